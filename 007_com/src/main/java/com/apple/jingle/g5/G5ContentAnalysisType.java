/*
 * Lists the content analyses as enum constants. Each constant pairs the feature kind it produces
 * with the feature kind it reads, plus an optional grade. A static block indexes every constant by
 * its feature kind and grade. typeFor resolves a feature kind back to its analysis through that
 * index, while typeForFilename picks an analysis from the suffix of a result file's name. The same
 * index backs analysisFeatureCriteria, which accepts any feature whose kind was registered.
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

public enum G5ContentAnalysisType {
	FirstLastFrameAnalysis(FeatureKind.FIRST_FRAME_ANALYSIS, FeatureKind.VIDEO, null),
	CropAnalysis(FeatureKind.CROP_ANALYSIS, FeatureKind.VIDEO, null),
	VideoQualityReport(FeatureKind.VIDEO_QUALITY_REPORT, FeatureKind.VIDEO, null),
	InterleaveAnalysis(FeatureKind.INTERLEAVE_ANALYSIS, FeatureKind.VIDEO, null),
	DupFrameAnalysis(FeatureKind.DUPFRAME_ANALYSIS, FeatureKind.VIDEO, null),
	DetectUpscalingAnalysis(FeatureKind.DETECTUPSCALING_ANALYSIS, FeatureKind.VIDEO, null),
	CompareVideoSourcesAnalysis(FeatureKind.COMPARE_VIDEO_SOURCES_ANALYSIS, FeatureKind.VIDEO, null),
	AlignSceneCutsAnalysis(FeatureKind.ALIGNSCENECUTS_ANALYSIS, FeatureKind.VIDEO, null),
	AudioEnvelopeStereo(FeatureKind.AUDIO_ENVELOPE, FeatureKind.AUDIO, SourceAudioGrade.stereo),
	AudioEnvelopeSurround51(FeatureKind.AUDIO_ENVELOPE, FeatureKind.AUDIO, SourceAudioGrade.surround_5_1),
	AudioEnvelopeSurround71(FeatureKind.AUDIO_ENVELOPE, FeatureKind.AUDIO, SourceAudioGrade.surround_7_1),
	AudioLoudnessAnalysis(FeatureKind.LOUDNESS_ANALYSIS, FeatureKind.AUDIO, null),
	AudioSpatialComplexityAnalysis(FeatureKind.SPATIAL_COMPLEXITY_ANALYSIS, FeatureKind.AUDIO, null),
	DvsEnvelopeStereo(FeatureKind.DVS_ENVELOPE, FeatureKind.DVS, SourceAudioGrade.stereo),
	DvsEnvelopeSurround51(FeatureKind.DVS_ENVELOPE, FeatureKind.DVS, SourceAudioGrade.surround_5_1),
	DvsEnvelopeSurround71(FeatureKind.DVS_ENVELOPE, FeatureKind.DVS, SourceAudioGrade.surround_7_1),
	MonoAudioAnalysis(FeatureKind.MONOAUDIO_ANALYSIS, FeatureKind.AUDIO, SourceAudioGrade.stereo),
	ClipAudioAnalysis(FeatureKind.AUDIOCLIPPING_ANALYSIS, FeatureKind.AUDIO, SourceAudioGrade.stereo),
	ChannelMapping51AudioAnalysis(FeatureKind.AUDIOCHANNELMAPPING_ANALYSIS, FeatureKind.AUDIO, SourceAudioGrade.surround_5_1),
	ChannelMapping71AudioAnalysis(FeatureKind.AUDIOCHANNELMAPPING_ANALYSIS, FeatureKind.AUDIO, SourceAudioGrade.surround_7_1),
	FaceDetectionInImageAnalysis(FeatureKind.FACEDETECT_ANALYSIS, FeatureKind.PRODUCTION_STILL, null),
	ATMOSRenderedStereoAnalysis(FeatureKind.ATMOS_RENDERED_AUDIO_ENVELOPE, FeatureKind.AUDIO, SourceAudioGrade.objectBased),
	DecodeMpegQcLog(FeatureKind.DECODE_MPEG_LOG, FeatureKind.VIDEO, null),
	HdrMetadataBlackAnalysis(FeatureKind.HDR_METADATA_BLACK_ANALYSIS, FeatureKind.VIDEO, null),
	CCPlacementAnalysis(FeatureKind.CC_PLACEMENT_ANALYSIS, FeatureKind.CAPTIONS, null),
	DetectOutsiderAnalysis(FeatureKind.DETECTOUTSIDER_ANALYSIS, FeatureKind.VIDEO, null),
	;

	@Nonnull private final FeatureKind featureKind;
	/**
	 * Null for analyses that do not depend on grade; it is the second half of the lookup key,
	 * which keeps the three AUDIO_ENVELOPE constants apart by their stereo, 5.1 and 7.1 grades.
	 */
	@Nullable private final MediaGrade mediaGrade;
	@Nonnull private final Collection<IndexedMapFilter<? super MediaFeature>> intermediateCriteria;
	/**
	 * The second constructor argument, the kind read rather than produced; for example VIDEO for
	 * CropAnalysis, whose produced kind is CROP_ANALYSIS.
	 */
	@Nonnull private final FeatureKind sourceFeatureKind;
	@Nonnull private final Collection<IndexedMapFilter<? super MediaFeature>> sourceCriteria;

	@SafeVarargs
	private G5ContentAnalysisType(@Nonnull final FeatureKind featureKind, @Nonnull final FeatureKind sourceFeatureKind, @Nullable final MediaGrade mediaGrade, @Nonnull final IndexedMapFilter<? super MediaFeature>... sourceCriteria){
		this.featureKind = featureKind;
		this.mediaGrade = mediaGrade;
		// name() is already set when this body runs, so CropAnalysis gets a single criterion on
		// the name "CropAnalysis".
		this.intermediateCriteria = Arrays.asList(new IndexedMapFilter[] { new MediaFeatureCriteria.MediaNameCriteria(name())});
		this.sourceFeatureKind = sourceFeatureKind;
		// No constant passes extra criteria, so every sourceCriteria is an empty fixed-size list
		// wrapping the varargs array.
		this.sourceCriteria = Arrays.asList(sourceCriteria);
	}

	@Nonnull
	public FeatureKind getFeatureKind() {
		return this.featureKind;
	}

	@Nullable
	public MediaGrade mediaGrade() {
		return mediaGrade;
	}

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

	/**
	 * Keys pair a feature kind with a grade, which may be null; Pair compares both parts, so null
	 * grades match each other.
	 */
	private static final Map<Pair<FeatureKind, MediaGrade>, G5ContentAnalysisType> featureKindMap = new HashMap<Pair<FeatureKind, MediaGrade>, G5ContentAnalysisType>();
	static {
		for (final G5ContentAnalysisType contentAnalysisType : G5ContentAnalysisType.values()) {
			featureKindMap.put(Pair.of(contentAnalysisType.featureKind, contentAnalysisType.mediaGrade),
					contentAnalysisType);
			// audio analyses are also registered under the plain AUDIO kind
			if (contentAnalysisType.featureKind.getMediaKind() == MediaKind.AUDIO) {
				featureKindMap.put(Pair.of(FeatureKind.AUDIO, contentAnalysisType.mediaGrade),
						contentAnalysisType);
			}
		}
	}

	@Nonnull
	public static final G5ContentAnalysisType typeFor(@Nonnull final FeatureKind featureKind, @Nullable final MediaFormat mediaFormat) {
		// Only an exact kind-and-grade pair finds a constant; kinds registered only with a grade
		// fail here when the second argument is null.
		G5ContentAnalysisType value = featureKindMap.get(Pair.of(featureKind, mediaFormat));
		if (null != value) {
			return value;
		}
		// The message names only the feature kind, not the format that was part of the lookup.
		throw new NoSuchElementException(G5ContentAnalysisType.class.getSimpleName() + "[" + featureKind.name() + "]");
	}

	@Nonnull
	public static final G5ContentAnalysisType typeForFilename(final String name) {

		// The match is a case-insensitive suffix test, so "Title_BlackAnalysis.json" yields
		// FirstLastFrameAnalysis; a null name throws NullPointerException here.
		if (name.toLowerCase().endsWith("blackanalysis.json")) {
			return FirstLastFrameAnalysis;
		}

		if (name.toLowerCase().endsWith("cropanalysis.json")) {
			return CropAnalysis;
		}

		if (name.toLowerCase().endsWith("interleaveanalysis.json")) {
			return InterleaveAnalysis;
		}

		if (name.toLowerCase().endsWith("loudness.xml") || name.toLowerCase().endsWith("loudness.json")) {
			return AudioLoudnessAnalysis;
		}

		if (name.toLowerCase().endsWith("spatialcplx.xml")) {
			return AudioSpatialComplexityAnalysis;
		}

		// Reached for any suffix not tested above, including analyses such as CropAnalysis stored
		// as XML.
		throw new NoSuchElementException("No suitable " + G5ContentAnalysisType.class.getSimpleName() + " found for " + name);
	}

	public static final ValueSetFilter<MediaFeature> analysisFeatureCriteria = new ValueSetFilter<MediaFeature>() {

		@Override
		public boolean meetsCriteria(@Nonnull final MediaFeature object) {
			// Matches on feature kind alone, ignoring grade, by scanning every key on each call.
			// FeatureKind.AUDIO passes too whenever an audio analysis was re-registered under it.
			for (final Pair<FeatureKind, MediaGrade> key : featureKindMap.keySet()) {
				if (key.getLeft().equals(object.getFeatureKind())) {
					return true;
				}
			}
			return false;
		}
	};

}
