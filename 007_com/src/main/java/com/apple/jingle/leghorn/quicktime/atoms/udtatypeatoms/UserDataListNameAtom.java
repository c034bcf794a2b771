package com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.Dumpsterable;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.atoms.UserDataListAtom;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class UserDataListNameAtom extends UserDataListAtom implements Dumpsterable {
    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        byte[] bytes = readPayload(movieFile, size - 8);
        value = new String(bytes, "ISO8859_1");
    }

    /**
     * Reads at most 8192 bytes per readFully call, and sizes the last chunk to what remains. Zero
     * returns an empty array. A negative length, or one over Integer.MAX_VALUE, throws IOException
     * first.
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
        // Prints, for example, "[type] text".
        return "[" + atomType + "] " + value;
    }
}
