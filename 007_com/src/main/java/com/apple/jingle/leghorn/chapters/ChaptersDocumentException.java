/*
 * Checked exception that stores its own reason text and optional cause, returning the cause from
 * getCause and joining both into getMessage.
 */
package com.apple.jingle.leghorn.chapters;

/**
 * Represents a general Chapters Document error. 
 *
 */
public class ChaptersDocumentException extends Exception {

	private static final long serialVersionUID = 7591202858406656195L;
	private String reason;
	private Exception rootCause;
	
	public ChaptersDocumentException(String reason) {
		this.reason = reason;
	}
	
	public ChaptersDocumentException(String reason, Exception cause) {
		this.reason = reason;
		this.rootCause = cause;
	}
	
	public Throwable getCause() {
		return rootCause;
	}
	
	@Override
	public String getMessage() {
       // With a cause, the reason and the cause's message are joined by a comma: reason "Bad file"
       // and cause message "EOF" give "Bad file, EOF".
       return	rootCause == null ? reason : reason + ", " + rootCause.getMessage();
	}
}
