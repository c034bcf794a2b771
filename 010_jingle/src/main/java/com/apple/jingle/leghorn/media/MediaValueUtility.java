/*
 * Converts raw strings and numbers read from media metadata into MediaValue wrappers, each holding
 * either a present value or an error that has been recorded as an issue on a MediaFileContext.
 * Most conversion methods parse their input and, on failure, build a validation code by adding
 * ".missing" or ".invalid" to a base code or feature prefix, then pass it to mediaError.
 * mediaError calls addIssue and wraps the returned ValidationResult. When the derived code is
 * null, mediaError returns a present value holding null and records no issue. MediaValueUnit
 * supplies the unit multipliers for the scaled-number parser, and processNotificationList copies
 * external notification items into the same context as issues.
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

public class MediaValueUtility {

    /**
     * Each constant maps a unit name to the multiplier into its base unit: bytes, bits per second,
     * hertz, or milliseconds. The name is lowercased before matching, so "MB" and "mb" give the
     * same factor. Any unrecognized name yields 0, and toMediaValue(String, String,
     * MediaValueUnit, ...) treats 0 as an invalid unit rather than a missing value.
     */
    public enum MediaValueUnit {

        /**
         * Decimal names scale by powers of 1000: "kb" gives 1000, "mb" gives 1,000,000, and "pb"
         * gives 10^15. The binary "ki"/"mi"/"gi" names scale by powers of 1024. "mi" is listed
         * with the mebibyte names, so it means 1,048,576 bytes here.
         */
        DataSize((u) -> {
            switch ((u.toLowerCase()))
            {
                case "b":
                case "bytes":               return 1L;
                case "kb":
                case "kbytes":
                case "kilobytes":           return 10L*100;
                case "kib":
                case "kibytes":
                case "kibibytes":           return 1024L;
                case "mb":
                case "mbytes":
                case "megabytes":
                case "megs":                return 10L*100*10*100;
                case "mi":
                case "mib":
                case "mibytes":
                case "mebibytes":           return 1024L*1024;
                case "gb":
                case "gbytes":
                case "gigabytes":
                case "gigs":                return 10L*100*10*100*10*100;
                case "gib":
                case "gibytes":
                case "gibibytes":           return 1024L*1024*1024;
                case "tb":
                case "tbytes":
                case "terabytes":           return 10L*100*10*100*10*100*10*100;
                case "pb":
                case "pbytes":
                case "petabytes":           return 10L*100*10*100*10*100*10*100*10*100;
                default:
            }
            return 0L;
        }),
        /**
         * Results are in bits per second. "bytespersecond" gives 8 because each byte is 8 bits.
         * Decimal and binary prefixes follow the same 1000 versus 1024 split as DataSize.
         */
        BitRate((u) -> {
            switch ((u.toLowerCase()))
            {
                case "b/s":
                case "bps":                 return 1L;
                case "kb/s":
                case "kbps":                return 10L*100;
                case "kib/s":
                case "kibps":               return 1024L;
                case "mb/s":
                case "mbps":                return 10L*100*10*100;
                case "mib/s":
                case "mibps":               return 1024L*1024;
                case "gb/s":
                case "gbps":                return 10L*100*10*100*10*100;
                case "gib/s":
                case "gibps":               return 1024L*1024*1024;
                case "tb/s":
                case "tbps":                return 10L*100*10*100*10*100*10*100;
                case "tib/s":
                case "tibps":               return 1024L*1024*1024*1024;
                case "bytespersecond":      return 8L;
                default:
            }
            return 0L;
        }),
        /**
         * Only plain hertz and kilohertz are recognized, so "48kHz" as one token does not match;
         * the number and unit must arrive separately.
         */
        SampleRate((u) -> {
            switch ((u.toLowerCase()))
            {
                case "hz":
                case "hertz":            return 1L;
                case "khz":
                case "kilohertz":        return 1000L;
                default:
            }
            return 0L;
        }),
        /**
         * Results are in milliseconds. For example, "min" gives 60,000 and "h" gives 3,600,000.
         * The single letter "m" means minutes here, not metres or months.
         */
        DurationFactorInMilliseconds((factor) -> {
            switch ((factor.toLowerCase()))
            {
                case "ms":
                case "msec":
                case "millis":
                case "millisec":
                case "milliseconds":        return 1L;

                case "s":
                case "sec":
                case "secs":
                case "second":
                case "seconds":             return 1000L;

                case "m":
                case "min":
                case "mins":
                case "minute":
                case "minutes":             return 1000L*60;

                case "h":
                case "hr":
                case "hour":
                case "hours":               return 1000L*60*60;

                default:
            }
            return 0L;
        });

        /**
         * Applied by toMediaValue to the caller's unit string. It must not receive null, because
         * the lambdas call toLowerCase on their argument.
         */
        @Nonnull
        private final Function<String, Long> conversionFactorFunction;

        MediaValueUnit(@Nonnull final Function<String, Long> conversionFn) {
            this.conversionFactorFunction = conversionFn;
        }

        /**
         * Callers get the function itself, not a factor, and must apply it to a unit string. A
         * result of 0 signals an unknown unit.
         */
        public Function<String, Long> getConversionFactor() {
            return conversionFactorFunction;
        }
    }

    /**
     * Factory function to convert a value to a MediaValue.  This
     * interprets the passed-in value as a present value.
     *
     * @param value The POJO value to convert
     * @param <T>   The type of the POJO value
     * @return A MediaValue for the passed in object
     */
    @Nonnull
    public static final <T> MediaValue<T> toMediaValue(@Nullable final T value) {
        // Accepts null and then produces a present value holding null. Several methods here use
        // that to signal an absent value without recording an issue.
        return new MediaValueImpl<>(value);
    }

    /**
     * A non-null value is wrapped directly. For null, the issue code is the ".missing" form of
     * validationCode's base code. If validationCode is null, or that lookup yields null, the
     * caller gets a present null value and nothing is recorded.
     */
    public static <T> MediaValue<T> fromValue(@Nonnull T value,
                                              @Nonnull final MediaFileContext mediaFileContext,
                                              @Nullable final MediaValidationCode validationCode) {
        if (value != null) return new MediaValueImpl<>(value);
        return mediaError(missingValidationCode(validationCode), new SimpleDictionary(), mediaFileContext);
    }

    public static MediaValue<SampleRate> toMediaSampleRate(@Nonnull final String sampleRateNumerator,
                                                           @Nonnull final String sampleRateDenominator,
                                                           @Nonnull final MediaFileContext mediaFileContext,
                                                           @Nullable final MediaValidationCode validationCode) {
        // Both parts must contain a non-whitespace character. Otherwise control skips to the final
        // mediaError, which reports validationCode itself rather than a ".missing" variant.
        if (StringUtils.isNotBlank(sampleRateNumerator) && StringUtils.isNotBlank(sampleRateDenominator)) {
            try {
                final long numerator   = Long.parseLong(sampleRateNumerator);
                final long denominator = Long.parseLong(sampleRateDenominator);
                // For example, "48000" and "1" become SampleRate(1, Rational(48000, 1)). Passing
                // null as the code is harmless, because the value just built is non-null, so
                // fromValue returns it as present.
                return fromValue(new SampleRate(1, new Rational(numerator, denominator)), mediaFileContext, null);
            } catch (Exception e) {
                // Any exception lands here, whether from parsing or from the SampleRate or
                // Rational constructors. If no ".invalid" code can be derived, control falls
                // through and validationCode itself is reported.
                MediaValidationCode invalidCode = validationCode == null ? null : MediaValidationCode.valueOfStringCodeWithPrefix(validationCode.getBaseCode(), ".invalid");
                if (null != invalidCode) {
                    return mediaError(invalidCode, new SimpleDictionary().add("sampleRate", sampleRateNumerator+"/"+sampleRateDenominator), mediaFileContext);
                }
            }
        }
        return mediaError(validationCode, new SimpleDictionary(), mediaFileContext);
    }

    public static MediaValue<BigDecimal> uuidToMediaDecimal(@Nonnull final String uuidValue,
                                                            @Nonnull final MediaFileContext mediaFileContext,
                                                            @Nonnull final MediaValidationCode validationCode) {
        // Convenience overload with no default, so an empty input always reports the ".missing"
        // code.
        return uuidToMediaDecimal(uuidValue, mediaFileContext, validationCode, null);
    }

    public static MediaValue<BigDecimal> uuidToMediaDecimal(@Nonnull final String uuidValue,
                                                            @Nonnull final MediaFileContext mediaFileContext,
                                                            @Nonnull final MediaValidationCode validationCode,
                                                            @Nullable final BigDecimal defaultValue) {
        // A null or empty string skips parsing and goes to the default-or-missing branch. A string
        // of only spaces is still parsed, and fails as invalid.
        if (StringUtils.isNotEmpty(uuidValue)) {
            try {
                // Dashes are stripped and the remaining hex digits are read as one unsigned
                // base-16 integer. For example, "00-ff" becomes "00ff", which is 255. A full
                // 32-digit UUID gives a value up to 2^128 - 1, which is why BigInteger and
                // BigDecimal are used instead of long.
                final String  cleanUUID   = uuidValue.toLowerCase().replaceAll("-","");
                final BigInteger hexValue = new BigInteger(cleanUUID, 16);
                return new MediaValueImpl<>(new BigDecimal(hexValue));
            } catch (final Exception e) {
                // If no ".invalid" code exists for this base, control falls through, so a
                // malformed UUID is then replaced by defaultValue when one is given.
                final MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(validationCode.getBaseCode(), ".invalid");
                if (null != invalidCode) {
                    return mediaError(invalidCode, new SimpleDictionary().add("value", uuidValue), mediaFileContext);
                }
            }
        }

        // The default is used only when parsing did not succeed and no invalid-value error was
        // returned.
        if (defaultValue != null) return new MediaValueImpl<>(defaultValue);
        return mediaError(missingValidationCode(validationCode), new SimpleDictionary(), mediaFileContext);
    }

    public static MediaValue<BigDecimal> toMediaDecimal(@Nonnull final String value,
                                                        @Nonnull final MediaFileContext mediaFileContext,
                                                        @Nullable final MediaValidationCode validationCode) {
        // A null or empty string goes straight to the missing branch. Other text such as "12.50"
        // or "1E3" is parsed by BigDecimal.
        if (StringUtils.isNotEmpty(value)) {
            try {
                // The parsed BigDecimal is never null, so fromValue always returns it as present
                // here.
                return fromValue(new BigDecimal(value), mediaFileContext, validationCode);
            } catch (final NumberFormatException e) {
                // When validationCode is null, or no ".invalid" code exists, an unparsable string
                // falls through to the missing branch below.
                final MediaValidationCode invalidCode = validationCode == null ? null : MediaValidationCode.valueOfStringCodeWithPrefix(validationCode.getBaseCode(), ".invalid");
                if (null != invalidCode) {
                    return mediaError(invalidCode, new SimpleDictionary().add("value", value), mediaFileContext);
                }
            }
        }

        // With no validation code, an absent value is not an error. The caller simply receives a
        // present null value.
        if (validationCode != null) {
            final MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(validationCode.getBaseCode(), ".missing");
            return mediaError(missingCode, new SimpleDictionary(), mediaFileContext);
        } else {
            return new MediaValueImpl<>(null);
        }
    }

    @Nonnull
    public static MediaValue<String> toMediaString(final MediaFileContext ctx,
                                                   @Nonnull final String value,
                                                   @Nullable final String featureValidationCodePrefix) {
        // Only null counts as missing here. An empty string is returned as a present value, unlike
        // toMediaDecimal.
        if (null != value) { return toMediaValue(value); }
        // The prefix string is used directly, unlike the base-code lookups elsewhere that go
        // through getBaseCode().
        final MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
        return mediaError(missingCode, new SimpleDictionary(), ctx);
    }

    public static MediaValue<List<BigDecimal>> toMediaDecimalList(@Nonnull final String valueList,
                                                                  final int minSize,
                                                                  final int maxSize,
                                                                  @Nonnull final MediaFileContext mediaFileContext,
                                                                  @Nonnull final MediaValidationCode validationCode) {
        if (StringUtils.isNotEmpty(valueList)) {
            try {
                // Separators are a comma, a semicolon, or a space, with optional whitespace around
                // them. For example, "1, 2;3 4" yields four parts. Trailing separators are dropped
                // by split, but a leading separator or a doubled comma produces an empty part,
                // which makes BigDecimal throw and routes to the invalid branch.
                String[] parts = valueList.split("\\s*[,; ]\\s*");
                List<BigDecimal> values = new ArrayList<>(parts.length);
                for (String p : parts) {
                    values.add(new BigDecimal(p));
                }

                // Both bounds are inclusive. For example, with minSize 2 and maxSize 3, "1,2,3"
                // passes while "1" and "1,2,3,4" are reported as invalid. The accepted list is
                // wrapped read-only.
                if (values.size() >= minSize && values.size() <= maxSize) {
                    return new MediaValueImpl<>(Collections.unmodifiableList(values));
                } else {
                    final MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(validationCode.getBaseCode(), ".invalid");
                    if (null != invalidCode) {
                        return mediaError(invalidCode, new SimpleDictionary()
                                .add("value", valueList).add("minSize", Integer.toString(minSize))
                                                .add("maxSize", Integer.toString(maxSize)), mediaFileContext);
                    }
                }
            } catch (final Exception e) {
                // Parse failures also include the exception text as a parameter, so the report
                // shows which token failed.
                final MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(validationCode.getBaseCode(), ".invalid");
                if (null != invalidCode) {
                    return mediaError(invalidCode, new SimpleDictionary()
                            .add("value", valueList).add("minSize", Integer.toString(minSize))
                                                .add("maxSize", Integer.toString(maxSize))
                                                .add("exception", e.toString()), mediaFileContext);
                }
            }
        }

        // Reached for an empty input, and also when an invalid list found no ".invalid" code to
        // report.
        final MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(validationCode.getBaseCode(), ".missing");
        return mediaError(missingCode, new SimpleDictionary(), mediaFileContext);
    }

    public static MediaValue<MediaTime> toMediaDuration(@Nonnull final String durationValue,
                                                        @Nonnull final String durationUnits,
                                                        @Nullable final MediaValidationCode missingCode,
                                                        @Nonnull final MediaValidationCode invalidCode,
                                                        @Nonnull final MediaFileContext mediaFileContext) {
        // A null value or null units skips parsing and reports missingCode. If missingCode is
        // null, mediaError returns a present null value.
        if (durationValue != null) {
            if (durationUnits != null) try {
                // Parsing happens before the unit check, so "abc" with an unknown unit is reported
                // through the NumberFormatException branch. Both paths give the same parameters.
                final double value = Double.parseDouble(durationValue);

                if ("milliseconds".equalsIgnoreCase(durationUnits) || "ms".equalsIgnoreCase(durationUnits)) {
                    // Both units are stored with a timescale of 1000. Milliseconds are rounded to
                    // the nearest whole number, so "2.6" ms becomes MediaTime(3, 1000).
                    return fromValue(new MediaTime(Math.round(value), 1000), mediaFileContext, missingCode);
                } else if ("seconds".equalsIgnoreCase(durationUnits) || "s".equalsIgnoreCase(durationUnits)) {
                    // Seconds are scaled to milliseconds before rounding. For example, "1.5" s
                    // becomes MediaTime(1500, 1000), and "0.0004" s rounds to 0.
                    return fromValue(new MediaTime(Math.round(value*1000.0), 1000), mediaFileContext, missingCode);
                } else {
                    // Any unit other than ms or s is invalid, and the value and unit are reported
                    // together as "value unit". If invalidCode is null, control falls through to
                    // the missing report.
                    if (invalidCode != null) {
                        return mediaError(invalidCode, new SimpleDictionary()
                                .add("value", durationValue + " " + durationUnits), mediaFileContext);
                    }
                }

            } catch (final NumberFormatException e) {
                if (invalidCode != null) {
                    return mediaError(invalidCode, new SimpleDictionary()
                            .add("value", durationValue + " " + durationUnits), mediaFileContext);
                }
            }
        }

        return mediaError(missingCode, new SimpleDictionary(), mediaFileContext);
    }

    public static MediaValue<MediaTime> toMediaDuration(@Nonnull final String durationValue,
                                                        @Nonnull final String durationUnits,
                                                        @Nullable final String featureValidationCodePrefix,
                                                        @Nonnull final MediaFileContext mediaFileContext) {
        // Both codes come from the same feature prefix. Either may be null, and the delegate then
        // degrades to a present null value instead of recording an issue.
        final MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
        final MediaValidationCode badValue    = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".invalid");

        return toMediaDuration(durationValue, durationUnits, missingCode, badValue, mediaFileContext);
    }

    public static <T> MediaValue<T> mediaError(@Nullable final MediaValidationCode validationCode,
                                               @Nonnull final SimpleDictionary simpleDictionary,
                                               @Nonnull final MediaFileContext mediaFileContext) {
        // The issue is recorded on the context under the current media name before the error
        // wrapper is built. Calling this therefore always has a side effect whenever a code is
        // given.
        if (validationCode != null) {
            final ValidationResult validationResult =
                    mediaFileContext.addIssue(validationCode, mediaFileContext.getMediaName(), simpleDictionary);
            return new MediaValueError<>(validationResult);
        }
        return new MediaValueImpl<>(null);
    }

    public static void processNotificationList(@Nullable final IterableNotificationItems notificationList,
                                               @Nonnull final MediaFileContext mediaFileContext,
                                               @Nonnull final MediaValidationCode defaultCode) {

        // A null list is treated as having no notifications, so nothing is recorded.
        if (notificationList == null) return;

        for (final IterableNotificationItems.Item item : notificationList) {
            // A recognized item code takes precedence. Only unrecognized or unmapped codes fall
            // back to defaultCode.
            final MediaValidationCode itemCode       = MediaValidationCode.valueOfStringCode(item.getCode());
            final MediaValidationCode validationCode = itemCode != null ? itemCode : defaultCode;

            // With a recognized code, that code's default level is used and the item's own level
            // is ignored. Otherwise the item's level string is parsed, with defaultCode's level as
            // the fallback.
            final ValidationLevel defaultLevel = (itemCode != null) ? validationCode.getDefaultLevel() :
                    ValidationLevel.valueOfString(item.getLevel(), defaultCode.getDefaultLevel());

            final IterableNotificationItems.Item.Dictionary dictionary = item.getParameters();
            SimpleDictionary parameters = new SimpleDictionary();
            // Each step keeps the dictionary that add returns, so the accumulated parameters carry
            // every entry of the item in iteration order.
            for (final IterableNotificationItems.Item.Dictionary.Entry entry : dictionary) {
                parameters = parameters.add(entry.getKey(), entry.getValue());
            }

            mediaFileContext.addIssue(validationCode, defaultLevel, mediaFileContext.getMediaName(), parameters);
        }
    }

    /**
     * Used by fromValue and uuidToMediaDecimal to turn a base code into its ".missing" form. A
     * null input stays null, which leads mediaError to return a present null value.
     */
    private static MediaValidationCode missingValidationCode(final MediaValidationCode mediaValidationCode) {
        if (mediaValidationCode != null) {
            return MediaValidationCode.valueOfStringCodeWithPrefix(mediaValidationCode.getBaseCode(), ".missing");
        }
        return null;
    }

    public static MediaValue<BigDecimal> toMediaValue(@Nonnull final String sizeValue,
                                                      @Nonnull final String sizeUnits,
                                                      @Nonnull final MediaValueUnit mediaValueUnit,
                                                      @Nullable final String featureValidationCodePrefix,
                                                      @Nonnull final MediaFileContext mediaFileContext) {
        // Both codes are derived up front from the feature prefix, and either may be null.
        final MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
        final MediaValidationCode badValue    = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".invalid");

        // Null value, units, or unit enum all skip parsing and end in the missing report.
        if (sizeValue != null & (sizeUnits != null & mediaValueUnit != null)) try {
            final BigDecimal value = new BigDecimal(sizeValue);
            // The unit string goes through the chosen enum constant's function. For example, "1.5"
            // with "MB" under DataSize gives 1,000,000, and the result is 1500000.0 (1.5 ×
            // 1,000,000), kept exact as BigDecimal.
            final long conversionFactor = mediaValueUnit.getConversionFactor().apply(sizeUnits);

            // A factor of 0 means the unit was not recognized for this enum constant, such as "Hz"
            // under DataSize, and is reported as an invalid value.
            if (conversionFactor > 0) {
                return fromValue(value.multiply(BigDecimal.valueOf(conversionFactor)), mediaFileContext, missingCode);
            } else {
                if (badValue != null) {
                    return mediaError(badValue, new SimpleDictionary()
                            .add("value", sizeValue + " " + sizeUnits), mediaFileContext);
                }
            }
        } catch (final NumberFormatException e) {
            if (badValue != null) {
                return mediaError(badValue, new SimpleDictionary()
                        .add("value", sizeValue + " " + sizeUnits), mediaFileContext);
            }
        }
        return mediaError(missingCode, new SimpleDictionary(), mediaFileContext);
    }

    @Nonnull
    public static MediaValue<FrameGeometry.Dimensions> toMediaDimensions(@Nullable final String widthStr,
                                                                         @Nullable final String heightStr,
                                                                         @Nullable final String featureValidationCodePrefix,
                                                                         @Nonnull final MediaFileContext mediaFileContext) {
        // If either side is null, no parsing happens and the ".missing" code for the prefix is
        // reported.
        if (null != widthStr && null != heightStr) {
            try {
                // Both sides must be whole numbers. For example, "1920" and "1080" give
                // Dimensions(1920, 1080), while "1920px" fails and is reported as "1920pxx1080".
                final long xValue = Long.parseLong(widthStr);
                final long yValue = Long.parseLong(heightStr);
                return toMediaValue(new FrameGeometry.Dimensions(xValue, yValue));
            } catch (final Exception e) {
                final MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".invalid");
                if (null != invalidCode) {
                    return mediaError(invalidCode, new SimpleDictionary()
                            .add("dimensions", widthStr + "x" + heightStr), mediaFileContext);
                }
            }
        }
        final MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
        return mediaError(missingCode, new SimpleDictionary(), mediaFileContext);
    }

    /**
     * Returns a MediaValue<FrameGeometry> from strings representing the encoded and fuzzy display dimensions.
     * If the encoded dimensions are not specified or are not valid integers this returns a null MediaValue<FrameGeometry>
     * the assumption being that the file is not a valid video file. If the encoded dimensions are specified, but
     * the display dimensions are not, then this creates a FrameGeometry with just the encoded dimension so that it
     * will be valid but the optional value will be missing.
     *
     * @param encodedWidth  Encoded video frame width
     * @param encodedHeight Encoded video frame height
     * @param displayWidth  Fuzzy display width
     * @param displayHeight Fuzzy display height
     * @return A media value for FrameGeometry with either the specified values or null indicating an invalid dimension
     */
    public static MediaValue<FrameGeometry> toMediaFrameGeometry(final String encodedWidth, final String encodedHeight,
                                                                 final String displayWidth, final String displayHeight,
                                                                 @Nonnull final MediaFileContext mediaFileContext) {
        try {
            // The null prefix means failures here record no prefix-specific invalid issue.
            // Whatever get() returns or throws is handled by the catch below.
            final FrameGeometry.Dimensions encodedDims = toMediaDimensions(encodedWidth, encodedHeight, null, mediaFileContext).get();
            if (null != displayWidth && null != displayHeight) {
                final FrameGeometry.Dimensions displayDims = toMediaDimensions(displayWidth, displayHeight, null, mediaFileContext).get();
                // Only when both display sides are present is the pixel aspect derived, from the
                // encoded and display dimensions, and then reduced.
                final FrameGeometry.Pasp pasp = new FrameGeometry.Pasp(encodedDims, displayDims).reduce();
                return toMediaValue(new FrameGeometry(encodedDims, pasp));
            } else {
                return toMediaValue(new FrameGeometry(encodedDims));
            }
        } catch (final Exception e) {
            // Any exception while building the geometry yields a present MediaValue holding null,
            // not an error value, and no issue is recorded by this method.
            return toMediaValue(null);
        }
    }

    @Nonnull
    public static MediaValue<SampleRate> toMediaFrameRate(final double frameRate,
                                                          @Nonnull final MediaFileContext mediaFileContext) {
        // The frame rate becomes a reduced fraction. The numerator becomes the SampleRate's first
        // argument, and the denominator is placed under 1.
        final Rational simplestR = getSimplestRational(frameRate);
        return new MediaValueImpl<>(new SampleRate(simplestR.numerator(), new Rational(1, simplestR.denominator())));
    }

    @Nonnull
    public static MediaValue<Long> toMediaTimeScale(final double frameRate,
                                                    @Nonnull final MediaFileContext mediaFileContext) {
        final Rational simplestR = getSimplestRational(frameRate);
        // The time scale is the denominator of the reduced fraction. For example, 25.0 gives
        // 25000/1000, which reduces to 25/1 and a time scale of 1, while 29.97 gives 29970/1000,
        // reduced before the denominator is taken.
        return new MediaValueImpl<>(simplestR.denominator());
    }

    private static Rational getSimplestRational(final double frameRate) {
        // Only three decimal places survive. For example, 23.976023... becomes round(23976.023) =
        // 23976 over 1000, so rates differing beyond a thousandth give the same fraction.
        final double frameRateTimesThousand = frameRate * 1000.0;
        return new Rational(Math.round(frameRateTimesThousand), 1000L).reduce();
    }

    @Nonnull
    public static MediaValue<FieldOrdering> toMediaFieldOrdering(@Nonnull final String fieldDom,
                                                                 @Nonnull final MediaFileContext mediaFileContext) {
        // A null string is the only case reported as an issue. Any other unmatched text maps to
        // UNKNOWN without an issue.
        if (null == fieldDom) {
            return mediaError(MediaValidationCode.VIDEO_FIELDORDERING_MISSING, new SimpleDictionary(), mediaFileContext);
        }

        // This comparison is case-sensitive, so "Progressive" maps to UNKNOWN, while the two
        // field-first names below match in any case.
        if ("progressive".equals(fieldDom)) {
            return new MediaValueImpl<>(FieldOrdering.PROGRESSIVE);
        }

        if ("Top Field First".equalsIgnoreCase(fieldDom)) {
            return new MediaValueImpl<>(FieldOrdering.TOP_FIELD_FIRST);
        }

        if ("Bottom Field First".equalsIgnoreCase(fieldDom)) {
            return new MediaValueImpl<>(FieldOrdering.BOTTOM_FIELD_FIRST);
        }

        return new MediaValueImpl<>(FieldOrdering.UNKNOWN);
    }

    /**
     * Returns a MediaValue<String> wrapping the same string in the original MediaValue, but with the string having
     * leading and trailing spaces removed.
     * <p>
     * At this time it sanitizes one thing:
     * - Trim leading and trailing spaces
     * <p>
     * If the string is null it's returned as is.
     *
     * @param mediaValue A media value containing a string provided by the user.
     * @return A new media value with the key string having its leading and trailing spaces removed.
     */
    @Nonnull
    public static MediaValue<String> sanitizeUserProvidedString(@Nonnull final MediaValue<String> mediaValue) {
        // If we have no good (non-null) value to munge then we return the original MediaValue.
        if (mediaValue.hasNullValue()) return mediaValue;
        // The trimmed string is wrapped anew as a present value, so a value that was only spaces
        // becomes a present empty string.
        final String cleanString = mediaValue.get().trim();
        return toMediaValue(cleanString);
    }


}
