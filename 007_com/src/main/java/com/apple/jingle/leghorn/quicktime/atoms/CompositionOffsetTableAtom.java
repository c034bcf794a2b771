/*
 * Parses the composition offset table: an entry count, then pairs of unsigned sample count and
 * signed sample offset, each run stored with the sample index it starts at. getOverlappingSamples
 * walks this table alongside a SampleToTimeAtom's time table. For each sample it adds the decode
 * time to its run's offset to get a display time, and reports samples that land on a display time
 * already seen. parseAtom must run before the other methods, since it alone builds the table and
 * entry count they read.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class CompositionOffsetTableAtom extends QTAtom {
	
	/**
	 * Entry count read from the atom; it also bounds the walk in getOverlappingSamples, so it must
	 * match the size of countToOffsetTable.
	 */
	protected long numberOfEntries = 0;
	/**
	 * Stays at Long.MIN_VALUE until parseAtom runs; after that it holds the sum of all run
	 * lengths, which is one past the last sample index covered.
	 */
	protected long lastSampleIndex = Long.MIN_VALUE; // Not part of the atom, but used for calculation

	List<OffsetTableEntry> countToOffsetTable;
	
	/**
	 * One run of consecutive samples sharing one offset; startSampleIndex is the running total of
	 * earlier sampleCounts, not a value read from the file. equals and hashCode are not
	 * overridden, so as map keys entries match only by identity.
	 */
	public static class OffsetTableEntry implements Comparable<OffsetTableEntry>
	{
		long entryIndex;
		long startSampleIndex;
		long sampleCount;
		long sampleOffset;
		public OffsetTableEntry(long entryIndex, long startSampleIndex, long sampleCount, long sampleOffset) {
			this.entryIndex = entryIndex;
			this.startSampleIndex = startSampleIndex;
			this.sampleCount = sampleCount;
			this.sampleOffset = sampleOffset;
		}
		// Entries compare equal when their shifted sample ranges overlap
		@Override
		public int compareTo(@Nonnull OffsetTableEntry otherTableEntry) {
			// Each range is shifted by its offset: start 0, count 3, offset 2 covers 2..4, and
			// start 3, count 2, offset -1 covers 2..3, so these two compare as 0.
			long te_min = startSampleIndex + sampleOffset;
			long te_max = startSampleIndex + sampleCount - 1 + sampleOffset;
			long other_te_min = otherTableEntry.startSampleIndex + otherTableEntry.sampleOffset;
			long other_te_max = otherTableEntry.startSampleIndex + otherTableEntry.sampleCount - 1 + otherTableEntry.sampleOffset;
			if (te_min < other_te_min && te_max < other_te_min)
				return -1;
			else if (te_min > other_te_max && te_max > other_te_max)
				return 1;
			else return 0;
		}
		public String toString()
		{
			return "entryIndex: " + this.entryIndex + ": index: " + startSampleIndex + ": sampleCount " + sampleCount + ", sampleOffset " + sampleOffset;
		}
	}

	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) 
    	throws IOException, QtFileCorruptException {
		super.parseAtom(ctx, quickTimeParser, movieFile);
		
    	// Read unsigned, so the count is never negative; the loop below then reads exactly this
    	// many count and offset pairs.
    	numberOfEntries = BitstreamReader.readU32(movieFile); // QT calls these an "entry"	
    	
    	countToOffsetTable = new ArrayList<OffsetTableEntry>();
    	long currentIndex = 0;
    	for (int i = 0; i < numberOfEntries; i++)
    	{
        	long sampleCount =  BitstreamReader.readU32(movieFile);
        	// The offset is read signed, so a run's display time can be earlier than its decode
        	// time.
        	long sampleOffset = BitstreamReader.read32(movieFile);
        	OffsetTableEntry te = new OffsetTableEntry(i, currentIndex, sampleCount, sampleOffset);
        	countToOffsetTable.add(te);
        	// Runs (3, 2) then (2, -1) get start indices 0 and 3, leaving currentIndex at 5.
        	currentIndex += te.sampleCount;
    	}
    	
    	this.lastSampleIndex = currentIndex;
	}
	
	public static class Overlap {
		long firstSampleIndex;
		long secondSampleIndex;
		long displayTime;
		public Overlap(long firstIndex, long secondIndex, long displayTime) {
			this.firstSampleIndex = firstIndex;
			this.secondSampleIndex = secondIndex;
			this.displayTime= displayTime;
		}

	}
	
	/**
	 * Find any samples in the stream that share the same display time
	 * @param sttsAtom  the time-to-sample atom which maps samples to stts values
	 * @param maxOverlaps once the number of overlapped samples reaches this, the search will end even if more overlaps
	 * are possible.
	 */
	public Map<CompositionOffsetTableAtom.OffsetTableEntry, Overlap> getOverlappingSamples(@Nonnull SampleToTimeAtom sttsAtom, int maxOverlaps)
	{
		int cttsEntryIndex = 0;
		int sttsEntryIndex = 0;
		// Long.MIN_VALUE marks a pointer not yet started; each is set once from its first table
		// entry and after that is only incremented.
		long cttsSampleIndex = Long.MIN_VALUE;
		long sttsSampleIndex = Long.MIN_VALUE;
		// Maps each display time seen so far to the latest sample index found at it.
		Map<Long, Long> displayTimeMap = new HashMap<Long,Long>();
		// Keyed by the ctts run holding the second sample, so later overlaps in the same run
		// replace earlier ones and the map size counts runs, not samples.
		Map<CompositionOffsetTableAtom.OffsetTableEntry, Overlap> overlaps = new HashMap<CompositionOffsetTableAtom.OffsetTableEntry, Overlap>();
		// Iterate through the composition cttsEntryIndex table exhausting the entries in each table
		while (cttsEntryIndex < this.numberOfEntries && sttsEntryIndex < sttsAtom.getNumberOfEntries())
		{
			CompositionOffsetTableAtom.OffsetTableEntry te = countToOffsetTable.get(cttsEntryIndex);
			SampleToTimeAtom.TableEntry sttsTableEntry = sttsAtom.getCountToTimeTable().get(sttsEntryIndex);
			if (cttsSampleIndex == Long.MIN_VALUE)
				cttsSampleIndex = te.startSampleIndex;
			if (sttsSampleIndex == Long.MIN_VALUE)
				sttsSampleIndex = sttsTableEntry.firstSampleNumber;
			
			// Walk step by step until a cttsEntryIndex table entry or stts entry is exhausted
			while (cttsSampleIndex < te.startSampleIndex + te.sampleCount 
					&& sttsSampleIndex < sttsTableEntry.firstSampleNumber + sttsTableEntry.getSampleCount())
			{
				// What sample index are we possibly displaying and when?  Whichever is least between cttsEntryIndex and stts.
				long sampleIndex = Math.min(cttsSampleIndex, sttsSampleIndex);
				// Encode time for this sample (cumulative stts durations)
				long encodeTimeAtSampleIndex = sttsTableEntry.firstSampleStartTime +
						(sampleIndex - sttsTableEntry.firstSampleNumber ) * sttsTableEntry.sampleDuration;
				// Example: stts start time 0 and duration 10, with ctts runs (1, 20) then (1, 10):
				// sample 0 shows at 0+20=20 and sample 1 at 10+10=20, giving Overlap(0, 1, 20).
				long displayTimeAtSampleIndex = encodeTimeAtSampleIndex + te.sampleOffset;
				
				if (displayTimeMap.get(displayTimeAtSampleIndex) == null)
					displayTimeMap.put(displayTimeAtSampleIndex, sampleIndex);
				else
				{
					// We found an exception: the same display time has multiple samples
					overlaps.put(te, new Overlap(displayTimeMap.get(displayTimeAtSampleIndex), sampleIndex, displayTimeAtSampleIndex));
					// Returns once the map holds maxOverlaps runs; a maxOverlaps of 1 or less
					// returns at the first overlap.
					if (overlaps.size() >= maxOverlaps)
						return overlaps;
					else
						displayTimeMap.put(displayTimeAtSampleIndex, sampleIndex);
				}
				// Advance sample pointers
				if (sampleIndex == cttsSampleIndex)
					cttsSampleIndex++;
				// Both pointers move when they are equal, which keeps the two tables in step
				// sample by sample.
				if (sampleIndex == sttsSampleIndex)
					sttsSampleIndex++;
			}
			// Only the table whose current entry ran out moves on; the outer loop ends when either
			// table has no entries left, and samples remaining in the other table are not
			// examined.
			if (cttsSampleIndex >= te.startSampleIndex + te.sampleCount)
				cttsEntryIndex++;
			if (sttsSampleIndex >= sttsTableEntry.firstSampleNumber + sttsTableEntry.getSampleCount())
				sttsEntryIndex++;
		}
		return overlaps;
	}
	
	@Override
	public List<KeyValuePair> getProperties() {
		// countToOffsetTable is only created by parseAtom, so this must run after parsing.
		List<KeyValuePair> l = super.getProperties();
		l.add(new KeyValuePair("numberOfEntries", numberOfEntries + ""));
		boolean firstChunk = true;
		for (OffsetTableEntry offsetTableEntry : countToOffsetTable) {
			// The header pair with an empty value is added once, before the first run, and is
			// absent when the table is empty.
			if (firstChunk) {
				l.add(new KeyValuePair("compositionOffsetTable", ""));
				firstChunk = false;
			}

			// Each run becomes a pair of its sample count and its offset, in file order.
			l.add(new KeyValuePair(Long.toString(offsetTableEntry.sampleCount), Long.toString(offsetTableEntry.sampleOffset)));
		}
		return l;
	}
	
	public String toString() {
		return super.toString() + "; numberOfEntries=" + numberOfEntries;
	}
}
