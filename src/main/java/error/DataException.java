/*
 * Checked exception built with or without a message, adding no state.
 */
package error;

public class DataException extends Exception {
	public DataException() {
		super();
	}

	public DataException(String msg) {
		super(msg);
	}
}
