/*
 * Gives typed access to an XML document whose root is a single namespaced subtitle_description
 * element. The outer class only finds, replaces or appends that root. The nested class maps each
 * child element and each attribute, keyed by QName, onto Java strings and BigIntegers or onto XML
 * objects of the schema types. Most accessors take the shared monitor, check that the object is
 * still attached, and then read or edit the underlying store; the setters for structured children
 * and for the root pass that work to the inherited setter helper. Neither class holds fields
 * beyond constants, so every read reflects the current XML. Callers normally get or add the root
 * first and then work on the returned description object.
 */
package com.apple.jingle.leghorn.subtitle.xml.impl;

import com.apple.jingle.leghorn.subtitle.xml.OverlappingPElements;
import com.apple.jingle.leghorn.subtitle.xml.PElement;
import com.apple.jingle.leghorn.subtitle.xml.PElementsWithMoreThanTwoLines;
import com.apple.jingle.leghorn.subtitle.xml.SubtitleDescriptionDocument;
import com.apple.jingle.leghorn.subtitle.xml.SubtitleDiagnosticList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document holding a single "subtitle_description" element.
 * @xmlobject SubtitleDescriptionDocument
 */
public class SubtitleDescriptionDocumentImpl extends XmlComplexContentImpl implements
    SubtitleDescriptionDocument {
    /**
     * Fixed serialization version; changing it makes Java deserialization reject instances
     * serialized under the earlier number.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Store lookups match the namespace and the local part together, so an element named
     * subtitle_description in another namespace, or in none, is not found by
     * getSubtitleDescription.
     */
    private static final QName SUBTITLEDESCRIPTION = new QName(
        "http://jingle.apple.com/leghorn/subtitle/xml", "subtitle_description");

    /**
     * The "subtitle_description" element: child elements plus the "fileSize" and "version" attributes.
     *
     * @xmlobject SubtitleDescription
     */
    public static class SubtitleDescriptionImpl extends XmlComplexContentImpl
        implements SubtitleDescription {
        /**
         * Serialization version for the nested class, kept apart from the outer class's because
         * each class is serialized under its own identifier.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Every child element name below uses this same namespace. Each constant is the key handed
         * to the store, so editing either part of one changes which XML child all accessors of
         * that property read and write.
         */
        private static final QName OFFSETTIMECODE = new QName(
            "http://jingle.apple.com/leghorn/subtitle/xml", "offsetTimeCode");
        /**
         * Like every element lookup in this class, it is used with index 0, so only the first
         * firstTimeCode child is read, replaced or removed if the XML holds several.
         */
        private static final QName FIRSTTIMECODE = new QName("http://jingle.apple.com/leghorn/subtitle/xml",
            "firstTimeCode");
        private static final QName LASTTIMECODE = new QName("http://jingle.apple.com/leghorn/subtitle/xml",
            "lastTimeCode");
        /**
         * Unlike the time codes, which stay as raw text, this element is read and written as an
         * integer.
         */
        private static final QName NUMBEROFSAMPLES = new QName(
            "http://jingle.apple.com/leghorn/subtitle/xml", "numberOfSamples");
        private static final QName LANGUAGE = new QName("http://jingle.apple.com/leghorn/subtitle/xml",
            "language");
        private static final QName PROFILE = new QName("http://jingle.apple.com/leghorn/subtitle/xml",
            "profile");
        private static final QName TIMEBASE = new QName("http://jingle.apple.com/leghorn/subtitle/xml",
            "timeBase");
        private static final QName FRAMERATE = new QName("http://jingle.apple.com/leghorn/subtitle/xml",
            "frameRate");
        private static final QName FRAMERATEMULTIPLIER = new QName(
            "http://jingle.apple.com/leghorn/subtitle/xml", "frameRateMultiplier");
        private static final QName DROPMODE = new QName("http://jingle.apple.com/leghorn/subtitle/xml",
            "dropMode");
        private static final QName MARKERMODE = new QName("http://jingle.apple.com/leghorn/subtitle/xml",
            "markerMode");
        /**
         * The local part has an underscore where the other element names use camel case. The QName
         * must match the XML exactly, so this spelling is kept as it stands.
         */
        private static final QName UNICODESTATISTICS = new QName(
            "http://jingle.apple.com/leghorn/subtitle/xml", "unicode_statistics");
        private static final QName OVERLAPPINGPELEMENTS = new QName(
            "http://jingle.apple.com/leghorn/subtitle/xml", "overlappingPElements");
        private static final QName PELEMENTSWITHMORETHANTWOLINES = new QName(
            "http://jingle.apple.com/leghorn/subtitle/xml", "pElementsWithMoreThanTwoLines");
        private static final QName BLANKPELEMENT = new QName("http://jingle.apple.com/leghorn/subtitle/xml",
            "blankPElement");
        private static final QName SUBTITLEDIAGNOSTICS = new QName(
            "http://jingle.apple.com/leghorn/subtitle/xml", "subtitleDiagnostics");
        /**
         * Attribute names use the empty namespace, so they match only unprefixed attributes such
         * as fileSize="1024" on the element itself. A prefixed attribute with the same local name
         * is not seen.
         */
        private static final QName FILESIZE = new QName("", "fileSize");
        private static final QName VERSION = new QName("", "version");

        /**
         * The binding runtime creates instances for the given schema type; application code
         * reaches them through the document's getter or addNew method.
         */
        public SubtitleDescriptionImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Gets the "offsetTimeCode" element.
         * @return A string value.
         */
        public java.lang.String getOffsetTimeCode() {
            // monitor() is the lock shared with the document's store, so this read cannot
            // interleave with a write from another thread on the same document.
            synchronized (monitor()) {
                // Throws if this object has been detached from its document, for example after its
                // element was removed, so it never reads through a stale store.
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Index 0 selects the first offsetTimeCode child. The store returns null when
                // there is none.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
                    OFFSETTIMECODE, 0);
                // Null means the element is absent. An element that is present but empty, like
                // <offsetTimeCode/>, yields an empty string instead, so callers can tell the two
                // cases apart.
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "offsetTimeCode" element.
         * @return An XmlString value.
         */
        public XmlString xgetOffsetTimeCode() {
            // Returns the live XML value held by the document rather than a snapshot, so setting
            // it later changes the document. Gives null when the element is absent and, unlike the
            // setters, never creates one.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    OFFSETTIMECODE, 0);
                return target;
            }
        }

        /**
         * True if the "offsetTimeCode" element existed as a property.
         * @return true/false value.
         */
        public boolean isSetOffsetTimeCode() {
            // Counts matching children without looking at their content, so an empty
            // <offsetTimeCode/> still reports true.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(OFFSETTIMECODE) != 0;
            }
        }

        /**
         * Sets the "offsetTimeCode" element.
         * @param offsetTimeCode A string value.
         */
        public void setOffsetTimeCode(final java.lang.String offsetTimeCode) {
            // Find-or-create: an existing first element is reused, so calling this with "A" and
            // then "B" leaves one element holding "B", not two elements.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
                    OFFSETTIMECODE, 0);
                if (target == null) {
                    // Reached only when no offsetTimeCode child exists yet; the new child is then
                    // written by the line after the if.
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(OFFSETTIMECODE);
                }
                target.setStringValue(offsetTimeCode);
            }
        }

        /**
         * Sets (as xml) the "offsetTimeCode" element.
         * @param offsetTimeCode An XmlString value.
         */
        public void xsetOffsetTimeCode(final XmlString offsetTimeCode) {
            // Same find-or-create path as setOffsetTimeCode, but the new content comes from an XML
            // value instead of a Java string.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    OFFSETTIMECODE, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(
                        OFFSETTIMECODE);
                }
                target.set(offsetTimeCode);
            }
        }

        /**
         * Unsets the "offsetTimeCode" element.
         */
        public void unsetOffsetTimeCode() {
            // Removes only the first offsetTimeCode child; any later duplicates stay in the
            // document.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(OFFSETTIMECODE, 0);
            }
        }

        /**
         * Gets the "firstTimeCode" element.
         * @return A string value.
         */
        public java.lang.String getFirstTimeCode() {
            // Returned as the raw element text. No time-code format is parsed or checked in this
            // class.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(FIRSTTIMECODE,
                    0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "firstTimeCode" element.
         * @return An XmlString value.
         */
        public XmlString xgetFirstTimeCode() {
            // Null when the element is absent; this lookup adds nothing to the document.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    FIRSTTIMECODE, 0);
                return target;
            }
        }

        /**
         * True if the "firstTimeCode" element existed as a property.
         * @return true/false value.
         */
        public boolean isSetFirstTimeCode() {
            // True for any firstTimeCode child that is present, even one with empty text.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(FIRSTTIMECODE) != 0;
            }
        }

        /**
         * Sets the "firstTimeCode" element.
         * @param firstTimeCode A string value.
         */
        public void setFirstTimeCode(final java.lang.String firstTimeCode) {
            // Reuses the first firstTimeCode child when there is one, so the value is replaced
            // rather than duplicated.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(FIRSTTIMECODE,
                    0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(FIRSTTIMECODE);
                }
                target.setStringValue(firstTimeCode);
            }
        }

        /**
         * Sets (as xml) the "firstTimeCode" element.
         * @param firstTimeCode An XmlString value.
         */
        public void xsetFirstTimeCode(final XmlString firstTimeCode) {
            // Finds or creates the element as setFirstTimeCode does, then sets its content from
            // the XML value.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    FIRSTTIMECODE, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(
                        FIRSTTIMECODE);
                }
                target.set(firstTimeCode);
            }
        }

        /**
         * Unsets the "firstTimeCode" element.
         */
        public void unsetFirstTimeCode() {
            // Drops only the first firstTimeCode child. If no other such child remains,
            // getFirstTimeCode returns null afterwards.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(FIRSTTIMECODE, 0);
            }
        }

        /**
         * Gets the "lastTimeCode" element.
         * @return A string value.
         */
        public java.lang.String getLastTimeCode() {
            // Plain text like the other time codes. Nothing here compares it with firstTimeCode or
            // checks the order of the two.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(LASTTIMECODE,
                    0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "lastTimeCode" element.
         * @return An XmlString value.
         */
        public XmlString xgetLastTimeCode() {
            // Live XML view of the element, or null when it is absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    LASTTIMECODE, 0);
                return target;
            }
        }

        /**
         * True if the "lastTimeCode" element existed as a property.
         * @return true/false value.
         */
        public boolean isSetLastTimeCode() {
            // A presence test only; the element's text is not examined.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(LASTTIMECODE) != 0;
            }
        }

        /**
         * Sets the "lastTimeCode" element.
         * @param lastTimeCode A string value.
         */
        public void setLastTimeCode(final java.lang.String lastTimeCode) {
            // Because of find-or-create, repeated calls never leave more than the one lastTimeCode
            // child that this method writes.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(LASTTIMECODE,
                    0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(LASTTIMECODE);
                }
                target.setStringValue(lastTimeCode);
            }
        }

        /**
         * Sets (as xml) the "lastTimeCode" element.
         * @param lastTimeCode An XmlString value.
         */
        public void xsetLastTimeCode(final XmlString lastTimeCode) {
            // Same path as setLastTimeCode, with an XML value as the source of the content.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    LASTTIMECODE, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(
                        LASTTIMECODE);
                }
                target.set(lastTimeCode);
            }
        }

        /**
         * Unsets the "lastTimeCode" element.
         */
        public void unsetLastTimeCode() {
            // Removes the first lastTimeCode child.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(LASTTIMECODE, 0);
            }
        }

        /**
         * Gets the "numberOfSamples" element.
         * @return An integer value.
         */
        public java.math.BigInteger getNumberOfSamples() {
            // The element text is converted to a BigInteger, so counts beyond the range of long
            // still fit. For example, text "2400" gives 2400.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(NUMBEROFSAMPLES,
                    0);
                if (target == null) {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "numberOfSamples" element.
         * @return An XmlInteger value.
         */
        public XmlInteger xgetNumberOfSamples() {
            // Typed XML view, or null when the element is absent. It lets callers work with the
            // value through the XmlInteger object itself.
            synchronized (monitor()) {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger) get_store().find_element_user(
                    NUMBEROFSAMPLES, 0);
                return target;
            }
        }

        /**
         * True if the "numberOfSamples" element existed as a property.
         * @return true/false value.
         */
        public boolean isSetNumberOfSamples() {
            // Counts children, so the result does not depend on whether the text is a valid
            // integer.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(NUMBEROFSAMPLES) != 0;
            }
        }

        /**
         * Sets the "numberOfSamples" element.
         * @param numberOfSamples An integer value.
         */
        public void setNumberOfSamples(final java.math.BigInteger numberOfSamples) {
            // The number is stored as element text: passing 48000 writes "48000" into the existing
            // or newly added element.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(NUMBEROFSAMPLES,
                    0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(NUMBEROFSAMPLES);
                }
                target.setBigIntegerValue(numberOfSamples);
            }
        }

        /**
         * Sets (as xml) the "numberOfSamples" element.
         * @param numberOfSamples An XmlInteger value.
         */
        public void xsetNumberOfSamples(final XmlInteger numberOfSamples) {
            // Finds or creates the element, then sets it from the XmlInteger argument.
            synchronized (monitor()) {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger) get_store().find_element_user(
                    NUMBEROFSAMPLES, 0);
                if (target == null) {
                    target = (XmlInteger) get_store().add_element_user(
                        NUMBEROFSAMPLES);
                }
                target.set(numberOfSamples);
            }
        }

        /**
         * Unsets the "numberOfSamples" element.
         */
        public void unsetNumberOfSamples() {
            // Removes the first numberOfSamples child.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(NUMBEROFSAMPLES, 0);
            }
        }

        /**
         * Gets the "language" element.
         * @return A string value.
         */
        public java.lang.String getLanguage() {
            // Returns the language text, or null when the element is absent. The value is not
            // checked against any list of language codes here.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(LANGUAGE, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "language" element.
         * @return An XmlString value.
         */
        public XmlString xgetLanguage() {
            // Live XML view of language, or null; nothing is created.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    LANGUAGE, 0);
                return target;
            }
        }

        /**
         * Sets the "language" element.
         * @param language A string value.
         */
        public void setLanguage(final java.lang.String language) {
            // Reuses the first language child if there is one, otherwise adds one, then writes the
            // string.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(LANGUAGE, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(LANGUAGE);
                }
                target.setStringValue(language);
            }
        }

        /**
         * Sets (as xml) the "language" element.
         * @param language An XmlString value.
         */
        public void xsetLanguage(final XmlString language) {
            // Same find-or-create as setLanguage, taking the new content from an XmlString.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    LANGUAGE, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(
                        LANGUAGE);
                }
                target.set(language);
            }
        }

        /**
         * Gets the "profile" element.
         * @return A string value.
         */
        public java.lang.String getProfile() {
            // Profile text as stored, or null when the element is absent.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PROFILE, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "profile" element.
         * @return An XmlString value.
         */
        public XmlString xgetProfile() {
            // Live XML view of profile, or null when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    PROFILE, 0);
                return target;
            }
        }

        /**
         * True if the "profile" element existed as a property.
         * @return true/false value.
         */
        public boolean isSetProfile() {
            // Presence check by counting children.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PROFILE) != 0;
            }
        }

        /**
         * Sets the "profile" element.
         * @param profile A string value.
         */
        public void setProfile(final java.lang.String profile) {
            // Find-or-create, so repeated calls leave a single profile child holding the last
            // value.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PROFILE, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(PROFILE);
                }
                target.setStringValue(profile);
            }
        }

        /**
         * Sets (as xml) the "profile" element.
         * @param profile An XmlString value.
         */
        public void xsetProfile(final XmlString profile) {
            // Same path as setProfile, with an XML value as the source.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    PROFILE, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(
                        PROFILE);
                }
                target.set(profile);
            }
        }

        /**
         * Unsets the "profile" element.
         */
        public void unsetProfile() {
            // Removes the first profile child.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PROFILE, 0);
            }
        }

        /**
         * Gets the "timeBase" element.
         * @return A string value.
         */
        public java.lang.String getTimeBase() {
            // timeBase is kept as text and not interpreted here; null when absent.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TIMEBASE, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "timeBase" element.
         * @return An XmlString value.
         */
        public XmlString xgetTimeBase() {
            // Live XML view of timeBase, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    TIMEBASE, 0);
                return target;
            }
        }

        /**
         * True if the "timeBase" element existed as a property.
         * @return true/false value.
         */
        public boolean isSetTimeBase() {
            // Presence check by counting children.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(TIMEBASE) != 0;
            }
        }

        /**
         * Sets the "timeBase" element.
         * @param timeBase A string value.
         */
        public void setTimeBase(final java.lang.String timeBase) {
            // Replaces the text of the first timeBase child, adding that child first when it is
            // absent.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TIMEBASE, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(TIMEBASE);
                }
                target.setStringValue(timeBase);
            }
        }

        /**
         * Sets (as xml) the "timeBase" element.
         * @param timeBase An XmlString value.
         */
        public void xsetTimeBase(final XmlString timeBase) {
            // Find-or-create, then set from the XmlString.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    TIMEBASE, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(
                        TIMEBASE);
                }
                target.set(timeBase);
            }
        }

        /**
         * Unsets the "timeBase" element.
         */
        public void unsetTimeBase() {
            // Removes the first timeBase child.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(TIMEBASE, 0);
            }
        }

        /**
         * Gets the "frameRate" element.
         * @return An integer value.
         */
        public java.math.BigInteger getFrameRate() {
            // Converted to a BigInteger like numberOfSamples, so text "25" gives 25. The
            // multiplier lives in a separate, text-valued element and is not applied to this
            // result.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(FRAMERATE, 0);
                if (target == null) {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "frameRate" element.
         * @return An XmlInteger value.
         */
        public XmlInteger xgetFrameRate() {
            // Typed XML view of frameRate, or null when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger) get_store().find_element_user(
                    FRAMERATE, 0);
                return target;
            }
        }

        /**
         * True if the "frameRate" element existed as a property.
         * @return true/false value.
         */
        public boolean isSetFrameRate() {
            // Presence check by counting children.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(FRAMERATE) != 0;
            }
        }

        /**
         * Sets the "frameRate" element.
         * @param frameRate An integer value.
         */
        public void setFrameRate(final java.math.BigInteger frameRate) {
            // Writes the integer as element text into the existing or newly added frameRate child.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(FRAMERATE, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(FRAMERATE);
                }
                target.setBigIntegerValue(frameRate);
            }
        }

        /**
         * Sets (as xml) the "frameRate" element.
         * @param frameRate An XmlInteger value.
         */
        public void xsetFrameRate(final XmlInteger frameRate) {
            // Find-or-create, then set from the XmlInteger.
            synchronized (monitor()) {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger) get_store().find_element_user(
                    FRAMERATE, 0);
                if (target == null) {
                    target = (XmlInteger) get_store().add_element_user(
                        FRAMERATE);
                }
                target.set(frameRate);
            }
        }

        /**
         * Unsets the "frameRate" element.
         */
        public void unsetFrameRate() {
            // Removes the first frameRate child.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(FRAMERATE, 0);
            }
        }

        /**
         * Gets the "frameRateMultiplier" element.
         * @return A string value.
         */
        public java.lang.String getFrameRateMultiplier() {
            // Returned as unparsed text, so any ratio or decimal form in it must be interpreted by
            // the caller.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
                    FRAMERATEMULTIPLIER, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "frameRateMultiplier" element.
         * @return An XmlString value.
         */
        public XmlString xgetFrameRateMultiplier() {
            // Live XML view of frameRateMultiplier, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    FRAMERATEMULTIPLIER, 0);
                return target;
            }
        }

        /**
         * True if the "frameRateMultiplier" element existed as a property.
         * @return true/false value.
         */
        public boolean isSetFrameRateMultiplier() {
            // Presence check by counting children.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(FRAMERATEMULTIPLIER) != 0;
            }
        }

        /**
         * Sets the "frameRateMultiplier" element.
         * @param frameRateMultiplier A string value.
         */
        public void setFrameRateMultiplier(final java.lang.String frameRateMultiplier) {
            // Find-or-create keeps a single frameRateMultiplier element across repeated calls.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
                    FRAMERATEMULTIPLIER, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(
                        FRAMERATEMULTIPLIER);
                }
                target.setStringValue(frameRateMultiplier);
            }
        }

        /**
         * Sets (as xml) the "frameRateMultiplier" element.
         * @param frameRateMultiplier An XmlString value.
         */
        public void xsetFrameRateMultiplier(final XmlString frameRateMultiplier) {
            // Same path as setFrameRateMultiplier, with an XmlString as the source.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    FRAMERATEMULTIPLIER, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(
                        FRAMERATEMULTIPLIER);
                }
                target.set(frameRateMultiplier);
            }
        }

        /**
         * Unsets the "frameRateMultiplier" element.
         */
        public void unsetFrameRateMultiplier() {
            // Removes the first frameRateMultiplier child.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(FRAMERATEMULTIPLIER, 0);
            }
        }

        /**
         * Gets the "dropMode" element.
         * @return A string value.
         */
        public java.lang.String getDropMode() {
            // dropMode text as stored, or null when absent; no set of allowed values is enforced
            // in this class.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(DROPMODE, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "dropMode" element.
         * @return An XmlString value.
         */
        public XmlString xgetDropMode() {
            // Live XML view of dropMode, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    DROPMODE, 0);
                return target;
            }
        }

        /**
         * True if the "dropMode" element existed as a property.
         * @return true/false value.
         */
        public boolean isSetDropMode() {
            // Presence check by counting children.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(DROPMODE) != 0;
            }
        }

        /**
         * Sets the "dropMode" element.
         * @param dropMode A string value.
         */
        public void setDropMode(final java.lang.String dropMode) {
            // Reuses or adds the first dropMode child, then writes the string.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(DROPMODE, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(DROPMODE);
                }
                target.setStringValue(dropMode);
            }
        }

        /**
         * Sets (as xml) the "dropMode" element.
         * @param dropMode An XmlString value.
         */
        public void xsetDropMode(final XmlString dropMode) {
            // Find-or-create, then set from the XmlString.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    DROPMODE, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(
                        DROPMODE);
                }
                target.set(dropMode);
            }
        }

        /**
         * Unsets the "dropMode" element.
         */
        public void unsetDropMode() {
            // Removes the first dropMode child.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(DROPMODE, 0);
            }
        }

        /**
         * Gets the "markerMode" element.
         * @return A string value.
         */
        public java.lang.String getMarkerMode() {
            // markerMode text as stored, or null when absent.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MARKERMODE, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "markerMode" element.
         * @return An XmlString value.
         */
        public XmlString xgetMarkerMode() {
            // Live XML view of markerMode, or null.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    MARKERMODE, 0);
                return target;
            }
        }

        /**
         * True if the "markerMode" element existed as a property.
         * @return true/false value.
         */
        public boolean isSetMarkerMode() {
            // Presence check by counting children.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(MARKERMODE) != 0;
            }
        }

        /**
         * Sets the "markerMode" element.
         * @param markerMode A string value.
         */
        public void setMarkerMode(final java.lang.String markerMode) {
            // Reuses or adds the first markerMode child, then writes the string.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MARKERMODE, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(MARKERMODE);
                }
                target.setStringValue(markerMode);
            }
        }

        /**
         * Sets (as xml) the "markerMode" element.
         * @param markerMode An XmlString value.
         */
        public void xsetMarkerMode(final XmlString markerMode) {
            // Find-or-create, then set from the XmlString.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(
                    MARKERMODE, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(
                        MARKERMODE);
                }
                target.set(markerMode);
            }
        }

        /**
         * Unsets the "markerMode" element.
         */
        public void unsetMarkerMode() {
            // Removes the first markerMode child.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(MARKERMODE, 0);
            }
        }

        /**
         * Gets the "unicode_statistics" element.
         * @return A XmlObject value.
         */
        public org.apache.xmlbeans.XmlObject getUnicodeStatistics() {
            // This child is handled as a general XmlObject rather than a specific schema type, so
            // it comes back without conversion, or as null when absent.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlObject target = null;
                target = (org.apache.xmlbeans.XmlObject) get_store().find_element_user(UNICODESTATISTICS, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if the "unicode_statistics" element existed as a property.
         * @return true/false value.
         */
        public boolean isSetUnicodeStatistics() {
            // Presence check by counting children.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(UNICODESTATISTICS) != 0;
            }
        }

        /**
         * Sets the "unicode_statistics" element.
         * @param unicodeStatistics A XmlObject value.
         */
        public void setUnicodeStatistics(final org.apache.xmlbeans.XmlObject unicodeStatistics) {
            // Uses the inherited setter helper with the singleton kind at index 0. The helper
            // creates the element when it is absent, so a repeated set replaces the one element
            // instead of adding another.
            generatedSetterHelperImpl(unicodeStatistics, UNICODESTATISTICS, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "unicode_statistics" element.
         * @return A XmlObject value.
         */
        public org.apache.xmlbeans.XmlObject addNewUnicodeStatistics() {
            // Unlike the setter, this never looks for an existing element. With one already
            // present it adds a second, while the getter, setter and unset still address only the
            // first.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlObject target = null;
                // The new child itself is returned, so the caller fills it in place.
                target = (org.apache.xmlbeans.XmlObject) get_store().add_element_user(UNICODESTATISTICS);
                return target;
            }
        }

        /**
         * Unsets the "unicode_statistics" element.
         */
        public void unsetUnicodeStatistics() {
            // Removes the first unicode_statistics child.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(UNICODESTATISTICS, 0);
            }
        }

        /**
         * Gets the "overlappingPElements" element.
         * @return An OverlappingPElements value.
         */
        public OverlappingPElements getOverlappingPElements() {
            // Returns the first overlappingPElements child as its schema type, or null when none
            // exists.
            synchronized (monitor()) {
                check_orphaned();
                OverlappingPElements target = null;
                target = (OverlappingPElements) get_store().find_element_user(OVERLAPPINGPELEMENTS, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if the "overlappingPElements" element existed as a property.
         * @return true/false value.
         */
        public boolean isSetOverlappingPElements() {
            // Presence check by counting children.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(OVERLAPPINGPELEMENTS) != 0;
            }
        }

        /**
         * Sets the "overlappingPElements" element.
         * @param overlappingPElements An OverlappingPElements value.
         */
        public void setOverlappingPElements(final OverlappingPElements overlappingPElements) {
            // Singleton setter helper at index 0: the argument's content goes into the existing
            // first overlappingPElements child, or into one added first.
            generatedSetterHelperImpl(overlappingPElements, OVERLAPPINGPELEMENTS, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "overlappingPElements" element.
         * @return An OverlappingPElements value.
         */
        public OverlappingPElements addNewOverlappingPElements() {
            // Adds another child even when one exists. Because later accessors use index 0, check
            // isSetOverlappingPElements first if only one element is wanted.
            synchronized (monitor()) {
                check_orphaned();
                OverlappingPElements target = null;
                target = (OverlappingPElements) get_store().add_element_user(OVERLAPPINGPELEMENTS);
                return target;
            }
        }

        /**
         * Unsets the "overlappingPElements" element.
         */
        public void unsetOverlappingPElements() {
            // Removes the first overlappingPElements child.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(OVERLAPPINGPELEMENTS, 0);
            }
        }

        /**
         * Gets the "pElementsWithMoreThanTwoLines" element.
         * @return A PElementsWithMoreThanTwoLines value.
         */
        public PElementsWithMoreThanTwoLines getPElementsWithMoreThanTwoLines() {
            // Returns the first pElementsWithMoreThanTwoLines child as its schema type, or null
            // when absent.
            synchronized (monitor()) {
                check_orphaned();
                PElementsWithMoreThanTwoLines target = null;
                target = (PElementsWithMoreThanTwoLines) get_store().find_element_user(
                    PELEMENTSWITHMORETHANTWOLINES, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if the "pElementsWithMoreThanTwoLines" element existed as a property.
         * @return true/false value.
         */
        public boolean isSetPElementsWithMoreThanTwoLines() {
            // Presence check by counting children.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PELEMENTSWITHMORETHANTWOLINES) != 0;
            }
        }

        /**
         * Sets the "pElementsWithMoreThanTwoLines" element.
         * @param pElementsWithMoreThanTwoLines A PElementsWithMoreThanTwoLines value.
         */
        public void setPElementsWithMoreThanTwoLines(
            final PElementsWithMoreThanTwoLines pElementsWithMoreThanTwoLines) {
            // Singleton setter helper at index 0: fills the existing child from the argument, or
            // adds the child first.
            generatedSetterHelperImpl(pElementsWithMoreThanTwoLines, PELEMENTSWITHMORETHANTWOLINES, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "pElementsWithMoreThanTwoLines" element.
         * @return A PElementsWithMoreThanTwoLines value.
         */
        public PElementsWithMoreThanTwoLines addNewPElementsWithMoreThanTwoLines() {
            // Appends without checking for an existing child. A second child added this way is not
            // reached by the index-0 getter or unset.
            synchronized (monitor()) {
                check_orphaned();
                PElementsWithMoreThanTwoLines target = null;
                target = (PElementsWithMoreThanTwoLines) get_store().add_element_user(
                    PELEMENTSWITHMORETHANTWOLINES);
                return target;
            }
        }

        /**
         * Unsets the "pElementsWithMoreThanTwoLines" element.
         */
        public void unsetPElementsWithMoreThanTwoLines() {
            // Removes the first pElementsWithMoreThanTwoLines child.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PELEMENTSWITHMORETHANTWOLINES, 0);
            }
        }

        /**
         * Gets the "blankPElement" element.
         * @return A PElement value.
         */
        public PElement getBlankPElement() {
            // Returns the first blankPElement child typed as PElement, or null when there is none.
            synchronized (monitor()) {
                check_orphaned();
                PElement target = null;
                target = (PElement) get_store().find_element_user(BLANKPELEMENT, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if the "blankPElement" element existed as a property.
         * @return true/false value.
         */
        public boolean isSetBlankPElement() {
            // Presence check by counting children.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(BLANKPELEMENT) != 0;
            }
        }

        /**
         * Sets the "blankPElement" element.
         * @param blankPElement A PElement value.
         */
        public void setBlankPElement(final PElement blankPElement) {
            // Singleton setter helper at index 0: replaces the first blankPElement's content,
            // creating the element when it is absent.
            generatedSetterHelperImpl(blankPElement, BLANKPELEMENT, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "blankPElement" element.
         * @return A PElement value.
         */
        public PElement addNewBlankPElement() {
            // Always adds a new blankPElement. Repeated calls produce several, of which only the
            // first is visible through getBlankPElement.
            synchronized (monitor()) {
                check_orphaned();
                PElement target = null;
                target = (PElement) get_store().add_element_user(BLANKPELEMENT);
                return target;
            }
        }

        /**
         * Unsets the "blankPElement" element.
         */
        public void unsetBlankPElement() {
            // Removes the first blankPElement child.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(BLANKPELEMENT, 0);
            }
        }

        /**
         * Gets the "subtitleDiagnostics" element.
         * @return A SubtitleDiagnosticList value.
         */
        public SubtitleDiagnosticList getSubtitleDiagnostics() {
            // Returns the first subtitleDiagnostics child as a SubtitleDiagnosticList, or null
            // when absent.
            synchronized (monitor()) {
                check_orphaned();
                SubtitleDiagnosticList target = null;
                target = (SubtitleDiagnosticList) get_store().find_element_user(SUBTITLEDIAGNOSTICS, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if the "subtitleDiagnostics" element existed as a property.
         * @return true/false value.
         */
        public boolean isSetSubtitleDiagnostics() {
            // Presence check by counting children.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SUBTITLEDIAGNOSTICS) != 0;
            }
        }

        /**
         * Sets the "subtitleDiagnostics" element.
         * @param subtitleDiagnostics A SubtitleDiagnosticList value.
         */
        public void setSubtitleDiagnostics(final SubtitleDiagnosticList subtitleDiagnostics) {
            // Singleton setter helper at index 0: the list content goes into the existing element,
            // or into one added first.
            generatedSetterHelperImpl(subtitleDiagnostics, SUBTITLEDIAGNOSTICS, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "subtitleDiagnostics" element.
         * @return A SubtitleDiagnosticList value.
         */
        public SubtitleDiagnosticList addNewSubtitleDiagnostics() {
            // Appends a new subtitleDiagnostics element even if one exists; populate the returned
            // object directly.
            synchronized (monitor()) {
                check_orphaned();
                SubtitleDiagnosticList target = null;
                target = (SubtitleDiagnosticList) get_store().add_element_user(SUBTITLEDIAGNOSTICS);
                return target;
            }
        }

        /**
         * Unsets the "subtitleDiagnostics" element.
         */
        public void unsetSubtitleDiagnostics() {
            // Removes the first subtitleDiagnostics child.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(SUBTITLEDIAGNOSTICS, 0);
            }
        }

        /**
         * Gets the "fileSize" attribute.
         * @return An integer value.
         */
        public java.math.BigInteger getFileSize() {
            // Attributes are looked up by name alone, with no index, because an element carries
            // each attribute at most once. The result is null when fileSize is absent.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FILESIZE);
                if (target == null) {
                    return null;
                }
                // Parsed as a BigInteger, so sizes above Long.MAX_VALUE remain representable;
                // fileSize="1048576" gives 1048576.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "fileSize" attribute.
         * @return An XmlInteger value.
         */
        public XmlInteger xgetFileSize() {
            // Live attribute value, or null; the attribute is never added by this lookup.
            synchronized (monitor()) {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger) get_store().find_attribute_user(
                    FILESIZE);
                return target;
            }
        }

        /**
         * Sets the "fileSize" attribute.
         * @param fileSize An integer value.
         */
        public void setFileSize(final java.math.BigInteger fileSize) {
            // Find-or-create on the attribute: the new value replaces any old one rather than
            // adding a duplicate, which XML does not allow on one element anyway.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FILESIZE);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(FILESIZE);
                }
                target.setBigIntegerValue(fileSize);
            }
        }

        /**
         * Sets (as xml) the "fileSize" attribute.
         * @param fileSize An XmlInteger value.
         */
        public void xsetFileSize(final XmlInteger fileSize) {
            // Same find-or-create path as setFileSize, taking the value from an XmlInteger.
            synchronized (monitor()) {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger) get_store().find_attribute_user(
                    FILESIZE);
                if (target == null) {
                    target = (XmlInteger) get_store().add_attribute_user(
                        FILESIZE);
                }
                target.set(fileSize);
            }
        }

        /**
         * Gets the "version" attribute.
         * @return A string value.
         */
        public java.lang.String getVersion() {
            // version attribute text, or null when the attribute is absent.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VERSION);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "version" attribute.
         * @return An XmlString value.
         */
        public XmlString xgetVersion() {
            // Live attribute value, or null when absent.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(
                    VERSION);
                return target;
            }
        }

        /**
         * True if the "version" attribute existed as a property.
         * @return true/false value.
         */
        public boolean isSetVersion() {
            // Tests for the attribute itself rather than counting, since it can occur only once.
            // An empty version="" still counts as set.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(VERSION) != null;
            }
        }

        /**
         * Sets the "version" attribute.
         * @param version A string value.
         */
        public void setVersion(final java.lang.String version) {
            // Reuses the existing version attribute or adds it, then writes the string.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VERSION);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(VERSION);
                }
                target.setStringValue(version);
            }
        }

        /**
         * Sets (as xml) the "version" attribute.
         * @param version An XmlString value.
         */
        public void xsetVersion(final XmlString version) {
            // Find-or-create on the attribute, then set it from the XmlString.
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(
                    VERSION);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(
                        VERSION);
                }
                target.set(version);
            }
        }

        /**
         * Unsets the "version" attribute.
         */
        public void unsetVersion() {
            // Removes the version attribute, after which getVersion returns null and isSetVersion
            // returns false.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(VERSION);
            }
        }
    }

    /**
     * Document-level wrapper created by the binding runtime with the document's schema type.
     */
    public SubtitleDescriptionDocumentImpl(final org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "subtitle_description" element.
     * @return A SubtitleDescription value.
     */
    public SubtitleDescription getSubtitleDescription() {
        // Takes the lock and runs the orphan check, then returns the first subtitle_description
        // child of the document, or null when the document has no such root.
        synchronized (monitor()) {
            check_orphaned();
            SubtitleDescription target = null;
            target = (SubtitleDescription) get_store().find_element_user(SUBTITLEDESCRIPTION, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "subtitle_description" element.
     * @param subtitleDescription A SubtitleDescription value.
     */
    public void setSubtitleDescription(final SubtitleDescription subtitleDescription) {
        // Singleton setter helper at index 0: the existing root element is filled from the
        // argument, or is created first, so this path never adds a second root.
        generatedSetterHelperImpl(subtitleDescription, SUBTITLEDESCRIPTION, 0,
            org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "subtitle_description" element.
     * @return A SubtitleDescription value.
     */
    public SubtitleDescription addNewSubtitleDescription() {
        // Appends without checking for an existing root. On a fresh document this is how building
        // starts; the returned description object is then populated through its own setters and
        // addNew methods.
        synchronized (monitor()) {
            check_orphaned();
            SubtitleDescription target = null;
            target = (SubtitleDescription) get_store().add_element_user(SUBTITLEDESCRIPTION);
            return target;
        }
    }
}
