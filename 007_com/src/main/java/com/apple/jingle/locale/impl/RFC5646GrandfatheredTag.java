/*
 * Represents a grandfathered tag kept as its raw text, with a preferred replacement value and a
 * display name set at construction. The three-argument constructor leaves the regular flag false.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.locale.BCP47GrandfatheredTag;

import java.util.Locale;

public class RFC5646GrandfatheredTag extends LanguageTagImpl implements BCP47GrandfatheredTag {

	private boolean regular;

	public RFC5646GrandfatheredTag(String value, String preferredValue, String displayName) {
		this(value, preferredValue, displayName, false);
	}

	public RFC5646GrandfatheredTag(String value, String preferredValue, String displayName, boolean regular) {
		super(value);
		this.setPreferredValue(preferredValue);
		this.setDisplayName(displayName);
		this.regular = regular;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isRegular() {
		return this.regular;
	}

	/** {@inheritDoc} */
	@Override
	public Locale getLocale() {
		String preferredValue = getPreferredValue();
		// Without a preferred value the root locale is returned; otherwise Locale parses the
		// preferred value, not the grandfathered text.
		return preferredValue == null ? Locale.ROOT : Locale.forLanguageTag(preferredValue);
	}

	/** {@inheritDoc} */
	@Override
	public TagAttribute getTagAttribute() {
		return TagAttribute.Grandfathered;
	}

}
