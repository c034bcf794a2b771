/*
 * Looks up a FormatType by name and a FormatDescriber by type; each lookup returns null.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.FormatType;

public class FormatTypeFactory {
	
	public FormatType getFormatTypeForName(String name) {
		return null;
	}
	
	public FormatDescriber getFormatDescriber(FormatType formatType) {
		return null;
	}
}
