/*
 * ValidationInfo subtype for errors, handed to ValidationListener.error. Each constructor passes
 * its arguments to the matching superclass constructor. Values not given stay at their defaults:
 * -1 for the positions and null for the code.
 */
package com.apple.jingle.leghorn.fileformat;

import com.apple.jingle.leghorn.media.MediaValidationCode;

/**
 *  Indicates information about an error discovered during validation
 */
public class ValidationError extends ValidationInfo {
	public ValidationError(String userString) {
		super(userString);
	}

	public ValidationError(String userString, long position) {
		super(userString, position);
	}

	public ValidationError(String userString, long position, long line, long column) {
		super(userString, position, line, column);
	}

	public ValidationError(String userString, MediaValidationCode code) {
		super(userString, code);
	}
}
