/*
 * Exposes the children of a stream element as typed Java accessors over an XMLBeans store: child
 * elements such as track_id, layer or frame_rate come back as typed objects, and the index, type
 * and enabled attributes are read and written either as plain Java values or as XML values. Each
 * accessor finds its child in the store by one of the QName keys declared below, so that key is
 * the only link between a method and the XML name it touches. Getters, appenders, presence checks
 * and removals take the lock from monitor() and call check_orphaned() before using the store, so
 * calls on one document are serialized and a detached object is rejected before any read or write.
 * Element setters delegate to the inherited generatedSetterHelperImpl in singleton mode, while
 * attribute setters do their own find-or-add on the store.
 */
package noNamespace.impl;

import javax.xml.namespace.QName;

import noNamespace.Stream;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML stream(@).
 *
 * This is a complex type.
 */
public class StreamImpl extends XmlComplexContentImpl implements Stream
{
    /**
     * Kept constant at 1 so Java serialization uses this value instead of computing a
     * class-derived one that would change whenever a member is added or removed.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed straight to XmlComplexContentImpl, which ties this instance to the
     * type whose elements and attributes the accessors below read and write.
     */
    public StreamImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup keys for the store: every accessor passes one of these to find, add, count or remove
     * its child, and the store matches on namespace and local name together, so a misspelt local
     * name here makes the getter return null and the setters create a child under the wrong name.
     */
    private static final QName TRACKID$0 = 
        new QName("", "track_id");
    private static final QName CODECNAME$2 = 
        new QName("", "codec_name");
    private static final QName LAYER$4 = 
        new QName("", "layer");
    private static final QName MODE$6 = 
        new QName("", "mode");
    private static final QName DATASIZE$8 = 
        new QName("", "data_size");
    private static final QName HEIGHT$10 = 
        new QName("", "height");
    private static final QName WIDTH$12 = 
        new QName("", "width");
    private static final QName DISPLAYHEIGHT$14 = 
        new QName("", "display_height");
    private static final QName DISPLAYWIDTH$16 = 
        new QName("", "display_width");
    private static final QName FRAMERATE$18 = 
        new QName("", "frame_rate");
    private static final QName FIELDDOMINANCE$20 = 
        new QName("", "field_dominance");
    private static final QName PIXELFORMAT$22 = 
        new QName("", "pixel_format");
    private static final QName DURATION$24 = 
        new QName("", "duration");
    private static final QName DATARATE$26 = 
        new QName("", "data_rate");
    private static final QName CHANNELS$28 = 
        new QName("", "channels");
    private static final QName SAMPLERATE$30 = 
        new QName("", "sample_rate");
    private static final QName DISPLAYASPECTRATIO$32 = 
        new QName("", "display_aspect_ratio");
    private static final QName SAMPLEASPECTRATIO$34 = 
        new QName("", "sample_aspect_ratio");
    private static final QName ORIGINALVIDEOFORMAT$36 = 
        new QName("", "original_video_format");
    /**
     * The last three keys name attributes, not child elements; they are only ever used with the
     * attribute calls of the store (find_attribute_user, add_attribute_user, remove_attribute).
     */
    private static final QName INDEX$38 = 
        new QName("", "index");
    private static final QName TYPE$40 = 
        new QName("", "type");
    private static final QName ENABLED$42 = 
        new QName("", "enabled");
    
    
    /**
     * Gets the "track_id" element
     */
    public noNamespace.TrackId getTrackId()
    {
        // The store is only touched while holding the monitor, so a concurrent add or remove on
        // the same document cannot interleave with this lookup.
        synchronized (monitor())
        {
            // Runs before get_store() so that an object whose underlying XML has been removed from
            // its document is rejected instead of reading from it.
            check_orphaned();
            noNamespace.TrackId target = null;
            // Index 0 picks the first track_id child; if several exist, the rest are only
            // reachable through the store directly.
            target = (noNamespace.TrackId)get_store().find_element_user(TRACKID$0, 0);
            // There is no isSet method for track_id here, so a null return from this getter is how
            // callers detect that the element is absent.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "track_id" element
     */
    public void setTrackId(noNamespace.TrackId trackId)
    {
        // Singleton mode targets position 0 of track_id: when a track_id already exists it is
        // replaced, when none exists one is created, so repeated calls keep a single track_id
        // rather than piling up copies.
        generatedSetterHelperImpl(trackId, TRACKID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "track_id" element
     */
    public noNamespace.TrackId addNewTrackId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.TrackId target = null;
            // add_element_user always creates a new child, even when a track_id is already
            // present, and the returned object is live in the document, so the caller fills it in
            // place.
            target = (noNamespace.TrackId)get_store().add_element_user(TRACKID$0);
            return target;
        }
    }
    
    /**
     * Gets the "codec_name" element
     */
    public noNamespace.CodecName getCodecName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.CodecName target = null;
            // Returns the first codec_name child or null; like track_id, this element has no isSet
            // or unset method here, so null is the only absence signal.
            target = (noNamespace.CodecName)get_store().find_element_user(CODECNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "codec_name" element
     */
    public void setCodecName(noNamespace.CodecName codecName)
    {
        // Same singleton setter path as setTrackId: an existing codec_name at position 0 is
        // overwritten, otherwise a new one is created.
        generatedSetterHelperImpl(codecName, CODECNAME$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "codec_name" element
     */
    public noNamespace.CodecName addNewCodecName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.CodecName target = null;
            // Appends without checking for an existing codec_name, so calling this after
            // setCodecName leaves two codec_name children and getCodecName still returns the
            // first.
            target = (noNamespace.CodecName)get_store().add_element_user(CODECNAME$2);
            return target;
        }
    }
    
    /**
     * Gets the "layer" element
     */
    public noNamespace.Layer getLayer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Layer target = null;
            // Reads only position 0; after two addNewLayer calls getLayer returns the first of the
            // two.
            target = (noNamespace.Layer)get_store().find_element_user(LAYER$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "layer" element
     */
    public boolean isSetLayer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test, so it is true for one layer child or for several; for
            // example, after addNewLayer twice the count is 2 and this still returns true.
            return get_store().count_elements(LAYER$4) != 0;
        }
    }
    
    /**
     * Sets the "layer" element
     */
    public void setLayer(noNamespace.Layer layer)
    {
        // Writes position 0 only, so when two layer children exist the first is replaced and the
        // second is left unchanged.
        generatedSetterHelperImpl(layer, LAYER$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "layer" element
     */
    public noNamespace.Layer addNewLayer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Layer target = null;
            // Appends a new layer child; pairing this with setLayer or a second addNewLayer
            // produces duplicates that isSetLayer cannot distinguish from a single child.
            target = (noNamespace.Layer)get_store().add_element_user(LAYER$4);
            return target;
        }
    }
    
    /**
     * Unsets the "layer" element
     */
    public void unsetLayer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at position 0: with two layer children, one call leaves one,
            // isSetLayer stays true and getLayer now returns what was the second child.
            get_store().remove_element(LAYER$4, 0);
        }
    }
    
    /**
     * Gets the "mode" element
     */
    public noNamespace.Mode getMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Mode target = null;
            // Returns the first mode child or null; isSetMode answers the same question without
            // fetching the object.
            target = (noNamespace.Mode)get_store().find_element_user(MODE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "mode" element
     */
    public boolean isSetMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one mode child exists, whatever its content.
            return get_store().count_elements(MODE$6) != 0;
        }
    }
    
    /**
     * Sets the "mode" element
     */
    public void setMode(noNamespace.Mode mode)
    {
        // Singleton write at position 0, creating the mode child when none exists.
        generatedSetterHelperImpl(mode, MODE$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "mode" element
     */
    public noNamespace.Mode addNewMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Mode target = null;
            // Always appends a fresh mode child, independent of any existing one.
            target = (noNamespace.Mode)get_store().add_element_user(MODE$6);
            return target;
        }
    }
    
    /**
     * Unsets the "mode" element
     */
    public void unsetMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first mode child only; any later duplicates stay in place.
            get_store().remove_element(MODE$6, 0);
        }
    }
    
    /**
     * Gets the "data_size" element
     */
    public noNamespace.Mpeg2DataSize getDataSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Mpeg2DataSize target = null;
            // The store object is returned as the Mpeg2DataSize type, so callers get typed access
            // to data_size; null means no data_size child is present, since there is no isSet
            // method for it here.
            target = (noNamespace.Mpeg2DataSize)get_store().find_element_user(DATASIZE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "data_size" element
     */
    public void setDataSize(noNamespace.Mpeg2DataSize dataSize)
    {
        // Replaces or creates the single data_size child at position 0.
        generatedSetterHelperImpl(dataSize, DATASIZE$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "data_size" element
     */
    public noNamespace.Mpeg2DataSize addNewDataSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Mpeg2DataSize target = null;
            // Appends a new data_size child even when one exists; getDataSize keeps returning the
            // first.
            target = (noNamespace.Mpeg2DataSize)get_store().add_element_user(DATASIZE$8);
            return target;
        }
    }
    
    /**
     * Gets the "height" element
     */
    public noNamespace.Height getHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Height target = null;
            // Returns the first height child or null when the stream has none.
            target = (noNamespace.Height)get_store().find_element_user(HEIGHT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "height" element
     */
    public boolean isSetHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test, true for one or more height children.
            return get_store().count_elements(HEIGHT$10) != 0;
        }
    }
    
    /**
     * Sets the "height" element
     */
    public void setHeight(noNamespace.Height height)
    {
        // Singleton write: position 0 is overwritten if present, otherwise a height child is
        // created.
        generatedSetterHelperImpl(height, HEIGHT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "height" element
     */
    public noNamespace.Height addNewHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Height target = null;
            // Appends a new, empty height child and returns it for the caller to fill.
            target = (noNamespace.Height)get_store().add_element_user(HEIGHT$10);
            return target;
        }
    }
    
    /**
     * Unsets the "height" element
     */
    public void unsetHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first height child; a following getHeight returns null only if there was
            // exactly one.
            get_store().remove_element(HEIGHT$10, 0);
        }
    }
    
    /**
     * Gets the "width" element
     */
    public noNamespace.Width getWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Width target = null;
            // Returns the first width child or null.
            target = (noNamespace.Width)get_store().find_element_user(WIDTH$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "width" element
     */
    public boolean isSetWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one width child exists.
            return get_store().count_elements(WIDTH$12) != 0;
        }
    }
    
    /**
     * Sets the "width" element
     */
    public void setWidth(noNamespace.Width width)
    {
        // Overwrites or creates the width child at position 0, so width never gains a second child
        // through this setter.
        generatedSetterHelperImpl(width, WIDTH$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "width" element
     */
    public noNamespace.Width addNewWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Width target = null;
            // Unlike setWidth, this always adds a child, so it can yield two width elements.
            target = (noNamespace.Width)get_store().add_element_user(WIDTH$12);
            return target;
        }
    }
    
    /**
     * Unsets the "width" element
     */
    public void unsetWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first width child; later ones move up and become the one returned by
            // getWidth.
            get_store().remove_element(WIDTH$12, 0);
        }
    }
    
    /**
     * Gets the "display_height" element
     */
    public noNamespace.DisplayHeight getDisplayHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.DisplayHeight target = null;
            // Returns the first display_height child or null.
            target = (noNamespace.DisplayHeight)get_store().find_element_user(DISPLAYHEIGHT$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "display_height" element
     */
    public boolean isSetDisplayHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts display_height children and reports whether any exist.
            return get_store().count_elements(DISPLAYHEIGHT$14) != 0;
        }
    }
    
    /**
     * Sets the "display_height" element
     */
    public void setDisplayHeight(noNamespace.DisplayHeight displayHeight)
    {
        // Singleton write at position 0, creating the child if absent.
        generatedSetterHelperImpl(displayHeight, DISPLAYHEIGHT$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "display_height" element
     */
    public noNamespace.DisplayHeight addNewDisplayHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.DisplayHeight target = null;
            // Appends a new display_height child regardless of existing ones.
            target = (noNamespace.DisplayHeight)get_store().add_element_user(DISPLAYHEIGHT$14);
            return target;
        }
    }
    
    /**
     * Unsets the "display_height" element
     */
    public void unsetDisplayHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes just the first display_height child.
            get_store().remove_element(DISPLAYHEIGHT$14, 0);
        }
    }
    
    /**
     * Gets the "display_width" element
     */
    public noNamespace.DisplayWidth getDisplayWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.DisplayWidth target = null;
            // Returns the first display_width child or null; kept separate from width, which uses
            // a different key.
            target = (noNamespace.DisplayWidth)get_store().find_element_user(DISPLAYWIDTH$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "display_width" element
     */
    public boolean isSetDisplayWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more display_width children exist.
            return get_store().count_elements(DISPLAYWIDTH$16) != 0;
        }
    }
    
    /**
     * Sets the "display_width" element
     */
    public void setDisplayWidth(noNamespace.DisplayWidth displayWidth)
    {
        // Replaces or creates the display_width child at position 0.
        generatedSetterHelperImpl(displayWidth, DISPLAYWIDTH$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "display_width" element
     */
    public noNamespace.DisplayWidth addNewDisplayWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.DisplayWidth target = null;
            // Appends another display_width child and returns it live.
            target = (noNamespace.DisplayWidth)get_store().add_element_user(DISPLAYWIDTH$16);
            return target;
        }
    }
    
    /**
     * Unsets the "display_width" element
     */
    public void unsetDisplayWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first display_width child.
            get_store().remove_element(DISPLAYWIDTH$16, 0);
        }
    }
    
    /**
     * Gets the "frame_rate" element
     */
    public noNamespace.FrameRate getFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.FrameRate target = null;
            // Returns the first frame_rate child or null.
            target = (noNamespace.FrameRate)get_store().find_element_user(FRAMERATE$18, 0);
            if (target == null)
            {
                return null;
            }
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
            // Count test over frame_rate children; any count above zero gives true.
            return get_store().count_elements(FRAMERATE$18) != 0;
        }
    }
    
    /**
     * Sets the "frame_rate" element
     */
    public void setFrameRate(noNamespace.FrameRate frameRate)
    {
        // Singleton write of frame_rate at position 0.
        generatedSetterHelperImpl(frameRate, FRAMERATE$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "frame_rate" element
     */
    public noNamespace.FrameRate addNewFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.FrameRate target = null;
            // Appends a new frame_rate child even if one is present.
            target = (noNamespace.FrameRate)get_store().add_element_user(FRAMERATE$18);
            return target;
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
            // Removes the first frame_rate child; with a single child, isSetFrameRate turns false
            // afterwards.
            get_store().remove_element(FRAMERATE$18, 0);
        }
    }
    
    /**
     * Gets the "field_dominance" element
     */
    public noNamespace.Mpeg2FieldDominance getFieldDominance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Mpeg2FieldDominance target = null;
            // Returns the first field_dominance child, typed as Mpeg2FieldDominance, or null;
            // there is no isSet or unset for this element here, so null is the absence test.
            target = (noNamespace.Mpeg2FieldDominance)get_store().find_element_user(FIELDDOMINANCE$20, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "field_dominance" element
     */
    public void setFieldDominance(noNamespace.Mpeg2FieldDominance fieldDominance)
    {
        // Replaces or creates the single field_dominance child at position 0.
        generatedSetterHelperImpl(fieldDominance, FIELDDOMINANCE$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "field_dominance" element
     */
    public noNamespace.Mpeg2FieldDominance addNewFieldDominance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Mpeg2FieldDominance target = null;
            // Appends a field_dominance child; since no unset exists here, duplicates made this
            // way cannot be removed through this class.
            target = (noNamespace.Mpeg2FieldDominance)get_store().add_element_user(FIELDDOMINANCE$20);
            return target;
        }
    }
    
    /**
     * Gets the "pixel_format" element
     */
    public noNamespace.PixelFormat getPixelFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.PixelFormat target = null;
            // Returns the first pixel_format child or null.
            target = (noNamespace.PixelFormat)get_store().find_element_user(PIXELFORMAT$22, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "pixel_format" element
     */
    public boolean isSetPixelFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one pixel_format child exists.
            return get_store().count_elements(PIXELFORMAT$22) != 0;
        }
    }
    
    /**
     * Sets the "pixel_format" element
     */
    public void setPixelFormat(noNamespace.PixelFormat pixelFormat)
    {
        // Overwrites position 0 or creates pixel_format when it is missing.
        generatedSetterHelperImpl(pixelFormat, PIXELFORMAT$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "pixel_format" element
     */
    public noNamespace.PixelFormat addNewPixelFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.PixelFormat target = null;
            // Always appends a pixel_format child.
            target = (noNamespace.PixelFormat)get_store().add_element_user(PIXELFORMAT$22);
            return target;
        }
    }
    
    /**
     * Unsets the "pixel_format" element
     */
    public void unsetPixelFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first pixel_format child only.
            get_store().remove_element(PIXELFORMAT$22, 0);
        }
    }
    
    /**
     * Gets the "duration" element
     */
    public noNamespace.Duration getDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Duration target = null;
            // Returns the first duration child or null; duration has no isSet or unset method
            // here.
            target = (noNamespace.Duration)get_store().find_element_user(DURATION$24, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "duration" element
     */
    public void setDuration(noNamespace.Duration duration)
    {
        // Singleton write of duration at position 0.
        generatedSetterHelperImpl(duration, DURATION$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "duration" element
     */
    public noNamespace.Duration addNewDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Duration target = null;
            // Appends a duration child regardless of existing ones, which this class then has no
            // way to remove.
            target = (noNamespace.Duration)get_store().add_element_user(DURATION$24);
            return target;
        }
    }
    
    /**
     * Gets the "data_rate" element
     */
    public noNamespace.DataRate getDataRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.DataRate target = null;
            // Returns the first data_rate child or null; presence is judged by that null alone.
            target = (noNamespace.DataRate)get_store().find_element_user(DATARATE$26, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "data_rate" element
     */
    public void setDataRate(noNamespace.DataRate dataRate)
    {
        // Replaces or creates the data_rate child at position 0.
        generatedSetterHelperImpl(dataRate, DATARATE$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "data_rate" element
     */
    public noNamespace.DataRate addNewDataRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.DataRate target = null;
            // Appends a new data_rate child and returns it live.
            target = (noNamespace.DataRate)get_store().add_element_user(DATARATE$26);
            return target;
        }
    }
    
    /**
     * Gets the "channels" element
     */
    public noNamespace.Channels getChannels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Channels target = null;
            // Returns the first channels child or null.
            target = (noNamespace.Channels)get_store().find_element_user(CHANNELS$28, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "channels" element
     */
    public boolean isSetChannels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more channels children.
            return get_store().count_elements(CHANNELS$28) != 0;
        }
    }
    
    /**
     * Sets the "channels" element
     */
    public void setChannels(noNamespace.Channels channels)
    {
        // Singleton write of channels at position 0.
        generatedSetterHelperImpl(channels, CHANNELS$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "channels" element
     */
    public noNamespace.Channels addNewChannels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Channels target = null;
            // Appends a channels child even when one is present.
            target = (noNamespace.Channels)get_store().add_element_user(CHANNELS$28);
            return target;
        }
    }
    
    /**
     * Unsets the "channels" element
     */
    public void unsetChannels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first channels child only.
            get_store().remove_element(CHANNELS$28, 0);
        }
    }
    
    /**
     * Gets the "sample_rate" element
     */
    public noNamespace.SampleRate getSampleRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.SampleRate target = null;
            // Returns the first sample_rate child or null.
            target = (noNamespace.SampleRate)get_store().find_element_user(SAMPLERATE$30, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "sample_rate" element
     */
    public boolean isSetSampleRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence check for sample_rate.
            return get_store().count_elements(SAMPLERATE$30) != 0;
        }
    }
    
    /**
     * Sets the "sample_rate" element
     */
    public void setSampleRate(noNamespace.SampleRate sampleRate)
    {
        // Overwrites or creates sample_rate at position 0.
        generatedSetterHelperImpl(sampleRate, SAMPLERATE$30, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "sample_rate" element
     */
    public noNamespace.SampleRate addNewSampleRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.SampleRate target = null;
            // Appends a fresh sample_rate child.
            target = (noNamespace.SampleRate)get_store().add_element_user(SAMPLERATE$30);
            return target;
        }
    }
    
    /**
     * Unsets the "sample_rate" element
     */
    public void unsetSampleRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first sample_rate child; duplicates after it remain.
            get_store().remove_element(SAMPLERATE$30, 0);
        }
    }
    
    /**
     * Gets the "display_aspect_ratio" element
     */
    public noNamespace.DisplayAspectRatio getDisplayAspectRatio()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.DisplayAspectRatio target = null;
            // Returns the first display_aspect_ratio child or null.
            target = (noNamespace.DisplayAspectRatio)get_store().find_element_user(DISPLAYASPECTRATIO$32, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "display_aspect_ratio" element
     */
    public boolean isSetDisplayAspectRatio()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one display_aspect_ratio child exists.
            return get_store().count_elements(DISPLAYASPECTRATIO$32) != 0;
        }
    }
    
    /**
     * Sets the "display_aspect_ratio" element
     */
    public void setDisplayAspectRatio(noNamespace.DisplayAspectRatio displayAspectRatio)
    {
        // Singleton write at position 0 for display_aspect_ratio.
        generatedSetterHelperImpl(displayAspectRatio, DISPLAYASPECTRATIO$32, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "display_aspect_ratio" element
     */
    public noNamespace.DisplayAspectRatio addNewDisplayAspectRatio()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.DisplayAspectRatio target = null;
            // Appends a display_aspect_ratio child regardless of existing ones.
            target = (noNamespace.DisplayAspectRatio)get_store().add_element_user(DISPLAYASPECTRATIO$32);
            return target;
        }
    }
    
    /**
     * Unsets the "display_aspect_ratio" element
     */
    public void unsetDisplayAspectRatio()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first display_aspect_ratio child.
            get_store().remove_element(DISPLAYASPECTRATIO$32, 0);
        }
    }
    
    /**
     * Gets the "sample_aspect_ratio" element
     */
    public noNamespace.SampleAspectRatio getSampleAspectRatio()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.SampleAspectRatio target = null;
            // Returns the first sample_aspect_ratio child or null; it is looked up under its own
            // key, separate from display_aspect_ratio.
            target = (noNamespace.SampleAspectRatio)get_store().find_element_user(SAMPLEASPECTRATIO$34, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "sample_aspect_ratio" element
     */
    public boolean isSetSampleAspectRatio()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more sample_aspect_ratio children exist.
            return get_store().count_elements(SAMPLEASPECTRATIO$34) != 0;
        }
    }
    
    /**
     * Sets the "sample_aspect_ratio" element
     */
    public void setSampleAspectRatio(noNamespace.SampleAspectRatio sampleAspectRatio)
    {
        // Replaces or creates sample_aspect_ratio at position 0.
        generatedSetterHelperImpl(sampleAspectRatio, SAMPLEASPECTRATIO$34, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "sample_aspect_ratio" element
     */
    public noNamespace.SampleAspectRatio addNewSampleAspectRatio()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.SampleAspectRatio target = null;
            // Appends a new sample_aspect_ratio child and returns it live.
            target = (noNamespace.SampleAspectRatio)get_store().add_element_user(SAMPLEASPECTRATIO$34);
            return target;
        }
    }
    
    /**
     * Unsets the "sample_aspect_ratio" element
     */
    public void unsetSampleAspectRatio()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first sample_aspect_ratio child.
            get_store().remove_element(SAMPLEASPECTRATIO$34, 0);
        }
    }
    
    /**
     * Gets the "original_video_format" element
     */
    public noNamespace.OriginalVideoFormat getOriginalVideoFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.OriginalVideoFormat target = null;
            // Returns the first original_video_format child or null.
            target = (noNamespace.OriginalVideoFormat)get_store().find_element_user(ORIGINALVIDEOFORMAT$36, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "original_video_format" element
     */
    public boolean isSetOriginalVideoFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count test over original_video_format children.
            return get_store().count_elements(ORIGINALVIDEOFORMAT$36) != 0;
        }
    }
    
    /**
     * Sets the "original_video_format" element
     */
    public void setOriginalVideoFormat(noNamespace.OriginalVideoFormat originalVideoFormat)
    {
        // Singleton write of original_video_format at position 0.
        generatedSetterHelperImpl(originalVideoFormat, ORIGINALVIDEOFORMAT$36, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "original_video_format" element
     */
    public noNamespace.OriginalVideoFormat addNewOriginalVideoFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.OriginalVideoFormat target = null;
            // Always appends an original_video_format child.
            target = (noNamespace.OriginalVideoFormat)get_store().add_element_user(ORIGINALVIDEOFORMAT$36);
            return target;
        }
    }
    
    /**
     * Unsets the "original_video_format" element
     */
    public void unsetOriginalVideoFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first original_video_format child only.
            get_store().remove_element(ORIGINALVIDEOFORMAT$36, 0);
        }
    }
    
    /**
     * Gets the "index" attribute
     */
    public int getIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are single-valued, so this lookup takes a name only, with no position,
            // and yields null when the attribute is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INDEX$38);
            if (target == null)
            {
                // An absent index reads as 0, which cannot be told apart from index="0"; callers
                // that care must ask isSetIndex first.
                return 0;
            }
            // The attribute text is returned converted to a Java int by the SimpleValue.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "index" attribute
     */
    public org.apache.xmlbeans.XmlInt xgetIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Unlike getIndex, this returns null rather than 0 when the attribute is missing, so
            // it also serves as a presence test.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(INDEX$38);
            return target;
        }
    }
    
    /**
     * True if has "index" attribute
     */
    public boolean isSetIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by the attribute lookup itself, not by a count as for the
            // elements.
            return get_store().find_attribute_user(INDEX$38) != null;
        }
    }
    
    /**
     * Sets the "index" attribute
     */
    public void setIndex(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps a single index attribute: setIndex(3) on a stream without one
            // creates index="3", and a later setIndex(5) rewrites that same attribute to index="5"
            // instead of adding a second one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INDEX$38);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INDEX$38);
            }
            // The int is written through the SimpleValue, which stores it as the attribute's text.
            target.setIntValue(index);
        }
    }
    
    /**
     * Sets (as xml) the "index" attribute
     */
    public void xsetIndex(org.apache.xmlbeans.XmlInt index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Same find-or-add as setIndex, but the new value is taken from an XmlInt instead of a
            // Java int.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(INDEX$38);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(INDEX$38);
            }
            // Sets the attribute found or just added from the passed XmlInt; the attribute itself
            // stays owned by this document.
            target.set(index);
        }
    }
    
    /**
     * Unsets the "index" attribute
     */
    public void unsetIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the index attribute by name; after this, getIndex reads 0 and xgetIndex
            // returns null.
            get_store().remove_attribute(INDEX$38);
        }
    }
    
    /**
     * Gets the "type" attribute
     */
    public java.lang.String getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the type attribute; there is no position argument because an element holds
            // at most one attribute of a name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$40);
            if (target == null)
            {
                // Absence is reported as null here, which differs from an attribute present with
                // empty text, since that path returns the string value.
                return null;
            }
            // Returns the attribute's text as a Java String.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public org.apache.xmlbeans.XmlString xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the XmlString view of type, or null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE$40);
            return target;
        }
    }
    
    /**
     * True if has "type" attribute
     */
    public boolean isSetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True exactly when the type attribute exists, whatever its text.
            return get_store().find_attribute_user(TYPE$40) != null;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(java.lang.String type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: the first call creates type, later calls overwrite it, so the element
            // never carries two type attributes.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$40);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$40);
            }
            // Writes the given String as the attribute's text.
            target.setStringValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(org.apache.xmlbeans.XmlString type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Find-or-add as in setType, taking the value from an XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE$40);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TYPE$40);
            }
            // Sets the found or newly added attribute from the passed XmlString.
            target.set(type);
        }
    }
    
    /**
     * Unsets the "type" attribute
     */
    public void unsetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the type attribute; getType then returns null.
            get_store().remove_attribute(TYPE$40);
        }
    }
    
    /**
     * Gets the "enabled" attribute
     */
    public boolean getEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the enabled attribute, null when it is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENABLED$42);
            if (target == null)
            {
                // A missing enabled attribute reads as false, the same as enabled="false"; use
                // isSetEnabled to tell them apart.
                return false;
            }
            // The attribute text is returned as a Java boolean by the SimpleValue.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabled" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the XmlBoolean view of enabled, or null when absent, unlike getEnabled which
            // falls back to false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$42);
            return target;
        }
    }
    
    /**
     * True if has "enabled" attribute
     */
    public boolean isSetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True exactly when the enabled attribute exists, so it separates an absent attribute
            // from one holding false.
            return get_store().find_attribute_user(ENABLED$42) != null;
        }
    }
    
    /**
     * Sets the "enabled" attribute
     */
    public void setEnabled(boolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add so repeated calls rewrite one enabled attribute: setEnabled(true) then
            // setEnabled(false) leaves a single enabled attribute holding false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENABLED$42);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ENABLED$42);
            }
            // Writes the boolean through the SimpleValue as the attribute's text.
            target.setBooleanValue(enabled);
        }
    }
    
    /**
     * Sets (as xml) the "enabled" attribute
     */
    public void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Same find-or-add as setEnabled, with the value taken from an XmlBoolean.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$42);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ENABLED$42);
            }
            // Sets the found or newly added attribute from the passed XmlBoolean.
            target.set(enabled);
        }
    }
    
    /**
     * Unsets the "enabled" attribute
     */
    public void unsetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the enabled attribute; getEnabled then falls back to false and isSetEnabled
            // to false.
            get_store().remove_attribute(ENABLED$42);
        }
    }
}
