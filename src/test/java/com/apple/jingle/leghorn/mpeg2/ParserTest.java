/*
 * Unpacks the 4:2:2 program-stream sample and runs the MPEG-2 parser's main on it. It checks the
 * printed report for the sequence header extension, the video stream at id 0xE0 with its codec and
 * pixel format, and the Layer II audio at 44.1 kHz.
 */
package com.apple.jingle.leghorn.mpeg2;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParserTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void describesTheVideoAndAudioOfAProgramStream() throws Exception {
        File mpg = Mpeg2TestFiles.copy("tiny-422.mpg.gz", tmp.getRoot());
        String printed = Mpeg2TestFiles.printed(Parser::main, mpg.getPath());
        assertTrue(printed, printed.contains("Packet 0 has a sequence header extension."));
        assertTrue(printed, printed.contains("<track_id>0xE0</track_id>"));
        assertTrue(printed, printed.contains("<codec_name>MPEG2Video</codec_name>"));
        // chroma_format 2 of the sequence extension
        assertTrue(printed, printed.contains("<pixel_format>yuv422p</pixel_format>"));
        assertTrue(printed, printed.contains("<layer>Layer II</layer>"));
        assertTrue(printed, printed.contains("<sample_rate units=\"kilohertz\">44.1</sample_rate>"));
    }
}
