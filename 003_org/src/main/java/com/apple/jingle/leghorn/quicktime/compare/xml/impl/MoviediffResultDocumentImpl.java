/*
 * Binds an XML document whose root element, moviediff_result, holds repeated track_type child
 * elements and three unqualified attributes (success, file_a and file_b) to typed Java accessors.
 * The outer document class only reaches that single root element; the nested MoviediffResultImpl
 * reads and edits the root's contents. Neither class keeps data in fields beyond constant
 * qualified names. Each accessor locks the object's monitor, runs check_orphaned so that it throws
 * once the node is detached from its document, and then reads or writes through the inherited
 * XMLBeans store from get_store. Callers usually create the root with addNewMoviediffResult before
 * filling in its track types and attributes.
 */
package com.apple.jingle.leghorn.quicktime.compare.xml.impl;

import com.apple.jingle.leghorn.quicktime.compare.xml.MoviediffResultDocument;
import com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public class MoviediffResultDocumentImpl extends XmlComplexContentImpl implements MoviediffResultDocument
{
    private static final long serialVersionUID = 1L;

    /**
     * The schema type ties this instance to its compiled schema definition, and the superclass
     * keeps it.
     */
    public MoviediffResultDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    /**
     * The root element name is namespace-qualified, so a moviediff_result element in another
     * namespace, or in none, is not matched by the lookups below.
     */
    private static final javax.xml.namespace.QName MOVIEDIFFRESULT$0 = 
        new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/quicktime/compare/xml", "moviediff_result");
    
    
    /**
     * Gets the "moviediff_result" element
     */
    public MoviediffResultDocument.MoviediffResult getMoviediffResult()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MoviediffResultDocument.MoviediffResult target = null;
            // Looks up index 0 because a document has one root. While the document is still empty
            // the store returns null and so does this getter, so callers must check for null or
            // create the root first with addNewMoviediffResult.
            target = (MoviediffResultDocument.MoviediffResult)get_store().find_element_user(MOVIEDIFFRESULT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "moviediff_result" element
     */
    public void setMoviediffResult(MoviediffResultDocument.MoviediffResult moviediffResult)
    {
        // There is no monitor block here because the inherited helper does the locking. With the
        // singleton kind it finds the existing root or adds one, then copies the given value's
        // contents into it rather than keeping the passed object.
        generatedSetterHelperImpl(moviediffResult, MOVIEDIFFRESULT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "moviediff_result" element
     */
    public MoviediffResultDocument.MoviediffResult addNewMoviediffResult()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MoviediffResultDocument.MoviediffResult target = null;
            // Appends a fresh empty root and returns the live store-backed object, so values set
            // on it go straight into the document.
            target = (MoviediffResultDocument.MoviediffResult)get_store().add_element_user(MOVIEDIFFRESULT$0);
            return target;
        }
    }
    /**
     * An XML moviediff_result(@http://jingle.apple.com/leghorn/quicktime/compare/xml).
     *
     * This is a complex type.
     */
    public static class MoviediffResultImpl extends XmlComplexContentImpl implements MoviediffResultDocument.MoviediffResult
    {
        private static final long serialVersionUID = 1L;

        public MoviediffResultImpl(SchemaType sType)
        {
            super(sType);
        }
        /**
         * Child elements use the document's namespace, while the three attribute names below use
         * the empty namespace. They therefore match only unqualified attributes, such as
         * success="true" written without a prefix.
         */
        private static final javax.xml.namespace.QName TRACKTYPE$0 = 
            new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/quicktime/compare/xml", "track_type");
        private static final javax.xml.namespace.QName SUCCESS$2 = 
            new javax.xml.namespace.QName("", "success");
        private static final javax.xml.namespace.QName FILEA$4 = 
            new javax.xml.namespace.QName("", "file_a");
        private static final javax.xml.namespace.QName FILEB$6 = 
            new javax.xml.namespace.QName("", "file_b");
        
        
        /**
         * Gets array of all "track_type" elements
         */
        public TrackTypeRes[] getTrackTypeArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // The store fills the list in document order, and the list is then copied into a
                // new array. The array is a snapshot: later adds or removals do not change it, but
                // its entries are the live element objects. Two track_type children give an array
                // of length 2, with index 0 the first one in the document.
                get_store().find_all_element_users(TRACKTYPE$0, targetList);
                TrackTypeRes[] result = new TrackTypeRes[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "track_type" element
         */
        public TrackTypeRes getTrackTypeArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrackTypeRes target = null;
                // i counts only track_type children. With 3 children, i = 3 finds nothing, and the
                // null result becomes an IndexOutOfBoundsException rather than a null return.
                target = (TrackTypeRes)get_store().find_element_user(TRACKTYPE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "track_type" element
         */
        public int sizeOfTrackTypeArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the matching children in the store on every call instead of caching the
                // number, so the result stays correct after inserts and removals.
                return get_store().count_elements(TRACKTYPE$0);
            }
        }
        
        /**
         * Sets array of all "track_type" element
         */
        public void setTrackTypeArray(TrackTypeRes[] trackTypeArray)
        {
            check_orphaned();
            // Replaces all existing track_type children with the array's items, in order. The
            // helper grows or shrinks the child list to the array length, so 5 existing children
            // and a 2-item array leave 2 children.
            arraySetterHelper(trackTypeArray, TRACKTYPE$0);
        }
        
        /**
         * Sets ith "track_type" element
         */
        public void setTrackTypeArray(int i, TrackTypeRes trackType)
        {
            // With the array-item kind, the helper only overwrites an existing child at position
            // i. Unlike insertNewTrackType it never adds one, and a position past the last child
            // gives an IndexOutOfBoundsException.
            generatedSetterHelperImpl(trackType, TRACKTYPE$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "track_type" element
         */
        public TrackTypeRes insertNewTrackType(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrackTypeRes target = null;
                // Inserts a new child before the one currently at i, which shifts that child and
                // every later one up by one index.
                target = (TrackTypeRes)get_store().insert_element_user(TRACKTYPE$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "track_type" element
         */
        public TrackTypeRes addNewTrackType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrackTypeRes target = null;
                // Appends after the last track_type child and returns the new empty element for
                // the caller to fill.
                target = (TrackTypeRes)get_store().add_element_user(TRACKTYPE$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "track_type" element
         */
        public void removeTrackType(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later children shift down by one, so any index taken before this call no longer
                // points at the same element.
                get_store().remove_element(TRACKTYPE$0, i);
            }
        }
        
        /**
         * Gets the "success" attribute
         */
        public boolean getSuccess()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // A missing attribute is reported as false, the same as success="false". Use
                // xgetSuccess, which returns null in that case, to tell the two apart.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SUCCESS$2);
                if (target == null)
                {
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "success" attribute
         */
        public XmlBoolean xgetSuccess()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(SUCCESS$2);
                return target;
            }
        }
        
        /**
         * Sets the "success" attribute
         */
        public void setSuccess(boolean success)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the attribute if it is present and adds it otherwise, so repeated calls
                // still leave a single success attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SUCCESS$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SUCCESS$2);
                }
                target.setBooleanValue(success);
            }
        }
        
        /**
         * Sets (as xml) the "success" attribute
         */
        public void xsetSuccess(XmlBoolean success)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(SUCCESS$2);
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_attribute_user(SUCCESS$2);
                }
                // set copies the given value's content into the stored attribute rather than
                // keeping the passed object.
                target.set(success);
            }
        }
        
        /**
         * Gets the "file_a" attribute
         */
        public String getFileA()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Returns null when file_a is missing, unlike getSuccess, which falls back to
                // false.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FILEA$4);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "file_a" attribute
         */
        public XmlString xgetFileA()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the store's live attribute object, or null when the attribute is absent.
                // Changes made to the returned object change the document.
                target = (XmlString)get_store().find_attribute_user(FILEA$4);
                return target;
            }
        }
        
        /**
         * Sets the "file_a" attribute
         */
        public void setFileA(String fileA)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FILEA$4);
                if (target == null)
                {
                    // Adds the attribute only on first use; later calls overwrite its text in
                    // place.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FILEA$4);
                }
                target.setStringValue(fileA);
            }
        }
        
        /**
         * Sets (as xml) the "file_a" attribute
         */
        public void xsetFileA(XmlString fileA)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(FILEA$4);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(FILEA$4);
                }
                target.set(fileA);
            }
        }
        
        /**
         * Gets the "file_b" attribute
         */
        public String getFileB()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same lookup as getFileA but for the file_b attribute, with null meaning the
                // attribute is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FILEB$6);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "file_b" attribute
         */
        public XmlString xgetFileB()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(FILEB$6);
                return target;
            }
        }
        
        /**
         * Sets the "file_b" attribute
         */
        public void setFileB(String fileB)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FILEB$6);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FILEB$6);
                }
                target.setStringValue(fileB);
            }
        }
        
        /**
         * Sets (as xml) the "file_b" attribute
         */
        public void xsetFileB(XmlString fileB)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(FILEB$6);
                if (target == null)
                {
                    // Creates file_b on first use, so the following set always has a target to
                    // copy into.
                    target = (XmlString)get_store().add_attribute_user(FILEB$6);
                }
                target.set(fileB);
            }
        }
    }
}
