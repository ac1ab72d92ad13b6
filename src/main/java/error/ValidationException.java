/*
 * Checked exception built with or without a message, adding no state.
 */
package error;

public class ValidationException extends Exception {
	public ValidationException() {
		super();
	}

	public ValidationException(String msg) {
		super(msg);
	}
}
