/*
 * Maps a video track XML element onto typed Java accessors, keeping no data of its own: every
 * child element lives in the inherited XMLBeans store and is found by an unqualified QName key at
 * index 0. Each child has a family of accessors. Plain get/set convert to Java enums, floats or
 * longs, and the x-prefixed pair exchanges the schema-typed XmlObject; isSet counts occurrences,
 * unset removes the first, and addNew appends an empty complex child. Every store call runs while
 * holding monitor() and after check_orphaned(), so reads and writes share the document's lock. The
 * three nested float holders implement the frame-rate interfaces that the x-accessors cast store
 * elements to.
 */
package noNamespace.impl;

import javax.xml.namespace.QName;

import noNamespace.Codec;
import noNamespace.CodecDetails;
import noNamespace.ColorSpace;
import noNamespace.Dimensions;
import noNamespace.FieldDominance;
import noNamespace.FrameRateMode;
import noNamespace.GraphicsMode;
import noNamespace.SampleDescription;
import noNamespace.VideoStatistics;
import noNamespace.VideoTrack;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlLong;

/**
 * An XML VideoTrack(@).
 *
 * This is a complex type.
 */
public class VideoTrackImpl extends DataContentTrackImpl implements VideoTrack
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type up unchanged; storage, locking and the orphan check all come from the
     * inherited base.
     */
    public VideoTrackImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Keys use an empty namespace URI, so lookups only match unqualified children; each accessor
     * family below reads and writes through exactly one of these constants.
     */
    private static final QName GRAPHICSMODE$0 = 
        new QName("", "graphics_mode");
    private static final QName CODEC$2 = 
        new QName("", "codec");
    private static final QName ENCODEDDIMENSIONS$4 = 
        new QName("", "encoded_dimensions");
    private static final QName DISPLAYDIMENSIONS$6 = 
        new QName("", "display_dimensions");
    /**
     * encoded, display and track dimensions all hold the same Dimensions type, so this key and its
     * two neighbours are the only thing that keeps those three children apart.
     */
    private static final QName TRACKDIMENSIONS$8 = 
        new QName("", "track_dimensions");
    private static final QName CODECDETAILS$10 = 
        new QName("", "codec_details");
    private static final QName FRAMERATEMODE$12 = 
        new QName("", "frame_rate_mode");
    /**
     * The three frame-rate keys are read as floats through SimpleValue and typed through the
     * nested holder classes at the end of this class.
     */
    private static final QName MINFRAMERATE$14 = 
        new QName("", "min_frame_rate");
    private static final QName MAXFRAMERATE$16 = 
        new QName("", "max_frame_rate");
    private static final QName FRAMERATE$18 = 
        new QName("", "frame_rate");
    private static final QName FIELDDOMINANCE$20 = 
        new QName("", "field_dominance");
    private static final QName SAMPLEDESCRIPTION$22 = 
        new QName("", "sample_description");
    /**
     * Stored as a long and exposed as XmlLong in the x-accessors.
     */
    private static final QName MAXIMUMSAMPLESIZE$24 = 
        new QName("", "maximum_sample_size");
    private static final QName VIDEOSTATISTICS$26 = 
        new QName("", "video_statistics");
    private static final QName COLORSPACE$28 = 
        new QName("", "color_space");
    
    
    /**
     * Gets the "graphics_mode" element
     */
    public GraphicsMode.Enum getGraphicsMode()
    {
        // Holding the store's monitor serializes this read with any other accessor working on the
        // same document.
        synchronized (monitor())
        {
            // Runs before get_store() so a detached object fails here instead of reading a store
            // it no longer belongs to.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 means only the first graphics_mode child is read, even if the store holds
            // several.
            target = (SimpleValue)get_store().find_element_user(GRAPHICSMODE$0, 0);
            if (target == null)
            {
                // An absent element maps to null rather than to any enum constant, so callers must
                // null-check.
                return null;
            }
            // The cast narrows the generic enum value returned by SimpleValue to
            // GraphicsMode.Enum.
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
            // Returns the stored element object itself, or null when absent, so calls made on it
            // act on this document's child rather than on a detached value.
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
            // Counts every graphics_mode child, so the result is true for one or more occurrences.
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
            SimpleValue target = null;
            // Looking up first lets repeated calls reuse the existing child; appending on every
            // call would add one graphics_mode element each time.
            target = (SimpleValue)get_store().find_element_user(GRAPHICSMODE$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(GRAPHICSMODE$0);
            }
            // Example: on a track with no graphics_mode, the first call appends one child and
            // stores the value; a second call finds that child at index 0 and overwrites it, so
            // the count stays 1.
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
            // Writes the argument's value into the element found or appended above; the argument
            // object is not inserted into the store.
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
            // Removes only the first graphics_mode child; isSetGraphicsMode stays true afterwards
            // if more were present.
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
            // Complex children come back as the stored object, so edits made through it change
            // this track's codec element directly.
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
        // Delegates find-or-add and the value transfer to the inherited helper; index 0 and the
        // singleton kind aim it at the same first codec child that getCodec reads.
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
            // Appends unconditionally: if a codec child already exists, the new one comes after
            // it, and getCodec, which reads index 0, keeps returning the older one.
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
            // Reads the first child under the encoded-dimensions key; the display and track
            // getters below differ only in that key.
            target = (Dimensions)get_store().find_element_user(ENCODEDDIMENSIONS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "encoded_dimensions" element
     */
    public boolean isSetEncodedDimensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more encoded_dimensions children; getEncodedDimensions returns
            // non-null exactly when this is true.
            return get_store().count_elements(ENCODEDDIMENSIONS$4) != 0;
        }
    }
    
    /**
     * Sets the "encoded_dimensions" element
     */
    public void setEncodedDimensions(Dimensions encodedDimensions)
    {
        // Same find-or-add helper as setCodec, keyed to the first encoded_dimensions child.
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
            // Appends a fresh empty child; a caller is expected to fill in the returned object,
            // since it is already part of the document.
            target = (Dimensions)get_store().add_element_user(ENCODEDDIMENSIONS$4);
            return target;
        }
    }
    
    /**
     * Unsets the "encoded_dimensions" element
     */
    public void unsetEncodedDimensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first encoded_dimensions child only.
            get_store().remove_element(ENCODEDDIMENSIONS$4, 0);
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
            // Keyed by DISPLAYDIMENSIONS$6; otherwise identical to getEncodedDimensions.
            target = (Dimensions)get_store().find_element_user(DISPLAYDIMENSIONS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "display_dimensions" element
     */
    public boolean isSetDisplayDimensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DISPLAYDIMENSIONS$6) != 0;
        }
    }
    
    /**
     * Sets the "display_dimensions" element
     */
    public void setDisplayDimensions(Dimensions displayDimensions)
    {
        // Writes into the first display_dimensions child, appending one when none exists.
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
            // If a display_dimensions child already exists, this one is added after it and
            // getDisplayDimensions still returns the earlier one.
            target = (Dimensions)get_store().add_element_user(DISPLAYDIMENSIONS$6);
            return target;
        }
    }
    
    /**
     * Unsets the "display_dimensions" element
     */
    public void unsetDisplayDimensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DISPLAYDIMENSIONS$6, 0);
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
            // Keyed by TRACKDIMENSIONS$8; a null result means no track_dimensions child is
            // present.
            target = (Dimensions)get_store().find_element_user(TRACKDIMENSIONS$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "track_dimensions" element
     */
    public boolean isSetTrackDimensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TRACKDIMENSIONS$8) != 0;
        }
    }
    
    /**
     * Sets the "track_dimensions" element
     */
    public void setTrackDimensions(Dimensions trackDimensions)
    {
        // Writes into the first track_dimensions child, appending one when none exists.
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
            target = (Dimensions)get_store().add_element_user(TRACKDIMENSIONS$8);
            return target;
        }
    }
    
    /**
     * Unsets the "track_dimensions" element
     */
    public void unsetTrackDimensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first track_dimensions child is removed.
            get_store().remove_element(TRACKDIMENSIONS$8, 0);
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
            // Returns the stored codec_details object itself, or null when it is absent.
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
            return get_store().count_elements(CODECDETAILS$10) != 0;
        }
    }
    
    /**
     * Sets the "codec_details" element
     */
    public void setCodecDetails(CodecDetails codecDetails)
    {
        // Find-or-add on the first codec_details child, handled by the inherited helper.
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
            // Appends even when a codec_details child exists; getCodecDetails keeps reading index
            // 0.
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
            get_store().remove_element(CODECDETAILS$10, 0);
        }
    }
    
    /**
     * Gets the "frame_rate_mode" element
     */
    public FrameRateMode.Enum getFrameRateMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FRAMERATEMODE$12, 0);
            if (target == null)
            {
                return null;
            }
            // Null is returned above when the element is missing; otherwise the generic enum value
            // is narrowed to FrameRateMode.Enum.
            return (FrameRateMode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "frame_rate_mode" element
     */
    public FrameRateMode xgetFrameRateMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FrameRateMode target = null;
            // Returns the typed element, or null; no default value is substituted.
            target = (FrameRateMode)get_store().find_element_user(FRAMERATEMODE$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "frame_rate_mode" element
     */
    public boolean isSetFrameRateMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True if at least one frame_rate_mode child exists.
            return get_store().count_elements(FRAMERATEMODE$12) != 0;
        }
    }
    
    /**
     * Sets the "frame_rate_mode" element
     */
    public void setFrameRateMode(FrameRateMode.Enum frameRateMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FRAMERATEMODE$12, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(FRAMERATEMODE$12);
            }
            // Reuses the first frame_rate_mode child if present, otherwise the one appended just
            // above.
            target.setEnumValue(frameRateMode);
        }
    }
    
    /**
     * Sets (as xml) the "frame_rate_mode" element
     */
    public void xsetFrameRateMode(FrameRateMode frameRateMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FrameRateMode target = null;
            target = (FrameRateMode)get_store().find_element_user(FRAMERATEMODE$12, 0);
            if (target == null)
            {
                target = (FrameRateMode)get_store().add_element_user(FRAMERATEMODE$12);
            }
            // Writes the schema-typed argument's value into the stored frame_rate_mode element.
            target.set(frameRateMode);
        }
    }
    
    /**
     * Unsets the "frame_rate_mode" element
     */
    public void unsetFrameRateMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first frame_rate_mode child only.
            get_store().remove_element(FRAMERATEMODE$12, 0);
        }
    }
    
    /**
     * Gets the "min_frame_rate" element
     */
    @Override
    public float getMinFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MINFRAMERATE$14, 0);
            if (target == null)
            {
                // A missing element returns 0.0f, which is indistinguishable from a stored zero;
                // use isSetMinFrameRate to tell the two apart.
                return 0.0f;
            }
            return target.getFloatValue();
        }
    }
    
    /**
     * Gets (as xml) the "min_frame_rate" element
     */
    @Override
    public VideoTrack.MinFrameRate xgetMinFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VideoTrack.MinFrameRate target = null;
            // The cast targets the VideoTrack.MinFrameRate interface, which MinFrameRateImpl at
            // the end of this class implements.
            target = (VideoTrack.MinFrameRate)get_store().find_element_user(MINFRAMERATE$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "min_frame_rate" element
     */
    @Override
    public boolean isSetMinFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only way to tell an absent min_frame_rate from a stored 0.0f.
            return get_store().count_elements(MINFRAMERATE$14) != 0;
        }
    }
    
    /**
     * Sets the "min_frame_rate" element
     */
    @Override
    public void setMinFrameRate(float minFrameRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MINFRAMERATE$14, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MINFRAMERATE$14);
            }
            // Example: setMinFrameRate(12.5f) on a track with no min_frame_rate appends the child
            // and stores 12.5; getMinFrameRate then returns 12.5f and isSetMinFrameRate returns
            // true.
            target.setFloatValue(minFrameRate);
        }
    }
    
    /**
     * Sets (as xml) the "min_frame_rate" element
     */
    @Override
    public void xsetMinFrameRate(VideoTrack.MinFrameRate minFrameRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VideoTrack.MinFrameRate target = null;
            target = (VideoTrack.MinFrameRate)get_store().find_element_user(MINFRAMERATE$14, 0);
            if (target == null)
            {
                // Appending only when the lookup failed keeps at most one min_frame_rate child
                // created through this path.
                target = (VideoTrack.MinFrameRate)get_store().add_element_user(MINFRAMERATE$14);
            }
            target.set(minFrameRate);
        }
    }
    
    /**
     * Unsets the "min_frame_rate" element
     */
    @Override
    public void unsetMinFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getMinFrameRate falls back to 0.0f unless a second min_frame_rate child
            // remains.
            get_store().remove_element(MINFRAMERATE$14, 0);
        }
    }
    
    /**
     * Gets the "max_frame_rate" element
     */
    @Override
    public float getMaxFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAXFRAMERATE$16, 0);
            if (target == null)
            {
                // Same 0.0f fallback as getMinFrameRate; check isSetMaxFrameRate before trusting a
                // zero.
                return 0.0f;
            }
            return target.getFloatValue();
        }
    }
    
    /**
     * Gets (as xml) the "max_frame_rate" element
     */
    @Override
    public VideoTrack.MaxFrameRate xgetMaxFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VideoTrack.MaxFrameRate target = null;
            // Returns the live max_frame_rate element typed as VideoTrack.MaxFrameRate, or null
            // when absent.
            target = (VideoTrack.MaxFrameRate)get_store().find_element_user(MAXFRAMERATE$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "max_frame_rate" element
     */
    @Override
    public boolean isSetMaxFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXFRAMERATE$16) != 0;
        }
    }
    
    /**
     * Sets the "max_frame_rate" element
     */
    @Override
    public void setMaxFrameRate(float maxFrameRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAXFRAMERATE$16, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MAXFRAMERATE$16);
            }
            // Writes into the first max_frame_rate child, found or just appended; no check against
            // min_frame_rate is made here.
            target.setFloatValue(maxFrameRate);
        }
    }
    
    /**
     * Sets (as xml) the "max_frame_rate" element
     */
    @Override
    public void xsetMaxFrameRate(VideoTrack.MaxFrameRate maxFrameRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VideoTrack.MaxFrameRate target = null;
            target = (VideoTrack.MaxFrameRate)get_store().find_element_user(MAXFRAMERATE$16, 0);
            if (target == null)
            {
                target = (VideoTrack.MaxFrameRate)get_store().add_element_user(MAXFRAMERATE$16);
            }
            // Transfers the typed argument's value into the stored max_frame_rate element.
            target.set(maxFrameRate);
        }
    }
    
    /**
     * Unsets the "max_frame_rate" element
     */
    @Override
    public void unsetMaxFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first max_frame_rate child only.
            get_store().remove_element(MAXFRAMERATE$16, 0);
        }
    }
    
    /**
     * Gets the "frame_rate" element
     */
    @Override
    public float getFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FRAMERATE$18, 0);
            if (target == null)
            {
                // Missing frame_rate reads as 0.0f, the same value as an explicitly stored zero.
                return 0.0f;
            }
            return target.getFloatValue();
        }
    }
    
    /**
     * Gets (as xml) the "frame_rate" element
     */
    @Override
    public VideoTrack.FrameRate xgetFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VideoTrack.FrameRate target = null;
            // Typed view of the first frame_rate child, or null if none.
            target = (VideoTrack.FrameRate)get_store().find_element_user(FRAMERATE$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "frame_rate" element
     */
    @Override
    public boolean isSetFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more frame_rate children.
            return get_store().count_elements(FRAMERATE$18) != 0;
        }
    }
    
    /**
     * Sets the "frame_rate" element
     */
    @Override
    public void setFrameRate(float frameRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FRAMERATE$18, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(FRAMERATE$18);
            }
            // Example: setFrameRate(25.0f) on a track with no frame_rate appends the child and
            // stores 25.0; calling unsetFrameRate afterwards makes getFrameRate return 0.0f and
            // isSetFrameRate return false.
            target.setFloatValue(frameRate);
        }
    }
    
    /**
     * Sets (as xml) the "frame_rate" element
     */
    @Override
    public void xsetFrameRate(VideoTrack.FrameRate frameRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VideoTrack.FrameRate target = null;
            target = (VideoTrack.FrameRate)get_store().find_element_user(FRAMERATE$18, 0);
            if (target == null)
            {
                target = (VideoTrack.FrameRate)get_store().add_element_user(FRAMERATE$18);
            }
            // Writes the argument's value into the first frame_rate element, appended above when
            // absent.
            target.set(frameRate);
        }
    }
    
    /**
     * Unsets the "frame_rate" element
     */
    @Override
    public void unsetFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FRAMERATE$18, 0);
        }
    }
    
    /**
     * Gets the "field_dominance" element
     */
    public noNamespace.FieldDominance.Enum getFieldDominance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FIELDDOMINANCE$20, 0);
            if (target == null)
            {
                return null;
            }
            // The fully qualified name refers to the same FieldDominance type imported at the top;
            // a missing element yields null as above.
            return (noNamespace.FieldDominance.Enum)target.getEnumValue();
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
            // Returns the stored field_dominance element, or null.
            target = (FieldDominance)get_store().find_element_user(FIELDDOMINANCE$20, 0);
            return target;
        }
    }
    
    /**
     * Sets the "field_dominance" element
     */
    public void setFieldDominance(noNamespace.FieldDominance.Enum fieldDominance)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FIELDDOMINANCE$20, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(FIELDDOMINANCE$20);
            }
            // Find-then-add keeps a single field_dominance child across repeated calls; the new
            // enum value overwrites the old one.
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
            target = (FieldDominance)get_store().find_element_user(FIELDDOMINANCE$20, 0);
            if (target == null)
            {
                target = (FieldDominance)get_store().add_element_user(FIELDDOMINANCE$20);
            }
            // Writes the typed argument's value into the first field_dominance element.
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
            // Returns the first sample_description child as stored, or null.
            target = (SampleDescription)get_store().find_element_user(SAMPLEDESCRIPTION$22, 0);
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
        // Find-or-add on the first sample_description child, handled by the inherited helper.
        generatedSetterHelperImpl(sampleDescription, SAMPLEDESCRIPTION$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Appends unconditionally; getSampleDescription still reads the first child when one
            // already existed.
            target = (SampleDescription)get_store().add_element_user(SAMPLEDESCRIPTION$22);
            return target;
        }
    }
    
    /**
     * Gets the "maximum_sample_size" element
     */
    @Override
    public long getMaximumSampleSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAXIMUMSAMPLESIZE$24, 0);
            if (target == null)
            {
                // A missing element yields 0L, the same as a stored zero; isSetMaximumSampleSize
                // distinguishes them.
                return 0L;
            }
            // Reads the element's content as a Java long.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "maximum_sample_size" element
     */
    @Override
    public XmlLong xgetMaximumSampleSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Typed as the built-in XmlLong, unlike the frame-rate elements, which use the nested
            // holder types.
            target = (XmlLong)get_store().find_element_user(MAXIMUMSAMPLESIZE$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "maximum_sample_size" element
     */
    @Override
    public boolean isSetMaximumSampleSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more maximum_sample_size children.
            return get_store().count_elements(MAXIMUMSAMPLESIZE$24) != 0;
        }
    }
    
    /**
     * Sets the "maximum_sample_size" element
     */
    @Override
    public void setMaximumSampleSize(long maximumSampleSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAXIMUMSAMPLESIZE$24, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MAXIMUMSAMPLESIZE$24);
            }
            // Example: setMaximumSampleSize(4096L) on an empty track appends the child, and
            // getMaximumSampleSize then returns 4096.
            target.setLongValue(maximumSampleSize);
        }
    }
    
    /**
     * Sets (as xml) the "maximum_sample_size" element
     */
    @Override
    public void xsetMaximumSampleSize(XmlLong maximumSampleSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(MAXIMUMSAMPLESIZE$24, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(MAXIMUMSAMPLESIZE$24);
            }
            // Writes the XmlLong argument's value into the first maximum_sample_size child, found
            // or appended.
            target.set(maximumSampleSize);
        }
    }
    
    /**
     * Unsets the "maximum_sample_size" element
     */
    @Override
    public void unsetMaximumSampleSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first maximum_sample_size child; getMaximumSampleSize then returns 0L if
            // no other child remains.
            get_store().remove_element(MAXIMUMSAMPLESIZE$24, 0);
        }
    }
    
    /**
     * Gets the "video_statistics" element
     */
    public VideoStatistics getVideoStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VideoStatistics target = null;
            // Returns the stored video_statistics object itself, or null when absent.
            target = (VideoStatistics)get_store().find_element_user(VIDEOSTATISTICS$26, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "video_statistics" element
     */
    public boolean isSetVideoStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True if at least one video_statistics child exists.
            return get_store().count_elements(VIDEOSTATISTICS$26) != 0;
        }
    }
    
    /**
     * Sets the "video_statistics" element
     */
    public void setVideoStatistics(VideoStatistics videoStatistics)
    {
        // Find-or-add on the first video_statistics child, handled by the inherited helper.
        generatedSetterHelperImpl(videoStatistics, VIDEOSTATISTICS$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "video_statistics" element
     */
    public VideoStatistics addNewVideoStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VideoStatistics target = null;
            // Appends a new empty child even if one exists; getVideoStatistics reads index 0.
            target = (VideoStatistics)get_store().add_element_user(VIDEOSTATISTICS$26);
            return target;
        }
    }
    
    /**
     * Unsets the "video_statistics" element
     */
    public void unsetVideoStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first video_statistics child.
            get_store().remove_element(VIDEOSTATISTICS$26, 0);
        }
    }
    
    /**
     * Gets the "color_space" element
     */
    public ColorSpace getColorSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ColorSpace target = null;
            // Returns the first color_space child as stored, or null.
            target = (ColorSpace)get_store().find_element_user(COLORSPACE$28, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "color_space" element
     */
    public boolean isSetColorSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more color_space children.
            return get_store().count_elements(COLORSPACE$28) != 0;
        }
    }
    
    /**
     * Sets the "color_space" element
     */
    public void setColorSpace(ColorSpace colorSpace)
    {
        // Find-or-add on the first color_space child through the inherited helper.
        generatedSetterHelperImpl(colorSpace, COLORSPACE$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "color_space" element
     */
    public ColorSpace addNewColorSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ColorSpace target = null;
            // Appends after any existing color_space children; the returned object is already
            // attached to this track.
            target = (ColorSpace)get_store().add_element_user(COLORSPACE$28);
            return target;
        }
    }
    
    /**
     * Unsets the "color_space" element
     */
    public void unsetColorSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first color_space child only.
            get_store().remove_element(COLORSPACE$28, 0);
        }
    }
    /**
     * An XML min_frame_rate(@).
     *
     * This is a atomic type that is a restriction of VideoTrack$MinFrameRate.
     */
    public static class MinFrameRateImpl extends org.apache.xmlbeans.impl.values.JavaFloatHolderEx implements VideoTrack.MinFrameRate
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The public constructor fixes the base-class flag to false; the protected overload below
         * lets a subclass pass its own value.
         */
        public MinFrameRateImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Forwards both arguments unchanged to the float holder base.
         */
        protected MinFrameRateImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML max_frame_rate(@).
     *
     * This is a atomic type that is a restriction of VideoTrack$MaxFrameRate.
     */
    public static class MaxFrameRateImpl extends org.apache.xmlbeans.impl.values.JavaFloatHolderEx implements VideoTrack.MaxFrameRate
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Same constructor pair as MinFrameRateImpl, here for the VideoTrack.MaxFrameRate
         * interface used by xgetMaxFrameRate.
         */
        public MaxFrameRateImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Passes the caller's flag straight to the float holder base.
         */
        protected MaxFrameRateImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML frame_rate(@).
     *
     * This is a atomic type that is a restriction of VideoTrack$FrameRate.
     */
    public static class FrameRateImpl extends org.apache.xmlbeans.impl.values.JavaFloatHolderEx implements VideoTrack.FrameRate
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Used for the values cast to VideoTrack.FrameRate in xgetFrameRate and xsetFrameRate; the
         * public constructor fixes the flag to false.
         */
        public FrameRateImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Forwards both arguments unchanged to the float holder base.
         */
        protected FrameRateImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
