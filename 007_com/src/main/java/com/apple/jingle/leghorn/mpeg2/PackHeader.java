/*
 * Parses one MPEG program stream pack header from a SeekableDataInput and stores its SCR pieces,
 * multiplex rate and stuffing length. A following system header is parsed too when its start code
 * comes next. parse is the entry point: it peeks at the first byte, rewinds, and sends MPEG-1
 * layouts to parseMPEG1PackHeader and all others to parseMPEG2PackHeader. An unexpected bit
 * pattern records a check alert but is still parsed as MPEG-2. getScr rebuilds the 33-bit clock
 * base and combines it with the extension.
 */
package com.apple.jingle.leghorn.mpeg2;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;
import com.apple.jingle.media.foundation.util.MPEG2MediaReader;
import com.google.common.base.Strings;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.apache.log4j.Logger;

public class PackHeader {
    private static final Logger logger = Logger.getLogger(PackHeader.class);

    /**
     * The position where parse began; every alert this header raises reports it, and the debug log
     * prints it.
     */
    private long packHeaderStartOffset;

    // MPEG1 or MPEG2 in parse
    private boolean isMPEG1;

    // 3 bits
    private int scrBaseBits3230;
    // 15 bits
    private int scrBaseBits2915;
    // 15 bits
    private int scrBaseBits140;
    // 9 bits
    private int scrExtension;
    // 22 bits
    private int multiplexRate;
    // 3 bits
    private int stuffingLength;

    /**
     * Null unless a system header start code followed the pack header.
     */
    private SystemHeader systemHeader;

    public void parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
        packHeaderStartOffset = sdi.getFilePointer();

        // The byte is peeked and the pointer moved back so that either sub-parser reads the header
        // from its first byte, which holds the version bits.
        byte firstByte = sdi.readByte();
        sdi.seek(sdi.getFilePointer() - 1);

        // A top nibble of 0010 means MPEG-1 (0x21 & 0xF0 = 0x20); otherwise top bits 01 mean
        // MPEG-2 (0x44 & 0xC0 = 0x40). The MPEG-1 path returns right away.
        if ((firstByte & 0xf0) == 0x20) {
            logger.debug("ISO/IEC 11171-1/MPEG-1 pack header @"+packHeaderStartOffset+":"+ Strings.padStart(Integer.toHexString(firstByte).toUpperCase(), 2, ' '));
            parseMPEG1PackHeader(ctx, sdi);
            return;
        } else if ((firstByte & 0xC0) == 0x40) {
            logger.debug("ISO/IEC 13818-1/H.222.0 pack header @"+packHeaderStartOffset+":"+ Strings.padStart(Integer.toHexString(firstByte).toUpperCase(), 2, ' '));
        } else {
            // The alert shows the top nibble as four binary digits; for example, byte 0x80 gives
            // "1000". Parsing still goes on as MPEG-2 below.
            ctx.addCheckAlert(packHeaderStartOffset,
                    MediaValidationCode.MPEG2_PACK_HEADER_INVALID_FOURTH_BYTE,
                    MediaUtil.dictionary
                            .add("value", Strings.padStart(Integer.toBinaryString((firstByte & 0xf0) >> 4), 4, '0'))
                            .add("expectedValue", "0010"));
        }

        parseMPEG2PackHeader(ctx, sdi);

        // result unused; in mpeg1 there is no extension
        getScr();
    }

    /**
     * Reads exactly 8 bytes laid out as 4+3+1+15+1+15+1+1+22+1 = 64 bits. There is no extension or
     * stuffing field.
     */
    public void parseMPEG1PackHeader(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
        isMPEG1 = true;
        byte[] buffer = new byte[8];
        sdi.readFully(buffer);

        BitReader bitReader = new BitReader(buffer);

        // this should be "0010"
        bitReader.readUBits(4);
        // 3 bits
        scrBaseBits3230 = (int)bitReader.readUBits(3);
        // ignored marker
        MPEG2MediaReader.readMarker(bitReader);
        // 15 bits
        scrBaseBits2915 = (int)bitReader.readUBits(15);
        // ignored marker
        MPEG2MediaReader.readMarker(bitReader);
        // 15 bits
        scrBaseBits140 = (int)bitReader.readUBits(15);
        // ignored marker
        MPEG2MediaReader.readMarker(bitReader);
        // ignored marker
        MPEG2MediaReader.readMarker(bitReader);
        // 22 bits
        multiplexRate = (int)bitReader.readUBits(22);
        // ignored marker
        MPEG2MediaReader.readMarker(bitReader);

        // not present in mpeg1
        scrExtension = 0;
        stuffingLength = 0;

        // The system header is parsed only when its start code follows; this branch does not check
        // for end of data before matching.
        if (MPEG2MediaReader.matchesFourByteCode(sdi, MPEG2Constants.SYSTEM_HEADER_START_CODE)) {
            systemHeader = new SystemHeader();
            systemHeader.parse(ctx, sdi);
        } else {
            // back up the read above
            sdi.seek(sdi.getFilePointer() - 4);
        }
    }

    /**
     * Reads exactly 10 bytes laid out as 2+3+1+15+1+15+1+9+1+22+1+1+5+3 = 80 bits.
     */
    public void parseMPEG2PackHeader(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
        isMPEG1 = false;
        byte[] buffer = new byte[10];
        sdi.readFully(buffer);

        BitReader bitReader = new BitReader(buffer);

        // this should be "01"
        bitReader.readUBits(2);
        // 3 bits
        scrBaseBits3230 = (int)bitReader.readUBits(3);
        // ignored marker
        MPEG2MediaReader.readMarker(bitReader);
        // 15 bits
        scrBaseBits2915 = (int)bitReader.readUBits(15);
        // ignored marker
        MPEG2MediaReader.readMarker(bitReader);
        // 15 bits
        scrBaseBits140 = (int)bitReader.readUBits(15);
        // ignored marker
        MPEG2MediaReader.readMarker(bitReader);
        // 9 bits
        scrExtension = (int)bitReader.readUBits(9);
        // ignored marker
        MPEG2MediaReader.readMarker(bitReader);
        // 22 bits
        multiplexRate = (int)bitReader.readUBits(22);
        // ignored marker
        MPEG2MediaReader.readMarker(bitReader);
        // ignored marker
        MPEG2MediaReader.readMarker(bitReader);
        // not used
        bitReader.readUBits(5);
        // 3 bits (is this field necessary?)
        stuffingLength = (int)bitReader.readUBits(3);
        // Stuffing bytes are skipped. If fewer are skipped, for example at the end of the data, an
        // alert records the position after skipping, the count skipped and the count expected, and
        // parsing continues.
        if (stuffingLength != 0) {
            int actualSkippedBytes = sdi.skipBytes(stuffingLength);
            if (actualSkippedBytes != stuffingLength) {
                ctx.addCheckAlert(
                        packHeaderStartOffset,
                        MediaValidationCode.MPEG2_INSUFFICIENT_STUFFING_BYTES,
                        MediaUtil.dictionary
                                .add("offset", Long.toString(sdi.getFilePointer()))
                                .add("stuffingBytes", Integer.toString(actualSkippedBytes))
                                .add("expectedStuffingBytes", Integer.toString(stuffingLength))
                );
            }
        }

        // The start code is matched only while the pointer is before the end; at the end of the
        // data the else branch still moves back four bytes.
        if (sdi.getFilePointer() < sdi.length() && MPEG2MediaReader.matchesFourByteCode(sdi, MPEG2Constants.SYSTEM_HEADER_START_CODE)) {
            systemHeader = new SystemHeader();
            systemHeader.parse(ctx, sdi);
        } else {
            // back up to give next pack header/start code a 4 byte code to find
            sdi.seek(sdi.getFilePointer() - 4);
        }
    }

    /**
     * get SCR (System Clock Reference) (MPEG1)/SCR Base+SCR Extension (MPEG2)
     *
     * non-mpeg2 (e.g., MPEG1) will not have the extension
     *
     * @return SCR base * 300 + extension ticks
     */
    public long getScr() {
        // The base is rebuilt from bits 32..30 shifted by 30, bits 29..15 shifted by 15, and the
        // low 15 bits unshifted; long arithmetic keeps all 33 bits.
        long scrBase = 0;

        scrBase += ((long)scrBaseBits3230) << 30;
        scrBase += ((long)scrBaseBits2915) << 15;
        scrBase += ((long)scrBaseBits140);

        long scr;
        // Multiplying the base by 300 turns 90 kHz ticks into 27 MHz ticks. For MPEG-2, base 1
        // with extension 5 gives 305, and for MPEG-1 base 1 gives 300; the largest base times 300
        // still fits in a long.
        if (!isMPEG1) {
            scr = (scrBase * 300) + scrExtension;
        } else {
            scr = (scrBase * 300);
        }

        return scr;
    }

    /**
     * get multiplex rate (in 50 bytes per second units)
     *
     * @return multiplex rate
     */
    public int getMultiplexRate() {
        // For example, 25200 units times 50 gives 1,260,000 bytes per second.
        return multiplexRate;
    }

    @Override
    public String toString() {
        // The text shows the computed SCR alongside the raw parts it is built from.
        return "ProgramPack{" +
                ", scrBaseBits3230=" + scrBaseBits3230 +
                ", scrBaseBits2915=" + scrBaseBits2915 +
                ", scrBaseBits140=" + scrBaseBits140 +
                ", scrExtension=" + scrExtension +
                ", scr=" + getScr() +
                ", multiplexRate=" + multiplexRate +
                ", stuffingLength=" + stuffingLength +
                '}';
    }
}
