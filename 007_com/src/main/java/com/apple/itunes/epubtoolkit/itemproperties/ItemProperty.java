package com.apple.itunes.epubtoolkit.itemproperties;

import com.apple.itunes.epubtoolkit.EPUBException;

import java.io.File;

/**
 * Interface to implement for properties added, as of EPUB3 : mathml, remote-resources, scripted, svg, switch.
 * Default implementation is {@link DefaultItemProperty}
 * 
 */
public interface ItemProperty {

	/**
	 * @param file Manifest Item 
	 * @return true if the item should have the property
	 * @throws EPUBException if there is a problem while determining whether the property should be present
	 */
	public boolean shouldHaveProperty(File file) throws EPUBException;

}
