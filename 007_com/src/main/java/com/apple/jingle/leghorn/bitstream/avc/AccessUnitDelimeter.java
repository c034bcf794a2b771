/*
 * NAL unit for an access unit delimiter: parse reads a single payload byte and keeps three of its
 * bits as primaryPicType.
 */
package com.apple.jingle.leghorn.bitstream.avc;

import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;

public class AccessUnitDelimeter extends NALUnit {

	long primaryPicType;
	
	public AccessUnitDelimeter() {
		super();
	}

	
	@Override
	public void parse(NALUByteStream naluByteStream,
			SeekableDataInput sdi) throws IOException {
		
		// Reads only the first byte; later payload bytes stay unread.
		byte[] buffer = new byte[1];
		sdi.readFully(buffer);
		
		BitReader bitReader = new BitReader(buffer);
		primaryPicType = bitReader.readUBits(3);
	}	
}
