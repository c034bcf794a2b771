/*
 * Validates a CUESHEET metadata block by reading it field by field: catalog number, lead-in
 * samples, CD flag, reserved space, then each track with its index points. Problems in a track set
 * boolean flags, and reserved-bit problems also collect track numbers. Each kind of problem
 * therefore raises one alert after all tracks are read, not one per track. The reader must start
 * at the block body and ends just past the last index point. The catalog number, lead-in, CD flag
 * and track count go to the description writer at the end.
 */
package com.apple.jingle.leghorn.audio.flac.metadata.blocks;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.metadata.Metadata;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class CueSheet implements Metadata{
	private static final Logger log = LoggerFactory.getLogger(CueSheet.class);
	private static final int OFFSET = 8;
	private static final int LEAD_IN_SAMPLES = 8;
	
	ValidationService service;
	FlacDescriptionWriter writer;
	
	private static final String PROP_LOG_VERBOSE_ERROR = "com.apple.jingle.leghorn.audio.flac.cuesheet.logVerboseError";
	
	public CueSheet(ValidationService service) {
		this.service = service;
		this.writer = (FlacDescriptionWriter)service.getWriter();
	}

	@Override
	public void checkBlock(BitReader bitReader) throws IOException{
		log.trace("Cue sheet block: Checking data");
		
		String catalogNum = "";
		
		// All 128 catalog bytes are read, and any zero byte, not only trailing padding, is left
		// out of the string.
		for (int i = 0; i < 128; ++i) {
			int letter = bitReader.bigEndianBytesAsInt(1);
			
			// Skip the zero padding
			if ( letter != 0)
				catalogNum +=(char)letter;
		}
		
		// Get and process the lead-in samples. Relevant only to CD-DA
		long leadInSamples = bitReader.bigEndianBytesAsLong(LEAD_IN_SAMPLES);
		
		// Check if it is a CD
		int cdFlag = bitReader.bitsAsInt(1);
		
		// Non-zero lead-in is flagged only for non-CD sheets; a CD sheet may carry any value.
		boolean nonCDLeadInSamples = cdFlag == 0 && leadInSamples != 0;
		
		service.alertOnCondition(nonCDLeadInSamples, MediaValidationCode.FLAC_INVALID_CUE_SHEET_LEAD_IN_SAMPLES,
				new SimpleDictionary().
				add("fileName", service.getFileName()));
		
		// Skip next 258 bytes of reserved space
		bitReader.skipBytes(258);
		
		// Skip rest of the 7 bits, then read the byte that denotes the number of tracks
		bitReader.skipBits(7);
		// After the CD flag bit, the 258 reserved bytes and 7 reserved bits skipped above bring
		// the reader to the track count byte.
		int tracks = bitReader.bigEndianBytesAsInt(1);
		
		// tracks comes from one byte, 0 to 255, so only zero sets this condition.
		boolean tooFewTracks = tracks < 1;
		
		service.alertOnCondition(tooFewTracks, MediaValidationCode.FLAC_CUE_SHEET_NO_TRACKS,
				new SimpleDictionary().
				add("fileName", service.getFileName()));
		
		// The count limit applies only to CD sheets: 101 tracks on a CD sets it, but 101 on a
		// non-CD sheet does not.
		boolean tooManyTracks = cdFlag == 1 && tracks > 100;
		
		service.alertOnCondition(tooManyTracks, MediaValidationCode.FLAC_CUE_SHEET_TOO_MANY_TRACKS,
				new SimpleDictionary().
				add("fileName", service.getFileName()));
		
		// TreeSet.add returns false for a number already present, which is how duplicate track
		// numbers are caught.
		Set<Integer> trackNumbers = new TreeSet<Integer>();
		
		boolean trackReservedBlockHasNonZeroBit = false;
		
		boolean indexPointReservedBlockHasNonZeroBit = false;
		
		boolean hasTrackNumberZero = false;
		
		boolean isCDTrackOffsetWrong = false;
		
		boolean isCDTrackNumberWrong = false;
		
		boolean isNonCDLastTrackNumberWrong = false;
		
		boolean leadOutTrackHasIndexPoints = false;
		
		boolean nonLeadOutTrackHasZeroIndexPoints = false;
		
		boolean firstIndexPointIsNotZeroOrOne = false;
		boolean indexPointDoesNotIncreaseByOne = false;
	
		boolean hasDuplicateIndexPoint = false;
		boolean hasDuplicateTrackNumber = false;
		
		
		// Insertion-ordered, so the alert lists the affected tracks in stream order, e.g. [3, 7];
		// a repeated track number appears once.
		Set<Integer> tracksWithNonZeroBitInReservedBlock = new LinkedHashSet<Integer>();
		
		Set<Integer> tracksIndexPointsWithNonZeroBitInReservedBlock = new LinkedHashSet<Integer>();
		
		// Each track entry holds an 8-byte offset, the track number, a 12-byte ISRC, 2 flag bits,
		// 110 reserved bits and an index-point count. They are read or skipped in that order so
		// the next entry starts aligned. On a CD an offset of 1176 passes the 588 check, while
		// 1000 sets the flag.
		for (int i = 0; i < tracks; ++i) {
			
			// Offset - CD related stuff
			long offSet = bitReader.bigEndianBytesAsLong(OFFSET);
			
			// Should be divisible by 588 for audio CDs
			if (cdFlag == 1 && offSet % 588 != 0) isCDTrackOffsetWrong = true;
			
			// Track number zero is not allowed
			int trackNumber = bitReader.bigEndianBytesAsInt(1);
			if (trackNumber == 0)
				hasTrackNumberZero = true;
			
			if (!trackNumbers.add(trackNumber)) 
				hasDuplicateTrackNumber = true;
			
			// For CD, should be 01-99 or Lead-out track: 170. 
			// For non-CD, last track, lead-out: 255
			
			if (cdFlag == 1) {
				// On a CD, numbers above 99 are allowed only for 170 in the last slot; 170
				// earlier, or 150 anywhere, sets the flag.
				if (trackNumber > 99 && (trackNumber != 170 || i != tracks - 1)) 
					isCDTrackNumberWrong = true;
			}
			else {
				// For non-CD sheets only the last entry's number is checked, and it must be 255.
				if (i == tracks - 1 && trackNumber != 255) 
					isNonCDLastTrackNumberWrong = true;
			}
			
			// ISRC reference
			bitReader.skipBytes(12);
			
			
			// Next 2 flag bits are not used
			bitReader.skipBits(2);
			
			
			// Next 110 bits are reserved
			boolean thisTrackReservedBlockHasNonZeroBit = false;
			// The 110 reserved bits are read one at a time so that any set bit among them is seen.
			for (int j = 0; j < 110; j++) 
				if(bitReader.bitsAsInt(1) == 1) {
					trackReservedBlockHasNonZeroBit = true;
					thisTrackReservedBlockHasNonZeroBit = true;
				}
			
			if (thisTrackReservedBlockHasNonZeroBit)
				tracksWithNonZeroBitInReservedBlock.add(trackNumber);
			
			
			// Next byte should specify the number of index points
			int indexPoints = bitReader.bigEndianBytesAsInt(1);
			
			// Both 170 and 255 count as lead-out numbers here, whatever the CD flag says.
			if ((trackNumber == 170 || trackNumber == 255) && indexPoints != 0)
				leadOutTrackHasIndexPoints = true;
			
			if ((trackNumber != 170 && trackNumber != 255) && indexPoints == 0)
				nonLeadOutTrackHasZeroIndexPoints = true;
			
			Set<Integer> pointNumbers = new TreeSet<Integer>();
			
			// Reset for each track, so index numbering is checked within a track only.
			int lastPoint = 0;
			
			boolean trackIndexPointReservedBlockHasNonZeroBit = false;
			
			// now for each of the index points
			for (int j = 0; j < indexPoints; ++j) {
				
				long offset = bitReader.bigEndianBytesAsLong(OFFSET);
				
				int pointNumber = bitReader.bigEndianBytesAsInt(1);
				
				// the point numbers should not repeat and for the first point must be 0 or 1
				
				if (!pointNumbers.add(pointNumber)) 
					hasDuplicateIndexPoint = true;
				
				// Example: points 1, 2, 3 pass; 0, 2 fails the increment check below; a first
				// point of 2 fails this check.
				if (j == 0 && pointNumber != 0 && pointNumber != 1) 
					firstIndexPointIsNotZeroOrOne = true;
				
				if (j > 0 && (pointNumber - lastPoint) != 1) 
					indexPointDoesNotIncreaseByOne = true;
				
				
				// here we skip the reserved 24 bits at the end of the index point section
				for (int k = 0; k < 24; ++k) 
					if(bitReader.bitsAsInt(1) == 1) {
						indexPointReservedBlockHasNonZeroBit = true;
						trackIndexPointReservedBlockHasNonZeroBit = true;
					}
				
				log.trace("\tIndex point " + j + " - Offset: " +
						offset + " Point number: " + pointNumber);
				
				lastPoint = pointNumber;
			}
			
			if (trackIndexPointReservedBlockHasNonZeroBit)
				tracksIndexPointsWithNonZeroBitInReservedBlock.add(trackNumber);
			
		}
		
		boolean logVerbose = Boolean.valueOf(System.getProperty(PROP_LOG_VERBOSE_ERROR, "false"));
		
		// The reserved-bit alerts carry the collected track numbers, while the other alerts carry
		// only the file name.
		if (trackReservedBlockHasNonZeroBit) {
			service.alertOnCondition(true, MediaValidationCode.FLAC_CUE_SHEET_TRACK_NON_ZERO_RESERVED_BIT,
					new SimpleDictionary().
					add("tracks", tracksWithNonZeroBitInReservedBlock.toString()).
					add("fileName", service.getFileName()));
		}
		
	
		
		if (indexPointReservedBlockHasNonZeroBit) {
			service.alertOnCondition(true, MediaValidationCode.FLAC_CUE_SHEET_INDEX_NON_ZERO_RESERVED_BIT,
					new SimpleDictionary().
					add("tracks", tracksIndexPointsWithNonZeroBitInReservedBlock.toString()).
					add("fileName", service.getFileName()));
		}

		if (isCDTrackOffsetWrong) {
			service.alertOnCondition(true, MediaValidationCode.FLAC_CUE_SHEET_INVALID_TRACK_OFFSET,
					new SimpleDictionary().
					add("fileName", service.getFileName()));
		}

		if (hasTrackNumberZero) {
			service.alertOnCondition(true, MediaValidationCode.FLAC_CUE_SHEET_INVALID_ZERO_TRACK,
					new SimpleDictionary().
					add("fileName", service.getFileName()));
		}

		if (isCDTrackNumberWrong) {
			service.alertOnCondition(true, MediaValidationCode.FLAC_CUE_SHEET_INVALID_NON_LEADOUT_TRACK,
					new SimpleDictionary().
					add("fileName", service.getFileName()));
		}

		if (isNonCDLastTrackNumberWrong) {
			service.alertOnCondition(true, MediaValidationCode.FLAC_CUE_SHEET_INVALID_LAST_TRACK,
					new SimpleDictionary().
					add("fileName", service.getFileName()));
		}

		if (leadOutTrackHasIndexPoints) {
			service.alertOnCondition(true, MediaValidationCode.FLAC_CUE_SHEET_LEADOUT_TRACK_INDEXED,
					new SimpleDictionary().
					add("fileName", service.getFileName()));
		}

		if (nonLeadOutTrackHasZeroIndexPoints) {
			service.alertOnCondition(true, MediaValidationCode.FLAC_CUE_SHEET_UNINDEXED_NON_LEADOUT_TRACK,
					new SimpleDictionary().
					add("fileName", service.getFileName()));
		}

		if (hasDuplicateTrackNumber) {
			service.alertOnCondition(true, MediaValidationCode.FLAC_CUE_SHEET_DUPLICATE_TRACKS,
					new SimpleDictionary().
					add("fileName", service.getFileName()));
		}

		if (hasDuplicateIndexPoint) {
			service.alertOnCondition(true, MediaValidationCode.FLAC_CUE_SHEET_DUPLICATE_INDEX_POINTS,
					new SimpleDictionary().
					add("fileName", service.getFileName()));
		}

		if (firstIndexPointIsNotZeroOrOne) {
			service.alertOnCondition(true, MediaValidationCode.FLAC_CUE_SHEET_INVALID_FIRST_INDEX_POINT,
					new SimpleDictionary().
					add("fileName", service.getFileName()));
		}

		if (indexPointDoesNotIncreaseByOne) {
			service.alertOnCondition(true, MediaValidationCode.FLAC_CUE_SHEET_INVALID_INDEX_INCREMENT,
					new SimpleDictionary().
					add("fileName", service.getFileName()));
		}

		// Only block-level fields reach the writer, and only after every alert has been raised.
		writer.writeCueSheet(catalogNum, leadInSamples, cdFlag, tracks, 0);

	}

}
