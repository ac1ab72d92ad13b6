/*
 * Base checked exception carrying a numeric code and message text, which subclasses pass straight
 * through.
 */
package app.error;

public abstract class ApiException extends Exception {
    /**
     * Error code.
     */
    public int code;
    /**
     * Kept separately from Exception's own message, which the constructor never sets.
     */
    public String message;
    public ApiException(String message, int code) {
        this.code = code;
        this.message = message;
    }

    /**
     * obtain error code
     *
     * @return Error code.
     */
    public int getCode() {
        return code;
    }

    public String getMessageText() {
        return message;
    }

    @Override
    public String getMessage() {
        // Builds the text from the fields, for example code 401 and message "x" give " code: 401
        // message: x".
        return " code: "+code+" message: "+message;
    }
}
