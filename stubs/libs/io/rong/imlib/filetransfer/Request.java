/*
 * Stand-in for RongCloud's IM SDK file transfer (not served; see README): one HTTP upload of a
 * file, described by the fields its uploader fills in and the methods a platform's request
 * (the tree's ObsUploadRequest) overrides.
 */
package io.rong.imlib.filetransfer;

import android.content.Context;

import java.net.HttpURLConnection;

public abstract class Request {
    protected final Configuration configuration;
    protected final RequestCallBack requestCallBack;
    protected Context context;
    public FtConst.MimeType mimeType;
    public String method;
    public String filePath;
    public String tag;
    public String fileName;
    public boolean isMessage;
    public String uploadId;
    public String serverIp;
    public String obsAuthorization;
    public String obsContentSha256;
    public String obsDate;

    public Request(Configuration configuration, RequestCallBack requestCallBack) {
        this.configuration = configuration;
        this.requestCallBack = requestCallBack;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public abstract boolean enableEndBoundary();

    public abstract String getBoundary();

    public abstract String getContentType();

    public abstract FtConst.MimeType getMimeType();

    public abstract String getUploadPlatformTag();

    public abstract String getUploadedUrl(String response);

    public abstract void headers(HttpURLConnection connection);

    public abstract String getFormData();
}
