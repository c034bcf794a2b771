package com.apple.jingle.leghorn.media.feature;

import com.apple.jingle.g5.MediaKind;
import com.apple.jingle.leghorn.media.index.IndexedMap;
import com.apple.jingle.leghorn.media.index.IndexedMapFilter;
import com.apple.jingle.leghorn.media.index.IndexedMapKey;
import com.apple.jingle.leghorn.media.index.IndexedMapKeyType;
import com.apple.jingle.leghorn.media.index.ValueSet;
import com.apple.jingle.leghorn.media.index.ValueSetFilter;
import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Holds leghorn interpretations of feature kinds.
 *
 */
public enum FeatureKind
    implements ValueSetFilter<MediaFeature>, IndexedMapFilter<MediaFeature>, Serializable
{
    /**
     * A null media kind below means there is no G5 counterpart, and getMediaKind returns null for
     * those constants. Reordering constants changes their ordinals and the enum's natural sort
     * order.
     */
    VIDEO(MediaKind.VIDEO),
    VIDEO_HDR_MAPPING(MediaKind.VIDEO),
    VIDEO_SDR_FROM_HDR(MediaKind.VIDEO),
    VIDEO_HDR10_FROM_DOLBYVISION(MediaKind.VIDEO),
    CUT_PREVIEW(MediaKind.VIDEO),
    AUDIO(MediaKind.AUDIO),
    AUDIO_DEMUX(MediaKind.AUDIO_DEMUX),
    AUDIO_71_SURROUND(MediaKind.AUDIO),
    NORMAL_LOUDNESS_AUDIO(MediaKind.AUDIO),
    INSERT_LOUDNESS_STEREO_AUDIO(MediaKind.AUDIO),
    AUDIO_ENVELOPE(MediaKind.AUDIO_ENVELOPE),
    ATMOS_RENDERED_AUDIO(MediaKind.ATMOS_RENDERED_AUDIO),
    ATMOS_RENDERED_AUDIO_ENVELOPE(MediaKind.ATMOS_RENDERED_AUDIO_ENVELOPE),
    AUDIO_FROM_ATMOS(MediaKind.AUDIO),
    DVS(MediaKind.DVS),
    DVS_DEMUX(MediaKind.DVS_DEMUX),
    NORMAL_LOUDNESS_DVS(MediaKind.DVS),
    DVS_ENVELOPE(MediaKind.DVS_ENVELOPE),
    SUBTITLES(MediaKind.SUBTITLES),
    FORCED_SUBTITLES(MediaKind.SUBTITLES),
    COMMENTARY_SUBTITLES(MediaKind.SUBTITLES),
    SDH(MediaKind.SDH),
    CAPTIONS(MediaKind.CAPTIONS),
    CHAPTERS(MediaKind.CHAPTERS),
    THUMBNAILS(MediaKind.THUMBNAILS),
    PRODUCTION_STILL(MediaKind.PRODUCTION_STILL),
    DUB_CREDIT(MediaKind.DUB_CREDIT),
    PREVIEW_IMAGE(MediaKind.PREVIEW_IMAGE),
    QUALITY_STATS(MediaKind.QUALITY_STATS),
    LOUDNESS_ANALYSIS(MediaKind.LOUDNESS_ANALYSIS),
    OBJECT_BASED_LOUDNESS_ANALYSIS(MediaKind.OBJECT_BASED_LOUDNESS_ANALYSIS),
    INTERLEAVE_ANALYSIS(MediaKind.INTERLEAVE_ANALYSIS),
    DUPFRAME_ANALYSIS(MediaKind.DUPFRAME_ANALYSIS),
    DETECTUPSCALING_ANALYSIS(MediaKind.DETECTUPSCALING_ANALYSIS),
    COMPARE_VIDEO_SOURCES_ANALYSIS(MediaKind.COMPARE_VIDEO_SOURCES_ANALYSIS),
    FACEDETECT_ANALYSIS(MediaKind.FACEDETECT_ANALYSIS),
    MONOAUDIO_ANALYSIS(MediaKind.MONOAUDIO_ANALYSIS),
    AUDIOCLIPPING_ANALYSIS(MediaKind.AUDIOCLIPPING_ANALYSIS),
    ALIGNSCENECUTS_ANALYSIS(MediaKind.ALIGNSCENECUTS_ANALYSIS),
    AUDIOCHANNELMAPPING_ANALYSIS(MediaKind.AUDIOCHANNELMAPPING_ANALYSIS),
    DETECTOUTSIDER_ANALYSIS(MediaKind.DETECTOUTSIDER_ANALYSIS),
    JPEG_TRICKPLAY(null),
    IFRAME_TRICKPLAY(MediaKind.IFRAME_TRICKPLAY),
    HLS_TRICKPLAY(MediaKind.HLS_TRICKPLAY),
    PROXY(null),
    FIRST_FRAME_ANALYSIS(null),
    CROP_ANALYSIS(null),
    VOD_BUNDLE(null),
    /**
     * This is the only constant with secondary kinds. All others hold null, not an empty set.
     */
    HLS_BUNDLE(MediaKind.HLS_BUNDLE, Sets.newHashSet(MediaKind.VIDEO)),
    VTT_STYLE_PLIST(MediaKind.VTT_STYLE_PLIST),
    VIDEO_QUALITY_REPORT(MediaKind.VIDEO_QUALITY_REPORT),
    SPATIAL_COMPLEXITY_ANALYSIS(MediaKind.SPATIAL_COMPLEXITY_ANALYSIS),
    STANDALONE_AUDIO(null),
    DECODE_MPEG_LOG(MediaKind.QC_LOG),
    HDR_METADATA_BLACK_ANALYSIS(MediaKind.HDR_METADATA_BLACK_ANALYSIS),
    CC_PLACEMENT_ANALYSIS(MediaKind.CC_PLACEMENT_ANALYSIS),
    /**
     * <p>
     * Catch-all <i>leghorn FeatureKind</i> for media that is structured along the lines of any other leghorn media
     * feature, and in particular, refers to at least one or more external files, but whose corresponding
     * G5 {@link MediaKind} we may not understand at the time of unmarshalling.  A client which receives a leghorn
     * {@link MediaFeature} with this kind is one which is disinterested outside the scope of what it was written
     * for, yet would like to operate with other media features around it that it can understand.
     * </p>
     * <p>
     * Note that, if the parse is to be strict (after all, we exist for correctness), then <i>anything
     * that needs to handle a complete media set</i> (e.g., a packager) should still reject the entire feature set if
     * any feature is seen that it does not recognize.
     * </p>
     */
    UNKNOWN(null),
    /**
     * The lone semicolon ends the constant list, so new constants go above it.
     */
    ;

    /**
     * G5 media kind
     */
    @Nullable
    private final MediaKind mediaKind;
    @Nullable
    private final Set<MediaKind> secondaryMediaKinds;

    /**
     * Key type named "kind". indexKey, filter and byKind all use it to look features up in an
     * IndexedMap.
     */
    public static final IndexedMapKeyType<FeatureKind> indexKeyType = IndexedMapKeyType.of("kind", FeatureKind.class);

    @Nullable
    private transient IndexedMapKey<FeatureKind> indexKey;

    /**
     * Returns the {@link FeatureKind} constant with the given name.
     *
     * @param featureKindName any {@link FeatureKind} <i>name</i>.
     * @return the corresponding feature kind.
     * @throws IllegalArgumentException if no feature kind has the given name.
     */
    @Nullable
    public static final FeatureKind featureKindForName(@Nonnull String featureKindName) {
        // The name must match a constant exactly, case included. Unknown names throw
        // IllegalArgumentException, and null throws NullPointerException.
        return valueOf(featureKindName);
    }

    /**
     * Controlled constructor
     * @param mediaKind a G5 media kind
     */
    private FeatureKind(@Nullable MediaKind mediaKind) {
        // No secondary kinds, so getSecondaryMediaKinds returns null.
        this(mediaKind, null);
    }

    /**
     * Controlled constructor with secondary media kinds for HLS
     * @param mediaKind a G5 media kind
     * @param secondaryMediaKinds any G5 secondary kinds (for HLS)
     */
    private FeatureKind(@Nullable MediaKind mediaKind, @Nullable Set<MediaKind> secondaryMediaKinds) {
        this.mediaKind = mediaKind;
        this.secondaryMediaKinds = secondaryMediaKinds;
    }

    /**
     * Returns the corresponding G5 {@link MediaKind} for this FeatureKind, if any.
     *
     * @return the corresponding G5 {@link MediaKind} for this FeatureKind, if any.
     */
    @Nullable
    public MediaKind getMediaKind() {
        return this.mediaKind;
    }

    @Nullable
    public Set<MediaKind> getSecondaryMediaKinds() {
        return this.secondaryMediaKinds;
    }

    /**
     *
     * @return this feature kind, as an {@link IndexedMapKey}
     */
    @Nonnull
    public IndexedMapKey<FeatureKind> indexKey() {
        // Built on first use and then reused.
        if (this.indexKey == null) {
            this.indexKey = new IndexedMapKey<>(indexKeyType, this);
        }
        return this.indexKey;
    }

    @Nonnull
    @Override
    public void filter(@Nonnull IndexedMap<? extends MediaFeature> indexedMap,
            ValueSet<? extends MediaFeature> values) {
        // Narrows values in place to the features indexed under this kind. Anything not in that
        // index entry is dropped.
        values.retainAll(indexedMap.getValuesForKey(indexKey()));
    }

    @Override
    public boolean meetsCriteria(@Nonnull MediaFeature feature) {
        // Identity comparison is enough because each constant is a singleton.
        return (feature.getFeatureKind() == this);
    }

    public static IndexedMapFilter.KeyInCriteria<FeatureKind, MediaFeature> byKind(
            @Nonnull FeatureKind ... kinds) {
        // Matches features whose kind is any of the given kinds, through the "kind" key type.
        return new IndexedMapFilter.KeyInCriteria<>(indexKeyType, kinds);
    }
}
