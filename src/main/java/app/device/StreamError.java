/*
 * Holds an error message and prints it as stream:error (message).
 */
package app.device;

public class StreamError {
    public String message;

    public StreamError(String message) {
        this.message = message;
    }

    public String toString() {
        return "stream:error (" + this.message + ")";
    }
}
