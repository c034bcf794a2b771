package com.apple.jingle.leghorn.media;

import com.apple.jingle.leghorn.media.notification.MediaNotificationCode;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.collections.CollectionUtils;

/**
 * Enumeration of validation error codes
 *
 */
public enum MediaValidationCode implements MediaNotificationCode<ValidationLevel> {

    ;
    @Nonnull public static final String MISSING = ".missing";
    @Nonnull public static final String INVALID = ".invalid";
    @Nonnull public static final String MISMATCH = ".mismatch";
    @Nonnull public static final String NOTSUPPORTED = ".notsupported";
    @Nonnull public static final String NOT_FOUND = ".notFound";
    @Nonnull public static final String UNKNOWN = ".unknown";


    @Nonnull private final ValidationLevel defaultLevel;
    private final int errorNumber;
    @Nonnull private final DottedString validationCode;
    @Nonnull private final String defaultMessage;
    @Nullable private final String providerMessage;
    @Nonnull private final String propertyName;
    @Nonnull private final EnumMap<Option, Object> options;




    @Nonnull private final static Map<String, MediaValidationCode> codeLookup = new HashMap<String, MediaValidationCode>();
    @Nonnull private final static Map<Integer, MediaValidationCode> numberLookup = new HashMap<Integer, MediaValidationCode>();
    @Nonnull private final static Map<String, MediaValidationCode> conformaceNameLookup = new HashMap<String, MediaValidationCode>();

    static {
        for (MediaValidationCode code : values()) {
            codeLookup.put(code.getValidationCode(), code);
            // Each code is stored under both its dotted name and its decimal number as text, so
            // valueOfStringCode accepts either "12" or the long name. A later code with the same
            // key replaces the earlier one.
            codeLookup.put(Integer.toString(code.getCodeNumber()), code);
            numberLookup.put(code.getCodeNumber(), code);
            Collection<String> conformanceNames = code.getOption(Option.conformanceNames, Collection.class);
            if(null != conformanceNames) {
                for (String cname : conformanceNames) {
                    // A profile name listed under several codes resolves to the last code visited.
                    conformaceNameLookup.put(cname, code);
                }
            }
        }
    }

    MediaValidationCode(int errorNumber, @Nonnull OptionValue... options) {
        this.errorNumber = errorNumber;
        // The default-locale toLowerCase can map letters differently in some locales, changing
        // this dotted code and its lookup key.
        this.validationCode = DottedString.valueOf("mediaValidation." + this.name().toLowerCase());
        this.defaultLevel = ValidationLevel.ERROR;
        this.defaultMessage = this.name();
        this.providerMessage = null;
        this.propertyName = "com.apple.jingle.contentbusinesslogic.media.SourceFilesIntentValidator." + this.name();
        this.options = toOptionMap(options);
        // Explicit template keys take precedence; otherwise they are parsed from defaultMessage.
        // That message is already assigned, so it can be read here. Here it is the constant's
        // name, which holds no tokens, so the key set comes out empty.
        if(!this.options.containsKey(Option.messageTemplateKeys)) {
            this.options.put(Option.messageTemplateKeys, this.getKeys());
        }
    }

    MediaValidationCode(@Nonnull final String validationCode,
                         @Nonnull final String defaultMessage,
                         @Nonnull final ValidationLevel defaultLevel,
                         final OptionValue...options) {
        this(0, validationCode, defaultMessage, ((String) null), defaultLevel, options);
    }

    MediaValidationCode(final int errorNumber,
                         @Nonnull final String validationCode,
                         @Nonnull final String defaultMessage,
                         @Nonnull final ValidationLevel defaultLevel,
                        final OptionValue...options) {
        this(errorNumber, validationCode, defaultMessage, ((String) null), defaultLevel, options);
    }

    MediaValidationCode(@Nonnull final String validationCode,
                         @Nonnull final String defaultMessage,
                         @Nullable final String providerMessage,
                         @Nonnull final ValidationLevel defaultLevel,
                        final OptionValue...options) {
        this(0, validationCode, defaultMessage, providerMessage, defaultLevel, options);
    }

    MediaValidationCode(int errorNumber,
                            @Nonnull final String validationCode,
                            @Nonnull final String defaultMessage,
                            @Nullable final String providerMessage,
                            @Nonnull final ValidationLevel defaultLevel,
                            final OptionValue...options) {
        // unnumbered codes get a number derived from their ordinal
        if(0 == errorNumber) {
            // Codes passed 0 through this constructor or the delegating ones get 10000 plus their
            // ordinal, so ordinal 7 becomes 10007. Such numbers fall between 5000 and 32767, where
            // none of the is...Error category checks match. The constructors that take a number
            // directly and do not delegate here keep 0 as given.
            errorNumber = 10000 + this.ordinal();
        }
        this.errorNumber = errorNumber;
        this.validationCode = DottedString.valueOf(validationCode);
        this.defaultLevel = defaultLevel;
        this.defaultMessage = defaultMessage;
        this.providerMessage = providerMessage;
        // The property key is the full dotted code, unlike the fixed prefix plus name used by the
        // number-only constructor.
        this.propertyName = this.validationCode.getLongName();
        this.options = toOptionMap(options);
        if(!this.options.containsKey(Option.messageTemplateKeys)) {
            this.options.put(Option.messageTemplateKeys, this.getKeys());
        }
    }

    MediaValidationCode(int errorNumber,
                            @Nonnull final String validationCode,
                            @Nonnull final String propertyName,
                            @Nonnull final String defaultMessage,
                            @Nullable final String providerMessage,
                            @Nonnull final ValidationLevel defaultLevel,
                            final OptionValue...options) {
        this.errorNumber = errorNumber;
        this.validationCode = DottedString.valueOf(validationCode);
        this.defaultLevel = defaultLevel;
        this.defaultMessage = defaultMessage;
        this.providerMessage = providerMessage;
        // Unlike the other full constructors, a 0 number is kept here rather than derived from the
        // ordinal.
        this.propertyName = propertyName;
        this.options = toOptionMap(options);
        if(!this.options.containsKey(Option.messageTemplateKeys)) {
            this.options.put(Option.messageTemplateKeys, this.getKeys());
        }
    }

    private final static EnumMap<Option, Object> toOptionMap(@Nonnull final OptionValue[] values) {
        EnumMap<Option, Object> options = new EnumMap<Option, Object>(Option.class);
        for(OptionValue v : values) {
            // A repeated option keeps only its last value.
            options.put(v.option, v.value);
        }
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
        return type.cast(this.options.get(option));
    }

    public boolean hasOption(@Nonnull Option option) {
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
        // The parent is the dotted code with its last segment removed, so a single-segment code
        // has none.
        final DottedString value = this.validationCode.getParent();
        if (null == value) {
            throw new IllegalStateException();
        }
        return value.getLongName();
    }


    @Override
    public ValidationLevel getDefaultMediaNotificationLevel() {
        return defaultLevel;
    }

    @Nonnull
    public ValidationLevel getDefaultLevel() {
        return defaultLevel;
    }

    @Override
    public int toIntegerCode() {
        return errorNumber;
    }

    public int getCodeNumber() {
        return errorNumber;
    }

    @Override
    public String toStringCode() {
        return validationCode.getLongName();
    }

    public String getValidationCode() {
        return validationCode.getLongName();
    }

    public String getDefaultMessage() {
        return defaultMessage;
    }

    @Override
    public String getDefaultMessageTemplate() {
        return defaultMessage;
    }

    public String getProviderMessageTemplate() {
        return providerMessage;
    }

    @Override
    @Nonnull
    public String getPropertyKey() {
        return propertyName;
    }

    public boolean isArbitraryFileError() {
        // Negative numbers also count as arbitrary-file errors.
        return errorNumber < 100;
    }

    public boolean isImageError() {
        return errorNumber >= 100 && errorNumber < 200;
    }

    public boolean isVideoError() {
        return errorNumber >= 200 && errorNumber < 2000;
    }

    public boolean isSubtitleError() {
        return errorNumber >= 2000 && errorNumber < 3000;
    }

    public boolean isDubCardError() {
        return errorNumber >= 3000 && errorNumber < 4000;
    }

    public boolean isClosedCaptionError() {
        return errorNumber >= 4000 && errorNumber < 5000;
    }

    public boolean isAudioError() {
        // Numbers from 5000 through 32767 match no category.
        return errorNumber >= 32768;
    }

    @Nullable
    public static MediaValidationCode forCodeNumber(int codeNumber) {
        return numberLookup.get(codeNumber);
    }

    /**
     * Convert a list of error codes to a comma-separated String.
     */
    @Nullable
    public static String convertErrorCodesToString(@Nonnull Collection<MediaValidationCode> errorCodes) {
        // Enum toString is used, so this writes constant names such as "A,B", not numbers or
        // dotted codes. An empty collection gives null, not "".
        return CollectionUtils.isNotEmpty(errorCodes) ? Joiner.on(',').join(errorCodes) : null;
    }

    /**
     * Convert a String representation of error codes to a List of MediaValidationCode's.
     *
     * This method is effectively the opposite of convertErrorCodesToString.
     */
    @Nonnull
    public static List<MediaValidationCode> convertStringToErrorCodes(@Nullable String codesString) {
        List<MediaValidationCode> codes;
        if (codesString != null && codesString.length() > 0) {
            String[] parts = codesString.split(",");
            codes = new ArrayList<MediaValidationCode>(parts.length);

            for (String part : parts) {
                // trim both spaces and line breaks
                MediaValidationCode code = MediaValidationCode.valueOf(part.trim().toUpperCase(Locale.US));
                codes.add(code);
            }
        }
        else {
            // Null or empty input gives an immutable empty list, while parsed input gives a
            // mutable ArrayList.
            codes = Collections.emptyList();
        }
        return codes;
    }

    /**
     * Retrieve the MediaValidationCode for a string code.  Returns null of not found.
     * @param codeString
     * @return the matching MediaValidationCode or null
     */
    @Nullable
    public static MediaValidationCode valueOfStringCode(@Nullable String codeString) {
        if (null != codeString) {
            // Matching is exact and case-sensitive against dotted names and decimal strings.
            return MediaValidationCode.codeLookup.get(codeString);
        }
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
        MediaValidationCode code = valueOfStringCode(codeString);
        if(null != code) {
            return code;
        } else {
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
        if (null != codeString && null != subCodeString) {
            // The two parts are joined as-is, so the suffix must carry its own leading dot, as the
            // MISSING-style constants do: "a.b" + MISSING looks up "a.b.missing".
            return MediaValidationCode.codeLookup.get(codeString + subCodeString);
        }
        return null;
    }

    /**
     * Return the MediaValidationCode for a conformance profile name.
     * @param conformanceProfileName
     * @return MediaValidationcode or null if does not exist
     */
    @Nullable
    public static MediaValidationCode valueOfConformanceProfile(@Nullable String conformanceProfileName) {
        if (null != conformanceProfileName) {
            return MediaValidationCode.conformaceNameLookup.get(conformanceProfileName);
        }
        return null;
    }

    /**
     * Retrieve the MediaValidationCode for an int code. Returns null of not found.
     * @param errorNumber
     * @return the matching MediaValidationCode or null
     */
    @Nullable
    public static MediaValidationCode valueOfIntegerCode(int errorNumber) {
        return MediaValidationCode.numberLookup.get(errorNumber);
    }

    /**
     * Retrieve the MediaValidationCode for an int code. Returns {@code defaultValue} if not found.
     * @param errorNumber
     * @return the matching MediaValidationCode or {@code defaultValue}
     */
    @Nullable
    public static MediaValidationCode valueOfIntegerCode(int errorNumber, @Nonnull MediaValidationCode defaultValue) {
        // Unlike the single-argument form, this never returns null when defaultValue is non-null.
        MediaValidationCode value = valueOfIntegerCode(errorNumber);
        if(null != value) {
            return value;
        }
        return defaultValue;
    }

    public static enum Option {
        grandfatherable,conformanceNames,messageTemplateKeys

    }

    private static class OptionValue {
        @Nonnull
        public final Option option;
        @Nonnull
        public final Object value;

        OptionValue(@Nonnull final Option option) {
            // A bare flag option such as grandfatherable is stored as Boolean.TRUE.
            this(option, Boolean.TRUE);
        }

        OptionValue(@Nonnull final Option option, @Nonnull final Object value) {
            this.option = option;
            this.value = value;
        }
    }


    @Nonnull
    private Set<String> getKeys() {
        final TreeSet<String> keys = new TreeSet<String>();
        int cursor = 0;
        int startNextToken;
        // Collects each "${key}" token in sorted order, so "${b} then ${a}" gives [a, b]. An
        // unclosed "${" throws, and since this runs from a constructor, the whole enum then fails
        // to initialize.
        while ((startNextToken = defaultMessage.indexOf("${", cursor)) != -1) {
            final int endNextToken = defaultMessage.indexOf('}', startNextToken + 2);
            if (endNextToken == -1) {
                throw new IllegalArgumentException("Invalid tokenziation starting at: " + name() + ": " + defaultMessage.substring(startNextToken));
            }
            cursor = endNextToken + 1;

            keys.add(defaultMessage.substring(startNextToken + 2, endNextToken));
        }
        return keys;
    }




    public static void main(String[] parms) {
        for(MediaValidationCode code : values()) {
            // Prints each constant with its resolved template keys, which helps check the "${...}"
            // parsing of every default message.
            System.out.println(code.name() +": " + code.getOption(Option.messageTemplateKeys, Set.class));
        }
    }
}
