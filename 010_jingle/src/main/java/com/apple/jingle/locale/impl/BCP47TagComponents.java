/*
 * Holds the parsed subtags of a BCP 47 language tag and rebuilds three strings from them: the tag
 * from each code's plain value, a preferred tag, and a readable display name. Each string builder
 * appends the parts to one StringBuilder in a fixed order: primary language, extended languages,
 * script, region, variants, extension, then private use. Every part after the first gets a leading
 * hyphen. All three builders dereference the primary language code, so a null primary code makes
 * them throw NullPointerException.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.locale.Code;
import com.apple.jingle.locale.ExtendedLanguageCode;
import com.apple.jingle.locale.ExtensionCode;
import com.apple.jingle.locale.PrimaryLanguageCode;
import com.apple.jingle.locale.PrivateUseCode;
import com.apple.jingle.locale.RegionCode;
import com.apple.jingle.locale.ScriptCode;
import com.apple.jingle.locale.VariantCode;

import java.io.Serializable;

/**
 * The fields are set only by the constructor and there are no setters, so every string built from
 * one instance sees the same parts.
 */
public class BCP47TagComponents implements Serializable {
	private static final long		serialVersionUID		= 1L;

	private PrimaryLanguageCode		primaryLanguageCode		= null;
	private ExtendedLanguageCode[]	extendedLanguageCodes	= null;
	private ScriptCode				scriptCode				= null;
	private VariantCode[]			variantCodes			= null;
	private RegionCode				regionCode				= null;
	private ExtensionCode			extensionCode			= null;
	private PrivateUseCode			privateUseCode			= null;

	/**
	 * The parameters run script, region, variants, while the fields are declared script, variants,
	 * region, so callers must follow this signature and not the field order.
	 */
	public BCP47TagComponents(final PrimaryLanguageCode primaryLanguageCode, final ExtendedLanguageCode[] extendedLanguageCodes,
			final ScriptCode extScriptCode, final RegionCode extRegionCode, final VariantCode[] variantCodes, final ExtensionCode extensionCode,
			final PrivateUseCode privateUseCode) {
		this.primaryLanguageCode = primaryLanguageCode;
		// The arrays are stored by reference, so any later change the caller makes to them shows
		// up in every string built afterwards.
		this.extendedLanguageCodes = extendedLanguageCodes;
		this.scriptCode = extScriptCode;
		this.regionCode = extRegionCode;

		this.variantCodes = variantCodes;
		this.extensionCode = extensionCode;
		this.privateUseCode = privateUseCode;
	}

	public PrimaryLanguageCode getPrimaryLanguageCode() {
		return this.primaryLanguageCode;
	}

	public ExtendedLanguageCode[] getExtendedLanguageCodes() {
		return this.extendedLanguageCodes;
	}

	public ScriptCode getScriptCode() {
		return this.scriptCode;
	}

	public VariantCode[] getVariantCodes() {
		return this.variantCodes;
	}

	public RegionCode getRegionCode() {
		return this.regionCode;
	}

	public ExtensionCode getExtensionCode() {
		return this.extensionCode;
	}

	public PrivateUseCode getPrivateUseCode() {
		return this.privateUseCode;
	}

	/**
	 * Preferred form: take each code's preferred value, skip reset extended languages, and skip a
	 * script whose preferred value equals the primary language's suppress script. For example,
	 * with preferred values en, Latn and US and a suppress script of Latn, the result is en-US.
	 */
	public String createPreferedValue() {
		final StringBuilder stringBuilder = new StringBuilder();

		// primary language code
		createPreferredPrimaryLanguageCode(stringBuilder);

		// extended language codes
		createPreferredExtendedLanguageCodes(stringBuilder);

		// script code
		// (suppress if same as suppress code from primary language code)
		createPreferredScriptCode(stringBuilder);

		// region code
		createPreferredRegionCode(stringBuilder);

		// variants, if any
		createPreferredVariantCodes(stringBuilder);

		// extension, if any
		createExtensionSubtag(stringBuilder);

		// private use, if any
		createPrivateUseSubtag(stringBuilder);

		return stringBuilder.toString();
	}

	private void createPrivateUseSubtag(final StringBuilder stringBuilder) {
		// A null code and a code with a null preferred value are treated the same way: the part is
		// left out, hyphen included. createValue and createPreferedValue share this method and the
		// extension method below.
		final String prefValue = getPrivateUseCode() != null ? getPrivateUseCode().getPreferredValue() : null;
		if (prefValue != null) {
			stringBuilder.append("-");
			stringBuilder.append(prefValue);
		}
	}

	private void createExtensionSubtag(final StringBuilder stringBuilder) {
		final String prefValue = getExtensionCode() != null ? getExtensionCode().getPreferredValue() : null;
		if (prefValue != null) {
			stringBuilder.append("-");
			stringBuilder.append(prefValue);
		}
	}

	private void createPreferredVariantCodes(final StringBuilder stringBuilder) {
		if (getVariantCodes() != null) {
			// Unlike the extended languages, the variants are not filtered by isReset here, so
			// every array entry is written.
			for (final Code varCode : getVariantCodes()) {
				stringBuilder.append("-");
				stringBuilder.append(varCode.getPreferredValue());
			}
		}
	}

	private void createPreferredRegionCode(final StringBuilder stringBuilder) {
		if (getRegionCode() != null) {
			stringBuilder.append("-");
			stringBuilder.append(getRegionCode().getPreferredValue());
		}
	}

	private void createPreferredScriptCode(final StringBuilder stringBuilder) {
		if (getScriptCode() != null) {
			// The suppress script is compared with equals on the preferred value, so a null
			// suppress script never matches and the script is then always written.
			final String suppressScript = getPrimaryLanguageCode().getSuppressScript();
			final String prefValue = getScriptCode().getPreferredValue();
			if (prefValue != null && (!prefValue.equals(suppressScript))) {
				stringBuilder.append("-");
				stringBuilder.append(prefValue);
			}
		}

	}

	private void createPreferredExtendedLanguageCodes(final StringBuilder stringBuilder) {
		if (getExtendedLanguageCodes() != null) {
			for (final Code extLangCode : getExtendedLanguageCodes()) {
				// Don't include reset language codes
				if (!extLangCode.isReset()) {
					stringBuilder.append("-");
					stringBuilder.append(extLangCode.getPreferredValue());
				}
			}
		}
	}

	private void createPreferredPrimaryLanguageCode(final StringBuilder stringBuilder) {
		// This part gets no hyphen because it is always the first part written.
		stringBuilder.append(getPrimaryLanguageCode().getPreferredValue());
	}

	/**
	 * Same order as createPreferedValue, but it uses getValue throughout. It keeps reset extended
	 * languages and never suppresses the script.
	 */
	public String createValue() {
		final StringBuilder stringBuilder = new StringBuilder();

		// primary language code
		createPrimaryLanguageCode(stringBuilder);

		// extended language codes
		createExtendedLanguageCodes(stringBuilder);

		// script code
		createScriptCode(stringBuilder);

		// region code
		createRegionCode(stringBuilder);

		// variant codes
		createVariantCodes(stringBuilder);

		// extension, if any
		createExtensionSubtag(stringBuilder);

		// private use, if any
		createPrivateUseSubtag(stringBuilder);

		return stringBuilder.toString();
	}

	private void createPrimaryLanguageCode(final StringBuilder stringBuilder) {
		stringBuilder.append(getPrimaryLanguageCode().getValue());
	}

	private void createExtendedLanguageCodes(final StringBuilder stringBuilder) {
		if (getExtendedLanguageCodes() != null) {
			for (final Code extLangCode : getExtendedLanguageCodes()) {
				stringBuilder.append("-");
				stringBuilder.append(extLangCode.getValue());
			}
		}
	}

	private void createScriptCode(final StringBuilder stringBuilder) {
		if (getScriptCode() != null) {
			// There is no null check on the value here, so a null value is appended as the text
			// null.
			final String prefValue = getScriptCode().getValue();
			stringBuilder.append("-");
			stringBuilder.append(prefValue);
		}

	}

	private void createRegionCode(final StringBuilder stringBuilder) {
		if (getRegionCode() != null) {
			stringBuilder.append("-");
			stringBuilder.append(getRegionCode().getValue());
		}
	}

	private void createVariantCodes(final StringBuilder stringBuilder) {
		if (getVariantCodes() != null) {
			for (final Code varCode : getVariantCodes()) {
				stringBuilder.append("-");
				stringBuilder.append(varCode.getValue());
			}
		}
	}

	/**
	 * Builds the description of the primary language followed by one parenthesised,
	 * comma-separated list of the other parts' descriptions. For example, English with script
	 * Latin and region United States gives English (Latin, United States).
	 */
	public String createDisplayName() {
		final StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append(getPrimaryLanguageCode().getDescription());
		boolean needComma = false;
		// needParen stays true until some part opens the parenthesis. needComma becomes true once
		// a description has been written, so the next part is preceded by a comma.
		boolean needParen = true;
		final String PAREN = " (";
		final String COMMA = ", ";
		final String CLOSE_PAREN = ")";

		// A non-null array opens the parenthesis at once, before any entry is checked. Reset
		// entries are skipped, and a null description writes nothing but still counts as written.
		if (extendedLanguageCodes != null) {
			stringBuilder.append(PAREN);
			needParen = false;
			boolean is1stCode = true;
			for (final Code extLangCode : extendedLanguageCodes) {
				 if (!extLangCode.isReset()) {
					if (is1stCode) {
						is1stCode = false;
					} else {
						stringBuilder.append(COMMA);
					}

					if (extLangCode.getDescription() != null) {
						stringBuilder.append(extLangCode.getDescription());
					}
					
					needComma = true;
				}
			}
		}

		// The script, region and variant blocks use the same pattern: the first present part opens
		// the parenthesis, and each later part adds a comma only if something was written before
		// it.
		if (scriptCode != null) {
			if (needParen) {
				stringBuilder.append(PAREN);
				needParen = false;
			} else if (needComma) {
				stringBuilder.append(COMMA);
			}

			stringBuilder.append(scriptCode.getDescription());
			needComma = true;
		}

		if (regionCode != null) {
			if (needParen) {
				stringBuilder.append(PAREN);
				needParen = false;
			} else if (needComma) {
				stringBuilder.append(COMMA);
			}

			stringBuilder.append(regionCode.getDescription());
			needComma = true;
		}

		if (variantCodes != null) {
			if (needParen) {
				stringBuilder.append(PAREN);
				needParen = false;
			} else if (needComma) {
				stringBuilder.append(COMMA);
			}
			boolean is1stCode = true;
			// is1stCode separates entries within the variant group. The comma in front of the
			// whole group is decided by needComma above.
			for (final Code varCode : variantCodes) {
				if (!varCode.isReset()) {
					if (is1stCode) {
						is1stCode = false;
					} else {
						stringBuilder.append(COMMA);
					}

					if (varCode.getDescription() != null) {
						stringBuilder.append(varCode.getDescription());
					}

					needComma = true;
				}
			}
		}

		// This closes only the parenthesis opened above.
		if (!needParen) {
			stringBuilder.append(CLOSE_PAREN);
		}

		return stringBuilder.toString();
	}

}
