/*
 * Gives the tests sample files and captured console output. copy unpacks a class-path resource
 * into a directory, and truncated builds on copy to make a shortened version. printed runs a main
 * with System.out redirected to a buffer and returns the text decoded as UTF-8; since System.out
 * is global, nothing else may write to it meanwhile.
 */
package com.apple.jingle.leghorn.mpeg2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.GZIPInputStream;

/**
 * Copies the tiny media samples of src/test/resources/com/apple/jingle/leghorn/mpeg2 to files the
 * parsers can open: one frame of 32x32 video each, as an H.264 Annex B stream (tiny.h264), an
 * H.264 transport stream (tiny-h264.ts), a 4:2:2 MPEG-2 program stream with MPEG-1 Layer II audio
 * (tiny-422.mpg.gz) and an OP1a MXF with ProRes video and PCM audio (tiny-prores.mxf.gz), whose
 * header metadata also holds an MCA audio channel label (SMPTE ST 377-4: symbol chL, name Left,
 * language fr) right after the sound descriptor, with its three local tags in the primer pack. The
 * samples ending in .gz (mostly padding) are unpacked. Two MPEG-2 transport streams hold three
 * frames of 32x32 MPEG-2 video at 700 kbit/s: tiny-mpeg2.ts, and tiny-mpeg2-program256.ts, whose
 * program number 256 is also its video PID.
 */
public final class Mpeg2TestFiles {

    /** A main method of the program. */
    public interface Main {
        void main(String[] args) throws Exception;
    }

    private Mpeg2TestFiles() {
    }

    /** What main prints to System.out for the given arguments. */
    public static String printed(Main main, String... args) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // The stream autoflushes, and the original is restored in finally so a throwing main still
        // leaves System.out as it was.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            main.main(args);
        } finally {
            System.setOut(stdout);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    public static File copy(String sample, File dir) throws IOException {
        // Only a trailing .gz is dropped: tiny-422.mpg.gz becomes tiny-422.mpg, while tiny-h264.ts
        // keeps its name.
        File file = new File(dir, sample.replaceFirst("\\.gz$", ""));
        // The resource is looked up in this class's package; a missing one yields null, which
        // becomes an IOException naming the sample.
        try (InputStream in = Mpeg2TestFiles.class.getResourceAsStream(sample)) {
            if (in == null) {
                throw new IOException("no test sample " + sample);
            }
            Files.copy(sample.endsWith(".gz") ? new GZIPInputStream(in) : in, file.toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    /** The first length bytes of a sample, as a file cut short. */
    public static File truncated(String sample, int length, File dir) throws IOException {
        File whole = copy(sample, dir);
        byte[] bytes = Files.readAllBytes(whole.toPath());
        File file = new File(dir, "cut-" + whole.getName());
        // If length exceeds the file size, Arrays.copyOf pads with zero bytes rather than failing;
        // the full copy stays beside the cut one, whose name is prefixed cut-.
        Files.write(file.toPath(), java.util.Arrays.copyOf(bytes, length));
        return file;
    }
}
