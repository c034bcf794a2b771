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

public enum MediaValidationCode implements MediaNotificationCode<ValidationLevel> {
    ;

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
        // Runs only after every constant is constructed. HashMap.put keeps the last entry, so a
        // code string, number or conformance name shared by two constants resolves to the later
        // one.
        for (final MediaValidationCode code : MediaValidationCode.values()) {
            codeLookup.put(code.getValidationCode(), code);
            // The decimal form of the number is also a key, so valueOfStringCode("205") finds the
            // constant numbered 205.
            codeLookup.put(Integer.toString(code.getCodeNumber()), code);
            numberLookup.put(code.getCodeNumber(), code);
            // A conformanceNames value that is not a Collection throws ClassCastException here and
            // fails class initialisation.
            final Collection<String> conformanceNames = code.getOption(Option.conformanceNames, Collection.class);
            if (null != conformanceNames) {
                for (final String cname : conformanceNames) {
                    conformaceNameLookup.put(cname, code);
                }
            }
        }
    }

    private static class OptionValue {
        @Nonnull public final Option option;
        @Nonnull public final Object value;
        /**
         * An option given without a value is a flag stored as Boolean.TRUE.
         */
        OptionValue(@Nonnull final Option option) { this(option, Boolean.TRUE); }
        OptionValue(@Nonnull final Option option, @Nonnull final Object value) {
            this.option = option;
            this.value = value;
        }
    }

    /** A type-safe enumeration of the Options a codes may have. */
    public static enum Option {
        grandfatherable,
        conformanceNames,
        messageTemplateKeys
    }

    private MediaValidationCode(final int errorNumber, @Nonnull final OptionValue... options) {
        this.errorNumber = errorNumber;
        // A constant named FOO_BAR gets the code "mediaValidation.foo_bar".
        this.validationCode = DottedString.valueOf("mediaValidation." + name().toLowerCase());
        this.defaultLevel = ValidationLevel.ERROR;
        this.defaultMessage = name();
        this.providerMessage = null;
        this.propertyName = "com.apple.jingle.contentbusinesslogic.media.SourceFilesIntentValidator." + name();
        this.options = toOptionMap(options);
        // The message is name(), which cannot contain "${", so the default key set here is always
        // empty.
        if (! this.options.containsKey(Option.messageTemplateKeys)) {
            this.options.put(Option.messageTemplateKeys, getKeys());
        }
    }

    private MediaValidationCode(@Nonnull final String validationCode, @Nonnull final String defaultMessage, @Nonnull final ValidationLevel defaultLevel, final OptionValue... options) {
        this(0, validationCode, defaultMessage, (String)null, defaultLevel, options);
    }

    private MediaValidationCode(final int errorNumber, @Nonnull final String validationCode, @Nonnull final String defaultMessage, @Nonnull final ValidationLevel defaultLevel, final OptionValue... options) {
        this(errorNumber, validationCode, defaultMessage, (String)null, defaultLevel, options);
    }

    private MediaValidationCode(@Nonnull final String validationCode, @Nonnull final String defaultMessage, @Nullable final String providerMessage, @Nonnull final ValidationLevel defaultLevel, final OptionValue... options) {
        this(0, validationCode, defaultMessage, providerMessage, defaultLevel, options);
    }

    /**
     * Reordering or inserting constants changes every auto-assigned number. Numbers from 10000 up
     * fall in none of the is*Error ranges until 32768.
     */
    private MediaValidationCode(int errorNumber, @Nonnull final String validationCode, @Nonnull final String defaultMessage, @Nullable final String providerMessage, @Nonnull final ValidationLevel defaultLevel, final OptionValue... options) {
        // codes without an explicit number are numbered from 10000 by ordinal
        if (0 == errorNumber) { errorNumber = 10000 + ordinal(); }
        this.errorNumber = errorNumber;
        this.validationCode = DottedString.valueOf(validationCode);
        this.defaultLevel = defaultLevel;
        this.defaultMessage = defaultMessage;
        this.providerMessage = providerMessage;
        // The message property key is the same string as the validation code.
        this.propertyName = this.validationCode.getLongName();
        this.options = toOptionMap(options);
        // getKeys reads defaultMessage, so this must stay after that field is assigned.
        if (! this.options.containsKey(Option.messageTemplateKeys)) {
            this.options.put(Option.messageTemplateKeys, getKeys());
        }
    }

    /**
     * Unlike the constructor above, a zero number is kept as zero here.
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
     * If the same option is given twice, the later value wins.
     */
    private static final EnumMap<Option, Object> toOptionMap(@Nonnull final OptionValue[] values) {
        final EnumMap<Option, Object> options = new EnumMap<Option, Object>(Option.class);
        for (final OptionValue v : values) {
            options.put(v.option, v.value);
        }
        return options;
    }

    @Nullable public <T> T getOption(@Nonnull final Option option, @Nonnull final Class<T> type) {
        // Returns null when the option is absent. Throws ClassCastException when the stored value
        // is not of the given type.
        return type.cast(this.options.get(option));
    }

    public boolean hasOption(@Nonnull final Option option) {
        return this.options.containsKey(option);
    }

    /**
     * The base part of the validationcode str representation.
     * It is assumed that the DottedString being used internally has a
     * parent/child relationship.
     */
    @Nonnull public String getBaseCode() {
        final DottedString value = this.validationCode.getParent();
        // Thrown when the code has no parent part.
        if (null == value) throw new IllegalStateException();
        return value.getLongName();
    }

    @Override public ValidationLevel getDefaultMediaNotificationLevel() {
        return this.defaultLevel;
    }

    @Nonnull public ValidationLevel getDefaultLevel() {
        return this.defaultLevel;
    }

    @Override public int toIntegerCode() {
        return this.errorNumber;
    }

    public int getCodeNumber() {
        return this.errorNumber;
    }

    @Override public String toStringCode() {
        return this.validationCode.getLongName();
    }

    public String getValidationCode() {
        return this.validationCode.getLongName();
    }

    public String getDefaultMessage() {
        return this.defaultMessage;
    }

    @Override public String getDefaultMessageTemplate() {
        return this.defaultMessage;
    }

    /**
     * Returns the optional provider message, or null.
     */
    public String getProviderMessageTemplate() {
        return this.providerMessage;
    }

    @Override @Nonnull public String getPropertyKey() {
        return this.propertyName;
    }

    public boolean isArbitraryFileError() {
        // Negative numbers also count as arbitrary file errors. Numbers from 5000 to 32767 match
        // none of these category checks.
        return this.errorNumber < 100;
    }

    public boolean isImageError() {
        return (this.errorNumber >= 100) && (this.errorNumber < 200);
    }

    public boolean isVideoError() {
        return (this.errorNumber >= 200) && (this.errorNumber < 2000);
    }

    public boolean isSubtitleError() {
        return (this.errorNumber >= 2000) && (this.errorNumber < 3000);
    }

    public boolean isDubCardError() {
        return (this.errorNumber >= 3000) && (this.errorNumber < 4000);
    }

    public boolean isClosedCaptionError() {
        return (this.errorNumber >= 4000) && (this.errorNumber < 5000);
    }

    public boolean isAudioError() {
        // 0x8000 is 32768. There is no upper bound.
        return (this.errorNumber >= 0x8000);
    }

    @Nullable public static MediaValidationCode forCodeNumber(final int codeNumber) {
        return MediaValidationCode.numberLookup.get(codeNumber);
    }

    @Nullable public static String convertErrorCodesToString(@Nonnull final Collection<MediaValidationCode> errorCodes) {
        // Enum toString gives name(), so the result holds constant names, such as "A,B", not
        // validation codes or numbers. A null or empty collection gives null, not "".
        return CollectionUtils.isNotEmpty(errorCodes) ? Joiner.on(',').join(errorCodes) : null;
    }

    @Nonnull public static List<MediaValidationCode> convertStringToErrorCodes(@Nullable final String codesString) {
        final List<MediaValidationCode> codes;
        // Returns an immutable empty list for null or "".
        if ((codesString == null) || (codesString.length() <= 0)) {
            codes = Collections.emptyList();
        } else{
            // split drops trailing empty strings, so "A,B," parses. An empty middle part, as in
            // "A,,B", reaches valueOf("") and throws.
            final String[] parts = codesString.split(",");
            codes = new ArrayList<MediaValidationCode>(parts.length);
            for (final String part : parts) {
                // Parts are matched to constant names, ignoring case and surrounding spaces. An
                // unknown name throws IllegalArgumentException instead of being skipped.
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
        if (null != strCode) {
            // Accepts either the dotted code or the decimal number as a string.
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
        final MediaValidationCode code = MediaValidationCode.valueOfStringCode(strCode);
        if (null != code) {
            return code;
        } else {
            return defaultValue;
        }
    }

    @Nullable public static MediaValidationCode valueOfStringCodeWithPrefix(@Nullable final String baseCode, @Nullable final String specificCode) {
        if ((null != baseCode) && (null != specificCode)) {
            // The two parts are joined with no separator, so specificCode carries its own leading
            // dot, as MISSING does.
            return MediaValidationCode.codeLookup.get(baseCode + specificCode);
        }
        return null;
    }

    @Nullable public static MediaValidationCode valueOfConformanceProfile(@Nullable final String conformanceProfileName) {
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
        return MediaValidationCode.numberLookup.get(integerCode);
    }

    /**
     * Find the MediaValidationCode object corresponding to the supplied integer value.
     *
     * @param intCode An integer MediaValidationCode code.
     * @return The matching MediaValidationCode, or the supplied default value.
     */
    @Nullable public static MediaValidationCode valueOfIntegerCode(final int intCode, @Nonnull final MediaValidationCode defaultValue) {
        final MediaValidationCode code = MediaValidationCode.valueOfIntegerCode(intCode);
        if (null != code) {
            return code;
        } else {
            return defaultValue;
        }
    }

    /** Collects the names of the ${...} placeholders in the default message. */
    @Nonnull private Set<String> getKeys() {
        final TreeSet<String> keys = new TreeSet<String>();
        int cursor = 0;
        int startNextToken;
        // Collects the names of ${...} placeholders. "At ${pos} in ${name}" gives {name, pos}, in
        // sorted order with duplicates merged. Scanning resumes after each '}', and a nested
        // "${a${b}" yields "a${b".
        while ((startNextToken = this.defaultMessage.indexOf("${", cursor)) != -1) {
            final int endNextToken = this.defaultMessage.indexOf('}', (startNextToken + 2));
            // The constructors call this method, so an unclosed placeholder fails class
            // initialisation.
            if (endNextToken == -1) { throw new IllegalArgumentException("Invalid tokenziation starting at: " + this.name() + ": " + this.defaultMessage.substring(startNextToken)); }
            cursor = endNextToken + 1;
            keys.add(this.defaultMessage.substring(startNextToken + 2, endNextToken));
        }
        return keys;
    }

    public static void main(final String[] parms) {
        for (final MediaValidationCode code : MediaValidationCode.values()) {
            // Prints each constant with its message template keys.
            System.out.println(code.name() + ": " + code.getOption(Option.messageTemplateKeys, Set.class));
        }
    }

}
