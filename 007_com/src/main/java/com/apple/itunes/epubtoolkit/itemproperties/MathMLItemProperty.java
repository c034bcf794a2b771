/*
 * Gives a manifest file the mathml property when parsing it finds at least one math element.
 */
package com.apple.itunes.epubtoolkit.itemproperties;

import com.apple.itunes.epubtoolkit.EPUBException;

import java.io.File;

/**
 * {@link ItemProperty} implementation for mathml property
 *
 */
public class MathMLItemProperty implements ItemProperty {

	@Override
	public boolean shouldHaveProperty(File file) throws EPUBException {
		return ItemPropertyFactory.hasTags(file, "math");
	}

}
