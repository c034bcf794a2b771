/*
 * Binds a video track element of an XML document to typed Java accessors that sit on the XMLBeans
 * store inherited through DataContentTrackImpl. Each child element is reached through one static
 * QName in no namespace. Every accessor locks monitor(), calls check_orphaned() to confirm the
 * object is still attached to its store, and then finds, adds or removes the first child with that
 * name. Simple children (graphics mode, frame rate, field dominance, maximum sample size) have
 * plain-value accessors and x-prefixed XML-object accessors. Complex children are handed back as
 * live objects whose edits go straight into the document.
 */
package noNamespace.impl;

import noNamespace.Codec;
import noNamespace.CodecDetails;
import noNamespace.Dimensions;
import noNamespace.FieldDominance;
import noNamespace.GraphicsMode;
import noNamespace.SampleDescription;
import noNamespace.VideoTrack;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlLong;

/**
 * An XML video_trackQT(@).
 *
 * This is a complex type.
 */
public class VideoTrackImpl extends DataContentTrackImpl implements VideoTrack
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Each QName holds the exact local name, with an empty namespace URI, that the store matches
     * against child elements; changing a string makes every accessor for that child miss elements
     * already present in documents that use the old name.
     */
    private static final javax.xml.namespace.QName GRAPHICSMODE$0 = 
        new javax.xml.namespace.QName("", "graphics_mode");
    private static final javax.xml.namespace.QName CODEC$2 = 
        new javax.xml.namespace.QName("", "codec");
    private static final javax.xml.namespace.QName ENCODEDDIMENSIONS$4 = 
        new javax.xml.namespace.QName("", "encoded_dimensions");
    private static final javax.xml.namespace.QName DISPLAYDIMENSIONS$6 = 
        new javax.xml.namespace.QName("", "display_dimensions");
    private static final javax.xml.namespace.QName TRACKDIMENSIONS$8 = 
        new javax.xml.namespace.QName("", "track_dimensions");
    private static final javax.xml.namespace.QName CODECDETAILS$10 = 
        new javax.xml.namespace.QName("", "codec_details");
    private static final javax.xml.namespace.QName FRAMERATE$12 = 
        new javax.xml.namespace.QName("", "frame_rate");
    private static final javax.xml.namespace.QName FIELDDOMINANCE$14 = 
        new javax.xml.namespace.QName("", "field_dominance");
    private static final javax.xml.namespace.QName SAMPLEDESCRIPTION$16 = 
        new javax.xml.namespace.QName("", "sample_description");
    private static final javax.xml.namespace.QName MAXIMUMSAMPLESIZE$18 = 
        new javax.xml.namespace.QName("", "maximum_sample_size");
    
    
    /**
     * Hands the schema type to the superclass unchanged; this class keeps no instance state of its
     * own, so every value read or written below lives in the underlying store.
     */
    public VideoTrackImpl(SchemaType sType)
    {
        super(sType);
    }
    
    
    /**
     * Gets the "graphics_mode" element
     */
    public GraphicsMode.Enum getGraphicsMode()
    {
        // All objects bound into one document share this monitor, so holding it keeps the
        // find-then-read step atomic with respect to other threads editing the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so no accessor ever reads
            // or writes a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first graphics_mode child; the store returns null when there is
            // none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GRAPHICSMODE$0, 0);
            if (target == null)
            {
                // A missing element reads as null, which no enum constant can be, so callers can
                // tell absent from set.
                return null;
            }
            // getEnumValue maps the element's text to the matching constant of the generated
            // GraphicsMode enum.
            return (GraphicsMode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "graphics_mode" element
     */
    public GraphicsMode xgetGraphicsMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GraphicsMode target = null;
            // Returns the live child, or null when absent; changes made to it write straight into
            // the document.
            target = (GraphicsMode)get_store().find_element_user(GRAPHICSMODE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "graphics_mode" element
     */
    public boolean isSetGraphicsMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by counting, so this is true for one or more graphics_mode
            // children.
            return get_store().count_elements(GRAPHICSMODE$0) != 0;
        }
    }
    
    /**
     * Sets the "graphics_mode" element
     */
    public void setGraphicsMode(GraphicsMode.Enum graphicsMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the existing first child is reused and one is appended only when
            // none exists, so repeated sets never add duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GRAPHICSMODE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GRAPHICSMODE$0);
            }
            target.setEnumValue(graphicsMode);
        }
    }
    
    /**
     * Sets (as xml) the "graphics_mode" element
     */
    public void xsetGraphicsMode(GraphicsMode graphicsMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GraphicsMode target = null;
            target = (GraphicsMode)get_store().find_element_user(GRAPHICSMODE$0, 0);
            if (target == null)
            {
                target = (GraphicsMode)get_store().add_element_user(GRAPHICSMODE$0);
            }
            // set copies the given object's value into the child held by the store; the caller's
            // object is not inserted itself and stays separate afterwards.
            target.set(graphicsMode);
        }
    }
    
    /**
     * Unsets the "graphics_mode" element
     */
    public void unsetGraphicsMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first graphics_mode child; with two present, one call leaves the
            // second, which then becomes index 0.
            get_store().remove_element(GRAPHICSMODE$0, 0);
        }
    }
    
    /**
     * Gets the "codec" element
     */
    public Codec getCodec()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Codec target = null;
            // Codec is complex content, so the caller gets the live child object rather than a
            // copied value, or null when absent.
            target = (Codec)get_store().find_element_user(CODEC$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "codec" element
     */
    public void setCodec(Codec codec)
    {
        // The singleton kind makes the helper work on the first codec child, adding one when it is
        // missing, and copy the argument's contents into it; the same call pattern is used for
        // each complex child below.
        generatedSetterHelperImpl(codec, CODEC$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "codec" element
     */
    public Codec addNewCodec()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Codec target = null;
            // Always appends, even when a codec already exists; calling it twice leaves two codec
            // children, and getCodec keeps returning the first.
            target = (Codec)get_store().add_element_user(CODEC$2);
            return target;
        }
    }
    
    /**
     * Gets the "encoded_dimensions" element
     */
    public Dimensions getEncodedDimensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Dimensions target = null;
            // The three dimension accessors share the Dimensions type but use different QNames, so
            // swapping a constant here would silently read the display or track dimensions
            // instead.
            target = (Dimensions)get_store().find_element_user(ENCODEDDIMENSIONS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "encoded_dimensions" element
     */
    public void setEncodedDimensions(Dimensions encodedDimensions)
    {
        generatedSetterHelperImpl(encodedDimensions, ENCODEDDIMENSIONS$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "encoded_dimensions" element
     */
    public Dimensions addNewEncodedDimensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Dimensions target = null;
            // Like addNewCodec, this appends unconditionally rather than replacing an existing
            // encoded_dimensions child.
            target = (Dimensions)get_store().add_element_user(ENCODEDDIMENSIONS$4);
            return target;
        }
    }
    
    /**
     * Gets the "display_dimensions" element
     */
    public Dimensions getDisplayDimensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Dimensions target = null;
            target = (Dimensions)get_store().find_element_user(DISPLAYDIMENSIONS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "display_dimensions" element
     */
    public void setDisplayDimensions(Dimensions displayDimensions)
    {
        generatedSetterHelperImpl(displayDimensions, DISPLAYDIMENSIONS$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "display_dimensions" element
     */
    public Dimensions addNewDisplayDimensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Dimensions target = null;
            target = (Dimensions)get_store().add_element_user(DISPLAYDIMENSIONS$6);
            return target;
        }
    }
    
    /**
     * Gets the "track_dimensions" element
     */
    public Dimensions getTrackDimensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Dimensions target = null;
            target = (Dimensions)get_store().find_element_user(TRACKDIMENSIONS$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "track_dimensions" element
     */
    public void setTrackDimensions(Dimensions trackDimensions)
    {
        generatedSetterHelperImpl(trackDimensions, TRACKDIMENSIONS$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "track_dimensions" element
     */
    public Dimensions addNewTrackDimensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Dimensions target = null;
            // The new track_dimensions child starts empty; the caller fills it through the
            // returned live object.
            target = (Dimensions)get_store().add_element_user(TRACKDIMENSIONS$8);
            return target;
        }
    }
    
    /**
     * Gets the "codec_details" element
     */
    public CodecDetails getCodecDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CodecDetails target = null;
            target = (CodecDetails)get_store().find_element_user(CODECDETAILS$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "codec_details" element
     */
    public boolean isSetCodecDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one codec_details child is present; the getter still reads only
            // the first.
            return get_store().count_elements(CODECDETAILS$10) != 0;
        }
    }
    
    /**
     * Sets the "codec_details" element
     */
    public void setCodecDetails(CodecDetails codecDetails)
    {
        generatedSetterHelperImpl(codecDetails, CODECDETAILS$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "codec_details" element
     */
    public CodecDetails addNewCodecDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CodecDetails target = null;
            target = (CodecDetails)get_store().add_element_user(CODECDETAILS$10);
            return target;
        }
    }
    
    /**
     * Unsets the "codec_details" element
     */
    public void unsetCodecDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first codec_details child is removed; the other single complex children
            // have no unset accessor in this class.
            get_store().remove_element(CODECDETAILS$10, 0);
        }
    }
    
    /**
     * Gets the "frame_rate" element
     */
    public float getFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first frame_rate child; its text is parsed to a float by getFloatValue.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRAMERATE$12, 0);
            if (target == null)
            {
                // An absent frame_rate reads as 0.0f, the same as a stored zero; for example, a
                // track with no frame_rate and one with a frame_rate of 0 both return 0.0f here,
                // and only isSetFrameRate tells them apart.
                return 0.0f;
            }
            return target.getFloatValue();
        }
    }
    
    /**
     * Gets (as xml) the "frame_rate" element
     */
    public VideoTrack.FrameRate xgetFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VideoTrack.FrameRate target = null;
            // The returned object is of the nested FrameRate type, backed by FrameRateImpl below,
            // and reflects the stored value live.
            target = (VideoTrack.FrameRate)get_store().find_element_user(FRAMERATE$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "frame_rate" element
     */
    public boolean isSetFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FRAMERATE$12) != 0;
        }
    }
    
    /**
     * Sets the "frame_rate" element
     */
    public void setFrameRate(float frameRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRAMERATE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FRAMERATE$12);
            }
            // setFloatValue writes the primitive into the found or newly appended child, so after
            // this call isSetFrameRate is true.
            target.setFloatValue(frameRate);
        }
    }
    
    /**
     * Sets (as xml) the "frame_rate" element
     */
    public void xsetFrameRate(VideoTrack.FrameRate frameRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VideoTrack.FrameRate target = null;
            target = (VideoTrack.FrameRate)get_store().find_element_user(FRAMERATE$12, 0);
            if (target == null)
            {
                target = (VideoTrack.FrameRate)get_store().add_element_user(FRAMERATE$12);
            }
            // Copies the typed frame rate value into the store's child instead of attaching the
            // caller's object.
            target.set(frameRate);
        }
    }
    
    /**
     * Unsets the "frame_rate" element
     */
    public void unsetFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FRAMERATE$12, 0);
        }
    }
    
    /**
     * Gets the "field_dominance" element
     */
    public FieldDominance.Enum getFieldDominance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Field dominance reads back null when absent, like graphics mode, since its getter
            // returns an enum constant rather than a primitive.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FIELDDOMINANCE$14, 0);
            if (target == null)
            {
                return null;
            }
            return (FieldDominance.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "field_dominance" element
     */
    public FieldDominance xgetFieldDominance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FieldDominance target = null;
            target = (FieldDominance)get_store().find_element_user(FIELDDOMINANCE$14, 0);
            return target;
        }
    }
    
    /**
     * Sets the "field_dominance" element
     */
    public void setFieldDominance(FieldDominance.Enum fieldDominance)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FIELDDOMINANCE$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FIELDDOMINANCE$14);
            }
            target.setEnumValue(fieldDominance);
        }
    }
    
    /**
     * Sets (as xml) the "field_dominance" element
     */
    public void xsetFieldDominance(FieldDominance fieldDominance)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FieldDominance target = null;
            target = (FieldDominance)get_store().find_element_user(FIELDDOMINANCE$14, 0);
            if (target == null)
            {
                // Appends a field_dominance child only when none exists, then copies the given XML
                // value into it.
                target = (FieldDominance)get_store().add_element_user(FIELDDOMINANCE$14);
            }
            target.set(fieldDominance);
        }
    }
    
    /**
     * Gets the "sample_description" element
     */
    public SampleDescription getSampleDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SampleDescription target = null;
            // In this track type sample_description is a single child read from index 0, unlike
            // the repeating list kept by the text track class.
            target = (SampleDescription)get_store().find_element_user(SAMPLEDESCRIPTION$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "sample_description" element
     */
    public void setSampleDescription(SampleDescription sampleDescription)
    {
        generatedSetterHelperImpl(sampleDescription, SAMPLEDESCRIPTION$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "sample_description" element
     */
    public SampleDescription addNewSampleDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SampleDescription target = null;
            // Appends a new empty sample_description even when one already exists; only the first
            // is seen by getSampleDescription.
            target = (SampleDescription)get_store().add_element_user(SAMPLEDESCRIPTION$16);
            return target;
        }
    }
    
    /**
     * Gets the "maximum_sample_size" element
     */
    public long getMaximumSampleSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXIMUMSAMPLESIZE$18, 0);
            if (target == null)
            {
                // An absent maximum_sample_size reads as 0, the same as a stored zero;
                // isSetMaximumSampleSize is the only way to tell them apart.
                return 0;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "maximum_sample_size" element
     */
    public XmlLong xgetMaximumSampleSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Returns the stored value as an XmlLong, or null when absent, for callers that need
            // the XML object rather than the primitive.
            target = (XmlLong)get_store().find_element_user(MAXIMUMSAMPLESIZE$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "maximum_sample_size" element
     */
    public boolean isSetMaximumSampleSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXIMUMSAMPLESIZE$18) != 0;
        }
    }
    
    /**
     * Sets the "maximum_sample_size" element
     */
    public void setMaximumSampleSize(long maximumSampleSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXIMUMSAMPLESIZE$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXIMUMSAMPLESIZE$18);
            }
            // Writes the long into the first maximum_sample_size child, which is created first if
            // missing.
            target.setLongValue(maximumSampleSize);
        }
    }
    
    /**
     * Sets (as xml) the "maximum_sample_size" element
     */
    public void xsetMaximumSampleSize(XmlLong maximumSampleSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(MAXIMUMSAMPLESIZE$18, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(MAXIMUMSAMPLESIZE$18);
            }
            target.set(maximumSampleSize);
        }
    }
    
    /**
     * Unsets the "maximum_sample_size" element
     */
    public void unsetMaximumSampleSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first maximum_sample_size child, after which the getter falls back to 0.
            get_store().remove_element(MAXIMUMSAMPLESIZE$18, 0);
        }
    }
    /**
     * An XML frame_rate value, held as a float.
     */
    public static class FrameRateImpl extends org.apache.xmlbeans.impl.values.JavaFloatHolderEx implements VideoTrack.FrameRate
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The public constructor passes false as the second flag of the float holder; the
         * protected one below lets a subclass choose that flag.
         */
        public FrameRateImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        protected FrameRateImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
