/*
 * Stores a language tag's parsed subtags in one components object and exposes them through typed
 * getters, string getters and older locale-style aliases that all read that same object. The full
 * constructor builds the components and derives the value, preferred value and display name from
 * them. The empty and name-only constructors leave the components null until
 * initializeTagComponents parses the stored value, which readExternal does after the superclass
 * has restored that value. Equality compares preferred values, and getLocale caches a
 * java.util.Locale built from the language, the region and the first variant.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.locale.BCP47Tag;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.ExtendedLanguageCode;
import com.apple.jingle.locale.ExtensionCode;
import com.apple.jingle.locale.ISO15924Alpha4ScriptCode;
import com.apple.jingle.locale.ISO3166Alpha2RegionCode;
import com.apple.jingle.locale.ISO639Alpha2PrimaryLanguageCode;
import com.apple.jingle.locale.ISO639Alpha3ExtendedLanguageCode;
import com.apple.jingle.locale.ISO639Alpha3PrimaryLanguageCode;
import com.apple.jingle.locale.ISO639_2Code;
import com.apple.jingle.locale.LanguageTag;
import com.apple.jingle.locale.LanguageTagMatch;
import com.apple.jingle.locale.PrimaryLanguageCode;
import com.apple.jingle.locale.PrivateUseCode;
import com.apple.jingle.locale.RegionCode;
import com.apple.jingle.locale.ScriptCode;
import com.apple.jingle.locale.UNM49RegionCode;
import com.apple.jingle.locale.VariantCode;
import com.apple.jingle.locale.impl.matching.BCP47TagComponentBasedMatching;

import java.io.IOException;
import java.io.ObjectInput;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Representation of a language tag defined by a <a href="http://www.rfc-editor.org/info/bcp47">BCP47</a> sequence.
 */
public abstract class BCP47TagImpl extends LanguageTagImpl implements BCP47Tag {

    /**
     * Generated serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds every subtag of the tag. It stays null after the empty or name-only constructor until
     * initializeTagComponents assigns it, and every getter that dereferences getTagComponents
     * needs it to be set.
     */
    private BCP47TagComponents tagComponents = null;

    /**
     * Lazily created in {@link #getLocale()}.
     */
    private Locale locale = null;

    protected BCP47TagImpl() {
        // Protected empty constructor.
    }

    protected BCP47TagImpl(final String name, final PrimaryLanguageCode primaryLanguageCode, final ExtendedLanguageCode[] extendedLanguageCodes,
            final ScriptCode scriptCode, final RegionCode regionCode, final VariantCode[] variantCodes, final ExtensionCode extensionCode,
            final PrivateUseCode privateUseCode) {
        super(name);
        // The components must exist before the three setters below, because each derived string is
        // computed from them.
        this.tagComponents = new BCP47TagComponents(primaryLanguageCode, extendedLanguageCodes, scriptCode, regionCode, variantCodes, extensionCode,
                privateUseCode);
        // The value stored here is what getRFC4646Tag and getName return, and what
        // initializeTagComponents parses again after deserialization.
        this.setValue(this.tagComponents.createValue());
        this.setPreferredValue(this.tagComponents.createPreferedValue());
        this.setDisplayName(this.tagComponents.createDisplayName());
    }

    /**
     * Leaves tagComponents null, so a value must be set and initializeTagComponents run before any
     * subtag getter is used.
     */
    protected BCP47TagImpl(final String name) {
        super(name);
    }

    /**
     * Every subtag getter in this class reads through this accessor rather than the field.
     */
    protected BCP47TagComponents getTagComponents() {
        return this.tagComponents;
    }

    /* RFC5646 implementation */

    @Override
    public RegionCode getRegionCode() {
        return this.getTagComponents().getRegionCode();
    }

    @Override
    public ISO3166Alpha2RegionCode getISO3166CountryCode() {
        final RegionCode regionCode = this.getRegionCode();
        // Returns the region only when it is an ISO3166Alpha2RegionCode. Any other region kind, or
        // no region at all, yields null, since instanceof is false for null.
        return regionCode instanceof ISO3166Alpha2RegionCode ? (ISO3166Alpha2RegionCode) regionCode : null;
    }

    @Override
    public UNM49RegionCode getUNM49RegionCode() {
        final RegionCode regionCode = this.getRegionCode();
        return regionCode instanceof UNM49RegionCode ? (UNM49RegionCode) regionCode : null;
    }

    @Override
    public String getRegionSubtag() {
        final RegionCode regionCode = this.getRegionCode();
        return regionCode != null ? regionCode.getValue() : null;
    }

    @Override
    public PrimaryLanguageCode getPrimaryLanguageCode() {
        return this.getTagComponents().getPrimaryLanguageCode();
    }

    @Override
    public ISO639Alpha2PrimaryLanguageCode getISO639Alpha2PrimaryLanguageCode() {
        final PrimaryLanguageCode primaryLanguageCode = this.getPrimaryLanguageCode();
        return primaryLanguageCode instanceof ISO639Alpha2PrimaryLanguageCode ? (ISO639Alpha2PrimaryLanguageCode) primaryLanguageCode : null;
    }

    @Override
    public ISO639Alpha3PrimaryLanguageCode getISO639Alpha3PrimaryLanguageCode() {
        final PrimaryLanguageCode primaryLanguageCode = this.getPrimaryLanguageCode();
        return primaryLanguageCode instanceof ISO639Alpha3PrimaryLanguageCode ? (ISO639Alpha3PrimaryLanguageCode) primaryLanguageCode : null;
    }

    @Override
    public String getPrimaryLanguageSubtag() {
        final PrimaryLanguageCode primaryLanguageCode = this.getPrimaryLanguageCode();
        return primaryLanguageCode != null ? primaryLanguageCode.getValue() : null;
    }

    @Override
    public ExtendedLanguageCode[] getExtendedLanguageCodes() {
        return this.getTagComponents().getExtendedLanguageCodes();
    }

    @Override
    public String[] getExtendedlanguageSubtags() {
        final ExtendedLanguageCode[] extendedLanguageCodes = this.getTagComponents().getExtendedLanguageCodes();
        // Both a null array and an empty one give null rather than an empty array. One extended
        // language code gives a one-element array of its value.
        if (extendedLanguageCodes != null && extendedLanguageCodes.length != 0) {
            final String[] subtags = new String[extendedLanguageCodes.length];
            for (int i = 0; i < extendedLanguageCodes.length; i++) {
                subtags[i] = extendedLanguageCodes[i].getValue();
            }
            return subtags;
        }

        return null;
    }

    @Override
    public ISO639Alpha3ExtendedLanguageCode[] getISO639Alpha3ExtendedLanguageCodes() throws BCP47TagParseException {
        final ExtendedLanguageCode[] extendedLanguageCodes = this.getTagComponents().getExtendedLanguageCodes();
        // No extended codes gives null rather than an exception.
        if (extendedLanguageCodes == null || extendedLanguageCodes.length == 0) {
            return null;
        }

        final ISO639Alpha3ExtendedLanguageCode[] alpha3Codes = new ISO639Alpha3ExtendedLanguageCode[extendedLanguageCodes.length];
        for (int i = 0; i < extendedLanguageCodes.length; i++) {
            // Unlike the other typed getters, a mismatched element throws instead of yielding
            // null. For [alpha-3 code, other code], index 1 throws and no partial array is
            // returned.
            if (extendedLanguageCodes[i] instanceof ISO639Alpha3ExtendedLanguageCode) {
                alpha3Codes[i] = (ISO639Alpha3ExtendedLanguageCode) extendedLanguageCodes[i];
            } else {
                throw new BCP47TagParseException(
                        "ExtendedLanguageCode is an instance of [" + extendedLanguageCodes[i].getClass().getName() + "], not [" + ISO639Alpha3ExtendedLanguageCode.class.getName() + "]");
            }
        }

        return alpha3Codes;
    }

    @Override
    public ScriptCode getScriptCode() {
        return this.getTagComponents().getScriptCode();
    }

    @Override
    public ISO15924Alpha4ScriptCode getISO15924Alpha4ScriptCode() {
        final ScriptCode scriptCode = this.getTagComponents().getScriptCode();
        return scriptCode instanceof ISO15924Alpha4ScriptCode ? (ISO15924Alpha4ScriptCode) scriptCode : null;
    }

    @Override
    public String getScriptSubtag() {
        final ScriptCode scriptCode = this.getTagComponents().getScriptCode();
        return scriptCode != null ? scriptCode.getValue() : null;
    }

    public VariantCode[] getVariantCodes() {
        return this.getTagComponents().getVariantCodes();
    }

    @Override
    public String[] getVariantSubtags() {
        final VariantCode[] variantCodes = this.getVariantCodes();
        // With no variants this returns null, which getRFC4646Variant and getLocale both test for.
        if (variantCodes != null && variantCodes.length != 0) {
            final String[] subtags = new String[variantCodes.length];
            for (int i = 0; i < variantCodes.length; i++) {
                subtags[i] = variantCodes[i].getValue();
            }
            return subtags;
        }

        return null;
    }

    @Override
    public String getExtensionSubtag() {
        final ExtensionCode extensionCode = this.getTagComponents().getExtensionCode();
        return extensionCode != null ? extensionCode.getValue() : null;
    }

    @Override
    public String getPrivateUseSubtag() {
        final PrivateUseCode privateUseCode = this.getTagComponents().getPrivateUseCode();
        return privateUseCode != null ? privateUseCode.getValue() : null;
    }

    @Override
    public String getRFC4646Tag() {
        return this.getValue();
    }

    /* ULocale implementation */

    @Override
    public String getName() {
        return this.getRFC4646Tag();
    }

    @Override
    public void setName(final String name) {
        // The name is the tag value computed from the components, so renaming is refused outright.
        throw new UnsupportedOperationException("RFC5656Tag is immutable. Use the RFC5646TagParser to create a new instance");
    }

    @Override
    public String getRFC4646Language() {
        return this.getPrimaryLanguageSubtag();
    }

    @Override
    public String getRFC4646Script() {
        return this.getScriptSubtag();
    }

    @Override
    public String getRFC4646Extension() {
        return this.getExtensionSubtag();
    }

    @Override
    public String getRFC4646Irregular() {
        // No irregular form is exposed by this class; the result is always null.
        return null;
    }

    @Override
    public String getRFC4646Variant() {
        // StringUtils.join returns null for a null array, so no variants gives null, while
        // variants "a" and "b" give "a-b".
        return StringUtils.join(this.getVariantSubtags(), "-");
    }

    @Override
    public String getRFC4646Region() {
        return this.getRegionSubtag();
    }

    @Override
    public String getISO2Country() {
        return this.getISO3166Country2A();
    }

    @Override
    public String getISO3166Country2A() {
        final RegionCode regionCode = this.getRegionCode();
        // Returns the string value, whereas getISO3166CountryCode returns the code object; both
        // give null for a non-ISO 3166 region.
        return regionCode instanceof ISO3166Alpha2RegionCode ? regionCode.getValue() : null;
    }

    @Override
    public String getISO3166Country3A() {
        // not implemented - BCP47 does not contain info about ISO3166Alpha3
        return null;
    }

    @Override
    public String getISO3Country() {
        return this.getISO3166Country3A();
    }

    @Override
    public String getUNRegion() {
        return this.getM39Region3N();
    }

    @Override
    public String getM39Region3N() {
        final RegionCode regionCode = this.getRegionCode();
        // Returns the value only for a UNM49RegionCode and null for any other region or none.
        return regionCode instanceof UNM49RegionCode ? regionCode.getValue() : null;
    }

    @Override
    public String getISO3Language() {
        return this.getISO6392TLanguage3A();
    }

    @Override
    public String getISO6392TLanguage3A() {
        final PrimaryLanguageCode primaryLanguageCode = this.getPrimaryLanguageCode();
        // Three-letter codes are resolved against ISO 639-2 T codes and two-letter codes through a
        // lookup. Any other kind, or no code, gives null.
        if (primaryLanguageCode instanceof ISO639Alpha3PrimaryLanguageCode) {
            return this.from3CharCodeToISO6392TCode(primaryLanguageCode);
        }

        if (primaryLanguageCode instanceof ISO639Alpha2PrimaryLanguageCode) {
            return this.from2CharCodeToISO6392TCode(primaryLanguageCode);
        }

        return null;
    }

    private String from2CharCodeToISO6392TCode(final PrimaryLanguageCode primaryLanguageCode) {
        try {
            // Any exception from the lookup or from getT is turned into null, so an unmapped
            // two-letter code does not propagate a failure.
            return ISO639_2Code.getISO6392CodeForBCP47PrimaryLanguageSubtag(primaryLanguageCode.getValue()).getT();
        } catch (final Exception e) {
            return null;
        }
    }

    private String from3CharCodeToISO6392TCode(final PrimaryLanguageCode primaryLanguageCode) {
        // A code that is already an ISO 639-2 T code is returned unchanged. Otherwise the
        // macrolanguage's own T code is used, and "und" is returned only when no BCP47Tag
        // macrolanguage exists.
        if (ISO639_2Code.containsTCode(primaryLanguageCode.getValue())) {
            return primaryLanguageCode.getValue();
        }

        final LanguageTag macrolanguage = primaryLanguageCode.getMacrolanguage();
        if (macrolanguage != null && macrolanguage instanceof BCP47Tag) {
            return ((BCP47Tag) macrolanguage).getISO6392TLanguage3A();
        }

        return "und";
    }

    @Override
    public String getISO6392Language2A() {
        final PrimaryLanguageCode primaryLanguageCode = this.getPrimaryLanguageCode();

        // Two-letter codes are returned directly. A three-letter code borrows its macrolanguage's
        // two-letter code, and any other case gives null.
        if (primaryLanguageCode instanceof ISO639Alpha2PrimaryLanguageCode) {
            return primaryLanguageCode.getValue();
        } else if (primaryLanguageCode instanceof ISO639Alpha3PrimaryLanguageCode) {
            final LanguageTag macrolanguage = primaryLanguageCode.getMacrolanguage();
            if (macrolanguage != null && (macrolanguage instanceof BCP47Tag)) {
                return ((BCP47Tag) macrolanguage).getISO6392Language2A();
            }
        }

        return null;
    }

    @Override
    public String getISO2Language() {
        return this.getISO6392Language2A();
    }

    @Override
    public String getISO6393Description() {
        final PrimaryLanguageCode primaryLanguageCode = this.getPrimaryLanguageCode();

        // Only three-letter codes are looked up in the registry, by the language type and the
        // code's value. A two-letter code, a missing entry, a missing description or a non-String
        // description value each end in the empty string.
        if (primaryLanguageCode instanceof ISO639Alpha3PrimaryLanguageCode) {
            final IANALanguageSubtagRegistry.RegistryEntry entry = IANALanguageSubtagRegistry.getInstance()
                    .getEntryForTypeAndValue(IANALanguageSubtagRegistry.Type.language, primaryLanguageCode.getValue());
            if (entry != null) {
                final IANALanguageSubtagRegistry.RegistryEntry.RegistryEntryValue description = entry.getDescription();
                if (description != null) {
                    final Object value = description.getValue();
                    if (value instanceof String) {
                        return (String) value;
                    }
                } else {
                    return "";
                }
            }
        }

        return "";
    }

    @Override
    public String getMacroLanguage() {
        final PrimaryLanguageCode primaryLanguageCode = this.getPrimaryLanguageCode();

        // Only a three-letter code with a BCP47Tag macrolanguage yields that macrolanguage's
        // three-letter T code; every other case gives the empty string.
        if (primaryLanguageCode instanceof ISO639Alpha3PrimaryLanguageCode) {
            final LanguageTag macrolanguage = primaryLanguageCode.getMacrolanguage();
            if (macrolanguage != null && macrolanguage instanceof BCP47Tag) {
                return ((BCP47Tag) macrolanguage).getISO6392TLanguage3A();
            }
        }

        return "";
    }

    @Override
    public Locale getLocale() {

        // The result is cached once it is built. When the primary language is null or empty
        // nothing is cached, so null is recomputed on each call.
        if (this.locale == null) {
            final String primaryLanguageSubtag = this.getPrimaryLanguageSubtag();
            if (primaryLanguageSubtag != null && !primaryLanguageSubtag.isEmpty()) {
                final String regionSubtag = this.getRegionSubtag();
                if (regionSubtag != null && !regionSubtag.isEmpty()) {
                    final String[] variantSubtags = this.getVariantSubtags();
                    // A variant is used only when a region is present, and only the first one.
                    // Language "de", region "CH" and variants ["1901","b"] give
                    // Locale("de","CH","1901"), while "de" with a variant but no region gives
                    // Locale("de"). Script, extended language, extension and private-use subtags
                    // never reach the Locale.
                    if (variantSubtags != null && variantSubtags.length > 0) {
                        this.locale = new Locale(primaryLanguageSubtag, regionSubtag, variantSubtags[0]);
                    } else {
                        this.locale = new Locale(primaryLanguageSubtag, regionSubtag);
                    }
                } else {
                    this.locale = new Locale(primaryLanguageSubtag);
                }
            }
        }

        return this.locale;
    }

    @Override
    public LanguageTag.TagAttribute getTagAttribute() {
        // This needs a primary language code to be present. A null scope, and any scope not listed
        // below, counts as Valid.
        final PrimaryLanguageCode.Scope scope = this.getPrimaryLanguageCode().getScope();
        if (scope == null) {
            return LanguageTag.TagAttribute.Valid;
        }

        switch (scope) {
            case Macrolanguage:
                return LanguageTag.TagAttribute.Macrolanguage;
            case Collection:
                return LanguageTag.TagAttribute.Collection;
            case Special:
                return LanguageTag.TagAttribute.Special;
            case PrivateUse:
                return LanguageTag.TagAttribute.PrivateUse;
            default:
                return LanguageTag.TagAttribute.Valid;
        }
    }

    @Override
    public LanguageTagMatch getBestMatch(final LanguageTag desiredLanguage) {
        // This tag is passed as the candidate and the argument as the desired language; the
        // scoring happens entirely in the static helper.
        return BCP47TagComponentBasedMatching.getBestMatch(this, desiredLanguage);
    }

    /**
     * @return the extensionCode
     */
    public ExtensionCode getExtensionCode() {
        return this.getTagComponents().getExtensionCode();
    }

    /**
     * @return the privateUseCode
     */
    public PrivateUseCode getPrivateUseCode() {
        return this.getTagComponents().getPrivateUseCode();
    }

    @Override
    public boolean equals(final Object object) {
        // Any two BCP47Tag implementations with the same preferred value are equal, even when
        // their values differ. Objects that are not BCP47Tag fall back to the superclass
        // comparison.
        if (object instanceof BCP47Tag) {
            final BCP47Tag tag = (BCP47Tag) object;
            return this.getPreferredValue().equals(tag.getPreferredValue());
        }

        return super.equals(object);
    }

    @Override
    public void readExternal(final ObjectInput input) throws IOException, ClassNotFoundException {
        // The superclass must run first so that getValue returns the restored string that
        // initializeTagComponents parses. A parse failure is rewrapped as an IOException carrying
        // only its message, because readExternal may throw only IOException or
        // ClassNotFoundException.
        super.readExternal(input);

        try {
            this.initializeTagComponents();
        } catch (final BCP47TagParseException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Rebuilds the tag components by parsing the stored value.
     *
     * @throws BCP47TagParseException if the stored value cannot be parsed
     */
    protected void initializeTagComponents() throws BCP47TagParseException {
        final RFC5646TagParser parser = new RFC5646TagParser();
        // Validation during this parse follows shouldValidateOnDeserialization, which subclasses
        // can override.
        final LanguageTag tag = parser.parse(this.getValue(), this.shouldValidateOnDeserialization());

        // The components are taken only when the parser returns a BCP47TagImpl. They are shared
        // with the parsed tag, not copied; otherwise tagComponents keeps its previous value, which
        // may be null.
        if (tag instanceof BCP47TagImpl) {
            this.tagComponents = ((BCP47TagImpl) tag).getTagComponents();
        }
    }

    /**
     * @return whether the value is validated when parsed during deserialization
     */
    protected boolean shouldValidateOnDeserialization() {
        // Defaults to validating. A subclass can return false to accept stored values without
        // validation when they are read back.
        return true;
    }
}
