/*
 * Fallback check that reports every file as having the property, whatever its content.
 */
package com.apple.itunes.epubtoolkit.itemproperties;

import java.io.File;

public class DefaultItemProperty implements ItemProperty {

	@Override
	public boolean shouldHaveProperty(File file) {
		return true;
	}

}
