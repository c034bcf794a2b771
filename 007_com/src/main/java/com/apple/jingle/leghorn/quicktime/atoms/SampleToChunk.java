/*
 * Parses the sample-to-chunk table, a run-length list whose entries say from which chunk onward
 * each chunk holds a given number of samples with a given description id. The table is read once
 * in parseAtom. From it, getSamplesInChunk lists the sample numbers stored in a chunk, and
 * ChunkCursor finds the chunk holding a given sample. The cursor keeps its position between calls
 * so that nearby lookups walk a few chunks instead of rescanning. Cumulative sample totals per
 * entry and the chunk count are computed lazily on the first chunk query and cached in fields. A
 * table with no entries is stored as null, and every query then returns an empty or default
 * result.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.Container;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/*
 Sample‐To‐Chunk Atoms
 The sample‐to‐chunk atom contains a compact version of a table that allows indexing from a sample to a chunk. 
 There are several types of chunks: 
 – The chunk that contains the sample.
 – The chunk that contains the media data for the sample stream.
 – Some other chunk. 
 The syntax for the SampleToChunk atom is: 
 unsigned int(32) entry count;
 for (i=1; i <= entry count; i++) {
 unsigned int(32) first chunk;
 unsigned int(32) samples per chunk;
 unsigned int(32) sample description ID;
 }
 An atom container shall contain one Sample‐To‐Chunk atom.
 – entry count is an integer that gives the number of entries in the following table. 
 – first chunk is an integer that gives the index of the first chunk in this run of chunks that share the same samples‐per‐
 chunk and sample‐description‐ID. (The index of the first chunk in a track has the value 1.) 
 – samples per chunk is an integer that gives the number of samples in each of these chunks 
 – sample‐description‐ID is an integer that gives the index of the sample entry that describes the samples in this chunk.
 The index ranges from 1 to the number of sample entries in the Sample Description atom.
 */

@SuppressWarnings("serial")
public class SampleToChunk extends QTAtom {

private static final Logger logger = Logger.getLogger(SampleToChunk.class);

    /**
     * Entry count as read from the file. The list holds exactly this many entries, or is null when
     * the count is 0.
     */
    long numberOfEntries;
    List<TableEntry> sampleToChunkTable;
    //seek stuff:
    long[] totalSamplesAtEntry = null;
    /**
     * Shared empty result returned by getSamplesInChunk and getSamplesInChunkCalc whenever the
     * chunk has no samples.
     */
    private static final long[] NO_SAMPLES = new long[] {};
    /**
     * -1 means the chunk count has not been fetched yet. After the first getSamplesInChunkCalc
     * call it holds the chunk offset atom's count, even when that count is zero or less, so the
     * lookup is never repeated.
     */
    long maxChunkValue = -1;
    
    /**
     * Marker returned by findClosestEntryForChunk for chunk numbers below 1, which do not exist
     * because chunks count from 1.
     */
    static final TableEntry INVALID_ENTRY = new TableEntry(-1,-1,-1);



    public static class TableEntry
    {
        long firstChunk = 0;
        long samplesPerChunk = 0;
        long sampleDescriptionId = 0;
        
        public TableEntry(){
        }
        
        public TableEntry(long firstChunk_, long samplesPerChunk_, long sampleDescriptionId_)
        {
            this.firstChunk = firstChunk_;
            this.samplesPerChunk = samplesPerChunk_;
            this.sampleDescriptionId = sampleDescriptionId_;
        }

        public String toString() {
        	return firstChunk + "@" + samplesPerChunk + "@" + sampleDescriptionId;
        }
    }

    /**
     * Each entry is three 32-bit unsigned fields, so the table body is 12 bytes per entry after
     * the count. Every description id is checked as it is read, and the first bad one aborts the
     * parse with an exception.
     */
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws java.io.IOException, QtFileCorruptException {
        super.parseAtom(ctx, quickTimeParser, movieFile);

        numberOfEntries = BitstreamReader.readU32(movieFile);
        
        // With a count of 0 the list stays null, which the query methods treat as "no samples".
        if (0 < numberOfEntries)
        {
            sampleToChunkTable = new ArrayList<TableEntry>();

            // used if sampleDescriptionId has a "default" value of 1...
            // check whether the sample descriptions table really has an entry
            SampleDescriptionsAtom sampleDescriptionsAtom =
                Container.Searcher.findSingleChildOfType(SampleDescriptionsAtom.class, false, false, false, (SampleTableAtom)this.getParent());

            // The loop index is an int while the count is unsigned 32-bit, so the count is
            // compared as a long.
            for (int i=0; i< numberOfEntries; i++)
            {
                TableEntry t = new TableEntry();
                t.firstChunk = BitstreamReader.readU32(movieFile);
                t.samplesPerChunk = BitstreamReader.readU32(movieFile);
                t.sampleDescriptionId = BitstreamReader.readU32(movieFile);

                // Description ids are 1-based, so 0 can never refer to a description.
                if (t.sampleDescriptionId < 1)
                {
                    // The reported byte is the file pointer minus 4, which is where the id field
                    // just read begins.
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, 
                    		"Sample description with invalid sample description id "+ t.sampleDescriptionId +" is referenced in the stsc atom at byte "+ (movieFile.getFilePointer() - 4) +".");
                }

                if (null != sampleDescriptionsAtom)
                {
                    // The upper bound can only be checked when the description atom was found
                    // among this atom's siblings; otherwise only the lower bound applies.
                    if (t.sampleDescriptionId > sampleDescriptionsAtom.numberOfEntries)
                    {
                        throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, 
                        		"Sample description with id " + t.sampleDescriptionId+" is referenced in the stsc atom at byte "+ (movieFile.getFilePointer() - 4) +", but it doesn't exist in the sample descriptions table.");
                    }
                }
                
                sampleToChunkTable.add(t);
            }
        }
    }

    /**
     * Index is 0-based. Values above Integer.MAX_VALUE are rejected before the int cast, which
     * would otherwise wrap them. The result is null when the table is empty.
     */
    public TableEntry getSampleToChunk(long entry) {
    	if (entry > Integer.MAX_VALUE) {
    		throw new ArrayIndexOutOfBoundsException("This movie has too many sample to chunk entries for Leghorn");
    	}
        if (null == this.sampleToChunkTable) {
            return null;
        }

        return this.sampleToChunkTable.get((int) entry);
    }

    /*
     * This method is for testing only!
     */
    public List<long[]> buildTestTable(long totSamples) {

        // Expands the run-length table into one row per sample, each holding {chunk, first sample
        // of that chunk, description id}. For example, entries (1,2,1) and (3,1,1) with 5 samples
        // give chunks 1,1,2,2,3 and first samples 1,1,3,3,5.
        List<long[]> result = new ArrayList<long[]>();

        long first = 1;

        // Every entry except the last is bounded by the next entry's first chunk, so its chunk
        // count is known exactly.
        for (long i=0; i+1 < numberOfEntries; i++) {
            TableEntry current = getSampleToChunk(i);
            TableEntry next = getSampleToChunk(i+1);

            for (long c = current.firstChunk; c < next.firstChunk; c++) {
                for (int s = 0; s < current.samplesPerChunk; s++) {
                    result.add(new long[] {c,first,current.sampleDescriptionId});
                }
                first += current.samplesPerChunk;
            }
        }

        // The last entry has no following entry to end it, so its chunks are generated until
        // totSamples rows exist. This needs at least one entry.
        TableEntry last = getSampleToChunk(numberOfEntries - 1);
        long c = last.firstChunk;
        long s = 0;
        // s counts samples placed in the current chunk; when it reaches samplesPerChunk a new
        // chunk begins and the first-sample value moves forward by one chunk's worth.
        for (long i=result.size(); i < totSamples; i++) {
            if (s >= last.samplesPerChunk) {
                c++;
                first+= last.samplesPerChunk;
                s = 0;
            }
            result.add(new long[] {c,first,last.sampleDescriptionId});
            s++;
        }

        return result;
    }


    /**
     * Returns the entry whose run of chunks contains the chunk. It returns INVALID_ENTRY for
     * chunks below 1 and null when the table is empty.
     */
    TableEntry findClosestEntryForChunk(long chunk) {
        if (chunk < 1) {
            return INVALID_ENTRY;
        }
        TableEntry e0 = null;
        if (null != sampleToChunkTable) {
            // Pairs of neighbouring entries are compared so that each run ends just before the
            // next entry's first chunk.
            for (int ii=0; ii<sampleToChunkTable.size()-1; ii++) {
                e0 = sampleToChunkTable.get(ii);
                TableEntry e1 = sampleToChunkTable.get(ii+1);
                if (e0.firstChunk <= chunk && chunk < e1.firstChunk)  {
                    break;
                } 
            }
            // Chunks at or past the last entry's first chunk belong to the last entry, whose run
            // is open-ended.
            if (chunk >= sampleToChunkTable.get(sampleToChunkTable.size()-1).firstChunk) {
                e0 = sampleToChunkTable.get(sampleToChunkTable.size()-1);
            }
        }
        return e0;
    }

    /**
     * Returns the 1-based numbers of the samples stored in the given chunk, or NO_SAMPLES for
     * chunk numbers below 1 or an empty table.
     */
    public long[] getSamplesInChunk(long chunk) {

        if (chunk < 1 || null == sampleToChunkTable) {
            return NO_SAMPLES;
        }

        // With one entry every chunk holds the same count, so samples follow directly. With 5 per
        // chunk, chunk 3 starts at (3-1)*5+1 = 11 and holds 11 through 15.
        if (numberOfEntries == 1) {
            TableEntry entry = sampleToChunkTable.get(0);
            long base = ((chunk-1) * entry.samplesPerChunk) + 1;
            long[] res = new long[(int)entry.samplesPerChunk];
            for (int ii=0; ii<entry.samplesPerChunk; ii++) {
                res[ii] = base + ii;
            }
            return res;
        } else {
            return getSamplesInChunkCalc(chunk);
        }
    }

    // when needed ...
    void initTotalSamplesAtEntryTable() {
        // totalSamplesAtEntry[i] is the number of samples in all chunks before entry i's first
        // chunk. For entries (1,4), (3,2) and (6,5) it is [0, 8, 14].
        totalSamplesAtEntry = new long[sampleToChunkTable.size()];
        totalSamplesAtEntry[0] = 0;

        for (int ii=1; ii<sampleToChunkTable.size(); ii++) {
            TableEntry e0 = sampleToChunkTable.get(ii-1);
            TableEntry e1 = sampleToChunkTable.get(ii);
            // Entry i-1 covers firstChunk(i) - firstChunk(i-1) chunks of samplesPerChunk(i-1)
            // samples each, added to the running total.
            totalSamplesAtEntry[ii] = ((e1.firstChunk - e0.firstChunk)*e0.samplesPerChunk) + totalSamplesAtEntry[ii-1];
        }
    }

    /**
     * Multi-entry case: finds the run containing the chunk, takes its cumulative total, and adds
     * the whole chunks between the run's first chunk and this one. Using the table above, chunk 4
     * lies in the run starting at chunk 3, so the total is 8 + (4-3)*2 = 10 and the result is [11,
     * 12].
     */
    long[] getSamplesInChunkCalc(long chunk) {
        // in the sample table the number of chunks is mandatory
        if (maxChunkValue == -1) {
            // The chunk count is needed because the last entry's run has no end in this table; the
            // chunk offset atom supplies the number of chunks.
            Container parentContainer = (Container) this.getParent();
            ChunkOffsetAtom stco = parentContainer.findSingleChildOfType(ChunkOffsetAtom.class, false, true);
            maxChunkValue = stco.getNumberOfChunks();
            // A zero or negative count is cached as is, so later calls fail the range check below
            // without looking it up again.
            if (maxChunkValue <= 0) {
                return NO_SAMPLES;
            }
        }
        // Chunks beyond the offset table have no samples, even though the last run would otherwise
        // extend forever.
        if (chunk > maxChunkValue || chunk < 1) {
            return NO_SAMPLES;
        }

        // The cumulative table is built on first use and reused afterwards; it is never rebuilt,
        // so it assumes the entries do not change after parsing.
        if (totalSamplesAtEntry == null) {
            initTotalSamplesAtEntryTable();
        }

        long[] ckBounds = new long[2];
        long samplesPerChunk = -1;
        long totalSamplesBeforeChunk = -1;
        ckBounds[0] = ckBounds[1] = -1;
        // The search only covers runs that have a following entry; the last run is handled after
        // the loop.
        for (int ii=0; ii<sampleToChunkTable.size()-1; ii++) {
            TableEntry e0 = sampleToChunkTable.get(ii);
            TableEntry e1 = sampleToChunkTable.get(ii+1);
            if (e0.firstChunk <= chunk && chunk < e1.firstChunk)  {
                ckBounds[0] = e0.firstChunk;
                ckBounds[1] = e1.firstChunk;
                samplesPerChunk = e0.samplesPerChunk;
                totalSamplesBeforeChunk = totalSamplesAtEntry[ii];
                break;
            } 
        }

        if (ckBounds[0] == -1 || ckBounds[1] == -1) {
            // never found, so it must be the last one...
            TableEntry e0 = sampleToChunkTable.get(sampleToChunkTable.size()-1);
            // The last run is bounded by the chunk count and not by a following entry.
            if (e0.firstChunk <= chunk && chunk <= maxChunkValue)  {
                ckBounds[0] = e0.firstChunk;
                ckBounds[1] = maxChunkValue;
                samplesPerChunk = e0.samplesPerChunk;
                totalSamplesBeforeChunk = totalSamplesAtEntry[sampleToChunkTable.size()-1];
            }
        }

        // Skips the samples of the whole chunks from the run's first chunk up to the requested
        // chunk.
        totalSamplesBeforeChunk += (chunk - ckBounds[0])*samplesPerChunk;

        long[] res = new long[(int)samplesPerChunk];

        for (int sampleIndex = 0; sampleIndex < samplesPerChunk; sampleIndex++) {
            // Sample numbers are 1-based, hence the final +1.
            res[sampleIndex] = sampleIndex + totalSamplesBeforeChunk + 1;
        }

        return res;
    }

    /*
     * This method is for testing only!
     */
    public long[] getTestTableEntry(long sampleNumber, List<long[]> testTable) {
        // The sample number is 1-based and the test table row index 0-based, so row sampleNumber-1
        // is returned.
        return testTable.get((int) sampleNumber-1);
    }



    /**
     * Tracks which chunk holds a sample. It starts on chunk 1 with first sample 1 and keeps
     * chunkNumber, firstSample and tableIdx consistent with each other, so the next lookup can
     * start from where the last one ended. Each cursor carries its own position, but all cursors
     * share the enclosing table.
     */
    public class ChunkCursor
    {
        protected long chunkNumber = 1;  // The chunk this cursor is on.
        protected long firstSample = 1;  // The number of the first sample in the chunk the cursor is on.
        protected TableEntry chunkTableEntry = null; // The current entry in this.sampleToChunkTable
        protected int tableIdx = 0;			// and its index.

        /**
         * Moves the cursor to the chunk containing sampleNumber by walking forward or backward
         * from the current chunk. It does nothing when the table is empty, so the cursor then
         * keeps its previous or initial values.
         */
        public void gotoChunkForSample(long sampleNumber) {
            // A single entry is solved directly by division and never changes tableIdx.
            if (null != sampleToChunkTable) {
                if (numberOfEntries == 1) {
                    // simple case
                    long[] result = new long [] { 0, 0 };
                    // Forward walk: currentSample tracks the sample just past the chunk being
                    // examined. The walk stops at the first chunk whose end passes sampleNumber,
                    // leaving chunkNumber and firstSample on that chunk.
                    chunkTableEntry = sampleToChunkTable.get(0);
                    calcChunkNumber(sampleNumber, chunkTableEntry.samplesPerChunk, result);
                    chunkNumber = result[0];
                    firstSample = result[1];
                    return;
                } else {
                    // The inner loop runs through the chunks of the current entry until the next
                    // entry's first chunk is reached. The last entry has no such bound and keeps
                    // advancing while it has samples per chunk.
                    if (sampleNumber > firstSample) {  // already have a chunk -- try a trivial update
                        long currentSample = firstSample;
                        while (tableIdx < numberOfEntries) {								// for each table entry
                            TableEntry currentEntry = sampleToChunkTable.get(tableIdx);		// For accessing the current entry.
                            TableEntry nextEntry = null; 									// The next entry (null if we're on last entry).

                            // Set the nextEntry value.
                            if (tableIdx + 1 < numberOfEntries) {
                                nextEntry = sampleToChunkTable.get(tableIdx + 1);
                            }

                            // For each chunk described by the current entry (chunks are described by an interval of
                            // entries, not by individual entries).
                            // Either there's no next entry or we haven't reached the next entry's range of chunks yet.
                            while (((nextEntry == null) && (currentEntry.samplesPerChunk > 0)) || ((nextEntry != null) && (chunkNumber < nextEntry.firstChunk))) // for each chunk described by the current entry
                            {
                                // Add the number of samples in this chunk.
                                currentSample += currentEntry.samplesPerChunk;							// Add all samples in the chunk.

                                // Is the requested sample number inside the chunk we're currently looking at?
                                if (currentSample > sampleNumber) {										// We found the chunk!
                                    chunkTableEntry = currentEntry;										// Remember the current chunk.
                                    return;																//  Done!
                                }

                                // Advance to the next chunk.
                                chunkNumber++;							// Advance to the next chunk.
                                firstSample += currentEntry.samplesPerChunk;	// Advance to the next first sample.
                            }

                            // Advance to the next table entry.
                            // We are currently on the current last chunk.
                            // So if we went past it looking for the current chunk, we are now at the first chunk of the next entry.
                            tableIdx++;							// Advance to the next table entry.	(firstChunk value will stay the same)
                        }
                        // we reached the end of the table so the value of tableIdx is too large
                        // need to decrease it to the last index

                        if (tableIdx >= sampleToChunkTable.size()) {
                            // Leaving the loop without a match pushes tableIdx one past the end;
                            // it is pulled back so later calls still index a valid entry.
                            tableIdx = sampleToChunkTable.size() - 1;
                        }
                    } else if (sampleNumber < firstSample) { // need to go back -- try a trivial update
                        // Backward walk: steps back one chunk at a time within the current entry,
                        // subtracting that entry's samples per chunk from firstSample, and stops
                        // at the first chunk starting at or before sampleNumber.
                        while (tableIdx >= 0) {								// for each table entry
                            TableEntry currentEntry = sampleToChunkTable.get(tableIdx);		// For accessing the current entry.
                            // Chunks are only stepped back while they are past the entry's first
                            // chunk; at that boundary the walk moves to the previous entry, whose
                            // run ends just before it.
                            while (chunkNumber > currentEntry.firstChunk)
                            {
                                // Go back to the previous chunk.
                                chunkNumber--;							// Go back to the previous chunk.
                                firstSample -= currentEntry.samplesPerChunk;	// Go back to the previous first sample.

                                if (sampleNumber >= firstSample) {										// We found the chunk!
                                    chunkTableEntry = currentEntry;										// Remember the current chunk.
                                    return;																//  Done!
                                }
                            }
                            tableIdx--;				
                        }
                        // we reached the start of the table so the value of tableIdx is too small
                        // need to increase it to the first index
                        if (tableIdx < 0) {
                            // Leaving the loop without a match leaves tableIdx at -1, so it is
                            // reset to the first entry.
                            tableIdx = 0;
                        }
                    } else {  // equality -- nothing to update
                        // Asking for the current chunk's first sample changes nothing but
                        // refreshes the entry used for the description id.
                        chunkTableEntry = sampleToChunkTable.get(tableIdx);										// Remember the current chunk.
                    }
                }
            }
        }

        /**
         * Uses ceiling division to find the chunk and then the chunk's first sample. For example,
         * sample 7 with 3 per chunk gives chunk 3, first sample 7; sample 6 gives chunk 2, first
         * sample 4. Both results are written into result[0] and result[1].
         */
        private final void calcChunkNumber(long sampleNumber, long samplesPerChunk, long result[]) {

            long chunk = 0;
            long first = 0;

            // A zero remainder means the sample is the last in chunk div; otherwise it falls in
            // the next chunk.
            long rem = sampleNumber % samplesPerChunk;
            long div = sampleNumber / samplesPerChunk;

            if (rem == 0) {
                chunk = div;
            } else {
                chunk = div+1;
            }

            // The first sample follows from the number of full chunks before this one.
            first = ((chunk -1) * samplesPerChunk) + 1;

            result[0] = chunk;
            result[1] = first;
        }


        public long getChunkNumber() { 
            return chunkNumber; 
        }

        public long getFirstSample() {
            return firstSample;
        }

        public long getSampleDescriptionId() {
            // -1 means no entry has been selected yet, either because no lookup has run or because
            // the table is empty.
            return null != chunkTableEntry ? chunkTableEntry.sampleDescriptionId : -1;
        }

        public String toString() {
            return "chunkNumber=" + chunkNumber +
                "; firstSample=" + firstSample +
                "; chunkTableEntry=" + (null != chunkTableEntry ? chunkTableEntry : "<nullChunkTable>");
        }

    }

    public String toString()
    {
        return super.toString() + "; numberOfEntries="+numberOfEntries;
    }

    @SuppressWarnings("unchecked")
	public List<KeyValuePair> getProperties()
    {
        // Adds the entry count and one row per table entry, each as "firstChunk samplesPerChunk
        // descriptionId".
        List<KeyValuePair> l = super.getProperties();
        l.add(new KeyValuePair("numberOfEntries", numberOfEntries+"" ));
        if (null != sampleToChunkTable)
        {
            boolean firstEntry = true;
            for (TableEntry tableEntry : sampleToChunkTable)
            {
                // Only the first row carries the "sampleToChunkTable" key; the later rows use an
                // empty key so they display as continuation lines.
                if (firstEntry)
                {
                    l.add(new KeyValuePair("sampleToChunkTable",  tableEntry.firstChunk+" "+tableEntry.samplesPerChunk+" "+tableEntry.sampleDescriptionId));
                    firstEntry = false;
                }
                else
                {
                    l.add(new KeyValuePair("",  tableEntry.firstChunk+" "+tableEntry.samplesPerChunk+" "+tableEntry.sampleDescriptionId));
                }
            }
        }
        return l;
    }

    public long getNumberOfEntries() {
        return numberOfEntries;
    }

}
