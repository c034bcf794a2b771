/*
 * Builds movies with caption tracks and compares the exact SCC text the exporter's main prints,
 * header and blank lines included.
 */
package com.apple.jingle.leghorn.quicktime;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class SCCTrackExporterTest {

    @Test
    public void mainWritesTheCaptionTrackAsScc() throws Exception {
        File movie = TinyMovies.write(TinyMovies.movie(true, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(1, 16, 8)),
                TinyMovies.captions(new byte[] { (byte) 0x94, 0x20, (byte) 0x94, 0x20 }, new byte[] { (byte) 0x94, 0x2c })), ".mov");

        String out = TinyMovies.runMain(SCCTrackExporter::main, movie.getAbsolutePath());

        // Each caption lasts 30030/30000 s, so the second starts at 1.001 s and prints as
        // 00:00:01:00; each sample's byte pairs print as hex words.
        assertEquals("Scenarist_SCC V1.0\n\n00:00:00:00\t9420 9420\n\n00:00:01:00\t942c\n\n", out);
    }

    @Test
    public void mainWritesEveryCaptionTrack() throws Exception {
        File movie = TinyMovies.write(TinyMovies.movie(true, TinyMovies.captions(new byte[] { (byte) 0x94, 0x20 }),
                TinyMovies.captions(new byte[] { (byte) 0x94, 0x2c })), ".mov");

        String out = TinyMovies.runMain(SCCTrackExporter::main, movie.getAbsolutePath());

        // Each caption track gets its own header and starts again at zero.
        assertEquals("Scenarist_SCC V1.0\n\n00:00:00:00\t9420\n\nScenarist_SCC V1.0\n\n00:00:00:00\t942c\n\n", out);
    }
}
