/*
 * Tag with parsed subtags that differs from RFC5646Tag only in reporting the Redundant attribute.
 * Its protected constructor forwards the raw text and the subtags unchanged.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.locale.ExtendedLanguageCode;
import com.apple.jingle.locale.ExtensionCode;
import com.apple.jingle.locale.PrimaryLanguageCode;
import com.apple.jingle.locale.PrivateUseCode;
import com.apple.jingle.locale.RegionCode;
import com.apple.jingle.locale.ScriptCode;
import com.apple.jingle.locale.VariantCode;

public class RFC5646RedundantTag extends RFC5646Tag {

	private static final long serialVersionUID = 1L;

	protected RFC5646RedundantTag(String value, PrimaryLanguageCode primaryLanguage,
			ExtendedLanguageCode[] extendedLanguages, ScriptCode script, RegionCode region,
			VariantCode[] variants, ExtensionCode extension, PrivateUseCode privateUse) {
		super(value, primaryLanguage, extendedLanguages, script, region, variants, extension, privateUse);
	}

	/** {@inheritDoc} */
	@Override
	public TagAttribute getTagAttribute() {
		return TagAttribute.Redundant;
	}
}
