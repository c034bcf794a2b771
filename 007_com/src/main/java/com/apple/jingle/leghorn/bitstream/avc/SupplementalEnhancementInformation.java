/*
 * Parses the body of an SEI NAL unit into a list of SEI messages. Each pass of the loop decodes a
 * payload type and a payload size from the stream and creates a message object. It passes that
 * object the shared NALUByteStream, the type and the size through setAttributes. The message's own
 * parse then consumes its payload from the same SeekableDataInput, so the position after one
 * message is where the next one starts.
 */
package com.apple.jingle.leghorn.bitstream.avc;

import com.apple.jingle.leghorn.bitstream.avc.sei.PicTiming;
import com.apple.jingle.leghorn.bitstream.avc.sei.SEIMessage;
import com.apple.jingle.leghorn.bitstream.avc.sei.SubSeqLayerCharacteristics;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplementalEnhancementInformation extends NALUnit {

	/**
	 * Messages in stream order; parse appends to this list without clearing it, so a second parse
	 * on the same instance adds to the earlier results.
	 */
	List<SEIMessage> seiMessages = new ArrayList<SEIMessage>();
	/**
	 * Registry of payload types that have a dedicated SEIMessage subclass; entries exist for types
	 * 1 and 11.
	 */
	public static final Map<Long, Class<? extends SEIMessage>> MAP_OF_SEI_TYPE_TO_CLASS = new HashMap<Long, Class<? extends SEIMessage>>();

	static {
		MAP_OF_SEI_TYPE_TO_CLASS.put(1L, PicTiming.class);
		MAP_OF_SEI_TYPE_TO_CLASS.put(11L, SubSeqLayerCharacteristics.class);
	}

	@Override
	public void parse(NALUByteStream naluByteStream, SeekableDataInput sdi)
			throws IOException {
		SEIMessage newMessage;
		// A do-while, so every call reads at least one message before checking how much input is
		// left.
		do {
			byte[] buffer = new byte[1];
			sdi.readFully(buffer);
			// Example: the bytes FF FF 05 give 255 + 255 from the two 0xFF bytes, then 5 from the
			// final byte, so payloadType is 515.
			int payloadType = 0, payloadSize = 0;
			// each leading 0xFF byte adds 255 to the value
			while (buffer[0] == (byte) 0xFF) {
				sdi.readFully(buffer);
				payloadType += 255;
			}
			// Reading 8 unsigned bits from the single byte yields 0..255 rather than the negative
			// value a Java byte holds above 127.
			BitReader br = new BitReader(buffer);
			int code = (int) br.readUBits(8);
			payloadType += code;
			payloadSize = 0;
			// The size uses the same 0xFF-run coding; for example, the bytes FF 10 give 255 + 16 =
			// 271.
			sdi.readFully(buffer);
			while (buffer[0] == (byte) 0xFF) {
				sdi.readFully(buffer);
				payloadSize += 255;
			}
			br = new BitReader(buffer);
			code = (int) br.readUBits(8);
			payloadSize += code;

			if (MAP_OF_SEI_TYPE_TO_CLASS.containsKey(payloadType)) {
				try {
					newMessage = MAP_OF_SEI_TYPE_TO_CLASS.get(payloadType)
							.newInstance();
				} catch (Exception e) {
					newMessage = new SEIMessage();
				}
			} else {
				newMessage = new SEIMessage();
			}
			// Must run before parse, because parse reads payloadSize and the stream's SPS through
			// these attributes.
			newMessage.setAttributes(naluByteStream, payloadType, payloadSize);
			newMessage.parse(sdi);

			// The loop repeats only while more than one byte lies past the current position, and
			// stops when one byte or none remains.
			seiMessages.add(newMessage);
		} while (sdi.getFilePointer() < (sdi.length() - 1));
	}

}
