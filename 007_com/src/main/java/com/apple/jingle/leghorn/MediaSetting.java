package com.apple.jingle.leghorn;

import com.apple.jingle.leghorn.media.MediaOption;
import com.apple.jingle.leghorn.media.MediaProperties;

import javax.annotation.Nonnull;

/**
 * Each constant is a boolean feature toggle. Its built-in default is given in parentheses, and its
 * property keys are fixed when the constant is created.
 */
public enum MediaSetting implements MediaOption {
	/**
	 * This setting is specific to ITS and indicates whether or not Leghorn
	 * is to produce a basic "DVS" output (eg, if Leghorn starts at the
	 * MezzaninePackageParsing step and is going all the way out to a
	 * CompressSUBtitles step).
	 * 
	 * Do NOT use this anywhere but the ITS-related code!
	 */
	dvs(true),
	/**
	 * When enabled, Leghorn will try to re-use existing files where it can,
	 * so as to avoid re-executing tasks which have already been performed.
	 */
	reusePreviousIntermediates(true),
	/**
	 * When enabled, Leghorn will try to 'validate' the files input to a task,
	 * eg by comparing duration values, to ensure the files are actually derived
	 * from the expected asset.
	 */
	validateIntermediates(true),
	/**
	 * Determines whether Leghorn should attempt to encode closed captions
	 * (both iTT and CEA-608) into Vertical Text Track packages for the ATV
	 * Home App as part of a DVS Encode Request.
	 */
	encodeVTT(false),
	/**
	 * Determines whether Leghorn should bundle newly encoded VTT packages if
	 * the location they were encoded to was not empty (ex. on a corrective
	 * across deliverables).
	 * <p>
	 * Requires {@linkplain #encodeVTT} to be enabled
	 */
	bundleVTT(false),
	/**
	 * Determines whether Leghorn should attempt to encode Dolby Digital Plus
	 * from a Mocha DD source.
	 */
	encodeDDP(true),
	/**
	 * Determines whether Leghorn should bundle newly encoded DDP audio resources
	 * if the DD audio source was newly downloaded from Mocha. This is 
	 * interpreted differently for DVD encodes and DVS encodes -- DVS will
	 * always bundle resources, but DVD will only bundle resources if the
	 * location they were encoded to was not empty (ex. on a corrective
	 * across deliverables).
	 */
	bundleDDP(true),
	/**
	 * Determines whether or not Leghorn will always consider a Mocha DD source
	 * as present for the purposes of encoding DDPlus, even if it wasn't in the list.
	 */
	alwaysMakeMocha(true),
	measureLoudness(true),
	insertLoudness(true),
	/**
	 * Controls whether or not Leghorn will try to encode Dolby Digital audio
	 * as a side effect of Dolby Digital Plus encodes.
	 */
	encodeAlternateDD(true),
	/**
	 * Controls whether or not Leghorn will attempt to collapse empty TeXML
	 * tracks into a single sample in order to save space and make the file
	 * 'smaller'.
	 */
	collapseEmptyTexmlSamples(true),
	contentAnalysis(true),
	upgradeDubCardH264Level(true),
	trailerClipping(true),
	ignoreThumbnailQcStatusInCutPreviews(true),
	checkExistingBundles(true),
	/**
	 * Defines whether bundling can proceed when the bundle location already has
	 * files in it, eg during correctives.
	 */
	allowPartialBundleReplacement(true),
	blueSkyCaptioning(false),
	verifyEncodeDuration(true),
	verifyHdrDuration(true),
	/** Uses the demuxer to find an audio source */
	shouldUseDemuxAudioSource(true),
	/**
	 * Generate 5.1 surround versions of music videos for distribution by BOMs
	 */
	surroundMusicVideos(false),
	/**
	 * Create HDR compatible MOVs
	 */
	encodeHdr(false),
	dvsTv(true),
	aggregateLoudnessResults(true),
	shouldEndOnEmpty(true),
	/**
	 * Activates the audio tracks in the OSL delivery which match the tracks that
	 * exist on the asset (by language and format).
	 */
	blueSkyAudioActivateOnMatchingOSL(false),
	generateAudioEnvelopes(true),
	//enable metadata for BlueSky when optimistic BOM loading is enabled
	optimisticBlueSkyBomCreation(true),
	/** Use BATS to resample AUDIO */
	resampleAudioUsingBats(true),
	combineVideoWithTwoPassManwich(true),
	bundleAllSurroundAudios(false),
	addCaptionsToHLSCutPreviews(true),
	extractAudioFromAssetReusedSource(false),
	reuseEnabled(true),
	/**
	 * Force the use of progressive scan videos when encoding 720p (e.g. AVC source uses interlaced scan).
	 * This option is disabled by default, which will prevent Leghorn from encoding 720p from higher 1080p interlaced AVC sources.
	 */
	forceProgressive(false),
	triggerHLSOnNoChanges(true),
	createInterleavingAnalysisInBundleJob(false),
	/** Enable snapshotting of VFCs in place of creating SFCs on-the-fly */
	snapshotVfcs(false),
	/**
	 * Use existing TV BOM bundling rules (date-based escrow usage)
	 */
	useExistingTVBundleRules(false),
	detectUpscalingFor4K(true),
	useFillEmptyEdit(true),
	vqReportAnalysis(false),
	enableCombineEdits(false),
	normalizeAudioLoudness(false),
	/**
	 * If set, Leghorn will attempt to use the previously computed preview image as
	 * the source for cover art for the asset when bundling.
	 */
	usePreviewImageForCoverArt(false),
	/**
	 * If set, Leghorn will include an HDR -> SDR comparison step as part of the
	 * SDR encode (if an HDR source is available).
	 */
	compareHDRAndSDR(true)
	;
	
	/**
	 * This is the shared prefix for every setting's keys. Changing it moves all of them at once.
	 */
	public static final String propertyKeyBase = "com.apple.jingle.g5.feature";
	
	private final String propertyKey;
	private final String propertyKeyRoot;
	private final boolean defaultValue;
	
	private MediaSetting(final boolean defaultValue) {
		this.defaultValue = defaultValue;
		// Both keys come from name(), so renaming a constant silently changes which configured
		// properties it reads, including the bare-name fallback.
		this.propertyKeyRoot = propertyKeyBase + "." + this.name();
		this.propertyKey = this.propertyKeyRoot + ".enabled";
	}
	
	@Override
	public boolean isEnabled(@Nonnull final MediaProperties properties) {
		// The specific key "<base>.<name>.enabled" wins. Only when it is absent does the bare
		// constant name apply, and only when both are absent does the built-in default apply. The
		// inner lookup is always evaluated, even when the outer key is set. For example, dvs
		// checks "com.apple.jingle.g5.feature.dvs.enabled", then "dvs", then true.
		return properties.getProperty(propertyKey, properties.getProperty(this.name(), defaultValue));
	}
	
	/**
	 * This reports only the built-in default and ignores any configured properties, so it can
	 * differ from isEnabled.
	 */
	public boolean isEnabledByDefault() {
		return defaultValue;
	}
	
	/**
	 * This is the key without the ".enabled" suffix, for example
	 * "com.apple.jingle.g5.feature.dvs". It is not itself read by isEnabled.
	 */
	public String propertyKeyRoot() {
		return propertyKeyRoot;
	}
	
	public String getPropertyKey() {
		return propertyKey;
	}
	

}
