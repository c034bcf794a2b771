package com.apple.jingle.leghorn.media.xml;

import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueError;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.leghorn.timecode.SampleRate;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.json.JsonArray;
import javax.json.JsonNumber;
import javax.json.JsonObject;
import javax.json.JsonString;
import javax.json.JsonValue;

/**
 * A JsonObject parser for all of the MediaFeature parse operations.
 *
 */
public class JsonMediaParser {
    @Nonnull
    protected final JsonObject xmlObject;
    @Nonnull
    protected final MediaFileContext metaFile;
    @Nonnull
    protected final String name;
    @Nonnull
    protected final Map<String, String> mediaDataMap = new HashMap<>();

    public JsonMediaParser(@Nonnull MediaFileContext metaFile, @Nonnull String name, @Nonnull JsonObject xmlObject) {
        // These checks run only when assertions are enabled. Otherwise, nulls are stored without
        // complaint.
        assert null != name;
        assert null != xmlObject;
        assert null != metaFile;
        this.name = name;
        this.xmlObject = xmlObject;
        this.metaFile = metaFile;
    }

    /**
     * Create a child element parser from an existing one.
     *
     * @param childName the path element name from the XML Object
     * @return Child parser
     */
    @Nonnull
    public JsonMediaParser childParser(String childName) {
        // The child parser reuses the same JSON object but records issues in a child context. Its
        // name is extended, for example "track" with "audio" becomes "track#audio".
        return new JsonMediaParser(metaFile.child(childName), name + "#" + childName
                , xmlObject);
    }

    @Override
    public String toString() {
        return "Parser[" + xmlObject + "]"
                ;
    }

    /**
     * @param elementName the path element name from the XML Object
     * @return An immediate child JsonMediaParser
     */
    @Nullable
    public JsonMediaParser child(String elementName) {
        JsonValue v = xmlObject.get(elementName);
        if (v instanceof JsonObject) {
            // The child parser shares this parser's context and name, so its issues are attributed
            // to the same element.
            return new JsonMediaParser(metaFile, name, (JsonObject) v);
        }
        if (v instanceof JsonArray) {
            JsonArray a = (JsonArray) v;
            // For an array, only the first element is considered. If that element is not an
            // object, the result is null even when later elements are objects.
            if (a.size() >= 1) {
                v = a.get(0);
                if (v instanceof JsonObject) {
                    return new JsonMediaParser(metaFile, name, (JsonObject) v);
                }
            }
        }
        return null;
    }

    /**
     * @param elementName the path element name from the XML Object
     * @return A collection of immediate child JsonMediaParser objects
     */
    @Nonnull
    public Collection<JsonMediaParser> children(String elementName) {
        JsonValue v = xmlObject.get(elementName);
        if (v instanceof JsonObject) {
            return Collections.singleton(new JsonMediaParser(metaFile, name, (JsonObject) v));
        }
        if (v instanceof JsonArray) {
            JsonArray a = (JsonArray) v;
            List<JsonMediaParser> children = new ArrayList<>(a.size());
            for (JsonValue v2 : a) {
                // Array elements that are not objects are skipped without any issue being
                // reported.
                if (v2 instanceof JsonObject) {
                    children.add(new JsonMediaParser(metaFile, name, (JsonObject) v2));
                }
            }
            return children;
        }
        // An absent member or a scalar value yields an empty list, never null.
        return Collections.emptyList();
    }

    /**
     * Add an issue to the issue table.
     *
     * @param code       The failure code
     * @param parameters Parameters specific to the failure code
     * @return The recorded validation result
     */
    @Nonnull
    final protected ValidationResult addIssue(@Nonnull MediaValidationCode code, @Nonnull SimpleDictionary parameters) {
        return metaFile.addIssue(code, name, parameters);
    }

    /**
     * Add an issue to the issue table.
     *
     * @param code         The failure code
     * @param defaultLevel The default validation level
     * @param parameters   Parameters specific to the failure code
     * @return The recorded validation result
     */
    @Nonnull
    final protected ValidationResult addIssue(@Nonnull MediaValidationCode code, @Nonnull ValidationLevel defaultLevel, @Nonnull SimpleDictionary parameters) {
        return metaFile.addIssue(code, defaultLevel, name, parameters);
    }

    /**
     * Create a value holder with no validation results.
     *
     * @param object The Java value to store
     * @param <T>    The type of the VALUE reference
     * @return a new Media Value with the value and no validation results
     */
    @Nonnull
    final public <T> MediaValue<T> toMediaValue(@Nullable T object) {
        return new MediaValueImpl<>(object);
    }

    /**
     * Create an error value holder with a validation code. If the validation code is null, a null value
     * with no validation results is returned.
     *
     * @param validationCode Any error code to include with this error result
     * @param <T>            The type of the VALUE reference
     * @param parms          The parameter dictionary
     * @return a new Media Value carrying the recorded validation result
     */
    @Nonnull
    final public <T> MediaValue<T> toMediaError(@Nullable MediaValidationCode validationCode, @Nonnull SimpleDictionary parms) {
        // If no code is given, a plain null value is returned and nothing is recorded. So a prefix
        // that resolves to no code produces a silent null rather than an issue.
        if (null == validationCode) {
            return toMediaValue(null);
        }
        // The issue is recorded in the file context under this parser's name before the error
        // value is built.
        ValidationResult vr = addIssue(validationCode, parms);
        return new MediaValueError<>(vr);
    }

    /**
     * Look up the named member of this object and return it.
     *
     * @param path The member name
     * @return A {@link JsonValue} or null if not present
     */
    @Nullable
    final public JsonValue toJsonValue(@Nonnull String path) {
        return xmlObject.get(path);
    }

    /**
     * The simplest form of converting a JSON member into a string. If the member is absent or of an
     * unsupported type, the default value is returned. A JSON null yields null.
     *
     * @param xmlPath      The member name for the text value
     * @param defaultValue The value to report if no member is present
     * @return A string or null
     */
    public String toStringValue(@Nonnull String xmlPath, String defaultValue) {
        JsonValue value = toJsonValue(xmlPath);
        if (null != value) {
            switch (value.getValueType()) {
                case FALSE:
                    return "false";
                case NULL:
                    // A JSON null returns null rather than the default. Only an absent member, an
                    // array or an object returns the default.
                    return null;
                case NUMBER:
                    // toPlainString avoids exponent notation, so a JSON 1E+3 becomes "1000".
                    return ((JsonNumber) value).bigDecimalValue().toPlainString();
                case STRING:
                    return ((JsonString) value).getString();
                case TRUE:
                    return "true";
                default:
                    break;
            }
        }
        return defaultValue;
    }

    /**
     * The simplest form of converting a JSON member into a string value. If the member is absent or of an
     * unsupported type, a missing error is reported.
     *
     * @param xmlPath                       The member name for the text value
     * @param featureValidationCodePrefix   Validation codes for conversion failures
     * @return A string value or error
     */
    @Nonnull
    public MediaValue<String> toMediaString(@Nonnull String xmlPath, @Nullable String featureValidationCodePrefix) {

        JsonValue value = toJsonValue(xmlPath);
        if (null != value) {
            switch (value.getValueType()) {
                case FALSE:
                    return toMediaValue("false");
                case NULL:
                    return toMediaValue(null);
                case NUMBER:
                    return toMediaValue(((JsonNumber) value).bigDecimalValue().toPlainString());
                case STRING:
                    return toMediaValue(((JsonString) value).getString());
                case TRUE:
                    return toMediaValue("true");
                default:
                    break;
            }
        }

        // Arrays and objects are treated like an absent member and report the missing code.
        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
        return toMediaError(missingCode, MediaUtil.dictionary);
    }

    /**
     * Convert a JSON value to a boolean or an error if malformed.
     *
     * @param xmlPath                       The member name for the value
     * @param featureValidationCodePrefix   Validation codes for conversion failures
     * @return A boolean value or error
     */
    @Nonnull
    final protected MediaValue<Boolean> toMediaBoolean(@Nonnull String xmlPath, @Nullable String featureValidationCodePrefix) {
        JsonValue value = toJsonValue(xmlPath);

        String strValue = null;
        if (null != value) {
            switch (value.getValueType()) {
                case FALSE:
                    return toMediaValue(false);
                case NULL:
                    return toMediaValue(null);
                case NUMBER:
                    strValue = ((JsonNumber) value).bigDecimalValue().toPlainString();
                    break;
                case STRING:
                    strValue = ((JsonString)value).getString();
                    // Only the exact lowercase strings are accepted. "TRUE" or "yes" are reported
                    // as invalid with their text, and the number 1 is reported as invalid with
                    // value "1".
                    if ("true".equals(strValue)) {
                        return toMediaValue(true);
                    } else if ("false".equals(strValue)) {
                        return toMediaValue(false);
                    }
                    break;
                case TRUE:
                    return toMediaValue(true);
                default:
                    break;
            }
        }

        if (null != strValue) {
            MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".invalid");
            if (null != invalidCode) {
                return toMediaError(invalidCode, MediaUtil.dictionary
                        .add("value", strValue));
            }
        }

        // This is reached for absent members, arrays, objects, or when no invalid code is found
        // for the prefix.
        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
        return toMediaError(missingCode, MediaUtil.dictionary);
    }

    /**
     * Convert a JSON PropertyValue to a Java BigDecimal. Parsing is restricted to an integer, float, or string.
     * Strings must parse using the {@link BigDecimal#BigDecimal(String)} rules or an error is generated.
     * The default value is used only when the member is absent.
     *
     * @param xmlPath                       The member name for the value
     * @param defaultValue                  The value to use if the member is missing from the JSON object.
     * @param featureValidationCodePrefix   Validation codes for conversion failures
     * @return The value or default
     */
    @Nonnull
    public MediaValue<BigDecimal> toMediaDecimal(@Nonnull String xmlPath, BigDecimal defaultValue, @Nullable String featureValidationCodePrefix) {

        JsonValue value = toJsonValue(xmlPath);

        String strValue = null;
        if (null != value) {
            switch (value.getValueType()) {
                case FALSE:
                    strValue = "false";
                    break;
                case NULL:
                    return toMediaValue(null);
                case NUMBER:
                    return toMediaValue(((JsonNumber) value).bigDecimalValue());
                case STRING:
                    strValue = ((JsonString)value).getString();
                    try {
                        // Strings follow BigDecimal's own grammar, so "1e3" parses but " 1" with
                        // spaces fails. If no invalid code is found, the failure falls through to
                        // the missing code.
                        return toMediaValue(new BigDecimal(strValue));
                    } catch (NumberFormatException e) {
                        MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".invalid");
                        if (null != invalidCode) {
                            return toMediaError(invalidCode, MediaUtil.dictionary
                                    .add("value", strValue));
                        }
                    }
                    break;
                case TRUE:
                    strValue = "true";
                    break;
                default:
                    break;
            }
        } else if (null != defaultValue) {
            return toMediaValue(defaultValue);
        }

        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
        return toMediaError(missingCode, MediaUtil.dictionary);
    }

    /**
     * Convert a JSON array to a list of BigDecimal objects. Parsing is restricted to integers or floats.
     * All other value types generate an error.
     *
     * @param xmlPath                       The member name for the value
     * @param minSize                       The minimum number of values
     * @param maxSize                       The maximum number of values
     * @param featureValidationCodePrefix   Validation codes for conversion failures
     * @return The values or an error
     */
    @Nonnull
    public MediaValue<List<BigDecimal>> toMediaDecimalList(@Nonnull String xmlPath, int minSize, int maxSize, @Nullable String featureValidationCodePrefix) {

        JsonValue value = toJsonValue(xmlPath);

        if (value instanceof JsonArray) {
            JsonArray array = (JsonArray)value;
            ArrayList<BigDecimal> values = new ArrayList<>(array.size());
            for (JsonValue v : array) {
                if (v instanceof JsonNumber) {
                    values.add(((JsonNumber)v).bigDecimalValue());
                } else {
                    break; // abort the loop (see error handling below)
                }
            }
            // The bounds are inclusive. With minSize 2 and maxSize 3, only 2 or 3 collected
            // numbers pass, and an empty array passes only when minSize is 0.
            if (values.size() == array.size() && values.size() >= minSize && values.size() <= maxSize) {
                // The caller receives a read-only list.
                return toMediaValue(Collections.unmodifiableList(values));
            }
            // fall through to error below
        }

        // A present value that is not an accepted array is reported with its JSON text. An absent
        // member, or a prefix with no invalid code, reports the missing code.
        if (null != value) {
            MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".invalid");
            if (null != invalidCode) {
                return toMediaError(invalidCode, MediaUtil.dictionary
                        .add("value", value.toString()));
            }
        }

        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
        return toMediaError(missingCode, MediaUtil.dictionary);
    }

    /**
     * Convert a JSON PropertyValue to a MediaValue. Parsing is restricted to string values following a UUID format.
     *
     * @param xmlPath                       The member name for the value
     * @param featureValidationCodePrefix   Validation codes for conversion failures
     * @return The UUID value as decimal or error if the value is not a valid UUID
     */
    @Nonnull
    public MediaValue<BigDecimal> uuidToMediaDecimal(@Nonnull String xmlPath, @Nullable String featureValidationCodePrefix) {

        JsonValue value = toJsonValue(xmlPath);

        String strValue = null;
        if (null != value) {
            switch (value.getValueType()) {
                case FALSE:
                    strValue = "false";
                    break;
                case NULL:
                    return toMediaValue(null);
                case NUMBER:
                    // A JSON number is taken as the decimal value directly, with no hex
                    // conversion.
                    return toMediaValue(((JsonNumber) value).bigDecimalValue());
                case STRING:
                    strValue = ((JsonString)value).getString();

                    // Every hyphen is removed before parsing as base 16, so "00-ff" becomes
                    // "00ff", which is 255. A string of only hyphens becomes empty and fails to
                    // parse, ending in the invalid code.
                    String cleanStr = strValue.toLowerCase().replaceAll("-", ""); // clean the UUID as hex string

                    try {
                        BigInteger hexStr = new BigInteger(cleanStr, 16); // parse hex-string to BigInteger
                        return toMediaValue(new BigDecimal(hexStr));
                    } catch (NumberFormatException e) {
                        MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".invalid");
                        if (null != invalidCode) {
                            return toMediaError(invalidCode, MediaUtil.dictionary
                                    .add("value", strValue));
                        }
                    }
                    break;
                case TRUE:
                    strValue = "true";
                    break;
                default:
                    break;
            }
        }

        // Attempted to load invalid value type
        if (null != strValue) {
            MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".invalid");
            if (null != invalidCode) {
                return toMediaError(invalidCode, MediaUtil.dictionary
                        .add("value", strValue));
            }
        }

        // Value is missing
        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
        return toMediaError(missingCode, MediaUtil.dictionary);
    }

    /**
     * Convert a JSON PropertyValue to a MediaValue. Parsing is restricted to a {@code rate} tag following VRHEP2
     * rules for sample rate.
     *
     * @param xmlPath                       The XML path to the "rate" element (e.g. {@code rate}).
     * @param featureValidationCodePrefix   Validation codes for conversion failures
     * @return The VRHEP2 sample rate reference
     */
    @Nonnull
    public MediaValue<SampleRate> toMediaSampleRate(@Nonnull String xmlPath, @Nullable String featureValidationCodePrefix) {
        // A missing member or a JSON null both arrive here as null and report the missing code.
        // Numbers arrive in plain notation.
        String xmlRate = toStringValue(
                xmlPath,
                null);
        if (null == xmlRate) {
            return toMediaError(
                    MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing"),
                    MediaUtil.dictionary);
        }
        MediaValue<SampleRate> rate;
        try {
            rate = new MediaValueImpl<>(new SampleRate(xmlRate));
        } catch (Exception e) {
            rate = toMediaError(
                    MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".invalid"),
                    MediaUtil.dictionary
                            .add("value", xmlRate));
        }
        return rate;
    }

}
