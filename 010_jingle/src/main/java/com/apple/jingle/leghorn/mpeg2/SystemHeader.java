/*
 * Parses an MPEG-2 system header from the stream's current position: a 16-bit length, six bytes of
 * fixed fields, then a run of three-byte stream entries. parse stores the fields and leaves the
 * stream at the end of the header as given by that length.
 */
package com.apple.jingle.leghorn.mpeg2;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;
import com.apple.jingle.media.foundation.util.MPEG2MediaReader;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SystemHeader {
    private static final Logger logger = LoggerFactory.getLogger(SystemHeader.class);
    /**
     * Position just after the length field; the header ends at offset + headerLength.
     */
    long			offset;

    int 	headerLength;
    int		rateBound;
    int		audioBound;
    int		fixedBitrateFlag;
    int		cspsFlag;
    int		systemAudioLocFlag;
    int		systemVideoLocFlag;
    int		videoBound;
    int		packetRateRestrictionFlag;
    int		reservedBits;

    int		streamId;
    int 	pSTDBufferBoundScale;
    int 	pSTDBufferSizeBound;

    public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {
        headerLength = (int) MPEG2MediaReader.readU16(sdi);

        this.offset = sdi.getFilePointer();

        byte[] buffer = new byte[6];

        sdi.readFully(buffer);

        // Markers, the 22-bit rate bound, the 6-bit audio bound, four flags, the 5-bit video
        // bound, one flag and 7 reserved bits fill the 48 bits of the buffer.
        BitReader bitReader = new BitReader(buffer);

        MPEG2MediaReader.readMarker(bitReader);

        rateBound 	= (int) bitReader.readUBits(22);

        MPEG2MediaReader.readMarker(bitReader);

        audioBound = (int) bitReader.readUBits(6);

        fixedBitrateFlag = bitReader.readBit();
        cspsFlag = bitReader.readBit();
        systemAudioLocFlag = bitReader.readBit();
        systemVideoLocFlag = bitReader.readBit();

        MPEG2MediaReader.readMarker(bitReader);

        videoBound = (int) bitReader.readUBits(5);

        packetRateRestrictionFlag = bitReader.readBit();
        reservedBits = (int) bitReader.readUBits(7);

        logger.debug("Max audio streams: " + audioBound + ", max video streams: " + videoBound);

        // Each entry starts with a byte whose top bit is set, followed by two bytes of buffer
        // bounds.
        while(true) {
            byte streamId = sdi.readByte();

            // A byte with the top bit clear ends the list; stepping back leaves it for the next
            // reader.
            if ((streamId & 0x80) == 0) {
                sdi.seek(sdi.getFilePointer() - 1);

                // Skips any rest of the header: with offset 100, length 12 and one entry, the
                // pointer is at 109, so it seeks to 112.
                if (sdi.getFilePointer() != (offset + headerLength)) {
                    logger.info("More bytes after all streams (" + sdi.getFilePointer() + " != " + offset + " + " + headerLength + ")");
                    sdi.seek(offset + headerLength);
                }

                return;
            }

            // Keeps the low four bits when the top three are set (0xE1 becomes 0x01), otherwise
            // the low five when the top two are set (0xC3 becomes 0x03).
            if ((streamId & 0xe0) == 0xe0)
                streamId = (byte)(streamId & 0x0f);
            else if ((streamId & 0xc0) == 0xc0)
                streamId = (byte)(streamId & 0x1f);

            buffer = new byte[2];

            sdi.readFully(buffer);

            bitReader = new BitReader(buffer);

            MPEG2MediaReader.readMarker(bitReader);
            MPEG2MediaReader.readMarker(bitReader);

            // Each entry overwrites these fields, so after parse they hold the last entry's
            // values.
            pSTDBufferBoundScale = bitReader.readBit();
            pSTDBufferSizeBound = (int) bitReader.readUBits(13);
        }

    }

    @Override
    public String toString() {
        return "SystemHeader{" +
                "headerLength=" + headerLength +
                ", rateBound=" + rateBound +
                ", audioBound=" + audioBound +
                ", fixedBitrateFlag=" + fixedBitrateFlag +
                ", cspsFlag=" + cspsFlag +
                ", systemAudioLocFlag=" + systemAudioLocFlag +
                ", systemVideoLocFlag=" + systemVideoLocFlag +
                ", videoBound=" + videoBound +
                ", streamId=" + streamId +
                ", pSTDBufferBoundScale=" + pSTDBufferBoundScale +
                ", pSTDBufferSizeBound=" + pSTDBufferSizeBound +
                "}\n";
    }
}
