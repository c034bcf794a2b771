/*
 * Gives a file the switch property when parsing finds a switch element under either its plain or
 * epub-prefixed name.
 */
package com.apple.itunes.epubtoolkit.itemproperties;

import com.apple.itunes.epubtoolkit.EPUBException;

import java.io.File;

/**
 * {@link ItemProperty} implementation for switch property
 *
 */
public class SwitchItemProperty implements ItemProperty {

	@Override
	public boolean shouldHaveProperty(File file) throws EPUBException {
		return ItemPropertyFactory.hasTags(file, "switch", "epub:switch");
	}

}
