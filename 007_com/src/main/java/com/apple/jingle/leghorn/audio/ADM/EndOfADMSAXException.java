/*
 * A SAXException subtype with no message or cause, which can be caught apart from other parse
 * errors.
 */
package com.apple.jingle.leghorn.audio.ADM;

import org.xml.sax.SAXException;

public class EndOfADMSAXException extends SAXException
{
	public EndOfADMSAXException()
	{
		super();
	}
}
