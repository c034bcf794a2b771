/*
 * Converts subtitle text one character at a time between forms, chiefly for vertical layout, using
 * UnicodeMapper instances built from shared tables. Each mapper checks three lookups in a fixed
 * order: a one-to-many map, then a one-to-one map, then shifted code ranges. Characters that match
 * none of them pass through unchanged. Factory methods build mappers for vertical text, for its
 * inverse, for all regions and for ruby bases, and defaultMappers pairs three of them with
 * StyledElement predicates that getMappedString applies in order. CharPropertiesMap reads hex code
 * pairs from a properties file and adds or replaces one-to-one entries on a mapper.
 */
package com.apple.jingle.leghorn.util;

import com.apple.jingle.leghorn.subtitle.exportable.StyledElement;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

public class UnicodeUtil {

	/**
	 * A closed range min..max of char values that mapChar shifts by diff; name and subName are
	 * labels only and play no part in the mapping.
	 */
	private static class MappingRange {
		protected String name;
		protected String subName;
		protected char min;
		protected char max;
		/**
		 * Added as an int and cast back to char, so a sum outside 0..0xFFFF wraps modulo 65536.
		 */
		protected int diff;

		public MappingRange(String name, String subName, char min, char max, int diff) {
			this.name = name;
			this.subName = subName;
			this.min = min;
			this.max = max;
			this.diff = diff;
		}

		public MappingRange(String name, char min, char max, int diff) {
			this(name, "", min, max, diff);
		}
	}

	/**
	 * Mutable builder: each add method changes this instance and returns it for chaining, so a
	 * factory assembles a mapper once and afterwards it is only read.
	 */
	public static class UnicodeMapper {

		/**
		 * Scanned in insertion order, and the first range holding a character wins.
		 */
		private List<MappingRange> mappingRanges = new ArrayList<>();
		/**
		 * Checked before the ranges, so an entry here overrides any range covering the same char;
		 * putAll replaces entries whose key is already present, so the map added last wins.
		 */
		private Map<Character, Character> charMap = new HashMap<>();
		/**
		 * Read only by mapChar(String), where it comes before charMap and the ranges.
		 */
		private Map<Character, String> multiCharMap = new HashMap<>();
		/**
		 * A relative path, so FileInputStream resolves it against the process working directory.
		 */
		private String DEFAULT_OVERRIDE_MAP_FILE = "Resources/CJKMap.properties";

		public UnicodeMapper addMappingRange(MappingRange range) {
			this.mappingRanges.add(range);
			return this;
		}

		public UnicodeMapper addCharMapping(Character from, Character to) {
			this.charMap.put(from, to);
			return this;
		}

		public UnicodeMapper addCharMapping(Map<Character, Character> mapping) {
			this.charMap.putAll(mapping);
			return this;
		}

		public UnicodeMapper addMultiCharMapping(Character from, String to) {
			this.multiCharMap.put(from, to);
			return this;
		}

		public UnicodeMapper addMultiCharMapping(Map<Character, String> mapping) {
			this.multiCharMap.putAll(mapping);
			return this;
		}

		public char mapChar(char c) {

			// Example with verticalRegionMapper: '-' (0x2D) lies in FULLWIDTH_ASCII and would
			// shift to 0xFF0D, but ASCII_OVERRIDE puts it in charMap, so '︲' is returned instead.
			if (charMap.containsKey(c)) {
				return charMap.get(c);
			}

			for (MappingRange range : mappingRanges) {

				if (c >= range.min && c <= range.max) {
					// Example: '!' (0x21) plus 0xFEE0 gives 0xFF01, and '~' (0x7E) gives 0xFF5E.
					return ((char) (c + range.diff));
				}

			}

			return c;
		}

		/**
		 * Works on UTF-16 char units one at a time, so the output can be longer than s when a
		 * multi-char entry applies; a null s throws at s.length().
		 */
		public String mapChar(String s) {

			StringBuilder sb = new StringBuilder(s.length() + 1);

			for (int i = 0; i < s.length(); i++) {

				char fromChar = s.charAt(i);

				// A multi-char hit appends its whole string and skips the single-char mapping for
				// that position; the appended string is not mapped again.
				if (multiCharMap.containsKey(fromChar)) {
					sb.append(multiCharMap.get(fromChar));
				} else {
					sb.append(mapChar(fromChar));
				}

			}

			return sb.toString();
		}

		/**
		 * Null or empty selects the default path; a missing or unreadable file is reported on
		 * stdout and the mapper is left unchanged.
		 */
		public void applyOverrideMapFile(String filename) {
			if (filename == null || filename.isEmpty()) {
				filename = DEFAULT_OVERRIDE_MAP_FILE;
			}

			try {
				// FileNotFoundException is an IOException, so a missing file ends up in the catch
				// below.
				applyOverrideMapFile(new FileInputStream(filename));
			} catch (IOException e) {
				System.out.println("IOException processing override properties file. Proceeding without override.");
				e.printStackTrace();
			}
		}

		public void applyOverrideMapFile(FileInputStream f) {
			try {
				// Entries go into charMap, so they replace same-key entries already there and win
				// over the ranges, though multiCharMap still comes first in mapChar(String);
				// entries whose hex cannot be parsed are dropped by getCharacterMap.
				addCharMapping(new CharPropertiesMap(f).getCharacterMap());
			} catch (IOException e) {
				System.out.println("IOException processing override properties file. Proceeding without override.");
				e.printStackTrace();
			}
		}

		/**
		 * Same as passing an empty name, so it loads the default file.
		 */
		public void applyOverrideMapFile() {
			applyOverrideMapFile("");
		}
	}

	/**
	 * Covers 0x21..0x7E; space (0x20) lies just below and is left unchanged by this range.
	 */
	public static MappingRange FULLWIDTH_ASCII = new MappingRange("Fullwidth ASCII variants", '!', '~', 0xFEE0);

	/**
	 * Shifts 0x2985..0x2986 to 0xFF5F..0xFF60.
	 */
	public static MappingRange FULLWIDTH_BRACKETS = new MappingRange("Fullwidth brackets", '⦅', '⦆', 0xD5DA);

	/**
	 * A negative diff: 0xFFA1..0xFFBE map to 0x3131..0x314E.
	 */
	public static MappingRange HALFWIDTH_HANGUL_1 = new MappingRange("Halfwidth Hangul variants", "Group 1", '\uffa1', '\uffbe', -52848);
	public static MappingRange HALFWIDTH_HANGUL_2 = new MappingRange("Halfwidth Hangul variants", "Group 2", '\uffc2', '\uffc7', -52851);
	public static MappingRange HALFWIDTH_HANGUL_3 = new MappingRange("Halfwidth Hangul variants", "Group 3", '\uffca', '\uffcf', -52853);
	public static MappingRange HALFWIDTH_HANGUL_4 = new MappingRange("Halfwidth Hangul variants", "Group 4", '\uffd2', '\uffd7', -52855);
	public static MappingRange HALFWIDTH_HANGUL_5 = new MappingRange("Halfwidth Hangul variants", "Group 5", '\uffda', '\uffdc', -52857);
	/**
	 * A single code: 0xFFA0 minus 52796 gives 0x3164.
	 */
	public static MappingRange HALFWIDTH_HANGUL_6 = new MappingRange("Halfwidth Hangul variants", "Group 6", '\uffa0', '\uffa0', -52796);

	/**
	 * Each table below is filled in a static block and then wrapped as unmodifiable, so calling
	 * put on it throws UnsupportedOperationException.
	 */
	public static Map<Character, Character> ASCII_OVERRIDE;

	static {
		ASCII_OVERRIDE = new HashMap<>();
		ASCII_OVERRIDE.put('_', '︳');
		ASCII_OVERRIDE.put('-', '︲');
		ASCII_OVERRIDE.put('<', '︿');
		ASCII_OVERRIDE.put('>', '﹀');
		ASCII_OVERRIDE = Collections.unmodifiableMap(ASCII_OVERRIDE);
	}

	public static Map<Character, Character> HALFWIDTH_CJK_PUNCTUATION;

	static {
		HALFWIDTH_CJK_PUNCTUATION = new HashMap<>();
		HALFWIDTH_CJK_PUNCTUATION.put('｡', '。');
		HALFWIDTH_CJK_PUNCTUATION.put('､', '、');
		HALFWIDTH_CJK_PUNCTUATION.put('－', '︲');
		HALFWIDTH_CJK_PUNCTUATION = Collections.unmodifiableMap(HALFWIDTH_CJK_PUNCTUATION);
	}

	public static Map<Character, Character> FULLWIDTH_SYMBOL;

	static {
		FULLWIDTH_SYMBOL = new HashMap<>();
		FULLWIDTH_SYMBOL.put('¢', '￠');
		FULLWIDTH_SYMBOL.put('£', '￡');
		FULLWIDTH_SYMBOL.put('¬', '￢');
		FULLWIDTH_SYMBOL.put('¯', '￣');
		FULLWIDTH_SYMBOL.put('¦', '￤');
		FULLWIDTH_SYMBOL.put('¥', '￥');
		FULLWIDTH_SYMBOL.put('₩', '￦');
		FULLWIDTH_SYMBOL = Collections.unmodifiableMap(FULLWIDTH_SYMBOL);
	}

	public static Map<Character, Character> HALFWIDTH_SYMBOL;

	static {
		HALFWIDTH_SYMBOL = new HashMap<>();
		HALFWIDTH_SYMBOL.put('￨', '│');
		HALFWIDTH_SYMBOL.put('￩', '←');
		HALFWIDTH_SYMBOL.put('￪', '↑');
		HALFWIDTH_SYMBOL.put('￫', '→');
		HALFWIDTH_SYMBOL.put('￬', '↓');
		HALFWIDTH_SYMBOL.put('￭', '■');
		HALFWIDTH_SYMBOL.put('￮', '○');
		HALFWIDTH_SYMBOL = Collections.unmodifiableMap(HALFWIDTH_SYMBOL);
	}

	public static Map<Character, Character> HALFWIDTH_KATAKANA;

	static {
		HALFWIDTH_KATAKANA = new HashMap<>();
		HALFWIDTH_KATAKANA.put('･', '・');
		HALFWIDTH_KATAKANA.put('ｦ', 'ヲ');
		HALFWIDTH_KATAKANA.put('ｧ', 'ァ');
		HALFWIDTH_KATAKANA.put('ｨ', 'ィ');
		HALFWIDTH_KATAKANA.put('ｩ', 'ゥ');
		HALFWIDTH_KATAKANA.put('ｪ', 'ェ');
		HALFWIDTH_KATAKANA.put('ｫ', 'ォ');
		HALFWIDTH_KATAKANA.put('ｬ', 'ャ');
		HALFWIDTH_KATAKANA.put('ｭ', 'ュ');
		HALFWIDTH_KATAKANA.put('ｮ', 'ョ');
		HALFWIDTH_KATAKANA.put('ｯ', 'ッ');
		HALFWIDTH_KATAKANA.put('ｰ', 'ー');
		HALFWIDTH_KATAKANA.put('ｱ', 'ア');
		HALFWIDTH_KATAKANA.put('ｲ', 'イ');
		HALFWIDTH_KATAKANA.put('ｳ', 'ウ');
		HALFWIDTH_KATAKANA.put('ｴ', 'エ');
		HALFWIDTH_KATAKANA.put('ｵ', 'オ');
		HALFWIDTH_KATAKANA.put('ｶ', 'カ');
		HALFWIDTH_KATAKANA.put('ｷ', 'キ');
		HALFWIDTH_KATAKANA.put('ｸ', 'ク');
		HALFWIDTH_KATAKANA.put('ｹ', 'ケ');
		HALFWIDTH_KATAKANA.put('ｺ', 'コ');
		HALFWIDTH_KATAKANA.put('ｻ', 'サ');
		HALFWIDTH_KATAKANA.put('ｼ', 'シ');
		HALFWIDTH_KATAKANA.put('ｽ', 'ス');
		HALFWIDTH_KATAKANA.put('ｾ', 'セ');
		HALFWIDTH_KATAKANA.put('ｿ', 'ソ');
		HALFWIDTH_KATAKANA.put('ﾀ', 'タ');
		HALFWIDTH_KATAKANA.put('ﾁ', 'チ');
		HALFWIDTH_KATAKANA.put('ﾂ', 'ツ');
		HALFWIDTH_KATAKANA.put('ﾃ', 'テ');
		HALFWIDTH_KATAKANA.put('ﾄ', 'ト');
		HALFWIDTH_KATAKANA.put('ﾅ', 'ナ');
		HALFWIDTH_KATAKANA.put('ﾆ', 'ニ');
		HALFWIDTH_KATAKANA.put('ﾇ', 'ヌ');
		HALFWIDTH_KATAKANA.put('ﾈ', 'ネ');
		HALFWIDTH_KATAKANA.put('ﾉ', 'ノ');
		HALFWIDTH_KATAKANA.put('ﾊ', 'ハ');
		HALFWIDTH_KATAKANA.put('ﾋ', 'ヒ');
		HALFWIDTH_KATAKANA.put('ﾌ', 'フ');
		HALFWIDTH_KATAKANA.put('ﾍ', 'ヘ');
		HALFWIDTH_KATAKANA.put('ﾎ', 'ホ');
		HALFWIDTH_KATAKANA.put('ﾏ', 'マ');
		HALFWIDTH_KATAKANA.put('ﾐ', 'ミ');
		HALFWIDTH_KATAKANA.put('ﾑ', 'ム');
		HALFWIDTH_KATAKANA.put('ﾒ', 'メ');
		HALFWIDTH_KATAKANA.put('ﾓ', 'モ');
		HALFWIDTH_KATAKANA.put('ﾔ', 'ヤ');
		HALFWIDTH_KATAKANA.put('ﾕ', 'ユ');
		HALFWIDTH_KATAKANA.put('ﾖ', 'ヨ');
		HALFWIDTH_KATAKANA.put('ﾗ', 'ラ');
		HALFWIDTH_KATAKANA.put('ﾘ', 'リ');
		HALFWIDTH_KATAKANA.put('ﾙ', 'ル');
		HALFWIDTH_KATAKANA.put('ﾚ', 'レ');
		HALFWIDTH_KATAKANA.put('ﾛ', 'ロ');
		HALFWIDTH_KATAKANA.put('ﾜ', 'ワ');
		HALFWIDTH_KATAKANA.put('ﾝ', 'ン');
		HALFWIDTH_KATAKANA.put('ﾞ', '゙');
		HALFWIDTH_KATAKANA.put('ﾟ', '゚');
		HALFWIDTH_KATAKANA = Collections.unmodifiableMap(HALFWIDTH_KATAKANA);
	}

	public static Map<Character, Character> CJK_COMPATIBILITY;

	static {
		CJK_COMPATIBILITY = new HashMap<>();
		CJK_COMPATIBILITY.put('‥', '︰');
		CJK_COMPATIBILITY.put('—', '︱');
		CJK_COMPATIBILITY.put('–', '︲');
		CJK_COMPATIBILITY.put('―', '︱');
		CJK_COMPATIBILITY.put('(', '︵');
		CJK_COMPATIBILITY.put(')', '︶');
		CJK_COMPATIBILITY.put('{', '︷');
		CJK_COMPATIBILITY.put('}', '︸');
		CJK_COMPATIBILITY.put('〔', '︹');
		CJK_COMPATIBILITY.put('〕', '︺');
		CJK_COMPATIBILITY.put('【', '︻');
		CJK_COMPATIBILITY.put('】', '︼');
		CJK_COMPATIBILITY.put('《', '︽');
		CJK_COMPATIBILITY.put('》', '︾');
		CJK_COMPATIBILITY.put('〈', '︿');
		CJK_COMPATIBILITY.put('〉', '﹀');
		CJK_COMPATIBILITY.put('『', '﹃');
		CJK_COMPATIBILITY.put('』', '﹄');
		CJK_COMPATIBILITY.put('﹑', '﹅');
		CJK_COMPATIBILITY.put('[', '﹇');
		CJK_COMPATIBILITY.put(']', '﹈');
		CJK_COMPATIBILITY.put('‾', '﹉');
		CJK_COMPATIBILITY.put('“', '〝');
		CJK_COMPATIBILITY.put('”', '〟');
		CJK_COMPATIBILITY.put('「', '﹁');
		CJK_COMPATIBILITY.put('」', '﹂');
		CJK_COMPATIBILITY.put('｢', '﹁');
		CJK_COMPATIBILITY.put('｣', '﹂');
		CJK_COMPATIBILITY = Collections.unmodifiableMap(CJK_COMPATIBILITY);
	}

	public static Map<Character, Character> MISCELLANEOUS;

	static {
		MISCELLANEOUS = new HashMap<>();
		MISCELLANEOUS.put('ー', '︱');
		MISCELLANEOUS = Collections.unmodifiableMap(MISCELLANEOUS);
	}

	public static Map<Character, String> ALL_REGIONS_MULTI_CHAR;

	static {
		ALL_REGIONS_MULTI_CHAR = new HashMap<>();
		ALL_REGIONS_MULTI_CHAR.put('\u2e3a', new String(new char[]{'\u2013', '\u2013'}));
		ALL_REGIONS_MULTI_CHAR.put('\u2e3b', new String(new char[]{'\u2013', '\u2013', '\u2013'}));
		ALL_REGIONS_MULTI_CHAR = Collections.unmodifiableMap(ALL_REGIONS_MULTI_CHAR);
	}

	/**
	 * Only verticalRegionMapper adds these; verticalRegionMapperInverse has no one-to-many
	 * entries.
	 */
	public static Map<Character, String> VERTICAL_ONLY_MULTI_CHAR;

	static {
		VERTICAL_ONLY_MULTI_CHAR = new HashMap<>();
		VERTICAL_ONLY_MULTI_CHAR.put('\u2026', new String(new char[]{'\u30fb', '\u30fb', '\u30fb'}));
		VERTICAL_ONLY_MULTI_CHAR.put('\u22ee', new String(new char[]{'\u30fb', '\u30fb', '\u30fb'}));
		VERTICAL_ONLY_MULTI_CHAR = Collections.unmodifiableMap(VERTICAL_ONLY_MULTI_CHAR);
	}

	/**
	 * Wraps java.util.Properties whose keys and values are hex code strings, one char-to-char pair
	 * per entry; load can be called more than once, and later keys replace earlier ones.
	 */
	public static class CharPropertiesMap {
		private Properties stringProperties;

		public CharPropertiesMap() {
			stringProperties = new Properties();
		}

		public CharPropertiesMap(InputStream is) throws IOException {
			this();
			load(is);
		}

		public CharPropertiesMap(Reader r) throws IOException {
			this();
			load(r);
		}

		public void load(InputStream is) throws IOException {
			stringProperties.load(is);
		}

		public void load(Reader r) throws IOException {
			stringProperties.load(r);
		}

		/**
		 * Static so that any Properties or other Map<Object, Object> can be converted; each call
		 * builds a new mutable HashMap.
		 */
		public static Map<Character, Character> getCharacterMap(Map<Object, Object> map) {
			Map<Character, Character> characterMap = new HashMap<>();
			final int BASE_SIXTEEN = 16;
			char charKey;
			char charValue;

			for (Object key : map.keySet()) {
				Object value = map.get(key);
				// assume key and value are 16 base hex strings, e.g. "0048"
				try {
					// trim white space before parsing, flexible to " 48" or "0048"
					charKey = (char) Integer.parseInt(key.toString().trim(), BASE_SIXTEEN);
					// The (char) cast keeps the low 16 bits, so "10041" parses to 0x10041 and
					// becomes 0x0041; an empty or non-hex key or value throws
					// NumberFormatException, which skips only that entry.
					charValue = (char) Integer.parseInt(value.toString().trim(), BASE_SIXTEEN);
					characterMap.put(charKey, charValue);
				} catch (NumberFormatException e) {
					// do nothing, prevent one bad entry from stopping parsing
				}
			}
			return characterMap;
		}

		public Map<Character, Character> getCharacterMap() {
			return getCharacterMap(stringProperties);
		}

		/**
		 * Returns the live Properties, so changes made to it show up in later getCharacterMap
		 * calls.
		 */
		public Properties getProperties() {
			return stringProperties;
		}
	}

	/**
	 * Ranges are tried in the order added, and all the char tables merge into one charMap checked
	 * before them, so entries such as '(' in CJK_COMPATIBILITY win over FULLWIDTH_ASCII.
	 */
	public static UnicodeMapper verticalRegionMapper() {
		return new UnicodeMapper()

			.addMappingRange(FULLWIDTH_ASCII)
			.addMappingRange(FULLWIDTH_BRACKETS)
			.addMappingRange(HALFWIDTH_HANGUL_1)
			.addMappingRange(HALFWIDTH_HANGUL_2)
			.addMappingRange(HALFWIDTH_HANGUL_3)
			.addMappingRange(HALFWIDTH_HANGUL_4)
			.addMappingRange(HALFWIDTH_HANGUL_5)
			.addMappingRange(HALFWIDTH_HANGUL_6)
			.addCharMapping(HALFWIDTH_CJK_PUNCTUATION)
			.addCharMapping(FULLWIDTH_SYMBOL)
			.addCharMapping(HALFWIDTH_SYMBOL)
			.addCharMapping(HALFWIDTH_KATAKANA)
			.addCharMapping(CJK_COMPATIBILITY)
			.addCharMapping(ASCII_OVERRIDE)
			.addCharMapping(MISCELLANEOUS)
			.addMultiCharMapping(VERTICAL_ONLY_MULTI_CHAR);
	}
	///////////////MAKE SURE THIS IS ACCURATE IF YOU CHANGE ANYTHING ELSE/////////////////
	public static UnicodeMapper verticalRegionMapperInverse() {
		// several source chars can share one target char; keep one of them instead of failing on the duplicate key
		UnaryOperator<Map<Character, Character>> inverseMap = (i -> i.entrySet().stream().collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey, (first, second) -> first)));

		// Turns a range into the range of its outputs with the shift negated. Example:
		// FULLWIDTH_ASCII becomes 0xFF01..0xFF5E with diff -0xFEE0, which sends 0xFF01 back to
		// '!'.
		UnaryOperator<MappingRange> inverseMappingRange = (i -> new MappingRange(i.name + "-Reverse", (char) (i.min + i.diff), (char) (i.max + i.diff), -i.diff));

		// Each table is inverted on its own before the results merge into charMap, so when tables
		// share a target the one added last wins. '︲' comes from HALFWIDTH_CJK_PUNCTUATION,
		// CJK_COMPATIBILITY and ASCII_OVERRIDE and maps back to '-', and '︱' maps back to 'ー' from
		// MISCELLANEOUS, so those chars do not round-trip exactly.
		return new UnicodeMapper().addMappingRange(inverseMappingRange.apply(FULLWIDTH_ASCII)).addMappingRange(inverseMappingRange.apply(FULLWIDTH_BRACKETS))
			.addMappingRange(inverseMappingRange.apply(HALFWIDTH_HANGUL_1))
			.addMappingRange(inverseMappingRange.apply(HALFWIDTH_HANGUL_2))
			.addMappingRange(inverseMappingRange.apply(HALFWIDTH_HANGUL_3))
			.addMappingRange(inverseMappingRange.apply(HALFWIDTH_HANGUL_4))
			.addMappingRange(inverseMappingRange.apply(HALFWIDTH_HANGUL_5))
			.addMappingRange(inverseMappingRange.apply(HALFWIDTH_HANGUL_6))

			.addMappingRange(inverseMappingRange.apply(FULLWIDTH_BRACKETS)).addMappingRange(inverseMappingRange.apply(HALFWIDTH_HANGUL_1)).addMappingRange(inverseMappingRange.apply(HALFWIDTH_HANGUL_2)).addMappingRange(inverseMappingRange.apply(HALFWIDTH_HANGUL_3))
			.addMappingRange(inverseMappingRange.apply(HALFWIDTH_HANGUL_4)).addMappingRange(inverseMappingRange.apply(HALFWIDTH_HANGUL_5)).addMappingRange(inverseMappingRange.apply(HALFWIDTH_HANGUL_6))

			.addCharMapping(inverseMap.apply(HALFWIDTH_CJK_PUNCTUATION)).addCharMapping(inverseMap.apply(FULLWIDTH_SYMBOL))
			.addCharMapping(inverseMap.apply(HALFWIDTH_SYMBOL)).addCharMapping(inverseMap.apply(HALFWIDTH_KATAKANA)).addCharMapping(inverseMap.apply(CJK_COMPATIBILITY))
			.addCharMapping(inverseMap.apply(ASCII_OVERRIDE)).addCharMapping(inverseMap.apply(MISCELLANEOUS));
	}

	/**
	 * Carries only the one-to-many table, so every other character comes back unchanged.
	 */
	public static UnicodeMapper allRegionMapper() {
		return new UnicodeMapper().addMultiCharMapping(ALL_REGIONS_MULTI_CHAR);
	}

	/**
	 * Space gets its own entry because 0x20 lies just below the range of FULLWIDTH_ASCII.
	 */
	public static UnicodeMapper rubyBaseMapper() {
		return new UnicodeMapper()
			.addMappingRange(FULLWIDTH_ASCII)
			.addCharMapping(' ', '\u3000');
	}

	/**
	 * Written and read only inside the synchronized defaultMappers, which fills it on first use.
	 */
	private static Map<Predicate<StyledElement>, UnicodeMapper> DEFAULT_MAPPERS = null;

	/**
	 * Applies, in the map's order, the mapper of every predicate that the element matches, each
	 * taking the previous one's output. A null map leaves the text as it is.
	 */
	public static String getMappedString(StyledElement se, Map<Predicate<StyledElement>, UnicodeMapper> mappers) {
		String text = se.getText();

		if (mappers == null) {
			return text;
		}
		for (Map.Entry<Predicate<StyledElement>, UnicodeMapper> entry : mappers.entrySet()) {
			if (entry.getKey().test(se)) {
				text = entry.getValue().mapChar(text);
			}
		}
		return text;
	}

	/**
	 * The mappers for subtitle text: every region first, then vertical text outside tate-chu-yoko,
	 * then ruby bases. Built on the first call; the same unmodifiable map is returned afterwards.
	 */
	public static synchronized Map<Predicate<StyledElement>, UnicodeMapper> defaultMappers() {
		if (DEFAULT_MAPPERS == null) {
			// LinkedHashMap keeps insertion order, and getMappedString relies on that order for
			// chaining.
			Map<Predicate<StyledElement>, UnicodeMapper> mappers = new LinkedHashMap<Predicate<StyledElement>, UnicodeMapper>();
			mappers.put(styledElement -> true, allRegionMapper());
			mappers.put(StyledElement.isInVerticalNonTcy, verticalRegionMapper());
			mappers.put(StyledElement.isInRubyBase, rubyBaseMapper());
			DEFAULT_MAPPERS = Collections.unmodifiableMap(mappers);
		}
		return DEFAULT_MAPPERS;
	}
}
