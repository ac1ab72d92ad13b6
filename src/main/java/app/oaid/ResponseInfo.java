/*
 * The content type and length of a successful response, handed to HttpResponseHandler.onResponseInfo.
 */
package app.oaid;

public class ResponseInfo {
    public final String contentType;
    public final int contentLength;

    public ResponseInfo(String contentType, int contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }
}
