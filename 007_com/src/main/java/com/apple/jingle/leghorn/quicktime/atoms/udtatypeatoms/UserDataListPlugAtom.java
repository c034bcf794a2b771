/*
 * Reads the whole payload, size - 8 bytes, as ISO-8859-1 text and stores it in the superclass's
 * value field. toString prints that field as type=value.
 */
package com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.Dumpsterable;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.atoms.UserDataListAtom;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class UserDataListPlugAtom extends UserDataListAtom implements Dumpsterable {
    protected String value;

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        byte[] bytes = readPayload(movieFile, size - 8);
        // super.value names the inherited field, not the one declared in this class. toString
        // reads the same inherited field.
        super.value = new String(bytes, "ISO8859_1");
    }

    /**
     * Reads in chunks of at most 8192 bytes, so a length of 9000 reads 8192 and then 808. A length
     * of zero returns an empty array. Negative lengths, or ones over Integer.MAX_VALUE, throw
     * before reading.
     */
    private static byte[] readPayload(SeekableDataInput in, long length) throws IOException {
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new IOException("Invalid atom payload length: " + length);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        long remaining = length;
        byte[] chunk = new byte[(int) Math.min(8192, length)];
        while (remaining > 0) {
            if (remaining < chunk.length) {
                chunk = new byte[(int) remaining];
            }
            in.readFully(chunk);
            out.write(chunk, 0, chunk.length);
            remaining -= chunk.length;
        }
        return out.toByteArray();
    }

    @Override
    public String toString() {
        return "" + atomType + "=" + super.value;
    }
}
