/*
 * Exposes the texml_description XML element as typed Java accessors over an XMLBeans store. The
 * outer type holds the root texml_description child, and the nested TexmlDescriptionImpl reads and
 * writes fourteen child elements and two attributes of that element. Each accessor either works
 * inside synchronized(monitor()) after check_orphaned(), or passes the work to
 * generatedSetterHelperImpl. Nothing is cached in fields: every call looks its node up again by
 * QName in get_store(), so the XML tree is the only state the two classes share. Missing nodes
 * come back as null, except forced, which comes back as false.
 */
package com.apple.jingle.leghorn.texml.xml.impl;

/**
 * An XML texml_description element.
 *
 * This is a complex type.
 */
public class TexmlDescriptionDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument
{
    /**
     * Held at 1 so that serialized instances keep the same class identity; changing it makes
     * streams written under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that describes this node's content and hands it unchanged to the
     * superclass; this class keeps no other state of its own.
     */
    public TexmlDescriptionDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match both the namespace URI and the local part, so a texml_description child with
     * no namespace, or in another namespace, is not found by any accessor below.
     */
    private static final javax.xml.namespace.QName TEXMLDESCRIPTION$0 = 
        new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/texml/xml", "texml_description");
    
    
    /**
     * Gets the "texml_description" element
     */
    public com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument.TexmlDescription getTexmlDescription()
    {
        // Every store call runs while holding the monitor() lock of this node, so a read cannot
        // interleave with a set, add or remove made through another object on the same document.
        synchronized (monitor())
        {
            // Throws if this object has been cut off from its document, for example after its
            // element was removed. A stale reference then fails at once instead of reading a store
            // it no longer belongs to.
            check_orphaned();
            com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument.TexmlDescription target = null;
            // Index 0 selects the first matching child. If two texml_description children exist,
            // which repeated addNewTexmlDescription calls can produce, only the first one is ever
            // returned here.
            target = (com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument.TexmlDescription)get_store().find_element_user(TEXMLDESCRIPTION$0, 0);
            // A missing element gives null. This outer type has no isSet method, so a null check
            // on this result is the caller's only presence test.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "texml_description" element
     */
    public void setTexmlDescription(com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument.TexmlDescription texmlDescription)
    {
        // The singleton kind tells the library helper that this value targets the one child at
        // index 0, so setting never adds a second texml_description child the way
        // addNewTexmlDescription can.
        generatedSetterHelperImpl(texmlDescription, TEXMLDESCRIPTION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "texml_description" element
     */
    public com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument.TexmlDescription addNewTexmlDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument.TexmlDescription target = null;
            // add_element_user appends a fresh, empty child even when one already exists. On a
            // document that already has a texml_description child, this leaves two of them, and
            // getTexmlDescription keeps returning the older one.
            target = (com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument.TexmlDescription)get_store().add_element_user(TEXMLDESCRIPTION$0);
            return target;
        }
    }
    /**
     * An XML texml_description element.
     *
     * This is a complex type.
     */
    public static class TexmlDescriptionImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.apple.jingle.leghorn.texml.xml.TexmlDescriptionDocument.TexmlDescription
    {
        /**
         * Same serialization identity rule as the outer class, applied separately to this nested
         * type.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * The schema type passed in governs how the store types each child; this class only
         * supplies the QNames used to find them.
         */
        public TexmlDescriptionImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Fourteen child element names follow, each in the same schema namespace. An element must
         * match both the namespace and the local name for its accessor to see it.
         */
        private static final javax.xml.namespace.QName DESCRIBER$0 = 
            new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/texml/xml", "describer");
        private static final javax.xml.namespace.QName LANGUAGE$2 = 
            new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/texml/xml", "language");
        private static final javax.xml.namespace.QName TIMESCALE$4 = 
            new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/texml/xml", "timeScale");
        private static final javax.xml.namespace.QName FIRSTSAMPLETIME$6 = 
            new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/texml/xml", "firstSampleTime");
        private static final javax.xml.namespace.QName LASTSAMPLETIME$8 = 
            new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/texml/xml", "lastSampleTime");
        private static final javax.xml.namespace.QName DURATION$10 = 
            new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/texml/xml", "duration");
        private static final javax.xml.namespace.QName NUMBEROFSAMPLES$12 = 
            new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/texml/xml", "numberOfSamples");
        private static final javax.xml.namespace.QName FORCED$14 = 
            new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/texml/xml", "forced");
        private static final javax.xml.namespace.QName SAMPLECOUNTSTATS$16 = 
            new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/texml/xml", "sampleCountStats");
        private static final javax.xml.namespace.QName TRACKTEXTBOX$18 = 
            new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/texml/xml", "trackTextBox");
        private static final javax.xml.namespace.QName TEXTBOX$20 = 
            new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/texml/xml", "textBox");
        private static final javax.xml.namespace.QName SAMPLEDATATEXTSTATS$22 = 
            new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/texml/xml", "sampleDataTextStats");
        private static final javax.xml.namespace.QName COLORCOUNTSTATS$24 = 
            new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/texml/xml", "colorCountStats");
        private static final javax.xml.namespace.QName NOTIFICATIONS$26 = 
            new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/texml/xml", "notifications");
        /**
         * Both attribute names use the empty namespace, so fileSize and version must appear
         * unprefixed on the element. A namespace-qualified attribute with the same local name is
         * not matched.
         */
        private static final javax.xml.namespace.QName FILESIZE$28 = 
            new javax.xml.namespace.QName("", "fileSize");
        private static final javax.xml.namespace.QName VERSION$30 = 
            new javax.xml.namespace.QName("", "version");
        
        
        /**
         * Gets the "describer" element
         */
        public com.apple.jingle.leghorn.media.beans.DescriberInformation getDescriber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.media.beans.DescriberInformation target = null;
                // The result is the store's own child object, not a converted value, so changes
                // made through it land directly in this document.
                target = (com.apple.jingle.leghorn.media.beans.DescriberInformation)get_store().find_element_user(DESCRIBER$0, 0);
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
                // This is a count test, so it is true for one or more describer children. It says
                // nothing about whether that child has any content.
                return get_store().count_elements(DESCRIBER$0) != 0;
            }
        }
        
        /**
         * Sets the "describer" element
         */
        public void setDescriber(com.apple.jingle.leghorn.media.beans.DescriberInformation describer)
        {
            // Writes through the singleton helper, so an existing describer child at index 0 is
            // the target rather than a new sibling.
            generatedSetterHelperImpl(describer, DESCRIBER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "describer" element
         */
        public com.apple.jingle.leghorn.media.beans.DescriberInformation addNewDescriber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.media.beans.DescriberInformation target = null;
                // Always appends, even next to an existing describer child. After two calls,
                // getDescriber returns the first child and the second one can only be reached by
                // other means.
                target = (com.apple.jingle.leghorn.media.beans.DescriberInformation)get_store().add_element_user(DESCRIBER$0);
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
                // Removes only the child at index 0. If addNewDescriber made extras,
                // isSetDescriber can still be true after this call.
                get_store().remove_element(DESCRIBER$0, 0);
            }
        }
        
        /**
         * Gets the "language" element
         */
        public java.lang.String getLanguage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Cast to SimpleValue because only the text of language is needed. The typed
                // XmlString view is offered by xgetLanguage.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LANGUAGE$2, 0);
                if (target == null)
                {
                    return null;
                }
                // The text is returned as it is stored. A language element that is present but
                // empty gives an empty string, not null, so null alone means the element is
                // missing.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "language" element
         */
        public org.apache.xmlbeans.XmlString xgetLanguage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the XmlString node itself, or null when absent. Callers can use it to
                // inspect or validate the XML value, not just its text.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LANGUAGE$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "language" element
         */
        public boolean isSetLanguage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts children rather than fetching one. It is true for one language child or
                // for several.
                return get_store().count_elements(LANGUAGE$2) != 0;
            }
        }
        
        /**
         * Sets the "language" element
         */
        public void setLanguage(java.lang.String language)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find first, then create only if missing. Repeated calls overwrite the single
                // value instead of appending siblings, unlike the addNew methods of the complex
                // children.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LANGUAGE$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LANGUAGE$2);
                }
                // For example, setLanguage("en") on an element without a language child appends
                // one holding en, and a later setLanguage("fr") replaces its text, leaving a
                // single child.
                target.setStringValue(language);
            }
        }
        
        /**
         * Sets (as xml) the "language" element
         */
        public void xsetLanguage(org.apache.xmlbeans.XmlString language)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create step as setLanguage, but the child is handled as an
                // XmlString so a whole typed value can be assigned.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LANGUAGE$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LANGUAGE$2);
                }
                // set takes the value of the given XmlString and stores it in this document's
                // node. The argument itself is not inserted into the tree.
                target.set(language);
            }
        }
        
        /**
         * Unsets the "language" element
         */
        public void unsetLanguage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first language child only. Afterwards getLanguage returns null
                // unless another language child remained behind it.
                get_store().remove_element(LANGUAGE$2, 0);
            }
        }
        
        /**
         * Gets the "timeScale" element
         */
        public java.math.BigInteger getTimeScale()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // A missing timeScale element is reported as null rather than zero, so an absent
                // value and a value of 0 stay distinguishable.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMESCALE$4, 0);
                if (target == null)
                {
                    return null;
                }
                // The element text is read as an unbounded integer. For example, text 600 yields
                // BigInteger 600, and values beyond the range of long are kept exactly.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "timeScale" element
         */
        public org.apache.xmlbeans.XmlInteger xgetTimeScale()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Gives the XmlInteger node for callers that need the XML form, or null when the
                // element is missing.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TIMESCALE$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "timeScale" element
         */
        public boolean isSetTimeScale()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This presence test pairs with getTimeScale returning null. Either can be used,
                // but this one avoids converting the text.
                return get_store().count_elements(TIMESCALE$4) != 0;
            }
        }
        
        /**
         * Sets the "timeScale" element
         */
        public void setTimeScale(java.math.BigInteger timeScale)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The existing first timeScale child is reused when there is one. Only a missing
                // element causes an append.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMESCALE$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TIMESCALE$4);
                }
                // For example, setTimeScale(BigInteger.valueOf(600)) leaves a single timeScale
                // child whose text reads 600, whether or not the element existed before.
                target.setBigIntegerValue(timeScale);
            }
        }
        
        /**
         * Sets (as xml) the "timeScale" element
         */
        public void xsetTimeScale(org.apache.xmlbeans.XmlInteger timeScale)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Typed counterpart of setTimeScale: it locates or appends the child as XmlInteger
                // before copying the value across.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TIMESCALE$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(TIMESCALE$4);
                }
                // The value of the supplied XmlInteger is assigned to the document's node. The
                // argument object stays outside this tree.
                target.set(timeScale);
            }
        }
        
        /**
         * Unsets the "timeScale" element
         */
        public void unsetTimeScale()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first timeScale child. A later getTimeScale returns null unless a
                // second timeScale child had been present.
                get_store().remove_element(TIMESCALE$4, 0);
            }
        }
        
        /**
         * Gets the "firstSampleTime" element
         */
        public com.apple.jingle.leghorn.texml.xml.SampleTime getFirstSampleTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.texml.xml.SampleTime target = null;
                // Returns the first firstSampleTime child as a SampleTime. Edits made through it
                // change this document directly.
                target = (com.apple.jingle.leghorn.texml.xml.SampleTime)get_store().find_element_user(FIRSTSAMPLETIME$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "firstSampleTime" element
         */
        public boolean isSetFirstSampleTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any number of firstSampleTime children above zero.
                return get_store().count_elements(FIRSTSAMPLETIME$6) != 0;
            }
        }
        
        /**
         * Sets the "firstSampleTime" element
         */
        public void setFirstSampleTime(com.apple.jingle.leghorn.texml.xml.SampleTime firstSampleTime)
        {
            // Singleton write: the first firstSampleTime child is the target, so no sibling is
            // added.
            generatedSetterHelperImpl(firstSampleTime, FIRSTSAMPLETIME$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "firstSampleTime" element
         */
        public com.apple.jingle.leghorn.texml.xml.SampleTime addNewFirstSampleTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.texml.xml.SampleTime target = null;
                // Appends a new, empty SampleTime even when one exists already. Callers that want
                // a single child should check isSetFirstSampleTime first or use the setter.
                target = (com.apple.jingle.leghorn.texml.xml.SampleTime)get_store().add_element_user(FIRSTSAMPLETIME$6);
                return target;
            }
        }
        
        /**
         * Unsets the "firstSampleTime" element
         */
        public void unsetFirstSampleTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only index 0 is removed, matching the index that getFirstSampleTime reads.
                get_store().remove_element(FIRSTSAMPLETIME$6, 0);
            }
        }
        
        /**
         * Gets the "lastSampleTime" element
         */
        public com.apple.jingle.leghorn.texml.xml.SampleTime getLastSampleTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.texml.xml.SampleTime target = null;
                // Same lookup as firstSampleTime, but keyed on the lastSampleTime name. The two
                // values are separate children that share the SampleTime type.
                target = (com.apple.jingle.leghorn.texml.xml.SampleTime)get_store().find_element_user(LASTSAMPLETIME$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "lastSampleTime" element
         */
        public boolean isSetLastSampleTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts lastSampleTime children. Having a firstSampleTime child does not affect
                // this result.
                return get_store().count_elements(LASTSAMPLETIME$8) != 0;
            }
        }
        
        /**
         * Sets the "lastSampleTime" element
         */
        public void setLastSampleTime(com.apple.jingle.leghorn.texml.xml.SampleTime lastSampleTime)
        {
            // Writes into the first lastSampleTime child, creating it when there is none.
            generatedSetterHelperImpl(lastSampleTime, LASTSAMPLETIME$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "lastSampleTime" element
         */
        public com.apple.jingle.leghorn.texml.xml.SampleTime addNewLastSampleTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.texml.xml.SampleTime target = null;
                // Appends without checking, so calling it twice gives two lastSampleTime children,
                // of which only the first is visible through getLastSampleTime.
                target = (com.apple.jingle.leghorn.texml.xml.SampleTime)get_store().add_element_user(LASTSAMPLETIME$8);
                return target;
            }
        }
        
        /**
         * Unsets the "lastSampleTime" element
         */
        public void unsetLastSampleTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first lastSampleTime child. The other SampleTime children are
                // untouched.
                get_store().remove_element(LASTSAMPLETIME$8, 0);
            }
        }
        
        /**
         * Gets the "duration" element
         */
        public com.apple.jingle.leghorn.texml.xml.SampleTime getDuration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.texml.xml.SampleTime target = null;
                // duration uses the same SampleTime type as the two sample times. The returned
                // child is read in place, and null means no duration element.
                target = (com.apple.jingle.leghorn.texml.xml.SampleTime)get_store().find_element_user(DURATION$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "duration" element
         */
        public boolean isSetDuration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence of duration is tracked on its own. Nothing here derives or checks it
                // against firstSampleTime or lastSampleTime.
                return get_store().count_elements(DURATION$10) != 0;
            }
        }
        
        /**
         * Sets the "duration" element
         */
        public void setDuration(com.apple.jingle.leghorn.texml.xml.SampleTime duration)
        {
            // Singleton write of the duration child at index 0.
            generatedSetterHelperImpl(duration, DURATION$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "duration" element
         */
        public com.apple.jingle.leghorn.texml.xml.SampleTime addNewDuration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.texml.xml.SampleTime target = null;
                // Always adds a new duration child at the end. The getter keeps returning
                // whichever duration child comes first.
                target = (com.apple.jingle.leghorn.texml.xml.SampleTime)get_store().add_element_user(DURATION$10);
                return target;
            }
        }
        
        /**
         * Unsets the "duration" element
         */
        public void unsetDuration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first duration child only.
                get_store().remove_element(DURATION$10, 0);
            }
        }
        
        /**
         * Gets the "numberOfSamples" element
         */
        public java.math.BigInteger getNumberOfSamples()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // A missing numberOfSamples element returns null, not zero.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NUMBEROFSAMPLES$12, 0);
                if (target == null)
                {
                    return null;
                }
                // For example, element text 12 yields BigInteger 12. Large counts keep full
                // precision because no narrowing to int or long takes place.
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
                // XML-level view of numberOfSamples, or null when the element is absent.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(NUMBEROFSAMPLES$12, 0);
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
                // Count-based presence test, true for one or more numberOfSamples children.
                return get_store().count_elements(NUMBEROFSAMPLES$12) != 0;
            }
        }
        
        /**
         * Sets the "numberOfSamples" element
         */
        public void setNumberOfSamples(java.math.BigInteger numberOfSamples)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first numberOfSamples child when present; otherwise appends one
                // before writing the value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NUMBEROFSAMPLES$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NUMBEROFSAMPLES$12);
                }
                // After this call exactly one numberOfSamples child exists if none or one existed
                // before, and its text is the decimal form of the argument.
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
                // Typed find-or-create for numberOfSamples, mirroring setNumberOfSamples.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(NUMBEROFSAMPLES$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(NUMBEROFSAMPLES$12);
                }
                // Takes the value of the given XmlInteger into the document's own node.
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
                // Removes the first numberOfSamples child; getNumberOfSamples then returns null if
                // it was the only one.
                get_store().remove_element(NUMBEROFSAMPLES$12, 0);
            }
        }
        
        /**
         * Gets the "forced" element
         */
        public boolean getForced()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The primitive return type cannot carry null, so this method substitutes a fixed
                // value when the element is missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FORCED$14, 0);
                if (target == null)
                {
                    // A missing forced element reads as false, so getForced alone cannot tell
                    // absent from false. Use isSetForced to make that distinction.
                    return false;
                }
                // Follows the XML Schema boolean rules: text true or 1 gives true, and false or 0
                // gives false.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "forced" element
         */
        public org.apache.xmlbeans.XmlBoolean xgetForced()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the XmlBoolean node, or null when absent. Unlike getForced, this does
                // report a missing element.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(FORCED$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "forced" element
         */
        public boolean isSetForced()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The only accessor that cleanly separates a missing forced element from one
                // holding false.
                return get_store().count_elements(FORCED$14) != 0;
            }
        }
        
        /**
         * Sets the "forced" element
         */
        public void setForced(boolean forced)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create: an existing forced child is reused and a new one is appended
                // only when missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FORCED$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FORCED$14);
                }
                // For example, setForced(false) on an element without forced appends a child
                // reading false. isSetForced then becomes true even though getForced still returns
                // false.
                target.setBooleanValue(forced);
            }
        }
        
        /**
         * Sets (as xml) the "forced" element
         */
        public void xsetForced(org.apache.xmlbeans.XmlBoolean forced)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Typed variant of setForced that locates or appends the XmlBoolean child.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(FORCED$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(FORCED$14);
                }
                // Takes the value of the given XmlBoolean into this document's node.
                target.set(forced);
            }
        }
        
        /**
         * Unsets the "forced" element
         */
        public void unsetForced()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getForced falls back to false and isSetForced turns false, unless
                // another forced child remains.
                get_store().remove_element(FORCED$14, 0);
            }
        }
        
        /**
         * Gets the "sampleCountStats" element
         */
        public com.apple.jingle.leghorn.texml.xml.SampleCountStatistics getSampleCountStats()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.texml.xml.SampleCountStatistics target = null;
                // Returns the first sampleCountStats child in place, or null when there is none.
                target = (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics)get_store().find_element_user(SAMPLECOUNTSTATS$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "sampleCountStats" element
         */
        public boolean isSetSampleCountStats()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one sampleCountStats child exists.
                return get_store().count_elements(SAMPLECOUNTSTATS$16) != 0;
            }
        }
        
        /**
         * Sets the "sampleCountStats" element
         */
        public void setSampleCountStats(com.apple.jingle.leghorn.texml.xml.SampleCountStatistics sampleCountStats)
        {
            // Singleton write: the child at index 0 is the target.
            generatedSetterHelperImpl(sampleCountStats, SAMPLECOUNTSTATS$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "sampleCountStats" element
         */
        public com.apple.jingle.leghorn.texml.xml.SampleCountStatistics addNewSampleCountStats()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.texml.xml.SampleCountStatistics target = null;
                // Appends a new, empty SampleCountStatistics child regardless of existing ones,
                // and returns it for the caller to fill.
                target = (com.apple.jingle.leghorn.texml.xml.SampleCountStatistics)get_store().add_element_user(SAMPLECOUNTSTATS$16);
                return target;
            }
        }
        
        /**
         * Unsets the "sampleCountStats" element
         */
        public void unsetSampleCountStats()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first sampleCountStats child.
                get_store().remove_element(SAMPLECOUNTSTATS$16, 0);
            }
        }
        
        /**
         * Gets the "trackTextBox" element
         */
        public com.apple.jingle.leghorn.texml.xml.SampleBox getTrackTextBox()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.texml.xml.SampleBox target = null;
                // Looks up the trackTextBox child, which is typed SampleBox, unlike textBox below,
                // which is typed SampleTextBox.
                target = (com.apple.jingle.leghorn.texml.xml.SampleBox)get_store().find_element_user(TRACKTEXTBOX$18, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "trackTextBox" element
         */
        public boolean isSetTrackTextBox()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count-based presence test for trackTextBox.
                return get_store().count_elements(TRACKTEXTBOX$18) != 0;
            }
        }
        
        /**
         * Sets the "trackTextBox" element
         */
        public void setTrackTextBox(com.apple.jingle.leghorn.texml.xml.SampleBox trackTextBox)
        {
            // Writes the first trackTextBox child, creating it if absent.
            generatedSetterHelperImpl(trackTextBox, TRACKTEXTBOX$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "trackTextBox" element
         */
        public com.apple.jingle.leghorn.texml.xml.SampleBox addNewTrackTextBox()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.texml.xml.SampleBox target = null;
                // Appends a new trackTextBox child even when one exists. The getter only sees the
                // first.
                target = (com.apple.jingle.leghorn.texml.xml.SampleBox)get_store().add_element_user(TRACKTEXTBOX$18);
                return target;
            }
        }
        
        /**
         * Unsets the "trackTextBox" element
         */
        public void unsetTrackTextBox()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first trackTextBox child.
                get_store().remove_element(TRACKTEXTBOX$18, 0);
            }
        }
        
        /**
         * Gets the "textBox" element
         */
        public com.apple.jingle.leghorn.texml.xml.SampleTextBox getTextBox()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.texml.xml.SampleTextBox target = null;
                // Returns the first textBox child as a SampleTextBox, or null. It is kept apart
                // from trackTextBox by both name and type.
                target = (com.apple.jingle.leghorn.texml.xml.SampleTextBox)get_store().find_element_user(TEXTBOX$20, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "textBox" element
         */
        public boolean isSetTextBox()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more textBox children.
                return get_store().count_elements(TEXTBOX$20) != 0;
            }
        }
        
        /**
         * Sets the "textBox" element
         */
        public void setTextBox(com.apple.jingle.leghorn.texml.xml.SampleTextBox textBox)
        {
            // Singleton write into the first textBox child.
            generatedSetterHelperImpl(textBox, TEXTBOX$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "textBox" element
         */
        public com.apple.jingle.leghorn.texml.xml.SampleTextBox addNewTextBox()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.texml.xml.SampleTextBox target = null;
                // Unconditional append of an empty textBox child.
                target = (com.apple.jingle.leghorn.texml.xml.SampleTextBox)get_store().add_element_user(TEXTBOX$20);
                return target;
            }
        }
        
        /**
         * Unsets the "textBox" element
         */
        public void unsetTextBox()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first textBox child; a trackTextBox child is unaffected.
                get_store().remove_element(TEXTBOX$20, 0);
            }
        }
        
        /**
         * Gets the "sampleDataTextStats" element
         */
        public com.apple.jingle.leghorn.texml.xml.TextLineStatistics getSampleDataTextStats()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.texml.xml.TextLineStatistics target = null;
                // Returns the first sampleDataTextStats child, typed as TextLineStatistics, or
                // null when absent.
                target = (com.apple.jingle.leghorn.texml.xml.TextLineStatistics)get_store().find_element_user(SAMPLEDATATEXTSTATS$22, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "sampleDataTextStats" element
         */
        public boolean isSetSampleDataTextStats()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count-based presence test for sampleDataTextStats.
                return get_store().count_elements(SAMPLEDATATEXTSTATS$22) != 0;
            }
        }
        
        /**
         * Sets the "sampleDataTextStats" element
         */
        public void setSampleDataTextStats(com.apple.jingle.leghorn.texml.xml.TextLineStatistics sampleDataTextStats)
        {
            // Singleton write into the first sampleDataTextStats child.
            generatedSetterHelperImpl(sampleDataTextStats, SAMPLEDATATEXTSTATS$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "sampleDataTextStats" element
         */
        public com.apple.jingle.leghorn.texml.xml.TextLineStatistics addNewSampleDataTextStats()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.texml.xml.TextLineStatistics target = null;
                // Appends a fresh TextLineStatistics child every time it is called.
                target = (com.apple.jingle.leghorn.texml.xml.TextLineStatistics)get_store().add_element_user(SAMPLEDATATEXTSTATS$22);
                return target;
            }
        }
        
        /**
         * Unsets the "sampleDataTextStats" element
         */
        public void unsetSampleDataTextStats()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first sampleDataTextStats child.
                get_store().remove_element(SAMPLEDATATEXTSTATS$22, 0);
            }
        }
        
        /**
         * Gets the "colorCountStats" element
         */
        public com.apple.jingle.leghorn.texml.xml.ColorCountStatistics getColorCountStats()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.texml.xml.ColorCountStatistics target = null;
                // Returns the first colorCountStats child in place, or null.
                target = (com.apple.jingle.leghorn.texml.xml.ColorCountStatistics)get_store().find_element_user(COLORCOUNTSTATS$24, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "colorCountStats" element
         */
        public boolean isSetColorCountStats()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one colorCountStats child exists.
                return get_store().count_elements(COLORCOUNTSTATS$24) != 0;
            }
        }
        
        /**
         * Sets the "colorCountStats" element
         */
        public void setColorCountStats(com.apple.jingle.leghorn.texml.xml.ColorCountStatistics colorCountStats)
        {
            // Singleton write into the first colorCountStats child, creating it when missing.
            generatedSetterHelperImpl(colorCountStats, COLORCOUNTSTATS$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "colorCountStats" element
         */
        public com.apple.jingle.leghorn.texml.xml.ColorCountStatistics addNewColorCountStats()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.texml.xml.ColorCountStatistics target = null;
                // Appends an empty colorCountStats child without checking for an existing one.
                target = (com.apple.jingle.leghorn.texml.xml.ColorCountStatistics)get_store().add_element_user(COLORCOUNTSTATS$24);
                return target;
            }
        }
        
        /**
         * Unsets the "colorCountStats" element
         */
        public void unsetColorCountStats()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first colorCountStats child only.
                get_store().remove_element(COLORCOUNTSTATS$24, 0);
            }
        }
        
        /**
         * Gets the "notifications" element
         */
        public com.apple.jingle.leghorn.media.beans.NotificationList getNotifications()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.media.beans.NotificationList target = null;
                // Returns the first notifications child as a NotificationList, or null. This type
                // comes from the media beans package, like the describer child.
                target = (com.apple.jingle.leghorn.media.beans.NotificationList)get_store().find_element_user(NOTIFICATIONS$26, 0);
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
                // Count-based presence test for notifications.
                return get_store().count_elements(NOTIFICATIONS$26) != 0;
            }
        }
        
        /**
         * Sets the "notifications" element
         */
        public void setNotifications(com.apple.jingle.leghorn.media.beans.NotificationList notifications)
        {
            // Singleton write into the first notifications child.
            generatedSetterHelperImpl(notifications, NOTIFICATIONS$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "notifications" element
         */
        public com.apple.jingle.leghorn.media.beans.NotificationList addNewNotifications()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.media.beans.NotificationList target = null;
                // Appends a new, empty NotificationList child even when one already exists.
                target = (com.apple.jingle.leghorn.media.beans.NotificationList)get_store().add_element_user(NOTIFICATIONS$26);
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
                get_store().remove_element(NOTIFICATIONS$26, 0);
            }
        }
        
        /**
         * Gets the "fileSize" attribute
         */
        public java.math.BigInteger getFileSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attributes need no index because an element carries at most one attribute of a
                // given name; the lookup is by QName alone.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FILESIZE$28);
                if (target == null)
                {
                    // There is neither an isSet nor an unset method for fileSize, so a null here
                    // is the only presence test, and once written the attribute cannot be removed
                    // through this class.
                    return null;
                }
                // For example, the attribute value 1048576 yields BigInteger 1048576. The
                // unbounded type keeps very large sizes exact.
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
                // Returns the attribute as an XmlInteger node, or null when the attribute is
                // missing.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(FILESIZE$28);
                return target;
            }
        }
        
        /**
         * Sets the "fileSize" attribute
         */
        public void setFileSize(java.math.BigInteger fileSize)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attributes use find_attribute_user and add_attribute_user rather than the
                // element calls, so the value is written onto the element itself, never as a
                // child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FILESIZE$28);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FILESIZE$28);
                }
                // For example, setFileSize(BigInteger.valueOf(2048)) leaves fileSize reading 2048;
                // a second call overwrites it, since a name can occur only once as an attribute.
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
                // Typed find-or-create for the fileSize attribute.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(FILESIZE$28);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(FILESIZE$28);
                }
                // Takes the value of the given XmlInteger into the attribute held by this element.
                target.set(fileSize);
            }
        }
        
        /**
         * Gets the "version" attribute
         */
        public java.lang.String getVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Unprefixed version attribute; null means it is missing from the element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$30);
                if (target == null)
                {
                    return null;
                }
                // The value is returned as text. An empty attribute gives an empty string, which
                // is distinct from the null returned for a missing one.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "version" attribute
         */
        public org.apache.xmlbeans.XmlString xgetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the version attribute as an XmlString node, or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$30);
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
                // Presence is tested by a non-null lookup rather than a count, because at most one
                // version attribute can exist on the element.
                return get_store().find_attribute_user(VERSION$30) != null;
            }
        }
        
        /**
         * Sets the "version" attribute
         */
        public void setVersion(java.lang.String version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the version attribute when present and creates it only when missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$30);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VERSION$30);
                }
                // For example, setVersion("2") followed by setVersion("3") leaves a single version
                // attribute reading 3.
                target.setStringValue(version);
            }
        }
        
        /**
         * Sets (as xml) the "version" attribute
         */
        public void xsetVersion(org.apache.xmlbeans.XmlString version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed find-or-create for the version attribute.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$30);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VERSION$30);
                }
                // Takes the value of the given XmlString into the attribute of this element.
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
                // Removes the version attribute, after which getVersion returns null and
                // isSetVersion returns false. fileSize has no equivalent removal method.
                get_store().remove_attribute(VERSION$30);
            }
        }
    }
}
