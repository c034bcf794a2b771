/*
 * Copies the gzipped 4:2:2 program-stream sample into a temporary folder and runs the
 * program-stream media file's main on it with standard output captured. It checks that the printed
 * text lists a 32x32 yuv422p video track as entry 0 and a sound track as entry 1, each named after
 * the file.
 */
package com.apple.jingle.leghorn.media.file.mpeg2ps;

import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.mpeg2.Mpeg2TestFiles;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Mpeg2psMediaFileTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listsTheTracksOfAProgramStream() throws Exception {
        File mpg = Mpeg2TestFiles.copy("tiny-422.mpg.gz", tmp.getRoot());
        String printed = Mpeg2TestFiles.printed(Mpeg2psMediaFile::main, mpg.getPath());
        assertTrue(printed, printed.contains("Mpeg2psVideoTrack[name=tiny-422.mpg#0"));
        assertTrue(printed, printed.contains("pixelFormat=yuv422p, encDim=32x32"));
        assertTrue(printed, printed.contains("Mpeg2psSoundTrack[name=tiny-422.mpg#1"));
    }
}
