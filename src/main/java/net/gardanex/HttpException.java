/*
 * IOException subclass carrying an ErrorCode, so IOException handlers also receive its code.
 */
package net.gardanex;

import java.io.IOException;

public class HttpException extends IOException {
    public ErrorCode request;
    public HttpException(ErrorCode request) {
        super();
        this.request = request;
    }

    public ErrorCode getRequest() {
        return request;
    }
}
