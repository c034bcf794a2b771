/*
 * Checks a cue sheet block field by field, reading strictly in order so that reserved and
 * unchecked fields are still consumed. Problems set boolean flags that stay set across all tracks
 * and are reported after the loop, so each kind of problem gives at most one message per block.
 * Nonzero reserved bits are reported as errors and every other rule as a warning. At the end, the
 * catalog number, lead-in count, CD flag and track count go to the description writer.
 */
package com.apple.jingle.leghorn.audio.flac.metadata.blocks;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.metadata.Metadata;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

class CueSheet implements Metadata {
	private static final Logger log = Logger.getLogger(CueSheet.class);
	private static final int OFFSET = 8;
	private static final int LEAD_IN_SAMPLES = 8;
	ValidationService service;
	FlacDescriptionWriter writer;
	private static final String PROP_LOG_VERBOSE_ERROR = "com.apple.jingle.leghorn.audio.flac.cuesheet.logVerboseError";
	
	public CueSheet(ValidationService service) {
		this.service = service;
		writer = (FlacDescriptionWriter) service.getWriter();
	}

	@Override
	public void checkBlock(BitReader bitReader) throws IOException {
		log.trace("Cue sheet block: Checking data");
		String catalogNum = "";
		// The catalog number is a fixed 128-byte field; every zero byte is dropped, not just
		// trailing ones.
		for (int i = 0; i < 128; i++) {
			int letter = bitReader.bigEndianBytesAsInt(1);
			if (letter != 0) {
				catalogNum += (char) letter;
			}
		}
		long leadInSamples = bitReader.bigEndianBytesAsLong(LEAD_IN_SAMPLES);
		int cdFlag = bitReader.bitsAsInt(1);
		service.warnOn(cdFlag == 0 && leadInSamples != 0,
				"Lead in samples may not be used for non-CD audiodata");
		service.alertOnCondition(cdFlag == 0 && leadInSamples != 0, MediaValidationCode.FLAC_INVALID_CUE_SHEET_LEAD_IN_SAMPLES, MediaUtil.dictionary);
		// Skips 258 bytes plus the 7 bits left after the flag, 2071 bits in all, to reach the
		// 1-byte track count; the fixed part of the block is 396 bytes.
		bitReader.skipBytes(258);
		bitReader.skipBits(7);
		int tracks = bitReader.bigEndianBytesAsInt(1);
		service.warnOn(tracks < 1, "Number of tracks should be at least one");
		service.alertOnCondition(tracks < 1, MediaValidationCode.FLAC_CUE_SHEET_NO_TRACKS, MediaUtil.dictionary);
		// 99 tracks plus a lead-out give 100, so a CD sheet is flagged at 101 tracks or more.
		service.warnOn(cdFlag == 1 && tracks > 100, "CD-DA cannot have more than 100 tracks (99 + 1 leadout track");
		service.alertOnCondition(cdFlag == 1 && tracks > 100, MediaValidationCode.FLAC_CUE_SHEET_TOO_MANY_TRACKS, MediaUtil.dictionary);

		// Duplicate track numbers are detected when add returns false for a number already in the
		// set.
		Set<Integer> trackNumbers = new TreeSet<Integer>();

		// Once any track sets one of these flags it stays set, and each flag yields one message
		// after the loop.
		boolean trackReservedBlockHasNonZeroBit = false;
		boolean indexPointReservedBlockHasNonZeroBit = false;
		boolean hasTrackNumberZero = false;
		boolean isCDTrackOffetWrong = false;
		boolean isCDTrackNumberWrong = false;
		boolean isNonCDLastTrackNumberWrong = false;
		boolean leadOutTrackHasIndexPoints = false;
		boolean nonLeadOutTrackHasZeroIndexPoints = false;
		boolean firstIndexPointIsNotZeroOrOne = false;
		boolean indexPointDoesNotIncreaseByOne = false;
		boolean hasDuplicateIndexPoint = false;
		boolean hasDuplicateTrackNumber = false;
		
		// Store bad tracks for logging
		Set<Integer> tracksWithNonZeroBitInReservedBlock = new LinkedHashSet<Integer>();
		Set<Integer> tracksIndexPointsWithNonZeroBitInReservedBlock = new LinkedHashSet<Integer>();

		for (int i = 0; i < tracks; i++) {
			long offSet = bitReader.bigEndianBytesAsLong(OFFSET);
            // 588 samples is one seventy-fifth of a second at 44100 Hz; offset 1176 passes, while
            // 1000 sets the flag.
            if (cdFlag == 1 && offSet % 588 != 0) {
                isCDTrackOffetWrong = true;
            }
			int trackNumber = bitReader.bigEndianBytesAsInt(1);
			if (trackNumber == 0) {
				hasTrackNumberZero = true;
			}
            if (!trackNumbers.add(trackNumber)) {
                hasDuplicateTrackNumber = true;
            }
            if (cdFlag == 1) {
                // On CD, numbers above 99 are allowed only for 170 in the last position; 170 on
                // any earlier track is flagged.
                if ((trackNumber > 99) && !(trackNumber == 170 && i == tracks-1)) {
                    isCDTrackNumberWrong = true;
                }
            } else {
                // Non-CD sheets must end with track number 255; earlier non-CD tracks get no range
                // check here.
                if (i == tracks - 1 && trackNumber != 255) {
                    isNonCDLastTrackNumberWrong = true;
                }
            }
			// These 12 bytes and 2 bits are skipped without checks; with the 110 reserved bits and
			// the count byte after them, each track header is 36 bytes.
			bitReader.skipBytes(12);
			bitReader.skipBits(2);
            boolean thisTrackReservedBlockHasNonZeroBit = false;
			// Reserved bits are read one at a time so that any 1 bit is caught, and the track
			// number is recorded for verbose logging.
			for (int j = 0; j < 110; j++) {
				if (bitReader.bitsAsInt(1) == 1) {
					trackReservedBlockHasNonZeroBit = true;
                    thisTrackReservedBlockHasNonZeroBit = true;
				}
			}
			if (thisTrackReservedBlockHasNonZeroBit) {
				tracksWithNonZeroBitInReservedBlock.add(trackNumber);
			}
			int indexPoints = bitReader.bigEndianBytesAsInt(1);
			// Numbers 170 and 255 both count as lead-out here whatever the CD flag is: they must
			// have no index points, and every other track must have at least one.
			if ((trackNumber == 170 || trackNumber == 255) && indexPoints != 0) {
				leadOutTrackHasIndexPoints = true;
			}
			if ((trackNumber != 170 && trackNumber != 255) && indexPoints == 0) {
				nonLeadOutTrackHasZeroIndexPoints = true;
			}

			// Point numbers are checked within one track only; each point is 12 bytes: an 8-byte
			// offset, a 1-byte number and 24 reserved bits.
			Set<Integer> pointNumbers = new TreeSet<Integer>();
			int lastPoint = 0;
            boolean trackIndexPointReservedBlockHasNonZeroBit = false;
            for (int j = 0; j < indexPoints; j++) {
                long offset = bitReader.bigEndianBytesAsLong(OFFSET);
                int pointNumber = bitReader.bigEndianBytesAsInt(1);
                if (!pointNumbers.add(pointNumber)) {
                    hasDuplicateIndexPoint = true;
                }
                if (j == 0 && pointNumber != 0 && pointNumber != 1) {
                    firstIndexPointIsNotZeroOrOne = true;
                }
                // The sequence 1,2,3 passes, while 1,3 or 2,1 sets the flag; the starting
                // lastPoint of 0 is never compared because j is 0 then.
                if (j > 0 && pointNumber - lastPoint != 1) {
                    indexPointDoesNotIncreaseByOne = true;
                }
                for (int k = 0; k < 24; k++) {
                    if (bitReader.bitsAsInt(1) == 1) {
                        indexPointReservedBlockHasNonZeroBit = true;
                        trackIndexPointReservedBlockHasNonZeroBit = true;
                    }
                }
                log.trace("\tIndex point " + j + " - Offset: " + offset
                        + " Point number: " + pointNumber);
                lastPoint = pointNumber; // Store for next pass
            }
            if (trackIndexPointReservedBlockHasNonZeroBit) {
                tracksIndexPointsWithNonZeroBitInReservedBlock.add(trackNumber);
            }
		}
		
		// Verbose mode comes from a JVM system property and is off unless the property is "true",
		// in any letter case; it only appends the recorded track numbers, in the order they were
		// first met.
		boolean logVerboseError = Boolean.valueOf(System.getProperty(PROP_LOG_VERBOSE_ERROR, "false"));
		if (trackReservedBlockHasNonZeroBit) {
	        String message = "Track has non-zero bit in reserved block.";
	        if (logVerboseError) {
	            message += " In Track number(s): " + tracksWithNonZeroBitInReservedBlock.toString();
	        }
	        service.addError(message);
		}

        if (indexPointReservedBlockHasNonZeroBit) {
            String message = "Track index has non-zero bit in reserved block.";
            if (logVerboseError) {
                message += " In Track number(s): "
                        + tracksIndexPointsWithNonZeroBitInReservedBlock
                                .toString();
            }
            service.addError(message);
        }
        if (isCDTrackOffetWrong) {
			service.addWarning("For CD audio, track offset must be a multiple of 588 (44100 samples/sec * 1/75th of a sec)");
		}
		if (hasTrackNumberZero) {
			service.addWarning("Track number 0 is not allowed");
		}
		if (isCDTrackNumberWrong) {
			service.addWarning("For CD audio, track numbers which are not leadout tracks must be between 1-99");
		}
		if (isNonCDLastTrackNumberWrong) {
			service.addWarning("For non-CD audio, last track in cuesheet must have track number 255");
		}
		if (leadOutTrackHasIndexPoints) {
			service.addWarning("Lead out track must have 0 index points");
		}
		if (nonLeadOutTrackHasZeroIndexPoints) {
			service.addWarning("Tracks other than the lead out track cannot have 0 index points");
		}
		if (hasDuplicateTrackNumber) {
			service.addWarning("Duplicate track numbers are not allowed");
		}
		if (hasDuplicateIndexPoint) {
			service.addWarning("Duplicate index points in a track are not allowed");
		}
		if (firstIndexPointIsNotZeroOrOne) {
			service.addWarning("First index point in a track must have index of either 0 or 1");
		}
		if (indexPointDoesNotIncreaseByOne) {
			service.addWarning("Index points in track must increase by 1");
		}
		writer.writeCueSheet(catalogNum, leadInSamples, cdFlag, tracks, 0);
	}

}
