/*
 * Checks a tag string against one regular expression assembled from RFC 5646 subtag fragments,
 * then reads each subtag back from its capture group. The pattern is compiled once for the class,
 * and each instance wraps a Matcher for one tag. matches() must be called and return true before
 * any getter, because Matcher.group throws otherwise.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.util.Pair;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Utility for reference and validation of specific RFC5646/BCP47 ABNF patterns
 */
public class RFC5646Regex {

	/**
	 * Each position is the capture group number in the assembled pattern, counted by opening
	 * parentheses from the left, so adding a group to any fragment shifts every later position.
	 */
	private enum TagGroup {
		
		// Placed first in the alternation so that it takes precedence over everything else.
		ExclusivelyPrivateUse(1, "(\\A[xX]([\\x2d]\\p{Alnum}{1,8})*\\z)"),
		
		PrimaryLanguage(5, "(\\A\\p{Alpha}{2,8}(?=\\x2d|\\z)){1}"),
		
		// Only up to 3 extended language subtags may be specified.
		ExtendedLanguagePrefixedWithDash(6, "(([\\x2d]\\p{Alpha}{3}(?=\\x2d|\\z)){0,3})"),

		// This group is optional and must not repeat
		Script(9, "([\\x2d](\\p{Alpha}{4})(?=\\x2d|\\z))?"),
		
		// This group is optional and must not repeat
		Region(11, "([\\x2d](\\p{Alpha}{2}|\\d{3})(?=\\x2d|\\z))?"),

		// Zero or more variants may be specified
		Variants(12, "(([\\x2d](\\d\\p{Alnum}{3}|\\p{Alnum}{5,8})(?=\\x2d|\\z))*))"),
		
		// Zero or more extensions may be specified
		Extensions(16, "(([\\x2d]([a-wyzA-WYZ])([\\x2d]\\p{Alnum}{2,8})+)*)*"),
		
		PrivateUse(19, "([\\x2d][xX]([\\x2d]\\p{Alnum}{1,8})*");
		
		private int position;
		private String regex;
		private TagGroup(int position, String regex) {
			this.position = position;
			this.regex = regex;
		}
		
		public int position() {
			return position;
		}
		public String regex() {
			return regex;
		}
	}
	
	public static final String RFC5646TAG_REGULAR_EXPRESSION; 
    static  
    {  
    	StringBuilder sb = new StringBuilder();
        sb.append(TagGroup.ExclusivelyPrivateUse.regex());
        sb.append("|");
        sb.append("((");
        sb.append(TagGroup.PrimaryLanguage.regex());
        sb.append(TagGroup.ExtendedLanguagePrefixedWithDash.regex());
        sb.append(TagGroup.Script.regex());
        sb.append(TagGroup.Region.regex());
        sb.append(TagGroup.Variants.regex());
        sb.append(TagGroup.Extensions.regex());
        sb.append(TagGroup.PrivateUse.regex());
        // The first parenthesis closes PrivateUse and makes it optional, and the last closes the
        // second alternative. The other group opened by the double parenthesis above is closed by
        // the extra one ending the Variants fragment, so the fragments balance only when joined in
        // this order.
        sb.append(")?)\\z");
        RFC5646TAG_REGULAR_EXPRESSION = sb.toString();
    }
    
	
    private static final Pattern RFC5646TAG_PATTERN = Pattern.compile(RFC5646TAG_REGULAR_EXPRESSION);
    
	private Matcher matcher;
    
    public RFC5646Regex(String tag) {
    	this.matcher = this.createMatcher(tag);
    }
   
    protected boolean matches() {
    	return this.matcher.matches();
    }
    
    protected String getExclusivelyPrivateUseSubtag() {
    	return this.matcher.group(TagGroup.ExclusivelyPrivateUse.position());
    }

    protected String getPrimaryLanguageSubtag() {
    	return this.matcher.group(TagGroup.PrimaryLanguage.position());
    }
    
    protected String[] getExtendedLanguageSubtags() {
    	// The {0,3} repeat sits inside this group, so it holds every extended subtag with its
    	// dash, or an empty string when there are none. For example, "zh-yue" gives ["yue"].
    	String extendedLanguage = this.matcher.group(TagGroup.ExtendedLanguagePrefixedWithDash.position());
    	return (extendedLanguage != null) ? StringUtils.split(extendedLanguage, "-") : null;
    }
    
    protected String getScriptSubtag() {
    	// Position 9 is the inner group, so "en-Latn-US" yields "Latn" without its dash; the
    	// region getter likewise yields "US".
    	return this.matcher.group(TagGroup.Script.position());
    }
    
    protected String getRegionSubtag() {
    	return this.matcher.group(TagGroup.Region.position());
    }
    
    protected String[] getVariantSubtags() {
    	String variants = this.matcher.group(TagGroup.Variants.position());
    	return (variants != null) ? StringUtils.split(variants, "-") : null;
    }
    
    protected Pair<String,String> getExtensionsSubtags() {
    	// Group 16 is one extension including its leading dash, and because it repeats it holds
    	// only the last one matched. For "en-a-bbb-ccc" the singleton is "a" and the remainder is
    	// "-bbb-ccc".
    	String extensions = this.matcher.group(TagGroup.Extensions.position());
    	if (extensions != null) {
    		String singleton = extensions.substring(1, 2);
    		String remainder = extensions.substring(2);
    		
    		return new Pair<String,String>(singleton, remainder);
    	}
    	return null; 
    }
    
    protected String getPrivateUseSubtags() {
    	// Keeps the leading dash, so "en-x-abc" gives "-x-abc".
    	return this.matcher.group(TagGroup.PrivateUse.position());
    }

	private Matcher createMatcher(String tag) {
		return RFC5646TAG_PATTERN.matcher(tag);
	}
}
