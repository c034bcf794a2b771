/*
 * Binds an element with four optional integer attributes, top, left, bottom and right, each stored
 * as an XML integer in the shared attribute store. Every attribute has the same four accessors: a
 * getter that converts to BigInteger, an xget that returns the raw XmlInteger, and set and xset
 * methods that overwrite the existing attribute or create it first. Each of them locks the
 * object's monitor and calls check_orphaned before touching the store, so a lookup and the add
 * that may follow it run as one step. No default values are consulted, so a missing attribute
 * reads as null.
 */
package noNamespace.impl;

import javax.xml.namespace.QName;

import noNamespace.DefaultTextBox;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML anonymous(@).
 *
 * This is a complex type.
 */
public class DefaultTextBoxImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements DefaultTextBox {
    private static final long serialVersionUID = 1L;

    public DefaultTextBoxImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Attribute names use an empty namespace URI, so they match unqualified attributes; the same
     * QName is used both for lookup and for creation.
     */
    private static final QName TOP$0 = new QName("", "top");
    private static final QName LEFT$2 = new QName("", "left");
    private static final QName BOTTOM$4 = new QName("", "bottom");
    private static final QName RIGHT$6 = new QName("", "right");

    /**
     * Gets the "top" attribute
     */
    @Override
    public java.math.BigInteger getTop() {
        // The whole lookup runs inside the monitor, so a concurrent setter on this object cannot
        // add or replace the attribute partway through the read.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(TOP$0);
            // A missing top attribute yields null rather than zero, since no schema default is
            // looked up; for example, with only left="3" present, getTop returns null and getLeft
            // returns 3.
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "top" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlInteger xgetTop() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Returns the stored XmlInteger itself, or null when top is absent, so callers must
            // null-check the result.
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(TOP$0);
            return target;
        }
    }

    /**
     * Sets the "top" attribute
     */
    @Override
    public void setTop(java.math.BigInteger top) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(TOP$0);
            // The attribute is added only when absent, so setTop(5) followed by setTop(7) leaves
            // one top attribute with value 7 rather than two attributes.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(TOP$0);
            }
            target.setBigIntegerValue(top);
        }
    }

    /**
     * Sets (as xml) the "top" attribute
     */
    @Override
    public void xsetTop(org.apache.xmlbeans.XmlInteger top) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(TOP$0);
            // Same find-or-create step as setTop, but the value is taken from another XmlInteger
            // instead of a BigInteger.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInteger) get_store().add_attribute_user(TOP$0);
            }
            target.set(top);
        }
    }

    /**
     * Gets the "left" attribute
     */
    @Override
    public java.math.BigInteger getLeft() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LEFT$2);
            // As with top, absence is reported as null, not as zero.
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "left" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlInteger xgetLeft() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(LEFT$2);
            return target;
        }
    }

    /**
     * Sets the "left" attribute
     */
    @Override
    public void setLeft(java.math.BigInteger left) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LEFT$2);
            // Reusing the found attribute keeps left unique on the element; the add path runs only
            // on the first set.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(LEFT$2);
            }
            target.setBigIntegerValue(left);
        }
    }

    /**
     * Sets (as xml) the "left" attribute
     */
    @Override
    public void xsetLeft(org.apache.xmlbeans.XmlInteger left) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(LEFT$2);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInteger) get_store().add_attribute_user(LEFT$2);
            }
            target.set(left);
        }
    }

    /**
     * Gets the "bottom" attribute
     */
    @Override
    public java.math.BigInteger getBottom() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(BOTTOM$4);
            // A missing bottom attribute gives null, so a caller can tell it apart from an
            // explicit 0.
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "bottom" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlInteger xgetBottom() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(BOTTOM$4);
            return target;
        }
    }

    /**
     * Sets the "bottom" attribute
     */
    @Override
    public void setBottom(java.math.BigInteger bottom) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(BOTTOM$4);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(BOTTOM$4);
            }
            target.setBigIntegerValue(bottom);
        }
    }

    /**
     * Sets (as xml) the "bottom" attribute
     */
    @Override
    public void xsetBottom(org.apache.xmlbeans.XmlInteger bottom) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(BOTTOM$4);
            // Creates bottom only on first use; later xset calls overwrite that same attribute.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInteger) get_store().add_attribute_user(BOTTOM$4);
            }
            target.set(bottom);
        }
    }

    /**
     * Gets the "right" attribute
     */
    @Override
    public java.math.BigInteger getRight() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(RIGHT$6);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "right" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlInteger xgetRight() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Returns null when right is absent, because no default value is substituted here.
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(RIGHT$6);
            return target;
        }
    }

    /**
     * Sets the "right" attribute
     */
    @Override
    public void setRight(java.math.BigInteger right) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(RIGHT$6);
            // Find-or-create keeps a single right attribute; setRight(10) then setRight(12) leaves
            // right=12.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(RIGHT$6);
            }
            target.setBigIntegerValue(right);
        }
    }

    /**
     * Sets (as xml) the "right" attribute
     */
    @Override
    public void xsetRight(org.apache.xmlbeans.XmlInteger right) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Same find-or-create rule as setRight, with the value given as an XmlInteger.
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(RIGHT$6);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInteger) get_store().add_attribute_user(RIGHT$6);
            }
            target.set(right);
        }
    }
}
