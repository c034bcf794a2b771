package com.apple.jingle.leghorn.quicktime;

/**
 * Base class to be thrown by parsers if an irregularity in the
 * parsing occurs
 */
public class BaseParserException extends RuntimeException
{
	/**
	 * It is unchecked, so parsers can throw it without declaring it. The fixed serialVersionUID
	 * keeps the serialized form stable.
	 */
	private static final long serialVersionUID = -7049679101175995360L;

	public BaseParserException()
	{
		super();
	}

	public BaseParserException(String message)
	{
		super(message);
	}

	public BaseParserException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public BaseParserException(Throwable cause)
	{
		super(cause);
	}
}
