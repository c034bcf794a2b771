package com.apple.jingle.locale;

import java.util.Locale;

/**
 * A tag need not be a BCP47Tag. Callers test it with instanceof before they use subtag getters.
 */
public interface LanguageTag {
    public String getValue();

    /**
     * The API is available to provide a preferred value. This is either the value
     * itself, or a synonym, or anything really that the API user deems is the
     * preferred tag to use.
     * @return a preferredValue for the tag (if such exists). Otherwise it is the
     * same as {@link LanguageTag#getValue()}
     */
    public String getPreferredValue();

    public LanguageTagMatch getBestMatch(LanguageTag other);

    public Locale getLocale();

    public String getDisplayName();

    public TagAttribute getTagAttribute();

    public boolean isMacrolanguage();

    public boolean isCollection();

    public boolean isRedundant();

    public boolean isGrandfathered();

    public boolean isValid();

    public boolean isPrivateUse();

    /**
     * Each is-method above matches one constant. Special has no is-method of its own.
     */
    enum TagAttribute {
        Macrolanguage,
        Collection,
        Redundant,
        Grandfathered,
        Valid,
        PrivateUse,
        Special
    }
}
