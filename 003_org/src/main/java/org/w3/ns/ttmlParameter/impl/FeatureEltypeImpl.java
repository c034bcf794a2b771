/*
 * Models a feature element whose text is a URI, held by the URI holder base class, plus two
 * optional unqualified attributes. The id attribute is typed as XmlID and the value attribute as a
 * FeatureValue enumeration. Each attribute has a plain getter that returns null when it is absent,
 * a typed xget view, an isSet presence test, and a find-or-create setter in plain and typed form.
 * An unset method removes each attribute. Every accessor locks on monitor() and calls
 * check_orphaned() before reaching the store.
 */
package org.w3.ns.ttmlParameter.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaUriHolderEx;
import org.w3.ns.ttmlParameter.FeatureEltype;

/**
 * An XML type(@http://www.w3.org/ns/ttml#parameter).
 * <p>
 * A feature element whose content is a URI designating a feature, with an
 * optional {@code id} attribute and an optional enumerated {@code value}
 * attribute.
 */
public class FeatureEltypeImpl extends JavaUriHolderEx implements FeatureEltype {
    private static final long serialVersionUID = 1L;

    /**
     * Passes true as the URI holder's flag, matching a type that carries attributes alongside its
     * URI text; the protected constructor below lets subclasses supply the flag themselves.
     */
    public FeatureEltypeImpl(SchemaType schemaType) {
        super(schemaType, true);
    }

    protected FeatureEltypeImpl(SchemaType schemaType,
            boolean b) {
        super(schemaType, b);
    }

    /**
     * Both attribute names have an empty namespace, so they match unqualified id and value
     * attributes; xml:id, which the extensions type reads, is not matched here.
     */
    private static final QName ID_QNAME = new QName("", "id");

    private static final QName VALUE_QNAME = new QName("", "value");

    /**
     * Returns the text of the unqualified id attribute, or null when the element has none.
     */
    public java.lang.String getId() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store()
                    .find_attribute_user(ID_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public org.apache.xmlbeans.XmlID xgetId() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID) get_store()
                    .find_attribute_user(ID_QNAME);
            return target;
        }
    }

    public boolean isSetId() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(ID_QNAME) != null;
        }
    }

    /**
     * Adds the id attribute when it is missing, then stores the string, so the first call on a
     * bare element creates it.
     */
    public void setId(java.lang.String id) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store()
                    .find_attribute_user(ID_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store()
                        .add_attribute_user(ID_QNAME);
            }
            target.setStringValue(id);
        }
    }

    public void xsetId(org.apache.xmlbeans.XmlID id) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID) get_store()
                    .find_attribute_user(ID_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlID) get_store()
                        .add_attribute_user(ID_QNAME);
            }
            target.set(id);
        }
    }

    /**
     * Removes the id attribute; getId then returns null.
     */
    public void unsetId() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(ID_QNAME);
        }
    }

    /**
     * Reads the attribute's value as an enumeration constant through getEnumValue and casts it to
     * FeatureValue.Enum; null means the value attribute is absent.
     */
    public org.w3.ns.ttmlDatatype.FeatureValue.Enum getValue() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store()
                    .find_attribute_user(VALUE_QNAME);
            if (target == null) {
                return null;
            }
            return (org.w3.ns.ttmlDatatype.FeatureValue.Enum) target
                    .getEnumValue();
        }
    }

    /**
     * Typed FeatureValue view of the attribute, null when absent, for reading the value as a
     * schema-typed object.
     */
    public org.w3.ns.ttmlDatatype.FeatureValue xgetValue() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FeatureValue target = null;
            target = (org.w3.ns.ttmlDatatype.FeatureValue) get_store()
                    .find_attribute_user(VALUE_QNAME);
            return target;
        }
    }

    public boolean isSetValue() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(VALUE_QNAME) != null;
        }
    }

    /**
     * Finds or adds the value attribute, then stores the given enumeration constant through
     * setEnumValue.
     */
    public void setValue(org.w3.ns.ttmlDatatype.FeatureValue.Enum value) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store()
                    .find_attribute_user(VALUE_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store()
                        .add_attribute_user(VALUE_QNAME);
            }
            target.setEnumValue(value);
        }
    }

    /**
     * Same find-or-create step as setValue, then takes the contents of the given FeatureValue
     * through set.
     */
    public void xsetValue(org.w3.ns.ttmlDatatype.FeatureValue value) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FeatureValue target = null;
            target = (org.w3.ns.ttmlDatatype.FeatureValue) get_store()
                    .find_attribute_user(VALUE_QNAME);
            if (target == null) {
                target = (org.w3.ns.ttmlDatatype.FeatureValue) get_store()
                        .add_attribute_user(VALUE_QNAME);
            }
            target.set(value);
        }
    }

    /**
     * Removes the value attribute, leaving getValue and xgetValue returning null and isSetValue
     * returning false.
     */
    public void unsetValue() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(VALUE_QNAME);
        }
    }
}
