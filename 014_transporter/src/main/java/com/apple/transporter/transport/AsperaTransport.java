package com.apple.transporter.transport;

/**
 * A transfer by Aspera.
 */
public class AsperaTransport {
	/** Set by -disableAsperaRegistryCheck: the installed Aspera client is not looked up. */
	public static boolean disableRegistryCheck = false;
}
