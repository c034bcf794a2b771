package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;

import java.io.File;

/**
 * Produces the ReadableAsset that a subtitlesExporter consumes; parse failures surface as
 * DescriptionException.
 */
public interface subtitlesImporter
{
	/**
	 * Import a description file and return a ReadableAsset.
	 * @param descFile The input File
	 * @return the imported ReadableAsset
	 * @throws com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException
	 */
	public ReadableAsset importToReadableAsset(File descFile) throws DescriptionException;
}
