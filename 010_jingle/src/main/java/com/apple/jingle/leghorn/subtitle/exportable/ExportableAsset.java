/*
 * Read-only view of a parsed subtitle document for exporters: iterating it yields the timed
 * paragraphs, and the other methods give document-level styles, regions, language, timing settings
 * and body.
 */
package com.apple.jingle.leghorn.subtitle.exportable;

import com.apple.jingle.leghorn.subtitle.TTML2Parser;
import com.apple.jingle.leghorn.subtitle.TTStyleElement;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

public interface ExportableAsset extends Iterable<StyledParagraph>{
    Map<String, TTStyleElement> namedStyles();
    Map<String, TTML2Parser.RegionElement> namedRegions();
    List<TTML2Parser.RegionElement> unnamedRegions();

    String language();
    BigInteger frameRate();
    String frameRateMultiplier();
    String timeBase();
    SMPTETimeCode.Mode dropMode();

    // body
    TTStyleElement bodyStyle();

    /**
     * exportVtt writes cues only when this is true.
     */
    boolean hasTtml2PresentationProfile();

    TTML2Parser.BodyElement getBody();
}
