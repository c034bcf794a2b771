/*
 * Reads an XML timed-text track, collects per-sample statistics into a TexmlDescription, and
 * verifies a file by describing it. getDescription parses the input with XXE disabled and reads
 * the track attributes. It then walks every sample once, keeping running counters for time,
 * vertical placement, colour and line counts, and writes them all into the description at the end.
 * The inner classes TimedTextBox, TimedTextSampleDescription and SampleTextLineCounter turn XML
 * nodes into those counts. Parse and number errors yield a bare fallback description, which
 * describe still marshals and which verifyContainerType treats as a failure because it has no time
 * scale.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.its.jingle.leghorn.jaxb.texml.TexmlNamespacePrefixMapper;
import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SingleStreamContainerDescription;
import com.apple.jingle.leghorn.jaxb.subtitle.description.ColorCountStatistic;
import com.apple.jingle.leghorn.jaxb.subtitle.description.ColorCountStatistics;
import com.apple.jingle.leghorn.jaxb.subtitle.description.DescriberInformation;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SampleBox;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SampleCountStatistics;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SampleTextBox;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SampleTime;
import com.apple.jingle.leghorn.jaxb.subtitle.description.TexmlDescription;
import com.apple.jingle.leghorn.jaxb.subtitle.description.TextLineStatistic;
import com.apple.jingle.leghorn.jaxb.subtitle.description.TextLineStatistics;
import com.apple.jingle.leghorn.util.XmlBeansHelper;
import com.apple.jingle.locale.BCP47TagMediator;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableInputStream;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Node;

public class TimedTextDocumentDescriberVerifier extends SeekableDataInputContainerDescriberVerifier {

	/**
	 * A sample counts as white when its shared style text contains this exact substring; any other
	 * style, including an empty one, counts as other.
	 */
	private static final String WHITE_COLOR_STYLE = "{color: 100%, 100%, 100%, 100%}";

	/**
	 * The sample description constructor assigns only TOP or BOTTOM.
	 */
	private enum VerticalJustification {
		TOP, BOTTOM, INVALID
	}

	/**
	 * Holds a text box's position and size as read from the integer attributes of one XML element.
	 */
	private class TimedTextBox {
		private final int x;
		private final int y;
		private final int width;
		private final int height;
		private final boolean isMainTextBox;

		protected TimedTextBox(@Nonnull final XmlObject xmlObject) {
			x = XmlBeansHelper.toXmlInteger(xmlObject, "@x");
			y = XmlBeansHelper.toXmlInteger(xmlObject, "@y");
			int width = XmlBeansHelper.toXmlInteger(xmlObject, "@width");
			int height = XmlBeansHelper.toXmlInteger(xmlObject, "@height");
			// A box without its own size is the track's main box; use the track dimensions
			if (width == 0 && height == 0) {
				isMainTextBox = true;
				width = XmlBeansHelper.toXmlInteger(xmlObject, "@trackWidth");
				height = XmlBeansHelper.toXmlInteger(xmlObject, "@trackHeight");
			} else {
				isMainTextBox = false;
			}
			this.width = width;
			this.height = height;
		}

		public int getY() {
			return y;
		}

		public int getHeight() {
			return height;
		}

		public boolean isMainTextBox() {
			return isMainTextBox;
		}

		public int getWidth() {
			return width;
		}

		public int getX() {
			return x;
		}
	}

	/**
	 * Per-sample settings read from a sample's description node: its display flags, whether obey
	 * is among them, its default text box, its shared style, and the vertical placement derived
	 * from these.
	 */
	private class TimedTextSampleDescription {
		private final List<String> displayFlags;
		private final boolean obey;
		private final TimedTextBox timedTextBox;
		private final String style;
		private final VerticalJustification verticalJustification;

		protected TimedTextSampleDescription(@Nonnull final XmlObject descriptionNode,
											 @Nonnull final TimedTextBox mainTextBox) throws DescriptionException {
			final String displayFlags = XmlBeansHelper.toXmlString(descriptionNode, "@displayFlags");
			if (!displayFlags.isEmpty()) {
				// Flags are comma separated with spaces allowed around the commas, e.g. " scroll ,
				// obey " trims and splits into scroll and obey, so obey is true.
				this.displayFlags = Arrays.asList(displayFlags.trim().split("\\s*,\\s*"));
				obey = this.displayFlags.contains("obey");
			} else {
				this.displayFlags = Lists.newArrayList();
				obey = false;
			}
			final XmlObject defaultTextBox = XmlBeansHelper.toXmlObject(descriptionNode, "defaultTextBox");
			if (defaultTextBox != null) {
				timedTextBox = new TimedTextBox(defaultTextBox);
				style = XmlBeansHelper.toXmlString(descriptionNode, "sharedStyles/style");
				// TOP only when obey is set and the box ends above half the main box height; e.g.
				// main height 400, box y 20 and height 60 give 200 > 80, so TOP, while y 150 gives
				// 200 > 210, false, so BOTTOM. Without obey every sample is BOTTOM.
				verticalJustification = obey && mainTextBox.height / 2 > timedTextBox.y + timedTextBox.height ?
						VerticalJustification.TOP : VerticalJustification.BOTTOM;
			} else {
				// A non-empty sample must carry a defaultTextBox; without one the whole
				// description stops.
				throw new DescriptionException("defaultTextBox tag missing in the TeXML file for one of the sample");
			}
		}

		public boolean isObey() {
			return obey;
		}

		public List<String> getDisplayFlags() {
			return displayFlags;
		}

		public String getStyle() {
			return style;
		}

		public TimedTextBox getTimedTextBox() {
			return timedTextBox;
		}

		public VerticalJustification getVerticalJustification() {
			return verticalJustification;
		}
	}

	/**
	 * Histogram of line counts per sample text in four buckets, where the last bucket also takes
	 * every text with four or more lines.
	 */
	private class SampleTextLineCounter {

		private static final int LINE_COUNT_LIMIT = 4;
		private final long[] sampleTextLineCount;

		public SampleTextLineCounter() {
			sampleTextLineCount = new long[LINE_COUNT_LIMIT];
		}

		public void count(@Nonnull final  String text) {
			final int lines = countLine(text);
			// E.g. six lines go to index 3, reported as 4 lines; two lines go to index 1.
			if (lines >= LINE_COUNT_LIMIT) {
				sampleTextLineCount[LINE_COUNT_LIMIT - 1]++;
			} else {
				// A text made only of separators splits into zero parts, and max keeps it in the
				// one-line bucket; an empty text already splits into one part.
				sampleTextLineCount[Math.max(lines, 1) - 1]++;
			}
		}

		@Nonnull
		private TextLineStatistics getTextLineStatistics() {
			// Only buckets with a non-zero count produce an entry, each labelled with one more
			// than its index.
			final TextLineStatistics textLineStatistics = new TextLineStatistics();
			for(int i = 0; i < LINE_COUNT_LIMIT; i++) {
				if (sampleTextLineCount[i] > 0) {
					final TextLineStatistic lineCount = new TextLineStatistic();
					textLineStatistics.getLineCount().add(lineCount);
					lineCount.setLines(BigInteger.valueOf(i+1));
					lineCount.setValue(BigInteger.valueOf(sampleTextLineCount[i]));
				}
			}
			return textLineStatistics;
		}

		private int countLine(final String text) {
			// Text is split on the JVM's line.separator property used as a regular expression;
			// String.split drops trailing empty parts, so "a\nb\n" counts as two lines where the
			// separator is a newline.
			return text.split(System.getProperty("line.separator")).length;
		}
	}

	/**
	 * A file verifies when describe succeeds and its description is not the fallback that
	 * getDescription gives for XML and number errors.
	 */
	@Override
	protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type, ValidationListener listener)
			throws IOException {
		try {
			// describe parses the input once, so the input is rewound before getDescription parses
			// it again; any DescriptionException from describe, such as a bad language tag, goes
			// to the listener.
			describe(sdi, type);
			// Only the fallback description has no time scale.
			sdi.seek(0);
			if (getDescription(sdi, type).getTimeScale() == null) {
				throw new DescriptionException("TeXML file did not parse as a timed text track");
			}
			return true;
		} catch (DescriptionException e) {
			// Prefers the error carried by the exception and otherwise builds one from its
			// message; an IOException is not caught and reaches the caller.
			ValidationError error = e.getError();
			if (error == null) {
				error = new ValidationError(e.getMessage());
			}
			if (listener != null) {
				listener.error(error);
			}
			return false;
		}
	}

	/**
	 * Returns the fallback description, not an exception, when the XML does not parse or the time
	 * scale text is not a number.
	 */
	public TexmlDescription getDescription(final SeekableDataInput sdi, final ContainerType type)
			throws IOException, DescriptionException {

		final TexmlDescription desc = new TexmlDescription();
		// Set before parsing, but the fallback path returns a different object, so the size
		// appears only on a full description.
		desc.setFileSize(new BigInteger(Long.toString(sdi.length())));
		
		final DescriberInformation describerInformation = new DescriberInformation();
		describerInformation.setVersion(getToolVersion());
		describerInformation.setName(getToolName());
		desc.setDescriber(describerInformation);

		try {
			final XmlObject xmlObject = XmlObject.Factory.parse(new SeekableInputStream(sdi),
					XmlBeansHelper.getXmlOptionsWithDisabledXXE());

			// An empty language attribute is stored as und.
			final String texmlLang = XmlBeansHelper.toXmlString(xmlObject, "//subtitleTrack/@language");
			final String language = texmlLang.isEmpty() ? "und" : texmlLang;
			desc.setLanguage(language);

			// Long.valueOf throws NumberFormatException on a non-numeric time scale, which sends
			// the call to the fallback below.
			final BigInteger timeScale = BigInteger.valueOf(Long.valueOf(XmlBeansHelper.toXmlString(xmlObject,
					"//subtitleTrack/@timeScale")));
			desc.setTimeScale(timeScale);

			// The track element itself is read as the main box, whose height later decides each
			// sample's vertical placement.
			final TimedTextBox mainTimedTextBox = new TimedTextBox(XmlBeansHelper.toXmlObject(xmlObject, "//subtitleTrack"));
			desc.setTrackTextBox(getSampleBox(mainTimedTextBox));
			
			long totalDuration = 0;
			long sampleCount = 0;
			long lastSampleTime = 0;
			long topSampleCount = 0;
			long bottomSampleCount = 0;
			long whiteColorStyleCount = 0;
			long otherColorStyleCount = 0;
			boolean firstSampleTimeFound = false;
			boolean obey = false;
			final SampleTextLineCounter lineCounter = new SampleTextLineCounter();

			// totalDuration holds the start time of the current sample, in time scale units,
			// because it advances only after the sample is handled; e.g. durations 100 (empty),
			// 200 and 300 give first sample time 100, last sample time 300 and duration 600.
			for(XmlObject sampleNode: XmlBeansHelper.toXmlObjects(xmlObject, "//subtitleTrack/sample")) {
				// Any single forced sample marks the whole track forced; nothing sets it back.
				if(XmlBeansHelper.toXmlBoolean(sampleNode,"@forced")) {
					desc.setForced(true);
				}

				final String sampleDataText = XmlBeansHelper.toXmlString(sampleNode,"sampleData/text");
				// Line counting covers every sample, empty ones included, so the histogram total
				// can exceed the sample count.
				lineCounter.count(sampleDataText);
				
				// Empty samples add only their duration and line count; they are left out of
				// placement, colour and sample counts and need no description node.
				if(! isEmptySample(sampleDataText)) {
					final XmlObject descriptionNode = XmlBeansHelper.toXmlObject(sampleNode, "description");
					final TimedTextSampleDescription timedTextSampleDescription = new TimedTextSampleDescription(descriptionNode,
							mainTimedTextBox);
					if (!obey && timedTextSampleDescription.isObey()) {
						obey = true;
					}
					if (timedTextSampleDescription.getVerticalJustification() == VerticalJustification.TOP) {
						topSampleCount++;
					} else if (timedTextSampleDescription.getVerticalJustification() == VerticalJustification.BOTTOM) {
						bottomSampleCount++;
					}
					if (timedTextSampleDescription.getStyle().contains(WHITE_COLOR_STYLE)) {
						whiteColorStyleCount++;
					} else {
						otherColorStyleCount++;
					}
					// The first non-empty sample fixes the first sample time and supplies, from
					// its defaultTextBox, the text box reported for the whole track.
					if(! firstSampleTimeFound) {
						desc.setFirstSampleTime(getSampleTime(timeScale, totalDuration));
						firstSampleTimeFound = true;
						TimedTextBox timedTextBox = new TimedTextBox(XmlBeansHelper.toXmlObject(descriptionNode,
								"defaultTextBox"));
						desc.setTextBox(getSampleTextBox(timedTextBox));
					}
					sampleCount++;
					// Records the start, not the end, of the latest non-empty sample.
					lastSampleTime = totalDuration;
				}
				totalDuration += XmlBeansHelper.toXmlInteger(sampleNode, "@duration");
			}

			desc.setSampleDataTextStats(lineCounter.getTextLineStatistics());
			desc.setColorCountStats(getColorCountStatistics(whiteColorStyleCount, otherColorStyleCount));
			desc.setSampleCountStats(getSampleCountStatistics(topSampleCount, bottomSampleCount, obey));
			desc.setNumberOfSamples(BigInteger.valueOf(sampleCount));
			desc.setLastSampleTime(getSampleTime(timeScale, lastSampleTime));
			desc.setDuration(getSampleTime(timeScale, totalDuration));

		} catch (NumberFormatException | XmlException e) {
			// The fallback carries only describer information, with no size, language or time
			// scale.
			return fallbackDescribe(sdi, type);
		} catch (Exception e) {
			// Any other failure, including a sample without defaultTextBox and an IOException from
			// reading, is wrapped as a DescriptionException.
			throw new DescriptionException(e);
		}
		return desc;
	}
	
	@Override
	public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type)
			throws IOException, DescriptionException {
		TexmlDescription texmlDescription = getDescription(sdi, type);

		try {
			Node jaxbDescNode = JaxbMarshallingUtility.toNode(texmlDescription, new TexmlNamespacePrefixMapper());
			// The language is checked again because a fallback description has none; und is used
			// in that case.
			String language = texmlDescription.getLanguage() != null && !texmlDescription.getLanguage().isEmpty()?
					texmlDescription.getLanguage() : "und";
			return new SingleStreamContainerDescription(jaxbDescNode,
					"Subtitle", BCP47TagMediator.createBCP47Tag(language), type);
		} catch (BCP47TagParseException re) {
			throw new DescriptionException(re);
		}
	}

	/**
	 * The parameters are not read; the result is always a describer-only description.
	 */
	private TexmlDescription fallbackDescribe(SeekableDataInput sdi, ContainerType type) throws IOException, DescriptionException {
		TexmlDescription desc = new TexmlDescription();
		DescriberInformation describerInformation = new DescriberInformation();
		describerInformation.setVersion(getToolVersion());
		describerInformation.setName(getToolName());
		desc.setDescriber(describerInformation);
		return desc;
	}

	@Nonnull
	private ColorCountStatistics getColorCountStatistics(final long whiteColorStyleCount, final long otherColorStyleCount) {
		final ColorCountStatistics colorCountStatistics = new ColorCountStatistics();
		final ColorCountStatistic whiteColorCount = new ColorCountStatistic();
		colorCountStatistics.getColorCount().add(whiteColorCount);
		whiteColorCount.setColor("white");
		whiteColorCount.setValue(BigInteger.valueOf(whiteColorStyleCount));
		final ColorCountStatistic otherColorCount = new ColorCountStatistic();
		colorCountStatistics.getColorCount().add(otherColorCount);
		otherColorCount.setColor("other");
		otherColorCount.setValue(BigInteger.valueOf(otherColorStyleCount));

		return colorCountStatistics;
	}

	private boolean isEmptySample(@Nonnull final String sampleDataText) {
		return sampleDataText.isEmpty();
	}

	@Nonnull
	private SampleCountStatistics getSampleCountStatistics(final long topSampleCount, final long bottomSampleCount,
														   final boolean obey) {
		final SampleCountStatistics sampleCountStatistics = new SampleCountStatistics();
		sampleCountStatistics.setObey(obey);
		sampleCountStatistics.setTopSamples(BigInteger.valueOf(topSampleCount));
		sampleCountStatistics.setBottomSamples(BigInteger.valueOf(bottomSampleCount));
		return sampleCountStatistics;
	}

	@Nonnull
	private SampleTime getSampleTime(final BigInteger timeScale, final long sampleTime) {
		final SampleTime samplesDuration = new SampleTime();
		samplesDuration.setTimeScale(timeScale);
		samplesDuration.setValue(BigInteger.valueOf(sampleTime));
		return samplesDuration;
	}
	
	@Nonnull
	private SampleBox getSampleBox(@Nonnull final TimedTextBox timedTextBox) {
		final SampleBox trackTextBox = new SampleBox();
		trackTextBox.setWidth(BigInteger.valueOf(timedTextBox.getWidth()));
		trackTextBox.setHeight(BigInteger.valueOf(timedTextBox.getHeight()));
		return trackTextBox;
	}
	
	@Nonnull
	private SampleTextBox getSampleTextBox(@Nonnull final TimedTextBox timedTextBox) {
		final SampleTextBox trackTextBox = new SampleTextBox();
		trackTextBox.setX(BigInteger.valueOf(timedTextBox.getX()));
		trackTextBox.setY(BigInteger.valueOf(timedTextBox.getY()));
		trackTextBox.setWidth(BigInteger.valueOf(timedTextBox.getWidth()));
		trackTextBox.setHeight(BigInteger.valueOf(timedTextBox.getHeight()));
		return trackTextBox;
	}

	/**
	 * The schema name is not kept: the getter returns null and the setter ignores its argument.
	 */
	public String getSchemaName() {
		return null;
	}

	public void setSchemaName(String name) {
	}

	@Override
	public String getToolName() {
		return "FoghornLeghorn 3GPP TeXML Timed Text Parser";
	}

	@Override
	public String getToolVersion() {
		return Configuration.getVersion();
	}
}
