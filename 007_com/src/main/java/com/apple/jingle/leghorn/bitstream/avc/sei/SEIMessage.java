/*
 * Base SEI message. It holds the payload type, the payload size and the NALUByteStream supplied by
 * setAttributes. By default it consumes a message by skipping payloadSize bytes, and subclasses
 * extend parse to decode specific payloads.
 */
package com.apple.jingle.leghorn.bitstream.avc.sei;

import com.apple.jingle.leghorn.bitstream.avc.NALUByteStream;
import com.apple.jingle.leghorn.bitstream.avc.NALUnit;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

public class SEIMessage extends NALUnit {

	public int payloadType = 0;
	public int payloadSize = 0;
	NALUByteStream naluByteStream;

	public void parse(SeekableDataInput sdi) throws IOException {
		sdi.skipBytes(payloadSize);
	}
	
	public void setAttributes(NALUByteStream naluByteStream, int payloadType,
			int payloadSize) {
		this.naluByteStream = naluByteStream;
		this.payloadType = payloadType;
		this.payloadSize = payloadSize;

	}

}
