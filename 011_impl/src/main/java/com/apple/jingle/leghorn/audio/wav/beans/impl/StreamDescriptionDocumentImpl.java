/*
 * Holds a document whose root element is stream_description, together with the nested class for
 * that element, which groups child elements for an overview, the riff, format, fact and data
 * chunks, and a validation report, plus uti and asset_type attributes. Callers reach the content
 * by calling getStreamDescription or addNewStreamDescription on the document and then using the
 * nested class's accessors. Each accessor at both levels takes the shared document monitor and
 * checks that its node is still attached. It then acts through the backing XMLBeans store on the
 * first child of the given name, or on the named attribute. The set methods create a missing child
 * or attribute and then copy into it, while the addNew methods always append.
 */
package com.apple.jingle.leghorn.audio.wav.beans.impl;

import com.apple.jingle.leghorn.audio.wav.beans.DataChunk;
import com.apple.jingle.leghorn.audio.wav.beans.FactChunk;
import com.apple.jingle.leghorn.audio.wav.beans.FormatChunk;
import com.apple.jingle.leghorn.audio.wav.beans.Overview;
import com.apple.jingle.leghorn.audio.wav.beans.RiffChunk;
import com.apple.jingle.leghorn.audio.wav.beans.StreamDescriptionDocument;
import com.apple.jingle.leghorn.audio.wav.beans.ValidationReport;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: stream_description
 * Namespace: 
 * Java type: com.apple.jingle.leghorn.audio.wav.beans.StreamDescriptionDocument
 */
public class StreamDescriptionDocumentImpl extends XmlComplexContentImpl implements StreamDescriptionDocument
{
    /**
     * The schema type given here is that of the document as a whole, not of its root element.
     */
    public StreamDescriptionDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The root name is unqualified, so a stream_description element in any non-empty namespace
     * does not match.
     */
    private static final QName STREAM_DESCRIPTION$0 = new QName("", "stream_description");
    
    /**
     * Gets the "stream_description" element
     */
    public StreamDescriptionDocument.StreamDescription getStreamDescription()
    {
        synchronized (monitor())
        {
            // check_orphaned throws if this document object has been detached, which stops reads
            // through stale references.
            check_orphaned();
            StreamDescriptionDocument.StreamDescription target = null;
            target = (StreamDescriptionDocument.StreamDescription) get_store()
                .find_element_user(STREAM_DESCRIPTION$0, 0);
            if (target == null)
            {
                // Null here means the document has no root yet, for example a new empty document
                // before addNewStreamDescription is called.
                return null;
            }
            // The root node itself is returned; all later reads and writes through it act on this
            // document.
            return target;
        }
    }
    
    /**
     * Sets the "stream_description" element
     */
    public void setStreamDescription(StreamDescriptionDocument.StreamDescription streamDescription)
    {
        synchronized (monitor())
        {
            check_orphaned();
            StreamDescriptionDocument.StreamDescription target = null;
            target = (StreamDescriptionDocument.StreamDescription) get_store()
                .find_element_user(STREAM_DESCRIPTION$0, 0);
            if (target == null)
            {
                // A missing root is created before the copy, so setStreamDescription works on an
                // empty document too.
                target = (StreamDescriptionDocument.StreamDescription) get_store()
                    .add_element_user(STREAM_DESCRIPTION$0);
            }
            // set copies the given element's content into the root, so the argument stays separate
            // from this document.
            target.set(streamDescription);
        }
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
            // Appends without checking; on a document that already has a root, this adds a second
            // stream_description, while getStreamDescription keeps returning the first.
            target = (StreamDescriptionDocument.StreamDescription) get_store()
                .add_element_user(STREAM_DESCRIPTION$0);
            return target;
        }
    }
    /**
     * An XML stream_description(@).
     *
     * This is a complex type.
     */
    public static class StreamDescriptionImpl extends XmlComplexContentImpl implements StreamDescription
    {
        /**
         * The schema type given here is the one this element conforms to, and the base class keeps
         * it.
         */
        public StreamDescriptionImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The first six names are child elements, found by index through find_element_user.
         */
        private static final QName OVERVIEW$0 = new QName("", "overview");
        private static final QName RIFF_CHUNK$2 = new QName("", "riff_chunk");
        private static final QName FORMAT_CHUNK$4 = new QName("", "format_chunk");
        private static final QName FACT_CHUNK$6 = new QName("", "fact_chunk");
        private static final QName DATA_CHUNK$8 = new QName("", "data_chunk");
        private static final QName VALIDATION_REPORT$10 = new QName("", "validation_report");
        /**
         * uti and asset_type are attributes, not child elements, so they go through the attribute
         * calls of the store further down.
         */
        private static final QName UTI$12 = new QName("", "uti");
        private static final QName ASSET_TYPE$14 = new QName("", "asset_type");
        
        /**
         * Gets the "overview" element
         */
        public Overview getOverview()
        {
            // Holding the monitor keeps the find and the return together for threads that share
            // this document.
            synchronized (monitor())
            {
                check_orphaned();
                Overview target = null;
                target = (Overview) get_store().find_element_user(OVERVIEW$0, 0);
                if (target == null)
                {
                    // Null when no overview child exists; isSetOverview gives the same test
                    // without fetching the node.
                    return null;
                }
                // Returns the live child, so edits to the returned overview change this element
                // directly.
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
                // Counts every overview child, so the result is true if any exists, even though
                // the getters only read the one at index 0.
                return get_store().count_elements(OVERVIEW$0) != 0;
            }
        }
        
        /**
         * Sets the "overview" element
         */
        public void setOverview(Overview overview)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Overview target = null;
                target = (Overview) get_store().find_element_user(OVERVIEW$0, 0);
                if (target == null)
                {
                    // Creates the overview child on first use so the copy below always has a
                    // target.
                    target = (Overview) get_store().add_element_user(OVERVIEW$0);
                }
                // Copies the given overview's content into the existing child instead of attaching
                // the argument itself.
                target.set(overview);
            }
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
                // Always appends; calling it when an overview already exists gives two, and
                // getOverview still returns the first.
                target = (Overview) get_store().add_element_user(OVERVIEW$0);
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
                // Removes only the first overview child, at index 0.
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
                // Only the first riff_chunk is looked up; this class has no isSet or unset method
                // for it.
                target = (RiffChunk) get_store().find_element_user(RIFF_CHUNK$2, 0);
                if (target == null)
                {
                    // Null means the element is missing; callers must check before using the
                    // result.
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
            synchronized (monitor())
            {
                check_orphaned();
                RiffChunk target = null;
                target = (RiffChunk) get_store().find_element_user(RIFF_CHUNK$2, 0);
                if (target == null)
                {
                    // A missing riff_chunk is created here, so setRiffChunk works on an empty
                    // element.
                    target = (RiffChunk) get_store().add_element_user(RIFF_CHUNK$2);
                }
                // Copies the contents of riffChunk, replacing any values the existing child held.
                target.set(riffChunk);
            }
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
                // Appends without checking, so a second call gives a second riff_chunk that
                // getRiffChunk never returns.
                target = (RiffChunk) get_store().add_element_user(RIFF_CHUNK$2);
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
                // Returns the first format_chunk child itself, or null when it is missing.
                target = (FormatChunk) get_store().find_element_user(FORMAT_CHUNK$4, 0);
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
            synchronized (monitor())
            {
                check_orphaned();
                FormatChunk target = null;
                target = (FormatChunk) get_store().find_element_user(FORMAT_CHUNK$4, 0);
                if (target == null)
                {
                    // Creates a missing format_chunk so that the copy always has a node to write
                    // into.
                    target = (FormatChunk) get_store().add_element_user(FORMAT_CHUNK$4);
                }
                // Copies formatChunk's contents into this element's own child node.
                target.set(formatChunk);
            }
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
                // Always appends a new empty format_chunk, even when one exists.
                target = (FormatChunk) get_store().add_element_user(FORMAT_CHUNK$4);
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
                // Returns the live first fact_chunk, or null if it is missing.
                target = (FactChunk) get_store().find_element_user(FACT_CHUNK$6, 0);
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
                // True as long as at least one fact_chunk child exists, counting all of them.
                return get_store().count_elements(FACT_CHUNK$6) != 0;
            }
        }
        
        /**
         * Sets the "fact_chunk" element
         */
        public void setFactChunk(FactChunk factChunk)
        {
            synchronized (monitor())
            {
                check_orphaned();
                FactChunk target = null;
                target = (FactChunk) get_store().find_element_user(FACT_CHUNK$6, 0);
                if (target == null)
                {
                    target = (FactChunk) get_store().add_element_user(FACT_CHUNK$6);
                }
                // Copies factChunk into the existing or newly added child node.
                target.set(factChunk);
            }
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
                // Appends unconditionally, so earlier fact_chunk children stay and keep their
                // index.
                target = (FactChunk) get_store().add_element_user(FACT_CHUNK$6);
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
                // Removes only the fact_chunk at index 0; any appended after it stay.
                get_store().remove_element(FACT_CHUNK$6, 0);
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
                // Returns the live first data_chunk, or null if it is missing.
                target = (DataChunk) get_store().find_element_user(DATA_CHUNK$8, 0);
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
            synchronized (monitor())
            {
                check_orphaned();
                DataChunk target = null;
                target = (DataChunk) get_store().find_element_user(DATA_CHUNK$8, 0);
                if (target == null)
                {
                    // A missing data_chunk is added here, so the set works on an empty element.
                    target = (DataChunk) get_store().add_element_user(DATA_CHUNK$8);
                }
                // Copies dataChunk's contents into the element's own child.
                target.set(dataChunk);
            }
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
                // Appends a new empty data_chunk without checking for an existing one.
                target = (DataChunk) get_store().add_element_user(DATA_CHUNK$8);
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
                // Returns the live first validation_report, or null when no report is present.
                target = (ValidationReport) get_store().find_element_user(VALIDATION_REPORT$10, 0);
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
            synchronized (monitor())
            {
                check_orphaned();
                ValidationReport target = null;
                target = (ValidationReport) get_store().find_element_user(VALIDATION_REPORT$10, 0);
                if (target == null)
                {
                    // Creates the report child on first set; later sets overwrite it in place.
                    target = (ValidationReport) get_store().add_element_user(VALIDATION_REPORT$10);
                }
                // Copies validationReport's contents instead of attaching the argument itself.
                target.set(validationReport);
            }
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
                // Always appends, so callers building a report should call this once and fill in
                // the returned node.
                target = (ValidationReport) get_store().add_element_user(VALIDATION_REPORT$10);
                return target;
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
                // find_attribute_user takes no index, because an element carries at most one
                // attribute with a given name.
                target = (SimpleValue) get_store().find_attribute_user(UTI$12);
                if (target == null)
                {
                    // Returns null for a missing uti, so callers can tell absence apart from an
                    // empty value.
                    return null;
                }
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
                target = (XmlString) get_store().find_attribute_user(UTI$12);
                // Returns the live attribute node or null; writing to it changes the attribute
                // directly.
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
                // Presence is tested by looking up the attribute node, not by counting as the
                // element tests do.
                return get_store().find_attribute_user(UTI$12) != null;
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
                target = (SimpleValue) get_store().find_attribute_user(UTI$12);
                if (target == null)
                {
                    // add_attribute_user creates uti on the first set; later calls reuse the same
                    // attribute.
                    target = (SimpleValue) get_store().add_attribute_user(UTI$12);
                }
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
                target = (XmlString) get_store().find_attribute_user(UTI$12);
                if (target == null)
                {
                    target = (XmlString) get_store().add_attribute_user(UTI$12);
                }
                // Copies the given XmlString's value into the attribute, creating it first if
                // needed.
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
                // Removes the uti attribute, after which getUti returns null and isSetUti returns
                // false.
                get_store().remove_attribute(UTI$12);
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
                target = (SimpleValue) get_store().find_attribute_user(ASSET_TYPE$14);
                if (target == null)
                {
                    // Returns null for a missing asset_type, in the same way as getUti.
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
                target = (XmlString) get_store().find_attribute_user(ASSET_TYPE$14);
                // Returns the live asset_type attribute node, or null.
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
                // True only while the asset_type attribute node is present.
                return get_store().find_attribute_user(ASSET_TYPE$14) != null;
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
                target = (SimpleValue) get_store().find_attribute_user(ASSET_TYPE$14);
                if (target == null)
                {
                    // Adds asset_type the first time it is set, and reuses it after that.
                    target = (SimpleValue) get_store().add_attribute_user(ASSET_TYPE$14);
                }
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
                target = (XmlString) get_store().find_attribute_user(ASSET_TYPE$14);
                if (target == null)
                {
                    target = (XmlString) get_store().add_attribute_user(ASSET_TYPE$14);
                }
                // Copies assetType's value into the attribute node rather than attaching the
                // argument.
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
                // Removes asset_type, so later getAssetType calls return null.
                get_store().remove_attribute(ASSET_TYPE$14);
            }
        }
    }
}
