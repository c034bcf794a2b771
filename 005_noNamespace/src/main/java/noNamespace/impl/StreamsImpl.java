/*
 * Exposes the repeated unqualified "stream" child elements of an XML complex-type value as an
 * indexed array API. Most accessors lock the value's shared monitor, call check_orphaned, and then
 * delegate to the backing store, keyed by the STREAM$0 name. Readers return either a fresh array
 * or one element. Writers replace, insert, append or remove children by position in document
 * order.
 */
package noNamespace.impl;

/**
 * An XML Streams.
 * This is a complex type.
 */
public class StreamsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements noNamespace.Streams
{
    private static final long serialVersionUID = 1L;

    public StreamsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * The namespace URI is empty, so only unqualified "stream" children match; every accessor here
     * looks elements up by this name.
     */
    private static final javax.xml.namespace.QName STREAM$0 = 
        new javax.xml.namespace.QName("", "stream");
    
    
    /**
     * Gets array of all "stream" elements
     */
    public noNamespace.Stream[] getStreamArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Matches are collected into a list and then copied into a typed array, so a value
            // with no stream children yields a zero-length array, not null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(STREAM$0, targetList);
            noNamespace.Stream[] result = new noNamespace.Stream[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "stream" element
     */
    public noNamespace.Stream getStreamArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Stream target = null;
            target = (noNamespace.Stream)get_store().find_element_user(STREAM$0, i);
            // The store returns null when i is negative or not below the count; with two stream
            // children, i = 2 ends here as an exception.
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return (noNamespace.Stream)target;
        }
    }
    
    /**
     * Returns number of "stream" element
     */
    public int sizeOfStreamArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(STREAM$0);
        }
    }
    
    /**
     * Sets array of all "stream" element
     */
    public void setStreamArray(noNamespace.Stream[] streamArray)
    {
        check_orphaned();
        // The helper replaces the whole set of stream children with the given array's contents.
        arraySetterHelper(streamArray, STREAM$0);
    }
    
    /**
     * Sets ith "stream" element
     */
    public void setStreamArray(int i, noNamespace.Stream stream)
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Stream target = null;
            // Only an existing position can be set, so the same range check applies as in the
            // indexed getter.
            target = (noNamespace.Stream)get_store().find_element_user(STREAM$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            // The stream's value is written into the element already at position i, so that node
            // keeps its place among its siblings.
            target.set(stream);
        }
    }
    
    /**
     * Inserts and returns a new empty ith "stream" element
     */
    public noNamespace.Stream insertNewStream(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Stream target = null;
            // The new empty element goes in at position i, and the elements from i onward move up
            // by one.
            target = (noNamespace.Stream)get_store().insert_element_user(STREAM$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty "stream" element
     */
    public noNamespace.Stream addNewStream()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Stream target = null;
            // The new empty element is appended after all existing stream children.
            target = (noNamespace.Stream)get_store().add_element_user(STREAM$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "stream" element
     */
    public void removeStream(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing position i moves the later stream children down by one.
            get_store().remove_element(STREAM$0, i);
        }
    }
}
