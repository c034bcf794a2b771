/*
 * Reads the E-AC-3 frame of the cursor's next sample and keeps its dialogue level code, in the
 * same flow as the AC-3 parser. parseSample advances the cursor, seeks and copies the sample with
 * readSample, checks the sync word, then skips the E-AC-3 bsi fields up to dialnorm. On an
 * exhausted cursor or a bad sync word, dialnorm is unchanged.
 */
package com.apple.jingle.leghorn.quicktime.samples;

import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Ec3Sample extends BaseSample {

    /**
     * Holds the last parsed code, 0 to 31, and stays 0 until a frame parses.
     */
    private long dialnorm = 0;

    public long getDialnorm() {
        return dialnorm;
    }
    
    //  "dialnorm" value spec.
    //  ---------------------
    //  This 5-bit code indicates how far the average dialogue level is below digital 100 percent.

    @Override
    public void parseSample(BaseParser parser, SeekableDataInput sdi, SampleTableAtom.SampleCursor cursor) throws IOException {
        
        if (!cursor.hasNextSample()) {
            return;
        }

        cursor.nextSample();

        String format =  cursor.getSampleDescription().getDataFormat();

        sdi.seek(cursor.getSamplePosition());
        byte[] rbsp = readSample(sdi, cursor.getSampleLength());

        BitReader bits = new BitReader(rbsp);

        // syncinfo
        long syncinfo = bits.readUBits(16);                  // use unsigned bit i/o to avoid casting
        // No crc1 is read after the sync word here, so the next bits are taken as strmtyp.
        if (syncinfo != 0x0B77) { return; }

        // bsi

        bits.readUBits(2);              // strmtyp
        bits.readUBits(3);              // substreamid
        bits.readUBits(11);             // frmsiz
        long fscod = bits.readUBits(2);
        // Both branches skip 2 bits, so later offsets don't depend on fscod.
        if (fscod == 3) {
            bits.readUBits(2);          // fscod2
        } else {
            bits.readUBits(2);          // numblkscod
        }

        bits.readUBits(3);              // acmod
        bits.readBit();                 // lfeon

        bits.readUBits(5);               // bsid
        // The skipped fields total 16+2+3+11+2+2+3+1+5 = 45 bits, so dialnorm always occupies bits
        // 45 to 49.
        dialnorm = bits.readUBits(5);
        long compre = bits.readBit();
    }

    /**
     * Same chunked copy as the AC-3 helper: lengths that are negative or above Integer.MAX_VALUE
     * throw, and others are read in chunks of up to 8192 bytes.
     */
    private static byte[] readSample(SeekableDataInput sdi, long length) throws IOException {
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new IOException("Invalid sample length: " + length);
        }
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
