package com.apple.jingle.leghorn.util;

import java.util.Map;

public class KeyValuePair implements Map.Entry<String, String> {

	String key;
	String value;

	/**
	 * Create a new KeyValuePair with the given key and value.
	 */
	public KeyValuePair(final String key, final String value) {
		this.key = key;
		// String.valueOf turns a null value into the text "null", as in the Object constructor.
		this.value = String.valueOf(value);
	}

	/**
	 * Construct a KeyValuePair from an given key and a value that can be converted to a String. 
	 * 
	 * The value is stored using String.valueOf(), so the Object passed in must support 
	 * String.valueOf() properly.
	 * 
	 */
	public KeyValuePair(final String key, final Object value) {
		this.key = key;
		this.value = String.valueOf(value);
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Unlike the constructors, this stores null unchanged; it returns the previous value as
	 * Map.Entry requires.
	 */
	public String setValue(String value) {
		String previous = this.value;
		this.value = value;
		return previous;
	}

	@Override
	public String toString() {
		return key + ": " + value;
	}
}
