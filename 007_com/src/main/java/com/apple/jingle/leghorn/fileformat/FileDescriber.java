package com.apple.jingle.leghorn.fileformat;

import java.io.File;

/**
 * The ContainerDescription uses the same T as the describer. Any failure is thrown as a plain
 * Exception.
 */
public interface FileDescriber<T> {
	/**
	 *	Returns a container description of the file
	 *
	 *	@return		The ContainerDescription of the file
	 *
	 *	@throws		Exception if an error occurs during file description
	 */
	public ContainerDescription<T> describeFile(File fileToDescribe)
		throws Exception;
}
