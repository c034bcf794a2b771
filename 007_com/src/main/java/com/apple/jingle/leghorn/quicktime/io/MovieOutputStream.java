/*
 * Writes QuickTime atom data as big-endian bytes and counts every byte passed to the wrapped
 * stream, so getByteLength reports how much has been written so far. Each numeric writer, from
 * writeU8 through the fixed-point and date forms, ends in writeNumber. writeNumber checks the sign
 * and width of the value and pads it out to exactly its field size. writeAtomHeader chooses the
 * 32-bit or the extended 64-bit size form from the payload size and adds the header's own bytes to
 * the size it writes.
 */
package com.apple.jingle.leghorn.quicktime.io;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Date;

import org.apache.commons.io.output.CountingOutputStream;

public class MovieOutputStream extends CountingOutputStream
{

    /**
     * 2^32 (4294967296); a payload size above this makes writeAtomHeader use the extended form.
     */
    private static final long MAX_32BIT = (long) Math.pow(2, 32);
    private static final boolean UNSIGNED = false;
    private static final boolean SIGNED = true;

    public MovieOutputStream(OutputStream outputStream)
    {
        super(outputStream);
    }

    /**
     * Returns the running count that CountingOutputStream keeps of bytes sent through this stream.
     */
    public long getByteLength()
    {
        return super.getByteCount();
    }

    /**
     * size is the payload length, and the header length is added to it: 8 bytes in the short form,
     * 16 in the extended form. The extended form writes a 32-bit size of 1, then the type, then
     * the full 64-bit size.
     */
    public void writeAtomHeader(String type, long size) throws IOException
    {
        if (size > MAX_32BIT) {
            writeU32(1);
            writeFourCC(type);
            writeU64(size + 16);
        } else {
            writeU32(size + 8);
            writeFourCC(type);
        }
    }

    /**
     * Writes a size of 0, which QuickTime reads as an atom that runs to the end of the file, so no
     * length is needed up front.
     */
    public void writeUnboundedLastAtomHeader(String type) throws IOException
    {
        writeU32(0);
        writeFourCC(type);
    }

    /**
     * ISO-8859-1 gives one byte per character, so the number of bytes written equals the string's
     * length.
     */
    public void writeFourCC(String type) throws IOException
    {
        write(type.getBytes("ISO8859_1"));
    }

    public void writeU8(long number) throws IOException
    {
        writeNumber(number, UNSIGNED, 8);
    }

    public void writeU16(long number) throws IOException
    {
        writeNumber(number, UNSIGNED, 16);
    }

    /**
     * Each argument becomes its own 4-byte field, written in argument order.
     */
    public void writeU32(long ... numbers) throws IOException
    {
        for (long number : numbers) {
            writeNumber(number, UNSIGNED, 32);
        }
    }

    public void writeU64(long number) throws IOException
    {
        writeNumber(number, UNSIGNED, 64);
    }

    /**
     * Emits exactly maxBits/8 big-endian bytes: zero or 0xFF padding bytes, then the minimal two's
     * complement bytes of the value with any leading sign byte dropped. For 5 in 32 bits,
     * bitLength is 3, so 29 padding bits give three 0x00 bytes, followed by 0x05. For 255 in 8
     * bits, toByteArray gives 00 FF, no padding is needed, and an offset of 1 skips the 00 so only
     * FF is written.
     */
    private void writeNumber(long number, boolean signed, int maxBits) throws IOException
    {
        if ((signed == false) && (number < 0)) {
            throw new IllegalArgumentException("number " + number + " cannot be negative for unsigned writes");
        }

        BigInteger bi = BigInteger.valueOf(number);

        if(bi.bitLength() > maxBits) {
            throw new IllegalArgumentException("number " + number + " would overflow maximum bits " + maxBits);
        }

        byte[] biBytes = bi.toByteArray();

        // pad the beginning with zeros (0xFF for negative numbers) if necessary
        int paddingNeeded = maxBits - bi.bitLength();
        while(paddingNeeded >= 8) {
            write(new byte[] { (byte) (number < 0 ? 0xFF : 0) });
            paddingNeeded -= 8;
        }

        // Skips any leading bytes of toByteArray beyond the ceil(bitLength/8) bytes that carry the
        // value, such as a sign byte. For -1, bitLength is 0, so nothing is written here and the
        // single 0xFF padding byte is the whole field.
        int offset =(int) (biBytes.length - Math.ceil(bi.bitLength() / 8.0));
        write(biBytes, offset, biBytes.length - offset);
    }

    public void writeDate(Date date) throws IOException
    {
      // Shifts from the Java epoch to the QuickTime epoch by 66 years of 365 days plus 17 leap
      // days, which is 2,082,844,800 seconds. Results that are negative or wider than 32 bits throw.
      long secondsInAYear = 31536000;
      long numberOfSecondsFromQuicktimeEpochToJavaEpoch = 66 * secondsInAYear + 17 * 86400;

      // getTime is in milliseconds; integer division drops the sub-second part.
      long secondsFromJavaEpochToDateTime = date.getTime() / 1000;

      long dateToWrite = numberOfSecondsFromQuicktimeEpochToJavaEpoch +
                          secondsFromJavaEpochToDateTime;

      writeU32(dateToWrite);
    }

    /**
     * Writes 8.8 fixed point: a signed whole-part byte, then the fraction times 256, truncated.
     * For example, 2.25 becomes 02 40.
     */
    public void writeFixed16(float number) throws IOException
    {
        long wholePart = (long) number;
        writeNumber(wholePart, SIGNED, 8);
        writeNumber((long) ((number - wholePart) * Math.pow(2, 8)), UNSIGNED, 8);
    }

    /**
     * Writes 16.16 fixed point the same way, with a signed 16-bit whole part; 1.5 becomes 00 01 80
     * 00.
     */
    public void writeFixed32(double number) throws IOException
    {
        long wholePart = (long) number;
        writeNumber(wholePart, SIGNED, 16);
        writeNumber((long) ((number - wholePart) * Math.pow(2, 16)), UNSIGNED, 16);
    }

    /**
     * Unsigned 16.16, so a negative whole part throws in writeNumber; 0.75 becomes 00 00 C0 00.
     */
    public void writeFixedU32(double number) throws IOException
    {
        long wholePart = (long) number;
        writeNumber(wholePart, UNSIGNED, 16);
        writeNumber((long) ((number - wholePart) * Math.pow(2, 16)), UNSIGNED, 16);
    }

    public void writeFixed2L30R(double number) throws IOException
    {
        // The whole part in the top 2 bits and the fraction, scaled by 2^30, are written into the
        // 32-bit field: 0.5 writes 0x20000000 and 1.0 writes 0x40000000.
        long wholePart = (long) number;
        writeNumber((wholePart << 30) + (long) ((number - wholePart) * Math.pow(2, 30)), UNSIGNED, 32);
    }

}
