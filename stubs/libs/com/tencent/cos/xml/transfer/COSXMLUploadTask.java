/* Stand-in for the Tencent COS XML SDK (com.qcloud.cos:cos-android, not served): the members the app calls. */
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One upload: checks the credentials, copies the source file into the service's store and
 * reports state, progress and result on the main thread.
 */
public class COSXMLUploadTask {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CosXmlService service;
    private final CosXmlRequest request;
    private volatile TransferStateListener stateListener;
    private volatile CosXmlProgressListener progressListener;
    private volatile CosXmlResultListener resultListener;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath, srcPath);
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    void run() {
        // the caller sets its listeners right after upload() returns
        main.post(() -> {
            new Thread(this::transfer, "cos-transfer").start();
        });
    }

    private void transfer() {
        state(TransferState.IN_PROGRESS);
        File src = new File(request.srcPath);
        try {
            service.credentials();
            File dst = service.objectFile(request.bucket, request.cosPath);
            dst.getParentFile().mkdirs();
            long total = src.length(), done = 0;
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    long complete = done;
                    main.post(() -> {
                        if (progressListener != null) progressListener.onProgress(complete, total);
                    });
                }
            }
            CosXmlResult result = new CosXmlResult();
            result.accessUrl = service.accessUrl(request.bucket, request.cosPath);
            state(TransferState.COMPLETED);
            main.post(() -> {
                if (resultListener != null) resultListener.onSuccess(request, result);
            });
        } catch (Exception e) {
            state(TransferState.FAILED);
            // Every failure, whether a credential error or an I/O error, reaches onFail as a
            // client exception with a null service exception; the SDK passes a
            // CosXmlServiceException when the server rejects a request.
            CosXmlClientException error = new CosXmlClientException(e.getMessage(), e);
            main.post(() -> {
                if (resultListener != null) resultListener.onFail(request, error, null);
            });
        }
    }

    private void state(TransferState state) {
        main.post(() -> {
            if (stateListener != null) stateListener.onStateChanged(state);
        });
    }
}
