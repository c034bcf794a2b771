package com.apple.jingle.leghorn.audio.provide;

import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.helpers.CRC_Checker;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class reads bits from a file input stream and returns them as fields of arbitrary size. It can cross byte
 * boundaries seamlessly, repeatedly if necessary. It also records those steams for the purpose of processing CRC at
 * a pre-determined point. Some basic byte functions are offered. The class provides a host of data conversions.
 * 
 */
public class BitReader
{
    /**
     * Thrown when the stream has no more bytes. Being an IOException, it goes through the catch in
     * getByte, so the validator is told and the stream closed before it reaches the caller.
     */
    public static class HitEndOfFileException extends IOException
    {

		private static final long serialVersionUID = -1290688851529922457L;
    }

    private static final Logger log = LoggerFactory.getLogger(BitReader.class);

    /**
     * The row is the number of bits still unread in currentByte (offset), and the column is the
     * number of bits to take. Each entry masks the top "column" bits of the low "row" bits.
     * Example: row 5, column 3 is 28 (binary 11100).
     */
    private static final int[][] offsetMap =
            {{ 0 },
            { 0, 1 },
            { 0, 2, 3 },
            { 0, 4, 6, 7 },
            { 0, 8, 12, 14, 15 },
            { 0, 16, 24, 28, 30, 31 },
            { 0, 32, 48, 56, 60, 62, 63 },
            { 0, 64, 96, 112, 120, 124, 126, 127 },
            { 0, 128, 192, 224, 240, 248, 252, 254, 255 }};

    protected InputStream  stream;

    /**
     * Unread bits left in currentByte, counted from its low end, from 0 to 8. Zero means byte
     * aligned, so the next bit read loads a new byte.
     */
    private int       offset;
    private int       currentByte;
    private int       bytesRead;
    private ByteArrayOutputStream recording;
    private boolean   recordButtonOn;
    private ValidationService validator;
    
    public BitReader(InputStream stream)
    {
        this.stream = stream;
        recordButtonOn = false;
        bytesRead = 0;
    }

    /**
     * Read bits into a long value.
     * 
     * @param bits - the number of bits to read (0 - 64)
     * @return the value represented as a long
     * @throws IOException
     */
    public long bitsAsLong(int bits)
                    throws IOException
    {
        if (bits <= 0)
        {
            return 0;
        }
        
        // After this, offset is 1 to 8, so bitReader(offset) below always takes at least one bit.
        fillIfEmpty();
        
        // if the bit offset is large enough a simple bit read will handle it
        if (bits <= offset)
        {
            return bitReader(bits);
        }
        // otherwise it will take a combination of bits and bytes
        else
        {
            // Example: offset 3 and bits 20 give 3 bits from this byte, 2 whole bytes, then 1 bit
            // of a new byte: 3 + 16 + 1 = 20.
            int remaining = bits - offset;
            int bytes = remaining >> 3;
            remaining = remaining % 8;
            
            // there are remaining bits, so at least one more byte read
            if (remaining > 0)
            {
                // bitReader(offset) must run first. It drops offset to 0 so the whole bytes start
                // aligned, and the byte reads then overwrite currentByte.
                long bigPart = bitReader(offset) << ((bytes << 3) + remaining);
                bigPart += bigEndianByteReader(bytes) << remaining;
                // Offset is 0 here, so this loads the byte the trailing bits come from.
                fillIfEmpty();
                bigPart += bitReader(remaining);
                return bigPart;
            }
            else
            {
                long bigPart = bitReader(offset) << (bytes << 3);
                return bigPart + bigEndianByteReader(bytes);
            }
        }
    }
    
    /**
     * Read bits into an integer value
     * 
     * @param bits - the number of bits to read (0 - 32)
     * @return integer bit value
     * @throws IOException
     */
    public int bitsAsInt(int bits)
                    throws IOException
    {
        // Keeps the low 32 bits only, so a 32 bit value with its top bit set comes back negative.
        return (int) bitsAsLong(bits);
    }
    
    /**
     * Read bytes into a long. If the stream is not byte aligned the bytes are read bit by bit.
     * 
     * @param bytes - number of bytes to read (0 - 8)
     * @return a long representing the bytes as big endian
     * @throws IOException
     */
    public long bigEndianBytesAsLong(int bytes)
                    throws IOException
    {
        if (bytes <= 0)
        {
            return 0;
        }
        // Aligned reads take whole bytes directly. Otherwise each byte straddles two stream bytes
        // and goes through the bit path.
        if (offset == 0)
        {
            return bigEndianByteReader(bytes);
        }
        else
        {
            return bitsAsLong(bytes << 3);
        }
    }
    
    /**
     * Read bytes and return a long that represents a little endian byte structure
     * 
     * @param bytes - number of bytes to read (0 - 8)
     * @return a long representing the bytes in little endian order
     * @throws IOException
     */
    public long littleEndianBytesAsLong(int bytes)
                    throws IOException
    {
        if (bytes <= 0)
        {
            return 0;
        }
        
        long result = 0;
        
        // Bytes come least significant first, each through the bit path when the stream is not
        // byte aligned. Example: 0x10 then 0x27 gives 0x2710.
        for (int i=0; i<bytes; ++i)
        {
            // The cast to long must come before the shift. An int shift by 32 or more wraps, and a
            // byte shifted by 24 could turn negative.
            result += ((long) (offset == 0 ? getByte(false) : bitsAsLong(8)) << (i << 3));
        }
        
        return result;
    }
    
    /**
     * Read bytes into an integer. If the stream is not byte aligned the bytes are read bit by bit.
     * 
     * @param bytes - number of bytes to read (0 - 4)
     * @return an integer representing the bytes as big endian
     * @throws IOException
     */
    public int bigEndianBytesAsInt(int bytes)
                    throws IOException
    {
        return (int) bigEndianBytesAsLong(bytes);
    }

    /**
     * Read bytes into an integer with little endian byte order
     * 
     * @param bytes -number of bytes to read (0 - 4)
     * @return an integer representing the bytes in little endian order
     * @throws IOException
     */
    public int littleEndianBytesAsInt(int bytes)
                    throws IOException
    {
        return (int) littleEndianBytesAsLong(bytes);
    }
    
    /**
     * Byte stream to string function using UTF8 coding
     * 
     * @param bytes - number of bytes that represent the string
     * @return the string
     * @throws IOException
     */
    public @Nullable String readUtf8(int bytes)
            throws IOException
    {
        // A zero or negative length returns null, not an empty string.
        if (bytes <= 0)
        {
            return null;
        }
        
        byte[] utf8Bytes = new byte[bytes];
        
        if (offset == 0)
        {
            for (int i=0; i<bytes; ++i)
            {
                utf8Bytes[i] = (byte) getByte(false);
            }
        }
        else
        {
            for (int i=0; i<bytes; ++i)
            {
                // Each byte goes through bitsAsLong(8) so it can span two stream bytes.
                utf8Bytes[i] = (byte) bigEndianBytesAsInt(1);
            }
        }
        
        // Malformed UTF-8 sequences become replacement characters rather than an error.
        return new String(utf8Bytes, StandardCharsets.UTF_8);
    }
    
    /**
     * Reads the specified number of bits from the current byte into a long value.
     * 
     * @param bits - number of bits to consume
     * @return bit value represented as a long
     * @throws IOException
     */
    protected long bitReader(int bits)
                    throws IOException
    {
        // Requires 0 <= bits <= offset <= 8, otherwise the table lookup throws. Example:
        // currentByte 0xB5, offset 5, bits 3 gives (0xB5 & 28) >> 2 = 5.
        int result = (currentByte & offsetMap[offset][bits]) >> (offset - bits);
        offset -= bits;
        
        return result;
    }

    /**
     * This is intended to read bytes into an arbitrarily large long value. It does not check boundary conditions.
     * 
     * @param bytes - number of bytes to read into the value
     * @return the byte stream represented as a long (big endian)
     * @throws IOException
     */
    protected long bigEndianByteReader(int bytes)
                    throws IOException
    {
        // Ignores offset and never goes through the bit path, so it only lines up when the reader
        // is aligned. Beyond 8 bytes the high bytes shift out.
        if (bytes <= 0)
        {
            return 0;
        }
        
        long result = 0;
        
        for (int i=0; i<bytes; ++i)
        {
            result <<= 8;
            result += getByte(false);
        }
        
        return result;
    }
    
    /**
     * Remove a number of bits from the stream
     * 
     * @param bits - number of bits to remove
     * @throws IOException
     */
    public void skipBits(int bits)
                    throws IOException
    {
        if (bits <= 0)
        {
            return;
        }
        
        fillIfEmpty();
        
        // Mirrors bitsAsLong: finish this byte, drop whole bytes, then take the leftover bits from
        // a new byte. Example: offset 3 and bits 20 skip 3 bits, 2 bytes and 1 bit, leaving offset
        // 7.
        if (bits <= offset)
        {
            bitSkip(bits);
        }
        else
        {
            int remaining = bits - offset;
            int bytes = remaining >> 3;
            remaining = remaining % 8;
            
            bitSkip(offset);
            byteSkip(bytes);
            
            if (remaining > 0)
            {
                fillIfEmpty();
                bitSkip(remaining);
            }
        }
    }
    
    /**
     * This is intended to skip over the specified number of bytes. If the stream is not byte aligned the bytes are
     * skipped bit by bit.
     * 
     * @param bytes - number of bytes to skip
     * @throws IOException
     */
    public void skipBytes(int bytes)
                    throws IOException
    {
        if (bytes <= 0)
        {
            return;
        }
        
        if (offset == 0)
        {
            byteSkip(bytes);
        }
        else
        {
            skipBits(bytes << 3);
        }
    }

    
    /**
     * No bounds check here; callers keep bits <= offset.
     */
    protected void bitSkip(int bits)
                    throws IOException
    {
        offset -= bits;
    }
    
    protected void byteSkip(int bytes)
                    throws IOException
    {
        // Bytes are read one at a time, not skipped on the stream, so they still reach the
        // recording and end of file is detected.
        for (int i=0; i<bytes; ++i)
        {
            getByte(false);
        }
    }

    private void fillIfEmpty()
                    throws IOException
    {
        // Only an exhausted byte is replaced; a partly read byte keeps its remaining bits.
        if (offset == 0)
        {
            getByte(true);
        }
    }
    
    private int getByte(boolean isBitRead)
                    throws IOException
    {
        try
        {
            currentByte = stream.read();
            if (currentByte < 0)
            {
                throw new HitEndOfFileException();
            }
            if (recordButtonOn)
            {
                record((byte) currentByte);
            }
            ++bytesRead;
            // Whole-byte reads leave offset as it is, which only works when the caller is aligned
            // (offset 0).
            offset = isBitRead ? 8 : offset;
        }
        catch (IOException ioe)
        {
            // Any read failure, end of file included, tells the validator and closes the stream
            // before rethrowing. The reader cannot be used afterwards.
            notifyValidator();
            close();
            throw ioe;
        }
        
        return currentByte;
    }
    
    private void record(byte b)
    {
        recording.write(b);
    }
    
    /**
     * Each call starts an empty buffer and drops anything recorded before.
     */
    public void startRecording()
    {
        recordButtonOn = true;
        recording = new ByteArrayOutputStream();
    }
    
    /**
     * The buffer is kept so processCRC can still use it.
     */
    public void stopRecording()
    {
        recordButtonOn = false;
    }
    
    /**
     * Processes any recorded data as a discreet cyclic redundency check.
     * 
     * @param readCRC - The CRC presented in the discrete record
     * @throws IOException
     * @throws AudioDescriptionException
     */
    public void processCRC(int readCRC)
                    throws IOException, AudioDescriptionException
    {
        // Checks the bytes recorded since the last startRecording. startRecording must have been
        // called at least once.
        new CRC_Checker(recording.toByteArray(), validator, readCRC).run();
    }

    public void close()
    {
        try
        {
            stream.close();
        }
        catch (IOException e)
        {
            // Close failures are only logged, so the read exception that led here still
            // propagates.
            log.error("Internal memory error occured closing file stream");
        }
    }
    
    public void attach(ValidationService validationService)
    {
        validator = validationService;
    }
    
    private void notifyValidator()
    {
        // The validator is optional; without attach, read failures are only rethrown.
        if (validator != null)
            validator.eofReached();
    }

    /**
     * Discards the remaining bits of the current byte so the next read starts on a byte boundary.
     * @throws IOException
     */
    public void pad()
                    throws IOException
    {
        offset = 0;
    }
}
