/*
 * Builds a subtitle description from a parsed timed-text document and checks whether a document
 * verifies. Each entry point that takes a SeekableDataInput parses it through TTMLDocumentFactory
 * and hands the parsed document to the overload that takes one, so describe and getDescription
 * share a single copying step. describe marshals the resulting SubtitleDescription to a DOM node
 * and wraps it as a single-stream container description. verifyContainerType does not look at that
 * description for its result; it decides from the parsed document's validation context.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.its.jingle.leghorn.jaxb.subtitles.SubtitlesNamespacePrefixMapper;
import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SingleStreamContainerDescription;
import com.apple.jingle.leghorn.jaxb.subtitle.description.DescriberInformation;
import com.apple.jingle.leghorn.jaxb.subtitle.description.DisplayLocation;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SubtitleDescription;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.subtitle.TTMLDocumentFactory;
import com.apple.jingle.leghorn.subtitle.TTMLSubtitleDocument;
import com.apple.jingle.locale.BCP47TagMediator;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.IOException;
import java.math.BigInteger;

import org.w3c.dom.Node;

public class SubtitleDocumentDescriberVerifier extends SeekableDataInputContainerDescriberVerifier {
	
	/**
	 * Parses the input into a document and delegates to the overload below, which does all the
	 * field copying.
	 */
	public SubtitleDescription getDescription(final SeekableDataInput sdi, final ContainerType type)
			throws IOException, DescriptionException {
		final TTMLSubtitleDocument summary = TTMLDocumentFactory.parseSdi(sdi);
		return getDescription(summary, type);
	}

	public SubtitleDescription getDescription(final TTMLSubtitleDocument summary, final ContainerType type)
			throws IOException, DescriptionException {
		// Starts from the description the document supplies, then adds size and describer, and for
		// valid documents the header and statistics fields.
		final SubtitleDescription jaxbDesc = summary.getDescription();
		// The long length passes through its decimal string to become a BigInteger, e.g. 20480
		// becomes "20480" and then BigInteger 20480.
		jaxbDesc.setFileSize(new BigInteger(Long.toString(summary.getFileLength())));
		
		final DescriberInformation describerInformation = new DescriberInformation();
		describerInformation.setVersion(getToolVersion());
		describerInformation.setName(getToolName());
		jaxbDesc.setDescriber(describerInformation);
		
		// For a document that is not valid TTML, only file size and describer are added; every
		// field below stays as the document set it.
		if (summary.isValidTTML()) {
			jaxbDesc.setLanguage(summary.getLanguage());
			// Each optional field is copied only when non-null, so a missing value never replaces
			// what the description already holds with null.
			if (summary.getProfile() != null) {
				jaxbDesc.setProfile(summary.getProfile());
			}
			if (summary.getTimeBase() != null) {
				jaxbDesc.setTimeBase(summary.getTimeBase());
			}
			if (summary.getFrameRate() != null) {
				jaxbDesc.setFrameRate(summary.getFrameRate());
			}
			if (summary.getFrameRateMultiplier() != null) {
				jaxbDesc.setFrameRateMultiplier(summary.getFrameRateMultiplier());
			}
			if (summary.getDropMode() != null) {
				jaxbDesc.setDropMode(summary.getDropMode());
			}
			if (summary.getMarkerMode() != null) {
				jaxbDesc.setMarkerMode(summary.getMarkerMode());
			}
			
			if (summary.getLongestLineLength() != null) {
				jaxbDesc.setLongestLineLength(summary.getLongestLineLength());
			}
			if (summary.getLongestCueBrCount() != null) {
				jaxbDesc.setLongestCueBrCount(summary.getLongestCueBrCount());
			}
			if (summary.getNumberOfSamples() != null) {
				jaxbDesc.setNumberOfSamples(summary.getNumberOfSamples());
			}
			if (summary.getNumberOfRubyTags() != null) {
				jaxbDesc.setNumberOfRubyTags(summary.getNumberOfRubyTags());
			}
			if (summary.getNumberOfVerticalSamples() != null) {
				jaxbDesc.setNumberOfVerticalSamples(summary.getNumberOfVerticalSamples());
			}
			if (summary.getOffsetTimeCode() != null) {
				jaxbDesc.setOffsetTimeCode(summary.getOffsetTimeCode());
			}
			if (summary.getFirstTimeCode() != null) {
				jaxbDesc.setFirstTimeCode(summary.getFirstTimeCode());
			}
			if (summary.getLastTimeCode() != null) {
				jaxbDesc.setLastTimeCode(summary.getLastTimeCode());
			}
			// These three, like the language above, are set without a null check.
			jaxbDesc.setUnicodeStatistics(summary.getUnicodeStatistics());
			jaxbDesc.setHasRubyExtension(summary.isRubyAllowed());
			jaxbDesc.setHasVerticalExtension(summary.isVerticalAllowed());
	
			// Version 2 is recorded only when a TTML2 presentation profile is present; every other
			// valid document is marked as version 1.
			jaxbDesc.setTtmlVersion(summary.hasTtml2PresentationProfile() ? BigInteger.valueOf(2) : BigInteger.valueOf(1));
			// The display location is attached first and filled after; its four edges come
			// straight from the document's integer values.
			DisplayLocation displayLocation = new DisplayLocation();
			jaxbDesc.setDisplayLocation(displayLocation);
			displayLocation.setTop(BigInteger.valueOf(summary.displayLocationTop()));
			displayLocation.setBottom(BigInteger.valueOf(summary.displayLocationBottom()));
			displayLocation.setLeft(BigInteger.valueOf(summary.displayLocationLeft()));
			displayLocation.setRight(BigInteger.valueOf(summary.displayLocationRight()));
		}

		return jaxbDesc;
	}

	@Override
	public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type)
			throws IOException, DescriptionException {
		TTMLSubtitleDocument summary = TTMLDocumentFactory.parseSdi(sdi);
		return describe(summary, type);
	}
	
	public ContainerDescription<Node> describe(TTMLSubtitleDocument summary, ContainerType type)
			throws IOException, DescriptionException {

		// Describing reuses getDescription, so a document yields the same fields whether it is
		// described or only summarised.
		final SubtitleDescription jaxbDesc = getDescription(summary, type);
		
		try {
			// The container's language tag is always built from "und", whatever language
			// getDescription put into the description node.
			String language = "und";
			Node jaxbDescNode = JaxbMarshallingUtility.toNode(jaxbDesc, new SubtitlesNamespacePrefixMapper());
			return new SingleStreamContainerDescription(jaxbDescNode, 
					"Subtitle", BCP47TagMediator.createBCP47Tag(language), type);
		} catch (BCP47TagParseException re) {
			// A tag that fails to parse is reported as a DescriptionException, the only checked
			// failure this method adds.
			throw new DescriptionException(re);
		}
	}
	
	@Override
	protected boolean verifyContainerType(final SeekableDataInput sdi,
			final ContainerType type, final ValidationListener listener) throws IOException {
		try {
			final TTMLSubtitleDocument summary = TTMLDocumentFactory.parseSdi(sdi);
			// The description is built only for its effect and the return value is dropped; it
			// runs before the validation context is read.
			summary.getDescription();
			if (null != listener) {
				summary.getValidationContext().notifyListener(listener);
			}
			// The document verifies when its validation context holds no ERROR-level entry;
			// entries below that level do not change the result.
			return !summary.getValidationContext().hasValidations(ValidationLevel.ERROR);
		} catch (final RuntimeException e) {
			// Any runtime failure while parsing or describing becomes one validation error
			// carrying the exception message, plus a false result; an IOException is not caught
			// here and reaches the caller.
			final ValidationError error = new ValidationError(e.getMessage());
			if (listener != null) {
				listener.error(error);
			}
			return false;
		}
	}
	
	@Override
	public String getToolName() {
		return "FoghornLeghorn Subtitle Parser";
	}

	@Override
	public String getToolVersion() {
		return Configuration.getVersion();
	}

	/**
	 * Runs the shared command-line runner with a new instance of this class, fixed to the
	 * timed-text type identifier, passing the arguments through.
	 */
	public static void main(String[] args) throws Exception {
		ContainerContainerDescriberRunner.main(new SubtitleDocumentDescriberVerifier(),
				UniformTypeIdentifier.COM_APPLE_ITUNES_TIMED_TEXT, args);
	}

}
