/*
 * Binds a style element: an xml:id under which other elements refer to it, references to further
 * styles that it chains, and the styling attributes from StyleAttributes. It has no child
 * elements, so its XmlType has no propOrder. Attributes outside the bound set are kept in the
 * any-attribute map.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for style.eltype complex type: a style element, in styling or nested in a region.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "style.eltype")
public class Style extends StyleAttributes {

	@XmlAttribute(name = "id", namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	@XmlSchemaType(name = "ID")
	protected String id;
	// IDREFS: each entry is the element whose xml:id was named, normally a Style. Unknown ids
	// are dropped.
	@XmlAttribute(name = "style")
	@XmlIDREF
	@XmlSchemaType(name = "IDREFS")
	protected List<Object> styleAttribute;
	// Attributes of other namespaces, such as the ITT extensions, land here.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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
	 * Gets the value of the styleAttribute property.
	 * 
	 * @return the live list, never null
	 * 
	 */
	public List<Object> getStyleAttribute() {
		// A style may name other styles here to chain them. Because any bean with an xml:id can be
		// the target, callers should check each entry's type before casting to Style.
		if (styleAttribute == null) {
			styleAttribute = new ArrayList<Object>();
		}
		return this.styleAttribute;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed
	 * property on this class.
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		// This is the same eagerly created map as in Span; entries added here are written out as
		// attributes.
		return otherAttributes;
	}

}
