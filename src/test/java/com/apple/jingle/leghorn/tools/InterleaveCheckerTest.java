/*
 * Builds a small QuickTime movie with a JPEG video track and a PCM sound track, runs
 * InterleaveChecker's main on it and checks the report it prints.
 */
package com.apple.jingle.leghorn.tools;

import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.quicktime.TinyMovies;

import java.io.File;

import org.junit.Test;

public class InterleaveCheckerTest {

    @Test
    public void mainReportsTheChunkSequencesOfTwoTracks() throws Exception {
        // the builder writes all video chunks, then all sound chunks: two sequences, one per track
        File movie = TinyMovies.write(TinyMovies.movie(true, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(3, 16, 8)),
                TinyMovies.pcmSound(8000, 80)), ".mov");

        // runMain returns the text that main prints. The report starts with the track count, which
        // is 2 here.
        String out = TinyMovies.runMain(InterleaveChecker::main, movie.getAbsolutePath());

        assertTrue(out, out.startsWith("Track count:2 "));
        assertTrue(out, out.contains("Chunk sequences: 2"));
    }
}
