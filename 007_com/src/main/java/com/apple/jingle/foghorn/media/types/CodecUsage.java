/*
 * Enumerates codec usage targets, each carrying a fixed string that getToolParameter returns for
 * passing to a tool.
 */
package com.apple.jingle.foghorn.media.types;

public enum CodecUsage
{
	IPOD("ipod"),
	APPLETV("appletv"),
	IPHONE("iphone"),
	HLS("HLS"),
	NO_VALUE("");

	private final String toolParameter;

	private CodecUsage(final String toolParameter)
	{
		this.toolParameter = toolParameter;
	}

	public String getToolParameter()
	{
		return toolParameter;
	}
}
