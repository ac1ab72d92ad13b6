/*
 * AppException subclass that only forwards a code, message and optional cause to its parent
 * constructors.
 */
package app.errors;

public class DetailedException extends AppException {

    public DetailedException(long code, String message) {
        super(code, message);
    }
    public DetailedException(long code, String message, Throwable e){
        super(code, message, e);
    }
}
