/*
 * Read-only view over one rootfile element that exposes its media-type and full-path attribute
 * values, each null when absent.
 */
package com.apple.itunes.epubtoolkit.model;

import org.jdom2.Element;

public class ContainerRootFile {

	private Element element;

	public ContainerRootFile(Element element){
		this.element = element;
	}

	public String getMediaType() {
		return this.element.getAttributeValue("media-type");
	}

	public String getFullPath() {
		return this.element.getAttributeValue("full-path");
	}

}
