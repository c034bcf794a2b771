/*
 * Concrete tag built from parsed subtags that sits beside RFC5646ConformantTag under BCP47TagImpl
 * rather than beneath it. It adds no state, and its one public constructor passes the raw text and
 * every parsed subtag unchanged to the superclass.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.locale.ExtendedLanguageCode;
import com.apple.jingle.locale.ExtensionCode;
import com.apple.jingle.locale.PrimaryLanguageCode;
import com.apple.jingle.locale.PrivateUseCode;
import com.apple.jingle.locale.RegionCode;
import com.apple.jingle.locale.ScriptCode;
import com.apple.jingle.locale.VariantCode;

/**
 * A BCP47 tag that does not conform to RFC5646
 */
public class RFC5646NonConformantTag extends BCP47TagImpl {

	private static final long serialVersionUID = 1L;

    public RFC5646NonConformantTag(String value, PrimaryLanguageCode primaryLanguage,
            ExtendedLanguageCode[] extendedLanguages, ScriptCode script, RegionCode region, 
            VariantCode[] variants, ExtensionCode extension,
			PrivateUseCode privateUse) {
    	super (value, primaryLanguage, extendedLanguages, script, region, variants, extension, privateUse);
    }

}
