/*
 * Decodes a picture-timing SEI payload by reading exactly payloadSize bytes from the input into a
 * buffer, then walking its bits with a BitReader. The SPS's VUI flags decide which sections are
 * present. Only picStruct is exposed; the timestamp fields keep the values of the last clock
 * timestamp whose flag was set.
 */
package com.apple.jingle.leghorn.bitstream.avc.sei;

import com.apple.jingle.leghorn.bitstream.avc.SequenceParameterSet;
import com.apple.jingle.leghorn.bitstream.avc.vui.VideoUsabilityInformationParameters;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;

public class PicTiming extends SEIMessage {

	/**
	 * Number of clock timestamps for each pic_struct value 0 to 8; for example, value 3 gives 2
	 * timestamps and value 5 gives 3.
	 */
	public final int[] numClockTSTable = { 1, 1, 1, 2, 2, 3, 3, 2, 3 };
	private long cpbRemovalDelay;
	private long dpbOutputDelay;
	private int picStruct;
	private int[] clockTimeStampFlag;
	private long ctType;
	private long nuitFieldBasedFlag;
	private long countingType;
	private long fullTimestampFlag;
	private long discontinuityFlag;
	private long cntDroppedFlag;
	private long nFrames;
	private long secondsValue;
	private long minutesValue;
	private long hoursValue;
	private long secondsFlag;
	private long minutesFlag;
	private long hoursFlag;

	public void parse(SeekableDataInput sdi) throws IOException {
		SequenceParameterSet sps = naluByteStream.getSPS();
		VideoUsabilityInformationParameters vui = sps.vui();

		// The whole payload is consumed from the stream even if fewer bits are parsed, so the next
		// message starts at the right offset.
		byte[] buffer = new byte[payloadSize];
		sdi.readFully(buffer);
		BitReader br = new BitReader(buffer);

		if (vui.hasNalHrdParameters() || vui.hasVclHrdParameters()) {
			// Both delays are read as fixed five-bit fields.
			cpbRemovalDelay = br.readUBits(5);
			dpbOutputDelay = br.readUBits(5);
		}

		if (vui.hasPictureStructure()) {
			picStruct = (int) br.readUBits(4);
			// A four-bit read can yield 0 to 15, but only 0 to 8 index the table, so 9 to 15 are
			// rejected.
			if (picStruct < 0 || picStruct >= numClockTSTable.length) {
				throw new IOException("Unsupported pic_struct value: " + picStruct);
			}
			clockTimeStampFlag = new int[numClockTSTable[picStruct]];
			for (int i = 0; i < numClockTSTable[picStruct]; i++) {
				clockTimeStampFlag[i] = (int) br.readUBits(1);
				if (clockTimeStampFlag[i] == 1) {
					ctType = br.readUBits(2);
					nuitFieldBasedFlag = br.readUBits(1);
					countingType = br.readUBits(5);
					fullTimestampFlag = br.readUBits(1);
					discontinuityFlag = br.readUBits(1);
					cntDroppedFlag = br.readUBits(1);
					nFrames = br.readUBits(8);
					// With a full timestamp, seconds, minutes and hours are all read; otherwise
					// each unit is read only if its own flag is set and the larger unit before it
					// was present.
					if (fullTimestampFlag == 1) {
						secondsValue = br.readUBits(6);
						minutesValue = br.readUBits(6);
						hoursValue = br.readUBits(5);
					} else {
						secondsFlag = br.readUBits(1);
						if (secondsFlag == 1) {
							secondsValue = br.readUBits(6);
							minutesFlag = br.readUBits(1);
							if (minutesFlag == 1) {
								minutesValue = br.readUBits(6);
								hoursFlag = br.readUBits(1);
								if (hoursFlag == 1) {
									hoursValue = br.readUBits(5);
								}
							}
						}
					}
				}
			}
		}
	}

	public int getPicStruct() {
		return picStruct;
	}

}
