/*
 * Marks a file as scripted when parsing finds at least one script or form element.
 */
package com.apple.itunes.epubtoolkit.itemproperties;

import com.apple.itunes.epubtoolkit.EPUBException;

import java.io.File;

/**
 * {@link ItemProperty} implementation for Scripted property
 *
 */
public class ScriptedItemProperty implements ItemProperty {

	@Override
	public boolean shouldHaveProperty(File file) throws EPUBException {
		return ItemPropertyFactory.hasTags(file, "script", "form");
	}

}
