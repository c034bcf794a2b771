/*
 * Holds a sample rate as a float that is the element's own text content, plus an unqualified units
 * attribute. The float value is managed by the JavaFloatHolderEx base. The units accessors lock
 * monitor(), call check_orphaned() and then read or write the attribute in the store. Reads fall
 * back to the schema's default for units when the attribute is not written, while writes create or
 * overwrite the real attribute.
 */
package com.apple.jingle.leghorn.media.beans.impl;

import com.apple.jingle.leghorn.media.beans.SampleRate;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML sample_rate(@http://beans.media.leghorn.jingle.apple.com).
 *
 * This is a complex type.
 */
public class SampleRateImpl extends org.apache.xmlbeans.impl.values.JavaFloatHolderEx implements SampleRate
{
	private static final long serialVersionUID = 1L;

	public SampleRateImpl(SchemaType sType)
    {
        // Passing true marks this float holder as having complex content, since it carries an
        // attribute beside its value.
        super(sType, true);
    }

    /**
     * Lets subclasses pass that flag themselves.
     */
    protected SampleRateImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }

    private static final QName UNITS$0 = 
        new QName("", "units");
    
    /**
     * Gets the "units" attribute
     */
    public String getUnits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNITS$0);
            if (target == null)
            {
                // With no units attribute present, the schema default is reported without being
                // added to the document; null results only when the schema declares no default
                // either.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(UNITS$0);
            }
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UNITS$0);
            if (target == null)
            {
                // May still be null when there is neither an attribute nor a default.
                target = (org.apache.xmlbeans.XmlString)get_default_attribute_value(UNITS$0);
            }
            return target;
        }
    }
    
    /**
     * Sets the "units" attribute
     */
    public void setUnits(String units)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNITS$0);
            if (target == null)
            {
                // Writing creates the attribute, so after any set getUnits returns the stored
                // value, not the default.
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
            target.set(units);
        }
    }
}
