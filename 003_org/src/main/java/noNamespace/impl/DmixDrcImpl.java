/*
 * Binds an element carrying two optional attributes, instructionCount and version, both typed as
 * positive integers. Each attribute has a getter returning BigInteger or null, an xget returning
 * the stored XmlPositiveInteger or null, and set and xset methods that overwrite the existing
 * attribute or create it first. Every accessor holds the object's monitor and runs check_orphaned
 * before touching the store. No schema defaults are consulted.
 */
package noNamespace.impl;

import javax.xml.namespace.QName;

import noNamespace.DmixDrc;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML anonymous(@).
 *
 * This is a complex type.
 */
public class DmixDrcImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements DmixDrc {
    private static final long serialVersionUID = 1L;

    public DmixDrcImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Unqualified attribute names in the empty namespace; lookups and additions both use these
     * QNames.
     */
    private static final QName INSTRUCTIONCOUNT$0 = new QName("", "instructionCount");
    private static final QName VERSION$2 = new QName("", "version");

    /**
     * Gets the "instructionCount" attribute
     */
    @Override
    public java.math.BigInteger getInstructionCount() {
        // Holding the monitor keeps this read consistent with a concurrent setter on the same
        // object.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(INSTRUCTIONCOUNT$0);
            // Absence maps to null, not zero, so callers can tell an unset count apart; for
            // example, an element with only version="2" yields null here and 2 from getVersion.
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "instructionCount" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlPositiveInteger xgetInstructionCount() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // Returns the attribute object from the store itself, or null when it is absent.
            target = (org.apache.xmlbeans.XmlPositiveInteger) get_store().find_attribute_user(INSTRUCTIONCOUNT$0);
            return target;
        }
    }

    /**
     * Sets the "instructionCount" attribute
     */
    @Override
    public void setInstructionCount(java.math.BigInteger instructionCount) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(INSTRUCTIONCOUNT$0);
            // The attribute is created only on first use, so repeated calls replace the value in
            // place instead of producing a second instructionCount attribute.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(INSTRUCTIONCOUNT$0);
            }
            target.setBigIntegerValue(instructionCount);
        }
    }

    /**
     * Sets (as xml) the "instructionCount" attribute
     */
    @Override
    public void xsetInstructionCount(org.apache.xmlbeans.XmlPositiveInteger instructionCount) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger) get_store().find_attribute_user(INSTRUCTIONCOUNT$0);
            // Same find-or-create step as setInstructionCount, with the value taken from an
            // XmlPositiveInteger.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlPositiveInteger) get_store().add_attribute_user(INSTRUCTIONCOUNT$0);
            }
            target.set(instructionCount);
        }
    }

    /**
     * Gets the "version" attribute
     */
    @Override
    public java.math.BigInteger getVersion() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(VERSION$2);
            // As with instructionCount, a missing version reads as null.
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "version" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlPositiveInteger xgetVersion() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger) get_store().find_attribute_user(VERSION$2);
            return target;
        }
    }

    /**
     * Sets the "version" attribute
     */
    @Override
    public void setVersion(java.math.BigInteger version) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(VERSION$2);
            // Find-or-create keeps a single version attribute; setVersion(1) then setVersion(3)
            // leaves version=3.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(VERSION$2);
            }
            target.setBigIntegerValue(version);
        }
    }

    /**
     * Sets (as xml) the "version" attribute
     */
    @Override
    public void xsetVersion(org.apache.xmlbeans.XmlPositiveInteger version) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger) get_store().find_attribute_user(VERSION$2);
            // The attribute is added here only if no version attribute exists yet.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlPositiveInteger) get_store().add_attribute_user(VERSION$2);
            }
            target.set(version);
        }
    }
}
