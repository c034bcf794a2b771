/*
 * Runs MPEG2StreamDescriberVerifier on small program and transport stream samples, mostly through
 * its main method, and checks the printed XML. run hands a file's absolute path to main and
 * returns the text that Mpeg2TestFiles.printed collects. Samples are first copied or truncated
 * into the temporary folder. One test splices its own padding into a copy to move where the last
 * video packet lies.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.mpeg2.Mpeg2TestFiles;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MPEG2StreamDescriberVerifierTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String run(File file) throws Exception {
        return Mpeg2TestFiles.printed(MPEG2StreamDescriberVerifier::main, file.getAbsolutePath());
    }

    @Test
    public void describesAProgramStream() throws Exception {
        String xml = run(Mpeg2TestFiles.copy("tiny-422.mpg.gz", tmp.getRoot()));
        assertTrue(xml, xml.contains("<stream_type>ProgramStream</stream_type>"));
        assertTrue(xml, xml.contains("<codec_name>MPEG2Video</codec_name>"));
        assertTrue(xml, xml.contains("<codec_name>MPEG1Audio</codec_name>"));
        // one video packet only, so no duration: the one notification says so
        assertTrue(xml, xml.contains("Failed to find last video packet"));
        // A complete file must raise no short-read notification.
        assertFalse(xml, xml.contains("insufficientBytes"));
    }

    @Test
    public void findsTheLastVideoPacketInATailWindowThatBeginsMidPack() throws Exception {
        // the sample, 1216 packs of padding and the sample again: 2,498,560 bytes, so the tail
        // window opens mid-pack and holds the second sample's one video packet
        File mpg = Mpeg2TestFiles.copy("tiny-422.mpg.gz", tmp.getRoot());
        byte[] sample = Files.readAllBytes(mpg.toPath());
        // Each padding block is 2048 bytes filled with 0xFF, after which its first 14 bytes are
        // overwritten with the start of the sample.
        byte[] padding = new byte[2048];
        Arrays.fill(padding, (byte) 0xFF);
        System.arraycopy(sample, 0, padding, 0, 14);
        // Six bytes follow at offset 14: the bytes 0, 0, 1, the id byte 0xBE, and a big-endian
        // length of 2028. That length is what remains of the 2048-byte block after 14 + 6 = 20
        // header bytes.
        System.arraycopy(new byte[] {0, 0, 1, (byte) 0xBE, 2028 >> 8, (byte) 2028}, 0, padding, 14, 6);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(sample);
        // 1216 blocks of 2048 bytes add 2,490,368 bytes between the two copies of the sample.
        for (int i = 0; i < 1216; i++) {
            bytes.write(padding);
        }
        bytes.write(sample);
        Files.write(mpg.toPath(), bytes.toByteArray());

        String xml = run(mpg);
        assertTrue(xml, xml.contains("<codec_name>MPEG2Video</codec_name>"));
        // The second sample's video packet lies inside the tail window, so the missing-last-packet
        // notification does not appear.
        assertFalse(xml, xml.contains("Failed to find last video packet"));
    }

    @Test
    public void sendsATransportStreamToTheTransportStreamParser() throws Exception {
        // A transport stream given to this describer is handed on to the transport stream parser,
        // as the stream type and the H.264 profile show.
        String xml = run(Mpeg2TestFiles.copy("tiny-h264.ts", tmp.getRoot()));
        assertTrue(xml, xml.contains("<stream_type>TransportStream</stream_type>"));
        assertTrue(xml, xml.contains("<codec_name>H.264</codec_name>"));
        assertTrue(xml, xml.contains("<profile>High</profile>"));
    }

    @Test
    public void aProgramStreamCutShortIsReportedButStillDescribed() throws Exception {
        String xml = run(Mpeg2TestFiles.truncated("tiny-422.mpg.gz", 3000, tmp.getRoot()));
        // The data size is the truncated length of 3000 bytes. The short read is reported, while
        // the codec found before it is still listed.
        assertTrue(xml, xml.contains("<data_size units=\"bytes\">3000</data_size>"));
        assertTrue(xml, xml.contains("code=\"mediaValidation.mpeg2.packet.insufficientBytes\""));
        assertTrue(xml, xml.contains("<codec_name>MPEG2Video</codec_name>"));
    }

    @Test
    public void verifiesAProgramStream() throws Exception {
        File mpg = Mpeg2TestFiles.copy("tiny-422.mpg.gz", tmp.getRoot());
        // No listener is passed; the call only returns whether the file is accepted as MPEG-2
        // video.
        assertTrue(new MPEG2StreamDescriberVerifier().verifyContainerType(mpg.toURI(),
                new UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier.PUBLIC_MPEG_2_VIDEO), null));
    }

    @Test
    public void readsTheFieldOrderAfterBothQuantiserMatricesOfTheSequenceHeader() throws Exception {
        // three 32x32 interlaced frames, top field first, whose sequence header loads an intra and
        // a non-intra quantiser matrix
        String xml = run(Mpeg2TestFiles.copy("tiny-mpeg2-matrices.mpg", tmp.getRoot()));
        assertTrue(xml, xml.contains("<field_dominance>Top Field First</field_dominance>"));
    }
}
