/*
 * Binds a stream_description XML element to typed Java accessors through the XmlBeans store API.
 * The outer document type holds one stream_description child. The nested StreamDescriptionImpl
 * maps that child's overview, header, metadata list, audioframes and validationreport child
 * elements, plus its uti and asset_type attributes. Every accessor takes the object's monitor,
 * checks that the object is still attached to its document, and then reads or changes the
 * underlying store. Values therefore live in the XML tree, and no Java field holds data besides
 * the static names. Setters reuse the first child of a name or create it, while addNew methods
 * always append, so mixing them can leave several children of one name.
 */
package com.apple.jingle.leghorn.audio.flac.beans.impl;

import com.apple.jingle.leghorn.audio.flac.beans.AudioFrame;
import com.apple.jingle.leghorn.audio.flac.beans.Metadata;
import com.apple.jingle.leghorn.audio.flac.beans.Overview;
import com.apple.jingle.leghorn.audio.flac.beans.StreamDescriptionDocument;
import com.apple.jingle.leghorn.audio.flac.beans.ValidationReport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML stream_description(@).
 *
 * This is a complex type.
 */
public class StreamDescriptionDocumentImpl extends XmlComplexContentImpl implements StreamDescriptionDocument {

    /**
     * Uses an empty namespace URI, so only an unqualified stream_description child matches. An
     * element with the same local name in some namespace is not found by these accessors.
     */
    private static final QName STREAMDESCRIPTION = new QName("", "stream_description");

    /**
     * Constructor
     * @param sType
     */
    public StreamDescriptionDocumentImpl(SchemaType sType) {
        // Hands the schema type to the XmlBeans base class. Every value read or written later
        // lives in the base's store, not in fields of this class.
        super(sType);
    }

    /**
     * Getting the stream_description element
     * @return The StreamDescription
     */
    @Override
    public StreamDescriptionDocument.StreamDescription getStreamDescription() {
        // Locks on the document's shared monitor so this read does not interleave with a
        // concurrent change to the same tree.
        synchronized (monitor()) {
            // Fails before touching the store if this object has been detached from its document,
            // for example after its parent element was removed.
            check_orphaned();
            StreamDescriptionDocument.StreamDescription returnVal = null;
            // Index 0 picks the first stream_description child, and null comes back when none
            // exists. The result is the live child, so changes made through it change the
            // document.
            returnVal = (StreamDescriptionDocument.StreamDescription) get_store().find_element_user(STREAMDESCRIPTION, 0);
            return (returnVal == null) ? null : returnVal;
        }
    }

    /**
     * Setter for the stream_description element
     * @param streamDescription Sets the StreamDescription instance
     */
    @Override
    public void setStreamDescription(StreamDescriptionDocument.StreamDescription streamDescription) {
        // Holding the lock across the find and the add keeps two threads from both seeing no child
        // and both appending one.
        synchronized (monitor()) {
            check_orphaned();
            StreamDescriptionDocument.StreamDescription target = null;
            // Looks for an existing child first, so repeated calls overwrite one element instead
            // of adding more.
            target = (StreamDescriptionDocument.StreamDescription) get_store().find_element_user(STREAMDESCRIPTION, 0);
            if (target == null) {
                target = (StreamDescriptionDocument.StreamDescription) get_store().add_element_user(STREAMDESCRIPTION);
            }
            // Copies the argument's content into the stored child, so later edits to the argument
            // do not reach the document.
            target.set(streamDescription);
        }
    }

    /**
     * Adding a new stream_description element
     *
     * @return The new StreamDescription instance
     */
    @Override
    public StreamDescriptionDocument.StreamDescription addNewStreamDescription() {
        synchronized (monitor()) {
            check_orphaned();
            StreamDescriptionDocument.StreamDescription target = null;
            // Always appends without looking for an existing child. Calling this after
            // setStreamDescription, or calling it twice, leaves two stream_description elements,
            // and the getter still returns only the first.
            target = (StreamDescriptionDocument.StreamDescription) get_store().add_element_user(STREAMDESCRIPTION);
            return target;
        }
    }

    /**
     * An XML stream_description(@).
     *
     * This is a complex type.
     */
    public static class StreamDescriptionImpl extends XmlComplexContentImpl implements StreamDescriptionDocument.StreamDescription {

        /**
         * Element and attribute names for the nested type, all unqualified. UTI and ASSETTYPE are
         * used only with the attribute calls and the rest only with the element calls, so using
         * one with the wrong kind of call finds nothing.
         */
        private static final QName OVERVIEW = new QName("", "overview");
        private static final QName HEADER = new QName("", "header");
        private static final QName METADATA = new QName("", "metadata");
        private static final QName AUDIOFRAMES = new QName("", "audioframes");
        private static final QName VALIDATIONREPORT = new QName("", "validationreport");
        private static final QName UTI = new QName("", "uti");
        private static final QName ASSETTYPE = new QName("", "asset_type");

        /**
         * Constructor
         * @param sType
         */
        public StreamDescriptionImpl(SchemaType sType) {
            // Receives the nested element's schema type; like the outer class, it keeps all its
            // data in the store.
            super(sType);
        }

        /**
         * Getting the overview element
         * @return The Overview
         */
        @Override
        public Overview getOverview() {
            synchronized (monitor()) {
                check_orphaned();
                Overview returnVal = null;
                // Returns the first overview child as a live object, or null when there is none.
                returnVal = (Overview) get_store().find_element_user(OVERVIEW, 0);
                return (returnVal == null) ? null : returnVal;
            }
        }

        /**
         * Test whether the overview element is present
         * @return True / False
         */
        public boolean isSetOverview() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts overview children instead of fetching one. Any count above zero reports
                // true, including the two children left by calling addNewOverview twice.
                return get_store().count_elements(OVERVIEW) != 0;
            }
        }

        /**
         * Setter for the overview element
         * @param overview
         */
        @Override
        public void setOverview(Overview overview) {
            synchronized (monitor()) {
                check_orphaned();
                Overview target = null;
                // Reuses the first overview before adding one. For example, after setOverview(a)
                // and then setOverview(b), the document still holds a single overview carrying a
                // copy of b.
                target = (Overview) get_store().find_element_user(OVERVIEW, 0);
                if (target == null) {
                    target = (Overview) get_store().add_element_user(OVERVIEW);
                }
                // Copies the overview's content into the stored child rather than attaching the
                // argument object itself.
                target.set(overview);
            }
        }

        /**
         * Adding a new overview element
         *
         * @return The new Overview instance
         */
        @Override
        public Overview addNewOverview() {
            synchronized (monitor()) {
                check_orphaned();
                Overview target = null;
                // Appends a fresh overview child even if one already exists. Fill the returned
                // live object to build the element in place.
                target = (Overview) get_store().add_element_user(OVERVIEW);
                return target;
            }
        }

        /**
         * Removes the overview element
         */
        public void unsetOverview() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first overview child. If earlier appends created several, the
                // next one becomes index 0, and isSetOverview still returns true.
                get_store().remove_element(OVERVIEW, 0);
            }
        }

        /**
         * Getting the header(@) element
         *
         *
         * @return Header
         */
        @Override
        public String getHeader() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(HEADER, 0);
                // Converts the first header child's text to a String; null means the element is
                // absent.
                return (target == null) ? null : target.getStringValue();
            }
        }

        /**
         * Getting (as xml) of the header(@) element
         * @return
         */
        @Override
        public XmlString xgetHeader() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(HEADER, 0);
                // Returns the typed XmlString itself rather than its text, or null when there is
                // no header child.
                return target;
            }
        }

        /**
         * Setting the header(@) element to header
         * @param header
         */
        @Override
        public void setHeader(String header) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Uses the same find-or-add order as the other setters, so setHeader alone creates
                // the element when it is missing.
                target = (SimpleValue) get_store().find_element_user(HEADER, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(HEADER);
                }
                // Replaces the element's whole text with the given string.
                target.setStringValue(header);
            }
        }

        /**
         * Setting (xml) of the header(@) element
         * @param header
         */
        @Override
        public void xsetHeader(XmlString header) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(HEADER, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(HEADER);
                }
                // Copies the XmlString's value into the header child; this is the typed
                // counterpart of setHeader.
                target.set(header);
            }
        }

        /**
         * Getting array of metadata elements
         *
         * Each metadata(@) corresponds to a Metadata
         * @return Array of Metadata
         */
        @Override
        public Metadata[] getMetadataArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                // Collects every metadata child into the list in document order. Other child names
                // are skipped, and with no metadata children the list stays empty.
                get_store().find_all_element_users(METADATA, targetList);
                // Sizing the array from the list lets toArray fill it in place. An empty list
                // yields an empty array rather than null.
                Metadata[] result = new Metadata[targetList.size()];
                // The array is built fresh on each call, so adding or removing metadata later does
                // not change an array already returned. Each entry is still a live element,
                // though.
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Getting ith element from metadata
         *
         * Each metadata(@) corresponds to a Metadata
         *
         * @param i
         * @return Metadata at i
         */
        @Override
        public Metadata getMetadataArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                Metadata targetList = null;
                // The index is zero-based and counts metadata children only; siblings such as
                // overview or header do not count.
                targetList = (Metadata) get_store().find_element_user(METADATA, i);
                if (targetList == null) {
                    // Turns the store's null for a missing position into an exception. With two
                    // metadata elements, asking for index 2 fails here instead of returning null.
                    throw new IndexOutOfBoundsException();
                }
                return targetList;
            }
        }

        /**
         *
         * @return Length of array of metadata
         */
        @Override
        public int sizeOfMetadataArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts metadata children alone; this count is the upper bound, exclusive, for
                // the indexed getters and setters.
                return get_store().count_elements(METADATA);
            }
        }

        /**
         * Setter for metadata array
         *
         * @param metadataArray Metadata[]
         */
        @Override
        public void setMetadataArray(Metadata[] metadataArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Delegates to the base class helper, which brings the number of metadata children
                // to the array's length and sets each one in order from the array.
                arraySetterHelper(metadataArray, METADATA);
            }
        }

        /**
         * Setter of metadata at index i
         * @param i index
         * @param metadata Metadata
         */
        @Override
        public void setMetadataArray(int i, Metadata metadata) {
            synchronized (monitor()) {
                check_orphaned();
                Metadata target;
                // Only overwrites an existing position and never appends. With two metadata
                // elements, i = 2 throws, so grow the list with addNewMetadata or
                // insertNewMetadata first.
                target = (Metadata) get_store().find_element_user(METADATA, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the argument's content into the element already at position i.
                target.set(metadata);
            }
        }

        /**
         * Insert a new metadata in array at i
         *
         * Each metadata(@) corresponds to a Metadata
         *
         * @param i
         * @return The new instance of Metadata
         */
        @Override
        public Metadata insertNewMetadata(int i) {
            synchronized (monitor()) {
                check_orphaned();
                Metadata target = null;
                // Inserts before the current element at i, shifting the later ones. For example,
                // with three metadata elements, insertNewMetadata(1) places the new one at index
                // 1, and the old indexes 1 and 2 become 2 and 3.
                target = (Metadata) get_store().insert_element_user(METADATA, i);
                return target;
            }
        }

        /**
         * add a new metadata in array
         *
         * Each metadata(@) corresponds to a Metadata
         *
         * @return The new instance of Metadata
         */
        @Override
        public Metadata addNewMetadata() {
            synchronized (monitor()) {
                check_orphaned();
                Metadata target = null;
                // Appends after the last metadata child, so the new element's index equals the
                // sizeOfMetadataArray value from before the call.
                target = (Metadata) get_store().add_element_user(METADATA);
                return target;
            }
        }

        /**
         * Removes metadata(i)
         * @param i
         */
        @Override
        public void removeMetadata(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later metadata elements shift down by one, so removing several by index is done
                // from the highest index to the lowest.
                get_store().remove_element(METADATA, i);
            }
        }

        /**
         * Getting the audioframes element
         * @return The AudioFrame
         */
        @Override
        public AudioFrame getAudioframes() {
            synchronized (monitor()) {
                check_orphaned();
                AudioFrame returnVal = null;
                // Returns the first audioframes child as a live object, or null when absent.
                returnVal = (AudioFrame) get_store().find_element_user(AUDIOFRAMES, 0);
                return (returnVal == null) ? null : returnVal;
            }
        }

        /**
         * Setter for the audioframes element
         * @param audioframes
         */
        @Override
        public void setAudioframes(AudioFrame audioframes) {
            synchronized (monitor()) {
                check_orphaned();
                AudioFrame target = null;
                // Reuses an existing audioframes child so repeated calls keep one element, and
                // creates it only when none exists.
                target = (AudioFrame) get_store().find_element_user(AUDIOFRAMES, 0);
                if (target == null) {
                    target = (AudioFrame) get_store().add_element_user(AUDIOFRAMES);
                }
                // Copies the argument's content into that child.
                target.set(audioframes);
            }
        }

        /**
         * Adding a new audioframes element
         *
         * @return The new AudioFrame instance
         */
        @Override
        public AudioFrame addNewAudioframes() {
            synchronized (monitor()) {
                check_orphaned();
                AudioFrame target = null;
                // Appends unconditionally, even when an audioframes child already exists; the
                // getter keeps returning the first one.
                target = (AudioFrame) get_store().add_element_user(AUDIOFRAMES);
                return target;
            }
        }

        /**
         * Getting the validationreport element
         * @return The ValidationReport
         */
        @Override
        public ValidationReport getValidationreport() {
            synchronized (monitor()) {
                check_orphaned();
                ValidationReport returnVal = null;
                // Returns the first validationreport child, or null when absent.
                returnVal = (ValidationReport) get_store().find_element_user(VALIDATIONREPORT, 0);
                return (returnVal == null) ? null : returnVal;
            }
        }

        /**
         * Setter for the validationreport element
         * @param validationreport
         */
        @Override
        public void setValidationreport(ValidationReport validationreport) {
            synchronized (monitor()) {
                check_orphaned();
                ValidationReport target = null;
                // Uses the same find-or-add order as the other complex setters, so a second call
                // overwrites the first child's content.
                target = (ValidationReport) get_store().find_element_user(VALIDATIONREPORT, 0);
                if (target == null) {
                    target = (ValidationReport) get_store().add_element_user(VALIDATIONREPORT);
                }
                target.set(validationreport);
            }
        }

        /**
         * Adding a new validationreport element
         *
         * @return The new ValidationReport instance
         */
        @Override
        public ValidationReport addNewValidationreport() {
            synchronized (monitor()) {
                check_orphaned();
                ValidationReport target = null;
                // Appends another validationreport child without checking for an existing one.
                target = (ValidationReport) get_store().add_element_user(VALIDATIONREPORT);
                return target;
            }
        }

        /**
         * Getting the uti(@) attribute
         * @return uti(@)
         */
        @Override
        public String getUti() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Looks up an attribute, not an element. When uti is absent, the result is null.
                target = (SimpleValue) get_store().find_attribute_user(UTI);
                return (target == null) ? null : target.getStringValue();
            }
        }

        /**
         * Getting as xml of the uti(@) attribute
         * @return
         */
        @Override
        public XmlString xgetUti() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the attribute's typed XmlString, or null when the attribute is not set.
                target = (XmlString) get_store().find_attribute_user(UTI);
                return target;
            }
        }

        /**
         * Test whether the uti attribute is present
         * @return True / False
         */
        @Override
        public boolean isSetUti() {
            synchronized (monitor()) {
                check_orphaned();
                // Tests presence by lookup, since an attribute name occurs at most once on an
                // element.
                return get_store().find_attribute_user(UTI) != null;
            }
        }

        /**
         * Setting the uti(@) attribute to uti
         * @param uti
         */
        @Override
        public void setUti(String uti) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Creates the uti attribute when it is missing; otherwise the existing value is
                // replaced in place.
                target = (SimpleValue) get_store().find_attribute_user(UTI);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(UTI);
                }
                target.setStringValue(uti);
            }
        }

        /**
         * Setting as xml of the uti(@) attribute
         * @param uti
         */
        @Override
        public void xsetUti(XmlString uti) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(UTI);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(UTI);
                }
                // Copies the typed value into the attribute, creating the attribute first if
                // needed.
                target.set(uti);
            }
        }

        /**
         * Removes the uti attribute
         */
        @Override
        public void unsetUti() {
            synchronized (monitor()) {
                check_orphaned();
                // After this call, getUti and xgetUti return null and isSetUti returns false.
                get_store().remove_attribute(UTI);
            }
        }

        /**
         * Getting the asset_type(@) attribute
         * @return asset_type(@)
         */
        @Override
        public String getAssetType() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Attribute lookup for asset_type; null when the attribute is absent.
                target = (SimpleValue) get_store().find_attribute_user(ASSETTYPE);

                // Null signals a missing attribute rather than a stored value.
                return (target == null) ? null : target.getStringValue();
            }
        }

        /**
         * Getting as xml of the asset_type(@) attribute
         * @return
         */
        @Override
        public XmlString xgetAssetType() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the attribute as a typed XmlString, or null when unset.
                target = (XmlString) get_store().find_attribute_user(ASSETTYPE);

                return target;
            }
        }

        /**
         * Test whether the asset_type attribute is present
         * @return True / False
         */
        @Override
        public boolean isSetAssetType() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test that does not read the value.
                return get_store().find_attribute_user(ASSETTYPE) != null;
            }
        }

        /**
         * Setting the asset_type(@) attribute to assetType
         * @param assetType
         */
        @Override
        public void setAssetType(String assetType) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the existing attribute if present, so the value is overwritten rather
                // than duplicated.
                target = (SimpleValue) get_store().find_attribute_user(ASSETTYPE);

                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(ASSETTYPE);
                }
                target.setStringValue(assetType);
            }
        }

        /**
         * Setting as xml of the asset_type(@) attribute
         * @param assetType
         */
        @Override
        public void xsetAssetType(XmlString assetType) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Uses the same find-or-add order as setAssetType, but copies a typed value.
                target = (XmlString) get_store().find_attribute_user(ASSETTYPE);

                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(ASSETTYPE);
                }
                target.set(assetType);
            }
        }

        /**
         * Removes the asset_type attribute
         */
        @Override
        public void unsetAssetType() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the attribute; afterwards isSetAssetType returns false.
                get_store().remove_attribute(ASSETTYPE);
            }
        }

    }
}
