/*
 * Backs a DisplayLocation XML value whose text is held as a string by JavaStringHolderEx and which
 * may carry four integer attributes: top, bottom, left and right. Each attribute gets the same
 * four accessors. The getter converts the attribute to BigInteger, or returns null when it is
 * absent. The x-getter hands back the attribute's XmlInteger node. The two setters create the
 * attribute on first use and then write into it. Every accessor takes the monitor() lock and calls
 * check_orphaned() before touching get_store(), and any new accessor should keep that order.
 */
package com.apple.jingle.leghorn.subtitle.xml.impl;

import com.apple.jingle.leghorn.subtitle.xml.DisplayLocation;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * All attribute state lives in the XML store reached through get_store(); apart from the serial
 * id, the only fields the class declares are the four QName keys.
 */
public class DisplayLocationImpl extends JavaStringHolderEx implements DisplayLocation {
    private static final long serialVersionUID = 1L;
    
    /**
     * The public constructor passes true as the superclass flag; the protected form below lets
     * subclasses choose that flag themselves.
     */
    public DisplayLocationImpl(SchemaType sType)
    {
        super(sType, true);
    }

    protected DisplayLocationImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Each key has an empty namespace URI, so only unqualified attributes such as top="4" match,
     * not attributes placed in a namespace.
     */
    private static final javax.xml.namespace.QName TOP = new javax.xml.namespace.QName("", "top");
    private static final javax.xml.namespace.QName BOTTOM = new javax.xml.namespace.QName("", "bottom");
    private static final javax.xml.namespace.QName LEFT = new javax.xml.namespace.QName("", "left");
    private static final javax.xml.namespace.QName RIGHT = new javax.xml.namespace.QName("", "right");

    /**
     * Gets the "top" attribute
     */
    @Override
    public java.math.BigInteger getTop() {
        // Holding monitor() makes the lookup and the read a single step with respect to other
        // threads using the same document.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // A null result from the store means the element has no top attribute.
            target = (SimpleValue)get_store().find_attribute_user(TOP);
            if (target == null) {
                // Absence is reported as null rather than zero, so callers can tell a missing top
                // from top="0".
                return null;
            }
            // Parses the attribute text as an integer; for example, top="12" yields BigInteger 12.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "top" attribute
     */
    @Override
    public XmlInteger xgetTop() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            // Returns the store's own attribute node, or null when it is absent; unlike xsetTop,
            // this never creates the attribute.
            target = (XmlInteger)get_store().find_attribute_user(TOP);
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
            // Looking up before adding makes repeated calls rewrite one attribute instead of
            // adding a second top.
            target = (SimpleValue)get_store().find_attribute_user(TOP);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(TOP);
            }
            target.setBigIntegerValue(top);
        }
    }

    /**
     * Sets (as xml) the "top" attribute
     */
    @Override
    public void xsetTop(XmlInteger top) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_attribute_user(TOP);
            if (target == null) {
                target = (XmlInteger)get_store().add_attribute_user(TOP);
            }
            // Writes the given XmlInteger's value into the attribute node held in the store.
            target.set(top);
        }
    }

    /**
     * Gets the "bottom" attribute
     */
    @Override
    public java.math.BigInteger getBottom() {
        // Uses the same lock, orphan check and lookup order as getTop, keyed by BOTTOM.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(BOTTOM);
            if (target == null) {
                // A missing bottom attribute reads as null, not zero.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "bottom" attribute
     */
    @Override
    public XmlInteger xgetBottom() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            // May be null when bottom is absent, so callers must check before use.
            target = (XmlInteger)get_store().find_attribute_user(BOTTOM);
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
            target = (SimpleValue)get_store().find_attribute_user(BOTTOM);
            // Creates bottom only when it is absent; for example, setBottom(5) followed by
            // setBottom(7) leaves one attribute holding 7.
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(BOTTOM);
            }
            target.setBigIntegerValue(bottom);
        }
    }

    /**
     * Sets (as xml) the "bottom" attribute
     */
    @Override
    public void xsetBottom(XmlInteger bottom) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_attribute_user(BOTTOM);
            if (target == null) {
                // The add happens only after the lookup fails, so the x-setter never duplicates
                // bottom either.
                target = (XmlInteger)get_store().add_attribute_user(BOTTOM);
            }
            target.set(bottom);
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
            target = (SimpleValue)get_store().find_attribute_user(LEFT);
            if (target == null) {
                // A missing left attribute reads as null rather than zero.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "left" attribute
     */
    @Override
    public XmlInteger xgetLeft() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            // Returns null when left is absent; nothing is added to the element.
            target = (XmlInteger)get_store().find_attribute_user(LEFT);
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
            target = (SimpleValue)get_store().find_attribute_user(LEFT);
            if (target == null) {
                // Created lazily on the first set, so an element never written through setLeft or
                // xsetLeft carries no left attribute.
                target = (SimpleValue)get_store().add_attribute_user(LEFT);
            }
            target.setBigIntegerValue(left);
        }
    }

    /**
     * Sets (as xml) the "left" attribute
     */
    @Override
    public void xsetLeft(XmlInteger left) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_attribute_user(LEFT);
            if (target == null) {
                // Shares the find-then-add rule with setLeft, so the plain and x setters always
                // write the same single attribute.
                target = (XmlInteger)get_store().add_attribute_user(LEFT);
            }
            target.set(left);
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
            target = (SimpleValue)get_store().find_attribute_user(RIGHT);
            if (target == null) {
                // A missing right attribute reads as null.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "right" attribute
     */
    @Override
    public XmlInteger xgetRight() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_attribute_user(RIGHT);
            // Returns null when right is absent.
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
            target = (SimpleValue)get_store().find_attribute_user(RIGHT);
            if (target == null) {
                // Adds right only when it is not already present, then overwrites its value below.
                target = (SimpleValue)get_store().add_attribute_user(RIGHT);
            }
            target.setBigIntegerValue(right);
        }
    }

    /**
     * Sets (as xml) the "right" attribute
     */
    @Override
    public void xsetRight(XmlInteger right) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_attribute_user(RIGHT);
            if (target == null) {
                target = (XmlInteger)get_store().add_attribute_user(RIGHT);
            }
            // Writes the value of the supplied XmlInteger into the right attribute node.
            target.set(right);
        }
    }
}
