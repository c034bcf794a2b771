/*
 * Writes tiny QuickTime, MPEG-4 and MPEG-4 audio files with TinyMovies and runs the main method of
 * the matching describer on each one. Each test builds the movie, writes it with the given
 * extension, and passes its absolute path to main through TinyMovies.runMain, then checks the
 * printed text.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.quicktime.TinyMovies;

import java.io.File;

import org.junit.Test;

public class QuickTimeDescriberVerifiersTest {

    @Test
    public void quickTimeRunnerDescribesAMovie() throws Exception {
        File movie = TinyMovies.write(TinyMovies.movie(true, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(2, 16, 8)),
                TinyMovies.pcmSound(8000, 80)), ".mov");

        String out = TinyMovies.runMain(PureJavaQuicktimeDescriberVerifier::main, movie.getAbsolutePath());

        // The movie's two tracks both appear in the codecs attribute: jpeg for the video and sowt
        // for the sound.
        assertTrue(out, out.contains("codecs=\"jpeg, sowt\" type=\"quicktime\""));
    }

    @Test
    public void mpeg4RunnerDescribesAMovie() throws Exception {
        File movie = TinyMovies.write(TinyMovies.movie(false, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(2, 16, 8))), ".mp4");

        String out = TinyMovies.runMain(PureJavaMPEG4DescriberVerifier::main, movie.getAbsolutePath());

        assertTrue(out, out.contains("type=\"mpeg4\""));
        assertTrue(out, out.contains("<video"));
    }

    @Test
    public void mpeg4AudioRunnerDescribesASoundFile() throws Exception {
        // The brand string is passed as four characters, including its trailing space.
        File sound = TinyMovies.write(TinyMovies.movie("M4A ", TinyMovies.pcmSound(8000, 80)), ".m4a");

        String out = TinyMovies.runMain(MPEG4AudioDescriberVerifier::main, sound.getAbsolutePath());

        assertTrue(out, out.contains("type=\"mpeg4audio\""));
        // The 8000 Hz sound is printed as 8.0 kilohertz.
        assertTrue(out, out.contains("<sample_rate units=\"kilohertz\">8.0</sample_rate>"));
    }
}
