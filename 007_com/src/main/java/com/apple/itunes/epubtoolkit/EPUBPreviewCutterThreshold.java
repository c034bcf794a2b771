package com.apple.itunes.epubtoolkit;

import com.apple.itunes.epubtoolkit.model.XHTMLAnalysis;

/**
 * Pairs an XHTML analysis with a character limit, held as a long.
 */
public interface EPUBPreviewCutterThreshold {

    XHTMLAnalysis getAnalysis();

    long getLocalCharLimit();
}
