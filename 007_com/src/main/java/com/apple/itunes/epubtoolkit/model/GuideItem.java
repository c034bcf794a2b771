/*
 * Read-only view of one guide entry's target, type, title and label, together with its JDOM
 * Element.
 */
package com.apple.itunes.epubtoolkit.model;

import org.jdom2.Element;

/**
 * One guide entry, from an OPF guide reference or a landmarks anchor of a nav document.
 */
public interface GuideItem {

	public String getURI();

	public String getType();

	public String getTitle();

	public String getLabel();

	public Element getDOMElement();
}
