/*
 * A read-only view of a parsed tag, split by subtag: primary and extended language, script,
 * region, variants, extension and private use. Each part is offered as a typed Code object and as
 * a raw string. The type is also a LocaleCode. Only the ISO639 alpha-3 extended-language getter
 * declares a parse exception.
 */
package com.apple.jingle.locale;

public interface BCP47Tag extends LanguageTag, LocaleCode {
    RegionCode getRegionCode();

    ISO3166Alpha2RegionCode getISO3166CountryCode();

    UNM49RegionCode getUNM49RegionCode();

    String getRegionSubtag();

    PrimaryLanguageCode getPrimaryLanguageCode();

    ISO639Alpha2PrimaryLanguageCode getISO639Alpha2PrimaryLanguageCode();

    ISO639Alpha3PrimaryLanguageCode getISO639Alpha3PrimaryLanguageCode();

    String getPrimaryLanguageSubtag();

    ExtendedLanguageCode[] getExtendedLanguageCodes();

    String[] getExtendedlanguageSubtags();

    ISO639Alpha3ExtendedLanguageCode[] getISO639Alpha3ExtendedLanguageCodes() throws
            BCP47TagParseException;

    ScriptCode getScriptCode();

    ISO15924Alpha4ScriptCode getISO15924Alpha4ScriptCode();

    String getScriptSubtag();

    String[] getVariantSubtags();

    String getExtensionSubtag();

    String getPrivateUseSubtag();
}
