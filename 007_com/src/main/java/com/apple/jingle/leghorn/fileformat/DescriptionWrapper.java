package com.apple.jingle.leghorn.fileformat;

/**
 * T is inferred at the call site, so the compiler cannot check it; a wrong choice fails at runtime
 * with ClassCastException.
 */
public interface DescriptionWrapper {
	/**
	 * @return		The wrapped document
	 */
	public <T> T payload();
	
	/** 
	 * @return		The string representation of the wrapper
	 */
	public String serializeToString();
}
