/*
 * Reads five signed 32-bit values that relate composition offsets to display offsets and bound the
 * displayed time window, keeping each in its own field for the getters and the property list.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.List;

public class CompositionShiftLeastGreatestAtom extends QTAtom {
	
	private long compositionOffsetToDisplayOffsetShift = 0;	/* Signed 32-bit integer value. Value that must be added to each of the subsequent time-related fields to convert a composition time offset to a contiguous, zero-based display offset.*/
	private long leastDisplayOffset = 0;	/* Signed 32-bit integer value. Smallest display offset.*/
	private long greatestDisplayOffset = 0;	/* Signed 32-bit integer value. Largest display offset.*/
	private long displayStartTime = 0;	/* Signed 32-bit integer value. Earliest display time that will be displayed.*/
	private long displayEndTime = 0;	/* Signed 32-bit integer value. Latest display time that will be displayed.*/

	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) 
    	throws IOException, QtFileCorruptException {
		// The base header is read first so the stream sits at the first of the five values.
		super.parseAtom(ctx, quickTimeParser, movieFile);
		// The five fields are read back to back in this fixed order; reordering these calls would
		// assign each value to the wrong field.
		compositionOffsetToDisplayOffsetShift = BitstreamReader.read32(movieFile);
		leastDisplayOffset = BitstreamReader.read32(movieFile);
		greatestDisplayOffset = BitstreamReader.read32(movieFile);
		displayStartTime = BitstreamReader.read32(movieFile);
		displayEndTime = BitstreamReader.read32(movieFile);
	}
		
	@Override
	public List<KeyValuePair> getProperties() {
		List<KeyValuePair> l = super.getProperties();
		// Properties follow the file layout order, appended after the base atom's properties.
		l.add(new KeyValuePair("compositionOffsetToDisplayOffsetShift", compositionOffsetToDisplayOffsetShift));
		l.add(new KeyValuePair("leastDisplayOffset", leastDisplayOffset));
		l.add(new KeyValuePair("greatestDisplayOffset", greatestDisplayOffset));
		l.add(new KeyValuePair("displayStartTime", displayStartTime));
		l.add(new KeyValuePair("displayEndTime", displayEndTime));
		return l;
	}
	
	/**
	 * Getters return the values as parsed, sign kept, since each signed value is held in a long.
	 */
	public long getCompositionOffsetToDisplayOffsetShift() {
		return compositionOffsetToDisplayOffsetShift;
	}

	public long getLeastDisplayOffset() {
		return leastDisplayOffset;
	}

	public long getGreatestDisplayOffset() {
		return greatestDisplayOffset;
	}

	public long getDisplayStartTime() {
		return displayStartTime;
	}

	public long getDisplayEndTime() {
		return displayEndTime;
	}

	/**
	 * Shows only the bracketed atom type, none of the parsed values.
	 */
	public String toString() {
		return "[" + atomType + "] ";
	}

}
