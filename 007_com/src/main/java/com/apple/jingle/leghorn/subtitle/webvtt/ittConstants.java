/*
 * Holds string constants for TTML (DFXP) element names, attribute names, some with their tts, ttp
 * or xml prefix, and allowed attribute values. It also holds ruby and line-break tags built from
 * those names, plus several keys and match markers. WebVTTExporter reads HLS_VTT_SYNC_METADATA
 * both as an asset attribute key and as the header field name.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

public class ittConstants {

	public static final String TT_TAG = "tt";

	public static final String DFXPBottomRegionId = "bottom";

	public static final String DFXPTopRegionId = "top";

	/**
	 * Style attribute names keep their tts: prefix, so they match qualified names as written.
	 */
	public static final String DFXPBackgroundColor = "tts:backgroundColor";
	public static final String DFXPTextAlign = "tts:textAlign";
	public static final String DFXPDisplayAlign = "tts:displayAlign";

	public static final String DFXPExtent = "tts:extent";
	public static final String DFXPOrigin = "tts:origin";

	public static final String DFXPFontSize = "tts:fontSize";
	public static final String DFXPColor = "tts:color";
	public static final String DFXPFontFamily = "tts:fontFamily";
	public static final String DFXPFontWeight = "tts:fontWeight";
	public static final String DFXPFontStyle = "tts:fontStyle";
	/**
	 * xml:id keeps its prefix, while DFXPLanguage below is the bare name lang.
	 */
	public static final String DFXPXmlId = "xml:id";

	public static final String DFXPLayout = "layout";
	public static final String DFXPRegion = "region";
	public static final String DFXPStyling = "styling";
	public static final String DFXPStyle = "style";
	public static final String DFXPLineBreak = "br";

	public static final String DFXPPara = "p";
	public static final String DFXPSpan = "span";

	/**
	 * Timing attribute names: begin and end give times, dur gives a length.
	 */
	public static final String DFXPBegin = "begin";
	public static final String DFXPEnd = "end";
	public static final String DFXPDur = "dur";

	public static final String DFXPMetatdata = "metadata";
	
	public static final String DFXPBody = "body";
	public static final String DFXPDiv = "div";
	
	public static final String DFXPDisplay = "tts:display";

	public static final String DFXPTimeContainer = "timeContainer";
	/**
	 * par is the TTML default time container, where children run in parallel.
	 */
	public static final String DFXPTimeContainerDefaultValue = "par";

	public static final String DFXPHead = "head";

	/**
	 * timeBase attribute name and two of its values.
	 */
	public static final String DFXPTimeBase = "timeBase";
	public static final String DFXPTimeBaseSMPTE = "smpte";
	public static final String DFXPTimeBaseMedia = "media";

	public static final String DFXPFrameRate = "frameRate";
	public static final String DFXPFrameRateMultipliper = "frameRateMultiplier";

	/**
	 * dropMode attribute name and its drop-frame and non-drop values.
	 */
	public static final String DFXPDropMode = "dropMode";
	public static final String DFXPDropModeNTSC = "dropNTSC";
	public static final String DFXPDropModeNonDrop = "nonDrop";

	/**
	 * Unlike the timeBase and dropMode names, the markerMode name carries its ttp: prefix.
	 */
	public static final String DFXPMarkerMode = "ttp:markerMode";
	public static final String DFXPMarkerModeDiscontinuous = "discontinuous";
	public static final String DFXPMarkerModeContinuous = "continuous";
	
	public static final String DFXPLanguage = "lang";
	public static final String DFXPWritingMode = "tts:writingMode";
	public static final String DFXPProfile = "profile";
	public static final String DFXPExtensions = "extensions";
	public static final String DFXPExtension = "extension";

	public static final String DFXPExtRuby = "ruby";
	public static final String DFXPExtRubyBase = "rb";
	public static final String DFXPExtRubyText = "rt";
	public static final String DFXPExtRubyParentheses = "rp";


	/**
	 * Built from the names above, e.g. RUBY_TAG_OPEN is <ruby> and RUBYTEXT_TAG_CLOSE is </rt>.
	 */
	public static final String RUBY_TAG_OPEN = "<" + DFXPExtRuby +">";
	public static final String RUBYBASE_TAG_OPEN = "<" + DFXPExtRubyBase + ">";
	public static final String RUBYTEXT_TAG_OPEN = "<" + DFXPExtRubyText + ">";
	public static final String RUBYPARENTHESES_TAG_OPEN = "<" + DFXPExtRubyParentheses + ">";

	public static final String RUBY_TAG_CLOSE = "</" + DFXPExtRuby +">";
	public static final String RUBYBASE_TAG_CLOSE = "</" + DFXPExtRubyBase + ">";
	public static final String RUBYTEXT_TAG_CLOSE = "</" + DFXPExtRubyText + ">";
	public static final String RUBYPARENTHESES_TAG_CLOSE = "</" + DFXPExtRubyParentheses + ">";
	
	
	/**
	 * Self-closing form, <br/>.
	 */
	public static final String DFXP_BREAK_TAG = "<" + DFXPLineBreak + "/>";
	
	public static final String DISPLAY_TIME_BEGIN = "displayTimeBegin";

	// Helpers for string matches
	public static final String RUBY_EXT_DESIGNATOR = "#ruby";
	public static final String VERTICAL_EXT_DESIGNATOR = "#vertical";
	public static final String STYLING_DESIGNATOR = "#styling";

	public static final String VTT_EXTENSION_NAMESPACE = "http://namespace.itunes.apple.com/itt/ttml-extension/";
    public static final String HEADER_COMMENTS = "headerComments";

    /**
     * Header field name; export writes it as X-TIMESTAMP-MAP=value when the asset has a String
     * attribute under this key.
     */
    public static final java.lang.String HLS_VTT_SYNC_METADATA = "X-TIMESTAMP-MAP";
}
