package com.apple.jingle.leghorn.subtitle;

public interface VTTStylingPolicy
{
	public static final String DEFAULT_POLICY_NAME = "Default";

	/**
	 * The factory looks policies up by this name.
	 */
	String name();

	/**
	 * 
	 * @return A positive or negative percentage to indicate the desired relative change in font size for the Cue.
	 */
	int fontRelativeSize();
	
	/**
	 * Font size as a percentage of the display window rather than of the applied font size.
	 */
	double fontRelativeScreenPercentage();
	
	String backgroundColor();
	String characterEdgeStyle();
	
	/**
	 * Japan returns a font name and null here; the default returns empty strings.
	 */
	String fontFamilyName();
	
	/**
	 * @return A string representing a generic family name, or null.
	 */
	String fontGenericFamilyName();
}
