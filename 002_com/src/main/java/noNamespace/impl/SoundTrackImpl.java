/*
 * Maps the SoundTrack XML complex type onto Java through Apache XmlBeans. It reads and writes the
 * child elements codec, channel_layout, sample_rate, bit_depth, dmix_drc, udc2, udi2 and version
 * in the underlying XML store. Every accessor locks the object's monitor, checks that the object
 * is still attached to a document, and then works on the first child whose name matches one of the
 * QName constants. Complex children come back as live typed objects. The simple children
 * bit_depth, udc2, udi2 and version each have both a plain Java value accessor and an XML-typed
 * accessor. Getters, xgetters and isSet methods never create elements; setters create the first
 * matching child when it is missing and then overwrite it, and unset methods remove it.
 */
package noNamespace.impl;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import noNamespace.ChannelLayout;
import noNamespace.Codec;
import noNamespace.DmixDrc;
import noNamespace.SampleRate;
import noNamespace.SoundTrack;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlPositiveInteger;

/**
 * An XML SoundTrack(@).
 *
 * This is a complex type.
 */
public class SoundTrackImpl extends noNamespace.impl.DataContentTrackImpl implements SoundTrack
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Each name uses an empty namespace URI, so it matches only unqualified child elements; every
     * accessor of that element passes this constant to the store as its lookup key.
     */
    private static final QName CODEC$0 = 
        new QName("", "codec");
    private static final QName CHANNELLAYOUT$2 = 
        new QName("", "channel_layout");
    private static final QName SAMPLERATE$4 = 
        new QName("", "sample_rate");
    private static final QName BITDEPTH$6 = 
        new QName("", "bit_depth");
    private static final QName DMIXDRC$8 = 
        new QName("", "dmix_drc");
    private static final QName UDC2$10 = 
        new QName("", "udc2");
    private static final QName UDI2$12 = 
        new QName("", "udi2");
    private static final QName VERSION$14 = 
        new QName("", "version");
    
    /**
     * sType is handed unchanged to DataContentTrackImpl, which carries the schema type describing
     * this element's content.
     */
    public SoundTrackImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "codec" element
     */
    @Override
	public Codec getCodec()
    {
        // Holding the monitor keeps this lookup from interleaving with another thread that changes
        // the same document.
        synchronized (monitor())
        {
            // Throws when this object has been detached from its document, so a stale reference
            // fails instead of reading detached data.
            check_orphaned();
            Codec target = null;
            // Index 0 selects the first codec child; the returned object is a live view, so
            // changes made through it alter the document directly.
            target = (Codec)get_store().find_element_user(CODEC$0, 0);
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
    @Override
	public void setCodec(Codec codec)
    {
        // The singleton helper finds the first codec child, appends one if none exists, and copies
        // the given object's contents into it; any later codec children are left untouched.
        generatedSetterHelperImpl(codec, CODEC$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "codec" element
     */
    @Override
	public Codec addNewCodec()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Codec target = null;
            // Always appends, even when a codec already exists; because getCodec reads index 0,
            // calling this twice leaves a second codec that getCodec never returns.
            target = (Codec)get_store().add_element_user(CODEC$0);
            return target;
        }
    }
    
    /**
     * Gets the "channel_layout" element
     */
    @Override
	public ChannelLayout getChannelLayout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ChannelLayout target = null;
            // Returns the first channel_layout child or null when there is none; the object is
            // live, so edits through it change the document.
            target = (ChannelLayout)get_store().find_element_user(CHANNELLAYOUT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "channel_layout" element
     */
    @Override
	public void setChannelLayout(ChannelLayout channelLayout)
    {
        // Overwrites the first channel_layout in place, or appends one when absent, by copying the
        // argument's contents rather than attaching the argument itself.
        generatedSetterHelperImpl(channelLayout, CHANNELLAYOUT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "channel_layout" element
     */
    @Override
	public ChannelLayout addNewChannelLayout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ChannelLayout target = null;
            // Appends without checking for an existing channel_layout, so a second call creates a
            // sibling that getChannelLayout does not see.
            target = (ChannelLayout)get_store().add_element_user(CHANNELLAYOUT$2);
            return target;
        }
    }
    
    /**
     * Gets the "sample_rate" element
     */
    @Override
	public SampleRate getSampleRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SampleRate target = null;
            // Same first-child lookup as the other complex elements; an absent sample_rate gives
            // null.
            target = (SampleRate)get_store().find_element_user(SAMPLERATE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "sample_rate" element
     */
    @Override
	public void setSampleRate(SampleRate sampleRate)
    {
        // Copies sampleRate into the first sample_rate child, creating that child first if needed.
        generatedSetterHelperImpl(sampleRate, SAMPLERATE$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "sample_rate" element
     */
    @Override
	public SampleRate addNewSampleRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SampleRate target = null;
            // Appends a new empty sample_rate even if one exists; fill it in through the returned
            // object.
            target = (SampleRate)get_store().add_element_user(SAMPLERATE$4);
            return target;
        }
    }
    
    /**
     * Gets the "bit_depth" element
     */
    @Override
	public BigInteger getBitDepth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(BITDEPTH$6, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element text to a BigInteger, so text 24 gives 24; an absent element
            // gives null rather than zero, so callers must handle null or check isSetBitDepth
            // first.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "bit_depth" element
     */
    @Override
	public XmlPositiveInteger xgetBitDepth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            // Returns the XML node typed as a positive integer, or null when bit_depth is absent,
            // letting callers inspect the schema value without conversion.
            target = (XmlPositiveInteger)get_store().find_element_user(BITDEPTH$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "bit_depth" element
     */
    @Override
	public boolean isSetBitDepth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every bit_depth child, so any count above zero counts as present.
            return get_store().count_elements(BITDEPTH$6) != 0;
        }
    }
    
    /**
     * Sets the "bit_depth" element
     */
    @Override
	public void setBitDepth(BigInteger bitDepth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reusing the first existing element means repeated calls update in place:
            // setBitDepth(16) then setBitDepth(24) leaves one bit_depth holding 24.
            target = (SimpleValue)get_store().find_element_user(BITDEPTH$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(BITDEPTH$6);
            }
            target.setBigIntegerValue(bitDepth);
        }
    }
    
    /**
     * Sets (as xml) the "bit_depth" element
     */
    @Override
	public void xsetBitDepth(XmlPositiveInteger bitDepth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger)get_store().find_element_user(BITDEPTH$6, 0);
            if (target == null)
            {
                target = (XmlPositiveInteger)get_store().add_element_user(BITDEPTH$6);
            }
            // set copies the value of the given node into this document's element; the argument
            // stays where it was.
            target.set(bitDepth);
        }
    }
    
    /**
     * Unsets the "bit_depth" element
     */
    @Override
	public void unsetBitDepth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first bit_depth child.
            get_store().remove_element(BITDEPTH$6, 0);
        }
    }
    
    /**
     * Gets the "dmix_drc" element
     */
    @Override
	public DmixDrc getDmixDrc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DmixDrc target = null;
            // dmix_drc is optional, unlike codec, channel_layout and sample_rate, which have no
            // isSet or unset methods; null here means it is absent.
            target = (DmixDrc)get_store().find_element_user(DMIXDRC$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "dmix_drc" element
     */
    @Override
	public boolean isSetDmixDrc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any dmix_drc child, not only the first, makes this true.
            return get_store().count_elements(DMIXDRC$8) != 0;
        }
    }
    
    /**
     * Sets the "dmix_drc" element
     */
    @Override
	public void setDmixDrc(DmixDrc dmixDrc)
    {
        // Creates the first dmix_drc child when it is missing, then copies dmixDrc's contents into
        // it.
        generatedSetterHelperImpl(dmixDrc, DMIXDRC$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "dmix_drc" element
     */
    @Override
	public DmixDrc addNewDmixDrc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DmixDrc target = null;
            // Appends unconditionally, so check isSetDmixDrc first to avoid a duplicate that
            // getDmixDrc ignores.
            target = (DmixDrc)get_store().add_element_user(DMIXDRC$8);
            return target;
        }
    }
    
    /**
     * Unsets the "dmix_drc" element
     */
    @Override
	public void unsetDmixDrc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first dmix_drc child only.
            get_store().remove_element(DMIXDRC$8, 0);
        }
    }
    
    /**
     * Gets the "udc2" element
     */
    @Override
	public boolean getUdc2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(UDC2$10, 0);
            if (target == null)
            {
                // An absent udc2 reads as false, indistinguishable from an explicit false;
                // isSetUdc2 tells the two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "udc2" element
     */
    @Override
	public XmlBoolean xgetUdc2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Null when udc2 is absent, so this is the one getter that separates missing from
            // false in a single call.
            target = (XmlBoolean)get_store().find_element_user(UDC2$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "udc2" element
     */
    @Override
	public boolean isSetUdc2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(UDC2$10) != 0;
        }
    }
    
    /**
     * Sets the "udc2" element
     */
    @Override
	public void setUdc2(boolean udc2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Updates the first udc2 in place so repeated sets never add siblings; the element is
            // created only on the first call.
            target = (SimpleValue)get_store().find_element_user(UDC2$10, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(UDC2$10);
            }
            target.setBooleanValue(udc2);
        }
    }
    
    /**
     * Sets (as xml) the "udc2" element
     */
    @Override
	public void xsetUdc2(XmlBoolean udc2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(UDC2$10, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(UDC2$10);
            }
            // Copies the boolean value of the given node into the element; the argument is not
            // attached to this document.
            target.set(udc2);
        }
    }
    
    /**
     * Unsets the "udc2" element
     */
    @Override
	public void unsetUdc2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first udc2 child; getUdc2 then returns false.
            get_store().remove_element(UDC2$10, 0);
        }
    }
    
    /**
     * Gets the "udi2" element
     */
    @Override
	public boolean getUdi2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(UDI2$12, 0);
            if (target == null)
            {
                // A missing udi2 is reported as false, exactly as for udc2; use isSetUdi2 to
                // detect absence.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "udi2" element
     */
    @Override
	public XmlBoolean xgetUdi2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the typed node or null, letting callers tell a missing udi2 from a false
            // one.
            target = (XmlBoolean)get_store().find_element_user(UDI2$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "udi2" element
     */
    @Override
	public boolean isSetUdi2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(UDI2$12) != 0;
        }
    }
    
    /**
     * Sets the "udi2" element
     */
    @Override
	public void setUdi2(boolean udi2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the first udi2 and appends one only when none exists, so setUdi2(true) then
            // setUdi2(false) leaves a single udi2 holding false.
            target = (SimpleValue)get_store().find_element_user(UDI2$12, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(UDI2$12);
            }
            target.setBooleanValue(udi2);
        }
    }
    
    /**
     * Sets (as xml) the "udi2" element
     */
    @Override
	public void xsetUdi2(XmlBoolean udi2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(UDI2$12, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(UDI2$12);
            }
            // Copies udi2's value into this document's element rather than inserting the argument
            // node.
            target.set(udi2);
        }
    }
    
    /**
     * Unsets the "udi2" element
     */
    @Override
	public void unsetUdi2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first udi2 child.
            get_store().remove_element(UDI2$12, 0);
        }
    }
    
    /**
     * Gets the "version" element
     */
    @Override
	public BigInteger getVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(VERSION$14, 0);
            if (target == null)
            {
                return null;
            }
            // Returns null when version is absent, so a missing version is not reported as zero.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "version" element
     */
    @Override
	public XmlInteger xgetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            // version is typed as a general XML integer, unlike bit_depth, so its schema type does
            // not restrict it to positive values.
            target = (XmlInteger)get_store().find_element_user(VERSION$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "version" element
     */
    @Override
	public boolean isSetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VERSION$14) != 0;
        }
    }
    
    /**
     * Sets the "version" element
     */
    @Override
	public void setVersion(BigInteger version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same find-or-append step as the other simple setters: the first version element is
            // reused, otherwise one is added before the value is written.
            target = (SimpleValue)get_store().find_element_user(VERSION$14, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(VERSION$14);
            }
            target.setBigIntegerValue(version);
        }
    }
    
    /**
     * Sets (as xml) the "version" element
     */
    @Override
	public void xsetVersion(XmlInteger version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_element_user(VERSION$14, 0);
            if (target == null)
            {
                target = (XmlInteger)get_store().add_element_user(VERSION$14);
            }
            // Copies the value of the given XmlInteger into the first version element.
            target.set(version);
        }
    }
    
    /**
     * Unsets the "version" element
     */
    @Override
	public void unsetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first version child; getVersion returns null afterwards unless another
            // version element follows it.
            get_store().remove_element(VERSION$14, 0);
        }
    }
}
