/*
 * Checked exception for a tag that cannot be parsed, built from a message or cause.
 */
package com.apple.jingle.locale;

public class BCP47TagParseException extends Exception implements LocaleCodeParseException {
	private static final long serialVersionUID = 1L;

	public BCP47TagParseException( String message ) {
		super(message);
	}
	public BCP47TagParseException( Exception e ) {
		super(e);
	}
}
