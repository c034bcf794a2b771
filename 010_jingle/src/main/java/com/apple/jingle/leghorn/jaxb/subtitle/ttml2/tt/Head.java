/*
 * Binds the head of a timed-text document. JAXB fills the profile list, the styling block, the
 * layout block and the xml:id attribute, writing the fields directly because access is by field.
 * On marshalling it emits the children in the propOrder sequence: profiles, then styling, then
 * layout. Each name in propOrder must therefore match a field name, or the JAXB context fails to
 * build.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt;

import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttp.Profile;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for head.eltype complex type: the head element: parameters (profiles), styling and layout.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "head.eltype", propOrder = { "parametersClass", "styling", "layout" })
public class Head {

	// The ttp:profile children.
	@XmlElement(name = "profile", namespace = "http://www.w3.org/ns/ttml#parameter")
	protected List<Profile> parametersClass;
	// Styling and layout are single optional children. Unlike the list getters, they stay null
	// when absent, so callers must null-check them. Their element names default to the field
	// names.
	protected Styling styling;
	protected Layout layout;
	@XmlAttribute(name = "id", namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	@XmlSchemaType(name = "ID")
	protected String id;

	/**
	 * Gets the value of the parametersClass property.
	 * 
	 * @return the live list, never null
	 * 
	 */
	public List<Profile> getParametersClass() {
		if (parametersClass == null) {
			parametersClass = new ArrayList<Profile>();
		}
		return this.parametersClass;
	}

	/**
	 * Gets the value of the styling property.
	 * 
	 * @return possible object is {@link Styling }
	 * 
	 */
	public Styling getStyling() {
		return styling;
	}

	/**
	 * Gets the value of the layout property.
	 * 
	 * @return possible object is {@link Layout }
	 * 
	 */
	public Layout getLayout() {
		return layout;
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

}
