/*
 * Holds the single length_in_bits integer of a padding block, readable and writable as a Java int
 * or as an XmlInt bound to the same child element. Each method locks monitor() and checks the
 * object is still attached before touching the store. No isSet or unset method exists, so once
 * written the child stays.
 */
package com.apple.jingle.leghorn.audio.flac.beans.impl;

import com.apple.jingle.leghorn.audio.flac.beans.Padding;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PaddingImpl extends XmlComplexContentImpl implements Padding
{
    public PaddingImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Matches only an unqualified length_in_bits child.
     */
    private static final QName LENGTHINBITS$0 = 
        new QName("", "length_in_bits");
    
    
    /**
     * Gets the "length_in_bits" element
     */
    public int getLengthInBits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LENGTHINBITS$0, 0);
            if (target == null)
            {
                // A missing length_in_bits reads as 0, and with no isSet method a caller cannot
                // tell that from a stored 0 through this class.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "length_in_bits" element
     */
    public XmlInt xgetLengthInBits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(LENGTHINBITS$0, 0);
            // Returns null when the child is absent; otherwise the XmlInt is the live child, so
            // changes to it change the document.
            return target;
        }
    }
    
    /**
     * Sets the "length_in_bits" element
     */
    public void setLengthInBits(int lengthInBits)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LENGTHINBITS$0, 0);
            if (target == null)
            {
                // Appending only when absent keeps one child: setLengthInBits(8) and then
                // setLengthInBits(16) leave a single element reading 16.
                target = (SimpleValue)get_store().add_element_user(LENGTHINBITS$0);
            }
            target.setIntValue(lengthInBits);
        }
    }
    
    /**
     * Sets (as xml) the "length_in_bits" element
     */
    public void xsetLengthInBits(XmlInt lengthInBits)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(LENGTHINBITS$0, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(LENGTHINBITS$0);
            }
            // Copies the value of the given XmlInt rather than attaching the argument to this
            // element.
            target.set(lengthInBits);
        }
    }
}
