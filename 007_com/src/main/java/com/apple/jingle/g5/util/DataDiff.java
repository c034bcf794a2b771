/*
 * Records one mismatch between two values under a key, with a severity level and a message
 * template whose ${name} placeholders are filled from a dictionary or from the two values.
 * getDefaultMessage renders that template, toString puts the key in front of it, and dumpData
 * writes the resulting text as a single "DataDiff" entry.
 */
package com.apple.jingle.g5.util;

import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.Immutable;

@Immutable
public class DataDiff implements DataDumpable
{
    @Nonnull
    private final ValidationLevel level;
    @Nonnull
    private final String key;
    @Nonnull
    private final SimpleDictionary properties;
    @Nonnull
    private final String defaultMessageTemplate;
    private final Object value1, value2;

    public DataDiff( @Nonnull String key, Object value1, Object value2 ) {
        // The short form uses ERROR level, a template that contrasts value1 with the expected
        // value2, and MediaUtil.dictionary as the properties.
        this( ValidationLevel.ERROR, key, "Value \"${value1}\" does not match expected value of \"${value2}\".", value1, value2, MediaUtil.dictionary );
    }
    public DataDiff( @Nonnull ValidationLevel level, @Nonnull String key, @Nonnull String defaultMessageTemplate,
                     Object value1, Object value2, @Nonnull SimpleDictionary properties ) {
        this.level = level;
        this.key = key;
        this.defaultMessageTemplate = defaultMessageTemplate;
        this.value1 = value1;
        this.value2 = value2;
        // The stored dictionary is whatever readOnlyCopy returns, and every placeholder lookup and
        // format argument reads from it.
        this.properties = properties.readOnlyCopy();
    }

    @Nonnull
    public String getDefaultMessage()
    {
        try {
            final StringBuilder sb = new StringBuilder();
            int cursor = 0;
            // Each pass finds the next "${" at or after cursor and the first '}' after it. The
            // loop stops when either one is missing, so an unclosed "${" stays literal and is
            // appended by the tail step below. Example: with the default template and value1=5,
            // value2=7, the result is Value "5" does not match expected value of "7".
            for ( int startNextToken, endNextToken;
                  -1 != (startNextToken = defaultMessageTemplate.indexOf( "${", cursor ))
                  && -1 != (endNextToken = defaultMessageTemplate.indexOf( '}', startNextToken + 2 ));
                  cursor = endNextToken + 1 ) {
                //Process preceding static section:
                if ( startNextToken > cursor ) sb.append( defaultMessageTemplate.substring( cursor, startNextToken ));
                cursor = endNextToken + 1;

                final String key = defaultMessageTemplate.substring( startNextToken + 2, endNextToken );
                // Dictionary entries take precedence over value1 and value2, so a property named
                // "value1" shadows the field. A key that is present but maps to null adds nothing.
                if ( properties.containsKey( key ))
                {
                    final String value = properties.get( key );
                    if ( null != value ) sb.append( value );
                } else if ( "value1".equals( key )) {
                    // A null value is rendered as the text "null" rather than being skipped.
                    if ( null != value1 ) sb.append( value1.toString() );
                    else sb.append( "null" );
                } else if ( "value2".equals( key )) {
                    if ( null != value2 ) sb.append( value2.toString() );
                    else sb.append( "null" );
                } else
                    throw new IllegalStateException( "Unexpected parameter: '" + key + "'" );
            }

            if ( cursor < defaultMessageTemplate.length() ) sb.append( defaultMessageTemplate.substring( cursor ));

            // If the rendered text contains '%', it is used as a format string with every
            // dictionary value as an argument. A malformed pattern throws and falls through to the
            // catch.
            if ( -1 != sb.indexOf( "%" ))
                return String.format( sb.toString(), properties.getValues().toArray() );

            return sb.toString();
        }
        catch( Exception e ) {
            // On any failure, the dictionary's "message" entry is returned if it is set; otherwise
            // the key is returned followed directly by the dictionary's string form.
            final String alternateMessage = properties.get( "message" );
            if ( null != alternateMessage ) return alternateMessage;

            return key + properties;
        }
    }

    @Override
    public void dumpData( @Nonnull DataDump dump ) {
        dump.write( "DataDiff", this.toString() );
    }

    @Override
    public String toString()
    {
        return key + ": " + getDefaultMessage();
    }
}
