/*
 * Holds a code's value plus an optional preferred value and description. Equality and hashing go
 * through getPreferredValue, so two codes with different raw values but the same preferred value
 * are equal.
 */
package com.apple.jingle.locale;

import java.io.Serializable;

/**
 * Represents most codes the form of a "key" vs. "value".  For example, Language Code "en" (the Key), "English" (the Value).
 */

public class CodeValue implements Code, Serializable {

	private String value;
	private String preferredValue;
	/**
	 * Only reset() sets this, and nothing in this class clears it again.
	 */
	private boolean reset = false;
	
	private String description;
	private String string;
	
	
	public CodeValue(String value) {
		this.value = value;
	}

	/**
	 * @return In the tag "en-US" the value is "US"
	 */
	public String getValue() {
		return this.value;
	}
	
	public void setPreferredValue(String preferredValue) {
		this.preferredValue = preferredValue;
	}
	
	public String getPreferredValue() {
		// Falls back to getValue, so an unset preferred value compares like the raw value.
		return (this.preferredValue != null ? this.preferredValue : this.getValue());
	}
	
	public void reset() {
		this.reset = true;
	}
	
	public boolean isReset() {
		return this.reset;
	}
	
	@Override
	public int hashCode() {
		String preferredValue = this.getPreferredValue();
		// Uses the same preferred value as equals, which keeps hash codes consistent with
		// equality.
		return preferredValue != null ? preferredValue.hashCode() : super.hashCode();
	}
	
	@Override
	public boolean equals(Object object) {
		// Identity check first; after that only instances of this object's runtime class can be
		// equal.
		boolean isEqual = super.equals(object);
		if ( isEqual ) return isEqual;
		else if (!getClass().isInstance(object)) return false;
		
		String pv = getPreferredValue();
		String opv = ((Code)object).getPreferredValue();
		return pv != null ? pv.equals( opv ) : opv == null;
	}
	
	@Override
	public String getDescription() {
		return this.description;
	}
	
	public void setDescription( String description ) {
		this.description = description;
	}
	
	@Override
	public String toString() {
		// Built once on first call and cached for later calls.
		if ( null == this.string ) {
			this.string = "Value: " + this.getValue()
					+ "; Preferred Value: " + this.getPreferredValue();
		}
		return this.string;
	}
}
