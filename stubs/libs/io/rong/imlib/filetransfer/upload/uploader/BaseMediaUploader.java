/*
 * Stand-in for RongCloud's IM SDK file transfer (not served; see README): the steps of uploading
 * a media message's file that a platform's uploader (the tree's ObsMediaUploader) fills in. The
 * in-process cloud keeps media by their local Uri and has no storage platform, so it grants no
 * upload credentials and gives no download address.
 */
package io.rong.imlib.filetransfer.upload.uploader;

import android.net.Uri;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.NativeObject;
import io.rong.imlib.filetransfer.Configuration;
import io.rong.imlib.filetransfer.FtConst;
import io.rong.imlib.filetransfer.Request;
import io.rong.imlib.filetransfer.RequestCallBack;
import io.rong.imlib.filetransfer.upload.FilePlatformInfo;
import io.rong.imlib.filetransfer.upload.MediaUploadAuthorInfo;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.SightMessage;

public abstract class BaseMediaUploader implements RequestCallBack {
    public interface IGetUrlResultCallback {
        void onSuccess(String url);

        void onError(int code);
    }

    public enum MediaType {
        IMAGE(1), AUDIO(2), VIDEO(3), FILE(4);

        private final int value;

        MediaType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** What is uploaded: the message's file. */
    public static class UploadOption {
        private final Message message;

        UploadOption(Message message) {
            this.message = message;
        }

        private Uri path() {
            return message.getContent() instanceof MediaMessageContent ? ((MediaMessageContent) message.getContent()).getLocalPath() : null;
        }

        public String getFilePath() {
            return String.valueOf(path());
        }

        public String getFileName() {
            return path() == null ? null : path().getLastPathSegment();
        }

        public MediaType getMediaType() {
            Object content = message.getContent();
            if (content instanceof ImageMessage) return MediaType.IMAGE;
            if (content instanceof HQVoiceMessage) return MediaType.AUDIO;
            if (content instanceof SightMessage) return MediaType.VIDEO;
            return MediaType.FILE;
        }

        public FtConst.MimeType getMimeType() {
            return null;
        }

        public int getMessageId() {
            return message.getMessageId();
        }

        /** The storage platform's host: none in process. */
        public String getServerIp() {
            return null;
        }
    }

    protected final FilePlatformInfo filePlatformInfo;
    protected final NativeObject nativeObject;
    protected Message message;
    protected UploadOption option;
    protected Configuration configuration;
    protected String uploadId;

    public BaseMediaUploader(FilePlatformInfo filePlatformInfo, NativeObject nativeObject, Message message) {
        this.filePlatformInfo = filePlatformInfo;
        this.nativeObject = nativeObject;
        this.message = message;
        this.option = new UploadOption(message);
        this.uploadId = String.valueOf(message.getMessageId());
    }

    public abstract void buildDownloadUrl(String url, IGetUrlResultCallback callback);

    public abstract Configuration getConfiguration();

    public abstract Request buildRequest();

    public abstract int doAuth(Request request);

    protected MediaUploadAuthorInfo getAuth(int mediaType, String fileName, String a, String b, String extra) {
        // Every argument is ignored, and the reply is always refused with RC_NET_UNAVAILABLE's
        // code. The SDK asks its server to sign the upload.
        return new MediaUploadAuthorInfo(IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE.code);
    }

    protected void getDownloadUrl(int mediaType, String fileName, String realName, int platform, String extra, NativeObject.TokenListener listener) {
        listener.OnError(IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE.code, null);
    }

    protected String getAuthExtra() {
        return "";
    }

    protected String getDownloadExtra() {
        return "";
    }
}
