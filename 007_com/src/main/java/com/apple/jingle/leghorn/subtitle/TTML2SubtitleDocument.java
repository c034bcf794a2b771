/*
 * Builds a summary of a TTML2 subtitle file read from a seekable input, doing all of its work in
 * the constructor. The steps run in order: the stream is checked against the TTML2 XSD, then
 * unmarshalled with JAXB into a TimedText tree, and a TTML2Parser is built over that tree only if
 * both steps succeed. Paragraph positions are then tallied, and the INFO-level validations from
 * the context are copied into the description's notification list. Failures are recorded as alerts
 * on the validation context rather than thrown, which leaves timedText or ttml2Parser null. The
 * accessors that read them check for null and return null, zero or false instead.
 */
package com.apple.jingle.leghorn.subtitle;

import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.jaxb.subtitle.description.Block;
import com.apple.jingle.leghorn.jaxb.subtitle.description.Control;
import com.apple.jingle.leghorn.jaxb.subtitle.description.Direction;
import com.apple.jingle.leghorn.jaxb.subtitle.description.NotificationList;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SubtitleDescription;
import com.apple.jingle.leghorn.jaxb.subtitle.description.UnicodeStatistics;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.TimedText;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.quicktime.ITTValidationContext;
import com.apple.jingle.leghorn.util.SchemaValidationHelper;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableInputStream;
import com.apple.jingle.media.foundation.util.CharacterStatistics;

import java.io.IOException;
import java.math.BigInteger;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.Iterator;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * Subtitle parser for TTML documents formatted in TTML2.
 */
public class TTML2SubtitleDocument implements TTMLSubtitleDocument {
	/**
	 * Schema validation reads this from offset 0 and unmarshalling reads it again, so each step
	 * seeks back to the start before reading.
	 */
	private SeekableDataInput               sdi;

	private TimedText                       timedText;
	/**
	 * Holds only the notification list set in the constructor; the statistics getters build fresh
	 * objects instead of filling this.
	 */
	private SubtitleDescription             jaxbDescription = new SubtitleDescription();
	private ITTValidationContext            ittValidationContext;
	/**
	 * Reported under the javaClass key of every alert this class raises.
	 */
	private String                          javaClassName = getClass().getName();
	/**
	 * Stays null unless both schema validation and unmarshalling succeed.
	 */
	private TTML2Parser                     ttml2Parser;
	/**
	 * Recorded at the start of schema validation, so it is set even when the schema check then
	 * fails.
	 */
	private long                            sdiLength;
	/**
	 * Paragraph tallies filled once by countDisplayLocations during construction; they stay zero
	 * when no parser was built.
	 */
	private long                            countTop    = 0;
	private long                            countBottom = 0;
	private long                            countLeft   = 0;
	private long                            countRight  = 0;


	private TTML2SubtitleDocument(SeekableDataInput sdi, ITTValidationContext validationContext) throws IOException {
		this.sdi                    = sdi;
		this.ittValidationContext   = validationContext;

		// Must run first: the tallies and notifications below read the parser and the alerts that
		// this step produces.
		this.validateDocument();

		countDisplayLocations();

		// Populated last, so that alerts raised during validation are already in the context when
		// they are copied.
		this.jaxbDescription.setNotifications(new NotificationList());

		SubtitlesNotificationListPopulator pop = new SubtitlesNotificationListPopulator(
				validationContext.getValidations(ValidationLevel.INFO),
				jaxbDescription.getNotifications(), validationContext.getMediaName());
		pop.populate();
	}

	public static TTML2SubtitleDocument newDocument(SeekableDataInput sdi, ITTValidationContext validationContext) throws IOException {
		return new TTML2SubtitleDocument(sdi, validationContext);
	}

	public static TTML2SubtitleDocument newDocument(SeekableDataInput sdi, String filename) throws IOException {
		// Falls back to a context with fixed application and version names.
		ITTValidationContext validationContext = getDefaultValidatationContext(filename);
		return newDocument(sdi, validationContext);
	}

	private static ITTValidationContext getDefaultValidatationContext( String filename ) {
		return new ITTValidationContext(filename, "SubtitleSummaryClass_DefaultApplication",
		                                          "DefaultVersionNumber");
	}

	/**
	 * Unmarshalls the TTML2 document
	 * @return true if the document could be unmarshalled, false otherwise
	 */
	public boolean parseTimedText() throws IOException {
		// Schema validation has already read the stream, so rewind before unmarshalling.
		this.sdi.seek(0);

		try {
			JAXBContext jc = JAXBContext.newInstance(TimedText.class);
			Unmarshaller u = jc.createUnmarshaller();
			// The casts are unchecked; a root that isn't a TimedText element surfaces as
			// ClassCastException, which is reported like a JAXB failure.
			@SuppressWarnings("unchecked")
			JAXBElement<TimedText> jaxbElement = (JAXBElement<TimedText>)u.unmarshal(new SeekableInputStream(sdi));
			timedText = jaxbElement.getValue();
		} catch (JAXBException | ClassCastException e) {
			ittValidationContext.addCheckAlert(MediaValidationCode.ITT_UNCATEGORIZED_ERROR,
					MediaUtil.dictionary.add("javaClass",    javaClassName).
					add("errorMessage", "Error creating TTML2 timed text "));
			return false;
		}

		// After unmarshalling the xml, reset the stream offset back to the beginning.
		this.sdi.seek(0);
		return true;
	}


	public TimedText getTimedText() {
		return timedText;
	}

	/**
	 * Starts the validation process for the document.
	 */
	private void validateDocument() throws IOException {
		// Short-circuits: unmarshalling is skipped when the schema check fails, so timedText stays
		// null and isValidTTML reports false.
		if (validateSchema() && parseTimedText()) {
			this.ttml2Parser = new TTML2Parser(timedText, this.ittValidationContext);
		}
	}

	/**
	 * Checks document against the TTML2 XSD.
	 */
	private boolean  validateSchema() throws IOException  {

		try {
			this.sdiLength = this.sdi.length();
			this.sdi.seek(0);
			SeekableInputStream ttml2InputStream = new SeekableInputStream(this.sdi);
			try {
				SchemaValidationHelper.validateWithXsdSchema(ttml2InputStream, TTML2_XSD_SCHEMA_LOC);
			} catch (DescriptionException e) {
				ValidationError error = e.getError();
				MediaValidationCode errorCode = error.getCode();
				// An error without its own code falls back to the generic TTML schema failure
				// code; its line and column are sent together as "line,column" under the location
				// key.
				if (null == errorCode) {
					errorCode = MediaValidationCode.SUBTITLE_FAILS_TTML_SCHEMA_VALIDATION;
				}
				this.ittValidationContext.addCheckAlert(errorCode,
						MediaUtil.dictionary.add("javaClass",    javaClassName).
						add("SchemaError", error.getUserString()).
						add("location",    error.getLineNumber() + "," + error.getColumn()));
				return false;
			} finally {
				ttml2InputStream.close();
			}
			return true;
		} catch (RuntimeException e) {
			this.ittValidationContext.addCheckAlert(MediaValidationCode.SUBTITLE_FAILS_SCHEMA_VALIDATION,
					MediaUtil.dictionary.add("javaClass",    javaClassName).
					add("SchemaError", "XML does not validate"));
		}
		return false;
	}

	public SubtitleDescription getDescription() {
		return jaxbDescription;
	}


	public TTML2Parser getTtml2Parser() {
		return ttml2Parser;
	}

	/************* TTMLSubtitleDocument interface methods ******************/
	public boolean hasTtml2PresentationProfile() {
		// False without a parser, because the profile is only read from the parsed tree.
		return ttml2Parser != null && ttml2Parser.hasTtml2PresentationProfile();
	}
	
	public String getDropMode() {
		// Nested checks because both the TimedText and its enum attribute may be absent; value()
		// gives the enum's string form.
		return timedText == null ? null :
			    timedText.getDropMode() == null ? null :
			    timedText.getDropMode().value();
	}

	public BigInteger getFrameRate() {
		return timedText == null ? null : timedText.getFrameRate();
	}

	public String getFrameRateMultiplier() {
		return timedText == null ? null : timedText.getFrameRateMultiplier();
	}

	public String getLanguage() {
		return timedText == null ? null : timedText.getLang();
	}

	public String getMarkerMode() {
		return timedText == null ? null :
			   timedText.getMarkerMode() == null ? null :
		           timedText.getMarkerMode().value();
	}

	public String getProfile() {
		return timedText == null ? null : timedText.getProfile();
	}

	public String getTimeBase() {
		return timedText == null ? null :
				timedText.getTimeBase() == null ? null :
				    timedText.getTimeBase().value();
	}

	public BigInteger getLongestLineLength() {
		// Reports zero rather than null when no parser exists, as the other count getters do.
		return BigInteger.valueOf(ttml2Parser == null ? 0L : ttml2Parser.getLongestLineLength());
	}

	public BigInteger getLongestCueBrCount() {
		return BigInteger.valueOf(ttml2Parser == null ? 0L : ttml2Parser.getLongestCueBrCount());
	}

	public UnicodeStatistics getUnicodeStatistics() {
		UnicodeStatistics unicodeStats = new UnicodeStatistics();

		// Without a parser the result is an empty UnicodeStatistics with no blocks, control or
		// directionality set.
		if (null == this.ttml2Parser) {
			return unicodeStats;
		}
		// Starts from empty statistics and accumulates the text of every paragraph the parser
		// found.
		CharacterStatistics charStats = CharacterStatistics.generateStatistics("");

        for (TTML2Parser.PElement pElement : ttml2Parser.getParagraphs()) {
            charStats.addCharacters(pElement.getText());
        }

		UnicodeStatistics.Blocks blocks = new UnicodeStatistics.Blocks();
		unicodeStats.setBlocks(blocks);

		Map<Character.UnicodeBlock, CharacterStatistics.CodePointBag> blockStats = charStats.getBlockStatistics() ;
		Iterator<Map.Entry<Character.UnicodeBlock, CharacterStatistics.CodePointBag>> bsItr = blockStats.entrySet().iterator();

		while (bsItr.hasNext()) {
			Map.Entry<Character.UnicodeBlock, CharacterStatistics.CodePointBag>   entry = bsItr.next();
			Character.UnicodeBlock key   = entry.getKey();
			CharacterStatistics.CodePointBag value = entry.getValue();

			Block block = new Block();
			blocks.getBlock().add(block);
			block.setCount( BigInteger.valueOf(value.getCount()));
			block.setName(key.toString());
			// Control characters are left out of the listed characters here and are counted
			// separately under Control below.
			String characters  = value.getNonControlCharacters();
		        block.setValue( addNoBreakSpaceToCombiningCharacters( characters ) );
		}



		// Code points outside any known block are listed only when there is at least one, under
		// the name _UNDEFINED and without the no-break space insertion.
		CharacterStatistics.CodePointBag unrecognizedCodePointBag = charStats.getUnrecognizedBlockStatistics();
		if (unrecognizedCodePointBag.getCount() > 0) {
			Block unrecognizedBlock = new Block();
			blocks.getBlock().add(unrecognizedBlock);
			unrecognizedBlock.setCount(BigInteger.valueOf(unrecognizedCodePointBag.getCount()));
			unrecognizedBlock.setName("_UNDEFINED");
			unrecognizedBlock.setValue(unrecognizedCodePointBag.getCharacters());
		}

		Control control = new Control();
		unicodeStats.setControl(control);
		// Only a count is reported for control characters, not the characters themselves.
		control.setCount(BigInteger.valueOf(charStats.getControlStatistics().getCount()));


		UnicodeStatistics.Directionality directionality = new UnicodeStatistics.Directionality();
		unicodeStats.setDirectionality(directionality);

		// One Direction per directionality class, carrying the total and the distinct code point
		// counts.
		for (Map.Entry<CharacterStatistics.Directionality, CharacterStatistics.CodePointBag> entry :
			charStats.getDirectionalityStatistics().entrySet()) {
			CharacterStatistics.Directionality key   = entry.getKey();
			CharacterStatistics.CodePointBag value = entry.getValue();

			Direction direction = new Direction();
			directionality.getDirection().add(direction);
			direction.setCount(BigInteger.valueOf(value.getCount()));
			direction.setName(key.toString());
			direction.setUnique(BigInteger.valueOf(value.getUnique()));
		}

		return unicodeStats;
	}

	public BigInteger getNumberOfRubyTags() {
		return BigInteger.valueOf(this.ttml2Parser == null ? 0 : this.ttml2Parser.getRubyTagCount());
	}

	public BigInteger getNumberOfSamples() {
		return BigInteger.valueOf(this.ttml2Parser == null ? 0 : this.ttml2Parser.getNumberOfSamples());
	}

	public BigInteger getNumberOfVerticalSamples() {
		return BigInteger.valueOf(this.ttml2Parser == null ? 0 : this.ttml2Parser.getNumberOfVerticalSamples());
	}
	
	public String getOffsetTimeCode() {
		return ttml2Parser == null ? null : ttml2Parser.getOffsetTimeCodeString(); 
	}

	public String getFirstTimeCode() {
		return this.ttml2Parser == null ? null :
			this.ttml2Parser.getFirstTimeCode();
	}

	public String getLastTimeCode() {
		return this.ttml2Parser == null ? null :
			this.ttml2Parser.getLastTimeCode();
	}
	
	public ITTValidationContext getValidationContext() {
		return ittValidationContext;
	}

	public boolean isRubyAllowed() {
		if (this.ttml2Parser != null) {
			// Ruby is allowed by the presentation profile alone or by the parser's ruby extension
			// flag; without a parser it is never allowed.
			return ttml2Parser.hasTtml2PresentationProfile() ||
			       ttml2Parser.hasRubyExtension();
		}
		return false;
	}

	public boolean isVerticalAllowed() {
		if (this.ttml2Parser != null) {
			return ttml2Parser.hasTtml2PresentationProfile() ||
			       ttml2Parser.hasVerticalExtension();
		}
		return false;
	}
	
	public long displayLocationTop() {
		return countTop;
	}

	public long displayLocationBottom() {
		return countBottom;
	}

	public long displayLocationLeft() {
		return countLeft;
	}

	public long displayLocationRight() {
		return countRight;
	}

	private void countDisplayLocations() {
		if (this.ttml2Parser != null) {
			for (TTML2Parser.PElement pElement : ttml2Parser.getParagraphs()) {
				TTML2Parser.RegionElement region = pElement.getRegion();

				// Paragraphs with no region, or in the default region, count as bottom.
				if (region == null || region.isDefaultRegion() ) {
					countBottom++;
				} else {
					// A non-default region with no percentage origin counts toward no location, so the four
					// totals can be less than the number of paragraphs.
					TTStyleElement.PositionLikeAttribute origin = region.getStyle().origin;

				    // Vertical regions split left/right on the x origin and horizontal ones split
				    // top/bottom on y, with exactly 50 going to left or top. For example, a
				    // horizontal region at y 30% counts as top and one at 70% as bottom, while a
				    // vertical region at x 50% counts as left.
				    if (region.isVertical()) {
						if (origin != null && origin.isPercentage && origin.x.intValue() <= 50) {
							countLeft++;
						}
						else if (origin != null && origin.isPercentage && origin.x.intValue() > 50) {
							countRight++;
						}
				    } else {
						if (origin != null && origin.isPercentage && origin.y.intValue() <= 50) {
							countTop++;
						} else if (origin != null && origin.isPercentage && origin.y.intValue() > 50) {
							countBottom++;
						}
				    }
				}
			}
		}
	}

	public boolean isValidTTML() {
		// True only when unmarshalling succeeded, which in turn requires the schema check to pass
		// first.
		return this.timedText != null;
	}

	public Long getFileLength() {
		return this.sdiLength;
	}

	/**
	 * Adds '&amp;#xA0;' characters after combining marks.
	 */
	private static String addNoBreakSpaceToCombiningCharacters( String characters) {
		StringBuilder sb = new StringBuilder();
		final CharacterIterator it = new StringCharacterIterator( characters );
		// Walks UTF-16 units, so an empty string yields an empty result, and a mark outside the
		// BMP is seen as two surrogates and gets no space. For example, e followed by U+0301
		// becomes e, U+0301, U+00A0.
		for ( char ch = it.first(); ch != CharacterIterator.DONE; ch = it.next() ) {
			sb.append( ch );
			final int characterType = Character.getType(ch);
			if ( characterType == Character.COMBINING_SPACING_MARK ||
					characterType == Character.NON_SPACING_MARK ||
					characterType == Character.ENCLOSING_MARK ) {
				sb.append( Character.toChars( 0xA0 ) );
			}
		}
		return sb.toString();
	}

	

}
