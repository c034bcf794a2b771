/*
 * Decides the remote-resources property by parsing the file with a handler that records external
 * references, then asking that handler whether it found any. A parse failure surfaces as an
 * EPUBException rather than an answer.
 */
package com.apple.itunes.epubtoolkit.itemproperties;

import com.apple.itunes.epubtoolkit.EPUBException;
import com.apple.itunes.epubtoolkit.XHTMLExternalReferenceFinderSAXHandler;

import java.io.File;

/**
 * {@link ItemProperty} implementation for remote-resources property
 *
 */
public class RemoteResourcesItemProperty implements ItemProperty {

	@Override
	public boolean shouldHaveProperty(File file) throws EPUBException {
		XHTMLExternalReferenceFinderSAXHandler handler = new XHTMLExternalReferenceFinderSAXHandler();
		ItemPropertyFactory.parse(file, handler);
		return handler.hasExternalReference();
	}

}
