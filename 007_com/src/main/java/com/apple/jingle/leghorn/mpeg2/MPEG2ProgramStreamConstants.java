/*
 * Holds the byte patterns and lookup tables used when scanning an MPEG-2 program stream. Each
 * start code is the three-byte prefix 00 00 01 followed by one identifying byte. The *_ID ints
 * repeat the final byte of the pack and program-end codes, so those codes can be compared as a
 * single value. The Integer-keyed maps tie stream IDs and descriptor tags to the classes that
 * parse them, and every map is filled once in the static initializer.
 */
package com.apple.jingle.leghorn.mpeg2;

import com.apple.jingle.leghorn.mpeg2.packets.AudioSequencePacket;
import com.apple.jingle.leghorn.mpeg2.packets.PaddingStreamPacket;
import com.apple.jingle.leghorn.mpeg2.packets.ProgramStreamMap;
import com.apple.jingle.leghorn.mpeg2.packets.VideoSequencePacket;
import com.apple.jingle.leghorn.mpeg2.packets.descriptors.TargetBackgroundGridDescriptor;
import com.apple.jingle.leghorn.mpeg2.packets.descriptors.VideoStreamDescriptor;

import java.util.HashMap;
import java.util.Map;

public class MPEG2ProgramStreamConstants {
    public static final byte[] PACKET_START_CODE_PREFIX = { 0x00, 0x00, 0x01 };

    public static final byte[] PACKET_START_CODE = { 0x00, 0x00, 0x01, (byte)0xBA };
    public static final byte[] SYSTEM_HEADER_START_CODE = { 0x00, 0x00, 0x01, (byte)0xBB };
    public static final byte[] MPEG_PROGRAM_END_CODE = { 0x00, 0x00, 0x01, (byte)0xB9 };

    public static final int PACKET_START_CODE_ID = 0xba;
    public static final int MPEG_PROGRAM_END_CODE_ID = 0xb9;

    /**
     * Keyed by the stream-id byte that follows the prefix. Only the five ids put below are
     * present, so any other id, such as 0xE1, gets null from get. Both 0xc0 and 0xd0 resolve to
     * AudioSequencePacket.
     */
    public static final Map<Integer, Class> MAP_OF_STREAM_IDS_TO_CLASS;
    
    /**
     * Keyed by name, so a repeated put replaces the earlier value: after the static block,
     * "reserved" holds 0xB6 and "slice_code_start" holds 0xAE, the last value the loop puts.
     */
    public static final Map<String, Integer> VIDEO_SEQUENCE_START_CODE_VALUES;
    public static final byte[] VIDEO_STREAM_SEQUENCE_HEADER_CODE = { 0x00, 0x00, 0x01, (byte)0xB3 };
    /**
     * Has the same bytes as EXTENSION_START_CODE below.
     */
    public static final byte[] VIDEO_STREAM_EXTENSION_START_CODE = { 0x00, 0x00, 0x01, (byte)0xB5 };
    public static final byte[] GOP_START_CODE = { 0x00, 0x00, 0x01, (byte)0xB8 };
    public static final byte[] PICTURE_START_CODE = { 0x00, 0x00, 0x01, (byte)0x00 };
    public static final byte[] EXTENSION_START_CODE = { 0x00, 0x00, 0x01, (byte)0xB5 };

    public static final Map<Integer, Class> MAP_OF_DESCRIPTOR_IDS_TO_CLASS;
    public static final Map<Integer, Class> MAP_OF_ELEMENTARY_STREAM_IDS_TO_CLASS;
    static {
        // Each brace block after a map's creation is a plain nested block inside the static
        // initializer, and these blocks run once, in order, when the class is initialized.
        MAP_OF_STREAM_IDS_TO_CLASS = new HashMap<Integer, Class>(); {
            MAP_OF_STREAM_IDS_TO_CLASS.put(0xbe, PaddingStreamPacket.class);
            MAP_OF_STREAM_IDS_TO_CLASS.put(0xbc, ProgramStreamMap.class);
            MAP_OF_STREAM_IDS_TO_CLASS.put(0xE0, VideoSequencePacket.class);
            MAP_OF_STREAM_IDS_TO_CLASS.put(0xc0, AudioSequencePacket.class);
            MAP_OF_STREAM_IDS_TO_CLASS.put(0xd0, AudioSequencePacket.class);
        }
        VIDEO_SEQUENCE_START_CODE_VALUES = new HashMap<String, Integer>(); {
            VIDEO_SEQUENCE_START_CODE_VALUES.put("picture_start_code", 0x00);
            VIDEO_SEQUENCE_START_CODE_VALUES.put("reserved", 0xB0);
            VIDEO_SEQUENCE_START_CODE_VALUES.put("reserved", 0xB1);
            VIDEO_SEQUENCE_START_CODE_VALUES.put("user_data_start_code", 0xB2);
            VIDEO_SEQUENCE_START_CODE_VALUES.put("sequence_header_start_code", 0xB3);
            VIDEO_SEQUENCE_START_CODE_VALUES.put("sequence_error_start_code", 0xB4);
            VIDEO_SEQUENCE_START_CODE_VALUES.put("extension_start_code", 0xB5);
            VIDEO_SEQUENCE_START_CODE_VALUES.put("reserved", 0xB6);
            VIDEO_SEQUENCE_START_CODE_VALUES.put("sequence_end_code", 0xB7);
            VIDEO_SEQUENCE_START_CODE_VALUES.put("group_start_code", 0xB8);
            // map each value in slice start code range to slice code start key
            for (int i=1; i<0xAF; i++) {
                VIDEO_SEQUENCE_START_CODE_VALUES.put("slice_code_start", i);
            }
        }
        MAP_OF_DESCRIPTOR_IDS_TO_CLASS = new HashMap<Integer, Class>(); {
            // Keyed by descriptor tag; only tags 0x02 and 0x07 are present, so any other tag gets
            // null from get.
            MAP_OF_DESCRIPTOR_IDS_TO_CLASS.put(0x02, VideoStreamDescriptor.class);
            MAP_OF_DESCRIPTOR_IDS_TO_CLASS.put(0x07, TargetBackgroundGridDescriptor.class);
            // TODO: finish this
        }
        // No entries are put here, so every lookup in this map returns null.
        MAP_OF_ELEMENTARY_STREAM_IDS_TO_CLASS = new HashMap<Integer, Class>(); {
            // TODO: finish this
        }
    }
}
