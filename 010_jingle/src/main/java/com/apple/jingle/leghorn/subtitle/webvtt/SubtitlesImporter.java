/*
 * Reads a subtitle input file into a ReadableAsset, the type SubtitlesExporter accepts.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;

import java.io.File;

public interface SubtitlesImporter {
    ReadableAsset importToReadableAsset(File inputSource) throws DescriptionException;
}
