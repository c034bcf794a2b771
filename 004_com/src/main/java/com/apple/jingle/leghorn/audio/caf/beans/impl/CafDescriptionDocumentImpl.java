/*
 * Binds a document whose root is an unqualified caf_description element to typed Java accessors,
 * and CafDescriptionImpl gives access to that root's child elements and its fileSize attribute.
 * Each accessor locks the object's monitor, checks that the object still belongs to a live tree,
 * then reads or edits the backing store through the QName constant for one child. Reads look at
 * the first matching child and return null, false or 0 when there is none. Writes reuse that child
 * or add one before filling it, so repeated sets keep a single occurrence. Complex children can be
 * created empty with addNew methods and filled through the returned object, while simple children
 * offer plain-typed get and set methods alongside x-prefixed ones that work on XML value objects.
 */
package com.apple.jingle.leghorn.audio.caf.beans.impl;

import com.apple.jingle.leghorn.audio.caf.beans.CafDescriptionDocument;
import com.apple.jingle.leghorn.audio.caf.beans.DataRate;
import com.apple.jingle.leghorn.audio.caf.beans.DataSize;
import com.apple.jingle.leghorn.audio.caf.beans.DialogueAnchor;
import com.apple.jingle.leghorn.audio.caf.beans.Duration2;
import com.apple.jingle.leghorn.audio.caf.beans.ExtraDescriptions;
import com.apple.jingle.leghorn.audio.caf.beans.InfoDictionary;
import com.apple.jingle.leghorn.audio.caf.beans.PacketTable;
import com.apple.jingle.leghorn.audio.caf.beans.SampleRate2;
import com.apple.jingle.leghorn.audio.caf.beans.SoundcheckInfo;
import com.apple.jingle.leghorn.media.beans.DescriberInformation;
import com.apple.jingle.leghorn.media.beans.NotificationList;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 *
 * This class is thread safe.
 */
public class CafDescriptionDocumentImpl extends XmlComplexContentImpl implements CafDescriptionDocument {

    /**
     * Fixed serialization version; a class with a different value cannot read instances serialized
     * with this one.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Root element name with an empty namespace URI; the store matches on both parts, so a
     * caf_description placed in any namespace is not found by these accessors.
     */
    private static final javax.xml.namespace.QName CAFDESCRIPTION$0 = new javax.xml.namespace.QName("", "caf_description");

    /**
     * Construct a Caf Document instance.
     *
     * @param sType The schema type
     */
    public CafDescriptionDocumentImpl(SchemaType sType) {
        // Passes the schema type to the base class, which uses it to type the objects the store
        // hands back; the casts in the accessors below depend on that.
        super(sType);
    }

    /**
     * Gets the "caf_description" element
     */
    public CafDescriptionDocument.CafDescription getCafDescription() {
        // Store access here runs under the object's monitor, so this lookup cannot interleave with
        // another accessor's change made under the same monitor.
        synchronized (monitor()) {
            // Throws if this object has been detached from its tree, for example after its element
            // was removed, so no read is made against a store that no longer backs a document.
            check_orphaned();
            CafDescriptionDocument.CafDescription target = null;
            // Index 0 selects the first caf_description child; the store gives null when there is
            // none, and the cast relies on the schema binding that element to CafDescription.
            target = (CafDescriptionDocument.CafDescription)get_store().find_element_user(CAFDESCRIPTION$0, 0);
            // An absent root is reported as null rather than created, so callers either test the
            // result or build the root with addNewCafDescription first.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "caf_description" element
     */
    public void setCafDescription(CafDescriptionDocument.CafDescription cafDescription) {
        // This method takes no lock itself; the inherited helper, told the element is a singleton
        // at index 0, reuses an existing caf_description or adds one and then loads the given
        // value into it.
        generatedSetterHelperImpl(cafDescription, CAFDESCRIPTION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "caf_description" element
     */
    public CafDescriptionDocument.CafDescription addNewCafDescription() {
        // Runs under the same monitor as the getter, so the add cannot interleave with a lookup of
        // the same children.
        synchronized (monitor()) {
            check_orphaned();
            CafDescriptionDocument.CafDescription target = null;
            // add_element_user makes a new empty element even when one already exists; after two
            // calls there are two caf_description children, and getCafDescription still returns
            // only the first.
            target = (CafDescriptionDocument.CafDescription)get_store().add_element_user(CAFDESCRIPTION$0);
            return target;
        }
    }
    /**
     * An XML caf_description(@).
     *
     * This is a complex type.
     */
    public static class CafDescriptionImpl extends XmlComplexContentImpl implements CafDescription {
        
		/**
		 * Serialization version for the nested binding, fixed separately from the outer document's
		 * value.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * Each QName from here on keys one child of caf_description in the store and uses the
		 * empty namespace; a name that no longer matches the XML makes lookups return null, false
		 * or 0 instead of failing.
		 */
		private static final javax.xml.namespace.QName DESCRIBER$0 = new javax.xml.namespace.QName("", "describer");
        private static final javax.xml.namespace.QName CODEC$2 = new javax.xml.namespace.QName("", "codec");
        private static final javax.xml.namespace.QName SAMPLERATE$4 = new javax.xml.namespace.QName("", "sample_rate");
        private static final javax.xml.namespace.QName DURATION$6 = new javax.xml.namespace.QName("", "duration");
        /**
         * The three flag elements from here on are read as booleans, and an absent flag reads as
         * false, so presence has to be checked with the matching isSet method.
         */
        private static final javax.xml.namespace.QName ISCOMPRESSEDFORMAT$8 = new javax.xml.namespace.QName("", "isCompressedFormat");
        private static final javax.xml.namespace.QName ISVARIABLEBITRATE$10 = new javax.xml.namespace.QName("", "isVariableBitRate");
        private static final javax.xml.namespace.QName ISVARIABLEFRAMEPERPACKET$12 = new javax.xml.namespace.QName("", "isVariableFramePerPacket");
        /**
         * channel_count and bit_depth are bound as non-negative integers and come back as
         * BigInteger from the plain getters, so no narrowing to int happens in this class.
         */
        private static final javax.xml.namespace.QName CHANNELCOUNT$14 = new javax.xml.namespace.QName("", "channel_count");
        private static final javax.xml.namespace.QName CHANNELLAYOUT$16 = new javax.xml.namespace.QName("", "channel_layout");
        private static final javax.xml.namespace.QName BITDEPTH$18 = new javax.xml.namespace.QName("", "bit_depth");
        private static final javax.xml.namespace.QName SAMPLEFORMAT$20 = new javax.xml.namespace.QName("", "sample_format");
        private static final javax.xml.namespace.QName DATARATE$22 = new javax.xml.namespace.QName("", "data_rate");
        private static final javax.xml.namespace.QName DATASIZE$24 = new javax.xml.namespace.QName("", "data_size");
        private static final javax.xml.namespace.QName PACKETTABLE$26 = new javax.xml.namespace.QName("", "packetTable");
        private static final javax.xml.namespace.QName EXTRADESCRIPTIONS$28 = new javax.xml.namespace.QName("", "extra_descriptions");
        private static final javax.xml.namespace.QName INFODICTIONARY$30 = new javax.xml.namespace.QName("", "infoDictionary");
        private static final javax.xml.namespace.QName SOUNDCHECKINFO$32 = new javax.xml.namespace.QName("", "soundcheckInfo");
        private static final javax.xml.namespace.QName DIALOGUEANCHOR$34 = new javax.xml.namespace.QName("", "dialogueAnchor");
        private static final javax.xml.namespace.QName NOTIFICATIONS$36 = new javax.xml.namespace.QName("", "notifications");
        /**
         * fileSize is an attribute, reached through the store's attribute calls, which take no
         * index because an element carries at most one attribute of a given name.
         */
        private static final javax.xml.namespace.QName FILESIZE$38 = new javax.xml.namespace.QName("", "fileSize");

        /**
         * Construct a Caf Desc instance.
         *
         * @param sType The schema type
         */
        public CafDescriptionImpl(SchemaType sType) {
            // Passes the schema type to the base class so the child objects returned by the store
            // match the casts made throughout this class.
            super(sType);
        }

        /**
         * Gets the "describer" element
         */
        public DescriberInformation getDescriber() {
            synchronized (monitor()) {
                check_orphaned();
                DescriberInformation target = null;
                // Looks up the first describer child only; a second one, which addNewDescriber can
                // create, is never returned here.
                target = (DescriberInformation)get_store().find_element_user(DESCRIBER$0, 0);
                // A missing describer gives null, which is distinct from an empty describer
                // element built by addNewDescriber.
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "describer" element
         */
        public boolean isSetDescriber() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts matches instead of fetching one, so presence is reported without building
                // a typed object; any count above zero, duplicates included, gives true.
                return get_store().count_elements(DESCRIBER$0) != 0;
            }
        }

        /**
         * Sets the "describer" element
         */
        public void setDescriber(DescriberInformation describer) {
            // Locking and the find-or-add step are left to the inherited helper; the singleton
            // kind makes it write into the describer at index 0 rather than append a new one.
            generatedSetterHelperImpl(describer, DESCRIBER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "describer" element
         */
        public DescriberInformation addNewDescriber() {
            synchronized (monitor()) {
                check_orphaned();
                DescriberInformation target = null;
                // Appends a new empty describer on every call, to be filled through the returned
                // object; if one already existed, getDescriber keeps returning the older one.
                target = (DescriberInformation)get_store().add_element_user(DESCRIBER$0);
                return target;
            }
        }

        /**
         * Unsets the "describer" element
         */
        public void unsetDescriber() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first describer only; after two addNewDescriber calls, one unset
                // leaves the second in place and isSetDescriber stays true.
                get_store().remove_element(DESCRIBER$0, 0);
            }
        }

        /**
         * Gets the "codec" element
         */
        public java.lang.String getCodec() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // codec has simple content, so the store's object is read through the SimpleValue
                // view rather than a bound bean.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CODEC$2, 0);
                if (target == null) {
                    // A null result means the codec element is absent; a present element always
                    // yields its text, even when that text is empty.
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "codec" element
         */
        public org.apache.xmlbeans.XmlString xgetCodec() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the element's XmlString wrapper, or null when absent, giving callers
                // schema-level access that the plain string getter hides.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CODEC$2, 0);
                return target;
            }
        }

        /**
         * True if has "codec" element
         */
        public boolean isSetCodec() {
            synchronized (monitor()) {
                check_orphaned();
                // True when at least one codec element exists, whatever its text.
                return get_store().count_elements(CODEC$2) != 0;
            }
        }

        /**
         * Sets the "codec" element
         */
        public void setCodec(java.lang.String codec) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first existing codec, so repeated calls overwrite it in place instead
                // of adding siblings.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CODEC$2, 0);
                if (target == null) {
                    // Reached only when no codec exists; the new element stays empty until the
                    // next step fills it.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CODEC$2);
                }
                // Writes the text as the element's content; after setCodec on a description with
                // no codec, getCodec returns the same string and isSetCodec turns true.
                target.setStringValue(codec);
            }
        }

        /**
         * Sets (as xml) the "codec" element
         */
        public void xsetCodec(org.apache.xmlbeans.XmlString codec) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-add step as setCodec, but the target is typed as XmlString so it
                // can take a whole XML value.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CODEC$2, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CODEC$2);
                }
                // set takes its content from the passed XmlString rather than from a Java string.
                target.set(codec);
            }
        }

        /**
         * Unsets the "codec" element
         */
        public void unsetCodec() {
            synchronized (monitor()) {
                check_orphaned();
                // Drops the first codec element; a later getCodec then returns null unless another
                // codec element remains.
                get_store().remove_element(CODEC$2, 0);
            }
        }

        /**
         * Gets the "sample_rate" element
         */
        public SampleRate2 getSampleRate() {
            synchronized (monitor()) {
                check_orphaned();
                SampleRate2 target = null;
                // The first sample_rate child, typed by the schema as SampleRate2, or null when
                // none exists.
                target = (SampleRate2)get_store().find_element_user(SAMPLERATE$4, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "sample_rate" element
         */
        public boolean isSetSampleRate() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence check that builds no SampleRate2, useful before getSampleRate to avoid
                // dereferencing null.
                return get_store().count_elements(SAMPLERATE$4) != 0;
            }
        }

        /**
         * Sets the "sample_rate" element
         */
        public void setSampleRate(SampleRate2 sampleRate) {
            // Goes through the inherited singleton helper, so an existing sample_rate at index 0
            // is overwritten rather than a second one added.
            generatedSetterHelperImpl(sampleRate, SAMPLERATE$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "sample_rate" element
         */
        public SampleRate2 addNewSampleRate() {
            synchronized (monitor()) {
                check_orphaned();
                SampleRate2 target = null;
                // Creates an empty SampleRate2 element to be filled through the returned bean;
                // calling it while a sample_rate exists leaves two of them.
                target = (SampleRate2)get_store().add_element_user(SAMPLERATE$4);
                return target;
            }
        }

        /**
         * Unsets the "sample_rate" element
         */
        public void unsetSampleRate() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first sample_rate; isSetSampleRate afterwards reports whether
                // any other one remains.
                get_store().remove_element(SAMPLERATE$4, 0);
            }
        }

        /**
         * Gets the "duration" element
         */
        public Duration2 getDuration() {
            synchronized (monitor()) {
                check_orphaned();
                Duration2 target = null;
                // Returns the first duration child as the store's own Duration2 object, so changes
                // made through it land in this description.
                target = (Duration2)get_store().find_element_user(DURATION$6, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "duration" element
         */
        public boolean isSetDuration() {
            synchronized (monitor()) {
                check_orphaned();
                // Any count above zero gives true, so presence is reported even for a duration
                // with no content.
                return get_store().count_elements(DURATION$6) != 0;
            }
        }

        /**
         * Sets the "duration" element
         */
        public void setDuration(Duration2 duration) {
            // The write goes through the inherited helper in singleton mode at index 0; this
            // method takes no lock of its own.
            generatedSetterHelperImpl(duration, DURATION$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "duration" element
         */
        public Duration2 addNewDuration() {
            synchronized (monitor()) {
                check_orphaned();
                Duration2 target = null;
                // Always appends a new empty duration; setDuration is the call that replaces an
                // existing one.
                target = (Duration2)get_store().add_element_user(DURATION$6);
                return target;
            }
        }

        /**
         * Unsets the "duration" element
         */
        public void unsetDuration() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first duration, after which getDuration returns the next duration if
                // one exists, or null.
                get_store().remove_element(DURATION$6, 0);
            }
        }

        /**
         * Gets the "isCompressedFormat" element
         */
        public boolean getIsCompressedFormat() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Boolean flags have simple content and are read through the SimpleValue view.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISCOMPRESSEDFORMAT$8, 0);
                if (target == null) {
                    // An absent flag reads as false, so a description without isCompressedFormat
                    // and one with it set to false look the same here; isSetIsCompressedFormat
                    // tells them apart.
                    return false;
                }
                // getBooleanValue reads the text as an XML Schema boolean: true or 1 gives true,
                // false or 0 gives false.
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "isCompressedFormat" element
         */
        public org.apache.xmlbeans.XmlBoolean xgetIsCompressedFormat() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // The XmlBoolean wrapper, or null when the flag is missing, which makes absence
                // visible where the plain getter cannot.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISCOMPRESSEDFORMAT$8, 0);
                return target;
            }
        }

        /**
         * True if has "isCompressedFormat" element
         */
        public boolean isSetIsCompressedFormat() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test for the flag, needed because getIsCompressedFormat returns false
                // both for a missing element and for an explicit false.
                return get_store().count_elements(ISCOMPRESSEDFORMAT$8) != 0;
            }
        }

        /**
         * Sets the "isCompressedFormat" element
         */
        public void setIsCompressedFormat(boolean isCompressedFormat) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds the existing flag so its value is replaced rather than a second flag being
                // appended.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISCOMPRESSEDFORMAT$8, 0);
                if (target == null) {
                    // Creates the flag only when it is missing; it stays empty until the value is
                    // written on the next step.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISCOMPRESSEDFORMAT$8);
                }
                // Writes the boolean as the element's text; after setIsCompressedFormat(false) the
                // flag is present, so isSetIsCompressedFormat returns true though the getter still
                // reads false.
                target.setBooleanValue(isCompressedFormat);
            }
        }

        /**
         * Sets (as xml) the "isCompressedFormat" element
         */
        public void xsetIsCompressedFormat(org.apache.xmlbeans.XmlBoolean isCompressedFormat) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISCOMPRESSEDFORMAT$8, 0);
                if (target == null) {
                    // Adds the flag when missing so the XML value has an element to go into.
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ISCOMPRESSEDFORMAT$8);
                }
                // Takes the content of the passed XmlBoolean rather than a primitive value.
                target.set(isCompressedFormat);
            }
        }

        /**
         * Unsets the "isCompressedFormat" element
         */
        public void unsetIsCompressedFormat() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first flag element; afterwards the plain getter falls back to false.
                get_store().remove_element(ISCOMPRESSEDFORMAT$8, 0);
            }
        }

        /**
         * Gets the "isVariableBitRate" element
         */
        public boolean getIsVariableBitRate() {
            // Held under the monitor so the lookup and the boolean conversion see the same state
            // of the store.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISVARIABLEBITRATE$10, 0);
                if (target == null) {
                    // A missing element maps to false; a description freshly made by
                    // addNewCafDescription, with no flags yet, reports false here.
                    return false;
                }
                // Converts the element text to a boolean by XML Schema rules.
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "isVariableBitRate" element
         */
        public org.apache.xmlbeans.XmlBoolean xgetIsVariableBitRate() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Null when absent, otherwise the store's XmlBoolean for this element.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISVARIABLEBITRATE$10, 0);
                return target;
            }
        }

        /**
         * True if has "isVariableBitRate" element
         */
        public boolean isSetIsVariableBitRate() {
            synchronized (monitor()) {
                check_orphaned();
                // Tells an absent isVariableBitRate apart from one holding false, which
                // getIsVariableBitRate cannot.
                return get_store().count_elements(ISVARIABLEBITRATE$10) != 0;
            }
        }

        /**
         * Sets the "isVariableBitRate" element
         */
        public void setIsVariableBitRate(boolean isVariableBitRate) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks for the first existing flag so repeated sets keep one element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISVARIABLEBITRATE$10, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISVARIABLEBITRATE$10);
                }
                // The element exists at this point because the previous step added it when
                // missing.
                target.setBooleanValue(isVariableBitRate);
            }
        }

        /**
         * Sets (as xml) the "isVariableBitRate" element
         */
        public void xsetIsVariableBitRate(org.apache.xmlbeans.XmlBoolean isVariableBitRate) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISVARIABLEBITRATE$10, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ISVARIABLEBITRATE$10);
                }
                // Loads the passed XmlBoolean into the found or newly added element.
                target.set(isVariableBitRate);
            }
        }

        /**
         * Unsets the "isVariableBitRate" element
         */
        public void unsetIsVariableBitRate() {
            synchronized (monitor()) {
                check_orphaned();
                // Deletes the first isVariableBitRate element; the plain getter then reports
                // false.
                get_store().remove_element(ISVARIABLEBITRATE$10, 0);
            }
        }

        /**
         * Gets the "isVariableFramePerPacket" element
         */
        public boolean getIsVariableFramePerPacket() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First isVariableFramePerPacket child, read through the simple-value view.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISVARIABLEFRAMEPERPACKET$12, 0);
                if (target == null) {
                    // Absence yields false, the same as an explicit false;
                    // isSetIsVariableFramePerPacket shows the difference when it matters.
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "isVariableFramePerPacket" element
         */
        public org.apache.xmlbeans.XmlBoolean xgetIsVariableFramePerPacket() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the XML wrapper or null, exposing the absence that the boolean getter
                // hides.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISVARIABLEFRAMEPERPACKET$12, 0);
                return target;
            }
        }

        /**
         * True if has "isVariableFramePerPacket" element
         */
        public boolean isSetIsVariableFramePerPacket() {
            synchronized (monitor()) {
                check_orphaned();
                // True if any isVariableFramePerPacket element exists, whatever value it holds.
                return get_store().count_elements(ISVARIABLEFRAMEPERPACKET$12) != 0;
            }
        }

        /**
         * Sets the "isVariableFramePerPacket" element
         */
        public void setIsVariableFramePerPacket(boolean isVariableFramePerPacket) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reusing the first element keeps the flag single across repeated calls.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISVARIABLEFRAMEPERPACKET$12, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISVARIABLEFRAMEPERPACKET$12);
                }
                // After writing true here, both getIsVariableFramePerPacket and
                // isSetIsVariableFramePerPacket return true on the next read.
                target.setBooleanValue(isVariableFramePerPacket);
            }
        }

        /**
         * Sets (as xml) the "isVariableFramePerPacket" element
         */
        public void xsetIsVariableFramePerPacket(org.apache.xmlbeans.XmlBoolean isVariableFramePerPacket) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISVARIABLEFRAMEPERPACKET$12, 0);
                if (target == null) {
                    // A missing flag is created before the XML value is written into it.
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ISVARIABLEFRAMEPERPACKET$12);
                }
                target.set(isVariableFramePerPacket);
            }
        }

        /**
         * Unsets the "isVariableFramePerPacket" element
         */
        public void unsetIsVariableFramePerPacket() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first isVariableFramePerPacket element.
                get_store().remove_element(ISVARIABLEFRAMEPERPACKET$12, 0);
            }
        }

        /**
         * Gets the "channel_count" element
         */
        public java.math.BigInteger getChannelCount() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Numeric simple content is read through SimpleValue, which converts the element
                // text to the Java type asked for.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHANNELCOUNT$14, 0);
                if (target == null) {
                    // Null marks a missing channel_count; a present element holding 0 returns
                    // BigInteger zero instead, so the two cases stay distinct.
                    return null;
                }
                // getBigIntegerValue turns the text into an unbounded integer, so text 2 comes
                // back as BigInteger 2 and very large counts do not overflow.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "channel_count" element
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetChannelCount() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Typed as XmlNonNegativeInteger, the schema type of channel_count; null when the
                // element is absent.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(CHANNELCOUNT$14, 0);
                return target;
            }
        }

        /**
         * True if has "channel_count" element
         */
        public boolean isSetChannelCount() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test, usable before getChannelCount to avoid handling a null.
                return get_store().count_elements(CHANNELCOUNT$14) != 0;
            }
        }

        /**
         * Sets the "channel_count" element
         */
        public void setChannelCount(java.math.BigInteger channelCount) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first channel_count, so setting twice leaves one element holding the
                // latest value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHANNELCOUNT$14, 0);
                if (target == null) {
                    // Added only when no channel_count exists yet.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHANNELCOUNT$14);
                }
                // Writes the BigInteger as text; setChannelCount(BigInteger.valueOf(6)) followed
                // by getChannelCount returns 6.
                target.setBigIntegerValue(channelCount);
            }
        }

        /**
         * Sets (as xml) the "channel_count" element
         */
        public void xsetChannelCount(org.apache.xmlbeans.XmlNonNegativeInteger channelCount) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(CHANNELCOUNT$14, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(CHANNELCOUNT$14);
                }
                // Takes the value from the passed XmlNonNegativeInteger.
                target.set(channelCount);
            }
        }

        /**
         * Unsets the "channel_count" element
         */
        public void unsetChannelCount() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first channel_count; getChannelCount then returns null if no other
                // one remains.
                get_store().remove_element(CHANNELCOUNT$14, 0);
            }
        }

        /**
         * Gets the "channel_layout" element
         */
        public java.lang.String getChannelLayout() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The first channel_layout child, read as text through SimpleValue.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHANNELLAYOUT$16, 0);
                if (target == null) {
                    // Null means there is no channel_layout element at all, which differs from an
                    // element that is present but empty.
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "channel_layout" element
         */
        public org.apache.xmlbeans.XmlString xgetChannelLayout() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // XmlString wrapper for the layout, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CHANNELLAYOUT$16, 0);
                return target;
            }
        }

        /**
         * True if has "channel_layout" element
         */
        public boolean isSetChannelLayout() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts channel_layout children and reports true for one or more.
                return get_store().count_elements(CHANNELLAYOUT$16) != 0;
            }
        }

        /**
         * Sets the "channel_layout" element
         */
        public void setChannelLayout(java.lang.String channelLayout) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds the first layout so the set overwrites it in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHANNELLAYOUT$16, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHANNELLAYOUT$16);
                }
                // Stores the string as the element's text; the element is sure to exist by this
                // step.
                target.setStringValue(channelLayout);
            }
        }

        /**
         * Sets (as xml) the "channel_layout" element
         */
        public void xsetChannelLayout(org.apache.xmlbeans.XmlString channelLayout) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CHANNELLAYOUT$16, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CHANNELLAYOUT$16);
                }
                // Writes the passed XmlString's content into the found or newly added element.
                target.set(channelLayout);
            }
        }

        /**
         * Unsets the "channel_layout" element
         */
        public void unsetChannelLayout() {
            synchronized (monitor()) {
                check_orphaned();
                // Drops the first channel_layout element.
                get_store().remove_element(CHANNELLAYOUT$16, 0);
            }
        }

        /**
         * Gets the "bit_depth" element
         */
        public java.math.BigInteger getBitDepth() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First bit_depth child, read through the simple-value view.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BITDEPTH$18, 0);
                if (target == null) {
                    // An absent bit_depth gives null, so callers must check before comparing or
                    // converting the result.
                    return null;
                }
                // Parses the text into a BigInteger; text 24 gives BigInteger 24.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "bit_depth" element
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetBitDepth() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // The schema-typed XmlNonNegativeInteger for bit_depth, or null when there is
                // none.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(BITDEPTH$18, 0);
                return target;
            }
        }

        /**
         * True if has "bit_depth" element
         */
        public boolean isSetBitDepth() {
            synchronized (monitor()) {
                check_orphaned();
                // True when at least one bit_depth child is present.
                return get_store().count_elements(BITDEPTH$18) != 0;
            }
        }

        /**
         * Sets the "bit_depth" element
         */
        public void setBitDepth(java.math.BigInteger bitDepth) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The first existing bit_depth is reused so the value is replaced in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BITDEPTH$18, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BITDEPTH$18);
                }
                // After setBitDepth(BigInteger.valueOf(16)), getBitDepth returns 16 and
                // isSetBitDepth returns true.
                target.setBigIntegerValue(bitDepth);
            }
        }

        /**
         * Sets (as xml) the "bit_depth" element
         */
        public void xsetBitDepth(org.apache.xmlbeans.XmlNonNegativeInteger bitDepth) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(BITDEPTH$18, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(BITDEPTH$18);
                }
                // Writes the passed XML integer into the found or newly added bit_depth element.
                target.set(bitDepth);
            }
        }

        /**
         * Unsets the "bit_depth" element
         */
        public void unsetBitDepth() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first bit_depth element.
                get_store().remove_element(BITDEPTH$18, 0);
            }
        }

        /**
         * Gets the "sample_format" element
         */
        public java.lang.String getSampleFormat() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First sample_format child, read as text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SAMPLEFORMAT$20, 0);
                if (target == null) {
                    // Null only when the element is absent.
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "sample_format" element
         */
        public org.apache.xmlbeans.XmlString xgetSampleFormat() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The XmlString wrapper for sample_format, or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SAMPLEFORMAT$20, 0);
                return target;
            }
        }

        /**
         * True if has "sample_format" element
         */
        public boolean isSetSampleFormat() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence check for sample_format, independent of its text.
                return get_store().count_elements(SAMPLEFORMAT$20) != 0;
            }
        }

        /**
         * Sets the "sample_format" element
         */
        public void setSampleFormat(java.lang.String sampleFormat) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds the first sample_format so a repeated set replaces the text instead of
                // adding an element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SAMPLEFORMAT$20, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SAMPLEFORMAT$20);
                }
                // After this write, getSampleFormat returns the same string that was passed in.
                target.setStringValue(sampleFormat);
            }
        }

        /**
         * Sets (as xml) the "sample_format" element
         */
        public void xsetSampleFormat(org.apache.xmlbeans.XmlString sampleFormat) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SAMPLEFORMAT$20, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SAMPLEFORMAT$20);
                }
                // Writes the passed XML value into the found or newly added element.
                target.set(sampleFormat);
            }
        }

        /**
         * Unsets the "sample_format" element
         */
        public void unsetSampleFormat() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first sample_format element.
                get_store().remove_element(SAMPLEFORMAT$20, 0);
            }
        }

        /**
         * Gets the "data_rate" element
         */
        public DataRate getDataRate() {
            synchronized (monitor()) {
                check_orphaned();
                DataRate target = null;
                // First data_rate child as the store's own DataRate object, so edits made through
                // it change this description; null when absent.
                target = (DataRate)get_store().find_element_user(DATARATE$22, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "data_rate" element
         */
        public boolean isSetDataRate() {
            synchronized (monitor()) {
                check_orphaned();
                // Reports presence of data_rate without building a DataRate object.
                return get_store().count_elements(DATARATE$22) != 0;
            }
        }

        /**
         * Sets the "data_rate" element
         */
        public void setDataRate(DataRate dataRate) {
            // Singleton helper at index 0: an existing data_rate is overwritten, otherwise one is
            // added.
            generatedSetterHelperImpl(dataRate, DATARATE$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "data_rate" element
         */
        public DataRate addNewDataRate() {
            synchronized (monitor()) {
                check_orphaned();
                DataRate target = null;
                // Appends a new empty data_rate every time; the getter keeps returning the first
                // one.
                target = (DataRate)get_store().add_element_user(DATARATE$22);
                return target;
            }
        }

        /**
         * Unsets the "data_rate" element
         */
        public void unsetDataRate() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first data_rate; getDataRate then returns the next one or null.
                get_store().remove_element(DATARATE$22, 0);
            }
        }

        /**
         * Gets the "data_size" element
         */
        public DataSize getDataSize() {
            synchronized (monitor()) {
                check_orphaned();
                DataSize target = null;
                // First data_size child as a DataSize bean, or null when none exists.
                target = (DataSize)get_store().find_element_user(DATASIZE$24, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "data_size" element
         */
        public boolean isSetDataSize() {
            synchronized (monitor()) {
                check_orphaned();
                // True for one or more data_size children.
                return get_store().count_elements(DATASIZE$24) != 0;
            }
        }

        /**
         * Sets the "data_size" element
         */
        public void setDataSize(DataSize dataSize) {
            // Writes into the single data_size at index 0 through the inherited helper, adding it
            // when missing.
            generatedSetterHelperImpl(dataSize, DATASIZE$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "data_size" element
         */
        public DataSize addNewDataSize() {
            synchronized (monitor()) {
                check_orphaned();
                DataSize target = null;
                // Creates an empty DataSize to be filled through the returned object; an existing
                // data_size stays first in line for the getter.
                target = (DataSize)get_store().add_element_user(DATASIZE$24);
                return target;
            }
        }

        /**
         * Unsets the "data_size" element
         */
        public void unsetDataSize() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first data_size element.
                get_store().remove_element(DATASIZE$24, 0);
            }
        }

        /**
         * Gets the "packetTable" element
         */
        public PacketTable getPacketTable() {
            synchronized (monitor()) {
                check_orphaned();
                PacketTable target = null;
                // First packetTable child as a PacketTable bean; null when the description has
                // none.
                target = (PacketTable)get_store().find_element_user(PACKETTABLE$26, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "packetTable" element
         */
        public boolean isSetPacketTable() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence check for packetTable, cheaper than fetching the bean.
                return get_store().count_elements(PACKETTABLE$26) != 0;
            }
        }

        /**
         * Sets the "packetTable" element
         */
        public void setPacketTable(PacketTable packetTable) {
            // Replaces or creates the packetTable at index 0 through the inherited singleton
            // helper.
            generatedSetterHelperImpl(packetTable, PACKETTABLE$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "packetTable" element
         */
        public PacketTable addNewPacketTable() {
            synchronized (monitor()) {
                check_orphaned();
                PacketTable target = null;
                // Always adds another empty packetTable; use setPacketTable to replace one that
                // exists.
                target = (PacketTable)get_store().add_element_user(PACKETTABLE$26);
                return target;
            }
        }

        /**
         * Unsets the "packetTable" element
         */
        public void unsetPacketTable() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first packetTable; isSetPacketTable then reports whether any remain.
                get_store().remove_element(PACKETTABLE$26, 0);
            }
        }

        /**
         * Gets the "extra_descriptions" element
         */
        public ExtraDescriptions getExtraDescriptions() {
            synchronized (monitor()) {
                check_orphaned();
                ExtraDescriptions target = null;
                // First extra_descriptions child as an ExtraDescriptions bean, or null.
                target = (ExtraDescriptions)get_store().find_element_user(EXTRADESCRIPTIONS$28, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "extra_descriptions" element
         */
        public boolean isSetExtraDescriptions() {
            synchronized (monitor()) {
                check_orphaned();
                // True when any extra_descriptions element exists.
                return get_store().count_elements(EXTRADESCRIPTIONS$28) != 0;
            }
        }

        /**
         * Sets the "extra_descriptions" element
         */
        public void setExtraDescriptions(ExtraDescriptions extraDescriptions) {
            // Singleton write at index 0, so repeated calls keep one extra_descriptions element.
            generatedSetterHelperImpl(extraDescriptions, EXTRADESCRIPTIONS$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "extra_descriptions" element
         */
        public ExtraDescriptions addNewExtraDescriptions() {
            synchronized (monitor()) {
                check_orphaned();
                ExtraDescriptions target = null;
                // Appends a new empty extra_descriptions for the caller to fill.
                target = (ExtraDescriptions)get_store().add_element_user(EXTRADESCRIPTIONS$28);
                return target;
            }
        }

        /**
         * Unsets the "extra_descriptions" element
         */
        public void unsetExtraDescriptions() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first extra_descriptions element.
                get_store().remove_element(EXTRADESCRIPTIONS$28, 0);
            }
        }

        /**
         * Gets the "infoDictionary" element
         */
        public InfoDictionary getInfoDictionary() {
            synchronized (monitor()) {
                check_orphaned();
                InfoDictionary target = null;
                // First infoDictionary child as an InfoDictionary bean; null when absent.
                target = (InfoDictionary)get_store().find_element_user(INFODICTIONARY$30, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "infoDictionary" element
         */
        public boolean isSetInfoDictionary() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test for infoDictionary that builds no bean.
                return get_store().count_elements(INFODICTIONARY$30) != 0;
            }
        }

        /**
         * Sets the "infoDictionary" element
         */
        public void setInfoDictionary(InfoDictionary infoDictionary) {
            // Overwrites an existing infoDictionary at index 0, or adds one, through the inherited
            // helper.
            generatedSetterHelperImpl(infoDictionary, INFODICTIONARY$30, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "infoDictionary" element
         */
        public InfoDictionary addNewInfoDictionary() {
            synchronized (monitor()) {
                check_orphaned();
                InfoDictionary target = null;
                // Each call adds a further empty infoDictionary; only the first is seen by
                // getInfoDictionary.
                target = (InfoDictionary)get_store().add_element_user(INFODICTIONARY$30);
                return target;
            }
        }

        /**
         * Unsets the "infoDictionary" element
         */
        public void unsetInfoDictionary() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first infoDictionary element.
                get_store().remove_element(INFODICTIONARY$30, 0);
            }
        }

        /**
         * Gets the "soundcheckInfo" element
         */
        public SoundcheckInfo getSoundcheckInfo() {
            synchronized (monitor()) {
                check_orphaned();
                SoundcheckInfo target = null;
                // First soundcheckInfo child as a SoundcheckInfo bean, or null when the
                // description has none.
                target = (SoundcheckInfo)get_store().find_element_user(SOUNDCHECKINFO$32, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "soundcheckInfo" element
         */
        public boolean isSetSoundcheckInfo() {
            synchronized (monitor()) {
                check_orphaned();
                // True for one or more soundcheckInfo children.
                return get_store().count_elements(SOUNDCHECKINFO$32) != 0;
            }
        }

        /**
         * Sets the "soundcheckInfo" element
         */
        public void setSoundcheckInfo(SoundcheckInfo soundcheckInfo) {
            // Singleton write at index 0 through the inherited helper, which does its own locking.
            generatedSetterHelperImpl(soundcheckInfo, SOUNDCHECKINFO$32, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "soundcheckInfo" element
         */
        public SoundcheckInfo addNewSoundcheckInfo() {
            synchronized (monitor()) {
                check_orphaned();
                SoundcheckInfo target = null;
                // Creates an empty soundcheckInfo and returns it for filling in.
                target = (SoundcheckInfo)get_store().add_element_user(SOUNDCHECKINFO$32);
                return target;
            }
        }

        /**
         * Unsets the "soundcheckInfo" element
         */
        public void unsetSoundcheckInfo() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first soundcheckInfo element.
                get_store().remove_element(SOUNDCHECKINFO$32, 0);
            }
        }

        /**
         * Gets the "dialogueAnchor" element
         */
        public DialogueAnchor getDialogueAnchor() {
            synchronized (monitor()) {
                check_orphaned();
                DialogueAnchor target = null;
                // First dialogueAnchor child as a DialogueAnchor bean; null when absent.
                target = (DialogueAnchor)get_store().find_element_user(DIALOGUEANCHOR$34, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "dialogueAnchor" element
         */
        public boolean isSetDialogueAnchor() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence check for dialogueAnchor, whatever its content.
                return get_store().count_elements(DIALOGUEANCHOR$34) != 0;
            }
        }

        /**
         * Sets the "dialogueAnchor" element
         */
        public void setDialogueAnchor(DialogueAnchor dialogueAnchor) {
            // Replaces or creates the single dialogueAnchor at index 0.
            generatedSetterHelperImpl(dialogueAnchor, DIALOGUEANCHOR$34, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "dialogueAnchor" element
         */
        public DialogueAnchor addNewDialogueAnchor() {
            synchronized (monitor()) {
                check_orphaned();
                DialogueAnchor target = null;
                // Appends a new empty dialogueAnchor, even when one already exists.
                target = (DialogueAnchor)get_store().add_element_user(DIALOGUEANCHOR$34);
                return target;
            }
        }

        /**
         * Unsets the "dialogueAnchor" element
         */
        public void unsetDialogueAnchor() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first dialogueAnchor; getDialogueAnchor then returns the next one or
                // null.
                get_store().remove_element(DIALOGUEANCHOR$34, 0);
            }
        }

        /**
         * Gets the "notifications" element
         */
        public NotificationList getNotifications() {
            synchronized (monitor()) {
                check_orphaned();
                NotificationList target = null;
                // First notifications child as a NotificationList bean, or null.
                target = (NotificationList)get_store().find_element_user(NOTIFICATIONS$36, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "notifications" element
         */
        public boolean isSetNotifications() {
            synchronized (monitor()) {
                check_orphaned();
                // True when at least one notifications element exists.
                return get_store().count_elements(NOTIFICATIONS$36) != 0;
            }
        }

        /**
         * Sets the "notifications" element
         */
        public void setNotifications(NotificationList notifications) {
            // Singleton write at index 0, so setting twice leaves one notifications element.
            generatedSetterHelperImpl(notifications, NOTIFICATIONS$36, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "notifications" element
         */
        public NotificationList addNewNotifications() {
            synchronized (monitor()) {
                check_orphaned();
                NotificationList target = null;
                // Appends a new empty notifications element for the caller to fill.
                target = (NotificationList)get_store().add_element_user(NOTIFICATIONS$36);
                return target;
            }
        }

        /**
         * Unsets the "notifications" element
         */
        public void unsetNotifications() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first notifications element.
                get_store().remove_element(NOTIFICATIONS$36, 0);
            }
        }

        /**
         * Gets the "fileSize" attribute
         */
        public long getFileSize() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // find_attribute_user takes no index because an element has at most one fileSize
                // attribute; it returns null when the attribute is missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FILESIZE$38);
                if (target == null) {
                    // A missing attribute reads as 0, the same as fileSize="0"; xgetFileSize
                    // returns null in the missing case and so tells the two apart.
                    return 0;
                }
                // getLongValue reads the attribute as a 64-bit long, so values up to
                // Long.MAX_VALUE come back unchanged.
                return target.getLongValue();
            }
        }

        /**
         * Gets (as xml) the "fileSize" attribute
         */
        public org.apache.xmlbeans.XmlLong xgetFileSize() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                // Returns the attribute's XmlLong or null, the one read in this class that shows
                // fileSize is absent.
                target = (org.apache.xmlbeans.XmlLong)get_store().find_attribute_user(FILESIZE$38);
                return target;
            }
        }

        /**
         * Sets the "fileSize" attribute
         */
        public void setFileSize(long fileSize) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses an existing fileSize attribute so setting replaces its value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FILESIZE$38);
                if (target == null) {
                    // Creates the attribute when missing; after setFileSize(1024) on a description
                    // without it, getFileSize returns 1024 and xgetFileSize no longer returns
                    // null.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FILESIZE$38);
                }
                // Writes the long as the attribute's value.
                target.setLongValue(fileSize);
            }
        }

        /**
         * Sets (as xml) the "fileSize" attribute
         */
        public void xsetFileSize(org.apache.xmlbeans.XmlLong fileSize) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                target = (org.apache.xmlbeans.XmlLong)get_store().find_attribute_user(FILESIZE$38);
                if (target == null) {
                    // Adds the attribute when missing so the XmlLong has somewhere to go.
                    target = (org.apache.xmlbeans.XmlLong)get_store().add_attribute_user(FILESIZE$38);
                }
                // Takes the value of the passed XmlLong.
                target.set(fileSize);
            }
        }
    }
}
