package com.apple.jingle.leghorn.subtitle;

public class VTTDocumentConstants {

	public static final String TIME_ARROW = "-->";

	/**
	 * Allows an optional CR, LF and leading whitespace before WEBVTT; group 1 takes the rest of
	 * the line, possibly empty.
	 */
	public static final String HEADER_REGEX = "\r?\n?\\s*WEBVTT\\s?(.*)?";

	// webvtt timestamps: (hh:)?mm:ss.ddd
	// optional hour, and milliseconds can be 1 to 3-digits inclusive
	public static final String TIMESTAMP_REGEX = "(?:(([0-9]{2}):)?([0-9]{2}):([0-9]{2}[.][0-9]{1,3})|([0-9]{2}))";

	public static final String CUETIMING_REGEX = TIMESTAMP_REGEX + " " + TIME_ARROW + " " + TIMESTAMP_REGEX;

	//sample index can contain 1 or more numbers
	public static final String SAMPLE_INDEX_REGEX = "\\d+"; 


	/**
	 * Case-insensitive, and it needs text before each tag name, e.g. "<ruby>A<rt>a</rt></ruby>"
	 * matches. \p{all} also crosses line breaks.
	 */
	public static final String RUBY_MATCH_REGEX = "(?i)\\p{all}+\\bruby\\b>\\p{all}+<\\brt\\b>\\p{all}+\\brt\\b>\\p{all}+\\bruby\\b>.*";

	/**
	 * Inside the brackets '|' is a literal pipe. The body cannot hold braces. Example: "::cue(.y)
	 * { color: red; }" gives selector "::cue" and selectorName "(.y)".
	 */
	public static final String VTT_STYLE_REGEX = "(?<selector>::cue|:past|:future)(?<selectorName>\\([\\w|.|\\-]+\\))*\\s*\\{(?<styleString>\\s*[\\w|#|%|\\-|\\:|\\s|,|;|\"|\\.|\\(|\\)]"
						                                        + "+)\\}\\s*";
	
	//matches subtitle text that contains an inline timestamp tag such as <00:02:20.321>
	public static final String VTT_WORD_BY_WORD_REGEX = ".*<((([0-9]{2}):)?([0-9]{2}):([0-9]{2}[.][0-9]{1,3})|([0-9]{2}))>.*";
	
	
}
