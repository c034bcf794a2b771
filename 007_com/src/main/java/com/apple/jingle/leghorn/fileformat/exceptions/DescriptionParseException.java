/*
 * Wraps any failure from parsing a description as a DescriptionException.
 */
package com.apple.jingle.leghorn.fileformat.exceptions;

public class DescriptionParseException extends DescriptionException {
	private static final long serialVersionUID = 3597756959960679530L;
	
	public DescriptionParseException(Exception e) {
		super(e);
	}
}
