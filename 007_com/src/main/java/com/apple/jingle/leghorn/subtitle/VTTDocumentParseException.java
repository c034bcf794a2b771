/*
 * Checked WebVTT parse exception that keeps its reason and optional root cause in its own fields.
 */
package com.apple.jingle.leghorn.subtitle;

public class VTTDocumentParseException 	extends Exception
{
	private static final long serialVersionUID = -4225509223956623709L;
	private String reason;
	private Exception rootCause;
	
	public VTTDocumentParseException(String reason)
	{
		this.reason = reason;
	}
	
	public VTTDocumentParseException(String reason, Exception rootCause)
	{
		this.reason = reason;
		this.rootCause = rootCause;
	}
	
	/**
	 * Null when the one-argument constructor was used, since rootCause is never set there.
	 */
	@Override
	public Throwable getCause()
	{
		return rootCause;
	}
	
	@Override
	public String getMessage()
	{
		return reason;
	}
}
