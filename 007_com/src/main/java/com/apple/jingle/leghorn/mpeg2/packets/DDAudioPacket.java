/*
 * Parses the start of a Dolby Digital audio PES packet. After the base class has consumed the PES
 * header, parse checks for a 0x80 byte, a 00 00 01 sequence and the 0x0B77 sync word. It then
 * reads the next five bytes and picks the AC-3 or E-AC-3 bit layout from the bsid field. Either
 * layout fills the shared fields for sampling frequency (kHz), bit rate (kbps), channel count, LFE
 * flag and acmod, which the getters expose, and codec records which layout was chosen. Before
 * parse has run, the getters return zeros and a null codec.
 */
package com.apple.jingle.leghorn.mpeg2.packets;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.apache.log4j.Logger;

public class DDAudioPacket extends PESPacket{

    private final static Logger logger = Logger.getLogger(DDAudioPacket.class);

    /**
     * Kilohertz, taken from one of the fscod tables; a code of 3 (or an fscod2 of 3 in E-AC-3)
     * yields -1.0.
     */
    private float samplingFrequency;
    /**
     * Kilobits per second. AC-3 takes it from the table, scaled down by bsid; E-AC-3 derives it
     * from the frame size.
     */
    private int bitRate;
    /**
     * Full-bandwidth channels from the acmod table, plus one when LFE is on, so it ranges from 1
     * to 6.
     */
    private int numChannel;
    private boolean lfeOn;
    /**
     * Audio coding mode, 3 bits (0 to 7), used as the index into the channels table; 0 is the
     * dual-mono case and still counts as 2 channels.
     */
    private int acmod;
    private int size;
    /**
     * Set to AC3, EC3 or UnknownCodec once parse reaches the bsid check; it stays null if an
     * earlier check fails.
     */
    private String codec;

    // sampling frequencies in kHz by code fscod, AC-3 standard
    float[] sampleFrequencies = {48.0F, 44.1F, 32.0F, -1.0F};
    // reduced sampling frequencies in kHz by code fscod2, E-AC-3 standard
    float[] sampleFrequencies2 = {24.0F, 22.05F, 16.0F, -1.0F};
    // bit rates by code frmsizecod >> 1, AC-3 standard
    int[] bitRates = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    // number of channels by code acmod (3b), AC-3 standard
    int[] channels = {2, 1, 2, 3, 3, 4, 4, 5};

    @Override
    public boolean parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
        // The base parse reads the PES header, and a false result there stops before any
        // Dolby-specific byte is read.
        if (!super.parse(ctx, sdi))
            return false;

        // next byte must be 0x80 for DD
        int headerByte = sdi.readUnsignedByte();
        // Each failed check returns without seeking to the packet end, so the stream stays
        // wherever the failed read stopped.
        if (headerByte != 0x80)
            return false;

        // read three bytes
        byte[] startcode = new byte[3];
        sdi.readFully(startcode);
        if (!(startcode[0] == 0x00 && startcode[1] == 0x00 && startcode[2] == 0x01))
            return false;

        byte[] DDAudioSyncWord = new byte[2];
        sdi.readFully(DDAudioSyncWord);
        if (!(DDAudioSyncWord[0] == 0x0B && DDAudioSyncWord[1] == 0x77))
            return false;  //-- not DD media

        // These five bytes follow the sync word. AC-3 reads up to 40 bits of them (crc1, rate
        // codes, bsid, bsmod, acmod, optional mix levels, LFE), and E-AC-3 reads fewer.
        byte[] buffer = new byte[5];
        sdi.readFully(buffer);

        // Both layouts put bsid in the top five bits of buffer[3]. In AC-3 it follows 16 bits of
        // crc1 and the fscod/frmsizecod byte; in E-AC-3 it follows strmtyp, substreamid, frmsiz
        // and the byte holding fscod, fscod2, acmod and lfeon. Example: buffer[3] = 0x40 gives
        // bsid 8, the AC-3 path.
        int bsid = (buffer[3] & 0xf8) >> 3;
        boolean isSucceeded = false;

        if (bsid <= 10) {
            isSucceeded = parseAC3(buffer);
            codec = AC3;
        }
        else if (bsid >= 11 && bsid <= 16) {
            isSucceeded = parseEC3(buffer);
            codec = EC3;
        }
        else {
            codec = UnknownCodec;
            isSucceeded = false;
        }

        // Reached whenever the sync checks pass, even if the header parse failed, so the next
        // packet read starts at offset + length.
        skipToEndOfSequence(sdi);

        return isSucceeded;
    }

    /**
     * Reads the AC-3 syncinfo and the head of bsi from the five-byte buffer, which starts at crc1
     * because the sync word is already consumed. Returns false only when the frame size code lies
     * beyond the bit-rate table; fields assigned before that point keep their new values.
     */
    boolean parseAC3(byte[] buffer) {
        BitReader bitReader = new BitReader(buffer);

        /*
         * From AC3 Standard
         *
         * A.2  AC-3 elementary stream syntax
         *
         * syncinfo() {        // This is the same for all streams.
         * syncword             16
         * crc1                 16
         * fscod                 2
         * frmsizecod            6
         *                --------------------------  // Called syncinfo() in Table 6.1.
         * }
         * bsi() {             // This differs depending on the number of channels.
         * bsid                  5
         * bsmod                 3
         * acmod                 3
         * if(acmod==0x2)
         * dsurmod           2
         * if((acmod&0x1) && (acmod!=0x1))
         * cmixlev           2
         * if(acmod&0x4)
         * surmixlev         2
         * lfeon                 1
         * dialnorm              5
         * compre                1
         * if(compre)
         * compr             8
         * langcode              1
         * if(langcode)
         * langcod           8
         * audprodie             1
         * if(audprodie) {
         * mixlevel          5
         * roomtyp           2
         * }
         * if(acmod==0) {      // 1 + 1 mode only.
         * dialnorm2         5
         * compr2e               1
         * if(compr2e)
         * compr2            8
         * langcod2              1
         * if(langcod2)
         * langcod2          8
         * audprodi2e            1
         * if(audprodi2e) {
         * mixlevel2         5
         * roomtyp2          2
         * }
         * }
         * copyrightb            1
         * origbs                1
         * timcode1e             1
         * if(timcode1e=='1')
         * timcode1          14
         * timcode2e             1
         * if(timcode2e=='1')
         * timcode2          14
         * addbsie               1
         * if(addbsie) {
         * addbsil           6
         * addbsi       (addbsil + 1) X 8
         * }
         *             -------------------------    // End of bsi() syntax
         * }
         */

        int crc1 = (int) bitReader.readUBits(16);
        int fscod = (int) bitReader.readUBits(2);
        int frmsizecod = (int) bitReader.readUBits(6);
        int bsid = (int) bitReader.readUBits(5);
        int bsmod = (int) bitReader.readUBits(3);
        acmod = (int) bitReader.readUBits(3);

        // The optional 2-bit fields are read in this order so that the lfeon bit is taken from its
        // correct position; their values are discarded. When acmod is 2, neither of the
        // else-branch conditions could hold anyway.
        if (acmod == 0x2) {
            int dsurmod = (int) bitReader.readUBits(2); //-- Dolby Surround Mode
        } else {
            if ((acmod & 0x1) > 0 && acmod != 0x1) { //-- 3 front channels
                        int cmixlev = (int) bitReader.readUBits(2); //-- Center Mix Level
            }

            if ((acmod & 0x4) > 0) { //-- a surround channel exists
                        int surmixlev = (int) bitReader.readUBits(2); //-- Surround Mix Level
            }
        }

        int lfe = (int) bitReader.readUBits(1); //-- low frequency effects on
        lfeOn = (lfe == 1);

        // bsid values 9 and 10 halve or quarter the nominal rate: shift is 0 up to bsid 8, then 1
        // and 2.
        int shift = Math.max(bsid, 8) - 8;

        // fscod is two bits, so the index always falls within the four-entry table.
        samplingFrequency = sampleFrequencies[fscod];

        // frmsizecod is 6 bits, so frmsizecod >> 1 can reach 31 while the table has 19 entries,
        // and each pair of codes shares one rate. Example: frmsizecod 28 gives index 14, which is
        // 448 kbps, and with bsid 9 the rate becomes 224.
        if ((frmsizecod >> 1) >= bitRates.length)
            return false;

        bitRate = bitRates[(frmsizecod >> 1)] >> shift;

        // Example: acmod 7 (5 channels) with lfeon set gives 6.
        numChannel = channels[acmod] + lfe;

        return true;
    }

    /**
     * Reads the head of the E-AC-3 bsi from the same five-byte buffer, which here starts at
     * strmtyp because E-AC-3 has no crc1 after the sync word. Always returns true.
     */
    boolean parseEC3(byte[] buffer){
        BitReader bitReader = new BitReader(buffer);

        /*
         * From EC3 Standard
         *
         * A.2  E-AC-3 elementary stream syntax
         *
         * syncinfo() {        // This is the same for all streams.
         * syncword          16
         * }
         * bsi() {             // This differs depending on the number of channels.
         * strmtyp           2
         * substreamid       3
         * frmsiz            11
         * fscod             2
         * if(fscod=='11') {
         * fscod2        2
         * numblkscod     0
         * } else {
         * numblkscod    2
         * }
         * acmod             3
         * lfeon             1
         * bsid              5
         * dialnorm          5
         * compre            1
         * if(compre) {
         * compr         8
         * }
         * if(acmod==0x0) {    // if 1+1 mode (dual mono, so some items need a second value)
         * dialnorm2     5
         * compre2       1
         * if(compre2) {
         * compr2        8
         * }
         * }
         * if(strmtyp==0x1) {   // if dependent stream
         * chanmape      1
         * if(chanmape) {
         * chanmap       16
         * }
         * }
         * mixmdate          1   // Mixing metadata
         * if(mixmdate) {      // Mixing metadata
         * ...               //
         * }
         * infomdate         1
         * if(infomdate) {
         * ...
         * }
         *
         */

        int strmtyp = (int) bitReader.readUBits(2);
        int substreamid = (int) bitReader.readUBits(3);
        int frmsiz = (int) bitReader.readUBits(11);
        int fscod = (int) bitReader.readUBits(2);
        // Read unconditionally: when fscod is 3 these bits are fscod2, and otherwise they are
        // numblkscod, which is how the lines below use them.
        int fscod2 = (int) bitReader.readUBits(2);
        acmod = (int) bitReader.readUBits(3);
        int lfe = (int) bitReader.readUBits(1); //-- low frequency effects on
        int bsid = (int) bitReader.readUBits(5);

        if (acmod == 0x2) {
            int dsurmod = (int) bitReader.readUBits(2); //-- Dolby Surround Mode
        } else {
            if ((acmod & 0x1) > 0 && acmod != 0x1) { //-- 3 front channels
                        int cmixlev = (int) bitReader.readUBits(2); //-- Center Mix Level
            }

            if ((acmod & 0x4) > 0) { //-- a surround channel exists
                        int surmixlev = (int) bitReader.readUBits(2); //-- Surround Mix Level
            }
        }

        lfeOn = (lfe == 1);

        int shift = Math.max(bsid, 8) - 8;

        // An fscod of 3 switches to the reduced-rate table indexed by fscod2.
        samplingFrequency = fscod < 3 ? sampleFrequencies[fscod] : sampleFrequencies2[fscod2]; //-- EC3 standard

        int numblks = fscod == 3 ? 6 : new int[]{1, 2, 3, 6}[fscod2]; //-- fscod2 holds numblkscod when fscod != 3
        // (frmsiz + 1) 16-bit words per frame, divided by a frame duration of 256 * numblks
        // samples at the kHz rate, gives kbps. Example: frmsiz 767, fscod 0 (48 kHz) and
        // numblkscod 3 (6 blocks) give 768 * 16 * 48 / 1536 = 384.
        bitRate = (int) ((frmsiz + 1) * 16 * samplingFrequency / (256 * numblks)); //-- kbps from frame size in 16-bit words

        numChannel = channels[acmod] + lfe;

        return true;
    }

    public static final String AC3 = "AC-3";
    public static final String EC3 = "EC-3";
    public static final String UnknownCodec = "unknown";

    public DDAudioPacket() {
    }

    public Float getSamplingFrequency() {
        return samplingFrequency;
    }

    public Integer getChannels() {
        return numChannel;
    }

    public Integer getBitrate() {
        return bitRate;
    }

    /**
     * Depends only on the channel count, which includes the LFE channel, so acmod 6 (4 channels)
     * with LFE also reports MPEG_5_0_C; all other counts give None.
     */
    public String getMode() {
        if (numChannel == 1) return "Mono";
        if (numChannel == 2) return "Stereo";
        if (numChannel == 5) return "MPEG_5_0_C";
        if (numChannel == 6 && lfeOn) return "MPEG_5_1_C";
        return "None";
    }

    public String getCodec() {
        return codec;
    }

}
