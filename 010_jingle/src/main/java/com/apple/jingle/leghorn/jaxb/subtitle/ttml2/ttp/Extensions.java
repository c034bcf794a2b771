/*
 * Groups the extension children of one extensions element in a list and keeps every unbound
 * attribute in a QName map. JAXB fills both, and they are exposed as live, mutable collections.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for extensions.eltype complex type: a ttp:extensions element of a profile.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extensions.eltype", propOrder = { "extension" })
public class Extensions {

	// Unannotated, so FIELD access binds it as the repeated extension child named in propOrder; it
	// stays null until JAXB or getExtension assigns it.
	protected List<Extension> extension;
	// xml:base, against which the extension designators resolve, is not bound to a field and
	// lands here with any other attribute.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the extension property.
	 * 
	 * @return the live list, never null
	 * 
	 */
	public List<Extension> getExtension() {
		// Lazy creation keeps the getter from returning null. There is no setter, so callers add
		// or remove items through the returned list.
		if (extension == null) {
			extension = new ArrayList<Extension>();
		}
		return this.extension;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed
	 * property on this class.
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		// Returns the same map instance every time, so entries put here are written out as
		// attributes on marshalling.
		return otherAttributes;
	}

}
