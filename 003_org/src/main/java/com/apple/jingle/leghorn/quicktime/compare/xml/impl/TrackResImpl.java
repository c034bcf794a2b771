/*
 * Binds an XML type with two optional child elements, successful_correlators and
 * failed_correlators, each a CorrelatorList, and three unqualified attributes: a boolean success
 * and the integers trackA and trackB. The optional children come with isSet and unset methods so
 * callers can test for them and remove them. The attribute getters instead return false or null
 * when the attribute is absent. As in the other bindings, each accessor locks the monitor, checks
 * that the node is still attached, and reads or writes through the inherited store, with no data
 * held in fields beyond the constant names.
 */
package com.apple.jingle.leghorn.quicktime.compare.xml.impl;

import com.apple.jingle.leghorn.quicktime.compare.xml.CorrelatorList;
import com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML track comparison result.
 *
 * This is a complex type.
 */
public class TrackResImpl extends XmlComplexContentImpl implements TrackRes
{
    private static final long serialVersionUID = 1L;

    public TrackResImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Both child element names are namespace-qualified, so they match only children in the type's
     * own namespace.
     */
    private static final javax.xml.namespace.QName SUCCESSFULCORRELATORS$0 = new javax.xml.namespace.QName(
            "http://jingle.apple.com/leghorn/quicktime/compare/xml", "successful_correlators");

    private static final javax.xml.namespace.QName FAILEDCORRELATORS$2 = new javax.xml.namespace.QName(
            "http://jingle.apple.com/leghorn/quicktime/compare/xml", "failed_correlators");

    /**
     * The attribute names use the empty namespace, so only unprefixed attributes such as
     * trackA="2" are found.
     */
    private static final javax.xml.namespace.QName SUCCESS$4 = new javax.xml.namespace.QName("", "success");

    private static final javax.xml.namespace.QName TRACKA$6 = new javax.xml.namespace.QName("", "trackA");

    private static final javax.xml.namespace.QName TRACKB$8 = new javax.xml.namespace.QName("", "trackB");

    /**
     * Gets the "successful_correlators" element
     */
    public CorrelatorList getSuccessfulCorrelators() {
        synchronized (monitor()) {
            check_orphaned();
            CorrelatorList target = null;
            // Only the first successful_correlators child, at index 0, is read. The result is null
            // when the element is absent, which is the same condition under which
            // isSetSuccessfulCorrelators returns false.
            target = (CorrelatorList) get_store().find_element_user(SUCCESSFULCORRELATORS$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "successful_correlators" element
     */
    public boolean isSetSuccessfulCorrelators() {
        synchronized (monitor()) {
            check_orphaned();
            // Any nonzero count counts as set, so the check stays true while at least one such
            // child remains.
            return get_store().count_elements(SUCCESSFULCORRELATORS$0) != 0;
        }
    }

    /**
     * Sets the "successful_correlators" element
     */
    public void setSuccessfulCorrelators(CorrelatorList successfulCorrelators) {
        // The singleton helper overwrites the child at index 0 if one exists and otherwise adds
        // one. It copies the given list's contents rather than keeping the passed object.
        generatedSetterHelperImpl(successfulCorrelators, SUCCESSFULCORRELATORS$0, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "successful_correlators" element
     */
    public CorrelatorList addNewSuccessfulCorrelators() {
        synchronized (monitor()) {
            check_orphaned();
            CorrelatorList target = null;
            // Appends without checking for an existing child. The getter, the singleton setter and
            // unset all address index 0, so they keep working on the first occurrence.
            target = (CorrelatorList) get_store().add_element_user(SUCCESSFULCORRELATORS$0);
            return target;
        }
    }

    /**
     * Unsets the "successful_correlators" element
     */
    public void unsetSuccessfulCorrelators() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the child at index 0, after which isSetSuccessfulCorrelators turns false
            // unless a further occurrence exists.
            get_store().remove_element(SUCCESSFULCORRELATORS$0, 0);
        }
    }

    /**
     * Gets the "failed_correlators" element
     */
    public CorrelatorList getFailedCorrelators() {
        synchronized (monitor()) {
            check_orphaned();
            CorrelatorList target = null;
            // Works the same way as getSuccessfulCorrelators but for the failed list, returning
            // null when the element is absent.
            target = (CorrelatorList) get_store().find_element_user(FAILEDCORRELATORS$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "failed_correlators" element
     */
    public boolean isSetFailedCorrelators() {
        synchronized (monitor()) {
            check_orphaned();
            // True while at least one failed_correlators child exists.
            return get_store().count_elements(FAILEDCORRELATORS$2) != 0;
        }
    }

    /**
     * Sets the "failed_correlators" element
     */
    public void setFailedCorrelators(CorrelatorList failedCorrelators) {
        // Finds or adds the failed_correlators child at index 0 and copies the given list into it.
        generatedSetterHelperImpl(failedCorrelators, FAILEDCORRELATORS$2, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "failed_correlators" element
     */
    public CorrelatorList addNewFailedCorrelators() {
        synchronized (monitor()) {
            check_orphaned();
            CorrelatorList target = null;
            // Appends a new empty failed list and returns the live object, so entries added to it
            // go straight into the document.
            target = (CorrelatorList) get_store().add_element_user(FAILEDCORRELATORS$2);
            return target;
        }
    }

    /**
     * Unsets the "failed_correlators" element
     */
    public void unsetFailedCorrelators() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the child at index 0.
            get_store().remove_element(FAILEDCORRELATORS$2, 0);
        }
    }

    /**
     * Gets the "success" attribute
     */
    public boolean getSuccess() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing success attribute reads as false, so it cannot be told apart from
            // success="false" here; xgetSuccess returns null instead.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(SUCCESS$4);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "success" attribute
     */
    public XmlBoolean xgetSuccess() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the live attribute, or null when it is absent. Changes made to the returned
            // object alter the document.
            target = (XmlBoolean) get_store().find_attribute_user(SUCCESS$4);
            return target;
        }
    }

    /**
     * Sets the "success" attribute
     */
    public void setSuccess(boolean success) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the attribute first and adds it only when missing, so the element keeps a
            // single success attribute.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(SUCCESS$4);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(SUCCESS$4);
            }
            target.setBooleanValue(success);
        }
    }

    /**
     * Sets (as xml) the "success" attribute
     */
    public void xsetSuccess(XmlBoolean success) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(SUCCESS$4);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(SUCCESS$4);
            }
            // Copies the content of the given XmlBoolean into the stored attribute.
            target.set(success);
        }
    }

    /**
     * Gets the "trackA" attribute
     */
    public java.math.BigInteger getTrackA() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns null when trackA is absent rather than a default number, so callers must
            // check for null before using the value.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TRACKA$6);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "trackA" attribute
     */
    public XmlInteger xgetTrackA() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            // The live XmlInteger for trackA, or null when the attribute is absent.
            target = (XmlInteger) get_store().find_attribute_user(TRACKA$6);
            return target;
        }
    }

    /**
     * Sets the "trackA" attribute
     */
    public void setTrackA(java.math.BigInteger trackA) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TRACKA$6);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(TRACKA$6);
            }
            // The attribute is created on first use and overwritten in place afterwards.
            target.setBigIntegerValue(trackA);
        }
    }

    /**
     * Sets (as xml) the "trackA" attribute
     */
    public void xsetTrackA(XmlInteger trackA) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger) get_store().find_attribute_user(TRACKA$6);
            if (target == null) {
                target = (XmlInteger) get_store().add_attribute_user(TRACKA$6);
            }
            target.set(trackA);
        }
    }

    /**
     * Gets the "trackB" attribute
     */
    public java.math.BigInteger getTrackB() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as getTrackA but for trackB, with null meaning the attribute is absent.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TRACKB$8);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "trackB" attribute
     */
    public XmlInteger xgetTrackB() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger) get_store().find_attribute_user(TRACKB$8);
            return target;
        }
    }

    /**
     * Sets the "trackB" attribute
     */
    public void setTrackB(java.math.BigInteger trackB) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TRACKB$8);
            // Adds trackB only when it is missing, so the following set always has a target.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(TRACKB$8);
            }
            target.setBigIntegerValue(trackB);
        }
    }

    /**
     * Sets (as xml) the "trackB" attribute
     */
    public void xsetTrackB(XmlInteger trackB) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger) get_store().find_attribute_user(TRACKB$8);
            if (target == null) {
                target = (XmlInteger) get_store().add_attribute_user(TRACKB$8);
            }
            // Copies the content of the given XmlInteger into trackB rather than keeping the
            // passed object.
            target.set(trackB);
        }
    }
}
