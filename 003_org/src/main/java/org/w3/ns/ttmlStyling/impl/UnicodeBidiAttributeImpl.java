/*
 * Provides Java access to the unicodeBidi attribute of the TTML styling namespace on an XMLBeans
 * node. The attribute can be read or written as an enum constant or as the schema-typed object,
 * tested for, and removed. Each accessor holds the store's monitor, rejects orphaned nodes through
 * check_orphaned, and locates the attribute by qualified name. The setters add the attribute when
 * absent, so a set always leaves exactly that attribute present.
 */
package org.w3.ns.ttmlStyling.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlDatatype.UnicodeBidi;
import org.w3.ns.ttmlStyling.UnicodeBidiAttribute;

public class UnicodeBidiAttributeImpl extends XmlComplexContentImpl implements UnicodeBidiAttribute {

	private static final long serialVersionUID = 1L;

	public UnicodeBidiAttributeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Store key shared by the getters, the setters, the presence test and the removal.
	 */
	private static final QName UNICODEBIDI$0 = new QName("http://www.w3.org/ns/ttml#styling", "unicodeBidi");

	/**
	 * Gets the "unicodeBidi" attribute
	 */
	@Override
	public UnicodeBidi.Enum getUnicodeBidi() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(UNICODEBIDI$0);
			// Absent attribute: null is returned instead of a default constant.
			if (target == null) {
				return null;
			}
			return (UnicodeBidi.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "unicodeBidi" attribute
	 */
	@Override
	public UnicodeBidi xgetUnicodeBidi() {
		synchronized (monitor()) {
			check_orphaned();
			UnicodeBidi target = null;
			target = (UnicodeBidi) get_store().find_attribute_user(UNICODEBIDI$0);
			return target;
		}
	}

	/**
	 * True if has "unicodeBidi" attribute
	 */
	@Override
	public boolean isSetUnicodeBidi() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(UNICODEBIDI$0) != null;
		}
	}

	/**
	 * Sets the "unicodeBidi" attribute
	 */
	@Override
	public void setUnicodeBidi(UnicodeBidi.Enum unicodeBidi) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(UNICODEBIDI$0);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(UNICODEBIDI$0);
			}
			// setEnumValue writes the constant through the SimpleValue view of the stored
			// attribute.
			target.setEnumValue(unicodeBidi);
		}
	}

	/**
	 * Sets (as xml) the "unicodeBidi" attribute
	 */
	@Override
	public void xsetUnicodeBidi(UnicodeBidi unicodeBidi) {
		synchronized (monitor()) {
			check_orphaned();
			UnicodeBidi target = null;
			target = (UnicodeBidi) get_store().find_attribute_user(UNICODEBIDI$0);
			if (target == null) {
				target = (UnicodeBidi) get_store().add_attribute_user(UNICODEBIDI$0);
			}
			target.set(unicodeBidi);
		}
	}

	/**
	 * Unsets the "unicodeBidi" attribute
	 */
	@Override
	public void unsetUnicodeBidi() {
		synchronized (monitor()) {
			check_orphaned();
			// Later calls to isSetUnicodeBidi report false until one of the setters adds the
			// attribute again.
			get_store().remove_attribute(UNICODEBIDI$0);
		}
	}
}
