/*
 * Keeps the parse error's reason and optional underlying exception in its own fields, and
 * getMessage and getCause return these rather than the superclass's stored values.
 */
package com.apple.jingle.leghorn.subtitle;

/**
 * A SubtitlesDocumentParseException denotes an error encountered while parsing the subtitles document
 *
 */
public class SubtitleDocumentParseException extends Exception {
	
	private static final long serialVersionUID = 1627419761041043859L;
	private String reason;
	private Exception rootCause;

	public SubtitleDocumentParseException(String reason) {
		this.reason = reason;
	}
	
	public SubtitleDocumentParseException(String reason, Exception rootCause) {
		this.reason = reason;
		this.rootCause = rootCause;
	}
	
	/**
	 * Null when built with the one-argument constructor.
	 */
	@Override
	public Throwable getCause() {
		return this.rootCause;
	}
	
	@Override
	public String getMessage() {
		return this.reason;
	}
}
