/*
 * Checks that writeDate stores a Date as a four-byte big-endian count of seconds since the movie
 * epoch, using new Date(0) as a known reference point.
 */
package com.apple.jingle.leghorn.quicktime.io;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.util.Date;

import org.junit.Test;

public class MovieOutputStreamTest {

    @Test
    public void writeDateCountsSecondsFrom1904() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        MovieOutputStream out = new MovieOutputStream(bytes);

        // 1970-01-01 is 2,082,844,800 (0x7C25B080) seconds after 1904-01-01
        out.writeDate(new Date(0));
        // The stream is closed before the bytes are read back, so everything written has reached
        // the buffer.
        out.close();

        assertArrayEquals(new byte[] { 0x7C, 0x25, (byte) 0xB0, (byte) 0x80 }, bytes.toByteArray());
    }
}
