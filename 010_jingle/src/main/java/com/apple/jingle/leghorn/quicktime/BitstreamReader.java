package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.DataInput;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Date;

/**
 * Static readers for atom fields, big-endian unless the name ends in LE. The overloads taking
 * maxOffset check the span against the atom limit before reading.
 */
public class BitstreamReader {

    /**
     * Offset in seconds between the file's time origin and the Java epoch. It is subtracted before
     * scaling to milliseconds.
     */
    private static final int MACOS_BASE_DATE = 2082844800;


    /**
     * Combine each byte from a file into a binary 64-bit integer (unsigned by definition since it is derived
     * from a bytestream)
     * 
     * @param input inputStream
     * @return long unsigned integer value read from the file
     * @throws IOException 
     */

    public static long readU64(DataInput input) throws IOException {

		byte[] bytesFor64 = new byte[8];

		input.readFully(bytesFor64);

		// note - we're specifically asking for arbitrary precision so that a
		// bitLength>63
		// results in an exception below
		BigInteger u64BI = new BigInteger(1, bytesFor64);

		// A bit length over 63 means the top bit is set, and longValue would turn that negative. A
		// first byte of 0x80 fails here, while 7F FF FF FF FF FF FF FF returns Long.MAX_VALUE.
		if (u64BI.bitLength() > 63) {
			throw new IOException("Unable to read 64-bit unsigned integer.");
		}

		return u64BI.longValue();
    }


    /**
     * This accepts all 64 bits, so a value with the top bit set comes back as a negative long.
     */
    public static long read64(DataInput input) throws IOException {

        byte[] bytesFor64 = new byte[8];

        input.readFully(bytesFor64);

        BigInteger u64BI = new BigInteger(1, bytesFor64);

        if (u64BI.bitLength() > 64) {
            throw new IOException("Unable to read 64-bit unsigned integer.");
        }

        return u64BI.longValue();
	}
    
    /**
     * Reverses the eight bytes in place so the byte read first becomes least significant, then
     * decodes as big-endian.
     */
    public static long read64LE(DataInput input) throws IOException {

        byte[] bytesFor64 = new byte[8];

        input.readFully(bytesFor64);
        
        byte intermediate = 0;
        for (int i = 0; i < 8/2; i++) {
        	intermediate = bytesFor64[i];
        	bytesFor64[i] = bytesFor64[7-i];
        	bytesFor64[7-i] = intermediate;
        }    

        BigInteger u64BI = new BigInteger(1, bytesFor64);

        if (u64BI.bitLength() > 64) {
            throw new IOException("Unable to read 64-bit unsigned integer.");
        }

        return u64BI.longValue();
    }

    /**
     * Checks that 8 bytes fit before maxOffset. If they do not, the pointer is moved to maxOffset
     * and OffsetLimitException is thrown with nothing read.
     */
    public static long readU64(SeekableDataInput input, long maxOffset) throws IOException {
        checkOffsetLimit(input, maxOffset, 8);
        return readU64(input);
    }


    /**
     * Combine each byte from a file into a binary 32-bit integer (unsigned by definition since it is derived
     * from a bytestream)
     * 
     * @param input inputStream
     * @return long unsigned integer value read from the file
     * @throws IOException 
     */

    public static long readU32( DataInput input) throws IOException {

        byte[] bytesFor32 = new byte[4];

        input.readFully(bytesFor32);
        
        // Four bytes as a positive BigInteger always fit in a long, so results range from 0 to
        // 4294967295.
        BigInteger u32BI = new BigInteger(1, bytesFor32);

        return u32BI.longValue();
    }

    
    public static long readU32LE( DataInput input) throws IOException {

        byte[] bytesFor32 = new byte[4];

        input.readFully(bytesFor32);
        
        // below is a very ugly, but straightforward, "swap the bytes and read as BE" operation

        byte swap = 0;

        // Reverses all four bytes, so 01 00 00 00 in the file reads as 1.
        swap = bytesFor32[0];
        bytesFor32[0] = bytesFor32[3];
        bytesFor32[3] = swap;

        swap = bytesFor32[1];
        bytesFor32[1] = bytesFor32[2];
        bytesFor32[2] = swap;
        
        BigInteger u32BI = new BigInteger(1, bytesFor32);

        return u32BI.longValue();
    }

    public static long readU32(SeekableDataInput input, long maxOffset) throws IOException {
        checkOffsetLimit(input, maxOffset, 4);
        return readU32(input);
    }

    

    /**
     * Read four bytes from the stream and return as a four-character string.
     * 
     * @param input inputStream
     * @return FourCC type string read from 4 bytes in stream
     * @throws IOException 
     */
    public static String readFourCC(DataInput input) throws IOException {

        byte[] bytesForFourCC = new byte[4];

        input.readFully( bytesForFourCC );

        // ISO8859_1 maps each byte to exactly one char, so the result is always four characters
        // whatever the bytes are.
        return new String(bytesForFourCC, "ISO8859_1");
    }

    public static String readFourCC(SeekableDataInput input, long maxOffset) throws IOException {
        checkOffsetLimit(input, maxOffset, 4);
        return readFourCC(input);
    }

    
    /**
     * Combine two bytes from a file into an integer (unsigned)
     * 
     * @param movieFile inputStream
     * @return unsigned short value read from the file
     * @throws IOException 
     */
    public static int readU16(SeekableDataInput movieFile) throws IOException {
        return movieFile.readUnsignedShort();
    }


    public static int readU16LE( DataInput input) throws IOException {

        byte[] bytesFor16 = new byte[2];

        input.readFully(bytesFor16);
        
        // The first byte read is the low one: 0x34 0x12 gives 0x1234.
        int ret = bytesFor16[1] & 0xff;
        ret <<=8;
        ret |= bytesFor16[0] & 0xff;
        
        return ret;
    }

    public static int readU16(SeekableDataInput input, long maxOffset) throws IOException {
        checkOffsetLimit(input, maxOffset, 2);
        return readU16(input);
    }

    /**
     * Read a single byte from the file
     * 
     * @param movieFile inputStream
     * @return unsigned byte value read from the file in integer form
     * @throws IOException 
     */
    public static int readU8(SeekableDataInput movieFile) throws IOException {
        return movieFile.readUnsignedByte();
    }

    public static int readU8(SeekableDataInput input, long maxOffset) throws IOException {
        checkOffsetLimit(input, maxOffset, 1);
        return readU8(input);
    }

    
    /**
     * read a float expressed as a fixed point number, which is a 16-bit integer,
     * followed by a 16-bit fraction.
     * 
     * NOTE: the integer part is read as a signed short.
     */

    public static float readFixed32(SeekableDataInput movieFile) throws IOException {
        // The integer part is signed and the fraction unsigned: FF FF 80 00 gives -1 + 32768/65536
        // = -0.5.
        int left = movieFile.readShort();
        float rightDecimal = movieFile.readUnsignedShort();
        return left + (rightDecimal / 65536);
    }

    public static float readFixed32(SeekableDataInput movieFile, long maxOffset) throws IOException {
        checkOffsetLimit(movieFile, maxOffset, 4);
        return readFixed32(movieFile);
    }
    
    /**
     * 01 80 gives 1 + 128/256 = 1.5. The integer byte is signed.
     */
    public static float readFixed16(SeekableDataInput movieFile) throws IOException {
        int left = movieFile.readByte();
        float rightDecimal = movieFile.readUnsignedByte();
        return left + (rightDecimal / 256);
    }

    public static int read16(SeekableDataInput movieFile) throws IOException {
        return movieFile.readShort();
    }

    
    public static Date readDate(SeekableDataInput movieFile) throws IOException {
        // The arithmetic is in long. A stored count below the base gives a Date before the Java
        // epoch.
        return new Date(1000L * (readU32(movieFile) - MACOS_BASE_DATE));
    }

    
    public static Date readDate64( SeekableDataInput movieFile) throws IOException {
        // readU64 throws when the top bit is set, so such timestamps fail instead of wrapping.
        return new Date(1000L * (readU64(movieFile) - MACOS_BASE_DATE));
    }

    
    /**
     * Both halves are unsigned: FF FF 00 00 gives 65535.0.
     */
    public static float readFixedU32(SeekableDataInput movieFile) throws IOException {
        int left = movieFile.readUnsignedShort();
        float rightDecimal = movieFile.readUnsignedShort();
        return left + (rightDecimal / 65536);
    }

    
    public static double readFloat64(SeekableDataInput movieFile) throws IOException {
        return movieFile.readDouble();
    }

    
    public static float readFloat32(SeekableDataInput movieFile) throws IOException {
        return movieFile.readFloat();
    }

    
    public static int read32(SeekableDataInput movieFile) throws IOException {
        return movieFile.readInt();
    }

    public static int read32(SeekableDataInput movieFile, long maxOffset) throws IOException {
        checkOffsetLimit(movieFile,maxOffset,4);
        return read32(movieFile);
    }
    
    
    public static float readBEFloat32(SeekableDataInput movieFile) throws IOException {
        byte bytes[] = new byte[4];
        movieFile.readFully(bytes);

        int bAsInt = 0;
        // The shift follows each of the first three bytes, so the fourth lands in the low 8 bits,
        // the same value readInt would give.
        for (int i = 0; i < 3; i++) {
            bAsInt += bytes[i] & 0xff;
            bAsInt <<= 8;
        }
        bAsInt += bytes[3] & 0xff;

        return Float.intBitsToFloat(bAsInt);
    }


    public static double readBEFloat64(SeekableDataInput movieFile) throws IOException {
        byte bytes[] = new byte[8];
        movieFile.readFully(bytes);

        long bAsInt = 0;
        for (int i = 0; i < 7; i++) {
            bAsInt += bytes[i] & 0xffL;
            bAsInt <<= 8;
        }
        bAsInt += bytes[7] & 0xffL;

        return Double.longBitsToDouble(bAsInt);
    }

    
   /**
     * The OffsetLimitException is thrown when any read or seek operation would result in the file's current position being 
     * advanced past the maximum allowable offset. In order to advance the reader immediately to end of scope, the reader's
     * position is then set to the maximum allowable offset. Note that the maximum allowable offset is not necessarily the 
     * end of the file, it may even be the end of the containing atom.
     *
     */
    public static class OffsetLimitException extends IOException {
        private static final long serialVersionUID = -3277770190135191191L;
    }
     
    
    /**
     * provides a convenient way to check and ensure that an operation requesting the reader to advance past the current position
     * will be denied. 
     * 
     * @param sdi specifies the file to be checked
     * @param maxOffset specifies the offset end of the file hierarchy these limits apply to.
     * @throws IOException
     */

    public static void checkOffsetLimit( SeekableDataInput sdi, long maxOffset) throws IOException {
        // A distance of zero only tests whether the pointer already lies beyond maxOffset.
        checkOffsetLimit(sdi,maxOffset,0);
    }
     
    
    /**
     * the offset limit is set to the scope of each atom in the hierarchy. this provides a convenient way to check and ensure
     * that an operation requesting the reader to advance past the current position and therefore past the end of the current atom
     * will be denied. skipDistance indicates how many bytes relative to the current position the operation will advance the reader,
     * so that it can be known before committing to the operation whether it is safe. if the operation is denied, throws an exception.
     * 
     * @param sdi specifies the file to be checked
     * @param maxOffset specifies the offset end of the file hierarchy these limits apply to.
     * @param skipDistance indicates how many bytes relative to the current position the operation will seek. 
     * if the operation will not result in the current position being advanced past the offset limit, the operation is allowed.
     * @throws IOException
     */

    public static void checkOffsetLimit( SeekableDataInput sdi, long maxOffset, long skipDistance) throws IOException {

        // A read ending exactly at maxOffset passes. A pointer already past maxOffset fails too,
        // and the seek pulls it back.
        if (sdi.getFilePointer() + skipDistance > maxOffset) {

            // skip to the end of the limit so that cleanup code will operate to the
            // end of the scope. 

            while (sdi.getFilePointer() != maxOffset) {
                // Repeats until getFilePointer reports maxOffset exactly.
                sdi.seek(maxOffset);
            }

            throw new BitstreamReader.OffsetLimitException();
        }
        
    }
    

    
    public static String readCString(SeekableDataInput movieFile) throws IOException {
        StringBuilder strBuilder = new StringBuilder();
        byte c = 0;                    	
        // The zero terminator is consumed but not included. Input ending before it propagates the
        // IOException.
        while((c = movieFile.readByte()) !=0) {
            strBuilder.append((char) c);
        }
        return strBuilder.toString();
    }

    
    /**
     * Read an ASCII string of specified size from the bitstream
     * 
     * @param movieFile inputStream
     * @param size size of the string
     * @return String string read from the file
     * @throws IOException 
     */
    public static String readString(SeekableDataInput movieFile, long size) throws IOException {
        StringBuilder strBuilder = new StringBuilder();
        // Zero or negative size gives an empty string without reading. Each byte becomes the char
        // of the same value, 0 to 255.
        while (size-- > 0) {
        	strBuilder.append((char) readU8(movieFile));
        }
        return strBuilder.toString();
    }

    
    public static String readLine(SeekableDataInput movieFile) throws IOException {
        StringBuilder strBuilder = new StringBuilder();
        byte c = 0;
        try {
            // The newline is consumed and dropped. A carriage return before it stays in the text.
            while((c = movieFile.readByte()) != '\n') {
                strBuilder.append((char) c);
            }
        } catch (IOException e) {
            if (strBuilder.length() > 0) {
                return strBuilder.toString();
            } else {
                return null;
            }
        }
        return strBuilder.toString();
    }
 
}
