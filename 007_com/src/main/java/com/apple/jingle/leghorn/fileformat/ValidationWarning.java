/*
 * ValidationInfo subtype for recoverable problems, handed to ValidationListener.warning. Each
 * constructor passes its arguments straight to the matching superclass constructor. Values not
 * given stay at their defaults: -1 for the positions and null for the code.
 */
package com.apple.jingle.leghorn.fileformat;

import com.apple.jingle.leghorn.media.MediaValidationCode;

/**
 *  Indicates information about a warning discovered during validation
 */
public class ValidationWarning extends ValidationInfo {
	public ValidationWarning(String userString) {
		super(userString);
	}
	
	public ValidationWarning(String userString, long position) {
		super(userString, position);
	}

	public ValidationWarning(String userString, long position, long line, long column) {
		super(userString, position, line, column);
	}

	public ValidationWarning(String userString, MediaValidationCode code) {
		super(userString, code);
	}
}
