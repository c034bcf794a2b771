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
        assertTrue(printed, printed.contains("codecId='27'"));
        // each PES packet ends with its last NAL unit, which is no error
        assertTrue(printed, printed.contains("ValidationResultSet[]"));
    }
}
