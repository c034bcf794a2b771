package com.apple.jingle.locale;

import java.util.Collection;

/**
 * Result of matching one language tag against another.
 *
 */
public interface LanguageTagMatch {

	public static enum LanguageTagMatchQuality {
		/**
		 * Unknown is kept separate from NoMatch, for when the quality could not be decided.
		 */
		Exact, NoMatch, PartialMatch , Unknown
	}
	
	/**
	 * One entry per subtag kind, in the order the subtags appear in a BCP 47 tag.
	 */
	public static enum MismatchFactor {
		PrimaryLanguageSubtag,
		ExtendedLanguageSubtags,
		ScriptSubtag ,
		RegionSubtag,
		VariantSubtags,
		ExtensionSubtag,
		PrivateUseSubtag
	}
	
	public LanguageTagMatchQuality getLanguageTagMatchQuality();
	/**
	 * Lists which subtag kinds differed between the two tags.
	 */
	public Collection<MismatchFactor> getMismatchFactors();
	
	/**
	 * When {@link #getLanguageTagMatchQuality} is a {@link LanguageTagMatchQuality#PartialMatch}
	 * then this method returns the {@link LanguageTag} that matches the {@code LanguageTag} being matched.
	 * <p>
	 * For example if a {@code LanguageTag} had been parsed from the text "en" and an attempt
	 * was made to match it to the text "en-UK" you would get a {@code BCP47Tag} object 
	 * representing the text "en". 
	 */
	public LanguageTag getMatchingLanguageTag();

}
