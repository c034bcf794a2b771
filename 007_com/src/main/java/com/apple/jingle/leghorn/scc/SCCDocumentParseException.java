/*
 * Checked exception for SCC parse failures that carries a reason and an optional underlying
 * exception.
 */
package com.apple.jingle.leghorn.scc;

public class SCCDocumentParseException extends Exception {
	private static final long serialVersionUID = -4225509223956623709L;
	
	private String reason;
	private Exception rootCause;
	
	public SCCDocumentParseException(String reason) {
		this.reason= reason;
	}
	
	public SCCDocumentParseException(String reason, Exception rootCause) {
		this.reason= reason;
		this.rootCause= rootCause;
	}
	
	/**
	 * Returns null when the one-argument constructor was used.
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
