package com.apple.transporter.transport;

/**
 * Exception, which is thrown if an unknown transport type was specified.
 */
public class UnknownTransportException extends Exception
{
	/**
	 * This is a checked exception, so callers must declare or handle it. It carries only a
	 * message.
	 */
	public UnknownTransportException(String message) {
		super(message);
	}
}
