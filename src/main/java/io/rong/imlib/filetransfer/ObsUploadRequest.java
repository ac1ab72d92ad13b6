/*
 * Builds the HTTP request that uploads a file to OBS. The boundary, content type and headers all
 * come from fields that ObsMediaUploader fills in. The three OBS signing headers read
 * obsAuthorization, obsContentSha256 and obsDate, which ObsMediaUploader.doAuth copies from the
 * auth result. So doAuth must succeed before headers runs, or those header values are left unset.
 */
package io.rong.imlib.filetransfer;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;

public class ObsUploadRequest extends Request {
    public ObsUploadRequest(Configuration configuration, RequestCallBack requestCallBack) {
        super(configuration, requestCallBack);
    }
    private static final String BOUNDARY = "526f6e67436c6f756498";

    @Override
    public boolean enableEndBoundary() {
        return false;
    }

    @Override
    public String getBoundary() {
        return BOUNDARY;
    }

    @Override
    public String getContentType() {
        return mimeType.getName();
    }

    @Override
    public FtConst.MimeType getMimeType() {
        return mimeType;
    }

    @Override
    public String getUploadPlatformTag() {
        return "OBS";
    }

    @Override
    public String getUploadedUrl(String response) {
        return null;
    }

    @Override
    public void headers(HttpURLConnection connection) {
        connection.setRequestProperty("Authorization", obsAuthorization);
        connection.setRequestProperty("x-amz-content-sha256", obsContentSha256);
        connection.setRequestProperty("x-amz-date", obsDate);
        // HTML files are sent with inline disposition; every other type goes as an attachment with
        // the raw fileName, or the UTF-8 percent-encoded one when it holds other than printable
        // ASCII.
        if (FtConst.MimeType.FILE_HTML.getName().equals(getContentType())) {
            connection.setRequestProperty("Content-Disposition", "inline");
        } else if (fileName == null || fileName.matches("[\\x20-\\x7e]*")) {
            connection.setRequestProperty("Content-Disposition", "attachment;filename=" + fileName);
        } else {
            connection.setRequestProperty("Content-Disposition", "attachment;filename*=UTF-8''" + encodeFileName(fileName));
        }
    }

    private static String encodeFileName(String name) {
        try {
            return URLEncoder.encode(name, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return name;
        }
    }

    @Override
    public String getFormData() {
        return "";
    }
}
