/*
 * Holds an XML integer value that also carries an unqualified "lines" attribute, keeping the
 * integer in the inherited holder and the attribute in the node's store. Every accessor locks the
 * object's monitor and checks that the object is still attached before using the store; reads give
 * null for a missing attribute, and writes add it first.
 */
package com.apple.jingle.leghorn.texml.xml.impl;

/**
 * An XML lineCount value: an integer with a "lines" attribute.
 */
public class TextLineStatisticImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements com.apple.jingle.leghorn.texml.xml.TextLineStatistic
{
    private static final long serialVersionUID = 1L;
    
    public TextLineStatisticImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }

    protected TextLineStatisticImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * The namespace is empty, so all four accessors match only an unqualified lines attribute.
     */
    private static final javax.xml.namespace.QName LINES$0 = 
        new javax.xml.namespace.QName("", "lines");
    
    
    /**
     * Gets the "lines" attribute
     */
    public java.math.BigInteger getLines()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LINES$0);
            if (target == null)
            {
                // A missing attribute reads as null, not zero, so callers can tell an unset value
                // from 0.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "lines" attribute
     */
    public org.apache.xmlbeans.XmlInteger xgetLines()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(LINES$0);
            // This is also null when the attribute is absent; reading never creates it.
            return target;
        }
    }
    
    /**
     * Sets the "lines" attribute
     */
    public void setLines(java.math.BigInteger lines)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LINES$0);
            if (target == null)
            {
                // Adds the attribute on first write so the value set below has a place to go.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LINES$0);
            }
            target.setBigIntegerValue(lines);
        }
    }
    
    /**
     * Sets (as xml) the "lines" attribute
     */
    public void xsetLines(org.apache.xmlbeans.XmlInteger lines)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(LINES$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(LINES$0);
            }
            // Copies the value of the given XmlInteger into the attribute found or added above.
            target.set(lines);
        }
    }
}
