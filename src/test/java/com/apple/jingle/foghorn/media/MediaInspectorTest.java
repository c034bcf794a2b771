/*
 * Runs MediaInspector's main against a tiny QuickTime movie and checks what it prints. The
 * external tool it runs is reached through a generated wrapper script whose path goes into a
 * system property.
 */
package com.apple.jingle.foghorn.media;

import static org.junit.Assert.assertEquals;

import com.apple.jingle.leghorn.quicktime.TinyMovies;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class MediaInspectorTest {

    @Test
    public void mainPrintsDisplaySizeAndAnamorphism() throws Exception {
        // The inspector tool runs in its own process: hand it this test's class path.
        File tool = File.createTempFile("movie-inspector", ".sh");
        tool.deleteOnExit();
        // The script passes this JVM's class path to the stub as CLASSPATH and forwards every
        // argument.
        Files.write(tool.toPath(), ("#!/bin/sh\nCLASSPATH='" + System.getProperty("java.class.path") + "' exec '"
                + new File("stubs/bin/movie-inspector").getAbsolutePath() + "' \"$@\"\n").getBytes(StandardCharsets.UTF_8));
        tool.setExecutable(true);
        // Must be set before main runs, because the expected output depends on main using the
        // wrapper.
        System.setProperty(MediaInspector.PATH_TO_MOVIE_INSPECTOR_PROPERTY, tool.getPath());
        // The video is coded 16x8 with a pixel aspect ratio of 2:1, so the display width is 16 × 2
        // = 32 and the height stays 8.
        File movie = TinyMovies.write(TinyMovies.movie(true,
                TinyMovies.withPasp(TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(2, 16, 8)), 2, 1)), ".mov");

        String out = TinyMovies.runMain(MediaInspector::main, movie.getPath());

        assertEquals("32x8\n" + movie + " is anamorphically encoded.\n", out);
    }
}
