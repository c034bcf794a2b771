/*
 * Carries one validation finding as a message, a severity level and an optional code. The code can
 * be supplied at construction or set later.
 */
package com.apple.jingle.leghorn.image.png;

import com.apple.jingle.leghorn.media.MediaValidationCode;

public class ValidationIssue {

	public enum Severity {
		MINOR,
		MAJOR,
		FATAL
	};
	private String msg;
	private Severity severity;
	private MediaValidationCode code;
	
	/**
	 * Leaves code null until setCode is called.
	 */
	public ValidationIssue(Severity severity, String msg) {
		this.severity = severity;
		this.msg = msg;
	}
	
	public ValidationIssue(Severity severity, String msg, MediaValidationCode code) {
		this.severity = severity;
		this.msg = msg;
		this.code = code;
	}
	
	public String getMsg() {
		return msg;
	}
	
	public Severity getSeverity() {
		return severity;
	}
	
	/**
	 * For example, msg "bad length" with MAJOR gives "bad length (Severity: MAJOR)".
	 */
	public String toString() {
		return (msg + " (Severity: " + severity + ")");
	}

	public MediaValidationCode getCode() {
		return code;
	}

	public void setCode(MediaValidationCode code) {
		this.code = code;
	}
	
	/**
	 * Compares only severity and message and ignores code; it throws NullPointerException if
	 * otherIssue is null or if this issue's severity or msg is null.
	 */
	public boolean equals(ValidationIssue otherIssue) {
		return (severity.equals(otherIssue.severity) && msg.equals(otherIssue.msg));
	}
}
