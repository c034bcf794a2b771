/*
 * Collects the string names used by the iTT subtitle code: TTML element and attribute names with
 * some of their values, literal ruby and break tags, feature designators, and the keys under which
 * the importer stores document attributes on a ReadableAsset. IttImporter reads several of these
 * as attribute keys, so changing a value changes what it writes and reads back.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

public class IttConstants {
    /**
     * Name of the root element of a TTML document.
     */
    public final static String TT_TAG="tt";
    /**
     * These are region id values, not attribute names.
     */
    public final static String DFXPBottomRegionId = "bottom";
    public final static String DFXPTopRegionId = "top";
    
    /**
     * Names with a tts: prefix are attributes in the TTML styling namespace. The prefix is part of
     * the string, so a lookup matches only the prefixed form; xml:id is the prefixed id attribute
     * in the same way.
     */
    public final static String DFXPBackgroundColor ="tts:backgroundColor";
    public final static String DFXPTextAlign="tts:textAlign";
    public final static String DFXPDisplayAlign="tts:displayAlign";
    public final static String DFXPExtent="tts:extent";
    public final static String DFXPOrigin="tts:origin";
    public final static String DFXPFontSize="tts:fontSize";
    public final static String DFXPColor="tts:color";
    public final static String DFXPFontFamily="tts:fontFamily";
    public final static String DFXPFontWeight="tts:fontWeight";
    public final static String DFXPFontStyle="tts:fontStyle";
    public final static String DFXPXmlId="xml:id";
    /**
     * Unprefixed element names for the head section, where layout holds regions and styling holds
     * styles. IttImporter also uses DFXPRegion and DFXPStyle as the asset keys for the region and
     * style taken from the body or the div.
     */
    public final static String DFXPLayout = "layout";
    public final static String DFXPRegion = "region";
    public final static String DFXPStyling = "styling";
    public final static String DFXPStyle = "style";
    
    /**
     * Element names and timing attribute names used inside the body; begin, end and dur carry time
     * expressions.
     */
    public final static String DFXPLineBreak ="br";
    public final static String DFXPPara = "p";
    public final static String DFXPSpan = "span";
    public final static String DFXPBegin = "begin";
    public final static String DFXPEnd = "end";
    public final static String DFXPDur = "dur";
    public final static String DFXPMetatdata = "metadata";
    public final static String DFXPBody = "body";
    public final static String DFXPDiv = "div";
    
    public final static String DFXPDisplay = "tts:display";
    /**
     * In TTML, timeContainer defaults to par (parallel), so children are timed against their
     * parent.
     */
    public final static String DFXPTimeContainer = "timeContainer";
    public final static String DFXPTimeContainerDefaultValue = "par";
    public final static String DFXPHead = "head";
    /**
     * Root parameters that describe how times are counted. IttImporter stores the document's drop
     * mode, time base, frame rate and frame rate multiplier on the asset under these keys.
     * parseRoot also reads the multiplier back by the DFXPFrameRateMultipliper key, so its value
     * must match on both the write and the read.
     */
    public final static String DFXPTimeBase = "timeBase";
    public final static String DFXPTimeBaseSMPTE = "smpte";
    public final static String DFXPTimeBaseMedia = "media";
    public final static String DFXPFrameRate = "frameRate";
    public final static String DFXPFrameRateMultipliper = "frameRateMultiplier";
    public final static String DFXPDropMode = "dropMode";
    public final static String DFXPDropModeNTSC = "dropNTSC";
    public final static String DFXPDropModeNonDrop = "nonDrop";
    /**
     * Uses the ttp: parameter namespace prefix, unlike the unprefixed frame rate names above.
     */
    public final static String DFXPMarkerMode = "ttp:markerMode";
    public final static String DFXPMarkerModeDiscontinuous = "discontinuous";
    public final static String DFXPMarkerModeContinuous = "continuous";
    /**
     * Key under which IttImporter stores the document language on the asset.
     */
    public final static String DFXPLanguage = "lang";
    public final static String DFXPWritingMode = "tts:writingMode";
    
    public final static String DFXPProfile = "profile";
    public final static String DFXPExtensions = "extensions";
    public final static String DFXPExtension = "extension";
    public final static String DFXPExtRuby = "ruby";
    public final static String DFXPExtRubyBase = "rb";
    public final static String DFXPExtRubyText = "rt";
    public final static String DFXPExtRubyParentheses = "rp";
    /**
     * Literal tag text with angle brackets for ruby markup and the TTML break; DFXPExtRuby through
     * DFXPExtRubyParentheses are the same element names without brackets.
     */
    public final static String RUBY_TAG_OPEN = "<ruby>";
    public final static String RUBYBASE_TAG_OPEN = "<rb>";
    public final static String RUBYTEXT_TAG_OPEN = "<rt>";
    public final static String RUBYPARENTHESES_TAG_OPEN = "<rp>";
    public final static String RUBY_TAG_CLOSE = "</ruby>";
    public final static String RUBYBASE_TAG_CLOSE = "</rb>";
    public final static String RUBYTEXT_TAG_CLOSE = "</rt>";
    public final static String RUBYPARENTHESES_TAG_CLOSE = "</rp>";
    public final static String DFXP_BREAK_TAG = "<br/>";
    
    /**
     * Asset key under which IttImporter stores the div's parsed begin time as an SMPTETimeCode.
     */
    public final static String DISPLAY_TIME_BEGIN = "displayTimeBegin";
    
    /**
     * Designators that start with '#' and name features; the namespace string below is compared as
     * plain text.
     */
    public final static String RUBY_EXT_DESIGNATOR = "#ruby";
    public final static String VERTICAL_EXT_DESIGNATOR = "#vertical";
    public final static String STYLING_DESIGNATOR = "#styling";
    public final static String VTT_EXTENSION_NAMESPACE = "http://namespace.itunes.apple.com/itt/ttml-extension/";
    
    /**
     * Key names for header comments and for the HLS WebVTT X-TIMESTAMP-MAP header, which maps cue
     * times to transport stream time.
     */
    public final static String HEADER_COMMENTS = "headerComments";
    public final static String HLS_VTT_SYNC_METADATA = "X-TIMESTAMP-MAP";
}
