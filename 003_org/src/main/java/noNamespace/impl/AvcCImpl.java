/*
 * Binds the AvcC complex type to the XMLBeans store, mapping five unqualified children: an
 * enumerated profile, a non-negative compatability integer, a float level, a nested nal_units
 * element and a raw_avcc string. Every accessor locks the shared store monitor and checks that the
 * object is still attached, then finds, adds or removes its element by QName. The accessors work
 * on index 0 only, so each field is handled as a single child. Plain getters convert the stored
 * text to a Java value, while x-prefixed getters return the live typed XML value. ProfileImpl is
 * the holder class for the profile enumeration.
 */
package noNamespace.impl;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import noNamespace.AvcC;
import noNamespace.NalUnits;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AvcC(@).
 *
 * This is a complex type.
 */
public class AvcCImpl extends XmlComplexContentImpl implements AvcC {
    private static final long serialVersionUID = 1L;
    
    public AvcCImpl(final SchemaType sType) {
        super(sType);
    }
    
    /**
     * All five names use the empty namespace URI, so the children are matched unqualified.
     */
    private static final QName PROFILE$0 = new QName("", "profile");
    private static final QName COMPATABILITY$2 = new QName("", "compatability");
    private static final QName LEVEL$4 = new QName("", "level");
    private static final QName NALUNITS$6 = new QName("", "nal_units");
    private static final QName RAWAVCC$8 = new QName("", "raw_avcc");
    
    
    /**
     * Gets the "profile" element
     */
    @Override
    public AvcC.Profile.Enum getProfile() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROFILE$0, 0);
            // An absent profile reads as null; otherwise the stored string is mapped to its
            // Profile.Enum constant.
            if (target == null) {
                return null;
            }
            return (AvcC.Profile.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "profile" element
     */
    @Override
    public AvcC.Profile xgetProfile() {
        synchronized (monitor()) {
            check_orphaned();
            AvcC.Profile target = null;
            // Returns the stored typed value itself, so changes made through it write through to
            // this document; null when the element is absent.
            target = (AvcC.Profile)get_store().find_element_user(PROFILE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "profile" element
     */
    @Override
    public void setProfile(final AvcC.Profile.Enum profile) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROFILE$0, 0);
            // Creates the profile element on first set; later calls update index 0 in place.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(PROFILE$0);
            }
            target.setEnumValue(profile);
        }
    }
    
    /**
     * Sets (as xml) the "profile" element
     */
    @Override
    public void xsetProfile(final AvcC.Profile profile) {
        synchronized (monitor()) {
            check_orphaned();
            AvcC.Profile target = null;
            target = (AvcC.Profile)get_store().find_element_user(PROFILE$0, 0);
            if (target == null) {
                target = (AvcC.Profile)get_store().add_element_user(PROFILE$0);
            }
            // Copies the content of the given Profile value into the stored element.
            target.set(profile);
        }
    }
    
    /**
     * Gets the "compatability" element
     */
    @Override
    public BigInteger getCompatability() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(COMPATABILITY$2, 0);
            // Absent compatability reads as null; BigInteger holds values of any size without
            // overflow.
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "compatability" element
     */
    @Override
    public XmlNonNegativeInteger xgetCompatability() {
        synchronized (monitor()) {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Typed view of the same element; null when absent.
            target = (XmlNonNegativeInteger)get_store().find_element_user(COMPATABILITY$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "compatability" element
     */
    @Override
    public boolean isSetCompatability() {
        // Only compatability, nal_units and raw_avcc have isSet and unset accessors here; profile
        // and level have neither.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(COMPATABILITY$2) != 0;
        }
    }
    
    /**
     * Sets the "compatability" element
     */
    @Override
    public void setCompatability(final BigInteger compatability) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(COMPATABILITY$2, 0);
            if (target == null) {
                // Creates the element on first set; later calls replace its value, so there is
                // still only one compatability child.
                target = (SimpleValue)get_store().add_element_user(COMPATABILITY$2);
            }
            target.setBigIntegerValue(compatability);
        }
    }
    
    /**
     * Sets (as xml) the "compatability" element
     */
    @Override
    public void xsetCompatability(final XmlNonNegativeInteger compatability) {
        synchronized (monitor()) {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger)get_store().find_element_user(COMPATABILITY$2, 0);
            if (target == null) {
                target = (XmlNonNegativeInteger)get_store().add_element_user(COMPATABILITY$2);
            }
            target.set(compatability);
        }
    }
    
    /**
     * Unsets the "compatability" element
     */
    @Override
    public void unsetCompatability() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first compatability element, after which getCompatability() returns
            // null.
            get_store().remove_element(COMPATABILITY$2, 0);
        }
    }
    
    /**
     * Gets the "level" element
     */
    @Override
    public float getLevel() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LEVEL$4, 0);
            // Unlike the other getters, a missing level reads as 0.0f, so this result alone cannot
            // tell an absent level from a stored zero; xgetLevel() returns null in that case.
            if (target == null) {
                return 0.0f;
            }
            // Converts the stored text to a float as an XML float value.
            return target.getFloatValue();
        }
    }
    
    /**
     * Gets (as xml) the "level" element
     */
    @Override
    public XmlFloat xgetLevel() {
        synchronized (monitor()) {
            check_orphaned();
            XmlFloat target = null;
            target = (XmlFloat)get_store().find_element_user(LEVEL$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "level" element
     */
    @Override
    public void setLevel(final float level) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LEVEL$4, 0);
            if (target == null) {
                // Creates the level element on first set; later calls update it in place.
                target = (SimpleValue)get_store().add_element_user(LEVEL$4);
            }
            target.setFloatValue(level);
        }
    }
    
    /**
     * Sets (as xml) the "level" element
     */
    @Override
    public void xsetLevel(final XmlFloat level) {
        synchronized (monitor()) {
            check_orphaned();
            XmlFloat target = null;
            target = (XmlFloat)get_store().find_element_user(LEVEL$4, 0);
            if (target == null) {
                target = (XmlFloat)get_store().add_element_user(LEVEL$4);
            }
            target.set(level);
        }
    }
    
    /**
     * Gets the "nal_units" element
     */
    @Override
    public NalUnits getNalUnits() {
        synchronized (monitor()) {
            check_orphaned();
            NalUnits target = null;
            // Returns the nested NalUnits object itself, so edits made through it change this
            // document; null when absent.
            target = (NalUnits)get_store().find_element_user(NALUNITS$6, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "nal_units" element
     */
    @Override
    public boolean isSetNalUnits() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(NALUNITS$6) != 0;
        }
    }
    
    /**
     * Sets the "nal_units" element
     */
    @Override
    public void setNalUnits(final NalUnits nalUnits) {
        // Delegates to the inherited setter helper, aimed at the nal_units element at index 0.
        generatedSetterHelperImpl(nalUnits, NALUNITS$6, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "nal_units" element
     */
    @Override
    public NalUnits addNewNalUnits() {
        synchronized (monitor()) {
            check_orphaned();
            NalUnits target = null;
            // Appends a new nal_units element without checking for an existing one, while
            // getNalUnits() reads only index 0.
            target = (NalUnits)get_store().add_element_user(NALUNITS$6);
            return target;
        }
    }
    
    /**
     * Unsets the "nal_units" element
     */
    @Override
    public void unsetNalUnits() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first nal_units element together with everything nested inside it.
            get_store().remove_element(NALUNITS$6, 0);
        }
    }
    
    /**
     * Gets the "raw_avcc" element
     */
    @Override
    public java.lang.String getRawAvcc() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RAWAVCC$8, 0);
            // An absent raw_avcc reads as null; otherwise its text is returned as stored.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "raw_avcc" element
     */
    @Override
    public XmlString xgetRawAvcc() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(RAWAVCC$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "raw_avcc" element
     */
    @Override
    public boolean isSetRawAvcc() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RAWAVCC$8) != 0;
        }
    }
    
    /**
     * Sets the "raw_avcc" element
     */
    @Override
    public void setRawAvcc(final java.lang.String rawAvcc) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RAWAVCC$8, 0);
            if (target == null) {
                // The first set creates raw_avcc; later sets replace its text.
                target = (SimpleValue)get_store().add_element_user(RAWAVCC$8);
            }
            target.setStringValue(rawAvcc);
        }
    }
    
    /**
     * Sets (as xml) the "raw_avcc" element
     */
    @Override
    public void xsetRawAvcc(final XmlString rawAvcc) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(RAWAVCC$8, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(RAWAVCC$8);
            }
            // Copies the content of the given XmlString into the stored element.
            target.set(rawAvcc);
        }
    }
    
    /**
     * Unsets the "raw_avcc" element
     */
    @Override
    public void unsetRawAvcc() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first raw_avcc element, after which isSetRawAvcc() is false if no other
            // raw_avcc child remains.
            get_store().remove_element(RAWAVCC$8, 0);
        }
    }
    /**
     * An XML profile(@).
     *
     * This is an atomic type that is a restriction of noNamespace.AvcC$Profile.
     */
    public static class ProfileImpl extends JavaStringEnumerationHolderEx implements AvcC.Profile {
        private static final long serialVersionUID = 1L;
        
        /**
         * The public constructor fixes the second superclass argument to false; the protected one
         * below lets subclasses pass their own value.
         */
        public ProfileImpl(final SchemaType sType) {
            super(sType, false);
        }
        
        protected ProfileImpl(final SchemaType sType, final boolean b) {
            super(sType, b);
        }
    }
}
