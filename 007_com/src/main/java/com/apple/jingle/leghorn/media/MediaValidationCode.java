/*
 * Catalogues media validation codes: each constant holds an integer number, a dotted string code,
 * a default message template with ${name} placeholders, an optional provider message, a property
 * key, a default ValidationLevel and an option map. The constructors bring every constant to that
 * shape, numbering unnumbered ones 10000 plus their ordinal and storing the sorted placeholder
 * names as the messageTemplateKeys option. Once all constants exist, a static block indexes them
 * by string code, by number and by conformance profile name, and the static lookups only read
 * those maps. Number ranges sort codes into categories, and two helpers convert code lists to and
 * from comma-separated names.
 */
package com.apple.jingle.leghorn.media;

import com.apple.jingle.leghorn.media.notification.MediaNotificationCode;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import java.util.Arrays;

import javax.annotation.Nonnull;
import com.google.common.base.Joiner;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import javax.annotation.Nullable;
import org.apache.commons.collections.CollectionUtils;

/**
 * Constants choose a constructor by the shape of their arguments: a bare number, an optional
 * number with code, message and level, the same with an added provider message, or the
 * seven-argument form with an explicit property key. Options always come last as trailing
 * OptionValue arguments. Declaration order matters here for two reasons: ordinal() feeds the
 * generated numbers of unnumbered constants, and the static indexes let a constant declared later
 * replace an earlier one that shares a key.
 */
public enum MediaValidationCode implements MediaNotificationCode<ValidationLevel>
{
	/**
	 * DATA_INFO uses the number, code, message and level form, which hands a null provider message
	 * on to the full constructor. Its message has no ${...} placeholder, so its
	 * messageTemplateKeys option is an empty set and a caller has no parameters to fill in.
	 */
	DATA_INFO(39, "mediaValidation.data", "data", ValidationLevel.INFO),
	/**
	 * The message names one placeholder, so messageTemplateKeys becomes [errorMessage].
	 * ASSET_VALIDATOR_ERROR and ASSET_VALIDATOR_FATAL_ERROR below reuse the same text and differ
	 * only in number, string code and level, so the severity a caller reports depends on which
	 * constant it picks, not on the text.
	 */
	ASSET_VALIDATOR_FAILURE(40, "mediaValidation.genericFailure", "Asset validation failed due to ${errorMessage}", ValidationLevel.WARNING),
	ASSET_VALIDATOR_NOT_SUPPORTED(41, "mediaValidation.validatorNotSupported", "Validator ${validator} does not support ${value}", ValidationLevel.DEBUG),
	ASSET_VALIDATOR_ERROR(42, "mediaValidation.genericError", "Asset validation failed due to ${errorMessage}", ValidationLevel.ERROR),
	ASSET_VALIDATOR_FATAL_ERROR(43, "mediaValidation.fatalError", "Asset validation failed due to ${errorMessage}", ValidationLevel.FATAL),
	/**
	 * A fourth string before the level selects the form that also stores a provider message. Only
	 * the default message is scanned for placeholders, so this constant's keys are [errorMessage]
	 * while its provider message is plain text returned unchanged by getProviderMessageTemplate.
	 */
	ASSET_VALIDATOR_SHADOW_UNKNOWN_ERRORS(44, "mediaValidation.unknownFatalError", "Asset validation failed due to ${errorMessage}", "The file could not be validated. Make sure this file opens correctly in a viewer before you try again.", ValidationLevel.SHADOW),

	/* File check, user file problems */
	FILE_EXTENSION_NOT_ACCEPTED(51, "mediaValidation.file.invalidFileType", "com.apple.jingle.video.validateSourceFileNameAgainstAcceptedExtensionsForRole", "Your ${role} file does not match any of the accepted extensions ${validExtensions}.", null, ValidationLevel.ERROR),
	FILE_APPEARS_CORRUPT(52, "mediaValidation.file.corrupt", "The file could not be parsed successfully. Details: ${errorMessage}", "${errorMessage}", ValidationLevel.FATAL),
	/**
	 * A bare number selects the constructor that derives everything else from the constant name:
	 * string code 'mediaValidation.no_such_conformance_profile', default message
	 * 'NO_SUCH_CONFORMANCE_PROFILE', level ERROR, and an empty placeholder set because a constant
	 * name never contains '${'.
	 */
	NO_SUCH_CONFORMANCE_PROFILE(53),
	/**
	 * Passing new OptionValue(Option.grandfatherable) stores Boolean.TRUE under that option, so
	 * hasOption(Option.grandfatherable) is true for this constant and
	 * getOption(Option.grandfatherable, Boolean.class) returns TRUE. Its level is SHADOW, while
	 * the constant on the next line carries the same option at WARNING.
	 */
	EXISTING_VIDEO_FILE_COMPONENT_MISSING_DESCRIPTION_XML(54, "mediaValidation.file.description.missingExisting", "File is missing a description", "We failed to extract useful information from the file. (internal error for existing file)", ValidationLevel.SHADOW, new OptionValue(Option.grandfatherable)),  // internal error
	NEW_VIDEO_FILE_COMPONENT_MISSING_DESCRIPTION_XML(55, "mediaValidation.file.description.missingNew", "File is missing a description", "We failed to extract useful information from the file. Please check that the file is valid and try again.", ValidationLevel.WARNING, new OptionValue(Option.grandfatherable)),
	FILE_FAILS_CONFORMANCE_CHECK(56, "mediaValidation.file.conformance.failure", "${errorMessage}", "${errorMessage}", ValidationLevel.ERROR),
	FILE_HAS_UNEXPETED_CONTENT(57, "mediaValidation.file.content.unexpected", "File with role ${role} is not expected to contain ${trackKind} track: ${trackName}", "You can't have a ${trackKind} track in a ${role} file", ValidationLevel.SHADOW),

	PREVIEW_STARTTIME_INVALID(58, "mediaValidation.preview.starttime.invalid", "Your specified preview start time, ${previewStartTime} secs, is beyond the end of the video. Please either specify a corrected value or omit the attribute in which case we will use the default value of ${defaultPreviewStartTime} secs.", ValidationLevel.ERROR),
	/**
	 * No number is given, so the full constructor assigns 10000 plus the ordinal. Counting from
	 * DATA_INFO at ordinal 0, this constant is ordinal 14 and gets 10014, and
	 * SUBSCRIPTION_PREVIEW_LENGTH_INVALID gets 10015. Inserting or moving any constant above them
	 * shifts these numbers, and with them their entries in numberLookup and their decimal keys in
	 * codeLookup.
	 */
	PREVIEW_LENGTH_INVALID("mediaValidation.preview.length.invalid", "Your specified preview length, ${previewLength} secs, is longer than the limit of 10 minutes. Please correct or resubmit the preview with a reasonable time length less than 10 minutes.", ValidationLevel.ERROR),
	SUBSCRIPTION_PREVIEW_LENGTH_INVALID("mediaValidation.subscription.preview.length.invalid", "Your specified preview length, ${previewLength} secs, is shorter than the minimum ${previewMinLength}. Please correct or resubmit the preview.", ValidationLevel.ERROR),

	/**
	 * Numbers 60 to 62 stay below 100, so isArbitraryFileError returns true for these codes even
	 * though two of their string codes start with 'mediaTool' rather than 'mediaValidation'; the
	 * category depends only on the number.
	 */
	FILE_CANNOT_BE_WRITTEN(60, "mediaTool.fileCannotBeWrittenTo", "File ${fileName} cannot be written to", ValidationLevel.SHADOW),
	FILE_CANNOT_BE_CONVERTED(61, "mediaTool.fileCannotBeConverted", "File ${fileName} cannot be converted", ValidationLevel.SHADOW),
	FILE_INVALID_LOCALE(62, "mediaValidation.fileLocaleInvalid", "Locale code ${localeCode} is not supported", ValidationLevel.SHADOW),
	
	/**
	 * Three strings and a level pick the provider-message form with number zero, so this constant
	 * gets 10000 plus ordinal 19, that is 10019, followed by 10020 and 10021 on the next two
	 * lines. Generated numbers of 10000 and above fall inside none of the category ranges tested
	 * further down, so every is...Error method returns false for them.
	 */
	FILE_ATOM_EXCEEDS_PARENT("mediaValidation.file.atom.exceedsParent", "${javaClass}: Video track ${id} type ${type} extends beyond parent ${parentType} atom of size ${parentSize}.", "Video track has inconsistent metadata atom sizes. Type: ${type}.", ValidationLevel.WARNING),
	FILE_ATOM_EXCEEDS_PARENT_ERROR("mediaValidation.file.atom.exceedsParent.error", "${javaClass}: Video track ${id} type ${type} extends beyond parent ${parentType} atom of size ${parentSize}.", "Video track has inconsistent metadata atom sizes. Type: ${type}.", ValidationLevel.ERROR),
	FILE_ATOM_EXTRA_BYTES("mediaValidation.file.atom.extraBytes", "${javaClass}: Extra bytes found at end of parent ${type} atom of size ${size}.", "Video track has inconsistent metadata atom sizes. Type: ${type}.", ValidationLevel.WARNING),
		
	/**
	 * 80 is still below 100, the bound checked by isArbitraryFileError, so this bare-number code
	 * counts as a file error.
	 */
	FILE_GEOJSON_FIELD_NOT_SUPPORTED(80),
	/**
	 * The image block uses the bare-number form throughout, so each code's message is its own
	 * constant name, its level is ERROR, its provider message is null and its property key is the
	 * fixed prefix plus that name. Numbers 100 to 142 make isImageError true for all of them.
	 */
	IMG_FILESIZE_TOO_LARGE(100),
	IMG_DIMENSIONS_TOO_SMALL(101),
	IMG_DIMENSIONS_TOO_LARGE(102),
	IMG_FORMAT_INCOMPATIBLE(103),
	IMG_CONTAINER_INCOMPATIBLE(104),
	IMG_APPEARS_CORRUPT(105),
	IMG_MISSING_DATA(106),
	IMG_UNKNOWN_ERROR(107),
	IMG_ALPHA_NOT_ALLOWED(108),
	IMG_BAD_ASPECT_RATIO(109),
	IMG_BAD_COLOR_SPACE(110),
	IMG_BAD_DIMENSIONS(111),
	IMG_BAD_DATA(112),
	IMG_LSR_TOO_FEW_LAYERS(113),
	IMG_LSR_TOO_MANY_LAYERS(114),
	IMG_BAD_LSR(115),
	IMG_LSR_FILENAME_TOO_LARGE(116),
	IMG_LSR_FILE_MISSING(117),
	IMG_LSR_NO_FILENAME_FOR_LAYER(118),
	IMG_LSR_FILENAME_CONTAINS_BACKSLASH(119),
	IMG_LSR_FILENAME_STARTS_WITH_DOT(120),
	IMG_LSR_DUPLICATE_IMAGE_SET(121),
	IMG_LSR_SYMLINK_NOT_ALLOWED(122),
	IMG_LSR_DUPLICATE_IMAGE(123),
	IMG_LSR_INVALID_IMAGE_FILENAME(124),
	IMG_LSR_MISSING_INFO(125),
	IMG_LSR_VERSION_NOT_SUPPORTED(126),
	IMG_LSR_DUPLICATE_FILE(127),
	IMG_LSR_INVALID_JSON_FILENAME(128),
	IMG_LSR_FILE_NOT_SUPPORTED(129),
	IMG_LSR_UNKNOWN_FILE_TYPE(130),
	IMG_LSR_JSON_MAPPING_EXCEPTION(131),
	IMG_LSR_MISSING_CONTENTS(132),
	IMG_LSR_MISSING_PROPERTIES(133),
	IMG_LSR_MISSING_CANVAS_SIZE(134),
	IMG_LSR_MISSING_FILENAME_FOR_LAYER(135),
	IMG_LSR_MISSING_CONTENT_IN_LAYERSET(136),
	IMG_LSR_NO_IMAGES_IN_IMAGESET(137),
	IMG_LSR_MISSING_IMAGE_IN_IMAGESET(138),
	IMG_LSR_NO_LAYERS(139),
	IMG_LSR_UNREFERENCED_FILES(140),
	IMG_LSR_MISSING_FRAME_SIZE(141),
	IMG_NONUNIQUE_RULESET(142),
	
	/**
	 * From here the MOV_ codes start at 200, the lower bound of isVideoError; most are bare-number
	 * constants, and the ones with messages override the derived string code, text and level.
	 */
	MOV_FILESIZE_TOO_LARGE(200),
	/**
	 * A full message without placeholders still gets an empty messageTemplateKeys set, so any
	 * parameters a caller passes for this code have nowhere to go in the template.
	 */
	MOV_DURATION_TOO_LONG(201, "mediaValidation.video.duration.tooLong", "The video’s duration is too long. Please refer to Apple’s documentation for appropriate formats.", ValidationLevel.ERROR),
	MOV_FORMAT_INCOMPATIBLE(202),
	MOV_MISSING_DATA(203),
	/**
	 * Trailing OptionValue arguments go through toOptionMap into an EnumMap, so options are keyed
	 * by Option and at most one value per option is kept; here only grandfatherable is set, beside
	 * the messageTemplateKeys [errorMessage] added by the constructor.
	 */
	MOV_CONTAINER_INCOMPATIBLE(204, "mediaValidation.file.container.incompatible", "${errorMessage}", ValidationLevel.ERROR, new OptionValue(Option.grandfatherable)),
	MOV_DIMENSIONS_TOO_SMALL(205),
	MOV_APPEARS_CORRUPT(206, "mediaValidation.movfile.corrupt", "${errorMessage}", ValidationLevel.FATAL),
	MOV_REFERENCES_EXTERNAL_FILES(207),
	MOV_UNKNOWN_ERROR(208),
	MOV_ITUNES_PROTECTED_CONTENT(209),
	MOV_INVALID_AUDIO_FORMAT(210),
	MOV_DIMENSIONS_TOO_LARGE(211),
	MOV_DIMENSIONS_TOO_LARGE_FOR_H264(212),
	MOV_MAX_FRAME_RATE_EXCEEDED(213, "mediaValidation.mov_max_frame_rate_exceeded", "The frame rate of your video exceeds the maximum allowed for its kind.", ValidationLevel.ERROR),
	MOV_VIDEO_IS_NOT_PROGRESSIVE(214),
	MOV_DURATION_TOO_SHORT(215, "mediaValidation.video.duration.tooShort", "The video’s duration is too short. Please refer to Apple’s documentation for appropriate formats.", ValidationLevel.ERROR),
	MOV_VIDEO_WIDTH_TOO_NARROW(216),
	MOV_VIDEO_WIDTH_TOO_WIDE(217),
	MOV_VIDEO_HEIGHT_TOO_SHORT(218),
	MOV_VIDEO_HEIGTH_TOO_TALL(219),
	MOV_DIMENSIONS_NOT_ACCEPTABLE(220),
	MOV_MISSING_DESCRIPTION(222),
	MOV_MISSING_PASP(223, "mediaValidation.video.pasp.missing", "Your video asset needs to be encoded with a pixel aspect ratio (PASP) because it's a ProRes SD video source asset.", ValidationLevel.SHADOW),
	MOV_NON_CONFORMING_DAR(224, "mediaValidation.video.dar.notsupported", "ProRes SD video source with display dimensions of ${displayDimensions} must have either a 4:3 or 16:9 Display Aspect Ratio (DAR)", ValidationLevel.SHADOW),
	/**
	 * Two options are attached: grandfatherable set to TRUE, and conformanceNames holding a
	 * one-element list. The static block registers every string of a conformanceNames list in the
	 * conformance lookup, so valueOfConformanceProfile can find a code by that name. The default
	 * message contributes four keys, stored sorted as [codec, uti, validCodecs, videoFileType];
	 * the provider message adds none.
	 */
	MOV_VIDEOCODEC_NOT_ACCEPTABLE_FOR_VIDEOTYPE(225, "mediaValidation.video.codec.notsupported", "Video source (codec ${codec}) does not match any of the accepted video codecs ${validCodecs} for type ${videoFileType}, UTI ${uti}",
			"The video codec ${codec} is invalid. Use only supported video codecs listed in the iTunes Video and Audio Asset Guide.",
		ValidationLevel.FATAL, new OptionValue(Option.grandfatherable),
		new OptionValue(Option.conformanceNames, Arrays.asList("testNonHQProRes"))),
	MOV_23976_FRAMERATE_NOTSUPPORTED(227, "mediaValidation.video.frameRateOf23_976.withoutSubtitles.notsupported", "Your 24fps video cannot be encoded at ${frameRate} fps.", ValidationLevel.SHADOW),
	MOV_23976_FRAMERATE_NOTSUPPORTED_WITHSUBTITLES(228, "mediaValidation.video.frameRateOf23_976.withSubtitles.notsupported", "Your 24fps video with subtitles cannot be encoded at ${frameRate} fps.", ValidationLevel.SHADOW),
	MOV_CONTAINER_HAS_UNACCEPTABLE_TRACK_TYPES(226),
	MOV_ATOM_EXTENDS_BEYOND_FILE_END(227, "mediaValidation.video.atomExtendsBeyondFileEnd", "Atom size extends beyond the end of the file", "The Quicktime metadata includes an atom with size that extends beyond the end of the file.", ValidationLevel.ERROR, new OptionValue(Option.grandfatherable)),
	MOV_CONTAINER_TWO_OR_MORE_MOOVS(228, "mediaValidation.video.containerTwoOrMoreMOOVs", "You’ve included more than one metadata header ('moov' atom). Remux your asset using Compressor with passthrough settings. If your file plays in QuickTime, you don’t have to re-encode it.", ValidationLevel.SHADOW),
	MOV_H264_LEVEL_TOO_HIGH(229),
	MOV_IDENTICAL_DISPLAY_TIME_FOR_TWO_SAMPLES(230, "mediaValidation.video.compositionOffsetTable.displayTimeOverlap", "Overlap detected in display time: ${displayTime}", ValidationLevel.SHADOW),
	MOV_CONTAINER_NO_MOOVS(231, "mediaValidation.video.container.zeroMOOVs", "Found zero \"moov\" atoms; expected exactly one.", ValidationLevel.ERROR),
	MOV_CONTAINER_NO_MVHD(231, "mediaValidation.video.container.mvhd.missing", "Found zero \"mvhd\" atoms.", ValidationLevel.ERROR),
	MOV_CONTAINER_NO_MDAT(232, "mediaValidation.video.container.zeroMDATs", "Found zero \"mdat\" atoms; expected one or more.", ValidationLevel.FATAL),
	MOV_INVALID_ASEPCT_RATIO(233),
	MOV_VIDEO_TRACK_CONTAINS_EMPTY_EDITLIST_ENTRY(351),
	MOV_VIDEO_CODEC_IS_PRORES_NONHQ(352),
	MOV_TOO_MANY_SAMPLE_DESCRIPTORS(353, "mediaValidation.video.container.sampleDescriptor.toomany", "Only one sample descriptor per track is supported", ValidationLevel.ERROR),
	
	/**
	 * Although named for audio, numbers 501 to 513 lie inside the 200 to 1999 video range, so
	 * isVideoError is true for these codes, and isAudioError, which needs at least 0x8000, is
	 * false.
	 */
	MOV_AUDIO_CHANNEL_LAYOUT_IS_LABELED_MONO(501),
	MOV_AUDIO_CHANNEL_LAYOUT_IS_DISCRETE(502),
	MOV_AUDIO_TRACKS_CONTAIN_COMPRESSED_AUDIO(503),
	MOV_AUDIO_SAMPLE_RATE_LESS_THAN_44100(504),
	MOV_AUDIO_BIT_DEPTH_SHOULD_BE_AT_LEAST_16(505),
	MOV_AUDIO_ALL_TRACKS_MUST_BE_ENABLED(506),
	MOV_AUDIO_IS_MISSING(507),
	MOV_AUDIO_CODEC_NOT_ACCEPTABLE(508),
	MOV_AUDIO_SAMPLE_RATE_LESS_THAN_22050(509),
	/**
	 * The message lists three placeholders, collected as the sorted set [currentTrack, firstTrack,
	 * localeCode]; the order in the set follows String ordering, not the order in the text.
	 */
	MOV_DEFAULT_AUDIO_TRACK_MUST_BE_FIRST(510, "mediaValidation.container.audio.defaultTrackMustBeFirst", 
			"Audio track layout is invalid, first track ${firstTrack} and current track ${currentTrack} are swapped for locale ${localeCode}", ValidationLevel.ERROR),
	MOV_AUDIO_TRACKS_DURATION_TOO_SHORT(511, "mediaValdiation.container.audio.durationTooShort",
			"Audio track duration is too short compared to video track duration", ValidationLevel.ERROR),
	MOV_AUDIO_TRACKS_DURATION_TOO_LONG(513, "mediaValdiation.container.audio.durationTooLong", 
			"Audio track duration is too long compared to video track duration", ValidationLevel.ERROR),
	MOV_AUDIO_TRACK_CONTAINS_EMPTY_EDITLIST_ENTRY(512, "mediaValdiation.container.audio.containsEmptyEditList",
			"Audio track contains empty list entry", ValidationLevel.ERROR),
			
	/* MPEG-2 stuff */
	MPEG2_INVALID_PACKET_START_CODE(1001, "mediaValidation.mpeg2.packet.invalidStartCode",
			"Start code prefix mismatch, expected 0x${expectedValue} and received: 0x${value}",
			"Your MPEG-2 asset contains an invalid packet start code with prefix value 0x${value} instead of 0x${expectedValue}.",
			ValidationLevel.ERROR),
	/**
	 * The MPEG-2 codes carry both a diagnostic default message and a provider message; only the
	 * default one feeds messageTemplateKeys, which here is [expectedValue, value]. Numbers 1001 to
	 * 1018 put them in the video range of isVideoError.
	 */
	MPEG2_INVALID_PROGRAM_PACK_BYTES(1002, "mediaValidation.mpeg2.programPack.invalid",
			"Program Pack should start with ${expectedValue}, but starts with ${value}",
			"Your MPEG-2 asset contains an invalid Program Pack which starts with ${value} instead of ${expectedValue}.",
			ValidationLevel.ERROR),
	MPEG2_PACK_HEADER_INVALID_FOURTH_BYTE(1003, "mediaValidation.mpeg2.packet.invalidPacketType",
			"Pack Header 4th byte starting bits should be 0010 for MPEG-1 or 01 for MPEG-2, but is ${value}",
			"Your file contains an MPEG pack header with an invalid value (${value}) instead of the expected 0010 (MPEG-1) or 01 (MPEG-2) for the 4th byte starting bits.",
			ValidationLevel.ERROR),
	MPEG2_INSUFFICIENT_BYTES_FOR_PROGRAM_PACK(1004, "mediaValidation.mpeg2.programPack.insufficientBytes",
			"Insufficient number of bytes (${remainingBytes}) before file end while checking for ProgramPack",
			"Your MPEG-2 asset contains an invalid Program Pack with only ${remainingBytes} bytes before the file end.",
			ValidationLevel.ERROR),
	MPEG2_INSUFFICIENT_STUFFING_BYTES(1005, "mediaValidation.mpeg2.packet.insufficientPadding",
			"Pack Header indicates ${expectedStuffingBytes} stuffing bytes, but found only ${stuffingBytes} bytes before file end",
			"Your MPEG-2 asset contains a Program Pack with only ${stuffingBytes} stuffing bytes instead of the ${expectedStuffingBytes} expected.",
			ValidationLevel.ERROR),
	/**
	 * When the whole default message is ${message}, the key set is [message] and the caller
	 * supplies the entire text, as with the ADTS and NALU stream codes below.
	 */
	MPEG2_INSUFFICIENT_DESCRIPTOR_BYTES(1006, "mediaValidation.mpeg2.descriptor.insufficientBytes",
			"${message}",
			"${message}",
			ValidationLevel.ERROR),
	/**
	 * A bare-number constant between fuller ones keeps the generated string code
	 * 'mediaValidation.mpeg2_insufficient_bytes_for_descriptor' and its own name as message, with
	 * level ERROR.
	 */
	MPEG2_INSUFFICIENT_BYTES_FOR_DESCRIPTOR(1007),
	MPEG2_INCOMPLETE_LAST_PACKET(1008, "mediaValidation.mpeg2.packet.insufficientBytes",
			"${message}",
			"Your MPEG-2 asset contains a PES packet which extends beyond the end of the file.",
			ValidationLevel.ERROR),
	MPEG2_INVALID_ADTS_STREAM(1009, "mediaValidation.mpeg2.adts.streamInvalid", "${message}", "${message}", ValidationLevel.ERROR),
	MPEG2_INVALID_NALU_STREAM(1010, "mediaValidation.mpeg2.nalu.streamInvalid", "${message}", "${message}", ValidationLevel.ERROR),
	MPEG2_INVALID_AUDIO_LAYER_VALUE(1011),
	MPEG2_FAILED_TO_FIND_PACKET_START_CODE(1012, "mediaValidation.mpeg2.packetStartCode.notFound", 
			"${message}", 
			"Your video asset cannot be processed because the first packet cannot be found. Check your video asset and redeliver.", ValidationLevel.ERROR),
	MPEG2_DISPLAY_WIDTH_NOT_640_PIXELS(1013),
	MPEG2_TOO_HIGH_FRAMERATE(1014),
	MPEG2_PIXEL_FORMAT_SHOULD_BE_YUV_420(1015),
	MPEG2_VIDEO_DURATION_SHOULD_BE_AT_LEAST_TWO_SECONDS(1016),
	MPEG2_AUDIO_SAMPLE_RATE_SHOULD_BE_48_KHZ(1017),
	MPEG2_STREAM_CORRUPT(1018, "mediaValidation.mpeg2.stream.corrupt",
			"PES packet length = ${packetLength} but streamId = ${streamId} is not video",
			"Your MPEG-2 asset contains a PES packet with an invalid packet length ${packetLength} for a stream (id = ${streamId}) which is not video.",
			ValidationLevel.ERROR),
	
	/**
	 * Numbers 2000 to 2999 make isSubtitleError true, which covers the ITT_ and VTT_ codes in this
	 * block. Keys come from the default message only, here [SchemaError, location]; TreeSet orders
	 * upper-case letters before lower-case ones, so SchemaError sorts first.
	 */
	SUBTITLE_FAILS_SCHEMA_VALIDATION(2000, "mediaValidation.subtitles.schemaValidation.fail", "Subtitles document fails schema validation at location: ${location} with message: ${SchemaError}", "Your Subtitle document fails schema validation at line,column ${location}. ${SchemaError}", ValidationLevel.ERROR),
	SUBTITLE_FAILS_TTML_SCHEMA_VALIDATION(2010, "mediaValidation.subtitles.ttml.schemaValidation.fail", "Subtitles document fails TTML schema validation at location: ${location} with message: ${SchemaError}", "Your Subtitle document fails schema validation at line,column ${location}. ${SchemaError}", ValidationLevel.ERROR),
	SUBTITLE_FAILS_ITT_SCHEMA_VALIDATION(2020, "mediaValidation.subtitles.itt.schemaValidation.fail", "Subtitles document fails ITT schema validation at location: ${location} with message: ${SchemaError}", "Your Subtitle document fails schema validation at line,column ${location}. ${SchemaError}", ValidationLevel.ERROR),
	ITT_TIMESTAMP_FORMAT_IS_NOT_CONSISTENT_WRT_DROPFRAME(2030, "mediaValidation.subtitles.timestampdropframe.inconsistent", "The dropPAL document is using an invalid timecode separator (;). Please note all timestamps will be treated as being in drop frame mode ${timestamp}", ValidationLevel.WARNING),
	ITT_INVALID_RUBY(2040, "mediaValidation.subtitles.ruby.invalid", "Invalid ruby: ${message}", ValidationLevel.ERROR),
	ITT_INVALID_VERTICAL(2050),
	
	ITT_LAST_TIMECODE_AFTER_LAST_VIDEO_TIMECODE(2060, "mediaValidation.subtitles.tooLong", "Subtitles file contains time code ${subtitleTimeCode}) [${offsetTimeCode} offset] after the end of the movie ${videoTimeCode}", "Your subtitle file has a timecode ${subtitleTimeCode} that exceeds the length of your video.", ValidationLevel.ERROR),
	/**
	 * The provider message uses ${exampleLocation}, which does not appear in the default message,
	 * so messageTemplateKeys holds only [locations] for this constant.
	 */
	ITT_MULTILINETEXT_NOTSUPPORTED(2070, "mediaValidation.subtitles.text.tooManyLines", "Subtitles file contains a p element with more than two lines at the following locations: ${locations}",
			"You can't have subtitle cues that have more than 2 lines of text, for example: ${exampleLocation}", ValidationLevel.ERROR, new OptionValue(Option.grandfatherable)),
	ITT_MULTILINETEXT_NOTSUPPORTED_INFO(2071, "mediaValidation.subtitles.text.tooManyLines.warning", "Subtitles file contains a p element with more than two lines at the following locations: ${locations}", "Subtitles file contains a p element with more than two lines at the following locations: ${locations}", ValidationLevel.INFO),
	ITT_MULTILINE_MAX_EXCEEDED(2072, "mediaValidation.subtitles.text.maxLines.exceeded", "Subtitles file contains p element(s) that have more lines than the maximum of ${maxLines} expected for ${type} subtitles.",
			"Subtitles file contains cues that have more lines than the maximum of ${maxLines} expected for ${type} subtitles.", ValidationLevel.ERROR),
	ITT_OVERLAPPINGTEXT_NOTSUPPORTED(2080, "mediaValidation.subtitles.text.overlapping", "Subtitles file contains overlapping p elements at the following locations: ${locations}", 
			"You can't have subtitle cues that overlap in time and location, for example: ${exampleLocation}", ValidationLevel.ERROR),
	ITT_BLANKTEXT_NOTSUPPORTED(2090, "mediaValidation.subtitles.text.missing", "Subtitles file contains empty p elements at the following locations: ${locations}", ValidationLevel.ERROR),
	ITT_CTRLCHAR_NOTSUPPORTED(2100, "mediaValidation.subtitles.controlchar.notsupported", "Subtitles file contains ${controlCharCount} control character(s).", "You cannot use control characters in your subtitles file.", ValidationLevel.ERROR),

	ITT_LOCALE_MISSING(2110, "mediaValidation.subtitles.locale.missing", "Your subtitle data file does not have a locale", ValidationLevel.SHADOW),
	ITT_LOCALE_INVALID(2120, "mediaValidation.subtitles.locale.invalid", "Your subtitle data file has an invalid locale ${localeCode}.", ValidationLevel.SHADOW),
	ITT_LOCALE_MISMATCH(2130, "mediaValidation.subtitles.locale.mismatch", "Your subtitle data file has a locale ${localeCode} that doesn't match the locale ${expectedLocaleCode} in the metadata.", ValidationLevel.ERROR),
	ITT_SAMPLERATE_MISSING(2140, "mediaValidation.subtitles.sampleRate.missing", "All subtitles must have a sample rate", ValidationLevel.SHADOW),
	ITT_SAMPLERATE_INVALID(2150, "mediaValidation.subtitles.sampleRate.invalid", "Subtitle sample rate ${frameRate}, is invalid", ValidationLevel.SHADOW),
	ITT_LASTTIMECODE_MISSING(2160, "mediaValidation.subtitles.lasttimecode.missing", "Subtitle files must contain at least one subtitle", "Please check there is at least one subtitle cue and timecode values are valid for all cues. If timecodeMode is nonDrop, please do not use semi-colon as a frame delimiter", ValidationLevel.ERROR, new OptionValue(Option.grandfatherable)),
	ITT_LASTTIMECODE_INVALID(2170, "mediaValidation.subtitles.lasttimecode.invalid", "Subtitles time code, ${lastTimeCode}, is not valid", ValidationLevel.SHADOW),
	ITT_DROPMODE_MISSING(2180, "mediaValidation.subtitles.dropmode.missing", "Subtitles must have a drop mode", ValidationLevel.SHADOW),
	ITT_DROPMODE_INVALID(2190, "mediaValidation.subtitles.dropmode.invalid", "Subtitles drop mode ${dropMode} is not valid", ValidationLevel.SHADOW),
	ITT_FILE_HASERRORS(2200, "mediaValidation.subtitles.file.errors", "${message}", "${message}", ValidationLevel.ERROR, new OptionValue(Option.grandfatherable)),
	ITT_INVALID_FORMAT_SMPTE_TIMECODE(2210, "mediaValidation.subtitles.timecode.invalid", "Invalid SMPTE time stamp format: ${timestamp}.", ValidationLevel.ERROR),
	ITT_UNCATEGORIZED_ERROR(2220, "mediaValidation.subtitles.uncategorized.error", "Uncategorized subtitle error. Details: ${errorMessage}.", ValidationLevel.ERROR),
	ITT_SAMPLE_MISSING_FTAB(2230, "mediaValidation.subtitle.sample.ftab.missing", "Subtitle sample #${sampleNo} does not have a required font table", ValidationLevel.WARNING),
	ITT_NON_MONOTONIC_TIMECODE(2240, "mediaValidation.subtitle.sample.timecode", "Subtitle samples do not increase monotonically:${timestamp}", ValidationLevel.ERROR),
	ITT_INVALID_DURATION(2250, "mediaValidation.subtitle.sample.invalidduration", "Subtitle duration should be greater than zero: ${timestamp}", ValidationLevel.ERROR),
	ITT_TIMESTAMP_FORMAT_IS_INVALID_WRT_DROPFRAME(2260, "mediaValidation.subtitles.timestampdropframe.invalid", "The subtitles document is nonDrop, but the timecode ${timestamp} is using an invalid timecode separator (;). Please correct timestamps to use non-drop frame delimiters.",
			"At least one timecode ${timestamp} is not formatted correctly. Use colons instead of semi-colons as timecode delimiters.", ValidationLevel.ERROR),
	ITT_TIMESTAMP_MISSING(2270, "mediaValidation.subtitles.timestamp.missing", "Missing timestamp in cue:${message}", ValidationLevel.ERROR),
	ITT_INVALID_NUMBER_OF_DIV_ELEMENTS(2280, "mediaValidation.subtitles.invalidnumberof.div", "Subtitles should have one and only one div element within the body element.", ValidationLevel.ERROR, new OptionValue(Option.grandfatherable)),
	ITT_TIMESTAMP_INVALID_TIMECODE(2290, "mediaValidation.subtitles.adjustedtimecode.invalid", "Adjusted timestamp in cue: ${start} to ${end} is negative after applying offset ${offset}. Please correct.", ValidationLevel.ERROR),
	ITT_CONTAINS_XML_EXTERNAL_ENTITY(2300, "mediaValidation.subtitles.contains.xmlexternalentity", "Subtitle contains XML External Entity: ${errorMessage}.", ValidationLevel.ERROR),
	ITT_CONTAINS_ITALICS_ROMAN_WITH_CJK(2310, "mediaValidation.subtitles.contains.italicsromanwithcjk", "${textData} - ${errorMessage}.", ValidationLevel.WARNING),
	/**
	 * Keys here are [badCharList, startTimeCodeList]. Numbers in this block are not declared in
	 * ascending order; that does not affect lookups, which all go through the maps built in the
	 * static block.
	 */
	ITT_CONTAINS_BAD_CHARACTER(2360, "mediaValidation.subtitles.contains.badCharacters",
			"Subtitle cues with start time codes ${startTimeCodeList} (and possibly more) contain the following characters (hex code) that are known to render poorly in certain clients: ${badCharList}", ValidationLevel.WARNING),
	ITT_UNDECLARED_RUBY_EXTENSION(2370, "mediaValidation.subtitles.undeclared.ruby", 
			"The subtitles file has ruby tags but does not declare the ruby profile extension", 
			"The subtitles file has ruby tags but does not declare the ruby profile extension", 
			ValidationLevel.ERROR),
	ITT_UNDECLARED_VERTICAL_EXTENSION(2380, "mediaValidation.subtitles.undeclared.vertical", 
					"The subtitles file has vertical cues but does not declare the vertical profile extension", 
					"The subtitles file has vertical cues but does not declare the vertical profile extension", 
					ValidationLevel.ERROR),
	VTT_GROUPID_NONINTEGER(2320, "mediaValidation.vtt.groupId.nonInteger", "${groupType} ${groupIdValue} is not an integer.", ValidationLevel.ERROR),
	VTT_ALTERNATE_GROUP_MISSING(2330, "mediaValidation.vtt.alternate.group.missing", "to_alternate_group ${toAltGrp} does not exist as an alternate_group.", ValidationLevel.ERROR),
	VTT_ALTERNATE_GROUP_TYPE_MISMATCH(2340, "mediaValidation.vtt.alternate.group.type.mismatch", "alternate_group ${altGrp} and to_alternate_group ${toAltGrp} track types do not match.", ValidationLevel.ERROR),
	VTT_ALTERNATE_GROUP_INVALID(2350, "mediaValidation.vtt.alternate.group.invalid", "to_alternate_group ${toAltGrp} is not a valid value.", ValidationLevel.ERROR),

	/**
	 * Numbers 3000 to 3999 make isDubCardError true. DUBCARD_MISSING_DESCRIPTION uses the
	 * bare-number form, while the rest supply messages whose placeholders name the dub card and
	 * video values being compared.
	 */
	DUBCARD_MISSING_DESCRIPTION(3000),
	DUBCARD_HAS_NO_VIDEO(3001, "mediaValidation.dubcard.video.missing", "Your dub card asset can't be processed because an acceptable video track can't be found. Check your dub card asset and redeliver.", ValidationLevel.ERROR),
	DUBCARD_FRAMERATE_DOES_NOT_MATCH_SOURCE_FRAMERATE(3002, "mediaValidation.dubcard.framerate.mismatch", "Frame rate: ${dubCardFrameRate} of dub card does not match frame rate of source video ${videoFrameRate} (within ${epsilon})", ValidationLevel.ERROR),
	DUBCARD_ENCODEDDIM_MISMATCH(3003, "mediaValidation.dubcard.encoded.dimensions.mismatch", "Encoded dub card dimensions (${dubCardDimensions}) does not match video source (${videoDimensions})", ValidationLevel.ERROR),
	DUBCARD_DISPLAYDIM_MISMATCH(3004, "mediaValidation.dubcard.display.dimensions.mismatch", "Dub card display dimensions (${dubCardDimensions}) does not match video source (${videoDimensions})", ValidationLevel.ERROR),
	DUBCARD_DURATION_NOTSUPPORTED(3005, "mediaValidation.dubcard.duration.notsupported", "Dub card has duration of ${duration} milliseconds which is less than the minimum allowable duration of ${minDuration} milliseconds.", ValidationLevel.ERROR),
	DUBCARD_CROP_NOTSUPPORTED(3005, "mediaValidation.dubcard.crop.notsupported", "Dub cards are not permitted to have crop attributes.", ValidationLevel.SHADOW),
	DUBCARD_LOCALE_MISMATCH(3006, "mediaValidation.dubcard.locale.mismatch", "You must provide an audio track locale that matches your dub card locale ${locale}.", ValidationLevel.ERROR),
	DUBCARD_PASP_MISMATCH(3007, "mediaValidation.dubcard.pasp.mismatch", "Dub card with aspect ratio (${dubCardDimensions}) does not match video aspect ratio (${videoDimensions})", ValidationLevel.ERROR),
	/**
	 * Without a number this constant is numbered 10000 plus its ordinal, so it lies outside the
	 * 3000 to 3999 range and isDubCardError returns false for it.
	 */
	DUBCARD_TRACK_TIMESCALE_MISMATCH("mediaValidation.dubcard.track.timescale.mismatch", "Dubcard time scale (${dubcardTimescale}) does not match the Track (${trackName}) timescale (${trackTimescale}).", "Dubcard time scale does not match track time scale.", ValidationLevel.SHADOW),
	
	/* CC - CAPTIONS */
	CC_OFFSET_VALUE_INVALID(4000),
	/**
	 * Numbers 4000 to 4999 make isClosedCaptionError true for the CC_ codes that carry a number;
	 * the SCC codes further down have none and are numbered from their ordinal instead, so that
	 * check is false for them.
	 */
	CC_COMPUTED_FIRST_TIMECODE_AFTER_APPLYING_OFFSET_INVALID(4001, "mediaValidation.captions.negativeFirstTimecode", "Captions document, has a program offset that makes the first timecode negative: ${timeCode}", ValidationLevel.ERROR),
	CC_LAST_TIMECODE_AFTER_LAST_VIDEO_TIMECODE(4002, "mediaValidation.captions.duration.mismatch", "Captions has a time code beyond the duration of the video", ValidationLevel.ERROR),
	CC_LAST_TIMECODE_WITH_OFFSET_AFTER_LAST_VIDEO_TIMECODE(4002, "mediaValidation.captions.duration.allowedOffsetInSeconds", "Captions has a time code beyond the duration of the video", ValidationLevel.ERROR),
	CC_ONEORMORE_DESCRIPTION_EXCEPTIONS_EXIST(4003),
	CC_LASTTIMECODE_MISSING(4004, "mediaValidation.captions.timecode.last.missing", "SCC file is missing final time code entry", ValidationLevel.ERROR),
	CC_PROGRAMSTARTTIMECODE_INVALID(4005, "mediaValidation.captions.program.start.timecode.invalid", "Program.start.timecode entry, ${timeCode}, is not valid", ValidationLevel.ERROR),
	CC_FIRSTTIMECODE_MISSING(4006, "mediaValidation.captions.timecode.first.missing", "SCC file is missing first time code entry", ValidationLevel.ERROR),
	CC_FIRSTTIMECODE_NEGATIVE(4007, "mediaValidation.captions.timefirst.first.negative", "Captions document, has a program offset that makes the first timecode negative: ${captionMediaTime}", ValidationLevel.ERROR),
	
	/* SCC type errors */
	CC_SCENARIST_SCC_MISSING("mediaValidation.captions.scenarist.scc.missing", "${javaClass}: Expected \"Scenarist_SCC V1.0\" Line: ${lineNumber}", "Your closed captions file is missing the \"Scenarist_SCC V1.0\" on the first line.", ValidationLevel.ERROR),
	/**
	 * Each of these takes a ${javaClass} placeholder besides the line details; for
	 * CC_BLANK_LINE_EXPECTED the key set is [javaClass, lineNumber], and the provider message is
	 * kept separately.
	 */
	CC_BLANK_LINE_EXPECTED("mediaValidation.captions.blank.line.expected", "${javaClass}: Expected a blank line Line: ${lineNumber}", "Your closed captions file should have a blank line at ${lineNumber}.", ValidationLevel.ERROR),
	CC_START_TIME_INVALID("mediaValidation.captions.start.time.invalid", "${javaClass}: Time code ${startTime} begins before the ${compareToType} of time code of previous line ${compareToTime} Line: ${line}", "The start time ${startTime} begins before the ${compareToType} time of previous line at line ${line}.", ValidationLevel.ERROR),
	CC_SAMPLE_OVERLAP("mediaValidation.captions.sample.overlap", "${javaClass}: Time code ${startTime} begins before the end of the previous line ${compareToTime} Line: ${line}", "The start time ${startTime} begins before the ${compareToType} time of previous line at line ${line}.", ValidationLevel.SHADOW),
	CC_DROP_MODE_MISMATCH("mediaValidation.captions.drop.mode.mismatch", "${javaClass}: Time code drop mode of current time code: ${currentTimeCode} does not match with the drop mode of previous time code: ${previousTimeCode} Line: ${line}", "The timecode drop mode of ${currentTimeCode} is inconsistent with previous timecode values at line ${line}.", ValidationLevel.ERROR),
	/**
	 * The key set for this message is [item, javaClass, line, position], sorted alphabetically
	 * regardless of where each appears in the text.
	 */
	CC_PARITY_CHECK_FAILURE("mediaValidation.captions.parity.check.failure", "${javaClass}: SCC item ${item} (position ${position}) fails parity check! Line: ${line}", "The SCC parity check fails at line ${line} char ${position}.", ValidationLevel.ERROR),
	CC_LINE_NULL("mediaValidation.captions.line.null", "${javaClass}: Null line passed in", "Your captions file contains an invalid null line.", ValidationLevel.ERROR),
	CC_LINE_FORMAT_INVALID("mediaValidation.captions.line.format.invalid", "${javaClass}: Line is not of format <timecode><tab><SCC payload> Line: ${line}", "An incorrect line format was detected at line ${line}. Please ensure that the line is of the format <timecode><tab><SCC payload>.", ValidationLevel.ERROR),
	CC_TIME_CODE_INVALID("mediaValidation.captions.time.code.invalid", "${javaClass}: Invalid timecode ${timeCode} Line: ${line}", "Your captions file contains an invalid timecode ${timeCode} at line ${line}", ValidationLevel.ERROR),
	CC_HEX_CHARACTERS_INVALID("mediaValidation.captions.hex.characters.invalid", "${javaClass}: The ${position} on line ${line} should be 4 hex characters, please fix.", "The ${position} on line ${line} should be 4 hex characters, please fix.", ValidationLevel.ERROR),

	/**
	 * 5000 lies above every category bound except the audio one and below 0x8000, so no is...Error
	 * method returns true for this code. Its key set is [lastTimeCode, videoLastTimeCode].
	 */
	CHAPTER_LAST_TIMECODE_AFTER_LAST_VIDEO_TIMECODE(5000, "mediaValidation.chapters.duration.mismatch", "Chapters document contains time code (${lastTimeCode}) after the end of the movie (${videoLastTimeCode})", "Your chapter metadata has a timecode ${subtitleTimeCode} that exceeds the length of your video.", ValidationLevel.ERROR),

	/* Audio file codes */
	AUD_APPEARS_CORRUPT(32768),
	/**
	 * 32768 to 32779 are 0x8000 and up, exactly the range isAudioError accepts. These are
	 * bare-number constants, so each has ERROR level, its name as message and no provider message.
	 */
	AUD_CONTAINER_INCOMPATIBLE(32769),
	AUD_CRC_FAILED(32770),
	AUD_CONTAINED_VIDEO_TRACK(32771),
	AUD_CONTAINED_NO_AUDIO_TRACK(32772),
	AUD_FILESIZE_TOO_LARGE(32773),
	AUD_DURATION_TOO_LONG(32774),
	AUD_TRUNCATED(32775),
	AUD_UKNOWN_ERROR(32776),
	AUD_FAIRPLAY_PROTECTED(32777),
	AUD_CONTAINED_MULTIPLE_STREAM_INFO(32778),
	AUD_DURATION_TOO_SHORT(32779),
	
	/**
	 * Codes from 6000 upward, including the AUDIO_ and VIDEO_ codes in the 7000s, are numbered but
	 * lie outside every category range, so isAudioError and isVideoError both return false for
	 * them.
	 */
	SOURCE_ROLE_MISSING(6000, "mediaValidation.source.missing", "You must include a video source file with your package.", ValidationLevel.ERROR),
	SOURCE_ROLE_MISMATCH(6001, "mediaValidation.source.mismatch", "The package contains multiple source files. Remove all but one source file. To replace an existing source file, use a locale that matches the original asset's locale and set the remove attribute. Source files detected: ${sourceFiles}", ValidationLevel.ERROR),
	SOURCE_ROLE_MULTIPLE_FILES(6002, "mediaValidation.source.files.multiple", "The package contains multiple source files. Remove all but one source file. To replace an existing source file, use a locale that matches the original asset's locale and set the remove attribute. Source files detected: ${sourceFiles}", ValidationLevel.ERROR),
	SOURCE_ROLE_MULTIPLE_TRACKS(6003, "mediaValidation.source.tracks.multiple", "The source file ${sourceFile} contains multiple video tracks. Replace this with a source with only one video track.", ValidationLevel.ERROR),
	SOURCE_ROLE_UTI_INVALID(6004, "mediaValidation.source.uti.invalid", "The UniformTypeIdentifier ${uti} of source file ${sourceFile} is invalid for ${assetType}. Valid UTIs are ${validUTIs}", "The file type ${uti} of source file ${sourceFile} is invalid for ${assetType}. Valid file types are ${validUTIs}", ValidationLevel.ERROR),
	SOURCE_ROLE_UTI_UNKNOWN(6005, "mediaValidation.source.uti.unknown", "The UniformTypeIdentifier of ${sourceFile} cannot be determined. Check that the file has the correct file extension.", "The file type of ${sourceFile} cannot be determined. Check that the file has the correct file extension.", ValidationLevel.ERROR),

	FILE_EMPTY(6105, "mediaValidation.file.empty", "File does not contain any content", ValidationLevel.ERROR),
	/**
	 * The whole message is ${message} and grandfatherable is set, so this code passes caller text
	 * through and also answers true to hasOption(Option.grandfatherable).
	 */
	FILE_ALERT_PASSTHROUGH(6107, "mediaValidation.file.alert", "${message}", ValidationLevel.ERROR, new OptionValue(Option.grandfatherable)),

	MPEG2_WIDTH_MISSING(7400, "mediaValidation.mpeg2.width.missing", "Missing container width", ValidationLevel.SHADOW),
	MPEG2_ENCDIM_MISSING(7401, "mediaValidation.mpeg2.encode.dimensions.missing", "Missing container encoded dimensions", ValidationLevel.SHADOW),
	MPEG2_DISPDIM_MISSING(7402, "mediaValidation.mpeg2.display.dimensions.missing", "Missing container display dimensions", ValidationLevel.SHADOW),
	MPEG2_DATARATE_MISSING(7410, "mediaValidation.mpeg2.datarate.missing", "Missing container data rate", ValidationLevel.SHADOW),
	MPEG2_DATARATE_INVALID(7411, "mediaValidation.mpeg2.datarate.invalid", "Missing container data rate, ${dateRate}, is invalid", ValidationLevel.SHADOW),
	MPEG2_ITEM_CHECK(7420, "mediaValidation.mpeg2.item.check", "(${messaage}) Encountered an issue", ValidationLevel.SHADOW),
	MPEG2_ITEM_FATAL(7421, "mediaValidation.mpeg2.item.fatal", "(${messaage}) Encountered an issue", ValidationLevel.SHADOW),
	MPEG2_STREAM_CODECNAME_MISSING(7430, "mediaValidation.mpeg2.stream.codec.name.missing", "Missing required codec", ValidationLevel.SHADOW),
	
	QT_ATOM_EXTENDS_BEYOND_FILE(7500, "mediaValidation.qt.atom.extendsBeyondFile", "${message}", ValidationLevel.SHADOW, new OptionValue(Option.grandfatherable)),
	
	MPEG2_TRANSPORT_STREAM_NOTSUPPORTED("mediaValidation.mpeg2.transport.stream.notsupported", "MPEG2 Transport Stream is not supported", ValidationLevel.ERROR),

	/* Audio */
	AUDIO_MISSING(7101, "mediaValidation.audio.missing", "Your asset is missing an audio track or has an invalid audio track. Use a supported option listed in the iTunes Video and Audio Asset Guide.", ValidationLevel.ERROR),
	AUDIO_NOT_ENABLED(7102, "mediaValidation.audio.notenabled", "All audio tracks are required to be enabled", ValidationLevel.ERROR),

	/**
	 * Options may be given in any order; toOptionMap stores them by Option, so this constant ends
	 * up with conformanceNames and grandfatherable, plus messageTemplateKeys [channelMap] added by
	 * the constructor. EnumMap iterates them in Option declaration order.
	 */
	AUDIO_CHMAP_INVALID(7110, "mediaValidation.audio.channelMap.invalid", "Invalid channel map: channels=${channelMap}", "Your audio channel map is invalid. Check the iTunes Video and Audio Asset Guide for audio track requirements.", ValidationLevel.ERROR,
			new OptionValue(Option.conformanceNames, Arrays.asList("valid channel labels")), new OptionValue(Option.grandfatherable)
	),
	/**
	 * The conformance name given here is indexed by the static block, so
	 * valueOfConformanceProfile("testMono") returns AUDIO_CHLABEL_INVALID.
	 */
	AUDIO_CHLABEL_INVALID(7111, "mediaValidation.audio.channelLabel.invalid", "Your file contains a sound track with channel(s) labeled as '${channelName}', which is invalid. Check the iTunes Video and Audio Asset Guide for audio channel options.", ValidationLevel.ERROR,
			new OptionValue(Option.conformanceNames, Arrays.asList("testMono"))
	),
	AUDIO_CHMAP_ROLE_MISMATCH(7112, "mediaValidation.audio.features.invalidForThisRole", "Invalid audio features (${features}) for role ${roleName}", ValidationLevel.ERROR,
			new OptionValue(Option.grandfatherable)
	),
	
	AUDIO_DURATION_MISSING(7120, "mediaValidation.audio.duration.missing", "All audio should have a duration", ValidationLevel.SHADOW),
	AUDIO_DURATION_INVALID(7121, "mediaValidation.audio.duration.invalid", "Audio duration, ${duration}, is invalid", ValidationLevel.SHADOW),
	AUDIO_DURATION_MISMATCH(7124, "mediaValidation.audio.duration.mismatch", "All audio should have the same duration (${duration} is inconsistent with ${expectedDuration})", ValidationLevel.SHADOW),
	
	
	AUDIO_LOCALE_MISSING(7130, "mediaValidation.audio.language.missing", "All audio should have a language", ValidationLevel.SHADOW),
	AUDIO_LOCALE_INVALID(7131, "mediaValidation.audio.language.invalid", "All audio should have a valid language (${localeCode} is not valid)", ValidationLevel.SHADOW),
	AUDIO_LOCALE_MISMATCH(7134, "mediaValidation.audio.language.mismatch", "All audio should have the same language codes (${localeCode} is inconsistent with ${expectedLocaleCode})",
			"Your audio tracks contain inconsistent language codes ${localeCode}, ${expectedLocaleCode}",
			ValidationLevel.SHADOW
	),
	
	AUDIO_SAMPLERATE_MISSING(7140, "mediaValidation.audio.sampleRate.missing", "All audio must have a sample rate", ValidationLevel.SHADOW),
	AUDIO_SAMPLERATE_INVALID(7141, "mediaValidation.audio.sampleRate.invalid", "Audio sample rate, ${sampleRate}, is in invalid", ValidationLevel.SHADOW),
	AUDIO_SAMPLERATE_MISMATCH(7142, "mediaValidation.audio.sampleRate.mismatch", "Audio sample rates must be the same across all channels", ValidationLevel.SHADOW),
	AUDIO_SAMPLERATE_TOOSMALL(7143, "mediaValidation.audio.sampleRate.toosmall", "Audio sample rate of ${sampeRate} Hz is invalid, it must be at least ${minSampleRate} Hz", ValidationLevel.ERROR),

	AUDIO_DATARATE_MISSING(7150, "mediaValidation.audio.dataRate.missing", "All audio must hve a data rate", ValidationLevel.SHADOW),
	AUDIO_DATARATE_INVALID(7151, "mediaValidation.audio.dataRate.invalid", "Audio data rates must be specified in kbps, ${dateRate} is not supported", ValidationLevel.SHADOW),
	AUDIO_DATARATE_MISMATCH(7152, "mediaValidation.audio.dataRate.mismatch", "Audio data rates must be the same across all channels", ValidationLevel.SHADOW),
	
	AUDIO_CODEC_MISSING(7134, "mediaValidation.audio.codec.missing", "Audio codec not known", ValidationLevel.ERROR),
	AUDIO_CODEC_INVALID(7154, "mediaValidation.audio.codec.invalid", "Audio codec, ${audioCodec}, is invalid.  It should be one of ${expectedAudioCodecs}", ValidationLevel.ERROR),
	AUDIO_CODEC_MISMATCH(7155, "mediaValidation.audio.codec.mismatch", "Audio codec must be the same across all related channels", ValidationLevel.ERROR),

	AUDIO_BITDEPTH_MISSING(7156, "mediaValidation.audio.bitDepth.missing", "All audio must have a bit depth", ValidationLevel.ERROR),
	AUDIO_BITDEPTH_INVALID(7157, "mediaValidation.audio.bitDepth.invalid", "Audio bit depth ${bitDepth} is not supported", ValidationLevel.ERROR),
	AUDIO_BITDEPTH_MISMATCH(7158, "mediaValidation.audio.bitDepth.mismatch", "Audio bit depth must be the same across all channels", ValidationLevel.ERROR),
	AUDIO_BITDEPTH_TOOSMALL(7159, "mediaValidation.audio.bitDepth.toosmall", "Audio bit depth ${bitDepth} is not supported, it must be at least ${minBitDepth} bits per sample", ValidationLevel.ERROR),

	/**
	 * Number-less with a provider message: it is numbered 10000 plus its ordinal and its keys are
	 * [expectedLocaleCode, localeCode].
	 */
	AUDIO_DESCRIPTION_LOCALE_MISMATCH("mediaValidation.descriptiveAudio.language.mismatch",
			"Audio description language code should match the audio language codes. (${localeCode} is inconsistent with ${expectedLocaleCode})",
			"Your audio description tracks contain language code ${localeCode} inconsistent with ${expectedLocaleCode}.", ValidationLevel.WARNING),
	
	AUDIO_MULTIPLE_SOURCES_FOR_LOCALE(7161, "mediaValidation.audio.multiple.sources.for.locale",
			"There are multiple audio ${audioFormat} sources ${sourceTypes} for ${locale}. Please remove unneeded Audio files, or to ignore audio embedded in a video file, please add ignore_audio attribute.", ValidationLevel.ERROR),

	AUDIO_PRIMARY_MISSING(7163, "mediaValidation.audio.primary.missing", "No audio source is provided for primary locale ${primaryLocale}. Use a supported option listed in the iTunes Video and Audio Asset Guide.", ValidationLevel.ERROR),

	AUDIO_STEREO_MISSING(7165, "mediaValidation.audio.stereo.missing", "Stereo audio for locale ${locale} is missing or invalid. Use a supported option listed in the iTunes Video and Audio Asset Guide.", ValidationLevel.ERROR),
	
	AUDIO_PRIMARY_LOCALE_MISSING(7167, "mediaValidation.audio.primary.locale.missing", "Cannot determine the primary locale for the package. Please use primary_locale attribute to specify primary locale.", ValidationLevel.ERROR),
	
	AUDIO_STEREO_SURROUND_SEPARATE_SOURCES(7169, "mediaValidation.audio.stereo.surround.separate.sources", "Surround 5.1 delivered with ${sourceType} does not include stereo. Surround 5.1 must be delivered with stereo audio in the same container.", ValidationLevel.ERROR),
	
	AUDIO_PRIMARY_NO_STEREO(7171, "mediaValidation.audio.primary.no.stereo", "Source file has primary_audio flag but no stereo audio. Please use a source file with stereo audio or attach the primary_audio flag to a different source file.", ValidationLevel.ERROR),
	
	AUDIO_PRIMARY_ATMOS_NO_STEREO(7173, "mediaValidation.audio.atmos.primary.no.stereo", "Atmos source file has primary_audio flag but no stereo downmix flag. Please attach stereo downmix flag (audio.transform_to.2_0) or attach the primary_audio flag to a different source file.", ValidationLevel.ERROR),
	
	AUDIO_PRIMARY_IGNORE_AUDIO(7175, "mediaValidation.audio.primary.ignore.audio", "Source file has primary_audio flag and ignore_audio flag. You cannot have both flags on the same source file. Please remove one or both flags.", ValidationLevel.ERROR),
	
	/**
	 * The conformance codes from here to the audiobook code use the three-argument form, so each
	 * gets a generated number, no provider message, and a property key equal to the long name of
	 * its string code.
	 */
	AUDIO_MONO("mediaValidation.audio.conformance.mono.invalid", "${fileName} contains single channel audio, which is not allowed.", ValidationLevel.ERROR),

	AUDIO_TOO_FEW_CHANNELS("mediaValidation.audio.conformance.channelCountLow.invalid", "Channel count ${channelCount} too low on track ${fileName}. Required minimum: ${minChannels}", ValidationLevel.ERROR),

	AUDIO_TOO_MANY_CHANNELS("mediaValidation.audio.conformance.channelCountHigh.invalid", "Channel count ${channelCount} exceeds maximum allowed on track ${fileName}. Required maximum: ${maxChannels}", ValidationLevel.ERROR),

	AUDIO_INVALID_CHANNELS("mediaValidation.audio.conformance.channelCountInvalid.missing", "Channel count could not be determined on track ${fileName}. Required minimum: ${minChannels}", ValidationLevel.ERROR),
			
	AUDIO_NO_DATA_CHUNK("mediaValidation.audio.conformance.dataChunkMissing.missing", "${fileName} contains no data chunk. Audio file may be corrupted.", ValidationLevel.ERROR),

	AUDIO_INVALID_DATA_CHUNK("mediaValidation.audio.conformance.dataChunkMissing.invalid", "${fileName} contains an invalid data chunk. Audio file may be corrupted.", ValidationLevel.ERROR),

	AUDIO_INVALID_RIFF_CHUNK("mediaValidation.audio.conformance.riffChunkMissing.missing", "${fileName} contains an invalid RIFF chunk. Audio file may be corrupted.", ValidationLevel.ERROR),

	AUDIO_INVALID_FILE_SIZE("mediaValidation.audio.conformance.fileSizeInvalid.invalid", "File size could not be determined for ${fileName}. Audio file may be corrupted.", ValidationLevel.ERROR),
	
	AUDIO_RIFF_SIZE_MISMATCH("mediaValidation.audio.conformance.riffSizeMismatch.mismatch", "${fileName} contains invalid data. Audio file may be corrupted. Please re-encode and re-deliver.", ValidationLevel.ERROR),
	
	AUDIO_DESCRIPTION_ERRORS("mediaValidation.audio.conformance.descriptionErrors.invalid", "Failure occurred while describing asset ${fileName}. Audio file may be corrupted.", ValidationLevel.ERROR),

	AUDIO_SAMPLE_RATE_INVALID("mediaValidation.audio.conformance.sampleRateInvalid.invalid", "Sample rate for ${fileName} is less than ${minSampleRate}, which is not allowed.", ValidationLevel.ERROR),

	AUDIO_BIT_DEPTH_INVALID("mediaValidation.audio.conformance.bitDepthInvalid.invalid", "Bit depth for ${fileName} is too low. Minimum bit depth required is ${minBitDepth}", ValidationLevel.ERROR),

	AUDIO_CHECKSUM_INVALID("mediaValidation.audio.conformance.checksumInvalid.invalid", "${fileName} has an invalid MD5 checksum. Audio file may be corrupted", ValidationLevel.ERROR),

	AUDIOBOOK_CHAPTER_STARTS_AFTER_AUDIO_LAST_TIMECODE("mediaValidation.audiobook.chapters.startTimeInvalid.invalid", "${fileName} has a chapter start time ${startTime} that exceeds the duration of the audio file.", ValidationLevel.ERROR),


	/* Video */
	VIDEO_MISSING(7201, "mediaValidation.video.missing", 
			"Your video asset can't be processed because an acceptable video track can't be found. Check your video asset and redeliver.",
			ValidationLevel.ERROR),
	VIDEO_DURATION_MISSING(7210, "mediaValidation.video.duration.missing", "All video should have a duration", ValidationLevel.SHADOW),
	VIDEO_DURATION_INVALID(7211, "mediaValidation.video.duration.invalid", "Video duration, ${duration}, is invalid.", ValidationLevel.SHADOW),
	VIDEO_TIMESCALE_MISSING(7222, "mediaValidation.video.durationStatistics.timeScale.missing", "Track ${trackName} of kind ${trackKind} has no time scale", "All video should have a time scale", ValidationLevel.SHADOW),
	VIDEO_TIMESCALE_INVALID(7223, "mediaValidation.video.durationStatictics.timeScale.invalid", "Video time scale, ${timeScale}, is invalid", ValidationLevel.SHADOW),
	VIDEO_CODEC_MISSING(7213, "mediaValidation.video.codec.missing", "Video codec not known", ValidationLevel.SHADOW),
	VIDEO_CODEC_INVALID(7214, "mediaValidation.video.codec.invalid", "Video codec, ${videoCodec}, is invalid", ValidationLevel.SHADOW),
	VIDEO_DISPDIM_MISSING(7216, "mediaValidation.video.display.dimensions.missing", "Display dimensions are required", ValidationLevel.SHADOW),
	VIDEO_ENCDIM_MISSING(7217, "mediaValidation.video.encode.dimensions.missing", "Encode dimensions are required", ValidationLevel.SHADOW),
	VIDEO_FRAMERATE_MISSING(7219, "mediaValidation.video.framerate.missing", "Video frame rate required", ValidationLevel.SHADOW),
	VIDEO_FRAMERATE_INVALID(7220, "mediaValidation.video.framerate.invalid", "Video frame rate, ${frameRate}, is invalid", ValidationLevel.SHADOW),
	/**
	 * Keys are taken verbatim between '${' and '}', so this message yields [frameRate]; the 23.5
	 * in the text is wording only and nothing in this enum compares against it.
	 */
	VIDEO_FRAMERATE_BELOW_23500(7221, "mediaValidation.video.framerate.below23500", "Video frame rate, ${frameRate}, should be at least 23.5 frames per second", ValidationLevel.ERROR),
	VIDEO_FRAMERATE_UNIFORM_INVALID(7222, "mediaValidation.video.framerate.uniform.invalid", "Video frame rate uniform flag is invalid", ValidationLevel.SHADOW),
	VIDEO_GAMMA_MISSING(7225, "mediaValidation.video.durationStatistics.gamma.missing", "Duration statistics missing gama attribute", ValidationLevel.SHADOW),
	VIDEO_GAMMA_INVALID(7226, "mediaValidation.video.durationStatictics.gamma.invalid", "Duration statistics gamma attribute, ${value}, is invalid", ValidationLevel.SHADOW),
	VIDEO_GAMMA_NOTSUPPORTED(7227, "mediaValidation.video.durationStatistics.gamma.notsupported", "Gamma has an unsupported value ${value}. Please contact your Tech Label Rep for assistance.", ValidationLevel.ERROR),
	VIDEO_COLORSPACE_MISSING(7228, "mediaValidation.video.colorSpace.missing", "Video is missing color space specification", ValidationLevel.SHADOW),
	VIDEO_COLORSPACE_INVALID(7229, "mediaValidation.video.colorSpace.invalid", "Video color space specification, ${colorSpace}, is invalid",
			"Your video color space configuration is invalid. Check the iTunes Video and Audio Asset Guide for video color space requirements.", ValidationLevel.SHADOW),
	VIDEO_FIELDORDERING_MISSING(7231, "mediaValidation.video.fieldOrdering.missing", "Field order is missing", ValidationLevel.SHADOW),
	VIDEO_FIELDORDERING_INVALID(7232, "mediaValidation.video.fieldOrdering.invalid", "Field order, ${fieldOrdering}, is invalid", ValidationLevel.SHADOW),
	VIDEO_SOURCEDIM_TOOSMALL(7235, "mediaValidation.video.source.dimensions.toosmall", "Cropped video dimensions, ${dimensions}, cannot be less than ${minimumDimensions}", ValidationLevel.ERROR),
	VIDEO_CROPPEDDIM_INVALID(7237, "mediaValidation.video.cropped.dimensions.invalid", "Cropped video dimensions, ${cropDimensions}, are invalid", ValidationLevel.ERROR),
	VIDEO_CROPPEDDIM_TOOSMALL(7238, "mediaValidation.video.cropped.dimensions.toosmall", "Dimensions of ${sourceDimensions} cropped by ${cropDimensions} results in a cropped source of ${croppedDimensions} which cannot be smaller than ${minimumDimensions}", ValidationLevel.ERROR),
	VIDEO_CROPPEDAR_INVALID(7239, "mediaValidation.video.cropped.aspectratio.invalid", "Cropped aspect ratio, ${dimensions}, is invalid", ValidationLevel.ERROR),
	VIDEO_VERTCROP_MISSING(7240, "mediaValidation.video.cropped.dimensions.vertical.missing", "Use a vertical crop of at least ${minimumCrop} pixels. This is required for video source files with dimensions of ${dimensions} pixels. If you need help, contact your Technical Label Representative for assistance.", ValidationLevel.ERROR),
	VIDEO_FIELDCOUNT_NOTSUPPORTED(7241, "mediaValidation.video.fieldcount.notsupported", "Field count of ${fieldCount} is not supported. Please contact your Tech Label Rep for assistance.", ValidationLevel.ERROR),
	VIDEO_GRAPHICSMODE_NOTSUPPORTED(7243, "mediaValidation.video.graphicsmode.notsupported", "Video uses an unsupported GraphicsMode '${graphicsMode}'. Please contact your Tech Label Rep for assistance.", ValidationLevel.ERROR, new OptionValue(Option.grandfatherable)),

	/**
	 * WARNING-level codes mix with SHADOW and ERROR in the video block; getDefaultLevel reports
	 * this stored default, and the field is final, so it cannot change at run time.
	 */
	VIDEO_LOCALE_MISSING(7244, "mediaValidation.video.locale.missing", "No locale is provided though Video has an Audio track.", "You must choose a locale for videos with an audio track.", ValidationLevel.WARNING),
	
	VIDEO_DISPDIM_NOT_PREFERRED(7245, "mediaValidation.video.display.dimensions.notpreferred", "${message}", ValidationLevel.WARNING),
	
	VIDEO_VFR_NO_SUPPORTED(7246, "mediaValidation.video.framerate.notconstant", "Video should have a constant frame rate", ValidationLevel.SHADOW, new OptionValue(Option.grandfatherable)),

	VIDEO_SOURCE_DURATION_MISSING(7247, "mediaValidation.video.source.duration.missing", "Source video does not have a duration.", ValidationLevel.ERROR),

	VIDEO_SOURCE_DURATION_TOO_LONG(7248, "mediaValidation.video.source.duration.tooLong", "Source video duration of ${sourceDuration} second(s) is longer than the recommended maximum duration of ${recommendedMaximum} seconds.", ValidationLevel.ERROR),
	VIDEO_SOURCE_DURATION_TOO_SHORT(7249, "mediaValidation.video.source.duration.tooShort", "Source video duration of ${sourceDuration} second(s) is shorter than the recommended minimum duration of ${recommendedMinimum} seconds.", ValidationLevel.ERROR),

	/* Captions */
	CAPTIONS_MISSING(7301, "mediaValidation.captions.missing", "Missing required captions", ValidationLevel.SHADOW),
	/**
	 * CAPTIONS_ codes are numbered 7301 to 7332, outside the 4000 to 4999 range checked by
	 * isClosedCaptionError, so only the numbered CC_ codes answer true there.
	 */
	CAPTIONS_FILE_HASERRORS(7332, "mediaValidation.captions.file.errors", "${errorMessage}", "Your closed captions file is not valid. Details: ${errorMessage}", ValidationLevel.ERROR),
	CAPTIONS_DURATION_MISSING(7310, "mediaValidation.captions.duration.missing", "All captions should have a duration", ValidationLevel.SHADOW),
	CAPTIONS_DURATION_INVALID(7311, "mediaValidation.captions.duration.invalid", "Captions duration, ${duration}, is invalid", ValidationLevel.SHADOW),
	CAPTIONS_DURATION_MISMATCH(7312, "mediaValidation.captions.duration.mismatch", "All captions should have the same duration (${duration} is inconsistent with ${expectedDuration})",
			"Your closed captions file has a timecode that exceeds the length of your video.", ValidationLevel.SHADOW),
	CAPTIONS_DURATION_TOOLONG(7313, "mediaValidation.catpions.duration.toolong", "Chapters document contains time code (${duration}) after the end of the movie (${videoDuration})",
			ValidationLevel.SHADOW),
	
	CAPTIONS_LOCALE_MISSING(7320, "mediaValidation.captions.language.missing", "All captions should have a language", ValidationLevel.SHADOW),
	CAPTIONS_LOCALE_INVALID(7321, "mediaValidation.captions.language.invalid", "All captions should have a valid language (${localeCode} is not valid)", ValidationLevel.SHADOW),
	CAPTIONS_LOCALE_MISMATCH(7323, "mediaValidation.captions.language.mismatch", "All captions should have the same language codes ${localeCode} is inconsistent with ${expectedLocaleCode})", ValidationLevel.SHADOW),

	CAPTIONS_TRACKDIM_MISSING(7330, "mediaValidation.captions.track.dimensions.missing", "Captions track dimensions are required", ValidationLevel.SHADOW),
	CAPTIONS_TRACKDIM_INVALID(7331, "mediaValidation.captions.track.dimensions.invalid", "Captions track dimensions, ${dimensions}, are invalid", ValidationLevel.SHADOW),

	/* AVS */
	AVS_DURATION_MISMATCH(7800, "mediaValidation.avs.duration.mismatch", "All AVS should have the same duration (${duration} is inconsistent with ${expectedDuration})", ValidationLevel.SHADOW),
	
	/**
	 * SDR_ and most HDR_ codes below have no number, so their numbers come from their ordinals;
	 * HDR_SOURCE_ROLE_MISMATCH and HDR_SOURCE_MISSING on the next lines keep explicit numbers.
	 */
	SDR_SOURCE_COLORSPACE_INVALID("mediaValidation.sdrsource.colorSpace.invalid", "SDR Video color space specification, ${colorSpace}, is invalid",
			"Your SDR video color space configuration is invalid. Check the iTunes Video and Audio Asset Guide for video color space requirements.", ValidationLevel.ERROR),
	
	HDR_SOURCE_ROLE_MISMATCH(7600, "mediaValidation.hdrsource.mismatch", "The package contains multiple source.hdr files. Remove all but one source file. To replace an existing source file, use a locale that matches the original asset's locale and set the remove attribute. Source files detected: ${sourceFiles}", ValidationLevel.ERROR),
	HDR_SOURCE_MISSING(7601, "mediaValidation.hdrsource.missing", "HDR source is missing from the source.hdr file", ValidationLevel.ERROR),
	/**
	 * This constant lists the same conformance name as
	 * MOV_VIDEOCODEC_NOT_ACCEPTABLE_FOR_VIDEOTYPE. The static block puts names into a HashMap in
	 * declaration order, so for that name the conformance lookup holds this later constant.
	 */
	HDR_SOURCE_NOT_ACCEPTABLE_FOR_VIDEOTYPE("mediaValidation.hdrsource.codec.notsupported",
			"Video source (codec ${codec}) does not match any of the accepted video codecs ${validCodecs} for type ${videoFileType}, UTI ${uti}",
			"The video codec ${codec} is invalid. Use only supported video codecs listed in the iTunes Video and Audio Asset Guide.",
		ValidationLevel.FATAL, new OptionValue(Option.grandfatherable),
		new OptionValue(Option.conformanceNames, Arrays.asList("testNonHQProRes"))),
	HDR_SOURCE_COLORSPACE_INVALID("mediaValidation.hdrsource.colorSpace.invalid", "HDR Video color space specification, ${colorSpace}, is invalid",
			"Your HDR video color space configuration is invalid. Check the iTunes Video and Audio Asset Guide for video color space requirements.", ValidationLevel.ERROR),
	HDR_SOURCE_DURATION_MISMATCH("mediaValidation.hdrsource.duration.mismatch", "The duration of the HDR source, ${hdrsourceduration}, is different from the duration of the source, ${sourceduration} with a tolerance of ${hdrdurationtolerance} milliseconds",
			"The duration of the HDR source is different from the duration of the source. Check the iTunes Video and Audio Asset Guide for video color space requirements.", ValidationLevel.ERROR),
	HDR_SOURCE_DURATION_TOO_LONG("mediaValidation.hdrsource.duration.toolong", "The duration of the HDR source, ${hdrsourceduration}, is longer than the duration of the source, ${sourceduration}, with a tolerance of ${hdrdurationtolerance} milliseconds",
			"The duration of the HDR source is longer than the duration of the source. Check the iTunes Video and Audio Asset Guide for video color space requirements.", ValidationLevel.WARNING),
	HDR_SOURCE_DURATION_WAY_TOO_LONG("mediaValidation.hdrsource.duration.excessive", "The duration of the HDR source, ${hdrsourceduration}, is longer than the duration of the source, ${sourceduration}",
			"The duration of the HDR source is longer than the duration of the source. Check the iTunes Video and Audio Asset Guide for video color space requirements.", ValidationLevel.ERROR),
	HDR_SOURCE_NOMINALFRAMERATE_MISMATCH("mediaValidation.hdrsource.framerate.mismatch", "The frame rate of the HDR source, ${hdrframerate}, does not match the frame rate of the source ${framerate}",
			"The frame rate of your source and HDR source do not match. Check the iTunes Video and Audio Asset Guide for video color space requirements.", ValidationLevel.ERROR),
	HDR_SOURCE_DISPLAYDIMENSIONS_MISMATCH("mediaValidation.hdrsource.displaydimensions.mismatch", "The display dimensions of the HDR source, ${hdrdimensions}, does not match the display dimensions of the source ${dimensions}",
			"The display dimensions of your source and HDR source do not match. Check the iTunes Video and Audio Asset Guide for video color space requirements.", ValidationLevel.SHADOW),
	HDR_SOURCE_ENCODEDDIMENSIONS_MISMATCH("mediaValidation.hdrsource.encodeddimensions.mismatch", "The encoded dimensions of the HDR source, ${hdrdimensions}, does not match the encoded dimensions of the source ${dimensions}",
			"The encoded dimensions of your source and HDR source do not match. Check the iTunes Video and Audio Asset Guide for video color space requirements.", ValidationLevel.SHADOW),
	HDR_SOURCE_PASP_MISMATCH("mediaValidation.hdrsource.pasp.mismatch", "The aspect ration of the HDR source, ${hdrpasp}, does not match the aspect ratio of the source ${pasp}",
			"The aspect ration (PASP) of your source and HDR source do not match. Check the iTunes Video and Audio Asset Guide for video color space requirements.", ValidationLevel.ERROR),
	HDR_SOURCE_UNIFORM_FRAMERATE_INVALID("mediaValidation.hdrsource.uniformframerate.invalid", "The frame rate of the HDR source is not uniform. All video frames must have the same duration ",
			"The frame rate of the HDR source is not uniform. All video frames must have the same duration", ValidationLevel.ERROR),
	HDR_SOURCE_HDR_FORMAT_MISSING("mediaValidation.hdrsource.hdrformat.missing", "HDR source should always have a HDR format specified. Please correct and resubmit.", ValidationLevel.ERROR),
	/**
	 * Placeholder names may contain dots: getKeys takes everything up to the next '}', so the key
	 * set here is [hdr.format].
	 */
	HDR_SOURCE_HDR_FORMAT_INVALID("mediaValidation.hdrsource.hdrformat.invalid", "The HDR format specified (${hdr.format}) is not valid. Please correct and resubmit.", ValidationLevel.ERROR),
	HDR_SOURCE_NOT_PROGRESSIVE("mediaValidation.hdrSource.progressive.mismatch", "HDR source should be progressive. Please correct and resubmit.", ValidationLevel.ERROR),
	HDR_SOURCE_ASPECTRATIO_NONSTANDARD("mediaValidation.hdrSource.aspectratio.nonstandard", "The ${ar} aspect ratio of the HDR source does not conform to the standard HDR source aspect ratio of 16:9", "The ${ar} aspect ratio of the HDR source does not conform to the standard HDR source aspect ratio of 16:9", ValidationLevel.WARNING),
	HDR_SOURCE_AUDIO_PRESENT("mediaValidation.hdrSource.audio.present", "The HDR source contains embedded audio tracks. The audio tracks will be ignored.", "The HDR source contains embedded audio tracks. The audio tracks will be ignored.", ValidationLevel.WARNING),
	
	HDR_SDR_DOWNCONVERT_FORMAT_INVALID("mediaValidation.hdrSource.sdr.downconvert.format.invalid", "The HDR format of the HDR source to down convert to SDR must be Dolby Vision.", "The HDR format of the HDR source to down convert to SDR must be Dolby Vision.", ValidationLevel.ERROR),
	
	HDR_MAPPING_ROLE_MISMATCH("mediaValidation.hdrmapping.mismatch", "The package contains multiple mapping.hdr files. Remove all but one source file. To replace an existing source file, use a locale that matches the original asset's locale and set the remove attribute. Source files detected: ${sourceFiles}", ValidationLevel.ERROR),
	HDR_MAPPING_MISSING("mediaValidation.hdrmapping.missing", "HDR mapping is missing from the mapping.hdr file", ValidationLevel.ERROR),
	HDR_MAPPING_NOTSUPPORTED("mediaValidation.hdrmapping.notsupported", "HDR mapping is not supported", ValidationLevel.ERROR),
	HDR_MAPPING_VERSION_MISSING("mediaValidation.hdrmapping.version.missing", "HDR mapping is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_VERSION_INVALID("mediaValidation.hdrmapping.version.invalid", "HDR mapping is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_VERSION_NOTSUPPORTED("mediaValidation.hdrmapping.version.notsupported", "HDR mapping is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_TRACK_ID_MISSING("mediaValidation.hdrmapping.track.id.missing", "HDR mapping is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_TRACK_ID_INVALID("mediaValidation.hdrmapping.track.id.invalid", "HDR mapping is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_TRACK_RATE_MISSING("mediaValidation.hdrmapping.track.rate.missing", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_TRACK_RATE_INVALID("mediaValidation.hdrmapping.track.rate.invalid", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_SHOTS_MISSING("mediaValidation.hdrmapping.shots.missing", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_SHOTS_INVALID("mediaValidation.hdrmapping.shots.invalid", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_TRACK_NAME_MISSING("mediaValidation.hdrmapping.track.name.missing", "HDR mapping is invalid", ValidationLevel.INFO),
	HDR_MAPPING_TRACK_NAME_INVALID("mediaValidation.hdrmapping.track.name.invalid", "HDR mapping is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_TRACK_NAME_NOTSUPPORTED("mediaValidation.hdrmapping.track.name.notsupported", "HDR mapping is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_SOURCES_MISSING("mediaValidation.hdrmapping.sources.missing", "HDR mapping is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_SOURCES_INVALID("mediaValidation.hdrmapping.sources.invalid", "HDR mapping is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_SOURCES_NOTSUPPORTED("mediaValidation.hdrmapping.sources.notsupported", "HDR mapping is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_SOURCE_ID_MISSING("mediaValidation.hdrmapping.source.id.missing", "HDR mapping is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_SOURCE_ID_INVALID("mediaValidation.hdrmapping.source.id.invalid", "HDR mapping is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_SOURCE_ID_NOTSUPPORTED("mediaValidation.hdrmapping.source.id.notsupported", "HDR mapping is invalid", ValidationLevel.SHADOW),
	
	/**
	 * This code sets a provider message, so getProviderMessageTemplate returns the second text,
	 * while the property key is still the long name of the string code.
	 */
	HDR_MAPPING_SOURCE_ASSETID_MISSING("mediaValidation.hdrmapping.source.assetId.missing", "HDR mapping file is invalid (missing AssetID value)", "HDR mapping has a missing source asset identifier", ValidationLevel.NONE),
	HDR_MAPPING_SOURCE_ASSETID_INVALID("mediaValidation.hdrmapping.source.assetId.invalid", "HDR mapping file is invalid", "HDR mapping has an invalid source asset identifier", ValidationLevel.ERROR),
	HDR_MAPPING_SOURCE_ASSETID_NOTSUPPORTED("mediaValidation.hdrmapping.source.assetId.notsupported", "HDR mapping file is invalid", "HDR mapping has an unsupported source asset identifier", ValidationLevel.SHADOW),
		
	HDR_MAPPING_SOURCE_UNIQUEID_MISSING("mediaValidation.hdrmapping.source.uniqueId.missing", "HDR mapping file is invalid (missing UniqueID value)", "HDR mapping has a missing source unique identifier", ValidationLevel.NONE),
	HDR_MAPPING_SOURCE_CLIPNAME_MISSING("mediaValidation.hdrmapping.source.clipName.missing", "HDR mapping file is invalid (missing ClipName value)", "HDR mapping has a missing source asset clip name", ValidationLevel.NONE),

	HDR_MAPPING_SOURCE_RATE_MISSING("mediaValidation.hdrmapping.source.rate.missing", "HDR mapping file is invalid (missing rate)", "HDR mapping has a missing source rate", ValidationLevel.NONE),
	HDR_MAPPING_SOURCE_RATE_INVALID("mediaValidation.hdrmapping.source.rate.invalid", "HDR mapping file is invalid (source rate)", "HDR mapping has an invalid source rate", ValidationLevel.ERROR),
	HDR_MAPPING_SOURCE_RATE_NOTSUPPORTED("mediaValidation.hdrmapping.source.rate.notsupported", "HDR mapping file is invalid", "HDR mapping has an unsupported source rate", ValidationLevel.SHADOW),
	HDR_MAPPING_VIDEOTRACK_COLORENCODING_MISSING("mediaValidation.hdrmapping.videoTrack.colorEncoding.missing", "HDR mapping file does not include color encoding of video track", "HDR mapping is missing a color encoding entry", ValidationLevel.INFO),
	HDR_MAPPING_VIDEOTRACK_COLORENCODING_INVALID("mediaValidation.hdrmapping.videoTrack.colorEncoding.invalid", "HDR mapping file is invalid", "HDR mapping has an invalid color encoding entry", ValidationLevel.SHADOW),
	HDR_MAPPING_VIDEOTRACK_COLORENCODING_NOTSUPPORTED("mediaValidation.hdrmapping.videoTrack.colorEncoding.notsupported", "HDR mapping file is invalid", "HDR mapping has an unsupported color encoding entry", ValidationLevel.SHADOW),
	HDR_MAPPING_VIDEOTRACK_MASTERINGDISPLAY_MISSING("mediaValidation.hdrmapping.videoTrack.masteringDisplay.missing", "HDR mapping file is invalid", "HDR mapping is missing a master display entry", ValidationLevel.WARNING),
	HDR_MAPPING_VIDEOTRACK_MASTERINGDISPLAY_INVALID("mediaValidation.hdrmapping.videoTrack.masteringDisplay.invalid", "HDR mapping file is invalid", "HDR mapping has an invalid master display entry", ValidationLevel.SHADOW),
	HDR_MAPPING_VIDEOTRACK_MASTERINGDISPLAY_NOTSUPPORTED("mediaValidation.hdrmapping.videoTrack.masteringDisplay.notsupported", "HDR mapping file is invalid", "HDR mapping has an unsupported master display entry", ValidationLevel.SHADOW),
	/**
	 * The duration checks list three placeholders, collected as [frameDifference,
	 * mappingSampleCount, sourceSampleCount], and reuse the same text as their provider message.
	 */
	HDR_MAPPING_VIDEOTRACK_DURATION_TOOSHORT("mediaValidation.hdrmapping.videoTrack.duration.tooShort", "HDR Mapping File has ${mappingSampleCount} frames, which is ${frameDifference} less than ${sourceSampleCount} frames of HDR Source.",
			"HDR Mapping File has ${mappingSampleCount} frames, which is ${frameDifference} less than ${sourceSampleCount} frames of HDR Source.", ValidationLevel.ERROR),
	HDR_MAPPING_VIDEOTRACK_DURATION_TOOLONG("mediaValidation.hdrmapping.videoTrack.duration.tooLong", "HDR Mapping File has ${mappingSampleCount} frames, which is ${frameDifference} more than ${sourceSampleCount} frames of HDR Source.",
			"HDR Mapping File has ${mappingSampleCount} frames, which is ${frameDifference} more than ${sourceSampleCount} frames of HDR Source.", ValidationLevel.WARNING),
	HDR_MAPPING_SHOT_ID_MISSING("mediaValidation.hdrmapping.shot.id.missing", "HDR mapping file is invalid", "HDR mapping is missing a shot id", ValidationLevel.ERROR),
	HDR_MAPPING_SHOT_ID_INVALID("mediaValidation.hdrmapping.shot.id.invalid", "HDR mapping file is invalid", "HDR mapping has an invalid shot id", ValidationLevel.ERROR),
	HDR_MAPPING_SHOT_ID_NOTSUPPORTED("mediaValidation.hdrmapping.shot.id.notsupported", "HDR mapping file is invalid", "HDR mapping has an unsupported shot id", ValidationLevel.ERROR),
	HDR_MAPPING_SHOT_STARTIME_MISSING("mediaValidation.hdrmapping.shot.startTime.missing", "HDR mapping file is invalid", "HDR mapping is missing a shot start time", ValidationLevel.ERROR),
	HDR_MAPPING_SHOT_STARTIME_INVALID("mediaValidation.hdrmapping.shot.startTime.invalid", "HDR mapping file is invalid", "HDR mapping has an invalid shot start time", ValidationLevel.ERROR),
	HDR_MAPPING_SHOT_STARTIME_NOTSUPPORTED("mediaValidation.hdrmapping.shot.startTime.notsupported", "HDR mapping file is invalid", "HDR mapping has an unsupported shot start time", ValidationLevel.ERROR),
	HDR_MAPPING_SHOT_DURATION_MISSING("mediaValidation.hdrmapping.shot.duration.missing", "HDR mapping file is invalid", "HDR mapping is missing a shot duration", ValidationLevel.ERROR),
	/**
	 * The provider message holds four placeholders but the default message is plain text, so
	 * messageTemplateKeys is empty for this code.
	 */
	HDR_MAPPING_SHOT_DURATION_INVALID("mediaValidation.hdrmapping.shot.duration.invalid", "HDR mapping file is invalid", "HDR mapping has an invalid shot (In: ${start} Duration: ${duration}). Its shot duration overlaps the next shot (In: ${nextStart} Duration: ${nextDuration}).", ValidationLevel.ERROR),
	HDR_MAPPING_SHOT_DURATION_NOTSUPPORTED("mediaValidation.hdrmapping.shot.duration.notsupported", "HDR mapping file is invalid", "HDR mapping has an unsupported shot duration", ValidationLevel.ERROR),
	HDR_MAPPING_SHOT_SOURCEIN_MISSING("mediaValidation.hdrmapping.shot.sourceIn.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_SHOT_SOURCEIN_INVALID("mediaValidation.hdrmapping.shot.sourceIn.invalid", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_SHOT_SOURCEIN_NOTSUPPORTED("mediaValidation.hdrmapping.shot.sourceIn.notsupported", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_SHOT_PARENTID_MISSING("mediaValidation.hdrmapping.shot.parentId.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_SHOT_PARENTID_INVALID("mediaValidation.hdrmapping.shot.parentId.invalid", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_SHOT_PARENTID_NOTSUPPORTED("mediaValidation.hdrmapping.shot.parentId.notsupported", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_OUTPUTS_MISSING("mediaValidation.hdrmapping.outputs.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_OUTPUTS_INVALID("mediaValidation.hdrmapping.outputs.invalid", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_OUTPUTS_NOTSUPPORTED("mediaValidation.hdrmapping.outputs.notsupported", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_OUTPUT_ID_MISSING("mediaValidation.hdrmapping.output.id.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_OUTPUT_ID_INVALID("mediaValidation.hdrmapping.output.id.invalid", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_OUTPUT_ID_NOTSUPPORTED("mediaValidation.hdrmapping.output.id.notsupported", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_OUTPUT_NAME_MISSING("mediaValidation.hdrmapping.output.name.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_OUTPUT_NAME_INVALID("mediaValidation.hdrmapping.output.name.invalid", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_OUTPUT_NAME_NOTSUPPORTED("mediaValidation.hdrmapping.output.name.notsupported", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_ID_MISSING("mediaValidation.hdrmapping.display.id.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_DISPLAY_ID_INVALID("mediaValidation.hdrmapping.display.id.invalid", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_ID_NOTSUPPORTED("mediaValidation.hdrmapping.display.id.notsupported", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_NAME_MISSING("mediaValidation.hdrmapping.display.name.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_DISPLAY_NAME_INVALID("mediaValidation.hdrmapping.display.name.invalid", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_NAME_NOTSUPPORTED("mediaValidation.hdrmapping.display.name.notsupported", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_DIAGONALSIZE_MISSING("mediaValidation.hdrmapping.display.diagonalSize.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_DISPLAY_DIAGONALSIZE_INVALID("mediaValidation.hdrmapping.display.diagonalSize.invalid", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_DIAGONALSIZE_NOTSUPPORTED("mediaValidation.hdrmapping.display.diagonalSize.notsupported", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_BITDEPTH_MISSING("mediaValidation.hdrmapping.display.bitDepth.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_DISPLAY_BITDEPTH_INVALID("mediaValidation.hdrmapping.display.bitDepth.invalid", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_BITDEPTH_NOTSUPPORTED("mediaValidation.hdrmapping.display.bitDepth.notsupported", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_COLORSPACE_MISSING("mediaValidation.hdrmapping.display.colorSpace.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_DISPLAY_COLORSPACE_INVALID("mediaValidation.hdrmapping.display.colorSpace.invalid", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_COLORSPACE_NOTSUPPORTED("mediaValidation.hdrmapping.display.colorSpace.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_COLORSPACE_MISMATCH("mediaValidation.hdrmapping.display.colorSpace.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_CHROMAFORMAT_MISSING("mediaValidation.hdrmapping.display.chromaFormat.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_DISPLAY_CHROMAFORMAT_INVALID("mediaValidation.hdrmapping.display.chromaFormat.invalid", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_CHROMAFORMAT_NOTSUPPORTED("mediaValidation.hdrmapping.display.chromaFormat.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_CHROMAFORMAT_MISMATCH("mediaValidation.hdrmapping.display.chromaFormat.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_SIGNALRANGE_MISSING("mediaValidation.hdrmapping.display.signalRange.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_DISPLAY_SIGNALRANGE_INVALID("mediaValidation.hdrmapping.display.signalRange.invalid", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_SIGNALRANGE_NOTSUPPORTED("mediaValidation.hdrmapping.display.signalRange.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_SIGNALRANGE_MISMATCH("mediaValidation.hdrmapping.display.signalRange.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_ENCODING_MISSING("mediaValidation.hdrmapping.display.encoding.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_DISPLAY_ENCODING_INVALID("mediaValidation.hdrmapping.display.encoding.invalid", "HDR mapping file contains a target display with an invalid encoding value of \"${value}\"", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_ENCODING_NOTSUPPORTED("mediaValidation.hdrmapping.display.encoding.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_ENCODING_MISMATCH("mediaValidation.hdrmapping.display.encoding.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_WHITEPOINT_MISSING("mediaValidation.hdrmapping.display.whitePoint.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_DISPLAY_WHITEPOINT_INVALID("mediaValidation.hdrmapping.display.whitePoint.invalid", "HDR mapping file contains a target display with an invalid white point value of \"${value}\"", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_WHITEPOINT_NOTSUPPORTED("mediaValidation.hdrmapping.display.whitePoint.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_WHITEPOINT_MISMATCH("mediaValidation.hdrmapping.display.whitePoint.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_MINBRIGHTNESS_MISSING("mediaValidation.hdrmapping.display.brightness.min.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_DISPLAY_MINBRIGHTNESS_INVALID("mediaValidation.hdrmapping.display.brightness.min.invalid", "HDR mapping file contains a target display with an invalid minimum brightness value of \"${value}\"", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_MINBRIGHTNESS_NOTSUPPORTED("mediaValidation.hdrmapping.display.brightness.min.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_MINBRIGHTNESS_MISMATCH("mediaValidation.hdrmapping.display.brightness.min.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_PEAKBRIGHTNESS_MISSING("mediaValidation.hdrmapping.display.brightness.peak.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_DISPLAY_PEAKBRIGHTNESS_INVALID("mediaValidation.hdrmapping.display.brightness.peak.invalid", "HDR mapping file contains a target display with an invalid peak brightness value of \"${value}\"", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_PEAKBRIGHTNESS_NOTSUPPORTED("mediaValidation.hdrmapping.display.brightness.peak.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_PEAKBRIGHTNESS_MISMATCH("mediaValidation.hdrmapping.display.brightness.peak.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_GAMMA_INVALID("mediaValidation.hdrmapping.display.gamma.invalid", "HDR mapping file contains a target display with an invalid gamma value of \"${value}\"", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_GAMMA_NOTSUPPORTED("mediaValidation.hdrmapping.display.gamma.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_GAMMA_MISMATCH("mediaValidation.hdrmapping.display.brightness.gamma.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_RED_PRIMARY_MISSING("mediaValidation.hdrmapping.display.primary.red.missing", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_RED_PRIMARY_INVALID("mediaValidation.hdrmapping.display.primary.red.invalid", "HDR mapping file contains a target display with an invalid red primary \"${value}\"", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_RED_PRIMARY_NOTSUPPORTED("mediaValidation.hdrmapping.display.primary.red.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_RED_PRIMARY_MISMATCH("mediaValidation.hdrmapping.display.primary.red.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_GREEN_PRIMARY_MISSING("mediaValidation.hdrmapping.display.primary.green.missing", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_GREEN_PRIMARY_INVALID("mediaValidation.hdrmapping.display.primary.green.invalid", "HDR mapping file contains a target display with an invalid green primary \"${value}\"", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_GREEN_PRIMARY_NOTSUPPORTED("mediaValidation.hdrmapping.display.primary.green.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_GREEN_PRIMARY_MISMATCH("mediaValidation.hdrmapping.display.primary.green.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_BLUE_PRIMARY_MISSING("mediaValidation.hdrmapping.display.primary.blue.missing", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_BLUE_PRIMARY_INVALID("mediaValidation.hdrmapping.display.primary.blue.invalid", "HDR mapping file contains a target display with an invalid blue primary \"${value}\"", ValidationLevel.SHADOW),
	HDR_MAPPING_DISPLAY_BLUE_PRIMARY_NOTSUPPORTED("mediaValidation.hdrmapping.display.primary.blue.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_DISPLAY_BLUE_PRIMARY_MISMATCH("mediaValidation.hdrmapping.display.primary.blue.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	/**
	 * Explicit numbers 7755 to 7768 are given to four mapping codes, while their neighbours get
	 * 10000 plus their ordinal, so numbers in this block are not contiguous.
	 */
	HDR_MAPPING_VIDEOTRACK_MISSING(7755, "mediaValidation.hdrmapping.track.video.missing", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_VIDEOTRACK_INVALID(7756, "mediaValidation.hdrmapping.track.video.invalid", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_VIDEOTRACK_NOTSUPPORTED(7757, "mediaValidation.hdrmapping.track.video.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_VIDEO_DURATION_MISMATCH(7768, "mediaValidation.hdrmapping.track.video.duration.mismatch", "HDR mapping video track duration of ${actualValue} sec(s) does not conform to expected value of ${expectedValue} sec(s)", ValidationLevel.ERROR),
	HDR_MAPPING_NO_100NIT_TARGET("mediaValidation.hdrmapping.target.100.missing", "HDR mapping file is missing a display target with a 100 nit peak brightness value", ValidationLevel.SHADOW),
	HDR_MAPPING_NO_500NIT_TARGET("mediaValidation.hdrmapping.target.500.missing", "HDR mapping file is missing a display target with a 400-600 nit peak brightness value", ValidationLevel.SHADOW),
	HDR_MAPPING_NO_1000NIT_TARGET("mediaValidation.hdrmapping.target.1000.missing", "HDR mapping file is missing a display target with a 1000 nit peak brightness value", ValidationLevel.SHADOW),
	HDR_MAPPING_COLOR_ENCODING_BITDEPTH_MISSING("mediaValidation.hdrmapping.colorEncoding.bitDepth.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_COLOR_ENCODING_BITDEPTH_INVALID("mediaValidation.hdrmapping.colorEncoding.bitDepth.invalid", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_COLOR_ENCODING_BITDEPTH_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.bitDepth.notsupported", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_COLOR_ENCODING_COLORSPACE_MISSING("mediaValidation.hdrmapping.colorEncoding.colorSpace.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_COLOR_ENCODING_COLORSPACE_INVALID("mediaValidation.hdrmapping.colorEncoding.colorSpace.invalid", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_COLOR_ENCODING_COLORSPACE_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.colorSpace.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_COLORSPACE_MISMATCH("mediaValidation.hdrmapping.colorEncoding.colorSpace.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_CHROMAFORMAT_MISSING("mediaValidation.hdrmapping.colorEncoding.chromaFormat.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_COLOR_ENCODING_CHROMAFORMAT_INVALID("mediaValidation.hdrmapping.colorEncoding.chromaFormat.invalid", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_COLOR_ENCODING_CHROMAFORMAT_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.chromaFormat.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_CHROMAFORMAT_MISMATCH("mediaValidation.hdrmapping.colorEncoding.chromaFormat.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_SIGNALRANGE_MISSING("mediaValidation.hdrmapping.colorEncoding.signalRange.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_COLOR_ENCODING_SIGNALRANGE_INVALID("mediaValidation.hdrmapping.colorEncoding.signalRange.invalid", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_COLOR_ENCODING_SIGNALRANGE_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.signalRange.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_SIGNALRANGE_MISMATCH("mediaValidation.hdrmapping.colorEncoding.signalRange.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_ENCODING_MISSING("mediaValidation.hdrmapping.colorEncoding.encoding.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_COLOR_ENCODING_ENCODING_INVALID("mediaValidation.hdrmapping.colorEncoding.encoding.invalid", "HDR mapping file contains a target display with an invalid encoding value of \"${value}\"", ValidationLevel.SHADOW),
	HDR_MAPPING_COLOR_ENCODING_ENCODING_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.encoding.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_ENCODING_MISMATCH("mediaValidation.hdrmapping.colorEncoding.encoding.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_WHITEPOINT_MISSING("mediaValidation.hdrmapping.colorEncoding.whitePoint.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_COLOR_ENCODING_WHITEPOINT_INVALID("mediaValidation.hdrmapping.colorEncoding.whitePoint.invalid", "HDR mapping file contains a target display with an invalid white point value of \"${value}\"", ValidationLevel.SHADOW),
	HDR_MAPPING_COLOR_ENCODING_WHITEPOINT_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.whitePoint.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_WHITEPOINT_MISMATCH("mediaValidation.hdrmapping.colorEncoding.whitePoint.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_MINBRIGHTNESS_MISSING("mediaValidation.hdrmapping.colorEncoding.brightness.min.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_COLOR_ENCODING_MINBRIGHTNESS_INVALID("mediaValidation.hdrmapping.colorEncoding.brightness.min.invalid", "HDR mapping file contains a target display with an invalid minimum brightness value of \"${value}\"", ValidationLevel.SHADOW),
	HDR_MAPPING_COLOR_ENCODING_MINBRIGHTNESS_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.brightness.min.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_MINBRIGHTNESS_MISMATCH("mediaValidation.hdrmapping.colorEncoding.brightness.min.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_PEAKBRIGHTNESS_MISSING("mediaValidation.hdrmapping.colorEncoding.brightness.peak.missing", "HDR mapping file is invalid", ValidationLevel.INFO),
	HDR_MAPPING_COLOR_ENCODING_PEAKBRIGHTNESS_INVALID("mediaValidation.hdrmapping.colorEncoding.brightness.peak.invalid", "HDR mapping file contains a target display with an invalid peak brightness value of \"${value}\"", ValidationLevel.SHADOW),
	HDR_MAPPING_COLOR_ENCODING_PEAKBRIGHTNESS_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.brightness.peak.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_PEAKBRIGHTNESS_MISMATCH("mediaValidation.hdrmapping.colorEncoding.brightness.peak.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_GAMMA_INVALID("mediaValidation.hdrmapping.colorEncoding.gamma.invalid", "HDR mapping file contains a target display with an invalid gamma value of \"${value}\"", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_GAMMA_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.gamma.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_GAMMA_MISMATCH("mediaValidation.hdrmapping.colorEncoding.brightness.gamma.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_RED_PRIMARY_MISSING("mediaValidation.hdrmapping.colorEncoding.primary.red.missing", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_COLOR_ENCODING_RED_PRIMARY_INVALID("mediaValidation.hdrmapping.colorEncoding.primary.red.invalid", "HDR mapping file contains a target display with an invalid red primary \"${value}\"", ValidationLevel.SHADOW),
	HDR_MAPPING_COLOR_ENCODING_RED_PRIMARY_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.primary.red.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_RED_PRIMARY_MISMATCH("mediaValidation.hdrmapping.colorEncoding.primary.red.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_GREEN_PRIMARY_MISSING("mediaValidation.hdrmapping.colorEncoding.primary.green.missing", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_COLOR_ENCODING_GREEN_PRIMARY_INVALID("mediaValidation.hdrmapping.colorEncoding.primary.green.invalid", "HDR mapping file contains a target display with an invalid green primary \"${value}\"", ValidationLevel.SHADOW),
	HDR_MAPPING_COLOR_ENCODING_GREEN_PRIMARY_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.primary.green.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_GREEN_PRIMARY_MISMATCH("mediaValidation.hdrmapping.colorEncoding.primary.green.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_BLUE_PRIMARY_MISSING("mediaValidation.hdrmapping.colorEncoding.primary.blue.missing", "HDR mapping file is invalid", ValidationLevel.SHADOW),
	HDR_MAPPING_COLOR_ENCODING_BLUE_PRIMARY_INVALID("mediaValidation.hdrmapping.colorEncoding.primary.blue.invalid", "HDR mapping file contains a target display with an invalid blue primary \"${value}\"", ValidationLevel.SHADOW),
	HDR_MAPPING_COLOR_ENCODING_BLUE_PRIMARY_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.primary.blue.notsupported", "HDR mapping file is invalid", ValidationLevel.ERROR),
	HDR_MAPPING_COLOR_ENCODING_BLUE_PRIMARY_MISMATCH("mediaValidation.hdrmapping.colorEncoding.primary.blue.mismatch", "HDR mapping file is invalid", ValidationLevel.ERROR),

	/**
	 * These codes are number-less and carry a single message; the numeric values quoted in the
	 * texts are wording only and are not checked by this enum.
	 */
	HDR_HDR10_METADATA_MISSING("mediaValidation.hdr10.metadata.missing", "For HDR10 sources, HDR10 metadata should be supplied. Please correct and resubmit.", ValidationLevel.ERROR),
	HDR_HDR10_METADATA_DISPLAY_RED_PRIMARY_MISSING("mediaValidation.hdr10.metadata.display.primary.red.missing", "HDR10 metadata should include specification of the red primary for the mastering display. Please correct and resubmit.", ValidationLevel.ERROR),
	HDR_HDR10_METADATA_DISPLAY_RED_PRIMARY_INVALID("mediaValidation.hdr10.metadata.display.primary.red.invalid", "HDR10 metadata red primary value (\"${value}\") is invalid: it should be either (0.6800, 0.3200) for P3 D65 source or (0.7080, 0.2920) for BT.2020 D65 source.", ValidationLevel.ERROR),
	HDR_HDR10_METADATA_DISPLAY_GREEN_PRIMARY_MISSING("mediaValidation.hdr10.metadata.display.primary.green.missing", "HDR10 metadata should include specification of the green primary for the mastering display. Please correct and resubmit.", ValidationLevel.SHADOW),
	HDR_HDR10_METADATA_DISPLAY_GREEN_PRIMARY_INVALID("mediaValidation.hdr10.metadata.display.primary.green.invalid", "HDR10 metadata green primary value (\"${value}\") is invalid: it should be either (0.2650, 0.6900) for P3 D65 source or (0.1700, 0.7970) for BT.2020 D65 source.", ValidationLevel.ERROR),
	HDR_HDR10_METADATA_DISPLAY_BLUE_PRIMARY_MISSING("mediaValidation.hdr10.metadata.display.primary.blue.missing", "HDR10 metadata should include specification of the blue primary for the mastering display. Please correct and resubmit.", ValidationLevel.ERROR),
	HDR_HDR10_METADATA_DISPLAY_BLUE_PRIMARY_INVALID("mediaValidation.hdr10.metadata.display.primary.blue.invalid", "HDR10 metadata blue primary value (\"${value}\") is invalid: it should be either (0.1500, 0.0600) for P3 D65 source or (0.1310, 0.0460) for BT.2020 D65 source.", ValidationLevel.ERROR),
	HDR_HDR10_METADATA_DISPLAY_WHITEPOINT_MISSING("mediaValidation.hdr10.metadata.whitepoint.missing", "HDR10 metadata should include specification of the whitePoint for the mastering display. Please correct and resubmit.", ValidationLevel.ERROR),
	HDR_HDR10_METADATA_DISPLAY_WHITEPOINT_INVALID("mediaValidation.hdr10.metadata.whitepoint.invalid", "HDR10 metadata blue primary value (\"${value}\") is invalid: it should be (0.3127, 0.3290) for P3 D65 or BT.2020 D65 source.", ValidationLevel.ERROR),
	HDR_HDR10_METADATA_DISPLAY_MAX_LUMINANCE_MISSING("mediaValidation.hdr10.metadata.max.luminance.missing", "HDR10 metadata should include specification of the max luminance for the mastering display. Please correct and resubmit.", ValidationLevel.ERROR),
	HDR_HDR10_METADATA_DISPLAY_MAX_LUMINANCE_INVALID("mediaValidation.hdr10.metadata.max.luminance.invalid", "HDR10 metadata mastering display max luminance \"${value}\" is invalid: it should be greater than or equal to 0.0.", ValidationLevel.ERROR),
	HDR_HDR10_METADATA_DISPLAY_MIN_LUMINANCE_MISSING("mediaValidation.hdr10.metadata.min.display.luminance.missing", "HDR10 metadata should include specification of the min luminance for the mastering display. Please correct and resubmit.", ValidationLevel.ERROR),
	HDR_HDR10_METADATA_DISPLAY_MIN_LUMINANCE_INVALID("mediaValidation.hdr10.metadata.min.display.luminance.invalid", "HDR10 metadata mastering display min luminance \"${value}\" is invalid: it should be greater than or equal to 0.0.", ValidationLevel.ERROR),
	HDR_HDR10_METADATA_CONTENT_MAX_LIGHT_LEVEL_MISSING("mediaValidation.hdr10.metadata.max.content.lightlevel.missing", "HDR10 metadata should include specification of the max content lightLevel for the mastering display. Please correct and resubmit.", ValidationLevel.ERROR),
	HDR_HDR10_METADATA_CONTENT_MAX_LIGHT_LEVEL_INVALID("mediaValidation.hdr10.metadata.max.content.lightlevel.invalid", "HDR10 metadata mastering display max content lightLevel \"${value}\" is invalid: valid range is 0 .. 65535.", ValidationLevel.ERROR),
	HDR_HDR10_METADATA_CONTENT_FRAME_AVG_LIGHT_LEVEL_MISSING("mediaValidation.hdr10.metadata.max.frameavg.lightlevel.missing", "HDR10 metadata should include specification of the max frame average lightLevel for the mastering display. Please correct and resubmit.", ValidationLevel.ERROR),
	HDR_HDR10_METADATA_CONTENT_FRAME_AVG_LIGHT_LEVEL_INVALID("mediaValidation.hdr10.metadata.max.frameavg.lightlevel.invalid", "HDR10 metadata mastering display max frame average lightLevel \"${value}\" is invalid: valid range is 0 .. 65535.", ValidationLevel.ERROR),

	CAFF_MAGIC_MISSING("mediaValidation.caff.magic.missing", "File does not begin with 'caff' magic bytes", ValidationLevel.ERROR),
	CAFF_CHUNKS_MISSING("mediaValidation.caff.chunks.missing", "There are no chunks in the file", ValidationLevel.ERROR),
	CAFF_DESCRIPTION_MISSING("mediaValidation.caff.description.missing", "Description chunk must be the first chunk or is missing", ValidationLevel.ERROR),
	CAFF_DATA_MISSING("mediaValidation.caff.data.missing", "Data chunk is missing", ValidationLevel.ERROR),
	CAFF_PACKET_TABLE_MISSING("mediaValidation.caff.packetTable.missing", "Packet table missing. It is needed for compressed formats", ValidationLevel.ERROR),
	/**
	 * Keys are [name, size] here and [available, name, needed] on the next line.
	 */
	CAFF_CHUNK_SIZE_INVALID("mediaValidation.caff.chunkSize.invalid", "Invalid chunk ${name} size ${size} ", ValidationLevel.ERROR),
	CAFF_CHUNK_TOOLARGE_INVALID("mediaValidation.caff.chunkTooLarge.invalid", "Chunk ${name} extends beyond the end of the file. Needs ${needed} but there are only ${available} bytes ", ValidationLevel.ERROR),
	CAFF_CHUNK_TOOSMALL_INVALID("mediaValidation.caff.chunkTooSmall.invalid", "Not enough bytes to read chunk. Needs 12 bytes but there are only ${available} bytes at offset ${offset}", ValidationLevel.WARNING),

	BWF_MAGIC_MISSING("mediaValidation.bwf.magic.missing", "File does not begin with 'RF64' or 'RIFF' magic bytes", ValidationLevel.ERROR),
	BWF_CHUNKS_MISSING("mediaValidation.bwf.chunks.missing", "There are no chunks in the file", ValidationLevel.ERROR),
	BWF_UNK_CHUCK_SIZE_INVALID("mediaValidation.bwf.unknownchunksize.invalid", "The size of the last chunk is invalid. Chunk name: ${chunkName}", ValidationLevel.WARNING),
	BWF_DS64CHUNK_LOCATION_INVALID("mediaValidation.bwf.DS64chunklocation.invalid", "Need to see DataSize64Chunk before 'data' if its size is -1", ValidationLevel.ERROR),
	BWF_DS64CHUNK_MISSING("mediaValidation.bwf.DS64chunk.missing", "Riff size is -1 but there is no DataSize64Chunk", ValidationLevel.ERROR),
	BWF_FORMAT_MISSING("mediaValidation.bwf.format.missing", "Format chunk is missing", ValidationLevel.ERROR),
	BWF_DATA_MISSING("mediaValidation.bwf.data.missing", "Data chunk missing", ValidationLevel.ERROR),
	BWF_DATA_INVALID("mediaValidation.bwf.data.invalid", "Data chunk invalid", ValidationLevel.ERROR),
	BWF_DATA_MISMATCH("mediaValidation.bwf.data.mismatch", "Audio data is incorrectly formatted", ValidationLevel.ERROR),
	BWF_CHNA_MISSING("mediaValidation.bwf.chna.missing", "chna chunk missing", ValidationLevel.ERROR),
	BWF_AXML_MISSING("mediaValidation.bwf.axml.missing", "axml chunk missing", ValidationLevel.ERROR),
	BWF_DBMD_MISSING("mediaValidation.bwf.dbmd.missing", "dbmd chunk missing", ValidationLevel.SHADOW),
	
	BWF_ADM_AUDIOOBJ_MISSING("mediaValidation.bwf.audioobjmissing.missing","There are no audio objects in the timeline", ValidationLevel.SHADOW ),
	BWF_ADM_AUDIOOBJ_TIME("mediaValidation.bwf.audioobjtime.missing","The audio objects do not describe a audio timeline", ValidationLevel.SHADOW ),
	BWF_ADM_AUDIOOBJ_NONCONTINUOUS("mediaValidation.bwf.noncontinuous.invalid","The audio objects timeline is non-continuous", ValidationLevel.SHADOW ),
	BWF_ADM_TRACKS_TOO_MANY("mediaValidation.bwf.tracktoomany.invalid","There are more than 128 tracks", ValidationLevel.ERROR ),
	BWF_ADM_AUDIO_TRACKS_MISSING("mediaValidation.bwf.audiotracksmissing.missing","There are no audio tracks in the timeline", ValidationLevel.SHADOW ),
	BWF_ADM_AUDIO_PROGRAM_MISSING("mediaValidation.bwf.audioprogrammissing.missing","There are no audio programs in the timeline", ValidationLevel.SHADOW ),
	
	BWF_ADM_AUDIO_CONTENT_MISSING("mediaValidation.bwf.audiocontentmissing.missing","Audio content not found for ${id}", ValidationLevel.SHADOW ),
	BWF_ADM_AUDIO_OBJECT_MISSING("mediaValidation.bwf.audioobjectmissing.missing","Audio object not found for ${id}", ValidationLevel.SHADOW ),
	BWF_ADM_AUDIO_PACK_FORMAT_MISSING("mediaValidation.bwf.audiopackformatmissing.missing","Audio pack format not found for ${id}", ValidationLevel.SHADOW ),
	BWF_ADM_AUDIO_TRACK_UID_MISSING("mediaValidation.bwf.audiotrackuidmissing.missing","Audio track UID not found for ${id}", ValidationLevel.SHADOW ),
	BWF_ADM_AUDIO_TRACK_FORMAT_MISSING("mediaValidation.bwf.audiotrackformatmissing.missing","Audio track format not found for ${id}", ValidationLevel.SHADOW ),
	BWF_ADM_AUDIO_STREAM_FORMAT_MISSING("mediaValidation.bwf.audiostreamformatmissing.missing","Audio stream format not found for ${id}", ValidationLevel.SHADOW ),
	BWF_ADM_AUDIO_CHANNEL_FORMAT_MISSING("mediaValidation.bwf.audiochannelformatmissing.missing","Audio channel format not found for ${id}", ValidationLevel.SHADOW ),
	BWF_ADM_AUDIO_BLOCK_FORMAT_MISSING("mediaValidation.bwf.audioblockformatmissing.missing","Audio block format not found for ${id}", ValidationLevel.SHADOW ),
	
	/**
	 * These codes carry no number; several of their messages hold no placeholders, so their key
	 * sets are empty.
	 */
	FLAC_PIC_TYPE_INVALID("mediaValidation.flac.picturetypeinvalid.invalid", "Invalid picture type. Picture type should be in the range 0-20", ValidationLevel.ERROR),
	FLAC_SEEK_TABLE_BLOCK_INVALID("mediaValidation.flac.seektableblockinvalid.invalid", "Invalid Seek Table block length: ${sizeInBytes}. Length in bytes must be a multiple of 18 (18 bytes per seek point)", ValidationLevel.ERROR),
	FLAC_BLOCK_SIZE_INVALID("mediaValidation.flac.minblocksizeinvalid.invalid", "Block size could not be determined for ${filename}. Please re-encode and redliver.", ValidationLevel.ERROR),
	FLAC_MIN_BLOCK_SIZE_INVALID("mediaValidation.flac.minblocksizeinvalid.invalid", "Invalid minimum block size: ${minBlock}. Minimum block size should be between 16 and 65535", ValidationLevel.ERROR),
	FLAC_MAX_BLOCK_SIZE_INVALID("mediaValidation.flac.maxblocksizeinvalid.invalid", "Invalid max block size: ${maxBlock}. Maximum block size should be between 16 and 65535", ValidationLevel.ERROR),
	FLAC_BLOCK_TYPE_INVALID("mediaValidation.flac.maxblocksizeinvalid.invalid", "Invalid block type: ${blockType} in metadata header for block ${block}. 0 through 6 allowed", ValidationLevel.ERROR),
	FLAC_VARIABLE_BLOCK_SIZE("mediaValidation.flac.variableblocksizeinvalid.invalid", "Variable block size is not supported at this time. Please re-encode ${fileName} using fixed block size and redeliver.", ValidationLevel.ERROR),
	FLAC_INVALID_SYNC_CODE("mediaValidation.flac.synccodeinvalid.invalid", "Invalid sync code. Sync code bit sequence should be: 11111111111110 in frame ${frameCount}", ValidationLevel.ERROR),
	FLAC_INVALID_SYNC_CODE_RESERVED_BIT("mediaValidation.flac.reservedbitinvalid.invalid", "Non-zero reserved bit. The bit immediately after the sync code is reserved and must be set to 0 in frame ${frames}", ValidationLevel.ERROR),
	FLAC_INVALID_BLOCKING_STRATEGY("mediaValidation.flac.blockingstrategyinvalid.invalid", "Blocking strategy must be the same across all frames: Frame ${frames}", ValidationLevel.ERROR),
	FLAC_UNSUPPORTED_BLOCKING_STRATEGY("mediaValidation.flac.blockingstrategyunsupported.invalid", "Blocking strategy ${strategy} is not supported at this time. Please re-encode ${fileName} using fixed block size and re-deliver", ValidationLevel.ERROR),
	FLAC_INVALID_SUBFRAME_HEADER_BIT("mediaValidation.flac.subframeheaderbit.invalid", "First bit in sub-frame headers must be zero to prevent sync fooling.", ValidationLevel.ERROR),
	FLAC_INCONSISTENT_SAMPLE_RATE("mediaValidation.flac.samplerateinconsistent.invalid", "Sample rate changes in audiodata frame ${frames}.", ValidationLevel.WARNING),
	FLAC_INVALID_CUE_SHEET_LEAD_IN_SAMPLES("mediaValidation.flac.cuesheetleadinsamplesinvalid.invalid", "Lead in samples may not be used for non-CD audiodata", ValidationLevel.WARNING),
	FLAC_CUE_SHEET_NO_TRACKS("mediaValidation.flac.cuesheetnotracks.invalid", "Number of tracks should be at least one", ValidationLevel.WARNING),
	FLAC_CUE_SHEET_TOO_MANY_TRACKS("mediaValidation.flac.cuesheettoomanytracks.invalid", "CD-DA cannot have more than 100 tracks (99 + 1 leadout track", ValidationLevel.WARNING),
	FLAC_NON_UNIQUE_SEEK_POINTS("mediaValidation.flac.nonuniqueseekpoints.invalid", "Seek points (except placeholders) in a table must be unique by sample number", ValidationLevel.WARNING),
	FLAC_INVALID_SEEK_POINTS_ORDERING("mediaValidation.flac.seekpointsorderinginvalid.invalid", "Seek points in a table must be sorted in ascending order by sample number", ValidationLevel.WARNING),
	FLAC_MISPLACED_PLACEHOLDER_POINTS("mediaValidation.flac.placeholderpointsmisplaced.invalid", "Placeholder points should be at the end of the seek table", ValidationLevel.WARNING),
	FLAC_INVALID_LPC_PRECISION("mediaValidation.flac.lpcprecisioninvalid.invalid", "Invalid LPC_precision: ${lpcPrecision}", ValidationLevel.WARNING),
	FLAC_INVALID_RESIDUAL_TYPE("mediaValidation.flac.residualtypeinvalid.invalid", "Invalid or reserved value for residual type. Types 2 and 3 are reserved. Frame ${frameCount}", ValidationLevel.WARNING),
	
	UHD_SOURCE_NOT_PROGRESSIVE("mediaValidation.uhdSource.progressive.mismatch", "UDH/4K source should be progressive. Please correct and resubmit.", ValidationLevel.ERROR),
	
	ADM_ID_INVALID("mediaValidation.adm.id.invalid", "Invalid id for ${kind}:${id}", ValidationLevel.WARNING),
	ADM_ID_MISSING("mediaValidation.adm.id.missing", "Invalid id for ${name}", ValidationLevel.ERROR),
	ADM_NAME_MISSING("mediaValidation.adm.name.missing", "Invalid id for ${id}", ValidationLevel.SHADOW),
	ADM_TYPEDEFINITION_INVALID("mediaValidation.adm.typedefinition.invalid", "Invalid typedefinition for ${id}:${typedef}", ValidationLevel.SHADOW),
	ADM_TYPELABEL_INVALID("mediaValidation.adm.typelabel.invalid", "Invalid typelabel for ${id}:${typelabel}", ValidationLevel.WARNING),
	ADM_TYPEDEFINITION_MISSING("mediaValidation.adm.typedefinition.missing", "Invalid typedefinition for ${id}", ValidationLevel.SHADOW),
	ADM_TYPELABEL_MISSING("mediaValidation.adm.typelabel.missing", "Invalid typelabel for ${id}", ValidationLevel.SHADOW),
	/**
	 * This message yields three keys, [id, typedef, typelabel], taken from the two placeholder
	 * groups in order of appearance and then sorted.
	 */
	ADM_TYPEDEFINITION_MISSMATCH("mediaValidation.adm.typedefandlabel.mismatch", "Mismatch between typedefinition and typelabel for ${id}:${typedef},${typelabel}", ValidationLevel.WARNING),
	ADM_TYPELABEL_MISMATCH("mediaValidation.adm.typelabel.mismatch", "Mismatch between typelabel and object id for ${id}:${typelabel}", ValidationLevel.WARNING),
	
	/**
	 * Keys are [linelocation, schemaerror]; their case follows the message exactly, since getKeys
	 * copies the text between the braces.
	 */
	LYRICS_SCHEMA_INVALID("mediaValidation.lyrics.schema.invalid", "The lyrics document fails schema validation at line: ${linelocation} with error: ${schemaerror}", ValidationLevel.ERROR),
	LYRICS_TIMECODE_INVALID("mediaValidation.lyrics.timecode.invalid", "In lyrics file, the timecode ${timecode} is invalid", ValidationLevel.ERROR),
	LYRICS_TIMECODE_INVALID_AFTER("mediaValidation.lyrics.schema.invalid.shouldBeAfter", "In lyrics file, the timcode ${timecode} should be after the timecode ${timecodebegin}", ValidationLevel.ERROR),
	LYRICS_TIMECODE_INVALID_BEFORE("mediaValidation.lyrics.schema.invalid.shouldBeBefore", "In lyrics file, the timcode ${timecode} should be before the timecode ${timecodeend}", ValidationLevel.ERROR),
	LYRICS_DURATION_BEYOND_DURATION_SONG("mediaValidation.lyrics.duration.beyondDurationOfSong", "The lyrics duration ${timecode} is beyond the duration of song", ValidationLevel.ERROR),
	LYRICS_TIMECODE_BEYOND_DURATION_SONG("mediaValidation.lyrics.timecode.beyondDurationOfSong", "The lyrics timecode ${timecode} is beyond the duration of song", ValidationLevel.ERROR),
	LYRICS_AGENT_MORE_THAN_ONE_LEVEL("mediaValidation.lyrics.agent.definedInMoreThanOneLevel", "The agent attribute can be specified in only one level", ValidationLevel.ERROR),
	LYRICS_AGENT_OVERLAP_TIME("mediaValidation.lyrics.agent.overlapTime", "The agent ${agentid} is specified in lyrics elements that overlap in time", ValidationLevel.ERROR),
	
	DOLBYVISION_RPU_INVALID("mediaValidation.rpu.invalid", "Cannot find valid DolbyVision RPU. ${details}", ValidationLevel.WARNING),
	/**
	 * The semicolon ends the constant list and is required before the nested types, fields and
	 * methods; the comma before it is allowed after the last constant.
	 */
	;

	/* An option attached to a code, with its value (TRUE when only the flag is given) */
	static private class OptionValue {
		/**
		 * The value is held as Object, so its type is checked only when getOption casts it to the
		 * class a caller asks for.
		 */
		@Nonnull
		public final Option option;
		@Nonnull
		public final Object value;

		/**
		 * A flag-only option gets Boolean.TRUE as its value, so hasOption and getOption(option,
		 * Boolean.class) both report it as set.
		 */
		OptionValue(@Nonnull Option option) {
			this(option, Boolean.TRUE);
		}

		/**
		 * Stores the pair unchanged; for conformanceNames the value is the list built by
		 * Arrays.asList at the constant, which is fixed-size.
		 */
		OptionValue(@Nonnull Option option, @Nonnull Object value) {
			this.option = option;
			this.value = value;
		}
	}

	/**
	 * Keys of each constant's option map. grandfatherable appears in this enum only as a flag with
	 * value TRUE, conformanceNames holds a Collection of String read by the static block, and
	 * messageTemplateKeys holds the Set of placeholder names.
	 */
	static public enum Option {
		grandfatherable,

		/**
		 * The value is a Collection of String.
		 */
		conformanceNames,

		/**
		 * Every constructor fills this option with getKeys() when it is absent, so it is present
		 * on every constant; a value passed explicitly as an OptionValue would be kept instead.
		 */
		messageTemplateKeys
	}
	

    /**
     * Suffixes for valueOfStringCodeWithPrefix: appending one to a base code builds a full string
     * code, for example 'mediaValidation.audio.codec' + MISSING gives
     * 'mediaValidation.audio.codec.missing', the string given for AUDIO_CODEC_MISSING.
     */
    @Nonnull public static final String MISSING = ".missing";
    @Nonnull public static final String INVALID = ".invalid";
    @Nonnull public static final String MISMATCH = ".mismatch";
    @Nonnull public static final String NOTSUPPORTED = ".notsupported";

    /** The default validation level. */
    @Nonnull private final ValidationLevel defaultLevel;
    /** The integer code. */
    private final int errorNumber;
    /** The string validation code. */
    @Nonnull private final DottedString validationCode;
    /** The default message text. (en_us) */
    @Nonnull private final String defaultMessage;
    /** The optional provider message. (en_us) */
    @Nullable private final String providerMessage;
    /** The property key to be used to find the message template. */
    @Nonnull private final String propertyName;
    /** The options of this code. */
    @Nonnull private final EnumMap<Option, Object> options;

    /** A dictionary for code lookup. */
    @Nonnull private static final Map<String,MediaValidationCode> codeLookup = new HashMap<String,MediaValidationCode>();
    /** A dictionary for number lookup. */
    @Nonnull private static final Map<Integer,MediaValidationCode> numberLookup = new HashMap<Integer,MediaValidationCode>();
    /** A dictionary for conformance profile name lookup. */
    @Nonnull private static final Map<String,MediaValidationCode> conformaceNameLookup = new HashMap<String,MediaValidationCode>();

    static {
        // The maps are filled here rather than in the constructors because enum constructors may
        // not read non-constant static fields, which are initialised only after all constants.
        // Each constant is put under its string code, under its number as a decimal string, and
        // under its number; HashMap.put replaces an earlier value, so when two constants share a
        // key the one declared later wins.
        for (final MediaValidationCode code : MediaValidationCode.values()) {
            codeLookup.put(code.getValidationCode(), code);
            // Adding the decimal form lets valueOfStringCode accept a number given as text, so
            // valueOfStringCode("7154") returns AUDIO_CODEC_INVALID.
            codeLookup.put(Integer.toString(code.getCodeNumber()), code);
            numberLookup.put(code.getCodeNumber(), code);
            // Constants without this option yield null and are skipped. Collection.class is raw,
            // so elements are cast to String only when the loop reads them; a non-String element
            // would throw ClassCastException while the enum class initialises.
            final Collection<String> conformanceNames = code.getOption(Option.conformanceNames, Collection.class);
            if (null != conformanceNames) {
                for (final String cname : conformanceNames) {
                    // Every name in the list maps to this constant, so one code can be reached by
                    // several profile names.
                    conformaceNameLookup.put(cname, code);
                }
            }
        }
    }


    /** A type-safe enumeration of the Options a codes may have. */

    private MediaValidationCode(final int errorNumber, @Nonnull final OptionValue... options) {
        // The bare-number form derives every text from the constant name: the string code is
        // 'mediaValidation.' plus the lower-cased name (IMG_BAD_LSR gives
        // 'mediaValidation.img_bad_lsr'), the default message is the name itself, the level is
        // ERROR, and the property key is a fixed prefix plus the name. The number is stored as
        // given, without the zero check of the full constructor.
        this.errorNumber = errorNumber;
        // name() can be called here because the enum superclass sets it before this constructor
        // body runs.
        this.validationCode = DottedString.valueOf("mediaValidation." + name().toLowerCase());
        this.defaultLevel = ValidationLevel.ERROR;
        // With the name as message, getKeys finds no '${' and yields an empty set.
        this.defaultMessage = name();
        this.providerMessage = null;
        this.propertyName = "com.apple.jingle.contentbusinesslogic.media.SourceFilesIntentValidator." + name();
        this.options = toOptionMap(options);
        // options must be built before this check, and defaultMessage assigned before getKeys
        // runs, because getKeys reads that field.
        if (! this.options.containsKey(Option.messageTemplateKeys)) {
            this.options.put(Option.messageTemplateKeys, getKeys());
        }
    }

    /**
     * Number-less, provider-less form: it passes 0, so the full constructor assigns 10000 plus the
     * ordinal, and null as the provider message.
     */
    private MediaValidationCode(@Nonnull final String validationCode, @Nonnull final String defaultMessage, @Nonnull final ValidationLevel defaultLevel, final OptionValue... options) {
        this(0, validationCode, defaultMessage, (String)null, defaultLevel, options);
    }

    /**
     * Keeps the given number and passes null as the provider message; a 0 passed here would still
     * trigger the ordinal rule, because the full constructor tests for zero.
     */
    private MediaValidationCode(final int errorNumber, @Nonnull final String validationCode, @Nonnull final String defaultMessage, @Nonnull final ValidationLevel defaultLevel, final OptionValue... options) {
        this(errorNumber, validationCode, defaultMessage, (String)null, defaultLevel, options);
    }

    /**
     * Provider-message form without a number; the 0 it passes again means 10000 plus the ordinal.
     */
    private MediaValidationCode(@Nonnull final String validationCode, @Nonnull final String defaultMessage, @Nullable final String providerMessage, @Nonnull final ValidationLevel defaultLevel, final OptionValue... options) {
        this(0, validationCode, defaultMessage, providerMessage, defaultLevel, options);
    }

    /**
     * All message-bearing forms end here. The string code is parsed into a DottedString and its
     * long name becomes the property key, so, unlike the bare-number form, the property key equals
     * what getValidationCode and toStringCode return.
     */
    private MediaValidationCode(int errorNumber, @Nonnull final String validationCode, @Nonnull final String defaultMessage, @Nullable final String providerMessage, @Nonnull final ValidationLevel defaultLevel, final OptionValue... options) {
        // codes without an explicit number are numbered from 10000 by ordinal
        if (0 == errorNumber) { errorNumber = 10000 + ordinal(); }
        this.errorNumber = errorNumber;
        this.validationCode = DottedString.valueOf(validationCode);
        this.defaultLevel = defaultLevel;
        this.defaultMessage = defaultMessage;
        this.providerMessage = providerMessage;
        this.propertyName = this.validationCode.getLongName();
        this.options = toOptionMap(options);
        // Must follow the assignment of defaultMessage above, because getKeys scans it; an
        // unclosed '${' in that message throws IllegalArgumentException, which aborts
        // initialisation of the whole enum.
        if (! this.options.containsKey(Option.messageTemplateKeys)) {
            this.options.put(Option.messageTemplateKeys, getKeys());
        }
    }

    /**
     * Seven-argument form, used by FILE_EXTENSION_NOT_ACCEPTED, whose third argument is a property
     * key separate from the string code. It stores the number as given, so a zero here would not
     * be replaced by 10000 plus the ordinal.
     */
    private MediaValidationCode(final int errorNumber, @Nonnull final String validationCode, @Nonnull final String propertyName, @Nonnull final String defaultMessage, @Nullable final String providerMessage,  @Nonnull final ValidationLevel defaultLevel, final OptionValue... options) {
        this.errorNumber = errorNumber;
        this.validationCode = DottedString.valueOf(validationCode);
        this.defaultLevel = defaultLevel;
        this.defaultMessage = defaultMessage;
        this.providerMessage = providerMessage;
        this.propertyName = propertyName;
        this.options = toOptionMap(options);
        if (! this.options.containsKey(Option.messageTemplateKeys)) {
            this.options.put(Option.messageTemplateKeys, getKeys());
        }
    }

    /**
     * Later entries for the same Option overwrite earlier ones, and an empty varargs array yields
     * an empty map. A fresh EnumMap is built for each constant, so the later put of
     * messageTemplateKeys changes only that constant's map.
     */
    private static final EnumMap<Option, Object> toOptionMap(@Nonnull final OptionValue[] values) {
        final EnumMap<Option, Object> options = new EnumMap<Option, Object>(Option.class);
        for (final OptionValue v : values) {
            options.put(v.option, v.value);
        }
        return options;
    }

    @Nullable public <T> T getOption(@Nonnull final Option option, @Nonnull final Class<T> type) {
        // Returns null when the option is absent, since Class.cast passes null through; a stored
        // value of another type throws ClassCastException. Example:
        // getOption(Option.messageTemplateKeys, Set.class) on VIDEO_CODEC_INVALID returns
        // [videoCodec].
        return type.cast(this.options.get(option));
    }

    public boolean hasOption(@Nonnull final Option option) {
        // True for options listed at the constant or added by the constructor; messageTemplateKeys
        // is therefore always present, and grandfatherable only where it is listed.
        return this.options.containsKey(option);
    }

    /**
     * The base part of the validationcode str representation.
     * It is assumed that the DottedString being used internally has a
     * parent/child relationship.
     */
    @Nonnull public String getBaseCode() {
        // When getParent returns null this throws IllegalStateException instead of returning a
        // partial code. The result can be joined with a suffix such as MISSING in
        // valueOfStringCodeWithPrefix.
        final DottedString value = this.validationCode.getParent();
        if (null == value) throw new IllegalStateException();
        return value.getLongName();
    }

    /**
     * Interface method returning the same final level as getDefaultLevel below; neither can change
     * after construction.
     */
    @Override public ValidationLevel getDefaultMediaNotificationLevel() {
        return this.defaultLevel;
    }

    @Nonnull public ValidationLevel getDefaultLevel() {
        return this.defaultLevel;
    }

    /**
     * Returns the same number as getCodeNumber: the explicit one, or 10000 plus the ordinal for
     * constants declared without one.
     */
    @Override public int toIntegerCode() {
        return this.errorNumber;
    }

    public int getCodeNumber() {
        return this.errorNumber;
    }

    /**
     * Both this and getValidationCode return the DottedString long name, which is also the key
     * under which the static block indexes the constant.
     */
    @Override public String toStringCode() {
        return this.validationCode.getLongName();
    }

    public String getValidationCode() {
        return this.validationCode.getLongName();
    }

    public String getDefaultMessage() {
        return this.defaultMessage;
    }

    /**
     * Returns the same text as getDefaultMessage, the only text scanned for messageTemplateKeys.
     */
    @Override public String getDefaultMessageTemplate() {
        return this.defaultMessage;
    }

    /**
     * Returns the optional provider message, or null.
     */
    public String getProviderMessageTemplate() {
        // Null for every constant built through a form without a provider message, including all
        // bare-number constants.
        return this.providerMessage;
    }

    /**
     * The key depends on the constructor: a fixed prefix plus the name for bare-number codes, the
     * explicit argument for the seven-argument form, and the string code's long name otherwise.
     */
    @Override @Nonnull public String getPropertyKey() {
        return this.propertyName;
    }

    /**
     * Any number below 100 counts, including negatives; the shown constants here use 39 to 80. The
     * ranges below are half-open, so 100 is image and not file, and 200 is video and not image.
     */
    public boolean isArbitraryFileError() {
        return this.errorNumber < 100;
    }

    /**
     * IMG_ codes use 100 to 142, all inside this range.
     */
    public boolean isImageError() {
        return (this.errorNumber >= 100) && (this.errorNumber < 200);
    }

    /**
     * The video range is wide: it also takes the MOV_AUDIO_ codes at 501 to 513 and the MPEG2_
     * codes at 1001 to 1018.
     */
    public boolean isVideoError() {
        return (this.errorNumber >= 200) && (this.errorNumber < 2000);
    }

    public boolean isSubtitleError() {
        return (this.errorNumber >= 2000) && (this.errorNumber < 3000);
    }

    /**
     * Number-less dub card codes such as DUBCARD_TRACK_TIMESCALE_MISMATCH get 10000 plus their
     * ordinal and fail this test.
     */
    public boolean isDubCardError() {
        return (this.errorNumber >= 3000) && (this.errorNumber < 4000);
    }

    /**
     * CAPTIONS_ codes in the 7300s fail this test; only numbered CC_ codes fall inside it.
     */
    public boolean isClosedCaptionError() {
        return (this.errorNumber >= 4000) && (this.errorNumber < 5000);
    }

    /**
     * 0x8000 is 32768, so only the AUD_ codes at 32768 and above match; the AUDIO_ codes in the
     * 7000s and the generated numbers from 10000 do not.
     */
    public boolean isAudioError() {
        return (this.errorNumber >= 0x8000);
    }

    /**
     * Same lookup as valueOfIntegerCode; returns null for unknown numbers. Generated numbers are
     * reachable too, so forCodeNumber(10014) returns PREVIEW_LENGTH_INVALID under the current
     * declaration order.
     */
    @Nullable public static MediaValidationCode forCodeNumber(final int codeNumber) {
        return MediaValidationCode.numberLookup.get(codeNumber);
    }

    @Nullable public static String convertErrorCodesToString(@Nonnull final Collection<MediaValidationCode> errorCodes) {
        // Joins with each constant's toString, which for this enum is its name, so [AUDIO_MISSING,
        // VIDEO_MISSING] becomes "AUDIO_MISSING,VIDEO_MISSING". A null or empty collection gives
        // null instead of an empty string. This output is the input format of
        // convertStringToErrorCodes.
        return CollectionUtils.isNotEmpty(errorCodes) ? Joiner.on(',').join(errorCodes) : null;
    }

    @Nonnull public static List<MediaValidationCode> convertStringToErrorCodes(@Nullable final String codesString) {
        final List<MediaValidationCode> codes;
        // Null or "" gives the shared immutable empty list, so a caller that adds to this result
        // gets UnsupportedOperationException; any other input gives a new mutable ArrayList in
        // input order, with duplicates kept.
        if ((codesString == null) || (codesString.length() <= 0)) {
            codes = Collections.emptyList();
        } else{
            // split drops trailing empty strings, so "AUDIO_MISSING," yields one part, but an
            // empty part in the middle, as in "AUDIO_MISSING,,VIDEO_MISSING", reaches valueOf and
            // fails there.
            final String[] parts = codesString.split(",");
            codes = new ArrayList<MediaValidationCode>(parts.length);
            for (final String part : parts) {
                // Parts are trimmed and upper-cased with Locale.US, so " audio_missing " maps to
                // AUDIO_MISSING. Enum.valueOf throws IllegalArgumentException for a name that is
                // not a constant, so one bad part fails the whole call. Only constant names are
                // accepted here, not string codes or numbers.
                final MediaValidationCode code = MediaValidationCode.valueOf(part.trim().toUpperCase(Locale.US));
                codes.add(code);
            }
        }

        return codes;
    }

    /**
     * Find the MediaValidationCode object corresponding to the supplied strCode.
     *
     * @param strCode A MediaValidationCode String code.
     * @return The matching MediaValidationCode, or null.
     */
    @Nullable public static MediaValidationCode valueOfStringCode(@Nullable final String strCode) {
        // Accepts either key the static block stored: the dotted string code as returned by
        // getValidationCode, or the number as decimal text such as "7214", which gives
        // VIDEO_CODEC_INVALID. Null returns null without touching the map.
        if (null != strCode) {
            return MediaValidationCode.codeLookup.get(strCode);
        }
        return null;
    }

    /**
     * Find the MediaValidationCode object corresponding to the supplied strCode.
     *
     * @param strCode A MediaValidationCode String code.
     * @return The matching MediaValidationCode, or the supplied default value.
     */
    @Nonnull public static MediaValidationCode valueOfStringCode(@Nullable final String strCode, @Nonnull final MediaValidationCode defaultValue) {
        // Falls back to defaultValue both for null input and for a code that is not in the map.
        final MediaValidationCode code = MediaValidationCode.valueOfStringCode(strCode);
        if (null != code) {
            return code;
        } else {
            return defaultValue;
        }
    }

    @Nullable public static MediaValidationCode valueOfStringCodeWithPrefix(@Nullable final String baseCode, @Nullable final String specificCode) {
        // Looks up the plain concatenation of the two parts, so the caller supplies the dot,
        // usually by passing one of the suffix constants as specificCode; either part null gives
        // null.
        if ((null != baseCode) && (null != specificCode)) {
            return MediaValidationCode.codeLookup.get(baseCode + specificCode);
        }
        return null;
    }

    @Nullable public static MediaValidationCode valueOfConformanceProfile(@Nullable final String conformanceProfileName) {
        // Matches only names registered from conformanceNames options, so "valid channel labels"
        // gives AUDIO_CHMAP_INVALID; a profile name with no entry, or null, gives null.
        if (null != conformanceProfileName) {
            return MediaValidationCode.conformaceNameLookup.get(conformanceProfileName);
        }
        return null;
    }

    /**
     * Find the MediaValidationCode object corresponding to the supplied integer value.
     *
     * @param integerCode An integer MediaValidationCode code.
     * @return The matching MediaValidationCode, or null.
     */
    @Nullable public static MediaValidationCode valueOfIntegerCode(final int integerCode) {
        // Shares numberLookup with forCodeNumber, so both return the same constant for a given
        // number.
        return MediaValidationCode.numberLookup.get(integerCode);
    }

    /**
     * Find the MediaValidationCode object corresponding to the supplied integer value.
     *
     * @param intCode An integer MediaValidationCode code.
     * @return The matching MediaValidationCode, or the supplied default value.
     */
    @Nullable public static MediaValidationCode valueOfIntegerCode(final int intCode, @Nonnull final MediaValidationCode defaultValue) {
        // The result is the lookup hit or else defaultValue, so it is null only when the caller
        // passes null as the default.
        final MediaValidationCode code = MediaValidationCode.valueOfIntegerCode(intCode);
        if (null != code) {
            return code;
        } else {
            return defaultValue;
        }
    }

    /** Collects the names of the ${...} placeholders in the default message. */
    @Nonnull private Set<String> getKeys() {
        // Walks the default message left to right: find the next '${', then the next '}' after it,
        // keep the text between, and resume after that brace. For AUDIO_TOO_MANY_CHANNELS the
        // message holds ${channelCount}, ${fileName} and ${maxChannels}, giving [channelCount,
        // fileName, maxChannels]; the TreeSet drops repeats and sorts the names.
        final TreeSet<String> keys = new TreeSet<String>();
        int cursor = 0;
        int startNextToken;
        // A '$' without a following '{' is ignored, because the search looks for the two-character
        // sequence.
        while ((startNextToken = this.defaultMessage.indexOf("${", cursor)) != -1) {
            final int endNextToken = this.defaultMessage.indexOf('}', (startNextToken + 2));
            // An opening '${' without a closing brace throws with the constant name and the rest
            // of the message; since this runs inside a constructor, the enum class then fails to
            // initialise.
            if (endNextToken == -1) { throw new IllegalArgumentException("Invalid tokenziation starting at: " + this.name() + ": " + this.defaultMessage.substring(startNextToken)); }
            // Resuming after the closing brace means text inside one placeholder is never searched
            // again, so a second '${' before that brace becomes part of the key.
            cursor = endNextToken + 1;
            keys.add(this.defaultMessage.substring(startNextToken + 2, endNextToken));
        }
        return keys;
    }

    public static void main(final String[] parms) {
        // Prints every constant's name with its collected keys, one per line, such as
        // 'VIDEO_CODEC_INVALID: [videoCodec]', showing which parameters each default template
        // expects.
        for (final MediaValidationCode code : MediaValidationCode.values()) {
            System.out.println(code.name() + ": " + code.getOption(Option.messageTemplateKeys, Set.class));
        }
    }

}
