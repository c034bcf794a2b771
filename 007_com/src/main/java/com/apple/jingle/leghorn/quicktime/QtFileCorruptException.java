/*
 * Checked exception that carries a validation code, a parameter dictionary seeded with the message
 * under errorMessage, and an optional file offset. put adds more entries and returns this, so
 * calls can be chained. addCheckAlert reports the code and dictionary to a validation context and
 * passes the offset only when one was given.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

public class QtFileCorruptException extends Exception {
	private static final long serialVersionUID = -5836453876055085530L;
	private final MediaValidationCode validationCode;
	private final Long offset;
	private SimpleDictionary dictionary;

	public QtFileCorruptException(MediaValidationCode validationCode, String message) {
		super(message);
		this.validationCode = validationCode;
		this.dictionary = MediaUtil.dictionary.add("errorMessage", message);
		// A null offset makes addCheckAlert use the form that takes no offset.
		this.offset = null;
	}

	public QtFileCorruptException(MediaValidationCode validationCode, String message, Long offset) {
		super(message);
		this.validationCode = validationCode;
		this.dictionary = MediaUtil.dictionary.add("errorMessage", message);
		this.offset = offset;
	}

	public QtFileCorruptException put(String key, String value) {
		// The result of add is stored, so later put calls and addCheckAlert see the new entry.
		this.dictionary = this.dictionary.add(key, value);
		return this;
	}

	public void addCheckAlert(LeghornValidationContext ctx) {
		if (null != offset) {
			ctx.addCheckAlert(offset, validationCode, dictionary);
		} else {
			ctx.addCheckAlert(validationCode, dictionary);
		}
	}

}
