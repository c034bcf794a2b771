/*
 * Holds the style children of the styling element in document order. These Style objects are the
 * usual targets that the style references of Paragraph, Span and Style resolve to by xml:id. The
 * list is created on first access.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for styling.eltype complex type: the styling element of the head.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "styling.eltype", propOrder = { "style" })
public class Styling {

	protected List<Style> style;

	/**
	 * Gets the value of the style property.
	 * 
	 * @return the live list, never null
	 * 
	 */
	public List<Style> getStyle() {
		if (style == null) {
			style = new ArrayList<Style>();
		}
		return this.style;
	}

}
