/*
 * Reads a byte stream as a sequence of bits, most significant bit first, and as multi-byte
 * integers in either byte order. One byte is held in currentByte, and offset counts how many of
 * its low bits are still unread. The readers take bits from that byte, pull whole bytes straight
 * from the stream when the position is byte-aligned, and load a fresh byte only when offset
 * reaches zero. Bytes can be copied into a recording buffer for a later CRC check. Any read
 * failure, end of stream included, notifies the attached ValidationService and closes the stream
 * before the exception is rethrown.
 */
package com.apple.jingle.leghorn.audio.provide;

import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.helpers.CRC_Checker;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * Data stream readers for a bit-oriented stream.
 */
public class BitReader {
    
    private static final Logger log = Logger.getLogger(BitReader.class);

    /**
     * Row n holds masks for a byte with n unread bits: entry [n][k] has the top k of those n low
     * bits set, for example [5][2] is 24, binary 11000.
     */
    private static final int[][] offsetMap = {
            { 0 }, { 0, 1 }, { 0, 2, 3 }, { 0, 4, 6, 7 }, { 0, 8, 12, 14, 15 },
            { 0, 16, 24, 28, 30, 31 }, { 0, 32, 48, 56, 60, 62, 63 },
            { 0, 64, 96, 112, 120, 124, 126, 127 },
            { 0, 128, 192, 224, 240, 248, 252, 254, 255 }
    };

    protected InputStream stream;
    /**
     * Number of unread low-order bits left in currentByte, from 0 to 8; 0 means the next bit read
     * must first load a new byte.
     */
    private int offset;
    private int currentByte;
    private int bytesRead;
    /**
     * Holds the bytes read since the last startRecording; it is null until startRecording is first
     * called.
     */
    private ByteArrayOutputStream recording;
    private boolean recordButtonOn;
    private ValidationService validator;

	/**
	 * Thrown by getByte when the stream reports end of data.
	 */
	public static class HitEndOfFileException extends IOException{
        private static final long serialVersionUID = -1290688851529922457L;
    }

    public BitReader(InputStream stream) {
        this.stream = stream;
        recordButtonOn = false;
        bytesRead = 0;
    }

    // readers
    public long bitsAsLong(int bits) throws IOException {
        // Zero or negative counts read nothing and leave the position unchanged.
        if (bits <= 0)
            return 0;
        
        fillIfEmpty();
        long rv;
        // Enough bits remain in the current byte, so they are masked out of it directly.
        if (bits <= offset) {
            rv = bitReader(bits);

        } else {
            // Uh oh. we need bits here that we don't have
        	
            int remBits = bits - offset;

            // Otherwise the rest of the current byte is taken, then whole bytes, then the leading
            // bits of one more byte. With offset 3 and bits 13, remBits is 10, giving one whole
            // byte and 2 bits: the 3 old bits are shifted left by 10, the byte by 2, and the 2 new
            // bits fill the bottom.
            int remBytes = remBits >> 3;
            remBits %= 8;

            if (remBits > 0) {
                rv = bitReader(offset) << ((remBytes << 3) + remBits);
                rv += bigEndianByteReader(remBytes) << remBits;

                // bitReader(offset) and the whole-byte reads left offset at 0, so this loads the
                // byte that the last remBits come from.
                fillIfEmpty();
                rv += bitReader(remBits);

            } else {
                rv = (bitReader(offset) << (remBytes << 3));
                rv += bigEndianByteReader(remBytes);
            }
        }

        return rv;
    }


    public int bitsAsInt(int bits) throws IOException {
        return (int) bitsAsLong(bits);
    }

    public long bigEndianBytesAsLong(int bytes) throws IOException {
        // When aligned, whole bytes come straight from the stream; otherwise the same bytes are
        // assembled bit by bit across the byte boundary.
        if (bytes <= 0)
            return 0;
        else if (offset == 0)
            return bigEndianByteReader(bytes);
        else
            return bitsAsLong(bytes << 3);
    }

    public long littleEndianBytesAsLong(int bytes) throws IOException {
        if (bytes <= 0)
            return 0;
        
        long output = 0;
        
        for (int i = 0; i < bytes; i++) {
            // Byte i lands at bit 8i, so the bytes 0x10, 0x27, 0x00, 0x00 yield 0x2710, which is
            // 10000.
            output += ((long) (offset == 0 ? getByte(false) : bitsAsLong(8)) << (i << 3));
        }
        
        return output;
    }

    public int bigEndianBytesAsInt(int bytes) throws IOException {
        return (int) bigEndianBytesAsLong(bytes);
    }

    public int littleEndianBytesAsInt(int bytes) throws IOException {
        return (int) littleEndianBytesAsLong(bytes);
    }

    protected long bitReader(int bits) throws IOException {
        // Masks the top bits of the unread part and shifts them down. For example, offset 8 and
        // bits 3 use mask 224 and shift 5, which gives the byte's three highest bits. It is valid
        // only for bits up to offset.
        int rval = (currentByte & offsetMap[offset][bits]) >> (offset - bits);
        offset -= bits;
        return rval;
    }
    
    protected long bigEndianByteReader(int bytes) throws IOException {
        if (bytes <= 0)
            return 0;
        
        long rv = 0;

        for (int i = 0; i < bytes; i++) {
            rv <<= 8;
            // getByte(false) leaves offset unchanged, so this is used only when no partial byte is
            // pending or after it has been drained.
            rv += getByte(false);
        }

        return rv;
    }

    // skip
    public void skipBits(int bits) throws IOException {
        if (bits <= 0)
            return;

        fillIfEmpty();
        
        if (bits <= offset) {
            bitSkip(bits);
            
        } else {
            // Mirrors bitsAsLong: the rest of the current byte is dropped, whole bytes are read
            // and discarded, and any leftover bits come from one freshly loaded byte.
            int remBytes = bits - offset;
            int skipBytes = remBytes >> 3;
            remBytes %= 8;
            
            bitSkip(offset);
            byteSkip(skipBytes);
            
            if (remBytes > 0) {
                fillIfEmpty();
                bitSkip(remBytes);
            }
        }
    }

    public void skipBytes(int bytes) throws IOException {
    	if (bytes <= 0)
    		return;
    	
    	if (offset == 0)
    		byteSkip(bytes);
    	else
    		skipBits(bytes << 3);
    }

    protected void bitSkip(int bits) throws IOException {
        // Only moves the position within the current byte, so callers keep bits within offset.
        offset -= bits;
    }
    
    protected void byteSkip(int bytes) throws IOException{
    	// Skipped bytes are read rather than skipped on the stream, so they still reach the
    	// recording and the end-of-stream handling.
    	for (int i = 0; i < bytes; i++)
            getByte(false);
    }

    // utils
    private void fillIfEmpty() throws IOException {
        if (offset == 0)
            getByte(true);
    }

    // reads the next byte; the bit offset is only refilled when reset is set
    private int getByte (boolean reset) throws IOException{
        // Any IOException from the read, including the HitEndOfFileException thrown below,
        // notifies the validator and closes the stream before it is rethrown.
        try {
            currentByte = stream.read();

            if (currentByte < 0)
                throw new HitEndOfFileException();

            if (recordButtonOn)
                record((byte) currentByte);

            bytesRead++;
            offset = reset ? 8 : offset;
            
        } catch (IOException e) {
            notifyValidator();
            close();
            throw e;
        }
        
        return currentByte;
    }

    private void record(byte bite) {
        recording.write(bite);
    }

    // controls
    public void startRecording() {
        recordButtonOn = true;
        // Each start discards earlier recorded bytes by replacing the buffer.
        recording = new ByteArrayOutputStream();
    }

    public void stopRecording() {
        // The buffer is kept, so processCRC after this still sees the bytes recorded up to this
        // point.
        recordButtonOn = false;
    }

    // footers
    public void processCRC(int footer) throws IOException, AudioDescriptionException {
        // Requires startRecording to have been called at least once, since recording is null
        // before that.
        new CRC_Checker(recording.toByteArray(), validator, footer).run();
    }

    public void close (){
        try {
			stream.close();
			
		} catch (IOException e) {
			// A failure to close is logged and not rethrown.
			log.fatal("Internal memory error occured closing file stream");
		}
    }

    public void attach(ValidationService validator) {
        this.validator = validator;
    }

    private void notifyValidator() {
        if (validator != null)
            validator.eofReached();
    }

    public void pad() throws IOException {
        // Drops any unread bits of the current byte, so the next read starts at the following byte
        // boundary.
        offset = 0;
    }
}
