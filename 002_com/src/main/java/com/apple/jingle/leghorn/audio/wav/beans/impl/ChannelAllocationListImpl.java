/*
 * Wraps a list element that exposes a single "ChnaItem" child through the XmlBeans store, using
 * the same lock, attachment check and lookup sequence as the other element types. getChnaItem
 * returns the first matching child or null, setChnaItem works on the child at index 0, and
 * addNewChnaItem appends a fresh empty one.
 */
package com.apple.jingle.leghorn.audio.wav.beans.impl;

import com.apple.jingle.leghorn.audio.wav.beans.ChannelAllocationList;
import com.apple.jingle.leghorn.audio.wav.beans.ChnaItem;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML XSD element(@).
 *
 * This is a complex type.
 */
public class ChannelAllocationListImpl extends XmlComplexContentImpl implements ChannelAllocationList
{
    private static final long serialVersionUID = 1L;
    
    public ChannelAllocationListImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Matched by local name in the empty namespace; the capitalised name must match the XML
     * exactly.
     */
    private static final QName CHNAITEM$0 = 
        new QName("", "ChnaItem");
    
    
    /**
     * Gets the "ChnaItem" element
     */
    public ChnaItem getChnaItem()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ChnaItem target = null;
            target = (ChnaItem)get_store().find_element_user(CHNAITEM$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ChnaItem" element
     */
    public void setChnaItem(ChnaItem chnaItem)
    {
        generatedSetterHelperImpl(chnaItem, CHNAITEM$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ChnaItem" element
     */
    public ChnaItem addNewChnaItem()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ChnaItem target = null;
            // No existence check is made, so calling this twice leaves two children while
            // getChnaItem still sees only the first.
            target = (ChnaItem)get_store().add_element_user(CHNAITEM$0);
            return target;
        }
    }
}
