/*
 * Throwable subclass carrying an ErrorCode; since it is not an Exception, catch (Exception) blocks
 * miss it.
 */
package net.gardanex;

/**
 * 保存错误码的异常基类
 */
public abstract class BaseApiException extends Throwable {
    public ErrorCode request;
    public BaseApiException(ErrorCode request) {
        super();
        this.request = request;
    }

    public ErrorCode getRequest() {
        return request;
    }
}
