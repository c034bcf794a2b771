/*
 * Runs the comparer's command-line main from start to finish. Small movies are written to
 * temporary files, and main is given two paths plus a comma-separated list of correlator names.
 * The tests then check the output that runMain captures. movies() builds a pair that differs in
 * exactly one property, so the result of each correlator in the list is known in advance. An
 * optional trailing "xml" argument switches the report to XML. The inputs can also be stored media
 * description XML files instead of movies.
 */
package com.apple.jingle.leghorn.quicktime.compare;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.quicktime.MediaDescriptionGenerator;
import com.apple.jingle.leghorn.quicktime.TinyMovies;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class QuickTimeComparerTest {

    /** Same frames and encoded size; B has 2:1 pixels, so only its display size differs. */
    private static File[] movies() throws Exception {
        File a = TinyMovies.write(TinyMovies.movie(true, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(3, 16, 8))), ".mov");
        File b = TinyMovies.write(TinyMovies.movie(true,
                TinyMovies.withPasp(TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(3, 16, 8)), 2, 1)), ".mov");
        return new File[] { a, b };
    }

    @Test
    public void mainReportsTheFailedCorrelator() throws Exception {
        File[] m = movies();

        // The report names only the failing DisplayDimensions check and not the passing
        // EncodedDimensions one. It ends with the verdict line followed by one blank line.
        String out = TinyMovies.runMain(QuickTimeComparer::main, m[0].getPath(), m[1].getPath(), "TrackType,Codec,EncodedDimensions,DisplayDimensions");

        assertTrue(out, out.contains("Display Dimensions"));
        assertFalse(out, out.contains("Encoded Dimensions"));
        assertTrue(out, out.endsWith("does not match " + m[1].getName() + "\n\n"));
    }

    @Test
    public void mainWritesXmlAndMatchesEqualMovies() throws Exception {
        File[] m = movies();

        // Comparing a file with itself must succeed for every listed correlator.
        String same = TinyMovies.runMain(QuickTimeComparer::main, m[0].getPath(), m[0].getPath(), "TrackType,Codec,EncodedDimensions", "xml");
        // In XML each correlator gets its own element with a success attribute, so one pass and
        // one fail can appear in the same report.
        String differ = TinyMovies.runMain(QuickTimeComparer::main, m[0].getPath(), m[1].getPath(), "EncodedDimensions,DisplayDimensions", "xml");

        assertTrue(same, same.contains("success=\"true\""));
        assertTrue(differ, differ.contains("<correlator name=\"EncodedDimensions\" success=\"true\""));
        assertTrue(differ, differ.contains("<correlator name=\"DisplayDimensions\" success=\"false\""));
    }

    @Test
    public void mainReportsATrackTypeOnlyBHas() throws Exception {
        File a = TinyMovies.write(TinyMovies.movie(true, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(3, 16, 8))), ".mov");
        // B has the same video as A plus a PCM sound track, so its extra track gets track_id 2.
        File b = TinyMovies.write(TinyMovies.movie(true, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(3, 16, 8)),
                TinyMovies.pcmSound(8000, 80)), ".mov");

        String out = TinyMovies.runMain(QuickTimeComparer::main, a.getPath(), b.getPath(), "TrackType,Codec");

        // A track that only B has is reported against B's file name and its track id.
        assertTrue(out, out.contains(b.getName() + " has extra track (track_id 2)"));
        assertTrue(out, out.endsWith("does not match " + b.getName() + "\n\n"));
    }

    @Test
    public void mainComparesStoredDescriptions() throws Exception {
        File movie = TinyMovies.write(TinyMovies.movie(true, TinyMovies.pcmSound(8000, 80)), ".mov");
        // The captured output of MediaDescriptionGenerator's main is the description XML. Both
        // files get identical bytes, so every correlator must match.
        String description = TinyMovies.runMain(MediaDescriptionGenerator::main, movie.getAbsolutePath());
        File a = File.createTempFile("movie-a", ".xml");
        File b = File.createTempFile("movie-b", ".xml");
        a.deleteOnExit();
        b.deleteOnExit();
        Files.write(a.toPath(), description.getBytes(StandardCharsets.UTF_8));
        Files.write(b.toPath(), description.getBytes(StandardCharsets.UTF_8));

        String out = TinyMovies.runMain(QuickTimeComparer::main, a.getPath(), b.getPath(), "TrackType,Codec,SoundChannel");

        assertTrue(out, out.endsWith(a.getName() + " matches " + b.getName() + "\n\n"));
    }
}
