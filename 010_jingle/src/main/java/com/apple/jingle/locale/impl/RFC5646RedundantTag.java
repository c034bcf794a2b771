/*
 * Holds a redundant tag, built from the same parsed subtags as RFC5646Tag. It differs only in
 * reporting the Redundant attribute, so isRedundant is true and the other attribute predicates
 * inherited from LanguageTagImpl are false.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.locale.ExtendedLanguageCode;
import com.apple.jingle.locale.ExtensionCode;
import com.apple.jingle.locale.LanguageTag;
import com.apple.jingle.locale.PrimaryLanguageCode;
import com.apple.jingle.locale.PrivateUseCode;
import com.apple.jingle.locale.RegionCode;
import com.apple.jingle.locale.ScriptCode;
import com.apple.jingle.locale.VariantCode;

/**
 * An RFC5646 "redundant" tag, built from its subtags like a regular RFC5646 tag.
 */
public class RFC5646RedundantTag extends RFC5646Tag {
    /**
     * Fixes the serialization version so that changes to the class do not alter the computed
     * identifier.
     */
    private static final long serialVersionUID = 1L;

    public RFC5646RedundantTag() {
    
    }

    /**
     * Protected, so only subclasses and code in this package can build a populated instance.
     */
    protected RFC5646RedundantTag(String wholeTag, PrimaryLanguageCode primaryLanguageCode,
                                  ExtendedLanguageCode[] extendedLanguageCodes, ScriptCode scriptCode,
                                  RegionCode regionCode, VariantCode[] variantCodes, ExtensionCode extensionCode,
                                  PrivateUseCode privateUseCode) {
        super(wholeTag, primaryLanguageCode, extendedLanguageCodes, scriptCode, regionCode, variantCodes,
              extensionCode, privateUseCode);
    }

    @Override
    public LanguageTag.TagAttribute getTagAttribute() {
        return LanguageTag.TagAttribute.Redundant;
    }
}
