/*
 * Runs the transport-stream parser's main on two samples and searches its printed text. For the
 * H.264 stream it expects the program, the 32x32 High-profile video and an empty validation result
 * set. For the MPEG-2 stream it expects a program numbered 256 whose video, on PID 256, is still
 * reported as a video stream.
 */
package com.apple.jingle.leghorn.mpeg2.ts;

import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.mpeg2.Mpeg2TestFiles;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TSParserTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void printsTheProgramAndNoAlertsForAnH264TransportStream() throws Exception {
        File ts = Mpeg2TestFiles.copy("tiny-h264.ts", tmp.getRoot());
        String printed = Mpeg2TestFiles.printed(TSParser::main, ts.getPath());
        assertTrue(printed, printed.contains("programNumber=1"));
        assertTrue(printed, printed.contains("height=32, width=32, profile=High"));
        // 27 is the decimal form of stream type 0x1B, which a program map uses for H.264 video.
        assertTrue(printed, printed.contains("codecId='27'"));
        // each PES packet ends with its last NAL unit, which is no error
        assertTrue(printed, printed.contains("ValidationResultSet[]"));
    }

    @Test
    public void findsTheVideoStreamWhoseProgramNumberIsAlsoItsPid() throws Exception {
        // program 256, its map table on PID 4096 and its MPEG-2 video on PID 256
        File ts = Mpeg2TestFiles.copy("tiny-mpeg2-program256.ts", tmp.getRoot());
        String printed = Mpeg2TestFiles.printed(TSParser::main, ts.getPath());
        assertTrue(printed, printed.contains("programNumber=256"));
        assertTrue(printed, printed.contains("256=VideoStream{height=32, width=32"));
    }
}
