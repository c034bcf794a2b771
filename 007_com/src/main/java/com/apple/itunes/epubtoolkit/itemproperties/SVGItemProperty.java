/*
 * Decides the svg property in two passes. It is true if parsing finds an svg element; otherwise it
 * is true if any image the finder lists ends in .svg or .svgz. It is false in all other cases.
 */
package com.apple.itunes.epubtoolkit.itemproperties;

import com.apple.itunes.epubtoolkit.EPUBException;
import com.apple.itunes.epubtoolkit.XHTMLImageFinder;

import java.io.File;

/**
 * {@link ItemProperty} implementation for svg property
 *
 */
public class SVGItemProperty implements ItemProperty {

	@Override
	public boolean shouldHaveProperty(File file) throws EPUBException {
		boolean hasSvgTag = ItemPropertyFactory.hasTags(file, "svg");
		if (hasSvgTag) 
			return true;
		XHTMLImageFinder finder = new XHTMLImageFinder(file);
		for (String image : finder.images()) {
			if (image.endsWith(".svg") || image.endsWith(".svgz"))
				return true;
		}

		return hasSvgTag;
	}

}
