/*
 * Implements a long-valued data_size that also carries an optional unqualified units attribute.
 * The numeric value is handled by the long holder base class. The four methods here read and write
 * the attribute through the store, each under the object's monitor after an orphan check, either
 * as a plain string or as a typed XmlString.
 */
package noNamespace.impl;

import noNamespace.Mpeg2DataSize;

/**
 * A XML data_size(@).
 *
 * This is an atomic type that is a restriction of noNamespace.Mpeg2DataSize.
 */
public class Mpeg2DataSizeImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements Mpeg2DataSize
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The public constructor fixes the base class flag to true, while the protected one lets
     * subclasses pass their own value.
     */
    public Mpeg2DataSizeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected Mpeg2DataSizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    private static final javax.xml.namespace.QName UNITS$0 = 
        new javax.xml.namespace.QName("", "units");
    
    
    /**
     * Gets the "units" attribute
     */
    public java.lang.String getUnits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An absent attribute gives null here; a present one is read back as its string text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNITS$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "units" attribute
     */
    public org.apache.xmlbeans.XmlString xgetUnits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Unlike getUnits, this returns the typed attribute object itself with no conversion,
            // or null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UNITS$0);
            return target;
        }
    }
    
    /**
     * Sets the "units" attribute
     */
    public void setUnits(java.lang.String units)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNITS$0);
            // The attribute is created only when first set; later calls find it and overwrite it
            // instead of adding another.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(UNITS$0);
            }
            target.setStringValue(units);
        }
    }
    
    /**
     * Sets (as xml) the "units" attribute
     */
    public void xsetUnits(org.apache.xmlbeans.XmlString units)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UNITS$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(UNITS$0);
            }
            // Same find-or-add as setUnits, but the value comes from a typed XmlString through set
            // rather than from a Java string.
            target.set(units);
        }
    }
}
