/*
 * Defines the catalogue of media validation outcomes as enum constants. Each constant carries an
 * integer number, a dotted message key, a default message template with ${name} placeholders, an
 * optional provider-facing template, a default ValidationLevel and a map of extra options. Every
 * non-delegating constructor ends by scanning the default template with getKeys and storing the
 * placeholder names under Option.messageTemplateKeys, unless that option was passed in. After all
 * constants exist, the static block indexes them by key string, by decimal number string, by
 * integer and by conformance profile name, and the static lookup methods read only those maps.
 * Constants declared without a number receive 10000 plus their ordinal, so their numbers depend on
 * declaration order, and the range predicates such as isImageError classify a constant purely by
 * that number.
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
 * Media validation codes, each with its message keys, texts and validation level.
 */
public enum MediaValidationCode implements MediaNotificationCode<ValidationLevel> {
    /**
     * Number 39 is below 100, so isArbitraryFileError holds; the template "data" has no
     * placeholders, so its messageTemplateKeys set is empty.
     */
    DATA_INFO(39, "mediaValidation.data", "data",
        ValidationLevel.INFO),

    /**
     * Uses the four-argument numbered constructor, so the provider message is null; the template
     * keys are {errorMessage}, the same set as codes 42, 43 and 44, whose default texts read
     * identically.
     */
    ASSET_VALIDATOR_FAILURE(40,
            "mediaValidation.genericFailure",
            "Asset validation failed due to ${errorMessage}",
            ValidationLevel.WARNING),

    /**
     * Template keys come out sorted as {validator, value}; the default message is the only text
     * getKeys scans.
     */
    ASSET_VALIDATOR_NOT_SUPPORTED(41,
            "mediaValidation.validatorNotSupported",
            "Validator ${validator} does not support ${value}",
            ValidationLevel.DEBUG),

    /**
     * Shares its default text with 40, 43 and 44, so callers tell these apart by number 42, by the
     * key mediaValidation.genericError or by level, never by the rendered message.
     */
    ASSET_VALIDATOR_ERROR(42,
            "mediaValidation.genericError",
            "Asset validation failed due to ${errorMessage}",
            ValidationLevel.ERROR),

    /**
     * Resolvable both as "43" and as mediaValidation.fatalError through codeLookup, since the
     * static block stores each constant under its key and under its decimal number.
     */
    ASSET_VALIDATOR_FATAL_ERROR(43,
            "mediaValidation.fatalError",
            "Asset validation failed due to ${errorMessage}",
            ValidationLevel.FATAL),

    /**
     * Five-argument numbered form in which the fourth string is the provider message; that text
     * has no placeholders, and keys are taken from the default message only, giving
     * {errorMessage}.
     */
    ASSET_VALIDATOR_SHADOW_UNKNOWN_ERRORS(44,
            "mediaValidation.unknownFatalError",
            "Asset validation failed due to ${errorMessage}",
            "The file could not be validated. Make sure this file opens correctly in a viewer before you try again.",
            ValidationLevel.SHADOW),

    /**
     * Six arguments with a null fifth select the seven-parameter constructor, so the third string
     * becomes the property key returned by getPropertyKey instead of the validation code's long
     * name; template keys are {role, validExtensions}.
     */
    FILE_EXTENSION_NOT_ACCEPTED(51,
            "mediaValidation.file.invalidFileType",
            "com.apple.jingle.video.validateSourceFileNameAgainstAcceptedExtensionsForRole",
            "Your ${role} file does not match any of the accepted extensions ${validExtensions}.",
            null,
            ValidationLevel.ERROR),

    /**
     * The provider text is the raw ${errorMessage} placeholder, so the value that fills the
     * default template's single key also forms the whole provider message.
     */
    FILE_APPEARS_CORRUPT(52,
            "mediaValidation.file.corrupt",
            "The file could not be parsed successfully. Details: ${errorMessage}",
            "${errorMessage}",
            ValidationLevel.FATAL),

    /**
     * Number-only constructor: the key becomes mediaValidation.no_such_conformance_profile, the
     * default message is the bare name NO_SUCH_CONFORMANCE_PROFILE with no keys, the level is
     * ERROR and the provider message is null.
     */
    NO_SUCH_CONFORMANCE_PROFILE(53),

    /**
     * new OptionValue(Option.grandfatherable) stores Boolean.TRUE, so hasOption(grandfatherable)
     * is true; the default message has no placeholders, which leaves an empty key set.
     */
    EXISTING_VIDEO_FILE_COMPONENT_MISSING_DESCRIPTION_XML(54,
            "mediaValidation.file.description.missingExisting",
            "File is missing a description",
            "We failed to extract useful information from the file. (internal error for existing file)",
            ValidationLevel.SHADOW,
            new OptionValue(Option.grandfatherable)
    ),

    /**
     * Differs from number 54 only in key, provider wording and level; both carry the
     * grandfatherable flag, and neither template has placeholders.
     */
    NEW_VIDEO_FILE_COMPONENT_MISSING_DESCRIPTION_XML(55,
            "mediaValidation.file.description.missingNew",
            "File is missing a description",
            "We failed to extract useful information from the file. Please check that the file is valid and try again.",
            ValidationLevel.WARNING,
            new OptionValue(Option.grandfatherable)
    ),

    /**
     * Both templates are only ${errorMessage}, so the entire text comes from the caller's value
     * for that one key.
     */
    FILE_FAILS_CONFORMANCE_CHECK(56,
            "mediaValidation.file.conformance.failure",
            "${errorMessage}",
            "${errorMessage}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys sort to {role, trackKind, trackName}; the provider message uses only role and
     * trackKind, and getKeys never inspects it.
     */
    FILE_HAS_UNEXPETED_CONTENT(57,
            "mediaValidation.file.content.unexpected",
            "File with role ${role} is not expected to contain ${trackKind} track: ${trackName}",
            "You can't have a ${trackKind} track in a ${role} file",
            ValidationLevel.SHADOW
    ),

    /**
     * Keys are {defaultPreviewStartTime, previewStartTime}; the longer name sorts first because
     * 'd' precedes 'p'.
     */
    PREVIEW_STARTTIME_INVALID(58,
            "mediaValidation.preview.starttime.invalid",
            "Your specified preview start time, ${previewStartTime} secs, is beyond the end of the video. Please either specify a corrected value or omit the attribute in which case we will use the default value of ${defaultPreviewStartTime} secs.",
            ValidationLevel.ERROR),

    /**
     * No number is given, so the main constructor assigns 10000 plus ordinal 14, which is 10014;
     * that is above every range the is...Error predicates test, so all of them return false.
     */
    PREVIEW_LENGTH_INVALID(
            "mediaValidation.preview.length.invalid",
            "Your specified preview length, ${previewLength} secs, is longer than the limit of 10 minutes. Please correct or resubmit the preview with a reasonable time length less than 10 minutes.",
            ValidationLevel.ERROR),

    /**
     * Ordinal 15 yields 10015, so valueOfIntegerCode(10015) and valueOfStringCode("10015") both
     * find this constant; inserting a constant above it would shift that number.
     */
    SUBSCRIPTION_PREVIEW_LENGTH_INVALID(
                    "mediaValidation.subscription.preview.length.invalid",
                    "Your specified preview length, ${previewLength} secs, is shorter than the minimum ${previewMinLength}. Please correct or resubmit the preview.",
                    ValidationLevel.ERROR),

    /**
     * Template keys are {fileName}; number 60 counts as an arbitrary-file error because it is
     * below 100.
     */
    FILE_CANNOT_BE_WRITTEN(60,
            "mediaTool.fileCannotBeWrittenTo",
            "File ${fileName} cannot be written to",
            ValidationLevel.SHADOW),

    /**
     * Same single key {fileName} as number 60; only the key, number and wording differ.
     */
    FILE_CANNOT_BE_CONVERTED(61,
            "mediaTool.fileCannotBeConverted",
            "File ${fileName} cannot be converted",
            ValidationLevel.SHADOW),

    /**
     * Keys are {localeCode}; at SHADOW level with no provider message.
     */
    FILE_INVALID_LOCALE(62,
            "mediaValidation.fileLocaleInvalid",
            "Locale code ${localeCode} is not supported",
            ValidationLevel.SHADOW),

    /**
     * Unnumbered, so it gets 10019 from ordinal 19; keys are {id, javaClass, parentSize,
     * parentType, type}, while the provider message references only type.
     */
    FILE_ATOM_EXCEEDS_PARENT("mediaValidation.file.atom.exceedsParent",
            "${javaClass}: Video track ${id} type ${type} extends beyond parent ${parentType} atom of size ${parentSize}.",
            "Video track has inconsistent metadata atom sizes. Type: ${type}.",
            ValidationLevel.WARNING),

    /**
     * Same templates as the previous constant but with its own key and level, numbered 10020 from
     * ordinal 20.
     */
    FILE_ATOM_EXCEEDS_PARENT_ERROR("mediaValidation.file.atom.exceedsParent.error",
            "${javaClass}: Video track ${id} type ${type} extends beyond parent ${parentType} atom of size ${parentSize}.",
            "Video track has inconsistent metadata atom sizes. Type: ${type}.",
            ValidationLevel.ERROR),

    /**
     * Ordinal 21 gives 10021; keys are {javaClass, size, type}.
     */
    FILE_ATOM_EXTRA_BYTES("mediaValidation.file.atom.extraBytes",
            "${javaClass}: Extra bytes found at end of parent ${type} atom of size ${size}.",
            "Video track has inconsistent metadata atom sizes. Type: ${type}.",
            ValidationLevel.WARNING),

    /**
     * Number-only constructor: key mediaValidation.file_geojson_field_not_supported, bare-name
     * message, ERROR level.
     */
    FILE_GEOJSON_FIELD_NOT_SUPPORTED(80),

    /**
     * Number 100 is the lower bound of isImageError, so this is the first constant that predicate
     * accepts.
     */
    IMG_FILESIZE_TOO_LARGE(100),
    /**
     * Keys sort to {fileName, height, minHeight, minWidth, type, width}; minHeight precedes
     * minWidth because 'H' sorts before 'W'.
     */
    IMG_DIMENSIONS_TOO_SMALL(101,
            "mediaValidation.image.dimensions.tooSmall",
            "${fileName} does not meet the minimum dimension requirements. " +
                    "Adjust the ${type} image size ${width}x${height} so that it is at least ${minWidth}x${minHeight}.",
            ValidationLevel.ERROR),
    /**
     * Unnumbered, so its number is 10025 from ordinal 25, and isImageError returns false for it
     * despite its image wording.
     */
    IMG_EXCEEDS_MAX_DIMENSIONS(
                    "mediaValidation.image.dimensions.exceedsMaximum",
                    "${fileName} exceeds the maximum allowed dimensions. " +
                            "Adjust the ${type} image size ${width}x${height} so that it is at most ${maxWidth}x${maxHeight}.",
                    ValidationLevel.ERROR),
    /**
     * Keys are {fileName, maxPixelCount}; number 102 is inside the image range.
     */
    IMG_DIMENSIONS_TOO_LARGE(102,
            "mediaValidation.image.dimensions.tooLarge",
            "Your file is too large. Adjust the image size of ${fileName} so the total pixel count does not exceed ${maxPixelCount}.",
            ValidationLevel.ERROR),
    /**
     * Number-only: the key is mediaValidation.img_format_incompatible and the default text is the
     * bare name IMG_FORMAT_INCOMPATIBLE.
     */
    IMG_FORMAT_INCOMPATIBLE(103),
    /**
     * Number-only, so getKeys finds nothing in the bare-name message and the key set is empty.
     */
    IMG_CONTAINER_INCOMPATIBLE(104),
    /**
     * Number 105 with a bare-name message; it is reachable as "105" or as
     * mediaValidation.img_appears_corrupt.
     */
    IMG_APPEARS_CORRUPT(105),
    /**
     * Number-only code 106; its property key is the fixed validator prefix followed by
     * IMG_MISSING_DATA.
     */
    IMG_MISSING_DATA(106),
    /**
     * Number-only code 107 at the default ERROR level.
     */
    IMG_UNKNOWN_ERROR(107),
    /**
     * Keys are {fileName}; the rest of the sentence is fixed text.
     */
    IMG_ALPHA_NOT_ALLOWED(108,
            "mediaValidation.image.alphaChannel.notsupported",
            "${fileName} contains an alpha channel. Alpha channels are not currently supported.",
            ValidationLevel.ERROR),
    /**
     * Number-only code 109; its lower-cased key is mediaValidation.img_bad_aspect_ratio.
     */
    IMG_BAD_ASPECT_RATIO(109),
    /**
     * Keys sort to {colorSpaceDescription, fileName, supportedColorspaces}.
     */
    IMG_BAD_COLOR_SPACE(110,
            "mediaValidation.image.colorSpace.notsupported",
            "${fileName} includes an unsupported color space ${colorSpaceDescription}. Please use one of the supported colorspaces: ${supportedColorspaces}",
            ValidationLevel.ERROR),
    /**
     * The two concatenated literals form one template before getKeys runs, giving {fileName,
     * height, supportedDimensions, width}.
     */
    IMG_BAD_DIMENSIONS(111,
            "mediaValidation.image.dimensions.notsupported",
            "Image dimensions ${width}x${height} of file ${fileName} do not match the " +
                    "supported dimensions: ${supportedDimensions}",
            ValidationLevel.ERROR),
    /**
     * Number-only code 112 inside the image range.
     */
    IMG_BAD_DATA(112),
    /**
     * Keys are {fileName, imageLayers, maxLayers, minLayers}; the text after the concatenation is
     * identical to code 114.
     */
    IMG_LSR_TOO_FEW_LAYERS(113,
            "mediaValidation.image.layers.tooFew",
            "Too few layers. Layered image ${fileName} has ${imageLayers} layers. " +
                    "Layered image archives must contain between ${minLayers} and ${maxLayers} layers",
            ValidationLevel.ERROR),
    /**
     * Shares its second sentence with 113, so only the number, key and leading words tell the two
     * apart.
     */
    IMG_LSR_TOO_MANY_LAYERS(114,
            "mediaValidation.image.layers.tooMany",
            "Too many layers. Layered image ${fileName} has ${imageLayers} layers. " +
                    "Layered image archives must contain between ${minLayers} and ${maxLayers} layers",
            ValidationLevel.ERROR),
    /**
     * Number-only code 115 with an empty key set.
     */
    IMG_BAD_LSR(115),
    /**
     * Keys sort to {fileName, layerFileName, maxLength}.
     */
    IMG_LSR_FILENAME_TOO_LARGE(116,
            "mediaValidation.image.layers.fileName.tooLarge",
            "Length of layer filename ${layerFileName} exceeds maximum length for layered image ${fileName}. " +
                    "Please use layer file names shorter than ${maxLength}",
            ValidationLevel.ERROR),
    /**
     * From here to IMG_LSR_MISSING_PROPERTIES, the number-only codes take consecutive numbers 117
     * to 133, each with a key of mediaValidation. plus its lower-cased name.
     */
    IMG_LSR_FILE_MISSING(117),
    IMG_LSR_NO_FILENAME_FOR_LAYER(118),
    IMG_LSR_FILENAME_CONTAINS_BACKSLASH(119),
    IMG_LSR_FILENAME_STARTS_WITH_DOT(120),
    /**
     * Number 121; its key is mediaValidation.img_lsr_duplicate_image_set.
     */
    IMG_LSR_DUPLICATE_IMAGE_SET(121),
    IMG_LSR_SYMLINK_NOT_ALLOWED(122),
    IMG_LSR_DUPLICATE_IMAGE(123),
    IMG_LSR_INVALID_IMAGE_FILENAME(124),
    IMG_LSR_MISSING_INFO(125),
    IMG_LSR_VERSION_NOT_SUPPORTED(126),
    /**
     * Number 127; its default message is the bare name, with no template keys.
     */
    IMG_LSR_DUPLICATE_FILE(127),
    IMG_LSR_INVALID_JSON_FILENAME(128),
    IMG_LSR_FILE_NOT_SUPPORTED(129),
    IMG_LSR_UNKNOWN_FILE_TYPE(130),
    /**
     * Number 131, still within isImageError's range of 100 to 199.
     */
    IMG_LSR_JSON_MAPPING_EXCEPTION(131),
    IMG_LSR_MISSING_CONTENTS(132),
    IMG_LSR_MISSING_PROPERTIES(133),
    /**
     * Keys are {fileName}; the quotes around canvasSize are literal text, not a placeholder.
     */
    IMG_LSR_MISSING_CANVAS_SIZE(134,
            "mediaValidation.image.lsr.json.canvasSize.missing",
            "Required key 'canvasSize' could not be found in json for layered image ${fileName}",
            ValidationLevel.ERROR),
    /**
     * The number-only series resumes at 135 and runs through 137.
     */
    IMG_LSR_MISSING_FILENAME_FOR_LAYER(135),
    IMG_LSR_MISSING_CONTENT_IN_LAYERSET(136),
    IMG_LSR_NO_IMAGES_IN_IMAGESET(137),
    /**
     * Keys sort to {fileName, imageFileName, layerFileName}.
     */
    IMG_LSR_IMAGESET_IMAGE_MISSING(138,
            "mediaValidation.image.lsr.layer.imageSet.image.missing",
            "Could not locate image ${imageFileName} in image set for layer ${layerFileName} in layered image ${fileName}",
            ValidationLevel.ERROR),
    /**
     * Number-only codes 139 to 142 follow, each with a bare-name message.
     */
    IMG_LSR_NO_LAYERS(139),
    IMG_LSR_UNREFERENCED_FILES(140),
    IMG_LSR_MISSING_FRAME_SIZE(141),
    IMG_NONUNIQUE_RULESET(142),
    /**
     * Keys are {errorMsg, fileName}; this template names its detail errorMsg rather than
     * errorMessage, so the caller must supply that exact key.
     */
    IMG_DESCRIPTION_ERROR(143,
            "mediaValidation.image.description.exception",
            "We ran into an issue describing ${fileName}. For details, see the following: ${errorMsg}.",
            ValidationLevel.ERROR),
    /**
     * Keys are {aspectRatio, fileName, minAspectRatio}.
     */
    IMG_ASPECT_RATIO_TOO_LOW(144,
            "mediaValidation.image.aspectRatio.tooLow",
            "The current aspect ratio of ${fileName} does not meet the minimum requirement. " +
                    "Adjust the ratio from ${aspectRatio} to at least ${minAspectRatio}.",
            ValidationLevel.ERROR),
    /**
     * Keys are {aspectRatio, fileName, maxAspectRatio}; number 145.
     */
    IMG_ASPECT_RATIO_TOO_LARGE(145,
            "mediaValidation.image.aspectRatio.tooLarge",
            "The aspect ratio of ${fileName} exceeds the maximum ratio. " +
                    "Adjust the ratio from ${aspectRatio} to no more than ${maxAspectRatio}.",
            ValidationLevel.ERROR),
    /**
     * Keys are {fileName, height, minHeight, type}.
     */
    IMG_HEIGHT_TOO_SMALL(146,
            "mediaValidation.image.dimensions.height.tooSmall",
            "Image height ${height} of file ${fileName} is less than the minimum required height. " +
                    "${type} must be at minimum ${minHeight} in height",
            ValidationLevel.ERROR),
    /**
     * Unnumbered maximum counterpart of 146, so its number comes from its ordinal and isImageError
     * is false; keys are {fileName, height, maxHeight, type}.
     */
    IMG_HEIGHT_TOO_LARGE(
            "mediaValidation.image.dimensions.height.tooLarge",
            "Image height ${height} of file ${fileName} exceeds the maximum allowed height. " +
                    "${type} must be at maximum ${maxHeight} in height",
            ValidationLevel.ERROR),
    /**
     * Keys sort to {fileName, minWidth, type, width}.
     */
    IMG_WIDTH_TOO_SMALL(147,
            "mediaValidation.image.dimensions.width.tooSmall",
            "${fileName} does not meet the minimum width requirement. " +
                    "Adjust the ${type} image size from ${width} to at least ${minWidth} in width.",
            ValidationLevel.ERROR),
    /**
     * Unnumbered, so classified by no predicate; keys are {fileName, maxWidth, type, width}.
     */
    IMG_WIDTH_TOO_LARGE(
            "mediaValidation.image.dimensions.width.tooLarge",
            "${fileName} exceeds the maximum allowed width. " +
                    "Adjust the ${type} image size from ${width} to at most ${maxWidth} in width.",
            ValidationLevel.ERROR),
    /**
     * Keys are {fileName, height, minDimension, type, width}.
     */
    IMG_BOTH_DIMENSIONS_TOO_SMALL(148,
            "mediaValidation.image.dimensions.both.tooSmall",
            "${fileName} does not meet the minimum dimension requirements. " +
            "Adjust the ${type} image size ${width}x${height} so that it is at least ${minDimension} in both height and width.",
            ValidationLevel.ERROR),
    /**
     * Unnumbered; keys are {fileName, height, maxDimension, type, width}.
     */
    IMG_BOTH_DIMENSIONS_TOO_LARGE(
               "mediaValidation.image.dimensions.both.tooLarge",
               "${fileName} exceeds the maximum allowed dimensions. " +
                       "Adjust the ${type} image size ${width}x${height} so that it is no more than ${maxDimension} in both height and width.",
               ValidationLevel.ERROR),
    /**
     * Same key set as 148, {fileName, height, minDimension, type, width}, with different wording.
     */
    IMG_EITHER_DIMENSION_TOO_SMALL(149,
            "mediaValidation.image.dimensions.either.tooSmall",
            "${fileName} does not meet the minimum dimension requirements. " +
                    "Adjust the ${type} image size ${width}x${height} so that it is at least ${minDimension} in either height or width.",
            ValidationLevel.ERROR),
    /**
     * Unnumbered; its number is 10000 plus its ordinal, so it moves if constants are added above
     * it.
     */
    IMG_EITHER_DIMENSION_TOO_LARGE(
                "mediaValidation.image.dimensions.either.tooLarge",
                "${fileName} exceeds the maximum allowed dimensions. " +
                        "Adjust the ${type} image size ${width}x${height} so that it is no more than ${maxDimension} in either height or width.",
                ValidationLevel.ERROR),
    /**
     * Number 150, the last numbered dimension code; keys include minDimension.
     */
    IMG_SHORTER_DIMENSION_TOO_SMALL(150,
            "mediaValidation.image.dimensions.shorter.tooSmall",
            "${fileName} does not meet the minimum dimension requirements. " +
                    "Adjust the ${type} image size ${width}x${height} so that it is at least ${minDimension} along the shorter axis.",
            ValidationLevel.ERROR),
    /**
     * Unnumbered; keys are {fileName, height, maxDimension, type, width}.
     */
    IMG_SHORTER_DIMENSION_TOO_LARGE(
                "mediaValidation.image.dimensions.shorter.tooLarge",
                "${fileName} exceeds the maximum allowed dimensions. " +
                        "Adjust the ${type} image size ${width}x${height} so that it is no more than ${maxDimension} along the shorter axis.",
                ValidationLevel.ERROR),

    /**
     * Keys are {fileName}.
     */
    IMG_LSR_JSON_MISSING(151,
            "mediaValidation.image.lsr.json.missing",
            "Required json file is missing. File: ${fileName}",
            ValidationLevel.ERROR),
    /**
     * Keys are {fileName}; number 152.
     */
    IMG_LSR_JSON_INVALID(152,
            "mediaValidation.image.lsr.json.invalid",
            "Error processing json for layered image ${fileName}. Please check the format of your json.",
            ValidationLevel.ERROR),
    /**
     * Keys sort to {fileName, imageLayers, jsonLayers}.
     */
    IMG_LSR_LAYER_COUNT_MISMATCH(153,
            "mediaValidation.image.lsr.layers.count.mismatch",
            "Found ${jsonLayers} layers in the json but ${imageLayers} layers within the layered image ${fileName}",
            ValidationLevel.ERROR),
    /**
     * Keys are {fileName, layerFileName}.
     */
    IMG_LSR_LAYER_JSON_INVALID(154,
            "mediaValidation.image.lsr.layer.json.invalid",
            "Error processing json for image layer ${layerFileName} for layered image ${fileName}. Please check the format of your json.",
            ValidationLevel.ERROR),
    /**
     * Keys are {fileName, frameSize, layerFileName, size}; canvasSize is quoted text only.
     */
    IMG_LSR_LAYER_FRAME_SIZE_TOO_LARGE(155,
            "mediaValidation.image.lsr.layer.frameSize.tooLarge",
            "Framesize ${frameSize} of layer ${layerFileName} in layered image ${fileName} exceeds the " +
                    "dimensions specified by the 'canvasSize' key: ${size}",
            ValidationLevel.ERROR),
    /**
     * Keys sort to {actualSize, fileName, imageFileName, imageSize, layerFileName}.
     */
    IMG_LSR_IMAGESET_FILE_SIZE_MISMATCH(156,
            "mediaValidation.image.lsr.layer.imageSet.image.fileSize.mismatch",
            "Size ${imageSize} of image ${imageFileName} in the layer json for layer ${layerFileName} in layered image " +
                    "${fileName} does not match actual image size ${actualSize}. Please correct your json.",
            ValidationLevel.ERROR),
    /**
     * Keys are {fileName, imageFileName, layerFileName}.
     */
    IMG_LSR_IMAGESET_JSON_INVALID(157,
            "mediaValidation.image.lsr.layer.imageSet.json.invalid",
            "Error processing json for image ${imageFileName} in layer ${layerFileName} for layered image ${fileName}. " +
                    "Please check the format of your json.",
            ValidationLevel.ERROR),
    /**
     * Same three keys as 157: {fileName, imageFileName, layerFileName}.
     */
    IMG_LSR_IMAGESET_IDIOM_MISSING(158,
            "mediaValidation.image.lsr.layer.imageSet.idiom.missing",
            "Missing idiom for image ${imageFileName} in layer ${layerFileName} for layered image ${fileName}",
            ValidationLevel.ERROR),
    /**
     * Differs from 158 by key, number and one word; same key set.
     */
    IMG_LSR_IMAGESET_IDIOM_INVALID(159,
            "mediaValidation.image.lsr.layer.imageSet.idiom.invalid",
            "Invalid idiom for image ${imageFileName} in layer ${layerFileName} for layered image ${fileName}",
            ValidationLevel.ERROR),

    /**
     * Number 160; keys are {fileName, samplePrecision}.
     */
    IMG_SAMPLE_PRECISION_UNSUPPORTED(160,
            "mediaValidation.image.samplePrecision.notsupported",
            "Image file ${fileName} contains unsupported bit depth: ${samplePrecision}",
            ValidationLevel.ERROR),

    // PNG validation
    IMG_PNG_SIGNATURE_INVALID(
            "mediaValidation.image.png.signature.invalid",
            "Image ${fileName} does not contain the required PNG file signature",
            ValidationLevel.ERROR),

    /**
     * Every PNG code is unnumbered, so each number is 10000 plus its ordinal and isImageError is
     * false for all of them; this one has no placeholders.
     */
    IMG_PNG_FILE_SIGNATURE_INVALID(
            "mediaValidation.image.png.file.signature.invalid",
            "Invalid PNG file signature.",
            ValidationLevel.ERROR),

    /**
     * Keys are {chunk}; the escaped quotes are literal characters around the value.
     */
    IMG_PNG_DATA_INCOMPLETE(
            "mediaValidation.image.png.data.incomplete",
            "Unexpected end of the data stream while reading \"${chunk}\" chunk.",
            ValidationLevel.ERROR),

    /**
     * Keys are {chunk, error}.
     */
    IMG_PNG_IO_ERROR(
            "mediaValidation.image.png.io.error",
            "I/O error while reading \"${chunk}\" chunk: ${error}",
            ValidationLevel.ERROR),

    /**
     * Keys are {chunk, size}; the maximum 2147483647 is fixed text, not a placeholder.
     */
    IMG_PNG_CHUNK_SIZE_OVERFLOW(
            "mediaValidation.image.png.chunk.size.overflow",
            "Size in bytes of \"${chunk}\" chunk exceeds maximum size. Chunk size: ${size}, Max size: 2147483647.",
            ValidationLevel.ERROR),

    /**
     * Keys are {actual, chunk, expected}.
     */
    IMG_PNG_CHUNK_CRC_INVALID(
            "mediaValidation.image.png.chunk.crc.invalid",
            "CRC check failed for \"${chunk}\" chunk. The file may be corrupted. Expected: ${expected}, Actual: ${actual}.",
            ValidationLevel.ERROR),

    /**
     * Keys are {chunk}; it is one of the few PNG codes at WARNING.
     */
    IMG_PNG_CHUNK_TYPE_UNRECOGNIZED(
            "mediaValidation.image.png.chunk.type.unrecognized",
            "Unrecognized chunk type: \"${chunk}\".",
            ValidationLevel.WARNING),

    /**
     * Keys are {chunk}.
     */
    IMG_PNG_CHUNK_TYPE_INVALID(
            "mediaValidation.image.png.chunk.type.invalid",
            "Invalid chunk type: \"${chunk}\".",
            ValidationLevel.ERROR),

    /**
     * Keys are {chunk}; zero is fixed wording.
     */
    IMG_PNG_CHUNK_SIZE_ZERO(
            "mediaValidation.image.png.chunk.size.zero",
            "Size of \"${chunk}\" chunk must not be 0.",
            ValidationLevel.ERROR),

    /**
     * Keys sort to {actual, chunk, expected}.
     */
    IMG_PNG_CHUNK_SIZE_INVALID(
            "mediaValidation.image.png.chunk.size.invalid",
            "Invalid size of \"${chunk}\" chunk: ${actual}. Expected: ${expected}.",
            ValidationLevel.ERROR),

    /**
     * Keys are {size}; the range 1 to 256 is literal text.
     */
    IMG_PNG_PLTE_SIZE_INVALID(
            "mediaValidation.image.png.plte.size.invalid",
            "Invalid number of palette entries: ${size}. A palette must contain from 1 to 256 entries.",
            ValidationLevel.ERROR),

    /**
     * Keys are {bitDepth}; the listed valid values are literal text.
     */
    IMG_PNG_BITDEPTH_INVALID(
            "mediaValidation.image.png.bitDepth.invalid",
            "Invalid bit depth: ${bitDepth}. Valid values are 1, 2, 4, 8, and 16.",
            ValidationLevel.ERROR),

    /**
     * Keys are {colorType}.
     */
    IMG_PNG_COLORTYPE_INVALID(
            "mediaValidation.image.png.colorType.invalid",
            "Invalid color type: ${colorType}. Valid values are 0, 2, 3, 4, and 6.",
            ValidationLevel.ERROR),

    /**
     * Keys are {bitDepth, colorType}.
     */
    IMG_PNG_BITDEPTH_COLORTYPE_INVALID(
            "mediaValidation.image.png.bitDepth.colorType.invalid",
            "Bit depth ${bitDepth} is invalid for color type ${colorType}.",
            ValidationLevel.ERROR),

    /**
     * Keys are {compression}.
     */
    IMG_PNG_COMPRESSION_INVALID(
            "mediaValidation.image.png.compression.invalid",
            "Invalid compression method: ${compression}. Must be 0.",
            ValidationLevel.ERROR),

    /**
     * Keys are {filter}.
     */
    IMG_PNG_FILTER_INVALID(
            "mediaValidation.image.png.filter.invalid",
            "Invalid filter method: ${filter}. Must be 0.",
            ValidationLevel.ERROR),

    /**
     * Keys are {interlace}.
     */
    IMG_PNG_INTERLACE_INVALID(
            "mediaValidation.image.png.interlace.invalid",
            "Invalid interlace method: ${interlace}. Must be 0 or 1.",
            ValidationLevel.ERROR),

    /**
     * No placeholders, so the key set is empty.
     */
    IMG_PNG_EMPTY(
            "mediaValidation.image.png.empty",
            "The file doesn't contain any data.",
            ValidationLevel.ERROR),

    /**
     * Has the same default template as IMG_PNG_CHUNK_SIZE_INVALID, so the two render identically
     * and differ only by key and derived number.
     */
    IMG_PNG_CHUNK_FIRST(
            "mediaValidation.image.png.chunk.first",
            "Invalid size of \"${chunk}\" chunk: ${actual}. Expected: ${expected}.",
            ValidationLevel.ERROR),

    /**
     * Keys are {chunk}; IEND is quoted literal text.
     */
    IMG_PNG_CHUNK_LAST(
            "mediaValidation.image.png.chunk.last",
            "Unexpected last chunk: \"${chunk}\". Must be \"IEND\".",
            ValidationLevel.ERROR),

    /**
     * Keys are {chunk}.
     */
    IMG_PNG_CHUNK_MULTIPLE(
            "mediaValidation.image.png.chunk.multiple",
            "Chunk \"${chunk}\" cannot be present more than once.",
            ValidationLevel.ERROR),

    /**
     * Keys are {chunk}.
     */
    IMG_PNG_CHUNK_MISSING(
            "mediaValidation.image.png.chunk.missing",
            "Required \"${chunk}\" chunk is missing.",
            ValidationLevel.ERROR),

    /**
     * No placeholders; IDAT is literal.
     */
    IMG_PNG_IDAT_INVALID(
            "mediaValidation.image.png.idat.invalid",
            "Multiple \"IDAT\" chunks must be consecutive.",
            ValidationLevel.ERROR),

    /**
     * No placeholders, so messageTemplateKeys is an empty set.
     */
    IMG_PNG_PALATTE_MISSING(
            "mediaValidation.image.png.palette.missing",
            "Palette is missing but it is required by color type 3.",
            ValidationLevel.ERROR),

    /**
     * No placeholders; the chunk names appear as literal text.
     */
    IMG_PNG_COLOR_PROFILE_INVALID(
            "mediaValidation.image.png.colorProfile.invalid",
            "Both \"iCCP\" and \"sRGB\" chunks are present but only one was expected.",
            ValidationLevel.ERROR),

    /**
     * No placeholders.
     */
    IMG_PNG_PLTE_ORDER_INVALID(
            "mediaValidation.image.png.plte.order.invalid",
            "A palette must be defined before pixel data.",
            ValidationLevel.ERROR),

    /**
     * Keys are {chunk, criticalChunk}.
     */
    IMG_PNG_CHUNK_ORDER_BEFORE(
            "mediaValidation.image.png.chunk.order.before",
            "\"${chunk}\" chunk is not allowed before \"${criticalChunk}\".",
            ValidationLevel.ERROR),

    /**
     * Same keys as the previous constant, {chunk, criticalChunk}.
     */
    IMG_PNG_CHUNK_ORDER_AFTER(
            "mediaValidation.image.png.chunk.order.after",
            "\"${chunk}\" chunk is not allowed after \"${criticalChunk}\".",
            ValidationLevel.ERROR),

    /**
     * No placeholders.
     */
    IMG_PNG_HIST_INVALID(
            "mediaValidation.image.png.hist.invalid",
            "\"hIST\" chunk cannot be present in image without a palette.",
            ValidationLevel.ERROR),

    /**
     * Keys are {size}; set at WARNING.
     */
    IMG_PNG_INVALID_END(
            "mediaValidation.image.png.invalid.end",
            "${size} extra bytes after the image end (\"IEND\" chunk).",
            ValidationLevel.WARNING),

    // JPEG validation
    IMG_JPEG_COMPONENTS_NONSTANDARD(
            "mediaValidation.image.jpeg.components.nonstandard",
            "Non-standard number of color components: ${components}. JPEG File Interchange Format (JFIF) specification only allows 1 or 3.",
            ValidationLevel.WARNING),

    /**
     * Every JPEG code is unnumbered; keys here are {transform}.
     */
    IMG_JPEG_ADOBE_TRANSFORM_UNRECOGNIZED(
            "mediaValidation.image.jpeg.adobe.transform.unrecognized",
            "Unrecognized APP14 Adobe color transform: ${transform}. Cannot infer color model.",
            ValidationLevel.ERROR),

    /**
     * Keys are {start}; 0xFF is literal text.
     */
    IMG_JPEG_MARKER_INVALID_START(
            "mediaValidation.image.jpeg.marker.invalid.start",
            "Invalid start of a marker: ${start}. Must be 0xFF.",
            ValidationLevel.ERROR),

    /**
     * No placeholders.
     */
    IMG_JPEG_INVALID_START(
            "mediaValidation.image.jpeg.invalid.start",
            "Start of Image (SOI) marker not found.",
            ValidationLevel.ERROR),

    /**
     * Keys are {segment}.
     */
    IMG_JPEG_SEGMENT_INVALID_SIZE(
            "mediaValidation.image.jpeg.segment.invalid.size",
            "Invalid ${segment} segment size.",
            ValidationLevel.ERROR),

    /**
     * No placeholders.
     */
    IMG_JPEG_INVALID_END(
            "mediaValidation.image.jpeg.invalid.end",
            "Data after End of Image (EOI) marker.",
            ValidationLevel.ERROR),

    /**
     * Keys are {marker}.
     */
    IMG_JPEG_MARKER_INVALID_USE(
            "mediaValidation.image.jpeg.marker.invalid.use",
            "Unexpected use of ${marker} marker.",
            ValidationLevel.ERROR),

    /**
     * Keys are {marker}.
     */
    IMG_JPEG_MARKER_RESERVED(
            "mediaValidation.image.jpeg.marker.reserved",
            "Marker ${marker} is reserved.",
            ValidationLevel.ERROR),

    /**
     * Keys are {marker}; the key string is passed to DottedString.valueOf exactly as written.
     */
    IMG_JPEG_MARKER_INVALID(
            ".mediaValidation.image.jpeg.marker.invalid",
            "Marker ${marker} is invalid.",
            ValidationLevel.ERROR),

    /**
     * Keys are {segment}.
     */
    IMG_JPEG_SEGMENT_MULTIPLE(
            "mediaValidation.image.jpeg.segment.multiple",
            "Multiple ${segment} segments.",
            ValidationLevel.ERROR),

    /**
     * No placeholders.
     */
    IMG_JPEG_SEGMENT_MISSING_SOF(
            "mediaValidation.image.jpeg.segment.missing.sof",
            "Frame header (an SOFn segment) not found.",
            ValidationLevel.ERROR),

    /**
     * No placeholders; the zero height is fixed wording.
     */
    IMG_JPEG_SEGMENT_MISSING_DNL(
            "mediaValidation.image.jpeg.segment.missing.dnl.invalid",
            "Define Number of Lines (DNL) segment not found. It is required because the frame header contains 0 height.",
            ValidationLevel.ERROR),

    /**
     * Keys are {components}.
     */
    IMG_JPEG_COMPONENTS_INVALID(
            "mediaValidation.image.jpeg.components.invalid",
            "Invalid number of color components: ${components}. Must be in 1-4 range.",
            ValidationLevel.ERROR),

    /**
     * Keys are {components}.
     */
    IMG_JPEG_COMPONENTS_INVALID_JFIF(
            "mediaValidation.image.jpeg.components.invalid.jfif",
            "Invalid number of color components in standard JFIF file: ${components}. Must be 1 or 3.",
            ValidationLevel.ERROR),

    /**
     * Keys are {marker, size}.
     */
    IMG_JPEG_EXTRA_BYTES(
            "mediaValidation.image.jpeg.extra.bytes",
            "${size} extraneous bytes before ${marker} marker.",
            ValidationLevel.WARNING),

    /**
     * No placeholders; set at WARNING.
     */
    IMG_JPEG_MISSING_EOI(
            "mediaValidation.image.jpeg.missing.eoi",
            "End of Image (EOI) marker not found.",
            ValidationLevel.WARNING),

    /**
     * Unnumbered with keys {fileName}; its derived number is far above 1999, so isVideoError is
     * false for it.
     */
    MOV_INVALID_MUSIC_MEDIA_KIND_TYPE(
            "mediaValidation.audio.mov.mediaKindType.invalid",
            "${fileName} contains an invalid content type. Images, videos and other non-audio " +
                    "content types are not permitted within this mov file.",
            ValidationLevel.ERROR),

    /**
     * Number 200 is the lower bound of isVideoError.
     */
    MOV_FILESIZE_TOO_LARGE(200),
    /**
     * No placeholders; number 201.
     */
    MOV_DURATION_TOO_LONG(201,
            "mediaValidation.video.duration.tooLong",
            "The video’s duration is too long. Please refer to Apple’s documentation for appropriate formats.",
            ValidationLevel.ERROR),
    /**
     * Number-only code 202 with key mediaValidation.mov_format_incompatible.
     */
    MOV_FORMAT_INCOMPATIBLE(202),
    /**
     * Number-only code 203.
     */
    MOV_MISSING_DATA(203),
    /**
     * Grandfatherable with keys {errorMessage}; the four-argument numbered constructor plus one
     * option.
     */
    MOV_CONTAINER_INCOMPATIBLE(204,
            "mediaValidation.file.container.incompatible",
            "${errorMessage}",
            ValidationLevel.ERROR,
            new OptionValue(Option.grandfatherable)),
    /**
     * Number-only code 205.
     */
    MOV_DIMENSIONS_TOO_SMALL(205),
    /**
     * Keys are {errorMessage}; number 206.
     */
    MOV_APPEARS_CORRUPT(206,
            "mediaValidation.movfile.corrupt",
            "${errorMessage}",
            ValidationLevel.FATAL),
    /**
     * Number-only code 207.
     */
    MOV_REFERENCES_EXTERNAL_FILES(207),
    /**
     * Number-only code 208.
     */
    MOV_UNKNOWN_ERROR(208),
    /**
     * Number-only code 209.
     */
    MOV_ITUNES_PROTECTED_CONTENT(209),
    /**
     * Number-only code 210.
     */
    MOV_INVALID_AUDIO_FORMAT(210),
    /**
     * Number-only code 211.
     */
    MOV_DIMENSIONS_TOO_LARGE(211),
    /**
     * Number-only code 212.
     */
    MOV_DIMENSIONS_TOO_LARGE_FOR_H264(212),
    /**
     * No placeholders; number 213.
     */
    MOV_MAX_FRAME_RATE_EXCEEDED(213,
            "mediaValidation.mov_max_frame_rate_exceeded",
            "The frame rate of your video exceeds the maximum allowed for its kind.",
            ValidationLevel.ERROR),
    /**
     * Number-only code 214.
     */
    MOV_VIDEO_IS_NOT_PROGRESSIVE(214),
    /**
     * No placeholders; number 215.
     */
    MOV_DURATION_TOO_SHORT(215,
            "mediaValidation.video.duration.tooShort",
            "The video’s duration is too short. Please refer to Apple’s documentation for appropriate formats.",
            ValidationLevel.ERROR),
    /**
     * Number-only codes 216 to 220 follow, each with a bare-name message.
     */
    MOV_VIDEO_WIDTH_TOO_NARROW(216),
    MOV_VIDEO_WIDTH_TOO_WIDE(217),
    MOV_VIDEO_HEIGHT_TOO_SHORT(218),
    MOV_VIDEO_HEIGTH_TOO_TALL(219),
    MOV_DIMENSIONS_NOT_ACCEPTABLE(220),
    /**
     * Number-only code 222; there is no 221 in this group.
     */
    MOV_MISSING_DESCRIPTION(222),

    /**
     * No placeholders; the extra spaces before the number have no effect.
     */
    MOV_MISSING_PASP(  223,
            "mediaValidation.video.pasp.missing",
            "Your video asset needs to be encoded with a pixel aspect ratio (PASP) because it's a ProRes SD video source asset.",
            ValidationLevel.SHADOW
    ),

    /**
     * Keys are {displayDimensions}.
     */
    MOV_NON_CONFORMING_DAR(  224,
            "mediaValidation.video.dar.notsupported",
            "ProRes SD video source with display dimensions of ${displayDimensions} must have either a 4:3 or 16:9 Display Aspect Ratio (DAR)",
            ValidationLevel.SHADOW
    ),

    /**
     * Carries two options: grandfatherable, and conformanceNames with the single profile
     * testNonHQProRes, which the static block enters into conformaceNameLookup; keys are {codec,
     * uti, validCodecs, videoFileType}.
     */
    MOV_VIDEOCODEC_NOT_ACCEPTABLE_FOR_VIDEOTYPE(  225,
            "mediaValidation.video.codec.notsupported",
            "Video source (codec ${codec}) does not match any of the accepted video codecs ${validCodecs} for type ${videoFileType}, UTI ${uti}",
            "The video codec ${codec} is invalid. Use only supported video codecs listed in the iTunes Video and Audio Asset Guide.",
            ValidationLevel.FATAL,
            new OptionValue(Option.grandfatherable),
            new OptionValue( Option.conformanceNames, Arrays.asList("testNonHQProRes") )
    ),

    /**
     * Number 227 is reused by MOV_ATOM_EXTENDS_BEYOND_FILE_END, declared later, so numberLookup
     * and the "227" entry of codeLookup end up pointing at that constant; this one stays reachable
     * by its key; keys {frameRate}.
     */
    MOV_23976_FRAMERATE_NOTSUPPORTED(  227,
            "mediaValidation.video.frameRateOf23_976.withoutSubtitles.notsupported",
            "Your 24fps video cannot be encoded at ${frameRate} fps.",
            ValidationLevel.SHADOW
    ),
    /**
     * Number 228 is shared with MOV_CONTAINER_TWO_OR_MORE_MOOVS in the same way; keys {frameRate}.
     */
    MOV_23976_FRAMERATE_NOTSUPPORTED_WITHSUBTITLES(  228,
            "mediaValidation.video.frameRateOf23_976.withSubtitles.notsupported",
            "Your 24fps video with subtitles cannot be encoded at ${frameRate} fps.",
            ValidationLevel.SHADOW
    ),

    /**
     * Number-only code 226.
     */
    MOV_CONTAINER_HAS_UNACCEPTABLE_TRACK_TYPES(226),
    /**
     * Because the static block runs in declaration order and overwrites, forCodeNumber(227)
     * returns this constant; no placeholders.
     */
    MOV_ATOM_EXTENDS_BEYOND_FILE_END(  227,
            "mediaValidation.video.atomExtendsBeyondFileEnd",
            "Atom size extends beyond the end of the file",
            "The Quicktime metadata includes an atom with size that extends beyond the end of the file.",
            ValidationLevel.ERROR,
            new OptionValue(Option.grandfatherable)
    ),
    /**
     * The later of the two constants numbered 228, so number-based lookups resolve to it.
     */
    MOV_CONTAINER_TWO_OR_MORE_MOOVS(  228,
            "mediaValidation.video.containerTwoOrMoreMOOVs",
            "You’ve included more than one metadata header ('moov' atom). Remux your asset using Compressor with passthrough settings. If your file plays in QuickTime, you don’t have to re-encode it.",
            ValidationLevel.SHADOW
    ),
    /**
     * Number-only code 229.
     */
    MOV_H264_LEVEL_TOO_HIGH(229),

    /**
     * Keys are {displayTime}.
     */
    MOV_IDENTICAL_DISPLAY_TIME_FOR_TWO_SAMPLES(  230,
         "mediaValidation.video.compositionOffsetTable.displayTimeOverlap",
         "Overlap detected in display time: ${displayTime}",
         ValidationLevel.SHADOW
    ),

    /**
     * Shares 231 with the following MOV_CONTAINER_NO_MVHD, which replaces it in number lookups.
     */
    MOV_CONTAINER_NO_MOOVS(  231,
            "mediaValidation.video.container.zeroMOOVs",
            "Found zero \"moov\" atoms; expected exactly one.",
            ValidationLevel.ERROR
    ),

    /**
     * Holds number 231 in numberLookup because it is put after MOV_CONTAINER_NO_MOOVS.
     */
    MOV_CONTAINER_NO_MVHD(  231,
            "mediaValidation.video.container.mvhd.missing",
            "Found zero \"mvhd\" atoms.",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders; the quotes around mdat are literal.
     */
    MOV_CONTAINER_NO_MDAT(  232,
            "mediaValidation.video.container.zeroMDATs",
            "Found zero \"mdat\" atoms; expected one or more.",
            ValidationLevel.FATAL
    ),

    /**
     * Number-only code 233.
     */
    MOV_INVALID_ASEPCT_RATIO(233),
    /**
     * No placeholders; number 234.
     */
    MOV_INVALID_FRAME_RATE(  234,
            "mediaValidation.mov_invalid_frame_rate",
            "The frame rate of your video is not in between 30fps to 60fps.",
            ValidationLevel.ERROR),
    /**
     * Keys are {errorMessage}.
     */
    MOV_CONTAINER_FTYP_MISMATCH(235,
            "mediaValidation.file.container.ftyp.mismatch",
            "${errorMessage}",
            ValidationLevel.WARNING),
    /**
     * Number-only codes 351 and 352 sit inside the 200 to 1999 video range.
     */
    MOV_VIDEO_TRACK_CONTAINS_EMPTY_EDITLIST_ENTRY(  351),
    MOV_VIDEO_CODEC_IS_PRORES_NONHQ(  352),

    /**
     * No placeholders; number 353.
     */
    MOV_TOO_MANY_SAMPLE_DESCRIPTORS(  353,
            "mediaValidation.video.container.sampleDescriptor.toomany",
            "Only one sample descriptor per track is supported",
            ValidationLevel.ERROR
    ),
    /**
     * The number-only audio codes 501 to 509 count as video errors under isVideoError, since that
     * predicate covers 200 to 1999.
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
     * Keys sort to {currentTrack, firstTrack, localeCode}.
     */
    MOV_DEFAULT_AUDIO_TRACK_MUST_BE_FIRST(  510,
            "mediaValidation.container.audio.defaultTrackMustBeFirst",
            "Audio track layout is invalid, first track ${firstTrack} and current track ${currentTrack} are swapped for locale ${localeCode}",
            ValidationLevel.ERROR
    ),
    /**
     * No placeholders; number 511.
     */
    MOV_AUDIO_TRACKS_DURATION_TOO_SHORT(  511,
            "mediaValdiation.container.audio.durationTooShort",
            "Audio track duration is too short compared to video track duration",
            ValidationLevel.ERROR
    ),
    /**
     * Number 513 is declared before 512; lookups use the number itself, so declaration order does
     * not matter here.
     */
    MOV_AUDIO_TRACKS_DURATION_TOO_LONG(  513,
            "mediaValdiation.container.audio.durationTooLong",
            "Audio track duration is too long compared to video track duration",
            ValidationLevel.ERROR
    ),
    /**
     * No placeholders; number 512.
     */
    MOV_AUDIO_TRACK_CONTAINS_EMPTY_EDITLIST_ENTRY(  512,
            "mediaValdiation.container.audio.containsEmptyEditList",
            "Audio track contains empty list entry",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {expectedValue, value}; the 0x prefixes are literal text, and number 1001 still
     * falls in the isVideoError range.
     */
    MPEG2_INVALID_PACKET_START_CODE(1001,
            "mediaValidation.mpeg2.packet.invalidStartCode",
            "Start code prefix mismatch, expected 0x${expectedValue} and received: 0x${value}",
            "Your MPEG-2 asset contains an invalid packet start code with prefix value 0x${value} instead of 0x${expectedValue}.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {expectedValue, value}.
     */
    MPEG2_INVALID_PROGRAM_PACK_BYTES(1002,
            "mediaValidation.mpeg2.programPack.invalid",
            "Program Pack should start with ${expectedValue}, but starts with ${value}",
            "Your MPEG-2 asset contains an invalid Program Pack which starts with ${value} instead of ${expectedValue}.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {value}; the bit patterns are fixed text.
     */
    MPEG2_PACK_HEADER_INVALID_FOURTH_BYTE(1003,
            "mediaValidation.mpeg2.packet.invalidPacketType",
            "Pack Header 4th byte starting bits should be 0010 for MPEG-1 or 01 for MPEG-2, but is ${value}",
            "Your file contains an MPEG pack header with an invalid value (${value}) instead of the expected 0010 (MPEG-1) or 01 (MPEG-2) for the 4th byte starting bits.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {remainingBytes}.
     */
    MPEG2_INSUFFICIENT_BYTES_FOR_PROGRAM_PACK(1004,
            "mediaValidation.mpeg2.programPack.insufficientBytes",
            "Insufficient number of bytes (${remainingBytes}) before file end while checking for ProgramPack",
            "Your MPEG-2 asset contains an invalid Program Pack with only ${remainingBytes} bytes before the file end.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys sort to {expectedStuffingBytes, stuffingBytes}.
     */
    MPEG2_INSUFFICIENT_STUFFING_BYTES(1005,
            "mediaValidation.mpeg2.packet.insufficientPadding",
            "Pack Header indicates ${expectedStuffingBytes} stuffing bytes, but found only ${stuffingBytes} bytes before file end",
            "Your MPEG-2 asset contains a Program Pack with only ${stuffingBytes} stuffing bytes instead of the ${expectedStuffingBytes} expected.",
            ValidationLevel.ERROR
    ),
    /**
     * Both templates are only ${message}, so keys are {message}.
     */
    MPEG2_INSUFFICIENT_DESCRIPTOR_BYTES(1006,
            "mediaValidation.mpeg2.descriptor.insufficientBytes",
            "${message}",
            "${message}",
            ValidationLevel.ERROR
    ),
    /**
     * Number-only code 1007.
     */
    MPEG2_INSUFFICIENT_BYTES_FOR_DESCRIPTOR(1007),
    /**
     * The provider message has no placeholders, but the keys still come from the default template:
     * {message}.
     */
    MPEG2_INCOMPLETE_LAST_PACKET(1008,
            "mediaValidation.mpeg2.packet.insufficientBytes",
            "${message}",
            "Your MPEG-2 asset contains a PES packet which extends beyond the end of the file.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {message}.
     */
    MPEG2_INVALID_ADTS_STREAM(1009,
            "mediaValidation.mpeg2.adts.streamInvalid",
            "${message}",
            "${message}",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {message}.
     */
    MPEG2_INVALID_NALU_STREAM(1010,
            "mediaValidation.mpeg2.nalu.streamInvalid",
            "${message}",
            "${message}",
            ValidationLevel.ERROR
    ),
    /**
     * Number-only code 1011.
     */
    MPEG2_INVALID_AUDIO_LAYER_VALUE(1011),
    /**
     * The provider text is fixed, while the default is only ${message}.
     */
    MPEG2_FAILED_TO_FIND_PACKET_START_CODE(1012,
            "mediaValidation.mpeg2.packetStartCode.notFound",
            "${message}",
            "Your video asset cannot be processed because the first packet cannot be found. Check your video asset and redeliver.",
            ValidationLevel.ERROR
    ),
    /**
     * Number-only codes 1013 to 1017 follow.
     */
    MPEG2_DISPLAY_WIDTH_NOT_640_PIXELS(1013),
    MPEG2_TOO_HIGH_FRAMERATE(1014),
    MPEG2_PIXEL_FORMAT_SHOULD_BE_YUV_420(1015),
    MPEG2_VIDEO_DURATION_SHOULD_BE_AT_LEAST_TWO_SECONDS(1016),
    MPEG2_AUDIO_SAMPLE_RATE_SHOULD_BE_48_KHZ(1017),
    /**
     * Keys are {packetLength, streamId}.
     */
    MPEG2_STREAM_CORRUPT(1018,
            "mediaValidation.mpeg2.stream.corrupt",
            "PES packet length = ${packetLength} but streamId = ${streamId} is not video",
            "Your MPEG-2 asset contains a PES packet with an invalid packet length ${packetLength} for a stream (id = ${streamId}) which is not video.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys sort to {SchemaError, location} because upper-case 'S' precedes lower-case 'l'; number
     * 2000 is the first that isSubtitleError accepts.
     */
    SUBTITLE_FAILS_SCHEMA_VALIDATION( 2000,
            "mediaValidation.subtitles.schemaValidation.fail",
            "Subtitles document fails schema validation at location: ${location} with message: ${SchemaError}",
            "Your Subtitle document fails schema validation at line,column ${location}. ${SchemaError}",
            ValidationLevel.ERROR
    ),

    /**
     * Same key set as 2000, {SchemaError, location}.
     */
    SUBTITLE_FAILS_TTML_SCHEMA_VALIDATION( 2010,
            "mediaValidation.subtitles.ttml.schemaValidation.fail",
            "Subtitles document fails TTML schema validation at location: ${location} with message: ${SchemaError}",
            "Your Subtitle document fails schema validation at line,column ${location}. ${SchemaError}",
            ValidationLevel.ERROR
    ),

    /**
     * Same key set, {SchemaError, location}; number 2020.
     */
    SUBTITLE_FAILS_ITT_SCHEMA_VALIDATION( 2020,
            "mediaValidation.subtitles.itt.schemaValidation.fail",
            "Subtitles document fails ITT schema validation at location: ${location} with message: ${SchemaError}",
            "Your Subtitle document fails schema validation at line,column ${location}. ${SchemaError}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {timestamp}; set at WARNING.
     */
    ITT_TIMESTAMP_FORMAT_IS_NOT_CONSISTENT_WRT_DROPFRAME(  2030,
            "mediaValidation.subtitles.timestampdropframe.inconsistent",
            "The dropPAL document is using an invalid timecode separator (;). Please note all timestamps will be treated as being in drop frame mode ${timestamp}",
            ValidationLevel.WARNING
    ),
    /**
     * Keys are {message}.
     */
    ITT_INVALID_RUBY( 2040,
            "mediaValidation.subtitles.ruby.invalid",
            "Invalid ruby: ${message}",
            ValidationLevel.ERROR
    ),
    /**
     * Number-only code 2050.
     */
    ITT_INVALID_VERTICAL( 2050 ),
    /**
     * Keys sort to {offsetTimeCode, subtitleTimeCode, videoTimeCode}.
     */
    ITT_LAST_TIMECODE_AFTER_LAST_VIDEO_TIMECODE( 2060,
            "mediaValidation.subtitles.tooLong",
            "Subtitles file contains time code ${subtitleTimeCode}) [${offsetTimeCode} offset] after the end of the movie ${videoTimeCode}",
            "Your subtitle file has a timecode ${subtitleTimeCode} that exceeds the length of your video.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys come only from the default template, so they are {locations} even though the provider
     * text uses exampleLocation.
     */
    ITT_MULTILINETEXT_NOTSUPPORTED(2070,
            "mediaValidation.subtitles.text.tooManyLines",
            "Subtitles file contains a p element with more than two lines at the following locations: ${locations}",
            "You can't have subtitle cues that have more than 2 lines of text, for example: ${exampleLocation}",
            ValidationLevel.ERROR,
            new OptionValue(Option.grandfatherable)
    ),
    /**
     * Both templates use only locations, so keys are {locations}.
     */
    ITT_MULTILINETEXT_NOTSUPPORTED_INFO(2071,
            "mediaValidation.subtitles.text.tooManyLines.warning",
            "Subtitles file contains a p element with more than two lines at the following locations: ${locations}",
            "Subtitles file contains a p element with more than two lines at the following locations: ${locations}",
            ValidationLevel.INFO
    ),
    /**
     * Keys are {maxLines, type}.
     */
    ITT_MULTILINE_MAX_EXCEEDED(2072,
            "mediaValidation.subtitles.text.maxLines.exceeded",
            "Subtitles file contains p element(s) that have more lines than the maximum of ${maxLines} expected for ${type} subtitles.",
            "Subtitles file contains cues that have more lines than the maximum of ${maxLines} expected for ${type} subtitles.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {locations}; exampleLocation in the provider text is not among them.
     */
    ITT_OVERLAPPINGTEXT_NOTSUPPORTED(2080,
            "mediaValidation.subtitles.text.overlapping",
            "Subtitles file contains overlapping p elements at the following locations: ${locations}",
            "You can't have subtitle cues that overlap in time and location, for example: ${exampleLocation}",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {locations}.
     */
    ITT_BLANKTEXT_NOTSUPPORTED(2090,
            "mediaValidation.subtitles.text.missing",
            "Subtitles file contains empty p elements at the following locations: ${locations}",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {controlCharCount}.
     */
    ITT_CTRLCHAR_NOTSUPPORTED( 2100,
            "mediaValidation.subtitles.controlchar.notsupported",
            "Subtitles file contains ${controlCharCount} control character(s).",
            "You cannot use control characters in your subtitles file.",
            ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    ITT_LOCALE_MISSING( 2110,
            "mediaValidation.subtitles.locale.missing",
            "Your subtitle data file does not have a locale",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {localeCode}.
     */
    ITT_LOCALE_INVALID( 2120,
            "mediaValidation.subtitles.locale.invalid",
            "Your subtitle data file has an invalid locale ${localeCode}.",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys sort to {expectedLocaleCode, localeCode}.
     */
    ITT_LOCALE_MISMATCH( 2130,
            "mediaValidation.subtitles.locale.mismatch",
            "Your subtitle data file has a locale ${localeCode} that doesn't match the locale ${expectedLocaleCode} in the metadata.",
            ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    ITT_SAMPLERATE_MISSING( 2140,
            "mediaValidation.subtitles.sampleRate.missing",
            "All subtitles must have a sample rate",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {frameRate}.
     */
    ITT_SAMPLERATE_INVALID( 2150,
            "mediaValidation.subtitles.sampleRate.invalid",
            "Subtitle sample rate ${frameRate}, is invalid",
            ValidationLevel.SHADOW
    ),
    /**
     * Grandfatherable, with no placeholders in the default text.
     */
    ITT_LASTTIMECODE_MISSING( 2160,
            "mediaValidation.subtitles.lasttimecode.missing",
            "Subtitle files must contain at least one subtitle",
            "Please check there is at least one subtitle cue and timecode values are valid for all cues. If timecodeMode is nonDrop, please do not use semi-colon as a frame delimiter",
            ValidationLevel.ERROR,
            new OptionValue(Option.grandfatherable)
    ),
    /**
     * Keys are {lastTimeCode}.
     */
    ITT_LASTTIMECODE_INVALID( 2170,
            "mediaValidation.subtitles.lasttimecode.invalid",
            "Subtitles time code, ${lastTimeCode}, is not valid",
            ValidationLevel.SHADOW
    ),
    /**
     * No placeholders.
     */
    ITT_DROPMODE_MISSING( 2180,
            "mediaValidation.subtitles.dropmode.missing",
            "Subtitles must have a drop mode",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {dropMode}.
     */
    ITT_DROPMODE_INVALID( 2190,
            "mediaValidation.subtitles.dropmode.invalid",
            "Subtitles drop mode ${dropMode} is not valid",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {message}; grandfatherable.
     */
    ITT_FILE_HASERRORS(2200,
            "mediaValidation.subtitles.file.errors",
            "${message}",
            "${message}",
            ValidationLevel.ERROR,
            new OptionValue(Option.grandfatherable)),
    /**
     * Keys are {timestamp}.
     */
    ITT_INVALID_FORMAT_SMPTE_TIMECODE(2210,
            "mediaValidation.subtitles.timecode.invalid",
            "Invalid SMPTE time stamp format: ${timestamp}.",
            ValidationLevel.ERROR),
    /**
     * Keys are {errorMessage}.
     */
    ITT_UNCATEGORIZED_ERROR(2220,
            "mediaValidation.subtitles.uncategorized.error",
            "Uncategorized subtitle error. Details: ${errorMessage}.",
            ValidationLevel.ERROR),
    /**
     * Keys are {sampleNo}; the # sign is literal.
     */
    ITT_SAMPLE_MISSING_FTAB(2230,
            "mediaValidation.subtitle.sample.ftab.missing",
            "Subtitle sample #${sampleNo} does not have a required font table",
            ValidationLevel.WARNING),
    /**
     * Keys are {timestamp}.
     */
    ITT_NON_MONOTONIC_TIMECODE(2240,
            "mediaValidation.subtitle.sample.timecode",
            "Subtitle samples do not increase monotonically:${timestamp}",
            ValidationLevel.ERROR),
    /**
     * Keys are {timestamp}.
     */
    ITT_INVALID_DURATION(2250,
            "mediaValidation.subtitle.sample.invalidduration",
            "Subtitle duration should be greater than zero: ${timestamp}",
            ValidationLevel.ERROR),
    /**
     * Keys are {timestamp}; both templates use it.
     */
    ITT_TIMESTAMP_FORMAT_IS_INVALID_WRT_DROPFRAME(  2260,
            "mediaValidation.subtitles.timestampdropframe.invalid",
            "The subtitles document is nonDrop, but the timecode ${timestamp} is using an invalid timecode separator (;). Please correct timestamps to use non-drop frame delimiters.",
            "At least one timecode ${timestamp} is not formatted correctly. Use colons instead of semi-colons as timecode delimiters.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {message}.
     */
    ITT_TIMESTAMP_MISSING(2270,
            "mediaValidation.subtitles.timestamp.missing",
            "Missing timestamp in cue:${message}",
            ValidationLevel.ERROR
    ),
    /**
     * Grandfatherable, with no placeholders.
     */
    ITT_INVALID_NUMBER_OF_DIV_ELEMENTS(2280,
            "mediaValidation.subtitles.invalidnumberof.div",
            "Subtitles should have one and only one div element within the body element.",
            ValidationLevel.ERROR,
            new OptionValue( Option.grandfatherable )
    ),
    /**
     * Keys sort to {end, offset, start}.
     */
    ITT_TIMESTAMP_INVALID_TIMECODE(2290,
            "mediaValidation.subtitles.adjustedtimecode.invalid",
            "Adjusted timestamp in cue: ${start} to ${end} is negative after applying offset ${offset}. Please correct.",
            ValidationLevel.ERROR),
    /**
     * Keys are {errorMessage}.
     */
    ITT_CONTAINS_XML_EXTERNAL_ENTITY(2300,
            "mediaValidation.subtitles.contains.xmlexternalentity",
            "Subtitle contains XML External Entity: ${errorMessage}.",
            ValidationLevel.ERROR),
    /**
     * Keys are {errorMessage, textData}.
     */
    ITT_CONTAINS_ITALICS_ROMAN_WITH_CJK(2310,
            "mediaValidation.subtitles.contains.italicsromanwithcjk",
            "${textData} - ${errorMessage}.",
            ValidationLevel.WARNING),
    /**
     * Keys sort to {badCharList, startTimeCodeList}.
     */
    ITT_CONTAINS_BAD_CHARACTER(2360,
            "mediaValidation.subtitles.contains.badCharacters",
            "Subtitle cues with start time codes ${startTimeCodeList} (and possibly more) contain the following characters (hex code) that are known to render poorly in certain clients: ${badCharList}",
            ValidationLevel.WARNING),
    /**
     * No placeholders; both templates are the same sentence.
     */
    ITT_UNDECLARED_RUBY_EXTENSION(  2370,
            "mediaValidation.subtitles.undeclared.ruby",
            "The subtitles file has ruby tags but does not declare the ruby profile extension",
            "The subtitles file has ruby tags but does not declare the ruby profile extension",
            ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    ITT_UNDECLARED_VERTICAL_EXTENSION(  2380,
            "mediaValidation.subtitles.undeclared.vertical",
            "The subtitles file has vertical cues but does not declare the vertical profile extension",
            "The subtitles file has vertical cues but does not declare the vertical profile extension",
            ValidationLevel.ERROR
    ),
    /**
     * Uses the GRANDFATHERED level rather than an option; keys are {regionId}.
     */
    ITT_REGION_ORIGIN_MISSING(  2390,
            "mediaValidation.subtitles.region.origin.missing",
            "The subtitles file has a region element (id: ${regionId}) with missing or invalid origin attribute. Please see the iTunes Package Specification.",
            ValidationLevel.GRANDFATHERED
    ),

    /**
     * Numbered 2320, between the ITT codes, so it is still a subtitle error; keys are
     * {groupIdValue, groupType}.
     */
    VTT_GROUPID_NONINTEGER(  2320,
            "mediaValidation.vtt.groupId.nonInteger",
            "${groupType} ${groupIdValue} is not an integer.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {toAltGrp}.
     */
    VTT_ALTERNATE_GROUP_MISSING(  2330,
            "mediaValidation.vtt.alternate.group.missing",
            "to_alternate_group ${toAltGrp} does not exist as an alternate_group.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {altGrp, toAltGrp}.
     */
    VTT_ALTERNATE_GROUP_TYPE_MISMATCH(  2340,
            "mediaValidation.vtt.alternate.group.type.mismatch",
            "alternate_group ${altGrp} and to_alternate_group ${toAltGrp} track types do not match.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {toAltGrp}.
     */
    VTT_ALTERNATE_GROUP_INVALID(  2350,
            "mediaValidation.vtt.alternate.group.invalid",
            "to_alternate_group ${toAltGrp} is not a valid value.",
            ValidationLevel.ERROR
    ),
    /**
     * Number 3000 starts the isDubCardError range.
     */
    DUBCARD_MISSING_DESCRIPTION(3000),
    /**
     * No placeholders; number 3001.
     */
    DUBCARD_HAS_NO_VIDEO(3001,
            "mediaValidation.dubcard.video.missing",
            "Your dub card asset can't be processed because an acceptable video track can't be found. Check your dub card asset and redeliver.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys sort to {dubCardFrameRate, epsilon, videoFrameRate}.
     */
    DUBCARD_FRAMERATE_DOES_NOT_MATCH_SOURCE_FRAMERATE( 3002,
            "mediaValidation.dubcard.framerate.mismatch",
            "Frame rate: ${dubCardFrameRate} of dub card does not match frame rate of source video ${videoFrameRate} (within ${epsilon})",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {dubCardDimensions, videoDimensions}.
     */
    DUBCARD_ENCODEDDIM_MISMATCH( 3003,
            "mediaValidation.dubcard.encoded.dimensions.mismatch",
            "Encoded dub card dimensions (${dubCardDimensions}) does not match video source (${videoDimensions})",
            ValidationLevel.ERROR
    ),
    /**
     * Same key set as 3003.
     */
    DUBCARD_DISPLAYDIM_MISMATCH( 3004,
            "mediaValidation.dubcard.display.dimensions.mismatch",
            "Dub card display dimensions (${dubCardDimensions}) does not match video source (${videoDimensions})",
            ValidationLevel.ERROR
    ),
    /**
     * Shares 3005 with DUBCARD_CROP_NOTSUPPORTED, which is declared next and so wins the number
     * lookups; keys are {duration, minDuration}.
     */
    DUBCARD_DURATION_NOTSUPPORTED( 3005,
            "mediaValidation.dubcard.duration.notsupported",
            "Dub card has duration of ${duration} milliseconds which is less than the minimum allowable duration of ${minDuration} milliseconds.",
            ValidationLevel.ERROR
    ),
    /**
     * The later holder of 3005, so forCodeNumber(3005) returns this constant.
     */
    DUBCARD_CROP_NOTSUPPORTED( 3005,
            "mediaValidation.dubcard.crop.notsupported",
            "Dub cards are not permitted to have crop attributes.",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {locale}.
     */
    DUBCARD_LOCALE_MISMATCH( 3006,
            "mediaValidation.dubcard.locale.mismatch",
            "You must provide an audio track locale that matches your dub card locale ${locale}.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {dubCardDimensions, videoDimensions}.
     */
    DUBCARD_PASP_MISMATCH( 3007,
            "mediaValidation.dubcard.pasp.mismatch",
            "Dub card with aspect ratio (${dubCardDimensions}) does not match video aspect ratio (${videoDimensions})",
            ValidationLevel.ERROR
    ),

    /**
     * Unnumbered, so isDubCardError is false for it; keys are {dubcardTimescale, trackName,
     * trackTimescale}.
     */
    DUBCARD_TRACK_TIMESCALE_MISMATCH(
            "mediaValidation.dubcard.track.timescale.mismatch",
            "Dubcard time scale (${dubcardTimescale}) does not match the Track (${trackName}) timescale (${trackTimescale}).",
            "Dubcard time scale does not match track time scale.",
            ValidationLevel.SHADOW
    ),

    /**
     * Number 4000 starts the isClosedCaptionError range.
     */
    CC_OFFSET_VALUE_INVALID(4000),
    /**
     * Keys are {timeCode}.
     */
    CC_COMPUTED_FIRST_TIMECODE_AFTER_APPLYING_OFFSET_INVALID(  4001,
            "mediaValidation.captions.negativeFirstTimecode",
            "Captions document, has a program offset that makes the first timecode negative: ${timeCode}",
            ValidationLevel.ERROR
    ),
    /**
     * Shares 4002 with the next constant and shares its key with CAPTIONS_DURATION_MISMATCH, so
     * both number and key lookups resolve to later constants.
     */
    CC_LAST_TIMECODE_AFTER_LAST_VIDEO_TIMECODE(  4002,
            "mediaValidation.captions.duration.mismatch",
            "Captions has a time code beyond the duration of the video",
            ValidationLevel.ERROR
    ),
    /**
     * The later holder of 4002 in numberLookup; no placeholders.
     */
    CC_LAST_TIMECODE_WITH_OFFSET_AFTER_LAST_VIDEO_TIMECODE(  4002,
            "mediaValidation.captions.duration.allowedOffsetInSeconds",
            "Captions has a time code beyond the duration of the video",
            ValidationLevel.ERROR
    ),

    /**
     * Number-only code 4003.
     */
    CC_ONEORMORE_DESCRIPTION_EXCEPTIONS_EXIST(4003),

    /**
     * No placeholders.
     */
    CC_LASTTIMECODE_MISSING( 4004,
            "mediaValidation.captions.timecode.last.missing",
            "SCC file is missing final time code entry",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {timeCode}.
     */
    CC_PROGRAMSTARTTIMECODE_INVALID( 4005,
            "mediaValidation.captions.program.start.timecode.invalid",
            "Program.start.timecode entry, ${timeCode}, is not valid",
            ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    CC_FIRSTTIMECODE_MISSING( 4006,
            "mediaValidation.captions.timecode.first.missing",
            "SCC file is missing first time code entry",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {captionMediaTime}.
     */
    CC_FIRSTTIMECODE_NEGATIVE(  4007,
            "mediaValidation.captions.timefirst.first.negative",
            "Captions document, has a program offset that makes the first timecode negative: ${captionMediaTime}",
            ValidationLevel.ERROR
    ),
    /**
     * The caption parser codes from here are unnumbered, so isClosedCaptionError is false for
     * them; keys are {javaClass, lineNumber}.
     */
    CC_SCENARIST_SCC_MISSING(  "mediaValidation.captions.scenarist.scc.missing",
            "${javaClass}: Expected \"Scenarist_SCC V1.0\" Line: ${lineNumber}",
            "Your closed captions file is missing the \"Scenarist_SCC V1.0\" on the first line.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {javaClass, lineNumber}; the provider text also uses lineNumber.
     */
    CC_BLANK_LINE_EXPECTED(  "mediaValidation.captions.blank.line.expected",
            "${javaClass}: Expected a blank line Line: ${lineNumber}",
            "Your closed captions file should have a blank line at ${lineNumber}.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys sort to {compareToTime, compareToType, javaClass, line, startTime}; compareToTime
     * precedes compareToType because 'i' precedes 'y'.
     */
    CC_START_TIME_INVALID(  "mediaValidation.captions.start.time.invalid",
            "${javaClass}: Time code ${startTime} begins before the ${compareToType} of time code of previous line ${compareToTime} Line: ${line}",
            "The start time ${startTime} begins before the ${compareToType} time of previous line at line ${line}.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {compareToTime, javaClass, line, startTime}; compareToType appears only in the
     * provider text, so it is not in the set.
     */
    CC_SAMPLE_OVERLAP("mediaValidation.captions.sample.overlap",
            "${javaClass}: Time code ${startTime} begins before the end of the previous line ${compareToTime} Line: ${line}",
            "The start time ${startTime} begins before the ${compareToType} time of previous line at line ${line}.",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys sort to {currentTimeCode, javaClass, line, previousTimeCode}.
     */
    CC_DROP_MODE_MISMATCH(  "mediaValidation.captions.drop.mode.mismatch",
            "${javaClass}: Time code drop mode of current time code: ${currentTimeCode} does not match with the drop mode of previous time code: ${previousTimeCode} Line: ${line}",
            "The timecode drop mode of ${currentTimeCode} is inconsistent with previous timecode values at line ${line}.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {item, javaClass, line, position}.
     */
    CC_PARITY_CHECK_FAILURE(  "mediaValidation.captions.parity.check.failure",
            "${javaClass}: SCC item ${item} (position ${position}) fails parity check! Line: ${line}",
            "The SCC parity check fails at line ${line} char ${position}.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {javaClass}.
     */
    CC_LINE_NULL(  "mediaValidation.captions.line.null",
            "${javaClass}: Null line passed in",
            "Your captions file contains an invalid null line.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {javaClass, line}; the angle-bracket words are literal.
     */
    CC_LINE_FORMAT_INVALID(  "mediaValidation.captions.line.format.invalid",
            "${javaClass}: Line is not of format <timecode><tab><SCC payload> Line: ${line}",
            "An incorrect line format was detected at line ${line}. Please ensure that the line is of the format <timecode><tab><SCC payload>.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {javaClass, line, timeCode}.
     */
    CC_TIME_CODE_INVALID(  "mediaValidation.captions.time.code.invalid",
            "${javaClass}: Invalid timecode ${timeCode} Line: ${line}",
            "Your captions file contains an invalid timecode ${timeCode} at line ${line}",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {javaClass, line, position}.
     */
    CC_HEX_CHARACTERS_INVALID(  "mediaValidation.captions.hex.characters.invalid",
            "${javaClass}: The ${position} on line ${line} should be 4 hex characters, please fix.",
            "The ${position} on line ${line} should be 4 hex characters, please fix.",
            ValidationLevel.ERROR
    ),

    /**
     * Number 5000 matches none of the category predicates; keys are {lastTimeCode,
     * videoLastTimeCode}.
     */
    CHAPTER_LAST_TIMECODE_AFTER_LAST_VIDEO_TIMECODE(5000,
            "mediaValidation.chapters.duration.mismatch",
            "Chapters document contains time code ${lastTimeCode} after the end of the movie ${videoLastTimeCode}",
            "Your chapter metadata has a timecode ${lastTimeCode} that exceeds the length ${videoLastTimeCode} of your video.",
            ValidationLevel.ERROR
    ),
    /**
     * 0x8000 is 32768, the threshold of isAudioError, so every AUD_ code here counts as an audio
     * error.
     */
    AUD_APPEARS_CORRUPT(0x8000),
    /**
     * 0x8001 is 32769.
     */
    AUD_CONTAINER_INCOMPATIBLE(0x8001),
    AUD_CRC_FAILED(0x8002),
    AUD_CONTAINED_VIDEO_TRACK(0x8003),
    /**
     * 0x8004 is 32772.
     */
    AUD_CONTAINED_NO_AUDIO_TRACK(0x8004),
    AUD_FILESIZE_TOO_LARGE(0x8005),
    AUD_DURATION_TOO_LONG(0x8006),
    AUD_TRUNCATED(0x8007),
    /**
     * 0x8008 is 32776.
     */
    AUD_UKNOWN_ERROR(0x8008),
    AUD_FAIRPLAY_PROTECTED(0x8009),
    /**
     * 0x800a is 32778.
     */
    AUD_CONTAINED_MULTIPLE_STREAM_INFO(0x800a),
    /**
     * 0x800b is 32779, the highest number in this enum.
     */
    AUD_DURATION_TOO_SHORT(0x800b),

    /**
     * Number 6000 matches no category predicate; no placeholders.
     */
    SOURCE_ROLE_MISSING(6000,
            "mediaValidation.sdr.source.missing",
            "The package is missing SDR source, either provide an SDR source OR include down-convert instruction to HDR source to generate SDR source.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {sourceFiles}.
     */
    SOURCE_ROLE_MISMATCH(6001,
            "mediaValidation.source.mismatch",
            "The package contains multiple source files. Remove all but one source file. " +
                    "To replace an existing source file, use a locale that matches the original asset's locale and set the " +
                    "remove attribute. Source files detected: ${sourceFiles}",
            ValidationLevel.ERROR
    ),
    /**
     * Same template and key set {sourceFiles} as 6001.
     */
    SOURCE_ROLE_MULTIPLE_FILES(6002,
            "mediaValidation.source.files.multiple",
            "The package contains multiple source files. Remove all but one source file. " +
                    "To replace an existing source file, use a locale that matches the original asset's locale and set the " +
                    "remove attribute. Source files detected: ${sourceFiles}",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {sourceFile}.
     */
    SOURCE_ROLE_MULTIPLE_TRACKS(6003,
            "mediaValidation.source.tracks.multiple",
            "The source file ${sourceFile} contains multiple video tracks. Replace this with a source with only one video track.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys sort to {assetType, sourceFile, uti, validUTIs}.
     */
    SOURCE_ROLE_UTI_INVALID(6004,
            "mediaValidation.source.uti.invalid",
            "The UniformTypeIdentifier ${uti} of source file ${sourceFile} is invalid for ${assetType}. Valid UTIs are ${validUTIs}",
            "The file type ${uti} of source file ${sourceFile} is invalid for ${assetType}. Valid file types are ${validUTIs}",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {sourceFile}.
     */
    SOURCE_ROLE_UTI_UNKNOWN(6005,
            "mediaValidation.source.uti.unknown",
            "The UniformTypeIdentifier of ${sourceFile} cannot be determined. Check that the file has the correct file extension.",
            "The file type of ${sourceFile} cannot be determined. Check that the file has the correct file extension.",
            ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    FILE_EMPTY(6105,
        "mediaValidation.file.empty",
            "File does not contain any content",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {message}; grandfatherable.
     */
    FILE_ALERT_PASSTHROUGH(6107,
        "mediaValidation.file.alert",
            "${message}",
            ValidationLevel.ERROR,
            new OptionValue(Option.grandfatherable)
    ),

    /**
     * The 7400 series matches no category predicate.
     */
    MPEG2_WIDTH_MISSING(7400,
            "mediaValidation.mpeg2.width.missing",
            "Missing container width",
            ValidationLevel.SHADOW
    ),
    /**
     * No placeholders.
     */
    MPEG2_ENCDIM_MISSING(7401,
            "mediaValidation.mpeg2.encode.dimensions.missing",
            "Missing container encoded dimensions",
            ValidationLevel.SHADOW
    ),
    /**
     * No placeholders.
     */
    MPEG2_DISPDIM_MISSING(7402,
            "mediaValidation.mpeg2.display.dimensions.missing",
            "Missing container display dimensions",
            ValidationLevel.SHADOW
    ),
    /**
     * No placeholders.
     */
    MPEG2_DATARATE_MISSING(7410,
          "mediaValidation.mpeg2.datarate.missing",
          "Missing container data rate",
          ValidationLevel.SHADOW
    ),
    /**
     * Keys are {dateRate}.
     */
    MPEG2_DATARATE_INVALID(7411,
        "mediaValidation.mpeg2.datarate.invalid",
          "Missing container data rate, ${dateRate}, is invalid",
          ValidationLevel.SHADOW
    ),
    /**
     * Keys are {messaage}, spelled exactly as the template has it.
     */
    MPEG2_ITEM_CHECK(7420,
            "mediaValidation.mpeg2.item.check",
          "(${messaage}) Encountered an issue",
          ValidationLevel.SHADOW
    ),
    /**
     * Keys are {messaage}.
     */
    MPEG2_ITEM_FATAL(7421,
            "mediaValidation.mpeg2.item.fatal",
          "(${messaage}) Encountered an issue",
          ValidationLevel.SHADOW
    ),
    /**
     * No placeholders.
     */
    MPEG2_STREAM_CODECNAME_MISSING(7430,
            "mediaValidation.mpeg2.stream.codec.name.missing",
            "Missing required codec",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {message}; grandfatherable.
     */
    QT_ATOM_EXTENDS_BEYOND_FILE(7500,
            "mediaValidation.qt.atom.extendsBeyondFile",
            "${message}",
            ValidationLevel.SHADOW,
            new OptionValue(Option.grandfatherable)
    ),
    /**
     * Unnumbered, with no placeholders.
     */
    MPEG2_TRANSPORT_STREAM_NOTSUPPORTED(
        "mediaValidation.mpeg2.transport.stream.notsupported",
        "MPEG2 Transport Stream is not supported",
            ValidationLevel.ERROR),

    /**
     * Number 7101 matches no category predicate.
     */
    AUDIO_MISSING(7101,
            "mediaValidation.audio.missing",
            "Your asset is missing an audio track or has an invalid audio track. Use a supported option listed in the iTunes Video and Audio Asset Guide.",
            ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    AUDIO_NOT_ENABLED(7102,
            "mediaValidation.audio.notenabled",
            "All audio tracks are required to be enabled",
            ValidationLevel.ERROR
    ),

    /**
     * The options are listed with conformanceNames first; the EnumMap ignores that order. The
     * profile name "valid channel labels" maps back here through valueOfConformanceProfile; keys
     * are {channelMap}.
     */
    AUDIO_CHMAP_INVALID(7110,
            "mediaValidation.audio.channelMap.invalid",
            "Invalid channel map: channels=${channelMap}",
            "Your audio channel map is invalid. Check the iTunes Video and Audio Asset Guide for audio track requirements.",
            ValidationLevel.ERROR,
            new OptionValue( Option.conformanceNames, Arrays.asList( "valid channel labels" )),
            new OptionValue(Option.grandfatherable)
    ),
    /**
     * The profile name testMono maps to this constant in conformaceNameLookup; keys are
     * {channelName}.
     */
    AUDIO_CHLABEL_INVALID(7111,
            "mediaValidation.audio.channelLabel.invalid",
            "Your file contains a sound track with channel(s) labeled as '${channelName}', which is invalid. Check the iTunes Video and Audio Asset Guide for audio channel options.",
            ValidationLevel.ERROR,
            new OptionValue( Option.conformanceNames, Arrays.asList( "testMono" ) )
    ),
    /**
     * Keys are {features, roleName}.
     */
    AUDIO_CHMAP_ROLE_MISMATCH(7112,
            "mediaValidation.audio.features.invalidForThisRole",
            "Invalid audio features (${features}) for role ${roleName}",
            ValidationLevel.ERROR,
            new OptionValue(Option.grandfatherable)
    ),

    /**
     * Its key is also used by the later AUDIO_DURATION_NOT_FOUND, so valueOfStringCode on that key
     * returns the later constant.
     */
    AUDIO_DURATION_MISSING(7120,
            "mediaValidation.audio.duration.missing",
            "All audio should have a duration",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {duration}.
     */
    AUDIO_DURATION_INVALID(7121,
            "mediaValidation.audio.duration.invalid",
            "Audio duration, ${duration}, is invalid",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {duration, expectedDuration}.
     */
    AUDIO_DURATION_MISMATCH(7124,
            "mediaValidation.audio.duration.mismatch",
            "All audio should have the same duration (${duration} is inconsistent with ${expectedDuration})",
            ValidationLevel.SHADOW
    ),
    /**
     * No placeholders.
     */
    AUDIO_LOCALE_MISSING(7130,
            "mediaValidation.audio.language.missing",
            "All audio should have a language",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {localeCode}.
     */
    AUDIO_LOCALE_INVALID(7131,
            "mediaValidation.audio.language.invalid",
            "All audio should have a valid language (${localeCode} is not valid)",
            ValidationLevel.SHADOW
    ),
    /**
     * Shares 7134 with AUDIO_CODEC_MISSING, which is declared later and replaces it in number
     * lookups; keys are {expectedLocaleCode, localeCode}.
     */
    AUDIO_LOCALE_MISMATCH(7134,
            "mediaValidation.audio.language.mismatch",
            "All audio should have the same language codes (${localeCode} is inconsistent with ${expectedLocaleCode})",
            "Your audio tracks contain inconsistent language codes ${localeCode}, ${expectedLocaleCode}",
            ValidationLevel.SHADOW
    ),
    /**
     * No placeholders.
     */
    AUDIO_SAMPLERATE_MISSING(7140,
            "mediaValidation.audio.sampleRate.missing",
            "All audio must have a sample rate",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {sampleRate}.
     */
    AUDIO_SAMPLERATE_INVALID(7141,
            "mediaValidation.audio.sampleRate.invalid",
            "Audio sample rate, ${sampleRate}, is in invalid",
            ValidationLevel.SHADOW
    ),
    /**
     * No placeholders.
     */
    AUDIO_SAMPLERATE_MISMATCH(7142,
            "mediaValidation.audio.sampleRate.mismatch",
            "Audio sample rates must be the same across all channels",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys sort to {minSampleRate, sampeRate}, so the caller must supply sampeRate with that exact
     * spelling.
     */
    AUDIO_SAMPLERATE_TOOSMALL( 7143,
            "mediaValidation.audio.sampleRate.toosmall",
            "Audio sample rate of ${sampeRate} Hz is invalid, it must be at least ${minSampleRate} Hz",
            ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    AUDIO_DATARATE_MISSING(7150,
            "mediaValidation.audio.dataRate.missing",
            "All audio must hve a data rate",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {dateRate}.
     */
    AUDIO_DATARATE_INVALID(7151,
            "mediaValidation.audio.dataRate.invalid",
            "Audio data rates must be specified in kbps, ${dateRate} is not supported",
            ValidationLevel.SHADOW
    ),
    /**
     * No placeholders.
     */
    AUDIO_DATARATE_MISMATCH(7152,
            "mediaValidation.audio.dataRate.mismatch",
            "Audio data rates must be the same across all channels",
            ValidationLevel.SHADOW
    ),
    /**
     * The later holder of 7134, so forCodeNumber(7134) returns this constant.
     */
    AUDIO_CODEC_MISSING(7134,
            "mediaValidation.audio.codec.missing",
            "Audio codec not known",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {audioCodec, expectedAudioCodecs}.
     */
    AUDIO_CODEC_INVALID(7154,
            "mediaValidation.audio.codec.invalid",
            "Audio codec, ${audioCodec}, is invalid.  It should be one of ${expectedAudioCodecs}",
            ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    AUDIO_CODEC_MISMATCH(7155,
            "mediaValidation.audio.codec.mismatch",
            "Audio codec must be the same across all related channels",
            ValidationLevel.ERROR
    ),
    /**
     * Its key is reused by the later AUDIO_BIT_DEPTH_MISSING, which wins the key lookup in
     * codeLookup.
     */
    AUDIO_BITDEPTH_MISSING(7156,
            "mediaValidation.audio.bitDepth.missing",
            "All audio must have a bit depth",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {bitDepth}.
     */
    AUDIO_BITDEPTH_INVALID(7157,
            "mediaValidation.audio.bitDepth.invalid",
            "Audio bit depth ${bitDepth} is not supported",
            ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    AUDIO_BITDEPTH_MISMATCH(7158,
            "mediaValidation.audio.bitDepth.mismatch",
            "Audio bit depth must be the same across all channels",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {bitDepth, minBitDepth}.
     */
    AUDIO_BITDEPTH_TOOSMALL( 7159,
            "mediaValidation.audio.bitDepth.toosmall",
            "Audio bit depth ${bitDepth} is not supported, it must be at least ${minBitDepth} bits per sample",
            ValidationLevel.ERROR
    ),

    /**
     * Unnumbered; keys are {expectedLocaleCode, localeCode}.
     */
    AUDIO_DESCRIPTION_LOCALE_MISMATCH(  "mediaValidation.descriptiveAudio.language.mismatch",
            "Audio description language code should match the audio language codes. (${localeCode} is inconsistent with ${expectedLocaleCode})",
            "Your audio description tracks contain language code ${localeCode} inconsistent with ${expectedLocaleCode}.",
            ValidationLevel.WARNING
    ),
    /**
     * Keys sort to {audioFormat, locale, sourceTypes}.
     */
    AUDIO_MULTIPLE_SOURCES_FOR_LOCALE( 7161,
            "mediaValidation.audio.multiple.sources.for.locale",
            "There are multiple audio ${audioFormat} sources ${sourceTypes} for ${locale}. Please remove " +
                "unneeded Audio files, or to ignore audio embedded in a video file, please add ignore_audio attribute.",
            ValidationLevel.ERROR),
    /**
     * Keys are {primaryLocale}.
     */
    AUDIO_PRIMARY_MISSING( 7163,
            "mediaValidation.audio.primary.missing",
            "No audio source is provided for primary locale ${primaryLocale}. " +
                    "Use a supported option listed in the iTunes Video and Audio Asset Guide.",
            ValidationLevel.ERROR),
    /**
     * Keys are {locale}.
     */
    AUDIO_STEREO_MISSING( 7165,
                    "mediaValidation.audio.stereo.missing",
                    "Stereo audio for locale ${locale} is missing or invalid. " +
                            "Use a supported option listed in the iTunes Video and Audio Asset Guide.",
                    ValidationLevel.ERROR),
    /**
     * No placeholders.
     */
    AUDIO_PRIMARY_LOCALE_MISSING( 7167,
            "mediaValidation.audio.primary.locale.missing",
            "Cannot determine the primary locale for the package. Please use primary_audio attribute to specify primary locale.",
            ValidationLevel.ERROR),
    /**
     * Keys are {sourceType}; the blank line inside the argument list has no effect.
     */
    AUDIO_STEREO_SURROUND_SEPARATE_SOURCES( 7169,
            "mediaValidation.audio.stereo.surround.separate.sources",
            "Surround 5.1 delivered with ${sourceType} does not include stereo. " +
                    "Surround 5.1 must be delivered with stereo audio in the same container.",

            ValidationLevel.ERROR),
    /**
     * No placeholders.
     */
    AUDIO_PRIMARY_NO_STEREO( 7171,
            "mediaValidation.audio.primary.no.stereo",
            "Source file has primary_audio flag but no stereo audio. " +
                    "Please use a source file with stereo audio or attach the primary_audio flag to a different source file.",
            ValidationLevel.ERROR),
    /**
     * No placeholders; the attribute name in parentheses is literal.
     */
    AUDIO_PRIMARY_ATMOS_NO_STEREO( 7173,
        "mediaValidation.audio.atmos.primary.no.stereo",
        "Atmos source file has primary_audio flag but no stereo downmix flag. " +
                "Please attach stereo downmix flag (audio.transform_to.2_0) or attach the primary_audio flag to a different source file.",
        ValidationLevel.ERROR),
    /**
     * No placeholders.
     */
    AUDIO_PRIMARY_IGNORE_AUDIO( 7175,
            "mediaValidation.audio.primary.ignore.audio",
            "Source file has primary_audio flag and ignore_audio flag. You cannot have both flags " +
                    "on the same source file. Please remove one or both flags.",
            ValidationLevel.ERROR),

    /**
     * Keys are {expectedLocaleCode, localeCode}.
     */
    AUDIO_FOCUS_LOCALE_MISMATCH(  7176,
            "mediaValidation.audio_layout.language.mismatch",
            "All audio should have the same language codes, detected ${localeCode} is inconsistent with ${expectedLocaleCode})",
            ValidationLevel.ERROR
    ),

    /**
     * Unnumbered audio codes get numbers near 10000 plus ordinal, below 32768, so isAudioError is
     * false for them; keys are {fileName}.
     */
    AUDIO_MONO(
            "mediaValidation.audio.conformance.mono",
            "${fileName} contains single channel audio, which is not allowed.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {channelCount, fileName, minChannels}.
     */
    AUDIO_TOO_FEW_CHANNELS(
            "mediaValidation.audio.conformance.minChannelCount",
            "Channel count of ${channelCount} is too low for track ${fileName}. Required minimum: ${minChannels}",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {channelCount, fileName, maxChannels}.
     */
    AUDIO_TOO_MANY_CHANNELS(
            "mediaValidation.audio.conformance.maxChannelCount",
            "Channel count of ${channelCount} exceeds maximum allowed for track ${fileName}. Maximum: ${maxChannels}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {fileName, minChannels}.
     */
    AUDIO_INVALID_CHANNELS(
            "mediaValidation.audio.conformance.channelCount.missing",
            "Channel count could not be determined for track ${fileName}. Required minimum: ${minChannels}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {fileName}.
     */
    AUDIO_INVALID_FILE_SIZE(
            "mediaValidation.audio.conformance.fileSize.invalid",
            "File size could not be determined for ${fileName}. Audio file may be corrupted.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys sort to {fileName, minSampleRate, sampleRate}.
     */
    AUDIO_SAMPLE_RATE_INVALID(
            "mediaValidation.audio.conformance.sampleRate.invalid",
            "Sample rate ${sampleRate}Hz for ${fileName} is less than the required minimum of ${minSampleRate}Hz.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {allowedSampleRates, fileName, sampleRate}.
     */
    AUDIO_SAMPLE_RATE_UNSUPPORTED(
            "mediaValidation.audio.sampleRate.notsupported",
            "Sample rate ${sampleRate}Hz for ${fileName} is not supported. Please re-encode to one " +
                    "of the supported sample rates: ${allowedSampleRates}",
            ValidationLevel.ERROR
    ),
    
    /**
     * Keys are {bitDepth, fileName, minBitDepth}.
     */
    AUDIO_BIT_DEPTH_INVALID(
            "mediaValidation.audio.conformance.bitDepth.invalid",
            "Bit depth ${bitDepth} for ${fileName} is too low. Minimum bit depth required is ${minBitDepth} bits per sample",
            ValidationLevel.ERROR
    ),
    /**
     * The later constant with key mediaValidation.audio.bitDepth.missing, so codeLookup returns it
     * for that string.
     */
    AUDIO_BIT_DEPTH_MISSING(
            "mediaValidation.audio.bitDepth.missing",
            "Bit depth could not be determined for ${fileName}",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {fileName}.
     */
    AUDIO_BIT_RATE_MISSING(
            "mediaValidation.audio.bitRate.missing",
            "Bit rate could not be determined for ${fileName}",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {bitRate, fileName, minBitRate}.
     */
    AUDIO_BIT_RATE_INVALID(
            "mediaValidation.audio.bitRate.invalid",
            "Bit rate ${bitRate} for ${fileName} is too low. Minimum bit rate required is ${minBitRate}",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {fileName}.
     */
    AUDIO_CODEC_NOT_FOUND(
            "mediaValidation.audio.codec.notFound",
            "Audio codec could not be determined for ${fileName}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys sort to {acceptedCodecs, codec, fileName}.
     */
    AUDIO_CODEC_UNSUPPORTED(
            "mediaValidation.audio.codec.notsupported",
            "Audio codec ${codec} is not supported for track ${fileName}. Accepted codecs: ${acceptedCodecs}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {acceptedCodecs, fileName}.
     */
    AUDIO_CODEC_UNKNOWN(
            "mediaValidation.audio.codec.unknown",
            "Unknown audio codec on track ${fileName}. Accepted codecs: ${acceptedCodecs}",
            ValidationLevel.ERROR
    ),
    /**
     * The later holder of key mediaValidation.audio.duration.missing in codeLookup.
     */
    AUDIO_DURATION_NOT_FOUND(
            "mediaValidation.audio.duration.missing",
            "Audio duration could not be determined for ${fileName}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys sort to {duration, fileName, maxDuration, trackType}.
     */
    AUDIO_DURATION_TOO_LONG(
            "mediaValidation.audio.duration.tooLong",
            "Duration ${duration} of ${trackType} ${fileName} exceeds maximum allowed duration of ${maxDuration}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {duration, fileName, minDuration, trackType}.
     */
    AUDIO_DURATION_TOO_SHORT(
            "mediaValidation.audio.duration.tooShort",
            "Duration ${duration} of ${trackType} ${fileName} is less than the minimum allowed duration of ${minDuration}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {fileName}.
     */
    AUDIO_CHECKSUM_INVALID(
        "mediaValidation.audio.conformance.checksum.invalid",
        "${fileName} has an invalid internal MD5 checksum. Audio file may be corrupted",
        ValidationLevel.ERROR
    ),
    /**
     * Keys are {errors, fileName}.
     */
    AUDIO_DESCRIPTION_ERRORS(
            "mediaValidation.audio.wav.descriptionErrors",
            "${fileName} may be corrupted. For details, see the following: ${errors}.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {errors, fileName}.
     */
    AUDIO_DESCRIPTION_INTERNAL_ERRORS(
            "mediaValidation.audio.wav.internalDescriptionErrors",
            "Internal errors occurred while describing asset ${fileName}. ${errors}",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {audioLayout, error}.
     */
    AUDIO_LAYOUT_INVALID(
            "mediaValidation.audio.layout.invalid",
            "${audioLayout} is invalid. ${error}.",
            ValidationLevel.ERROR
    ),
    /**
     * The word audioLayout appears without ${, so it is not a key, and the set is empty.
     */
    AUDIO_LAYOUT_MISSING(
            "mediaValidation.audio.layout.missing.invalid",
            "audioLayout is missing.",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    AUDIO_CONFIG_MULTIPLE_FILES(
            "mediaValidation.audio.config.multipleFiles",
            "The package contains multiple source files. Remove all but one source file.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {errors, fileName}.
     */
    AUDIO_CONFIG_ERROR(
            "mediaValidation.audio.config.descriptionErrors",
            "${fileName} failed validation check. For details, see the following: ${errors}.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {audioSourceRole}.
     */
    AUDIO_SOURCE_MISSING_FOR_CONFIG(
            "mediaValidation.audio.config.audioSourceMissing",
            "${audioSourceRole} missing for the audio config.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {fileName}.
     */
    WAV_NO_DATA_CHUNK(
            "mediaValidation.audio.wav.dataChunk.missing",
            "${fileName} does not contain a data chunk. This means the audio file may be corrupted.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {fileName}.
     */
    WAV_NO_FORMAT_CHUNK(
            "mediaValidation.audio.wav.formatChunk.missing",
            "${fileName} is missing a format chunk. This means the audio file may be corrupted.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {fileName}.
     */
    WAV_INVALID_DATA_CHUNK(
            "mediaValidation.audio.wav.dataChunk.invalid",
            "${fileName} contains an invalid data chunk and may be corrupted.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {fileName}.
     */
    WAV_INVALID_RIFF_CHUNK(
            "mediaValidation.audio.wav.riffChunk.invalid",
            "${fileName} contains an invalid RIFF chunk. This means the audio file may be corrupted.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {id}; the quoted four-character names are literal.
     */
    WAV_INVALID_ID(
            "mediaValidation.audio.wav.riff.id.invalid",
            "Invalid RIFF chunk ID: '${id}'. The file must begin with 'RIFF' or 'RF64'.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {type}.
     */
    WAV_INVALID_RIFF_TYPE(
            "mediaValidation.audio.wav.riff.type.invalid",
            "Invalid RIFF type ID: '${type}'. Must be 'WAVE'.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys sort to {fileName, fileSize, riffSize}.
     */
    WAV_RIFF_SIZE_MISMATCH(
            "mediaValidation.audio.wav.riffSize.mismatch",
            "The file size and RIFF chunk size in ${fileName} must differ by 8 bytes, but are currently " +
                    "${fileSize} and ${riffSize}, respectively. This may mean that the audio file is corrupted. " +
                    "To solve the issue, re-encode and redeliver.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys sort to {chunk, expected, fileName, type}.
     */
    WAV_AUD_CONTAINER_INCOMPATIBLE(
            "mediaValidation.audio.wav.containerIncompatible.mismatch",
            "The value of ${type} header ${chunk} in ${fileName} should be ${expected}. " +
                    "Please re-encode and redeliver the audio file.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {fileName}.
     */
    WAV_AUD_APPEARS_CORRUPT(
            "mediaValidation.audio.wav.audioCorrupt.invalid",
            "${fileName} contains an unsupported audio data format. Only PCM or IEEE floating-point formats " +
                    "are supported for WAVE audio data.",
            ValidationLevel.ERROR
    ),

    /**
     * Same default text and key set as WAV_AUD_APPEARS_CORRUPT.
     */
    WAV_FORMAT_MISSING(
            "mediaValidation.audio.wav.format.missing",
            "${fileName} contains an unsupported audio data format. Only PCM or IEEE floating-point formats " +
                    "are supported for WAVE audio data.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {fileName}.
     */
    WAV_SUB_FORMAT_MISSING(
            "mediaValidation.audio.wav.subFormat.missing",
            "${fileName} contains an invalid audio data sub-format type. Only PCM and IEEE floating-point " +
                    "formats are currently supported for extensible audio data.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {fileName}.
     */
    WAV_INVALID_CHUNK_SIZE(
            "mediaValidation.audio.wav.chunkSize.missing",
            "The format chunk extension size in ${fileName} is invalid. Unless an extensible format is in " +
                    "use, the format chunk extension size must be 0.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {chunk}.
     */
    WAV_CHUNK_MISSING(
            "mediaValidation.audio.wav.chunk.missing",
            "Required chunk '${chunk}' is missing.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {chunk, size}.
     */
    WAV_CHUNK_INVALID(
            "mediaValidation.audio.wav.chunk.invalid",
            "Invalid chunk: '${chunk}'. Size: ${size} bytes.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {chunk, expected}.
     */
    WAV_CHUNK_UNEXPECTED(
            "mediaValidation.audio.wav.chunk.unexpected",
            "Unexpected chunk: '${chunk}'. Expected: '${expected}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {actual, chunk, expected}.
     */
    WAV_CHUNK_SIZE_MISMATCH(
            "mediaValidation.audio.wav.chunk.size.mismatch",
            "Size mismatch for chunk: '${chunk}'. Expected: ${expected}. Actual: ${actual}.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {actual, expected}; the chunk name is literal here.
     */
    WAV_BEXT_CHUNK_SIZE_MISMATCH(
            "mediaValidation.audio.wav.chunk.bext.size.mismatch",
            "Size mismatch for chunk: 'bext'. Expected: ${expected}. Actual: ${actual}.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {actual, expected}.
     */
    WAV_CHNA_CHUNK_SIZE_MISMATCH(
            "mediaValidation.audio.wav.chunk.chna.size.mismatch",
            "Size mismatch for chunk: 'chna'. Expected: ${expected}. Actual: ${actual}.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {chunk}.
     */
    WAV_CHUNK_MALFORMED(
            "mediaValidation.audio.wav.chunk.malformed",
            "Chunk '${chunk}' is malformed.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {chunk}.
     */
    WAV_CHUNK_SIZE_INVALID(
            "mediaValidation.audio.wave.chunk.size.invalid",
            "The size of '${chunk}' chunk cannot be found within 'ds64'.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys sort to {chunk, minRequired, size}.
     */
    WAV_CHUNK_SIZE_UNSUPPORTED(
            "mediaValidation.audio.wav.chunk.size.unsupported",
            "The size of '${chunk}' chunk is smaller than required minimum. Size: ${size}. Required minimum: ${minRequired}.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys sort to {available, chunk, required}; the backticks are literal.
     */
    WAV_CHUNK_SIZE_OVERFLOW(
            "mediaValidation.audio.wav.chunk.size.overflow",
            "Not enough data to read `${chunk}` chunk. Required: ${required} bytes. Available: ${available} bytes.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {chunk}.
     */
    WAV_CHUNK_MULTIPLE(
            "mediaValidation.audio.wav.chunk.multiple",
            "Chunk '${chunk}' cannot be present more than once.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {guid}; the pattern with #### is literal text.
     */
    WAV_SUBFORMAT_INVALID(
            "mediaValidation.audio.wav.subFormat.invalid",
            "Invalid sub-format GUID: ${guid}. A valid value must be in a form of 0000####-0000-0010-8000-00aa00389b71, where #### represents a sub-format type, e.g. 0001 for PCM.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys sort to {actual, expected, segment}.
     */
    WAV_CHUNK_DBMD_SEGMENT_CHECKSUM_MISMATCH(
            "mediaValidation.audio.wav.chunk.dbmd.segment.checksum.mismatch",
            "Checksum mismatch for Dolby Metadata segment ${segment}. Expected: ${expected}. Actual: ${actual}.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {actual, expected, segment}.
     */
    WAV_CHUNK_DBMD_SEGMENT_SIZE_INVALID(
            "mediaValidation.audio.wav.chunk.dbmd.segment.size.invalid",
            "Invalid size of Dolby Metadata segment ${segment}. Expected: ${expected}. Actual: ${actual}.",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    WAV_CHUNK_CHNA_NUMTRACKS_MISSING(
            "mediaValidation.audio.wav.chunk.chna.numTracks.missing",
            "The number of tracks declared in 'chna' chunk is zero.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys sort to {numTracks, numUIDs} because 'T' precedes 'U'.
     */
    WAV_CHUNK_CHNA_NUM_UIDS_NUMTRACKS_MISMATCH(
            "mediaValidation.audio.wav.chunk.chna.numUIDs.numTracks.mismatch",
            "The number of UIDs declared in 'chna' chunk is less then the number of tracks. Number of UIDs: ${numUIDs}. Number of tracks: ${numTracks}.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {actual, expected}.
     */
    WAV_CHUNK_CHNA_NUM_UIDS_MISMATCH(
            "mediaValidation.audio.wav.chunk.chna.numUIDs.mismatch",
            "Invalid number of UIDs declared in 'chna' chunk: ${actual}. Expected: ${expected}.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {expected, extension, fileName}.
     */
    WAV_INVALID_FIRST_SUBFORMAT(
            "mediaValidation.audio.wav.firstSubformat.invalid",
            "The first 7 bytes after the subformat in ${fileName} should be ${expected}, but " +
                    "were ${extension}. This indicates a possible error during encoding. Please re-encode and " +
                    "redeliver your audio",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {expected, extension, fileName}.
     */
    WAV_INVALID_SECOND_SUBFORMAT(
            "mediaValidation.audio.wav.secondSubformat.invalid",
            "The second 7 bytes after the subformat in ${fileName} should be ${expected}, but " +
                    "were ${extension}. This indicates a possible error during encoding. Please re-encode and " +
                    "redeliver your audio",
            ValidationLevel.ERROR
    ),

    /**
     * The role placeholder appears twice but the TreeSet keeps it once: {fileName, role}.
     */
    WAV_ADMDATA_MISMATCH(
            "mediaValidation.audio.wav.admdata.mismatch",
            "Data file ${fileName} with role ${role} contains an ADMData Document, which is not allowed for role " +
                    "${role}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {fileName, role}.
     */
    WAV_ADMDATA_MISSING(
            "mediaValidation.audio.wav.admdata.missing",
            "Data file ${fileName} with role ${role} does not contain an ADMData Document, which is required for role " +
                    "${role}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {details}.
     */
    WAV_CHUNK_AXML_INVALID(
            "mediaValidation.audio.wav.chunk.axml.invalid",
            "Cannot parse ADM XML data: ${details}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {actual, expected}.
     */
    WAV_CHUNK_DS64_SIZE_INVALID(
            "mediaValidation.audio.wav.chunk.ds64.size.invalid",
            "Nonstandard size of 'ds64' chunk. Expected: ${expected} bytes or more. Actual: ${actual} bytes.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {chunk}.
     */
    WAV_CHUNK_AFTER_LIST_MISALIGNED(
            "mediaValidation.audio.wav.chunk.list.nextChunk.misaligned",
            "'${chunk}' chunk following 'LIST' chunk is misaligned.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {size}.
     */
    WAV_UNPARSED_BYTES(
            "mediaValidation.audio.wav.unparsed",
            "Could not parse ${size} bytes at the end of the file.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {size}.
     */
    WAV_EXTRA_BYTES(
            "mediaValidation.audio.wav.extraBytes",
            "There are ${size} bytes outside of RIFF container at the end of the file.",
            ValidationLevel.WARNING
    ),

    /**
     * No placeholders.
     */
    MP3_FILE_INVALID(
            "mediaValidation.audio.mp3.invalid",
            "Invalid MP3 file.",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    MP3_FRAME_TRUNCATED(
            "mediaValidation.audio.mp3.frame.truncated",
            "MP3 file contains truncated frame.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {container}.
     */
    MP3_FILE_CONTAINER(
            "mediaValidation.audio.mp3.container",
            "MP3 data is wrapped into ${container} file container.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys sort to {offset, payload, size, type}.
     */
    ISO_PAYLOAD_INVALID(
            "mediaValidation.iso.payload.invalid",
            "Invalid payload for '${type}' (${offset}:${size}): ${payload}",
            ValidationLevel.DEBUG
    ),

    /**
     * Keys are {actual, expected}.
     */
    ISO_ODF_DESCR_PAYLOAD_INVALID(
            "mediaValidation.iso.odf.descr.payload.invalid",
            "Invalid ODF descriptor payload. Expected: ${expected}. Actual: ${actual}",
            ValidationLevel.DEBUG
    ),

    /**
     * Keys are {offset, size, type}.
     */
    ISO_TRACK_CODEC_MISSING(
            "mediaValidation.iso.track.codec.missing",
            "No codec for '${type}' (${offset}:${size})",
            ValidationLevel.DEBUG
    ),

    /**
     * Keys are {keySize, offset, size}.
     */
    ISO_KEYS_SIZE_INVALID(
            "mediaValidation.iso.keys.keySize.invalid",
            "Invalid key size in 'keys' (${offset}:${size}): ${keySize}. The key size must not be less than 8.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {offset, size, type}.
     */
    ISO_ATOM_SIZE_UNEXPECTED(
            "mediaValidation.iso.atom.size.unexpected",
            "Unexpected size for '${type}' (${offset}:${size})",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {offset, size, type}.
     */
    ISO_ATOM_PAYLOAD_IGNORED(
            "mediaValidation.iso.atom.payload.ignored",
            "Ignored payload for '${type}' (${offset}:${size})",
            ValidationLevel.WARNING
    ),

    /**
     * Keys sort to {child, offset, size, type}.
     */
    ISO_ATOM_CHILD_MISSING(
            "mediaValidation.iso.atom.child.missing",
            "Expected '${child}' within '${type}' (${offset}:${size}) atom, found none.",
            ValidationLevel.WARNING
    ),

    /**
     * No placeholders.
     */
    ISO_FTYP_MISSING(
        "mediaValidation.iso.ftyp.missing",
        "Found zero \"ftyp\" atoms.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys sort to {name, offset, size, type}.
     */
    ISO_METADATA_VALUE_MISSING(
            "mediaValidation.iso.metadata.value.missing",
            "Metadata item '${type}' (${offset}:${size}) with \"${name}\" name has no value.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {offset, size, type}.
     */
    ISO_METADATA_KEY_MISSING(
            "mediaValidation.iso.metadata.key.missing",
            "Key not found for metadata item '${type}' (${offset}:${size}).",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {offset, size, type}.
     */
    ISO_METADATA_KEYS_MISSING(
            "mediaValidation.iso.metadata.keys.missing",
            "Keys not found for '${type}' (${offset}:${size}) atom.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {offset, size, type}.
     */
    ISO_METADATA_ILST_MISSING(
            "mediaValidation.iso.metadata.ilst.missing",
            "Metadata item list not found for '${type}' (${offset}:${size}) atom.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {index, offset, size, type}.
     */
    ISO_METADATA_INDEX_INVALID(
            "mediaValidation.iso.metadata.index.invalid",
            "Item at index ${index} not found within '${type}' (${offset}:${size}) atom.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys sort to {code, expected, offset, size, type}.
     */
    ISO_PAYLOAD_NAL_UNIT_TYPE_INVALID(
            "mediaValidation.iso.payload.nalUnitType.invalid",
            "Invalid NAL unit type in payload for '${type}' (${offset}:${size}): ${code}. Expected: ${expected}.",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    AAC_ADTS_FILE_INVALID(
            "mediaValidation.audio.aac.adts.invalid",
            "Invalid AAC (ADTS) file.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {invalidFrames}.
     */
    AAC_ADTS_FRAME_INVALID(
            "mediaValidation.audio.aac.adts.frame.invalid",
            "Number of invalid frames found within the file: ${invalidFrames}",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {missingBytes}.
     */
    AAC_ADTS_FRAME_TRUNCATED(
            "mediaValidation.audio.aac.adts.frame.truncated",
            "The last frame is truncated. ${missingBytes} bytes are missing.",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {fileName, startTime}.
     */
    AUDIOBOOK_CHAPTER_STARTS_AFTER_AUDIO_LAST_TIMECODE(
            "mediaValidation.audiobook.chapters.startTime.invalid",
            "${fileName} has a chapter start time ${startTime} that exceeds the duration of the audio file.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {fileName, maxDurationWithNoChapters}.
     */
    AUDIOBOOK_DURATION_REQUIRES_CHAPTERS(
            "mediaValidation.audiobook.duration.requiresChapters",
            "Audiobook track ${fileName} is longer than ${maxDurationWithNoChapters} and therefore requires chapters.",
            ValidationLevel.ERROR
    ),

    /**
     * Number 7201 matches no category predicate.
     */
    VIDEO_MISSING(7201, "mediaValidation.video.missing",
            "Your video asset can't be processed because an acceptable video track can't be found. Check your video asset and redeliver.",
            ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    VIDEO_DURATION_MISSING(
            7210,
            "mediaValidation.video.duration.missing",
            "All video should have a duration",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {duration}.
     */
    VIDEO_DURATION_INVALID(
            7211,
            "mediaValidation.video.duration.invalid",
            "Video duration, ${duration}, is invalid.",
            ValidationLevel.SHADOW
    ),
    /**
     * Shares 7222 with VIDEO_FRAMERATE_UNIFORM_INVALID, which is declared later and wins number
     * lookups; keys are {trackKind, trackName}.
     */
    VIDEO_TIMESCALE_MISSING(
            7222,
            "mediaValidation.video.durationStatistics.timeScale.missing",
            "Track ${trackName} of kind ${trackKind} has no time scale",
            "All video should have a time scale",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {timeScale}.
     */
    VIDEO_TIMESCALE_INVALID(
            7223,
            "mediaValidation.video.durationStatictics.timeScale.invalid",
            "Video time scale, ${timeScale}, is invalid",
            ValidationLevel.SHADOW
    ),
    /**
     * No placeholders.
     */
    VIDEO_CODEC_MISSING(
            7213,
            "mediaValidation.video.codec.missing",
            "Video codec not known",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {videoCodec}.
     */
    VIDEO_CODEC_INVALID(
            7214,
            "mediaValidation.video.codec.invalid",
            "Video codec, ${videoCodec}, is invalid",
            ValidationLevel.SHADOW
    ),

    /**
     * No placeholders.
     */
    VIDEO_DISPDIM_MISSING(
            7216,
           "mediaValidation.video.display.dimensions.missing",
           "Display dimensions are required",
            ValidationLevel.SHADOW
    ),
    /**
     * No placeholders.
     */
    VIDEO_ENCDIM_MISSING(
            7217,
            "mediaValidation.video.encode.dimensions.missing",
            "Encode dimensions are required",
            ValidationLevel.SHADOW
    ),
    /**
     * No placeholders.
     */
    VIDEO_FRAMERATE_MISSING(
            7219,
            "mediaValidation.video.framerate.missing",
            "Video frame rate required",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {frameRate}.
     */
    VIDEO_FRAMERATE_INVALID(
            7220,
            "mediaValidation.video.framerate.invalid",
            "Video frame rate, ${frameRate}, is invalid",
            ValidationLevel.SHADOW
    ),

    /**
     * Keys are {frameRate}; the 23.5 threshold is fixed text.
     */
    VIDEO_FRAMERATE_BELOW_23500(
            7221,
            "mediaValidation.video.framerate.below23500",
            "Video frame rate, ${frameRate}, should be at least 23.5 frames per second",
            ValidationLevel.ERROR
    ),

    /**
     * The later holder of 7222, so forCodeNumber(7222) returns this constant.
     */
    VIDEO_FRAMERATE_UNIFORM_INVALID(
            7222,
            "mediaValidation.video.framerate.uniform.invalid",
            "Video frame rate uniform flag is invalid",
            ValidationLevel.SHADOW
    ),
    /**
     * No placeholders.
     */
    VIDEO_GAMMA_MISSING(
            7225,
            "mediaValidation.video.durationStatistics.gamma.missing",
            "Duration statistics missing gama attribute",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {value}.
     */
    VIDEO_GAMMA_INVALID(
            7226,
            "mediaValidation.video.durationStatictics.gamma.invalid",
            "Duration statistics gamma attribute, ${value}, is invalid",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {value}.
     */
    VIDEO_GAMMA_NOTSUPPORTED(
            7227,
            "mediaValidation.video.durationStatistics.gamma.notsupported",
            "Gamma has an unsupported value ${value}. Please contact your Tech Label Rep for assistance.",
            ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    VIDEO_COLORSPACE_MISSING(
            7228,
            "mediaValidation.video.colorSpace.missing",
            "Video is missing color space specification",
            ValidationLevel.SHADOW
    ),

    /**
     * Keys are {colorSpace}.
     */
    VIDEO_COLORSPACE_INVALID(
            7229,
            "mediaValidation.video.colorSpace.invalid",
            "Video color space specification, ${colorSpace}, is invalid",
            "Your video color space configuration is invalid. Check the iTunes Video and Audio Asset Guide for video color space requirements.",
            ValidationLevel.SHADOW
    ),

    /**
     * No placeholders.
     */
    VIDEO_FIELDORDERING_MISSING(
            7231,
            "mediaValidation.video.fieldOrdering.missing",
            "Field order is missing",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {fieldOrdering}.
     */
    VIDEO_FIELDORDERING_INVALID(
            7232,
            "mediaValidation.video.fieldOrdering.invalid",
            "Field order, ${fieldOrdering}, is invalid",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {dimensions, minimumDimensions}.
     */
    VIDEO_SOURCEDIM_TOOSMALL(
            7235,
            "mediaValidation.video.source.dimensions.toosmall",
            "Cropped video dimensions, ${dimensions}, cannot be less than ${minimumDimensions}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {cropDimensions}.
     */
    VIDEO_CROPPEDDIM_INVALID(
            7237,
            "mediaValidation.video.cropped.dimensions.invalid",
            "Cropped video dimensions, ${cropDimensions}, are invalid",
            ValidationLevel.ERROR
    ),
    /**
     * Keys sort to {cropDimensions, croppedDimensions, minimumDimensions, sourceDimensions}.
     */
    VIDEO_CROPPEDDIM_TOOSMALL(
            7238,
            "mediaValidation.video.cropped.dimensions.toosmall",
            "Dimensions of ${sourceDimensions} cropped by ${cropDimensions} results in a cropped source of ${croppedDimensions} which cannot be smaller than ${minimumDimensions}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {dimensions}.
     */
    VIDEO_CROPPEDAR_INVALID(
            7239,
            "mediaValidation.video.cropped.aspectratio.invalid",
            "Cropped aspect ratio, ${dimensions}, is invalid",
            ValidationLevel.ERROR
    ),
    /**
     * Unnumbered; keys are {givenRatio, requiredRatio}.
     */
    VIDEO_SOURCE_ASPECT_RATIO_INVALID(
            "mediaValidation.video.source.aspect.ratio.invalid",
            "Aspect ratio, ${givenRatio}, is not the same as in the required spec ${requiredRatio}",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {givenResolution, requiredResolution}.
     */
    VIDEO_SOURCE_RESOLUTION_INVALID(
            "mediaValidation.video.source.resolution.invalid",
            "Resolution, ${givenResolution}, is not the same as in the required spec ${requiredResolution}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {dimensions, minimumCrop}.
     */
    VIDEO_VERTCROP_MISSING(
            7240,
            "mediaValidation.video.cropped.dimensions.vertical.missing",
            "Use a vertical crop of at least ${minimumCrop} pixels. This is required for video source files with dimensions of ${dimensions} pixels. If you need help, contact your Technical Label Representative for assistance.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {fieldCount}.
     */
    VIDEO_FIELDCOUNT_NOTSUPPORTED(
            7241,
            "mediaValidation.video.fieldcount.notsupported",
            "Field count of ${fieldCount} is not supported. Please contact your Tech Label Rep for assistance.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {graphicsMode}; grandfatherable.
     */
    VIDEO_GRAPHICSMODE_NOTSUPPORTED(
            7243,
            "mediaValidation.video.graphicsmode.notsupported",
            "Video uses an unsupported GraphicsMode '${graphicsMode}'. Please contact your Tech Label Rep for assistance.",
            ValidationLevel.ERROR,
            new OptionValue(Option.grandfatherable)
    ),
    /**
     * No placeholders.
     */
    VIDEO_LOCALE_MISSING(
            7244,
            "mediaValidation.video.locale.missing",
            "No locale is provided though Video has an Audio track.",
            "You must choose a locale for videos with an audio track.",
            ValidationLevel.WARNING
    ),
    /**
     * Keys are {message}.
     */
    VIDEO_DISPDIM_NOT_PREFERRED(
            7245,
            "mediaValidation.video.display.dimensions.notpreferred",
            "${message}",
            ValidationLevel.WARNING
    ),
    /**
     * No placeholders; grandfatherable.
     */
    VIDEO_VFR_NO_SUPPORTED(
            7246,
            "mediaValidation.video.framerate.notconstant",
            "Video should have a constant frame rate",
            ValidationLevel.SHADOW,
            new OptionValue(Option.grandfatherable)
    ),

    /**
     * No placeholders.
     */
    VIDEO_SOURCE_DURATION_MISSING (
        7247,
        "mediaValidation.video.source.duration.missing",
        "Source video does not have a duration.",
        ValidationLevel.ERROR
    ),

    /**
     * Keys are {recommendedMaximum, sourceDuration}.
     */
    VIDEO_SOURCE_DURATION_TOO_LONG (
        7248,
        "mediaValidation.video.source.duration.tooLong",
        "Source video duration of ${sourceDuration} second(s) is longer than the recommended maximum duration of ${recommendedMaximum} seconds.",
        ValidationLevel.ERROR
    ),
    /**
     * Keys are {recommendedMinimum, sourceDuration}.
     */
    VIDEO_SOURCE_DURATION_TOO_SHORT (
        7249,
        "mediaValidation.video.source.duration.tooShort",
        "Source video duration of ${sourceDuration} second(s) is shorter than the recommended minimum duration of ${recommendedMinimum} seconds.",
        ValidationLevel.ERROR
    ),
    /**
     * Keys are {headFrames, lumaMin}; the range 0-64 is literal.
     */
    VIDEO_LUMINANCE_LEVEL_TOO_HIGH(
        "mediaValidation.video.luminance.level.tooHigh",
        "The minimum luminance value (${lumaMin}) of the first ${headFrames} frames is out of the normal range (0-64).",
        ValidationLevel.WARNING
    ),

    /**
     * Number 7301 matches no category predicate.
     */
    CAPTIONS_MISSING (
            7301,
            "mediaValidation.captions.missing",
            "Missing required captions",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {errorMessage}.
     */
    CAPTIONS_FILE_HASERRORS( 7332,
            "mediaValidation.captions.file.errors",
            "${errorMessage}",
            "Your closed captions file is not valid. Details: ${errorMessage}",
            ValidationLevel.ERROR),
    /**
     * No placeholders.
     */
    CAPTIONS_DURATION_MISSING(
            7310,
            "mediaValidation.captions.duration.missing",
            "All captions should have a duration",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {duration}.
     */
    CAPTIONS_DURATION_INVALID(
            7311,
            "mediaValidation.captions.duration.invalid",
            "Captions duration, ${duration}, is invalid",
            ValidationLevel.SHADOW
    ),
    /**
     * Its key is also the key of CC_LAST_TIMECODE_AFTER_LAST_VIDEO_TIMECODE; this constant is
     * declared later, so codeLookup returns it for that string.
     */
    CAPTIONS_DURATION_MISMATCH(
            7312,
            "mediaValidation.captions.duration.mismatch",
            "All captions should have the same duration (${duration} is inconsistent with ${expectedDuration})",
            "Your closed captions file has a timecode that exceeds the length of your video.",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {duration, videoDuration}.
     */
    CAPTIONS_DURATION_TOOLONG( 7313,
                             "mediaValidation.catpions.duration.toolong",
                             "Chapters document contains time code (${duration}) after the end of the movie (${videoDuration})",
                             ValidationLevel.SHADOW
    ),
    /**
     * No placeholders.
     */
    CAPTIONS_LOCALE_MISSING( 7320,
            "mediaValidation.captions.language.missing",
            "All captions should have a language",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {localeCode}.
     */
    CAPTIONS_LOCALE_INVALID( 7321,
            "mediaValidation.captions.language.invalid",
            "All captions should have a valid language (${localeCode} is not valid)",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {expectedLocaleCode, localeCode}.
     */
    CAPTIONS_LOCALE_MISMATCH( 7323,
                           "mediaValidation.captions.language.mismatch",
                           "All captions should have the same language codes ${localeCode} is inconsistent with ${expectedLocaleCode})",
                           ValidationLevel.SHADOW
    ),
    /**
     * No placeholders.
     */
    CAPTIONS_TRACKDIM_MISSING( 7330,
            "mediaValidation.captions.track.dimensions.missing",
            "Captions track dimensions are required",
            ValidationLevel.SHADOW
    ),
    /**
     * Keys are {dimensions}.
     */
    CAPTIONS_TRACKDIM_INVALID( 7331,
            "mediaValidation.captions.track.dimensions.invalid",
            "Captions track dimensions, ${dimensions}, are invalid",
            ValidationLevel.SHADOW
    ),

    /**
     * Keys are {duration, expectedDuration}.
     */
    AVS_DURATION_MISMATCH( 7800,
           "mediaValidation.avs.duration.mismatch",
           "All AVS should have the same duration (${duration} is inconsistent with ${expectedDuration})",
            ValidationLevel.SHADOW
    ),

    /**
     * Unnumbered; keys are {colorSpace}.
     */
    SDR_SOURCE_COLORSPACE_INVALID( "mediaValidation.sdrsource.colorSpace.invalid",
            "SDR Video color space specification, ${colorSpace}, is invalid",
            "Your SDR video color space configuration is invalid. Check the iTunes Video and Audio Asset Guide for video color space requirements.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {sourceFiles}.
     */
    HDR_SOURCE_ROLE_MISMATCH(7600,
              "mediaValidation.hdrsource.mismatch",
              "The package contains multiple source.hdr files. Remove all but one source file. " +
                      "To replace an existing source file, use a locale that matches the original asset's locale and set the " +
                      "remove attribute. Source files detected: ${sourceFiles}",
              ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    HDR_SOURCE_MISSING(7601,
            "mediaValidation.hdrsource.missing",
            "HDR source is missing from the source.hdr file",
            ValidationLevel.ERROR
    ),
    /**
     * Unnumbered and carries the same conformance name testNonHQProRes as
     * MOV_VIDEOCODEC_NOT_ACCEPTABLE_FOR_VIDEOTYPE; being declared later, it is what
     * valueOfConformanceProfile("testNonHQProRes") returns.
     */
    HDR_SOURCE_NOT_ACCEPTABLE_FOR_VIDEOTYPE(  "mediaValidation.hdrsource.codec.notsupported",
                                                "Video source (codec ${codec}) does not match any of the accepted video codecs ${validCodecs} for type ${videoFileType}, UTI ${uti}",
                                                "The video codec ${codec} is invalid. Use only supported video codecs listed in the iTunes Video and Audio Asset Guide.",
                                                ValidationLevel.FATAL,
                                                new OptionValue(Option.grandfatherable),
                                                new OptionValue( Option.conformanceNames, Arrays.asList("testNonHQProRes") )
    ),
    /**
     * Keys are {colorSpace}.
     */
    HDR_SOURCE_COLORSPACE_INVALID("mediaValidation.hdrsource.colorSpace.invalid",
                  "HDR Video color space specification, ${colorSpace}, is invalid",
                       "Your HDR video color space configuration is invalid. Check the iTunes Video and Audio Asset Guide for video color space requirements.",
                       ValidationLevel.ERROR
     ),
    /**
     * Keys sort to {hdrdurationtolerance, hdrsourceduration, sourceduration}.
     */
    HDR_SOURCE_DURATION_MISMATCH("mediaValidation.hdrsource.duration.mismatch",
                  "The duration of the HDR source, ${hdrsourceduration}, is different from the duration of the source, ${sourceduration} with a tolerance of ${hdrdurationtolerance} milliseconds",
                       "The duration of the HDR source is different from the duration of the source. Check the iTunes Video and Audio Asset Guide for video color space requirements.",
                       ValidationLevel.ERROR
    ),
    /**
     * Same key set as the previous constant.
     */
    HDR_SOURCE_DURATION_TOO_LONG("mediaValidation.hdrsource.duration.toolong",
                  "The duration of the HDR source, ${hdrsourceduration}, is longer than the duration of the source, ${sourceduration}, with a tolerance of ${hdrdurationtolerance} milliseconds",
                       "The duration of the HDR source is longer than the duration of the source. Check the iTunes Video and Audio Asset Guide for video color space requirements.",
                       ValidationLevel.WARNING
     ),
    /**
     * Keys are {hdrsourceduration, sourceduration}.
     */
    HDR_SOURCE_DURATION_WAY_TOO_LONG( "mediaValidation.hdrsource.duration.excessive",
                    "The duration of the HDR source, ${hdrsourceduration}, is longer than the duration of the source, ${sourceduration}",
                         "The duration of the HDR source is longer than the duration of the source. Check the iTunes Video and Audio Asset Guide for video color space requirements.",
                         ValidationLevel.ERROR
    ),
    /**
     * Keys are {framerate, hdrframerate}.
     */
    HDR_SOURCE_NOMINALFRAMERATE_MISMATCH( "mediaValidation.hdrsource.framerate.mismatch",
                  "The frame rate of the HDR source, ${hdrframerate}, does not match the frame rate of the source ${framerate}",
                       "The frame rate of your source and HDR source do not match. Check the iTunes Video and Audio Asset Guide for video color space requirements.",
                       ValidationLevel.ERROR
    ),
    /**
     * Keys are {dimensions, hdrdimensions}.
     */
    HDR_SOURCE_DISPLAYDIMENSIONS_MISMATCH("mediaValidation.hdrsource.displaydimensions.mismatch",
                  "The display dimensions of the HDR source, ${hdrdimensions}, does not match the display dimensions of the source ${dimensions}",
                      "The display dimensions of your source and HDR source do not match. Check the iTunes Video and Audio Asset Guide for video color space requirements.",
                      ValidationLevel.SHADOW
    ),
    /**
     * Keys are {dimensions, hdrdimensions}.
     */
    HDR_SOURCE_ENCODEDDIMENSIONS_MISMATCH("mediaValidation.hdrsource.encodeddimensions.mismatch",
                  "The encoded dimensions of the HDR source, ${hdrdimensions}, does not match the encoded dimensions of the source ${dimensions}",
                      "The encoded dimensions of your source and HDR source do not match. Check the iTunes Video and Audio Asset Guide for video color space requirements.",
                      ValidationLevel.SHADOW
    ),
    /**
     * Keys are {hdrpasp, pasp}.
     */
    HDR_SOURCE_PASP_MISMATCH("mediaValidation.hdrsource.pasp.mismatch",
                          "The aspect ration of the HDR source, ${hdrpasp}, does not match the aspect ratio of the source ${pasp}",
                       "The aspect ration (PASP) of your source and HDR source do not match. Check the iTunes Video and Audio Asset Guide for video color space requirements.",
                       ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    HDR_SOURCE_UNIFORM_FRAMERATE_INVALID("mediaValidation.hdrsource.uniformframerate.invalid",
                       "The frame rate of the HDR source is not uniform. All video frames must have the same duration ",
                       "The frame rate of the HDR source is not uniform. All video frames must have the same duration",
                       ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    HDR_SOURCE_HDR_FORMAT_MISSING("mediaValidation.hdrsource.hdrformat.missing",
                    "HDR source should always have a HDR format specified. " +
                                "Please correct and resubmit.",
                       ValidationLevel.ERROR),

    /**
     * The placeholder name contains a dot, so the key stored is hdr.format.
     */
    HDR_SOURCE_HDR_FORMAT_INVALID("mediaValidation.hdrsource.hdrformat.invalid",
                    "The HDR format specified (${hdr.format}) is not valid. " +
                                "Please correct and resubmit.",
                       ValidationLevel.ERROR),
    /**
     * No placeholders.
     */
    HDR_SOURCE_NOT_PROGRESSIVE(
                "mediaValidation.hdrSource.progressive.mismatch",
                "HDR source should be progressive. " +
                            "Please correct and resubmit.",
                ValidationLevel.ERROR
    ),
    /**
     * The placeholder ar appears in both templates; keys are {ar}.
     */
    HDR_SOURCE_ASPECTRATIO_NONSTANDARD(
                "mediaValidation.hdrSource.aspectratio.nonstandard",
                "The ${ar} aspect ratio of the HDR source does not conform to the standard " +
                        "HDR source aspect ratio of 16:9",
                "The ${ar} aspect ratio of the HDR source does not conform to the standard " +
                    "HDR source aspect ratio of 16:9",
                ValidationLevel.WARNING
    ),
    /**
     * No placeholders.
     */
    HDR_SOURCE_AUDIO_PRESENT(
            "mediaValidation.hdrSource.audio.present",
            "The HDR source contains embedded audio tracks. The audio tracks will be ignored.",
            "The HDR source contains embedded audio tracks. The audio tracks will be ignored.",
            ValidationLevel.WARNING
    ),
    
    /**
     * No placeholders.
     */
    HDR_SDR_DOWNCONVERT_FORMAT_INVALID(
            "mediaValidation.hdrSource.sdr.downconvert.format.invalid",
            "The HDR format of the HDR source to down convert to SDR must be Dolby Vision.",
            "The HDR format of the HDR source to down convert to SDR must be Dolby Vision.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {sourceFiles}.
     */
    HDR_MAPPING_ROLE_MISMATCH("mediaValidation.hdrmapping.mismatch",
                       "The package contains multiple mapping.hdr files. Remove all but one source file. " +
                               "To replace an existing source file, use a locale that matches the original asset's locale and set the " +
                               "remove attribute. Source files detected: ${sourceFiles}",
                       ValidationLevel.ERROR
    ),


    /**
     * No placeholders.
     */
    HDR_MAPPING_MISSING("mediaValidation.hdrmapping.missing",
                "HDR mapping is missing from the mapping.hdr file",
                ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_NOTSUPPORTED("mediaValidation.hdrmapping.notsupported",
                 "HDR mapping is not supported",
                 ValidationLevel.ERROR
    ),
    /**
     * valueOfStringCodeWithPrefix("mediaValidation.hdrmapping.version", MISSING) concatenates to
     * this constant's key and returns it.
     */
    HDR_MAPPING_VERSION_MISSING("mediaValidation.hdrmapping.version.missing",
                "HDR mapping is invalid",
                ValidationLevel.ERROR
    ),
    /**
     * The same prefix with INVALID resolves here.
     */
    HDR_MAPPING_VERSION_INVALID("mediaValidation.hdrmapping.version.invalid",
                 "HDR mapping is invalid",
                 ValidationLevel.ERROR
    ),
    /**
     * The same prefix with NOTSUPPORTED resolves here.
     */
    HDR_MAPPING_VERSION_NOTSUPPORTED("mediaValidation.hdrmapping.version.notsupported",
                 "HDR mapping is invalid",
                 ValidationLevel.SHADOW
    ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_TRACK_ID_MISSING("mediaValidation.hdrmapping.track.id.missing",
                 "HDR mapping is invalid",
                 ValidationLevel.ERROR
   ),
   /**
    * No placeholders.
    */
   HDR_MAPPING_TRACK_ID_INVALID("mediaValidation.hdrmapping.track.id.invalid",
                "HDR mapping is invalid",
                ValidationLevel.ERROR
   ),
   /**
    * No placeholders.
    */
   HDR_MAPPING_TRACK_RATE_MISSING("mediaValidation.hdrmapping.track.rate.missing",
                "HDR mapping file is invalid",
                  ValidationLevel.ERROR
    ),
   /**
    * No placeholders.
    */
   HDR_MAPPING_TRACK_RATE_INVALID("mediaValidation.hdrmapping.track.rate.invalid",
                   "HDR mapping file is invalid",
                   ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SHOTS_MISSING("mediaValidation.hdrmapping.shots.missing",
                "HDR mapping file is invalid",
                ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SHOTS_INVALID("mediaValidation.hdrmapping.shots.invalid",
                    "HDR mapping file is invalid",
                   ValidationLevel.ERROR
     ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_TRACK_NAME_MISSING("mediaValidation.hdrmapping.track.name.missing",
                     "HDR mapping is invalid",
                      ValidationLevel.INFO
      ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_TRACK_NAME_INVALID("mediaValidation.hdrmapping.track.name.invalid",
                           "HDR mapping is invalid",
                           ValidationLevel.SHADOW
      ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_TRACK_NAME_NOTSUPPORTED("mediaValidation.hdrmapping.track.name.notsupported",
                           "HDR mapping is invalid",
                          ValidationLevel.SHADOW
      ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SOURCES_MISSING("mediaValidation.hdrmapping.sources.missing",
                            "HDR mapping is invalid",
                             ValidationLevel.SHADOW
      ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SOURCES_INVALID("mediaValidation.hdrmapping.sources.invalid",
                           "HDR mapping is invalid",
                             ValidationLevel.SHADOW
      ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SOURCES_NOTSUPPORTED("mediaValidation.hdrmapping.sources.notsupported",
                           "HDR mapping is invalid",
                           ValidationLevel.SHADOW
      ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SOURCE_ID_MISSING("mediaValidation.hdrmapping.source.id.missing",
                            "HDR mapping is invalid",
                            ValidationLevel.ERROR
         ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SOURCE_ID_INVALID("mediaValidation.hdrmapping.source.id.invalid",
                           "HDR mapping is invalid",
                           ValidationLevel.ERROR
      ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SOURCE_ID_NOTSUPPORTED("mediaValidation.hdrmapping.source.id.notsupported",
                            "HDR mapping is invalid",
                           ValidationLevel.SHADOW
         ),
    /**
     * Uses level NONE, with a separate provider text; no placeholders.
     */
    HDR_MAPPING_SOURCE_ASSETID_MISSING("mediaValidation.hdrmapping.source.assetId.missing",
                "HDR mapping file is invalid (missing AssetID value)",
                "HDR mapping has a missing source asset identifier",
                ValidationLevel.NONE
         ),
    /**
     * No placeholders in either template.
     */
    HDR_MAPPING_SOURCE_ASSETID_INVALID("mediaValidation.hdrmapping.source.assetId.invalid",
                        "HDR mapping file is invalid",
                        "HDR mapping has an invalid source asset identifier",
                        ValidationLevel.ERROR
         ),
    /**
     * No placeholders in either template.
     */
    HDR_MAPPING_SOURCE_ASSETID_NOTSUPPORTED("mediaValidation.hdrmapping.source.assetId.notsupported",
                        "HDR mapping file is invalid",
                        "HDR mapping has an unsupported source asset identifier",
                        ValidationLevel.SHADOW
            ),
    /**
     * Level NONE; no placeholders.
     */
    HDR_MAPPING_SOURCE_UNIQUEID_MISSING("mediaValidation.hdrmapping.source.uniqueId.missing",
                "HDR mapping file is invalid (missing UniqueID value)",
                "HDR mapping has a missing source unique identifier",
                ValidationLevel.NONE
       ),
    /**
     * Level NONE; no placeholders.
     */
    HDR_MAPPING_SOURCE_CLIPNAME_MISSING("mediaValidation.hdrmapping.source.clipName.missing",
                "HDR mapping file is invalid (missing ClipName value)",
                "HDR mapping has a missing source asset clip name",
                ValidationLevel.NONE
           ),
    /**
     * Level NONE; no placeholders.
     */
    HDR_MAPPING_SOURCE_RATE_MISSING("mediaValidation.hdrmapping.source.rate.missing",
                            "HDR mapping file is invalid (missing rate)",
                            "HDR mapping has a missing source rate",
                            ValidationLevel.NONE
        ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SOURCE_RATE_INVALID("mediaValidation.hdrmapping.source.rate.invalid",
                            "HDR mapping file is invalid (source rate)",
                            "HDR mapping has an invalid source rate",
                            ValidationLevel.ERROR
        ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SOURCE_RATE_NOTSUPPORTED("mediaValidation.hdrmapping.source.rate.notsupported",
                            "HDR mapping file is invalid",
                            "HDR mapping has an unsupported source rate",
                            ValidationLevel.SHADOW
        ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_VIDEOTRACK_COLORENCODING_MISSING("mediaValidation.hdrmapping.videoTrack.colorEncoding.missing",
                        "HDR mapping file does not include color encoding of video track",
                        "HDR mapping is missing a color encoding entry",
                        ValidationLevel.INFO
            ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_VIDEOTRACK_COLORENCODING_INVALID("mediaValidation.hdrmapping.videoTrack.colorEncoding.invalid",
                        "HDR mapping file is invalid",
                        "HDR mapping has an invalid color encoding entry",
                        ValidationLevel.ERROR
            ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_VIDEOTRACK_COLORENCODING_NOTSUPPORTED("mediaValidation.hdrmapping.videoTrack.colorEncoding.notsupported",
                            "HDR mapping file is invalid",
                            "HDR mapping has an unsupported color encoding entry",
                            ValidationLevel.SHADOW
            ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_VIDEOTRACK_MASTERINGDISPLAY_MISSING("mediaValidation.hdrmapping.videoTrack.masteringDisplay.missing",
                            "HDR mapping file is invalid",
                            "HDR mapping is missing a master display entry",
                            ValidationLevel.WARNING
                ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_VIDEOTRACK_MASTERINGDISPLAY_INVALID("mediaValidation.hdrmapping.videoTrack.masteringDisplay.invalid",
                            "HDR mapping file is invalid",
                            "HDR mapping has an invalid master display entry",
                            ValidationLevel.SHADOW
                ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_VIDEOTRACK_MASTERINGDISPLAY_NOTSUPPORTED("mediaValidation.hdrmapping.videoTrack.masteringDisplay.notsupported",
                "HDR mapping file is invalid",
                "HDR mapping has an unsupported master display entry",
                ValidationLevel.SHADOW
    ),

    /**
     * Keys sort to {frameDifference, mappingSampleCount, sourceSampleCount}; both templates are
     * identical.
     */
    HDR_MAPPING_VIDEOTRACK_DURATION_TOOSHORT(
                    "mediaValidation.hdrmapping.videoTrack.duration.tooShort",
                    "HDR Mapping File has ${mappingSampleCount} frames, which is ${frameDifference} less than ${sourceSampleCount} frames of HDR Source.",
                    "HDR Mapping File has ${mappingSampleCount} frames, which is ${frameDifference} less than ${sourceSampleCount} frames of HDR Source.",
                    ValidationLevel.ERROR
    ),
    /**
     * Same key set as the previous constant.
     */
    HDR_MAPPING_VIDEOTRACK_DURATION_TOOLONG(
                "mediaValidation.hdrmapping.videoTrack.duration.tooLong",
                "HDR Mapping File has ${mappingSampleCount} frames, which is ${frameDifference} more than ${sourceSampleCount} frames of HDR Source.",
                "HDR Mapping File has ${mappingSampleCount} frames, which is ${frameDifference} more than ${sourceSampleCount} frames of HDR Source.",
                ValidationLevel.WARNING
    ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SHOT_ID_MISSING("mediaValidation.hdrmapping.shot.id.missing",
                            "HDR mapping file is invalid",
                            "HDR mapping is missing a shot id",
                            ValidationLevel.ERROR
               ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SHOT_ID_INVALID("mediaValidation.hdrmapping.shot.id.invalid",
                        "HDR mapping file is invalid",
                        "HDR mapping has an invalid shot id",
                        ValidationLevel.ERROR
                   ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SHOT_ID_NOTSUPPORTED("mediaValidation.hdrmapping.shot.id.notsupported",
                         "HDR mapping file is invalid",
                         "HDR mapping has an unsupported shot id",
                         ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SHOT_STARTIME_MISSING("mediaValidation.hdrmapping.shot.startTime.missing",
                        "HDR mapping file is invalid",
                        "HDR mapping is missing a shot start time",
                        ValidationLevel.ERROR
               ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SHOT_STARTIME_INVALID("mediaValidation.hdrmapping.shot.startTime.invalid",
                       "HDR mapping file is invalid",
                       "HDR mapping has an invalid shot start time",
                       ValidationLevel.ERROR
                  ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SHOT_STARTIME_NOTSUPPORTED("mediaValidation.hdrmapping.shot.startTime.notsupported",
                       "HDR mapping file is invalid",
                       "HDR mapping has an unsupported shot start time",
                       ValidationLevel.ERROR
      ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SHOT_DURATION_MISSING("mediaValidation.hdrmapping.shot.duration.missing",
                       "HDR mapping file is invalid",
                       "HDR mapping is missing a shot duration",
                       ValidationLevel.ERROR
                  ),
    /**
     * The placeholders sit only in the provider text, so messageTemplateKeys is empty for this
     * constant.
     */
    HDR_MAPPING_SHOT_DURATION_INVALID("mediaValidation.hdrmapping.shot.duration.invalid",
                       "HDR mapping file is invalid",
                  "HDR mapping has an invalid shot (In: ${start} Duration: ${duration}). Its shot duration overlaps the next shot (In: ${nextStart} Duration: ${nextDuration}).",
                  ValidationLevel.ERROR
       ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SHOT_DURATION_NOTSUPPORTED("mediaValidation.hdrmapping.shot.duration.notsupported",
                     "HDR mapping file is invalid",
                          "HDR mapping has an unsupported shot duration",
                          ValidationLevel.ERROR
                  ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SHOT_SOURCEIN_MISSING("mediaValidation.hdrmapping.shot.sourceIn.missing",
                            "HDR mapping file is invalid",
                            ValidationLevel.INFO
               ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SHOT_SOURCEIN_INVALID("mediaValidation.hdrmapping.shot.sourceIn.invalid",
                           "HDR mapping file is invalid",
                           ValidationLevel.SHADOW
                  ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SHOT_SOURCEIN_NOTSUPPORTED("mediaValidation.hdrmapping.shot.sourceIn.notsupported",
                           "HDR mapping file is invalid",
                           ValidationLevel.SHADOW
                  ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SHOT_PARENTID_MISSING("mediaValidation.hdrmapping.shot.parentId.missing",
                            "HDR mapping file is invalid",
                            ValidationLevel.INFO
               ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SHOT_PARENTID_INVALID("mediaValidation.hdrmapping.shot.parentId.invalid",
                           "HDR mapping file is invalid",
                           ValidationLevel.SHADOW
                  ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SHOT_PARENTID_NOTSUPPORTED("mediaValidation.hdrmapping.shot.parentId.notsupported",
                           "HDR mapping file is invalid",
                           ValidationLevel.SHADOW
                  ),
    /**
     * No placeholders.
     */
    HDR_MAPPING_SHOT_L1_MISSING("mediaValidation.hdrmapping.shot.L1.minPQ.missing",
                           "L1 Data is missing",
                           ValidationLevel.SHADOW
                  ),
    /**
     * Keys sort to {maxPQ, maxPQBound, shotEnd, shotID, shotStart}; a prefix such as maxPQ sorts
     * before its extension.
     */
    HDR_MAPPING_SHOT_L1_MAXPQ_NOTSUPPORTED("mediaValidation.hdrmapping.shot.L1.maxPQ.notsupported",
                           "Shot ${shotID} (Frame# ${shotStart} - ${shotEnd}) has invalid maximum PQ ${maxPQ} lower than valid ${maxPQBound}.",
                           ValidationLevel.SHADOW
                  ),

    /**
     * Keys sort to {avgPQ, maxPQBound, minPQBound, shotEnd, shotID, shotStart}.
     */
    HDR_MAPPING_SHOT_L1_AVGPQ_NOTSUPPORTED( "mediaValidation.hdrmapping.shot.L1.avgPQ.notsupported",
                               "Shot ${shotID} (Frame# ${shotStart} - ${shotEnd}) has invalid average PQ ${avgPQ} out of the valid range ${minPQBound} - ${maxPQBound}.",
                               ValidationLevel.SHADOW
    ),

    /**
     * Keys are {minPQ, minPQBound, shotEnd, shotID, shotStart}.
     */
    HDR_MAPPING_SHOT_L1_MINPQ_NOTSUPPORTED( "mediaValidation.hdrmapping.shot.L1.minPQ.notsupported",
                "Shot ${shotID} (Frame# ${shotStart} - ${shotEnd}) has invalid minimum PQ ${minPQ} higher than valid value ${minPQBound}.",
                ValidationLevel.SHADOW
   ),
    /**
     * Keys are {minPQ, shotEnd, shotID, shotStart}.
     */
    HDR_MAPPING_SHOT_L1_PQ_SAMEVALUES_NOTSUPPORTED("mediaValidation.hdrmapping.shot.L1.PQ.sameValues.notsupported",
            "Shot ${shotID} (Frame# ${shotStart} - ${shotEnd}) has unexpected same L1 values ${minPQ}.",
            ValidationLevel.SHADOW
   ),
    /**
     * Keys are {avgPQ, maxPQ, minPQ, shotEnd, shotID, shotStart}.
     */
    HDR_MAPPING_SHOT_L1_PQ_CLOSEVALUES_NOTSUPPORTED("mediaValidation.hdrmapping.shot.L1.PQ.closeValues.notsupported",
            "Shot ${shotID} (Frame# ${shotStart} - ${shotEnd}) PQ values ${minPQ}, ${avgPQ}, ${maxPQ} are too close.",
            ValidationLevel.SHADOW
   ),


    /**
     * No placeholders.
     */
    HDR_MAPPING_OUTPUTS_MISSING("mediaValidation.hdrmapping.outputs.missing",
                                   "HDR mapping file is invalid",
                                   ValidationLevel.INFO
               ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_OUTPUTS_INVALID("mediaValidation.hdrmapping.outputs.invalid",
                                  "HDR mapping file is invalid",
                                  ValidationLevel.SHADOW
                         ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_OUTPUTS_NOTSUPPORTED("mediaValidation.hdrmapping.outputs.notsupported",
                                  "HDR mapping file is invalid",
                                  ValidationLevel.SHADOW
        ),

    /**
     * No placeholders.
     */
    HDR_MAPPING_OUTPUT_ID_MISSING("mediaValidation.hdrmapping.output.id.missing",
                                   "HDR mapping file is invalid",
                                   ValidationLevel.INFO
               ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_OUTPUT_ID_INVALID("mediaValidation.hdrmapping.output.id.invalid",
                                  "HDR mapping file is invalid",
                                  ValidationLevel.SHADOW
                         ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_OUTPUT_ID_NOTSUPPORTED("mediaValidation.hdrmapping.output.id.notsupported",
                                  "HDR mapping file is invalid",
                                  ValidationLevel.SHADOW
              ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_OUTPUT_NAME_MISSING("mediaValidation.hdrmapping.output.name.missing",
                                      "HDR mapping file is invalid",
                                      ValidationLevel.INFO
                  ),
              /**
               * No placeholders.
               */
              HDR_MAPPING_OUTPUT_NAME_INVALID("mediaValidation.hdrmapping.output.name.invalid",
                                     "HDR mapping file is invalid",
                                     ValidationLevel.SHADOW
                         ),
              /**
               * No placeholders.
               */
              HDR_MAPPING_OUTPUT_NAME_NOTSUPPORTED("mediaValidation.hdrmapping.output.name.notsupported",
                                     "HDR mapping file is invalid",
                                     ValidationLevel.SHADOW
                       ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_ID_MISSING("mediaValidation.hdrmapping.display.id.missing",
                                  "HDR mapping file is invalid",
                                  ValidationLevel.INFO
           ),
              /**
               * No placeholders.
               */
              HDR_MAPPING_DISPLAY_ID_INVALID("mediaValidation.hdrmapping.display.id.invalid",
                                     "HDR mapping file is invalid",
                                     ValidationLevel.SHADOW
                         ),
              /**
               * No placeholders.
               */
              HDR_MAPPING_DISPLAY_ID_NOTSUPPORTED("mediaValidation.hdrmapping.display.id.notsupported",
                                     "HDR mapping file is invalid",
                                     ValidationLevel.SHADOW
           ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_NAME_MISSING("mediaValidation.hdrmapping.display.name.missing",
                                     "HDR mapping file is invalid",
                                     ValidationLevel.INFO
                  ),
              /**
               * No placeholders.
               */
              HDR_MAPPING_DISPLAY_NAME_INVALID("mediaValidation.hdrmapping.display.name.invalid",
                                     "HDR mapping file is invalid",
                                     ValidationLevel.SHADOW
                         ),
              /**
               * No placeholders.
               */
              HDR_MAPPING_DISPLAY_NAME_NOTSUPPORTED("mediaValidation.hdrmapping.display.name.notsupported",
                                     "HDR mapping file is invalid",
                                     ValidationLevel.SHADOW
                        ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_DIAGONALSIZE_MISSING("mediaValidation.hdrmapping.display.diagonalSize.missing",
                                     "HDR mapping file is invalid",
                                     ValidationLevel.INFO
              ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_DIAGONALSIZE_INVALID("mediaValidation.hdrmapping.display.diagonalSize.invalid",
                                              "HDR mapping file is invalid",
                                             ValidationLevel.SHADOW
                  ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_DIAGONALSIZE_NOTSUPPORTED("mediaValidation.hdrmapping.display.diagonalSize.notsupported",
                                              "HDR mapping file is invalid",
                                             ValidationLevel.SHADOW
                       ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_BITDEPTH_MISSING("mediaValidation.hdrmapping.display.bitDepth.missing",
                                     "HDR mapping file is invalid",
                                     ValidationLevel.INFO
              ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_BITDEPTH_INVALID("mediaValidation.hdrmapping.display.bitDepth.invalid",
                                          "HDR mapping file is invalid",
                                         ValidationLevel.SHADOW
                  ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_BITDEPTH_NOTSUPPORTED("mediaValidation.hdrmapping.display.bitDepth.notsupported",
                                          "HDR mapping file is invalid",
                                         ValidationLevel.SHADOW
                         ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_COLORSPACE_MISSING("mediaValidation.hdrmapping.display.colorSpace.missing",
                                     "HDR mapping file is invalid",
                                     ValidationLevel.INFO
              ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_COLORSPACE_INVALID("mediaValidation.hdrmapping.display.colorSpace.invalid",
                                          "HDR mapping file is invalid",
                                         ValidationLevel.SHADOW
                  ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_COLORSPACE_NOTSUPPORTED("mediaValidation.hdrmapping.display.colorSpace.notsupported",
                                          "HDR mapping file is invalid",
                                         ValidationLevel.ERROR
                     ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_COLORSPACE_MISMATCH("mediaValidation.hdrmapping.display.colorSpace.mismatch",
                                          "HDR mapping file is invalid",
                                         ValidationLevel.ERROR
                     ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_CHROMAFORMAT_MISSING("mediaValidation.hdrmapping.display.chromaFormat.missing",
                                     "HDR mapping file is invalid",
                                     ValidationLevel.INFO
              ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_CHROMAFORMAT_INVALID("mediaValidation.hdrmapping.display.chromaFormat.invalid",
                                          "HDR mapping file is invalid",
                                         ValidationLevel.SHADOW
                  ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_CHROMAFORMAT_NOTSUPPORTED("mediaValidation.hdrmapping.display.chromaFormat.notsupported",
                                          "HDR mapping file is invalid",
                                         ValidationLevel.ERROR
                       ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_CHROMAFORMAT_MISMATCH("mediaValidation.hdrmapping.display.chromaFormat.mismatch",
                                          "HDR mapping file is invalid",
                                         ValidationLevel.ERROR
                     ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_SIGNALRANGE_MISSING("mediaValidation.hdrmapping.display.signalRange.missing",
                                     "HDR mapping file is invalid",
                                     ValidationLevel.INFO
              ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_SIGNALRANGE_INVALID("mediaValidation.hdrmapping.display.signalRange.invalid",
                                          "HDR mapping file is invalid",
                                         ValidationLevel.SHADOW
                  ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_SIGNALRANGE_NOTSUPPORTED("mediaValidation.hdrmapping.display.signalRange.notsupported",
                                          "HDR mapping file is invalid",
                                         ValidationLevel.ERROR
                 ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_SIGNALRANGE_MISMATCH("mediaValidation.hdrmapping.display.signalRange.mismatch",
                                          "HDR mapping file is invalid",
                                         ValidationLevel.ERROR
                     ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_ENCODING_MISSING("mediaValidation.hdrmapping.display.encoding.missing",
                                     "HDR mapping file is invalid",
                                     ValidationLevel.INFO
              ),
           /**
            * Keys are {value}.
            */
           HDR_MAPPING_DISPLAY_ENCODING_INVALID("mediaValidation.hdrmapping.display.encoding.invalid",
                                          "HDR mapping file contains a target display with an invalid encoding value of \"${value}\"",
                                         ValidationLevel.SHADOW
                  ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_ENCODING_NOTSUPPORTED("mediaValidation.hdrmapping.display.encoding.notsupported",
                                          "HDR mapping file is invalid",
                                         ValidationLevel.ERROR
                    ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_ENCODING_MISMATCH("mediaValidation.hdrmapping.display.encoding.mismatch",
                                          "HDR mapping file is invalid",
                                         ValidationLevel.ERROR
                     ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_WHITEPOINT_MISSING("mediaValidation.hdrmapping.display.whitePoint.missing",
                                     "HDR mapping file is invalid",
                                     ValidationLevel.INFO
              ),
           /**
            * Keys are {value}.
            */
           HDR_MAPPING_DISPLAY_WHITEPOINT_INVALID("mediaValidation.hdrmapping.display.whitePoint.invalid",
                                          "HDR mapping file contains a target display with an invalid white point value of \"${value}\"",
                                         ValidationLevel.SHADOW
                  ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_WHITEPOINT_NOTSUPPORTED("mediaValidation.hdrmapping.display.whitePoint.notsupported",
                                          "HDR mapping file is invalid",
                                         ValidationLevel.ERROR
                    ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_WHITEPOINT_MISMATCH("mediaValidation.hdrmapping.display.whitePoint.mismatch",
                                          "HDR mapping file is invalid",
                                         ValidationLevel.ERROR
                     ),


           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_MINBRIGHTNESS_MISSING("mediaValidation.hdrmapping.display.brightness.min.missing",
                                     "HDR mapping file is invalid",
                                     ValidationLevel.INFO
              ),
           /**
            * Keys are {value}.
            */
           HDR_MAPPING_DISPLAY_MINBRIGHTNESS_INVALID("mediaValidation.hdrmapping.display.brightness.min.invalid",
                                          "HDR mapping file contains a target display with an invalid minimum brightness value of \"${value}\"",
                                         ValidationLevel.SHADOW
                  ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_MINBRIGHTNESS_NOTSUPPORTED("mediaValidation.hdrmapping.display.brightness.min.notsupported",
                                           "HDR mapping file is invalid",
                                          ValidationLevel.ERROR
                     ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_MINBRIGHTNESS_MISMATCH("mediaValidation.hdrmapping.display.brightness.min.mismatch",
                                                     "HDR mapping file is invalid",
                                                    ValidationLevel.ERROR
                                ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_PEAKBRIGHTNESS_MISSING("mediaValidation.hdrmapping.display.brightness.peak.missing",
                                              "HDR mapping file is invalid",
                                              ValidationLevel.INFO
                       ),
           /**
            * Keys are {value}.
            */
           HDR_MAPPING_DISPLAY_PEAKBRIGHTNESS_INVALID("mediaValidation.hdrmapping.display.brightness.peak.invalid",
                                               "HDR mapping file contains a target display with an invalid peak brightness value of \"${value}\"",
                                              ValidationLevel.SHADOW
                       ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_PEAKBRIGHTNESS_NOTSUPPORTED("mediaValidation.hdrmapping.display.brightness.peak.notsupported",
                                                "HDR mapping file is invalid",
                                               ValidationLevel.ERROR
                               ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_PEAKBRIGHTNESS_MISMATCH("mediaValidation.hdrmapping.display.brightness.peak.mismatch",
                                                   "HDR mapping file is invalid",
                                                  ValidationLevel.ERROR
                             ),

           /**
            * Keys are {value}.
            */
           HDR_MAPPING_DISPLAY_GAMMA_INVALID("mediaValidation.hdrmapping.display.gamma.invalid",
                                "HDR mapping file contains a target display with an invalid gamma value of \"${value}\"",
                                ValidationLevel.ERROR
                  ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_GAMMA_NOTSUPPORTED("mediaValidation.hdrmapping.display.gamma.notsupported",
                                "HDR mapping file is invalid",
                                ValidationLevel.ERROR
                           ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_GAMMA_MISMATCH("mediaValidation.hdrmapping.display.brightness.gamma.mismatch",
                           "HDR mapping file is invalid",
                           ValidationLevel.ERROR
             ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_RED_PRIMARY_MISSING("mediaValidation.hdrmapping.display.primary.red.missing",
                                           "HDR mapping file is invalid",
                                           ValidationLevel.SHADOW
                     ),
           /**
            * Keys are {value}.
            */
           HDR_MAPPING_DISPLAY_RED_PRIMARY_INVALID("mediaValidation.hdrmapping.display.primary.red.invalid",
                                          "HDR mapping file contains a target display with an invalid red primary \"${value}\"",
                                          ValidationLevel.SHADOW
                                 ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_RED_PRIMARY_NOTSUPPORTED("mediaValidation.hdrmapping.display.primary.red.notsupported",
                                              "HDR mapping file is invalid",
                                              ValidationLevel.ERROR
                                      ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_RED_PRIMARY_MISMATCH("mediaValidation.hdrmapping.display.primary.red.mismatch",
                                 "HDR mapping file is invalid",
                                 ValidationLevel.ERROR
                                    ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_GREEN_PRIMARY_MISSING("mediaValidation.hdrmapping.display.primary.green.missing",
                                                "HDR mapping file is invalid",
                                                ValidationLevel.SHADOW
                                    ),
           /**
            * Keys are {value}.
            */
           HDR_MAPPING_DISPLAY_GREEN_PRIMARY_INVALID("mediaValidation.hdrmapping.display.primary.green.invalid",
                                               "HDR mapping file contains a target display with an invalid green primary \"${value}\"",
                                               ValidationLevel.SHADOW
                                  ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_GREEN_PRIMARY_NOTSUPPORTED("mediaValidation.hdrmapping.display.primary.green.notsupported",
                                               "HDR mapping file is invalid",
                                               ValidationLevel.ERROR
                                            ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_GREEN_PRIMARY_MISMATCH("mediaValidation.hdrmapping.display.primary.green.mismatch",
                                             "HDR mapping file is invalid",
                                             ValidationLevel.ERROR
                                    ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_BLUE_PRIMARY_MISSING("mediaValidation.hdrmapping.display.primary.blue.missing",
                                                "HDR mapping file is invalid",
                                                ValidationLevel.SHADOW
                                    ),
           /**
            * Keys are {value}.
            */
           HDR_MAPPING_DISPLAY_BLUE_PRIMARY_INVALID("mediaValidation.hdrmapping.display.primary.blue.invalid",
                                               "HDR mapping file contains a target display with an invalid blue primary \"${value}\"",
                                               ValidationLevel.SHADOW
                                  ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_BLUE_PRIMARY_NOTSUPPORTED("mediaValidation.hdrmapping.display.primary.blue.notsupported",
                                               "HDR mapping file is invalid",
                                               ValidationLevel.ERROR
                                  ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_DISPLAY_BLUE_PRIMARY_MISMATCH("mediaValidation.hdrmapping.display.primary.blue.mismatch",
                                 "HDR mapping file is invalid",
                                 ValidationLevel.ERROR
                                            ),
   /**
    * Number 7755 matches no category predicate.
    */
   HDR_MAPPING_VIDEOTRACK_MISSING(7755,
                                   "mediaValidation.hdrmapping.track.video.missing",
                                   "HDR mapping file is invalid",
                                   ValidationLevel.ERROR
                      ),
   /**
    * No placeholders; number 7756.
    */
   HDR_MAPPING_VIDEOTRACK_INVALID(7756,
                                  "mediaValidation.hdrmapping.track.video.invalid",
                                  "HDR mapping file is invalid",
                                  ValidationLevel.ERROR
                     ),
   /**
    * No placeholders; number 7757.
    */
   HDR_MAPPING_VIDEOTRACK_NOTSUPPORTED(7757,
                                           "mediaValidation.hdrmapping.track.video.notsupported",
                                           "HDR mapping file is invalid",
                                           ValidationLevel.ERROR
                               ),
   /**
    * Keys are {actualValue, expectedValue}.
    */
   HDR_MAPPING_VIDEO_DURATION_MISMATCH(7768,
                                   "mediaValidation.hdrmapping.track.video.duration.mismatch",
                                   "HDR mapping video track duration of ${actualValue} sec(s) does not conform to expected value of ${expectedValue} sec(s)",
                                   ValidationLevel.ERROR
                       ),
   /**
    * Unnumbered; keys are {actualValue, expectedValue}.
    */
   HDR_MAPPING_SMALLER_THAN_VIDEO_DURATION(
           "mediaValidation.hdrmapping.track.video.duration.smaller.mismatch",
           "HDR mapping video track duration of ${actualValue} sec(s) is smaller than expected value of ${expectedValue} sec(s)",
           ValidationLevel.ERROR
   ),
   /**
    * Same keys as the previous constant.
    */
   HDR_MAPPING_GREATER_THAN_VIDEO_DURATION(
        "mediaValidation.hdrmapping.track.video.duration.greater.mismatch",
        "HDR mapping video track duration of ${actualValue} sec(s) is greater than expected value of ${expectedValue} sec(s)",
        ValidationLevel.WARNING
    ),
   /**
    * No placeholders.
    */
   HDR_MAPPING_NO_100NIT_TARGET(
           "mediaValidation.hdrmapping.target.100.missing",
           "HDR mapping file is missing a display target with a 100 nit peak brightness value",
           ValidationLevel.SHADOW
    ),
   /**
    * No placeholders; the 400-600 range is literal.
    */
   HDR_MAPPING_NO_500NIT_TARGET(
           "mediaValidation.hdrmapping.target.500.missing",
           "HDR mapping file is missing a display target with a 400-600 nit peak brightness value",
           ValidationLevel.SHADOW
    ),
   /**
    * No placeholders.
    */
   HDR_MAPPING_NO_1000NIT_TARGET(
           "mediaValidation.hdrmapping.target.1000.missing",
           "HDR mapping file is missing a display target with a 1000 nit peak brightness value",
           ValidationLevel.SHADOW
    ),
   /**
    * No placeholders.
    */
   HDR_MAPPING_COLOR_ENCODING_BITDEPTH_MISSING("mediaValidation.hdrmapping.colorEncoding.bitDepth.missing",
                                              "HDR mapping file is invalid",
                                              ValidationLevel.INFO
                      ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_BITDEPTH_INVALID("mediaValidation.hdrmapping.colorEncoding.bitDepth.invalid",
                                                 "HDR mapping file is invalid",
                                                ValidationLevel.SHADOW
                         ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_BITDEPTH_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.bitDepth.notsupported",
                                                 "HDR mapping file is invalid",
                                                ValidationLevel.SHADOW
                                ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_COLORSPACE_MISSING("mediaValidation.hdrmapping.colorEncoding.colorSpace.missing",
                                             "HDR mapping file is invalid",
                                             ValidationLevel.INFO
                      ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_COLORSPACE_INVALID("mediaValidation.hdrmapping.colorEncoding.colorSpace.invalid",
                                                 "HDR mapping file is invalid",
                                                ValidationLevel.SHADOW
                         ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_COLORSPACE_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.colorSpace.notsupported",
                                                 "HDR mapping file is invalid",
                                                ValidationLevel.ERROR
                             ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_COLORSPACE_MISMATCH("mediaValidation.hdrmapping.colorEncoding.colorSpace.mismatch",
                                                 "HDR mapping file is invalid",
                                                ValidationLevel.ERROR
                             ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_CHROMAFORMAT_MISSING("mediaValidation.hdrmapping.colorEncoding.chromaFormat.missing",
                                             "HDR mapping file is invalid",
                                             ValidationLevel.INFO
                      ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_CHROMAFORMAT_INVALID("mediaValidation.hdrmapping.colorEncoding.chromaFormat.invalid",
                                                 "HDR mapping file is invalid",
                                                ValidationLevel.SHADOW
                         ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_CHROMAFORMAT_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.chromaFormat.notsupported",
                                                 "HDR mapping file is invalid",
                                                ValidationLevel.ERROR
                              ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_CHROMAFORMAT_MISMATCH("mediaValidation.hdrmapping.colorEncoding.chromaFormat.mismatch",
                                                 "HDR mapping file is invalid",
                                                ValidationLevel.ERROR
                             ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_SIGNALRANGE_MISSING("mediaValidation.hdrmapping.colorEncoding.signalRange.missing",
                                             "HDR mapping file is invalid",
                                             ValidationLevel.INFO
                      ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_SIGNALRANGE_INVALID("mediaValidation.hdrmapping.colorEncoding.signalRange.invalid",
                                                 "HDR mapping file is invalid",
                                                ValidationLevel.SHADOW
                         ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_SIGNALRANGE_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.signalRange.notsupported",
                                                 "HDR mapping file is invalid",
                                                ValidationLevel.ERROR
                          ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_SIGNALRANGE_MISMATCH("mediaValidation.hdrmapping.colorEncoding.signalRange.mismatch",
                                                 "HDR mapping file is invalid",
                                                ValidationLevel.ERROR
                             ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_ENCODING_MISSING("mediaValidation.hdrmapping.colorEncoding.encoding.missing",
                                             "HDR mapping file is invalid",
                                             ValidationLevel.INFO
                      ),
           /**
            * Keys are {value}.
            */
           HDR_MAPPING_COLOR_ENCODING_ENCODING_INVALID("mediaValidation.hdrmapping.colorEncoding.encoding.invalid",
                                                 "HDR mapping file contains a target display with an invalid encoding value of \"${value}\"",
                                                ValidationLevel.SHADOW
                         ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_ENCODING_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.encoding.notsupported",
                                                 "HDR mapping file is invalid",
                                                ValidationLevel.ERROR
                            ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_ENCODING_MISMATCH("mediaValidation.hdrmapping.colorEncoding.encoding.mismatch",
                                                 "HDR mapping file is invalid",
                                                ValidationLevel.ERROR
                             ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_WHITEPOINT_MISSING("mediaValidation.hdrmapping.colorEncoding.whitePoint.missing",
                                             "HDR mapping file is invalid",
                                             ValidationLevel.INFO
                      ),
           /**
            * Keys are {value}.
            */
           HDR_MAPPING_COLOR_ENCODING_WHITEPOINT_INVALID("mediaValidation.hdrmapping.colorEncoding.whitePoint.invalid",
                                                 "HDR mapping file contains a target display with an invalid white point value of \"${value}\"",
                                                ValidationLevel.SHADOW
                         ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_WHITEPOINT_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.whitePoint.notsupported",
                                                 "HDR mapping file is invalid",
                                                ValidationLevel.ERROR
                            ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_WHITEPOINT_MISMATCH("mediaValidation.hdrmapping.colorEncoding.whitePoint.mismatch",
                                                 "HDR mapping file is invalid",
                                                ValidationLevel.ERROR
                             ),


           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_MINBRIGHTNESS_MISSING("mediaValidation.hdrmapping.colorEncoding.brightness.min.missing",
                                             "HDR mapping file is invalid",
                                             ValidationLevel.INFO
                      ),
           /**
            * Keys are {value}.
            */
           HDR_MAPPING_COLOR_ENCODING_MINBRIGHTNESS_INVALID("mediaValidation.hdrmapping.colorEncoding.brightness.min.invalid",
                                                 "HDR mapping file contains a target display with an invalid minimum brightness value of \"${value}\"",
                                                ValidationLevel.SHADOW
                         ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_MINBRIGHTNESS_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.brightness.min.notsupported",
                                                  "HDR mapping file is invalid",
                                                 ValidationLevel.ERROR
                            ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_MINBRIGHTNESS_MISMATCH("mediaValidation.hdrmapping.colorEncoding.brightness.min.mismatch",
                                                            "HDR mapping file is invalid",
                                                           ValidationLevel.ERROR
                                       ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_PEAKBRIGHTNESS_MISSING("mediaValidation.hdrmapping.colorEncoding.brightness.peak.missing",
                                                     "HDR mapping file is invalid",
                                                     ValidationLevel.INFO
                              ),
           /**
            * Keys are {value}.
            */
           HDR_MAPPING_COLOR_ENCODING_PEAKBRIGHTNESS_INVALID("mediaValidation.hdrmapping.colorEncoding.brightness.peak.invalid",
                                                      "HDR mapping file contains a target display with an invalid peak brightness value of \"${value}\"",
                                                     ValidationLevel.SHADOW
                              ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_PEAKBRIGHTNESS_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.brightness.peak.notsupported",
                                                       "HDR mapping file is invalid",
                                                      ValidationLevel.ERROR
                                      ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_PEAKBRIGHTNESS_MISMATCH("mediaValidation.hdrmapping.colorEncoding.brightness.peak.mismatch",
                                                          "HDR mapping file is invalid",
                                                         ValidationLevel.ERROR
                                    ),

           /**
            * Keys are {value}.
            */
           HDR_MAPPING_COLOR_ENCODING_GAMMA_INVALID("mediaValidation.hdrmapping.colorEncoding.gamma.invalid",
                                       "HDR mapping file contains a target display with an invalid gamma value of \"${value}\"",
                                       ValidationLevel.ERROR
                         ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_GAMMA_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.gamma.notsupported",
                                       "HDR mapping file is invalid",
                                       ValidationLevel.ERROR
                                  ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_GAMMA_MISMATCH("mediaValidation.hdrmapping.colorEncoding.brightness.gamma.mismatch",
                                  "HDR mapping file is invalid",
                                  ValidationLevel.ERROR
                    ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_RED_PRIMARY_MISSING("mediaValidation.hdrmapping.colorEncoding.primary.red.missing",
                                                  "HDR mapping file is invalid",
                                                  ValidationLevel.SHADOW
                            ),
           /**
            * Keys are {value}.
            */
           HDR_MAPPING_COLOR_ENCODING_RED_PRIMARY_INVALID("mediaValidation.hdrmapping.colorEncoding.primary.red.invalid",
                                                 "HDR mapping file contains a target display with an invalid red primary \"${value}\"",
                                                 ValidationLevel.SHADOW
                                 ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_RED_PRIMARY_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.primary.red.notsupported",
                                                     "HDR mapping file is invalid",
                                                    ValidationLevel.ERROR
                                      ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_RED_PRIMARY_MISMATCH("mediaValidation.hdrmapping.colorEncoding.primary.red.mismatch",
                                        "HDR mapping file is invalid",
                                        ValidationLevel.ERROR
                                    ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_GREEN_PRIMARY_MISSING("mediaValidation.hdrmapping.colorEncoding.primary.green.missing",
                                                       "HDR mapping file is invalid",
                                                       ValidationLevel.SHADOW
                                    ),
           /**
            * Keys are {value}.
            */
           HDR_MAPPING_COLOR_ENCODING_GREEN_PRIMARY_INVALID("mediaValidation.hdrmapping.colorEncoding.primary.green.invalid",
                                                      "HDR mapping file contains a target display with an invalid green primary \"${value}\"",
                                                      ValidationLevel.SHADOW
                                  ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_GREEN_PRIMARY_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.primary.green.notsupported",
                                                      "HDR mapping file is invalid",
                                                      ValidationLevel.ERROR
                                      ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_GREEN_PRIMARY_MISMATCH("mediaValidation.hdrmapping.colorEncoding.primary.green.mismatch",
                                                    "HDR mapping file is invalid",
                                                    ValidationLevel.ERROR
                                    ),

           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_BLUE_PRIMARY_MISSING("mediaValidation.hdrmapping.colorEncoding.primary.blue.missing",
                                                       "HDR mapping file is invalid",
                                                       ValidationLevel.SHADOW
                                    ),
           /**
            * Keys are {value}.
            */
           HDR_MAPPING_COLOR_ENCODING_BLUE_PRIMARY_INVALID("mediaValidation.hdrmapping.colorEncoding.primary.blue.invalid",
                                                      "HDR mapping file contains a target display with an invalid blue primary \"${value}\"",
                                                      ValidationLevel.SHADOW
                                                    ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_BLUE_PRIMARY_NOTSUPPORTED("mediaValidation.hdrmapping.colorEncoding.primary.blue.notsupported",
                                                      "HDR mapping file is invalid",
                                                      ValidationLevel.ERROR
                                                     ),
           /**
            * No placeholders.
            */
           HDR_MAPPING_COLOR_ENCODING_BLUE_PRIMARY_MISMATCH("mediaValidation.hdrmapping.colorEncoding.primary.blue.mismatch",
                                       "HDR mapping file is invalid",
                                       ValidationLevel.ERROR
                        ),

    /**
     * No placeholders.
     */
    HDR_HDR10_METADATA_MISSING("mediaValidation.hdr10.metadata.missing",
                "For HDR10 sources, HDR10 metadata should be supplied. " +
                           "Please correct and resubmit.",
                ValidationLevel.ERROR
   ),

    /**
     * No placeholders.
     */
    HDR_HDR10_METADATA_DISPLAY_RED_PRIMARY_MISSING("mediaValidation.hdr10.metadata.display.primary.red.missing",
                                             "HDR10 metadata should include specification of the red primary for the " +
                                       "mastering display. " +
                                              "Please correct and resubmit.",
                                             ValidationLevel.ERROR
                            ),
           /**
            * Keys are {value}; the coordinate pairs are literal text.
            */
           HDR_HDR10_METADATA_DISPLAY_RED_PRIMARY_INVALID("mediaValidation.hdr10.metadata.display.primary.red.invalid",
                                           "HDR10 metadata red primary value (\"${value}\") is invalid:" +
                                                    " it should be either (0.6800, 0.3200) for P3 D65 source " +
                                                    "or (0.7080, 0.2920) for BT.2020 D65 source.",
                                           ValidationLevel.ERROR
                                    ),

           /**
            * No placeholders.
            */
           HDR_HDR10_METADATA_DISPLAY_GREEN_PRIMARY_MISSING("mediaValidation.hdr10.metadata.display.primary.green.missing",
                                                       "HDR10 metadata should include specification of the green primary for the mastering display. " +
                                                        "Please correct and resubmit.",
                                                       ValidationLevel.SHADOW
                                    ),
           /**
            * Keys are {value}.
            */
           HDR_HDR10_METADATA_DISPLAY_GREEN_PRIMARY_INVALID("mediaValidation.hdr10.metadata.display.primary.green.invalid",
                                                      "HDR10 metadata green primary value (\"${value}\") is invalid:" +
                                                       " it should be either (0.2650, 0.6900) for P3 D65 source " +
                                                       "or (0.1700, 0.7970) for BT.2020 D65 source.",
                                                      ValidationLevel.ERROR
                                    ),

           /**
            * No placeholders.
            */
           HDR_HDR10_METADATA_DISPLAY_BLUE_PRIMARY_MISSING("mediaValidation.hdr10.metadata.display.primary.blue.missing",
                                                       "HDR10 metadata should include specification of the blue primary for the mastering display. " +
                                                        "Please correct and resubmit.",
                                                       ValidationLevel.ERROR
                                    ),
           /**
            * Keys are {value}.
            */
           HDR_HDR10_METADATA_DISPLAY_BLUE_PRIMARY_INVALID("mediaValidation.hdr10.metadata.display.primary.blue.invalid",
                                                      "HDR10 metadata blue primary value (\"${value}\") is invalid:" +
                                                       " it should be either (0.1500, 0.0600) for P3 D65 source " +
                                                       "or (0.1310, 0.0460) for BT.2020 D65 source.",
                                                      ValidationLevel.ERROR
                                                    ),

           /**
            * No placeholders.
            */
           HDR_HDR10_METADATA_DISPLAY_WHITEPOINT_MISSING("mediaValidation.hdr10.metadata.whitepoint.missing",
                                      "HDR10 metadata should include specification of the whitePoint for the mastering " +
                                                "display. " +
                                                "Please correct and resubmit.",
                                       ValidationLevel.ERROR
                              ),
           /**
            * Keys are {value}.
            */
           HDR_HDR10_METADATA_DISPLAY_WHITEPOINT_INVALID("mediaValidation.hdr10.metadata.whitepoint.invalid",
                                       "HDR10 metadata blue primary value (\"${value}\") is invalid:" +
                                                " it should be (0.3127, 0.3290) for P3 D65 or BT.2020 D65 source.",
                                               ValidationLevel.ERROR
                                      ),

           /**
            * No placeholders.
            */
           HDR_HDR10_METADATA_DISPLAY_MAX_LUMINANCE_MISSING("mediaValidation.hdr10.metadata.max.luminance.missing",
                                      "HDR10 metadata should include specification of the max luminance for the mastering " +
                                      "display. " +
                                      "Please correct and resubmit.",
                                        ValidationLevel.ERROR
                                    ),
           /**
            * Keys are {value}.
            */
           HDR_HDR10_METADATA_DISPLAY_MAX_LUMINANCE_INVALID("mediaValidation.hdr10.metadata.max.luminance.invalid",
                                         "HDR10 metadata mastering display max luminance \"${value}\" is invalid:" +
                                         " it should be greater than or equal to 0.0.",
                                          ValidationLevel.ERROR
                            ),
           /**
            * No placeholders.
            */
           HDR_HDR10_METADATA_DISPLAY_MIN_LUMINANCE_MISSING("mediaValidation.hdr10.metadata.min.display.luminance.missing",
                                      "HDR10 metadata should include specification of the min luminance for the mastering " +
                                      "display. " +
                                       "Please correct and resubmit.",
                                       ValidationLevel.ERROR
                          ),
           /**
            * Keys are {value}.
            */
           HDR_HDR10_METADATA_DISPLAY_MIN_LUMINANCE_INVALID("mediaValidation.hdr10.metadata.min.display.luminance.invalid",
                                                  "HDR10 metadata mastering display min luminance \"${value}\" is invalid:" +
                                                   " it should be greater than or equal to 0.0.",
                                                   ValidationLevel.ERROR
                                     ),

           /**
            * No placeholders.
            */
           HDR_HDR10_METADATA_CONTENT_MAX_LIGHT_LEVEL_MISSING("mediaValidation.hdr10.metadata.max.content.lightlevel.missing",
                                                      "HDR10 metadata should include specification of the max content lightLevel for the mastering " +
                                                           "display. " +
                                                           "Please correct and resubmit.",
                                                    ValidationLevel.ERROR
                                  ),
           /**
            * Keys are {value}; the range 0 .. 65535 is literal.
            */
           HDR_HDR10_METADATA_CONTENT_MAX_LIGHT_LEVEL_INVALID("mediaValidation.hdr10.metadata.max.content.lightlevel.invalid",
                                              "HDR10 metadata mastering display max content lightLevel \"${value}\" is invalid:" +
                                               " valid range is 0 .. 65535.",
                                                   ValidationLevel.ERROR
                                    ),

           /**
            * No placeholders.
            */
           HDR_HDR10_METADATA_CONTENT_FRAME_AVG_LIGHT_LEVEL_MISSING("mediaValidation.hdr10.metadata.max.frameavg.lightlevel.missing",
                                                        "HDR10 metadata should include specification of the max frame " +
                                                           "average lightLevel for the mastering display. " +
                                                           "Please correct and resubmit.",
                                                    ValidationLevel.ERROR
                                  ),
           /**
            * Keys are {value}.
            */
           HDR_HDR10_METADATA_CONTENT_FRAME_AVG_LIGHT_LEVEL_INVALID("mediaValidation.hdr10.metadata.max.frameavg.lightlevel.invalid",
                                                    "HDR10 metadata mastering display max frame average lightLevel \"${value}\" is invalid:" +
                                                    " valid range is 0 .. 65535.",
                                                    ValidationLevel.ERROR
                                     ),

    /**
     * stereoVideoRole appears four times but is stored once, giving {stereoVideoFiles,
     * stereoVideoRole}.
     */
    STEREO_VIDEO_ROLE_MULTIPLE_FILES(
        "mediaValidation.stereo.video.files.multiple",
        "The package contains multiple ${stereoVideoRole} files. Remove all but one ${stereoVideoRole} file." +
        " To replace an existing ${stereoVideoRole} file, use a locale that matches the original asset's locale and set the " +
        "remove attribute. ${stereoVideoRole} files detected: ${stereoVideoFiles}",
        ValidationLevel.ERROR
    ),

    /**
     * Keys are {stereoVideoFiles, stereoVideoRole}.
     */
    STEREO_VIDEO_ROLE_MISSING(
           "mediaValidation.stereo.video.files.missing",
           "The package is missing left or the right source file. ${stereoVideoRole} files detected: ${stereoVideoFiles}",
           ValidationLevel.ERROR
    ),
    /**
     * Keys are {sourceFiles}.
     */
    STEREO_HDR_MAPPING_ROLE_MULTIPLE_FILES(
            "mediaValidation.hdrmapping.multiple",
            "The package contains multiple stereo_video.hdr.mapping files. Remove all but one source file. Source files detected: ${sourceFiles}",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    CAFF_MAGIC_MISSING(
            "mediaValidation.caff.magic.missing",
            "File does not begin with 'caff' magic bytes",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    CAFF_CHUNKS_MISSING(
            "mediaValidation.caff.chunks.missing",
            "There are no chunks in the file",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    CAFF_DESCRIPTION_MISSING(
            "mediaValidation.caff.description.missing",
            "Description chunk must be the first chunk or is missing",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    CAFF_DATA_MISSING(
            "mediaValidation.caff.data.missing",
            "Data chunk is missing",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    CAFF_PACKET_TABLE_MISSING(
            "mediaValidation.caff.packetTable.missing",
            "Packet table missing. It is needed for compressed formats",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {name, size}.
     */
    CAFF_CHUNK_SIZE_INVALID(
            "mediaValidation.caff.chunkSize.invalid",
            "Invalid chunk ${name} size ${size} ",
            ValidationLevel.ERROR
    ),

    /**
     * Keys sort to {available, name, needed}.
     */
    CAFF_CHUNK_TOOLARGE_INVALID(
            "mediaValidation.caff.chunkTooLarge.invalid",
            "Chunk ${name} extends beyond the end of the file. Needs ${needed} but there are only ${available} bytes ",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {available, offset}; the 12 bytes is literal.
     */
    CAFF_CHUNK_TOOSMALL_INVALID(
            "mediaValidation.caff.chunkTooSmall.invalid",
            "Not enough bytes to read chunk. Needs 12 bytes but there are only ${available} bytes at offset ${offset}",
            ValidationLevel.WARNING
    ),

    /**
     * No placeholders.
     */
    CAFF_FILE_VERSION_INVALID(
            "mediaValidation.caff.version.invalid",
            "CAF file version must not be 0.",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    CAFF_FLAGS_INVALID(
            "mediaValidation.caff.flags.invalid",
            "For CAF v1 files, flags must be set to 0.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {chunk}.
     */
    CAFF_MULTIPLE_CHUNKS_INVALID(
            "mediaValidation.caff.multipleChunks.invalid",
            "Found multiple ${chunk} chunks, but only one was expected",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    BWF_MAGIC_MISSING("mediaValidation.bwf.magic.missing",
            "File does not begin with 'RF64' or 'RIFF' magic bytes",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    BWF_CHUNKS_MISSING(
            "mediaValidation.bwf.chunks.missing",
            "There are no chunks in the file",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {chunkName}.
     */
    BWF_UNK_CHUCK_SIZE_INVALID(
            "mediaValidation.bwf.unknownchunksize.invalid",
            "The size of the last chunk is invalid. Chunk name: ${chunkName}",
            ValidationLevel.WARNING
    ),

    /**
     * No placeholders.
     */
    BWF_DS64CHUNK_LOCATION_INVALID(
            "mediaValidation.bwf.DS64chunklocation.invalid",
            "Need to see DataSize64Chunk before 'data' if its size is -1",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    BWF_DS64CHUNK_MISSING(
            "mediaValidation.bwf.DS64chunk.missing",
            "Riff size is -1 but there is no DataSize64Chunk",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    BWF_FORMAT_MISSING(
            "mediaValidation.bwf.format.missing",
            "Format chunk is missing",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    BWF_DATA_MISSING(
            "mediaValidation.bwf.data.missing",
            "Data chunk missing",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    BWF_DATA_INVALID(
            "mediaValidation.bwf.data.invalid",
            "Data chunk invalid",
            ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    BWF_DATA_MISMATCH(
                "mediaValidation.bwf.data.mismatch",
                "Audio data is incorrectly formatted",
                ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    BWF_CHNA_MISSING(
                    "mediaValidation.bwf.chna.missing",
                    "chna chunk missing",
                    ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    BWF_AXML_MISSING(
                    "mediaValidation.bwf.axml.missing",
                    "axml chunk missing",
                    ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    BWF_DBMD_MISSING(
                    "mediaValidation.bwf.dbmd.missing",
                    "dbmd chunk missing",
                    ValidationLevel.SHADOW
    ),

    /**
     * No placeholders.
     */
    BWF_ADM_AUDIOOBJ_MISSING(
                    "mediaValidation.bwf.audioobjmissing.missing",
                    "There are no audio objects in the timeline",
                    ValidationLevel.SHADOW
    ),

    /**
     * No placeholders.
     */
    BWF_ADM_AUDIOOBJ_TIME(
                    "mediaValidation.bwf.audioobjtime.missing",
                    "The audio objects do not describe a audio timeline",
                    ValidationLevel.SHADOW
    ),

    /**
     * No placeholders.
     */
    BWF_ADM_AUDIOOBJ_NONCONTINUOUS(
                    "mediaValidation.bwf.noncontinuous.invalid",
                    "The audio objects timeline is non-continuous",
                    ValidationLevel.SHADOW
    ),

    /**
     * No placeholders; the 128 limit is fixed text.
     */
    BWF_ADM_TRACKS_TOO_MANY(
                    "mediaValidation.bwf.tracktoomany.invalid",
                    "There are more than 128 tracks",
                    ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    BWF_ADM_AUDIO_TRACKS_MISSING(
                    "mediaValidation.bwf.audiotracksmissing.missing",
                    "There are no audio tracks in the timeline",
                    ValidationLevel.SHADOW
    ),

    /**
     * No placeholders.
     */
    BWF_ADM_AUDIO_PROGRAM_MISSING(
                    "mediaValidation.bwf.audioprogrammissing.missing",
                    "There are no audio programs in the timeline",
                    ValidationLevel.SHADOW
    ),

    /**
     * Keys are {id}.
     */
    BWF_ADM_AUDIO_CONTENT_MISSING(
                    "mediaValidation.bwf.audiocontentmissing.missing",
                    "Audio content not found for ${id}",
                    ValidationLevel.SHADOW
   ),

    /**
     * Keys are {id}.
     */
    BWF_ADM_AUDIO_OBJECT_MISSING(
                    "mediaValidation.bwf.audioobjectmissing.missing",
                    "Audio object not found for ${id}",
                    ValidationLevel.SHADOW
    ),

    /**
     * Keys are {id}.
     */
    BWF_ADM_AUDIO_PACK_FORMAT_MISSING(
                    "mediaValidation.bwf.audiopackformatmissing.missing",
                    "Audio pack format not found for ${id}",
                    ValidationLevel.SHADOW
    ),

    /**
     * Keys are {id}.
     */
    BWF_ADM_AUDIO_TRACK_UID_MISSING(
                    "mediaValidation.bwf.audiotrackuidmissing.missing",
                    "Audio track UID not found for ${id}",
                    ValidationLevel.SHADOW
    ),

    /**
     * Keys are {id}.
     */
    BWF_ADM_AUDIO_TRACK_FORMAT_MISSING(
                    "mediaValidation.bwf.audiotrackformatmissing.missing",
                    "Audio track format not found for ${id}",
                    ValidationLevel.SHADOW
   ),

    /**
     * Keys are {id}.
     */
    BWF_ADM_AUDIO_STREAM_FORMAT_MISSING(
                    "mediaValidation.bwf.audiostreamformatmissing.missing",
                    "Audio stream format not found for ${id}",
                    ValidationLevel.SHADOW
   ),

    /**
     * Keys are {id}.
     */
    BWF_ADM_AUDIO_CHANNEL_FORMAT_MISSING(
                    "mediaValidation.bwf.audiochannelformatmissing.missing",
                    "Audio channel format not found for ${id}",
                    ValidationLevel.SHADOW
   ),

    /**
     * Keys are {id}.
     */
    BWF_ADM_AUDIO_BLOCK_FORMAT_MISSING(
                    "mediaValidation.bwf.audioblockformatmissing.missing",
                    "Audio block format not found for ${id}",
                    ValidationLevel.SHADOW
    ),

    /**
     * Keys are {fileName}.
     */
    FLAC_CONTAINER_INCOMPATIBLE(
                    "mediaValidation.flac.container.invalid",
                    "The fLaC header identifying ${fileName} as a flac audio file was not found. Check your " +
                            "file format and if necessary re-encode and redeliver",
                    ValidationLevel.ERROR
    ),

    /**
     * Its key is reused by FLAC_AUDIODATA_MISSING further down, which wins the key lookup; keys
     * are {fileName}.
     */
    FLAC_AUDIO_DATA_MISSING(
                    "mediaValidation.flac.audiodata.missing",
                    "${fileName} is missing audio data.",
                    ValidationLevel.ERROR
   ),

    /**
     * Keys are {fileName}.
     */
    FLAC_PIC_TYPE_INVALID(
                    "mediaValidation.flac.picture.type.invalid",
                    "${fileName} contains an invalid image type. Valid image type ids for flac are in the " +
                            "range 0-20. Please adjust to align with one of the know image types. For more information " +
                            "refer to the flac format documentation",
                    ValidationLevel.ERROR
    ),

    /**
     * Keys sort to {fileName, reported, size}.
     */
    FLAC_META_SIZE_MISMATCH(
                    "mediaValidation.flac.meta.size.mismatch",
                    "${fileName} defines the metadata block size as ${reported}, but " +
                            "the actual size is ${size}. Adjust your file so the size reported matches the actual size.",
                    ValidationLevel.ERROR
   ),

    /**
     * Keys are {fileName, max, size, type}.
     */
    FLAC_META_SIZE_INVALID(
                    "mediaValidation.flac.meta.size.invalid",
                    "Size in bytes of metadata block of type ${type} exceeds maximum size. Block size: ${size}, " +
                            "Max size: ${max}. File: ${fileName}",
                    ValidationLevel.ERROR
    ),

    /**
     * Keys are {fileName, max, size}.
     */
    FLAC_PIC_SIZE_INVALID(
                    "mediaValidation.flac.picture.size.invalid",
                    "The size ${size} of the metadata block containing an embedded picture in " +
                            "${fileName} exceeds the maximum block size. Adjust your embedded image size so that this " +
                            "metadata block does not exceed ${max}",
                    ValidationLevel.ERROR
    ),

    /**
     * Keys are {fileName, sizeInBytes}.
     */
    FLAC_SEEK_TABLE_BLOCK_INVALID(
                    "mediaValidation.flac.seektable.block.invalid",
                    "The seek table block length defined in ${fileName} is invalid. The seek " +
                            "table block length must be a multiple of 18 bytes per seek point. " +
                            "Adjust the length from ${sizeInBytes} to a multiple of 18.",
                    ValidationLevel.ERROR
    ),

    /**
     * The only key is filename with a lower-case n, a different key from the fileName used by its
     * neighbours.
     */
    FLAC_BLOCK_SIZE_INVALID(
                    "mediaValidation.flac.blocksize.invalid",
                    "Block size could not be determined for ${filename}. Please re-encode and redeliver.",
                    ValidationLevel.ERROR
    ),

    /**
     * Keys are {fileName, minBlock}.
     */
    FLAC_MIN_BLOCK_SIZE_INVALID(
                    "mediaValidation.flac.minblocksize.invalid",
                    "${fileName} defines the minimum block size as ${minBlock}. Block size should" +
                            " fall between 16 and 65535 samples.",
                    ValidationLevel.ERROR
    ),

    /**
     * Keys are {fileName, maxBlock}.
     */
    FLAC_MAX_BLOCK_SIZE_INVALID(
                    "mediaValidation.flac.maxblocksize.invalid",
                    "${fileName} defines the max block size as ${maxBlock}. The block size " +
                            "should fall between 16 and 65535 samples. Adjust your encoder to " +
                            "use the correct block size, re-encode your audio and redeliver",
                    ValidationLevel.ERROR
   ),

    /**
     * Keys are {fileName, sampleRate, type}.
     */
    FLAC_SAMPLE_RATE_INVALID(
                    "mediaValidation.flac.samplerate.invalid",
                    "${fileName} contains an invalid sample rate (${sampleRate}) in ${type} metadata block.",
                    ValidationLevel.WARNING
   ),

   /**
    * Keys sort to {block, blockType, fileName}.
    */
   FLAC_BLOCK_TYPE_INVALID(
                    "mediaValidation.flac.blocktype.invalid",
                    "${fileName} contains an invalid block type. Adjust ${blockType} in " +
                            "the metadata header for ${block} to reflect a metadata type within the acceptable range " +
                            "of 0 to 6.",
                    ValidationLevel.ERROR
   ),

   /**
    * Keys are {channels, fileName}.
    */
   FLAC_CHANNEL_MAP_INVALID(
                    "mediaValidation.flac.channelmap.invalid",
                    "${fileName} contains ${channels} channels. FLAC only supports 1 to 8 channels.",
                    ValidationLevel.ERROR
   ),

   /**
    * Keys are {bitDepth, fileName}.
    */
   FLAC_BIT_DEPTH_INVALID(
                    "mediaValidation.flac.bitdepth.invalid",
                    "${fileName} contains an invalid bit depth of ${bitDepth}. FLAC supports a bit depth of " +
                            "4 to 32 bits per sample.",
                    ValidationLevel.ERROR
   ),

   /**
    * Keys are {fileName}.
    */
   FLAC_VARIABLE_BLOCK_SIZE(
                    "mediaValidation.flac.variable.blocksize.invalid",
                    "We don’t support variable block size right now. Re-encode ${fileName} with a fixed block size then redeliver.",
                    ValidationLevel.ERROR
   ),

   /**
    * Keys are {fileName, frameCount}; the bit string is literal.
    */
   FLAC_INVALID_SYNC_CODE(
                    "mediaValidation.flac.synccode.invalid",
                    "The sync code bit sequence in ${fileName} should be exactly: 11111111111110 " +
                            "in frame ${frameCount}. To solve the issue, re-encode and redeliver.",
                    ValidationLevel.ERROR
   ),

   /**
    * Keys are {fileName, frames}.
    */
   FLAC_INVALID_SYNC_CODE_RESERVED_BIT(
                    "mediaValidation.flac.reservedbit.invalid",
                    "The bit immediately following the sync code in ${fileName} must have a " +
                            "value of 0. Check the following frames and adjust accordingly: ${frames}.",
                    ValidationLevel.ERROR
   ),

   /**
    * Keys are {fileName, frameCount}.
    */
   FLAC_RESERVED_INVALID(
                    "mediaValidation.flac.reserved.invalid",
                    "Invalid use of a reserved value in frame ${frameCount}. File: ${fileName}",
                    ValidationLevel.ERROR
   ),

   /**
    * Keys are {fileName, frames}.
    */
   FLAC_INCONSISTENT_BLOCKING_STRATEGY(
                    "mediaValidation.flac.blockingstrategy.inconsistent",
                    "Audio frame(s) ${frames} show variations in blocking strategies which are " +
                            "not currently supported. Please re-encode ${fileName} to ensure the blocking strategy is the same across all audio frames",
                    ValidationLevel.ERROR
   ),

   /**
    * Keys are {fileName, strategy}.
    */
   FLAC_UNSUPPORTED_BLOCKING_STRATEGY(
                    "mediaValidation.flac.blockingstrategy.invalid",
                    "${strategy} is not a supported blocking strategy. Re-encode ${fileName} with a fixed block size then redeliver.",
                    ValidationLevel.ERROR
   ),

   /**
    * Keys are {fileName}.
    */
   FLAC_INVALID_SUBFRAME_HEADER_BIT(
                    "mediaValidation.flac.subframe.headerbit.invalid",
                    "In ${fileName}, the first bit in audio sub-frame headers should be 0 to " +
                            "prevents sync fooling. Re-encode or adjust your audio file accordingly",
                    ValidationLevel.ERROR
   ),

   /**
    * Keys are {fileName, frames}.
    */
   FLAC_INCONSISTENT_SAMPLE_RATE(
                    "mediaValidation.flac.samplerate.inconsistent",
                    "${fileName} contains a change in sample rate in the following frames: ${frames}. Adjust " +
                            "your encoder settings and re-encode your audio so the sample rate does not change mid-stream",
                    ValidationLevel.WARNING
    ),

    /**
     * Keys are {fileName}.
     */
    FLAC_INVALID_CUE_SHEET_LEAD_IN_SAMPLES(
                    "mediaValidation.flac.cuesheet.leadinsamples.invalid",
                    "All lead in samples in ${fileName} must be CD-quality audio.",
                    ValidationLevel.WARNING
  ),

   /**
    * Keys are {fileName}.
    */
   FLAC_CUE_SHEET_NO_TRACKS(
                    "mediaValidation.flac.cuesheet.notracks",
                    "${fileName} must contain at least one track.",
                    ValidationLevel.WARNING
    ),

    /**
     * Keys are {fileName}.
     */
    FLAC_CUE_SHEET_TOO_MANY_TRACKS(
                    "mediaValidation.flac.cuesheet.toomanytracks",
                    "${fileName} contains too many tracks. The number of tracks (including your lead out track) cannot exceed " +
                            "100.",
                    ValidationLevel.WARNING
    ),

    /**
     * Keys are {fileName, tracks}.
     */
    FLAC_CUE_SHEET_TRACK_NON_ZERO_RESERVED_BIT(
                    "mediaValidation.flac.cuesheet.track.nonzeroreservedbit",
                    "The following track numbers in ${fileName} contain one or more bits " +
                            "with a value of 1 inside a reserved block: ${tracks}. Adjust bit values or re-encode your " +
                            "audio so all bits in reserved blocks have a value of 0",
                    ValidationLevel.ERROR
    ),

    /**
     * Keys are {fileName, tracks}.
     */
    FLAC_CUE_SHEET_INDEX_NON_ZERO_RESERVED_BIT(
                    "mediaValidation.flac.cuesheet.index.nonzeroreservedbit",
                    "The track index on the following track numbers in ${fileName} contains " +
                            "one or more bits with a value of 1 inside a reserved block: ${tracks}. Adjust bit values or re-encode " +
                            "your audio so all the bits in reserved blocks have a value of 0",
                    ValidationLevel.ERROR
    ),

    /**
     * Keys are {fileName}; 588 is literal.
     */
    FLAC_CUE_SHEET_INVALID_TRACK_OFFSET(
                    "mediaValidation.flac.cuesheet.track.offset.invalid",
                    "Adjust all track offsets in ${fileName} to be a multiple of 588.",
                    ValidationLevel.WARNING
    ),

   /**
    * Keys are {fileName}.
    */
   FLAC_CUE_SHEET_INVALID_ZERO_TRACK(
                    "mediaValidation.flac.cuesheet.track.zero.invalid",
                    "${fileName} cannot include a track 0. Adjust the track numbers in your cue sheet.",
                    ValidationLevel.WARNING
    ),

    /**
     * Keys are {fileName}.
     */
    FLAC_CUE_SHEET_INVALID_NON_LEADOUT_TRACK(
                    "mediaValidation.flac.cuesheet.track.nonleadout.invalid",
                    "There’s an error in ${fileName}. For CD audio, cue sheet track numbers that are not " +
                            "leadout tracks must range from 1 to 99.",
                    ValidationLevel.WARNING
    ),

   /**
    * Keys are {fileName}.
    */
   FLAC_CUE_SHEET_UNINDEXED_NON_LEADOUT_TRACK(
                    "mediaValidation.flac.cuesheet.track.nonleadout.unindexed.invalid",
                    "${fileName} must contain at least one index point.",
                    ValidationLevel.WARNING
    ),

    /**
     * Keys are {fileName}.
     */
    FLAC_CUE_SHEET_LEADOUT_TRACK_INDEXED(
                    "mediaValidation.flac.cuesheet.track.leadout.indexed",
                    "In ${fileName}, the cue sheet lead out track cannot contain any index " +
                            "points. Adjust the track so that index points = 0.",
                    ValidationLevel.WARNING
    ),

    /**
     * Keys are {fileName}.
     */
    FLAC_CUE_SHEET_INVALID_LAST_TRACK(
                    "mediaValidation.flac.cuesheet.track.lasttracknumber.invalid",
                    "The last track in the cue sheet in ${fileName} must be labeled number 255.",
                    ValidationLevel.WARNING
    ),

    /**
     * Keys are {fileName}.
     */
    FLAC_CUE_SHEET_DUPLICATE_TRACKS(
                    "mediaValidation.flac.cuesheet.track.duplicates",
                    "Duplicate track numbers are not allowed in cue sheet. File: ${fileName}",
                    ValidationLevel.WARNING
    ),

   /**
    * Shares its key with the later FLAC_CUESHEET_INDEX_DUPLICATES, which valueOfStringCode returns
    * for that string.
    */
   FLAC_CUE_SHEET_DUPLICATE_INDEX_POINTS(
                    "mediaValidation.flac.cuesheet.index.duplicates",
                    "${fileName} contains a cue sheet with duplicate index points. Adjust " +
                            "index points for each track so that they’re all unique.",
                    ValidationLevel.WARNING
    ),

    /**
     * Keys are {fileName}.
     */
    FLAC_CUE_SHEET_INVALID_FIRST_INDEX_POINT(
                    "mediaValidation.flac.cuesheet.firstindex.invalid",
                    "The first index point in the track in ${fileName} must have an index of " +
                            "either 0 or 1.",
                    ValidationLevel.WARNING
    ),

   /**
    * Keys are {fileName}.
    */
   FLAC_CUE_SHEET_INVALID_INDEX_INCREMENT(
                    "mediaValidation.flac.cuesheet.index.increment.invalid",
                    "In ${fileName}, all index points in the cue sheet track must be " +
                            "sequential. Re-encode your file so that all index points increase by 1",
                    ValidationLevel.WARNING
    ),

   /**
    * Keys are {fileName}.
    */
   FLAC_NON_UNIQUE_SEEK_POINTS(
                    "mediaValidation.flac.seektable.seekpoints.nonunique",
                    "All seek points in a table must have unique sample numbers. ${fileName} " +
                            "contains duplicate samples numbers.",
                    ValidationLevel.WARNING
    ),

    /**
     * Keys are {fileName}.
     */
    FLAC_INVALID_SEEK_POINTS_ORDERING(
                    "mediaValidation.flac.seektable.seekpoints.order",
                    "Adjust the seek points in ${fileName} so they’re in ascending numerical order.",
                    ValidationLevel.WARNING
    ),

    /**
     * Keys are {fileName}.
     */
    FLAC_MISPLACED_PLACEHOLDER_POINTS(
                    "mediaValidation.flac.seektable.placeholderpoints.misplaced",
                    "Adjust the placeholder points in ${fileName} so they occur at the end of the seek table.",
                    ValidationLevel.WARNING
    ),

    /**
     * Keys are {fileName, frameCount}.
     */
    FLAC_INVALID_LPC_PRECISION(
                    "mediaValidation.flac.lpc.precision.invalid",
                    "${fileName} contains an invalid Linear Predictor Coefficient for frame " +
                            "${frameCount}. Please re-encode your audio and redeliver",
                    ValidationLevel.WARNING
   ),

    /**
     * Keys are {fileName, frameCount}.
     */
    FLAC_INVALID_RESIDUAL_TYPE(
                    "mediaValidation.flac.residualtype.invalid",
                    "For residual type, types 2 and 3 are reserved and should not be used. " +
                            "${fileName} defines a reserved value for residual type in frame ${frameCount}. To solve " +
                            "the issue, re-encode and redeliver.",
                    ValidationLevel.WARNING
    ),

    /**
     * Keys are {fileName}.
     */
    FLAC_STREAMINFO_MISSING(
                    "mediaValidation.flac.streaminfo.missing",
                    "STREAMINFO metadata block is missing in file ${fileName}",
                    ValidationLevel.ERROR
    ),

    /**
     * Keys are {fileName, frameCount}.
     */
    FLAC_FRAME_SAMPLERATE_INVALID(
                    "mediaValidation.flac.frame.samplerate.invalid",
                    "Invalid sample rate in frame ${frameCount}. File: ${fileName}",
                    ValidationLevel.ERROR
   ),

    /**
     * Keys are {fileName, frameCount}.
     */
    FLAC_FRAME_CHANNELMAP_INVALID(
                    "mediaValidation.flac.frame.channelmap.invalid",
                    "Invalid channel assignment in frame ${frameCount}: " +
                            "number of channels doesn't match the number of channels declared in STREAMINFO. File: ${fileName}",
                    ValidationLevel.ERROR
   ),

   /**
    * Keys are {fileName, frameCount}.
    */
   FLAC_FRAME_HEADER_CRC_FAILED(
                    "mediaValidation.flac.frame.header.crc.failed",
                    "Frame header CRC check failed for frame ${frameCount}. File: ${fileName}",
                    ValidationLevel.ERROR
   ),

   /**
    * Keys are {fileName, frameCount}.
    */
   FLAC_FRAME_CRC_FAILED(
                    "mediaValidation.flac.frame.crc.failed",
                    "Frame CRC check failed for frame ${frameCount}. File: ${fileName}",
                    ValidationLevel.ERROR
   ),

   /**
    * Keys are {fileName, frameCount}.
    */
   FLAC_FRAME_SFNUM_INVALID(
                    "mediaValidation.flac.frame.sfnum.invalid",
                    "Invalid UTF-8 sequence of sample/frame number in frame ${frameCount}. File: ${fileName}.",
                    ValidationLevel.ERROR
    ),

    /**
     * Later holder of key mediaValidation.flac.audiodata.missing, so codeLookup maps that string
     * here.
     */
    FLAC_AUDIODATA_MISSING(
                    "mediaValidation.flac.audiodata.missing",
                    "${fileName} is missing audio data.",
                    ValidationLevel.ERROR
   ),

   /**
    * Later holder of key mediaValidation.flac.cuesheet.index.duplicates.
    */
   FLAC_CUESHEET_INDEX_DUPLICATES(
                    "mediaValidation.flac.cuesheet.index.duplicates",
                    "Duplicate index points for a track are not allowed in a cue sheet. File: ${fileName}",
                    ValidationLevel.ERROR
    ),

    /**
     * No placeholders.
     */
    DATA_INCOMPLETE(  "mediaValidation.data.incomplete",
            "Unexpected end of the data stream.",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {error}.
     */
    IO_ERROR(  "mediaValidation.io.error",
            "I/O error: ${error}",
            ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    UHD_SOURCE_NOT_PROGRESSIVE(
            "mediaValidation.uhdSource.progressive.mismatch",
            "UDH/4K source should be progressive. " +
                    "Please correct and resubmit.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {id, kind}.
     */
    ADM_ID_INVALID(  "mediaValidation.adm.id.invalid",
            "Invalid id for ${kind}:${id}",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {name}.
     */
    ADM_ID_MISSING(  "mediaValidation.adm.id.missing",
            "Invalid id for ${name}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {id}.
     */
    ADM_NAME_MISSING(  "mediaValidation.adm.name.missing",
            "Invalid id for ${id}",
            ValidationLevel.SHADOW
    ),

    /**
     * Keys are {id, typedef}.
     */
    ADM_TYPEDEFINITION_INVALID(  "mediaValidation.adm.typedefinition.invalid",
            "Invalid typedefinition for ${id}:${typedef}",
            ValidationLevel.SHADOW
    ),

    /**
     * Keys are {id, typelabel}.
     */
    ADM_TYPELABEL_INVALID(  "mediaValidation.adm.typelabel.invalid",
            "Invalid typelabel for ${id}:${typelabel}",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {id}.
     */
    ADM_TYPEDEFINITION_MISSING(  "mediaValidation.adm.typedefinition.missing",
            "Invalid typedefinition for ${id}",
            ValidationLevel.SHADOW
    ),

    /**
     * Keys are {id}.
     */
    ADM_TYPELABEL_MISSING(
            "mediaValidation.adm.typelabel.missing",
            "Invalid typelabel for ${id}",
            ValidationLevel.SHADOW
    ),

    /**
     * Keys sort to {id, typedef, typelabel}.
     */
    ADM_TYPEDEFINITION_MISSMATCH(
            "mediaValidation.adm.typedefandlabel.mismatch",
            "Mismatch between typedefinition and typelabel for ${id}:${typedef},${typelabel}",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {id, typelabel}.
     */
    ADM_TYPELABEL_MISMATCH(
            "mediaValidation.adm.typelabel.mismatch",
            "Mismatch between typelabel and object id for ${id}:${typelabel}",
            ValidationLevel.WARNING
    ),

    /**
     * Keys are {linelocation, schemaerror}.
     */
    LYRICS_SCHEMA_INVALID(
            "mediaValidation.lyrics.schema.invalid",
            "The lyrics document fails schema validation at line: ${linelocation} with error: ${schemaerror}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {timecode}.
     */
    LYRICS_TIMECODE_INVALID(
            "mediaValidation.lyrics.timecode.invalid",
            "In lyrics file, the timecode ${timecode} is invalid",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {timecode, timecodebegin}.
     */
    LYRICS_TIMECODE_INVALID_AFTER(
            "mediaValidation.lyrics.schema.invalid.shouldBeAfter",
            "In lyrics file, the timcode ${timecode} should be after the timecode ${timecodebegin}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {timecode, timecodeend}.
     */
    LYRICS_TIMECODE_INVALID_BEFORE(
            "mediaValidation.lyrics.schema.invalid.shouldBeBefore",
            "In lyrics file, the timcode ${timecode} should be before the timecode ${timecodeend}",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {timecode}.
     */
    LYRICS_DURATION_BEYOND_DURATION_SONG(
            "mediaValidation.lyrics.duration.beyondDurationOfSong",
            "The lyrics duration ${timecode} is beyond the duration of song",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {timecode}.
     */
    LYRICS_TIMECODE_BEYOND_DURATION_SONG(
            "mediaValidation.lyrics.timecode.beyondDurationOfSong",
            "The lyrics timecode ${timecode} is beyond the duration of song",
            ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    LYRICS_AGENT_MORE_THAN_ONE_LEVEL(
            "mediaValidation.lyrics.agent.definedInMoreThanOneLevel",
            "The agent attribute can be specified in only one level",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {agentid}.
     */
    LYRICS_AGENT_OVERLAP_TIME(
            "mediaValidation.lyrics.agent.overlapTime",
            "The agent ${agentid} is specified in lyrics elements that overlap in time",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {actorId, entityId}.
     */
    TIMED_METADATA_CHARACTER_ACTOR_DOES_NOT_EXIST(
            "mediaValidation.timedmetadata.character.actorDoesNotExist",
            "In the timed metadata document, the character entity ${entityId} references an actor with id ${actorId} that does not exist",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {actorId, entityId}.
     */
    TIMED_METADATA_CHARACTER_ACTOR_IS_NOT_A_PERSON(
            "mediaValidation.timedmetadata.character.actorIsNotAPerson",
            "In the timed metadata document, the character entity ${entityId} references an actor with id ${actorId} that is not a person entity",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {actorId, entityId}.
     */
    TIMED_METADATA_CHARACTER_ACTOR_LISTED_MORE_THAN_ONCE(
            "mediaValidation.timedmetadata.character.actorListedMoreThanOnce",
            "In the timed metadata document, the character entity ${entityId} references an actor with id ${actorId} more than once",
            ValidationLevel.WARNING
    ),
    /**
     * Keys are {entityId}.
     */
    TIMED_METADATA_ENTITY_HAS_NO_OCCURRENCES(
            "mediaValidation.timedmetadata.entity.noOccurrences",
            "In the timed metadata document, the entity ${entityId} has no defined occurrences",
            ValidationLevel.WARNING
    ),
    /**
     * Keys sort to {dataFileRole, entityId, filename}.
     */
    TIMED_METADATA_MEDIA_NOT_FOUND(
            "mediaValidation.timedmetadata.media.notFound",
            "In the timed metadata document, the media entity ${entityId} references filename ${filename} with role ${dataFileRole} that does not exist",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {entityId, occurrencesId}.
     */
    TIMED_METADATA_OCCURRENCES_ENTITY_LISTED_MORE_THAN_ONCE(
            "mediaValidation.timedmetadata.occurrences.entityListedMoreThanOnce",
            "In the timed metadata document, the occurrences object with id ${occurrencesId} references an entity with id ${entityId} more than once",
            ValidationLevel.WARNING
    ),
    /**
     * Keys are {occurrencesId}.
     */
    TIMED_METADATA_OCCURRENCES_MUST_HAVE_EITHER_ENTITIES_OR_EVENT_TYPE(
            "mediaValidation.timedmetadata.occurrences.mustHaveEitherEntitiesOrEventType",
            "In the timed metadata document, the occurrences object with id ${occurrencesId} must have either entities or an eventType",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {entityId, occurrencesId}.
     */
    TIMED_METADATA_OCCURRENCES_ENTITY_NOT_DEFINED(
            "mediaValidation.timedmetadata.occurrences.entityNotDefined",
            "In the timed metadata document, the occurrences object with id ${occurrencesId} references an entity with id ${entityId} that is not defined",
            ValidationLevel.ERROR
    ),
    /**
     * Keys sort to {eventType, occurrencesId, videoType}.
     */
    TIMED_METADATA_OCCURRENCES_EVENT_TYPE_UNKNOWN(
            "mediaValidation.timedmetadata.occurrences.eventTypeUnknown",
            "In the timed metadata document, the occurrences object with id ${occurrencesId} references event type '${eventType}' that is unknown for videos of type '${videoType}'",
            ValidationLevel.ERROR
    ),
    /**
     * Keys sort to {end1, end2, occurrencesId, start1, start2}.
     */
    TIMED_METADATA_OCCURRENCES_OVERLAPPING_TIMES(
            "mediaValidation.timedmetadata.occurrences.overlappingTimes",
            "In the timed metadata document, the occurrences object with id ${occurrencesId} has time intervals that overlap: ${start1}-${end1} overlaps with ${start2}-${end2}",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {occurrencesId1, occurrencesId2}.
     */
    TIMED_METADATA_OCCURRENCES_SHARE_ENTITY_PAYLOAD(
            "mediaValidation.timedmetadata.occurrences.entityPayloadShared",
            "In the timed metadata document, the occurrences objects with ids ${occurrencesId1} and ${occurrencesId2} reference the same set of entities",
            ValidationLevel.WARNING
    ),
    /**
     * Keys are {adamId, entityId}.
     */
    TIMED_METADATA_PERSON_ADAMID_INVALID(
            "mediaValidation.timedmetadata.person.adamId.invalid",
            "In the timed metadata document, the person entity ${entityId} references adamId ${adamId} that does not exist",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {entityId}.
     */
    TIMED_METADATA_PERSON_HAS_TOO_MANY_REFS(
            "mediaValidation.timedmetadata.tooManyRefs",
            "In the timed metadata document, the person entity ${entityId} must have at most one of appleId, umcReference, or isniReference",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {entityId, otherEntityId}.
     */
    TIMED_METADATA_PERSON_REF_IN_MULTIPLE_ENTITIES(
            "mediaValidation.timedmetadata.person.refInMultipleEntities",
            "In the timed metadata document, the person entity ${entityId} references adamId/umcReference/isniReference that is also referenced by another entity with id ${otherEntityId}",
            ValidationLevel.ERROR
    ),
    /**
     * No placeholders.
     */
    TIMED_METADATA_SCHEMA_INVALID(
            "mediaValidation.timedmetadata.schema.invalid",
            "The timed metadata document fails schema validation.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {adamId, entityId, otherEntityId}.
     */
    TIMED_METADATA_SONG_ADAMID_IN_MULTIPLE_ENTITIES(
            "mediaValidation.timedmetadata.song.adamId.inMultipleEntities",
            "In the timed metadata document, the song entity ${entityId} references adamId ${adamId} that is also referenced by another entity with id ${otherEntityId}",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {adamId, entityId}.
     */
    TIMED_METADATA_SONG_ADAMID_INVALID(
            "mediaValidation.timedmetadata.song.adamId.invalid",
            "In the timed metadata document, the song entity ${entityId} references adamId ${adamId} that does not exist",
            ValidationLevel.ERROR
    ),
    /**
     * Keys sort to {frameValue, location, timecodeValue}.
     */
    TIMED_METADATA_TIMECODE_AND_FRAME_BOTH_DEFINED(
            "mediaValidation.timedmetadata.timecode.value.frameAndTimecode",
            "In the timed metadata document, for ${location} you can only specify a timecode " +
                    "(${timecodeValue}) or a frame (${frameValue}) but not both. ",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {timecodeFormat}.
     */
    TIMED_METADATA_TIMECODE_FORMAT_INVALID(
            "mediaValidation.timedmetadata.timecode.format.invalid",
            "In the timed metadata document, the timecode format '${timecodeFormat}' is not supported",
            ValidationLevel.ERROR
    ),
    /**
     * Keys sort to {exceptionMessage, location, timecodeValue}.
     */
    TIMED_METADATA_TIMECODE_VALUE_INVALID(
            "mediaValidation.timedmetadata.timecode.value.invalid",
            "In the timed metadata document, the timecode value '${timecodeValue}' for ${location} is invalid: ${exceptionMessage}",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {occurrencesId}.
     */
    TIMED_METADATA_INVALID_PAYLOAD(
            "mediaValidation.timedmetadata.occurrences.payload.invalid",
            "In the timed metadata document, the occurrences object with id ${occurrencesId} has an invalid payload",
            ValidationLevel.ERROR
    ),

    /**
     * Keys are {details}.
     */
    DOLBYVISION_RPU_INVALID(
            "mediaValidation.rpu.invalid",
            "Cannot find valid DolbyVision RPU. ${details}",
            ValidationLevel.WARNING
    ),
    /**
     * Keys are {details}.
     */
    AC3_DIALNORM_INVALID(
            "mediaValidation.ac3.dialnorm.invalid",
            "Cannot parse dialnorm in AC-3 bitstream. ${details}",
            ValidationLevel.WARNING
    ),
    /**
     * Keys are {details}.
     */
    EC3_DIALNORM_INVALID(
            "mediaValidation.ec3.dialnorm.invalid",
            "Cannot dialnorm in EC-3 bitstream. ${details}",
            ValidationLevel.WARNING
    ),
    /**
     * Keys are {dataFormat}.
     */
    METADATA_NOT_MEBX(
            "mediaValidation.mebx.mismatch",
            "Found a metadata track with ${dataFormat} data format (expected mebx).",
            ValidationLevel.WARNING
    ),
    /**
     * No placeholders.
     */
    MEBX_KEYS_MISSING(
            "mediaValidation.mebx.keys.missing",
            "Found a mebx track without a keys atom",
            ValidationLevel.WARNING
    ),
    /**
     * Keys are {namespace}.
     */
    MEBX_UNKNOWN_NAMESPACE(
            "mediaValidation.mebx.key.namespace.unknown",
            "Found a mebx track with unknown data type namespace: ${namespace}",
            ValidationLevel.WARNING
    ),
    /**
     * Keys are {details}.
     */
    HDR10PLUS_SEI_INVALID(
        "mediaValidation.hdr10plus.sei.invalid",
        "Invalid HDR10+ SEI payload: ${details}",
        ValidationLevel.WARNING
    ),
    /**
     * Keys are {details}.
     */
    HDR10PLUS_SAMPLES_MISSING(
        "mediaValidation.hdr10plus.samples.missing",
        "Missing HDR10+ samples: ${details}",
        ValidationLevel.ERROR
    ),

    /**
     * Keys are {details}.
     */
    CLOSEDCAPTIONS_SEI_INVALID(
            "mediaValidation.closedCaptions.sei.invalid",
            "Invalid Closed-Captions SEI payload: ${details}",
            ValidationLevel.WARNING
    ),
    /**
     * No placeholders.
     */
    TIMECODE_DURATION_MISSING(
            "mediaValidation.timecode.duration.missing.invalid",
            "All timecode should have a duration",
            ValidationLevel.WARNING
    ),

    /**
     * Keys sort to {object, property, requiredProperties}; the backticks are literal.
     */
    STEREO_PARALLAX_METADATA_REQUIRED_PRROPERTY_MISSING(
            "mediaValidation.stereo.parallaxMetadata.requiredProperty.missing",
            "Required property(ies) `${property}` are missing for `${object}`. Required properties: ${requiredProperties}.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys sort to {max, min, property, value}.
     */
    STEREO_PARALLAX_METADATA_VALUE_INVALID(
            "mediaValidation.stereo.value.invalid",
            "Invalid value `${value}` of property `${property}`. Must be in range: min = ${min}, max = ${max}.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {enumValue, property, supportedEnumValues}.
     */
    STEREO_PARALLAX_METADATA_ENUM_NOTSUPPORTED(
            "mediaValidation.stereo.enum.notsupported",
            "Property `${property}` does not support enum value `${enumValue}`. Supported enum values: ${supportedEnumValues}.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {object, property, supportedProperties}.
     */
    STEREO_PARALLAX_METADATA_PRROPERTY_UNSUPPORTED(
            "mediaValidation.stereo.property.notsupported",
            "Additional property(ies) `${property}` for `${object}` are not supported. Supported properties: ${supportedProperties}.",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {property, type, value}.
     */
    STEREO_PARALLAX_METADATA_TYPE_UNSUPPORTED(
            "mediaValidation.stereo.type.notsupported",
            "Property `${property}` does not support value `${value}`. Should be in type ${type}",
            ValidationLevel.ERROR
    ),
    /**
     * Keys sort to {object, properties, properties0, properties1}; each name sorts before its
     * longer extensions.
     */
    STEREO_PARALLAX_METADATA_ONE_OF_PROPERTIES(
            "mediaValidation.stereo.properties.mismatch",
            "One of properties `${properties0}` or `${properties1}` is needed for object `${object}`. Current properties: ${properties}",
            ValidationLevel.ERROR
    ),
    /**
     * Keys are {object, rule}.
     */
    STEREO_PARALLAX_METADATA_ADDITIONAL_RULES(
            "mediaValidation.stereo.additionalRule.mismatch",
            "`${rule}`. Object: `${object}`.",
            ValidationLevel.ERROR
    ),
    /**
     * The last constant; keys are {optionalProperties}, and the semicolon after it ends the
     * constant list.
     */
    PFRM_METADATA_OPTIONAL_PRROPERTY_INCONSISTENT(
            "mediaValidation.pfrmMetadata.inconsistentProperties.invalid",
            "Optional property(ies) `${optionalProperties}` are inconsistent(They should appear at the same time (or not) in the same masks).",
            ValidationLevel.ERROR
    );

    // An option attached to a code; given without a value, the option is set to Boolean.TRUE
    private static class OptionValue {
        /**
         * The option this pair sets; it becomes the key in the constant's EnumMap.
         */
        @Nonnull
        public final Option option;
        /**
         * The option's value; toOptionMap copies it unchanged into the constant's map.
         */
        @Nonnull
        public final Object value;

        /**
         * Setting the flag alone makes both hasOption and getOption(option, Boolean.class) report
         * it as TRUE.
         */
        OptionValue(@Nonnull Option option) {
            // Delegates so the single-argument form and the explicit form fill the same two
            // fields.
            this(option, Boolean.TRUE);
        }

        /**
         * Used for conformanceNames, whose value is a list of profile names that the static block
         * reads back as a Collection.
         */
        OptionValue(@Nonnull Option option, @Nonnull Object value) {
            // Stores the option key.
            this.option = option;
            // Stores the value as given, without copying it.
            this.value = value;
        }
    }

    /**
     * Names the extra settings a constant can carry: grandfatherable is a Boolean flag,
     * conformanceNames holds a Collection of profile names indexed by the static block, and
     * messageTemplateKeys holds the Set of placeholder names.
     */
    public enum Option {
        /**
         * Given without a value, so constants that set it hold Boolean.TRUE.
         */
        grandfatherable,
        /**
         * Read with getOption(…, Collection.class) in the static block; a value of another type
         * would throw there.
         */
        conformanceNames,
        /**
         * Filled by each constructor from getKeys unless a caller already supplied it, so every
         * constant ends up with this option.
         */
        messageTemplateKeys
    }
    /**
     * Suffixes for valueOfStringCodeWithPrefix; for example "mediaValidation.audio.codec" plus
     * MISSING looks up AUDIO_CODEC_MISSING.
     */
    @Nonnull public static final String MISSING = ".missing";
    /**
     * With the prefix "mediaValidation.video.colorSpace", this suffix resolves to
     * VIDEO_COLORSPACE_INVALID.
     */
    @Nonnull public static final String INVALID = ".invalid";
    /**
     * With the prefix "mediaValidation.audio.sampleRate", this suffix resolves to
     * AUDIO_SAMPLERATE_MISMATCH.
     */
    @Nonnull public static final String MISMATCH = ".mismatch";
    /**
     * With the prefix "mediaValidation.hdrmapping.version", this suffix resolves to
     * HDR_MAPPING_VERSION_NOTSUPPORTED.
     */
    @Nonnull public static final String NOTSUPPORTED = ".notsupported";
    /**
     * With the prefix "mediaValidation.mpeg2.packetStartCode", this suffix resolves to
     * MPEG2_FAILED_TO_FIND_PACKET_START_CODE.
     */
    @Nonnull public static final String NOT_FOUND = ".notFound";
    /**
     * With the prefix "mediaValidation.audio.codec", this suffix resolves to AUDIO_CODEC_UNKNOWN.
     */
    @Nonnull public static final String UNKNOWN = ".unknown";


    /**
     * Returned by both getDefaultLevel and getDefaultMediaNotificationLevel.
     */
    @Nonnull private final ValidationLevel defaultLevel;
    /**
     * Either given explicitly or, for main-constructor codes passed 0, set to 10000 plus the
     * ordinal; the range predicates and numberLookup depend on it.
     */
    private final int errorNumber;
    /**
     * Dotted key whose long name serves as the string code and as a codeLookup key.
     */
    @Nonnull private final DottedString validationCode;
    /**
     * Template scanned by getKeys; its ${...} names become the messageTemplateKeys option.
     */
    @Nonnull private final String defaultMessage;
    /**
     * Null when a constructor was given no provider text; it is never scanned for keys.
     */
    @Nullable private final String providerMessage;
    /**
     * Either the validation code's long name, a fixed prefix plus the name, or an explicit string,
     * depending on the constructor.
     */
    @Nonnull private final String propertyName;
    /**
     * One EnumMap per constant, built by toOptionMap and then extended with messageTemplateKeys.
     */
    @Nonnull private final EnumMap<Option, Object> options;




    /**
     * Holds two entries per constant, its key string and its decimal number as a string, so "101"
     * and "mediaValidation.image.dimensions.tooSmall" both find IMG_DIMENSIONS_TOO_SMALL.
     */
    @Nonnull private final static Map<String, MediaValidationCode> codeLookup = new HashMap<String, MediaValidationCode>();
    /**
     * Integer index used by forCodeNumber and valueOfIntegerCode; where numbers repeat, it holds
     * the constant declared last.
     */
    @Nonnull private final static Map<Integer, MediaValidationCode> numberLookup = new HashMap<Integer, MediaValidationCode>();
    /**
     * Maps each conformance profile name to its constant, so valueOfConformanceProfile("testMono")
     * returns AUDIO_CHLABEL_INVALID.
     */
    @Nonnull private final static Map<String, MediaValidationCode> conformaceNameLookup = new HashMap<String, MediaValidationCode>();

    static {
        // Runs after every constant and the three maps above exist; constructors cannot use these
        // maps, because enum constants are built before static fields are initialized.
        for (MediaValidationCode code : values()) {
            // put overwrites, so when two constants share a key string the one declared later is
            // the one returned.
            codeLookup.put(code.getValidationCode(), code);
            // Adds the decimal form, so a numeric string also works with valueOfStringCode; a
            // derived number such as 10014 is stored as "10014".
            codeLookup.put(Integer.toString(code.getCodeNumber()), code);
            // Boxed integer key; a repeated number such as 231 ends up mapped to
            // MOV_CONTAINER_NO_MVHD, the later of its two users.
            numberLookup.put(code.getCodeNumber(), code);
            // Returns null for constants without the option; a value that is not a Collection
            // would throw ClassCastException here and stop the enum from initializing.
            Collection<String> conformanceNames = code.getOption(Option.conformanceNames, Collection.class);
            // Only AUDIO_CHMAP_INVALID, AUDIO_CHLABEL_INVALID and the two codec-acceptance
            // constants carry conformance names, so most iterations skip this branch.
            if(null != conformanceNames) {
                // A profile name listed by two constants ends up mapped to the later one, as
                // happens with testNonHQProRes.
                for (String cname : conformanceNames) {
                    conformaceNameLookup.put(cname, code);
                }
            }
        }
    }

    /**
     * Constructor for constants given only a number: it derives every other field from name(), so
     * no template placeholders exist and the key set is empty.
     */
    MediaValidationCode(int errorNumber, @Nonnull OptionValue... options) {
        this.errorNumber = errorNumber;
        // For NO_SUCH_CONFORMANCE_PROFILE this yields mediaValidation.no_such_conformance_profile;
        // toLowerCase runs with the default locale.
        this.validationCode = DottedString.valueOf("mediaValidation." + this.name().toLowerCase());
        // Number-only constants always start at ERROR.
        this.defaultLevel = ValidationLevel.ERROR;
        // The bare name contains no ${, so getKeys returns an empty set for it.
        this.defaultMessage = this.name();
        this.providerMessage = null;
        // Here the property key is a fixed prefix joined to the name, not the long name of the
        // validation code.
        this.propertyName = "com.apple.jingle.contentbusinesslogic.media.SourceFilesIntentValidator." + this.name();
        // Options come first so that an explicit messageTemplateKeys passed by the caller is kept
        // by the check below.
        this.options = toOptionMap(options);
        // The check is needed because put would otherwise replace an explicitly passed key set.
        if(!this.options.containsKey(Option.messageTemplateKeys)) {
            // Calls getKeys only after defaultMessage is set, since getKeys reads that field and
            // would fail on null.
            this.options.put(Option.messageTemplateKeys, this.getKeys());
        }
    }

    /**
     * Unnumbered form without provider text: it passes 0 and null to the main constructor, which
     * then derives the number from the ordinal.
     */
    MediaValidationCode(@Nonnull final String validationCode,
                         @Nonnull final String defaultMessage,
                         @Nonnull final ValidationLevel defaultLevel,
                         final OptionValue...options) {
        // The cast picks the main constructor's String slot for the null provider message.
        this(0, validationCode, defaultMessage, ((String) null), defaultLevel, options);
    }

    /**
     * Numbered form without provider text; it delegates with a null provider message.
     */
    MediaValidationCode(final int errorNumber,
                         @Nonnull final String validationCode,
                         @Nonnull final String defaultMessage,
                         @Nonnull final ValidationLevel defaultLevel,
                        final OptionValue...options) {
        // Passing the number through means a value of 0 here would also be replaced with 10000
        // plus the ordinal.
        this(errorNumber, validationCode, defaultMessage, ((String) null), defaultLevel, options);
    }

    /**
     * Unnumbered form with provider text; the 0 it passes triggers the ordinal-based number.
     */
    MediaValidationCode(@Nonnull final String validationCode,
                         @Nonnull final String defaultMessage,
                         @Nullable final String providerMessage,
                         @Nonnull final ValidationLevel defaultLevel,
                        final OptionValue...options) {
        // Delegates to the main constructor with number 0.
        this(0, validationCode, defaultMessage, providerMessage, defaultLevel, options);
    }

    /**
     * Main constructor: it fills every field from its arguments, derives the property key from the
     * validation code and records the template keys.
     */
    MediaValidationCode(int errorNumber,
                            @Nonnull final String validationCode,
                            @Nonnull final String defaultMessage,
                            @Nullable final String providerMessage,
                            @Nonnull final ValidationLevel defaultLevel,
                            final OptionValue...options) {
        // unnumbered codes get a number derived from their ordinal
        if(0 == errorNumber) {
            // ordinal() is already set when the constructor body runs; for PREVIEW_LENGTH_INVALID,
            // ordinal 14 gives 10014, so adding or moving a constant above changes every later
            // derived number.
            errorNumber = 10000 + this.ordinal();
        }
        // Assigned after the substitution so the final field never holds 0.
        this.errorNumber = errorNumber;
        // Wraps the dotted key; toStringCode and codeLookup use its long name.
        this.validationCode = DottedString.valueOf(validationCode);
        // Stored as given; the constant's level is fixed once built.
        this.defaultLevel = defaultLevel;
        // Must be set before getKeys runs below.
        this.defaultMessage = defaultMessage;
        // May be null; getProviderMessageTemplate passes that null on.
        this.providerMessage = providerMessage;
        // Because of this line, getPropertyKey and getValidationCode return the same string for
        // constants built here.
        this.propertyName = this.validationCode.getLongName();
        // Copies the varargs into a fresh EnumMap; no arguments give an empty map.
        this.options = toOptionMap(options);
        // Keeps a caller-supplied key set; otherwise one is derived.
        if(!this.options.containsKey(Option.messageTemplateKeys)) {
            // Derived from the default template only, for example {fileName, height,
            // supportedDimensions, width} for IMG_BAD_DIMENSIONS.
            this.options.put(Option.messageTemplateKeys, this.getKeys());
        }
    }

    /**
     * Constructor with an explicit property key, used by FILE_EXTENSION_NOT_ACCEPTED; unlike the
     * main constructor it keeps a 0 number as 0.
     */
    MediaValidationCode(int errorNumber,
                            @Nonnull final String validationCode,
                            @Nonnull final String propertyName,
                            @Nonnull final String defaultMessage,
                            @Nullable final String providerMessage,
                            @Nonnull final ValidationLevel defaultLevel,
                            final OptionValue...options) {
        // No ordinal substitution happens here.
        this.errorNumber = errorNumber;
        // Wraps the key the same way as the main constructor.
        this.validationCode = DottedString.valueOf(validationCode);
        // Stored as given.
        this.defaultLevel = defaultLevel;
        // Set before getKeys is called below.
        this.defaultMessage = defaultMessage;
        // Null when the caller passed null, as FILE_EXTENSION_NOT_ACCEPTED does.
        this.providerMessage = providerMessage;
        // Taken verbatim, so getPropertyKey differs from getValidationCode for constants built
        // here.
        this.propertyName = propertyName;
        // Options are copied before the key check, as in the other constructors.
        this.options = toOptionMap(options);
        // Same rule as the other constructors: an explicit key set wins.
        if(!this.options.containsKey(Option.messageTemplateKeys)) {
            // For FILE_EXTENSION_NOT_ACCEPTED this stores {role, validExtensions}.
            this.options.put(Option.messageTemplateKeys, this.getKeys());
        }
    }

    /**
     * Turns the varargs into a map keyed by Option; for a repeated option the later entry replaces
     * the earlier one.
     */
    private final static EnumMap<Option, Object> toOptionMap(@Nonnull final OptionValue[] values) {
        // A new map per constant, so one constant's later messageTemplateKeys entry never shows up
        // in another's options.
        EnumMap<Option, Object> options = new EnumMap<Option, Object>(Option.class);
        // An empty array skips the loop and returns an empty map.
        for(OptionValue v : values) {
            // Stores the value object itself, without copying it.
            options.put(v.option, v.value);
        }
        // The caller keeps and mutates this map, adding messageTemplateKeys.
        return options;
    }


    /**
     * This method just does a cast to verify the requested option type
     * @param option request option
     * @param type option type
     * @return <code>null</code> if option does not exist, otherwise the option value correctly casted, or a
     * <code>ClassCastException</code> if the option type doesn't match the requested type.
     */
    @Nullable
    public <T> T getOption(@Nonnull Option option, @Nonnull Class<T> type) {
        // Class.cast returns null for a missing option and throws ClassCastException on a type
        // mismatch, so getOption(messageTemplateKeys, Set.class) works for every constant.
        return type.cast(this.options.get(option));
    }

    /**
     * Because every constructor stores messageTemplateKeys, this is true for that option on every
     * constant; for the other options it reflects what was passed in.
     */
    public boolean hasOption(@Nonnull Option option) {
        // Checks key presence, not value, so an option that was passed in counts even without
        // inspecting its value.
        return options.containsKey(option);
    }

    /**
     * Get out the base code form the fully qualified code.
     *
     * @return base validation code for the leaf validation code
     * @throws IllegalStateException if there is no base code. Leaf validation codes should always have a base.
     */
    @Nonnull
    public String getBaseCode() {
        // Relies on DottedString.getParent; a null parent is reported as an exception instead of
        // being returned.
        final DottedString value = this.validationCode.getParent();
        if (null == value) {
            // Thrown without a message, so the stack trace is the only clue to which constant
            // failed.
            throw new IllegalStateException();
        }
        // Returns the parent's long name as a plain string.
        return value.getLongName();
    }


    /**
     * Interface form of getDefaultLevel; both return the same field.
     */
    @Override
    public ValidationLevel getDefaultMediaNotificationLevel() {
        // The level fixed at construction.
        return defaultLevel;
    }

    /**
     * Same value as getDefaultMediaNotificationLevel, without the interface override.
     */
    @Nonnull
    public ValidationLevel getDefaultLevel() {
        // Never null for constants whose constructor was given a level; number-only constants
        // always give ERROR.
        return defaultLevel;
    }

    /**
     * Interface form of getCodeNumber; both return errorNumber.
     */
    @Override
    public int toIntegerCode() {
        // For unnumbered constants this is the derived 10000-plus-ordinal value.
        return errorNumber;
    }

    /**
     * Alias of toIntegerCode; the static block uses this name to fill both lookup maps.
     */
    public int getCodeNumber() {
        // Same field as toIntegerCode.
        return errorNumber;
    }

    /**
     * Interface form of getValidationCode; both read the DottedString's long name.
     */
    @Override
    public String toStringCode() {
        // For FILE_EXTENSION_NOT_ACCEPTED this is mediaValidation.file.invalidFileType, not its
        // property key.
        return validationCode.getLongName();
    }

    /**
     * Used by the static block as the codeLookup key.
     */
    public String getValidationCode() {
        // Same value as toStringCode.
        return validationCode.getLongName();
    }

    /**
     * For number-only constants this is the bare constant name.
     */
    public String getDefaultMessage() {
        // Same field as getDefaultMessageTemplate.
        return defaultMessage;
    }

    /**
     * Interface form of getDefaultMessage.
     */
    @Override
    public String getDefaultMessageTemplate() {
        // Contains the ${...} placeholders whose names were stored under messageTemplateKeys.
        return defaultMessage;
    }

    /**
     * May return null; its placeholders are not recorded in messageTemplateKeys.
     */
    public String getProviderMessageTemplate() {
        // Null for every constant built without provider text.
        return providerMessage;
    }

    /**
     * Which of the three sources fills this value depends on the constructor, as described on the
     * field.
     */
    @Override
    @Nonnull
    public String getPropertyKey() {
        // Never null, since every constructor assigns it.
        return propertyName;
    }

    /**
     * True for numbers below 100, such as DATA_INFO at 39 or NO_SUCH_CONFORMANCE_PROFILE at 53.
     */
    public boolean isArbitraryFileError() {
        // Derived numbers start at 10000, so no unnumbered constant passes this test.
        return errorNumber < 100;
    }

    /**
     * True for 100 to 199, so IMG_DIMENSIONS_TOO_SMALL at 101 passes but the unnumbered PNG and
     * JPEG codes do not.
     */
    public boolean isImageError() {
        // The upper bound is exclusive, so 200 already falls into the video range.
        return errorNumber >= 100 && errorNumber < 200;
    }

    /**
     * Covers 200 to 1999, which includes the MPEG2_ codes from 1001 and the audio-in-container
     * codes numbered 501 to 513.
     */
    public boolean isVideoError() {
        // 2000 is excluded and starts the subtitle range.
        return errorNumber >= 200 && errorNumber < 2000;
    }

    /**
     * Covers 2000 to 2999, which includes the VTT_ codes numbered 2320 to 2350.
     */
    public boolean isSubtitleError() {
        // 3000 is excluded and starts the dub card range.
        return errorNumber >= 2000 && errorNumber < 3000;
    }

    /**
     * Covers 3000 to 3999, so DUBCARD_TRACK_TIMESCALE_MISMATCH, which has a derived number, is
     * excluded.
     */
    public boolean isDubCardError() {
        // 4000 is excluded and starts the caption range.
        return errorNumber >= 3000 && errorNumber < 4000;
    }

    /**
     * Covers 4000 to 4999, so the unnumbered CC_ parser codes are excluded.
     */
    public boolean isClosedCaptionError() {
        // Numbers from 5000 up to 32767, such as 6000, 7101 or any derived number, fall into none
        // of these categories.
        return errorNumber >= 4000 && errorNumber < 5000;
    }

    /**
     * True only for numbers of 32768 (0x8000) or more, which among the constants here means the
     * AUD_ codes.
     */
    public boolean isAudioError() {
        // The named AUDIO_ and WAV_ codes have numbers in the 7000s or derived ones, so they
        // return false here.
        return errorNumber >= 32768;
    }

    /**
     * Plain map lookup: null for an unknown number, and the later constant where numbers repeat.
     */
    @Nullable
    public static MediaValidationCode forCodeNumber(int codeNumber) {
        // Auto-boxes the int; this is the same map and result as valueOfIntegerCode.
        return numberLookup.get(codeNumber);
    }

    /**
     * Convert a list of error codes to a comma-separated String.
     */
    @Nullable
    public static String convertErrorCodesToString(@Nonnull Collection<MediaValidationCode> errorCodes) {
        // Returns null for a null or empty collection; otherwise Joiner joins each enum's
        // toString, which is its name, so [IMG_BAD_DATA, MOV_MISSING_DATA] becomes
        // "IMG_BAD_DATA,MOV_MISSING_DATA", and a null element makes Joiner throw.
        return CollectionUtils.isNotEmpty(errorCodes) ? Joiner.on(',').join(errorCodes) : null;
    }

    /**
     * Convert a String representation of error codes to a List of MediaValidationCode's.
     *
     * This method is effectively the opposite of convertErrorCodesToString.
     */
    @Nonnull
    public static List<MediaValidationCode> convertStringToErrorCodes(@Nullable String codesString) {
        // Assigned on both branches below, so no default is needed.
        List<MediaValidationCode> codes;
        // A null or empty string takes the else branch and yields an empty list.
        if (codesString != null && codesString.length() > 0) {
            // split drops trailing empty parts, so "A,B," gives two parts, while an empty middle
            // part such as "A,,B" reaches valueOf as "" and throws.
            String[] parts = codesString.split(",");
            // Sized to the number of parts; the list is mutable, unlike the empty-input result.
            codes = new ArrayList<MediaValidationCode>(parts.length);

            // Keeps input order and duplicates, so "A,A" gives a two-element list.
            for (String part : parts) {
                // trim both spaces and line breaks
                MediaValidationCode code = MediaValidationCode.valueOf(part.trim().toUpperCase(Locale.US));
                // valueOf has already thrown IllegalArgumentException for any name that is not a
                // constant, so only valid codes reach this line.
                codes.add(code);
            }
        }
        else {
            // The empty list returned here is immutable, so callers that add to the result must
            // copy it first.
            codes = Collections.emptyList();
        }
        // Round-trips with convertErrorCodesToString: "img_bad_data, MOV_MISSING_DATA" becomes
        // [IMG_BAD_DATA, MOV_MISSING_DATA].
        return codes;
    }

    /**
     * Retrieve the MediaValidationCode for a string code.  Returns null of not found.
     * @param codeString
     * @return the matching MediaValidationCode or null
     */
    @Nullable
    public static MediaValidationCode valueOfStringCode(@Nullable String codeString) {
        // Null is checked first, because HashMap.get(null) would look for a null key rather than
        // fail.
        if (null != codeString) {
            // Matches either a dotted key or a decimal number string, so "2000" and
            // "mediaValidation.subtitles.schemaValidation.fail" both return
            // SUBTITLE_FAILS_SCHEMA_VALIDATION.
            return MediaValidationCode.codeLookup.get(codeString);
        }
        // Reached only for a null argument; an unknown string returns null from the map lookup
        // above.
        return null;
    }

    /**
     * Retrieve the MediaValidationCode for a stnrinng code and returns <code>defaultValue</code> if not found.
     * @param codeString
     * @param defaultValue default value if codeString is not found
     * @return the matching MediaValidationCode or <code>defaultValue</code> if codeString is <code>null</code> or
     * codeString is not found
     */
    @Nonnull
    public static MediaValidationCode valueOfStringCode(@Nullable String codeString,
                                                        @Nonnull MediaValidationCode defaultValue) {
        // Reuses the single-argument lookup, so both null input and an unknown string fall through
        // to defaultValue.
        MediaValidationCode code = valueOfStringCode(codeString);
        // Only a found constant replaces the default.
        if(null != code) {
            // The constant found through codeLookup.
            return code;
        } else {
            // Returned for a null or unknown codeString.
            return defaultValue;
        }
    }

    /**
     * Retrieve the MediaValidationCode for codeString concatenated with subCodeString.
     * @param codeString
     * @return the matching MediaValidationCode or null
     */
    @Nullable
    public static MediaValidationCode valueOfStringCodeWithPrefix(@Nullable String codeString, @Nullable String subCodeString) {
        // Both parts must be non-null; a null part would otherwise turn into the text "null"
        // during concatenation.
        if (null != codeString && null != subCodeString) {
            // Plain concatenation with no separator added, so the suffix must bring its own
            // leading dot, as the MISSING-style constants do.
            return MediaValidationCode.codeLookup.get(codeString + subCodeString);
        }
        // Null when either part is null.
        return null;
    }

    /**
     * Return the MediaValidationCode for a conformance profile name.
     * @param conformanceProfileName
     * @return MediaValidationcode or null if does not exist
     */
    @Nullable
    public static MediaValidationCode valueOfConformanceProfile(@Nullable String conformanceProfileName) {
        // Null input is checked before the lookup.
        if (null != conformanceProfileName) {
            // Exact, case-sensitive match on the profile names taken from the conformanceNames
            // option.
            return MediaValidationCode.conformaceNameLookup.get(conformanceProfileName);
        }
        // Null when the profile name is null.
        return null;
    }

    /**
     * Retrieve the MediaValidationCode for an int code. Returns null of not found.
     * @param errorNumber
     * @return the matching MediaValidationCode or null
     */
    @Nullable
    public static MediaValidationCode valueOfIntegerCode(int errorNumber) {
        // Same map as forCodeNumber, so repeated numbers resolve to the later constant.
        return MediaValidationCode.numberLookup.get(errorNumber);
    }

    /**
     * Retrieve the MediaValidationCode for an int code. Returns {@code defaultValue} if not found.
     * @param errorNumber
     * @return the matching MediaValidationCode or {@code defaultValue}
     */
    @Nullable
    public static MediaValidationCode valueOfIntegerCode(int errorNumber, @Nonnull MediaValidationCode defaultValue) {
        // Delegates to the single-argument lookup.
        MediaValidationCode value = valueOfIntegerCode(errorNumber);
        // Any found constant wins over the default.
        if(null != value) {
            // The constant found in numberLookup.
            return value;
        }
        // Returned only when the number is unknown.
        return defaultValue;
    }




    @Nonnull
    private Set<String> getKeys() {
        // A TreeSet sorts and de-duplicates, so "${role} ... ${role}" yields {role} once and
        // upper-case names sort before lower-case ones.
        final TreeSet<String> keys = new TreeSet<String>();
        // Search position; it moves past each closing brace so that every placeholder is visited
        // exactly once.
        int cursor = 0;
        // Start index of the current "${"; the loop ends when indexOf returns -1.
        int startNextToken;
        // Scans only defaultMessage, so placeholders that appear only in the provider message are
        // never recorded.
        while ((startNextToken = defaultMessage.indexOf("${", cursor)) != -1) {
            // Searches for '}' after the two opening characters; a nested "${a${b}" would
            // therefore produce the key "a${b".
            final int endNextToken = defaultMessage.indexOf('}', startNextToken + 2);
            // An opening "${" with no closing brace is rejected.
            if (endNextToken == -1) {
                // Thrown from a constructor, this fails initialization of the whole enum class
                // rather than of a single constant.
                throw new IllegalArgumentException("Invalid tokenziation starting at: " + name() + ": " + defaultMessage.substring(startNextToken));
            }
            // Resumes just past the brace; for "${width}x${height}" the next search starts at "x".
            cursor = endNextToken + 1;

            // Takes the text between "${" and "}", which for "${hdr.format}" is hdr.format, dot
            // included.
            keys.add(defaultMessage.substring(startNextToken + 2, endNextToken));
        }
        // Stored by the constructors as the messageTemplateKeys option.
        return keys;
    }




    /**
     * Prints each constant's name with its template key set, one line per constant in declaration
     * order.
     */
    public static void main(String[] parms) {
        // values() returns a fresh array in declaration order.
        for(MediaValidationCode code : values()) {
            // Reads the option as a raw Set; every constant has one, so null is never printed.
            System.out.println(code.name() +": " + code.getOption(Option.messageTemplateKeys, Set.class));
        }
    }
}
