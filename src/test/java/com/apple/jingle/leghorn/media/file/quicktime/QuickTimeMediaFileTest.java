/*
 * Builds a small movie of three 16x8 JPEG frames and 2400 PCM samples, then runs the media file
 * application on it directly and on an XML description generated from it. The second test requires
 * both runs to print exactly the same text, so a stored description must reproduce what reading
 * the movie gives.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.applications.MediaFileApplication;
import com.apple.jingle.leghorn.quicktime.MediaDescriptionGenerator;
import com.apple.jingle.leghorn.quicktime.TinyMovies;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class QuickTimeMediaFileTest {

    /**
     * Track 1 is the video, printed with a null locale, and track 2 the sound, with locale und.
     */
    private static final String TRACKS = "Tracks:\n"
            + "    TrackId: 1, MediaTrackKind: VIDEO, Locale: null\n"
            + "    TrackId: 2, MediaTrackKind: AUDIO, Locale: und\n";

    private static File movie() throws Exception {
        return TinyMovies.write(TinyMovies.movie(true, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(3, 16, 8)),
                TinyMovies.pcmSound(8000, 2400)), ".mov");
    }

    @Test
    public void applicationReadsAMovie() throws Exception {
        File movie = movie();

        String out = TinyMovies.runMain(MediaFileApplication::main, movie.getPath());

        // Both tracks last 300 ms: 3 frames of 60 units at time scale 600 is 180/600 s, and 2400
        // samples at 8000 Hz is also 0.3 s.
        assertTrue(out, out.contains("MediaFileType: quickTime\nUniformTypeIdentifier: COM_APPLE_QUICKTIME_MOVIE\n"
                + "Duration (milliseconds): 300\n" + TRACKS));
    }

    @Test
    public void applicationReadsAStoredDescriptionLikeTheMovie() throws Exception {
        File movie = movie();
        File description = new File(movie.getPath() + "-description.xml");
        description.deleteOnExit();
        Files.write(description.toPath(), TinyMovies.runMain(MediaDescriptionGenerator::main, movie.getAbsolutePath())
                .getBytes(StandardCharsets.UTF_8));

        String fromMovie = TinyMovies.runMain(MediaFileApplication::main, movie.getPath());
        String fromDescription = TinyMovies.runMain(MediaFileApplication::main, "-d", description.getPath());

        assertEquals(fromMovie, fromDescription);
    }
}
