/*
 * Parses a TTML timed-text XML stream into an XmlBeans TtDocument, optionally checked against a
 * W3C XML Schema, and reads language, frame rate and sample count from that tree. Parsing has two
 * stages: a JAXP DOM parse whose handler collects errors, so the first one becomes a
 * SubtitleDocumentParseException, and then binding of that DOM to the XmlBeans types. Private
 * helpers append sample, description, style and text elements for a tx3g text track to the
 * subtitleDocument DOM. They share per-instance state: time sums sample durations, while spanId
 * and currentStyle number styles and are reset for each paragraph.
 */
package com.apple.jingle.leghorn.subtitle;

import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.w3.ns.ttml.DivEltype;
import org.w3.ns.ttml.PEltype;
import org.w3.ns.ttml.SpanEltype;
import org.w3.ns.ttml.TtDocument;
import org.w3.ns.ttmlDatatype.FontStyle;
import org.w3.ns.ttmlDatatype.FontWeight;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.ProcessingInstruction;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * An in-memory representation of a timed text subtitle document.
 * This represents a very crude implementation of the subtitle document: it does not take into account styling, regions, body elements, div elements,
 * etc, except for the simple case.
 *
 */
public class TimedTextSubtitleDocument implements SubtitleDocument {
	/**
	 * XmlBeans binding of the parsed TTML; set only by the one-argument constructor, and read by
	 * getLanguage, getNumberOfSamples and cacheFrameRate.
	 */
	private TtDocument ttDocument;

	public static final Logger log = Logger.getLogger(TimedTextSubtitleDocument.class);
	/**
	 * Font name written into each font element by addFontElement; a system property overrides the
	 * built-in value, and it is read once when the class loads, like the other defaults below.
	 */
	private static String defaultFont = System.getProperty("com.apple.jingle.contentbusinesslogic.subtitle.defaultFont", "Lucida Grande");
	//TODO - this should be deduced from the document, not taken from this constant
	private static String defaultFontSize = System.getProperty("com.apple.jingle.contentbusinesslogic.subtitle.defaultFontSize", "10");
	//TODO - this should be deduced from the document, not taken from this constant
	private static String defaultBackgroundColor = System.getProperty("com.apple.jingle.contentbusinesslogic.subtitle.defaultBackgroundColor", "0%, 0%, 0%, 0%");
	//TODO - this should be deduced from the document, not taken from this constant
	private static String defaultTextColor = System.getProperty("com.apple.jingle.contentbusinesslogic.subtitle.defaultTextColor", "1%, 1%, 1%, 100%");


	/**
	 * Target DOM that every add* helper creates its nodes in and appends them to.
	 */
	private Document subtitleDocument;
	/**
	 * Running position in milliseconds; each sample builder adds its duration after appending the
	 * sample, so it holds the start of the next sample.
	 */
	private long time;
	/**
	 * Cached frame rate, where zero means not yet computed; see getFrameRate.
	 */
	private int frameRate;
	/**
	 * Next id for a shared style element; reset to 2 for each paragraph because id 1 is the
	 * default style.
	 */
	private int spanId;
	/**
	 * Style id given to span text while walking a paragraph; starts at 2 for each paragraph and is
	 * incremented for each nested span.
	 */
	private int currentStyle;

	private TimedTextSubtitleDocument() {
	}

	private TimedTextSubtitleDocument(TtDocument ttDocument) {
		this.ttDocument = ttDocument;
	}

	/**
	 * In our simplified view of the timed text subtitle document, only the language of the timed text document is returned.
	 * @return the language of the timed text document
	 */
	@Override
	public String getLanguage() {
		// Returns the lang attribute of the tt root as stored, with no conversion of the language
		// code.
		return ttDocument.getTt().getLang();
	}


	public TtDocument getTtDocument() {
		return ttDocument;
	}


    /**
     * Create an in-memory representation of a subtitle document from a timed text xml document.
	 *
     * @param file  The .xml document.
	 * @param validate whether to validate the document against the schema.
     * @return A SubtitleDocument object.
     * @throws IOException if file could not be read.
     * @throws SubtitleDocumentParseException if the file could not be parsed.
     */
	public static SubtitleDocument createFromTimedTextXML(File file, Boolean validate) throws IOException, SubtitleDocumentParseException {
		// Delegates to the stream overload; a missing or unreadable file raises an IOException
		// here, before any parsing.
		return createFromTimedTextXML(new FileInputStream(file), validate);
	}

	/**
     * Create an in-memory representation of a subtitle document from a timed text xml document.  Validation defaults to true.
     *
     * @param file  The .xml document.
     * @return A SubtitleDocument object.
     * @throws IOException if file could not be read.
     * @throws SubtitleDocumentParseException if the file could not be parsed.
     */
	public static SubtitleDocument createFromTimedTextXML(File file) throws IOException, SubtitleDocumentParseException {
		return createFromTimedTextXML(file, true);
	}


	/**
     * Create an in-memory representation of a subtitle document from a timed text xml document.
	 *
     * @param is  A data stream representing the .xml document.
	 * @param validate whether to validate the document against the schema.
     * @return A SubtitleDocument object.
     * @throws IOException if is could not be read.
     * @throws SubtitleDocumentParseException if the file could not be parsed.
     */
	public static SubtitleDocument createFromTimedTextXML(InputStream is, Boolean validate) throws IOException, SubtitleDocumentParseException {
		TtDocument ttDocument;
		
	    try {
			//Lets use secure parser.
			DocumentBuilderFactory dbf = XMLUtil.getDocumentBuilderDisabledXXE();
			// Validation switches the builder to W3C XML Schema, using the URL from
			// getSchemaFilePath, which throws IllegalStateException if no schema is found; without
			// validation, only well-formedness errors reach the handler.
			if (validate) 
			{
				dbf.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaLanguage","http://www.w3.org/2001/XMLSchema");
				dbf.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaSource", getSchemaFilePath());
				dbf.setValidating(true);
			}
	
			// Namespace awareness keeps the TTML elements in their namespace, which the schema and
			// the XmlBeans binding below both match on.
			dbf.setNamespaceAware(true);
			// The handler records errors instead of throwing, so parse can return and the check
			// below decides; warnings are dropped.
			TimedTextXMLErrorHandler errorHandler = new TimedTextXMLErrorHandler();
			DocumentBuilder db = dbf.newDocumentBuilder();
			db.setErrorHandler(errorHandler);
			Document document = db.parse(is);
			
			// Only the first collected error is attached as the cause: three schema errors give
			// one exception carrying the first.
			if (errorHandler.getExceptions().size()>0) 
			{
				throw new SubtitleDocumentParseException("Timed text document was not valid as per schema", errorHandler.getExceptions().get(0));
			}
			
			// Binds the already-parsed DOM to the XmlBeans TTML types; an XmlException here means
			// the DOM doesn't fit those types.
			ttDocument = TtDocument.Factory.parse(document);
	    } catch (XmlException xmlException) {
	            throw new SubtitleDocumentParseException("General exception parsing subtitle document", xmlException);
		} catch (SAXException saxException) {
        	throw new SubtitleDocumentParseException("General exception parsing subtitle document", saxException);
	    } catch (ParserConfigurationException pce) {
			// A builder configuration failure is a setup problem, so it is rethrown unchecked
			// instead of as a parse error.
			throw new RuntimeException("Caught ParserConfigurationException while parsing subtitle document", pce);
		}
	    return new TimedTextSubtitleDocument(ttDocument);
	}

	/**
     * Create an in-memory representation of a subtitle document from a timed text xml document.  Validation defaults to true.
     *
     * @param is  A data stream representing the .xml document.
     * @return A SubtitleDocument object.
     * @throws IOException if is could not be read.
     * @throws SubtitleDocumentParseException if the file could not be parsed.
     */
	public static SubtitleDocument createFromTimedTextXML(InputStream is) throws IOException, SubtitleDocumentParseException {
		return createFromTimedTextXML(is, true);
	}



	/**
	 * Records recoverable and fatal SAX errors in arrival order and ignores warnings; one instance
	 * is used per parse and read after parse returns.
	 */
	private static class TimedTextXMLErrorHandler implements ErrorHandler {
		private List<SAXParseException> exceptions = new LinkedList<SAXParseException>();

		@Override
		public void error(SAXParseException exception) throws SAXException {
			exceptions.add(exception);
		}

		@Override
		public void fatalError(SAXParseException exception) throws SAXException {
			exceptions.add(exception);
		}

		@Override
		public void warning(SAXParseException exception) throws SAXException {
			//ignore;
		}
		public List<SAXParseException> getExceptions() {
			return exceptions;
		}
	}

	@Override
	public void outputAsQuicktime3gpp(File outputFile, int trackWidth, int trackHeight) throws IOException, SubtitleDocumentParseException, ParserConfigurationException {
	}

	private String iso639_1_to_iso639_2(String lang) {
		String result;
	
		if (lang.equalsIgnoreCase("en")) {
			result = "eng";
		} else {
			throw new IllegalStateException("Other languages are not implemented yet.");
		}

		return result;
	}

	/**
	 * Builds one sample for a paragraph under parent: a description whose vertical justification
	 * is the paragraph's region, shared styles from its spans, and sampleData with one text
	 * element per text run. Text directly inside the paragraph gets style 1, and a start token
	 * hands the cursor to processSpan, which returns it just past that span. time then advances by
	 * the duration, e.g. from 0 to 2500 for a 2500 ms sample.
	 */
	private void processSampleOfDuration(PEltype paragraph, long durationInMillis, Element parent) {
		if (log.isDebugEnabled()) {
			log.debug("outputSampleOfDuration called with duration " + durationInMillis + " at time :" + time);
		}
		Element sample = addSampleElement(durationInMillis, parent);
		Element description = addDefaultDescriptionElements(paragraph.getRegion(), sample);
		processSharedStyles(paragraph, description);
		Element sampleData = addSampleDataElement(sample);
		// The cursor starts on the paragraph's start token, and the loop stops at the first end
		// token it lands on.
		XmlCursor cursor = paragraph.newCursor();
		// Reset so that span text numbering starts at 2, in step with spanId's reset in
		// processSharedStyles.
		currentStyle = 2;
		while (!cursor.currentTokenType().isEnd())
		{
			cursor.toNextToken();
			if (cursor.currentTokenType().isText())
			{
				addTextElement(cursor.getTextValue(), 1, sampleData);
			} else if (cursor.currentTokenType().isStart())
			{
				cursor = processSpan(cursor, sampleData);
			} 
		}
		time += durationInMillis;
		// XmlBeans cursors hold resources until disposed.
		cursor.dispose();
	}

	/**
	 * Adds sharedStyles with the default style as id 1, then one style per span in depth-first
	 * order from id 2: spans A (containing B) and C give A=2, B=3, C=4.
	 */
	private void processSharedStyles(PEltype paragraph, Element parent) {
		Element styles = addSharedStylesElement(parent);
		addDefaultStyleElement(styles);
		spanId = 2;
		SpanEltype[] spanArray = paragraph.getSpanArray();
		for (int i = 0; i < spanArray.length; i++) {
			SpanEltype span = spanArray[i];
			processSharedStyle(span, "", styles);
		}
		
	}

	/**
	 * Builds the style's extra text from this span's own font-weight and font-style, e.g. bold
	 * weight gives " {font-weight: bold} ", then recurses into the child spans, whose styles are
	 * built from their own attributes.
	 */
	private void processSharedStyle(SpanEltype span, String parentAttributes, Element parent) {
		FontWeight.Enum myFontWeight = span.getFontWeight();
		FontStyle.Enum myFontStyle = span.getFontStyle();
		StringBuffer myAttributes = new StringBuffer();

		if (myFontWeight != null) 
		{
			String weightAttribute = " {font-weight: " + myFontWeight.toString() + "} ";
			myAttributes.append(weightAttribute);
		}
		if (myFontStyle != null) {
			String styleAttribute = " {font-style: " + myFontStyle.toString() + "} ";
			myAttributes.append(styleAttribute);
		}

		addStyleElement(spanId, myAttributes.toString(), parent);
		spanId++;
		SpanEltype[] children = span.getSpanArray();
		for (int i = 0; i < children.length; i++) {
			processSharedStyle(children[i], myAttributes.toString(), parent);
		}
		
	}

	/**
	 * Walks tokens from a span's start token, adding each text run under parent with the current
	 * style id, and recurses into nested spans after incrementing currentStyle. On reaching an end
	 * token it steps one token further, so the returned cursor sits just past the span's end for
	 * the caller's loop.
	 */
	private XmlCursor processSpan(XmlCursor cursor, Element parent) {
		while (!cursor.currentTokenType().isEnd())
		{
			cursor.toNextToken();
			if (cursor.currentTokenType().isText())
			{
				addTextElement(cursor.getTextValue(), currentStyle, parent);
			} else if (cursor.currentTokenType().isStart())
			{
				currentStyle++;
				cursor = processSpan(cursor, parent);
			} 
		}
		cursor.toNextToken();
		return cursor;
	}

	/**
	 * Time expressions: a millisecond count such as 1500ms, a clock value
	 * hours:minutes:seconds:frames such as 00:01:02:15, and a seconds count such as 12s; the
	 * groups capture each number.
	 */
	public static final Pattern msOnlyTimeCodePattern = Pattern.compile("([0-9]+)ms");
	public static final Pattern clockTimeCodePattern = Pattern.compile("([0-9]+):([0-9][0-9]):([0-9][0-9]):([0-9][0-9])");
    public static final Pattern sOnlyTimeCodePattern = Pattern.compile("([0-9]+)s");



	/**
	 * Resolves the schema URL. It first looks for ttaf1-dfxp-document.xsd in the directory named
	 * by a system property and returns a file: URL of its canonical path. Next it looks for the
	 * same name beside this class on the classpath. If neither exists it throws
	 * IllegalStateException, which escapes createFromTimedTextXML unwrapped.
	 */
	private static String getSchemaFilePath() throws IOException {
		String ttXsdLocation = System.getProperty("com.apple.jingle.contentbusinesslogic.subtitle.ttXsdLocation");
		if (ttXsdLocation != null) {

			File ttXsdFile = new File(ttXsdLocation, "ttaf1-dfxp-document.xsd");

			// A missing file under the property's directory falls through to the classpath lookup
			// instead of failing.
			if (ttXsdFile.exists()) {
				return "file:" + ttXsdFile.getCanonicalPath();
			}
		}
		URL tmpUrl;

		tmpUrl = TimedTextSubtitleDocument.class.getResource("ttaf1-dfxp-document.xsd");

		if (tmpUrl != null) {
			return TimedTextSubtitleDocument.class.getResource("ttaf1-dfxp-document.xsd").toString();
		}
		throw	new IllegalStateException("ttaf1-dfxp .xsd files could not be found, so I can't validate timed text files.  Please set system property \"com.apple.jingle.contentbusinesslogic.subtitle.ttXsdLocation\" to the toplevel directory containing the schema files.");
	}

	@Override
	public MediaTime getFirstTimeCode()
	{
		throw new IllegalStateException("Unimplemented method");
	}

	@Override
	public MediaTime getLastTimeCode()
	{
		throw new IllegalStateException("Unimplemented method");
	}

	/**
	 * Only p elements that are direct children of a div in the body count, one sample each: two
	 * divs holding 3 and 4 p give 7.
	 */
	@Override
	public long getNumberOfSamples()
	{
		int nSamples = 0;
		DivEltype[] divs = ttDocument.getTt().getBody().getDivArray();
		for (int i = 0; i < divs.length; i++)
		{
			PEltype[] paragraphs = divs[i].getPArray();
			nSamples += paragraphs.length;
		}
        return nSamples;
	}


	/**
	 * Reads the tt frameRate attribute into the cache, using 30 when it is absent; throws
	 * IllegalStateException when no document was parsed.
	 */
	private void cacheFrameRate() {
		TtDocument ttDoc = ttDocument;
		if (ttDoc == null) {
			throw new IllegalStateException("Cannot generate 3gpp file if we have not parsed in a timed text document.");
		}

		if (ttDoc.getTt().getFrameRate() == null) {
			frameRate = 30;
		} else {
			frameRate = ttDoc.getTt().getFrameRate().intValue();
		}
	}

	@Override
	public long getFrameRate() {
		// Zero doubles as the not-yet-cached marker, so a document whose frameRate is 0 is re-read
		// on every call.
		if (frameRate == 0) {
			cacheFrameRate();
		}
		return frameRate;
	}
	/**
	 * Creates the text3GTrack root with the track size, a three-letter language code (only en is
	 * mapped, anything else throws IllegalStateException) and a timeScale of 1000, so durations
	 * are in milliseconds. It appends the root to the document, then inserts a processing
	 * instruction declaring the tx3g content type before it.
	 */
	private Element addText3GTrackElement(int trackWidth, int trackHeight, String lang) {
		Element result;
		result = subtitleDocument.createElement("text3GTrack");
		result.setAttribute("trackWidth", String.valueOf(trackWidth));
		result.setAttribute("trackHeight", String.valueOf(trackHeight));
		result.setAttribute("language", iso639_1_to_iso639_2(lang));
		result.setAttribute("timeScale", "1000");
		subtitleDocument.appendChild(result);
		ProcessingInstruction quicktime = subtitleDocument.createProcessingInstruction("quicktime", "type=\"application/x-quicktime-tx3g\"");
		subtitleDocument.insertBefore(quicktime, result);
		return result;
	}

	/**
	 * Each sample is a keyframe and carries its duration in milliseconds, matching the track's
	 * timeScale of 1000.
	 */
	private Element addSampleElement(long durationInMillis, Element parent) {
		Element sample;
		sample = subtitleDocument.createElement("sample");
		sample.setAttribute("keyframe", "true");
		sample.setAttribute("duration", String.valueOf(durationInMillis));
		parent.appendChild(sample);
		return sample;
	}

	/**
	 * The value is trimmed; a null value gives an empty text element that still carries its style
	 * id, as empty samples use.
	 */
	private Element addTextElement(String value, int style, Element parent) {
		Element text;
		text = subtitleDocument.createElement("text");
		text.setAttribute("styleID", String.valueOf(style));
		if (value != null) {
			text.appendChild(subtitleDocument.createTextNode(value.trim()));
		}
		parent.appendChild(text);
		return text;
	}

	private void processTextElement(XmlCursor cursor, int style) {
		String text = cursor.getTextValue();
		boolean done = false;
		while (!done)
		{
			cursor.toNextToken();
			if (cursor.currentTokenType().isStart() && cursor.getDomNode().getNodeName().equalsIgnoreCase("br"))
			{
				text += "\n";
				cursor.toNextToken();
			} else if (cursor.currentTokenType().isStart() && !cursor.getDomNode().getNodeName().equalsIgnoreCase("br"))
			{
				done = true;
				cursor.toPrevToken();
			} else if (cursor.currentTokenType().isText())
			{
				text += cursor.getTextValue();
			} else if (cursor.currentTokenType().isEnd())
			{
				done = true;
			}
		}
		return;
	}

	/**
	 * Adds the description, its defaultTextBox and a fontTable holding the single default font
	 * with id 1, which every style refers to through {font-table: 1}.
	 */
	private Element addDefaultDescriptionElements(String region, Element parent)
	{
		Element description = addDescriptionElement(region, parent);
		addDefaultTextBoxElement(description);
		Element fontTable = addFontTableElement(description);
		addFontElement(fontTable);
		return description;
	}

	private Element addDefaultStyleElement(Element parent)
	{
		return addStyleElement(1, null, parent);
	}
	
	/**
	 * Style text always starts with {font-table: 1} and ends with the default size and color, and
	 * any attributes sit between. With the built-in defaults, id 2 with " {font-style: italic} "
	 * gives "{font-table: 1}  {font-style: italic} {font-size: 10} {color: 1%, 1%, 1%, 100%}".
	 */
	private Element addStyleElement(int spanId, String attributes, Element parent)
	{
		Element style;
		style = subtitleDocument.createElement("style");
		style.setAttribute("id", String.valueOf(spanId));
		if (attributes != null)
		{
			style.appendChild(subtitleDocument.createTextNode("{font-table: 1} " + attributes + "{font-size: " + defaultFontSize + "} {color: " + defaultTextColor + "}"));
		} else
		{
			style.appendChild(subtitleDocument.createTextNode("{font-table: 1} {font-size: " + defaultFontSize + "} {color: " + defaultTextColor + "}"));
		}
		parent.appendChild(style);
		return style;
	}
	private Element addSharedStylesElement(Element parent) {
		Element styles;
		styles = subtitleDocument.createElement("sharedStyles");
		parent.appendChild(styles);
		return styles;
	}

	private Element addFontElement(Element parent) {
		Element font;
		font = subtitleDocument.createElement("font");
		font.setAttribute("name", defaultFont);
		font.setAttribute("id", "1");
		parent.appendChild(font);
		return font;
	}

	private Element addFontTableElement(Element parent) {
		Element fontTable;
		fontTable = subtitleDocument.createElement("fontTable");
		parent.appendChild(fontTable);
		return fontTable;
	}

	private Element addDefaultTextBoxElement(Element parent) {
		Element box;
		box = subtitleDocument.createElement("defaultTextBox");
		parent.appendChild(box);
		return box;
	}

	/**
	 * region is written unchanged as the vertical justification, so it must already be a value the
	 * format accepts, such as bottom; horizontal is fixed to center, and the background uses the
	 * default color.
	 */
	private Element addDescriptionElement(String region, Element parent) {
		Element description;
		description = subtitleDocument.createElement("description");
		description.setAttribute("backgroundColor", defaultBackgroundColor);
		description.setAttribute("verticalJustification", region);
		description.setAttribute("horizontalJustification", "center");
		description.setAttribute("format", "tx3g");
		parent.appendChild(description);
		return description;
	}


	/**
	 * Builds a blank sample for a gap. It has the same description, font table and default style
	 * as a text sample, but with region bottom, no span styles and one empty text element with
	 * style 1. It advances time like a text sample.
	 */
	private void outputEmptySampleOfDuration(long durationInMillis, Element parent) {
		if (log.isDebugEnabled()) {
			log.debug("outputEmptySampleOfDuration called with duration " + durationInMillis + " at time :" + time);
		}
		Element sample = addSampleElement(durationInMillis, parent);
		Element description = addDescriptionElement("bottom", sample);
		addDefaultTextBoxElement(description);
		Element fontTable = addFontTableElement(description);
		addFontElement(fontTable);
		Element styles = addSharedStylesElement(description);
		addDefaultStyleElement(styles); 
		Element sampleData = addSampleDataElement(sample);
		addTextElement(null, 1, sampleData);
		time += durationInMillis;
	}

	/**
	 * Holds the sample's text runs and declares utf8 as their encoding.
	 */
	private Element addSampleDataElement(Element parent) {
		Element sampleData;
		sampleData = subtitleDocument.createElement("sampleData");
		sampleData.setAttribute("targetEncoding", "utf8");
		parent.appendChild(sampleData);
		return sampleData;
	}

}
