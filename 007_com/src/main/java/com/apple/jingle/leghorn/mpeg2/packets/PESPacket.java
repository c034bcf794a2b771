/*
 * Reads the header of a PES packet whose start code and stream id are already consumed, leaving
 * the input at the packet's payload. parse skips stream ids 190 and 191 whole. Otherwise it peeks
 * one byte to choose between the MPEG-2 layout (fixed flags plus a header-length byte) and the
 * MPEG-1 layout (stuffing, optional buffer fields, then a timestamp nibble). Both paths store PTS
 * and DTS as three pieces split at the marker bits, and getPts and getDts rejoin them into 33-bit
 * values. setAttributes must supply stream id, length and offset before parse, because the skip
 * paths and skipToEndOfSequence rely on them; DDAudioPacket calls this parse first and then reads
 * its payload.
 */
package com.apple.jingle.leghorn.mpeg2.packets;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;
import com.apple.jingle.media.foundation.util.MPEG2MediaReader;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.apache.log4j.Logger;

public class PESPacket {

	private final static Logger logger = Logger.getLogger(PESPacket.class);
	
	/**
	 * Set by setAttributes. length is the byte count used for whole-packet skips, and offset plus
	 * length marks the packet end for skipToEndOfSequence.
	 */
	protected int streamId;
	protected long length;
	protected long offset;

	//Specific Fields (mpeg2) for MPEG2 header
	protected int pesScramblingControl;
	protected int pesPriority;
	protected int dataAlignmentIndicator;
	protected int copyright;
	protected int originalOrCopy;
	protected int ptsDtsFlags;
	protected int escrFlag;
	protected int esRateFlag;
	protected int dsmTrickModeFlag;
	protected int additionalCopyInfoFlag;
	protected int pesCRCFlag;
	protected int pesExtensionFlag;
	protected int pesHeaderDataLength;
	
	// PTS contained in 5 bytes, with 3 bits of useful data in first byte and 
	// 4 marker bits at the beginning, so we divide these at the marker bits
	protected long pts3230, pts2915, pts140;
	protected long dts3230, dts2915, dts140;
	/**
	 * True when the peeked byte began with bits 10, meaning the MPEG-2 header path was taken.
	 */
	protected boolean isMPEG2Header;
	
	private int tsPid;
	
	public boolean parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {		
		// the first 4 bytes of the packet have already been read by the caller
		long pesPacketStartOffset = sdi.getFilePointer() - 4;
		
		logger.debug("Parsing PES packet @" + pesPacketStartOffset + " (length = " + length + ")");

		// Stream ids 190 and 191 carry no header fields here. The whole length is skipped, and
		// success depends only on skipBytes reaching it.
		if((streamId == 191 || streamId == 190)) {
			logger.debug("Skipping private stream packet @" + sdi.getFilePointer() + " : " + streamId + " for " + length + " bytes");
			if (sdi.skipBytes((int)length) == length) {
				return true;
			} else {
				return false;
			}
		}

		// read the next byte
		byte firstByte = sdi.readByte();
		// Peeks at the byte and rewinds, so the chosen header parser reads it again.
		sdi.seek(sdi.getFilePointer() - 1);
		
		// Top bits 10 mark the MPEG-2 header; anything else (stuffing 0xFF, 01, 0010, 0011, 0x0F)
		// takes the MPEG-1 path.
		if ((firstByte & 0xc0) == 0x80) {
			isMPEG2Header = true;
			return parseMPEG2PESHeader(ctx, pesPacketStartOffset, sdi);
		} else {
			isMPEG2Header = false;
			return parseMPEG1PESHeader(ctx, pesPacketStartOffset, sdi);
		}
	}

	/**
	 * Parses an MPEG1 PES header.
	 * @param ctx context to attach alerts to
	 * @param pesPacketStartOffset offset in file for beginning of PES packet
	 * @param sdi SeekableDataInput to parse
	 * @return true if the parsing was successful
	 * @throws IOException
	 */
	private boolean parseMPEG1PESHeader(@Nonnull LeghornValidationContext ctx, long pesPacketStartOffset, SeekableDataInput sdi) throws IOException {
		
		logger.debug("Parsing MPEG1 PES ext. header");
		
		// make sure we aren't at the end of the packet yet
		int bytesSkipped = skipPaddingBytes(sdi);
		// If the stuffing alone reaches the packet length, no header is left and the parse counts
		// as successful.
		if (bytesSkipped >= length) {
			return true;
		}
		
		// read the first byte
		byte firstByte = sdi.readByte();
		sdi.seek(sdi.getFilePointer() - 1);
		
		// field buffer scale and size - four hex characters. first 2 bits must be 01
		if ((firstByte & 0xc0) == 0x40) {
			byte[] extension = new byte[2];
			sdi.readFully(extension);
		
			// The two buffer bytes count toward the length; they are consumed without being
			// stored.
			bytesSkipped += 2;
			if (bytesSkipped >= length) {
				return true;
			}
			
			// read the next byte
			firstByte = sdi.readByte();
			sdi.seek(sdi.getFilePointer() - 1);
		}
		
		// pts flags
		if ((firstByte & 0xf0) == 0x20) {		
			if (!parseFiveBytePTSOrDTS(sdi, 2, false)) {
				return false;
			}
			
			// pts and dts results
		} else if ((firstByte & 0xf0) == 0x30) {
			// pts results
			if (!parseFiveBytePTSOrDTS(sdi, 3, false)) {
				return false;
			}

			// After a 0011 PTS, the DTS carries marker 1.
			if (!parseFiveBytePTSOrDTS(sdi, 1, true)) {
				return false;
			}
		} else if (firstByte == (byte) 0x0f) {
			// skip single byte
			sdi.readByte();
			logger.debug("Reading and ignoring 1 byte");
			
		} else {
			// skip first byte ?
			sdi.readByte();
			logger.warn("First byte is " + Integer.toHexString(firstByte) + ", not expected !");
		}
		
		return true;
	}
	
	/**
	 * Reads one 40-bit timestamp: a 4-bit prefix, 3 high bits, then two 15-bit parts, with a
	 * marker bit after each part handled by readMarker. A prefix mismatch is logged but not fatal;
	 * only fewer than five remaining bytes returns false, and then nothing is consumed. isDTS
	 * selects which field group receives the pieces.
	 */
	private boolean parseFiveBytePTSOrDTS(SeekableDataInput sdi, int requiredMarker, boolean isDTS) throws IOException {
		
		// if at end of buffer
		if (sdi.length() - sdi.getFilePointer() < 5) {
			return false;
		}
		
		byte[] timestamp = new byte[5];
		sdi.readFully(timestamp);
		
		if ((timestamp[0] & 0xf0) >> 4 != requiredMarker) {
			logger.warn(String.format("Marker bits at start should be %d, but is %d", requiredMarker, (timestamp[0] & 0xf0) >> 4));
		}
		
		BitReader bitReader = new BitReader(timestamp);
		
		// skip 4 bit prefix
		bitReader.readUBits(4);
		if (isDTS) {
			dts3230 = (int) bitReader.readUBits(3);
		} else {
			pts3230 = (int) bitReader.readUBits(3);
		}
		
		MPEG2MediaReader.readMarker(bitReader);
		if (isDTS) {
			dts2915 = (int) bitReader.readUBits(15);
		} else {
			pts2915 = (int) bitReader.readUBits(15);
		}
		
		MPEG2MediaReader.readMarker(bitReader);
		if (isDTS) {
			dts140 = (int) bitReader.readUBits(15);
		} else {
			pts140 = (int) bitReader.readUBits(15);
		}
		
		MPEG2MediaReader.readMarker(bitReader);
		
		return true;
	}

	/**
	 * 
	 * Keep reading bytes until we encounter a non-padding byte or the end of the input.
	 * @return number of padding bytes skipped
	 */
	public static int skipPaddingBytes(SeekableDataInput sdi) throws IOException {
        int bytesSkipped = 0;
		long bytesLeftInFile = sdi.length() - sdi.getFilePointer();
		// Stops on the first non-0xFF byte, which has already been read by then, or when the input
		// runs out.
		while (bytesLeftInFile > 0 && sdi.readByte() == (byte) 0xFF) {
            bytesSkipped ++;
			bytesLeftInFile --;
		}
		
		// Rewinds only when the loop stopped on a non-padding byte; if the input ran out, every
		// byte read was 0xFF. Example: FF FF 24 returns 2 with the position on 24.
		if (bytesLeftInFile > 0) {
			sdi.seek(sdi.getFilePointer() - 1);
		}
		
		return bytesSkipped;
	}

	/**
	 * Parses an MPEG2 PES header.
	 * @param ctx context to attach alerts to
	 * @param pesPacketStartOffset offset in file for beginning of PES packet
	 * @param sdi SeekableDataInput to parse
	 * @return true if the parsing was successful
	 * @throws IOException
	 */
	private boolean parseMPEG2PESHeader(@Nonnull LeghornValidationContext ctx, long pesPacketStartOffset, SeekableDataInput sdi) throws IOException {
		// Three fixed bytes: the 2-bit 10 marker (discarded), the flag bits, and
		// PES_header_data_length, which counts the optional bytes that follow.
		byte[] headerPrefix = new byte[3];
		sdi.readFully(headerPrefix);		
		
		BitReader bitReader = new BitReader(headerPrefix);
		
		bitReader.readUBits(2);
		pesScramblingControl = (int) bitReader.readUBits(2);
		pesPriority = (int) bitReader.readUBits(1);
		dataAlignmentIndicator = (int) bitReader.readUBits(1);
		copyright = (int) bitReader.readUBits(1);
		originalOrCopy = (int) bitReader.readUBits(1);
		ptsDtsFlags = (int) bitReader.readUBits(2);
		escrFlag = (int) bitReader.readUBits(1);
		esRateFlag = (int) bitReader.readUBits(1);
		dsmTrickModeFlag = (int) bitReader.readUBits(1);
		additionalCopyInfoFlag = (int) bitReader.readUBits(1);
		pesCRCFlag = (int) bitReader.readUBits(1);
		pesExtensionFlag = (int) bitReader.readUBits(1);
		pesHeaderDataLength = (int) bitReader.readUBits(8);
		
		long headerDataOffset = sdi.getFilePointer();
		logger.debug("PES packet header offset: " + headerDataOffset + ", length: " + pesHeaderDataLength);
		
		// Measured once before the timestamps, so the 5- and 10-byte checks below use the space
		// from the start of the optional fields.
		long bytesLeftInFile = sdi.length() - headerDataOffset;
		
		// read PTS / DTS info
		if (ptsDtsFlags == 0x2) {
			if (bytesLeftInFile < 5) {
				String msg = String.format("PTS/DTS flag = 10, but only %d bytes left in file, expected 5 bytes for PTS data.", bytesLeftInFile);
                ctx.addCheckAlert(pesPacketStartOffset, MediaValidationCode.MPEG2_INCOMPLETE_LAST_PACKET,
                                  MediaUtil.dictionary.add("message", msg)
                                          .add("offset", Long.toString(headerDataOffset))
                                          .add("ptsFlag", "0x2")
                                          .add("bytesRemaining", Long.toString(bytesLeftInFile))
                                          .add("bytesRequired", "5"));
                return false;
			}
			
			if (!parseFiveBytePTSOrDTS(sdi, 2, false)) {
				logger.error("Failed to get PTS from PES header.");
				return false;
			}
		} else if (ptsDtsFlags == 0x3) {
			if (bytesLeftInFile < 10) {
				String msg = String.format("PTS/DTS flag = 11, but only %d bytes left in file, expected 10 bytes for PTS data.", bytesLeftInFile);
                ctx.addCheckAlert(pesPacketStartOffset, MediaValidationCode.MPEG2_INCOMPLETE_LAST_PACKET,
                                  MediaUtil.dictionary.add("message", msg)
                                          .add("offset", Long.toString(headerDataOffset))
                                          .add("ptsFlag", "0x3")
                                          .add("bytesRemaining", Long.toString(bytesLeftInFile))
                                          .add("bytesRequired", "10"));
                return false;
			}

			if (!parseFiveBytePTSOrDTS(sdi, 3, false)) {
				logger.error("Failed to get PTS from PES header (first)");
				return false;
			}
			
			if (!parseFiveBytePTSOrDTS(sdi, 1, true)) {
				logger.error("Failed to get DTS from PES header (second)");
				return false;
			}
		}
		
		// Whatever the header length covers beyond the timestamps (ESCR, rate, CRC, extension,
		// stuffing) is skipped unread. Example: a header length of 8 with a PTS only leaves 3
		// bytes to skip, and a length of 10 with PTS and DTS leaves 0.
		int headerBytesAlreadyRead = (int)(sdi.getFilePointer() - headerDataOffset);
		int bytesToSkip = pesHeaderDataLength - headerBytesAlreadyRead;
		// A header length shorter than the timestamps already read means the flags and the length
		// disagree; this is reported and parsing fails.
		if (bytesToSkip < 0) {
			String msg = String.format("Incorrect PES header data length = %d, less than %d bytes (PTS/DTS) already processed in header !",
                                       pesHeaderDataLength, headerBytesAlreadyRead);
            ctx.addCheckAlert(pesPacketStartOffset, MediaValidationCode.MPEG2_INCOMPLETE_LAST_PACKET,
                              MediaUtil.dictionary.add("message", msg)
                                      .add("offset", Long.toString(headerDataOffset))
                                      .add("headerBytes", Long.toString(pesHeaderDataLength))
                                      .add("bytesRead", Integer.toString(headerBytesAlreadyRead)));
            return false;
		}
		int actualSkippedBytes = sdi.skipBytes(bytesToSkip);
		// A short skip means the file ended inside the header.
		if (actualSkippedBytes != bytesToSkip) {
			String msg = String.format("PES header data length = %d, skipping %d bytes, but found only %d bytes before file end", pesHeaderDataLength, bytesToSkip, actualSkippedBytes);
			logger.debug("At file offset " + pesPacketStartOffset + ", " + msg);
            ctx.addCheckAlert(pesPacketStartOffset, MediaValidationCode.MPEG2_INCOMPLETE_LAST_PACKET,
                              MediaUtil.dictionary.add("message", msg)
                                      .add("offset", Long.toString(headerDataOffset))
                                      .add("headerBytes", Long.toString(bytesLeftInFile))
                                      .add("bytesRemaining", Integer.toString(bytesToSkip))
                                      .add("bytesRequired", Integer.toString(actualSkippedBytes)));

			return false;
		}
		
		return true;
	}

	public int getPtsDtsFlags() { return ptsDtsFlags; }

	/**
	 * Rejoins the pieces as bits 32-30, 29-15 and 14-0. Example: dts3230 1, dts2915 0 and dts140 5
	 * give 1073741829. It returns 0 until a DTS has been parsed, and afterwards it keeps the
	 * values from the last parse.
	 */
	public long getDts() {
		long dts = 0;
		dts += (dts3230 << 30);
		dts += (dts2915 << 15);
		dts += (dts140);
		return dts;		
	}

	/**
	 * Rejoins the PTS pieces in the same way.
	 */
	public long getPts() {
		long pts = 0;
		pts += (pts3230 << 30);
		pts += (pts2915 << 15);
		pts += (pts140);
		return pts;
	}
	
	/**
	 * Seeks to the absolute position offset + length, as supplied by setAttributes, regardless of
	 * how much of the packet was read.
	 */
	protected void skipToEndOfSequence(SeekableDataInput sdi) throws IOException {
		sdi.seek(offset + length);
	}
	
	public int getStreamId() {
		return streamId;
	}

	public long getLength() {
		return length;
	}

	public long getOffset() {
		return offset;
	}
	
	public void setLength(long length) {
		this.length = length;
	}
	
	public void setAttributes(int streamId, long length, long offset){
	    this.streamId = streamId;
	    this.length = length;
	    this.offset = offset;
	}
	
	public int getTsPid() {
		return tsPid;
	}
	
	public void setTsPid(int tsPid) {
		this.tsPid = tsPid;
	}
	
	public boolean isMPEG2Header() {
		return isMPEG2Header;
	}

	@Override
	public String toString() {
		return "PESPacket{" +
				"streamId=" + streamId +
				", length=" + length +
				", offset=" + offset +
				", pesScramblingControl=" + pesScramblingControl +
				", pesPriority=" + pesPriority +
				", dataAlignmentIndicator=" + dataAlignmentIndicator +
				", copyright=" + copyright +
				", originalOrCopy=" + originalOrCopy +
				", ptsDtsFlags=" + ptsDtsFlags +
				", escrFlag=" + escrFlag +
				", esRateFlag=" + esRateFlag +
				", dsmTrickModeFlag=" + dsmTrickModeFlag +
				", additionalCopyInfoFlag=" + additionalCopyInfoFlag +
				", pesCRCFlag=" + pesCRCFlag +
				", pesExtensionFlag=" + pesExtensionFlag +
				", pesHeaderDataLength=" + pesHeaderDataLength +
				", pts3230=" + pts3230 +
				", pts2915=" + pts2915 +
				", pts140=" + pts140 +
				", dts3230=" + dts3230 +
				", dts2915=" + dts2915 +
				", dts140=" + dts140 +
				", iSMPEG2Header=" + isMPEG2Header +
				'}';
	}
}
