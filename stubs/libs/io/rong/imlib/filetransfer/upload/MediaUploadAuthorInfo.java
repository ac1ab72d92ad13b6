/*
 * Stand-in for RongCloud's IM SDK file transfer (not served; see README): the signed credentials
 * for one OBS upload, or the error code that refused them (0 = granted).
 */
package io.rong.imlib.filetransfer.upload;

public class MediaUploadAuthorInfo {
    private final int code;
    private String obsAuthorization;
    private String obsContentSha256;
    private String obsDate;
    private String obsBucketName;

    public MediaUploadAuthorInfo(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getObsAuthorization() {
        return obsAuthorization;
    }

    public String getObsContentSha256() {
        return obsContentSha256;
    }

    public String getObsDate() {
        return obsDate;
    }

    public String getObsBucketName() {
        return obsBucketName;
    }
}
