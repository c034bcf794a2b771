package com.apple.jingle.leghorn.mpeg2;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;
import com.apple.jingle.media.foundation.util.MPEG2MediaReader;
import com.google.common.base.Strings;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pack Header
 *
 * Present in MPEG-1 as well as MPEG-2 program streams
 */
public class PackHeader {

    private static final Logger logger = LoggerFactory.getLogger(PackHeader.class);
    /**
     * Every field is filled only by parse; before that getScr returns 0.
     */
    private long packHeaderStartOffset;
    private boolean isMPEG1;
    private int scrBaseBits3230;
    private int scrBaseBits2915;
    private int scrBaseBits140;
    private int scrExtension;
    private int multiplexRate;
    private int stuffingLength;
    private SystemHeader systemHeader;

    public PackHeader() {
    }

    /**
     * determine which standard this pack/system header is from
     */
    public void parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
        //record the start offset for report usage
        packHeaderStartOffset = sdi.getFilePointer();
        //get the first byte of pack_start_code and detect
        byte firstByte = sdi.readByte();
        // The probed byte is also the first byte of the fixed-size buffer that either parser
        // reads, and its leading bits are read again there, so the position is restored.
        sdi.seek(sdi.getFilePointer() -1); //move back one position

        //check if 11171-1 (MPEG-1) or 13818-1
        if ((firstByte & 0xf0) == 0x20) {
            logger.debug("ISO/IEC 11171-1/MPEG-1 pack header @" + packHeaderStartOffset + ":" +
                    Strings.padStart(Integer.toHexString(firstByte).toUpperCase(),2,' '));
            parseMPEG1PackHeader(ctx, sdi);
            return;
        }else if ((firstByte & 0xc0) == 0x40) {
            logger.debug("ISO/IEC 13818-1/H.222.0 pack header @" + packHeaderStartOffset + ":" +
                    Strings.padStart(Integer.toHexString(firstByte).toUpperCase(),2,' '));
        }else {
            // An unrecognised byte is reported with its top nibble written as four binary digits,
            // and is then parsed as MPEG-2 anyway.
            ctx.addCheckAlert(packHeaderStartOffset,MediaValidationCode.MPEG2_PACK_HEADER_INVALID_FOURTH_BYTE,
                    new SimpleDictionary().
                            add("value", Strings.padStart(Integer.toBinaryString((firstByte & 0xf0) >> 4),4,'0')).
                            add("expectedValue", "0010"));
        }
        parseMPEG2PackHeader(ctx, sdi);
        getScr();
    }

    /**
     * Reads the 8-byte MPEG-1 layout: 4+3+1+15+1+15+1 bits of prefix, SCR and markers, then a
     * marker, a 22-bit mux rate and a marker, 64 bits in all. The stream must be positioned on the
     * byte carrying the leading 0010.
     */
    public void parseMPEG1PackHeader(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
        isMPEG1 = true;
        byte[] buffer = new byte[8]; //8 bytes are for ISO/IEC 11171-1 (MPEG-1)
        sdi.readFully(buffer);
        BitReader bitReader = new BitReader(buffer);

        bitReader.readUBits(4); // 0x2
        scrBaseBits3230 = (int) bitReader.readUBits(3);  //bit 32-30
        MPEG2MediaReader.readMarker(bitReader);
        scrBaseBits2915 = (int) bitReader.readUBits(15);  //bit 29-15
        MPEG2MediaReader.readMarker(bitReader);
        scrBaseBits140 = (int) bitReader.readUBits(15);  //bit 14-0
        MPEG2MediaReader.readMarker(bitReader);
        //scrBaseBits3230, scrBaseBits2915 and scrBaseBits140 form the 33-bit system clock reference SCR base:
        // scr base = scrBaseBits3230 * (2 ^ 30) + scrBaseBits2915 * (2 ^ 15) + scrBaseBits140
        // scr = 300 * scr_base + scr_ext

        MPEG2MediaReader.readMarker(bitReader);

        multiplexRate = (int)bitReader.readUBits(22);
        MPEG2MediaReader.readMarker(bitReader);
        scrExtension = 0; //mpeg-1 has no scr extension, so set it to 0
        stuffingLength = 0;

        //check if it is a system header by looking up the system header start code
        if (MPEG2MediaReader.matchesFourByteCode(sdi, MPEG2Constants.SYSTEM_HEADER_START_CODE)) {
            systemHeader = new SystemHeader();
            systemHeader.parse(ctx, sdi);
        }else {
            //sys header is not always present, so if not found, move backward four bytes
            sdi.seek(sdi.getFilePointer() -4);
        }
    }

    /**
     * Reads the 10-byte MPEG-2 layout: 2+3+1+15+1+15+1 bits, a 9-bit SCR extension and a marker, a
     * 22-bit mux rate and two markers, then 5 reserved and 3 stuffing-length bits, 80 bits in all.
     */
    public void parseMPEG2PackHeader(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
        isMPEG1 = false;
        byte[] buffer = new byte[10]; //10 bytes are for ISO/IEC 13818-1 (MPEG-2)
        sdi.readFully(buffer);
        BitReader bitReader = new BitReader(buffer);

        bitReader.readUBits(2); // 01
        scrBaseBits3230 = (int) bitReader.readUBits(3);  //bit 32-30
        MPEG2MediaReader.readMarker(bitReader);
        scrBaseBits2915 = (int) bitReader.readUBits(15);  //bit 29-15
        MPEG2MediaReader.readMarker(bitReader);
        scrBaseBits140 = (int) bitReader.readUBits(15);  //bit 14-0
        MPEG2MediaReader.readMarker(bitReader);
        //scrBaseBits3230, scrBaseBits2915 and scrBaseBits140 form the 33-bit system clock reference SCR base:
        // scr base = scrBaseBits3230 * (2 ^ 30) + scrBaseBits2915 * (2 ^ 15) + scrBaseBits140
        // scr = 300 * scr_base + scr_ext

        scrExtension = (int)bitReader.readUBits(9);
        MPEG2MediaReader.readMarker(bitReader);

        multiplexRate = (int)bitReader.readUBits(22);
        MPEG2MediaReader.readMarker(bitReader);

        MPEG2MediaReader.readMarker(bitReader);
        bitReader.readUBits(5); //Reserved bits
        // Three bits, so 0 to 7 stuffing bytes follow the fixed part.
        stuffingLength = (int) bitReader.readUBits(3);

        //stuffing_byte is just a byte, with fixed value 0xFF;
        //assume one stuffing_length consists of one byte, skip the stuffing bytes parsing
        if (stuffingLength != 0) {

            // skipBytes may skip fewer bytes near the end of the file. The shortfall is only
            // reported and parsing goes on.
            int actualSkippedBytes = sdi.skipBytes(stuffingLength);
            if (actualSkippedBytes != stuffingLength) {
                ctx.addCheckAlert(packHeaderStartOffset, MediaValidationCode.MPEG2_INSUFFICIENT_STUFFING_BYTES,
                        new SimpleDictionary().
                                add("offset", Long.toString(sdi.getFilePointer())).
                                add("stuffingBytes", Integer.toString(actualSkippedBytes)).
                                add("expectedStuffingBytes", Integer.toString(stuffingLength))
                );
            }
        }

        //check if it is a system header by looking up the system header start code
        if (sdi.getFilePointer() < sdi.length() &&
                MPEG2MediaReader.matchesFourByteCode(sdi, MPEG2Constants.SYSTEM_HEADER_START_CODE)) {
            systemHeader = new SystemHeader();
            systemHeader.parse(ctx, sdi);
        }else {
            //sys header is not always present, so if not found, move backward four bytes
            sdi.seek(sdi.getFilePointer() -4);
        }
    }

    /**
     * the scr value is measured in unit of _ticks_; clock frequency is 27MHz
     *
     * @return scr clock in ticks
     */
    public long getScr() {
        // Example: bits3230=0, bits2915=2 and bits140=24464 give a base of 2*32768+24464 = 90000,
        // so with extension 0 the SCR is 27,000,000 ticks.
        long scrBase = 0;
        // The cast must come before the shift, because 7 << 30 is 7,516,192,768, beyond int range.
        // The largest base is 2^33-1, and 300 times that plus 511 still fits in a long.
        scrBase += ((long)scrBaseBits3230) << 30; //the max value is 0b111 << 30 , so not a negative value in integer
        scrBase += ((long)scrBaseBits2915) << 15;
        scrBase += scrBaseBits140;
        long scr;
        if (!isMPEG1) {
            scr = scrBase * 300 + scrExtension;
        }else {
            // MPEG-1 carries no extension, so the base is only scaled up to 27 MHz ticks.
            scr = scrBase * 300;
        }
        return scr;
    }

    public int getMultiplexRate() {
        return multiplexRate;
    }

    @Override
    public String toString() {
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
