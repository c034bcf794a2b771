package com.apple.jingle.leghorn.subtitle;

/**
 * Base class for all problems with SMPTE Drop-Frame encoding of a subtitle document.
 *
 */
public class SubtitleSMPTEException extends Exception {
	
	private static final long serialVersionUID = 2627419761041043858L;

	private String reason;
	private Exception rootCause;

	public SubtitleSMPTEException(String reason) {
		this.reason = reason;
	}
	
	public SubtitleSMPTEException(String reason, Exception rootCause) {
		this.reason = reason;
		this.rootCause = rootCause;
	}
	
	/**
	 * getCause and getMessage read these fields, so subclasses must pass reason and cause through
	 * these constructors.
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
