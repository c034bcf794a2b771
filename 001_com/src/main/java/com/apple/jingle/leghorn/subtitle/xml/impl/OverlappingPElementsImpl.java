package com.apple.jingle.leghorn.subtitle.xml.impl;

import com.apple.jingle.leghorn.subtitle.xml.OverlappingPElements;
import com.apple.jingle.leghorn.subtitle.xml.PElement;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A list of overlapping "pElement" elements.
 *
 * This is a complex type.
 */
public class OverlappingPElementsImpl extends XmlComplexContentImpl implements OverlappingPElements
{
    private static final long serialVersionUID = 1L;
    
    public OverlappingPElementsImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName PELEMENT$0 = 
        new QName("http://jingle.apple.com/leghorn/subtitle/xml", "pElement");
    
    
    /**
     * Gets array of all "pElement" elements
     */
    public PElement[] getPElementArray()
    {
        // Takes the document-wide lock so the store cannot change between finding the elements and
        // copying them out.
        synchronized (monitor())
        {
            // Fails before any store access if this object has been detached from its document.
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(PELEMENT$0, targetList);
            // A new array on every call, so resizing or reordering it leaves the document
            // unchanged.
            PElement[] result = new PElement[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "pElement" element
     */
    public PElement getPElementArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PElement target = null;
            target = (PElement)get_store().find_element_user(PELEMENT$0, i);
            // The store gives null for an index past the end, such as i = 3 with three elements,
            // and that becomes this exception.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "pElement" element
     */
    public int sizeOfPElementArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PELEMENT$0);
        }
    }
    
    /**
     * Sets array of all "pElement" element
     */
    public void setPElementArray(PElement[] pElementArray)
    {
        check_orphaned();
        // Replaces the whole sequence of pElement children with the array's contents, in array
        // order.
        arraySetterHelper(pElementArray, PELEMENT$0);
    }
    
    /**
     * Sets ith "pElement" element
     */
    public void setPElementArray(int i, PElement pElement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PElement target = null;
            // Only an existing position can be set; use insertNewPElement or addNewPElement to
            // grow the list.
            target = (PElement)get_store().find_element_user(PELEMENT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the value into the element already in the document rather than storing the
            // argument object.
            target.set(pElement);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "pElement" element
     */
    public PElement insertNewPElement(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PElement target = null;
            target = (PElement)get_store().insert_element_user(PELEMENT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "pElement" element
     */
    public PElement addNewPElement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PElement target = null;
            target = (PElement)get_store().add_element_user(PELEMENT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "pElement" element
     */
    public void removePElement(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PELEMENT$0, i);
        }
    }
}
