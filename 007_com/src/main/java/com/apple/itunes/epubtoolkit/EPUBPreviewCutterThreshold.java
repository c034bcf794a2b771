package com.apple.itunes.epubtoolkit;

import com.apple.itunes.epubtoolkit.model.XHTMLAnalysis;

/**
 * Pairs an XHTML analysis with a word limit.
 */
public interface EPUBPreviewCutterThreshold {

    XHTMLAnalysis getAnalysis();

    int getLocalWordLimit();
}
