/*
 * Abstract base for tags treated as conforming to RFC 5646. It adds no state and only forwards its
 * two constructor forms to BCP47TagImpl: one takes the raw text plus each parsed subtag, the other
 * takes the text alone.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.locale.ExtendedLanguageCode;
import com.apple.jingle.locale.ExtensionCode;
import com.apple.jingle.locale.PrimaryLanguageCode;
import com.apple.jingle.locale.PrivateUseCode;
import com.apple.jingle.locale.RegionCode;
import com.apple.jingle.locale.ScriptCode;
import com.apple.jingle.locale.VariantCode;

public abstract class RFC5646ConformantTag extends BCP47TagImpl {

	private static final long serialVersionUID = 1L;

    protected RFC5646ConformantTag(String value, PrimaryLanguageCode primaryLanguage, ExtendedLanguageCode[] extendedLanguages,
			ScriptCode script, RegionCode region, VariantCode[] variants, ExtensionCode extension, PrivateUseCode privateUse) {
    	super (value, primaryLanguage, extendedLanguages, script, region, variants, extension, privateUse);
    }
    
    protected RFC5646ConformantTag(String value) {
    	super (value);
    }

}
