/*
 * Parses a table of runs, each a sample count and a per-sample duration, and answers lookups
 * between zero-based sample numbers and media times. parseAtom reads the runs in file order and
 * gives each one its first sample number and start time as running totals. The list is therefore
 * sorted by both keys, and the runs' ranges touch without overlapping. Each lookup builds a
 * throwaway key entry and binary-searches the list with a range comparator, returning -1 when
 * nothing matches. Lookups only work after parseAtom has built the table.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SampleToTimeAtom extends QTAtom {
    private long numberOfEntries;
    /**
     * Stays at Long.MIN_VALUE until parseAtom stores the total.
     */
    private long numberOfSamples = Long.MIN_VALUE;
    List<TableEntry> countToTimeTable;

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        super.parseAtom(ctx, quickTimeParser, movieFile);

        this.numberOfEntries = BitstreamReader.readU32(movieFile);
        this.countToTimeTable = new ArrayList<TableEntry>();

        long startTime = 0;
        long sampleNumber = 0;
        // Running totals make each entry's start the sum of all earlier runs. Runs of (3 samples,
        // 10 each) then (2, 20) give entry 0 start 0, samples 0-2 and duration 30, and entry 1
        // start 30, samples 3-4 and duration 40.
        for (long i = 0; i < this.numberOfEntries; i++) {
            TableEntry te = new TableEntry();

            te.sampleCount = BitstreamReader.readU32(movieFile);
            te.sampleDuration = BitstreamReader.readU32(movieFile);
            te.firstSampleStartTime = startTime;
            te.firstSampleNumber = sampleNumber;
            te.entryDuration = te.getSampleCount() * te.getSampleDuration();
            startTime += te.entryDuration;
            sampleNumber += te.getSampleCount();
            this.countToTimeTable.add(te);
        }

        // The final running count, 5 in that example, is one past the last valid sample number.
        this.numberOfSamples = sampleNumber;
    }

    /**
     * Holds one run plus the derived first sample, start time and total duration that parseAtom
     * fills in; entries made with the constructors leave those derived fields at zero.
     */
    public  static class TableEntry implements Comparable<TableEntry>{
        long sampleCount;
        long sampleDuration;
        long firstSampleStartTime;
        long firstSampleNumber;
        long entryDuration;

        public TableEntry() {
        }

        public TableEntry(long sampleCount, long sampleDuration) {
            this.sampleCount = sampleCount;
            this.sampleDuration = sampleDuration;
        }


        public long getSampleCount() {
            return sampleCount;
        }

        public long getSampleDuration() {
            return sampleDuration;
        }

        @Override
        public String toString() {
            return "sampleCount " + this.sampleCount +
                    ", sampleDuration " + sampleDuration;
        }

        @Override
        public int compareTo(@Nonnull TableEntry o) {
            if (o.firstSampleNumber < this.firstSampleNumber)
                return +1;
            else if (o.firstSampleNumber >= (this.firstSampleNumber + this.sampleCount))
                return -1;
            return 0;
        }
    }

    // Matches the entry whose sample range contains the key's sample number.
    private static final Comparator<TableEntry> sampleComparator= new Comparator<TableEntry>() {
        // Collections.binarySearch passes the list element first and the key second, so -1 steers
        // the search to later entries; an entry with sampleCount 0 has an empty range and never
        // compares equal.
        @Override
        public int compare(TableEntry entry, TableEntry key) {
            if (key.firstSampleNumber < entry.firstSampleNumber)
                return +1;
            else if (key.firstSampleNumber >= (entry.firstSampleNumber + entry.sampleCount))
                return -1;
            return 0;
        }
    };

    @Nullable
    public TableEntry getTableEntryBySampleNumber(long sampleNumber) {
        // sampleComparator reads only firstSampleNumber, so the -1 start time on the key has no
        // effect.
        TableEntry sampleEntry = new TableEntry();
        sampleEntry.firstSampleNumber = sampleNumber;
        sampleEntry.firstSampleStartTime = -1;
        int idx = Collections.binarySearch(
                this.countToTimeTable,
                sampleEntry,
                sampleComparator);

        // A negative index means no run covers the sample, for example sample 5 or -1 in the
        // example above.
        if (idx >= 0)
            return this.countToTimeTable.get(idx);
        return null;
    }

    public long getDurationForSample(long sample){
        TableEntry sampleEntry = getTableEntryBySampleNumber(sample);
        if (null != sampleEntry)
            return sampleEntry.getSampleDuration();
        return -1;
    }

    public long getTimeForSample(long sample) {
        TableEntry sampleEntry = getTableEntryBySampleNumber(sample);
        // Offsets from the run's start: sample 4 falls in entry 1, giving 30 + 20 * (4 - 3) = 50.
        if (null != sampleEntry)
            return sampleEntry.firstSampleStartTime + sampleEntry.getSampleDuration() * (sample - sampleEntry.firstSampleNumber);
        return -1;
    }

    // Matches the entry whose time range contains the key's start time.
    private static final Comparator<TableEntry> timeCompatator = new Comparator<TableEntry>() {
        // A run with zero count or zero duration has entryDuration 0 and is never matched, which
        // keeps getSampleForTime from dividing by a zero duration.
        @Override
        public int compare(TableEntry entry, TableEntry key) {
            if (key.firstSampleStartTime < entry.firstSampleStartTime)
                return +1;
            else if (key.firstSampleStartTime >= (entry.firstSampleStartTime + entry.entryDuration))
                return -1;
            return 0;
        }
    };

    @Nullable
    public TableEntry getTableEntryForTime(long time) {
        TableEntry sampleEntry = new TableEntry();
        sampleEntry.firstSampleNumber = -1;
        sampleEntry.firstSampleStartTime = time;
        int idx = Collections.binarySearch(
                this.countToTimeTable,
                sampleEntry,
                timeCompatator);

        if (idx >= 0)
            return this.countToTimeTable.get(idx);
        return null;
    }

    public long getSampleForTime( long time) {
        TableEntry currentEntry = getTableEntryForTime(time);
        // Integer division rounds down to the sample playing at that time: time 55 finds entry 1
        // and yields 3 + (55 - 30) / 20 = 4. A time at or past the total duration, 70 here,
        // returns -1.
        if (null != currentEntry)
            return currentEntry.firstSampleNumber +
                    (time - currentEntry.firstSampleStartTime) / currentEntry.getSampleDuration();
        return -1;
    }

    public long getNumberOfSamples() {
        return numberOfSamples;
    }

    @Override
    public String toString() {
        StringBuffer tmpSB = new StringBuffer("[").append(this.atomType).append("] (");
        for (TableEntry te : this.countToTimeTable)
            tmpSB.append(te.sampleCount).append(", ").append(te.sampleDuration).append("; ");
        tmpSB.append(")");
        return tmpSB.toString();
    }

    public long getNumberOfEntries() {
        return numberOfEntries;
    }

    /**
     * Returns the internal list itself, so changes made through it alter later lookups; it is null
     * before parseAtom runs.
     */
    public List<TableEntry> getCountToTimeTable() {
        return this.countToTimeTable;
    }
}
