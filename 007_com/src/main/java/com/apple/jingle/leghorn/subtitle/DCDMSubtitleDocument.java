/*
 * Converts a DCDM subtitle reel into a subtitle-track XML file made of tx3g text samples with
 * millisecond durations. generateFromDCDMSubtitleXML unmarshals the input XML into a
 * SubtitleReelType and wraps it. outputAsQuicktime3gpp then creates a DOM with a subtitleTrack
 * root, lets recurse add samples for the reel's subtitles in document order, and serializes the
 * DOM as UTF-8. recurse calls buildSampleData for each sample and shares the DOM and root element
 * with it. A MediaTimeHolder carries the previous subtitle's out timecode so gaps are filled with
 * blank samples and overlaps are rejected.
 */
package com.apple.jingle.leghorn.subtitle;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.jaxb.subtitle.dcdm.FontType;
import com.apple.jingle.leghorn.jaxb.subtitle.dcdm.ObjectFactory;
import com.apple.jingle.leghorn.jaxb.subtitle.dcdm.RotateType;
import com.apple.jingle.leghorn.jaxb.subtitle.dcdm.RubyType;
import com.apple.jingle.leghorn.jaxb.subtitle.dcdm.SpaceType;
import com.apple.jingle.leghorn.jaxb.subtitle.dcdm.SubtitleReelType;
import com.apple.jingle.leghorn.jaxb.subtitle.dcdm.SubtitleType;
import com.apple.jingle.leghorn.jaxb.subtitle.dcdm.TextType;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.Rational;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.leghorn.timecode.TimeRange;
import com.apple.jingle.media.foundation.util.XMLUtil;
import com.google.common.base.Charsets;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBElement;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.commons.io.IOUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.ProcessingInstruction;

@Deprecated
public class DCDMSubtitleDocument implements SubtitleDocument {
	/**
	 * The unmarshalled reel; never null, since the only caller of the private constructor rejects
	 * a null reel.
	 */
	private SubtitleReelType subtitleReelDocument;
	
	private DCDMSubtitleDocument(SubtitleReelType subtitleReel) {
		this.subtitleReelDocument = subtitleReel;
	}
	
	@Override
	public MediaTime getFirstTimeCode() {
		throw new IllegalStateException("Unimplemented method");
	}

	@Override
	public long getFrameRate() {
		throw new IllegalStateException("Unimplemented method");
	}

	@Override
	public String getLanguage() {
		throw new IllegalStateException("Unimplemented method");
	}

	@Override
	public MediaTime getLastTimeCode() {
		throw new IllegalStateException("Unimplemented method");
	}

	@Override
	public long getNumberOfSamples() {
		throw new IllegalStateException("Unimplemented method");

	}

	/**
	 * Builds the whole DOM before opening the output file, so a SubtitleDocumentParseException
	 * from recurse leaves the file unwritten. Width and height are written with a ".0" suffix, for
	 * example 853 becomes "853.0", and the timeScale of 1000 matches the millisecond sample
	 * durations produced below.
	 */
	@Override
	public void outputAsQuicktime3gpp(File outputFile, int trackWidth, int trackHeight) throws IOException, SubtitleDocumentParseException, ParserConfigurationException {
		DocumentBuilderFactory documentBuilderFactory = XMLUtil.getDocumentBuilderDisabledXXE();
		DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();			
		Document subtitleDocument = documentBuilder.newDocument();
		// The processing instruction is appended before the root so it precedes the subtitleTrack
		// element in the serialized output.
		ProcessingInstruction qtProcessingInstruction = subtitleDocument.createProcessingInstruction("quicktime", "type=\"application/x-quicktime-sbtl\"");
        subtitleDocument.appendChild(qtProcessingInstruction);
		Element root = subtitleDocument.createElement("subtitleTrack");
		subtitleDocument.appendChild(root);
		root.setAttribute("trackWidth", trackWidth + ".0");
        root.setAttribute("trackHeight", trackHeight + ".0");
        root.setAttribute("layer", "0");
        // Language, layer and time scale are fixed values; nothing in the reel changes them.
        root.setAttribute("language", "eng");
        root.setAttribute("timeScale", "1000");
        String startTimeStr = subtitleReelDocument.getStartTime();
        
        // A reel without a start time is treated as starting at 01:00:00:00, so the first gap
        // sample is measured from there.
        if ( startTimeStr == null ) {
        	startTimeStr = "01:00:00:00";
        }
        
        // The reel must have a timecode rate, or longValue fails with NullPointerException.
        long timeCodeFrameRate = this.subtitleReelDocument.getTimeCodeRate().longValue();
        // The rate is taken as a whole number of frames per second with a 1/1 ratio, the same
        // SampleRate that recurse builds for every subtitle timecode.
        SMPTETimeCode startTime = SMPTETimeCode.parseTimeCode(startTimeStr, new SampleRate(timeCodeFrameRate, new Rational(1, 1)), SMPTETimeCode.getDefaultSMPTETimeCodeType());
        // The holder is seeded with the reel start time, so the first subtitle gets a blank sample
        // covering the gap between the start and its time in.
        this.recurse(root, this.subtitleReelDocument.getSubtitleList(), trackWidth, trackHeight, 1000, timeCodeFrameRate, new MediaTimeHolder(new SMPTETimeCode(startTime)));
		
		// Transformer and write failures are rethrown as unchecked RuntimeException, not as the
		// declared IOException.
		try {
			final OutputStreamWriter os = new OutputStreamWriter(new FileOutputStream(outputFile), Charsets.UTF_8);
			XMLUtil.serializeNode(subtitleDocument, 0, os);
			os.flush();os.close();
		} catch (final TransformerException e) {
			throw new RuntimeException(
					"Could not transform DOM to output stream for subtitling.",
					e);
		} catch (final IOException e1) {
			throw new RuntimeException("Could not write temporary subtiting XML file",e1);
		}
	}

	/**
	 * Emits samples in document order. Each subtitle gets an optional blank sample for the gap
	 * since the previous out time, then one text sample running from time in to time out. Font
	 * entries at this level are skipped. For example, at 24 fps a reel starting at 01:00:00:00
	 * with a subtitle from 01:00:01:00 to 01:00:03:12 gives a 1000 ms blank sample and a 2500 ms
	 * text sample, and the holder then holds 01:00:03:12.
	 */
	private void recurse(Element rootElement, SubtitleReelType.SubtitleList documentObjects, int trackWidth, int trackHeight, long timeScale, long timeCodeFrameRate, MediaTimeHolder latestTimeCodeHolder) throws SubtitleDocumentParseException {
		// A reel with no subtitle list yields a track with no samples.
		if ( documentObjects == null ) {
			return;
		}
		
		final Document doc = rootElement.getOwnerDocument();
		final SampleRate frameRate = new SampleRate(timeCodeFrameRate, new Rational(1, 1));

      	for(final Object documentObject : documentObjects.getSubtitleOrFont()) {
       		if ( documentObject instanceof SubtitleType ) {
				final SubtitleType sub = (SubtitleType)documentObject;

				// Both timecodes are parsed at the reel's timecode rate.
				final SMPTETimeCode sampleTimeIn = SMPTETimeCode.parseTimeCode(sub.getTimeIn(), frameRate, SMPTETimeCode.getDefaultSMPTETimeCodeType());
				final SMPTETimeCode sampleTimeOut = SMPTETimeCode.parseTimeCode(sub.getTimeOut(), frameRate, SMPTETimeCode.getDefaultSMPTETimeCodeType());
				
				// The caller seeds the holder with the start time, so this branch runs for every
				// subtitle, including the first.
				if ( latestTimeCodeHolder.latestTimeCode != null ){
					//empty sample that clears the display during the gap before this subtitle
					final MediaTime blankDuration = new TimeRange(latestTimeCodeHolder.latestTimeCode.getMediaTime(), sampleTimeIn.getMediaTime()).duration();
					final long blankTicks = blankDuration.getTotalMilliseconds();

					// A negative gap means this subtitle starts before the previous one ended; an
					// overlap aborts the whole conversion.
					if ( blankTicks < 0 ){
						throw new SubtitleDocumentParseException(
								"DCDM timecode " + sampleTimeIn + " occurs earlier than previous sampleCount ended, at timecode "
										+ latestTimeCodeHolder.latestTimeCode);
					}

					// Back-to-back subtitles, where time in equals the previous time out, get no
					// blank sample.
					if ( blankTicks != 0 ){
						final Element sampleDataElement = this.buildSampleData(rootElement, trackWidth, trackHeight, doc, blankTicks);
						final Element textElement = doc.createElement("text");
						sampleDataElement.appendChild(textElement);
						textElement.setAttribute("styleID", "1");
						textElement.setTextContent("");
					}
				}
				// Recorded before the text duration is checked; an invalid duration throws anyway,
				// so the stored value is not used afterwards.
				latestTimeCodeHolder.latestTimeCode = sampleTimeOut;
				
				final long textTime = new TimeRange(sampleTimeIn.getMediaTime(), sampleTimeOut.getMediaTime()).duration().getTotalMilliseconds();

				if ( textTime < 0 ){
					throw new SubtitleDocumentParseException(
							"DCDM sampleCount has out timecode " + sampleTimeOut + " that begins before in timecode " + sampleTimeIn);
				}

				// A zero-length subtitle is rejected rather than producing a sample with duration
				// 0.
				if ( textTime == 0 ){
					throw new SubtitleDocumentParseException("DCDM sampleCount has out timecode " + sampleTimeOut + " equal to in timecode " + sampleTimeIn);
				}

				final Element sampleDataElement = this.buildSampleData(rootElement, trackWidth, trackHeight, doc, textTime);

				// Only text children are kept; image and font children of a subtitle add nothing
				// to the sample.
				final List<TextType> textArray = sub.getTextOrImageOrFont().stream()
						.filter(s -> s instanceof TextType)
						.map(s -> (TextType) s)
						.collect(Collectors.toList());
				  
				// Each text child becomes its own text element with style 1 and a trailing
				// newline, all inside the same sampleData; a subtitle with no text children still
				// gets an empty timed sample.
				for(final TextType text : textArray){
					final Element textElement = doc.createElement("text");
					sampleDataElement.appendChild(textElement);
					textElement.setAttribute("styleID", "1");
					final StringBuffer sb = new StringBuffer();
					this.cheapReadableString(sb, text);
					textElement.setTextContent(sb.toString() + "\n");
				}
			}
		}
	}

	/**
	 * Creates one sample element with the given duration in milliseconds and a full tx3g
	 * description: centred at the bottom, transparent background, one Serif font and one shared
	 * style, both with id 1. Text elements reference that style through styleID 1. Returns the
	 * empty sampleData element for the caller to fill; the description is repeated for every
	 * sample.
	 */
	private Element buildSampleData(Element rootElement, int trackWidth, int trackHeight, final Document doc, long duration) {
		final Element sampleElement = doc.createElement("sample");
		rootElement.appendChild(sampleElement);
		sampleElement.setAttribute("duration", duration + "");
		sampleElement.setAttribute("keyframe", "true");

		final Element descriptionElement = doc.createElement("description");
		sampleElement.appendChild(descriptionElement);
		descriptionElement.setAttribute("format", "tx3g");
		descriptionElement.setAttribute("horizontalJustification", "Center");
		descriptionElement.setAttribute("verticalJustification", "Bottom");
		descriptionElement.setAttribute("backgroundColor", "0%, 0%, 0%, 0%");
		
		final Element defaultTextBoxElement = doc.createElement("defaultTextBox");
		descriptionElement.appendChild(defaultTextBoxElement);
		
		final Element fontTableElement = doc.createElement("fontTable");
		descriptionElement.appendChild(fontTableElement);
		final Element fontElement = doc.createElement("font");
		fontTableElement.appendChild(fontElement);
		fontElement.setAttribute("id", "1");
		fontElement.setAttribute("name", "Serif");
		
		final Element sharedStylesElement = doc.createElement("sharedStyles");
		descriptionElement.appendChild(sharedStylesElement);
		final Element styleElement = doc.createElement("style");
		sharedStylesElement.appendChild(styleElement);
		styleElement.setAttribute("id", "1");
		styleElement.setTextContent(
				"{font-table: 1} {font-size:  24} {font-style:normal} {font-weight: normal} {color: 100%, 100%, 0%, 80%}");
		
		final Element sampleDataElement = doc.createElement("sampleData");
		sampleElement.appendChild(sampleDataElement);
		sampleDataElement.setAttribute("targetEncoding", "utf8");
		return sampleDataElement;
	}

	/**
	 * Concatenates the readable text of each content item into sb, in order.
	 */
	private void cheapReadableString(StringBuffer sb, TextType node) {
		for(final Serializable s : node.getContent()) {
			this.cheapReadableStringFromObject(sb, s);
		}
	}

	/**
	 * Appends the text of one mixed-content item: font content, the Rt value of a ruby, and the
	 * values of space, rotate and plain strings. Items of any other type are skipped silently.
	 */
	private void cheapReadableStringFromObject(StringBuffer sb, Object node) {
		// Inline elements of mixed text content come wrapped in JAXBElement.
		if ( node instanceof JAXBElement ) {
			node = ((JAXBElement<?>)node).getValue();
		}
		if ( node instanceof FontType ) {
			final FontType fontNode = (FontType)node;
			sb.append(fontNode.getContent());
		} else if ( node instanceof RubyType ) {
			final RubyType rubyNode = (RubyType)node;
			sb.append(rubyNode.getRt().getValue());
		} else if ( node instanceof SpaceType ) {
			final SpaceType spaceNode = (SpaceType)node;
			sb.append(spaceNode.getValue());
		} else if ( node instanceof String ) {
			sb.append(node.toString());
		} else if ( node instanceof RotateType ) {
			final RotateType rotateNode = (RotateType)node;
			sb.append(rotateNode.getValue());
		}
	}

	/**
	 * Reads the whole stream as a UTF-8 string before unmarshalling; a read failure and a null
	 * result both become SubtitleDocumentParseException.
	 */
	public static SubtitleDocument generateFromDCDMSubtitleXML( InputStream is ) throws SubtitleDocumentParseException {
		// SubtitleReel is declared in the ObjectFactory, so the root comes back as a JAXBElement.
		final SubtitleReelType reel;
		try {
			reel = JaxbMarshallingUtility.unmarshall(ObjectFactory.class, SubtitleReelType.class, IOUtils.toString(is, Charsets.UTF_8));
		} catch (IOException e) {
			throw new SubtitleDocumentParseException("Error reading SubtitleReelType from InputStream", e);
		}

		if ( reel != null ) {
			return new DCDMSubtitleDocument(reel);
		}
		
		throw new SubtitleDocumentParseException("Error parsing SubtitleReelType from InputStream");
	}
	
	/**
	 * Command-line entry where args[0] is the DCDM XML input and args[1] the output file, written
	 * at 853 by 100. Checked exceptions are only printed. Missing arguments throw
	 * ArrayIndexOutOfBoundsException, which is not caught.
	 */
	public static void main(String[] args) {
		try {
			SubtitleDocument sd = generateFromDCDMSubtitleXML(new FileInputStream(args[0]));

			sd.outputAsQuicktime3gpp(new File(args[1]), 853, 100);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (SubtitleDocumentParseException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Mutable box passed into recurse so the previous subtitle's out timecode carries from one
	 * subtitle to the next; recurse reads and overwrites latestTimeCode.
	 */
	public static class MediaTimeHolder {
		SMPTETimeCode latestTimeCode;

		public MediaTimeHolder(SMPTETimeCode newTimeCode ){
			this.latestTimeCode = newTimeCode;
		}
	}

}
