package com.apple.jingle.leghorn.bitstream.avc;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

/**
 * Raw bytes sequence payload reader
 * <p>
 * Reads bits and Exp-Golomb codes from an RBSP, tracking the byte offset and the bit offset.
 */
public class RawByteSequencePayloadReader implements Closeable {

    private final byte[] rbsp;
    private final long rbspBitLength;
    private int byteOffset = 0;
    private int bitOffset = 0;

    /**
     * The constructor scans backward for the stop bit, and rbspBitLength counts only the bits
     * before it. A last byte of 0x01 drops 1 bit, leaving 7 payload bits in that byte. A last byte
     * of 0x80 drops all 8 bits. Trailing all-zero bytes are dropped whole, and an empty or
     * all-zero array gives a length of 0.
     */
    public RawByteSequencePayloadReader(@Nonnull byte[] rbsp) {
        this.rbsp = rbsp;

        int length = this.rbsp.length;
        int bitLength = length * 8;
        boolean foundEndBit = false;
        //subtract trailing zero bits up to and including the stop bit
        while (length > 0 && (!foundEndBit)) {
            // The byte is sign-extended to int, but only its low 8 bits are examined, so the sign
            // extension has no effect.
            int lastByte = rbsp[length - 1];
            //read each bit (up to 8) to find the termination bit: 0000.0001
            for (int b = 8; b > 0 && (!foundEndBit); --b) {
                if ((lastByte & 1) != 0) {
                    //read a 1, stop processing bits
                    foundEndBit = true;
                }
                lastByte = lastByte >>> 1;
                //subtract a bit for each examined bit
                bitLength--;
            }
            //move on to the previous byte
            length--;
        }
        this.rbspBitLength = bitLength;
    }

    /**
     * This is true while the read position is below the bit count computed before the stop bit.
     */
    public boolean hasMoreRbspData() {
        return bitOffset() < rbspBitLength;
    }

    @Nonnegative
    private long bitOffset() {
        long offset = byteOffset * 8L;
        if (bitOffset >= 0) {
            offset += bitOffset;
        }
        return offset;
    }

    @Override
    public void close() {
    }

    public boolean readBoolean() throws IOException {
        return readBits(1) == 1;
    }

    /**
     * Bits are read most significant first. For example, from the byte 0xA0, readBits(3) returns
     * binary 101, which is 5. The bound check throws EOFException before any bit is consumed.
     */
    public int readBits(@Nonnegative int bitCount) throws IOException {
        if (bitOffset() + bitCount > rbspBitLength) {
            throw new EOFException("Cannot read " + bitCount + " bit(s), only " + (rbspBitLength - bitOffset()) + " bit(s) remaining");
        }
        int returnValue = 0;
        int data = rbsp[byteOffset];
        while (bitCount > 0) {
            returnValue = returnValue << 1;
            returnValue |= data >>> (7 - bitOffset) & 0x01;
            ++bitOffset;
            --bitCount;
            // After the eighth bit the reader moves to the next byte and starts again at its top
            // bit.
            if (bitOffset > 7) {
                data = rbsp[++byteOffset];
                bitOffset = 0;
            }
        }
        return returnValue;
    }

    /**
     * This counts the leading zeros and also consumes the terminating 1 bit.
     */
    private int countZeroBits() throws IOException {
        int bitCount = 0;
        //count zero bits until the first 1 bit
        while (!readBoolean()) {
            ++bitCount;
        }
        return bitCount;
    }

    /**
     * For the code 00101 there are 2 leading zeros and the suffix bits are 01, giving 2^2 - 1 + 1
     * = 4. A lone 1 bit decodes to 0.
     */
    public int readUnsignedExponentialGolomb() throws IOException {
        int bitCount = countZeroBits();
        if (bitCount > 0) {
            return readBits(bitCount) + (1 << bitCount) - 1;
        } else {
            return 0;
        }
    }

    /**
     * For example, code number 3 gives 2, 4 gives -2, and 0 gives 0.
     */
    public int readSignedExponentialGolomb() throws IOException {
        int value = readUnsignedExponentialGolomb();
        //map code numbers 1, 2, 3, 4, ... to 1, -1, 2, -2, ...
        if ((value & 1) == 1) {
            value = (value >> 1) + 1;
        } else {
            value = -(value >> 1);
        }
        return value;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + bitOffset() + " of " + rbspBitLength + "]";
    }
}
