/*
 * Rewrites the underscore indent that opens a line after a break into space characters. Everything
 * from the first other character onward is left untouched.
 */
package com.apple.jingle.leghorn.util;

/**
 * Chidori (staggered) line layout of Japanese subtitles: a line that follows a break may be
 * indented with a leading run of underscores, which stand for the spaces of the indent.
 */
public class ChidoriUtil {

	/**
	 * Maps the leading run of the text that follows a break: each fullwidth low line U+FF3F
	 * becomes an ideographic space U+3000 and each underscore a no-break space U+00A0. The first
	 * other character ends the run, so "__ab_" gives two no-break spaces followed by "ab_".
	 */
	public static String applyPostBreakChidoriMapping(String text) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < text.length(); ++i) {
			char ch = text.charAt(i);

			if (ch == '\uff3f') {
				sb.append('\u3000');
			} else if (ch == '_') {
				sb.append('\u00a0');
			} else {
				// The remainder is copied once and the loop ends, so later underscores stay as
				// they are. Text made only of underscores never reaches this branch and is mapped
				// entirely.
				sb.append(text.substring(i));
				break;
			}
		}

		return sb.toString();
	}
}
