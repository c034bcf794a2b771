package com.apple.jingle.leghorn.subtitle.xml.impl;

import com.apple.jingle.leghorn.subtitle.xml.PElement;
import com.apple.jingle.leghorn.subtitle.xml.PElementsWithMoreThanTwoLines;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A list of "pElement" elements with more than two lines.
 *
 * This is a complex type.
 */
public class PElementsWithMoreThanTwoLinesImpl extends XmlComplexContentImpl implements PElementsWithMoreThanTwoLines
{
    private static final long serialVersionUID = 1L;
    
    public PElementsWithMoreThanTwoLinesImpl(SchemaType sType)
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
        // Holds the document lock while collecting, so the returned array is one consistent
        // snapshot.
        synchronized (monitor())
        {
            // Throws if this list has been detached from its document.
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(PELEMENT$0, targetList);
            // A fresh array each call; changing it does not add or remove elements in the
            // document.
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
            // Null from the store means i is outside 0 to size - 1, reported as an index error.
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
        // Overwrites all existing pElement children with the given array.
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
            // The position must already exist; this never appends.
            target = (PElement)get_store().find_element_user(PELEMENT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the value into the existing element; later changes to the argument do not
            // reach the document.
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
