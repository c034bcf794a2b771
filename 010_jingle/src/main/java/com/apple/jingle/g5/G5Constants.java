/*
 * Gathers string and int constants into nested interfaces; they name the keys used in attribute
 * maps and in request and response dictionaries, and nothing here holds state or runs code. The
 * first groups list attribute keys for origin, intermediate and final data, import options, set
 * properties, subtitle feature tags and accessibility tag values. From TriggerHLSAssetManagerJob
 * on, each group describes one action: an action name, a protocol version of 1, a ResponseKeys
 * interface that inherits Error and StatusCode from _ResponseKeys, and a RequestKeys interface of
 * parameter names. Every field is a compile-time constant, so callers copy its value into their
 * own class files, and changing a value means recompiling each user.
 */
package com.apple.jingle.g5;

import javax.annotation.Nonnull;

/**
 * Acts only as a namespace: it declares no fields or methods of its own, so every constant is
 * reached through a nested interface, as in G5Constants.AttributeKey.HDR_FORMAT. Interface fields
 * are implicitly public, static and final even where a modifier is left out.
 */
public class G5Constants {

    /**
     * Most values here start with apple.g5. followed by a stage word such as origin, intermediate
     * or final. HDR_FORMAT, VIDEO_DERIVED_FROM_HDR_FORMAT, FEATURE_KIND, AUDIO_VOICE_OVER,
     * AUTOAPPROVE_REASON and INTERMEDIATE_WEBVTT_VERSION carry no such prefix, and
     * FINAL_ASSET_FLAVOR drops the g5 segment. Any map lookup must therefore use the constant
     * rather than a string built from the constant's name.
     */
    public interface AttributeKey {
        // On the raw import, the version Jingle assigned to the component that was imported.
        public static final String ABBY_COMPONENT_VERSION = "apple.g5.abby.component_version";
        // Mainly termed the "final" attributes are on the VFCSJ representing the playable asset.
        public static final String FINAL_COMPONENT_VERSION = "apple.g5.final.component_version";
        // On chapter VFCJs, the start time value for the chapter
        public static final String ORIGIN_CHAPTER_STARTTIME = "apple.g5.origin.chapter.start_time";
        /**
         * Shares the origin.chapter. prefix with ORIGIN_CHAPTER_STARTTIME and differs only in its
         * last segment, so a typo in either literal gives a separate key rather than an error.
         */
        public static final String ORIGIN_CHAPTER_ARTWORKTIME = "apple.g5.origin.chapter.artwork_time";
        /**
         * The two MZVFC and MZVFCSJ origin keys and their derived_from twins below differ only in
         * one segment, so each pair is four distinct map entries.
         */
        public static final String ORIGIN_MZVFC = "apple.g5.origin.mz_video_file_component";
        public static final String ORIGIN_MZVFCSJ = "apple.g5.origin.mz_video_file_component_set_join";
        public static final String ORIGIN_DERIVED_FROM_MZVFC = "apple.g5.origin.derived_from.mz_vfc";
        public static final String ORIGIN_DERIVED_FROM_MZVFCSJ = "apple.g5.origin.derived_from.mz_vfcsj";
        public static final String ORIGIN_FILENAME = "apple.g5.origin.filename";
        public static final String ORIGIN_CODEC_IS_PHOTO_JPEG = "apple.g5.origin.codec.is_photo_jpeg";

        /**
         * Neither of these two values has the apple.g5. prefix; the second is the first with
         * video.derived_from. put in front, so the two never share an entry.
         */
        public static final String HDR_FORMAT = "hdr.format";
        public static final String VIDEO_DERIVED_FROM_HDR_FORMAT = "video.derived_from.hdr.format";

        /**
         * The keys from here on under apple.g5.intermediate. form the largest group in this
         * interface; their constant names mostly start with INTERMEDIATE, but not every such name
         * maps into this prefix.
         */
        public static final String INTERMEDIATE_MEDIA_KIND ="apple.g5.intermediate.media_kind";
        public static final String INTERMEDIATE_FEATURE_KIND ="apple.g5.intermediate.feature_kind";
        public static final String INTERMEDIATE_SOURCE_FEATURE_KIND = "apple.g5.intermediate.source_feature_kind";
        /**
         * The bare value featurekind is a different key from INTERMEDIATE_FEATURE_KIND and
         * INTERMEDIATE_ANALYSIS_FEATUREKIND, so the three can sit in one map without clashing.
         */
        public static final String FEATURE_KIND = "featurekind";
        public static final String INTERMEDIATE_MEDIA_SUBKIND = "apple.g5.intermediate.media_subkind";

        public static final String INTERMEDIATE_APPLIED_CROP = "apple.g5.intermediate.applied_crop";
        public static final String INTERMEDIATE_VIDEO_GRADE = "apple.g5.intermediate.video_grade";
        public static final String INTERMEDIATE_AUDIO_GRADE = "apple.g5.intermediate.audio_grade";
        public static final String INTERMEDIATE_SOURCE_AUDIO_GRADE = "apple.g5.intermediate.source.audio_grade";
        public static final String INTERMEDIATE_AUDIO_DEMUX_TYPE = "apple.g5.intermediate.audio_demux_type";
        /**
         * Subtitle keys nest one level deeper under intermediate.subtitle.; target and output
         * resolutions are each split into separate width and height keys, so one resolution takes
         * two entries.
         */
        public static final String INTERMEDIATE_SUBTITLE_COMBINING_PREFERENCE = "apple.g5.intermediate.subtitle.combining_preference";
        public static final String INTERMEDIATE_SUBTITLE_TARGET_RESOLUTION_WIDTH = "apple.g5.intermediate.subtitle.target.width";
        public static final String INTERMEDIATE_SUBTITLE_TARGET_RESOLUTION_HEIGHT = "apple.g5.intermediate.subtitle.target.height";
        public static final String INTERMEDIATE_MUSIC_VIDEO_AUDIO_SOURCE = "apple.g5.intermediate.music_video_audio_source";
        public static final String INTERMEDIATE_SUBTITLE_OUTPUT_RESOLUTION_WIDTH = "apple.g5.intermediate.subtitle.output.width";
        public static final String INTERMEDIATE_SUBTITLE_OUTPUT_RESOLUTION_HEIGHT = "apple.g5.intermediate.subtitle.output.height";
        public static final String INTERMEDIATE_SUBTITLE_PRE_RENDERED_STYLE = "apple.g5.intermediate.subtitle.pre_rendered.style";
        public static final String INTERMEDIATE_SUBTITLE_PRE_RENDERED_PARAMETERS = "apple.g5.intermediate.subtitle.pre_rendered.params";

        public static final String G5_JOB_ID = "apple.g5.job_id";

        public static final String INTERMEDIATE_ORIGIN_MZVFCSJ = "apple.g5.intermediate.origin_mzvfcsj";
        public static final String INTERMEDIATE_VIDEO_HLS_SEGMENT_LENGTH = "apple.g5.intermediate.hls_segment_length";

        public static final String INTERMEDIATE_VIDEO_WATERMARKING_TYPE = "apple.g5.intermediate.watermarking.type";
        public static final String INTERMEDIATE_AUDIO_CREATIVE_MIX_PARAMETER = "apple.g5.intermediate.creative.mix.parameter";

        public static final String INTERMEDIATE_ANALYSIS_FEATUREKIND = "apple.g5.intermediate.analysis.featurekind";
        public static final String INTERMEDIATE_ANALYSIS_FILENAME = "apple.g5.intermediate.analysis.filename";
        public static final String INTERMEDIATE_ANALYSIS_UTI = "apple.g5.intermediate.analysis.uti";

        public static final String SOURCE_ANALYSIS = "apple.g5.origin.analisys";
        /**
         * Unlike its neighbours this value uses camelCase after its analysis. segment, so it must
         * be matched exactly as written.
         */
        public static final String CROP_ANALYSIS_PICTUREFILESET = "apple.g5.analysis.cropPictureFileSet";

        public static final String AUDIO_VOICE_OVER = "audio.voice_over";

        /**
         * The cut keys come in pairs, a millis form and a timecode form, for the cut image and for
         * the preview start and end. CUT_IMAGE_ACTUAL_MILLIS sits under apple.g5.actual. instead,
         * so it is a separate entry from CUT_IMAGE_MILLIS.
         */
        public static final String CUT_IMAGE_MILLIS = "apple.g5.cutimage.millis";
        public static final String CUT_PREVIEW_START_MILLIS = "apple.g5.cutpreview.start.millis";
        public static final String CUT_PREVIEW_END_MILLIS = "apple.g5.cutpreview.end.millis";
        public static final String CUT_IMAGE_ACTUAL_MILLIS = "apple.g5.actual.cutimage.millis";
        public static final String CUT_IMAGE_TIMECODE = "apple.g5.cutimage.timecode";
        public static final String CUT_PREVIEW_START_TIMECODE = "apple.g5.cutpreview.start.timecode";
        public static final String CUT_PREVIEW_END_TIMECODE = "apple.g5.cutpreview.end.timecode";
        public static final String FINAL_ASSET_FLAVOR = "apple.asset_flavor";
        public static final String FINAL_PROVISIONAL_ASSET_FLAVOR = "apple.g5.final.provisional.asset.flavor";
        /**
         * This key, the next two and INTERMEDIATE_TWO_PASS_VOD_ENCODING have values under
         * apple.g5.encoding., not apple.g5.intermediate., even where the constant name starts with
         * INTERMEDIATE.
         */
        public static final String INTERMEDIATE_ENCODER_VERSION = "apple.g5.encoding.tool.version";
        public static final String INTERMEDIATE_VIDEO_ENCODER_NAME = "apple.g5.encoding.tool.name";
        public static final String INTERMEDIATE_AVERAGE_BANDWIDTH_BASED_HLS_ENCODING = "apple.g5.encoding.average.bw.based.hls";
        public static final String INTERMEDIATE_VIDEO_GRADE_TO_BE_FILTERED = "apple.g5.intermediate.videograde.to.be.filtered";
        public static final String FINAL_TRACKS_HAVE_BEEN_ORDERED = "apple.g5.final.tracks_have_been_reordered";
        /**
         * NON_CONFORMANT_SOURCE, SPECIAL_ATTENTION_BLOCK_UNTIL and CRITICAL_ASSET_UNTIL further
         * down all share the apple.g5.source. prefix.
         */
        public static final String NON_CONFORMANT_SOURCE = "apple.g5.source.nonconformant";
        public static final String SPECIAL_ATTENTION_BLOCK_UNTIL = "apple.g5.source.blockuntil";
        public static final String INTERMEDIATE_INVALID_AUDIO_ENVELOPE = "apple.g5.intermediate.invalid_audio_envelope";
        public static final  String INTERMEDIATE_TWO_PASS_VOD_ENCODING = "apple.g5.encoding.two.pass.vod.encoding";

        public static final String AUTOAPPROVE_REASON = "autoapprove.reason";

        /**
         * ATTRIBUTE_KEY_PART_NUMBER maps to apple.g5.subtoken.ordinal, so its name and value
         * differ. The subtoken branch ordinal here and the plain branch ordinal below are two
         * distinct keys.
         */
        public static final String SUBTOKEN_COMPONENT_ROLE = "apple.g5.subtoken.component_role";
        public static final String ATTRIBUTE_KEY_PART_NUMBER = "apple.g5.subtoken.ordinal";
        public static final String ATTRIBUTE_KEY_SUBTOKEN_BRANCH_ORDINAL = "apple.g5.subtoken.branch.ordinal";
        public static final String ATTRIBUTE_KEY_MCD_ASSET_PATH = "apple.g5.subtoken.mcd_asset_path";
        public static final String ATTRIBUTE_KEY_MAPPING_ASSET_PATH = "apple.g5.subtoken.hdr_mapping_asset_path";
        /**
         * Branch ordinal, start time and end time share apple.g5.branch. and are apart from the
         * subtoken.branch. ordinal above.
         */
        public static final String ATTRIBUTE_KEY_BRANCH_ORDINAL = "apple.g5.branch.ordinal";
        public static final String ATTRIBUTE_KEY_BRANCH_START_TIME = "apple.g5.branch.start_time";
        public static final String ATTRIBUTE_KEY_BRANCH_END_TIME = "apple.g5.branch.end_time";
        public static final String ATTRIBUTE_KEY_HDR10PLUS_REQUESTED_PROFILE = "apple.g5.intermediate.requestedProfileForHDR10Plus";
        public static final String ATTRIBUTE_KEY_IS_MUSIC_FOCUS = "apple.g5.intermediate.is_music_focus";

        public static final String ATTRIBUTE_KEY_DEFAULT_AUDIO_TARGET_LOUDNESS = "apple.g5.intermediate.default_audio_target_loudness";

        public static final String INTERMEDIATE_PRODUCTION_STILL_TYPE = "apple.g5.intermediate.production_still_type";
        public static final String INTERMEDIATE_PRODUCTION_STILL_MILLISECONDS = "apple.g5.intermediate.production_still_milliseconds";

        public static final String INTERMEDIATE_WEBVTT_VERSION = "webvtt.version";

        /**
         * Both reuse keys share apple.g5.reuse.; the second nests one level further under origin.
         */
        public static final String REUSE_TYPE = "apple.g5.reuse.type";
        public static final String REUSED_FROM_VFCSJ = "apple.g5.reuse.origin.vfcsj";
        
        /**
         * The first of these three values runs its last two words together with no dot, while the
         * other two add a dotted segment, so they cannot be built from one common prefix string.
         */
        public static final String INTERMEDIATE_DOLBY_VISION_ENCODE_FORMAT = "apple.g5.intermediate.dolbyvisionencodeformat";
        public static final String INTERMEDIATE_DOLBY_VISION_DM_VERSION = "apple.g5.intermediate.dolbyvision.dmversion";
        public static final String INTERMEDIATE_DOLBY_VISION_PROFILE = "apple.g5.intermediate.dolbyvision.profile";
        public static final String CRITICAL_ASSET_UNTIL = "apple.g5.source.criticalAssetUntil";

        // DPLM
        public static final String INTERMEDIATE_DPLM_SPEECH_LEVEL = "apple.g5.intermediate.dplm.speechLevel";
        /**
         * Each of these four level keys has a twin in the next group that differs only in the
         * segment after intermediate., so code writing both groups needs all eight constants.
         */
        public static final String INTERMEDIATE_DPLM_PROGRAM_LEVEL = "apple.g5.intermediate.dplm.programLevel";
        public static final String INTERMEDIATE_DPLM_SPEECH_ACTIVITY = "apple.g5.intermediate.dplm.speechActivityPercent";
        public static final String INTERMEDIATE_DPLM_SELECTED_LEVEL = "apple.g5.intermediate.dplm.selectedLevel";

        // ATMOS
        public static final String INTERMEDIATE_ATMOS_SPEECH_LEVEL = "apple.g5.intermediate.atmos.speechLevel";
        public static final String INTERMEDIATE_ATMOS_PROGRAM_LEVEL = "apple.g5.intermediate.atmos.programLevel";
        public static final String INTERMEDIATE_ATMOS_SPEECH_ACTIVITY = "apple.g5.intermediate.atmos.speechActivityPercent";
        public static final String INTERMEDIATE_ATMOS_SELECTED_LEVEL = "apple.g5.intermediate.atmos.selectedLevel";

        public static final String INTERMEDIATE_MZ_PICTURE_FILE_PK = "apple.g5.intermediate.mz_picture_file_pk";

        // Gossamer
        public static final String GOSSAMER_TOOL_NAME = "apple.g5.gossamer.tool.name";
        /**
         * Tool name, version and platform share one prefix and are the only keys in this interface
         * under it.
         */
        public static final String GOSSAMER_TOOL_VERSION = "apple.g5.gossamer.tool.version";
        public static final String GOSSAMER_TOOL_PLATFORM = "apple.g5.gossamer.tool.platform";

        // Spatial
        public static final String INTERMEDIATE_HERO_EYE = "apple.g5.intermediate.hero_eye";
        /**
         * ImportAttribute.HERO_EYE and ImportAttribute.PROJECTION hold the bare values hero_eye
         * and projection, so these intermediate keys never collide with them.
         */
        public static final String INTERMEDIATE_PROJECTION = "apple.g5.intermediate.projection";
        
        // PSE
        public static final String PSE_ANALYSIS_FILE_TYPES = "apple.g5.intermediate.pse.analysis.types";
        
        // FrameRate Conversion
        public static final String PFRM_ANALYSIS_FILE_TYPE = "apple.g5.intermediate.pfrm.analysis.type";
    }

    /**
     * Import option keys, none with the apple.g5. prefix; some are dotted paths and some are
     * single snake_case words. They cover downmix targets, HDR colour and light-level fields,
     * audio selection and mix settings.
     */
    public interface ImportAttribute {
        /**
         * The three downmix keys differ only in the last segment after audio.transform_to., so
         * each target is its own map entry.
         */
        public static final String DOWNMIX_TO_STEREO = "audio.transform_to.2_0";
        public static final String DOWNMIX_TO_SURROUND_51 = "audio.transform_to.5_1";
        public static final String DOWNMIX_TO_SURROUND_71 = "audio.transform_to.7_1";

        /**
         * Twelve hdr. keys: x and y for red, green, blue and the white point, then max and min
         * display luminance and two light-level maxima; each number is stored under its own key,
         * not as one structure.
         */
        public static final String HDR_RED_CHROMA_X = "hdr.red.chroma.x";
        public static final String HDR_RED_CHROMA_Y = "hdr.red.chroma.y";
        public static final String HDR_GREEN_CHROMA_X = "hdr.green.chroma.x";
        public static final String HDR_GREEN_CHROMA_Y = "hdr.green.chroma.y";
        public static final String HDR_BLUE_CHROMA_X = "hdr.blue.chroma.x";
        public static final String HDR_BLUE_CHROMA_Y = "hdr.blue.chroma.y";
        public static final String HDR_WHITEPOINT_CHROMA_X = "hdr.whitepoint.chroma.x";
        public static final String HDR_WHITEPOINT_CHROMA_Y = "hdr.whitepoint.chroma.y";
        public static final String HDR_MAX_DISPLAY_LUMINANCE = "hdr.max.display.luminance";
        public static final String HDR_MIN_DISPLAY_LUMINANCE = "hdr.min.display.luminance";
        public static final String HDR_MAX_CONTENT_LIGHTLEVEL = "hdr.max.content.lightlevel";
        public static final String HDR_MAX_FRAME_AVG_LIGHTLEVEL = "hdr.max.frame.avg.lightlevel";

        /**
         * This value sits under video.hdr., not hdr., so it does not share the prefix of the keys
         * above.
         */
        public static final String SDR_DOWNCONVERT = "video.hdr.force_sdr_downconvert";

        public static final String PRIMARY_AUDIO = "primary_audio";
        public static final String IGNORE_AUDIO = "ignore_audio";

        /**
         * This value is under audio.surround., so it is a separate entry from
         * DOWNMIX_TO_SURROUND_51 even though both concern 5.1 output.
         */
        public static final String ORIGIN_SURROUND_FORCE_71_TO_51_DOWNMIX = "audio.surround.force_5_1_downmix";
        /**
         * An alias, not a new key: it holds the same String as SDR_DOWNCONVERT, so a map entry
         * written with either constant is read back with the other. As a constant expression it is
         * inlined into callers like a literal.
         */
        public static final String ORIGIN_VIDEO_HDR_TO_SDR_DOWNMIX = SDR_DOWNCONVERT;

        public static final String AUDIO_LAYOUT = "audio_layout";

        public static final String HERO_EYE = "hero_eye";
        public static final String PROJECTION = "projection";

        public static final String AUDIO_MIX = "audio_mix";
        public static final String AUDIO_MIX_PARAMETERS = "audio_mix_parameters";
        public static final String AUDIO_TARGET_LOUDNESS = "audio_target_loudness";

        /**
         * The value has a dotted prefix, while VIDEO_HAS_VARYING_ACTIVE_REGION below is one flat
         * snake_case word, so both styles appear in this interface.
         */
        public static final String AUDIO_DUCKING_AMOUNT_OVERRIDE = "audio.ducking_amount_override";
        public static final String VIDEO_HAS_VARYING_ACTIVE_REGION = "video_has_varying_active_region";
    }

    /**
     * Three keys under preview_frame.; the value and timescale keys are separate entries, and
     * use_cm_time is a third entry beside them.
     */
    public interface VfcsAttributeKey {
        public static final String PREVIEW_FRAME_CM_TIME_VALUE = "preview_frame.cm_time.value";
        public static final String PREVIEW_FRAME_CM_TIME_SCALE = "preview_frame.cm_time.timescale";
        public static final String PREVIEW_FRAME_USE_CM_TIME = "preview_frame.use_cm_time";
    }

    /**
     * The following constants are VFCS Properties but look like Import/Origin/Source Attributes.
     *
     */
    public interface VideoFileSetAttribute {
        /**
         * These values use an mp segment where the attribute keys above use g5, so they never
         * collide with AttributeKey entries.
         */
        public static final String PROP_NAME_MEDIA_ASSET_CATEGORY = "apple.mp.media_asset_category";
        public static final String PROP_NAME_DISCIPLINE = "apple.mp.discipline";
        public static final String PROP_NAME_COMPETITION = "apple.mp.competition";
        public static final String PROP_NAME_STAGE = "apple.mp.stage";
        public static final String PROP_NAME_QUALIFIER = "apple.mp.qualifier";
        public static final String PROP_NAME_MEDIA_ASSET_TYPE = "apple.mp.media_asset_type"; // storyboard, production still, etc
    }

    public interface VTTFeatureTag {
        public @Nonnull static final String COOL_TESTING_FEATURE = "com.apple.coremedia.cool-testing-feature";
        public @Nonnull static final String VTT_FEATURE_VERTICAL_TYPOGRAPHY_V1 = "com.apple.itunes.vertical-typography.v1";
        public @Nonnull static final String VTT_FEATURE_RUBY_TYPOGRAPHY_V1 = "com.apple.itunes.ruby-typography.v1";
        /**
         * The v1 and v2 ruby tags are separate constants with distinct values; nothing here picks
         * between them.
         */
        public @Nonnull static final String VTT_FEATURE_RUBY_TYPOGRAPHY_V2 = "com.apple.itunes.ruby-typography.v2";
    }
    
    /**
     * Each value is a dotted public. identifier; the accessibility tags share
     * public.accessibility. and the translation tags share public.translation.
     */
    public interface TagcValue {
        public @Nonnull static final String PUBLIC_ACCESSIBILITY_TRANSCRIBES_SPOKEN_DIALOG = "public.accessibility.transcribes-spoken-dialog";
        public @Nonnull static final String PUBLIC_ACCESSIBILITY_DESCRIBES_MUSIC_AND_SOUND = "public.accessibility.describes-music-and-sound";
        public @Nonnull static final String PUBLIC_ACCESSIBILITY_DESCRIBES_VIDEO = "public.accessibility.describes-video";
        public @Nonnull static final String PUBLIC_EASY_TO_READ = "public.easy-to-read";
        public @Nonnull static final String PUBLIC_TRANSLATION_DUBBED = "public.translation.dubbed";
        public @Nonnull static final String PUBLIC_TRANSLATION_VOICE_OVER = "public.translation.voice-over";
        public @Nonnull static final String PUBLIC_SUBTITLES_FORCED_ONLY = "public.subtitles.forced-only";
    }

    /**
     * These six fields have no modifiers but are still implicitly public, static and final, so
     * they behave the same as the explicitly modified constants above.
     */
    public static interface SetJobStatusKeys {
        String NEW_STATUS = "newStatus";
        String EXTERNAL_ID = "externalId";
        String ARCHIVED = "archived";
        /**
         * SUCCESS and ERROR hold the same strings as the various ResponseKeys.SUCCESS fields and
         * _ResponseKeys.Error. String equality is by value, so any of these constants reaches the
         * same map entry.
         */
        String SUCCESS = "success";
        String MODIFIED = "modified";
        String ERROR = "error";
    }

    /**
     * Defines the success/failure keys returned by the Jingle server for many different protocol responses.
     * Do not use directly. Instead use your appropriate *ResponseKeys sub-interface.
     */
    public static interface _ResponseKeys {
        /**
         * This is populated on failure
         */
        String Error = "error";

        /**
         * Every ResponseKeys interface below extends this one, so Error and StatusCode are
         * reachable through each of them, for example UpdateMCD.ResponseKeys.StatusCode, even
         * where the subinterface body is empty.
         */
        String StatusCode = "---->statusCode";
    }

    /**
     * Sets the shape the action groups below follow: an action name constant, ProtocolVersion 1 in
     * every group, ResponseKeys that inherit Error and StatusCode, and RequestKeys listing
     * parameter names. Nested interfaces are implicitly public and static, so each one is reached
     * by qualified name with no instance.
     */
    public static interface TriggerHLSAssetManagerJob {
        String ActionName = "triggerHLSAssetManagerJob";
        /**
         * An int constant, so it is inlined into callers; raising it means recompiling every class
         * that reads it.
         */
        int ProtocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
            /**
             * StaticCast_Boolean. Indicates whether the request succeeded.
             */
            @SuppressWarnings("unused")
            String SUCCESS = "success";
        }

        /**
         * JobExternalId maps to externalId, the same string as SetJobStatusKeys.EXTERNAL_ID, so
         * the constant's name and its value differ.
         */
        interface RequestKeys {
            String VfcsPk = "vfcsPk";
            String HLSMediaProgramType = "hlsMediaProgramType";
            String JobExternalId = "externalId";
            String AssetImportVideoWorkerCSId = "assetImportVideoWorkerCSId";
        }
    }

    /**
     * Redeclares only ActionName, which hides the inherited field. ProtocolVersion, ResponseKeys
     * and RequestKeys are inherited unchanged, so TriggerHLSProxyAssetManagerJob.RequestKeys is
     * the parent's interface. ActionName read through this interface gives the proxy value; read
     * through the parent, it gives the parent's.
     */
    public static interface TriggerHLSProxyAssetManagerJob extends TriggerHLSAssetManagerJob {
        String ActionName = "triggerHLSProxyAssetManagerJob";
    }

    /**
     * ResponseKeys adds nothing, so only the inherited Error and StatusCode apply to this action.
     */
    public static interface UpdateMCD {
        String ActionName = "updateMCD";
        int ProtocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
        }

        interface RequestKeys {
            String VfcPk = "vfcPk";
            String FileName = "fileName";
            /**
             * The constant name uniformTypeIdentifier maps to the short value uti, the same string
             * as the UTI keys in other request groups.
             */
            String uniformTypeIdentifier = "uti";
            String DescriptionXml = "descriptionXml";
        }
    }



    /**
     * Members here are spelled actionName and protocolVersion in lower camel case, unlike
     * ActionName and ProtocolVersion in the groups above, so code reading them must use this
     * spelling.
     */
    public static interface UpdateChapterPictureFile {
        String actionName = "updateChapterPictureFile";
        int protocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
        }

        interface RequestKeys {
            /**
             * VfcsPk, AssetToken and FileName hold the same strings as the same-named keys in the
             * assetize groups, so one map key covers all of them.
             */
            String VfcsPk = "vfcsPk";
            String AssetToken = "assetToken";
            String FileName = "fileName";
            String TimeCode = "timeCode";
            String Width = "width";
            String Height = "height";
            String Size = "size";
            String Checksum = "checksum";
        }
    }


    /**
     * The first four request keys are spelled the same as those of
     * ProcessComponentEncodeQcFeatures below; the last two exist only in this action.
     */
    public static interface ProcessPreviewFilmQcFeatures {
        String actionName = "processPreviewFilmQcFeatures";
        int protocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
        }

        interface RequestKeys {
            String g5JobId = "g5JobId";
            String fullVfcsId = "fullVfcsId";
            String forceCreateNewQCFeatures = "forceCreateNewQCFeatures";
            String autoApproveWithReason = "autoApproveWithReason";
            String additionalCountryCodes = "additionalCountryCodes";
            String blueSkyIgnoreJobIdForBOMCreation = "blueSkyIgnoreJobIdForBOMCreation";
        }
    }

    /**
     * Shares four request keys with the preview film action; the fifth, which excludes analysis,
     * appears only here.
     */
    public static interface ProcessComponentEncodeQcFeatures {
        String actionName = "processComponentEncodeQcFeatures";
        int protocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
        }

        interface RequestKeys {
            String g5JobId = "g5JobId";
            String fullVfcsId = "fullVfcsId";
            String forceCreateNewQCFeatures = "forceCreateNewQCFeatures";
            String autoApproveWithReason = "autoApproveWithReason";
			String shouldExcludeAnalysisFromComponentEncodeQcFeatures = "shouldExcludeAnalysisFromComponentEncodeQcFeatures";

        }
    }

    /**
     * Needs only the job id and full vfcs id keys, the same two strings that open the other
     * QC-feature requests.
     */
    public static interface ProcessMetaDataPreviewQcFeatures {
        String actionName = "processMetaDataPreviewQcFeatures";
        int protocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
        }

        interface RequestKeys {
            String g5JobId = "g5JobId";
            String fullVfcsId = "fullVfcsId";
        }
    }

    /**
     * The action value starts with call while the interface name does not, so the constant, not
     * the interface name, gives the action string. ResponseKeys adds SUCCESS to the inherited
     * keys.
     */
    public static interface DvsLocaleCodeMismatchEval {
        String actionName = "callDvsLocaleCodeMismatchEval";
        int protocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
            String SUCCESS = "success";
        }

        interface RequestKeys {
            String vfcsjPk = "vfcsjPk";
        }
    }


    public static interface ExternalProcessRequest {

        /**
         * This is the only action value in the file that starts with a capital letter, and String
         * comparison is case-sensitive, so it must be sent exactly as written.
         */
        String ActionName = "ComponentEncodeExternalProcess";
        int ProtocolVersion = 1;


        interface ResponseKeys extends _ResponseKeys {

        }

         interface RequestKeys {
            /**
             * VfcsId maps to vfcsId, a different key from the vfcsPk value used by VfcsPk in many
             * other groups.
             */
            String VfcsId = "vfcsId";
            String JoinOfGeneratedComponent = "joinOfGeneratedComponent";
            String VideoId = "videoId";
        }


    }


    public static interface CallContentEval {
        String ActionName = "callContentEval";
        int ProtocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
            String SUCCESS = "success";
        }

        interface RequestKeys {
            /**
             * Takes a single request key; its ResponseKeys adds SUCCESS beside the inherited pair.
             */
            String VfcsPk = "vfcsPk";
        }
    }

    /**
     * Its request keys largely match AssetizeVideo below: this group adds EncryptionType, while
     * AssetizeVideo has PreviewImageAssetToken and ForcedAssetImport instead. Its response returns
     * only SUCCESS besides the inherited keys.
     */
    public static interface AssetizeFixedSource {
        String ActionName = "assetizeFixedSource";
        int ProtocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
            String SUCCESS = "success";
        }

        interface RequestKeys {
            String AssetToken = "assetToken";
            String FileName = "fileName";
            String VfcsPk = "vfcsPk";
            String CpuPk = "cpuPk";
            String JobExternalId = "externalId";
            String Width = "width";
            String Height = "height";
            String Duration = "duration";
            String DescriptionXml = "descriptionXml";
            String AssetFlavor = "assetFlavor";
            String EncryptionType = "encryptionType";
            String CreateQCTickets = "createQCTickets";
            String CountryCode = "countryCode";
            String JingleVersion = "jingleVersion";
            String GossamerVersion = "gossamerVersion";
            String VfcAttributeDict = "vfcAttributeDict";
        }
    }


    public static interface AssetizeVideo {
        String ActionName = "assetizeVideo";
        int ProtocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
            String VfcsjPk = "vfcsjPk";
            /**
             * Holds the same string as
             * TriggerHLSAssetManagerJob.RequestKeys.AssetImportVideoWorkerCSId, so both constants
             * name the same map entry.
             */
            String AssetImportVideoWorkerCSId = "assetImportVideoWorkerCSId";
        }

        interface RequestKeys {
            String AssetToken = "assetToken";
            String FileName = "fileName";
            String VfcsPk = "vfcsPk";
            String CpuPk = "cpuPk";
            String JobExternalId = "externalId";
            String Width = "width";
            String Height = "height";
            String Duration = "duration";
            String DescriptionXml = "descriptionXml";
            String AssetFlavor = "assetFlavor";
            String CreateQCTickets = "createQCTickets";
            String CountryCode = "countryCode";
            String PreviewImageAssetToken = "previewImageAssetToken";
            String VfcAttributeDict = "vfcAttributeDict";
            String JingleVersion = "jingleVersion";
            String GossamerVersion = "gossamerVersion";
			String ForcedAssetImport = "forcedAssetImport";
        }
    }

    /**
     * Takes the plural countryCodes where AssetizeVideo takes countryCode, and calls its image key
     * previewImageToken rather than previewImageAssetToken. Its response carries both a vfcsj and
     * a vfcs key.
     */
    public static interface AssetizeMetaDataDrivenPreview {
        String ActionName = "assetizeMetaDataDrivenPreview";
        int ProtocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
            String VfcsjPk = "vfcsjPk";
            String VfcsPk = "vfcsPk";
        }

        interface RequestKeys {
            String AssetToken = "assetToken";
            String FileName = "fileName";
            String PreviewVfcsPk = "previewVfcsPk";
            String BundleVfcsjPk = "bundleVfcsPk";
            String CpuPk = "cpuPk";
            String JobExternalId = "externalId";
            String Width = "width";
            String Height = "height";
            String Duration = "duration";
            String DescriptionXml = "descriptionXml";
            String AssetFlavor = "assetFlavor";
            String CountryCodes = "countryCodes";
            String VfcAttributeDict = "vfcAttributeDict";
            String JingleVersion = "jingleVersion";
            String GossamerVersion = "gossamerVersion";
            String previewImageToken = "previewImageToken";
        }
    }


    public static interface CreateMetaDataDrivenPreviewVfcs {
        String ActionName = "createMetaDataDrivenPreviewVfcs";
        int ProtocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
            String vfcsPk = "vfcsPk";
        }

        interface RequestKeys {
            /**
             * The constant filmVfcs maps to filmVfcsPk, so its name lacks the Pk suffix its value
             * has; countryCodes uses the same plural value as AssetizeMetaDataDrivenPreview.
             */
            String filmVfcs = "filmVfcsPk";
            String countryCodes = "countryCodes";
        }
    }


    public static interface AssetizeTrickPlay {
        String ActionName = "assetizeTrickPlay";
        int ProtocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
            String VfcsjPk = "vfcsjPk";
        }

        interface RequestKeys {
            String AssetToken = "assetToken";
            String FileName = "fileName";
            String VfcsPk = "vfcsPk";
            String CpuPk = "cpuPk";
            String DescriptionXml = "descriptionXml";
            String AssetFlavor = "assetFlavor";
            /**
             * The only key in this group not found in the other assetize request sets.
             */
            String CreateTrickPlayRequest = "createTrickPlayRequest";
            String JingleVersion = "jingleVersion";
            String GossamerVersion = "gossamerVersion";
        }
    }

    public static interface AssetizeIntermediate {
        String ActionName = "assetizeIntermediate";
        int ProtocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
            String VfcsjPk = "vfcsjPk";
        }

        /**
         * Adds UTI and Locale to the common asset token, file name, vfcs, cpu and version keys,
         * and has no width, height or flavor keys.
         */
        interface RequestKeys {
            String AssetToken = "assetToken";
            String FileName = "fileName";
            String VfcsPk = "vfcsPk";
            String CpuPk = "cpuPk";
            String Duration = "duration";
            String UTI = "uti";
            String DescriptionXml = "descriptionXml";
            String Locale = "locale";
            String VfcAttributeDict = "vfcAttributeDict";
            String JingleVersion = "jingleVersion";
            String GossamerVersion = "gossamerVersion";
        }
    }

    public static interface AssetizeContentAnalysis {
        String ActionName = "assetizeContentAnalysis";
        int ProtocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
            String VfcsjPk = "vfcsjPk";
        }

        /**
         * Differs from AssetizeIntermediate by AnalysisType and SourceVfcsjPk, and leaves out
         * Duration and DescriptionXml.
         */
        interface RequestKeys {
            String AssetToken = "assetToken";
            String FileName = "fileName";
            String AnalysisType = "analysisType";
            String VfcsPk = "vfcsPk";
            String CpuPk = "cpuPk";
            String UTI = "uti";
            String SourceVfcsjPk = "sourceVfcsjPk";
            String Locale = "locale";
            String VfcAttributeDict = "vfcAttributeDict";
            String JingleVersion = "jingleVersion";
            String GossamerVersion = "gossamerVersion";
        }
    }
    
    public static interface CreatePictureFileSet {
        String ActionName = "createPictureFileSet";
        int ProtocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
            /**
             * The response key pfsPk is lower case, unlike the capitalised VfcsjPk members
             * elsewhere.
             */
            String pfsPk = "pfsPk";

        }

        interface RequestKeys {
            String VfcsjResultsFile = "vfcsjResultsFile";
            String PictureWidth = "pictureWidth";
            String PictureHeight = "pictureHeight";
            String AssetTokens = "assetTokens";
            String FileNames = "fileNames";
            String FileSizes = "fileSizes";
            String FileChecksums = "fileChecksums";
        }
        
    }

    public static interface AssetizeProxy {
        String ActionName = "assetizeProxy";
        int ProtocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
            String VfcsjPk = "vfcsjPk";
        }

        /**
         * The common token, file, vfcs, cpu, description and version keys, plus VfcAttributeDict.
         */
        interface RequestKeys {
            String AssetToken = "assetToken";
            String FileName = "fileName";
            String VfcsPk = "vfcsPk";
            String CpuPk = "cpuPk";
            String DescriptionXml = "descriptionXml";
            String JingleVersion = "jingleVersion";
            String GossamerVersion = "gossamerVersion";
            String VfcAttributeDict = "vfcAttributeDict";
        }
    }

    public static interface AssetizeVideoSource {
        String ActionName = "assetizeProxy";
        int ProtocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {
            String VfcsjPk = "vfcsjPk";
        }

        /**
         * The same key set as AssetizeProxy.RequestKeys without VfcAttributeDict.
         */
        interface RequestKeys {
            String AssetToken = "assetToken";
            String FileName = "fileName";
            String VfcsPk = "vfcsPk";
            String CpuPk = "cpuPk";
            String DescriptionXml = "descriptionXml";
            String JingleVersion = "jingleVersion";
            String GossamerVersion = "gossamerVersion";
        }
    }


    public static interface AssetizePreviewImage {
        String ActionName = "assetizePreviewImage";
        int ProtocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {

        }

        interface RequestKeys {
            String VfcsPk = "vfcsPk";
            String PreviewImageAssetToken = "previewImageAssetToken";
            /**
             * Lower camel case, unlike the other members here; no other group in this file has
             * this value.
             */
            String objectLookupKey = "objectLookupKey";
            String JingleVersion = "jingleVersion";
            String GossamerVersion = "gossamerVersion";
        }

    }

    public static interface CreateProdStillFromExistingPreviewImage {
        String ActionName = "createProdStillFromExistingPreviewImage";
        int ProtocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {

        }

        /**
         * Needs only the vfcs key; its ResponseKeys adds nothing to the inherited two.
         */
        interface RequestKeys {
            String VfcsPk = "vfcsPk";
        }
    }


    public static interface AmpVisionRequest {
        String ActionName = "ampVisionRequest";
        int ProtocolVersion = 1;

        interface ResponseKeys extends _ResponseKeys {

        }

        interface RequestKeys {
            String VideoId = "videoId";
            String SourceChecksum = "sourceChecksum";
            String ContentProviderName = "contentProviderName";
            String AssetToken = "assetToken";
            String AudioAssetToken = "assetToken";
            String AudioGrade = "audioGrade";
            String AudioLocaleCode = "audioLocaleCode";
            String CaptionAssetToken = "captionAssetToken";
            /**
             * The three audio-for-captions keys mirror the plain audio token, locale and grade
             * keys, each as its own entry, so both audio inputs can sit in one request.
             */
            String AudioForCaptionsAssetToken = "audioForCaptionsAssetToken";
            String AudioForCaptionsLocaleCode = "audioForCaptionsLocaleCode";
            String AudioForCaptionsGrade = "audioForCaptionsGrade";
            String VfcsId = "vfcsId";
            String CaptionVfcsj = "captionVfcsj";
            String AudioForCaptionsVfcsj = "audioForCaptionsVfcsj";
        }

    }

}
