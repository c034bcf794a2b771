/*
 * Wraps a string-to-string attribute map and gives typed accessors for fixed keys, converting
 * values to numbers, enums, booleans, crop rectangles and a deinterlace mode. Every accessor reads
 * the one wrapped map through getString, and that map is never null after construction. Missing
 * keys yield null, or false for boolean flags. Bad values differ: the tryGet helpers and enum
 * lookups return null, while the integer and crop accessors let NumberFormatException escape. The
 * nested Util class builds new attribute maps or writes target size keys.
 */
package com.apple.jingle.g5;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.types.DeinterlaceMode;
import com.apple.jingle.foghorn.media.types.HDRFormat;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Used to get typed attributes from a w/g5 context
 *
 */
public class AttributeReader
{
    /**
     * Create a new instance of the utility
     * @param attributes
     * is a basic key/value attributes map. A null map is treated as empty.
     */
    public AttributeReader(Map<String, String> attributes) {
        // Keeps the caller's map by reference, so later changes to it show through every accessor.
        // A null argument becomes an empty HashMap, so lookups never hit a null map.
        this.attributes = (null != attributes)
                ? attributes
                : Maps.<String,String>newHashMap();
    }


    /**
     * Static factory equal to the constructor, with the same null handling.
     */
    public static AttributeReader create(Map<String, String> attributes) {
        return new AttributeReader(attributes);
    }

    /**
     * Return a new map instance that is filled with these attributes.
     * @return Map of attributes (never null).
     */
    public Map<String, String> toMap() {
        // The TreeMap sorts the copy by key. It is a separate map, so changes to it do not reach
        // this reader.
        final Map<String, String> map = new TreeMap<String, String>();
        addToMap(map);
        return map;
    }

    /**
     * Populates map with attributes
     * @param map
     * is the destination of the attributes. Cannot be null.
     */
    public void addToMap(@Nonnull Map<String, String> map) {
        // putAll overwrites any destination keys that are already present with these attribute
        // values.
        map.putAll(attributes);
    }

    /**
     * @param key Search key
     * @return The attribute with key or null.
     */
    @Nullable
    public String getString(String key) {
        return attributes.get(key);
    }

    /**
     * @param key Search key
     * @return the big decimal value for the attribute specified by the key
     * null if there is no attribute with that key or if it cannot be converted
     * to a big decimal
     */
    @Nullable
    public BigDecimal tryGetBigDecimal(String key) {
        String value = getString(key);
        if (null != value) {
            try {
                // Any parse failure is swallowed, so null means the key is absent or the value is
                // unparsable. "1.5e3" gives 1500, and "abc" gives null.
                return new BigDecimal(value);
            } catch (Exception ignored) {
            }
        }

        return null;
    }

    @Nullable
    public Long tryGetLong(String key) {
        String value = getString(key);
        if (null != value) {
            try {
                // Accepts only a plain decimal integer within long range. "42" gives 42, while
                // "42.0" or "9223372036854775808" give null.
                return new Long( value);
            }
            catch (Exception ignored) {
            }
        }

        return null;
    }

    @Nullable
    private <T extends Enum<T>> T getEnumFromAttr(Class<T> enumType, String key) {
        T result;
        String attr = getString(key);
        if (attr != null) {
            try {
                // Needs the exact, case-sensitive constant name. "HDR10" maps to HDRFormat.HDR10,
                // while "hdr10" or " HDR10" give null.
                result = Enum.valueOf(enumType, attr);
            } catch (IllegalArgumentException ignored) {
                result = null;
            }
        } else {
            result = null;
        }
        return result;
    }

    public Integer originVfcsjPk() {
        String value = getString("apple.g5.origin.mz_video_file_component_set_join");
        if (null != value) {
            String[] ids = value.split(",");
            // Takes the first of the comma-separated ids, so "12,34" gives 12. A value made only
            // of commas, such as ",", splits to an empty array because trailing empty strings are
            // dropped, so null is returned. An empty or non-numeric first id makes parseInt throw
            // NumberFormatException.
            return ids.length > 0 ? Integer.parseInt(ids[0]) : null;
        }
        return null;
    }

    @Nullable
    public String assetFlavor() {
        return getString("apple.asset_flavor");
    }

    @Nonnull
    public String assetFlavor(@Nonnull String defaultValue) {
        // Falls back only when the attribute is absent. A present but empty string is returned
        // unchanged.
        String value = assetFlavor();
        if (null != value) {
            return value;
        }
        return defaultValue;
    }

    @Nullable
    public Integer hlsSegmentLength() {
        String value = getString("apple.g5.intermediate.hls_segment_length");
        if (value != null) {
            // Unlike tryGetLong, a non-integer value throws NumberFormatException instead of
            // returning null.
            return Integer.valueOf(value);
        } else {
            return null;
        }
    }

    @Nullable
    public MediaKind mediaKind() {
        return getEnumFromAttr(MediaKind.class, "apple.g5.intermediate.media_kind");
    }

    @Nullable
    public FeatureKind featureKind() {
        return getEnumFromAttr(FeatureKind.class, "featurekind");
    }

    @Nullable
    public FeatureKind intermediateAnalysisfeatureKind() {
        return getEnumFromAttr(FeatureKind.class, "apple.g5.intermediate.analysis.featurekind");
    }

    @Nullable
    public G5ContentAnalysisType g5ContentAnalysisType() {
        return getEnumFromAttr(G5ContentAnalysisType.class, "apple.g5.origin.analisys");
    }

    @Nullable
    public Long cutImageMillis() {
        // The three cut accessors all use tryGetLong, so an absent key and a bad number both yield
        // null.
        return tryGetLong("apple.g5.cutimage.millis");
    }

    @Nullable
    public Long cutPreviewStartMillis() {
        return tryGetLong("apple.g5.cutpreview.start.millis");
    }

    @Nullable
    public Long cutPreviewEndMillis() {
        return tryGetLong("apple.g5.cutpreview.end.millis");
    }

    @Nullable
    public MediaAudioType mediaAudioType() { return getEnumFromAttr(MediaAudioType.class, "apple.g5.intermediate.audio_demux_type"); }

    public VideoGrade videoGrade() {
        return getEnumFromAttr(VideoGrade.class, "apple.g5.intermediate.video_grade");
    }

    public HDRFormat hdrFormat() { return getEnumFromAttr(HDRFormat.class, "hdr.format"); }

    public AudioGrade audioGrade() {
        return getEnumFromAttr(AudioGrade.class, "apple.g5.intermediate.audio_grade");
    }

    public CombiningPreference combiningPreference() {
        return getEnumFromAttr(CombiningPreference.class, "apple.g5.intermediate.subtitle.combining_preference");
    }

    public VTTVersion webVTTVersion() {
        return getEnumFromAttr(VTTVersion.class, "webvtt.version");
    }

    @Nullable
    public Integer targetWidth() {
        String value = getString("apple.g5.intermediate.subtitle.target.width");
        if (null != value) {
            // Reads the key that Util.setTargetWidthAndHeight writes. A non-integer value, or one
            // outside int range, throws NumberFormatException.
            return Integer.valueOf(value);
        } else {
            return null;
        }
    }

    @Nullable
    public Integer targetHeight() {
        String value = getString("apple.g5.intermediate.subtitle.target.height");
        if (null != value) {
            return Integer.valueOf(value);
        } else {
            return null;
        }
    }

    public MediaSubKind mediaSubKind() {
        return getEnumFromAttr(MediaSubKind.class, "apple.g5.intermediate.media_subkind");
    }

    public FrameGeometry.CropRectangle appliedCrop() {
        FrameGeometry.CropRectangle cropRectangle = null;
        String attr = getString("apple.g5.intermediate.applied_crop");
        if (attr != null) {
            cropRectangle = new FrameGeometry.CropRectangle(attr);
        }
        return cropRectangle;
    }

    public FrameGeometry.CropRectangle cropRectangle() {
        FrameGeometry.CropRectangle cropRectangle = null;
        String cropTop = getString("crop.top");
        String cropBottom = getString("crop.bottom");
        String cropLeft = getString("crop.left");
        String cropRight = getString("crop.right");
        // A rectangle is built when any one side is present, and longForString turns missing sides
        // into 0. With only crop.top=8, the result has top 8 and bottom, left and right 0. A
        // non-numeric side throws NumberFormatException.
        if (cropTop != null || cropBottom != null || cropLeft != null || cropRight != null) {
            cropRectangle = new FrameGeometry.CropRectangle(
                    Util.longForString(cropTop),
                    Util.longForString(cropBottom),
                    Util.longForString(cropLeft),
                    Util.longForString(cropRight));
        }
        return cropRectangle;
    }

    public String displayAspectRatio() {
        return getString("image.display_aspect_ratio");
    }

    public DeinterlaceMode deinterlaceMode() {
        DeinterlaceMode deinterlaceMode = null;
        String dimStr = getString("video.deinterlace_mode");
        if (dimStr != null) {
            // Only the exact lowercase strings match. Any other value, such as "IVT", gives null,
            // the same as a missing key.
            if ("ivt".equals(dimStr)) {
                deinterlaceMode = DeinterlaceMode.IVT;
            } else if ("deinterlace".equals(dimStr)) {
                deinterlaceMode = DeinterlaceMode.DEINTERLACE;
            }
        }
        return deinterlaceMode;
    }

    public String captionsOffset() {
        return getString("program.start.timecode");
    }

    public boolean force51Downmix() {
        // Boolean.parseBoolean is true only for "true" in any letter case, so a missing key, "yes"
        // or "1" reads as false. The same holds for every flag below.
        return Boolean.parseBoolean(getString("audio.surround.force_5_1_downmix"));
    }

    public boolean atmosToStereo21Downmix() {
        return Boolean.parseBoolean(getString("audio.transform_to.2_0"));
    }

    public boolean atmosToSurround51Downmix() {
        return Boolean.parseBoolean(getString("audio.transform_to.5_1"));
    }

    public boolean atmosToSurround71Downmix() {
        return Boolean.parseBoolean(getString("audio.transform_to.7_1"));
    }

    public boolean isVoiceOver() {
       return Boolean.parseBoolean(getString("audio.voice_over"));
    }

    public boolean isAverageBWBasedHLS() {
       return Boolean.parseBoolean(getString("apple.g5.encoding.average.bw.based.hls"));
    }

    public boolean shouldBeFiltered() {
        return Boolean.parseBoolean(getString("apple.g5.intermediate.videograde.to.be.filtered"));
    }

    /**
     * Final and assigned once in the constructor, so the reader always sees the same map.
     */
    private final @Nonnull Map<String, String> attributes;

    /**
     * Abstract and holding only static methods, so it cannot be instantiated directly and its
     * helpers are called on the class.
     */
    public static abstract class Util {
        public static Map<String, String> copyAndAdd(Map<String, String> attributes,
                                                     String key, Object value) {
            // Always returns a new HashMap and leaves the input untouched. A null input starts
            // from empty, and a null key or value adds nothing. The value is stored through
            // String.valueOf, so 42 becomes "42" and replaces any existing entry for that key.
            final Map<String, String> copy = Maps.newHashMap();

            if (attributes != null) {
                copy.putAll(attributes);
            }
            if (key != null && value != null) {
                copy.put(key, String.valueOf(value));
            }
            return copy;
        }

        public static Map<String, String> copyAndAdd(Map<String, String> attributes,
                                                     Map<String, String> additionals) {
            final Map<String, String> copy = Maps.newHashMap();
            if (attributes != null) {
                copy.putAll(attributes);
            }
            // additionals is iterated without a null check, so it must not be null. Its entries
            // override same-key entries from attributes, and entries with a null key or value are
            // skipped.
            for (Map.Entry<String, String> entry : additionals.entrySet()) {
                final String key = entry.getKey();
                final String value = entry.getValue();
                if (key != null && value != null) {
                    copy.put(key, String.valueOf(value));
                }
            }
            return copy;
        }

        private static long longForString(String stringValue) {
            // Called by cropRectangle to turn a missing side into 0. A present value must parse as
            // a long, or NumberFormatException escapes.
            return stringValue != null ? Long.valueOf(stringValue) : 0;
        }

        public static void setTargetWidthAndHeight(@Nullable Map<String, String> attributes,
                                                   long width,
                                                   long height)
        {
            // Writes both keys or neither. A null map, or a width or height of 0 or less, leaves
            // the map unchanged, so (640, 0) writes nothing. Otherwise it changes the given map in
            // place, writing the keys that targetWidth and targetHeight read.
            if (null != attributes && width > 0 && height > 0) {
                attributes.put("apple.g5.intermediate.subtitle.target.width", Long.toString(width));
                attributes.put("apple.g5.intermediate.subtitle.target.height", Long.toString(height));
            }
        }
    }
}
