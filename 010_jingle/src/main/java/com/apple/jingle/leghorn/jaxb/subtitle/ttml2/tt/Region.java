package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for region.eltype complex type: a region element, in layout or nested in a div.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "region.eltype", propOrder = { "style" })
public class Region extends StyleAttributes {

	// Nested style children.
	protected List<Style> style;
	@XmlAttribute(name = "id", namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	@XmlSchemaType(name = "ID")
	protected String id;
	@XmlAttribute(name = "begin")
	protected String begin;
	@XmlAttribute(name = "end")
	protected String end;
	// IDREFS: each entry is the element whose xml:id was named, normally a Style. Unknown ids
	// are dropped.
	@XmlAttribute(name = "style")
	@XmlIDREF
	@XmlSchemaType(name = "IDREFS")
	protected List<Object> styleAttribute;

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

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		return id;
	}

	/**
	 * Gets the value of the begin property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBegin() {
		return begin;
	}

	/**
	 * Gets the value of the end property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEnd() {
		return end;
	}

	/**
	 * Gets the value of the styleAttribute property.
	 * 
	 * @return the live list, never null
	 * 
	 */
	public List<Object> getStyleAttribute() {
		if (styleAttribute == null) {
			styleAttribute = new ArrayList<Object>();
		}
		return this.styleAttribute;
	}

}
