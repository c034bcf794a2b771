/*
 * Turns tag strings into LanguageTag objects using a parser class named in a properties resource,
 * and keeps the results in a bounded cache. The static block must set the parser and the cache
 * before it builds the English constants, because createTag reads both. Every public factory goes
 * through createTag(String, boolean), which first rewrites underscores and then caches per tag and
 * validate flag.
 */
package com.apple.jingle.locale;

import com.google.common.base.Throwables;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.Locale;
import java.util.Optional;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BCP47TagSupport {
    private static final Logger logger = LoggerFactory.getLogger(BCP47TagSupport.class);
    private static final BCP47TagParser tagParser;

    private static final boolean CACHE_ENABLED = true;
    private static final boolean TOLERATE_UNDERSCORES_IN_TAGS = true;

    private final static String UNDERSCORE = "_";
    private final static String HYPHEN = "-";

    private static final Cache<Pair<String,Boolean>,Optional<LanguageTag>> cache;

    static {
        try {
            Properties tagSupport = new Properties();
            tagSupport.load(BCP47TagSupport.class.getResourceAsStream("bcp47-tag-support.properties"));

            String parserImplementationClassname = tagSupport.getProperty("parser.implementation");
            Class<?> c = Class.forName(parserImplementationClassname);
            // The configured class must be a BCP47TagParser with a public no-argument constructor.
            // Any failure here aborts class initialization.
            tagParser = (BCP47TagParser) c.getDeclaredConstructor().newInstance();

            int maximumSize = 100;
            // Entries are evicted once more than 100 parsed results are held.
            cache = CacheBuilder.newBuilder().maximumSize(maximumSize).build();

            //initialize the English tags early
            ENGLISH_US = createTag("en-US");
            // Runs only after the cache exists. A parse failure for either English tag becomes the
            // ExceptionInInitializerError below.
            ENGLISH = createBCP47Tag("en");
        } catch (Exception e) {
            logger.error("Exception during BCP47 Tag Support initialization", e);
            throw new ExceptionInInitializerError(e);
        }
    }

    public static LanguageTag createTag(String tag) throws BCP47TagParseException {
        return createTag(tag, true);
    }

    public static BCP47Tag createBCP47Tag(String tag) throws BCP47TagParseException {
        LanguageTag languageTag = createTag(tag);
        if ( languageTag instanceof BCP47Tag )
            return (BCP47Tag) languageTag;
        // Also reached when the parser returns null, because instanceof is false for null.
        throw new BCP47TagParseException("[" + tag + "] is not a conforming BCP47 tag");
    }

    public static BCP47Tag createBCP47Tag(Locale locale) throws BCP47TagParseException{
        // Locale.toString uses underscores, so Locale.US gives en_US, which createTag rewrites to
        // en-US.
        return locale == null ? null : createBCP47Tag(locale.toString());
    }

    public static LanguageTag createTag(String tag, boolean validate) throws
            BCP47TagParseException {
        // For example, en_US becomes en-US. A null tag throws NullPointerException here.
        String tagToUse = TOLERATE_UNDERSCORES_IN_TAGS ? tag.replaceAll(UNDERSCORE, HYPHEN) : tag;

        try {
            if ( CACHE_ENABLED ) {
                Pair<String,Boolean> cacheKey = Pair.of(tagToUse,validate);
                // Results are wrapped in Optional because a Guava cache cannot hold null, so a
                // null parse is cached as empty and still returns null. The validate flag is part
                // of the key, so en-US parsed with and without validation is stored twice.
                Optional<LanguageTag> cacheValue = cache.get(cacheKey,() -> Optional.ofNullable(tagParser.parse(tagToUse, validate)));
                return cacheValue.orElse(null);
            } else {
                return tagParser.parse(tagToUse, validate);
            }
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // Rethrows the parser's BCP47TagParseException or any unchecked cause unchanged; only
            // other checked causes are wrapped.
            Throwables.propagateIfPossible(cause,BCP47TagParseException.class);
            throw new RuntimeException("unexpected",cause);
        }
    }

    public static final LanguageTag ENGLISH_US;
    public static final LocaleCode ENGLISH;
}
