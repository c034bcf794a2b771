/*
 * Concrete tag class with parsed subtags, which RFC5646RedundantTag extends. It adds no state, and
 * its protected constructors either forward the raw text and each parsed subtag to BCP47TagImpl or
 * call its no-argument constructor.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.locale.ExtendedLanguageCode;
import com.apple.jingle.locale.ExtensionCode;
import com.apple.jingle.locale.PrimaryLanguageCode;
import com.apple.jingle.locale.PrivateUseCode;
import com.apple.jingle.locale.RegionCode;
import com.apple.jingle.locale.ScriptCode;
import com.apple.jingle.locale.VariantCode;

public class RFC5646Tag extends BCP47TagImpl {

	private static final long serialVersionUID = 1L;

	protected RFC5646Tag() {
    	super ();
    }

	protected RFC5646Tag(String value, PrimaryLanguageCode primaryLanguage, ExtendedLanguageCode[] extendedLanguages, 
			ScriptCode script, RegionCode region, VariantCode[] variants, ExtensionCode extension, PrivateUseCode privateUse) {
    	super (value, primaryLanguage, extendedLanguages, script, region, variants, extension, privateUse);
    }
    
}
