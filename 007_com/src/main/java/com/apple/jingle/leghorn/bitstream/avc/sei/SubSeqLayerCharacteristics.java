/*
 * Decodes a sub-sequence layer characteristics SEI payload: an Exp-Golomb layer count, then a flag
 * and two 16-bit rates per layer, read from a buffer of payloadSize bytes.
 */
package com.apple.jingle.leghorn.bitstream.avc.sei;

import com.apple.jingle.leghorn.bitstream.avc.ExpGolombDecoder;
import com.apple.jingle.leghorn.bitstream.avc.NALUnit;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;

public class SubSeqLayerCharacteristics extends SEIMessage {

	long numSubSeqLayersMinus1;
	long accurateStatisticsFlag;
	long averageBitRate;
	long averageFrameRate;

	public void parse(SeekableDataInput sdi) throws IOException {
		byte[] buffer = new byte[payloadSize];
		sdi.readFully(buffer);

		BitReader br = new BitReader(buffer);
		numSubSeqLayersMinus1 = NALUnit
				.decodeUESyntaxElement(ExpGolombDecoder
						.decode(br));
		// Runs numSubSeqLayersMinus1 + 1 times, reading 33 bits each time; for example, 2 gives 3
		// layers and 99 bits. Each pass overwrites the fields, so only the last layer's values
		// remain.
		for (int i = 0; i <= numSubSeqLayersMinus1; i++) {
			accurateStatisticsFlag = br.readUBits(1);
			averageBitRate = br.readUBits(16);
			averageFrameRate = br.readUBits(16);
		}
	}
}
