/*
 * Declares the string keys and values exchanged with named actions: feature tags, characteristic
 * values, and for each action an action name, a protocol version and nested RequestKeys and
 * ResponseKeys interfaces that name the map keys of the request and of the reply. Every
 * ResponseKeys interface extends _ResponseKeys, so each reply key set also carries the shared
 * error and status-code keys. AttributeKey and ImportAttribute list the dotted attribute names
 * stored on components and imports. No code runs here; every member is a constant or a nested
 * interface.
 */
package com.apple.jingle.g5;

import javax.annotation.Nonnull;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, and every constant
 * lives in a nested interface. Interface fields are implicitly public, static and final, so the
 * mixed public final and public static final modifiers below all mean the same thing. Each String
 * and int here is a compile-time constant, so javac copies its value into every class that reads
 * it; a changed value takes effect only after those classes are recompiled.
 */
public class G5Constants
{

	public interface VTTFeatureTag
	{
		@Nonnull String COOL_TESTING_FEATURE                = "com.apple.coremedia.cool-testing-feature";
		@Nonnull String VTT_FEATURE_VERTICAL_TYPOGRAPHY_V1  = "com.apple.itunes.vertical-typography.v1";
		@Nonnull String VTT_FEATURE_RUBY_TYPOGRAPHY_V1      = "com.apple.itunes.ruby-typography.v1";
		@Nonnull String VTT_FEATURE_RUBY_TYPOGRAPHY_V2      = "com.apple.itunes.ruby-typography.v2";
	}

	/**
	 * All seven values start with public., and several share longer prefixes such as
	 * public.accessibility. and public.translation., so a test for one value must compare the
	 * whole string rather than a prefix.
	 */
	public interface TagcValue
	{
		@Nonnull String PUBLIC_ACCESSIBILITY_TRANSCRIBES_SPOKEN_DIALOG  = "public.accessibility.transcribes-spoken-dialog";
		@Nonnull String PUBLIC_ACCESSIBILITY_DESCRIBES_MUSIC_AND_SOUND  = "public.accessibility.describes-music-and-sound";
		@Nonnull String PUBLIC_ACCESSIBILITY_DESCRIBES_VIDEO            = "public.accessibility.describes-video";
		@Nonnull String PUBLIC_EASY_TO_READ                             = "public.easy-to-read";
		@Nonnull String PUBLIC_TRANSLATION_DUBBED                       = "public.translation.dubbed";
		@Nonnull String PUBLIC_TRANSLATION_VOICE_OVER                   = "public.translation.voice-over";
		@Nonnull String PUBLIC_SUBTITLES_FORCED_ONLY                    = "public.subtitles.forced-only";
	}

	/**
	 * Reply keys shared by every action. Each nested ResponseKeys below extends this interface,
	 * so, for example, AssetizePreviewImage.ResponseKeys.Error resolves to error even though that
	 * interface declares nothing itself.
	 */
	public interface _ResponseKeys {
		public final String Error = "error";
		/**
		 * The key is the whole string including its leading arrow characters; a map lookup with
		 * plain statusCode would not find an entry stored under this constant.
		 */
		public final String StatusCode = "---->statusCode";
	}

	/**
	 * Stands apart from the action interfaces and does not extend _ResponseKeys. Still, ERROR
	 * holds the same string as _ResponseKeys.Error, and EXTERNAL_ID the same as each JobExternalId
	 * request key, so either constant reads the same map entry.
	 */
	public interface SetJobStatusKeys {
		public final String NEW_STATUS = "newStatus";
		public final String EXTERNAL_ID = "externalId";
		public final String ARCHIVED = "archived";
		public final String SUCCESS = "success";
		public final String MODIFIED = "modified";
		public final String ERROR = "error";
	}

	/**
	 * Sets the pattern every action below follows: ActionName names the action, ProtocolVersion is
	 * 1 in every action shown, RequestKeys lists the request's map keys and ResponseKeys the
	 * reply's.
	 */
	public interface AssetizeVideo {
		public final String ActionName = "assetizeVideo";
		public final int ProtocolVersion = 1;
		public interface RequestKeys {
			public final String AssetToken = "assetToken";
			public final String FileName = "fileName";
			public final String VfcsPk = "vfcsPk";
			public final String CpuPk = "cpuPk";
			/**
			 * Named JobExternalId but sent under externalId, the same string
			 * SetJobStatusKeys.EXTERNAL_ID holds.
			 */
			public final String JobExternalId = "externalId";
			public final String Width = "width";
			public final String Height = "height";
			public final String Duration = "duration";
			public final String DescriptionXml = "descriptionXml";
			public final String AssetFlavor = "assetFlavor";
			public final String CreateQCTickets = "createQCTickets";
			/**
			 * Singular countryCode here and in AssetizeFixedSource, while
			 * AssetizeMetaDataDrivenPreview and CreateMetaDataDrivenPreviewVfcs use the plural
			 * countryCodes, so a request map must use the key of its own action.
			 */
			public final String CountryCode = "countryCode";
			public final String PreviewImageAssetToken = "previewImageAssetToken";
			public final String VfcAttributeDict = "vfcAttributeDict";
			public final String JingleVersion = "jingleVersion";
			public final String GossamerVersion = "gossamerVersion";
			/**
			 * ForcedAssetImport appears in this action's request keys only.
			 */
			public final String ForcedAssetImport = "forcedAssetImport";
		}
		public interface ResponseKeys extends _ResponseKeys {
			public final String VfcsjPk = "vfcsjPk";
			/**
			 * Same key string as TriggerHLSAssetManagerJob.RequestKeys.AssetImportVideoWorkerCSId.
			 */
			public final String AssetImportVideoWorkerCSId = "assetImportVideoWorkerCSId";
		}
	}

	public interface CreateMetaDataDrivenPreviewVfcs {
		public final String ActionName = "createMetaDataDrivenPreviewVfcs";
		public final int ProtocolVersion = 1;
		public interface RequestKeys {
			/**
			 * The field is called filmVfcs, but the key string in the map is filmVfcsPk.
			 */
			public static final String filmVfcs = "filmVfcsPk";
			public static final String countryCodes = "countryCodes";
		}
		public interface ResponseKeys extends _ResponseKeys
		{
			public final String vfcsPk = "vfcsPk";
		}
	}

	public interface AssetizeMetaDataDrivenPreview {
		public final String ActionName = "assetizeMetaDataDrivenPreview";
		public final int ProtocolVersion = 1;
		public interface RequestKeys {
			public final String AssetToken = "assetToken";
			public final String FileName = "fileName";
			public final String PreviewVfcsPk = "previewVfcsPk";
			/**
			 * Named BundleVfcsjPk, but the key string is bundleVfcsPk; code reading the request
			 * must use this constant or that exact string.
			 */
			public final String BundleVfcsjPk = "bundleVfcsPk";
			public final String CpuPk = "cpuPk";
			public final String JobExternalId = "externalId";
			public final String Width = "width";
			public final String Height = "height";
			public final String Duration = "duration";
			public final String DescriptionXml = "descriptionXml";
			public final String AssetFlavor = "assetFlavor";
			public final String CountryCodes = "countryCodes";
			public final String VfcAttributeDict = "vfcAttributeDict";
			public final String JingleVersion = "jingleVersion";
			public final String GossamerVersion = "gossamerVersion";
			/**
			 * Sent as previewImageToken, unlike the previewImageAssetToken key of AssetizeVideo
			 * and AssetizePreviewImage, so a request map built for one of those actions does not
			 * carry this key unchanged.
			 */
			public final String previewImageToken = "previewImageToken";
		}
		public interface ResponseKeys extends _ResponseKeys {
			public final String VfcsjPk = "vfcsjPk";
			/**
			 * The reply carries both a vfcsjPk and a vfcsPk, plus the inherited error and
			 * status-code keys.
			 */
			public final String VfcsPk = "vfcsPk";
		}
	}

	public interface AssetizeVideoSource {
		/**
		 * Holds the same action name as AssetizeProxy, so the two cannot be told apart by
		 * ActionName alone; their request keys differ only in that AssetizeProxy adds
		 * VfcAttributeDict.
		 */
		public final String ActionName = "assetizeProxy";
		public final int ProtocolVersion = 1;
		public interface RequestKeys {
			public final String AssetToken = "assetToken";
			public final String FileName = "fileName";
			public final String VfcsPk = "vfcsPk";
			public final String CpuPk = "cpuPk";
			public final String DescriptionXml = "descriptionXml";
			public final String JingleVersion = "jingleVersion";
			public final String GossamerVersion = "gossamerVersion";
		}
		public interface ResponseKeys extends _ResponseKeys {
			public final String VfcsjPk = "vfcsjPk";
		}
	}

	public interface AssetizeProxy {
		public final String ActionName = "assetizeProxy";
		public final int ProtocolVersion = 1;
		public interface RequestKeys {
			public final String AssetToken = "assetToken";
			public final String FileName = "fileName";
			public final String VfcsPk = "vfcsPk";
			public final String CpuPk = "cpuPk";
			public final String DescriptionXml = "descriptionXml";
			public final String JingleVersion = "jingleVersion";
			public final String GossamerVersion = "gossamerVersion";
			public final String VfcAttributeDict = "vfcAttributeDict";
		}
		public interface ResponseKeys extends _ResponseKeys {
			public final String VfcsjPk = "vfcsjPk";
		}
	}

	public interface AssetizeContentAnalysis {
		public final String ActionName = "assetizeContentAnalysis";
		public final int ProtocolVersion = 1;
		public interface RequestKeys {
			public final String AssetToken = "assetToken";
			public final String FileName = "fileName";
			public final String AnalysisType = "analysisType";
			public final String VfcsPk = "vfcsPk";
			public final String CpuPk = "cpuPk";
			public final String UTI = "uti";
			/**
			 * SourceVfcsjPk appears in this action's request keys only.
			 */
			public final String SourceVfcsjPk = "sourceVfcsjPk";
			public final String Locale = "locale";
			public final String VfcAttributeDict = "vfcAttributeDict";
			public final String JingleVersion = "jingleVersion";
			public final String GossamerVersion = "gossamerVersion";
		}
		public interface ResponseKeys extends _ResponseKeys {
			public final String VfcsjPk = "vfcsjPk";
		}
	}

	public interface AssetizeIntermediate {
		public final String ActionName = "assetizeIntermediate";
		public final int ProtocolVersion = 1;
		public interface RequestKeys {
			public final String AssetToken = "assetToken";
			public final String FileName = "fileName";
			public final String VfcsPk = "vfcsPk";
			public final String CpuPk = "cpuPk";
			public final String Duration = "duration";
			public final String UTI = "uti";
			public final String DescriptionXml = "descriptionXml";
			public final String Locale = "locale";
			public final String VfcAttributeDict = "vfcAttributeDict";
			public final String JingleVersion = "jingleVersion";
			public final String GossamerVersion = "gossamerVersion";
		}
		public interface ResponseKeys extends _ResponseKeys {
			public final String VfcsjPk = "vfcsjPk";
		}
	}

	public interface AssetizeTrickPlay {
		public final String ActionName = "assetizeTrickPlay";
		public final int ProtocolVersion = 1;
		public interface RequestKeys {
			public final String AssetToken = "assetToken";
			public final String FileName = "fileName";
			public final String VfcsPk = "vfcsPk";
			public final String CpuPk = "cpuPk";
			public final String DescriptionXml = "descriptionXml";
			public final String AssetFlavor = "assetFlavor";
			public final String CreateTrickPlayRequest = "createTrickPlayRequest";
			public final String JingleVersion = "jingleVersion";
			public final String GossamerVersion = "gossamerVersion";
		}
		public interface ResponseKeys extends _ResponseKeys {
			public final String VfcsjPk = "vfcsjPk";
		}
	}

	public interface AssetizePreviewImage {
		public final String ActionName = "assetizePreviewImage";
		public final int ProtocolVersion = 1;
		public interface RequestKeys {
			public final String VfcsPk = "vfcsPk";
			public final String PreviewImageAssetToken = "previewImageAssetToken";
			public final String objectLookupKey = "objectLookupKey";
			public final String JingleVersion = "jingleVersion";
			public final String GossamerVersion = "gossamerVersion";
		}
		/**
		 * Declares no keys of its own; the reply still exposes Error and StatusCode through
		 * _ResponseKeys.
		 */
		public interface ResponseKeys extends _ResponseKeys {
		}
	}

	public interface CreatePictureFileSet {
		public final String ActionName = "createPictureFileSet";
		public final int ProtocolVersion = 1;
		/**
		 * Keys here are plural (assetTokens, fileNames, fileSizes, fileChecksums), whereas
		 * UpdateChapterPictureFile names a single file with assetToken, fileName, size and
		 * checksum.
		 */
		public interface RequestKeys {
			public final String VfcsjResultsFile = "vfcsjResultsFile";
			public final String PictureWidth = "pictureWidth";
			public final String PictureHeight = "pictureHeight";
			public final String AssetTokens = "assetTokens";
			public final String FileNames = "fileNames";
			public final String FileSizes = "fileSizes";
			public final String FileChecksums = "fileChecksums";
		}
		public interface ResponseKeys extends _ResponseKeys {
			public final String pfsPk = "pfsPk";
		}
	}

	public interface CreateProdStillFromExistingPreviewImage {
		public final String ActionName = "createProdStillFromExistingPreviewImage";
		public final int ProtocolVersion = 1;
		public interface RequestKeys {
			public final String VfcsPk = "vfcsPk";
		}
		public interface ResponseKeys extends _ResponseKeys {
		}
	}

	public interface UpdateMCD {
		public final String ActionName = "updateMCD";
		public final int ProtocolVersion = 1;
		public interface RequestKeys {
			public final String VfcPk = "vfcPk";
			public final String FileName = "fileName";
			/**
			 * The field is named uniformTypeIdentifier, but the key is the short uti, the same
			 * string as the UTI keys of AssetizeContentAnalysis and AssetizeIntermediate.
			 */
			public final String uniformTypeIdentifier = "uti";
			public final String DescriptionXml = "descriptionXml";
		}
		public interface ResponseKeys extends _ResponseKeys {
		}
	}

	public interface TriggerHLSAssetManagerJob {
		public final String ActionName = "triggerHLSAssetManagerJob";
		public final int ProtocolVersion = 1;
		public interface RequestKeys {
			public final String VfcsPk = "vfcsPk";
			public final String HLSMediaProgramType = "hlsMediaProgramType";
			public final String JobExternalId = "externalId";
			public final String AssetImportVideoWorkerCSId = "assetImportVideoWorkerCSId";
		}
		public interface ResponseKeys extends _ResponseKeys {
			/**
			 * Same string as SetJobStatusKeys.SUCCESS; subinterfaces of this one see it next to
			 * the inherited Error and StatusCode.
			 */
			public final String SUCCESS = "success";
		}
	}

	/**
	 * Extending TriggerHLSAssetManagerJob inherits its ProtocolVersion and its nested RequestKeys
	 * and ResponseKeys, while the ActionName declared here hides the parent's.
	 * TriggerHLSProxyAssetManagerJob.ActionName therefore gives the proxy action, yet
	 * TriggerHLSProxyAssetManagerJob.RequestKeys is the very same interface as the parent's.
	 */
	public interface TriggerHLSProxyAssetManagerJob extends TriggerHLSAssetManagerJob {
		public final String ActionName = "triggerHLSProxyAssetManagerJob";
	}

	public interface DvsLocaleCodeMismatchEval {
		/**
		 * Uses lower-case actionName and protocolVersion, as do the QC-feature and chapter-picture
		 * actions below, so code referring to these members must use that spelling; the action
		 * string here also begins with call.
		 */
		public final String actionName = "callDvsLocaleCodeMismatchEval";
		public final int protocolVersion = 1;
		public interface RequestKeys {
			public final String vfcsjPk = "vfcsjPk";
		}
		public interface ResponseKeys extends _ResponseKeys {
			public final String SUCCESS = "success";
		}
	}

	public interface CallContentEval {
		public final String ActionName = "callContentEval";
		public final int ProtocolVersion = 1;
		public interface RequestKeys {
			public final String VfcsPk = "vfcsPk";
		}
		public interface ResponseKeys extends _ResponseKeys {
			public final String SUCCESS = "success";
		}
	}

	/**
	 * Request keys match AssetizeVideo's, except that EncryptionType is added and
	 * PreviewImageAssetToken and ForcedAssetImport are absent; the reply adds success where
	 * AssetizeVideo returns vfcsjPk and a worker id.
	 */
	public interface AssetizeFixedSource
	{
		public final String ActionName = "assetizeFixedSource";
		public final int ProtocolVersion = 1;

		public interface RequestKeys {
			public final String AssetToken = "assetToken";
			public final String FileName = "fileName";
			public final String VfcsPk = "vfcsPk";
			public final String CpuPk = "cpuPk";
			public final String JobExternalId = "externalId";
			public final String Width = "width";
			public final String Height = "height";
			public final String Duration = "duration";
			public final String DescriptionXml = "descriptionXml";
			public final String AssetFlavor = "assetFlavor";
			public final String EncryptionType = "encryptionType";
			public final String CreateQCTickets = "createQCTickets";
			public final String CountryCode = "countryCode";
			public final String JingleVersion = "jingleVersion";
			public final String GossamerVersion = "gossamerVersion";
			public final String VfcAttributeDict = "vfcAttributeDict";
		}

		public interface ResponseKeys extends _ResponseKeys {
			public final String SUCCESS = "success";
		}
	}

	/**
	 * Shares g5JobId, fullVfcsId, forceCreateNewQCFeatures and autoApproveWithReason with
	 * ProcessPreviewFilmQcFeatures. This action adds one more key, the analysis exclusion flag,
	 * while the preview film action adds two others.
	 */
	public interface ProcessComponentEncodeQcFeatures
	{
		public final String actionName = "processComponentEncodeQcFeatures";
		public final int protocolVersion = 1;

		public interface RequestKeys {
			public static final String g5JobId = "g5JobId";
			public static final String fullVfcsId = "fullVfcsId";
			public static final String forceCreateNewQCFeatures = "forceCreateNewQCFeatures";
			public static final String autoApproveWithReason = "autoApproveWithReason";
			public static final String shouldExcludeAnalysisFromComponentEncodeQcFeatures = "shouldExcludeAnalysisFromComponentEncodeQcFeatures";
		}

		public interface ResponseKeys extends _ResponseKeys {
		}
	}

	public interface ProcessPreviewFilmQcFeatures
	{
		public final String actionName = "processPreviewFilmQcFeatures";
		public final int protocolVersion = 1;

		public interface RequestKeys {
			public static final String g5JobId = "g5JobId";
			public static final String fullVfcsId = "fullVfcsId";
			public static final String forceCreateNewQCFeatures = "forceCreateNewQCFeatures";
			public static final String autoApproveWithReason = "autoApproveWithReason";
			public static final String additionalCountryCodes = "additionalCountryCodes";
			public static final String blueSkyIgnoreJobIdForBOMCreation = "blueSkyIgnoreJobIdForBOMCreation";
		}

		public interface ResponseKeys extends _ResponseKeys {
		}
	}

	public interface ProcessMetaDataPreviewQcFeatures
	{
		public final String actionName = "processMetaDataPreviewQcFeatures";
		public final int protocolVersion = 1;

		public interface RequestKeys {
			/**
			 * Only the job id and the full vfcs id, the two keys common to all three QC-feature
			 * actions.
			 */
			public static final String g5JobId = "g5JobId";
			public static final String fullVfcsId = "fullVfcsId";
		}

		public interface ResponseKeys extends _ResponseKeys {
		}
	}

	public interface UpdateChapterPictureFile
	{
		public final String actionName = "updateChapterPictureFile";
		public final int protocolVersion = 1;

		public interface RequestKeys {
			public static final String VfcsPk = "vfcsPk";
			public static final String AssetToken = "assetToken";
			public static final String FileName = "fileName";
			public static final String TimeCode = "timeCode";
			public static final String Width = "width";
			public static final String Height = "height";
			public static final String Size = "size";
			public static final String Checksum = "checksum";
		}

		public interface ResponseKeys extends _ResponseKeys {
		}
	}

	/**
	 * The request names a video by videoId and contentProviderName together with an assetToken;
	 * the reply declares only the inherited keys.
	 */
	public interface AmpVisionRequest
	{
		public final String ActionName = "ampVisionRequest";
		public final int ProtocolVersion = 1;

		public interface RequestKeys {
			public final String VideoId = "videoId";
			public final String ContentProviderName = "contentProviderName";
			public final String AssetToken = "assetToken";
		}

		public interface ResponseKeys extends _ResponseKeys {
		}
	}

	/**
	 * Most names begin with apple.g5., but several do not, among them hdr.format,
	 * video.derived_from.hdr.format, featurekind, audio.voice_over, apple.asset_flavor,
	 * autoapprove.reason and webvtt.version, so a filter on the apple.g5. prefix would miss those
	 * attributes.
	 */
	public interface AttributeKey
	{
		public final String ABBY_COMPONENT_VERSION = "apple.g5.abby.component_version";
		public final String FINAL_COMPONENT_VERSION =  "apple.g5.final.component_version";
		public final String ORIGIN_CHAPTER_STARTTIME = "apple.g5.origin.chapter.start_time";
		public final String ORIGIN_CHAPTER_ARTWORKTIME = "apple.g5.origin.chapter.artwork_time";
		public final String ORIGIN_MZVFC = "apple.g5.origin.mz_video_file_component";
		public final String ORIGIN_MZVFCSJ = "apple.g5.origin.mz_video_file_component_set_join";
		public final String ORIGIN_DERIVED_FROM_MZVFC = "apple.g5.origin.derived_from.mz_vfc";
		public final String ORIGIN_DERIVED_FROM_MZVFCSJ = "apple.g5.origin.derived_from.mz_vfcsj";
		public final String ORIGIN_FILENAME = "apple.g5.origin.filename";
		public final String ORIGIN_CODEC_IS_PHOTO_JPEG = "apple.g5.origin.codec.is_photo_jpeg";
		public final String HDR_FORMAT = "hdr.format";
		public final String VIDEO_DERIVED_FROM_HDR_FORMAT = "video.derived_from.hdr.format";
		public final String INTERMEDIATE_MEDIA_KIND = "apple.g5.intermediate.media_kind";
		public final String INTERMEDIATE_FEATURE_KIND = "apple.g5.intermediate.feature_kind";
		/**
		 * FEATURE_KIND, INTERMEDIATE_FEATURE_KIND and INTERMEDIATE_ANALYSIS_FEATUREKIND are three
		 * distinct keys; setting one leaves the others unset.
		 */
		public final String FEATURE_KIND = "featurekind";
		public final String INTERMEDIATE_MEDIA_SUBKIND = "apple.g5.intermediate.media_subkind";
		public final String INTERMEDIATE_APPLIED_CROP = "apple.g5.intermediate.applied_crop";
		public final String INTERMEDIATE_VIDEO_GRADE = "apple.g5.intermediate.video_grade";
		public final String INTERMEDIATE_AUDIO_GRADE = "apple.g5.intermediate.audio_grade";
		public final String INTERMEDIATE_SOURCE_AUDIO_GRADE = "apple.g5.intermediate.source.audio_grade";
		public final String INTERMEDIATE_AUDIO_DEMUX_TYPE = "apple.g5.intermediate.audio_demux_type";
		public final String INTERMEDIATE_SUBTITLE_COMBINING_PREFERENCE = "apple.g5.intermediate.subtitle.combining_preference";
		/**
		 * Target and output subtitle sizes are separate keys (subtitle.target. versus
		 * subtitle.output.), each with its own width and height.
		 */
		public final String INTERMEDIATE_SUBTITLE_TARGET_RESOLUTION_WIDTH = "apple.g5.intermediate.subtitle.target.width";
		public final String INTERMEDIATE_SUBTITLE_TARGET_RESOLUTION_HEIGHT = "apple.g5.intermediate.subtitle.target.height";
		public final String INTERMEDIATE_MUSIC_VIDEO_AUDIO_SOURCE = "apple.g5.intermediate.music_video_audio_source";
		public final String INTERMEDIATE_SUBTITLE_OUTPUT_RESOLUTION_WIDTH = "apple.g5.intermediate.subtitle.output.width";
		public final String INTERMEDIATE_SUBTITLE_OUTPUT_RESOLUTION_HEIGHT = "apple.g5.intermediate.subtitle.output.height";
		public final String G5_JOB_ID = "apple.g5.job_id";
		public final String INTERMEDIATE_ORIGIN_MZVFCSJ = "apple.g5.intermediate.origin_mzvfcsj";
		public final String INTERMEDIATE_VIDEO_HLS_SEGMENT_LENGTH = "apple.g5.intermediate.hls_segment_length";
		public final String INTERMEDIATE_ANALYSIS_FEATUREKIND = "apple.g5.intermediate.analysis.featurekind";
		public final String INTERMEDIATE_ANALYSIS_FILENAME = "apple.g5.intermediate.analysis.filename";
		public final String INTERMEDIATE_ANALYSIS_UTI = "apple.g5.intermediate.analysis.uti";
		public final String SOURCE_ANALYSIS = "apple.g5.origin.analisys";
		// This attribute is used to pass crop analysis data to downstream workflows
		public final String CROP_ANALYSIS_PICTUREFILESET = "apple.g5.analysis.cropPictureFileSet";
		public final String AUDIO_VOICE_OVER = "audio.voice_over";
		/**
		 * The cut keys come in pairs: the image, preview start and preview end each have a millis
		 * key and a separate timecode key, and the actual cut image time has its own millis key,
		 * distinct from CUT_IMAGE_MILLIS.
		 */
		public final String CUT_IMAGE_MILLIS = "apple.g5.cutimage.millis";
		public final String CUT_PREVIEW_START_MILLIS = "apple.g5.cutpreview.start.millis";
		public final String CUT_PREVIEW_END_MILLIS = "apple.g5.cutpreview.end.millis";


		public final String CUT_IMAGE_ACTUAL_MILLIS = "apple.g5.actual.cutimage.millis";
		public final String CUT_IMAGE_TIMECODE = "apple.g5.cutimage.timecode";
		public final String CUT_PREVIEW_START_TIMECODE = "apple.g5.cutpreview.start.timecode";
		public final String CUT_PREVIEW_END_TIMECODE = "apple.g5.cutpreview.end.timecode";
		public final String FINAL_ASSET_FLAVOR = "apple.asset_flavor";
		public final String FINAL_PROVISIONAL_ASSET_FLAVOR = "apple.g5.final.provisional.asset.flavor";
		/**
		 * Encoder name and version share the apple.g5.encoding. prefix with the bandwidth-based
		 * HLS and two-pass flags, so a filter on that prefix picks up all four keys.
		 */
		public final String INTERMEDIATE_ENCODER_VERSION = "apple.g5.encoding.tool.version";
		public final String INTERMEDIATE_VIDEO_ENCODER_NAME = "apple.g5.encoding.tool.name";
		public final String INTERMEDIATE_AVERAGE_BANDWIDTH_BASED_HLS_ENCODING = "apple.g5.encoding.average.bw.based.hls";
		public final String INTERMEDIATE_VIDEO_GRADE_TO_BE_FILTERED = "apple.g5.intermediate.videograde.to.be.filtered";
		public final String FINAL_TRACKS_HAVE_BEEN_ORDERED = "apple.g5.final.tracks_have_been_reordered";
		// Use this key to flag a source as not conformant.
		public final String NON_CONFORMANT_SOURCE = "apple.g5.source.nonconformant";
		// Use this key to indicate when the source should block until
		public final String SPECIAL_ATTENTION_BLOCK_UNTIL = "apple.g5.source.blockuntil";

		public final String INTERMEDIATE_INVALID_AUDIO_ENVELOPE = "apple.g5.intermediate.invalid_audio_envelope";

		public final String INTERMEDIATE_TWO_PASS_VOD_ENCODING = "apple.g5.encoding.two.pass.vod.encoding";

		// This key is used to insert the reason why a component was autoapproved
		public final String AUTOAPPROVE_REASON = "autoapprove.reason";

		public final String INTERMEDIATE_PRODUCTION_STILL_TYPE = "apple.g5.intermediate.production_still_type";
		public final String INTERMEDIATE_PRODUCTION_STILL_MILLISECONDS = "apple.g5.intermediate.production_still_milliseconds";

		public final String INTERMEDIATE_WEBVTT_VERSION = "webvtt.version";

		/**
		 * REUSE_TYPE and REUSED_FROM_VFCSJ share the apple.g5.reuse. prefix.
		 */
		public static final String REUSE_TYPE = "apple.g5.reuse.type";

		// Specifies the VFCSJ a reused asset originates from
		public static final String REUSED_FROM_VFCSJ = "apple.g5.reuse.origin.vfcsj";

		// This attribute is used to encode Dolby Vision
		public static final String INTERMEDIATE_DOLBY_VISION_ENCODE_FORMAT = "apple.g5.intermediate.dolbyvisionencodeformat";

		/**
		 * Shares the apple.g5.source. prefix with NON_CONFORMANT_SOURCE and
		 * SPECIAL_ATTENTION_BLOCK_UNTIL, though it is declared apart from them.
		 */
		public final String CRITICAL_ASSET_UNTIL = "apple.g5.source.criticalAssetUntil";

		// DPLM speech level
		public static final String INTERMEDIATE_DPLM_SPEECH_LEVEL = "apple.g5.intermediate.dplm.speechLevel";

		// DPLM program loudness
		public static final String INTERMEDIATE_DPLM_PROGRAM_LEVEL = "apple.g5.intermediate.dplm.programLevel";

		// DPLM percentage of time with speech activity
		public static final String INTERMEDIATE_DPLM_SPEECH_ACTIVITY = "apple.g5.intermediate.dplm.speechActivityPercent";

		// Selected DPLM level
		public static final String INTERMEDIATE_DPLM_SELECTED_LEVEL = "apple.g5.intermediate.dplm.selectedLevel";

		// Speech level in ATMOS content
		public static final String INTERMEDIATE_ATMOS_SPEECH_LEVEL = "apple.g5.intermediate.atmos.speechLevel";

		// ATMOS program loudness
		public static final String INTERMEDIATE_ATMOS_PROGRAM_LEVEL = "apple.g5.intermediate.atmos.programLevel";

		// ATMOS percentage of time with speech activity
		public static final String INTERMEDIATE_ATMOS_SPEECH_ACTIVITY = "apple.g5.intermediate.atmos.speechActivityPercent";

		// Selected ATMOS level
		public static final String INTERMEDIATE_ATMOS_SELECTED_LEVEL = "apple.g5.intermediate.atmos.selectedLevel";

	}

	/**
	 * Attribute names used on import; none of them carries the apple.g5. prefix that most
	 * AttributeKey names use.
	 */
	public interface ImportAttribute
	{
		/**
		 * The three downmix keys differ only in their last segment: 2_0, 5_1 and 7_1.
		 */
		public final String ATMOS_TO_STEREO_21_DOWNMIX = "audio.transform_to.2_0";
		public final String ATMOS_TO_SURROUND_51_DOWNMIX = "audio.transform_to.5_1";
		public final String ATMOS_TO_SURROUND_71_DOWNMIX = "audio.transform_to.7_1";
		/**
		 * The eight chroma keys all take the form hdr., then red, green, blue or whitepoint, then
		 * .chroma.x or .chroma.y; the luminance and light-level keys after them use shapes of
		 * their own.
		 */
		public final String HDR_RED_CHROMA_X = "hdr.red.chroma.x"; // Red Primary x chromatic coordinate of Mastering Display Color Volume
		public final String HDR_RED_CHROMA_Y = "hdr.red.chroma.y"; // Red Primary y chromatic coordinate of Mastering Display Color Volume
		public final String HDR_GREEN_CHROMA_X = "hdr.green.chroma.x"; // Green Primary x chromatic coordinate of Mastering Display Color Volume
		public final String HDR_GREEN_CHROMA_Y = "hdr.green.chroma.y"; // Green Primary y chromatic coordinate of Mastering Display Color Volume
		public final String HDR_BLUE_CHROMA_X = "hdr.blue.chroma.x"; // Blue Primary  x chromatic coordinate of Mastering Display Color Volume
		public final String HDR_BLUE_CHROMA_Y = "hdr.blue.chroma.y"; // Blue Primary y chromatic coordinate of Mastering Display Color Volume
		public final String HDR_WHITEPOINT_CHROMA_X = "hdr.whitepoint.chroma.x"; // White point x chromatic coordinate of Mastering Display Color Volume
		public final String HDR_WHITEPOINT_CHROMA_Y = "hdr.whitepoint.chroma.y"; // White point y chromatic coordinate of Mastering Display Color Volume
		public final String HDR_MAX_DISPLAY_LUMINANCE = "hdr.max.display.luminance"; // Maximum display luminance of Mastering Display Color Volume in cd/m^2
		public final String HDR_MIN_DISPLAY_LUMINANCE = "hdr.min.display.luminance"; // Minimum display luminance of Mastering Display Color Volume in cd/m^2
		public final String HDR_MAX_CONTENT_LIGHTLEVEL = "hdr.max.content.lightlevel"; // Maximum light level of Content Light Level Info Box in cd/m^2
		public final String HDR_MAX_FRAME_AVG_LIGHTLEVEL = "hdr.max.frame.avg.lightlevel"; // Maximum average light level of Content Light Level Info Box in cd/m^2
		/**
		 * Holds the same string as ORIGIN_VIDEO_HDR_TO_SDR_DOWNMIX below, so both constants name
		 * one and the same attribute.
		 */
		public final String SDR_DOWNCONVERT = "video.hdr.force_sdr_downconvert";
		/**
		 * PRIMARY_AUDIO and IGNORE_AUDIO are single undotted words, unlike the other keys in this
		 * interface.
		 */
		public final String PRIMARY_AUDIO = "primary_audio";
		public final String IGNORE_AUDIO = "ignore_audio";
		// Use this attribute to ensure the audio will be 5.1.
		public final String ORIGIN_SURROUND_FORCE_71_TO_51_DOWNMIX = "audio.surround.force_5_1_downmix";
		/**
		 * Same value as SDR_DOWNCONVERT, so an entry written through either name is found when
		 * reading through the other.
		 */
		public final String ORIGIN_VIDEO_HDR_TO_SDR_DOWNMIX = "video.hdr.force_sdr_downconvert";
	}
}
