/*
 * Exports every frame of a three-frame JPEG movie through VideoFrameExporterApplication's main and
 * checks that the files it writes match the source frames byte for byte.
 */
package com.apple.jingle.leghorn.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.applications.VideoFrameExporterApplication;
import com.apple.jingle.leghorn.quicktime.TinyMovies;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

public class VideoFrameExporterTest {

    @Test
    public void applicationWritesEachJpegFrame() throws Exception {
        List<byte[]> frames = TinyMovies.jpegFrames(3, 16, 8);
        File movie = TinyMovies.write(TinyMovies.movie(true, TinyMovies.jpegVideo(16, 8, frames)), ".mov");
        File dir = Files.createTempDirectory("frames").toFile();

        // "-d" gives the output directory and "-n" the file-name pattern. %d is filled with a
        // frame number that starts at 1.
        String out = TinyMovies.runMain(VideoFrameExporterApplication::main, "-d", dir.getPath(), "-n", "f%d.jpg", movie.getPath());

        assertTrue(out, out.contains("Image Count: 3"));
        assertTrue(out, out.contains("Width: 16.0"));
        for (int i = 0; i < 3; i++) {
            File frame = new File(dir, "f" + (i + 1) + ".jpg");
            // Frame i must be written unchanged to f(i+1).jpg.
            assertArrayEquals(frame.getName(), frames.get(i), Files.readAllBytes(frame.toPath()));
            frame.delete();
        }
        // The frame files are deleted inside the loop first, because a directory can only be
        // deleted once it is empty.
        dir.delete();
    }
}
