/*
 * AppException that always uses ErrorInfo.CODE_1001 and takes only a message.
 */
package app.errors;

public class DefaultException extends AppException {

    public DefaultException(String message){
        super(ErrorInfo.CODE_1001,message);
    }
}
