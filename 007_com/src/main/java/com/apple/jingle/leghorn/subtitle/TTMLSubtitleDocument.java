package com.apple.jingle.leghorn.subtitle;

import com.apple.jingle.leghorn.jaxb.subtitle.description.SubtitleDescription;
import com.apple.jingle.leghorn.jaxb.subtitle.description.UnicodeStatistics;
import com.apple.jingle.leghorn.quicktime.ITTValidationContext;

import java.math.BigInteger;

public interface TTMLSubtitleDocument {

	/**
	 * Resource paths of the schemas. TTML2SubtitleDocument validates against TTML2_XSD_SCHEMA_LOC.
	 */
	public static final String ITT_SCHEMA_LOC   = "/schema/subtitle/RNC/itunes-timed-text.complete.rnc";
	public static final String TTML_SCHEMA_LOC  = "/schema/subtitle/RNC/ttaf1-dfxp.complete.rnc";
	public static final String TTML2_XSD_SCHEMA_LOC  = "/schema/subtitle/ttml2/ttml2.xsd";
	/**
	 * Either form, used in a head profile's use attribute, marks a document as TTML2 presentation
	 * during detection.
	 */
	public static final String TTML2_PRESENTATION_RELATIVE  = "ttml2-presentation";
	public static final String TTML2_PRESENTATION_ABSOLUTE  = "http://www.w3.org/ns/ttml/profile/ttml2-presentation";

	SubtitleDescription getDescription();

	String getDropMode();

	BigInteger getFrameRate();

	String getFrameRateMultiplier();

	String getLanguage();

	/**
	 * @return the number of characters in the longest line of text
	 */
	BigInteger getLongestLineLength(); 

	/**
	 * @return the number of "br" characters in the longest cue 
	 */
	BigInteger getLongestCueBrCount(); 

	BigInteger getNumberOfRubyTags();

	BigInteger getNumberOfSamples();

	BigInteger getNumberOfVerticalSamples();
	
	/**
	 * @return  The time offset as declared in TT, returned as a timecode string
	 */
	String getOffsetTimeCode();

	/**
	 * @return  The first paragraph's start time, in timecode
	 */
	String getFirstTimeCode();

	/**
	 * @return  The last paragraph's end time, in timecode
	 */
	String getLastTimeCode();

	String getMarkerMode();

	String getProfile();

	String getTimeBase();

	UnicodeStatistics getUnicodeStatistics();

	ITTValidationContext getValidationContext();

	boolean isRubyAllowed();

	boolean isVerticalAllowed();

	/*
	 * These are methods required for heuristics, to determine how likely a document is top, bottom, or center based.
	 */
	long displayLocationTop();
	/**
	 * Each counter is a number of paragraphs whose placement falls in that area.
	 */
	long displayLocationBottom();
	long displayLocationLeft();
	long displayLocationRight();

	/**
	 * For TTML2SubtitleDocument, true only when the document passed the schema check and was
	 * unmarshalled.
	 */
	boolean isValidTTML();
	Long getFileLength();

	boolean hasTtml2PresentationProfile();

}
