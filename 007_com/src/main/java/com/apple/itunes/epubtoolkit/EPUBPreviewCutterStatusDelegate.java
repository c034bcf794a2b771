/*
 * Callbacks through which an EPUBPreviewCutter reports its progress: opening input, the word
 * count, the file holding the cutoff point and output creation. Each callback receives the
 * reporting cutter.
 */
package com.apple.itunes.epubtoolkit;

import java.io.File;

public interface EPUBPreviewCutterStatusDelegate {

    void previewCutterWillOpenInput(EPUBPreviewCutter cutter);

    void previewCutterDidOpenInput(EPUBPreviewCutter cutter);

    void previewCutterCalculatedWordCount(EPUBPreviewCutter cutter, int wordCount);

    void previewCutterFoundCuttoffPointInFile(EPUBPreviewCutter cutter, File file);

    void previewCutterWillCreateOutput(EPUBPreviewCutter cutter);

    void previewCutterDidCreateOutput(EPUBPreviewCutter cutter);
}
