/*
 * Fixed styling policy for the name Japan: a 150 percent relative font-size change, transparent
 * background, drop-shadow edges and a named font family.
 */
package com.apple.jingle.leghorn.subtitle;

public class VTTStylingPolicyJapan implements VTTStylingPolicy
{
	public static final String NAME = "Japan";

	@Override
	public String name()
	{
		return NAME;
	}

	@Override
	public int fontRelativeSize()
	{
		return 150;
	}

	@Override
	public double fontRelativeScreenPercentage()
	{
		return 0;
	}

	@Override
	public String backgroundColor()
	{
		return "RGBA(0,0,0,0)";
	}

	@Override
	public String characterEdgeStyle()
	{
		return "dropshadow";
	}

	@Override
	public String fontFamilyName()
	{
		return "Hiragino Maru Gothic Pro";
	}

	@Override
	public String fontGenericFamilyName()
	{
		// Null, which the interface allows for a generic family name.
		return null;
	}
}
