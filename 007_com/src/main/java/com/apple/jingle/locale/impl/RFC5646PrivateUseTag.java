/*
 * A tag kept only as raw text, whose attribute is always PrivateUse.
 */
package com.apple.jingle.locale.impl;

public class RFC5646PrivateUseTag extends LanguageTagImpl {

	public RFC5646PrivateUseTag(String value) {
		super(value);
	}

	@Override
	public TagAttribute getTagAttribute() {
		return TagAttribute.PrivateUse;
	}
}
