/*
 * Wraps a failure to describe an audio stream as a description exception, built from a cause, from
 * a validation error, or from a message with a media validation code.
 */
package com.apple.jingle.leghorn.audio.helpers;

import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.media.MediaValidationCode;

public class AudioDescriptionException extends DescriptionException
{
	private static final long serialVersionUID = 4050652089053470775L;

	public AudioDescriptionException(Throwable cause)
	{
		super(cause);
	}

	public AudioDescriptionException(String message, ValidationError error)
	{
		super(message, error);
	}

	public AudioDescriptionException(ValidationError validationError)
	{
		super(validationError);
	}

	/**
	 * Packs the message and code into one validation error and hands it to the single-error
	 * constructor, so the message travels only inside that error.
	 */
	public AudioDescriptionException(String message, MediaValidationCode errorCode)
	{
		this(new ValidationError(message, errorCode));
	}
}
