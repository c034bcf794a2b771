/*
 * Parses a two-byte HEVC NAL unit header from a seekable input, then copies the rest of the unit
 * into a payload array with emulation prevention bytes dropped. The payload is read once, in the
 * constructor. The accessors then wrap that same array in a new byte or bit reader on each call,
 * so a reader can be made as often as needed.
 */
package com.apple.jingle.leghorn.bitstream.hevc;

import com.apple.jingle.leghorn.bitstream.avc.RawByteSequencePayloadReader;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

public class HevcNalUnitHeader {
    @Nonnull private final boolean forbiddenZeroBit;
    @Nonnull private final HevcNalUnitType unitType;
    private final int layerId;
    private final int temporalId;

    /**
     * The full unit size as passed in, header included; the constructor decrements only its own
     * parameter, not this field.
     */
    private final int numBytesInNalUnit;

    private final byte[] rbsp;

    public HevcNalUnitHeader(
            @Nonnull SeekableDataInput reader,
            @Nonnegative int numBytesInNalUnit) throws IOException {
        this.numBytesInNalUnit = numBytesInNalUnit;

        // 2 byte header
        int data = reader.readUnsignedShort();
        numBytesInNalUnit -= 2;

        // From the 16 bits: the top bit, six bits of unit type, six of layer id and three holding
        // temporal id plus one, which is why one is subtracted.
        this.forbiddenZeroBit = (data & 0x8000) != 0;
        this.unitType = HevcNalUnitType.Defined.forCode((data >>> 9) & 0x3f);
        this.layerId = (data >>> 3) & 0x3f;
        this.temporalId = (data & 0x7) - 1;

        // build the RBSP array (removing the emulation prevention bytes)

        if (numBytesInNalUnit < 0) {
            rbsp = new byte[0];
        } else {
            ByteArrayOutputStream rbspData = new ByteArrayOutputStream();
            // lastData collects every byte read, skipped ones included, so its low 24 bits always
            // hold the three most recent bytes.
            int lastData = 0;
            int pos = 0;
            while (numBytesInNalUnit-- > 0) {
                int b = reader.readUnsignedByte();
                lastData <<= 8;
                lastData |= b;
                // A 0x03 that follows two zero bytes is dropped. pos counts kept bytes, so the
                // test applies only once two have been kept; for example 00 00 03 01 becomes 00 00
                // 01.
                if (pos >= 2 && (lastData & 0x00ffffff) == 0x00000003) {
                    // 0x000003 is the emulation prevention in the stream
                    // we never keep it
                    continue;
                }
                rbspData.write(b);
                pos++;
            }

            rbsp = rbspData.toByteArray();
        }
    }

    public int layerId() { return layerId; }

    @Nonnull
    public HevcNalUnitType unitType() { return unitType; }

    @Nonnull
    public ByteArraySeekableDataInput payloadDataInput() {
        return new ByteArraySeekableDataInput(rbsp, rbsp.length);
    }
    @Nonnull
    public RawByteSequencePayloadReader payloadReader() throws IOException {
        return new RawByteSequencePayloadReader(rbsp);
    }

    @Nonnegative
    public int numBytesInNalUnit() { return numBytesInNalUnit; }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[unitType=" + unitType + ", layerId=" + layerId + ", temporalId=" + temporalId + "]";
    }
}
