/*
 * BaseApiException carrying whatever ErrorCode the caller passes, with no fields of its own.
 */
package net.gardanex;

public class ErrorCodeException extends BaseApiException {
    public ErrorCodeException(ErrorCode errorCode) {
        super(errorCode);
    }
}
