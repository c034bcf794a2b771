package com.apple.jingle.leghorn.subtitle.webvtt;

import java.io.File;
import java.io.IOException;

/**
 * Exports a readable subtitle asset to an output location.
 */
public interface SubtitlesExporter {

    /**
     * Export to an output dir.
     * @param asset
     * @param outputDir
     * @return whether the asset was exported
     */
    boolean export(ReadableAsset asset, File outputDir) throws SubtitleConvertException, IOException;

    /**
     * Takes the output width and height that the export works with.
     */
    void setOutputDimensions(long width, long height);

}
