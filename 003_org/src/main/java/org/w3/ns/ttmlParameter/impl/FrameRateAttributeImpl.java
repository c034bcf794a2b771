/*
 * Holds the frameRate attribute of the TTML parameter namespace on an XMLBeans complex value. It
 * exposes the attribute both as a BigInteger and as the typed FrameRate datatype. Each accessor
 * locks the object's monitor and checks that the object is still attached to its store. It then
 * finds, adds or removes the attribute named by FRAMERATE$0. Setters look the attribute up first
 * and add it only when absent, so at most one exists.
 */
package org.w3.ns.ttmlParameter.impl;

/**
 * An XML frameRate(@http://www.w3.org/ns/ttml#parameter).
 *
 * This is a complex type.
 */
public class FrameRateAttributeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.ns.ttmlParameter.FrameRateAttribute
{
    private static final long serialVersionUID = 1L;
    
    public FrameRateAttributeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName FRAMERATE$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/ns/ttml#parameter", "frameRate");
    
    
    /**
     * Gets the "frameRate" attribute
     */
    public java.math.BigInteger getFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FRAMERATE$0);
            // An absent attribute gives null rather than zero, so callers must null-check before
            // doing arithmetic.
            if (target == null)
            {
                return null;
            }
            // The stored value is read as a BigInteger, so no int or long range limit applies to
            // the result.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "frameRate" attribute
     */
    public org.w3.ns.ttmlDatatype.FrameRate xgetFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FrameRate target = null;
            // Returns the FrameRate-typed view, or null when the attribute is absent; casting null
            // succeeds, so no check is needed.
            target = (org.w3.ns.ttmlDatatype.FrameRate)get_store().find_attribute_user(FRAMERATE$0);
            return target;
        }
    }
    
    /**
     * True if has "frameRate" attribute
     */
    public boolean isSetFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(FRAMERATE$0) != null;
        }
    }
    
    /**
     * Sets the "frameRate" attribute
     */
    public void setFrameRate(java.math.BigInteger frameRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FRAMERATE$0);
            // The attribute is added only when the lookup finds none, so repeated calls overwrite
            // one frameRate attribute.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FRAMERATE$0);
            }
            target.setBigIntegerValue(frameRate);
        }
    }
    
    /**
     * Sets (as xml) the "frameRate" attribute
     */
    public void xsetFrameRate(org.w3.ns.ttmlDatatype.FrameRate frameRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FrameRate target = null;
            target = (org.w3.ns.ttmlDatatype.FrameRate)get_store().find_attribute_user(FRAMERATE$0);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.FrameRate)get_store().add_attribute_user(FRAMERATE$0);
            }
            // Writes the typed value into the attribute that was found, or just created, above.
            target.set(frameRate);
        }
    }
    
    /**
     * Unsets the "frameRate" attribute
     */
    public void unsetFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getFrameRate and xgetFrameRate return null and isSetFrameRate returns
            // false.
            get_store().remove_attribute(FRAMERATE$0);
        }
    }
}
