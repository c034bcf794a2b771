package com.apple.jingle.leghorn.chapters;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.jaxb.chaptersv2.Chapters;
import com.apple.jingle.leghorn.media.exceptions.InvalidMediaException;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.TimeCode;
import com.apple.jingle.leghorn.util.SchemaValidationHelper;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.XMLUtil;
import com.google.common.base.Charsets;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.ProcessingInstruction;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Parent class for all ChaptersDocument implementations. 
 * Provides default method implementations and utility methods. 
 */
@SuppressWarnings("nls")
public abstract class BaseChaptersDocument implements ChaptersDocument{

	private static final long serialVersionUID = -5018032070558219493L;

	/** default metadata language - English */
	public static final String DEFAULT_LOCALE_CODE = "eng";
	
	/** XSD schema for chapters V1 XML template */
	public static final String CHAPTERS_V1_XSD_SCHEMA_LOC = "/schema/chaptersv1/content-chaptering.xsd";
	/** XSD schema for chapters V2 XML template */
	public static final String CHAPTERS_V2_XSD_SCHEMA_LOC = "/schema/chaptersv2/content-chaptering-v2.xsd";
	
	/** constant for one second converted to ms */
	public static final BigInteger ONE_SECOND = new BigInteger("1000"); 
	/** constant for one minute converted to ms */
	public static final BigInteger ONE_MINUTE = ONE_SECOND.multiply(new BigInteger("60")); 
	/** constant for one hour converted to ms */
	public static final BigInteger ONE_HOUR = ONE_MINUTE.multiply(new BigInteger("60")); 

	private static final Logger logger = Logger.getLogger(ChaptersDocumentV1Impl.class);

	
	/**
	 * Collects errors and fatal errors instead of throwing, so all of them can be reported after
	 * parsing. Warnings are dropped.
	 */
	protected static class ChaptersXMLErrorHandler implements ErrorHandler {
		private List<SAXParseException> exceptions = new LinkedList<SAXParseException>();
		
		public void error(SAXParseException exception) throws SAXException {
			exceptions.add(exception);
		}

		public void fatalError(SAXParseException exception) throws SAXException {
			exceptions.add(exception);
		}

		public void warning(SAXParseException exception) throws SAXException {
			// do nothing
		}
		
		public List<SAXParseException> getExceptions() {
			return exceptions;
		}
	}
	
	/**
	 * imagesPresent stays null until set, so null means not yet determined, as distinct from
	 * false.
	 */
	protected static class ChaptersXMLValidationContext {
		public Boolean imagesPresent = null;

		public Boolean isImagesPresent() {
			return this.imagesPresent;
		}

		public void setImagesPresent(Boolean imagesPresent) {
			this.imagesPresent = imagesPresent;
		}
	}

	
	/**
	 * Helper abstract class for any ChaptersDocument.Chapter 
	 * to implement toSampleElement to generate Tx3g Box Timed Meta-data Structure
	 * as required. 
	 * 
	 * This class also provides default implementation of hasImage and 
	 * contains utility method to check if files are equal. 
	 *
	 */
	public abstract static class BaseChapter implements ChaptersDocument.Chapter {
		/**
		 * Builds one tx3g sample per chapter; the description must come before sampleData.
		 */
		protected Element toSampleElement(Document text3G) {
			Element sample = text3G.createElement("sample");
			sample.setAttribute("duration", this.getDuration().toString());
			sample.setAttribute("keyframe", "true");
			sample.appendChild(childDescriptionElement(text3G));
			sample.appendChild(childSampleDataElement(text3G));
			return sample;
		}

		private Element childSampleDataElement(Document text3G) {
			Element sampleData = text3G.createElement("sampleData");
			sampleData.setAttribute("targetEncoding", "utf8");
			sampleData.appendChild(childTextElement(text3G));
			return sampleData;
		}

		private Element childDescriptionElement(Document text3G) {
			Element description = text3G.createElement("description");
			description.setAttribute("horizontalJustification", "Left");
			description.setAttribute("verticalJustification", "Top");
			description.setAttribute("backgroundColor", "100%, 100%, 100%, 100%");
			description.setAttribute("format", "tx3g");
			description.appendChild(childDefaultTextBoxElement(text3G));
			description.appendChild(childFontTableElement(text3G));
			description.appendChild(childSharedStylesElement(text3G));
			return description;
		}

		private Element childSharedStylesElement(Document text3G) {
			Element sharedStyles = text3G.createElement("sharedStyles");
			sharedStyles.appendChild(childStyleElement(text3G));
			return sharedStyles;
		}

		private Element childStyleElement(Document text3G) {
			Element style = text3G.createElement("style");
			// Style id "1" must match the text element's styleID and its "font-table: 1" must
			// match the font id below.
			style.setAttribute("id", "1");
			style.setTextContent("{font-table: 1}{font-size: 13}{font-style: normal}{font-weight: normal}{text-decoration: normal}{color: 0%, 0%, 0%, 100%}");
			return style;
		}
		
		private Element childDefaultTextBoxElement(Document text3G) {
			Element defaultTextBox = text3G.createElement("defaultTextBox");
			defaultTextBox.setAttribute("width", "0");
			defaultTextBox.setAttribute("height", "0");
			return defaultTextBox;
		}

		private Element childFontTableElement(Document text3G) {
			Element fontTable = text3G.createElement("fontTable");
			fontTable.appendChild(childFontElement(text3G));
			return fontTable;
		}

		private Element childFontElement(Document text3g) {
			Element font = text3g.createElement("font");
			// Referenced as font-table 1 by the shared style.
			font.setAttribute("id","1");
			font.setAttribute("name","Lucida Grande");
			return font;
		}

		private Element childTextElement(Document text3G) {
			Element text = text3G.createElement("text");
			// Refers to the style with id "1" in sharedStyles.
			text.setAttribute("styleID", "1");
			text.setTextContent(this.getTitleForTx3g());
			return text;
		}
		
		/**
		 * Must be implemented in an extended class to return the title for the 
		 * default locale (V2) or the only locale (V1). 
		 * @return the chapter title written into the Tx3g text element
		 */
		public abstract String getTitleForTx3g();
		
		/**
		 * Checks if the file is a chapter image for the chapter. 
		 * @param file
		 * @return true if file is an image file for this chapter, 
		 * false otherwise. 
		 */
		public boolean isCorrectChapterImageFile(File file) {
			// Matches by file name only, so same-named files in different directories count as the
			// chapter's image. An empty name never matches.
			if (file == null) return false;
			if (file.getName() == null || file.getName().equals("")) return false;
			if (this.getImageFile() == null) return false;
			if (this.getImageFile().getName() == null) return false;
			if (!file.getName().equals(this.getImageFile().getName())) return false;
			return true;
		}
		
		/**
		 * Returns true if this chapter has an image file or an image time code
		 */
		public boolean hasImage() {
			// A chapter counts as having an image if either source is set; both may be set.
			return(this.getImageFile() != null || this.getImageTimeCode() != null);
		}
	}
	
	
	
	/**
	 * Helper factory method that converts timeCode string, specifies as 
	 * HH:MM:SS to ms. 
	 * 
	 * @param timeCodeWithHoursMinutesAndSeconds
	 * @return a BigInteger with ms for HH:MM:SS
	 */
	public static BigInteger parseTimeString(String timeCodeWithHoursMinutesAndSeconds) {
		 // Expects exactly HH:MM:SS in whole numbers, e.g. "01:02:03" gives 3600000 + 120000 +
		 // 3000 = 3723000 ms. Fewer than three parts throws ArrayIndexOutOfBoundsException, a
		 // fractional or non-numeric part throws NumberFormatException, and parts after the third
		 // are ignored.
		 String[] timeComponents = timeCodeWithHoursMinutesAndSeconds.split(":");
		 BigInteger timeInMs = new BigInteger(timeComponents[0]).multiply(ONE_HOUR);
		 timeInMs = timeInMs.add(new BigInteger(timeComponents[1]).multiply(ONE_MINUTE));
		 timeInMs = timeInMs.add(new BigInteger(timeComponents[2]).multiply(ONE_SECOND));
		 return timeInMs; 
	}
	
    /**
     * Constructs and instance of ChaptersDocument from a chapters.xml file and 
     * converts chapter titles to numbers according to the index in the list - 
     * 1st title is "1" and so on.  
     * @param chaptersXMLFile - chapters.xml input file
     * @return instance of ChaptersDocument
     * @throws IOException
     */
    public static ChaptersDocument createWithNumericTitlesFromChaptersXML(File chaptersXMLFile) 
    	throws IOException, ChaptersDocumentException {
    	try (InputStream is = new FileInputStream(chaptersXMLFile)) {
    		return createWithNumericTitlesFromChaptersXML(is);
    	}
    }

	 /**
     * Constructs and instance of ChaptersDocument from a chapters.xml stream and 
     * converts chapter titles to numbers according to the index in the list - 
     * 1st title is "1" and so on.  
     * @param is - chapters.xml input stream
     * @return instance of ChaptersDocument
     * @throws IOException
     */
    public static ChaptersDocument createWithNumericTitlesFromChaptersXML(InputStream is) 
    	throws IOException, ChaptersDocumentException {
    	return createFromChaptersXML(is, true);
    }

    /**
     * Constructs an instance of ChaptersDocument from a chapters.xml file. 
     * @param chaptersXMLFile - chapters.xml input file
     * @return instance of ChaptersDocument
     * @throws IOException
     */
    public static ChaptersDocument createFromChaptersXML(File chaptersXMLFile) throws IOException, ChaptersDocumentException{
    	try (InputStream is = new FileInputStream(chaptersXMLFile)) {
    		return createFromChaptersXML(is);
    	}
    }
    
    /**
     * Constructs an instance of ChaptersDocument from a chapters.xml stream. 
     * 
     * @param is - chapters.xml input stream
     * @return instance of ChaptersDocument
     * @throws IOException
     */
    public static ChaptersDocument createFromChaptersXML(InputStream is) throws IOException, ChaptersDocumentException{
    	return createFromChaptersXML(is, false);
    }

    /**
     * Constructs an instance of ChaptersDocument from a chapters.xml file. 
     * 
     * @param is - SeekableDataInput input stream
     * @return instance of ChaptersDocument
     * @throws IOException
     */
    public static ChaptersDocument createFromChaptersXML(SeekableDataInput is) throws IOException, ChaptersDocumentException{
    	return createFromChaptersXML(is, false);
    }
    
    /**
     * Constructs an instance of ChaptersDocument from a chapters.xml file. 
     * 
     * @param is - SeekableDataInput input stream
     * @return instance of ChaptersDocument
     * @throws IOException
     */
    public static ChaptersDocument createFromChaptersXML(SeekableDataInput is, boolean replaceTitlesWithNumbers) 
    	throws IOException, ChaptersDocumentException{
    	
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			
			int byteBufferSize = 8192;
			byte[] byteBuffer = new byte[byteBufferSize];
			// Reads from the current file pointer to the end, not from offset 0, so bytes before
			// the pointer are not included.
			while ( is.getFilePointer() < is.length() ) {
				long bytesLeft = is.length() - is.getFilePointer();
				// The cast below cannot overflow because bytesLeft is at most 8192 in that branch.
				if ( bytesLeft > byteBufferSize ) {
					is.readFully(byteBuffer);
					baos.write(byteBuffer, 0, byteBufferSize);
				} else {
					is.readFully(byteBuffer, 0, (int)bytesLeft);
					baos.write(byteBuffer, 0, (int)bytesLeft);
				}
			}
			
			byteBuffer = baos.toByteArray();

			// try the v2 template first, fall back to v1
			try {
				// Same V2-then-V1 order as the InputStream overload; schema validation failures
				// also fall back to V1.
				Chapters chaptersV2 = JaxbMarshallingUtility.unmarshall(Chapters.class, new ByteArrayInputStream(byteBuffer));
				if ( chaptersV2 != null ) {
					SchemaValidationHelper.validateWithXsdSchema(new ByteArrayInputStream(byteBuffer), BaseChaptersDocument.CHAPTERS_V2_XSD_SCHEMA_LOC);
					return new ChaptersDocumentV2Impl(chaptersV2);
				}
			} catch (Exception jaxbException) {
				logger.info("Failed to parse chapters using v2 template",jaxbException);
			}

			// replaceTitlesWithNumbers is used only for V1 documents.
			return new ChaptersDocumentV1Impl(byteBuffer, replaceTitlesWithNumbers);

			
		} catch (SAXException e) {
			throw new ChaptersDocumentParseException("General exception parsing chapters document",e);
		} catch (ParserConfigurationException e) {
			throw new RuntimeException("Caught ParserConfigurationException while parsing chapters document",e);
		}    	
    }
    
    /**
     * Reads the stream to its end into memory but leaves it open; the File overloads close it
     * through try-with-resources.
     */
    private static ChaptersDocument createFromChaptersXML(InputStream is, boolean replaceTitlesWithNumbers) 
    	throws IOException, ChaptersDocumentException{
    	
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int nRead = 0;
			byte[] byteBuffer = new byte[8192];
			while ((nRead = is.read(byteBuffer)) > 0) {
				baos.write(byteBuffer, 0, nRead);
			}
			
			byteBuffer = baos.toByteArray();

			
			
			// try the v2 template first, fall back to v1
			try {
				// The whole document is held in byteBuffer because it is read up to three times:
				// JAXB unmarshalling, V2 schema validation and, on fallback, V1 parsing.
				Chapters chaptersV2 = JaxbMarshallingUtility.unmarshall(Chapters.class, new ByteArrayInputStream(byteBuffer));
				if ( chaptersV2 != null ) {
					SchemaValidationHelper.validateWithXsdSchema(new ByteArrayInputStream(byteBuffer), BaseChaptersDocument.CHAPTERS_V2_XSD_SCHEMA_LOC);
					return new ChaptersDocumentV2Impl(chaptersV2);
				}
			} catch (Exception jaxbException) {
				logger.info("Failed to parse chapters using v2 template",jaxbException);
			}

			// replaceTitlesWithNumbers reaches only the V1 path; a document accepted as V2 keeps
			// its titles.
			return new ChaptersDocumentV1Impl(byteBuffer, replaceTitlesWithNumbers);

			
		} catch (SAXException e) {
			throw new ChaptersDocumentParseException("General exception parsing chapters document",e);
		} catch (ParserConfigurationException e) {
			throw new RuntimeException("Caught ParserConfigurationException while parsing chapters document",e);
		}
    	
    }
    
    

	@Override
	public void writeToText3gFile( File file, 
				BigInteger totalDuration) 
			throws IOException, InvalidMediaException, ParserConfigurationException, TransformerException {
		
		OutputStream fos = new FileOutputStream(file);
		try {
			OutputStreamWriter writer = new OutputStreamWriter(fos, Charsets.UTF_8);
			
			XMLUtil.serializeNode(toText3gTrackDocument(totalDuration),0,writer);
			// Closing the writer flushes the buffered UTF-8 characters before the finally block
			// closes the underlying stream.
			writer.close();
		} finally {
			// Runs even if serialization fails, so the file handle is always released.
			fos.close();
		}
	}

	
	@Override
	public String toText3gString(BigInteger totalDuration) throws InvalidMediaException, ParserConfigurationException, IOException, TransformerException { 
		
		return XMLUtil.nodeToString(toText3gTrackDocument(totalDuration),0);
	}
	
	/**
	 * This method renders timed meta-data structure using Tx3g format to XML document.
	 * 
	 * Each chapter is translated to sample node as required by Tx3G timed meta-data structure.
	 * 
	 * Uses default locale metadata (eng). 
	 */
	@Override
	public Document toText3gTrackDocument(BigInteger totalDuration) throws InvalidMediaException, ParserConfigurationException {
		return toText3gTrackDocument(totalDuration, BaseChaptersDocument.DEFAULT_LOCALE_CODE);
		
	}
	
	/**
	 * This method renders timed meta-data structure using Tx3g format to XML document.
	 * 
	 * Each chapter is translated to sample node as required by Tx3G timed meta-data structure. 
	 */
	@Override
	public Document toText3gTrackDocument(BigInteger totalDuration, String localeCode) throws InvalidMediaException, ParserConfigurationException {

		DocumentBuilderFactory documentBuilderFactory = XMLUtil.getDocumentBuilderDisabledXXE();
		DocumentBuilder documentBuilder  = documentBuilderFactory.newDocumentBuilder();
		Document text3G = documentBuilder.newDocument();
		// Appended before the root element so the processing instruction precedes text3GTrack in
		// the output.
		ProcessingInstruction qtProcessingInstruction = text3G.createProcessingInstruction("quicktime", "type=\"application/x-quicktime-tx3g\"");
		text3G.appendChild(qtProcessingInstruction);
		
		Element root = text3G.createElement("text3GTrack");
		text3G.appendChild(root);		
		root.setAttribute("trackWidth", "0.0");
		root.setAttribute("trackHeight", "0.0");
		// A time scale of 1000 makes each sample duration, taken from Chapter.getDuration in ms,
		// count in milliseconds.
		root.setAttribute("timeScale", "1000");
		root.setAttribute("language", localeCode);

		// Every chapter must extend BaseChapter, otherwise the cast throws ClassCastException.
		for (Chapter chapter : this.toChapterList(totalDuration))
			root.appendChild(((BaseChapter)chapter).toSampleElement(text3G));

		return text3G;
	}
	
    public static String getGeneratedArtworkName(String theHour) {
    	// For example, "01" gives "GenerateChapter-01.jpg".
        return "GenerateChapter-"+theHour+".jpg";
    }

    /**
     * Returns the frame rate format string derived from the first time code 
     * of this ChaptersDocument instance, parsing it as a SMPTE time code if needed. 
     */
	public String getFrameRateFormatString() {
	
		SMPTETimeCode smptetc = null;
		TimeCode tc = this.getFirstTimeCode();
		
	
		// A non-SMPTE first time code is re-parsed from its user string as "qt_text". A null first
		// time code throws NullPointerException.
		if (tc instanceof SMPTETimeCode) {
			smptetc = (SMPTETimeCode)tc;
		} else 	smptetc = SMPTETimeCode.parseTimeCode(tc.toUserString(), "qt_text");
		 
		 return smptetc.getFrameRateFormatString();
	}

	
    public static void main(String args[]) {
    	try {
			ChaptersDocument chaptersDocument = createFromChaptersXML(new File(args[0]));
			// Writes next to the input as <input>.texml, using a total duration of 10625000 ms
			// (2:57:05). Errors are only printed.
			chaptersDocument.writeToText3gFile(new File(args[0]+".texml"),BigInteger.valueOf(10625000L));
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
