/*
 * Turns raw metadata text (numbers, sizes and rates with units, durations, UUIDs, dimensions,
 * frame rates, field ordering) into MediaValue wrappers. Problems are reported as issues on the
 * supplied MediaFileContext. Most parsers follow one pattern. A successful parse is wrapped in
 * MediaValueImpl. Text that fails to parse derives an ".invalid" code from the caller's code or
 * prefix and reports it with the offending text. Absent input derives a ".missing" code. All of
 * these go through mediaError, which records the issue and returns a MediaValueError. If the code
 * is null, it records nothing and returns a MediaValueImpl holding null.
 */
package com.apple.jingle.leghorn.media;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.types.FieldOrdering;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.Rational;
import com.apple.jingle.leghorn.timecode.SampleRate;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;

//-- Helper utility

@SuppressWarnings({"WeakerAccess","unused"})
public class MediaValueUtility {

    // Each constant holds a function that maps a unit spelling to a multiplier into the category's
    // base unit, after lower-casing it. Unknown spellings give 0, which the unit-aware
    // toMediaValue overload treats as an invalid unit.
    public enum MediaValueUnit {
        /**
         * The base unit is bytes. Decimal spellings use powers of 1000 and binary ones use powers
         * of 1024, so "MiB" and "mi" both give 1,048,576.
         */
        DataSize(((Function<String, Long>) s -> {
            switch (s.toLowerCase()) {
                case "b": case "bytes":
                    return 1L;
                case "kb": case "kbytes": case "kilobytes":
                    return 1000L;
                case "kib": case "kibytes": case "kibibytes":
                    return 1024L;
                case "mb": case "mbytes": case "megabytes": case "megs":
                    return 1000*1000L;
                case "mi": case "mib": case "mibytes": case "mebibytes":
                    return 1024*1024L;
                case "gb": case "gbytes": case "gigabytes": case "gigs":
                    return 1000*1000*1000L;
                case "gib": case "gibytes": case "gibibytes":
                    return 1024*1024*1024L;
                case "tb": case "tbytes": case "terabytes":
                    // 1000*1000*1000 is computed as an int (1,000,000,000, still below the int
                    // limit) before the long multiply, so 10^12 comes out exact.
                    return 1000*1000*1000*1000L;
                case "pb": case "pbytes": case "petabytes":
                    // The long literal comes first so the whole product stays in long arithmetic;
                    // 1000 to the fifth power would overflow an int.
                    return 1000L*1000*1000*1000*1000;
                default:
                    return 0L;
            }
        })),

        /**
         * The base unit is bits per second, so "bytespersecond" maps to 8. Because the input is
         * lower-cased first, "KB/s" and "kb/s" both give 1000.
         */
        BitRate(((Function<String, Long>) s -> {
            switch (s.toLowerCase()) {
                case "bps": case "b/s":
                    return 1L;
                case "kbps": case "kb/s":
                    return 1000L;
                case "kibps": case "kib/s":
                    return 1024L;
                case "mbps": case "mb/s":
                    return 1000L * 1000L;
                case "mibps": case "mib/s":
                    return 1024L * 1024L;
                case "gbps": case "gb/s":
                    return 1000L * 1000L * 1000L;
                case "gibps": case "gib/s":
                    return 1024L * 1024L * 1024L;
                case "tbps": case "tb/s":
                    return 1000L * 1000L * 1000L * 1000L;
                case "tibps": case "tib/s":
                    return 1024L * 1024L * 1024L * 1024L;
                case "bytespersecond":
                    return 8L;
                default:
                    return 0L;
            }
        })),

        /**
         * The base unit is hertz, so "kHz" gives 1000.
         */
        SampleRate(((Function<String, Long>) s -> {
            switch (s.toLowerCase()) {
                case "kilohertz": case "khz":
                    return 1000L;
                case "hertz": case "hz":
                    return 1L;
                default:
                    return 0L;
            }
        })),

        /**
         * The base unit is milliseconds, and "m" is read as minutes here (60,000).
         */
        DurationFactorInMilliseconds(((Function<String, Long>) s -> {
            switch (s.toLowerCase()) {
                case "ms": case "msec": case "millis": case "millisec": case "milliseconds":
                    return 1L;
                case "s": case "sec": case "secs": case "second": case "seconds":
                    return 1000L;
                case "m": case "min": case "mins": case "minute": case "minutes":
                    return 60L * 1000L;
                case "h": case "hr": case "hour": case "hours":
                    return 60L * 60 * 1000L;
                default:
                    return 0L;
            }
        }));

        @Nonnull
        private final Function<String, Long> conversionFactorFunction;

        MediaValueUnit(Function<String, Long> conversionFn) {
            conversionFactorFunction = conversionFn;
        }

        public Function<String, Long> getConversionFactor() {
            return conversionFactorFunction;
        }
    }

    //-- static implementation methods

    @Nonnull
    public static final <T> MediaValue<T> toMediaValue(@Nullable T object) {
        // Wraps any value, including null, and records no issue.
        return new MediaValueImpl<>(object);
    }

    // A non-null value is wrapped as is. A null value reports the ".missing" variant of
    // validationCode's base code. When validationCode is null, the result is a null-holding
    // MediaValueImpl.
    public static <T> MediaValue<T> fromValue(@Nonnull T value, @Nonnull MediaFileContext mediaFileContext, @Nullable MediaValidationCode validationCode) {

        if (value != null) {
            return new MediaValueImpl<>(value);
        }

        return mediaError(missingValidationCode(validationCode), MediaUtil.dictionary, mediaFileContext);
    }

    // Builds SampleRate(1, numerator/denominator) from two integer strings. If either string is
    // blank, the issue reported is validationCode itself, not a ".missing" variant.
    public static MediaValue<SampleRate> toMediaSampleRate(String numerator, String denominator, @Nonnull MediaFileContext mediaFileContext, @Nullable MediaValidationCode validationCode) {

        if (StringUtils.isNotBlank(numerator) && StringUtils.isNotBlank(denominator)) {

            try {

                final long num = Long.parseLong(numerator);
                final long denom = Long.parseLong(denominator);

                // Passing null as the code is harmless here because the value is never null at
                // this point.
                return fromValue(new SampleRate(1L, new Rational(num, denom)), mediaFileContext, null);
            }
            catch (Exception e) {
                // The catch takes any Exception, so a failure from the SampleRate or Rational
                // constructors is reported like unparseable digits, for example "sampleRate" =
                // "abc/1001". If no ".invalid" code exists, control falls through to the plain
                // validationCode report.
                final MediaValidationCode invalidCode = null != validationCode ? MediaValidationCode.valueOfStringCodeWithPrefix(validationCode.getBaseCode(), ".invalid") : null;
                if (null != invalidCode)
                    return mediaError(invalidCode, MediaUtil.dictionary.add("sampleRate", numerator + "/" + denominator), mediaFileContext);
            }
        }

        return mediaError(validationCode, MediaUtil.dictionary, mediaFileContext);
    }

    // Lower-cases the string, strips hyphens and parses the rest as one base-16 integer. For
    // example "00-ff" becomes "00ff", which becomes 255. validationCode must be non-null, because
    // its base code is read directly in the catch.
    public static MediaValue<BigDecimal> uuidToMediaDecimal(@Nonnull String uuidStr, @Nonnull MediaFileContext mediaFileContext, @Nonnull MediaValidationCode validationCode) {

        if (StringUtils.isNotEmpty(uuidStr)) {

            try {

                final String cleanStr = uuidStr.toLowerCase().replaceAll("-", "");
                final BigInteger hexStr = new BigInteger(cleanStr, 16);

                return new MediaValueImpl<>(new BigDecimal(hexStr));

            } catch (Exception e) {

                // A non-hex character or an empty remainder (such as "--") makes the BigInteger
                // constructor throw, which lands here.
                final MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(validationCode.getBaseCode(), ".invalid");
                if (null != invalidCode) {

                    return mediaError(invalidCode, MediaUtil.dictionary.add("value", uuidStr), mediaFileContext);
                }
            }
        }

        return mediaError(missingValidationCode(validationCode), MediaUtil.dictionary, mediaFileContext);

    }

    // Null or empty text reports ".missing" only when a code is given; without a code it returns a
    // null-holding value, so the field is optional.
    public static MediaValue<BigDecimal> toMediaDecimal(@Nonnull String decimalStr, @Nonnull MediaFileContext mediaFileContext, @Nullable MediaValidationCode validationCode) {

        if (StringUtils.isNotEmpty(decimalStr)) {
            try {
                // The BigDecimal constructor either succeeds or throws, so fromValue always wraps
                // a non-null value here.
                return fromValue(new BigDecimal(decimalStr), mediaFileContext, validationCode);
            }
            catch (NumberFormatException e) {
                // Text that fails to parse and has no resolvable ".invalid" code drops through to
                // the ".missing" report below.
                final MediaValidationCode invalidCode = null != validationCode ? MediaValidationCode.valueOfStringCodeWithPrefix(validationCode.getBaseCode(), ".invalid") : null;
                if (null != invalidCode)
                    return mediaError(invalidCode, MediaUtil.dictionary.add("value", decimalStr), mediaFileContext);
            }
        }

        if (validationCode != null) {
            MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(validationCode.getBaseCode(), ".missing");
            return mediaError(missingCode, MediaUtil.dictionary, mediaFileContext);
        }

        // allow null, not required
        return new MediaValueImpl<>(null);
    }


    /**
     * Wrap a string value, reporting a missing-value issue if it is null.
     *
     * @param value
     * @param featureValidationCodePrefix
     * @return actual string
     */
    @Nonnull
    public static MediaValue<String> toMediaString(MediaFileContext metaFile, @Nonnull String value, @Nullable String featureValidationCodePrefix) {

        // A null value reports the ".missing" code derived from the prefix. If that lookup yields
        // null, mediaError returns a null-holding value instead.
        if (null != value) {
            return toMediaValue(value);
        }

        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
        return MediaValueUtility.mediaError(missingCode, MediaUtil.dictionary, metaFile);
    }

    // decimalStrList is a comma or semi-colon separated list of strings representing decimal numbers
    public static MediaValue<List<BigDecimal>> toMediaDecimalList(@Nonnull String decimalStrList, int minSize, int maxSize, @Nonnull MediaFileContext mediaFileContext, @Nonnull MediaValidationCode validationCode) {

        if (StringUtils.isNotEmpty(decimalStrList)) {

            try {
                // The separator pattern eats whitespace around each comma or semicolon, so "1.0,
                // 2;3" gives [1.0, 2, 3]. Java's split drops trailing empty strings, so "1,2,"
                // gives two parts. Whitespace at the very start or end is not trimmed, and
                // BigDecimal rejects " 1".
                final String[] parts = decimalStrList.split("\\s*[,;]\\s*");
                List<BigDecimal> values = new ArrayList<>(parts.length);
                for (String p : parts) {
                    values.add(new BigDecimal(p));
                }

                // Both bounds are inclusive. For example minSize 2 and maxSize 3 reject "1;2;3;4".
                // If no ".invalid" code resolves, control leaves the try and ends at the
                // ".missing" report.
                if (values.size() < minSize || values.size() > maxSize) {
                    final MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(validationCode.getBaseCode(), ".invalid");
                    if (null != invalidCode)
                        return mediaError(invalidCode, MediaUtil.dictionary.add("value", decimalStrList).add("minSize", Integer.toString(minSize)).add("maxSize", Integer.toString(maxSize)), mediaFileContext);

                } else {
                    // The list is wrapped read-only so callers cannot change the parsed values.
                    return new MediaValueImpl<>(Collections.unmodifiableList(values));
                }
            }
            catch (Exception e) {
                // Any element that fails to parse lands here, and the exception text is added to
                // the issue parameters.
                final MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(validationCode.getBaseCode(), ".invalid");
                if (null != invalidCode)
                    return mediaError(invalidCode, MediaUtil.dictionary.add("value", decimalStrList).add("minSize", Integer.toString(minSize)).add("maxSize", Integer.toString(maxSize)).add("exception", e.toString()), mediaFileContext);
            }
        }

        // Reached for empty input, or when an ".invalid" code could not be resolved above.
        final MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(validationCode.getBaseCode(), ".missing");
        return mediaError(missingCode, MediaUtil.dictionary, mediaFileContext);

    }

    /**
     * Create a new MediaTime from the supplied string, unit suffix and MediaFileContext.
     * @param duration String string value to parse
     * @param units String explicit units string, if supplied
     * @param mediaFileContext MediaFileContext metaFile to for issue reporting
     * @return MediaTime value, may be MediaValueError if present
     */
    public static MediaValue<MediaTime> toMediaDuration(@Nonnull String duration, @Nonnull String units, @Nullable MediaValidationCode missingCode, @Nonnull MediaValidationCode invalidCode, @Nonnull MediaFileContext mediaFileContext)
    {
        // Units are matched directly rather than through DurationFactorInMilliseconds, so only the
        // "ms"/"milliseconds" and "s"/"seconds" spellings are accepted, ignoring case. The value
        // becomes a rounded millisecond count paired with 1000.
        if (duration != null && units != null)
        {
            try {
                final double value = Double.parseDouble(duration);

                // Map the units, which is inclusive of various spellings
                if ("milliseconds".equalsIgnoreCase(units) || "ms".equalsIgnoreCase(units))
                {
                    // Fractional milliseconds are rounded, so "2.6 ms" gives a count of 3.
                    return fromValue(new MediaTime(Math.round(value), 1000L), mediaFileContext, missingCode);
                }
                else if ("seconds".equalsIgnoreCase(units) || "s".equalsIgnoreCase(units))
                {
                    // Seconds are scaled to milliseconds before rounding, so "1.5 s" gives a count
                    // of 1500.
                    return fromValue(new MediaTime(Math.round(value * 1000), 1000L), mediaFileContext, missingCode);
                }
                else {
                    // Any other unit, such as "min", is reported as invalid with "value" =
                    // "<duration> <units>". With no invalid code, control falls to the missing
                    // report at the end.
                    if (invalidCode != null)
                    {
                        return mediaError(invalidCode, MediaUtil.dictionary.add("value", duration + " " + units), mediaFileContext);
                    }
                }
            }
            catch (NumberFormatException e)
            {
                // Error condition
                if (invalidCode != null){
                    return mediaError(invalidCode, MediaUtil.dictionary.add("value", duration + " " + units), mediaFileContext);
                }

            }
        }

        // Unspecified (valid condition)
        return mediaError(missingCode, MediaUtil.dictionary, mediaFileContext);
    }

    /**
     * Generate MediaTime from the supplied string, unit suffix and MediaFileContext.
     * @param duration String string value to parse
     * @param units String explicit units string, if supplied
     * @param featureValidationCodePrefix String feature validation code
     * @param mediaFileContext MediaFileContext metaFile to for issue reporting
     * @return MediaTime value, may be MediaValueError if present
     */
    public static MediaValue<MediaTime> toMediaDuration(@Nonnull String duration, @Nonnull String units, @Nullable String featureValidationCodePrefix, @Nonnull MediaFileContext mediaFileContext) {

        // Both codes are derived from the one prefix, then the work is delegated to the code-based
        // overload.
        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
        MediaValidationCode badValue = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".invalid");

        return toMediaDuration(duration, units, missingCode, badValue, mediaFileContext);
    }

    /**
     * Return a MediaValueError for non-recoverable error conditions.
     * @param validationCode Optional validation code. If not null, then create and log an issue. Otherwise, just return a new MediaValueImpl(null) object.
     * @param simpleDictionary SimpleDictionary lookup table for variables included in the issue, if any
     * @param mediaFileContext MediaFileContext mediaFileContext for reporting issues and contextual info for the value.
     * @return MediaValueError with embedded ValidationResult.
     */
    public static<T> MediaValue<T> mediaError(@Nullable MediaValidationCode validationCode, @Nonnull SimpleDictionary simpleDictionary, @Nonnull MediaFileContext mediaFileContext)
    {
        if (validationCode != null) {
            // The ValidationResult returned by the context is embedded in the error, so callers
            // can see what was reported.
            ValidationResult validationResult = mediaFileContext.addIssue(validationCode, mediaFileContext.getMediaName(), simpleDictionary);
            return new MediaValueError<T>(validationResult);
        }
        else
        {
            // Unspecified validation code means ignore, return null value implementation.
            return new MediaValueImpl<>(null);
        }
    }

    // Each notification item becomes one issue on the context. The item's code string selects a
    // known MediaValidationCode, or defaultCode when it matches none. A null list records nothing.
    public static void processNotificationList(@Nullable IterableNotificationItems notificationList, @Nonnull MediaFileContext mediaFileContext, @Nonnull MediaValidationCode defaultCode)
    {
        if (notificationList == null) {
            return;
        }

        // Use the item code as a key into the validation codes, falling back to the default code
        for (IterableNotificationItems.Item item : notificationList)
        {
            MediaValidationCode itemCode = MediaValidationCode.valueOfStringCode(item.getCode());
            MediaValidationCode validationCode = (itemCode != null) ? itemCode : defaultCode;
            // The item's own level string is consulted only when its code is unknown. It is parsed
            // with defaultCode's default level as the fallback. A recognised code always uses its
            // own default level.
            ValidationLevel defaultLevel = ((itemCode != null) ? validationCode.getDefaultLevel() : ValidationLevel.valueOfString(item.getLevel(), defaultCode.getDefaultLevel()));
            IterableNotificationItems.Item.Dictionary dictionary = item.getParameters();

            // The parameters start from MediaUtil.dictionary, and each item entry is added in
            // turn, reassigning from each add call.
            SimpleDictionary parameters = MediaUtil.dictionary;
            for (IterableNotificationItems.Item.Dictionary.Entry entry : dictionary)
            {
                parameters = parameters.add(entry.getKey(), entry.getValue());
            }
            mediaFileContext.addIssue(validationCode, defaultLevel, mediaFileContext.getMediaName(), parameters);
        }
    }

    private static MediaValidationCode missingValidationCode(MediaValidationCode mediaValidationCode) {

        // A null code gives null, which makes mediaError record nothing.
        return mediaValidationCode != null ? MediaValidationCode.valueOfStringCodeWithPrefix(mediaValidationCode.getBaseCode(), ".missing") : null;
    }

    /**
     * Parse a numeric value and scale it by the conversion factor of its units.
     *
     * @param data          The source
     * @param units         if available
     * @param mediaValueUnit        units lookup function, returns numeric multiplier, e.g. bitRate conversions.
     * @param featureValidationCodePrefix validation code prefix for messages
     * @param mediaFileContext      metaFile under test
     * @return Output as BigDecimal
     */
    public static MediaValue<BigDecimal> toMediaValue(@Nonnull String data, @Nonnull String units, @Nonnull MediaValueUnit mediaValueUnit, @Nullable String featureValidationCodePrefix, @Nonnull MediaFileContext mediaFileContext) {

        // Parses data as a BigDecimal and multiplies it by the unit's factor. For example "1.5"
        // with "MB" under DataSize gives 1.5 × 1,000,000 = 1500000.0.
        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
        MediaValidationCode badValue = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".invalid");

        // Required inputs
        if (data != null && units != null & mediaValueUnit != null) {

            try {

                final BigDecimal value = new BigDecimal(data);
                // An unrecognised unit yields 0 from the constant's function, which the check
                // below routes to the invalid report.
                final long bitSizeUnit = mediaValueUnit.getConversionFactor().apply(units);

                if (bitSizeUnit > 0) {
                    // Only NumberFormatException is caught; any other exception from this block
                    // propagates to the caller.
                    return fromValue(value.multiply(BigDecimal.valueOf(bitSizeUnit)), mediaFileContext, missingCode);
                }
                else
                {
                    if (badValue != null) {
                        return mediaError(badValue, MediaUtil.dictionary.add("value", data + " " + units), mediaFileContext);
                    }
                }
            }
            catch (NumberFormatException e) {
                // Error condition
                if (badValue != null) {
                    return mediaError(badValue, MediaUtil.dictionary.add("value", data + " " + units), mediaFileContext);
                }
            }
        }

        // Unspecified (valid condition)
        return mediaError(missingCode, MediaUtil.dictionary, mediaFileContext);
    }

    // TODO: look to simpify this
    @Nonnull
    public static MediaValue<FrameGeometry.Dimensions> toMediaDimensions(@Nullable String width, @Nullable String height, @Nullable String featureValidationCodePrefix, @Nonnull MediaFileContext mediaFileContext) {

        // Both strings must parse as long. A failure is reported with "dimensions" =
        // "<width>x<height>", for example "1920xabc".
        if (null != width && null != height) {

            try {
                final long xValue = Long.parseLong(width);
                final long yValue = Long.parseLong(height);

                return toMediaValue(new FrameGeometry.Dimensions(xValue, yValue));

            }
            catch (Exception e) {
                final MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".invalid");
                if (null != invalidCode)
                    return mediaError(invalidCode, MediaUtil.dictionary.add("dimensions", width + "x" + height), mediaFileContext);
            }
        }

        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
        return mediaError(missingCode, MediaUtil.dictionary, mediaFileContext);
    }

    public static MediaValue<FrameGeometry> toMediaFrameGeometry(String encodedWidth, String encodedHeight, String displayWidth, String displayHeight, @Nonnull MediaFileContext mediaFileContext) {

        // Any exception while building, including one raised when calling get() on a failed
        // dimension value, ends in the catch. The catch returns a MediaValue holding null and
        // records no issue itself.
        try {
            // FYI: what happens if width or height not specified.
            final FrameGeometry.Dimensions encodedDims = toMediaDimensions(encodedWidth, encodedHeight, null, mediaFileContext).get();

        /*
         * NOTE: Here would be the place to decide, for certain brands,
         * If the display aperture was sane vs always setting it to equal the encoded.
         */
            if (null != displayWidth && null != displayHeight) {

                // The display dimensions are used only to derive the reduced Pasp; the geometry
                // keeps the encoded dimensions.
                final FrameGeometry.Dimensions displayDims = toMediaDimensions(displayWidth, displayHeight, null, mediaFileContext).get();

                final FrameGeometry.Pasp pasp = new FrameGeometry.Pasp(encodedDims, displayDims).reduce();

                return toMediaValue(new FrameGeometry(encodedDims, pasp));

            }
            else {
                // Unless both display values are present, the geometry is built from the encoded
                // dimensions alone.
                return toMediaValue(new FrameGeometry(encodedDims));
            }
        }
        catch (Exception e) {
            return toMediaValue(null);
        }
    }

    @Nonnull
    public static MediaValue<SampleRate> toMediaFrameRate(double frameRate, @Nonnull MediaFileContext mediaFileContext) {

        // For example 29.97 becomes 29970/1000, which reduces to 2997/100 and gives
        // SampleRate(2997, 1/100). 25.0 reduces to 25/1.
        final Rational simplestR = getSimplestRational(frameRate);

        return new MediaValueImpl<>(new SampleRate(simplestR.numerator(), new Rational(1L, simplestR.denominator())));
    }

    // Time scale is the denominator of the frame rate reduced to its simplest rational form
    @Nonnull
    public static MediaValue<Long> toMediaTimeScale(double frameRate, @Nonnull MediaFileContext mediaFileContext) {

        final Rational simplestR = getSimplestRational(frameRate);

        // Gives 100 for 29.97, 125 for 23.976 (23976/1000 reduces to 2997/125) and 1 for 25.
        return new MediaValueImpl<>(simplestR.denominator());
    }

    private static Rational getSimplestRational(double frameRate) {

        // Rounding after scaling by 1000 keeps three decimal places. A rate such as 29.97002997
        // therefore rounds to 29970 before reduction.
        final double frameRateTimesThousand = frameRate * 1000.0;

        return (new Rational(Math.round(frameRateTimesThousand), 1000L)).reduce();
    }


    // TODO: look to simpify this
    @Nonnull
    public static MediaValue<FieldOrdering> toMediaFieldOrdering(@Nonnull String fieldDom, @Nonnull MediaFileContext mediaFileContext) {

        // if not specified, warn
        if (null == fieldDom)
            return mediaError(MediaValidationCode.VIDEO_FIELDORDERING_MISSING, MediaUtil.dictionary, mediaFileContext);

        // "progressive" is matched case-sensitively, while the two field-first strings ignore
        // case. Any other non-null text maps to UNKNOWN and records no issue.
        if ("progressive".equals(fieldDom))
            return new MediaValueImpl<>(FieldOrdering.PROGRESSIVE);

        if ("Top Field First".equalsIgnoreCase(fieldDom)) {
            return new MediaValueImpl<>(FieldOrdering.TOP_FIELD_FIRST);
        }

        if ("Bottom Field First".equalsIgnoreCase(fieldDom)) {
            return new MediaValueImpl<>(FieldOrdering.BOTTOM_FIELD_FIRST);
        }

        return new MediaValueImpl<>(FieldOrdering.UNKNOWN);
    }


}
