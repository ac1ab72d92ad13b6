/*
 * Carries a server's code and message as strings beside an ErrorCode.
 */
package net.gardanex;

public class ServerResponseException extends BaseApiException {

    public String responseCode;
    public String responseMessage;

    public ServerResponseException(String responseCode, String responseMessage) {
        // The ErrorCode is always SERVER_RESPONSE_ERROR_CODE; the server's values live only in the
        // strings.
        super(ErrorCode.fromCode(ErrorCode.SERVER_RESPONSE_ERROR_CODE));
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public ServerResponseException(ErrorCode errorCode) {
        super(errorCode);
        // fromCode(404) yields responseCode "404" and responseMessage "HTTP_NOT_FOUND"; a null
        // errorCode throws NullPointerException here.
        this.responseCode = String.valueOf(errorCode.code);
        this.responseMessage = errorCode.message;
    }
}
