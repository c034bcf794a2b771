package com.apple.itunes.epubtoolkit.util;

import com.apple.itunes.epubtoolkit.model.OPFManifestItem;

import java.text.Normalizer;
import java.util.HashMap;

/**
 * The Class NFCNormalizedManifestMap. Wrapper for the Java HashMap that applies
 * NFC normalisation to all incoming keys.
 */
public class NFCNormalizedManifestMap extends HashMap<String, OPFManifestItem> {

	/**
	 * These overload the HashMap Object-key methods rather than override them, so keys are
	 * normalized only when the static type is this class.
	 */
	public OPFManifestItem get(String key) {
		return super.get(NFCNormalisedString(key));
	}

	public OPFManifestItem put(String key, OPFManifestItem value) {
		return super.put(NFCNormalisedString(key), value);
	}
	
	public boolean containsKey(String key) {
		return super.containsKey(NFCNormalisedString(key));
	}
	
	private String NFCNormalisedString(String inString) {
		return Normalizer.normalize(inString, Normalizer.Form.NFC);
	}

}
