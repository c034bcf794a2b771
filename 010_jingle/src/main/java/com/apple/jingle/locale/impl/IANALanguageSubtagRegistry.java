/*
 * Loads an IANA language subtag registry from a UTF-8 text resource and indexes its records by
 * type and subtag for case-insensitive lookup. The constructor skips the header up to the first
 * "%%" line, then reads one "%%"-delimited record at a time. Each record's "Name: value" lines
 * become a RegistryEntry, with Comments and Description continuation lines folded into their field
 * first. Every entry is filed under its Type by its effective subtag, and a range subtag is
 * expanded into one entry per subtag. The shared instance is built once in the static initializer
 * and returned by getInstance.
 */
package com.apple.jingle.locale.impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;

import org.apache.commons.collections.map.CaseInsensitiveMap;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A definition of an IANA Language Subtag Registry.
 */
public class IANALanguageSubtagRegistry {
	/**
	 * Used only to report failures while closing the reader.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(IANALanguageSubtagRegistry.class);

	/**
	 * A relative resource name, so getResourceAsStream resolves it against the package of the
	 * runtime class.
	 */
	private static final String IANA_REGISTRY_LOCATION = "language-subtag-registry";

	/**
	 * Declared as Object but holds a String, so equals against a read line compares text.
	 */
	private static final Object REGISTRY_ENTRY_SEPARATOR = "%%";

	private static final IANALanguageSubtagRegistry singleton;

	public static enum Type {
		/**
		 * An ISO 639 two- or three-letter code, the four-letter reserved code,
		 * a five- to eight-letter registered tag, or a five-character code
		 * starting with a digit, representing a base language or language
		 * phrase.
		 */
		language,

		/**
		 * An ISO 639-3-like three-letter extended language tag intended for
		 * specialized use.
		 */
		extlang,

		/**
		 * An ISO 15924 4-letter script or writing-system code.
		 */
		script,

		/**
		 * An ISO 3166-1 two-letter or UN M.49 three-digit region subtag.
		 */
		region,

		/**
		 * A variant tag can be registered for either private or public use.
		 */
		variant,

		/**
		 * A grandfathered tag.
		 */
		grandfathered,

		/**
		 * A redundant tag, registered as a whole tag.
		 */
		redundant,

		/**
		 * An extension subtag.
		 */
		extension,

		/**
		 * A private-use subtag.
		 */
		privateUse;

		/**
		 * Matches constant names exactly and case-sensitively, returning null when no name
		 * matches.
		 */
		public static Type fromValue(String value) {
			for (Type v : values()) {
				if (v.name().equals(value)) {
					return v;
				}
			}
			return null;
		}
	}

	/**
	 * Holds one registry record's fields, keyed by field name; a field seen once keeps a single
	 * string, and a repeated one holds all its values in file order.
	 */
	protected static class RegistryEntry {
		private static enum RegistryEntryKey {
			type("Type"), subtag("Subtag"), description("Description"), added(
					"Added"), macroLanguage("Macrolanguage"), suppressScript(
					"Suppress-Script"), scope("Scope"), prefix("Prefix"), deprecated(
					"Deprecated"), preferredValue("Preferred-Value"), comments(
					"Comments"), tag("Tag");

			private String value;

			private RegistryEntryKey(String value) {
				this.value = value;
			}

			protected String value() {
				return value;
			}

			/**
			 * Returns null for a field name that is not one of the listed keys.
			 */
			protected static RegistryEntryKey fromValue(String value) {
				for (RegistryEntryKey v : values()) {
					if (v.value().equals(value)) {
						return v;
					}
				}
				return null;
			}
		}

		private static final String REGISTRY_ENTRY_LINE_KEY_VALUE_SEPARATOR = ":";

		interface RegistryEntryValue<T> {
			T getValue();
		}

		class StringRegistryEntryValue implements RegistryEntryValue<String> {
			private String value;

			StringRegistryEntryValue(String value) {
				this.value = value;
			}

			public String getValue() {
				return value;
			}
		}

		class StringCollectionRegistryEntryValue implements
				RegistryEntryValue<Collection<String>> {
			private Collection<String> value = new ArrayList<String>();

			StringCollectionRegistryEntryValue(String value) {
				this.value.add(value);
			}

			public void addValue(String value) {
				this.value.add(value);
			}

			public Collection<String> getValue() {
				return this.value;
			}
		}

		private EnumMap<RegistryEntryKey, RegistryEntryValue<?>> entryMap = new EnumMap<RegistryEntryKey, RegistryEntryValue<?>>(
				RegistryEntryKey.class);

		// Shortcut for the type
		private Type type;

		public Type getType() {
			return type;
		}

		private RegistryEntryValue<?> getTag() {
			return entryMap.get(RegistryEntryKey.tag);
		}

		private RegistryEntryValue<?> getSubtag() {
			return entryMap.get(RegistryEntryKey.subtag);
		}

		public RegistryEntryValue<?> getDescription() {
			return entryMap.get(RegistryEntryKey.description);
		}

		public RegistryEntryValue<?> getAdded() {
			return entryMap.get(RegistryEntryKey.added);
		}

		public RegistryEntryValue<?> getMacroLanguage() {
			return entryMap.get(RegistryEntryKey.macroLanguage);
		}

		public RegistryEntryValue<?> getSuppressScript() {
			return entryMap.get(RegistryEntryKey.suppressScript);
		}

		public RegistryEntryValue<?> getScope() {
			return entryMap.get(RegistryEntryKey.scope);
		}

		public RegistryEntryValue<?> getPrefixes() {
			return entryMap.get(RegistryEntryKey.prefix);
		}

		public RegistryEntryValue<?> getDeprecated() {
			return entryMap.get(RegistryEntryKey.deprecated);
		}

		public RegistryEntryValue<?> getPreferredValue() {
			return entryMap.get(RegistryEntryKey.preferredValue);
		}

		public RegistryEntryValue<?> getComments() {
			return entryMap.get(RegistryEntryKey.comments);
		}

		/**
		 * Each line is split at its first colon, so a folded multi-line Description keeps its
		 * inner newlines in the value. A second occurrence of a field replaces the single value
		 * with a collection holding both, and later ones append: two Description lines "A" and "B"
		 * give ["A", "B"]. The type shortcut is updated whenever a Type line is seen.
		 */
		protected RegistryEntry(List<String> entryLines) throws Exception {
			super();
			for (String line : entryLines) {
				Pair<String, String> nameValuePair = split(line);
				String name = nameValuePair.getLeft();
				RegistryEntryKey key = RegistryEntryKey.fromValue(name);
				RegistryEntryValue<?> registryEntryValue = entryMap.get(key);
				String value = nameValuePair.getRight();
				if (registryEntryValue == null) {
					entryMap.put(key, new StringRegistryEntryValue(value));
				} else if (registryEntryValue instanceof StringRegistryEntryValue) {
					String existingValue = ((StringRegistryEntryValue) registryEntryValue)
							.getValue();
					StringCollectionRegistryEntryValue newRegistryEntryValue = new StringCollectionRegistryEntryValue(
							existingValue);
					newRegistryEntryValue.addValue(value);
					entryMap.put(key, newRegistryEntryValue);
				} else if (registryEntryValue instanceof StringCollectionRegistryEntryValue) {
					((StringCollectionRegistryEntryValue) registryEntryValue)
							.addValue(value);
				}
				if (RegistryEntryKey.type.equals(key)) {
					type = Type.fromValue(value);
				}
			}
		}

		private RegistryEntry() {

		}

		/**
		 * Copies the type and a shallow clone of the field map, so the copy shares every value
		 * object except the subtag, which is replaced by a single new value.
		 */
		protected RegistryEntry withSubtag(String newSubtag) {
			RegistryEntry newEntry = new RegistryEntry();
			newEntry.type = type;
			newEntry.entryMap = entryMap.clone();
			newEntry.entryMap.put(RegistryEntryKey.subtag,
					new StringRegistryEntryValue(newSubtag));
			return newEntry;
		}

		private Pair<String, String> split(String line) throws Exception {
			int separatorIndex = line
					.indexOf(REGISTRY_ENTRY_LINE_KEY_VALUE_SEPARATOR);
			// Requires a field name of at least two characters and at least one character after
			// the colon; "Type: language" splits at index 4 into ("Type", "language"), while a
			// line with no colon throws.
			if (separatorIndex > 1 && separatorIndex < line.length() - 1) {
				String name = line.substring(0, separatorIndex);
				String value = line.substring(separatorIndex + 1);
				return Pair.of(name.trim(), value.trim());
			} else {
				throw new Exception("Registry line is not well-formed: ["
						+ line + "]");
			}
		}

		/**
		 * Grandfathered and redundant records are keyed by their whole Tag, all others by Subtag.
		 * The chosen field must occur exactly once: a missing one gives a NullPointerException,
		 * and a repeated one a ClassCastException from the cast.
		 */
		public String getEffectiveSubtag() {
			StringRegistryEntryValue grandfatheredTag = (StringRegistryEntryValue) (Type.grandfathered
					.equals(type) || Type.redundant.equals(type) ? getTag()
					: getSubtag());
			return grandfatheredTag.getValue();
		}
	}

	/**
	 * Maps each Type to a case-insensitive map from effective subtag to RegistryEntry; it is
	 * filled only while the constructor runs.
	 */
	private EnumMap<Type, CaseInsensitiveMap> types = new EnumMap<Type, CaseInsensitiveMap>(Type.class);

	static {
		try {
			singleton = new IANALanguageSubtagRegistry();
		} catch (Exception e) {
			e.printStackTrace();
			// After this error the class cannot be initialized, so every later use of it fails as
			// well.
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Each call reads and parses the whole resource again, and the reader is closed even when
	 * parsing fails.
	 */
	public IANALanguageSubtagRegistry() throws Exception {
		super();
		BufferedReader registryFileReader = openRegistryFileReader();
		try {
			createRegistryEntries(registryFileReader);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			closeRegistryFileReader(registryFileReader);
		}
	}

	protected void closeRegistryFileReader(BufferedReader registryFileReader) {
		if (registryFileReader != null) {
			try {
				registryFileReader.close();
			} catch (Exception e) {
				// A failed close is swallowed so it cannot hide the parse result or parse
				// exception.
				log.debug("Exception while closing registry file reader", e);
			}
		}
	}

	protected void createRegistryEntries(BufferedReader registryFileReader)
			throws Exception {
		// Loading stops at the first record with no lines, which is reached at end of stream.
		RegistryEntry registryEntry = getNextRegistryEntry(registryFileReader);
		while (registryEntry != null) {
			addToTypes(registryEntry);
			registryEntry = getNextRegistryEntry(registryFileReader);
		}
	}

	// Expands a range subtag such as "qaa..qtz" into one entry per subtag
	private boolean addSubtagRangeToTypes(String subtag, RegistryEntry registryEntry, CaseInsensitiveMap map)
	{
		// Ranges whose ends differ in length, or whose first end is empty, return false so the
		// caller stores the literal text instead.
		String[] range = subtag.split("\\.{2}");
		String firstRangeValue = range[0];
		String lastRangeValue = range[1];
		int lengthOfSubtag = firstRangeValue.length();
		if (!firstRangeValue.isEmpty() && lengthOfSubtag == lastRangeValue.length()) {
			int[] indexValue = new int[lengthOfSubtag];
			int[] firstValue = new int[lengthOfSubtag];
			int[] lastValue = new int[lengthOfSubtag];
			for (int i = 0; i < lengthOfSubtag; i++) {
				firstValue[i] = firstRangeValue.charAt(i);
				indexValue[i] = firstValue[i];
				lastValue[i] = lastRangeValue.charAt(i);
			}
			StringBuilder indexedSubtag = new StringBuilder();
			// Counts like an odometer, with each position running from its first-end to its
			// last-end character. For "qaa..qtz" the last position cycles a..z and carries into
			// the middle one, which runs a..t. When the middle position passes t, the first
			// position moves from q to r and the loop ends, after 1 × 20 × 26 = 520 subtags.
			while (indexValue[0] <= lastValue[0]) {
				indexedSubtag.delete(0, indexedSubtag.length());
				for (int i = 0; i < lengthOfSubtag; i++) {
					indexedSubtag.append(Character.valueOf((char)indexValue[i]));
				}
				RegistryEntry indexedEntry = registryEntry.withSubtag(indexedSubtag.toString());
				// The reused builder is passed as the key; the map converts keys to lower-case
				// strings when storing, so each entry is stored under the builder's current text.
				map.put(indexedSubtag, indexedEntry);
				for (int characterIndex = lengthOfSubtag - 1; characterIndex >= 0; characterIndex--) {
					indexValue[characterIndex]++;
					// The leftmost position is never reset, so its overflow is what ends the outer
					// loop.
					if (characterIndex == 0 || indexValue[characterIndex] <= lastValue[characterIndex]) {
						break;
					}
					indexValue[characterIndex] = firstValue[characterIndex];
				}				
			}
			return true;
		}
		return false;
	}

	/**
	 * Creates the per-type map on first use; an entry whose subtag matches an earlier one in that
	 * type, ignoring case, replaces it.
	 */
	private void addToTypes(RegistryEntry registryEntry) {
		CaseInsensitiveMap map = types.get(registryEntry.getType());
		if (map == null) {
			map = new CaseInsensitiveMap();
			types.put(registryEntry.getType(), map);
		}
		String subtag = registryEntry.getEffectiveSubtag();
		if (!subtag.contains("..") || !addSubtagRangeToTypes(subtag,  registryEntry, map)) {
			map.put(subtag, registryEntry);
		}
	}

	private RegistryEntry getNextRegistryEntry(BufferedReader registryFileReader)
			throws Exception {
		List<String> lines = new ArrayList<String>();
		String line = null;
		while ((line = registryFileReader.readLine()) != null) {
			// A "%%" line ends the current record and is consumed here, so the next call starts on
			// the following record.
			if (!REGISTRY_ENTRY_SEPARATOR.equals(line)) {
				if (line.startsWith(RegistryEntry.RegistryEntryKey.comments.value())) {
					line = readAndConsumeMultilineValues(line,
							RegistryEntry.RegistryEntryKey.comments, registryFileReader);
				} else if (line.startsWith(RegistryEntry.RegistryEntryKey.description.value())) {
					line = readAndConsumeMultilineValues(line,
							RegistryEntry.RegistryEntryKey.description, registryFileReader);
				}
				lines.add(line);
			} else {
				break;
			}
		}
		return newRegistryEntryOrNull(lines);
	}

	/**
	 * Appends each following continuation line with a newline until nextLine reports that the
	 * field has ended.
	 */
	private String readAndConsumeMultilineValues(String line,
			RegistryEntry.RegistryEntryKey key, BufferedReader registryFileReader)
			throws Exception {
		assert line != null;
		StringBuilder commentsBuilder = new StringBuilder(line);
		while ((line = nextLine(registryFileReader)) != null) {
			commentsBuilder.append("\n" + line);
		}
		return commentsBuilder.toString();
	}

	private String nextLine(BufferedReader registryFileReader) throws Exception {
		// Marks the position so that a line belonging elsewhere can be pushed back. A reset after
		// reading beyond the 256-character limit may fail.
		registryFileReader.mark(256);
		String line = registryFileReader.readLine();
		// A separator or a line beginning with a field name is left for getNextRegistryEntry to
		// read again; an indented continuation line matches no field name.
		if (line == null || REGISTRY_ENTRY_SEPARATOR.equals(line)
				|| isDifferentProperty(line)) {
			registryFileReader.reset();
			return null;
		}
		return line;
	}

	/**
	 * This is a prefix test, so "Type: region" and "Tag: i-klingon" both count as new fields.
	 */
	private boolean isDifferentProperty(String line) {
		for (RegistryEntry.RegistryEntryKey key : RegistryEntry.RegistryEntryKey.values()) {
			if (line.startsWith(key.value())) {
				return true;
			}
		}
		return false;
	}

	private RegistryEntry newRegistryEntryOrNull(List<String> lines)
			throws Exception {
		if (lines == null || lines.isEmpty()) {
			return null;
		} else {
			return new RegistryEntry(lines);
		}
	}

	private BufferedReader openRegistryFileReader() throws Exception {
		String registryLocation = getRegistryLocation();
		InputStream registryFileStream = this.getClass()
				.getResourceAsStream(registryLocation);
		if (registryFileStream == null) {
			throw new Exception("Did not find registry at configured location ["
					+ registryLocation + "]");
		}
		BufferedReader bufferedReader = new BufferedReader(
				new InputStreamReader(registryFileStream, "UTF8"));
		// Leaves the reader just after the first separator, so the header lines are never parsed
		// as a record.
		movePointerToFirstRegistryEntrySeparator(bufferedReader);
		return bufferedReader;
	}

	private String getRegistryLocation() {
		return IANA_REGISTRY_LOCATION;
	}

	private void movePointerToFirstRegistryEntrySeparator(
			BufferedReader bufferedReader) throws IOException {
		String line;
		while ((line = bufferedReader.readLine()) != null) {
			if (REGISTRY_ENTRY_SEPARATOR.equals(line)) {
				break;
			}
		}
	}

	@SuppressWarnings("unchecked")
	CaseInsensitiveMap getEntriesOfType(Type type) {
		return types.get(type);
	}

	/**
	 * Looks up the value ignoring case, so "us" finds an entry stored as "US". Returns null when
	 * the type or the value is absent.
	 */
	public RegistryEntry getEntryForTypeAndValue(Type type, String value) {
		CaseInsensitiveMap map = getEntriesOfType(type);
		if (map != null) {
			return (RegistryEntry) map.get(value);
		}
		return null;
	}

	/**
	 * Returns the instance built during class initialization, so all callers share one parsed
	 * registry.
	 */
	public static IANALanguageSubtagRegistry getInstance() {
		return singleton;
	}

}
