/*
 * Gathers statistics about a WebVTT subtitle file: cue counts, first and last times, ruby,
 * vertical and word-by-word counts, line-count and position histograms, and `::cue` style strings.
 * Reading goes through the `createVTTDocument` methods, which hand this document to a
 * `VTTParserDescribeAction` inside a `VTTParser`. The setters, `add...` and `countSampleTextLine`
 * methods are how the counters get filled. `computeFeatureTags` then reads the ruby and vertical
 * counters and the style map to choose the tags a caller can attach.
 */
package com.apple.jingle.leghorn.subtitle;

import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTParser;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTParserDescribeAction;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.google.common.base.Strings;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

public class VTTDocument {
	
	private String _headerMessage;
	private long _firstSampleTime;
	private long _lastSampleTime;
	private long _numberOfSamples;
	private long _numberOfEmptySamples;	//number of empty samples
	private long _numberOfRubySamples;		//number of samples that have rubies
	private long _numberOfVerticalSamples;	//number of vertical samples
	private long _numberOfWordByWordSamples;	//number of samples with <00:12:34.567> patterns
	/**
	 * Holds one string per cue whose duration is zero or negative; `numNonpositiveDuration` is
	 * derived from its size rather than kept as a separate counter.
	 */
	private List<String> _nonpositiveDurationSamples;

	public static final int LINE_COUNT_LIMIT = 4;	//line counts of 4 or more share the last slot
	/**
	 * Index is the cue's text line count, so slots 0 to 3 are used; a cue with 5 lines is counted
	 * in slot 3.
	 */
	private final long[] sampleTextLineCount = new long[LINE_COUNT_LIMIT];	//Denotes how many samples of a certain line count exists


	private Map<String, String> _styles;
	//the position metadata of the samples, [0] -> number of samples at the top, [1] -> number of samples at the bottom, [2] -> number of samples at the left, [3] -> number of samples at the right
	private final long[] samplePositionCount = new long[LINE_COUNT_LIMIT];	


	public String headerMessage() {
		return _headerMessage;
	}

	public void setHeaderMessage(String message) {
		_headerMessage = message;
	}
	
	
	
	/**
	 * Opens the file, parses it into a new document and closes the input in `finally`, so the file
	 * is released even when parsing throws.
	 */
	public static VTTDocument createVTTDocument(File f) throws IOException, VTTDocumentParseException {
		FileSeekableDataInput sdi = new FileSeekableDataInput(f);
		try {
			return new VTTDocument().createVTTDocument(sdi);
		}
		finally {
			sdi.close();
		}
	}



	public VTTDocument() {
		_headerMessage = "";
		// -1 marks a time that has not been set; 0 is a real time.
		_firstSampleTime = -1;
		_lastSampleTime = -1;
		_numberOfSamples = 0;
		_numberOfEmptySamples = 0;
		_numberOfRubySamples = 0;
		_numberOfVerticalSamples = 0;
		_numberOfWordByWordSamples = 0;
		_nonpositiveDurationSamples = new ArrayList<>();
		_styles = new HashMap<>();
	}
	
	public long firstSampleTime() {
		return _firstSampleTime;
	}
	
	public void setFirstSampleTime(long n)
	{
		_firstSampleTime = n;
	}
	
	public long lastSampleTime() {
		return _lastSampleTime;
	}
	
	public void setLastSampleTime(long n)
	{
		_lastSampleTime = n;
	}
	
	public long numberOfSamples() {
		return _numberOfSamples;
	}
	
	public void setNumberOfSamples(long n)
	{
		_numberOfSamples = n;
	}
	
	public long numberOfEmptySamples()
	{
		return _numberOfEmptySamples;
	}
	
	public void setNumberOfEmptySamples(long n)
	{
		_numberOfEmptySamples = n;
	}
	
	public boolean hasRuby()
	{
		return _numberOfRubySamples > 0;
	}
	
	public long numRuby()
	{
		return _numberOfRubySamples;
	}
	
	public void setNumRuby(long n)
	{
		_numberOfRubySamples = n;
	}
	
	public boolean hasVerticals()
	{
		return _numberOfVerticalSamples > 0;
	}
	
	public long numVerticals()
	{
		return _numberOfVerticalSamples;
	}
	
	public void setNumVerticals(long n)
	{
		_numberOfVerticalSamples = n;
	}
	
	public boolean hasWordByWord()
	{
		return _numberOfWordByWordSamples > 0;
	}
	
	public long numWordByWord()
	{
		return _numberOfWordByWordSamples;
	}
	
	public void setNumWordByWord(long n)
	{
		_numberOfWordByWordSamples = n;
	}
	
	public long numNonpositiveDuration()
	{
		return _nonpositiveDurationSamples.size();
	}

	public List<String> getNonpositiveDurationSamples()
	{
		// Returns the live list, so a caller that adds to it also changes
		// `numNonpositiveDuration`.
		return _nonpositiveDurationSamples;
	}
	
	public void addNonpositiveDurationSample(String s)
	{
		_nonpositiveDurationSamples.add(s);
	}
	
	public long[] getSampleTextLineCount()
	{
		// Returns the internal array itself; writes through it change this document's counts.
		return sampleTextLineCount;
	}
	
	public long[] getSamplePositionCount()
	{
		return samplePositionCount;
	}
	
	public long getTopSamplesCount()
	{
		return samplePositionCount[0];
	}
	
	public long getBottomSamplesCount()
	{
		return samplePositionCount[1];
	}
	
	public long getLeftSamplesCount()
	{
		return samplePositionCount[2];
	}
	
	public long getRightSamplesCount()
	{
		return samplePositionCount[3];
	}
	
	public void setTopSamplesCount(long n)
	{
		samplePositionCount[0] = n;
	}
	
	public void setBottomSamplesCount(long n)
	{
		samplePositionCount[1] = n;
	}
	
	public void setLeftSamplesCount(long n)
	{
		samplePositionCount[2] = n;
	}
	
	public void setRightSamplesCount(long n)
	{
		samplePositionCount[3] = n;
	}
	
	public void addStyle(String selector, String styleString)
	{
		// A second style for the same selector replaces the first.
		_styles.put(selector, styleString);
	}
	
	/**
	 * Splits each stored style string on commas and semicolons, then takes the text before the
	 * first colon as the property name. For "color: red; font-size: 1em" the names are "color" and
	 * "font-size", so a lookup of "font-size" returns true. The match is exact after trimming.
	 */
	private boolean hasStyle(@Nonnull String styleName)
	{
		// A null or empty name matches nothing, whatever styles are stored.
		if (Strings.isNullOrEmpty(styleName))
		{
			return false;
		}
		
		for (String values : _styles.values())
		{
			for (String st : values.split(",|;"))
			{
				String[] stpair = st.trim().split(":");
				
				if (styleName.equals(stpair[0].trim()))
				{
					return true;
				}
			}
		}
		
		return false;
	}
	
	public boolean hasStyles()
	{
		return _styles.size() != 0;
	}
	
	public static final String TCY = "text-combine-upright";
	public static final String RUBY_POSITION = "ruby-position";
	public static final String RUBY_ALIGN = "align";
	public static final String RUBY_OFFSET = "offset";
	public static final String COLOR = "color";
	public static final String FONT_SIZE = "font-size";
	public static final String FONT_FAMILY = "font-family";
	public static final String TEXT_SHADOW = "text-shadow";
	
	public boolean hasTCY()
	{
		return hasStyle(TCY);
	}
	
	public boolean hasRubyPosition()
	{
		return hasStyle(RUBY_POSITION);
	}
	
	public boolean hasRubyAlignment()
	{
		return hasStyle(RUBY_ALIGN);
	}
	
	public boolean hasRubyOffset()
	{
		return hasStyle(RUBY_OFFSET);
	}
	
	public boolean hasColor()
	{
		return hasStyle(COLOR);
	}
	
	public boolean hasFontSize()
	{
		return hasStyle(FONT_SIZE);
	}
	
	public boolean hasFontFamily()
	{
		return hasStyle(FONT_FAMILY);
	}
	
	public boolean hasTextShadow()
	{
		return hasStyle(TEXT_SHADOW);
	}
	
	public Map<String, String> getStyles()
	{
		// Copies into a new map so that callers cannot change the stored styles.
		Map<String, String> ret = new HashMap<>();
		ret.putAll(_styles);
		return ret;
	}
	
	public VTTDocument createVTTDocument(SeekableDataInput sdi) throws IOException, VTTDocumentParseException {
		
		// The action is built around this instance and the method returns it, so results land in
		// the same object the caller holds.
		VTTParser parser = new VTTParser(new VTTParserDescribeAction(this));
		parser.parse(sdi);
		
		return this;
	}
	
	public void countSampleTextLine(int lineCount)
	{
		// Any count of `LINE_COUNT_LIMIT` or more goes into the last slot; for example, 7 lines
		// increments slot 3. A negative count throws `ArrayIndexOutOfBoundsException`.
		if (lineCount >= LINE_COUNT_LIMIT)
		{
			sampleTextLineCount[LINE_COUNT_LIMIT - 1]++;
		}
		else
		{
			sampleTextLineCount[lineCount]++;
		}
		
	}
	
	@Nonnull
	public Set<String> computeFeatureTags()
	{
		// Returns an empty set when there are neither vertical cues nor ruby cues.
		Set<String> featureTags = new HashSet<>();
		
		if (hasVerticals())
        {
            featureTags.add("com.apple.itunes.vertical-typography.v1");
        }

        if (hasRuby())
        {
            // Ruby with none of the eight listed style properties gets v1. If any one of them
            // appears, for example a style containing "color: yellow", the tag is v2 instead.
            // Exactly one ruby tag is added.
            if (!hasColor() &&
                    !hasFontFamily() &&
                    !hasFontSize() &&
                    !hasRubyAlignment() &&
                    !hasRubyOffset() &&
                    !hasRubyPosition() &&
                    !hasTCY() &&
                    !hasTextShadow())
            {
                featureTags.add("com.apple.itunes.ruby-typography.v1");
            }
            else
            {
                featureTags.add("com.apple.itunes.ruby-typography.v2");
            }
        }

        return featureTags;
	}
}
