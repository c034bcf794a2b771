package com.apple.jingle.leghorn.fileformat;

import com.apple.jingle.locale.LocaleCode;

/**
 * Describes one stream within a container, with T matching the owning ContainerDescription's
 * document type.
 */
public interface FormatDescription<T> {
	/**
	 *	@return	 The FormatType corresponding to this description
	 */
	public FormatType getType();
	
	/**
	 *	@return		 The format description node
	 */
	public T getDescriptionNode();

	/**
	 * @return		The primary language code for this format
	 */
	public LocaleCode getLanguage();

	/**
	 *	@return		A presentable string representation of this description (for
	 *				use in error messages, etc.)
	 */
	public String getPresentableDescription();
}
