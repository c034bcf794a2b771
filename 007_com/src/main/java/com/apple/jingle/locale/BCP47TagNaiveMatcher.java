/*
 * Finds the common part of two language tags by plain substring containment. It first checks
 * whether tag1's value occurs in tag0's, then the reverse. The contained value has leading and
 * trailing dashes trimmed and is handed to BCP47TagSupport.createTag. Null comes back when neither
 * value contains the other or when building the tag throws.
 */
package com.apple.jingle.locale;

public class BCP47TagNaiveMatcher {

	public static LanguageTag getBestMatch( LanguageTag tag0, LanguageTag tag1 ) {
		
		// Fast and easy check: does one tag "contain" the other
		String greaterTagValue = tag1.getValue();
		String lesserTagValue = tag0.getValue();
		int index = -1;
		String matchedPortion = null;

		// Example: tag0 "en-US" and tag1 "en" give index 0 and matched portion "en". The portion
		// always equals the contained value itself.
		if ( ( index = lesserTagValue.indexOf(greaterTagValue) ) >= 0 ) {
			matchedPortion = lesserTagValue.substring(index,  index + greaterTagValue.length());
			
		} else if ( ( index = greaterTagValue.indexOf(lesserTagValue) ) >= 0 ){
			matchedPortion = greaterTagValue.substring(index,  index + lesserTagValue.length());
			
		}
		
		if ( null == matchedPortion ) {
			return null;
			
		} else {
			LanguageTag matchedLanguageTag = null;
			try {
				// Any exception here is printed and turned into a null result, so callers cannot
				// tell it apart from no match.
				matchedLanguageTag = BCP47TagSupport.createTag(stipOffDanglingDashes(matchedPortion), false);
			} catch ( Exception e ) {
				e.printStackTrace();
				matchedLanguageTag = null;
			}
			return matchedLanguageTag;
		}
	}
	
	/**
	 * Removes at most one dash from each end, so "-en-" becomes "en" but "--en" becomes "-en".
	 */
	private static String stipOffDanglingDashes( String string ) {
		String tempString = string;
		
		if ( tempString.startsWith("-") ) {
			tempString = tempString.substring(1, tempString.length());
		}
		
		if ( tempString.endsWith("-") ) {
			tempString = tempString.substring(0, tempString.length() - 1);
		}
			
		return tempString;
	}
}
