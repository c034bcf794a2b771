package com.apple.jingle.locale;

import com.apple.jingle.util.Pair;

import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.collections.map.LRUMap;
import org.apache.log4j.Logger;

/**
 * Use this class to get {@link BCP47Tag} instances.
 * Tag strings are parsed by the parser implementation configured in
 * resources/bcp47-tag-support.properties; underscores are accepted in place of hyphens
 * and parsed tags are cached.
 * If the tag string cannot be parsed an exception will be thrown.
 * <p/>
 * A tag is obtained using the provided methods:
 * <ul>
 *     <li>{@link #createBCP47Tag(String)} </li>
 *     <li>{@link #createBCP47Tag(java.util.Locale)} </li>
 *     <li>{@link #createTag(String)} </li>
 *     <li>{@link #createTag(String, boolean)} </li>
 * </ul>
 */
public class BCP47TagSupport
{
	private static final boolean TOLERATE_UNDERSCORES_IN_TAGS = true;
	private static final String UNDERSCORE = "_";
	private static final String HYPHEN = "-";
	private static final Logger logger = Logger.getLogger(BCP47TagSupport.class);
	public static final LanguageTag ENGLISH_US;
	public static final LocaleCode ENGLISH;
	private static final BCP47TagParser tagParser;
	private static final boolean CACHE_ENABLED = true;
	/**
	 * The key pairs the canonical tag string with the flag, so each flag value is cached on its
	 * own. LRUMap evicts the least recently used entry once full, at 100 entries by default.
	 */
	private static final Map<Pair<String, Boolean>, LanguageTag> cache;

	static
	{
		try
		{
			Properties props = new Properties();

			// A missing resource or parser class fails class initialization. Every later use of
			// this class then throws.
			props.load(BCP47TagSupport.class.getClassLoader().getResourceAsStream("resources/bcp47-tag-support" + "" +
				".properties"));

			tagParser = (BCP47TagParser) Class.forName(props.getProperty("parser.implementation")).newInstance();

			cache = new LRUMap();

			// These must come after tagParser and cache are assigned, because createTag uses both.
			ENGLISH_US = BCP47TagSupport.createTag("en-US");
			ENGLISH = BCP47TagSupport.createBCP47Tag("en");

		} catch (Exception e)
		{
			logger.fatal("Exception during BCP47 Tag Support initialization", e);
			throw new ExceptionInInitializerError(e);
		}

	}

	public static LanguageTag createTag(String tagString) throws BCP47TagParseException
	{
		return createTag(tagString, CACHE_ENABLED);
	}


	public static BCP47Tag createBCP47Tag(String tagString) throws BCP47TagParseException
	{

		LanguageTag tag = createTag(tagString);

		if (tag instanceof BCP47Tag)
		{
			return (BCP47Tag) tag;
		} else
		{
			// A non-BCP47 result has still been cached, so asking again throws again without
			// reparsing.
			throw new BCP47TagParseException("[" + tagString + "] is not a conforming BCP47 tag");
		}

	}

	public static BCP47Tag createBCP47Tag(Locale locale) throws BCP47TagParseException
	{
		// A null locale gives null. Locale.toString yields underscores, for example "en_US", which
		// createTag turns into hyphens.
		return (locale == null) ? null : createBCP47Tag(locale.toString());
	}

	public static LanguageTag createTag(String tagString, boolean cacheEnabled) throws BCP47TagParseException
	{

		String canonicalTagString = tagString;

		if (TOLERATE_UNDERSCORES_IN_TAGS)
		{
			// replaceAll takes a regex, but "_" has no special meaning, so "en_US" becomes
			// "en-US". A null tagString throws NullPointerException.
			canonicalTagString = tagString.replaceAll(UNDERSCORE, HYPHEN);
		}

		LanguageTag tag = null;

		// The lookup and the store are locked separately, so two threads may both parse the same
		// string. putInCache keeps the first tag stored.
		if ((tag = getFromCache(canonicalTagString, cacheEnabled)) != null) return tag;


		tag = tagParser.parse(canonicalTagString, cacheEnabled);

		putInCache(canonicalTagString, cacheEnabled, tag);

		return tag;
	}

	/**
	 * Null parse results are never cached, and an existing entry is never replaced.
	 */
	private synchronized static void putInCache(String tagString, boolean suppressSuppress, LanguageTag tag)
	{
		if (tag != null)
		{
			Pair<String, Boolean> key = new Pair<String, Boolean>(tagString, suppressSuppress);
			if (!cache.containsKey(key))
			{
				cache.put(key, tag);
			}
		}
	}

	// LRUMap reorders its entries on get, so reads must share the lock with writes
	private synchronized static LanguageTag getFromCache(String tagString, boolean suppressSuppress)
	{
		Pair<String, Boolean> key = new Pair<String, Boolean>(tagString, suppressSuppress);
		return cache.get(key);
	}
}
