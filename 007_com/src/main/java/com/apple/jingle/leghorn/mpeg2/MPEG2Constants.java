/*
 * Gathers the fixed byte patterns and lookup tables used to recognise and classify MPEG-2 program
 * stream and transport stream data. Static blocks run in textual order when the class loads and
 * fill the maps: stream id to packet class and to display name, descriptor tag to class and to
 * name, and stream_type code to name and to packet class. The maps are plain HashMaps reached
 * through public static fields and shared by every caller. isAudioPESPacket and isVideoPESPacket
 * test the same id ranges that the stream-id map uses, and two enums carry the string each colour
 * setting passes as a tool parameter.
 */
package com.apple.jingle.leghorn.mpeg2;

import com.apple.jingle.leghorn.mpeg2.packets.ADTSAACAudioSequencePacket;
import com.apple.jingle.leghorn.mpeg2.packets.AVCVideoSequencePacket;
import com.apple.jingle.leghorn.mpeg2.packets.AudioSequencePacket;
import com.apple.jingle.leghorn.mpeg2.packets.DDAudioPacket;
import com.apple.jingle.leghorn.mpeg2.packets.ElementaryStream;
import com.apple.jingle.leghorn.mpeg2.packets.PESPacket;
import com.apple.jingle.leghorn.mpeg2.packets.PaddingStreamPacket;
import com.apple.jingle.leghorn.mpeg2.packets.ProgramStreamMap;
import com.apple.jingle.leghorn.mpeg2.packets.S302MAudioPacket;
import com.apple.jingle.leghorn.mpeg2.packets.VideoSequencePacket;
import com.apple.jingle.leghorn.mpeg2.packets.descriptors.Descriptor;
import com.apple.jingle.leghorn.mpeg2.packets.descriptors.TargetBackgroundGridDescriptor;
import com.apple.jingle.leghorn.mpeg2.packets.descriptors.VideoStreamDescriptor;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class MPEG2Constants
{

    /**
     * Turns "ftyp" into its four ASCII bytes below; US-ASCII is a charset every Java platform must
     * support, so forName does not throw here.
     */
    public static final Charset usAsciiCharSet = Charset.forName("US-ASCII");

    /*
     * The following are the ELI code sequences appearing before each packet id. There
     * are 3 bytes of 0x000001 followed by a single byte ID.
     */

    //From 2-7.2 in the 13818-2 spec
    public static final byte[] PACKET_START_CODE_PREFIX = { 0, 0, 1 };

    /**
     * The last byte equals PACKET_START_CODE_ID, so the byte pattern and the int id must be
     * changed together.
     */
    public static final byte[] PACKET_START_CODE = { 0, 0, 1, (byte)0xBA };

    public static final byte[] SYSTEM_HEADER_START_CODE = { 0, 0, 1, (byte)0xBB };

    /**
     * The last byte equals MPEG_PROGRAM_END_CODE_ID, so the pattern and the id must stay in step.
     */
    public static final byte[] MPEG_PROGRAM_END_CODE = { 0, 0, 1, (byte)0xB9 };

    //Starts with size, but byte 4 is ASCII 'f'
    public static final byte[] QT_FTYP_CODE = "ftyp".getBytes(usAsciiCharSet);

    /**
     * Kept as an int rather than a byte so it can be compared with a byte read as unsigned 0 to
     * 255; (byte)0xBA is -70 and would not equal 0xBA.
     */
    public static final int PACKET_START_CODE_ID = 0xBA;

    public static final int MPEG_PROGRAM_END_CODE_ID = 0xB9;

    /**
     * In an MPEG-2 transport stream each 188-byte packet starts with this byte, which tells
     * transport data apart from the 0x000001-prefixed program stream codes above.
     */
    public static final int TS_SYNC_WORD = 0x47;

    /**
     * The key is the single id byte after 0x000001, given as an unsigned int; an id that was never
     * put, such as 0xBF or 0xF0, makes get return null, so callers need their own fallback.
     */
    public static final Map<Integer, Class<? extends PESPacket>> MAP_OF_STREAM_IDS_TO_CLASS =
            new HashMap<Integer, Class<? extends PESPacket>>();
    static
    {
        // 0xBE, 0xBC and 0xBD each get their own class. The two loops then give
        // AudioSequencePacket to the 32 ids from 0xC0 to 0xDF and VideoSequencePacket to the 16
        // ids from 0xE0 to 0xEF, so 0xC5 gives AudioSequencePacket and 0xE3 gives
        // VideoSequencePacket.
        MAP_OF_STREAM_IDS_TO_CLASS.put(0xBE, PaddingStreamPacket.class);

        MAP_OF_STREAM_IDS_TO_CLASS.put(0xBC, ProgramStreamMap.class);

        MAP_OF_STREAM_IDS_TO_CLASS.put(0xBD, DDAudioPacket.class);

        //Audio
        for (int x = 0xC0; x < 0xE0; x++)
        {
            MAP_OF_STREAM_IDS_TO_CLASS.put(x, AudioSequencePacket.class);
        }

        //Video
        for (int x = 0xE0; x < 0xF0; x++)
        {
            MAP_OF_STREAM_IDS_TO_CLASS.put(x, VideoSequencePacket.class);
        }
    }

    /**
     * Maps a stream id to a readable name for reports. Lookups pass the id as an unsigned int, as
     * in the class map above.
     */
    public static final Map<Integer, String> MAP_OF_STREAM_IDS_TO_NAME = new HashMap<Integer, String>();
    static
    {
        for (int x = 0x00; x < 0xC0; x++)
        {
            MAP_OF_STREAM_IDS_TO_NAME.put(x, "Invalid stream id");
        }
        // These puts must come after the loop above, because HashMap.put replaces the value for a
        // key: the loop first marks 0xB9 to 0xBF as "Invalid stream id", and these lines overwrite
        // them. Moving them before the loop would leave those ids labelled invalid.
        MAP_OF_STREAM_IDS_TO_NAME.put(MPEG_PROGRAM_END_CODE_ID, "Program Stream end");
        MAP_OF_STREAM_IDS_TO_NAME.put(PACKET_START_CODE_ID, "Pack Header");
        MAP_OF_STREAM_IDS_TO_NAME.put(0xBB, "System Header");
        MAP_OF_STREAM_IDS_TO_NAME.put(0xBC, "Program Stream Map");
        MAP_OF_STREAM_IDS_TO_NAME.put(0xBD, "Private stream 1 / AC-3");
        MAP_OF_STREAM_IDS_TO_NAME.put(0xBE, "Padding stream");
        MAP_OF_STREAM_IDS_TO_NAME.put(0xBF, "Private stream 2");

        for (int x = 0xC0; x < 0xE0; x++)
        {
            MAP_OF_STREAM_IDS_TO_NAME.put(x, "MPEG-1 or MPEG-2 audio stream");
        }
        for (int x = 0xE0; x < 0xF0; x++)
        {
            MAP_OF_STREAM_IDS_TO_NAME.put(x, "MPEG-1 or MPEG-2 video stream");
        }
        MAP_OF_STREAM_IDS_TO_NAME.put(0xF0, "ECM Stream");
        MAP_OF_STREAM_IDS_TO_NAME.put(0xF1, "EMM Stream");
        MAP_OF_STREAM_IDS_TO_NAME.put(0xF2, "ITU-T Rec. H.222.0 | IEC 13818-1 Annex A or ISO/IEC 13818-6 DSCMCC stream");
        MAP_OF_STREAM_IDS_TO_NAME.put(0xF3, "ISO/IEC 13522 stream");
        MAP_OF_STREAM_IDS_TO_NAME.put(0xF4, "ITU-T Rec. H.222.1 type A");
        MAP_OF_STREAM_IDS_TO_NAME.put(0xF5, "ITU-T Rec. H.222.1 type B");
        MAP_OF_STREAM_IDS_TO_NAME.put(0xF6, "ITU-T Rec. H.222.1 type C");
        MAP_OF_STREAM_IDS_TO_NAME.put(0xF7, "ITU-T Rec. H.222.1 type D");
        MAP_OF_STREAM_IDS_TO_NAME.put(0xF8, "ITU-T Rec. H.222.1 type E");
        MAP_OF_STREAM_IDS_TO_NAME.put(0xF9, "Ancillary Stream");

        // The bound is exclusive, so this covers the four ids 0xFA, 0xFB, 0xFC and 0xFD.
        for (int x = 0xFA; x < 0xFE; x++)
        {
            MAP_OF_STREAM_IDS_TO_NAME.put(x, "Reserved");
        }

        MAP_OF_STREAM_IDS_TO_NAME.put(0xFF, "Program Stream Directory");
    }

    /*
        ISO/IEC 13818-2 : 166 Table 6-2: Start code values
        start_code_value          |  start_code name
        ##########################|##################
        0x00                      |  picture_start_code
        0x01 - 0xAF               |  slice_start_code
        0xB0 0xB1                 |  reserved
        0xB2                      |  user_data_start_code
        0xB3                      |  sequence_header_code
        0xB4                      |  sequence_error_code
        0xB5                      |  extension_start_code
        0xB6                      |  reserved
        0xB7                      |  sequence_end_code
        0xB8                      |  group_start_code
        0xB9                      |  system start codes: |MPEG_PROGRAM_END_CODE_ID|, 
        |                         |PACK_START_CODE_ID, SYSEM_HEADER_START_CODE_ID, 
        |                         |.., etc ...
        otherwise reserved
     */
    public static final Map<String, Integer> VIDEO_SEQUENCE_START_CODE_VALUES = new HashMap<String, Integer>();
    static
    {
        // Looked up by start-code name, and the value is the byte that follows 0x000001; for
        // example get("group_start_code") gives 0xB8, the last byte of GOP_START_CODE below.
        VIDEO_SEQUENCE_START_CODE_VALUES.put("picture_start_code", 0x00);
        //"slice code start" values range from 0x01 to 0xAF

        VIDEO_SEQUENCE_START_CODE_VALUES.put("reserved", 0xB0);
        VIDEO_SEQUENCE_START_CODE_VALUES.put("reserved", 0xB1);
        VIDEO_SEQUENCE_START_CODE_VALUES.put("user_data_start_code", 0xB2);
        VIDEO_SEQUENCE_START_CODE_VALUES.put("sequence_header_start_code", 0xB3);
        VIDEO_SEQUENCE_START_CODE_VALUES.put("sequence_error_start_code", 0xB4);
        VIDEO_SEQUENCE_START_CODE_VALUES.put("extension_start_code", 0xB5);
        VIDEO_SEQUENCE_START_CODE_VALUES.put("reserved", 0xB6);
        VIDEO_SEQUENCE_START_CODE_VALUES.put("sequence_end_code", 0xB7);
        VIDEO_SEQUENCE_START_CODE_VALUES.put("group_start_code", 0xB8);

        //From ISO/IEC 13818-2 : 43
        for (int x = 1; x < 0xAF; x++)
        {
            VIDEO_SEQUENCE_START_CODE_VALUES.put("slice_code_start", x);
        }
    }

    /**
     * The four-byte video start codes below are meant for matching against raw stream bytes; each
     * ends in the value listed for the same name in the start-code table above.
     */
    public static final byte[] VIDEO_STREAM_SEQUENCE_HEADER_CODE = { 0, 0, 1, (byte)0xB3 };

    public static final byte[] VIDEO_STREAM_EXTENSION_START_CODE = { 0, 0, 1, (byte)0xB5 };

    public static final byte[] GOP_START_CODE = { 0, 0, 1, (byte)0xB8 };

    /**
     * The trailing 0 matches picture_start_code in the table above, so this pattern marks the
     * start of each coded picture.
     */
    public static final byte[] PICTURE_START_CODE = { 0, 0, 1, (byte)0 };

    /**
     * Holds the same bytes as VIDEO_STREAM_EXTENSION_START_CODE but is a separate array, so the
     * two must be compared by content with Arrays.equals, not with ==.
     */
    public static final byte[] EXTENSION_START_CODE = { 0, 0, 1, (byte)0xB5 };



    /*
        ISO/IEC 13818-1 : Table 2-45 : Program and program element descriptors
    */
    public static final Map<Integer, Class<? extends Descriptor>> MAP_OF_DESCRIPTOR_IDS_TO_CLASS =
            new HashMap<Integer, Class<? extends Descriptor>>();
    /**
     * Tags 0x02 and 0x07 are registered here, and their names appear as video_stream_descriptor
     * and target_background_grid_descriptor in MAP_OF_DESCRIPTOR_TYPES below. A tag that was never
     * put makes get return null.
     */
    static
    {
        //value 2
        MAP_OF_DESCRIPTOR_IDS_TO_CLASS.put(0x02, VideoStreamDescriptor.class);
        //value 7
        MAP_OF_DESCRIPTOR_IDS_TO_CLASS.put(0x07, TargetBackgroundGridDescriptor.class);
    }

    public static final Map<Integer, Class<? extends ElementaryStream>> MAP_OF_ELEMENTARY_STREAM_IDS_TO_CLASS =
            new HashMap<Integer, Class<? extends ElementaryStream>>();

    public static final Map<Integer, String> MAP_OF_STREAM_TYPE_CODES = new HashMap<Integer, String>();
    static
    {
        // Keys are stream_type codes and values are names for display. A code that was never put,
        // for example 0x1C, makes get return null.
        MAP_OF_STREAM_TYPE_CODES.put(0x00, "ITU-T | ISO/IEC Reserved");
        MAP_OF_STREAM_TYPE_CODES.put(0x01, "ISO/IEC 11172 Video");
        MAP_OF_STREAM_TYPE_CODES.put(0x02, "ITU-T Rec. H.262 | ISO/IEC 13818-2 Video");
        MAP_OF_STREAM_TYPE_CODES.put(0x03, "ISO/IEC 11172 Audio");
        MAP_OF_STREAM_TYPE_CODES.put(0x04, "ISO/IEC 13818-3 Audio");
        MAP_OF_STREAM_TYPE_CODES.put(0x05, "ITU-T Rec. H.222.0 | ISO/IEC 13818-1 private sections");
        MAP_OF_STREAM_TYPE_CODES.put(0x06, "SMPTE 302M SMPTE AES3 Elementary Streams");
        MAP_OF_STREAM_TYPE_CODES.put(0x07, "ISO/IEC 13522 MHEG");
        MAP_OF_STREAM_TYPE_CODES.put(0x08, "ITU-T Rec. H.222.0 | ISO/IEC 13818-1 DSM-CC");
        MAP_OF_STREAM_TYPE_CODES.put(0x09, "ITU-T Rec. H.222.0 | ISO/IEC 13818-1/11172-1 auxiliary");
        MAP_OF_STREAM_TYPE_CODES.put(0x0A, "ISO/IEC 13818-6 Multi-protocol Encapsulation");
        MAP_OF_STREAM_TYPE_CODES.put(0x0B, "ISO/IEC 13818-6 DSM-CC U-N Messages");
        MAP_OF_STREAM_TYPE_CODES.put(0x0C, "ISO/IEC 13818-6 Stream Descriptors");
        MAP_OF_STREAM_TYPE_CODES.put(0x0D, "ISO/IEC 13818-6 Sections (any type");
        MAP_OF_STREAM_TYPE_CODES.put(0x0E, "ISO/IEC 13818-1 auxiliary");
        MAP_OF_STREAM_TYPE_CODES.put(0x0F, "ISO/IEC 13818-7 Audio (AAC) with ADTS transport");
        MAP_OF_STREAM_TYPE_CODES.put(0x10, "ISO/IEC 14496-2 Visual");
        MAP_OF_STREAM_TYPE_CODES.put(0x11, "ISO/IEC 14496-3 Audio with the LATM transport syntax as defined in ISO/IEC 14496-3");
        MAP_OF_STREAM_TYPE_CODES.put(0x12, "ISO/IEC 14496-1 SL-packetized stream or FlexMux stream carried in PES packets");
        MAP_OF_STREAM_TYPE_CODES.put(0x13, "ISO/IEC 14496-1 SL-packetized stream or FlexMux stream carried in ISO/IEC 14496_sections");
        MAP_OF_STREAM_TYPE_CODES.put(0x14, "ISO/IEC 13818-6 DSM-CC Synchronized Download Protocol");
        MAP_OF_STREAM_TYPE_CODES.put(0x15, "Metadata carried in PES packets");
        MAP_OF_STREAM_TYPE_CODES.put(0x16, "Metadata carried in metadata_sections");
        MAP_OF_STREAM_TYPE_CODES.put(0x17, "Metadata carried in ISO/IEC 13818-6 Data Carousel");
        MAP_OF_STREAM_TYPE_CODES.put(0x18, "Metadata carried in ISO/IEC 13818-6 Object Carousel");
        MAP_OF_STREAM_TYPE_CODES.put(0x19, "Metadata carried in ISO/IEC 13818-6 Synchronized Download Protocol");
        MAP_OF_STREAM_TYPE_CODES.put(0x1A, "IPMP stream (defined in ISO/IEC 13818-11");
        MAP_OF_STREAM_TYPE_CODES.put(0x1B, "AVC video stream as defined in ITU-T Rec. H.264 | ISO/IEC 14496-10 Video");
        MAP_OF_STREAM_TYPE_CODES.put(0x80, "DigiCipher® II video | Identical to ITU-T Rec. H.262 | ISO/IEC 13818-2 Video");
        MAP_OF_STREAM_TYPE_CODES.put(0x81, "ATSC A/53 audio [2] | AC-3 audio");
        MAP_OF_STREAM_TYPE_CODES.put(0x82, "SCTE Standard Subtitle");
        MAP_OF_STREAM_TYPE_CODES.put(0x83, "SCTE Isochronous Data | Reserved");
        MAP_OF_STREAM_TYPE_CODES.put(0x84, "ATSC/SCTE reserved");
        MAP_OF_STREAM_TYPE_CODES.put(0x85, "ATSC Program Identifier");
        MAP_OF_STREAM_TYPE_CODES.put(0x86, "SCTE 35 splice_information_table | [Cueing]");
        MAP_OF_STREAM_TYPE_CODES.put(0x87, "E-AC-3");

        MAP_OF_STREAM_TYPE_CODES.put(-24, "SCTE Reserved");
        MAP_OF_STREAM_TYPE_CODES.put(0x88, "ATSC Reserved");
        MAP_OF_STREAM_TYPE_CODES.put(0x89, "ATSC Reserved");
        MAP_OF_STREAM_TYPE_CODES.put(0x90, "DVB stream_type value for Time Slicing / MPE-FEC");
        MAP_OF_STREAM_TYPE_CODES.put(0x91, "IETF Unidirectional Link Encapsulation (ULE)");
        MAP_OF_STREAM_TYPE_CODES.put(0x95, "ATSC Data Service Table");
        MAP_OF_STREAM_TYPE_CODES.put(0xA0, "SCTE [IP Data] | ATSC Reserved");
        MAP_OF_STREAM_TYPE_CODES.put(0xC0, "DCII (DigiCipher®) Text");
        MAP_OF_STREAM_TYPE_CODES.put(0xC1, "ATSC Reserved");
        MAP_OF_STREAM_TYPE_CODES.put(0xC2, "ATSC synchronous data stream | [Isochronous Data]");
        MAP_OF_STREAM_TYPE_CODES.put(0xC3, "SCTE Asynchronous Data");
        MAP_OF_STREAM_TYPE_CODES.put(0xEA, "VC-1 Elementary Stream per RP227");
    }

    /**
     * Declared as a blank final, so it must be assigned exactly once during static initialisation;
     * the assignment sits at the end of the descriptor block below, and the map is filled right
     * after it. It maps a stream_type code to the packet class that parses it.
     */
    public static final Map<Integer, Class<? extends PESPacket>> MAP_OF_STREAM_TYPE_TO_CLASS;

    /**
     * Every tag from 0x00 to 0xFF gets an entry: named tags 0x00 to 0x12 and 0x1B to 0x23, plus
     * the loops over 0x13 to 0x1A, 0x24 to 0x3F and 0x40 to 0xFF.
     */
    public static final Map<Integer, String> MAP_OF_DESCRIPTOR_TYPES = new HashMap<Integer, String>();
    static
    {
        //0 and 1 are "reserved" per standard
        MAP_OF_DESCRIPTOR_TYPES.put(0x0, "Reserved (0)");
        MAP_OF_DESCRIPTOR_TYPES.put(0x1, "Reserved (1)");

        //From ITU-T Rec. H.222.0 (06/2012) : 84: Table 2-45 - Program and program element descriptors
        MAP_OF_DESCRIPTOR_TYPES.put(0x2, "video_stream_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x3, "audio_stream_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x4, "hierarchy_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x5, "registration_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x6, "data_stream_alignment_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x7, "target_background_grid_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x8, "Video_window_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x9, "CA_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0xA, "ISO_639_language_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0xB, "System_clock_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0xc, "Multiplex_buffer_utilization_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0xd, "Copyright_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0xe, "Maximum_bitrate_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0xf, "Private_data_indicator_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x10, "Smoothing_buffer_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x11, "STD_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x12, "IBP_descriptor");

        //0x13 through 0x1A are 13818-6 descriptors
        for (int x = 0x13; x < 0x1b; x++)
        {
            // %d prints the tag in decimal, so tag 0x13 becomes "ISO/IEC 13818-6 descriptor 19".
            MAP_OF_DESCRIPTOR_TYPES.put(x, String.format("ISO/IEC 13818-6 descriptor %d", x));
        }

        //0x1b through 0x23 are 14496-1 descriptors
        MAP_OF_DESCRIPTOR_TYPES.put(0x1b, "MPEG-4_video_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x1c, "MPEG-4_audio_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x1d, "IOD_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x1e, "SL_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x1f, "FMC_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x20, "External_ES_ID_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x21, "MuxCode_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x22, "FmxBufferSize_descriptor");
        MAP_OF_DESCRIPTOR_TYPES.put(0x23, "MultiplexBuffer_descriptor");

        //Reserved to ITU-T descriptor tags through 0x3f
        for (int x = 0x24; x < 0x40; x++)
        {
            MAP_OF_DESCRIPTOR_TYPES.put(x, "ITU-T Rec. H.222.0 | ISO/IEC 13818-1 Reserved");
        }

        //those from 0x40 on are user private descriptors
        for (int x = 0x40; x < 0x100; x++)
        {
            // The upper bound 0x100 is exclusive, so the last tag is 0xFF; tag 0x40 gives "User
            // private descriptor 64".
            MAP_OF_DESCRIPTOR_TYPES.put(x, String.format("User private descriptor %d", x));
        }

        MAP_OF_STREAM_TYPE_TO_CLASS = new HashMap<Integer, Class<? extends PESPacket>>();
        // stream_type 0x1B, named as AVC video in MAP_OF_STREAM_TYPE_CODES, goes to
        // AVCVideoSequencePacket, and 0x0F (AAC with ADTS) goes to ADTSAACAudioSequencePacket.
        // 0x02 reuses VideoSequencePacket, the class the stream-id map gives to ids 0xE0 to 0xEF.
        MAP_OF_STREAM_TYPE_TO_CLASS.put(0x1B, AVCVideoSequencePacket.class);
        MAP_OF_STREAM_TYPE_TO_CLASS.put(0x0F, ADTSAACAudioSequencePacket.class);
        MAP_OF_STREAM_TYPE_TO_CLASS.put(0x02, VideoSequencePacket.class);
        MAP_OF_STREAM_TYPE_TO_CLASS.put(0x06, S302MAudioPacket.class);


    }

    /**
     * True for 0xC0 to 0xDF and for 0xBD, the id the stream-id map gives to DDAudioPacket; so 0xBD
     * and 0xC0 give true, while 0xE0 gives false. The id must be unsigned, because a signed byte
     * such as (byte)0xC0 arrives as -64 and gives false.
     */
    public static boolean isAudioPESPacket(final int streamId)
    {
        return ((streamId >= 0xC0) && (streamId < 0xE0)) || (streamId == 0xBD);
    }

    /**
     * True for the 16 ids from 0xE0 to 0xEF, the same range the stream-id map gives to
     * VideoSequencePacket; 0xF0 gives false.
     */
    public static boolean isVideoPESPacket(final int streamId)
    {
        return (streamId >= 0xE0) && (streamId < 0xF0);
    }

    /**
     * Each constant carries the string passed on as a tool parameter; YUV gives "yuv".
     */
    public enum ColorSpace
    {
        YUV("yuv");


        private String toolParameter;

        ColorSpace(final String toolParameter)
        {
            this.toolParameter = toolParameter;
        }

        public String getToolParameter()
        {
            return toolParameter;
        }
    }

    /**
     * getToolParameter returns the readable ratio string for each constant, for example FOURTWOTWO
     * gives "4:2:2", and UNKNOWN gives "Unknown".
     */
    public enum ChromaSubsampling
    {

        UNKNOWN("Unknown"), MONOCHROME("Monochrome"), FOURTWOZERO("4:2:0"), FOURTWOTWO("4:2:2"),
        FOURFOURFOUR("4:4:4");

        private String toolParameter;

        ChromaSubsampling(final String toolParameter)
        {
            this.toolParameter = toolParameter;
        }

        public String getToolParameter()
        {
            return toolParameter;
        }
    }

}
