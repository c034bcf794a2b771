/*
 * Runs the feature-listing application on generated media and checks its printed report: each
 * feature profile the file meets on one line, then the streams that meet it on tab-indented lines
 * below.
 */
package com.apple.jingle.leghorn.applications;

import static org.junit.Assert.assertEquals;

import com.apple.jingle.leghorn.quicktime.TinyMovies;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ListFeaturesApplicationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listsTheFeatureProfilesTheFileMeetsWithTheirStreams() throws Exception {
        // Mains.surroundAc3 writes three 1536-byte frames of 48 kHz 3/2 AC-3 with LFE, so 5.1 is
        // the only profile listed and the lone stream is number 0.
        String ac3 = Mains.surroundAc3(tmp.newFile("surround.ac3")).getPath();
        Mains.Run run = Mains.run(ListFeaturesApplication::main, ac3);
        assertEquals("5.1:\n\tStream 0\n", run.out);
    }

    @Test
    public void namesTheSurroundFeatureOfAMovieWithItsSoundTrack() throws Exception {
        // A movie with a JPEG video track and a six-channel PCM sound track; the feature line
        // carries the track's language in parentheses and names stream 2.
        String mov = TinyMovies.write(TinyMovies.movie(true, TinyMovies.jpegVideo(16, 16, TinyMovies.jpegFrames(1, 16, 16)),
                TinyMovies.pcmSound51(48000, 4800)), ".mov").getPath();
        Mains.Run run = Mains.run(ListFeaturesApplication::main, mov);
        assertEquals("5.1 (und):\n\tStream 2\n", run.out);
    }
}
