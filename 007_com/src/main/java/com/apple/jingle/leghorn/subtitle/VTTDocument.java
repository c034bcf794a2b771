package com.apple.jingle.leghorn.subtitle;

import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTParser;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTParserDescribeAction;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.google.common.base.Strings;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Describes a WebVTT document.
 */
public class VTTDocument
{
	/**
	 * The header message of the document.
	 */
	private String _headerMessage = "";
	
	/**
	 * Both times start at -1 and stay there until a setter is called; the sample counts start at
	 * zero.
	 */
	private long _firstSampleTime = -1;
	private long _lastSampleTime = -1;
	private long _numberOfSamples = 0;
	private long _numberOfEmptySamples = 0;
	private boolean _hasRuby = false;
	private boolean _hasVerticals = false;
	
	public static final int LINE_COUNT_LIMIT = 4;
	/**
	 * Slot n counts samples with n line breaks; slot 3 also takes every sample with 3 or more.
	 */
	private final long[] sampleTextLineCount = new long[LINE_COUNT_LIMIT];

	/** All the styles in the document */
	private Map<String, String> _styles = new HashMap<String,String>();
	
	/**
	 * Sample position counts, indexed top, bottom, left, right.
	 */
	private final long[] samplePositionCount = new long[LINE_COUNT_LIMIT];

	/**
	 * These are property names that hasStyle looks for. The ruby align and offset names are bare
	 * "align" and "offset", so any style property with exactly that name counts.
	 */
	public static final String TCY = "text-combine-upright";
	public static final String RUBY_POSITION = "ruby-position";
	public static final String RUBY_ALIGN = "align";
	public static final String RUBY_OFFSET = "offset";
	public static final String COLOR = "color";
	public static final String FONT_SIZE = "font-size";
	public static final String FONT_FAMILY = "font-family";
	public static final String TEXT_SHADOW = "text-shadow";
	
	
	public String headerMessage ()
	{
		return _headerMessage;
	}
	
	public void setHeaderMessage(String message)
	{
		_headerMessage = message;
	}

	/**
	 * 
	 * @param file The file.
	 * @return A populated VTTDocument object.
	 * @throws IOException
	 * @throws VTTDocumentParseException
	 */
	public static VTTDocument createVTTDocument(File file)
		throws IOException, VTTDocumentParseException
	{
		// The document is filled by the instance createVTTDocument, which parses into the new
		// object.
		FileSeekableDataInput sdi = new FileSeekableDataInput(file);
		try {
			return new VTTDocument().createVTTDocument(sdi);
		}
		finally {
			sdi.close();
		}
	}
	
	public long firstSampleTime()
	{
		return _firstSampleTime;
	}
	
	public void setFirstSampleTime(long time)
	{
		_firstSampleTime = time;
	}
	
	public long lastSampleTime()
	{
		return _lastSampleTime;
	}
	
	public void setLastSampleTime(long time)
	{
		_lastSampleTime = time;
	}
	
	public long numberOfSamples()
	{
		return _numberOfSamples;
	}
	
	public void setNumberOfSamples(long count)
	{
		_numberOfSamples = count;
	}
	
	public long numberOfEmptySamples()
	{
		return _numberOfEmptySamples;
	}
	
	public void setNumberOfEmptySamples(long count) 
	{
		_numberOfEmptySamples = count;
	}
	
	public boolean hasRuby()
	{
		return _hasRuby;
	}
	
	public void setHasRuby(boolean hasRuby)
	{
		_hasRuby = hasRuby;
	}
	
	public boolean hasVerticals()
	{
		return _hasVerticals;
	}

	public void setHasVerticals(boolean hasVerticals)
	{
		_hasVerticals = hasVerticals;
	}
	
	/**
	 * Returns the backing array itself, so a caller's writes change this document's counts.
	 */
	public long[] getSampleTextLineCount() {
		return sampleTextLineCount;
	}
	
	/**
	 * Same live array as the getters below: index 0 top, 1 bottom, 2 left, 3 right.
	 */
	public long[] getSamplePositionCount()
	{
		return samplePositionCount;
	}
	
	public long getTopSamplesCount() {
		return samplePositionCount[0];
	}
	
	public long getBottomSamplesCount() {
		return samplePositionCount[1];
	}
	
	public long getLeftSamplesCount() {
		return samplePositionCount[2];
	}
	
	public long getRightSamplesCount() {
		return samplePositionCount[3];
	}
	
	public void setTopSamplesCount(long count) {
		samplePositionCount[0] = count;
	}
	
	public void setBottomSamplesCount(long count) {
		samplePositionCount[1] = count;
	}
	
	public void setLeftSamplesCount(long count) {
		samplePositionCount[2] = count;
	}
	
	public void setRightSamplesCount(long count) {
		samplePositionCount[3] = count;
	}

	/**
	 * A second style with the same selector replaces the first.
	 */
	public void addStyle(String selector, String styleString)
	{
		_styles.put(selector, styleString);
	}
	/**
	 * A name counts if it appears before the first colon of any segment of any style, e.g. "color:
	 * red; font-size: 12px" yields "color" and "font-size". Empty or null names never match.
	 */
	private boolean hasStyle(@Nonnull String styleName) {
		if (Strings.isNullOrEmpty(styleName)) return false;
		for (String values : _styles.values()) {
			// Commas split segments too, so text after a comma inside a value is checked as if it
			// were a name.
			for (String st : values.split(",|;")) {
				String[] stpair = st.trim().split(":");								
				if (styleName.equals(stpair[0].trim())) {	
					return true; 
				}
			}	
		}	
		return false;
	}
	/**
	 * Make sure we have at least one style, or style block, in the document.
	 * @return whether it has styles
	 */
	public boolean hasStyles() {
		return _styles.size() != 0;
	}
	
	public boolean hasTCY() {
		return hasStyle(TCY);
	}
	/**
	 * Indicates whether the document has a ruby style specified to determine the position of ruby text.
	 * @return whether it has a ruby position
	 */
	public boolean hasRubyPosition() {
		return hasStyle(RUBY_POSITION);
	}
	/**
	 * Indicates whether the document has a ruby alignment style to determine the alignment of the ruby.
	 * @return whether it has a ruby alignment
	 */
	public boolean hasRubyAlignment() { 
		return hasStyle(RUBY_ALIGN);
	}
	/**
	 * Indicates whether the document has a ruby offset style to determine if an offset is specified on the 
	 * ruby.  This is needed to determine if the current ruby feature tag v1 applies to this ruby or not.
	 * @return whether it has a ruby offset 
	 */
	public boolean hasRubyOffset() { 
		return hasStyle(RUBY_OFFSET);
	}
	public boolean hasColor() {
		return hasStyle(COLOR);
	}
	public boolean hasFontSize() {
		return hasStyle(FONT_SIZE);
	}
	public boolean hasFontFamily() {
		return hasStyle(FONT_FAMILY);
	}
	public boolean hasTextShadow() {
		return hasStyle(TEXT_SHADOW);
	}
	/**
	 * Return the styles in the document.
	 * @return Map of style initiator (selection delimiter) and style data.
	 */
	public Map<String,String> getStyles()
	{
		// A copy, so callers cannot add or remove entries in this document's styles.
		Map<String,String> ret = new HashMap<String,String>();
		ret.putAll(_styles);
		return ret;
	}

	/**
	 * Parses the input into this document.
	 * @param sdi the WebVTT data
	 * @return this document
	 * @throws IOException
	 * @throws VTTDocumentParseException
	 */
	public VTTDocument createVTTDocument(SeekableDataInput sdi) 
		throws IOException, VTTDocumentParseException
	{
		// The describe action writes what the parser finds into this document, so fields are set
		// as a side effect of parse.
		VTTParser parser = new VTTParser(new VTTParserDescribeAction(this));
		parser.parse(sdi);
		return this;
	}
	
	/**
	 * Helper method to count all the intra sample line breaks for a sample.
	 * Samples with LINE_COUNT_LIMIT or more lines are counted in the last slot.
	 * @param lineCount number of line breaks for a given sample
	 */
	public void countSampleTextLine(int lineCount) {
		// Example: counts of 0, 1 and 2 each get their own slot; 3, 4 and 9 all go to slot 3. A
		// negative count throws ArrayIndexOutOfBoundsException.
		if(lineCount >= LINE_COUNT_LIMIT) {
			sampleTextLineCount[LINE_COUNT_LIMIT-1]++;
		}
		else {
			sampleTextLineCount[lineCount]++;
		}
		
	}
	
	/**
	 * Returns an empty set when the document has neither verticals nor ruby. The vertical and ruby
	 * tags are chosen independently.
	 */
	@Nonnull
	public Set<String> computeFeatureTags() {
		Set<String> featureTags = new HashSet<String>();
		if(hasVerticals()) {
			featureTags.add("com.apple.itunes.vertical-typography.v1");
		}
		// Ruby gets v2 if any listed style occurs anywhere in the document, even one not tied to
		// ruby text; otherwise v1.
		if(hasRuby()) {
			if(hasColor() || hasFontFamily() || hasFontSize() || hasRubyAlignment() || hasRubyOffset() || hasRubyPosition() || hasTCY() || hasTextShadow()) {
				featureTags.add("com.apple.itunes.ruby-typography.v2");
			}
			else {
				featureTags.add("com.apple.itunes.ruby-typography.v1");
			}
		}
		
		return featureTags;
	}
}
