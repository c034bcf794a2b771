/*
 * Shared base for audio bitstream validators. It holds the seekable input, a BitReader over it,
 * and lists of error and warning strings. Every add also reaches a validation listener. Subclasses
 * supply validate, getFrame and getValidationContext. The condition helpers (errorOn, warnOn,
 * failOn, alertOnCondition) let validators record a problem, stop with an exception, or raise a
 * context alert. eofReached sets the end flag and logs a summary through finishUp.
 */
package com.apple.jingle.leghorn.audio.helpers;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.ValidationWarning;
import com.apple.jingle.leghorn.fileformat.impl.ValidationsCollector;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableInputStream;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

public abstract class  ValidationService<T> implements BitstreamObserver
{
	private static final Logger log = Logger.getLogger(ValidationService.class);

	protected List<String> errors = new ArrayList<String>();
	protected List<String> warnings = new ArrayList<String>();
	protected ValidationListener validationListener;
	protected BitReader bitReader;
	protected boolean eof;
	protected boolean local;
	protected SeekableDataInput sdi;
	protected String path;
	protected StreamDescriptionWriter<T> writer;

	/**
	 * The BitReader reads through a buffered stream over the same input held in sdi. Both share
	 * one position, so reads through sdi and through the BitReader are not independent.
	 */
	protected ValidationService(SeekableDataInput sdi, ValidationListener listener, boolean isLocal, String uti, String assetType)
	{
		// set the input stream
		this.sdi = sdi;

		// creates a bit reader over the input stream for convenience
		this.bitReader = new BitReader(new BufferedInputStream(new SeekableInputStream(sdi)));

		this.local = isLocal;

		// fall back to collecting validations when no listener is given
		this.validationListener = listener == null ? new ValidationsCollector() : listener;
	}

	protected void setValidationListener(ValidationListener listener)
	{
		this.validationListener = listener;
	}

	public List<String> getErrors()
	{
		return Collections.unmodifiableList(errors);
	}

	/**
	 * Stores the string before notifying the listener. The ValidationError overload notifies
	 * first, so if the listener throws there, the list is not updated.
	 */
	public void addError(String errorString)
	{

		errors.add(errorString);

		validationListener.error(new ValidationError(errorString));
	}

	public void addError(ValidationError error)
	{
		assert (error != null);

		validationListener.error(error);

		errors.add(error.getUserString());
	}

	public List<String> getWarnings()
	{
		return Collections.unmodifiableList(warnings);
	}

	public void addWarning(String errorString)
	{
		warnings.add(errorString);

		validationListener.warning(new ValidationWarning(errorString));
	}

	public void addWarning(ValidationWarning warning)
	{
		assert (warning != null);
		validationListener.warning(warning);
		warnings.add(warning.getUserString());
	}

	/**
	 * Names the output after the input's hash code, for example 12345_description.xml. A negative
	 * hash gives a name starting with a minus sign.
	 */
	public String getOutputFileName()
	{
		return this.sdi.hashCode() + "_description.xml";
	}

	public String getFileName()
	{
		return this.sdi.getFileName();
	}

	/**
	 * Reports -1 rather than throwing when the length cannot be read.
	 */
	public long getFileSize()
	{
		try
		{
			return sdi.length();
		}
		catch (IOException e)
		{
			return -1;
		}
	}

	public abstract void validate() throws AudioDescriptionException, IOException;

	/**
	 * Leaves every field at its default, including a null listener and reader. addError and
	 * addWarning then fail until setValidationListener has been called.
	 */
	public ValidationService()
	{
	}

	public BitReader getBitReader()
	{
		return bitReader;
	}

	public void setBitReader(BitReader bitReader)
	{
		this.bitReader = bitReader;
	}

	public boolean isLocal()
	{
		return local;
	}

	public boolean isEof()
	{
		return eof;
	}

	public void setEof(boolean value)
	{
		this.eof = value;
	}

	/**
	 * The writer must be set before this is called, or the call throws NullPointerException.
	 */
	public void setPath(String path)
	{
		this.path = path;
		writer.setPath(path);
	}

	protected String getPath()
	{
		return this.path;
	}

	public void showWarnings()
	{
		List<String> warnings = getWarnings();
		if (log.isDebugEnabled())
		{
			log.debug("No. of warnings " + warnings.size());

			for (String warning : warnings)
			{
				log.debug(warning);
			}
		}
	}

	/**
	 * Prints the count and each error only when debug logging is on, even though each error is
	 * logged at error level.
	 */
	public void showErrors()
	{
		List<String> errors = getErrors();
		if (log.isDebugEnabled())
		{
			log.debug("No. of errors " + errors.size());

			for (String thisError : errors)
			{
				log.error(thisError);

			}
		}
	}

	/**
	 * Unlike errorOn, this does not record anything in the lists. It stops validation by throwing
	 * an exception that carries the code.
	 */
	public void failOn(boolean condition, String message, MediaValidationCode errorCode) throws AudioDescriptionException
	{
		if (condition)
		{
			throw new AudioDescriptionException(message, errorCode);
		}
	}

	/**
	 * Sends the alert to the validation context from the subclass, not to the error or warning
	 * lists.
	 */
	public void alertOnCondition(boolean condition, MediaValidationCode errorCode, SimpleDictionary dict)
	{
		if (condition)
		{

			this.getValidationContext().addCheckAlert(errorCode, dict);
		}
	}

	//record error if condition is true
	public void errorOn(boolean condition, String message)
	{
		if (condition)
		{
			addError(message);
		}
	}

	public void warnOn(boolean condition, String message)
	{
		if (condition)
			addWarning(message);
	}

	public void finishUp()
	{

		log.debug("File processed");
		showWarnings();

		showErrors();
	}

	/**
	 * Sets the flag before finishUp, so the summary is logged once the end is seen.
	 */
	public void eofReached()
	{
		setEof(true);
		finishUp();
	}

	//record a reported problem as an error
	public void report(String report)
	{
		addError(report);
	}

	//get current frame context, helpful for generating more useful errors
	public abstract int getFrame();

	public abstract LeghornValidationContext getValidationContext();

	public StreamDescriptionWriter<T> getWriter()
	{
		return writer;
	}
}
