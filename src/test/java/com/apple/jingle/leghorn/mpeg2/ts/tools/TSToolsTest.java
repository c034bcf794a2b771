/*
 * Exercises two transport-stream tools on the H.264 sample. The packet printer must show PID 256
 * with an adaptation field carrying a PCR and the random access indicator. The stream writer must
 * write the video's PES payload to a file beside the input.
 */
package com.apple.jingle.leghorn.mpeg2.ts.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.mpeg2.Mpeg2TestFiles;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TSToolsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void packetPrinterShowsTheAdaptationFieldWithThePcr() throws Exception {
        File ts = Mpeg2TestFiles.copy("tiny-h264.ts", tmp.getRoot());
        String printed = Mpeg2TestFiles.printed(TSPacketPrinter::main, ts.getPath());
        assertTrue(printed, printed.contains("TS-Packet: PID: 256"));
        assertTrue(printed, printed.contains("pcrFlag=1"));
        assertTrue(printed, printed.contains("randomAccessIndicator=1"));
    }

    @Test
    public void streamWriterWritesThePesPayloadOfTheVideoStream() throws Exception {
        File ts = Mpeg2TestFiles.copy("tiny-h264.ts", tmp.getRoot());
        TSStreamWriter.main(new String[] {ts.getPath()});

        // stream id 0xE0; the second (last) frame stays buffered, the first is written without
        // its PES header, so the file starts with the Annex B start code of the first NAL unit
        File video = new File(ts.getPath() + ".224");
        assertTrue(video.isFile());
        byte[] payload = Files.readAllBytes(video.toPath());
        // Only the first four bytes are compared, since the rest depends on the encoded frame.
        assertArrayEquals(new byte[] {0, 0, 0, 1}, Arrays.copyOf(payload, 4));
    }
}
