package com.apple.jingle.leghorn.fileformat;

/**
 * Only a name is exposed, so format types are told apart by name.
 */
public interface FormatType {
	/**
	 *	@return		The name associated with this FormatType
	 */
	public String getName();
}
