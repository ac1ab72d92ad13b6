/*
 * Extends IOException so flag errors raised during conversion follow the I/O error path.
 */
package com.torlaren.maskproject.http.config;

import java.io.IOException;

public class IGsonException extends IOException {

	public IGsonException() {
		super();
	}

	public IGsonException(String message) {
		super(message);
	}

	public IGsonException(int code, String message) {
		super(message);
	}
}
