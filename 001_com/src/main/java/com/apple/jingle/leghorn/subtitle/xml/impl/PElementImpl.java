/*
 * Holds a string as its text content, inherited from the string holder base class, plus two
 * optional attributes, begin and end, read and written through the backing XML store. Each
 * accessor locks the object's monitor and calls check_orphaned before it touches the store. The
 * plain getters turn the stored attribute into a String, and the x-prefixed ones return the
 * XmlString value itself. Getters return null for a missing attribute, and setters create the
 * attribute on first use and then overwrite it.
 */
package com.apple.jingle.leghorn.subtitle.xml.impl;

import com.apple.jingle.leghorn.subtitle.xml.PElement;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * XML-Value of {@link PElement}.
 *
 * This is a complex type with simple string content.
 */
public class PElementImpl extends JavaStringHolderEx implements PElement
{
    private static final long serialVersionUID = 1L;
    
    public PElementImpl(SchemaType sType)
    {
        // The public constructor always passes true as the flag. The protected one below lets a
        // subclass choose it.
        super(sType, true);
    }
    
    protected PElementImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Both attribute names are unqualified (empty namespace URI), while child elements elsewhere
     * in this package use the subtitle namespace.
     */
    private static final QName BEGIN$0 = 
        new QName("", "begin");
    private static final QName END$2 = 
        new QName("", "end");
    
    
    /**
     * Gets the "begin" attribute
     */
    public String getBegin()
    {
        synchronized (monitor())
        {
            // Fails if this object is no longer attached to a store, so a detached value is never
            // read or changed.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(BEGIN$0);
            // A missing attribute yields null rather than an empty string, so callers can tell
            // "not set" from "set to empty".
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "begin" attribute
     */
    public XmlString xgetBegin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(BEGIN$0);
            // Unlike getBegin, no conversion is done; the result is the store's XmlString for the
            // attribute, or null when it is absent.
            return target;
        }
    }
    
    /**
     * Sets the "begin" attribute
     */
    public void setBegin(String begin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(BEGIN$0);
            // The attribute is created on demand, so the first setBegin on a fresh element adds it
            // and later calls reuse the same attribute.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(BEGIN$0);
            }
            target.setStringValue(begin);
        }
    }
    
    /**
     * Sets (as xml) the "begin" attribute
     */
    public void xsetBegin(XmlString begin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(BEGIN$0);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(BEGIN$0);
            }
            // The value of the given XmlString is set onto the stored attribute rather than the
            // argument being attached in its place.
            target.set(begin);
        }
    }
    
    /**
     * Gets the "end" attribute
     */
    public String getEnd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same lookup as getBegin, keyed on END$2, so begin and end are stored and read
            // independently.
            target = (SimpleValue)get_store().find_attribute_user(END$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "end" attribute
     */
    public XmlString xgetEnd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(END$2);
            return target;
        }
    }
    
    /**
     * Sets the "end" attribute
     */
    public void setEnd(String end)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // As with begin, the end attribute is added on the first set and then reused.
            target = (SimpleValue)get_store().find_attribute_user(END$2);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(END$2);
            }
            target.setStringValue(end);
        }
    }
    
    /**
     * Sets (as xml) the "end" attribute
     */
    public void xsetEnd(XmlString end)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(END$2);
            if (target == null)
            {
                // Creates the end attribute when absent, then sets the given XmlString's value
                // onto it.
                target = (XmlString)get_store().add_attribute_user(END$2);
            }
            target.set(end);
        }
    }
}
