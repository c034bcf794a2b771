/*
 * Describes an exportable subtitle asset: its paragraphs by iteration, named and unnamed regions,
 * named styles, body style, language, frame rate and multiplier, and whether it uses a TTML2
 * presentation profile.
 */
package com.apple.jingle.leghorn.subtitle.exportable;

import com.apple.jingle.leghorn.subtitle.TTML2Parser;
import com.apple.jingle.leghorn.subtitle.TTStyleElement;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

public interface ExportableAsset extends Iterable<StyledParagraph> {
    Map<String, TTStyleElement> namedStyles();


    Map<String, TTML2Parser.RegionElement> namedRegions();


    List<TTML2Parser.RegionElement> unnamedRegions();


    String language();


    BigInteger frameRate();


    String frameRateMultiplier();


    TTStyleElement bodyStyle();


    boolean hasTtml2PresentationProfile();
}
