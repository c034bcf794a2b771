/*
 * Builds an XML DOM summary of a WebVTT subtitle stream for the container description framework.
 * describe parses the input into a VTTDocument and creates a root vtt_description element carrying
 * the input length. It then attaches header, timing and sample counts, and the nested groups from
 * the static add* helpers, each of which takes and returns the Document. verifyContainerType
 * reuses describe and turns a DescriptionException into a ValidationError for the listener.
 * fromDocument builds a shorter summary from an already parsed VTTDocument, and main runs the
 * describer from the command line.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.fileformat.impl.DescriptionDocumentUtilities;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SingleStreamContainerDescription;
import com.apple.jingle.leghorn.subtitle.VTTDocument;
import com.apple.jingle.leghorn.subtitle.VTTDocumentParseException;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTParserException;
import com.apple.jingle.locale.BCP47TagMediator;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class VTTDocumentDescriber extends SeekableDataInputContainerDescriberVerifier {

	@Override
	public String getToolName() {
		return "FoghornLeghorn VTT Parser";
	}

	/**
	 * Verification is a full describe run whose result is thrown away, so success means parsing
	 * and every check in describe passed. An IOException from reading the input is not caught here
	 * and reaches the caller.
	 */
	@Override
	protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type, ValidationListener listener) throws IOException
	{
		try {
			describe(sdi,type);
			return true;
		} catch (DescriptionException e) {
			// The exception's own error is used when it carries one. Otherwise a ValidationError
			// is built from its message.
			ValidationError error = e.getError();
			if ( error == null ) {
				error = new ValidationError(e.getMessage());
			}
			// A null listener is allowed; the failure is then reported only through the false
			// return, which is what main relies on.
			if ( listener != null ) { listener.error(error); }
			return false;
		}
	}

	/**
	 * This is the same version string that describe writes into the basic description.
	 */
	@Override
	public String getToolVersion() {
		return Configuration.getVersion();
	}

	@Override
	public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type)
		throws IOException, DescriptionException
	{
		try {
			VTTDocument vttDocument;
			// Parsing reads from sdi. A VTTDocumentParseException raised here is wrapped as a
			// DescriptionException below, so verifyContainerType reports it as a validation error
			// rather than letting it escape.
			vttDocument = (new VTTDocument()).createVTTDocument(sdi);
			String rootNodeName = "vtt_description";
			// The root element records the input's total length, taken from sdi.length(), and the
			// configured tool version.
			Document document = DescriptionDocumentUtilities.constructBasicDescription(rootNodeName, sdi.length(), Configuration.getVersion());
			DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "headerMessage", vttDocument.headerMessage());
			document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "firstSampleTime", vttDocument.firstSampleTime());
			document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "lastSampleTime", vttDocument.lastSampleTime());
			document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "numberOfSamples", vttDocument.numberOfSamples());
			document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "numberOfEmptySamples", vttDocument.numberOfEmptySamples());
			document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "containsRuby", vttDocument.hasRuby());
			document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "containsVerticals", vttDocument.hasVerticals());
			// The helpers append in call order, so sampleDataTextStats, samplePositionCount,
			// styles and features appear in this sequence under the root. Styles and features are
			// left out entirely when they are empty.
			document = addSampleDataTextStats(vttDocument.getSampleTextLineCount(), rootNodeName, document);
			document = addSamplePositionCount(vttDocument, rootNodeName, document);
			document = addStylesInformation(vttDocument, rootNodeName, document);
			document = addFeaturesInformation(vttDocument, rootNodeName, document);
			document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "numberOfRubyTags", vttDocument.numRuby());
			document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "numberOfVerticalSamples", vttDocument.numVerticals());
			document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "numberOfWordByWordSamples", vttDocument.numWordByWord());

			// reject documents containing samples with a nonpositive duration
			if (vttDocument.numNonpositiveDuration() > 0) {
				throw new VTTParserException("Nonpositive Duration(s) detected: count=" + vttDocument.numNonpositiveDuration() + ", samples=" + vttDocument.getNonpositiveDurationSamples());
			}

			// The language tag is always "en", whatever the file contains. A
			// BCP47TagParseException is rethrown unchecked rather than as a DescriptionException,
			// so verifyContainerType does not catch it.
			return new SingleStreamContainerDescription(document, "WebVTT Subtitles", BCP47TagMediator.createBCP47Tag("en"),type);
		} catch (VTTDocumentParseException ex) {
				throw new DescriptionException(ex);
		} catch (  BCP47TagParseException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Builds the description from a VTTDocument parsed elsewhere, with the length passed in
	 * instead of read from a stream. It adds only the header, timing, sample counts, line-count
	 * stats and position counts. It adds no styles, features, or ruby, vertical and word-by-word
	 * counts, and it does not reject nonpositive durations.
	 */
	public static ContainerDescription<Node> fromDocument(VTTDocument vttDocument, long length, ContainerType type)
			throws IOException, DescriptionException {
		try {
			String rootNodeName = "vtt_description";
			Document document = DescriptionDocumentUtilities.constructBasicDescription(rootNodeName, length, Configuration.getVersion());
			DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "headerMessage", vttDocument.headerMessage());
			document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "firstSampleTime", vttDocument.firstSampleTime());
			document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "lastSampleTime", vttDocument.lastSampleTime());
			document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "numberOfSamples", vttDocument.numberOfSamples());
			document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "numberOfEmptySamples", vttDocument.numberOfEmptySamples());
			document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "containsRuby", vttDocument.hasRuby());
			document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "containsVerticals", vttDocument.hasVerticals());
			document = addSampleDataTextStats(vttDocument.getSampleTextLineCount(), rootNodeName, document);
			document = addSamplePositionCount(vttDocument, rootNodeName, document);
			return new SingleStreamContainerDescription(document, "WebVTT Subtitles", BCP47TagMediator.createBCP47Tag("en"),type);
		} catch (BCP47TagParseException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Add number of samples positioned top/bottom/left/right
	 *
	 */
	private static Document addSamplePositionCount( @Nonnull VTTDocument vttDocument,
													@Nonnull String rootNodeName,
													@Nonnull Document document )
	{
		// The samplePositionCount element is added first with an empty value, and the four counts
		// are then added beneath it by that element name, so this order must be kept.
		String samplePositionCount = "samplePositionCount";
		document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, samplePositionCount, "");
		document = DescriptionDocumentUtilities.addDescriptionAttribute(document, samplePositionCount, "topSamplesCount", vttDocument.getTopSamplesCount());
		document = DescriptionDocumentUtilities.addDescriptionAttribute(document, samplePositionCount, "bottomSamplesCount", vttDocument.getBottomSamplesCount());
		document = DescriptionDocumentUtilities.addDescriptionAttribute(document, samplePositionCount, "leftSamplesCount", vttDocument.getLeftSamplesCount());
		document = DescriptionDocumentUtilities.addDescriptionAttribute(document, samplePositionCount, "rightSamplesCount", vttDocument.getRightSamplesCount());
		return document;
	}

	/**
	 * Add styles information
	 *
	 */
	private  static Document addStylesInformation(  @Nonnull VTTDocument vttDocument,
													@Nonnull String rootNodeName,
													@Nonnull Document document )
	{
		Map<String, String> styles = vttDocument.getStyles();
		// An empty map returns the document unchanged, so no empty styles element is written.
		if (styles.size() == 0 ) {
			return document;
		}
		String stylesElementName = "styles";
		document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, stylesElementName, "");
		// Each entry becomes a style element whose text is the trimmed value and whose id
		// attribute is the key. For example, key ".title" with value " color: red; " gives
		// id=".title" and the text "color: red;".
		for ( Map.Entry<String,String> e : styles.entrySet() ) {
			if (e.getKey().equals("allCuesSelectorITunesStore201687387357")) {
				//map back the dummy selector value "allCuesSelectorITunesStore201687387357" -> "::cue"
				document = DescriptionDocumentUtilities.addDescriptionWithAttribute(document, stylesElementName, "style", e.getValue().trim(), Collections.singletonMap("id", "::cue"));
			} else {
				document = DescriptionDocumentUtilities.addDescriptionWithAttribute(document, stylesElementName, "style", e.getValue().trim(), Collections.singletonMap("id", e.getKey()));
			}
		}

		return document;
	}

	/**
	 * Add features information
	 *
	 */
	private static Document addFeaturesInformation( @Nonnull VTTDocument vttDocument,
													@Nonnull String rootNodeName,
													@Nonnull Document document )
	{

		Set<String> features = vttDocument.computeFeatureTags();
		// With no feature tags the document is returned untouched. Otherwise the feature elements
		// follow the iteration order of the returned set.
		if (features.size() == 0) {
			return document;
		}
		String featuresElementName = "features";
		document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, featuresElementName, "");
		for ( String feat : features ) {
			document = DescriptionDocumentUtilities.addDescriptionAttribute(document, featuresElementName, "feature", feat);
		}
		return document;
	}

	/**
	 * Add sample data stats
	 *
	 */
	@Nonnull
	private static Document addSampleDataTextStats( @Nonnull long[] sampleTextLineCount,
													@Nonnull String rootNodeName,
													@Nonnull Document document )
	{
		String sampleDataTextStatsNodeName = "sampleDataTextStats";
		document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, sampleDataTextStatsNodeName, "");
		// The loop reads indexes 0 to 3, so sampleTextLineCount must hold at least four entries or
		// an ArrayIndexOutOfBoundsException escapes. Entry i becomes a lineCount element with
		// attribute lines=i+1. For example, {7, 3, 0, 1} yields lines="1" with text 7, lines="2"
		// with 3, lines="3" with 0 and lines="4" with 1.
		for (int i=0; i<4; ++i) {
			Map<String,String> attributes = Maps.newHashMap();
			attributes.put("lines", Integer.toString(i+1));
			document = DescriptionDocumentUtilities.addDescriptionWithAttribute(	document, sampleDataTextStatsNodeName,	"lineCount", Long.toString(sampleTextLineCount[i]), attributes);
		}
		return document;
	}


	private String schemaName;

	/**
	 * The schema name is only stored and returned here; neither describe nor verification consults
	 * it.
	 */
	public String getSchemaName() {	return schemaName; }
	public void setSchemaName(String schemaName) { this.schemaName = schemaName;}

	/**
	 * args[0] is the input location. Because verification runs with a null listener, a failure
	 * only prints a message. On success the run is handed to ContainerContainerDescriberRunner
	 * with this describer.
	 */
	public static void main(String[] args) throws Exception {
		// The container type is fixed to the WebVTT type identifier; the input is not inspected to
		// choose it.
		UniformTypeIdentifier uti = UniformTypeIdentifier.COM_APPLE_QUICKTIME_WVTT;
		ContainerType containerType = new UniformTypeIdentiferContainerTypeAdaptor(uti);
		URI uri = ContainerContainerDescriberRunner.uriForString(args[0], true);
		VTTDocumentDescriber describer = new VTTDocumentDescriber();

		// The stream opened here is used only for the verification pass; the runner is handed
		// args, not this stream.
		SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(uri);
		if ( ! describer.verifyContainerType(sdi, containerType, null) ) {
			System.out.println("verifyContainerType failed");
		} else {
			ContainerContainerDescriberRunner.main(describer, uti, args);
		}
	}


}
