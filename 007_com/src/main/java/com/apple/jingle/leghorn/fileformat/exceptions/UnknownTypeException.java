/*
 * Checked exception for an unknown type, carrying only a message.
 */
package com.apple.jingle.leghorn.fileformat.exceptions;

public class UnknownTypeException extends Exception {

	private static final long serialVersionUID = 6645227928479846092L;

	public UnknownTypeException(String s) {
		super(s);
	}
	
	
}
