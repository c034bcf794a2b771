/*
 * Runs DescribeApplication's main with -m on a hand-built 48-byte MPEG-4 file and checks that the
 * printed description gives the file size and each atom's offset and size.
 */
package com.apple.jingle.leghorn.applications;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DescribeApplicationMudhornTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** main hands -m on as a system property; later describe calls in this JVM must not inherit it. */
    @After
    public void clearEnvironment() {
        System.clearProperty("com.apple.jingle.leghorn.fileformat.applications.environment");
    }

    /** An MPEG-4 file of three atoms: ftyp (brand isom), an empty moov and an 8-byte mdat. */
    static File mp4(File file) throws IOException {
        // The buffer length is the sum of the atom sizes, 24 + 8 + 16 = 48; allocate leaves the
        // mdat payload as eight zero bytes.
        ByteBuffer data = ByteBuffer.allocate(48);
        // ftyp is an 8-byte header, the 4-byte brand, a 4-byte minor version of 0 and two 4-byte
        // compatible brands: 24 bytes in all.
        data.putInt(24).put("ftypisom".getBytes()).putInt(0).put("isomavc1".getBytes());
        data.putInt(8).put("moov".getBytes());
        data.putInt(16).put("mdat".getBytes());
        Files.write(file.toPath(), data.array());
        return file;
    }

    @Test
    public void describesThroughTheMudhornEnvironment() throws Exception {
        File movie = mp4(folder.newFile("a.mp4"));

        String out = Mains.run(DescribeApplication::main, "-m", movie.getPath()).out;

        assertTrue(out, out.contains("<movie size=\"48\" type=\"mpeg-4\">"));
        // Offsets follow from the sizes: moov starts right after the 24-byte ftyp, and mdat 8
        // bytes later at 32.
        assertTrue(out, out.contains("<atom offset=\"24\" size=\"8\" type=\"moov\"/>"));
        assertTrue(out, out.contains("<atom offset=\"32\" size=\"16\" type=\"mdat\"/>"));
    }
}
