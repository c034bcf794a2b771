/*
 * Tests a QuickTime media file built in memory or written by TinyMovies. The tests check the media
 * application's printed summary, and that a stored description XML yields the same summary as the
 * movie itself. They also check the non-drop timecode at 25 fps, and that two subtitle tracks
 * differing only in track ID get distinct feature keys.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.g5.VideoGrade;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.applications.MediaFileApplication;
import com.apple.jingle.leghorn.jaxb.quicktime.Movie;
import com.apple.jingle.leghorn.jaxb.quicktime.ObjectFactory;
import com.apple.jingle.leghorn.jaxb.quicktime.SubtitleTrack;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.feature.quicktime.QtSubtitleFeature;
import com.apple.jingle.leghorn.quicktime.MediaDescriptionGenerator;
import com.apple.jingle.leghorn.quicktime.TinyMovies;
import com.apple.jingle.leghorn.timecode.Rational;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class QuickTimeMediaFileTest {

    /**
     * The expected track listing: a video track with a null locale and an audio track with locale
     * und.
     */
    private static final String TRACKS = "Tracks:\n"
            + "    TrackId: 1, MediaTrackKind: VIDEO, Locale: null\n"
            + "    TrackId: 2, MediaTrackKind: AUDIO, Locale: und\n";

    /**
     * Builds a movie with a 16x8 JPEG video track of three frames and a PCM sound track, then
     * writes it to a .mov file.
     */
    private static File movie() throws Exception {
        return TinyMovies.write(TinyMovies.movie(true, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(3, 16, 8)),
                TinyMovies.pcmSound(8000, 2400)), ".mov");
    }

    @Test
    public void applicationReadsAMovie() throws Exception {
        File movie = movie();

        // runMain runs the application's main and returns what it printed.
        String out = TinyMovies.runMain(MediaFileApplication::main, movie.getPath());

        assertTrue(out, out.contains("MediaFileType: quickTime\nUniformTypeIdentifier: COM_APPLE_QUICKTIME_MOVIE\n"
                + "Duration (milliseconds): 300\n" + TRACKS));
    }

    @Test
    public void applicationReadsAStoredDescriptionLikeTheMovie() throws Exception {
        File movie = movie();
        // The description is written next to the movie and is set to be deleted when the JVM
        // exits.
        File description = new File(movie.getPath() + "-description.xml");
        description.deleteOnExit();
        // The stored description is the printed output of MediaDescriptionGenerator for the same
        // movie.
        Files.write(description.toPath(), TinyMovies.runMain(MediaDescriptionGenerator::main, movie.getAbsolutePath())
                .getBytes(StandardCharsets.UTF_8));

        String fromMovie = TinyMovies.runMain(MediaFileApplication::main, movie.getPath());
        // The -d option makes the application read the description file instead of the movie.
        String fromDescription = TinyMovies.runMain(MediaFileApplication::main, "-d", description.getPath());

        assertEquals(fromMovie, fromDescription);
    }

    @Test
    public void theTimecodeOfAFrameNumberAt25FpsIsNonDrop() {
        // what main prints for the video's rate: frame 90000 at 25 fps, the one-hour mark
        SMPTETimeCode timeCode = SMPTETimeCode.parseTimeCode(90000, new SampleRate(25, new Rational(1, 1)), true);

        // 90000 frames divided by 25 frames per second is 3600 seconds, which gives 01:00:00:00
        // and a non-drop label.
        assertEquals("01:00:00:00 25/1:1/nonDrop", timeCode.toString());
    }

    @Test
    public void twoLikeSubtitleTracksGiveTwoFeatureKeys() {
        // Builds a movie with two subtitle tracks whose only difference is the track ID, 1 or 2.
        Movie movie = new Movie();
        movie.setTracks(new Movie.Tracks());
        for (int id = 1; id <= 2; id++) {
            SubtitleTrack track = new SubtitleTrack();
            track.setTrackId(BigInteger.valueOf(id));
            movie.getTracks().getTimecodeOrSoundOrVideo().add(new ObjectFactory().createMovieTracksSubtitle(track));
        }
        LeghornValidationContextImpl ctx = new LeghornValidationContextImpl("s.mov", UniformTypeIdentifier.COM_APPLE_QUICKTIME_MOVIE, "test", "1");
        QuickTimeMediaFile file = new QuickTimeMediaFile(ctx, movie);

        QtSubtitleFeature first = new QtSubtitleFeature(ctx, file.getTracks(QtSubtitleTrack.class).get(0), MediaScope.source, VideoGrade.ANY);
        QtSubtitleFeature second = new QtSubtitleFeature(ctx, file.getTracks(QtSubtitleTrack.class).get(1), MediaScope.source, VideoGrade.ANY);

        // Distinct keys show that a feature key includes the track's identity, not just its type
        // and scope.
        assertNotEquals(first.mediaFeatureKey(), second.mediaFeatureKey());
    }
}
