/*
 * Holds one mismatch between two values under a key, with a validation level, a message template
 * and a dictionary of named properties, and renders it as text. getDefaultMessage fills each
 * ${name} token in the template, first from the properties and then from value1 or value2. If the
 * filled text contains '%', it is run through String.format with the property values. Any failure
 * falls back to the "message" property, or to the key joined with the properties. toString and
 * dumpData both build on that message, prefixed by the key.
 */
package com.apple.jingle.g5.util;

import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.Immutable;

@Immutable
public class DataDiff
    implements
    DataDumpable
{

    @Nonnull
    private final ValidationLevel   level;
    @Nonnull
    private final String            key;
    @Nonnull
    private final SimpleDictionary  properties;
    @Nonnull
    private final String            defaultMessageTemplate;
    private final Object            value1;
    private final Object            value2;

    
    /**
     * Convenience form: ERROR level, a template that quotes both values, and an empty property
     * dictionary.
     */
    public DataDiff(@Nonnull String key,
                    Object value1,
                    Object value2)
    {
        this(ValidationLevel.ERROR,
             key,
             "Value \"${value1}\" does not match expected value of \"${value2}\".",
             value1,
             value2,
             new SimpleDictionary());
    }


    public DataDiff(@Nonnull ValidationLevel level,
                    @Nonnull String key,
                    @Nonnull String defaultMessageTemplate,
                    Object value1,
                    Object value2,
                    @Nonnull SimpleDictionary properties)
    {
        this.level = level;
        this.key = key;
        this.defaultMessageTemplate = defaultMessageTemplate;
        this.value1 = value1;
        this.value2 = value2;
        this.properties = properties.readOnlyCopy();
    }


    /**
     * Example with the default template, value1 = 3 and value2 = 4: the result is Value "3" does
     * not match expected value of "4". A null value is rendered as the word null.
     */
    @Nonnull
    public String getDefaultMessage()
    {
        try
        {
            StringBuilder sb = new StringBuilder();
            int cursor = 0;
            int startNextToken, endNextToken;
            // The cursor marks the first template character not yet copied; each pass copies the
            // literal text before the token, then the token's replacement.
            while( (startNextToken = defaultMessageTemplate.indexOf("${", cursor)) != -1 )
            {
                // A "${" with no closing brace ends the scan, so it and everything after it are
                // copied unchanged below.
                if( (endNextToken = defaultMessageTemplate.indexOf('}', startNextToken+2)) == -1 )
                {
                    break;
                }
                if( startNextToken > cursor )
                {
                    sb.append(defaultMessageTemplate.substring(cursor, startNextToken));
                }
                cursor = endNextToken + 1;
                
                String key = defaultMessageTemplate.substring(startNextToken + 2, endNextToken);
                // Properties are checked before value1 and value2, so a property with one of those
                // names overrides the field. A property whose value is null contributes nothing,
                // and any other unknown name throws.
                if( properties.containsKey(key) )
                {
                    String value = properties.get(key);
                    if( null != value )
                    {
                        sb.append(value);
                    }
                }
                else if( "value1".equals(key) )
                {
                    if( null != value1 )
                    {
                        sb.append(value1.toString());
                    }
                    else
                    {
                        sb.append("null");
                    }
                }
                else if( "value2".equals(key) )
                {
                    if( null != value2 )
                    {
                        sb.append(value2.toString());
                    }
                    else
                    {
                        sb.append("null");
                    }
                }
                else
                {
                    // What to do with keys we can't figure out?
                    throw new IllegalStateException("Unexpected parameter: \'"+key+"\'");
                }
            }
            if( cursor < defaultMessageTemplate.length() )
            {
                sb.append(defaultMessageTemplate.substring(cursor));
            }

            // The property values become positional format arguments in the order getValues
            // returns them. A bad specifier throws and is handled by the catch below.
            if( sb.indexOf("%") != -1 )
            {
                return String.format(sb.toString(), properties.getValues().toArray());
            }
            else
            {
                return sb.toString();
            }
        }
        catch( Exception e )
        {
            // This also catches the exception thrown for an unknown token name, so this method
            // never throws to its caller.
            String alternateMessage = properties.get("message");
            if( null != alternateMessage )
            {
                return alternateMessage;
            }
            else
            {
                return key+properties;
            }
        }
    }


    @Override
    public void dumpData(@Nonnull DataDump dump)
    {
        dump.write("DataDiff", toString());
    }


    @Override
    public String toString()
    {
        return key+": "+getDefaultMessage();
    }

}
