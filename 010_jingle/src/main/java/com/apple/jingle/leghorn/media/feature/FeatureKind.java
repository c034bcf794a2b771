/*
 * Enumerates the kinds of media feature, each tied to a primary MediaKind (null for some) and an
 * optional set of secondary kinds, and lets each constant serve as a filter over media features.
 * The derived flags read the secondary set: a BURNED_IN entry marks burned-in video and a
 * DATA_ANALYSIS entry marks content analysis. For indexed lookups each constant lazily builds one
 * key under the shared "kind" key type; filter keeps only values stored under that key, while
 * meetsCriteria tests a single feature directly.
 */
package com.apple.jingle.leghorn.media.feature;

import com.apple.jingle.g5.MediaKind;
import com.apple.jingle.leghorn.media.index.IndexedMap;
import com.apple.jingle.leghorn.media.index.IndexedMapFilter;
import com.apple.jingle.leghorn.media.index.IndexedMapKey;
import com.apple.jingle.leghorn.media.index.IndexedMapKeyType;
import com.apple.jingle.leghorn.media.index.ValueSet;
import com.apple.jingle.leghorn.media.index.ValueSetFilter;
import com.google.common.collect.Collections2;
import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum FeatureKind implements ValueSetFilter<MediaFeature>, IndexedMapFilter<MediaFeature>, Serializable {
    // MediaKind.VIDEO
    VIDEO(MediaKind.VIDEO),
    VIDEO_HDR_MAPPING(MediaKind.VIDEO),
    VIDEO_RATINGS_PRE_ROLL_HDR_MAPPING(MediaKind.VIDEO),
    VIDEO_SDR_FROM_HDR(MediaKind.VIDEO),
    VIDEO_HDR10_FROM_DOLBYVISION(MediaKind.VIDEO),
    /**
     * These two are the only constants whose secondary set holds BURNED_IN, so isBurnedIn is true
     * only for them and encoding grouping keys keep their names instead of folding them into
     * VIDEO.
     */
    VIDEO_WITH_BURNED_IN_SUBTITLES(MediaKind.VIDEO, Sets.newHashSet(MediaKind.BURNED_IN)),
    VIDEO_WITH_BURNED_IN_WARNINGS(MediaKind.VIDEO, Sets.newHashSet(MediaKind.BURNED_IN)),
    VIDEO_STEREO_LEFT(MediaKind.VIDEO_STEREO),
    VIDEO_STEREO_RIGHT(MediaKind.VIDEO_STEREO),
    BROWSE_VIDEO(MediaKind.VIDEO),
    BRANCH_VIDEO(MediaKind.VIDEO),
    /**
     * The primary kind is the muxed kind itself, with VIDEO only as a secondary kind, so
     * getMediaKind does not return VIDEO for this constant.
     */
    MUXED_VIDEO_MEBX(MediaKind.MUXED_VIDEO_MEBX, Sets.newHashSet(MediaKind.VIDEO)),
    MUXED_VIDEO_MEBX_SLICE(MediaKind.MUXED_VIDEO_MEBX_SLICE, Sets.newHashSet(MediaKind.VIDEO)),
    SEGMENTED_VIDEO(MediaKind.VIDEO),
    PFRM_PROXY(MediaKind.VIDEO_PROXY, Sets.newHashSet(MediaKind.VIDEO)),
    MUXED_VIDEO_PFRM(MediaKind.MUXED_VIDEO_PFRM, Sets.newHashSet(MediaKind.VIDEO)),
    /**
     * Its secondary set holds VIDEO, not BURNED_IN, so isBurnedIn returns false and the encoding
     * grouping key folds it into VIDEO.
     */
    MUXED_VIDEO_WITH_BURNED_IN_SUBTITLES_PFRM(MediaKind.MUXED_VIDEO_PFRM, Sets.newHashSet(MediaKind.VIDEO)),
    PRE_ROLL(MediaKind.VIDEO),
    RATINGS_PRE_ROLL(MediaKind.VIDEO),
    MUXED_RATINGS_PRE_ROLL_MEBX(MediaKind.MUXED_VIDEO_MEBX, Sets.newHashSet(MediaKind.VIDEO)),
    CUT_PREVIEW(MediaKind.VIDEO),

    // Audio
    AUDIO(MediaKind.AUDIO),
    AUDIO_DEMUX(MediaKind.AUDIO_DEMUX),
    AUDIO_51_SURROUND(MediaKind.AUDIO),
    AUDIO_71_SURROUND(MediaKind.AUDIO),
    DOWNMIX(MediaKind.AUDIO),
    BINAURAL(MediaKind.AUDIO),
    NORMAL_LOUDNESS_AUDIO(MediaKind.AUDIO),
    INSERT_LOUDNESS_STEREO_AUDIO(MediaKind.AUDIO),
    /**
     * A DATA_ANALYSIS secondary kind is what makes isContentAnalysis true and puts a constant into
     * contentAnalysisFeatureKinds.
     */
    AUDIO_ENVELOPE(MediaKind.AUDIO_ENVELOPE, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    ATMOS_RENDERED_AUDIO(MediaKind.ATMOS_RENDERED_AUDIO),
    ATMOS_RENDERED_AUDIO_ENVELOPE(MediaKind.ATMOS_RENDERED_AUDIO_ENVELOPE, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    AUDIO_FROM_ATMOS(MediaKind.AUDIO),
    AUDIO_FOCUS(MediaKind.AUDIO),
    AUDIO_FOCUS_ENVELOPE(MediaKind.AUDIO_FOCUS_ENVELOPE, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    AUDIO_FOCUS_LOUDNESS_ANALYSIS(MediaKind.LOUDNESS_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),

    // DVS
    DVS(MediaKind.DVS),
    DVS_DEMUX(MediaKind.DVS_DEMUX),
    NORMAL_LOUDNESS_DVS(MediaKind.DVS),
    DVS_ENVELOPE(MediaKind.DVS_ENVELOPE, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    ATMOS_RENDERED_DVS(MediaKind.ATMOS_RENDERED_DVS),
    ATMOS_RENDERED_DVS_ENVELOPE(MediaKind.ATMOS_RENDERED_DVS_ENVELOPE, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    DVS_FROM_ATMOS(MediaKind.DVS),
    AD_NARRATION(MediaKind.DVS),
    AD_NARRATION_OBJECT_BASED(MediaKind.DVS),
    AD_NARRATION_SURROUND(MediaKind.DVS),

    // SUBTITLES
    SUBTITLES(MediaKind.SUBTITLES),
    FORCED_SUBTITLES(MediaKind.SUBTITLES),
    COMMENTARY_SUBTITLES(MediaKind.SUBTITLES),
    SDH(MediaKind.SDH),
    CAPTIONS(MediaKind.CAPTIONS),
    CHAPTERS(MediaKind.CHAPTERS),
    THUMBNAILS(MediaKind.THUMBNAILS),

    // Images
    PRODUCTION_STILL(MediaKind.PRODUCTION_STILL),
    DUB_CREDIT(MediaKind.DUB_CREDIT),
    PREVIEW_IMAGE(MediaKind.PREVIEW_IMAGE),
    CBFC_CERTIFICATE(MediaKind.IMAGE),

    // Analysis
    QUALITY_STATS(MediaKind.QUALITY_STATS),
    MOTION_OVERLAY_IMAGE(MediaKind.MOTION_OVERLAY_IMAGE),
    LOUDNESS_ANALYSIS(MediaKind.LOUDNESS_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    OBJECT_BASED_LOUDNESS_ANALYSIS(MediaKind.OBJECT_BASED_LOUDNESS_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    ATMOS_RENDERED_LOUDNESS_AUDIO_ANALYSIS(MediaKind.LOUDNESS_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    ATMOS_RENDERED_LOUDNESS_DVS_ANALYSIS(MediaKind.LOUDNESS_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    INTERLEAVE_ANALYSIS(MediaKind.INTERLEAVE_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    DUPFRAME_ANALYSIS(MediaKind.DUPFRAME_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    DETECTUPSCALING_ANALYSIS(MediaKind.DETECTUPSCALING_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    COMPARE_VIDEO_SOURCES_ANALYSIS(MediaKind.COMPARE_VIDEO_SOURCES_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    FACEDETECT_ANALYSIS(MediaKind.FACEDETECT_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    MONOAUDIO_ANALYSIS(MediaKind.MONOAUDIO_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    AUDIOCLIPPING_ANALYSIS(MediaKind.AUDIOCLIPPING_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    ALIGNSCENECUTS_ANALYSIS(MediaKind.ALIGNSCENECUTS_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    AUDIOCHANNELMAPPING_ANALYSIS(MediaKind.AUDIOCHANNELMAPPING_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    DETECTOUTSIDER_ANALYSIS(MediaKind.DETECTOUTSIDER_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    NOISEDETECTION_ANALYSIS(MediaKind.NOISEDETECTION_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    LANGUAGEDETECTION_ANALYSIS(MediaKind.LANGUAGEDETECTION_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    AUDIO_SOURCE_SILENCE_COMPARISON_ANALYSIS(MediaKind.AUDIO_SOURCE_SILENCE_COMPARISON_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    INTERLACING_DETECTION_ANALYSIS(MediaKind.INTERLACING_DETECTION_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    ATMOS_CHANNEL_ANALYSIS(MediaKind.ATMOS_CHANNEL_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),


    /**
     * A null primary kind means getMediaKind returns null here, as it does for PROXY,
     * FIRST_FRAME_ANALYSIS, CROP_ANALYSIS, VOD_BUNDLE, STANDALONE_AUDIO and UNKNOWN, so callers
     * must handle null.
     */
    JPEG_TRICKPLAY(null),
    IFRAME_TRICKPLAY(MediaKind.IFRAME_TRICKPLAY),
    MOTION_JPEG_TRICKPLAY(MediaKind.MOTION_JPEG_TRICKPLAY),
    HLS_TRICKPLAY(MediaKind.HLS_TRICKPLAY),
    PROXY(null),
    /**
     * This constant has no primary kind but still counts as content analysis, because that flag
     * reads only the secondary set.
     */
    FIRST_FRAME_ANALYSIS(null, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    CROP_ANALYSIS(null, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    VOD_BUNDLE(null),
    HLS_BUNDLE(MediaKind.HLS_BUNDLE, Sets.newHashSet(MediaKind.VIDEO)),
    VTT_STYLE_PLIST(MediaKind.VTT_STYLE_PLIST),
    VIDEO_QUALITY_REPORT(MediaKind.VIDEO_QUALITY_REPORT),
    SPATIAL_COMPLEXITY_ANALYSIS(MediaKind.SPATIAL_COMPLEXITY_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    STANDALONE_AUDIO(null),
    DECODE_MPEG_LOG(MediaKind.QC_LOG, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    HDR_METADATA_BLACK_ANALYSIS(MediaKind.HDR_METADATA_BLACK_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    CC_PLACEMENT_ANALYSIS(MediaKind.CC_PLACEMENT_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    BURNED_IN_SUBS_PLACEMENT_ANALYSIS(MediaKind.BURNED_IN_SUBS_PLACEMENT_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    DETECTED_TEXT_ANALYSIS(MediaKind.DETECTED_TEXT_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    HYBRIK_JOB_INPUT(MediaKind.HYBRIK_JOB_INPUT),
    ANALYSIS_PROTOBUF(MediaKind.PROTOBUF, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    /**
     * The primary kind is VIDEO, yet the DATA_ANALYSIS secondary kind makes this constant count as
     * content analysis.
     */
    PHOTO_SENSITIVITY_EPILEPSY_ANALYSIS(MediaKind.VIDEO, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    PHOTO_SENSITIVITY_EPILEPSY_ANALYSIS_MERGED(MediaKind.VIDEO, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    MEDIA_MOMENT(MediaKind.MEDIA_MOMENT),
    DOVI_HDR_MAPPING_ANALYSIS(MediaKind.DOVI_HDR_MAPPING_ANALYSIS, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    TIMED_METADATA(MediaKind.TIMED_METADATA),
    AUDIO_TRANSCRIPTION(MediaKind.AUDIO_TRANSCRIPTION),
    ANALYSIS_SUMMARY(MediaKind.ANALYSIS_SUMMARY, Sets.newHashSet(MediaKind.DATA_ANALYSIS)),
    SUBTITLES_AUDIO_HINTS(MediaKind.SUBTITLES_AUDIO_HINTS),
    VENUE_DESCRIPTOR(MediaKind.VENUE_DESCRIPTOR),
    PRESENTATION_METADATA(MediaKind.PRESENTATION_METADATA),
    /**
     * DATA_ANALYSIS is the primary kind here with no secondary set, so isContentAnalysis is false
     * for this and the other one-argument constants whose primary kind is DATA_ANALYSIS.
     */
    STEREOSCOPIC_DOVI_L1_METADATA(MediaKind.DATA_ANALYSIS),
    STEREOSCOPIC_PARALLAX_CALCULATED_DISPARITY(MediaKind.DATA_ANALYSIS),
    STEREOSCOPIC_PARALLAX_SMOOTHED_DISPARITY(MediaKind.DATA_ANALYSIS),
    STEREOSCOPIC_SCENE_SEGMENTATION(MediaKind.DATA_ANALYSIS),
    STEREOSCOPIC_QC_MODEL(MediaKind.DATA_ANALYSIS),
    DVS_OBJECT_BASED(MediaKind.DVS_OBJECT_BASED),
    ML_CLOSED_CAPTION_ANALYSIS(MediaKind.DATA_ANALYSIS),
    ML_MOTION_ART_ANALYSIS(MediaKind.DATA_ANALYSIS),
    ML_AUDIO_DROP_VIDEO_ANALYSIS(MediaKind.DATA_ANALYSIS),
    PFRM_ANALYSIS(MediaKind.DATA_ANALYSIS),


    UNKNOWN(null);

    @Nullable
    public static final FeatureKind featureKindForName(@Nonnull String name) {
        return valueOf(name);
    }

    @Nullable
    private final MediaKind mediaKind;

    /**
     * Null rather than empty for one-argument constants; two-argument constants hold a mutable
     * HashSet, and the getter returns that same set.
     */
    @Nullable
    private final Set<MediaKind> secondaryMediaKinds;

    FeatureKind(@Nullable MediaKind mediaKind) {
        this(mediaKind, null);
    }

    FeatureKind(@Nullable MediaKind mediaKind, @Nullable Set<MediaKind> secondaryMediaKinds) {
        this.mediaKind = mediaKind;
        this.secondaryMediaKinds = secondaryMediaKinds;
    }

    @Nullable
    public MediaKind getMediaKind() {
        return mediaKind;
    }

    public boolean isBurnedIn() {
        // Treats a null secondary set as empty so the contains check can run without a separate
        // null test.
        Set<MediaKind> secondaryMediaKinds = Optional.ofNullable(getSecondaryMediaKinds()).orElse(Collections.emptySet());
        return (getMediaKind() == MediaKind.BURNED_IN || secondaryMediaKinds.contains(MediaKind.BURNED_IN));
    }

    @Nullable
    public Set<MediaKind> getSecondaryMediaKinds() {
        return secondaryMediaKinds;
    }

    public boolean isContentAnalysis() {
        // One-argument constants have no secondary set, so they are reported as not content
        // analysis.
        if (getSecondaryMediaKinds() == null) {
            return false;
        }
        return getSecondaryMediaKinds().contains(MediaKind.DATA_ANALYSIS);
    }

    public static EnumSet<FeatureKind> contentAnalysisFeatureKinds() {
        // Filters every constant through isContentAnalysis and copies the filtered view into a new
        // EnumSet; EnumSet.copyOf throws on an empty non-EnumSet collection, which cannot happen
        // here because several constants qualify.
        return EnumSet.copyOf(Collections2.filter(Arrays.asList(FeatureKind.values()), FeatureKind::isContentAnalysis));
    }

    /**
     * The single key type, named "kind", used by every constant's index key and by the criteria
     * that byKind builds.
     */
    public static final IndexedMapKeyType<FeatureKind> indexKeyType = IndexedMapKeyType.of("kind", FeatureKind.class);

    /**
     * Cache for indexKey, built on the first call; transient, so serialization skips it.
     */
    @Nullable
    private transient IndexedMapKey<FeatureKind> indexKey;

    @Nonnull
    public IndexedMapKey<FeatureKind> indexKey() {
        // Built on first use and then reused, so each later call for the same constant returns the
        // same key object.
        if (indexKey == null) {
            indexKey = new IndexedMapKey<>(indexKeyType, this);
        }
        return indexKey;
    }

    @Nonnull
    @Override
    public void filter(@Nonnull IndexedMap<? extends MediaFeature> indexedMap, ValueSet<? extends MediaFeature> values) {
        // Narrows values in place to those the index holds under this kind's key, leaving the
        // intersection of the incoming set and this kind's features.
        values.retainAll(indexedMap.getValuesForKey(this.indexKey()));
    }

    @Override
    public boolean meetsCriteria(@Nonnull MediaFeature feature) {
        // Identity comparison is enough because enum constants are singletons; a feature whose
        // kind is null never matches.
        return feature.getFeatureKind() == this;
    }

    public static IndexedMapFilter.KeyInCriteria<FeatureKind, MediaFeature> byKind(@Nonnull FeatureKind... kind) {
        // Wraps the given kinds with the shared "kind" key type into a KeyInCriteria filter for
        // indexed lookups over several kinds at once.
        return new IndexedMapFilter.KeyInCriteria<>(indexKeyType, kind);
    }
}
