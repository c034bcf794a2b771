/*
 * Models a language tag by its raw text, with an optional preferred value and display name, and
 * leaves the tag attribute to subclasses. The six is-predicates each compare that attribute
 * against one constant, so a subclass fixes all of them through its single getTagAttribute
 * override. Equality and hashing use only the raw value. Best-match requests are handed to
 * BCP47TagNaiveMatcher. Serialization carries only the raw value.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.locale.LanguageTag;
import com.apple.jingle.locale.LanguageTagMatch;
import com.apple.jingle.locale.impl.matching.BCP47TagNaiveMatcher;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Locale;

import javax.annotation.Nonnull;

public abstract class LanguageTagImpl implements LanguageTag, Externalizable {
    private String value;
    private String preferredValue;
    private String displayName;

    /**
     * Leaves every field null. Subclasses' public no-arg constructors chain here, and
     * Externalizable deserialization calls them before readExternal fills in the value.
     */
    protected LanguageTagImpl() {

    }

    /**
     * Rejects null so tags built this way always have a value. The preferred value starts as the
     * raw tag until a subclass overwrites it.
     */
    public LanguageTagImpl(@Nonnull String tag) {
        if (tag == null) {
            throw new IllegalArgumentException("Tag cannot be null");
        }
        this.value = tag;
        this.preferredValue = tag;
    }

    @Override
    public String getValue() {
        return value;
    }

    protected void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getPreferredValue() {
        // Falls back to the raw value when no preferred value is held, for example after
        // readExternal, which restores only the raw value.
        return preferredValue != null ? preferredValue : getValue();
    }

    protected void setPreferredValue(String preferredValue) {
        this.preferredValue = preferredValue;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    protected void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returns true if and only if the specified object is an instance of {@link LanguageTag} and the raw tag value
     * equals this instance's raw tag value.
     */
    @Override
    public boolean equals(Object other) {
        // Accepts any LanguageTag implementation, not only this class, so tags of different
        // subclasses with the same raw text compare equal.
        if (!(other instanceof LanguageTag)) {
            return false;
        }
        String otherValue = ((LanguageTag) other).getValue();
        return getValue().equals(otherValue);
    }

    @Override
    public int hashCode() {
        // Built from the raw value alone to stay consistent with equals. A null value gives 31 * 7
        // = 217.
        int hash = 7;
        String value = getValue();
        hash = 31 * hash + (null == value ? 0 : value.hashCode());
        return hash;
    }

    @Override
    public LanguageTagMatch getBestMatch(LanguageTag other) {
        return BCP47TagNaiveMatcher.getBestMatch(this, other);
    }

    @Override
    public Locale getLocale() {
        // The preferred value is parsed as a BCP 47 tag, so its subtags fill the matching Locale
        // fields.
        return Locale.forLanguageTag(getPreferredValue());
    }

    @Override
    public boolean isMacrolanguage() {
        // Calls equals on the constant, so a null attribute from a subclass yields false rather
        // than an exception.
        return LanguageTag.TagAttribute.Macrolanguage.equals(getTagAttribute());
    }

    @Override
    public boolean isCollection() {
        return LanguageTag.TagAttribute.Collection.equals(getTagAttribute());
    }

    @Override
    public boolean isRedundant() {
        return LanguageTag.TagAttribute.Redundant.equals(getTagAttribute());
    }

    @Override
    public boolean isGrandfathered() {
        return LanguageTag.TagAttribute.Grandfathered.equals(getTagAttribute());
    }

    @Override
    public boolean isValid() {
        return LanguageTag.TagAttribute.Valid.equals(getTagAttribute());
    }

    @Override
    public boolean isPrivateUse() {
        return LanguageTag.TagAttribute.PrivateUse.equals(getTagAttribute());
    }

    @Override
    public String toString() {
        return getValue();
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        // Only the raw value is read back. The preferred value and display name keep their
        // constructor defaults, so getPreferredValue then returns the raw value.
        setValue(input.readUTF());
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        output.writeUTF(getValue());
    }
}
