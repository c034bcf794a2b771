/*
 * Reads a FLAC SEEKTABLE block whose size is given at construction and decodes each 18-byte seek
 * point into a sample number, a byte offset and a frame sample count. While reading, it counts
 * ordering breaks, placeholder points and duplicate sample numbers. Once the whole table has been
 * read, it reports each problem through the validation service as both a warning and an alert. All
 * points are collected into an array that is passed to the description writer.
 */
package com.apple.jingle.leghorn.audio.flac.metadata.blocks;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.metadata.Metadata;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public class SeekTable implements Metadata {
    private static final Logger log = Logger.getLogger(SeekTable.class);
    private static final int LENGTH = 8; //Bytes, sample number and offset are 64 bits each
    private static final int SAMPLES_IN_FRAME = 2; //Bytes
    private int sizeInBytes;
    ValidationService service;
    FlacDescriptionWriter writer;

    public SeekTable(int sizeInBytes, ValidationService service) {
        this.sizeInBytes = sizeInBytes;
        this.service = service;
        writer = (FlacDescriptionWriter)service.getWriter();
    }

    @Override
    public void checkBlock(BitReader bitReader) throws IOException {
        log.trace("Seek Table block: Checking data");
        // Each point is 8+8+2 = 18 bytes. A bad size is reported, but parsing still runs over the
        // whole points that fit.
        service.errorOn((sizeInBytes % 18) != 0,
                "Invalid Seek Table block length:" + sizeInBytes + ". Length " +
                        "in bytes must be a multiple of 18 (18 bytes per seek point)");
        service.alertOnCondition((sizeInBytes % 18) != 0,
                MediaValidationCode.FLAC_SEEK_TABLE_BLOCK_INVALID,
                MediaUtil.dictionary.add("sizeInBytes", String.valueOf(sizeInBytes)));
        // Integer division drops any remainder; for example, 40 bytes gives 2 points, and this
        // method does not read the last 4 bytes.
        int points = sizeInBytes / 18;
        log.trace("Points in Seek Table: " + points);
        long lastSample = 0;
        int placeHolders = 0;
        int notInOrder = 0;
        boolean noDuplSampleNums = true;
        boolean misplacedHolders = false;
        // Each row holds the sample number, offset and frame sample count, with the count widened
        // to long so one array holds all three.
        long[][] seekPoints = new long[points][3];
        Set<Long> sampleNumbers = new TreeSet<Long>();
        for (int i = 0; i < points; i++) {
            long sampleNumber = bitReader.bigEndianBytesAsLong(LENGTH);
            long offset = bitReader.bigEndianBytesAsLong(LENGTH);
            int samplesInFrame = bitReader.bigEndianBytesAsInt(SAMPLES_IN_FRAME);
            // sample numbers are unsigned, so placeholders sort last
            if (Long.compareUnsigned(lastSample, sampleNumber) > 0) {
                // Only strictly descending steps are counted; equal neighbours pass here and are
                // caught as duplicates instead. For example, 0, 100, 50 gives notInOrder of 1.
                notInOrder++;
            }
            // An all-ones sample number marks a placeholder point; placeholders skip the duplicate
            // check, so several may appear.
            if (sampleNumber == 0xffffffffffffffffL) {
                placeHolders++;
            } else {
                // placeHolders never decreases, so once a placeholder has been seen, every later
                // real point sets this to true and it never returns to false. For example, 10,
                // placeholder, 20 is flagged, while 10, 20, placeholder is not.
                misplacedHolders = placeHolders > 0;
                // TreeSet.add returns false for a sample number already seen, which clears the
                // flag for the rest of the table.
                noDuplSampleNums &= sampleNumbers.add(sampleNumber);
            }
            // lastSample is also updated for placeholders, so under the unsigned compare a real
            // point after a placeholder also counts as out of order.
            lastSample = sampleNumber;
            log.trace("Seek point " + (i+1) + " - "
                     + "Sample number: " + sampleNumber
                    + ", Offset: " + offset + ", Samples in frame: " + samplesInFrame);
            seekPoints[i][0] = sampleNumber;
            seekPoints[i][1] = offset;
            seekPoints[i][2] = samplesInFrame;
        }
        // Reports come only after the loop, so each condition is raised at most once per table,
        // however many points break it.
        service.warnOn(notInOrder > 0,
                "Seek points in a table must be sorted in ascending order by sample number");
        service.alertOnCondition(notInOrder > 0,
                MediaValidationCode.FLAC_INVALID_SEEK_POINTS_ORDERING,
                MediaUtil.dictionary);
        service.warnOn(misplacedHolders,
                "Placeholder points should be at the end of the seek table");
        service.alertOnCondition(misplacedHolders,
                MediaValidationCode.FLAC_MISPLACED_PLACEHOLDER_POINTS,
                MediaUtil.dictionary);
        service.warnOn(!noDuplSampleNums,
                "Seek points (except placeholders) in a table must be unique by sample number");
        service.alertOnCondition(!noDuplSampleNums,
                MediaValidationCode.FLAC_NON_UNIQUE_SEEK_POINTS,
                MediaUtil.dictionary);
        writer.writeSeekTable(points,seekPoints);
    }
}
