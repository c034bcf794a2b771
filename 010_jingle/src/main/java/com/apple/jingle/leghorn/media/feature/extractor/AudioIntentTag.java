/*
 * Defines audio intent tags, each with a short code and a description, and finds a tag by its code
 * ignoring case.
 */
package com.apple.jingle.leghorn.media.feature.extractor;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum AudioIntentTag {
	CM("CM", "Creative mix"),
	D("D", "Dialog"),
	M("M", "Music"),
	E("E", "Effects"),
	ME("ME", "Music & Effects"),
	C("C", "Commentary");
 
	private final String tagName;
	private final String notes;
	
	/**
	 * Built once from values() with lower-cased codes; toMap throws if two tags share a code once
	 * case is ignored.
	 */
	private static final Map<String, AudioIntentTag> TAG_NAME_MAP =
			Stream.of(values())
				.collect(Collectors.toMap(t -> t.getTagName().toLowerCase(), Function.identity()));
	
	/**
	 * Leaves notes null, so getNotes may return null for a tag built this way.
	 */
	private AudioIntentTag(String tagName) {
		this(tagName, null);
	}
	
	private AudioIntentTag(String tagName, String notes) {
		this.tagName = tagName;
		this.notes = notes;
	}
	
	public String getTagName() {
		return tagName;
	}
	
	public String getNotes() {
		return notes;
	}
	
	@Nullable
	public static AudioIntentTag forTagNameIgnoreCase(@Nonnull String tagName) {
		return TAG_NAME_MAP.get(tagName.toLowerCase());
	}
	
}
