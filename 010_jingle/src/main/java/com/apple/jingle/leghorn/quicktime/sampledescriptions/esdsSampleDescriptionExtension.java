/*
 * Parses the payload of an MPEG-4 elementary stream descriptor and exposes the audio codec details
 * it carries. parseSampleDescriptionExtension walks the ES descriptor and the decoder config
 * descriptor, then, when present, the decoder-specific info. It stores the audio object type, the
 * sampling-frequency index and the channel configuration in fields. For AAC LC it may also read a
 * program config element and an SBR sync extension. The getters run after parsing and turn the
 * stored indexes into results through three static tables: four-character codec codes, sample
 * rates in hertz and channel layout constants.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class esdsSampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension {
    long version;

    int esid;
    int objectProfileIdentification; //aka objectTypeIndication
    long streamType;
    long bufferSizeDb;
    long maxBitRate;
    long averageBitRate;
    /**
     * Holds the 4-bit channel configuration, or a channel count rebuilt from a program config
     * element when that configuration is 0; getChannelLayout maps it to a layout constant.
     */
    long channelLayout;
    /**
     * A 4-bit sampling-frequency index into FREQUENCY_MAP, not a rate in hertz.
     */
    long frequency;

    /**
     * Ranges over 0..31 from the plain 5-bit read, or 32..95 after the escape form.
     */
    long audioObjectType;
    int frameLengthFlag;
    int hasDependancyOnCoreCoder;
    long coreCoderDelay;
    int extensionFlag;

    long extensionAudioObjectType;
    long syncExtensionType;
    /**
     * The value -1 marks that the flag was never read; isSbrAacLc rejects only an explicit 0, so
     * -1 passes its check.
     */
    int sbrPresentFlag = -1;
    long extensionSamplingFrequency;

    byte[] magic80s = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0x80};

    static final long AUDIO_OBJECT_TYPE_AAC_LC = 2;
    static final long AUDIO_OBJECT_TYPE_AAC_SBR = 5;
    static final long AUDIO_OBJECT_TYPE_ESCAPE = 31;
    /**
     * Both sizes are bit counts: the sync extension is read only with 11 bits left in the buffer,
     * and a program config element is tried only with at least 38 bits left.
     */
    static final int syncExtensionTypeLength = 11;
    static final int programConfigElementMinSize = 38; //the minimum programConfigElementSize intended to trigger parsing
    static final long sbrExtensionType = 695;

    /**
     * Keyed by audio object type 0..45; escaped types above 45 have no entry.
     */
    protected static final Map<Long, String> AUDIO_OBJECT_TYPE_FOUR_CC_MAP = new HashMap<Long, String>();
    static {
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(0L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(1L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(2L, "aac ");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(3L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(4L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(5L, "aach");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(6L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(7L, "twvq");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(8L, "celp");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(9L, "hvxc");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(10L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(11L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(12L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(13L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(14L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(15L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(16L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(17L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(18L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(19L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(20L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(21L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(22L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(23L, "aacl");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(24L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(25L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(26L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(27L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(28L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(29L, "aacp");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(30L, "aacs");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(31L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(32L, ".mp1");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(33L, ".mp2");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(34L, ".mp3");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(35L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(36L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(37L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(38L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(39L, "aace");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(40L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(41L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(42L, "usac");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(43L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(44L, "");
        AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(45L, "");
    }

    /**
     * Maps a sampling-frequency index to hertz; indexes 13..15 have no entry, and the getters fall
     * back to key 0, which is 96000.
     */
    protected static final Map<Long, Integer> FREQUENCY_MAP = new HashMap<Long, Integer>();

    static {
        FREQUENCY_MAP.put(0L, 96000);
        FREQUENCY_MAP.put(1L, 88200);
        FREQUENCY_MAP.put(2L, 64000);
        FREQUENCY_MAP.put(3L, 48000);
        FREQUENCY_MAP.put(4L, 44100);
        FREQUENCY_MAP.put(5L, 32000);
        FREQUENCY_MAP.put(6L, 24000);
        FREQUENCY_MAP.put(7L, 22050);
        FREQUENCY_MAP.put(8L, 16000);
        FREQUENCY_MAP.put(9L, 12000);
        FREQUENCY_MAP.put(10L, 11025);
        FREQUENCY_MAP.put(11L, 8000);
        FREQUENCY_MAP.put(12L, 7350);
    }

    /**
     * Keys are channel counts 1..7; getChannelLayout returns the values unchanged.
     */
    protected static final Map<Long, Long> CHANNEL_LAYOUT_MAP = new HashMap<Long, Long>();

    static {
        CHANNEL_LAYOUT_MAP.put(1L, 6553601L);
        CHANNEL_LAYOUT_MAP.put(2L, 6619138L);
        CHANNEL_LAYOUT_MAP.put(3L, 7471107L);
        CHANNEL_LAYOUT_MAP.put(4L, 7602180L);
        CHANNEL_LAYOUT_MAP.put(5L, 7864325L);
        CHANNEL_LAYOUT_MAP.put(6L, 8126470L);
        CHANNEL_LAYOUT_MAP.put(7L, 8323080L);
    }

    /**
     * Consumes any run of 0x80 bytes in front of a descriptor length, then steps back one byte so
     * that the first other byte, the length, is read next. Example: bytes 80 80 80 22 leave the
     * pointer on 22. It expects the stream to sit just after a tag byte.
     */
    private void skipPadding(SeekableDataInput movieFile) throws IOException {
        while (movieFile.readByte() == (byte) 0x80);

        //Seek back to undo extra read calling while condition
        movieFile.seek(movieFile.getFilePointer() - 1L);
    }

    /**
     * Reads each field strictly in stream order, and every read, even a discarded one, moves the
     * pointer; dropping or reordering a read shifts all later fields. A wrong ES or decoder config
     * tag throws QtFileCorruptException with the offset of that tag byte.
     */
    @Override
    public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser,
                                                SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {
        // Consumes four bytes as one int.
        version = movieFile.readInt();

        //ES_Descriptor
        short ESDescriptionTag = (short) movieFile.readByte();
        // readByte is signed and widens to short, so a tag byte of 0x83 becomes negative and fails
        // this check just as any other value except 3 does.
        if (ESDescriptionTag != 0x03)
            throw new QtFileCorruptException(
                            MediaValidationCode.FILE_APPEARS_CORRUPT,
                            "" + Integer.toHexString(ESDescriptionTag),
                            movieFile.getFilePointer() - 1)
                    .put("", "").put("", "" + Integer.toHexString(ESDescriptionTag));

        skipPadding(movieFile);

        // The mask makes the length 0..255; without it, a length byte of 0x90 would be negative.
        short ESDescLength = (short) (movieFile.readByte() & 0xFF);//always 1 byte

        //The end of the descriptor is taken from ESDescLength, read as an unsigned byte.
        long endOfESDescriptor = movieFile.getFilePointer() + ESDescLength;

        // Read as a signed 16-bit value.
        esid = movieFile.readShort();

        //streampriority
        movieFile.readByte();

        //DecoderConfigDescr
        short decoderConfigDescTag = (short) movieFile.readByte();
        if (decoderConfigDescTag != 0x04) {
            throw new QtFileCorruptException(
                            MediaValidationCode.FILE_APPEARS_CORRUPT,
                            "" + decoderConfigDescTag,
                            movieFile.getFilePointer() - 1);
        }

        skipPadding(movieFile);
        short decoderConfigDescLength = (short) (movieFile.readByte() & 0xFF);

        // Stored as a signed byte, so 0x40 is 64 while values from 0x80 up come out negative.
        objectProfileIdentification = movieFile.readByte();

        byte streamTypeUpStreamAndReserved[] = new byte[1];
        movieFile.readFully(streamTypeUpStreamAndReserved);
        // Only the first six bits read from this one-byte buffer are kept; the two bits after them
        // are ignored.
        BitReader bitReader = new BitReader(streamTypeUpStreamAndReserved);
        streamType = bitReader.readUBits(6); // streamType

        // These three bytes and the two ints after them are read to move 11 bytes ahead onto the
        // DecoderSpecificInfo tag.
        byte[] bsdb = new byte[3];
        movieFile.readFully(bsdb);
        movieFile.readInt();
        movieFile.readInt();

        // Any other tag skips all bit-level parsing; the fields keep their earlier values and the
        // final seek still applies.
        short decSpecInfoTag = (short) movieFile.readByte();
        //DecoderSpecificInfo
        if (decSpecInfoTag == 0x5) { //DecoderSpecificInfo

            skipPadding(movieFile);
            // The mask gives a size of 0..255 bytes, and every bit read below stays within the
            // buffer of that size.
            short decoderSpecificInfoSize = (short) (movieFile.readByte() & 0xFF);

            byte decSpecInfo[] = new byte[decoderSpecificInfoSize];
            movieFile.readFully(decSpecInfo);
            bitReader = new BitReader(decSpecInfo);

            audioObjectType = bitReader.readUBits(5);

            // Example: the bits 11111 then 000010 give 32 + 2 = 34.
            if (audioObjectType == AUDIO_OBJECT_TYPE_ESCAPE) {
                //Another six bits interpreted as an unsigned integer value called audioObjectTypeExt.
                // This value plus 32 is the actual value of the audio object type:
                //   audioObjectTypeExt: 6 bits
                audioObjectType = 32 + bitReader.readUBits(6);
            }

            // Two 4-bit fields in a row, the frequency index and then the channel configuration.
            frequency = bitReader.readUBits(4);
            channelLayout = bitReader.readUBits(4);

            // Only AAC LC reads any further; every other type stops after the channel
            // configuration.
            if (audioObjectType == AUDIO_OBJECT_TYPE_AAC_LC) {

                frameLengthFlag = bitReader.readBit(); //0 means frame_length is 1024 1 means 960
                hasDependancyOnCoreCoder = bitReader.readBit();
                    /*
                    If signaled, this bit indicates that a 14 bit delay (coreCoderDelay) is present
                    from the beginning of the bitstream payload to the beginning of the SBR extension
                    payload in the bitstream as given by the SBR extension element.
                     */
                if (hasDependancyOnCoreCoder == 1)
                    coreCoderDelay = bitReader.readUBits(14);
                // The program config element after this needs channelLayout 0 and at least 38 bits
                // left. With a 2-byte buffer the offset here is 16, and 16 <= 16 - 38 fails, so it
                // is skipped; with a 7-byte buffer, 16 <= 56 - 38 = 18 holds and it is parsed.
                extensionFlag = bitReader.readBit();

                //Attempt to parse the program config element for mono or stereo indication on aac-lc files
                //(no sbr)
                if (channelLayout == 0 && bitReader.currentBitOffset() <= (decSpecInfo.length * 8) - programConfigElementMinSize) {
                    //WE see zero's here which should indicate mono or stereo on non-sbr files

                    //program_config_element
                    bitReader.readUBits(4); // element_instance_tag
                    bitReader.readUBits(2); // profile
                    bitReader.readUBits(4); // sampling_freq_index
                    // The front, side and back element counts take 4 bits each and the LFE count
                    // takes 2.
                    long num_front_channel_elements = bitReader.readUBits(4);
                    long num_side_channel_elements = bitReader.readUBits(4);
                    long num_back_channel_elements = bitReader.readUBits(4);
                    long num_lfe_channel_elements = bitReader.readUBits(2);

                    // The count starts at one per element, and every CPE found in the loops below
                    // adds one more. Example: one front CPE plus one LFE gives 1 + 1 = 2, then 3
                    // after the CPE is seen.
                    channelLayout = num_front_channel_elements + num_side_channel_elements + num_back_channel_elements
                            + num_lfe_channel_elements;

                    long num_assoc_data_elements = bitReader.readUBits(3);

                    long num_valid_cc_elements = bitReader.readUBits(4);
                    // A set mixdown flag is followed by a 4-bit element number, which is skipped;
                    // for matrix mixdown a 2-bit index and a 1-bit flag are skipped.
                    long mono_mixdown_present = bitReader.readUBits(1);
                    if (mono_mixdown_present == 1)
                        bitReader.readUBits(4);

                    long stereo_mixdown_present = bitReader.readUBits(1);
                    if (stereo_mixdown_present == 1)
                        bitReader.readUBits(4);

                    long matrix_mixdown_idx_present = bitReader.readUBits(1);
                    if (matrix_mixdown_idx_present == 1) {
                        bitReader.readUBits(2);
                        bitReader.readUBits(1);
                    }


                    // Each front, side or back element takes a 1-bit CPE flag and a 4-bit tag.
                    for (int i = 0; i < num_front_channel_elements; i++) {
                        long front_element_is_cpe = bitReader.readUBits(1);
                        if (front_element_is_cpe == 1)
                            channelLayout++;
                        bitReader.readUBits(4);
                    }

                    for (int i = 0; i < num_side_channel_elements; i++) {
                        long side_element_is_cpe = bitReader.readUBits(1);
                        if (side_element_is_cpe == 1)
                            channelLayout++;
                        bitReader.readUBits(4);
                    }

                    for (int i = 0; i < num_back_channel_elements; i++) {
                        long back_element_is_cpe = bitReader.readUBits(1);
                        if (back_element_is_cpe == 1)
                            channelLayout++;
                        bitReader.readUBits(4);
                    }

                    // LFE and associated data elements carry only a 4-bit tag; valid CC elements
                    // carry 1 + 4 bits.
                    for (int i = 0; i < num_lfe_channel_elements; i++)
                        bitReader.readUBits(4);

                    for (int i = 0; i < num_assoc_data_elements; i++)
                        bitReader.readUBits(4);

                    for (int i = 0; i < num_valid_cc_elements; i++) {
                        bitReader.readUBits(1);
                        bitReader.readUBits(4);
                    }

                    // A 4-bit count of comment bytes, each skipped as 8 bits, leaves the offset
                    // just past the element for the sync check.
                    long comment_field_bytes= bitReader.readUBits(4);
                    for(int i=0;i<comment_field_bytes;i++)
                        bitReader.readUBits(8);


                }

                // The read happens only when 11 bits remain. Otherwise syncExtensionType keeps its
                // earlier value, 0 on a new object, and the SBR branch below is not taken.
                if (bitReader.currentBitOffset() <= (decSpecInfo.length * 8) - syncExtensionTypeLength)
                    syncExtensionType = bitReader.readUBits(syncExtensionTypeLength);

                if (syncExtensionType == sbrExtensionType) {
                    extensionAudioObjectType = bitReader.readUBits(5);

                    // Only the SBR extension type reads the present flag; a flag of 1 adds a 4-bit
                    // index into FREQUENCY_MAP.
                    if (extensionAudioObjectType == AUDIO_OBJECT_TYPE_AAC_SBR) {
                        sbrPresentFlag = bitReader.readBit();
                        if (sbrPresentFlag == 1)
                            extensionSamplingFrequency = bitReader.readUBits(4);
                    }
                }
            }

        } //end if decSpecInfoTag == 0x5
        // Jumps to the end given by the ES length byte however many bytes were read, so leftover
        // descriptor bytes are skipped and a missing DecoderSpecificInfo does not shift the
        // caller.
        movieFile.seek(endOfESDescriptor);
    }

    /**
     * Returns the layout constant for the stored channelLayout. Example: configuration 6 returns
     * the key 6 entry. A 0, or a count above 7 from a program config element, falls back to the
     * key 2 entry.
     */
    public long getChannelLayout() {
        boolean issbr = audioObjectType == AUDIO_OBJECT_TYPE_AAC_LC && extensionAudioObjectType == AUDIO_OBJECT_TYPE_AAC_SBR;

        long extensionSamplingFrequencyVal = FREQUENCY_MAP.getOrDefault(extensionSamplingFrequency, FREQUENCY_MAP.get(0L));
        long frequencyVal = FREQUENCY_MAP.getOrDefault(frequency, FREQUENCY_MAP.get(0L));
        long channelLayoutKey = (issbr) ? extensionSamplingFrequencyVal / frequencyVal : channelLayout;

        if (CHANNEL_LAYOUT_MAP.containsKey(channelLayout)) {
            return CHANNEL_LAYOUT_MAP.get(channelLayout);
        }
        System.out.println("");

        //Unknown channel count: fall back to the stereo layout
        return CHANNEL_LAYOUT_MAP.get(2L);
    }

    /**
     * For SBR over AAC LC the extension index wins. Example: base index 6 (24000) with extension
     * index 3 gives 48000. An index with no entry gives 96000.
     */
    public Integer getFrequency() {
        long frequencyKey = (isSbrAacLc()) ? extensionSamplingFrequency : frequency;

        if (FREQUENCY_MAP.containsKey(frequencyKey)) {
            return FREQUENCY_MAP.get(frequencyKey);
        }

        return FREQUENCY_MAP.get(0L);
    }

    @Override
    public String toString() {
        return "" + getExtensionType() + // String output
                "" + audioObjectType + // long output
                "" + frequency + // long output
                "" + channelLayout + // long output
                "";
    }

    /**
     * For SBR over AAC LC the extension type 5 is looked up, giving "aach"; plain AAC LC gives
     * "aac ".
     */
    public String getCodecFourCC() {
        long audioObjectTypeKey = (isSbrAacLc()) ? extensionAudioObjectType : audioObjectType;

        if (AUDIO_OBJECT_TYPE_FOUR_CC_MAP.containsKey(audioObjectTypeKey)) {
            return AUDIO_OBJECT_TYPE_FOUR_CC_MAP.get(audioObjectTypeKey);
        }

        return "";
    }

    /**
     * Uses the base audioObjectType in decimal, so 2 gives "mp4a.40.2" and 34 gives "mp4a.40.34";
     * SBR signalled through the extension still gives "mp4a.40.2".
     */
    public String getRFC6381CodecLabel()
    {
        return "mp4a.40."+audioObjectType;
    }

    public boolean isAacLc()
    {
        return audioObjectType == AUDIO_OBJECT_TYPE_AAC_LC;
    }

    /**
     * True for base type 2 with extension type 5 unless the present flag was read as 0.
     */
    public boolean isSbrAacLc() {
        return audioObjectType == AUDIO_OBJECT_TYPE_AAC_LC
                && extensionAudioObjectType == AUDIO_OBJECT_TYPE_AAC_SBR
                && sbrPresentFlag != 0;
    }
}
