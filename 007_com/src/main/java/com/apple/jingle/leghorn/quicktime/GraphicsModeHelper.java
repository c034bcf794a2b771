/*
 * Converts GraphicsMode to and from the generated XML enums by matching constant names, passing
 * null through unchanged.
 */
package com.apple.jingle.leghorn.quicktime;

import org.apache.xmlbeans.StringEnumAbstractBase;

/**
 * Maps {@link GraphicsMode} to and from the graphics_mode values of the movie description.
 */
public class GraphicsModeHelper {

	private GraphicsModeHelper() {
	}

	public static com.apple.jingle.leghorn.jaxb.quicktime.GraphicsMode toXMLEnum(GraphicsMode mode) {
		if (mode == null) {
			return null;
		}
		// The match is by constant name, so the generated enum must declare the same names;
		// Enum.valueOf throws IllegalArgumentException for a name it lacks.
		return com.apple.jingle.leghorn.jaxb.quicktime.GraphicsMode.valueOf(mode.name());
	}

	/**
	 * From the value an XMLBeans description holds; null stays null.
	 */
	public static GraphicsMode toEnum(StringEnumAbstractBase xmlValue) {
		if (xmlValue == null) {
			return null;
		}
		// Goes from the XML text to the generated enum through fromValue, then to this enum by
		// constant name.
		return GraphicsMode.valueOf(com.apple.jingle.leghorn.jaxb.quicktime.GraphicsMode.fromValue(xmlValue.toString()).name());
	}
}
