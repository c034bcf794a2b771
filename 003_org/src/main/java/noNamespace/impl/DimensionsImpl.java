/*
 * Binds an element with two child elements, width and height, each holding a positive integer.
 * Getters read the first occurrence of the child and return null when it is missing. Setters reuse
 * that first occurrence or append a new child when there is none. Each accessor holds the object's
 * monitor and calls check_orphaned before touching the store, so the find and any following add
 * happen as one step.
 */
package noNamespace.impl;

import javax.xml.namespace.QName;

import noNamespace.Dimensions;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML anonymous(@).
 *
 * This is a complex type.
 */
public class DimensionsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements Dimensions {
    private static final long serialVersionUID = 1L;

    public DimensionsImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Element names are in the empty namespace, so they match unqualified child elements.
     */
    private static final QName WIDTH$0 = new QName("", "width");
    private static final QName HEIGHT$2 = new QName("", "height");

    /**
     * Gets the "width" element
     */
    @Override
    public java.math.BigInteger getWidth() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first width child; any later width children are ignored by this
            // getter.
            target = (SimpleValue) get_store().find_element_user(WIDTH$0, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "width" element
     */
    @Override
    public org.apache.xmlbeans.XmlPositiveInteger xgetWidth() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // Returns the typed XmlPositiveInteger of the first width child, or null when there is
            // none.
            target = (org.apache.xmlbeans.XmlPositiveInteger) get_store().find_element_user(WIDTH$0, 0);
            return target;
        }
    }

    /**
     * Sets the "width" element
     */
    @Override
    public void setWidth(java.math.BigInteger width) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(WIDTH$0, 0);
            // A width child is appended only when none exists, so setWidth(10) followed by
            // setWidth(20) leaves a single width of 20.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(WIDTH$0);
            }
            target.setBigIntegerValue(width);
        }
    }

    /**
     * Sets (as xml) the "width" element
     */
    @Override
    public void xsetWidth(org.apache.xmlbeans.XmlPositiveInteger width) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger) get_store().find_element_user(WIDTH$0, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlPositiveInteger) get_store().add_element_user(WIDTH$0);
            }
            // The value comes from another XmlPositiveInteger, so no BigInteger conversion happens
            // on this path.
            target.set(width);
        }
    }

    /**
     * Gets the "height" element
     */
    @Override
    public java.math.BigInteger getHeight() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(HEIGHT$2, 0);
            // A missing height gives null, which a caller can tell apart from any real value
            // because the child's type admits only positive integers.
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "height" element
     */
    @Override
    public org.apache.xmlbeans.XmlPositiveInteger xgetHeight() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger) get_store().find_element_user(HEIGHT$2, 0);
            return target;
        }
    }

    /**
     * Sets the "height" element
     */
    @Override
    public void setHeight(java.math.BigInteger height) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(HEIGHT$2, 0);
            // Same find-or-append rule as setWidth: this setter only ever writes the first height
            // child.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(HEIGHT$2);
            }
            target.setBigIntegerValue(height);
        }
    }

    /**
     * Sets (as xml) the "height" element
     */
    @Override
    public void xsetHeight(org.apache.xmlbeans.XmlPositiveInteger height) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger) get_store().find_element_user(HEIGHT$2, 0);
            // A height child is appended only in the case where xgetHeight would have returned
            // null.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlPositiveInteger) get_store().add_element_user(HEIGHT$2);
            }
            target.set(height);
        }
    }
}
