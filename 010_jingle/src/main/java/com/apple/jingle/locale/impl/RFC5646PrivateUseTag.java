package com.apple.jingle.locale.impl;

import com.apple.jingle.locale.LanguageTag;

/**
 * A private use tag, handled in a similar fashion to grandfathered
 */
public class RFC5646PrivateUseTag extends LanguageTagImpl {
    
    public RFC5646PrivateUseTag() {
    
    }
    
    public RFC5646PrivateUseTag(String tag) {
        super(tag);
    }

    /**
     * Fixed attribute, so isPrivateUse() is true and isValid() false.
     */
    @Override
    public LanguageTag.TagAttribute getTagAttribute() {
        return LanguageTag.TagAttribute.PrivateUse;
    }
}
