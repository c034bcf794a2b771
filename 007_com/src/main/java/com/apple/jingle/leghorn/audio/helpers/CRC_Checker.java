/*
 * Computes a table-driven CRC-16 over a frame's bytes and checks it against the footer value. The
 * constructor fills a lookup table shared by all instances if none exists yet. run then folds
 * every byte through that table into result and, on a mismatch, reports to the observer and
 * throws.
 */
package com.apple.jingle.leghorn.audio.helpers;

import com.apple.jingle.leghorn.fileformat.ValidationInfo;

import java.io.IOException;

import org.apache.log4j.Logger;

/*      CRC-16 checker for a frame. The calculated value is compared
 *      against the footer value; a mismatch is reported as an error.
 */
public class CRC_Checker {

    private static final Logger log = Logger.getLogger(CRC_Checker.class);
    private static final int polynomial = 0x18005;
    short result;
    int footer;
    byte[] frame;
    BitstreamObserver validator;
    /**
     * Built by the first constructor call and reused by every later instance; entry i is the
     * 16-bit remainder for the single input byte i.
     */
    static int[] table = null;

    public CRC_Checker(byte[] frame, BitstreamObserver validator, int footer) {
        this.frame = frame;
        this.footer = footer;
        this.validator = validator;
        this.result = 0;
        if (table == null) {
            initializeTable();
        }
    }

    private static int[] initializeTable() {
        table = new int[256];

        // Start with CRC = 0x0000 and feed in one byte at a time to construct the
        // remainder for each of the 256 possible bytes of input.
        for (int value = 0; value < 256; value++) {
            int crc = 0;
            // The byte is placed in bits 8-15 so its top bit lines up with the CRC's top bit,
            // 0x8000.
            for (int input = value << 8, ii = 0; ii < 8; ii++) {
                if (((crc ^ input) & 0x8000) != 0) {
                    crc = (crc << 1) ^ polynomial;
                } else {
                    crc <<= 1;
                }
                input <<= 1;
                crc &= 0xFFFF;
            }
            table[value] = crc;
        }
        return table;
    }

    public void run() throws IOException, AudioDescriptionException {
        calculateCRC();
        // The footer is cut to 16 bits before comparing, so a footer of 0x1ABCD is checked as
        // 0xABCD.
        if (result != (short) footer) {
            report();
        }
    }

    public void calculateCRC() {
        // Feed in one byte at a time to construct the remainder.
        for (byte oneByte : frame) {
            // The index is the remainder's high byte XOR the next byte, with & 0xFF dropping sign
            // extension. A zero byte into a zero remainder picks table[0], which is 0. result is
            // never reset, so a second call continues from the earlier remainder.
            result = (short) ((result << 8)
                    ^ table[((result >> 8) ^ oneByte) & 0xFF]);
        }
    }

    public void report() throws IOException, AudioDescriptionException {
        String err = String.format(
                "CRC check of frame %1$d failed. (Expected: %2$x Calculated %3$x",
                validator.getFrame(),footer,result);

        log.debug(err);
        validator.report(err);
        // Marks end of input before throwing, so run never returns normally after a mismatch.
        validator.eofReached();
        throw new AudioDescriptionException(err, ValidationInfo.ErrorCode.AUD_CRC_FAILED);
    }
}
