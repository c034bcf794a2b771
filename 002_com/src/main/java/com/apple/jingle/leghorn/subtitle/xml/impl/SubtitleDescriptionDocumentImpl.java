/*
 * Maps a subtitle-description XML document onto typed Java accessors. The outer class holds a
 * single root element, and the nested SubtitleDescriptionImpl reads and writes that root's child
 * elements and its two attributes through the XmlBeans store returned by get_store(). Most
 * accessors follow one sequence. They take the tree-wide lock from monitor(), call
 * check_orphaned() so that a detached object fails early, and then find, count, add or remove the
 * named child by its QName constant. Simple-valued properties have plain getters and setters that
 * convert to String, BigInteger or boolean, plus xget/xset forms that work on the live XmlString,
 * XmlInteger or XmlBoolean node. Complex children are returned as live tree nodes, so edits made
 * through them change this document directly.
 */
package com.apple.jingle.leghorn.subtitle.xml.impl;

import com.apple.jingle.leghorn.media.beans.DescriberInformation;
import com.apple.jingle.leghorn.media.beans.NotificationList;
import com.apple.jingle.leghorn.subtitle.xml.BlankPElements;
import com.apple.jingle.leghorn.subtitle.xml.DisplayLocation;
import com.apple.jingle.leghorn.subtitle.xml.OverlappingPElements;
import com.apple.jingle.leghorn.subtitle.xml.PElementsWithMoreThanTwoLines;
import com.apple.jingle.leghorn.subtitle.xml.SubtitleDescriptionDocument;
import com.apple.jingle.leghorn.subtitle.xml.SubtitleDiagnosticList;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XML Type:  SubtitleDescriptionDocument
 */
public class SubtitleDescriptionDocumentImpl extends XmlComplexContentImpl implements SubtitleDescriptionDocument
{
    /**
     * Fixed serialization id. Changing it makes instances serialized under the old value fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    public SubtitleDescriptionDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The SchemaType passed in describes the element this instance is bound to. The
        // constructor only forwards it, so this class keeps no state of its own beyond what the
        // base class stores.
        super(sType);
    }
    
    /**
     * Qualified name of the root element. Lookups in the outer class match both the namespace URI
     * and the local part, so a root element with the same local name in another namespace is not
     * found.
     */
    private static final QName SUBTITLEDESCRIPTION$0 = 
        new QName("http://jingle.apple.com/leghorn/subtitle/xml", "subtitle_description");
    
    
    /**
     * Gets the "subtitle_description" element
     */
    public SubtitleDescriptionDocument.SubtitleDescription getSubtitleDescription()
    {
        // Takes the monitor shared by the whole XML tree, so this read is serialized with reads
        // and writes made through any other object of the same document.
        synchronized (monitor())
        {
            // Throws if this object has already been removed from its tree, so a detached node is
            // never read.
            check_orphaned();
            SubtitleDescriptionDocument.SubtitleDescription target = null;
            // Looks up the first child with the root name, at index 0. The result is the live node
            // in the tree, not a snapshot, so changes made through it change this document.
            target = (SubtitleDescriptionDocument.SubtitleDescription)get_store().find_element_user(SUBTITLEDESCRIPTION$0, 0);
            // A document with no root element yet gives null. Callers create the root with
            // addNewSubtitleDescription or setSubtitleDescription before reading fields through
            // it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "subtitle_description" element
     */
    public void setSubtitleDescription(SubtitleDescriptionDocument.SubtitleDescription subtitleDescription)
    {
        // Delegates to the XmlBeans setter helper in singleton mode. It targets the child at index
        // 0, creates that child when it is absent, and writes the argument's content into it, so
        // repeated calls reuse the same root node.
        generatedSetterHelperImpl(subtitleDescription, SUBTITLEDESCRIPTION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "subtitle_description" element
     */
    public SubtitleDescriptionDocument.SubtitleDescription addNewSubtitleDescription()
    {
        // Same locking and orphan check as the getter. The append below must not interleave with
        // another thread editing the same tree.
        synchronized (monitor())
        {
            check_orphaned();
            SubtitleDescriptionDocument.SubtitleDescription target = null;
            // Appends a fresh empty root without first checking for an existing one. Calling it
            // when a root is already present leaves two, and getSubtitleDescription keeps
            // returning the first.
            target = (SubtitleDescriptionDocument.SubtitleDescription)get_store().add_element_user(SUBTITLEDESCRIPTION$0);
            return target;
        }
    }
    
    /**
     * An XML subtitle_description(@http://jingle.apple.com/leghorn/subtitle/xml).
     *
     * This is a complex type.
     */
    public static class SubtitleDescriptionImpl extends XmlComplexContentImpl implements SubtitleDescriptionDocument.SubtitleDescription
    {
        /**
         * Serialization id for the nested element class. It is kept separately from the outer
         * class because each class has its own serialized form.
         */
        private static final long serialVersionUID = 1L;
        
        public SubtitleDescriptionImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Forwards the schema type of the subtitle_description element. Every property below
            // is then read from and written to the store that the base class attaches to this
            // instance.
            super(sType);
        }
        
        /**
         * Element names for the child properties, one constant per property. Each accessor passes
         * its constant to the store, so renaming a local part here changes which XML child that
         * accessor sees.
         */
        private static final QName DESCRIBER$0 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "describer");
        private static final QName TTMLVERSION$2 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "ttmlVersion");
        private static final QName OFFSETTIMECODE$4 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "offsetTimeCode");
        private static final QName FIRSTTIMECODE$6 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "firstTimeCode");
        private static final QName LASTTIMECODE$8 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "lastTimeCode");
        private static final QName NUMBEROFSAMPLES$10 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "numberOfSamples");
        private static final QName LONGESTLINELENGTH$12 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "longestLineLength");
        /**
         * Name of the child that longestCueBrCount reads and writes. Like the other integer names,
         * it is used with SimpleValue for BigInteger conversion and with XmlInteger for the typed
         * node.
         */
        private static final QName LONGESTCUEBRCOUNT$14 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "longestCueBrCount");
        private static final QName HASRUBYEXTENSION$16 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "hasRubyExtension");
        private static final QName HASVERTICALEXTENSION$18 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "hasVerticalExtension");
        private static final QName LANGUAGE$20 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "language");
        private static final QName PROFILE$22 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "profile");
        private static final QName TIMEBASE$24 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "timeBase");
        private static final QName FRAMERATE$26 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "frameRate");
        private static final QName FRAMERATEMULTIPLIER$28 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "frameRateMultiplier");
        private static final QName DROPMODE$30 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "dropMode");
        private static final QName MARKERMODE$32 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "markerMode");
        /**
         * Name of the child exposed only as an untyped XmlObject. Unlike the scalar names, it has
         * no string or integer conversion attached.
         */
        private static final QName UNICODESTATISTICS$34 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "unicode_statistics");
        private static final QName OVERLAPPINGPELEMENTS$36 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "overlappingPElements");
        private static final QName PELEMENTSWITHMORETHANTWOLINES$38 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "pElementsWithMoreThanTwoLines");
        private static final QName BLANKPELEMENTS$40 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "blankPElements");
        private static final QName NUMBEROFRUBYTAGS$42 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "numberOfRubyTags");
        private static final QName NUMBEROFVERTICALSAMPLES$44 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "numberOfVerticalSamples");
        private static final QName SUBTITLEDIAGNOSTICS$46 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "subtitleDiagnostics");
        private static final QName NOTIFICATIONS$48 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "notifications");
        private static final QName DISPLAYLOCATION$50 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "displayLocation");
        /**
         * These two names are used with the attribute calls find_attribute_user,
         * add_attribute_user and remove_attribute, never with the element calls, so they address
         * attributes of subtitle_description rather than child elements.
         */
        private static final QName FILESIZE$52 = 
            new QName("", "fileSize");
        private static final QName VERSION$54 = 
            new QName("", "version");
        
        
        /**
         * Gets the "describer" element
         */
        public DescriberInformation getDescriber()
        {
            // Locks the tree before the lookup so that a concurrent unset or add on the same
            // document cannot change the child list during the read.
            synchronized (monitor())
            {
                check_orphaned();
                DescriberInformation target = null;
                // Returns the live first describer child. Nothing is substituted when it is
                // missing, so the caller must handle null.
                target = (DescriberInformation)get_store().find_element_user(DESCRIBER$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "describer" element
         */
        public boolean isSetDescriber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is tested by counting children with the describer name. Any count above
                // zero reports true, including a count of two left by calling addNewDescriber
                // twice.
                return get_store().count_elements(DESCRIBER$0) != 0;
            }
        }
        
        /**
         * Sets the "describer" element
         */
        public void setDescriber(DescriberInformation describer)
        {
            // Singleton-mode helper. It writes into the describer at index 0, adding one first if
            // none exists, so the element count stays unchanged when one is already present.
            generatedSetterHelperImpl(describer, DESCRIBER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "describer" element
         */
        public DescriberInformation addNewDescriber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DescriberInformation target = null;
                // Appends a new empty describer even when one already exists. After two calls
                // count_elements returns 2, while getDescriber still returns the first.
                target = (DescriberInformation)get_store().add_element_user(DESCRIBER$0);
                return target;
            }
        }
        
        /**
         * Unsets the "describer" element
         */
        public void unsetDescriber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the describer at index 0. If addNewDescriber had created two, one
                // remains afterwards and isSetDescriber still returns true.
                get_store().remove_element(DESCRIBER$0, 0);
            }
        }
        
        /**
         * Gets the "ttmlVersion" element
         */
        public BigInteger getTtmlVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the element through SimpleValue so that its text can be converted to a
                // BigInteger. An absent element returns null rather than zero, so the caller can
                // tell absence from a stored 0.
                target = (SimpleValue)get_store().find_element_user(TTMLVERSION$2, 0);
                if (target == null)
                {
                    return null;
                }
                // getBigIntegerValue converts the element's text. An element holding 2 comes back
                // as a BigInteger equal to 2, with no range limit as there would be with int or
                // long.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "ttmlVersion" element
         */
        public org.apache.xmlbeans.XmlInteger xgetTtmlVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the typed XmlInteger node itself, or null when the element is missing.
                // Callers can inspect or validate the node without converting it to BigInteger.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TTMLVERSION$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "ttmlVersion" element
         */
        public boolean isSetTtmlVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count. A stored value of zero still counts as present, which
                // getTtmlVersion alone would not reveal if the caller compared only against null.
                return get_store().count_elements(TTMLVERSION$2) != 0;
            }
        }
        
        /**
         * Sets the "ttmlVersion" element
         */
        public void setTtmlVersion(BigInteger ttmlVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create. Only when no ttmlVersion child exists is one added, so repeated
                // setter calls keep rewriting the same node instead of adding siblings.
                target = (SimpleValue)get_store().find_element_user(TTMLVERSION$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(TTMLVERSION$2);
                }
                // For example, setTtmlVersion(BigInteger.ONE) on an empty description adds the
                // element and writes 1. A following call with 2 finds that element and replaces
                // its text with 2, leaving one element.
                target.setBigIntegerValue(ttmlVersion);
            }
        }
        
        /**
         * Sets (as xml) the "ttmlVersion" element
         */
        public void xsetTtmlVersion(org.apache.xmlbeans.XmlInteger ttmlVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Same find-or-create as the plain setter, but the node is typed as XmlInteger so
                // that set can take a whole XmlInteger.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TTMLVERSION$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(TTMLVERSION$2);
                }
                // Writes the argument's value into the node that belongs to this document. The
                // argument object itself is not inserted into the tree.
                target.set(ttmlVersion);
            }
        }
        
        /**
         * Unsets the "ttmlVersion" element
         */
        public void unsetTtmlVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first ttmlVersion child. Afterwards getTtmlVersion returns null and
                // isSetTtmlVersion returns false, provided only one such child existed.
                get_store().remove_element(TTMLVERSION$2, 0);
            }
        }
        
        /**
         * Gets the "offsetTimeCode" element
         */
        public String getOffsetTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The offset timecode is kept as text. Nothing here parses or checks its timecode
                // format, so whatever string was stored is returned.
                target = (SimpleValue)get_store().find_element_user(OFFSETTIMECODE$4, 0);
                if (target == null)
                {
                    return null;
                }
                // Conversion to a Java String through SimpleValue. A missing element has already
                // returned null above, so the result is null only when the element is absent.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "offsetTimeCode" element
         */
        public XmlString xgetOffsetTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed XmlString node for the offset, or null. Edits made through the returned
                // node change the document directly.
                target = (XmlString)get_store().find_element_user(OFFSETTIMECODE$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "offsetTimeCode" element
         */
        public boolean isSetOffsetTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counting the children distinguishes an absent offset from one stored as text.
                return get_store().count_elements(OFFSETTIMECODE$4) != 0;
            }
        }
        
        /**
         * Sets the "offsetTimeCode" element
         */
        public void setOffsetTimeCode(String offsetTimeCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create, so the first call adds the element and later calls overwrite its
                // text in place.
                target = (SimpleValue)get_store().find_element_user(OFFSETTIMECODE$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(OFFSETTIMECODE$4);
                }
                // Writes the string as the element's text. Calling setOffsetTimeCode twice with
                // different strings leaves a single element holding the second string.
                target.setStringValue(offsetTimeCode);
            }
        }
        
        /**
         * Sets (as xml) the "offsetTimeCode" element
         */
        public void xsetOffsetTimeCode(XmlString offsetTimeCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Looks up or creates the typed XmlString node before copying the argument's value
                // into it.
                target = (XmlString)get_store().find_element_user(OFFSETTIMECODE$4, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(OFFSETTIMECODE$4);
                }
                // The value is taken from the given XmlString. The argument itself does not become
                // part of the tree.
                target.set(offsetTimeCode);
            }
        }
        
        /**
         * Unsets the "offsetTimeCode" element
         */
        public void unsetOffsetTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first offsetTimeCode child. getOffsetTimeCode then returns null.
                get_store().remove_element(OFFSETTIMECODE$4, 0);
            }
        }
        
        /**
         * Gets the "firstTimeCode" element
         */
        public String getFirstTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The first timecode is another independent text element. Nothing in this class
                // relates it to lastTimeCode or checks their order.
                target = (SimpleValue)get_store().find_element_user(FIRSTTIMECODE$6, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the stored text unchanged by any timecode logic, or null above when the
                // element is absent.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "firstTimeCode" element
         */
        public XmlString xgetFirstTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the live XmlString node for firstTimeCode, or null when the element is
                // missing.
                target = (XmlString)get_store().find_element_user(FIRSTTIMECODE$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "firstTimeCode" element
         */
        public boolean isSetFirstTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A count above zero means at least one firstTimeCode child exists. The getters
                // always read the one at index 0.
                return get_store().count_elements(FIRSTTIMECODE$6) != 0;
            }
        }
        
        /**
         * Sets the "firstTimeCode" element
         */
        public void setFirstTimeCode(String firstTimeCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps writes directed at the same first element across calls.
                target = (SimpleValue)get_store().find_element_user(FIRSTTIMECODE$6, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(FIRSTTIMECODE$6);
                }
                // The string becomes the element text. Nothing checks it against lastTimeCode, so
                // a first timecode later than the last one is accepted here.
                target.setStringValue(firstTimeCode);
            }
        }
        
        /**
         * Sets (as xml) the "firstTimeCode" element
         */
        public void xsetFirstTimeCode(XmlString firstTimeCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed lookup of firstTimeCode, adding the node only when it is missing.
                target = (XmlString)get_store().find_element_user(FIRSTTIMECODE$6, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(FIRSTTIMECODE$6);
                }
                // Copies the value of the supplied XmlString into the document's own node.
                target.set(firstTimeCode);
            }
        }
        
        /**
         * Unsets the "firstTimeCode" element
         */
        public void unsetFirstTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only index 0 of firstTimeCode. Other properties are untouched.
                get_store().remove_element(FIRSTTIMECODE$6, 0);
            }
        }
        
        /**
         * Gets the "lastTimeCode" element
         */
        public String getLastTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The last timecode is read the same way as the first. Both are plain strings, and
                // neither is derived from the other.
                target = (SimpleValue)get_store().find_element_user(LASTTIMECODE$8, 0);
                if (target == null)
                {
                    return null;
                }
                // Gives the text of the first lastTimeCode child. A missing element has already
                // produced null.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "lastTimeCode" element
         */
        public XmlString xgetLastTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Live XmlString for lastTimeCode, or null. Nothing is created on read.
                target = (XmlString)get_store().find_element_user(LASTTIMECODE$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "lastTimeCode" element
         */
        public boolean isSetLastTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any lastTimeCode child exists, whatever its text.
                return get_store().count_elements(LASTTIMECODE$8) != 0;
            }
        }
        
        /**
         * Sets the "lastTimeCode" element
         */
        public void setLastTimeCode(String lastTimeCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the existing element when there is one, so there is no growth across
                // repeated sets.
                target = (SimpleValue)get_store().find_element_user(LASTTIMECODE$8, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(LASTTIMECODE$8);
                }
                // Overwrites the element text. Passing the same string twice leaves the document
                // unchanged after the second call.
                target.setStringValue(lastTimeCode);
            }
        }
        
        /**
         * Sets (as xml) the "lastTimeCode" element
         */
        public void xsetLastTimeCode(XmlString lastTimeCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Find-or-create on the typed node before copying in the given value.
                target = (XmlString)get_store().find_element_user(LASTTIMECODE$8, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(LASTTIMECODE$8);
                }
                // The argument's value is written into the document's lastTimeCode node.
                target.set(lastTimeCode);
            }
        }
        
        /**
         * Unsets the "lastTimeCode" element
         */
        public void unsetLastTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first lastTimeCode child, and getLastTimeCode returns null afterwards.
                get_store().remove_element(LASTTIMECODE$8, 0);
            }
        }
        
        /**
         * Gets the "numberOfSamples" element
         */
        public BigInteger getNumberOfSamples()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Sample count as an arbitrary-precision integer. BigInteger avoids overflow for
                // large counts, and absence yields null rather than zero.
                target = (SimpleValue)get_store().find_element_user(NUMBEROFSAMPLES$10, 0);
                if (target == null)
                {
                    return null;
                }
                // An element holding 120 gives BigInteger 120. Its text is converted on each call,
                // not cached.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "numberOfSamples" element
         */
        public org.apache.xmlbeans.XmlInteger xgetNumberOfSamples()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Typed XmlInteger node for numberOfSamples, useful when the caller needs the node
                // rather than a number.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(NUMBEROFSAMPLES$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "numberOfSamples" element
         */
        public boolean isSetNumberOfSamples()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Distinguishes a stored 0 from an absent count, which a getter result of zero
                // alone could not.
                return get_store().count_elements(NUMBEROFSAMPLES$10) != 0;
            }
        }
        
        /**
         * Sets the "numberOfSamples" element
         */
        public void setNumberOfSamples(BigInteger numberOfSamples)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create, so setting 120 and then 150 leaves one numberOfSamples element
                // holding 150.
                target = (SimpleValue)get_store().find_element_user(NUMBEROFSAMPLES$10, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(NUMBEROFSAMPLES$10);
                }
                // Converts the BigInteger back to element text through SimpleValue.
                target.setBigIntegerValue(numberOfSamples);
            }
        }
        
        /**
         * Sets (as xml) the "numberOfSamples" element
         */
        public void xsetNumberOfSamples(org.apache.xmlbeans.XmlInteger numberOfSamples)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Typed find-or-create for the sample-count node.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(NUMBEROFSAMPLES$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(NUMBEROFSAMPLES$10);
                }
                // Copies the XmlInteger's value into this document's node.
                target.set(numberOfSamples);
            }
        }
        
        /**
         * Unsets the "numberOfSamples" element
         */
        public void unsetNumberOfSamples()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first numberOfSamples child. Subsequent reads return null.
                get_store().remove_element(NUMBEROFSAMPLES$10, 0);
            }
        }
        
        /**
         * Gets the "longestLineLength" element
         */
        public BigInteger getLongestLineLength()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Longest line length as a BigInteger. This class only stores it and does not
                // measure any lines itself.
                target = (SimpleValue)get_store().find_element_user(LONGESTLINELENGTH$12, 0);
                if (target == null)
                {
                    return null;
                }
                // The stored text is converted on each call, for example text 42 to BigInteger 42.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "longestLineLength" element
         */
        public org.apache.xmlbeans.XmlInteger xgetLongestLineLength()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Live typed node for longestLineLength, or null when it is absent.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(LONGESTLINELENGTH$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "longestLineLength" element
         */
        public boolean isSetLongestLineLength()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check by count, independent of the stored value.
                return get_store().count_elements(LONGESTLINELENGTH$12) != 0;
            }
        }
        
        /**
         * Sets the "longestLineLength" element
         */
        public void setLongestLineLength(BigInteger longestLineLength)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first longestLineLength element when it exists, adding one only on
                // the first write.
                target = (SimpleValue)get_store().find_element_user(LONGESTLINELENGTH$12, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(LONGESTLINELENGTH$12);
                }
                // Writes the number as element text. A later call replaces it rather than
                // appending.
                target.setBigIntegerValue(longestLineLength);
            }
        }
        
        /**
         * Sets (as xml) the "longestLineLength" element
         */
        public void xsetLongestLineLength(org.apache.xmlbeans.XmlInteger longestLineLength)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Typed variant of the same find-or-create.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(LONGESTLINELENGTH$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(LONGESTLINELENGTH$12);
                }
                // Value copied from the argument into the document's node.
                target.set(longestLineLength);
            }
        }
        
        /**
         * Unsets the "longestLineLength" element
         */
        public void unsetLongestLineLength()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first longestLineLength child.
                get_store().remove_element(LONGESTLINELENGTH$12, 0);
            }
        }
        
        /**
         * Gets the "longestCueBrCount" element
         */
        public BigInteger getLongestCueBrCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Read like the other integer fields. A missing element gives null, not 0.
                target = (SimpleValue)get_store().find_element_user(LONGESTCUEBRCOUNT$14, 0);
                if (target == null)
                {
                    return null;
                }
                // Text 3 converts to BigInteger 3. The value is not checked against any other
                // field here.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "longestCueBrCount" element
         */
        public org.apache.xmlbeans.XmlInteger xgetLongestCueBrCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Typed XmlInteger for longestCueBrCount, or null.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(LONGESTCUEBRCOUNT$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "longestCueBrCount" element
         */
        public boolean isSetLongestCueBrCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one longestCueBrCount child is present.
                return get_store().count_elements(LONGESTCUEBRCOUNT$14) != 0;
            }
        }
        
        /**
         * Sets the "longestCueBrCount" element
         */
        public void setLongestCueBrCount(BigInteger longestCueBrCount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps a single element across repeated writes.
                target = (SimpleValue)get_store().find_element_user(LONGESTCUEBRCOUNT$14, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(LONGESTCUEBRCOUNT$14);
                }
                // Stores the BigInteger as the element text of the first longestCueBrCount child.
                target.setBigIntegerValue(longestCueBrCount);
            }
        }
        
        /**
         * Sets (as xml) the "longestCueBrCount" element
         */
        public void xsetLongestCueBrCount(org.apache.xmlbeans.XmlInteger longestCueBrCount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Typed lookup, creating the node when none exists.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(LONGESTCUEBRCOUNT$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(LONGESTCUEBRCOUNT$14);
                }
                // Copies the supplied XmlInteger's value into the document.
                target.set(longestCueBrCount);
            }
        }
        
        /**
         * Unsets the "longestCueBrCount" element
         */
        public void unsetLongestCueBrCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first longestCueBrCount child.
                get_store().remove_element(LONGESTCUEBRCOUNT$14, 0);
            }
        }
        
        /**
         * Gets the "hasRubyExtension" element
         */
        public boolean getHasRubyExtension()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The flag is read through SimpleValue and converted to a boolean.
                target = (SimpleValue)get_store().find_element_user(HASRUBYEXTENSION$16, 0);
                if (target == null)
                {
                    // A missing element reads as false, the same as an explicit false. Only
                    // isSetHasRubyExtension tells the two apart.
                    return false;
                }
                // Converts the stored XML boolean text to a Java boolean.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "hasRubyExtension" element
         */
        public org.apache.xmlbeans.XmlBoolean xgetHasRubyExtension()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Typed XmlBoolean node, or null. Unlike the plain getter, this form lets the
                // caller see that the element is absent.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(HASRUBYEXTENSION$16, 0);
                return target;
            }
        }
        
        /**
         * True if has "hasRubyExtension" element
         */
        public boolean isSetHasRubyExtension()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Use this before getHasRubyExtension when absence and false must be handled
                // differently.
                return get_store().count_elements(HASRUBYEXTENSION$16) != 0;
            }
        }
        
        /**
         * Sets the "hasRubyExtension" element
         */
        public void setHasRubyExtension(boolean hasRubyExtension)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create, so toggling the flag repeatedly rewrites the same element.
                target = (SimpleValue)get_store().find_element_user(HASRUBYEXTENSION$16, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(HASRUBYEXTENSION$16);
                }
                // Writes the primitive boolean, so null cannot be passed through this setter.
                target.setBooleanValue(hasRubyExtension);
            }
        }
        
        /**
         * Sets (as xml) the "hasRubyExtension" element
         */
        public void xsetHasRubyExtension(org.apache.xmlbeans.XmlBoolean hasRubyExtension)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Typed find-or-create for the ruby flag node.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(HASRUBYEXTENSION$16, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(HASRUBYEXTENSION$16);
                }
                // Copies the value of the given XmlBoolean into the document's node.
                target.set(hasRubyExtension);
            }
        }
        
        /**
         * Unsets the "hasRubyExtension" element
         */
        public void unsetHasRubyExtension()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getHasRubyExtension returns false again, now because the element
                // is absent.
                get_store().remove_element(HASRUBYEXTENSION$16, 0);
            }
        }
        
        /**
         * Gets the "hasVerticalExtension" element
         */
        public boolean getHasVerticalExtension()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same boolean pattern as the ruby flag, for the vertical extension element.
                target = (SimpleValue)get_store().find_element_user(HASVERTICALEXTENSION$18, 0);
                if (target == null)
                {
                    // Absent means false here too, so a document that never set the flag reports
                    // false.
                    return false;
                }
                // Converts the stored boolean text of the first hasVerticalExtension child.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "hasVerticalExtension" element
         */
        public org.apache.xmlbeans.XmlBoolean xgetHasVerticalExtension()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Live XmlBoolean node, or null when the element does not exist.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(HASVERTICALEXTENSION$18, 0);
                return target;
            }
        }
        
        /**
         * True if has "hasVerticalExtension" element
         */
        public boolean isSetHasVerticalExtension()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Separates "never written" from "written as false", which the getter merges.
                return get_store().count_elements(HASVERTICALEXTENSION$18) != 0;
            }
        }
        
        /**
         * Sets the "hasVerticalExtension" element
         */
        public void setHasVerticalExtension(boolean hasVerticalExtension)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the existing flag element if there is one.
                target = (SimpleValue)get_store().find_element_user(HASVERTICALEXTENSION$18, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(HASVERTICALEXTENSION$18);
                }
                // Stores the boolean. Calling the setter with false and then true leaves one
                // element holding true.
                target.setBooleanValue(hasVerticalExtension);
            }
        }
        
        /**
         * Sets (as xml) the "hasVerticalExtension" element
         */
        public void xsetHasVerticalExtension(org.apache.xmlbeans.XmlBoolean hasVerticalExtension)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Typed lookup, adding the flag element when it is missing.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(HASVERTICALEXTENSION$18, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(HASVERTICALEXTENSION$18);
                }
                // Copies the argument's boolean value into the document.
                target.set(hasVerticalExtension);
            }
        }
        
        /**
         * Unsets the "hasVerticalExtension" element
         */
        public void unsetHasVerticalExtension()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first hasVerticalExtension child.
                get_store().remove_element(HASVERTICALEXTENSION$18, 0);
            }
        }
        
        /**
         * Gets the "language" element
         */
        public String getLanguage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Language is read as plain text, with no parsing or validation of its value here.
                target = (SimpleValue)get_store().find_element_user(LANGUAGE$20, 0);
                if (target == null)
                {
                    // Null when no language element exists yet. This class has no isSet method for
                    // language, so a null check is how absence is detected.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "language" element
         */
        public XmlString xgetLanguage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed XmlString node for language, or null.
                target = (XmlString)get_store().find_element_user(LANGUAGE$20, 0);
                return target;
            }
        }
        
        /**
         * Sets the "language" element
         */
        public void setLanguage(String language)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create. This class has no unset for language, so once written the
                // element can only be overwritten, not removed, through these methods.
                target = (SimpleValue)get_store().find_element_user(LANGUAGE$20, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(LANGUAGE$20);
                }
                // Writes the language string as element text.
                target.setStringValue(language);
            }
        }
        
        /**
         * Sets (as xml) the "language" element
         */
        public void xsetLanguage(XmlString language)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed variant of the language find-or-create.
                target = (XmlString)get_store().find_element_user(LANGUAGE$20, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(LANGUAGE$20);
                }
                // Copies the given XmlString's value into the language node.
                target.set(language);
            }
        }
        
        /**
         * Gets the "profile" element
         */
        public String getProfile()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The profile is another free-text element, read through SimpleValue.
                target = (SimpleValue)get_store().find_element_user(PROFILE$22, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the text of the first profile child, or null above when it is absent.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "profile" element
         */
        public XmlString xgetProfile()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Live XmlString for profile, or null.
                target = (XmlString)get_store().find_element_user(PROFILE$22, 0);
                return target;
            }
        }
        
        /**
         * True if has "profile" element
         */
        public boolean isSetProfile()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts profile children, so any number of them reports true.
                return get_store().count_elements(PROFILE$22) != 0;
            }
        }
        
        /**
         * Sets the "profile" element
         */
        public void setProfile(String profile)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Adds a profile element only when none exists yet.
                target = (SimpleValue)get_store().find_element_user(PROFILE$22, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(PROFILE$22);
                }
                // Overwrites the profile text in place.
                target.setStringValue(profile);
            }
        }
        
        /**
         * Sets (as xml) the "profile" element
         */
        public void xsetProfile(XmlString profile)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed find-or-create for profile.
                target = (XmlString)get_store().find_element_user(PROFILE$22, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(PROFILE$22);
                }
                // Writes the supplied XmlString's value into the profile node.
                target.set(profile);
            }
        }
        
        /**
         * Unsets the "profile" element
         */
        public void unsetProfile()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first profile child.
                get_store().remove_element(PROFILE$22, 0);
            }
        }
        
        /**
         * Gets the "timeBase" element
         */
        public String getTimeBase()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The time base is kept as a string. Nothing here restricts it to particular
                // values.
                target = (SimpleValue)get_store().find_element_user(TIMEBASE$24, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the stored time-base text of the first timeBase child.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "timeBase" element
         */
        public XmlString xgetTimeBase()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed XmlString for timeBase, or null.
                target = (XmlString)get_store().find_element_user(TIMEBASE$24, 0);
                return target;
            }
        }
        
        /**
         * True if has "timeBase" element
         */
        public boolean isSetTimeBase()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when any timeBase child exists.
                return get_store().count_elements(TIMEBASE$24) != 0;
            }
        }
        
        /**
         * Sets the "timeBase" element
         */
        public void setTimeBase(String timeBase)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the existing element so that repeated sets do not add siblings.
                target = (SimpleValue)get_store().find_element_user(TIMEBASE$24, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(TIMEBASE$24);
                }
                // Stores the given string unchanged as element text.
                target.setStringValue(timeBase);
            }
        }
        
        /**
         * Sets (as xml) the "timeBase" element
         */
        public void xsetTimeBase(XmlString timeBase)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed lookup or creation of the timeBase node.
                target = (XmlString)get_store().find_element_user(TIMEBASE$24, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(TIMEBASE$24);
                }
                // Copies the value of the argument into the document's timeBase node.
                target.set(timeBase);
            }
        }
        
        /**
         * Unsets the "timeBase" element
         */
        public void unsetTimeBase()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first timeBase child.
                get_store().remove_element(TIMEBASE$24, 0);
            }
        }
        
        /**
         * Gets the "frameRate" element
         */
        public BigInteger getFrameRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The frame rate is an integer element, read through SimpleValue.
                target = (SimpleValue)get_store().find_element_user(FRAMERATE$26, 0);
                if (target == null)
                {
                    return null;
                }
                // Text 24 converts to BigInteger 24. The multiplier is stored separately and is
                // not applied here.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "frameRate" element
         */
        public org.apache.xmlbeans.XmlInteger xgetFrameRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Live XmlInteger node for frameRate, or null.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(FRAMERATE$26, 0);
                return target;
            }
        }
        
        /**
         * True if has "frameRate" element
         */
        public boolean isSetFrameRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count, so a stored 0 still reports true.
                return get_store().count_elements(FRAMERATE$26) != 0;
            }
        }
        
        /**
         * Sets the "frameRate" element
         */
        public void setFrameRate(BigInteger frameRate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create for the frame rate element.
                target = (SimpleValue)get_store().find_element_user(FRAMERATE$26, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(FRAMERATE$26);
                }
                // Writes the BigInteger as element text. Later calls overwrite it.
                target.setBigIntegerValue(frameRate);
            }
        }
        
        /**
         * Sets (as xml) the "frameRate" element
         */
        public void xsetFrameRate(org.apache.xmlbeans.XmlInteger frameRate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Typed find-or-create on the XmlInteger node.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(FRAMERATE$26, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(FRAMERATE$26);
                }
                // Copies the supplied integer value into the document.
                target.set(frameRate);
            }
        }
        
        /**
         * Unsets the "frameRate" element
         */
        public void unsetFrameRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first frameRate child.
                get_store().remove_element(FRAMERATE$26, 0);
            }
        }
        
        /**
         * Gets the "frameRateMultiplier" element
         */
        public String getFrameRateMultiplier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Unlike frameRate, the multiplier is kept as text and never converted to a number
                // here.
                target = (SimpleValue)get_store().find_element_user(FRAMERATEMULTIPLIER$28, 0);
                if (target == null)
                {
                    return null;
                }
                // The raw multiplier string is handed back for the caller to interpret.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "frameRateMultiplier" element
         */
        public XmlString xgetFrameRateMultiplier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed XmlString node for the multiplier, or null.
                target = (XmlString)get_store().find_element_user(FRAMERATEMULTIPLIER$28, 0);
                return target;
            }
        }
        
        /**
         * True if has "frameRateMultiplier" element
         */
        public boolean isSetFrameRateMultiplier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any frameRateMultiplier child exists.
                return get_store().count_elements(FRAMERATEMULTIPLIER$28) != 0;
            }
        }
        
        /**
         * Sets the "frameRateMultiplier" element
         */
        public void setFrameRateMultiplier(String frameRateMultiplier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Adds the multiplier element only when it is missing.
                target = (SimpleValue)get_store().find_element_user(FRAMERATEMULTIPLIER$28, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(FRAMERATEMULTIPLIER$28);
                }
                // Stores the multiplier text exactly as passed. No arithmetic is done with
                // frameRate.
                target.setStringValue(frameRateMultiplier);
            }
        }
        
        /**
         * Sets (as xml) the "frameRateMultiplier" element
         */
        public void xsetFrameRateMultiplier(XmlString frameRateMultiplier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed lookup or creation for the multiplier node.
                target = (XmlString)get_store().find_element_user(FRAMERATEMULTIPLIER$28, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(FRAMERATEMULTIPLIER$28);
                }
                // Copies the XmlString's value into the multiplier node.
                target.set(frameRateMultiplier);
            }
        }
        
        /**
         * Unsets the "frameRateMultiplier" element
         */
        public void unsetFrameRateMultiplier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first frameRateMultiplier child. frameRate is left as it is.
                get_store().remove_element(FRAMERATEMULTIPLIER$28, 0);
            }
        }
        
        /**
         * Gets the "dropMode" element
         */
        public String getDropMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Drop mode is free text read through SimpleValue.
                target = (SimpleValue)get_store().find_element_user(DROPMODE$30, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the drop-mode text, or null above when the element is absent.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "dropMode" element
         */
        public XmlString xgetDropMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Live XmlString for dropMode, or null.
                target = (XmlString)get_store().find_element_user(DROPMODE$30, 0);
                return target;
            }
        }
        
        /**
         * True if has "dropMode" element
         */
        public boolean isSetDropMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts dropMode children to report presence.
                return get_store().count_elements(DROPMODE$30) != 0;
            }
        }
        
        /**
         * Sets the "dropMode" element
         */
        public void setDropMode(String dropMode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create for the drop-mode element.
                target = (SimpleValue)get_store().find_element_user(DROPMODE$30, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(DROPMODE$30);
                }
                // Overwrites the drop-mode text of the first child.
                target.setStringValue(dropMode);
            }
        }
        
        /**
         * Sets (as xml) the "dropMode" element
         */
        public void xsetDropMode(XmlString dropMode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed variant of the drop-mode find-or-create.
                target = (XmlString)get_store().find_element_user(DROPMODE$30, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(DROPMODE$30);
                }
                // Copies the supplied value into the document.
                target.set(dropMode);
            }
        }
        
        /**
         * Unsets the "dropMode" element
         */
        public void unsetDropMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first dropMode child.
                get_store().remove_element(DROPMODE$30, 0);
            }
        }
        
        /**
         * Gets the "markerMode" element
         */
        public String getMarkerMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Marker mode is stored as plain text, like dropMode.
                target = (SimpleValue)get_store().find_element_user(MARKERMODE$32, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the marker-mode string of the first child.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "markerMode" element
         */
        public XmlString xgetMarkerMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed XmlString for markerMode, or null.
                target = (XmlString)get_store().find_element_user(MARKERMODE$32, 0);
                return target;
            }
        }
        
        /**
         * True if has "markerMode" element
         */
        public boolean isSetMarkerMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one markerMode child exists.
                return get_store().count_elements(MARKERMODE$32) != 0;
            }
        }
        
        /**
         * Sets the "markerMode" element
         */
        public void setMarkerMode(String markerMode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Creates the element only on first write.
                target = (SimpleValue)get_store().find_element_user(MARKERMODE$32, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(MARKERMODE$32);
                }
                // Writes the marker-mode text. A repeated call replaces it.
                target.setStringValue(markerMode);
            }
        }
        
        /**
         * Sets (as xml) the "markerMode" element
         */
        public void xsetMarkerMode(XmlString markerMode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed find-or-create for markerMode.
                target = (XmlString)get_store().find_element_user(MARKERMODE$32, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(MARKERMODE$32);
                }
                // Copies the XmlString argument's value into the node.
                target.set(markerMode);
            }
        }
        
        /**
         * Unsets the "markerMode" element
         */
        public void unsetMarkerMode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first markerMode child.
                get_store().remove_element(MARKERMODE$32, 0);
            }
        }
        
        /**
         * Gets the "unicode_statistics" element
         */
        public XmlObject getUnicodeStatistics()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlObject target = null;
                // This element is typed only as XmlObject, so callers must inspect or cast its
                // content themselves. Nothing in this class knows its structure.
                target = (XmlObject)get_store().find_element_user(UNICODESTATISTICS$34, 0);
                if (target == null)
                {
                    // Null when there are no unicode statistics yet.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "unicode_statistics" element
         */
        public boolean isSetUnicodeStatistics()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count of unicode_statistics children.
                return get_store().count_elements(UNICODESTATISTICS$34) != 0;
            }
        }
        
        /**
         * Sets the "unicode_statistics" element
         */
        public void setUnicodeStatistics(XmlObject unicodeStatistics)
        {
            // Singleton-mode helper. It writes the given object's content into the first
            // unicode_statistics child, creating that child when absent.
            generatedSetterHelperImpl(unicodeStatistics, UNICODESTATISTICS$34, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "unicode_statistics" element
         */
        public XmlObject addNewUnicodeStatistics()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlObject target = null;
                // Appends a new empty XmlObject child without checking for an existing one, so a
                // second call produces a second statistics element.
                target = (XmlObject)get_store().add_element_user(UNICODESTATISTICS$34);
                return target;
            }
        }
        
        /**
         * Unsets the "unicode_statistics" element
         */
        public void unsetUnicodeStatistics()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first unicode_statistics child.
                get_store().remove_element(UNICODESTATISTICS$34, 0);
            }
        }
        
        /**
         * Gets the "overlappingPElements" element
         */
        public OverlappingPElements getOverlappingPElements()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OverlappingPElements target = null;
                // Returns the live overlappingPElements child. Changes made through it apply to
                // this document.
                target = (OverlappingPElements)get_store().find_element_user(OVERLAPPINGPELEMENTS$36, 0);
                if (target == null)
                {
                    // Null when no overlap element has been recorded.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "overlappingPElements" element
         */
        public boolean isSetOverlappingPElements()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when any overlappingPElements child exists.
                return get_store().count_elements(OVERLAPPINGPELEMENTS$36) != 0;
            }
        }
        
        /**
         * Sets the "overlappingPElements" element
         */
        public void setOverlappingPElements(OverlappingPElements overlappingPElements)
        {
            // Singleton-mode helper. It fills index 0, adding it when absent, so an existing
            // overlap element is reused.
            generatedSetterHelperImpl(overlappingPElements, OVERLAPPINGPELEMENTS$36, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "overlappingPElements" element
         */
        public OverlappingPElements addNewOverlappingPElements()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OverlappingPElements target = null;
                // Appends another overlappingPElements child even when one exists. The getter
                // keeps reading the first.
                target = (OverlappingPElements)get_store().add_element_user(OVERLAPPINGPELEMENTS$36);
                return target;
            }
        }
        
        /**
         * Unsets the "overlappingPElements" element
         */
        public void unsetOverlappingPElements()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first overlappingPElements child.
                get_store().remove_element(OVERLAPPINGPELEMENTS$36, 0);
            }
        }
        
        /**
         * Gets the "pElementsWithMoreThanTwoLines" element
         */
        public PElementsWithMoreThanTwoLines getPElementsWithMoreThanTwoLines()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PElementsWithMoreThanTwoLines target = null;
                // Live pElementsWithMoreThanTwoLines child, or null when absent.
                target = (PElementsWithMoreThanTwoLines)get_store().find_element_user(PELEMENTSWITHMORETHANTWOLINES$38, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "pElementsWithMoreThanTwoLines" element
         */
        public boolean isSetPElementsWithMoreThanTwoLines()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts children with this name. Duplicates from repeated addNew calls still
                // report true.
                return get_store().count_elements(PELEMENTSWITHMORETHANTWOLINES$38) != 0;
            }
        }
        
        /**
         * Sets the "pElementsWithMoreThanTwoLines" element
         */
        public void setPElementsWithMoreThanTwoLines(PElementsWithMoreThanTwoLines pElementsWithMoreThanTwoLines)
        {
            // Singleton-mode helper writing into index 0 and creating it when missing.
            generatedSetterHelperImpl(pElementsWithMoreThanTwoLines, PELEMENTSWITHMORETHANTWOLINES$38, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "pElementsWithMoreThanTwoLines" element
         */
        public PElementsWithMoreThanTwoLines addNewPElementsWithMoreThanTwoLines()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PElementsWithMoreThanTwoLines target = null;
                // Appends a fresh empty element without a presence check.
                target = (PElementsWithMoreThanTwoLines)get_store().add_element_user(PELEMENTSWITHMORETHANTWOLINES$38);
                return target;
            }
        }
        
        /**
         * Unsets the "pElementsWithMoreThanTwoLines" element
         */
        public void unsetPElementsWithMoreThanTwoLines()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first pElementsWithMoreThanTwoLines child.
                get_store().remove_element(PELEMENTSWITHMORETHANTWOLINES$38, 0);
            }
        }
        
        /**
         * Gets the "blankPElements" element
         */
        public BlankPElements getBlankPElements()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BlankPElements target = null;
                // Live blankPElements child, or null when none is present.
                target = (BlankPElements)get_store().find_element_user(BLANKPELEMENTS$40, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "blankPElements" element
         */
        public boolean isSetBlankPElements()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one blankPElements child exists.
                return get_store().count_elements(BLANKPELEMENTS$40) != 0;
            }
        }
        
        /**
         * Sets the "blankPElements" element
         */
        public void setBlankPElements(BlankPElements blankPElements)
        {
            // Singleton-mode helper. It reuses the first blankPElements child or creates it.
            generatedSetterHelperImpl(blankPElements, BLANKPELEMENTS$40, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "blankPElements" element
         */
        public BlankPElements addNewBlankPElements()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BlankPElements target = null;
                // Appends a new empty blankPElements child regardless of existing ones.
                target = (BlankPElements)get_store().add_element_user(BLANKPELEMENTS$40);
                return target;
            }
        }
        
        /**
         * Unsets the "blankPElements" element
         */
        public void unsetBlankPElements()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first blankPElements child.
                get_store().remove_element(BLANKPELEMENTS$40, 0);
            }
        }
        
        /**
         * Gets the "numberOfRubyTags" element
         */
        public BigInteger getNumberOfRubyTags()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Ruby tag count as a BigInteger. It is independent of the hasRubyExtension flag,
                // and nothing here keeps the two consistent.
                target = (SimpleValue)get_store().find_element_user(NUMBEROFRUBYTAGS$42, 0);
                if (target == null)
                {
                    return null;
                }
                // Converts the stored text, for example 5 to BigInteger 5.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "numberOfRubyTags" element
         */
        public org.apache.xmlbeans.XmlInteger xgetNumberOfRubyTags()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Typed XmlInteger for numberOfRubyTags, or null.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(NUMBEROFRUBYTAGS$42, 0);
                return target;
            }
        }
        
        /**
         * True if has "numberOfRubyTags" element
         */
        public boolean isSetNumberOfRubyTags()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count, so a stored 0 still reports true.
                return get_store().count_elements(NUMBEROFRUBYTAGS$42) != 0;
            }
        }
        
        /**
         * Sets the "numberOfRubyTags" element
         */
        public void setNumberOfRubyTags(BigInteger numberOfRubyTags)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create for the ruby tag count.
                target = (SimpleValue)get_store().find_element_user(NUMBEROFRUBYTAGS$42, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(NUMBEROFRUBYTAGS$42);
                }
                // Writes the count as text. Setting a count does not set hasRubyExtension.
                target.setBigIntegerValue(numberOfRubyTags);
            }
        }
        
        /**
         * Sets (as xml) the "numberOfRubyTags" element
         */
        public void xsetNumberOfRubyTags(org.apache.xmlbeans.XmlInteger numberOfRubyTags)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Typed lookup or creation of the count node.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(NUMBEROFRUBYTAGS$42, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(NUMBEROFRUBYTAGS$42);
                }
                // Copies the supplied XmlInteger's value into the document.
                target.set(numberOfRubyTags);
            }
        }
        
        /**
         * Unsets the "numberOfRubyTags" element
         */
        public void unsetNumberOfRubyTags()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first numberOfRubyTags child.
                get_store().remove_element(NUMBEROFRUBYTAGS$42, 0);
            }
        }
        
        /**
         * Gets the "numberOfVerticalSamples" element
         */
        public BigInteger getNumberOfVerticalSamples()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Vertical sample count, stored separately from numberOfSamples and from the
                // vertical flag.
                target = (SimpleValue)get_store().find_element_user(NUMBEROFVERTICALSAMPLES$44, 0);
                if (target == null)
                {
                    return null;
                }
                // Converts the text of the first child, so an absent element has already given
                // null.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "numberOfVerticalSamples" element
         */
        public org.apache.xmlbeans.XmlInteger xgetNumberOfVerticalSamples()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Live XmlInteger node for numberOfVerticalSamples, or null.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(NUMBEROFVERTICALSAMPLES$44, 0);
                return target;
            }
        }
        
        /**
         * True if has "numberOfVerticalSamples" element
         */
        public boolean isSetNumberOfVerticalSamples()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when any numberOfVerticalSamples child exists.
                return get_store().count_elements(NUMBEROFVERTICALSAMPLES$44) != 0;
            }
        }
        
        /**
         * Sets the "numberOfVerticalSamples" element
         */
        public void setNumberOfVerticalSamples(BigInteger numberOfVerticalSamples)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Adds the element on first write only.
                target = (SimpleValue)get_store().find_element_user(NUMBEROFVERTICALSAMPLES$44, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(NUMBEROFVERTICALSAMPLES$44);
                }
                // Stores the count as text, replacing any earlier value.
                target.setBigIntegerValue(numberOfVerticalSamples);
            }
        }
        
        /**
         * Sets (as xml) the "numberOfVerticalSamples" element
         */
        public void xsetNumberOfVerticalSamples(org.apache.xmlbeans.XmlInteger numberOfVerticalSamples)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Typed find-or-create for the vertical sample count.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(NUMBEROFVERTICALSAMPLES$44, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(NUMBEROFVERTICALSAMPLES$44);
                }
                // Copies the argument's value into this document's node.
                target.set(numberOfVerticalSamples);
            }
        }
        
        /**
         * Unsets the "numberOfVerticalSamples" element
         */
        public void unsetNumberOfVerticalSamples()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first numberOfVerticalSamples child.
                get_store().remove_element(NUMBEROFVERTICALSAMPLES$44, 0);
            }
        }
        
        /**
         * Gets the "subtitleDiagnostics" element
         */
        public SubtitleDiagnosticList getSubtitleDiagnostics()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SubtitleDiagnosticList target = null;
                // Returns the live diagnostics list. Entries added through it become part of this
                // document.
                target = (SubtitleDiagnosticList)get_store().find_element_user(SUBTITLEDIAGNOSTICS$46, 0);
                if (target == null)
                {
                    // Null when no diagnostics element exists, so callers create one with
                    // addNewSubtitleDiagnostics first.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "subtitleDiagnostics" element
         */
        public boolean isSetSubtitleDiagnostics()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts subtitleDiagnostics children to report presence.
                return get_store().count_elements(SUBTITLEDIAGNOSTICS$46) != 0;
            }
        }
        
        /**
         * Sets the "subtitleDiagnostics" element
         */
        public void setSubtitleDiagnostics(SubtitleDiagnosticList subtitleDiagnostics)
        {
            // Singleton-mode helper. It writes the given list into index 0, creating it when
            // missing.
            generatedSetterHelperImpl(subtitleDiagnostics, SUBTITLEDIAGNOSTICS$46, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "subtitleDiagnostics" element
         */
        public SubtitleDiagnosticList addNewSubtitleDiagnostics()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SubtitleDiagnosticList target = null;
                // Appends a new empty diagnostics list even when one already exists.
                target = (SubtitleDiagnosticList)get_store().add_element_user(SUBTITLEDIAGNOSTICS$46);
                return target;
            }
        }
        
        /**
         * Unsets the "subtitleDiagnostics" element
         */
        public void unsetSubtitleDiagnostics()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first subtitleDiagnostics child together with its contents.
                get_store().remove_element(SUBTITLEDIAGNOSTICS$46, 0);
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
                // Live notifications list, or null when the element is absent.
                target = (NotificationList)get_store().find_element_user(NOTIFICATIONS$48, 0);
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
                // True when any notifications child is present.
                return get_store().count_elements(NOTIFICATIONS$48) != 0;
            }
        }
        
        /**
         * Sets the "notifications" element
         */
        public void setNotifications(NotificationList notifications)
        {
            // Singleton-mode helper targeting the first notifications child.
            generatedSetterHelperImpl(notifications, NOTIFICATIONS$48, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
                // Appends a fresh notifications list without a presence check. The getter reads
                // the first one.
                target = (NotificationList)get_store().add_element_user(NOTIFICATIONS$48);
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
                // Removes the first notifications child.
                get_store().remove_element(NOTIFICATIONS$48, 0);
            }
        }
        
        /**
         * Gets the "displayLocation" element
         */
        public DisplayLocation getDisplayLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DisplayLocation target = null;
                // Live displayLocation child, or null.
                target = (DisplayLocation)get_store().find_element_user(DISPLAYLOCATION$50, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "displayLocation" element
         */
        public boolean isSetDisplayLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count of displayLocation children.
                return get_store().count_elements(DISPLAYLOCATION$50) != 0;
            }
        }
        
        /**
         * Sets the "displayLocation" element
         */
        public void setDisplayLocation(DisplayLocation displayLocation)
        {
            // Singleton-mode helper. It reuses or creates the displayLocation child at index 0.
            generatedSetterHelperImpl(displayLocation, DISPLAYLOCATION$50, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "displayLocation" element
         */
        public DisplayLocation addNewDisplayLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DisplayLocation target = null;
                // Appends another displayLocation child whether or not one exists.
                target = (DisplayLocation)get_store().add_element_user(DISPLAYLOCATION$50);
                return target;
            }
        }
        
        /**
         * Unsets the "displayLocation" element
         */
        public void unsetDisplayLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first displayLocation child.
                get_store().remove_element(DISPLAYLOCATION$50, 0);
            }
        }
        
        /**
         * Gets the "fileSize" attribute
         */
        public BigInteger getFileSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Attributes are looked up by name only, with no index, because an element carries
                // at most one attribute of a given name.
                target = (SimpleValue)get_store().find_attribute_user(FILESIZE$52);
                if (target == null)
                {
                    // Null when the element has no fileSize attribute. This class has no isSet or
                    // unset for fileSize, so a null check is how its absence is detected.
                    return null;
                }
                // Converts the attribute text, for example 2048 to BigInteger 2048, so sizes
                // beyond long range are kept exactly.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "fileSize" attribute
         */
        public org.apache.xmlbeans.XmlInteger xgetFileSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the attribute as a typed XmlInteger, or null when it is missing.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(FILESIZE$52);
                return target;
            }
        }
        
        /**
         * Sets the "fileSize" attribute
         */
        public void setFileSize(BigInteger fileSize)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create on the attribute. Because attribute names cannot repeat, this
                // always edits the one fileSize attribute.
                target = (SimpleValue)get_store().find_attribute_user(FILESIZE$52);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(FILESIZE$52);
                }
                // Writes the size as the attribute value, replacing any earlier size.
                target.setBigIntegerValue(fileSize);
            }
        }
        
        /**
         * Sets (as xml) the "fileSize" attribute
         */
        public void xsetFileSize(org.apache.xmlbeans.XmlInteger fileSize)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Typed lookup of the fileSize attribute before copying into it.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(FILESIZE$52);
                if (target == null)
                {
                    // Adds the attribute only when it is missing.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(FILESIZE$52);
                }
                // Copies the XmlInteger argument's value into the attribute.
                target.set(fileSize);
            }
        }
        
        /**
         * Gets the "version" attribute
         */
        public String getVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The version attribute is read as text through SimpleValue.
                target = (SimpleValue)get_store().find_attribute_user(VERSION$54);
                if (target == null)
                {
                    // Null when the version attribute is absent.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "version" attribute
         */
        public XmlString xgetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed XmlString for the version attribute, or null.
                target = (XmlString)get_store().find_attribute_user(VERSION$54);
                return target;
            }
        }
        
        /**
         * True if has "version" attribute
         */
        public boolean isSetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is tested by a lookup compared against null rather than by counting,
                // since an attribute can occur at most once.
                return get_store().find_attribute_user(VERSION$54) != null;
            }
        }
        
        /**
         * Sets the "version" attribute
         */
        public void setVersion(String version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create on the version attribute.
                target = (SimpleValue)get_store().find_attribute_user(VERSION$54);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(VERSION$54);
                }
                // Stores the version string as the attribute value.
                target.setStringValue(version);
            }
        }
        
        /**
         * Sets (as xml) the "version" attribute
         */
        public void xsetVersion(XmlString version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed lookup of the version attribute, creating it below when it is missing.
                target = (XmlString)get_store().find_attribute_user(VERSION$54);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(VERSION$54);
                }
                // Copies the supplied XmlString's value into the attribute.
                target.set(version);
            }
        }
        
        /**
         * Unsets the "version" attribute
         */
        public void unsetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the version attribute. isSetVersion then returns false and getVersion
                // returns null.
                get_store().remove_attribute(VERSION$54);
            }
        }
    }
}
