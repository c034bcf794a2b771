/*
 * Holds the subtags of one language tag and joins them in a fixed order: primary language,
 * extended languages, script, region, variants, extension, then private use. createValue joins the
 * raw values with hyphens. createPreferedValue joins the preferred values, and drops reset
 * extended-language codes and any script equal to the primary language's suppress-script.
 * createDisplayName writes the primary description followed by a parenthesised, comma-separated
 * list of the other descriptions. Each builder reads the primary language code without a null
 * check, so it must be set; every other part may be null and is then left out.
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
 * {@link BCP47TagComponents}
 * 
 * This class is a helper class that supports the component-wise construction of
 * the value, preferredValue and description of a {@link BCP47Tag}.
 * 
 */
public class BCP47TagComponents implements Serializable {
	private static final long serialVersionUID = 1L;
	private PrimaryLanguageCode primaryLanguageCode = null;
	private ExtendedLanguageCode[] extendedLanguageCodes = null;
	private ScriptCode scriptCode = null;
	private VariantCode[] variantCodes = null;
	private RegionCode regionCode = null;
	private ExtensionCode extensionCode = null;
	private PrivateUseCode privateUseCode = null;

	/**
	 * The arrays are kept by reference and the getters return the same arrays, so a caller that
	 * changes an array alters later output.
	 */
	public BCP47TagComponents(PrimaryLanguageCode primaryLanguageCode,
			ExtendedLanguageCode[] extendedLanguageCodes,
			ScriptCode scriptCode, RegionCode regionCode,
			VariantCode[] variantCodes, ExtensionCode extensionCode,
			PrivateUseCode privateUseCode) {

		this.primaryLanguageCode = primaryLanguageCode;
		this.extendedLanguageCodes = extendedLanguageCodes;
		this.scriptCode = scriptCode;
		this.regionCode = regionCode;
		this.variantCodes = variantCodes;
		this.extensionCode = extensionCode;
		this.privateUseCode = privateUseCode;
	}

	public PrimaryLanguageCode getPrimaryLanguageCode() {
		return primaryLanguageCode;
	}

	public ExtendedLanguageCode[] getExtendedLanguageCodes() {
		return extendedLanguageCodes;
	}

	public ScriptCode getScriptCode() {
		return scriptCode;
	}

	public VariantCode[] getVariantCodes() {
		return variantCodes;
	}

	public RegionCode getRegionCode() {
		return regionCode;
	}

	public ExtensionCode getExtensionCode() {
		return extensionCode;
	}

	public PrivateUseCode getPrivateUseCode() {
		return privateUseCode;
	}

	/**
	 * The order of the calls sets the subtag order; e.g. primary "zh", extended "cmn" and region
	 * "CN", with unchanged preferred values, give "zh-cmn-CN".
	 */
	public String createPreferedValue() {
		StringBuilder sb = new StringBuilder();
		createPreferredPrimaryLanguageCode(sb);
		createPreferredExtendedLanguageCodes(sb);
		createPreferredScriptCode(sb);
		createPreferredRegionCode(sb);
		createPreferredVariantCodes(sb);
		createExtensionSubtag(sb);
		createPrivateUseSubtag(sb);

		return sb.toString();
	}

	/**
	 * A null code or a null preferred value adds nothing; otherwise the part is appended after a
	 * hyphen.
	 */
	private void createPrivateUseSubtag(StringBuilder sb) {
		String subTag = (getPrivateUseCode() != null) ? getPrivateUseCode()
				.getPreferredValue() : null;
		if (subTag != null) {
			sb.append("-").append(subTag);
		}
	}

	/**
	 * Both builders share this helper, so createValue also takes the extension's preferred value,
	 * not its value.
	 */
	private void createExtensionSubtag(StringBuilder sb) {
		String subTag = (getExtensionCode() != null) ? getExtensionCode()
				.getPreferredValue() : null;
		if (null != subTag) {
			sb.append("-").append(subTag);
		}
	}

	private void createPreferredVariantCodes(StringBuilder sb) {
		if (getVariantCodes() != null) {
			for (Code variantCode : getVariantCodes()) {
				sb.append("-").append(variantCode.getPreferredValue());
			}
		}
	}

	private void createPreferredRegionCode(StringBuilder sb) {
		if (getRegionCode() != null) {
			sb.append("-").append(getRegionCode().getPreferredValue());
		}
	}

	/**
	 * Once a script is set, the primary language code must be non-null. The script is left out
	 * when its preferred value equals the suppress-script, or when that value is null. E.g.
	 * suppress-script "Latn" with script "Latn" adds nothing, while script "Cyrl" adds "-Cyrl".
	 */
	private void createPreferredScriptCode(StringBuilder sb) {

		if (getScriptCode() != null) {
			String suppressScript = getPrimaryLanguageCode()
					.getSuppressScript();
			String scriptTag = getScriptCode().getPreferredValue();
			if (scriptTag != null) {
				if (!scriptTag.equals(suppressScript)) {
					sb.append("-").append(scriptTag);
				}
			}
		}
	}

	/**
	 * Codes whose isReset() is true are skipped here, while createExtendedLanguageCodes keeps
	 * them; a null array adds nothing.
	 */
	private void createPreferredExtendedLanguageCodes(StringBuilder sb) {
		if (getExtendedLanguageCodes() != null) {
			for (Code extendedLangugaeTag : getExtendedLanguageCodes()) {
				if (extendedLangugaeTag.isReset() == false) {
					sb.append("-").append(extendedLangugaeTag.getPreferredValue());
				}
			}
		}
	}

	private void createPreferredPrimaryLanguageCode(StringBuilder sb) {
		sb.append(getPrimaryLanguageCode().getPreferredValue());
	}

	/**
	 * Uses raw values, so no reset code is skipped and the script is kept even when it matches the
	 * suppress-script.
	 */
	public String createValue() {
		StringBuilder sb = new StringBuilder();

		createPrimaryLanguageCode(sb);
		createExtendedLanguageCodes(sb);
		createScriptCode(sb);
		createRegionCode(sb);
		createVariantCodes(sb);
		createExtensionSubtag(sb);
		createPrivateUseSubtag(sb);

		return sb.toString();
	}

	private void createPrimaryLanguageCode(StringBuilder sb) {
		sb.append(getPrimaryLanguageCode().getValue());
	}

	private void createExtendedLanguageCodes(StringBuilder sb) {
		if (getExtendedLanguageCodes() != null) {
			for (Code extendedLangugaeTag : getExtendedLanguageCodes()) {
				sb.append("-").append(extendedLangugaeTag.getValue());
			}
		}
	}

	private void createScriptCode(StringBuilder sb) {
		if (getScriptCode() != null) {
			String scriptTag = getScriptCode().getValue();
			sb.append("-").append(scriptTag);
		}
	}

	private void createRegionCode(StringBuilder sb) {
		if (getRegionCode() != null) {
			sb.append("-").append(getRegionCode().getValue());
		}

	}

	private void createVariantCodes(StringBuilder sb) {
		if (getVariantCodes() != null) {
			for (Code variantCode : getVariantCodes()) {
				sb.append("-").append(variantCode.getValue());
			}
		}

	}

	/**
	 * Create a {@link BCP47Tag#getDisplayName()} value for a
	 * {@link BCP47Tag}.
	 * 
	 * @return a String containing the display name that was created.
	 */
	public String createDisplayName() {
		StringBuilder sb = new StringBuilder();

		// --------------------------------------------
		// 1. Process the description for the
		// primary-language-subtag.
		sb.append(getPrimaryLanguageCode().getDescription());

		// Records that " (" has been written, so step 6 knows to close it.
		boolean appendedCharacters = false;
		// True while the current group has no item yet; it decides whether a ", " separator is
		// needed.
		boolean firstElement = true;

		// --------------------------------------------
		// 2. Process the description for the
		// extended-language-subtag
		// (if present).
		if (extendedLanguageCodes != null) {
			// The parenthesis opens whenever the array is non-null, even if it is empty or all its
			// codes are reset; with no later parts the result then ends in " ()".
			sb.append(" (");

			appendedCharacters = true;
			firstElement = true;
			for (Code extendedLangTag : extendedLanguageCodes) {

				boolean appendThisExtendedLangTagCode = true;
				if (extendedLangTag.isReset()) {// If it's a reset tag, don't
												// include it.
					appendThisExtendedLangTagCode = false;
				}

				// -----------------------------------
				// 3. Add this to the display name if
				// apropos.
				if (appendThisExtendedLangTagCode) {
					if (firstElement) {
						firstElement = false;
					} else {
						sb.append(", ");
					}
					// A null description still counts as an item, so the separator written before
					// it stays.
					if (extendedLangTag.getDescription() != null) {
						sb.append(extendedLangTag.getDescription());
					}
					appendedCharacters = true;
				}
			}
		}// else do nothing.

		// --------------------------------------------
		// 3. Process the description for the
		// script-subtag.
		if (scriptCode != null) {
			// If nothing is open yet, the script opens the group; otherwise it is preceded by a
			// comma only when an item came before. E.g. "Chinese", extended "Mandarin", script
			// "Han" and region "China" give "Chinese (Mandarin, Han, China)".
			if (appendedCharacters == false) {
				sb.append(" (");
				appendedCharacters = true;
				firstElement = false;
			} else if (firstElement == false) {
				sb.append(", ");
			}
			sb.append(scriptCode.getDescription());
			firstElement = false;

		}

		// --------------------------------------------
		// 4. Process the description for the
		// region-subtag.
		if (regionCode != null) {
			// Same rule as the script; with only primary "English" and region "United States" the
			// result is "English (United States)".
			if (appendedCharacters == false) {
				sb.append(" (");
				appendedCharacters = true;
				firstElement = false;
			} else if (firstElement == false) {
				sb.append(", ");
			}
			sb.append(regionCode.getDescription());
			firstElement = false;
		}

		// --------------------------------------------
		// 5. Process the description for the
		// variant-subtag
		// (if present).
		if (variantCodes != null) {
			if (appendedCharacters == false) {
				sb.append(" (");
				appendedCharacters = true;
				firstElement = false;
			} else if (firstElement == false) {
				sb.append(", ");
			}
			// Reset to true so that the first kept variant gets no second separator after the one
			// written just above.
			firstElement = true;
			for (Code variantLangTag : variantCodes) {

				boolean appendThisVariantLangTagCode = true;

				if (variantLangTag.isReset()) {// If it's a reset tag, don't
												// include it.
					appendThisVariantLangTagCode = false;
				}
				if (appendThisVariantLangTagCode) {
					if (firstElement) {
						firstElement = false;
					} else {
						sb.append(", ");
					}
					if (variantLangTag.getDescription() != null) {
						sb.append(variantLangTag.getDescription());
					}
					appendedCharacters = true;
				}
			}
		}

		// --------------------------------------------
		// 6. Close any open parentheses.
		if (appendedCharacters) {
			// Closes the group opened by any earlier step; with no parts beyond the primary
			// language, the result is just its description.
			sb.append(")");
		}

		return sb.toString();
	}

}
