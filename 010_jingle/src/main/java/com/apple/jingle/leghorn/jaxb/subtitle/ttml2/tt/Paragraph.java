/*
 * Binds one timed paragraph: its mixed text and inline children, its xml:id, raw begin and end
 * times, and references to styles and a region that JAXB resolves to objects. The styling
 * attributes inherited from StyleAttributes are bound on this element too. The class has no
 * any-attribute map, so attributes that no field binds are not kept.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for p.eltype complex type: a p element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "p.eltype", propOrder = { "content" })
public class Paragraph extends StyleAttributes {

	// Text as String, span and br wrapped in JAXBElement, in document order.
	@XmlElementRefs({
		// Example: a p holding the text Hi, then a span, then a br, then ! unmarshals to four
		// entries. These are the String "Hi ", two JAXBElements and the String "!". Use each
		// JAXBElement's getName() to tell span from br, and getValue() to reach the bound object.
		@XmlElementRef(name = "span", namespace = "http://www.w3.org/ns/ttml", type = JAXBElement.class, required = false),
		@XmlElementRef(name = "br", namespace = "http://www.w3.org/ns/ttml", type = JAXBElement.class, required = false) })
	@XmlMixed
	protected List<Object> content;
	@XmlAttribute(name = "id", namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	@XmlSchemaType(name = "ID")
	protected String id;
	// Times stay as the raw attribute text and nothing here parses them; each is null when its
	// attribute is missing.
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
	 * Gets the value of the content property.
	 * 
	 * @return the live list, never null
	 * 
	 */
	public List<Object> getContent() {
		if (content == null) {
			content = new ArrayList<Object>();
		}
		return this.content;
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
		// Entries follow the order of the ids in the attribute, so style="s1 s2" yields the object
		// for s1 and then the object for s2.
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
		// Typed Object because IDREF resolution returns whatever bean carries the named xml:id.
		// Callers must check instanceof Region before casting.
		return region;
	}

}
