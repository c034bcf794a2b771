/*
 * Holds a grandfathered tag, whose preferred value and display name are supplied by the caller
 * rather than derived from subtags. It also records whether the tag is regular.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.locale.BCP47GrandfatheredTag;
import com.apple.jingle.locale.LanguageTag;

import java.util.Locale;

/**
 * An RFC5646 "grandfathered" tag, with its preferred value and display name.
 */
public class RFC5646GrandfatheredTag extends LanguageTagImpl implements BCP47GrandfatheredTag {
    /**
     * Whether this is a regular grandfathered tag.
     */
    private boolean regular;

    public RFC5646GrandfatheredTag() {
    
    }
    
    public RFC5646GrandfatheredTag(String tag, String preferredValue, String displayName) {
        // Treats the tag as not regular.
        this(tag, preferredValue, displayName, false);
    }

    public RFC5646GrandfatheredTag(String tag, String preferredValue, String displayName, boolean regular) {
        super(tag);
        setPreferredValue(preferredValue);
        setDisplayName(displayName);
        this.regular = regular;
    }

    @Override
    public boolean isRegular() {
        return regular;
    }

    @Override
    public Locale getLocale() {
        String preferredValue = getPreferredValue();
        // getPreferredValue already falls back to the raw tag, so Locale.ROOT is returned only
        // when both are null. This happens on an instance from the no-arg constructor before
        // readExternal runs.
        return preferredValue == null ? Locale.ROOT : Locale.forLanguageTag(preferredValue);
    }
    
    @Override
    public LanguageTag.TagAttribute getTagAttribute() {
        return LanguageTag.TagAttribute.Grandfathered;
    }
}
