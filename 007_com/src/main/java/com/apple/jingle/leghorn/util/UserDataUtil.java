/*
 * Strips ISO control characters, tabs and newlines included, from a string.
 */
package com.apple.jingle.leghorn.util;

import com.google.common.base.CharMatcher;

public class UserDataUtil
{
	public static String sanitize(String value)
	{
		return CharMatcher.javaIsoControl().removeFrom(value);
	}
}
