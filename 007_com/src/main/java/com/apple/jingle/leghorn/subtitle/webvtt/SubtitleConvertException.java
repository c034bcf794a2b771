/*
 * Checked exception for subtitle conversion failures, offering the four usual Exception
 * constructors for message and cause combinations.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

public class SubtitleConvertException extends Exception {
	private static final long serialVersionUID = -8666697797489654070L;
	
	public SubtitleConvertException() {
		super();
	}
	
	public SubtitleConvertException(String message) {
		super(message);
	}
	
	public SubtitleConvertException(String message, Throwable rootCause) {
		super(message, rootCause);
	}
	
	public SubtitleConvertException(Throwable rootCause) {
		super(rootCause);
	}
}
