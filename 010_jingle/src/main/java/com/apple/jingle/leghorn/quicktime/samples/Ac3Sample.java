/*
 * Reads the AC-3 frame of the cursor's next sample and keeps its 5-bit dialogue level code.
 * parseSample advances the cursor, seeks the input to that sample, copies its bytes with
 * readSample, then walks the A/52 syncinfo and bsi fields with a BitReader, skipping every field
 * before dialnorm. Each call uses up one sample from the shared cursor. If the cursor is exhausted
 * or the sync word doesn't match, dialnorm keeps its previous value.
 */
package com.apple.jingle.leghorn.quicktime.samples;

import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/*  Relevant AC3 spec
 *    ATSC Standard: Digital Audio Compression (AC-3, E-AC-3) Standard, Document A/52
 */

public class Ac3Sample extends BaseSample {

    /**
     * Last parsed code, always 0 to 31 because it is read as 5 unsigned bits; 0 until a frame
     * parses.
     */
    private long dialnorm = 0;

    public long getDialnorm() {
        return dialnorm;
    }
    
    //  "dialnorm" value spec.
    //   ---------------------
    //	This 5-bit code indicates how far the average dialogue level is below digital 100 percent. 

    @Override
    public void parseSample(BaseParser parser, SeekableDataInput sdi, SampleTableAtom.SampleCursor cursor) throws IOException {
        
        // With no sample left, the cursor, the input position and dialnorm all stay as they were.
        if (!cursor.hasNextSample()) {
            return;
        }

        cursor.nextSample();

        String format =  cursor.getSampleDescription().getDataFormat();

	sdi.seek(cursor.getSamplePosition());
	byte[] rbsp = readSample(sdi, cursor.getSampleLength());
        
        BitReader bits = new BitReader(rbsp);

        // Reference to A/52 spec below is A52
        
        // syncinfo  A52 section 4.2.1
        long syncinfo = bits.readUBits(16);                  // use unsigned bit i/o to avoid casting
        // A frame without the AC-3 sync word returns here, before any bsi field is read.
        if (syncinfo != 0x0B77) { return; }

        // bsi A52 section 4.2.2
            
        bits.readUBits(16);            // crc1
        bits.readUBits(2);             // fscod
        bits.readUBits(6);             // frmsizecod
        bits.readUBits(5);             // bsid
        bits.readUBits(3);             // bsmod

        // acmod decides which optional 2-bit fields come next, so skipping the wrong count would
        // shift dialnorm.
        long acmod = bits.readUBits(3); 
        if (acmod == 2) {
            bits.readUBits(2);         // dsurmod
        } else {
            // True only for acmod 3, 5 and 7; for example, acmod 7 skips cmixlev and surmixlev (4
            // bits), while acmod 3 skips only cmixlev.
            if (((acmod & 1) > 0) && (acmod != 1)) {
                bits.readUBits(2);     // cmixlev
            }
            if ((acmod & 4) > 0) {
                bits.readUBits(2);      // surmixlev
            }
        }
        
        bits.readBit();                  // lfeon
        // The fixed fields before acmod's options total 51 bits, so dialnorm starts at bit 52, 54
        // or 56.
        dialnorm = bits.readUBits(5);
        long compre = bits.readBit();
    }

    /**
     * The length must fit one byte array; it is copied in 8192-byte chunks, the last one shrunk,
     * so 20000 bytes reads as 8192, 8192 and 3616.
     */
    private static byte[] readSample(SeekableDataInput sdi, long length) throws IOException {
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new IOException("Invalid sample length: " + length);
        }
        // Capping the initial capacity avoids allocating a huge buffer before any bytes arrive.
        ByteArrayOutputStream out = new ByteArrayOutputStream((int) Math.min(length, 8192));
        byte[] chunk = new byte[8192];
        long remaining = length;
        while (remaining > 0) {
            if (remaining < chunk.length) {
                chunk = new byte[(int) remaining];
            }
            sdi.readFully(chunk);
            out.write(chunk, 0, chunk.length);
            remaining -= chunk.length;
        }
        return out.toByteArray();
    }
}
