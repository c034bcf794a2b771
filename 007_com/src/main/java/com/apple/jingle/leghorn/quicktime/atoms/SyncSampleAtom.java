/*
 * Reads a count followed by that many 32-bit sample numbers and keeps them, in file order, in a
 * list for callers to query.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class SyncSampleAtom extends QTAtom {
    long numberOfEntries;
    List<Long> syncSamples;

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        super.parseAtom(ctx, quickTimeParser, movieFile);

        // The count read here bounds the loop below. A count of zero or less leaves the list
        // empty, and each entry is boxed into a Long as it is read.
        this.numberOfEntries = BitstreamReader.read32(movieFile);

        this.syncSamples = new LinkedList<Long>();
        for (long i = 0; i < this.numberOfEntries; i++)
            syncSamples.add(Long.valueOf(BitstreamReader.read32(movieFile)));
    }

    @Override
    public String toString() {
        return "[" + this.atomType + "] sync samples=" + this.syncSamples;
    }

    public long getNumberOfEntries() {
        return numberOfEntries;
    }

    /**
     * Returns the internal list, not a copy.
     */
    public List<Long> getSyncSamples() {
        return syncSamples;
    }
}
