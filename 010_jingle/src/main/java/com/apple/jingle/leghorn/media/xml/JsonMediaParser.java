/*
 * Reads typed media values (strings, booleans, decimals, decimal lists, hexadecimal identifiers
 * and sample rates) from one JSON object and wraps each in a MediaValue. Each converter looks up a
 * single key with toJsonValue and switches on the JSON value type. On an absent or unusable value
 * it builds a validation code from the caller's prefix plus ".missing" or ".invalid". It then
 * calls toMediaError, which records the issue on the shared MediaFileContext under this parser's
 * name. Nested objects are reached through child, children and childParser, which create new
 * parsers sharing or extending that context.
 */
package com.apple.jingle.leghorn.media.xml;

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
 * Reads media values from a JSON object, reporting missing or invalid values as validation issues
 * on the MediaFileContext.
 */
public class JsonMediaParser
{
    @Nonnull protected final JsonObject                     xmlObject;
    @Nonnull protected final MediaFileContext               metaFile;
    @Nonnull protected final String                         name; 
    @Nonnull protected final Map<String,String>             mediaDataMap = new HashMap<String,String>();

    public JsonMediaParser( @Nonnull MediaFileContext metaFile, @Nonnull String name, @Nonnull JsonObject xmlObject )
    {
        // These checks run only when the JVM has assertions enabled; otherwise null arguments are
        // stored unchecked.
        assert( null != name );
        assert( null != xmlObject );
        assert( null != metaFile );
        this.name = name;
        this.xmlObject = xmlObject;
        this.metaFile = metaFile;
    }
    /**
     * Keeps the same JSON object but extends both the issue context and the name with
     * "#childName". Issues reported through the result are attributed to the child, while values
     * are still read from this object.
     */
    public @Nonnull JsonMediaParser childParser( String childName )
    {
        return new JsonMediaParser( metaFile.child( childName ), name + "#" + childName, xmlObject );
    }
    @Override
    public String toString() {
        return "Parser[" + xmlObject + "]";
    }
    /**
     * Unlike childParser, the returned parser keeps this parser's context and name, so its issues
     * are reported under the parent's name.
     */
    public @Nullable JsonMediaParser child( String elementName )
    {
        JsonValue v = xmlObject.get( elementName );
        if ( v instanceof JsonObject ) {
            return new JsonMediaParser( metaFile, name, (JsonObject) v );
        }
        else if ( v instanceof JsonArray ) {
            // For an array only the first element is used, and only if it is an object; an empty
            // array or a first element of another type gives null.
            JsonArray   a = (JsonArray) v;
            if ( a.size() >= 1 ) {
                v = a.get( 0 );
                if ( v instanceof JsonObject ) {
                    return new JsonMediaParser( metaFile, name, (JsonObject) v );
                }
            }
        }
        return null;
    }
    /**
     * A missing key gives an empty list rather than null. Array elements that are not objects are
     * dropped silently, so [{...}, 5, {...}] yields two parsers.
     */
    public @Nonnull Collection<JsonMediaParser> children( String elementName )
    {
        JsonValue v = xmlObject.get( elementName );
        if ( v instanceof JsonObject ) {
            return Collections.singleton( new JsonMediaParser( metaFile, name, (JsonObject) v ) );
        }
        if ( v instanceof JsonArray ) {
            JsonArray                   a = (JsonArray) v;
            ArrayList<JsonMediaParser>  children = new ArrayList<>( a.size() );
            for ( JsonValue v2 : a ) {
                if ( v2 instanceof JsonObject ) {
                    children.add(new JsonMediaParser( metaFile, name, (JsonObject) v2 ) );
                }
            }
            return children;
        }
        return Collections.emptyList();
    }
    /**
     * Both overloads pass this parser's name as the media name, so every issue is tied to the
     * element being parsed.
     */
    protected final @Nonnull ValidationResult addIssue( @Nonnull MediaValidationCode code, @Nonnull SimpleDictionary parameters ) {
        return metaFile.addIssue( code, name, parameters );
    }
    protected final @Nonnull ValidationResult addIssue( @Nonnull MediaValidationCode code, @Nonnull ValidationLevel defaultLevel, @Nonnull SimpleDictionary parameters ) {
        return metaFile.addIssue( code, defaultLevel, name, parameters );
    }
    public final @Nonnull <T> MediaValue<T> toMediaValue( @Nullable T object )
    {
        return new MediaValueImpl<T>( object );
    }
    /**
     * A null code, which can happen when the prefixed lookup finds nothing, yields an empty value
     * and records no issue. Otherwise the recorded ValidationResult is carried inside the returned
     * error value.
     */
    public final @Nonnull <T> MediaValue<T> toMediaError( @Nullable MediaValidationCode validationCode, @Nonnull SimpleDictionary parms )
    {
        if ( null == validationCode ) {
            return toMediaValue( null );
        }
        return new MediaValueError<T>( addIssue( validationCode, parms ) );
    }
    /**
     * The path is a single key in this object, not a nested path; JsonObject.get returns null when
     * the key is absent.
     */
    public final @Nullable JsonValue toJsonValue( @Nonnull String path )
    {
        return xmlObject.get( path );
    }
    /**
     * An explicit JSON null returns null, not defaultValue. Arrays and objects fall through to
     * defaultValue, as an absent key does.
     */
    public String toStringValue( @Nonnull String xmlPath, String defaultValue )
    {
        JsonValue       value = toJsonValue( xmlPath );
        if ( null != value ) {
            switch( value.getValueType() ) {
                case FALSE :
                    return "false";
                case NULL :
                    return null;
                case NUMBER :
                    // toPlainString avoids exponent notation, so a JSON 4.8E4 becomes "48000".
                    return ((JsonNumber) value).bigDecimalValue().toPlainString();
                case STRING :
                    return ((JsonString) value).getString();
                case TRUE :
                    return "true";
                default : break;
            }
        }
        return defaultValue;
    }
    public @Nonnull MediaValue<String> toMediaString( @Nonnull String xmlPath, @Nullable String featureValidationCodePrefix )
    {
        JsonValue       value = toJsonValue( xmlPath );
        // Booleans and numbers are turned into text, and JSON null gives an empty value with no
        // issue.
        if ( null != value ) {
            switch( value.getValueType() ) {
                case FALSE :
                    return toMediaValue( "false" );
                case NULL :
                    return toMediaValue( null );
                case NUMBER :
                    return toMediaValue( ((JsonNumber) value).bigDecimalValue().toPlainString() );
                case STRING :
                    return toMediaValue( ((JsonString) value).getString() );
                case TRUE :
                    return toMediaValue( "true" );
                default : break;
            }
        }
            
        // An array or object under the key is reported as missing, not invalid, since there is no
        // ".invalid" branch here.
        MediaValidationCode     missingCode = MediaValidationCode.valueOfStringCodeWithPrefix( featureValidationCodePrefix, ".missing" );
        return toMediaError( missingCode, new SimpleDictionary() );
    }

    protected final @Nonnull MediaValue<Boolean> toMediaBoolean( @Nonnull String xmlPath, @Nullable String featureValidationCodePrefix )
    {
        JsonValue       value = toJsonValue( xmlPath );
        String          strValue = null;
        
        // Only JSON booleans and the exact lowercase strings "true" and "false" give a value.
        // "TRUE", "1" or a number leave strValue set and are reported as invalid.
        if ( null != value ) {
            switch( value.getValueType() ) {
                case FALSE :
                    return toMediaValue( false );
                case NULL :
                    return toMediaValue( null );
                case NUMBER :
                    strValue = ((JsonNumber) value).bigDecimalValue().toPlainString();
                    break; 
                case STRING :
                    strValue = ((JsonString) value).getString();
                    if ( "true".equals( strValue ) ) {
                        return toMediaValue( true );
                    }
                    if ( "false".equals( strValue ) ) {
                        return toMediaValue( false );
                    }
                    break;
                case TRUE :
                    return toMediaValue( true );
                default : break;
            }
        }
        // When strValue is set but no ".invalid" code is found, control falls through and the
        // value is reported with the ".missing" code instead.
        if ( null != strValue ) {
            MediaValidationCode     invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix( featureValidationCodePrefix, ".invalid" );
            if ( null != invalidCode ) {
                return toMediaError( invalidCode, new SimpleDictionary().add( "value", strValue ) );
            }
        }
        MediaValidationCode     missingCode = MediaValidationCode.valueOfStringCodeWithPrefix( featureValidationCodePrefix, ".missing" );
        return toMediaError( missingCode, new SimpleDictionary() );
    }

    /**
     * defaultValue applies only when the key is absent. An explicit JSON null still returns an
     * empty value, and a null defaultValue leads to the missing issue.
     */
    public @Nonnull MediaValue<BigDecimal> toMediaDecimal( @Nonnull String xmlPath, BigDecimal defaultValue, @Nullable String featureValidationCodePrefix )
    {
        JsonValue       value = toJsonValue( xmlPath );
        String          strValue = null;
        
        if ( null != value ) {
            switch( value.getValueType() ) {
                case FALSE :
                    strValue = "false";
                    break;
                case NULL :
                    return toMediaValue( null );
                case NUMBER :
                    return toMediaValue( ((JsonNumber) value).bigDecimalValue() );
                case STRING :
                    strValue = ((JsonString) value).getString();
                    // A numeric string such as "12.50" is accepted and parsed by BigDecimal. Text
                    // such as "12,5" throws and is reported with its raw text under "value".
                    try {
                        return toMediaValue( new BigDecimal( strValue ) );
                    }
                    catch( NumberFormatException e ) {
                        MediaValidationCode     invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix( featureValidationCodePrefix, ".invalid" );
                        if ( null != invalidCode ) {
                            return toMediaError( invalidCode, new SimpleDictionary().add( "value", strValue ) );
                        }
                    }
                    // Reached only when no ".invalid" code exists for the prefix, so the bad
                    // string ends up with the missing code.
                    break;
                case TRUE :
                    strValue = "true";
                    break;
                default : break;
            }
        }
        else if (null != defaultValue) {
            return toMediaValue( defaultValue );
        }
        MediaValidationCode     missingCode = MediaValidationCode.valueOfStringCodeWithPrefix( featureValidationCodePrefix, ".missing" );
        return toMediaError( missingCode, new SimpleDictionary() );
    }
    /**
     * minSize and maxSize are inclusive bounds on the element count. With minSize 2 and maxSize 3,
     * [1] and [1, 2, 3, 4] are both invalid, while [1, 2] succeeds.
     */
    public @Nonnull MediaValue<List<BigDecimal>> toMediaDecimalList( @Nonnull String xmlPath, int minSize, int maxSize, @Nullable String featureValidationCodePrefix )
    {
        JsonValue                   value = toJsonValue( xmlPath );
        if ( value instanceof JsonArray ) {
            JsonArray               array = (JsonArray) value;
            ArrayList<BigDecimal>   values = new ArrayList<>( array.size() );
            // Collection stops at the first non-number, and such an array is reported as invalid.
            // For example, [1, 2, "x", 3] is an error, not [1, 2].
            for ( JsonValue v : array ) {
                if ( !( v instanceof JsonNumber ) ) {
                    break;
                }
                values.add( ((JsonNumber) v).bigDecimalValue() );
            }
            // Comparing against array.size() is what detects an early break on a non-number
            // element.
            if ( (values.size() == array.size()) && (values.size() >= minSize) && (values.size() <= maxSize) ) {
                // The list is wrapped unmodifiable so callers cannot change the parsed values.
                return toMediaValue( Collections.unmodifiableList( values ) );
            }
        }
        // A present value that is not an array of numbers, or an array outside the size limits, is
        // reported with its JSON text under "value".
        if ( null != value ) {
            MediaValidationCode     invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix( featureValidationCodePrefix, ".invalid" );
            if ( null != invalidCode ) {
                return toMediaError( invalidCode, new SimpleDictionary().add( "value", value.toString() ) );
            }
        }
        // Reached for an absent key, or when a bad value has no ".invalid" code for the prefix.
        MediaValidationCode     missingCode = MediaValidationCode.valueOfStringCodeWithPrefix( featureValidationCodePrefix, ".missing" );
        return toMediaError( missingCode, new SimpleDictionary() );
    }

    /**
     * Reads an identifier given either as a JSON number or as hexadecimal text, possibly with
     * hyphens, and returns its numeric value.
     */
    public @Nonnull MediaValue<BigDecimal> uuidToMediaDecimal( @Nonnull String xmlPath, @Nullable String featureValidationCodePrefix )
    {
        JsonValue       value = toJsonValue( xmlPath );
        String          strValue = null;
        
        if ( null != value ) {
            switch( value.getValueType() ) {
                case FALSE :
                    strValue = "false";
                    break;
                case NULL :
                    return toMediaValue( null );
                case NUMBER :
                    return toMediaValue( ((JsonNumber) value).bigDecimalValue() );
                case STRING :
                    strValue = ((JsonString) value).getString();
                    // Hyphens are removed before parsing in base 16, so "0a-ff" becomes "0aff" and
                    // then 2815.
                    String cleanStr = strValue.toLowerCase().replaceAll("-", "");
                    try {
                        BigInteger hexValue = new BigInteger(cleanStr, 16);
                        return toMediaValue( new BigDecimal( hexValue ) );
                    }
                    catch( NumberFormatException e ) {
                        MediaValidationCode     invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix( featureValidationCodePrefix, ".invalid" );
                        if ( null != invalidCode ) {
                            return toMediaError( invalidCode, new SimpleDictionary().add( "value", strValue ) );
                        }
                    }
                    break;
                case TRUE :
                    strValue = "true";
                    break;
                default : break;
            }
        }
        // Booleans, and strings whose ".invalid" code is absent, reach this check. A boolean is
        // reported as invalid with "true" or "false" as its value.
        if ( null != strValue ) {
            MediaValidationCode     invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix( featureValidationCodePrefix, ".invalid" );
            if ( null != invalidCode ) {
                return toMediaError( invalidCode, new SimpleDictionary().add( "value", strValue ) );
            }
        }
        MediaValidationCode     missingCode = MediaValidationCode.valueOfStringCodeWithPrefix( featureValidationCodePrefix, ".missing" );
        return toMediaError( missingCode, new SimpleDictionary() );
    }

    /**
     * The rate is first read as text through toStringValue with a null default, so an absent key,
     * JSON null, an array or an object all count as missing.
     */
    public @Nonnull MediaValue<SampleRate> toMediaSampleRate( @Nonnull String xmlPath, @Nullable String featureValidationCodePrefix )
    {
        String              xmlRate = toStringValue( xmlPath, null );
        if ( null == xmlRate ) {
            return toMediaError( MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing"), new SimpleDictionary() );
        }
        
        MediaValue<SampleRate>  rate;
        try {
            // Numbers come through in plain form, so 48000 and 4.8E4 both reach the SampleRate
            // constructor as "48000".
            rate = new MediaValueImpl<>( new SampleRate( xmlRate ) );
        }
        catch( Exception e ) {
            rate = toMediaError( MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".invalid"), new SimpleDictionary().add( "value", xmlRate ) );
        }
        return rate;
    }
}
