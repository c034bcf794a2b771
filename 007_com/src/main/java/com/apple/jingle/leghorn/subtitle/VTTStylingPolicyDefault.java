/*
 * Neutral styling policy returning zero sizes and empty strings; the user-defined policy falls
 * back to it for unset attributes.
 */
package com.apple.jingle.leghorn.subtitle;

public class VTTStylingPolicyDefault implements VTTStylingPolicy
{
	public static final String NAME = DEFAULT_POLICY_NAME;

	@Override
	public String name()
	{
		return NAME;
	}

	@Override
	public int fontRelativeSize()
	{
		return 0;
	}

	@Override
	public double fontRelativeScreenPercentage()
	{
		return 0;
	}

	@Override
	public String backgroundColor()
	{
		return "";
	}

	@Override
	public String characterEdgeStyle()
	{
		return "";
	}

	@Override
	public String fontFamilyName()
	{
		return "";
	}

	@Override
	public String fontGenericFamilyName()
	{
		// Empty string here, whereas the Japan policy returns null.
		return "";
	}
}
