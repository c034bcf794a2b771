package com.apple.jingle.leghorn.fileformat;

import java.util.List;

/**
 * T is the document type produced by the describer. The per-stream FormatDescription values share
 * the same T, so stream nodes and the container document come from one model.
 */
public interface ContainerDescription<T> {
	/**
	 *	@return		The ContainerType corresponding to this description
	 */
	public ContainerType getType();

	/**
	 *	@return		The actual description document
	 */
	public T getDescriptionDocument();
	
	/**
	 *	@return		The list of viable streams for this description
	 */
	public List<String> getStreamIdentifiers();
	
	/**
	 *	@return		<code> true </code> if this description has multiple streams and
	 *				<code> false </code> otherwise.
	 */
	public boolean hasMultipleStreams();
	
	/**
	 *	@param streamIdentifier	The stream identifier string
	 *
	 *	@return		The <code> FormatDescription </code> corresponding
	 *				to <code> streamIdentifier </code>
	 */
	public FormatDescription<T> getStreamFormatDescription(String streamIdentifier);
	
	/**
	 *	@return		A string serialization of this description
	 */
	public String serializeToString() throws Exception;
}
