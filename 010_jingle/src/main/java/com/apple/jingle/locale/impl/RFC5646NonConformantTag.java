/*
 * Holds a tag whose subtags are passed in like any BCP47TagImpl. Its only difference from the base
 * class is that it answers false to the deserialization validation hook.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.locale.ExtendedLanguageCode;
import com.apple.jingle.locale.ExtensionCode;
import com.apple.jingle.locale.PrimaryLanguageCode;
import com.apple.jingle.locale.PrivateUseCode;
import com.apple.jingle.locale.RegionCode;
import com.apple.jingle.locale.ScriptCode;
import com.apple.jingle.locale.VariantCode;

public class RFC5646NonConformantTag extends BCP47TagImpl {

    public RFC5646NonConformantTag() {
    
    }
    
    public RFC5646NonConformantTag(String wholeTag, PrimaryLanguageCode primaryLanguageCode,
                                   ExtendedLanguageCode[] extendedLanguageCodes, ScriptCode scriptCode,
                                   RegionCode regionCode, VariantCode[] variantCodes, ExtensionCode extensionCode,
                                   PrivateUseCode privateUseCode) {
        super(wholeTag, primaryLanguageCode, extendedLanguageCodes, scriptCode, regionCode, variantCodes,
              extensionCode, privateUseCode);
    }

    /**
     * Returns false for every instance, so whatever check BCP47TagImpl gates on this hook is
     * skipped for this type.
     */
    @Override
    protected boolean shouldValidateOnDeserialization() {
        return false;
    }
}
