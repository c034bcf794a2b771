/*
 * Runs MPEG2TSDescriberVerifier's main on two small transport stream samples copied into a
 * temporary folder. It checks the printed XML for the stream type, the stream details and the
 * video data rate.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.mpeg2.Mpeg2TestFiles;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MPEG2TSDescriberVerifierTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void describesTheStreamsOfATransportStream() throws Exception {
        File ts = Mpeg2TestFiles.copy("tiny-h264.ts", tmp.getRoot());
        String xml = Mpeg2TestFiles.printed(MPEG2TSDescriberVerifier::main, ts.getAbsolutePath());
        assertTrue(xml, xml.contains("<stream_type>TransportStream</stream_type>"));
        assertTrue(xml, xml.contains("codec_id=\"27\""));
        assertTrue(xml, xml.contains("<width>32</width>"));
        assertTrue(xml, xml.contains("<chroma_format>4:2:0</chroma_format>"));
    }

    @Test
    public void givesTheVideoDataRateOfAnMpeg2StreamBelowOneMbps() throws Exception {
        // the sequence header of the sample's 32x32 MPEG-2 video gives 700 kbit/s
        File ts = Mpeg2TestFiles.copy("tiny-mpeg2.ts", tmp.getRoot());
        String xml = Mpeg2TestFiles.printed(MPEG2TSDescriberVerifier::main, ts.getAbsolutePath());
        // 700 kbit/s divided by 1000 gives 0.7 in Mbps.
        assertTrue(xml, xml.contains("<data_rate units=\"Mbps\">0.7</data_rate>"));
    }
}
