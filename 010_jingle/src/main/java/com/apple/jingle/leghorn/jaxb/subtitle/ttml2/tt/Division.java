/*
 * Maps a TTML div element: an optional region declared inside it, then a mixed list of nested div
 * and p children, plus id, timing, style and region attributes, on top of what StyleAttributes
 * declares. Divs nest through the child list, so walking content means descending until only
 * Paragraph objects remain. Style and region hold resolved objects, not id strings, and content
 * changes go through the live lists.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for div.eltype complex type: a div element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "div.eltype", propOrder = { "layoutClass", "blockOrEmbeddedClass" })
public class Division extends StyleAttributes {

	// A region declared inside the div.
	@XmlElement(name = "region")
	protected Region layoutClass;
	// The div and p children, in document order.
	@XmlElements({
		// Each child's element name picks its class, div to Division and p to Paragraph, and
		// marshalling picks the element name from the object's class, so callers tell children
		// apart with instanceof.
		@XmlElement(name = "div", type = Division.class),
		@XmlElement(name = "p", type = Paragraph.class) })
	protected List<Object> blockOrEmbeddedClass;
	// @XmlID makes this div a target for IDREF attributes; whitespace in the id is collapsed
	// before it is stored and matched.
	@XmlAttribute(name = "id", namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	@XmlSchemaType(name = "ID")
	protected String id;
	// Timing stays as unparsed strings; a missing attribute is null.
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
	// IDREF: the element whose xml:id was named, normally a Region; null when absent or unknown.
	@XmlAttribute(name = "region")
	@XmlIDREF
	@XmlSchemaType(name = "IDREF")
	protected Object region;

	/**
	 * Gets the value of the layoutClass property.
	 * 
	 * @return possible object is {@link Region }
	 * 
	 */
	public Region getLayoutClass() {
		// Null when the div declares no region element; at most one is kept, as the field is not a
		// list.
		return layoutClass;
	}

	/**
	 * Gets the value of the blockOrEmbeddedClass property.
	 * 
	 * @return the live list, never null
	 * 
	 */
	public List<Object> getBlockOrEmbeddedClass() {
		// Creating and storing the empty list makes every call return the same live list, never
		// null.
		if (blockOrEmbeddedClass == null) {
			blockOrEmbeddedClass = new ArrayList<Object>();
		}
		return this.blockOrEmbeddedClass;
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

	/**
	 * Gets the value of the region property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getRegion() {
		return region;
	}

}
