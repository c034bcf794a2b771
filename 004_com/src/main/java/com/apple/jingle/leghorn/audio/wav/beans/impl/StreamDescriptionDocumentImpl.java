/*
 * Gives typed access to an XML document whose root holds a stream_description element. The outer
 * class reaches that root element, and the nested StreamDescriptionImpl reads and writes its child
 * elements (overview, riff_chunk, format_chunk, fact_chunk, data_chunk, validation_report,
 * ADMData, notifications) and its uti and asset_type attributes. Almost every accessor first locks
 * the object's monitor and checks that the object is still attached to its document, then works
 * through the backing store using a fixed QName for that element or attribute. Element getters
 * read the first matching child, addNew methods append a fresh one, and set methods go through the
 * base-class setter helper. Each attribute can be read and written as a plain String or as an
 * XmlString, and both forms work on the same attribute, which the setters create on first use.
 */
package com.apple.jingle.leghorn.audio.wav.beans.impl;

import com.apple.jingle.leghorn.audio.wav.beans.ADMDataDs;
import com.apple.jingle.leghorn.audio.wav.beans.DataChunk;
import com.apple.jingle.leghorn.audio.wav.beans.FactChunk;
import com.apple.jingle.leghorn.audio.wav.beans.FormatChunk;
import com.apple.jingle.leghorn.audio.wav.beans.Overview;
import com.apple.jingle.leghorn.audio.wav.beans.RiffChunk;
import com.apple.jingle.leghorn.audio.wav.beans.StreamDescriptionDocument;
import com.apple.jingle.leghorn.audio.wav.beans.ValidationReport;
import com.apple.jingle.leghorn.media.beans.NotificationList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one stream_description(@) element.
 *
 * This is a complex type.
 */
public class StreamDescriptionDocumentImpl extends XmlComplexContentImpl implements StreamDescriptionDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the XMLBeans base class, which uses it to type this element's
     * content and the children it finds in the store.
     */
    public StreamDescriptionDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every store call in the outer class uses this QName, so a mismatch with the element name in
     * the XML makes the getter return null and makes addNew create an element under a different
     * name.
     */
    private static final QName STREAMDESCRIPTION$0 = new QName("", "stream_description");
    
    
    /**
     * Gets the "stream_description" element
     */
    public StreamDescriptionDocument.StreamDescription getStreamDescription()
    {
        // Holding the store's monitor keeps the lookup and the cast from seeing a tree that
        // another thread sharing the same lock is changing.
        synchronized (monitor())
        {
            // Throws if this object has been removed from its document, so a detached object is
            // not read.
            check_orphaned();
            StreamDescriptionDocument.StreamDescription target = null;
            // Index 0 selects the first stream_description child, and the cast holds because the
            // schema type system creates that child as a StreamDescription.
            target = (StreamDescriptionDocument.StreamDescription)get_store().find_element_user(STREAMDESCRIPTION$0, 0);
            // An absent element gives null rather than an exception, so callers must test the
            // result before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "stream_description" element
     */
    public void setStreamDescription(StreamDescriptionDocument.StreamDescription streamDescription)
    {
        // Locking, lookup and assignment happen inside the base-class helper, and the singleton
        // kind with index 0 targets the one existing child rather than appending a second.
        generatedSetterHelperImpl(streamDescription, STREAMDESCRIPTION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "stream_description" element
     */
    public StreamDescriptionDocument.StreamDescription addNewStreamDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StreamDescriptionDocument.StreamDescription target = null;
            // Appends unconditionally, so calling this while an element already exists leaves two,
            // and getStreamDescription goes on returning the first.
            target = (StreamDescriptionDocument.StreamDescription)get_store().add_element_user(STREAMDESCRIPTION$0);
            return target;
        }
    }
    /**
     * An XML stream_description(@).
     *
     * This is a complex type.
     */
    public static class StreamDescriptionImpl extends XmlComplexContentImpl implements StreamDescriptionDocument.StreamDescription
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Built by the XMLBeans type system from the schema type, in the same way as the outer
         * document class.
         */
        public StreamDescriptionImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Each accessor below uses only its own key: eight keys name child elements and the last
         * two name attributes on this element.
         */
        private static final QName OVERVIEW$0 = new QName("", "overview");
        private static final QName RIFFCHUNK$2 = new QName("", "riff_chunk");
        private static final QName FORMATCHUNK$4 = new QName("", "format_chunk");
        private static final QName FACTCHUNK$6 = new QName("", "fact_chunk");
        private static final QName DATACHUNK$8 = new QName("", "data_chunk");
        private static final QName VALIDATIONREPORT$10 = new QName("", "validation_report");
        private static final QName ADMDATA$12 = new QName("", "ADMData");
        private static final QName NOTIFICATIONS$14 = new QName("", "notifications");
        private static final QName UTI$16 = new QName("", "uti");
        private static final QName ASSETTYPE$18 = new QName("", "asset_type");
        
        
        /**
         * Gets the "overview" element
         */
        public Overview getOverview()
        {
            // All element and attribute accessors in this class hold this lock, so reads and
            // writes through one document do not interleave.
            synchronized (monitor())
            {
                check_orphaned();
                Overview target = null;
                // Returns the first overview child or null, and any later overview children added
                // through addNewOverview are not reached here.
                target = (Overview)get_store().find_element_user(OVERVIEW$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "overview" element
         */
        public boolean isSetOverview()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counting instead of finding reports true whenever at least one overview child
                // exists, including the case where addNewOverview has produced several.
                return get_store().count_elements(OVERVIEW$0) != 0;
            }
        }
        
        /**
         * Sets the "overview" element
         */
        public void setOverview(Overview overview)
        {
            // Writes into the first overview slot, creating it when absent, so repeated calls
            // never grow the number of overview children.
            generatedSetterHelperImpl(overview, OVERVIEW$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "overview" element
         */
        public Overview addNewOverview()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Overview target = null;
                // The new child starts empty, so callers fill it through the returned object,
                // which is already part of the tree.
                target = (Overview)get_store().add_element_user(OVERVIEW$0);
                return target;
            }
        }
        
        /**
         * Unsets the "overview" element
         */
        public void unsetOverview()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first overview child, so any extra ones appended through
                // addNewOverview stay behind.
                get_store().remove_element(OVERVIEW$0, 0);
            }
        }
        
        /**
         * Gets the "riff_chunk" element
         */
        public RiffChunk getRiffChunk()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RiffChunk target = null;
                // Gives null when no riff_chunk child exists, and riff_chunk, like format_chunk,
                // data_chunk and validation_report, has only get, set and addNew accessors here.
                target = (RiffChunk)get_store().find_element_user(RIFFCHUNK$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "riff_chunk" element
         */
        public void setRiffChunk(RiffChunk riffChunk)
        {
            // Uses the same singleton helper as the other setters, so it replaces the first
            // riff_chunk rather than adding one.
            generatedSetterHelperImpl(riffChunk, RIFFCHUNK$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "riff_chunk" element
         */
        public RiffChunk addNewRiffChunk()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RiffChunk target = null;
                // Appending while a riff_chunk already exists creates a second one that
                // getRiffChunk does not return.
                target = (RiffChunk)get_store().add_element_user(RIFFCHUNK$2);
                return target;
            }
        }
        
        /**
         * Gets the "format_chunk" element
         */
        public FormatChunk getFormatChunk()
        {
            synchronized (monitor())
            {
                check_orphaned();
                FormatChunk target = null;
                // The cast to FormatChunk depends on the schema binding the format_chunk name to
                // that type, and a missing element gives null.
                target = (FormatChunk)get_store().find_element_user(FORMATCHUNK$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "format_chunk" element
         */
        public void setFormatChunk(FormatChunk formatChunk)
        {
            // Targets index 0, so the first format_chunk is overwritten or created and later
            // siblings are untouched.
            generatedSetterHelperImpl(formatChunk, FORMATCHUNK$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "format_chunk" element
         */
        public FormatChunk addNewFormatChunk()
        {
            synchronized (monitor())
            {
                check_orphaned();
                FormatChunk target = null;
                // Returns the newly appended format_chunk for the caller to fill, and it becomes
                // visible through getFormatChunk only if no other format_chunk precedes it.
                target = (FormatChunk)get_store().add_element_user(FORMATCHUNK$4);
                return target;
            }
        }
        
        /**
         * Gets the "fact_chunk" element
         */
        public FactChunk getFactChunk()
        {
            synchronized (monitor())
            {
                check_orphaned();
                FactChunk target = null;
                // fact_chunk has a full set of accessors (get, isSet, set, addNew, unset), and a
                // missing element gives null here.
                target = (FactChunk)get_store().find_element_user(FACTCHUNK$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "fact_chunk" element
         */
        public boolean isSetFactChunk()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A count of zero means no fact_chunk is present, and any positive count gives
                // true.
                return get_store().count_elements(FACTCHUNK$6) != 0;
            }
        }
        
        /**
         * Sets the "fact_chunk" element
         */
        public void setFactChunk(FactChunk factChunk)
        {
            // Creates the fact_chunk when it is absent, so after this call isSetFactChunk reports
            // true.
            generatedSetterHelperImpl(factChunk, FACTCHUNK$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "fact_chunk" element
         */
        public FactChunk addNewFactChunk()
        {
            synchronized (monitor())
            {
                check_orphaned();
                FactChunk target = null;
                target = (FactChunk)get_store().add_element_user(FACTCHUNK$6);
                return target;
            }
        }
        
        /**
         * Unsets the "fact_chunk" element
         */
        public void unsetFactChunk()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first fact_chunk only, so after several addNewFactChunk calls
                // isSetFactChunk can still be true.
                get_store().remove_element(FACTCHUNK$6, 0);
            }
        }
        
        /**
         * Gets the "data_chunk" element
         */
        public DataChunk getDataChunk()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DataChunk target = null;
                // Gives the first data_chunk or null, so callers reading chunk data must handle a
                // document without one.
                target = (DataChunk)get_store().find_element_user(DATACHUNK$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "data_chunk" element
         */
        public void setDataChunk(DataChunk dataChunk)
        {
            // Replaces or creates the single data_chunk slot at index 0.
            generatedSetterHelperImpl(dataChunk, DATACHUNK$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "data_chunk" element
         */
        public DataChunk addNewDataChunk()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DataChunk target = null;
                // Each call adds another data_chunk child, so use setDataChunk when exactly one is
                // wanted.
                target = (DataChunk)get_store().add_element_user(DATACHUNK$8);
                return target;
            }
        }
        
        /**
         * Gets the "validation_report" element
         */
        public ValidationReport getValidationReport()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ValidationReport target = null;
                // The validation report comes back as null when absent, just like the chunk
                // getters.
                target = (ValidationReport)get_store().find_element_user(VALIDATIONREPORT$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "validation_report" element
         */
        public void setValidationReport(ValidationReport validationReport)
        {
            // Goes through the same singleton helper, so setting a report twice leaves one
            // validation_report element.
            generatedSetterHelperImpl(validationReport, VALIDATIONREPORT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "validation_report" element
         */
        public ValidationReport addNewValidationReport()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ValidationReport target = null;
                // Appends without checking for an existing report.
                target = (ValidationReport)get_store().add_element_user(VALIDATIONREPORT$10);
                return target;
            }
        }
        
        /**
         * Gets the "ADMData" element
         */
        public ADMDataDs getADMData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ADMDataDs target = null;
                // The element is named ADMData but is cast to ADMDataDs, the type the schema binds
                // to that name.
                target = (ADMDataDs)get_store().find_element_user(ADMDATA$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "ADMData" element
         */
        public boolean isSetADMData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Same presence rule as the other isSet element methods: at least one matching
                // child.
                return get_store().count_elements(ADMDATA$12) != 0;
            }
        }
        
        /**
         * Sets the "ADMData" element
         */
        public void setADMData(ADMDataDs admData)
        {
            // Writes the ADMData slot at index 0, creating it when missing.
            generatedSetterHelperImpl(admData, ADMDATA$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "ADMData" element
         */
        public ADMDataDs addNewADMData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ADMDataDs target = null;
                // A second call leaves two ADMData children, and unsetADMData removes them one at
                // a time from the front.
                target = (ADMDataDs)get_store().add_element_user(ADMDATA$12);
                return target;
            }
        }
        
        /**
         * Unsets the "ADMData" element
         */
        public void unsetADMData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first ADMData child only.
                get_store().remove_element(ADMDATA$12, 0);
            }
        }
        
        /**
         * Gets the "notifications" element
         */
        public NotificationList getNotifications()
        {
            synchronized (monitor())
            {
                check_orphaned();
                NotificationList target = null;
                // NotificationList comes from another beans package but is held in this element's
                // own store under the notifications name.
                target = (NotificationList)get_store().find_element_user(NOTIFICATIONS$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "notifications" element
         */
        public boolean isSetNotifications()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any notifications child exists, whether set or appended.
                return get_store().count_elements(NOTIFICATIONS$14) != 0;
            }
        }
        
        /**
         * Sets the "notifications" element
         */
        public void setNotifications(NotificationList notifications)
        {
            // Replaces the first notifications child, or creates it when there is none.
            generatedSetterHelperImpl(notifications, NOTIFICATIONS$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "notifications" element
         */
        public NotificationList addNewNotifications()
        {
            synchronized (monitor())
            {
                check_orphaned();
                NotificationList target = null;
                // Appends a fresh, empty notifications list.
                target = (NotificationList)get_store().add_element_user(NOTIFICATIONS$14);
                return target;
            }
        }
        
        /**
         * Unsets the "notifications" element
         */
        public void unsetNotifications()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first notifications child.
                get_store().remove_element(NOTIFICATIONS$14, 0);
            }
        }
        
        /**
         * Gets the "uti" attribute
         */
        public String getUti()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // An attribute lookup takes no index because an element carries at most one
                // attribute of a given name.
                target = (SimpleValue)get_store().find_attribute_user(UTI$16);
                if (target == null)
                {
                    return null;
                }
                // Returns the attribute's text as a plain String, and an absent attribute gives
                // null instead.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "uti" attribute
         */
        public XmlString xgetUti()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the attribute as an XmlString, or null when absent, with no separate
                // null branch because the cast of null passes through.
                target = (XmlString)get_store().find_attribute_user(UTI$16);
                return target;
            }
        }
        
        /**
         * True if has "uti" attribute
         */
        public boolean isSetUti()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is tested by a non-null lookup, since attributes are not counted like
                // elements.
                return get_store().find_attribute_user(UTI$16) != null;
            }
        }
        
        /**
         * Sets the "uti" attribute
         */
        public void setUti(String uti)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the attribute first so that repeated calls update the same attribute
                // instead of adding it again.
                target = (SimpleValue)get_store().find_attribute_user(UTI$16);
                if (target == null)
                {
                    // Creates the attribute only on first use, after which the find above always
                    // succeeds.
                    target = (SimpleValue)get_store().add_attribute_user(UTI$16);
                }
                // The String form and the XmlString form both write this same attribute, so either
                // setter overwrites the value stored by the other.
                target.setStringValue(uti);
            }
        }
        
        /**
         * Sets (as xml) the "uti" attribute
         */
        public void xsetUti(XmlString uti)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Uses the same find-then-create sequence as setUti, but typed as XmlString.
                target = (XmlString)get_store().find_attribute_user(UTI$16);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(UTI$16);
                }
                // Assigns the argument's value to the attribute held in this element's store.
                target.set(uti);
            }
        }
        
        /**
         * Unsets the "uti" attribute
         */
        public void unsetUti()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the uti attribute, after which getUti and xgetUti both return null.
                get_store().remove_attribute(UTI$16);
            }
        }
        
        /**
         * Gets the "asset_type" attribute
         */
        public String getAssetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Uses the same pattern as getUti: null when the asset_type attribute is missing,
                // otherwise its string value.
                target = (SimpleValue)get_store().find_attribute_user(ASSETTYPE$18);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "asset_type" attribute
         */
        public XmlString xgetAssetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the attribute as an XmlString, or null when it is absent.
                target = (XmlString)get_store().find_attribute_user(ASSETTYPE$18);
                return target;
            }
        }
        
        /**
         * True if has "asset_type" attribute
         */
        public boolean isSetAssetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A non-null lookup means asset_type is present.
                return get_store().find_attribute_user(ASSETTYPE$18) != null;
            }
        }
        
        /**
         * Sets the "asset_type" attribute
         */
        public void setAssetType(String assetType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Finds the attribute or creates it, so the element never gets a second asset_type
                // attribute.
                target = (SimpleValue)get_store().find_attribute_user(ASSETTYPE$18);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(ASSETTYPE$18);
                }
                // Overwrites any value written earlier through xsetAssetType, since both target
                // the same attribute.
                target.setStringValue(assetType);
            }
        }
        
        /**
         * Sets (as xml) the "asset_type" attribute
         */
        public void xsetAssetType(XmlString assetType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Uses the same find-or-create step, typed as XmlString.
                target = (XmlString)get_store().find_attribute_user(ASSETTYPE$18);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(ASSETTYPE$18);
                }
                // Assigns the argument's value to the attribute node.
                target.set(assetType);
            }
        }
        
        /**
         * Unsets the "asset_type" attribute
         */
        public void unsetAssetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes asset_type, so isSetAssetType then returns false.
                get_store().remove_attribute(ASSETTYPE$18);
            }
        }
    }
}
