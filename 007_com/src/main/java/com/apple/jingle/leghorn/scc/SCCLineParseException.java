/*
 * Checked exception whose message is exactly the reason string passed to its constructor.
 */
package com.apple.jingle.leghorn.scc;

public class SCCLineParseException extends Exception {
	private static final long serialVersionUID = -8881334438037446844L;
	
	private String reason;
	
	public SCCLineParseException(String reason) {
		this.reason = reason;
	}
	
	@Override
	public String getMessage() {
		return reason;
	}

}
