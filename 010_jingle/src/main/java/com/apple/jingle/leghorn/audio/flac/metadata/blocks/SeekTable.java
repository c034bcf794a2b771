/*
 * Checks a SEEKTABLE metadata block made of 18-byte seek points: an 8-byte sample number, an
 * 8-byte offset and a 2-byte samples-in-frame count, all big-endian. It first alerts when the
 * block length is not a whole number of points. It then reads every point in a single pass,
 * counting ordering faults, placeholder placement and duplicate sample numbers, and raises one
 * alert per condition after the loop. All the points are then passed to the description writer as
 * rows of sample number, offset and samples-in-frame.
 */
package com.apple.jingle.leghorn.audio.flac.metadata.blocks;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.metadata.Metadata;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Seek table metadata block parser according to FLAC specification.
 */
public class SeekTable implements Metadata {

    private static final Logger log = LoggerFactory.getLogger(SeekTable.class);
    private static final int LENGTH = 8; // Byte length of the sample number and of the offset field
    private static final int SAMPLES_IN_FRAME = 2; // Byte length of the samples-in-frame field
    private int sizeInBytes;
    ValidationService service;
    FlacDescriptionWriter writer;

    public SeekTable(int sizeInBytes, ValidationService service) {
        this.sizeInBytes = sizeInBytes;
        this.service = service;
        this.writer = (FlacDescriptionWriter) this.service.getWriter();
    }

    /**
     * The sample numbers of the seek points must be in ascending order, with
     * the exception of placeholder points. The number of seek points is
     * implied by the metadata header 'length' field, i.e. equal to length / 18.
     * 
     * @throws IOException
     */
    @Override
    public void checkBlock(BitReader bitReader) throws IOException {
        log.trace("Seek Table block: Checking data");
        // 8 + 8 + 2 = 18 bytes per point. For example, a size of 40 leaves a remainder of 4 and
        // triggers the alert.
        boolean notMultipleOf18 = sizeInBytes % (LENGTH * 2 + SAMPLES_IN_FRAME) != 0;
        this.service.alertOnCondition(
                notMultipleOf18,
                MediaValidationCode.FLAC_SEEK_TABLE_BLOCK_INVALID,
                new SimpleDictionary().add("sizeInBytes",
                        String.valueOf(sizeInBytes)).add("fileName",
                        this.service.getFileName()));
        // Integer division drops any remainder, so a 40-byte block yields 2 points, and its last 4
        // bytes are never read here.
        int points = sizeInBytes / (LENGTH * 2 + SAMPLES_IN_FRAME); // 18
        log.trace("Points in Seek Table: " + points);
        // Starts at 0, so the first point can only be flagged as out of order if its sample number
        // is negative and not the placeholder value.
        long lastSample = 0;
        int placeHolders = 0;
        int notInOrder = 0;
        boolean noDuplSampleNums = true; // No duplicate sample numbers
        boolean misplacedHolders = false;  // All placeholders follow regular seek points
        // One row per point: index 0 is the sample number, 1 is the offset and 2 is
        // samples-in-frame, widened to long.
        long[][] seekPoints = new long[points][3];
        Set<Long> sampleNumbers = new TreeSet<>();
        for (int i = 0; i < points; i++) {
            long sampleNumber = bitReader.bigEndianBytesAsLong(LENGTH);
            long offset = bitReader.bigEndianBytesAsLong(LENGTH);
            int samplesInFrame = bitReader.bigEndianBytesAsInt(SAMPLES_IN_FRAME);
            // Placeholders are excluded from the order check, but lastSample still takes their
            // value -1, so the regular point after a placeholder is never counted as out of order.
            // Equal sample numbers pass this test and are caught by the duplicate set instead.
            if (sampleNumber != -1L && lastSample > sampleNumber)
                notInOrder++;
            if (sampleNumber == -1L) // Placeholder point
                placeHolders++;
            else {
                // Recomputed at every regular point, and placeHolders never decreases, so this
                // stays true once any regular point follows a placeholder. For example, sample
                // numbers 100, -1, 200 set it at 200.
                misplacedHolders = placeHolders > 0;
                // Set.add returns false when the value is already present, so only regular points
                // that repeat an earlier sample number are flagged.
                if (!sampleNumbers.add(sampleNumber))
                    noDuplSampleNums = false;
            }
            lastSample = sampleNumber;
            log.trace("Seek point "
                    + (i + 1)
                    + " - Sample number: " + sampleNumber + ", Offset: "
                    + offset + ", Samples in frame: " + samplesInFrame);
            seekPoints[i][0] = sampleNumber;
            seekPoints[i][1] = offset;
            seekPoints[i][2] = samplesInFrame;
        }
        this.service.alertOnCondition(notInOrder > 0,
                MediaValidationCode.FLAC_INVALID_SEEK_POINTS_ORDERING,
                new SimpleDictionary().add("fileName",
                        this.service.getFileName()));
        this.service.alertOnCondition(misplacedHolders,
                MediaValidationCode.FLAC_MISPLACED_PLACEHOLDER_POINTS,
                new SimpleDictionary().add("fileName",
                        this.service.getFileName()));
        this.service.alertOnCondition(! noDuplSampleNums,
                MediaValidationCode.FLAC_NON_UNIQUE_SEEK_POINTS,
                new SimpleDictionary().add("fileName",
                        this.service.getFileName()));
        // Describe the SEEK_TABLE block
        this.writer.writeSeekTable(points, seekPoints);
    }

}
