/*
 * Exposes the child elements of a sound track XML element as typed Java properties, added to the
 * track fields inherited from DataContentTrackImpl. Each accessor takes the store lock from
 * monitor(), calls check_orphaned() to confirm the object is still attached to its document, and
 * then reads or edits the element store from get_store() by one of the QName constants. The
 * complex children codec, channel_layout, sample_rate and dmix_drc are handed out as schema
 * objects. The simple children bit_depth, udc2, udi2, version and atmos_complexity are offered
 * both as Java values and, through the x-prefixed methods, as XmlBeans objects. Reads,
 * replacements and removals touch only the first occurrence (index 0) of an element, while the
 * addNew methods append.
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

/**
 * An XML Soundtrack.
 *
 * This is a complex type.
 */
public class SoundTrackImpl extends DataContentTrackImpl implements SoundTrack {
    /**
     * Fixed serialization version for instances of this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The XmlBeans type system supplies the schema type this object stands for, and it is passed
     * on to DataContentTrackImpl.
     */
    public SoundTrackImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every name below has an empty namespace URI, so it matches only unqualified child elements.
     * Each accessor finds its element by one of these names.
     */
    private static final QName CODEC = new QName("", "codec");
    private static final QName CHANNELLAYOUT = new QName("", "channel_layout");
    private static final QName SAMPLERATE = new QName("", "sample_rate");
    private static final QName BITDEPTH = new QName("", "bit_depth");
    private static final QName DMIXDRC = new QName("", "dmix_drc");
    private static final QName UDC2 = new QName("", "udc2");
    private static final QName UDI2 = new QName("", "udi2");
    private static final QName VERSION = new QName("", "version");
    private static final QName ATMOSCOMPLEXITY = new QName("", "atmos_complexity");

    /**
     * Gets the "codec" element
     */
    public Codec getCodec() {
        // Holding the store's lock keeps this lookup consistent with edits made at the same time
        // through other objects that share the store.
        synchronized (monitor()) {
            // Throws if this object has been detached from its document, so no read goes to a
            // store it no longer belongs to.
            check_orphaned();
            Codec target = null;
            // Takes the first codec child. If there is none, find_element_user yields null and the
            // caller gets null. Codec has no isSet method, so a null result is the only sign of
            // absence.
            target = (Codec)get_store().find_element_user(CODEC, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "codec" element
     */
    public void setCodec(Codec codec) {
        // The singleton helper works on index 0: it uses the existing codec if there is one,
        // appends one if there is not, and then sets it from the argument. Repeated calls
        // therefore never create a second codec.
        generatedSetterHelperImpl(codec, CODEC, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "codec" element
     */
    public Codec addNewCodec() {
        synchronized (monitor()) {
            check_orphaned();
            Codec target = null;
            // Appends after any existing codec rather than replacing it. If a codec is already
            // present, getCodec keeps returning that first one, not the new element.
            target = (Codec)get_store().add_element_user(CODEC);
            return target;
        }
    }

    /**
     * Gets the "channel_layout" element
     */
    public ChannelLayout getChannelLayout() {
        synchronized (monitor()) {
            check_orphaned();
            ChannelLayout target = null;
            // Same index-0 lookup as getCodec; a missing channel_layout yields null.
            target = (ChannelLayout)get_store().find_element_user(CHANNELLAYOUT, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "channel_layout" element
     */
    public void setChannelLayout(ChannelLayout channelLayout) {
        // Same singleton replace-or-create behaviour as setCodec.
        generatedSetterHelperImpl(channelLayout, CHANNELLAYOUT, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "channel_layout" element
     */
    public ChannelLayout addNewChannelLayout() {
        synchronized (monitor()) {
            check_orphaned();
            ChannelLayout target = null;
            // Appends even when a channel_layout exists; getChannelLayout still returns the first.
            target = (ChannelLayout)get_store().add_element_user(CHANNELLAYOUT);
            return target;
        }
    }

    /**
     * Gets the "sample_rate" element
     */
    public SampleRate getSampleRate() {
        synchronized (monitor()) {
            check_orphaned();
            SampleRate target = null;
            // A missing sample_rate yields null, and there is no isSet or unset pair for it.
            target = (SampleRate)get_store().find_element_user(SAMPLERATE, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "sample_rate" element
     */
    public void setSampleRate(SampleRate sampleRate) {
        generatedSetterHelperImpl(sampleRate, SAMPLERATE, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "sample_rate" element
     */
    public SampleRate addNewSampleRate() {
        synchronized (monitor()) {
            check_orphaned();
            SampleRate target = null;
            // Appends; a second sample_rate added here is not seen by getSampleRate, which reads
            // index 0.
            target = (SampleRate)get_store().add_element_user(SAMPLERATE);
            return target;
        }
    }

    /**
     * Gets the "bit_depth" element
     */
    public BigInteger getBitDepth() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reads the element as a SimpleValue so its text is converted to a BigInteger. An
            // absent element returns null rather than a number, so null here means unset.
            target = (SimpleValue)get_store().find_element_user(BITDEPTH, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "bit_depth" element
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetBitDepth() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // Returns the schema-typed object itself, or null if absent, so the content can be
            // checked against the positive-integer type instead of being converted.
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(BITDEPTH, 0);
            return target;
        }
    }

    /**
     * True if has "bit_depth" element
     */
    public boolean isSetBitDepth() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every bit_depth child, so any count above zero reports true.
            return get_store().count_elements(BITDEPTH) != 0;
        }
    }

    /**
     * Sets the "bit_depth" element
     */
    public void setBitDepth(BigInteger bitDepth) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first existing element and appends one only when none exists. For
            // example, setBitDepth(16) followed by setBitDepth(24) leaves a single element holding
            // 24.
            target = (SimpleValue)get_store().find_element_user(BITDEPTH, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(BITDEPTH);
            }
            target.setBigIntegerValue(bitDepth);
        }
    }

    /**
     * Sets (as xml) the "bit_depth" element
     */
    public void xsetBitDepth(org.apache.xmlbeans.XmlPositiveInteger bitDepth) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(BITDEPTH, 0);
            // The same create-if-absent step as setBitDepth, so the value below always has an
            // element to go into.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().add_element_user(BITDEPTH);
            }
            target.set(bitDepth);
        }
    }

    /**
     * Unsets the "bit_depth" element
     */
    public void unsetBitDepth() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first bit_depth element.
            get_store().remove_element(BITDEPTH, 0);
        }
    }

    /**
     * Gets the "dmix_drc" element
     */
    public DmixDrc getDmixDrc() {
        synchronized (monitor()) {
            check_orphaned();
            DmixDrc target = null;
            // dmix_drc is optional, unlike the three children above: null here pairs with
            // isSetDmixDrc returning false.
            target = (DmixDrc)get_store().find_element_user(DMIXDRC, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "dmix_drc" element
     */
    public boolean isSetDmixDrc() {
        synchronized (monitor()) {
            check_orphaned();
            // True as soon as at least one dmix_drc child exists.
            return get_store().count_elements(DMIXDRC) != 0;
        }
    }

    /**
     * Sets the "dmix_drc" element
     */
    public void setDmixDrc(DmixDrc dmixDrc) {
        // Replaces the first dmix_drc or creates it, using the same singleton helper as setCodec.
        generatedSetterHelperImpl(dmixDrc, DMIXDRC, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "dmix_drc" element
     */
    public DmixDrc addNewDmixDrc() {
        synchronized (monitor()) {
            check_orphaned();
            DmixDrc target = null;
            target = (DmixDrc)get_store().add_element_user(DMIXDRC);
            return target;
        }
    }

    /**
     * Unsets the "dmix_drc" element
     */
    public void unsetDmixDrc() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first dmix_drc; getDmixDrc then returns null if no other one exists.
            get_store().remove_element(DMIXDRC, 0);
        }
    }

    /**
     * Gets the "udc2" element
     */
    public boolean getUdc2() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // An absent udc2 reads as false, exactly like an element holding false. Use isSetUdc2
            // to tell the two apart, for example before deciding whether to write the element back
            // out.
            target = (SimpleValue)get_store().find_element_user(UDC2, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "udc2" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetUdc2() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Null when the element is absent, unlike getUdc2, which reports false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(UDC2, 0);
            return target;
        }
    }

    /**
     * True if has "udc2" element
     */
    public boolean isSetUdc2() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(UDC2) != 0;
        }
    }

    /**
     * Sets the "udc2" element
     */
    public void setUdc2(boolean udc2) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Updates the first udc2 element if one exists and appends one otherwise, so the
            // element is present after any call, even setUdc2(false).
            target = (SimpleValue)get_store().find_element_user(UDC2, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(UDC2);
            }
            target.setBooleanValue(udc2);
        }
    }

    /**
     * Sets (as xml) the "udc2" element
     */
    public void xsetUdc2(org.apache.xmlbeans.XmlBoolean udc2) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(UDC2, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(UDC2);
            }
            target.set(udc2);
        }
    }

    /**
     * Unsets the "udc2" element
     */
    public void unsetUdc2() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getUdc2 returns false and isSetUdc2 returns false.
            get_store().remove_element(UDC2, 0);
        }
    }

    /**
     * Gets the "udi2" element
     */
    public boolean getUdi2() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same rule as getUdc2: an absent udi2 and an explicit false both give false.
            target = (SimpleValue)get_store().find_element_user(UDI2, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "udi2" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetUdi2() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(UDI2, 0);
            return target;
        }
    }

    /**
     * True if has "udi2" element
     */
    public boolean isSetUdi2() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(UDI2) != 0;
        }
    }

    /**
     * Sets the "udi2" element
     */
    public void setUdi2(boolean udi2) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Create-if-absent, so after setUdi2(false) isSetUdi2 becomes true.
            target = (SimpleValue)get_store().find_element_user(UDI2, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(UDI2);
            }
            target.setBooleanValue(udi2);
        }
    }

    /**
     * Sets (as xml) the "udi2" element
     */
    public void xsetUdi2(org.apache.xmlbeans.XmlBoolean udi2) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(UDI2, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(UDI2);
            }
            target.set(udi2);
        }
    }

    /**
     * Unsets the "udi2" element
     */
    public void unsetUdi2() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(UDI2, 0);
        }
    }

    /**
     * Gets the "version" element
     */
    public BigInteger getVersion() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Returns null when version is absent. The x-form is XmlInteger rather than a positive
            // integer, so zero and negative values fit its type.
            target = (SimpleValue)get_store().find_element_user(VERSION, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "version" element
     */
    public org.apache.xmlbeans.XmlInteger xgetVersion() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(VERSION, 0);
            return target;
        }
    }

    /**
     * True if has "version" element
     */
    public boolean isSetVersion() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(VERSION) != 0;
        }
    }

    /**
     * Sets the "version" element
     */
    public void setVersion(BigInteger version) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first version element or appends one; repeated calls keep a single
            // element.
            target = (SimpleValue)get_store().find_element_user(VERSION, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(VERSION);
            }
            target.setBigIntegerValue(version);
        }
    }

    /**
     * Sets (as xml) the "version" element
     */
    public void xsetVersion(org.apache.xmlbeans.XmlInteger version) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(VERSION, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(VERSION);
            }
            // Sets the existing or newly added element from the given XML object.
            target.set(version);
        }
    }

    /**
     * Unsets the "version" element
     */
    public void unsetVersion() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(VERSION, 0);
        }
    }

    /**
     * Gets the "atmos_complexity" element
     */
    public BigInteger getAtmosComplexity() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // A missing atmos_complexity returns null, so callers must handle null before using
            // the number.
            target = (SimpleValue)get_store().find_element_user(ATMOSCOMPLEXITY, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "atmos_complexity" element
     */
    public org.apache.xmlbeans.XmlInteger xgetAtmosComplexity() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(ATMOSCOMPLEXITY, 0);
            return target;
        }
    }

    /**
     * True if has "atmos_complexity" element
     */
    public boolean isSetAtmosComplexity() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts atmos_complexity children; any non-zero count means set.
            return get_store().count_elements(ATMOSCOMPLEXITY) != 0;
        }
    }

    /**
     * Sets the "atmos_complexity" element
     */
    public void setAtmosComplexity(BigInteger atmosComplexity) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Create-if-absent as in setVersion. For example, two calls with 3 and then 5 leave
            // one element holding 5.
            target = (SimpleValue)get_store().find_element_user(ATMOSCOMPLEXITY, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(ATMOSCOMPLEXITY);
            }
            target.setBigIntegerValue(atmosComplexity);
        }
    }

    /**
     * Sets (as xml) the "atmos_complexity" element
     */
    public void xsetAtmosComplexity(org.apache.xmlbeans.XmlInteger atmosComplexity) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(ATMOSCOMPLEXITY, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(ATMOSCOMPLEXITY);
            }
            target.set(atmosComplexity);
        }
    }

    /**
     * Unsets the "atmos_complexity" element
     */
    public void unsetAtmosComplexity() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first atmos_complexity element.
            get_store().remove_element(ATMOSCOMPLEXITY, 0);
        }
    }
}
