/*
 * Regular expression strings and the cue arrow for recognizing parts of WebVTT text; this class
 * only defines them.
 */
package com.apple.jingle.leghorn.subtitle;

/**
 * Regexes for parsing a VTT file
 * 
 *
 */
public class VTTDocumentConstants {
	public static final String HEADER_REGEX = "\r?\n?\\s*WEBVTT(\\s-\\s.*)?";
	/**
	 * Each side is either hh:mm:ss with one to three fractional digits or a bare two-digit number,
	 * e.g. 00:01:02.5 --> 00:01:04.250.
	 */
	public static final String CUETIMING_REGEX = "(([0-9]{2}):([0-9]{2}):([0-9]{2}[.][0-9]{1,3})|([0-9]{2})) --> (([0-9]{2}):([0-9]{2}):([0-9]{2}[.][0-9]{1,3})|([0-9]{2}))";
	public static final String TIMESTAMP_REGEX = "([0-9]{2}):([0-9]{2}):([0-9]{2}[.][0-9]{1,3})|([0-9]{2})";
	public static final String SAMPLE_INDEX_REGEX = "\\d+";
	public static final String RUBY_MATCH_REGEX = "(?i)\\p{all}+\\bruby\\b>\\p{all}+<\\brt\\b>\\p{all}+\\brt\\b>\\p{all}+\\bruby\\b>.*";
	public static final String TIME_ARROW = "-->";
	public static final String VTT_STYLE_REGEX = "::cue(\\([\\w|.|\\-]+\\))*\\s*\\{(\\s*[\\w|#|\\-|\\:|\\s|,|;|\"|\\.|\\(|\\)]+)\\}\\s*";
}
