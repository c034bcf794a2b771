/*
 * Parses a PES packet whose payload starts with an MPEG audio frame header. After the inherited
 * PES parse, it reads four bytes and checks the 12-bit sync word. It then unpacks the header
 * fields into ints and skips to the end of the sequence. Static lookup tables, filled once at
 * class load, let the getters turn those raw codes into layer names, sampling frequencies, modes,
 * channel counts, emphasis names and per-layer bit rates.
 */
package com.apple.jingle.leghorn.mpeg2.packets;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.log4j.Logger;

public class AudioSequencePacket extends PESPacket {
    private static final Logger logger = Logger.getLogger(AudioSequencePacket.class);

    /**
     * Raw header codes, zero on a fresh object; apart from the sync word, each is 1, 2 or 4 bits
     * wide.
     */
    int syncWord;
    int algorithm;
    int layer;  // 0 is Reserved
    int protectionBit;
    int bitRateIndex;
    int samplingFrequency;
    int paddingBit;
    int privateBit;
    int mode;
    int modeExtension;
    int copyright;
    int original;
    int emphasis;    // 2 is reserved

    /**
     * LAYER is created here, ahead of the static block, so the puts below find a map; the other
     * tables are created inside the block.
     */
    public static Map<Integer, String> LAYER =
            new HashMap<Integer, String>();

    public static Map<Integer, Float> SAMPLING_FREQUENCY;

    public static Map<Integer, String> MODE;

    public static Map<String, Integer> MODE_TO_CHANNEL_COUNT;

    public static Map<Integer, String> EMPHASIS;

    public static Map<Integer, Float> LAYER_1_BIT_RATE_INDEX;

    public static Map<Integer, Float> LAYER_2_BIT_RATE_INDEX;

    public static Map<Integer, Float> LAYER_3_BIT_RATE_INDEX;


    static {
        // Layer codes run backwards: 1 is Layer III and 3 is Layer I.
        LAYER.put(0, "Invalid Layer");
        LAYER.put(1, "Layer III");
        LAYER.put(2, "Layer II");
        LAYER.put(3, "Layer I");

        SAMPLING_FREQUENCY = new HashMap<Integer, Float>();

        SAMPLING_FREQUENCY.put(0, 44.1f);
        SAMPLING_FREQUENCY.put(1, 48.0f);
        SAMPLING_FREQUENCY.put(2, 32.0f);
        SAMPLING_FREQUENCY.put(3, 48.0f);

        MODE = new HashMap<Integer, String>();
        MODE.put(0, "Stereo");
        MODE.put(1, "Joint Stereo");
        MODE.put(2, "Dual Channel");
        MODE.put(3, "Single Channel");

        MODE_TO_CHANNEL_COUNT = new HashMap<String, Integer>();
        MODE_TO_CHANNEL_COUNT.put("Stereo", 2);
        MODE_TO_CHANNEL_COUNT.put("Joint Stereo", 2);
        MODE_TO_CHANNEL_COUNT.put("Dual Channel", 2);
        MODE_TO_CHANNEL_COUNT.put("Single Channel", 1);

        EMPHASIS = new HashMap<Integer, String>();

        EMPHASIS.put(0, "No Emphasis");
        EMPHASIS.put(1, "50/15 microsec. emphasis");
        EMPHASIS.put(2, "reserved");
        EMPHASIS.put(3, "CCITT J.17");

        // Bit rate tables are keyed by the 4-bit index. No table has index 0, and only the Layer
        // III table has 15, so those lookups fall through to the 48.0 default.
        LAYER_1_BIT_RATE_INDEX = new HashMap<Integer, Float>();
        LAYER_2_BIT_RATE_INDEX = new HashMap<Integer, Float>();
        LAYER_3_BIT_RATE_INDEX = new HashMap<Integer, Float>();
        
        LAYER_1_BIT_RATE_INDEX.put(1, 32f);
        LAYER_1_BIT_RATE_INDEX.put(2, 64f);
        LAYER_1_BIT_RATE_INDEX.put(3, 96f);
        LAYER_1_BIT_RATE_INDEX.put(4, 128f);
        LAYER_1_BIT_RATE_INDEX.put(5, 160f);
        LAYER_1_BIT_RATE_INDEX.put(6, 192f);
        LAYER_1_BIT_RATE_INDEX.put(7, 224f);
        LAYER_1_BIT_RATE_INDEX.put(8, 256f);
        LAYER_1_BIT_RATE_INDEX.put(9, 288f);
        LAYER_1_BIT_RATE_INDEX.put(10, 320f);
        LAYER_1_BIT_RATE_INDEX.put(11, 352f);
        LAYER_1_BIT_RATE_INDEX.put(12, 384f);
        LAYER_1_BIT_RATE_INDEX.put(13, 416f);
        LAYER_1_BIT_RATE_INDEX.put(14, 448f);

        LAYER_2_BIT_RATE_INDEX.put(1, 32f);
        LAYER_2_BIT_RATE_INDEX.put(2, 48f);
        LAYER_2_BIT_RATE_INDEX.put(3, 56f);
        LAYER_2_BIT_RATE_INDEX.put(4, 64f);
        LAYER_2_BIT_RATE_INDEX.put(5, 80f);
        LAYER_2_BIT_RATE_INDEX.put(6, 96f);
        LAYER_2_BIT_RATE_INDEX.put(7, 112f);
        LAYER_2_BIT_RATE_INDEX.put(8, 128f);
        LAYER_2_BIT_RATE_INDEX.put(9, 160f);
        LAYER_2_BIT_RATE_INDEX.put(10, 192f);
        LAYER_2_BIT_RATE_INDEX.put(11, 224f);
        LAYER_2_BIT_RATE_INDEX.put(12, 256f);
        LAYER_2_BIT_RATE_INDEX.put(13, 320f);
        LAYER_2_BIT_RATE_INDEX.put(14, 384f);

        LAYER_3_BIT_RATE_INDEX.put(1, 32f);
        LAYER_3_BIT_RATE_INDEX.put(2, 40f);
        LAYER_3_BIT_RATE_INDEX.put(3, 48f);
        LAYER_3_BIT_RATE_INDEX.put(4, 56f);
        LAYER_3_BIT_RATE_INDEX.put(5, 64f);
        LAYER_3_BIT_RATE_INDEX.put(6, 80f);
        LAYER_3_BIT_RATE_INDEX.put(7, 96f);
        LAYER_3_BIT_RATE_INDEX.put(8, 112f);
        LAYER_3_BIT_RATE_INDEX.put(9, 128f);
        LAYER_3_BIT_RATE_INDEX.put(10, 160f);
        LAYER_3_BIT_RATE_INDEX.put(11, 192f);
        LAYER_3_BIT_RATE_INDEX.put(12, 224f);
        LAYER_3_BIT_RATE_INDEX.put(13, 256f);
        LAYER_3_BIT_RATE_INDEX.put(14, 320f);
        LAYER_3_BIT_RATE_INDEX.put(15, 384f);
    }

    @Override
    public boolean parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
        if (!super.parse(ctx, sdi)) {
            return false;
        }

        // Offset of the audio header, used only in the layer warning.
        long audioSequencePacketStart = sdi.getFilePointer();

        byte[] buffer = new byte[4];
        // Four bytes hold the whole header: 12 sync bits plus the 20 bits of fields read below.
        sdi.readFully(buffer);

        BitReader bitReader = new BitReader(buffer);

        this.syncWord = (int) bitReader.readUBits(12);
        // No audio frame header here; skip the rest of the sequence
        if (this.syncWord != 0xFFF) {
            // Returns true with the header fields left as they were, so on a fresh object the
            // getters report code zero.
            skipToEndOfSequence(sdi);
            return true;
        }

        this.algorithm = bitReader.readBit();
        this.layer = (int) bitReader.readUBits(2);
        // A layer code of 0 is only logged here; getBitRate later falls back to the Layer III
        // table.
        if (this.layer == 0) {
            String msg = "Value 00 for ADTS Audio Coding Layer (tentatively using Layer III " +
                    "table for bit rate computation)";
            logger.warn("At file offset " + audioSequencePacketStart + ", " + msg);
        }
        this.protectionBit = bitReader.readBit();
        this.bitRateIndex = (int) bitReader.readUBits(4);
        this.samplingFrequency = (int) bitReader.readUBits(2);
        this.paddingBit = bitReader.readBit();
        this.privateBit = bitReader.readBit();
        this.mode = (int) bitReader.readUBits(2);
        this.modeExtension = (int) bitReader.readUBits(2);
        this.copyright = bitReader.readBit();
        this.original = bitReader.readBit();
        this.emphasis = (int) bitReader.readUBits(2);

        // Both successful exits call skipToEndOfSequence before returning true.
        skipToEndOfSequence(sdi);
        return true;
    }

    public String getLayer(){
        return LAYER.get(this.layer);
    }

    /**
     * A missing index returns 48.0 instead of null. Example: Layer II with index 15 is absent from
     * its table and gives 48.0, while index 10 gives 192.
     */
    private static float lookUpBitRate(Map<Integer, Float> table, int index) {
        Float bitRate = table.get(index);
        return bitRate != null ? bitRate : 48.0f;
    }

    public float getBitRate(){
        // layer bits: 01 = Layer III, 10 = Layer II, 11 = Layer I
        if(this.layer == 1){
            return lookUpBitRate(LAYER_3_BIT_RATE_INDEX, this.bitRateIndex);
        }
        else if(this.layer == 2){
            return lookUpBitRate(LAYER_2_BIT_RATE_INDEX, this.bitRateIndex);
        }
        else if(this.layer == 3){
            return lookUpBitRate(LAYER_1_BIT_RATE_INDEX, this.bitRateIndex);
        }
        else { // layer is 00
            logger.warn("Using Layer III (layer bits = 01) bit rate map as fall back value");
            float defaultBitRate = 48.0f;
            // The guard limits the get to keys 1 to 15, all present in the Layer III table, so
            // unboxing never meets null; index 0 keeps 48.0.
            if ((this.bitRateIndex >= 1) && (this.bitRateIndex <= 15)) {
                defaultBitRate = LAYER_3_BIT_RATE_INDEX.get(this.bitRateIndex);
            }
            return defaultBitRate;
        }
    }

    public Float getSamplingFrequency(){
        // The 2-bit code always has a key here, so after a parsed header this is never null.
        return SAMPLING_FREQUENCY.get(this.samplingFrequency);
    }

    public String getMode(){
        return MODE.get(this.mode);
    }

    public Integer getChannels(){
        // Goes through the mode name: Single Channel (code 3) gives 1, and every other mode gives
        // 2.
        return MODE_TO_CHANNEL_COUNT.get(MODE.get(this.mode));
    }

    public boolean getCopyright(){
        if(this.copyright == 1){
            return true;
        }
        return false;
    }

    public boolean getOriginal(){
        if(this.original == 1){
            return true;
        }
        return false;
    }


    public String getEmphasis(){

        // emphasis is two bits wide, so every value has an entry.
        return  EMPHASIS.get(this.emphasis);
    }
}
