/*
 * Loads the IANA language subtag registry from a classpath resource once, when the class is
 * initialized, and answers lookups by entry type and subtag. The constructor opens the resource as
 * UTF-8 and skips everything up to the first "%%" line. It then reads one %%-delimited block of
 * "Key: value" lines at a time, merging into each Comments or Description line the following lines
 * that don't start with a known key name. Each block becomes a RegistryEntry, which keeps one
 * value per key, or a list when a key repeats. The entry is filed in a per-type case-insensitive
 * map under its Subtag, or under its Tag for grandfathered and redundant entries.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.util.Pair;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;

import org.apache.commons.collections.map.CaseInsensitiveMap;
import org.apache.log4j.Logger;

/**
 * Class that reads the IANA language subtag registry file and makes its entries
 * available in structured form.
 */
public class IANALanguageSubtagRegistry
{
    // constants

    private static final Logger log = Logger.getLogger(IANALanguageSubtagRegistry.class);

    /**
     * Resolved through the class loader, so this is a path relative to the classpath root, not a
     * file-system path.
     */
    private static final String IANA_REGISTRY_LOCATION = "resources/language-subtag-registry";
    /**
     * Declared as Object but compared through String.equals, so a line matches only when it is
     * exactly these two characters with no surrounding spaces.
     */
    private static final Object REGISTRY_ENTRY_SEPARATOR = "%%";

    /**
     * These enum constants represent the types of entries possible in the
     * registry.
     */
    public enum Type
    {
        language,
        extlang,
        script,
        region,
        variant,
        grandfathered,
        redundant,
        extension,
        privateUse;

        /**
         * Matches the constant name exactly and case-sensitively, so the registry value "region"
         * maps to region while "Region" or any unlisted value gives null.
         */
        public static Type fromValue( String formattedTypeValue ) {
            for( Type entryType : Type.values() ) {
                if( entryType.name().equals( formattedTypeValue ) ) {
                    return entryType;
                }
            }
            return null;
        }
    }

    // static

    private static final IANALanguageSubtagRegistry singleton;
    


    static {
        // Built eagerly during class initialization; a failure is rethrown as
        // ExceptionInInitializerError, after which the JVM reports NoClassDefFoundError for any
        // later use of the class.
        try {
            singleton = new IANALanguageSubtagRegistry();
        } catch( Exception e ) {
            e.printStackTrace();
            throw new ExceptionInInitializerError(e);
        }
    }

    // data members
    
    private EnumMap<Type, CaseInsensitiveMap> types;
    


    /**
     * Reads and parses the whole resource on each call, while getInstance hands out the one
     * instance built at class load. The reader is closed in finally whether parsing succeeds or
     * throws, and a parse failure propagates after its stack trace is printed.
     */
    public IANALanguageSubtagRegistry() throws Exception {
        this.types = new EnumMap<Type, CaseInsensitiveMap>( Type.class );
        BufferedReader reader = this.openRegistryFileReader();
        try {
            this.createRegistryEntries( reader );
        } catch( Exception e ) {
            e.printStackTrace();
            throw e;
        } finally {
            this.closeRegistryFileReader( reader );
        }
    }
    
    /**
     * Close failures are swallowed so they can't replace the outcome of parsing when this runs in
     * the constructor's finally block.
     */
    protected void closeRegistryFileReader( BufferedReader reader ) {
        if( reader != null ) {
            try {
                reader.close();
            } catch( Exception e ) {
                // ignored; only logged at debug level
                if( log.isDebugEnabled() ) {
                    log.debug( "Exception while closing registry file reader", e );
                }
            }
        }
    }

    /**
     * Consumes blocks until getNextRegistryEntry returns null, which happens when a read collects
     * no lines, as at end of input.
     */
    protected void createRegistryEntries( BufferedReader reader ) throws Exception {
        RegistryEntry nextRegistryEntry = this.getNextRegistryEntry( reader );
        while( nextRegistryEntry != null ) {
            this.addToTypes( nextRegistryEntry );
            nextRegistryEntry = this.getNextRegistryEntry( reader );
        }
    }

    /**
     * Creates the type's map on first use; a second entry with the same effective subtag in one
     * type, compared case-insensitively, replaces the first.
     */
    private void addToTypes( RegistryEntry registryEntry ) {
        CaseInsensitiveMap typeEntries = this.types.get( registryEntry.getType() );
        if (typeEntries == null) {
            typeEntries = new CaseInsensitiveMap();
            this.types.put(registryEntry.getType(), typeEntries);
        }
        typeEntries.put( registryEntry.getEffectiveSubtag(), registryEntry );
    }
    
    /**
     * Reads up to the next "%%" line or end of input; the separator is consumed and not kept. A
     * Comments or Description line absorbs its continuation lines before it is stored, so each
     * list element holds one whole key and value.
     */
    private RegistryEntry getNextRegistryEntry( BufferedReader reader ) throws Exception {
        List<String> linesWithMultilineValuesMerged = new ArrayList<String>();
        String nextLine = null;
        while( (nextLine=reader.readLine()) != null && !REGISTRY_ENTRY_SEPARATOR.equals(nextLine)) {
            if(nextLine.startsWith(RegistryEntry.RegistryEntryKey.comments.value())) {
                nextLine = this.readAndConsumeMultilineValues(nextLine,RegistryEntry.RegistryEntryKey.comments, reader);
            } else if(nextLine.startsWith(RegistryEntry.RegistryEntryKey.description.value())) {
                nextLine = this.readAndConsumeMultilineValues(nextLine, RegistryEntry.RegistryEntryKey.description, reader);
            }
            linesWithMultilineValuesMerged.add( nextLine );
        }
        RegistryEntry newRegistryEntryOrNull = this.newRegistryEntryOrNull( linesWithMultilineValuesMerged );
        return newRegistryEntryOrNull;

    }

    /**
     * Appends each following line, prefixed with a newline, while nextLine keeps returning lines;
     * for example, "Comments: a" then "  b" gives "Comments: a\n  b". The line that ends the value
     * is pushed back by nextLine, so the caller reads it next.
     */
    private String readAndConsumeMultilineValues( String currentLine, RegistryEntry.RegistryEntryKey key, BufferedReader reader ) throws Exception {
        assert currentLine != null;
        StringBuilder valueBuilder = new StringBuilder( currentLine );
        String nextLine = null;
        while( (nextLine=this.nextLine(reader))!=null ) {
            valueBuilder.append( "\n"+nextLine );
        }
        return valueBuilder.toString();
    }

    private String nextLine( BufferedReader reader ) throws Exception {
        // Marking before the read lets a line that belongs elsewhere be returned to the stream;
        // the mark covers at most 256 characters read ahead.
        reader.mark( 256 );
        String nextLine = reader.readLine();
        // The multi-line value ends at end of input, at a separator, or at a line starting with
        // any key name.
        boolean endOfMultilineValue = nextLine==null
                                      || REGISTRY_ENTRY_SEPARATOR.equals( nextLine )
                                      || this.isDifferentProperty( nextLine );
        if( endOfMultilineValue ) {
            // Rewinds so that getNextRegistryEntry's loop sees the separator or the next key line
            // again, which it needs in order to end the block or store that key.
            reader.reset();
            nextLine = null;
        }
        return nextLine;
    }

    /**
     * Tests prefixes only, so "Type: region" and "Tag: x" count as key lines, and any line not
     * starting with one of these names counts as continuation text.
     */
    private boolean isDifferentProperty( String line ) {
        for( RegistryEntry.RegistryEntryKey key : RegistryEntry.RegistryEntryKey.values() ) {
            if( line.startsWith( key.value() ) ) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty list means no lines were read before the separator or end of input, and null then
     * signals that there is no further entry.
     */
    private RegistryEntry newRegistryEntryOrNull( List<String> linesWithMultilineValuesMerged ) throws Exception {
        return linesWithMultilineValuesMerged!=null && !linesWithMultilineValuesMerged.isEmpty()
                ? new RegistryEntry( linesWithMultilineValuesMerged )
                : null;
    }

    private BufferedReader openRegistryFileReader() throws Exception {
        String registryLocation = this.getRegistryLocation();
        // getResourceAsStream returns null rather than throwing when the resource is absent, hence
        // the explicit check.
        InputStream registryFileInputStreamOrNull = this.getClass().getClassLoader().getResourceAsStream(registryLocation);
        if (registryFileInputStreamOrNull==null) {
            throw new Exception("Did not find registry at configured location ["+registryLocation+"]");
        }
        BufferedReader reader = new BufferedReader( new InputStreamReader(registryFileInputStreamOrNull,"UTF8") );
        // Skips the lines before the first separator so that the first block parsed is a real
        // entry.
        this.movePointerToFirstRegistryEntrySeparator( reader );
        return reader;
    }

    private String getRegistryLocation() {
        return IANA_REGISTRY_LOCATION;
    }
    
    private void movePointerToFirstRegistryEntrySeparator( BufferedReader registryFileReader ) throws IOException {
        String currentLine = null;
        // The condition does all the work: each test reads a line, and the loop stops right after
        // consuming the first "%%" line, or at end of input.
        while( (currentLine=registryFileReader.readLine()) != null && !REGISTRY_ENTRY_SEPARATOR.equals(currentLine) ) {
        }
    }

    /**
     * Returns null when no entry of that type was read.
     */
    CaseInsensitiveMap getEntriesOfType( Type type ) {
        return this.types.get( type );
    }

    /**
     * Returns null when the type has no map or the value is absent; lookup ignores case, so "EN"
     * and "en" find the same language entry.
     */
    public RegistryEntry getEntryForTypeAndValue( Type type, String value ) {
        RegistryEntry registryEntry = null;
        CaseInsensitiveMap typeEntryMap = this.getEntriesOfType( type );
        if(typeEntryMap!=null) {
            registryEntry = (RegistryEntry) typeEntryMap.get( value );
        }
        return registryEntry;
    }

    public static IANALanguageSubtagRegistry getInstance() {
        return singleton;
    }


    /**
     * Holds the data of a single registry entry as read from the IANA language
     * registry.
     */
    protected static class RegistryEntry {

        /**
         * These enum constants represent the keys for the registry as read from
         * the IANA language registry.
         */
        private enum RegistryEntryKey {
            /**
             * Each constant carries the exact key text found at the start of a line; fromValue and
             * isDifferentProperty both compare against these strings, so they must keep the
             * registry's spelling and case.
             */
            type("Type"),
            subtag("Subtag"),
            description("Description"),
            added("Added"),
            macroLanguage("Macrolanguage"),
            suppressScript("Suppress-Script"),
            scope("Scope"),
            prefix("Prefix"),
            deprecated("Deprecated"),
            preferredValue("Preferred-Value"),
            comments("Comments"),
            tag("Tag");

            private String value;

            private RegistryEntryKey( String value ) {
                this.value = value;
            }

            protected String value() {
                return this.value;
            }

            protected static RegistryEntryKey fromValue( String value ) {
                for( RegistryEntryKey key : RegistryEntryKey.values() ) {
                    if( key.value().equals( value ) ) {
                        return key;
                    }
                }
                return null;
            }
        }


        interface RegistryEntryValue<T> {
            T getValue();
        }

        /**
         * Holds the value of a key seen once in the block.
         */
        class StringRegistryEntryValue implements RegistryEntryValue<String> {
            private String value;
            StringRegistryEntryValue( String value ) {
                this.value = value;
            }

            public String getValue() {
                return this.value;
            }
        }
        
        /**
         * Created when a key repeats in one block; getValue returns the field itself, so changes
         * made through it show in the entry.
         */
        class StringCollectionRegistryEntryValue implements RegistryEntryValue<Collection<String>> {

            private Collection<String> value;
            StringCollectionRegistryEntryValue( String initialValue ) {
                this.value = new ArrayList<String>();
                this.value.add( initialValue );
            }
            public void addValue( String value) {
                this.value.add(value);
            }
            public Collection<String> getValue() {
                return this.value;
            }
        }


        // constants

        private static final String REGISTRY_ENTRY_LINE_KEY_VALUE_SEPARATOR = ":";

        // data members

        private EnumMap<RegistryEntryKey, RegistryEntryValue<?>> entryMap;
        /**
         * Stays null until a Type line is parsed, and stays null if that value names no Type
         * constant.
         */
        private Type type;

        // getters

        public Type getType() {
            return this.type;
        }

        private RegistryEntryValue<?> getTag() {
            return this.entryMap.get( RegistryEntryKey.tag );
        }

        private RegistryEntryValue<?> getSubtag() {
            return this.entryMap.get( RegistryEntryKey.subtag );
        }

        public RegistryEntryValue<?> getDescription() {
            return this.entryMap.get( RegistryEntryKey.description );
        }

        public RegistryEntryValue<?> getAdded() {
            return this.entryMap.get( RegistryEntryKey.added );
        }

        public RegistryEntryValue<?> getMacroLanguage() {
            return this.entryMap.get( RegistryEntryKey.macroLanguage );
        }

        public RegistryEntryValue<?> getSuppressScript() {
            return this.entryMap.get( RegistryEntryKey.suppressScript );
        }

        public RegistryEntryValue<?> getScope() {
            return this.entryMap.get( RegistryEntryKey.scope );
        }

        public RegistryEntryValue<?> getPrefixes() {
            return this.entryMap.get( RegistryEntryKey.prefix );
        }

        public RegistryEntryValue<?> getDeprecated() {
            return this.entryMap.get( RegistryEntryKey.deprecated );
        }

        public RegistryEntryValue<?> getPreferredValue() {
            return this.entryMap.get( RegistryEntryKey.preferredValue );
        }

        public RegistryEntryValue<?> getComments() {
            return this.entryMap.get( RegistryEntryKey.comments );
        }


        // constructor

        protected RegistryEntry( List<String> lines ) throws Exception {
            // Builds the map line by line: the first value for a key is stored as a string, a
            // second converts it into a list holding both, and later ones are appended. For
            // example, Description lines "A" then "B" give the list [A, B].
            this.entryMap = new EnumMap<RegistryEntryKey, RegistryEntryValue<?>>( RegistryEntryKey.class );
            for( String currentLine : lines ) {
                Pair<String, String> keyValue = this.split( currentLine );
                RegistryEntryKey key = RegistryEntryKey.fromValue( keyValue.getFirst() );
                RegistryEntryValue<?> exsistingValue = this.entryMap.get( key );
                String value = keyValue.getSecond();
                if( exsistingValue==null ) {
                    this.entryMap.put( key, new StringRegistryEntryValue(value) );
                } else if( exsistingValue instanceof StringRegistryEntryValue ) {
                    String storedValue = ((StringRegistryEntryValue) exsistingValue).getValue();
                    StringCollectionRegistryEntryValue collEntryValue = new StringCollectionRegistryEntryValue(storedValue);
                    collEntryValue.addValue( value );
                    this.entryMap.put( key, collEntryValue );
                } else if( exsistingValue instanceof StringCollectionRegistryEntryValue ) {
                    ((StringCollectionRegistryEntryValue)exsistingValue).addValue( value );
                }
                // Set from each Type line in turn, so with several Type lines the last one wins.
                if( RegistryEntryKey.type.equals(key) ) {
                    this.type = Type.fromValue( value );
                }
            }
        }

        // private

        private Pair<String,String> split( String line ) throws Exception {
            int keyValueSeparatorAt = line.indexOf( REGISTRY_ENTRY_LINE_KEY_VALUE_SEPARATOR );
            // Rejects a line whose first colon sits at index 0 or 1 or is its last character;
            // "Subtag: en" splits into ("Subtag", "en").
            if( keyValueSeparatorAt<=1 || keyValueSeparatorAt>=line.length()-1 ) {
                throw new Exception( "Registry line is not well-formed: [" + line + "]" );
            }
            String key = line.substring( 0, keyValueSeparatorAt );
            // Everything after the first colon is the value, so "Description: A: B" yields "A: B";
            // trimming drops the space after the colon.
            String value = line.substring( keyValueSeparatorAt+1 );
            return new Pair<String, String>(key.trim(), value.trim());
        }

        public String getEffectiveSubtag() {
            // Grandfathered and redundant entries are keyed by their Tag, all other types by their
            // Subtag.
            RegistryEntryValue<?> v = Type.grandfathered.equals(this.type) || Type.redundant.equals(this.type)
                    ? this.getTag() : this.getSubtag();
            // The cast needs the chosen key to have appeared once in the block, so that its value
            // is a single string.
            String effectiveSubtag = ((RegistryEntry.StringRegistryEntryValue)v).getValue();
            return effectiveSubtag;
        }
    }
}
