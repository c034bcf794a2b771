/*
 * Gives a video track element typed getters, setters and adders for its child elements, keeping
 * them in an XMLBeans store on top of what DataContentTrackImpl provides. Each child is keyed by a
 * QName with an empty namespace, and every accessor works on the element at index 0 under that
 * name. Accessors that reach the store directly do so inside synchronized(monitor()) after
 * check_orphaned(), so they share the lock of the underlying document. The simple-valued children
 * frame_rate, field_dominance and maximum_sample_size each have a plain Java get/set pair and an
 * xget/xset pair that works on the XML-typed holder. Only codec_details, frame_rate and
 * maximum_sample_size also get isSet and unset methods.
 */
package noNamespace.impl;

import javax.xml.namespace.QName;

import noNamespace.Codec;
import noNamespace.CodecDetails;
import noNamespace.Dimensions;
import noNamespace.FieldDominance;
import noNamespace.SampleDescription;
import noNamespace.VideoTrack;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.impl.values.JavaFloatHolderEx;

public class VideoTrackImpl extends DataContentTrackImpl implements VideoTrack {
    private static final long serialVersionUID = 1L;

    /**
     * sType is the schema type this instance represents and is passed unchanged to the base class.
     */
    public VideoTrackImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Because the namespace URI is empty, these names match only unqualified child elements. Each
     * constant is the key that every accessor for that child passes to the store.
     */
    private static final QName CODEC$2 =
        new QName("", "codec");

    private static final QName ENCODEDDIMENSIONS$4 =
        new QName("", "encoded_dimensions");

    private static final QName DISPLAYDIMENSIONS$6 =
        new QName("", "display_dimensions");

    private static final QName TRACKDIMENSIONS$8 =
        new QName("", "track_dimensions");

    private static final QName CODECDETAILS$10 =
        new QName("", "codec_details");

    private static final QName FRAMERATE$12 =
        new QName("", "frame_rate");

    private static final QName FIELDDOMINANCE$14 =
        new QName("", "field_dominance");

    private static final QName SAMPLEDESCRIPTION$16 =
        new QName("", "sample_description");

    private static final QName MAXIMUMSAMPLESIZE$18 =
        new QName("", "maximum_sample_size");

    /**
     * Gets the "codec" element
     */
    public Codec getCodec() {
        // Takes the document lock and checks that the object is still attached before reading.
        // find_element_user with index 0 yields the first codec child, or null when there is none.
        synchronized (monitor()) {
            check_orphaned();
            Codec target = null;
            target = (Codec) get_store().find_element_user(CODEC$2, 0);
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
        // Passes index 0 and the singleton kind to the XMLBeans setter helper, so the first codec
        // element is written, or created when absent, instead of a new one being appended.
        generatedSetterHelperImpl(codec, CODEC$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "codec" element
     */
    public Codec addNewCodec() {
        synchronized (monitor()) {
            check_orphaned();
            Codec target = null;
            // Appends unconditionally, so if a codec already exists this adds a second one while
            // getCodec keeps returning the first. The caller fills in the returned empty element.
            target = (Codec) get_store().add_element_user(CODEC$2);
            return target;
        }
    }

    /**
     * Gets the "encoded_dimensions" element
     */
    public Dimensions getEncodedDimensions() {
        synchronized (monitor()) {
            check_orphaned();
            Dimensions target = null;
            // The three Dimensions getters differ only in the QName they pass, so using the wrong
            // constant would quietly read a different dimensions element with no type error.
            target = (Dimensions) get_store().find_element_user(ENCODEDDIMENSIONS$4, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "encoded_dimensions" element
     */
    public void setEncodedDimensions(Dimensions encodedDimensions) {
        generatedSetterHelperImpl(encodedDimensions, ENCODEDDIMENSIONS$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "encoded_dimensions" element
     */
    public Dimensions addNewEncodedDimensions() {
        synchronized (monitor()) {
            check_orphaned();
            Dimensions target = null;
            // Like the other addNew methods, a repeated call adds another encoded_dimensions
            // element and does not replace the first one.
            target = (Dimensions) get_store().add_element_user(ENCODEDDIMENSIONS$4);
            return target;
        }
    }

    /**
     * Gets the "display_dimensions" element
     */
    public Dimensions getDisplayDimensions() {
        synchronized (monitor()) {
            check_orphaned();
            Dimensions target = null;
            target = (Dimensions) get_store().find_element_user(DISPLAYDIMENSIONS$6, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "display_dimensions" element
     */
    public void setDisplayDimensions(Dimensions displayDimensions) {
        generatedSetterHelperImpl(displayDimensions, DISPLAYDIMENSIONS$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "display_dimensions" element
     */
    public Dimensions addNewDisplayDimensions() {
        synchronized (monitor()) {
            check_orphaned();
            Dimensions target = null;
            target = (Dimensions) get_store().add_element_user(DISPLAYDIMENSIONS$6);
            return target;
        }
    }

    /**
     * Gets the "track_dimensions" element
     */
    public Dimensions getTrackDimensions() {
        synchronized (monitor()) {
            check_orphaned();
            Dimensions target = null;
            target = (Dimensions) get_store().find_element_user(TRACKDIMENSIONS$8, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "track_dimensions" element
     */
    public void setTrackDimensions(Dimensions trackDimensions) {
        generatedSetterHelperImpl(trackDimensions, TRACKDIMENSIONS$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "track_dimensions" element
     */
    public Dimensions addNewTrackDimensions() {
        synchronized (monitor()) {
            check_orphaned();
            Dimensions target = null;
            target = (Dimensions) get_store().add_element_user(TRACKDIMENSIONS$8);
            return target;
        }
    }

    /**
     * Gets the "codec_details" element
     */
    public CodecDetails getCodecDetails() {
        synchronized (monitor()) {
            check_orphaned();
            CodecDetails target = null;
            target = (CodecDetails) get_store().find_element_user(CODECDETAILS$10, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "codec_details" element
     */
    public boolean isSetCodecDetails() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is tested by count, so one codec_details child or several all make this
            // true.
            return get_store().count_elements(CODECDETAILS$10) != 0;
        }
    }

    /**
     * Sets the "codec_details" element
     */
    public void setCodecDetails(CodecDetails codecDetails) {
        generatedSetterHelperImpl(codecDetails, CODECDETAILS$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "codec_details" element
     */
    public CodecDetails addNewCodecDetails() {
        synchronized (monitor()) {
            check_orphaned();
            CodecDetails target = null;
            target = (CodecDetails) get_store().add_element_user(CODECDETAILS$10);
            return target;
        }
    }

    /**
     * Unsets the "codec_details" element
     */
    public void unsetCodecDetails() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the element at index 0. If addNewCodecDetails ran twice, one element
            // remains and isSetCodecDetails still returns true.
            get_store().remove_element(CODECDETAILS$10, 0);
        }
    }

    /**
     * Gets the "frame_rate" element
     */
    public float getFrameRate() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FRAMERATE$12, 0);
            // An absent frame_rate reads as 0.0f, which looks the same as a stored zero; use
            // isSetFrameRate to tell the two apart.
            if (target == null) {
                return 0.0f;
            }
            return target.getFloatValue();
        }
    }

    /**
     * Gets (as xml) the "frame_rate" element
     */
    public FrameRate xgetFrameRate() {
        synchronized (monitor()) {
            check_orphaned();
            FrameRate target = null;
            // Unlike getFrameRate, this returns null when the element is absent, and it gives the
            // XML-typed holder so the caller can inspect or validate the raw value.
            target = (FrameRate) get_store().find_element_user(FRAMERATE$12, 0);
            return target;
        }
    }

    /**
     * True if has "frame_rate" element
     */
    public boolean isSetFrameRate() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(FRAMERATE$12) != 0;
        }
    }

    /**
     * Sets the "frame_rate" element
     */
    public void setFrameRate(float frameRate) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: the first frame_rate is reused if present and appended otherwise, so
            // repeated calls never produce a second element.
            target = (SimpleValue) get_store().find_element_user(FRAMERATE$12, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(FRAMERATE$12);
            }
            target.setFloatValue(frameRate);
        }
    }

    /**
     * Sets (as xml) the "frame_rate" element
     */
    public void xsetFrameRate(FrameRate frameRate) {
        synchronized (monitor()) {
            check_orphaned();
            FrameRate target = null;
            target = (FrameRate) get_store().find_element_user(FRAMERATE$12, 0);
            if (target == null) {
                target = (FrameRate) get_store().add_element_user(FRAMERATE$12);
            }
            // Writes the given holder's value into the element that was found or created above.
            target.set(frameRate);
        }
    }

    /**
     * Unsets the "frame_rate" element
     */
    public void unsetFrameRate() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(FRAMERATE$12, 0);
        }
    }

    /**
     * Gets the "field_dominance" element
     */
    public FieldDominance.Enum getFieldDominance() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FIELDDOMINANCE$14, 0);
            // With no field_dominance element this returns null; otherwise the cast below takes
            // the enumeration constant that the element's schema type gives.
            if (target == null) {
                return null;
            }
            return (FieldDominance.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "field_dominance" element
     */
    public FieldDominance xgetFieldDominance() {
        synchronized (monitor()) {
            check_orphaned();
            FieldDominance target = null;
            target = (FieldDominance) get_store().find_element_user(FIELDDOMINANCE$14, 0);
            return target;
        }
    }

    /**
     * Sets the "field_dominance" element
     */
    public void setFieldDominance(FieldDominance.Enum fieldDominance) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same find-or-create pattern as setFrameRate, so the field_dominance element is
            // created on the first call and reused on later ones.
            target = (SimpleValue) get_store().find_element_user(FIELDDOMINANCE$14, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(FIELDDOMINANCE$14);
            }
            // setEnumValue stores the constant on the existing element rather than replacing the
            // element, so its position among the siblings is kept.
            target.setEnumValue(fieldDominance);
        }
    }

    /**
     * Sets (as xml) the "field_dominance" element
     */
    public void xsetFieldDominance(FieldDominance fieldDominance) {
        synchronized (monitor()) {
            check_orphaned();
            FieldDominance target = null;
            target = (FieldDominance) get_store().find_element_user(FIELDDOMINANCE$14, 0);
            if (target == null) {
                target = (FieldDominance) get_store().add_element_user(FIELDDOMINANCE$14);
            }
            target.set(fieldDominance);
        }
    }

    /**
     * Gets the "sample_description" element
     */
    public SampleDescription getSampleDescription() {
        synchronized (monitor()) {
            check_orphaned();
            SampleDescription target = null;
            // Returns the first sample_description child or null; addNewSampleDescription below
            // appends and does not replace it.
            target = (SampleDescription) get_store().find_element_user(SAMPLEDESCRIPTION$16, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "sample_description" element
     */
    public void setSampleDescription(SampleDescription sampleDescription) {
        generatedSetterHelperImpl(sampleDescription, SAMPLEDESCRIPTION$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "sample_description" element
     */
    public SampleDescription addNewSampleDescription() {
        synchronized (monitor()) {
            check_orphaned();
            SampleDescription target = null;
            target = (SampleDescription) get_store().add_element_user(SAMPLEDESCRIPTION$16);
            return target;
        }
    }

    /**
     * Gets the "maximum_sample_size" element
     */
    public long getMaximumSampleSize() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MAXIMUMSAMPLESIZE$18, 0);
            if (target == null) {
                // A missing maximum_sample_size reads as 0L, the same as an explicit 0; check
                // isSetMaximumSampleSize when that difference matters.
                return 0L;
            }
            return target.getLongValue();
        }
    }

    /**
     * Gets (as xml) the "maximum_sample_size" element
     */
    public XmlLong xgetMaximumSampleSize() {
        synchronized (monitor()) {
            check_orphaned();
            XmlLong target = null;
            // Returns null when the element is absent, unlike getMaximumSampleSize, which gives 0L
            // in that case.
            target = (XmlLong) get_store().find_element_user(MAXIMUMSAMPLESIZE$18, 0);
            return target;
        }
    }

    /**
     * True if has "maximum_sample_size" element
     */
    public boolean isSetMaximumSampleSize() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MAXIMUMSAMPLESIZE$18) != 0;
        }
    }

    /**
     * Sets the "maximum_sample_size" element
     */
    public void setMaximumSampleSize(long maximumSampleSize) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: the first maximum_sample_size element is reused, or added when
            // missing, before the long value is written into it.
            target = (SimpleValue) get_store().find_element_user(MAXIMUMSAMPLESIZE$18, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MAXIMUMSAMPLESIZE$18);
            }
            target.setLongValue(maximumSampleSize);
        }
    }

    /**
     * Sets (as xml) the "maximum_sample_size" element
     */
    public void xsetMaximumSampleSize(XmlLong maximumSampleSize) {
        synchronized (monitor()) {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong) get_store().find_element_user(MAXIMUMSAMPLESIZE$18, 0);
            // When no element exists, one is appended first so that set below always has a target.
            if (target == null) {
                target = (XmlLong) get_store().add_element_user(MAXIMUMSAMPLESIZE$18);
            }
            target.set(maximumSampleSize);
        }
    }

    /**
     * Unsets the "maximum_sample_size" element
     */
    public void unsetMaximumSampleSize() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the element at index 0 only. After this, getMaximumSampleSize returns 0L if
            // no other maximum_sample_size element remains.
            get_store().remove_element(MAXIMUMSAMPLESIZE$18, 0);
        }
    }

    /**
     * An XML frame_rate(@).
     */
    public static class FrameRateImpl extends JavaFloatHolderEx implements FrameRate {
        private static final long serialVersionUID = 1L;

        /**
         * The public constructor fixes the JavaFloatHolderEx flag to false, while the protected
         * one below lets a subclass pass its own value.
         */
        public FrameRateImpl(SchemaType sType) {
            super(sType, false);
        }

        protected FrameRateImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
