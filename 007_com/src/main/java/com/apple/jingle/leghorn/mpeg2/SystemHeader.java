package com.apple.jingle.leghorn.mpeg2;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;
import com.apple.jingle.media.foundation.util.MPEG2MediaReader;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.apache.log4j.Logger;

/**
 * Fields of an MPEG-2 system header. The stream fields hold only the last entry read.
 */
public class SystemHeader {

	private static final Logger logger = Logger.getLogger(SystemHeader.class);

	long offset; // 		     Offset in file where header starts.
	int headerLength;	 //: 16,	Number of bytes in header.
	int rateBound; 				// : 22
	int audioBound; 		//: 6		    Maximum number of MPEG audio streams
	int fixedBitrateFlag;// : 1
	int cspsFlag;				// : 1        Constrained system parameters
	int systemAudioLocFlag; // : 1
	int systemVideoLocFlag; // : 1
	int videoBound; 		//: 5			    Maximum number of MPEG1 and MPEG2 video streams
	int packetRateRestrictionFlag; //: 1
	int reservedBits; //: 7		     Reserved for future use by MPEG

	int streamId; //: 8
	int pSTDBufferBoundScale; //: 1
	int pSTDBufferSizeBound; //: 13


	public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {

		// The length is read before offset is taken, so offset + headerLength marks the header's
		// end.
		headerLength = (int) MPEG2MediaReader.readU16(sdi);

		offset = sdi.getFilePointer();

		// 48 bits: three marker bits plus fields of 22+6+1+1+1+1+5+1+7 bits.
		byte[] buffer = new byte[6];

		sdi.readFully(buffer);

		BitReader bitReader = new BitReader(buffer);

		MPEG2MediaReader.readMarker(bitReader);
		rateBound = (int) bitReader.readUBits(22); // System header rate_bound

		MPEG2MediaReader.readMarker(bitReader);
		audioBound = (int) bitReader.readUBits(6); // System header audio_bound
		fixedBitrateFlag = bitReader.readBit(); // System header fixed_flag
		cspsFlag = bitReader.readBit(); // System header CSPS flag
		systemAudioLocFlag = bitReader.readBit();
		systemVideoLocFlag = bitReader.readBit();

		MPEG2MediaReader.readMarker(bitReader);

		videoBound = (int) bitReader.readUBits(5);
		packetRateRestrictionFlag = bitReader.readBit();
		reservedBits = (int) bitReader.readUBits(7);

		logger.debug("Max audio streams: " + audioBound + ", max video streams: " + videoBound);

		/////////////////////////////
		// Now let's parse out the streams included in this system header

		while (true) {
			// Loop while next byte's most significant bit is 1
		byte streamId = sdi.readByte();

		// Stream entries begin with a byte whose top bit is set.
		if ((streamId & 0x80) == 0) {
			// Not a stream entry: jump back so the next parse starts here
			sdi.seek(sdi.getFilePointer() - 1);
			break;
		}

		if ((streamId & 0xe0) == 0xe0) {
			streamId &= 0x0f;
		} else if ((streamId & 0xc0) == 0xc0) {
			streamId &= 0x1f;
		}

			// Each entry has 16 more bits: marker bits, a scale bit and a 13-bit buffer size
			// bound.
			buffer = new byte[2];
			sdi.readFully(buffer);
			bitReader = new BitReader(buffer);

		MPEG2MediaReader.readMarker(bitReader);
		MPEG2MediaReader.readMarker(bitReader);

			pSTDBufferBoundScale = bitReader.readBit();
		pSTDBufferSizeBound = (int) bitReader.readUBits(13);
	}

	// Jumps to the declared end so any extra bytes do not shift the next parse.
	if (sdi.getFilePointer() != offset + headerLength) {
			logger.info("More bytes after all streams (" + sdi.getFilePointer() + " != " + offset + " + " + headerLength + ")");
			sdi.seek(offset + headerLength);
	}
}

	@Override
	public String toString() {
		return "SystemHeader{" +
				"headerLength=" + headerLength +
				", rateBound=" + rateBound +
				", audioBound=" + audioBound +
				", fixedBitrateFlag=" + fixedBitrateFlag +
				", cspsFlag=" + cspsFlag +
				", systemAudioLocFlag=" + systemAudioLocFlag +
				", systemVideoLocFlag=" + systemVideoLocFlag +
				", videoBound=" + videoBound +
				", streamId=" + streamId +
				", pSTDBufferBoundScale=" + pSTDBufferBoundScale +
				", pSTDBufferSizeBound=" + pSTDBufferSizeBound +
				'}' + "\n";
	}
}
