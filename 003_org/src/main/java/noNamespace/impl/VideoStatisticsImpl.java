/*
 * Gives typed access to one XML element that holds six optional child elements of type
 * TimestampedInteger (peak, minimum and average for luma and for chroma) and three attributes
 * (units, first_media_DTS, last_media_DTS). It keeps no values of its own: each accessor reads or
 * writes the XMLBeans store behind the object, so changes show up in the document at once. The
 * element getters, add, unset and isSet methods, and all attribute accessors, lock the object's
 * monitor and check that it is still attached before touching the store. The element setters hand
 * that work to the base class helper instead. Element accessors always act on index 0 of their
 * name. Attribute setters reuse an existing attribute or create one before writing it. Only units
 * falls back to a schema default when it is absent.
 */
package noNamespace.impl;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import noNamespace.TimestampedInteger;
import noNamespace.VideoStatistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * The only fields are the constant names below; every property value lives in the store reached
 * through get_store(), so two wrappers over the same store see the same data.
 */
public class VideoStatisticsImpl extends XmlComplexContentImpl implements VideoStatistics
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes to the base class. The casts in the accessors below rely on the store
     * producing children and attributes of the matching typed classes for this type.
     */
    public VideoStatisticsImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All names use an empty namespace URI, so they match only unqualified children and
     * attributes.
     */
    private static final QName LUMAPEAK$0 = new QName("", "luma_peak");
    private static final QName LUMAMIN$2 = new QName("", "luma_min");
    private static final QName LUMAAVG$4 = new QName("", "luma_avg");
    private static final QName CHROMAPEAK$6 = new QName("", "chroma_peak");
    private static final QName CHROMAMIN$8 = new QName("", "chroma_min");
    private static final QName CHROMAAVG$10 = new QName("", "chroma_avg");
    /**
     * The last three names are passed only to the attribute calls of the store, the first six only
     * to the element calls; using one with the other kind of call would look in the wrong place
     * and find nothing.
     */
    private static final QName UNITS$12 = new QName("", "units");
    private static final QName FIRSTMEDIADTS$14 = new QName("", "first_media_DTS");
    private static final QName LASTMEDIADTS$16 = new QName("", "last_media_DTS");
    
    
    /**
     * Gets the "luma_peak" element
     */
    public TimestampedInteger getLumaPeak()
    {
        // Holding the monitor keeps the lookup and the cast together, so another thread using the
        // same document cannot change the children in between.
        synchronized (monitor())
        {
            // Fails before any store access if this object has been detached from its document, so
            // a stale wrapper cannot read data that was removed.
            check_orphaned();
            TimestampedInteger target = null;
            // Index 0 means the first luma_peak child. With none present the store gives null, so
            // callers get null for a missing element rather than an exception.
            target = (TimestampedInteger)get_store().find_element_user(LUMAPEAK$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "luma_peak" element
     */
    public boolean isSetLumaPeak()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children instead of fetching one, so an empty luma_peak element
            // still reports as set; a count of 2 also reports true.
            return get_store().count_elements(LUMAPEAK$0) != 0;
        }
    }
    
    /**
     * Sets the "luma_peak" element
     */
    public void setLumaPeak(TimestampedInteger lumaPeak)
    {
        // Passes the value and index 0 to the base class helper, which does its own locking and
        // find-or-create, so this method takes no monitor itself.
        generatedSetterHelperImpl(lumaPeak, LUMAPEAK$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "luma_peak" element
     */
    public TimestampedInteger addNewLumaPeak()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimestampedInteger target = null;
            // Always appends, even when a luma_peak already exists: after two calls there are two
            // children, and getLumaPeak still returns the first.
            target = (TimestampedInteger)get_store().add_element_user(LUMAPEAK$0);
            return target;
        }
    }
    
    /**
     * Unsets the "luma_peak" element
     */
    public void unsetLumaPeak()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0, so if duplicates were appended the next one
            // becomes the value getLumaPeak sees.
            get_store().remove_element(LUMAPEAK$0, 0);
        }
    }
    
    /**
     * Gets the "luma_min" element
     */
    public TimestampedInteger getLumaMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimestampedInteger target = null;
            // Same first-child lookup as luma_peak, keyed by the luma_min name; null means the
            // element is absent.
            target = (TimestampedInteger)get_store().find_element_user(LUMAMIN$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "luma_min" element
     */
    public boolean isSetLumaMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A non-zero count is the whole test, so isSetLumaMin and getLumaMin agree: true
            // exactly when getLumaMin would return non-null.
            return get_store().count_elements(LUMAMIN$2) != 0;
        }
    }
    
    /**
     * Sets the "luma_min" element
     */
    public void setLumaMin(TimestampedInteger lumaMin)
    {
        generatedSetterHelperImpl(lumaMin, LUMAMIN$2, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "luma_min" element
     */
    public TimestampedInteger addNewLumaMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimestampedInteger target = null;
            // Appends rather than replaces, so to discard an existing luma_min first call
            // unsetLumaMin, or use setLumaMin, which targets index 0.
            target = (TimestampedInteger)get_store().add_element_user(LUMAMIN$2);
            return target;
        }
    }
    
    /**
     * Unsets the "luma_min" element
     */
    public void unsetLumaMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(LUMAMIN$2, 0);
        }
    }
    
    /**
     * Gets the "luma_avg" element
     */
    public TimestampedInteger getLumaAvg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimestampedInteger target = null;
            // Returns the stored child itself, so edits made through the returned object change
            // the document directly.
            target = (TimestampedInteger)get_store().find_element_user(LUMAAVG$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "luma_avg" element
     */
    public boolean isSetLumaAvg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LUMAAVG$4) != 0;
        }
    }
    
    /**
     * Sets the "luma_avg" element
     */
    public void setLumaAvg(TimestampedInteger lumaAvg)
    {
        generatedSetterHelperImpl(lumaAvg, LUMAAVG$4, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "luma_avg" element
     */
    public TimestampedInteger addNewLumaAvg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimestampedInteger target = null;
            // The new luma_avg comes back empty; its content must be filled in through the
            // returned object.
            target = (TimestampedInteger)get_store().add_element_user(LUMAAVG$4);
            return target;
        }
    }
    
    /**
     * Unsets the "luma_avg" element
     */
    public void unsetLumaAvg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Acts on index 0 only; with two luma_avg children, one call leaves the second in
            // place.
            get_store().remove_element(LUMAAVG$4, 0);
        }
    }
    
    /**
     * Gets the "chroma_peak" element
     */
    public TimestampedInteger getChromaPeak()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimestampedInteger target = null;
            // Same index-0 lookup for chroma_peak as for the luma elements.
            target = (TimestampedInteger)get_store().find_element_user(CHROMAPEAK$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "chroma_peak" element
     */
    public boolean isSetChromaPeak()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CHROMAPEAK$6) != 0;
        }
    }
    
    /**
     * Sets the "chroma_peak" element
     */
    public void setChromaPeak(TimestampedInteger chromaPeak)
    {
        // Targets index 0 through the base helper, so it rewrites the first chroma_peak instead of
        // adding another one as addNewChromaPeak does.
        generatedSetterHelperImpl(chromaPeak, CHROMAPEAK$6, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "chroma_peak" element
     */
    public TimestampedInteger addNewChromaPeak()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimestampedInteger target = null;
            target = (TimestampedInteger)get_store().add_element_user(CHROMAPEAK$6);
            return target;
        }
    }
    
    /**
     * Unsets the "chroma_peak" element
     */
    public void unsetChromaPeak()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CHROMAPEAK$6, 0);
        }
    }
    
    /**
     * Gets the "chroma_min" element
     */
    public TimestampedInteger getChromaMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimestampedInteger target = null;
            // Null here means no chroma_min child exists; the schema default fallback used for
            // units does not apply to elements.
            target = (TimestampedInteger)get_store().find_element_user(CHROMAMIN$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "chroma_min" element
     */
    public boolean isSetChromaMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CHROMAMIN$8) != 0;
        }
    }
    
    /**
     * Sets the "chroma_min" element
     */
    public void setChromaMin(TimestampedInteger chromaMin)
    {
        generatedSetterHelperImpl(chromaMin, CHROMAMIN$8, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "chroma_min" element
     */
    public TimestampedInteger addNewChromaMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimestampedInteger target = null;
            // Each call adds one more chroma_min child after any existing ones.
            target = (TimestampedInteger)get_store().add_element_user(CHROMAMIN$8);
            return target;
        }
    }
    
    /**
     * Unsets the "chroma_min" element
     */
    public void unsetChromaMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CHROMAMIN$8, 0);
        }
    }
    
    /**
     * Gets the "chroma_avg" element
     */
    public TimestampedInteger getChromaAvg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimestampedInteger target = null;
            // First chroma_avg child, or null when there is none.
            target = (TimestampedInteger)get_store().find_element_user(CHROMAAVG$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "chroma_avg" element
     */
    public boolean isSetChromaAvg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CHROMAAVG$10) != 0;
        }
    }
    
    /**
     * Sets the "chroma_avg" element
     */
    public void setChromaAvg(TimestampedInteger chromaAvg)
    {
        // Same base helper call as the other element setters, with index 0 for the single
        // chroma_avg slot.
        generatedSetterHelperImpl(chromaAvg, CHROMAAVG$10, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "chroma_avg" element
     */
    public TimestampedInteger addNewChromaAvg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimestampedInteger target = null;
            target = (TimestampedInteger)get_store().add_element_user(CHROMAAVG$10);
            return target;
        }
    }
    
    /**
     * Unsets the "chroma_avg" element
     */
    public void unsetChromaAvg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first chroma_avg child only.
            get_store().remove_element(CHROMAAVG$10, 0);
        }
    }
    
    /**
     * Gets the "units" attribute
     */
    public String getUnits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks first for a units attribute actually present on this element.
            target = (SimpleValue)get_store().find_attribute_user(UNITS$12);
            if (target == null)
            {
            	// Only this attribute falls back to the schema default value. If the schema gives
            	// none, target stays null and the next check returns null.
            	target = (SimpleValue)get_default_attribute_value(UNITS$12);
            }
            if (target == null)
            {
                return null;
            }
            // The string comes from whichever object was found, the stored attribute or the
            // default, so the caller cannot tell which one supplied it.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "units" attribute
     */
    public XmlString xgetUnits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(UNITS$12);
            if (target == null)
            {
            	// Because of this fallback, a non-null result does not prove units is present in
            	// the document; the two DTS x-getters have no such fallback.
            	target = (XmlString)get_default_attribute_value(UNITS$12);
            }
            return target;
        }
    }
    
    /**
     * Sets the "units" attribute
     */
    public void setUnits(String units)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(UNITS$12);
            if (target == null)
            {
                // Created only when missing, so repeated calls overwrite one units attribute
                // instead of adding more.
                target = (SimpleValue)get_store().add_attribute_user(UNITS$12);
            }
            target.setStringValue(units);
        }
    }
    
    /**
     * Sets (as xml) the "units" attribute
     */
    public void xsetUnits(XmlString units)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(UNITS$12);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(UNITS$12);
            }
            // Writes the content of the given XmlString into the attribute found or created above.
            target.set(units);
        }
    }
    
    /**
     * Gets the "first_media_DTS" attribute
     */
    public java.math.BigInteger getFirstMediaDTS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // No default fallback here, unlike units: an absent first_media_DTS gives null.
            target = (SimpleValue)get_store().find_attribute_user(FIRSTMEDIADTS$14);
            if (target == null)
            {
                return null;
            }
            // Read as a BigInteger, so a value above the range of long, e.g. 9223372036854775808,
            // is still returned exactly.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "first_media_DTS" attribute
     */
    public XmlInteger xgetFirstMediaDTS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_attribute_user(FIRSTMEDIADTS$14);
            // Returns the typed attribute object itself, or null when absent.
            return target;
        }
    }
    
    /**
     * Sets the "first_media_DTS" attribute
     */
    public void setFirstMediaDTS(java.math.BigInteger firstMediaDTS)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(FIRSTMEDIADTS$14);
            if (target == null)
            {
                // Adds the attribute only when it is missing, so there is at most one
                // first_media_DTS after any number of calls.
                target = (SimpleValue)get_store().add_attribute_user(FIRSTMEDIADTS$14);
            }
            // Stores the number as the attribute's integer text.
            target.setBigIntegerValue(firstMediaDTS);
        }
    }
    
    /**
     * Sets (as xml) the "first_media_DTS" attribute
     */
    public void xsetFirstMediaDTS(XmlInteger firstMediaDTS)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_attribute_user(FIRSTMEDIADTS$14);
            if (target == null)
            {
                target = (XmlInteger)get_store().add_attribute_user(FIRSTMEDIADTS$14);
            }
            // Writes the content of the given XmlInteger into the existing or newly added
            // attribute.
            target.set(firstMediaDTS);
        }
    }
    
    /**
     * Gets the "last_media_DTS" attribute
     */
    public java.math.BigInteger getLastMediaDTS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LASTMEDIADTS$16);
            if (target == null)
            {
                // An absent last_media_DTS gives null, never a default.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "last_media_DTS" attribute
     */
    public XmlInteger xgetLastMediaDTS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_attribute_user(LASTMEDIADTS$16);
            // Typed attribute object or null, with no schema default consulted.
            return target;
        }
    }
    
    /**
     * Sets the "last_media_DTS" attribute
     */
    public void setLastMediaDTS(java.math.BigInteger lastMediaDTS)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LASTMEDIADTS$16);
            if (target == null)
            {
                // Same find-or-create step as for first_media_DTS, keeping a single attribute.
                target = (SimpleValue)get_store().add_attribute_user(LASTMEDIADTS$16);
            }
            target.setBigIntegerValue(lastMediaDTS);
        }
    }
    
    /**
     * Sets (as xml) the "last_media_DTS" attribute
     */
    public void xsetLastMediaDTS(XmlInteger lastMediaDTS)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_attribute_user(LASTMEDIADTS$16);
            if (target == null)
            {
                // Created only when missing before its value is overwritten.
                target = (XmlInteger)get_store().add_attribute_user(LASTMEDIADTS$16);
            }
            target.set(lastMediaDTS);
        }
    }
}
