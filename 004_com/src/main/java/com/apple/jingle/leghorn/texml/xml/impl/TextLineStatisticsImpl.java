package com.apple.jingle.leghorn.texml.xml.impl;

/**
 * An XML TextLineStatistics.
 *
 * This is a complex type.
 */
public class TextLineStatisticsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.apple.jingle.leghorn.texml.xml.TextLineStatistics
{
	private static final long serialVersionUID = 1L;
	
    public TextLineStatisticsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Children match on namespace and local name together, so a lineCount in any other namespace
     * is not counted.
     */
    private static final javax.xml.namespace.QName LINECOUNT$0 = 
        new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/texml/xml", "lineCount");
    
    
    /**
     * Gets array of all "lineCount" elements
     */
    public com.apple.jingle.leghorn.texml.xml.TextLineStatistic[] getLineCountArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The returned array is a fresh snapshot: later inserts or removals do not change its
            // length, though each entry is the live element.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(LINECOUNT$0, targetList);
            com.apple.jingle.leghorn.texml.xml.TextLineStatistic[] result = new com.apple.jingle.leghorn.texml.xml.TextLineStatistic[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "lineCount" element
     */
    public com.apple.jingle.leghorn.texml.xml.TextLineStatistic getLineCountArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.apple.jingle.leghorn.texml.xml.TextLineStatistic target = null;
            target = (com.apple.jingle.leghorn.texml.xml.TextLineStatistic)get_store().find_element_user(LINECOUNT$0, i);
            if (target == null)
            {
                // The store gives null for an index past the end; this turns that into an
                // exception, so callers never get null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "lineCount" element
     */
    public int sizeOfLineCountArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only lineCount children, so it is the upper bound for the indexed getter and
            // the remover.
            return get_store().count_elements(LINECOUNT$0);
        }
    }
    
    /**
     * Sets array of all "lineCount" element
     */
    public void setLineCountArray(com.apple.jingle.leghorn.texml.xml.TextLineStatistic[] lineCountArray)
    {
        // Replaces every existing lineCount element with the given array, in order; an empty array
        // leaves none.
        check_orphaned();
        arraySetterHelper(lineCountArray, LINECOUNT$0);
    }
    
    /**
     * Sets ith "lineCount" element
     */
    public void setLineCountArray(int i, com.apple.jingle.leghorn.texml.xml.TextLineStatistic lineCount)
    {
        // kind 2: setter for an array item
        generatedSetterHelperImpl(lineCount, LINECOUNT$0, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "lineCount" element
     */
    public com.apple.jingle.leghorn.texml.xml.TextLineStatistic insertNewLineCount(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.apple.jingle.leghorn.texml.xml.TextLineStatistic target = null;
            // Elements at i and beyond move up by one; an i equal to the current size appends.
            target = (com.apple.jingle.leghorn.texml.xml.TextLineStatistic)get_store().insert_element_user(LINECOUNT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "lineCount" element
     */
    public com.apple.jingle.leghorn.texml.xml.TextLineStatistic addNewLineCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.apple.jingle.leghorn.texml.xml.TextLineStatistic target = null;
            target = (com.apple.jingle.leghorn.texml.xml.TextLineStatistic)get_store().add_element_user(LINECOUNT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "lineCount" element
     */
    public void removeLineCount(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Elements after i move down by one, so an index saved before this call may then name
            // a different element.
            get_store().remove_element(LINECOUNT$0, i);
        }
    }
}
