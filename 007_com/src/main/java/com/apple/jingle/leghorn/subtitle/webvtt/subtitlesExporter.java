package com.apple.jingle.leghorn.subtitle.webvtt;

import java.io.File;
import java.io.IOException;

/**
 * Callers set the output dimensions first, because texmlExporter derives track size, text boxes
 * and font sizes from them.
 */
public interface subtitlesExporter
{
	/**
	 * Export the contents of the ReadableAsset to the destination file.
	 * @param assetIn ReadableAsset to export.
	 * @param dst destination File
	 * @return true on success, false otherwise
	 */
	public boolean export(ReadableAsset assetIn, File dst) throws SubtitleConvertException, IOException;

	/**
	 * Set the output file dimensions before attempting to export.
	 * @param width output width in pixels
	 * @param height output height in pixels
	 */
	public void setOutputDimensions( long width, long height );
}
