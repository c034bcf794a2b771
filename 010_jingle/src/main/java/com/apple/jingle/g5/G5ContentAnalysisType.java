/*
 * Ties each content analysis to the feature kind it produces, the kind of source media it reads
 * and an optional audio grade, and finds an analysis from a feature kind plus grade or from a
 * result file name. Each constant builds one criterion that matches intermediate features by the
 * constant's own name. None of the shown constants pass source criteria, so that list is empty for
 * all of them. A static index is built once, after all constants exist. It backs both typeFor and
 * the shared analysisFeatureCriteria filter, which only reads it.
 */
package com.apple.jingle.g5;

import com.apple.jingle.leghorn.media.MediaFeatureCriteria;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaFeature;
import com.apple.jingle.leghorn.media.feature.MediaFormat;
import com.apple.jingle.leghorn.media.feature.SourceAudioGrade;
import com.apple.jingle.leghorn.media.index.IndexedMapFilter;
import com.apple.jingle.leghorn.media.index.ValueSetFilter;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Declaration order matters: it decides which constant keeps a key that two constants share.
 */
public enum G5ContentAnalysisType
{
    FirstLastFrameAnalysis(FeatureKind.FIRST_FRAME_ANALYSIS, FeatureKind.VIDEO, null),
    CropAnalysis(FeatureKind.CROP_ANALYSIS, FeatureKind.VIDEO, null),
    VideoQualityReport(FeatureKind.VIDEO_QUALITY_REPORT, FeatureKind.VIDEO, null),
    InterleaveAnalysis(FeatureKind.INTERLEAVE_ANALYSIS, FeatureKind.VIDEO, null),
    DupFrameAnalysis(FeatureKind.DUPFRAME_ANALYSIS, FeatureKind.VIDEO, null),
    DetectUpscalingAnalysis(FeatureKind.DETECTUPSCALING_ANALYSIS, FeatureKind.VIDEO, null),
    CompareVideoSourcesAnalysis(FeatureKind.COMPARE_VIDEO_SOURCES_ANALYSIS, FeatureKind.VIDEO, null),
    AlignSceneCutsAnalysis(FeatureKind.ALIGNSCENECUTS_ANALYSIS, FeatureKind.VIDEO, null),
    /**
     * The four audio envelopes share a feature kind and differ only by grade, which keeps their
     * index keys apart.
     */
    AudioEnvelopeMono(FeatureKind.AUDIO_ENVELOPE, FeatureKind.AUDIO, SourceAudioGrade.mono),
    AudioEnvelopeStereo(FeatureKind.AUDIO_ENVELOPE, FeatureKind.AUDIO, SourceAudioGrade.stereo),
    AudioEnvelopeSurround51(FeatureKind.AUDIO_ENVELOPE, FeatureKind.AUDIO, SourceAudioGrade.surround_5_1),
    AudioEnvelopeSurround71(FeatureKind.AUDIO_ENVELOPE, FeatureKind.AUDIO, SourceAudioGrade.surround_7_1),
    AudioLoudnessAnalysis(FeatureKind.LOUDNESS_ANALYSIS, FeatureKind.AUDIO, null),
    AudioSpatialComplexityAnalysis(FeatureKind.SPATIAL_COMPLEXITY_ANALYSIS, FeatureKind.AUDIO, null),
    DvsEnvelopeMono(FeatureKind.DVS_ENVELOPE, FeatureKind.DVS, SourceAudioGrade.mono),
    DvsEnvelopeStereo(FeatureKind.DVS_ENVELOPE, FeatureKind.DVS, SourceAudioGrade.stereo),
    DvsEnvelopeSurround51(FeatureKind.DVS_ENVELOPE, FeatureKind.DVS, SourceAudioGrade.surround_5_1),
    DvsEnvelopeSurround71(FeatureKind.DVS_ENVELOPE, FeatureKind.DVS, SourceAudioGrade.surround_7_1),
    DvsLoudnessAnalysis(FeatureKind.LOUDNESS_ANALYSIS, FeatureKind.DVS, null),
    MonoAudioAnalysis(FeatureKind.MONOAUDIO_ANALYSIS, FeatureKind.AUDIO, SourceAudioGrade.stereo),
    ClipAudioAnalysis(FeatureKind.AUDIOCLIPPING_ANALYSIS, FeatureKind.AUDIO, SourceAudioGrade.stereo),
    /**
     * The two channel-mapping analyses likewise share a kind and are told apart only by their
     * grade.
     */
    ChannelMapping51AudioAnalysis(FeatureKind.AUDIOCHANNELMAPPING_ANALYSIS, FeatureKind.AUDIO, SourceAudioGrade.surround_5_1),
    ChannelMapping71AudioAnalysis(FeatureKind.AUDIOCHANNELMAPPING_ANALYSIS, FeatureKind.AUDIO, SourceAudioGrade.surround_7_1),
    FaceDetectionInImageAnalysis(FeatureKind.FACEDETECT_ANALYSIS, FeatureKind.PRODUCTION_STILL, null),
    ATMOSRenderedStereoAnalysis(FeatureKind.ATMOS_RENDERED_AUDIO_ENVELOPE, FeatureKind.AUDIO, SourceAudioGrade.objectBased),
    DecodeMpegQcLog(FeatureKind.DECODE_MPEG_LOG, FeatureKind.VIDEO, null),
    HdrMetadataBlackAnalysis(FeatureKind.HDR_METADATA_BLACK_ANALYSIS, FeatureKind.VIDEO, null),
    CCPlacementAnalysis(FeatureKind.CC_PLACEMENT_ANALYSIS, FeatureKind.CAPTIONS, null),
    DetectOutsiderAnalysis(FeatureKind.DETECTOUTSIDER_ANALYSIS, FeatureKind.VIDEO, null),
    DetectedTextAnalysis(FeatureKind.DETECTED_TEXT_ANALYSIS, FeatureKind.VIDEO, null),
    NoiseDetectionAnalysis(FeatureKind.NOISEDETECTION_ANALYSIS, FeatureKind.AUDIO, null),
    AnalysisProtobuf(FeatureKind.ANALYSIS_PROTOBUF, FeatureKind.UNKNOWN, null),
    PhotoSensitivityEpilepsyAnalysis(FeatureKind.PHOTO_SENSITIVITY_EPILEPSY_ANALYSIS, FeatureKind.VIDEO, null),
    PhotoSensitivityEpilepsyMergedAnalysis(FeatureKind.PHOTO_SENSITIVITY_EPILEPSY_ANALYSIS_MERGED, FeatureKind.VIDEO, null),
    LanguageDetectionAnalysis(FeatureKind.LANGUAGEDETECTION_ANALYSIS, FeatureKind.AUDIO, null),
    AudioSourceSilenceComparisonAnalysis(FeatureKind.AUDIO_SOURCE_SILENCE_COMPARISON_ANALYSIS, FeatureKind.AUDIO, null),
    DoViHdrMappingAnalysis(FeatureKind.DOVI_HDR_MAPPING_ANALYSIS, FeatureKind.VIDEO, null),
    AnalysisSummary(FeatureKind.ANALYSIS_SUMMARY, FeatureKind.VIDEO, null),
    BurnedInSubsPlacementAnalysis(FeatureKind.BURNED_IN_SUBS_PLACEMENT_ANALYSIS, FeatureKind.VIDEO, null),
    InterlacingDetectionAnalysis(FeatureKind.INTERLACING_DETECTION_ANALYSIS, FeatureKind.VIDEO, null),

    //STEREOSCOPIC
    StereoscopicDoViL1Metadata(FeatureKind.STEREOSCOPIC_DOVI_L1_METADATA,FeatureKind.VIDEO,null),
    StereoscopicParallaxCalculatedDisparity(FeatureKind.STEREOSCOPIC_PARALLAX_CALCULATED_DISPARITY,FeatureKind.VIDEO,null),
    StereoscopicParallaxSmoothedDisparity(FeatureKind.STEREOSCOPIC_PARALLAX_SMOOTHED_DISPARITY,FeatureKind.VIDEO,null),
    StereoscopicSceneSegmentation(FeatureKind.STEREOSCOPIC_SCENE_SEGMENTATION,FeatureKind.VIDEO,null),
    StereoscopicQCModel(FeatureKind.STEREOSCOPIC_QC_MODEL,FeatureKind.VIDEO,null),
    AtmosChannelAnalysis(FeatureKind.ATMOS_CHANNEL_ANALYSIS,FeatureKind.AUDIO, SourceAudioGrade.objectBased),
    PFRMAnalysis(FeatureKind.PFRM_ANALYSIS,FeatureKind.VIDEO,null),

    ;

    /**
     * Keyed by feature kind plus grade. A constant's own key keeps the first constant declared
     * with it; the generic AUDIO keys are replaced, so the one declared later wins.
     */
    private final static Map<Pair<FeatureKind, MediaGrade>, G5ContentAnalysisType> featureKindMap;
    /**
     * Left half of this analysis's index key, and the only part analysisFeatureCriteria compares.
     */
    @Nonnull
    private final FeatureKind featureKind;
    /**
     * Null for analyses not tied to a grade; null is a valid key half and matches a null format
     * passed to typeFor.
     */
    @Nullable
    private final MediaGrade mediaGrade;
    /**
     * One-element list holding a name criterion built from this constant's name(), so renaming a
     * constant changes which intermediate features it matches.
     */
    @Nonnull
    private final Collection<IndexedMapFilter<? super MediaFeature>> intermediateCriteria;

    /**
     * Kind of media the analysis reads, such as VIDEO, AUDIO, DVS or CAPTIONS; it is not part of
     * the index key.
     */
    @Nonnull
    private final FeatureKind sourceFeatureKind;
    /**
     * Fixed-size list over the varargs array; it is empty when no criteria are passed.
     */
    @Nonnull
    private final Collection<IndexedMapFilter<? super MediaFeature>> sourceCriteria;

    /**
     * An enum constructor may not read the enum's non-constant static map, so indexing is left to
     * the static block below.
     */
    @SafeVarargs
    G5ContentAnalysisType(final @Nonnull FeatureKind featureKind,
                          final @Nonnull FeatureKind sourceFeatureKind,
                          final @Nullable MediaGrade mediaGrade,
                          final @Nonnull IndexedMapFilter<? super MediaFeature>... sourceCriteria) {
        this.featureKind = featureKind;
        this.mediaGrade = mediaGrade;
        intermediateCriteria = Arrays.asList(new MediaFeatureCriteria.MediaNameCriteria(name()));
        this.sourceFeatureKind = sourceFeatureKind;
        this.sourceCriteria = Arrays.asList(sourceCriteria);
    }

    @Nonnull
    public FeatureKind getFeatureKind() {
        return this.featureKind;
    }

    @Nullable
    public MediaGrade mediaGrade() {
        return this.mediaGrade;
    }

    /**
     * Returns the stored fixed-size list itself, so add or remove throws, while set would change
     * it for every caller.
     */
    @Nonnull
    public Collection<IndexedMapFilter<? super MediaFeature>> getIntermediaCriteria() {
        return this.intermediateCriteria;
    }

    @Nonnull
    public FeatureKind getSourceFeatureKind() {
        return this.sourceFeatureKind;
    }

    @Nonnull
    public Collection<IndexedMapFilter<? super MediaFeature>> getSourceCriteria() {
        return this.sourceCriteria;
    }

    static {
        // Enum constants are initialized before later static code runs, so values() is complete by
        // the time this loop reads it.
        featureKindMap = new HashMap<>();

        for (G5ContentAnalysisType type : values()) {
            // For example, AudioLoudnessAnalysis and DvsLoudnessAnalysis both give
            // (LOUDNESS_ANALYSIS, null); the audio one is stored first and the DVS one is skipped.
            featureKindMap.putIfAbsent(Pair.of(type.featureKind, type.mediaGrade), type);

            // audio analyses are also reachable through the generic AUDIO kind
            if (type.featureKind.getMediaKind() == MediaKind.AUDIO) {
                // Grade stays in this key, so audio analyses with different grades remain apart,
                // while all null-grade audio analyses collapse onto (AUDIO, null).
                featureKindMap.put(Pair.of(FeatureKind.AUDIO, type.mediaGrade), type);
            }
        }
    }

    @Nonnull
    public static final G5ContentAnalysisType typeFor(final @Nonnull FeatureKind featureKind,
                                                      final @Nullable MediaFormat mediaFormat) {
        // Needs an exact pair match; Pair equality compares both halves and allows null, so
        // typeFor(LOUDNESS_ANALYSIS, null) yields AudioLoudnessAnalysis.
        final G5ContentAnalysisType value = featureKindMap.get(Pair.of(featureKind, mediaFormat));

        if (null != value) {
            return value;
        }

        // An unknown pair throws instead of returning null, which keeps the non-null return; the
        // message names the kind but not the format.
        throw new NoSuchElementException(G5ContentAnalysisType.class.getSimpleName() + "[" + featureKind.name() + "]");
    }

    /**
     * Matches the lowercased name against fixed suffixes in the order written and covers five
     * analyses; a null name throws NullPointerException.
     */
    @Nonnull
    public static final G5ContentAnalysisType typeForFilename(String fileName) {
        // Only the suffix is checked, so any text before blackanalysis.json still selects
        // FirstLastFrameAnalysis.
        if (fileName.toLowerCase().endsWith("blackanalysis.json")) {
            return FirstLastFrameAnalysis;
        }
        if (fileName.toLowerCase().endsWith("cropanalysis.json")) {
            return CropAnalysis;
        }
        if (fileName.toLowerCase().endsWith("interleaveanalysis.json")) {
            return InterleaveAnalysis;
        }
        // For example, "Show_Loudness.XML" lowercases to "show_loudness.xml" and selects
        // AudioLoudnessAnalysis, as a JSON loudness file would.
        if (fileName.toLowerCase().endsWith("loudness.xml") || fileName.toLowerCase().endsWith("loudness.json")) {
            return AudioLoudnessAnalysis;
        }
        if (fileName.toLowerCase().endsWith("spatialcplx.xml")) {
            return AudioSpatialComplexityAnalysis;
        }
        // No fallback type exists; any other suffix fails here and the message carries the full
        // file name.
        throw new NoSuchElementException("No suitable " + G5ContentAnalysisType.class.getSimpleName() + " found for " + fileName);
    }

    /**
     * Accepts a feature whose kind is the left half of any index key, whatever the grade, so
     * features of kind AUDIO also pass once any audio-kind analysis has been indexed.
     */
    @SuppressWarnings("unchecked")
    public static final ValueSetFilter<MediaFeature> analysisFeatureCriteria = new ValueSetFilter<MediaFeature>() {
        @Override
        public boolean meetsCriteria(@Nonnull MediaFeature mediaFeature) {
            // Scans the whole key set on each call instead of doing a lookup, because the grade
            // half of the key is ignored here.
            for (final Pair<FeatureKind, MediaGrade> key : featureKindMap.keySet()) {
                if (key.getLeft().equals(mediaFeature.getFeatureKind())) {
                    return true;
                }
            }
            return false;
        }
    };
}
