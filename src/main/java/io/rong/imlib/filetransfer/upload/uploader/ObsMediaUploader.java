/*
 * Uploads a message's media file to OBS in steps that share the inherited option, configuration,
 * uploadId and message. buildRequest creates an ObsUploadRequest from the upload options. doAuth
 * must then run on that request: it lets an interceptor replace the message, fetches signed
 * credentials through getAuth, copies them onto the request and builds the full upload URL from
 * bucket, server and encoded file name. After the upload, buildDownloadUrl asks getDownloadUrl for
 * the file's address and reports it to the caller's callback.
 */
package io.rong.imlib.filetransfer.upload.uploader;

import android.net.Uri;

import io.rong.common.FileInfo;
import io.rong.common.FileUtils;
import io.rong.common.fwlog.FwLog;
import io.rong.common.rlog.RLog;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.filetransfer.Configuration;
import io.rong.imlib.filetransfer.ObsUploadRequest;
import io.rong.imlib.filetransfer.Request;
import io.rong.imlib.filetransfer.upload.FilePlatformInfo;
import io.rong.imlib.filetransfer.upload.MediaUploadAuthorInfo;
import io.rong.imlib.model.Message;
import io.rong.message.MediaMessageContent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ObsMediaUploader extends BaseMediaUploader {
    public ObsMediaUploader(FilePlatformInfo filePlatformInfo, NativeObject nativeObject, Message message) {
        super(filePlatformInfo, nativeObject, message);
    }

    private static final String TAG = "ObsMediaUploader";
    /**
     * Platform type value passed to getDownloadUrl when asking for an OBS download address.
     */
    private static final int T_OBS = 5;

    /**
     * Percent-encodes a file name for the URL path and returns null or empty input unchanged.
     * ASCII letters, digits and - _ . ~ / are kept, '=' becomes %3D, and every other char goes
     * through URLEncoder with UTF-8. For example, "a b=c.txt" becomes "a%20b%3Dc.txt", since
     * the "+" that URLEncoder gives for a space is written as "%20".
     */
    private String encodeFileName(String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return fileName;
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < fileName.length(); i++) {
                char c = fileName.charAt(i);
                // Keeping '/' lets a name with slashes map onto nested path segments instead of a
                // single escaped segment.
                if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '_' || c == '.' || c == '~' || c == '/') {
                    sb.append(c);
                } else if (c == '=') {
                    sb.append("%3D");
                } else {
                    // Each code point is encoded on its own; for example "é" yields its two
                    // UTF-8 bytes as "%C3%A9".
                    int n = Character.charCount(fileName.codePointAt(i));
                    sb.append(URLEncoder.encode(fileName.substring(i, i + n), "UTF-8").replace("+", "%20"));
                    i += n - 1;
                }
            }
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "encodeFileName error", e);
        }
        // Reached only when the UTF-8 encoding throws, in which case the unencoded name is
        // returned.
        return fileName;
    }

    @Override
    public void buildDownloadUrl(final String url, final IGetUrlResultCallback iGetUrlResultCallback) {
        // The download URL is requested only when the file at the option's path can be resolved to
        // a FileInfo; otherwise the callback gets a parameter error.
        FileInfo fileInfo = FileUtils.getFileInfoByUri(NativeClient.getApplicationContext(), Uri.parse(option.getFilePath()));
        FwLog.write(4, 0, FwLog.LogTag.L_MEDIA_URL_T.getTag(), "id|type", new Object[]{uploadId, "OBS"});
        if (fileInfo != null) {
            // Passes the media type, the option's file name, the resolved file's real name, T_OBS
            // and the download extra. The listener's OnError method handles both outcomes.
            getDownloadUrl(option.getMediaType().getValue(), option.getFileName(), fileInfo.getName(), T_OBS, getDownloadExtra(), new NativeObject.TokenListener() {
                @Override
                public void OnError(int code, String token) {
                    // Code 0 means success, and the token argument then carries the download URL
                    // handed to onSuccess; any other code goes to onError.
                    if (code == 0) {
                        FwLog.write(4, 0, FwLog.LogTag.L_MEDIA_URL_R.getTag(), "id|type|code", uploadId, "OBS", 0);
                        iGetUrlResultCallback.onSuccess(token);
                    } else {
                        FwLog.write(4, 0, FwLog.LogTag.L_MEDIA_URL_R.getTag(), "id|type|code", uploadId, "OBS", code);
                        RLog.d(TAG, "GetDownloadUrl onError code =" + code);
                        iGetUrlResultCallback.onError(code);
                    }
                }
            });
        } else {
            iGetUrlResultCallback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code);
        }
    }

    @Override
    public Configuration getConfiguration() {
        return null;
    }

    @Override
    public Request buildRequest() {
        // serverIp is left unset here; doAuth later fills it with the complete upload URL, and it
        // may also replace filePath.
        Request obsRequest = new ObsUploadRequest(configuration, this);
        obsRequest.setContext(NativeClient.getApplicationContext());
        obsRequest.mimeType = option.getMimeType();
        obsRequest.method = "PUT";
        obsRequest.filePath = option.getFilePath();
        obsRequest.tag = String.valueOf(option.getMessageId());
        obsRequest.fileName = option.getFileName();
        obsRequest.isMessage = true;
        obsRequest.uploadId = uploadId;
        return obsRequest;
    }

    @Override
    public int doAuth(Request request) {
        // An installed IPC interceptor may swap the message. A null message or null content ends
        // the upload with RC_MESSAGE_NULL_EXCEPTION before any auth request is made.
        if (NativeClient.getInstance().hasIPCMessageInterceptor()) {
            message = NativeClient.getInstance().getMessageInterceptor().onUploadMediaMessage(message);
            if (message == null || message.getContent() == null) {
                FwLog.write(3, 0, FwLog.LogTag.L_INTERCEPT_MSG_S.getTag(), "method|code", new Object[]{"onUploadMediaMessage", IRongCoreEnum.CoreErrorCode.RC_MESSAGE_NULL_EXCEPTION.code});
                return IRongCoreEnum.CoreErrorCode.RC_MESSAGE_NULL_EXCEPTION.code;
            }
        }
        // Auth is fetched synchronously. A nonzero code leaves the request untouched and is
        // returned to the caller as it is.
        MediaUploadAuthorInfo mediaUploadAuthorInfo = getAuth(option.getMediaType().getValue(), option.getFileName(), "", "", getAuthExtra());
        if (mediaUploadAuthorInfo.getCode() == 0) {
            request.obsAuthorization = mediaUploadAuthorInfo.getObsAuthorization();
            request.obsContentSha256 = mediaUploadAuthorInfo.getObsContentSha256();
            request.obsDate = mediaUploadAuthorInfo.getObsDate();
            // For media content, the message's local path takes the place of the option's path, so
            // any path the interceptor changed is the one uploaded.
            if (message.getContent() instanceof MediaMessageContent) {
                request.filePath = ((MediaMessageContent) message.getContent()).getLocalPath().toString();
            }
            final String encodeFileName = encodeFileName(option.getFileName());
            String str = mediaUploadAuthorInfo.getObsBucketName() + "." + option.getServerIp() + "/" + encodeFileName;
            if (!str.toLowerCase().startsWith("http")) {
                str = "https://" + str;
            }
            // serverIp holds the full upload URL here, not just a host.
            request.serverIp = str;
        }
        return mediaUploadAuthorInfo.getCode();
    }
}
