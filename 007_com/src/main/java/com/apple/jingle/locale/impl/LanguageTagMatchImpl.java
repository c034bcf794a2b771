/*
 * Holds the outcome of matching language tags: a quality level, the tag that matched, and a set of
 * mismatch factors. The quality and the matching tag are fixed at construction. Factors can be
 * given as a collection or added one at a time through the chaining withMismatchFactor call.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.locale.LanguageTag;
import com.apple.jingle.locale.LanguageTagMatch;

import java.util.Collection;
import java.util.HashSet;

/**
 * Indicates a match between two BCP47 tags, with information about the degree of the match and any 
 * factors of mismatch
 */
public class LanguageTagMatchImpl implements LanguageTagMatch {
	
	private LanguageTagMatchQuality languageTagMatchQuality;
	private LanguageTag matchingLanguageTag;
	/**
	 * Starts as an empty HashSet, so adding the same factor twice keeps one entry.
	 */
	private Collection<MismatchFactor> mismatchFactors = new HashSet<MismatchFactor>();
	
	public LanguageTagMatchImpl(LanguageTagMatchQuality languageTagMatchQuality, LanguageTag matchingLanguageTag) {
		this.languageTagMatchQuality = languageTagMatchQuality;
		this.matchingLanguageTag = matchingLanguageTag;
	}
	
	public LanguageTagMatchImpl(LanguageTagMatchQuality languageTagMatchQuality, LanguageTag matchingLanguageTag, 
			Collection<MismatchFactor> mismatchFactors) {
		this(languageTagMatchQuality, matchingLanguageTag);
		// Keeps the caller's collection itself instead of the default set, so later
		// withMismatchFactor calls add to that collection.
		this.mismatchFactors = mismatchFactors;
	}

	@Override
	public Collection<MismatchFactor> getMismatchFactors() {
		return this.mismatchFactors;
	}
	
	public LanguageTagMatchImpl withMismatchFactor(MismatchFactor mismatchFactor) {
		this.mismatchFactors.add(mismatchFactor);
		return this;
	}

	@Override
	public LanguageTagMatchQuality getLanguageTagMatchQuality() {
		return this.languageTagMatchQuality;
	}

	@Override
	public LanguageTag getMatchingLanguageTag() {
		return this.matchingLanguageTag;
	}

}
