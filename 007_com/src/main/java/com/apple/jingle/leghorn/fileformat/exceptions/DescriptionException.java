/*
 * Checked base exception for description failures; it can carry a ValidationError that getError
 * returns, and constructors without one leave it null.
 */
package com.apple.jingle.leghorn.fileformat.exceptions;

import com.apple.jingle.leghorn.fileformat.ValidationError;

public class DescriptionException extends Exception {

	private static final long serialVersionUID = 2951150830548514695L;
	protected ValidationError error;

	public DescriptionException(Throwable cause) {
		super(cause);
	}

	public DescriptionException(String msg) {
		super(msg);
	}

	public DescriptionException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public DescriptionException(String message, ValidationError error) {
		// The message is the given text followed by "; Error=" and the error's string form.
		super(message + "; Error=" + error);
		this.error = error;
	}

	public DescriptionException(ValidationError validationError) {
		super(validationError.getUserString() + "; Error=" + validationError);
		this.error = validationError;
	}

	public DescriptionException(Throwable cause, ValidationError validationError) {
		// The message comes from the cause alone; the error is kept only for getError.
		super(cause);
		this.error = validationError;
	}

	public ValidationError getError(){
		return error;
	}

}
