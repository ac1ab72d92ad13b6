/*
 * Base callback that turns the response of an already opened connection into one onSuccess call
 * with the body bytes or an onError call. Subclasses supply onError and onSuccess, while
 * onResponseInfo and onFinish are final no-ops. Each handler checks the status code, reads the
 * whole body through readStream, closes the stream and then always calls onFinish from its finally
 * block.
 */
package app.oaid;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

public abstract class HttpResponseHandler {

    public void handleResponse(HttpURLConnection connection) {
        InputStream inputStream = null;
        try {
            int statusCode = connection.getResponseCode();
            // Only 2xx counts as success; for example 204 goes to onSuccess with an empty array,
            // and 404 calls onError with "404" as both arguments.
            if (statusCode < 200 || statusCode >= 300) {
                onError("" + statusCode, "" + statusCode);
            } else {
                String contentType = connection.getContentType();
                int contentLength = connection.getContentLength();
                onResponseInfo(new ResponseInfo(contentType, contentLength));
                inputStream = new BufferedInputStream(connection.getInputStream());
                byte[] responseData = readStream(inputStream);
                onSuccess(responseData);
            }
        } catch (Exception e2) {
            // Any Exception lands here, including one thrown from onSuccess, so onError can follow
            // an onSuccess call.
            onError(e2.toString(), e2.getClass().getSimpleName());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            onFinish();
        }
    }

    public final void onResponseInfo(ResponseInfo info) {
    }

    /**
     * Unlike handleResponse, it prefixes the status message and catches only IOException, so a
     * runtime exception, including one from onSuccess, propagates after the finally block runs.
     */
    public void handleSecureResponse(HttpsURLConnection connection) {
        InputStream inputStream = null;
        try {
            int statusCode = connection.getResponseCode();
            if (statusCode < 200 || statusCode >= 300) {
                onError("Bad Response Code" + statusCode, "" + statusCode);
            } else {
                String contentType = connection.getContentType();
                int contentLength = connection.getContentLength();
                onResponseInfo(new ResponseInfo(contentType, contentLength));
                inputStream = new BufferedInputStream(connection.getInputStream());
                byte[] responseData = readStream(inputStream);
                onSuccess(responseData);
            }
        } catch (IOException e2) {
            onError(e2.toString(), e2.getClass().getSimpleName());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            onFinish();
        }
    }

    /**
     * Copies the stream in chunks of up to 2048 bytes until read returns -1; a 5000-byte body
     * might come as 2048, 2048 and 904. A read failure is thrown on, so the callers report an
     * error rather than a partial body.
     */
    public final byte[] readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer, 0, 2048)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            return byteArray;
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.flush();
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void onFinish() {
    }

    public abstract void onError(String str, String str2);

    public abstract void onSuccess(byte[] bArr);
}
