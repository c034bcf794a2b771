package com.apple.itunes.epubtoolkit.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Interface for a class to do the zip/unzip operations.
 */
public interface EPUBUnzipper {

	/**
	 * Extracts the archive at src into the directory dst, creating files beneath it.
	 */
	public void unzip(File src, File dst) throws IOException;

	public void zip(File srcDir, File dstZipFile) throws IOException;

	/**
	 * Unzip the given source stream to a destination directory.
	 */
	public void unzip(InputStream src, File dst) throws IOException;
}
