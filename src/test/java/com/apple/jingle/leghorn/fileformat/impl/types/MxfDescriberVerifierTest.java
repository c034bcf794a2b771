/*
 * Describes small MXF samples, some copied, truncated or edited in place, and checks the
 * pretty-printed XML. describe runs MxfDescriberVerifier.describe on the file with the shared MXF
 * type and prints the document into a byte buffer decoded as UTF-8. One test splices a second
 * channel label into the header metadata. It takes the label's bytes out of the fill item that
 * follows, so the file length stays the same.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.mpeg2.Mpeg2TestFiles;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the steps of MxfDescriberVerifier.main (describe, then print the description); main itself
 * cannot be captured, as the describer points System.out back at the console while it demuxes.
 */
public class MxfDescriberVerifierTest {

    /**
     * One container type, built from the MXF type identifier and shared by every test.
     */
    private static final ContainerType MXF = new UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier.PUBLIC_MXF);

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String describe(File file) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ContainerContainerDescriberRunner.prettyPrint(
                new MxfDescriberVerifier().describe(file.toURI(), MXF).getDescriptionDocument(), out);
        return out.toString(StandardCharsets.UTF_8.name());
    }

    @Test
    public void describesTheOperationalPatternAndTheTracks() throws Exception {
        String xml = describe(Mpeg2TestFiles.copy("tiny-prores.mxf.gz", tmp.getRoot()));
        // the names of the jcodec constants OP1a and PRORES
        assertTrue(xml, xml.contains("<op>1a</op>"));
        assertTrue(xml, xml.contains("<codec>PRORES</codec>"));
        assertTrue(xml, xml.contains("<width>32</width>"));
        assertTrue(xml, xml.contains("<codec>AES3</codec>"));
        // The 48 kHz sound track is printed as 48.0 in kilohertz.
        assertTrue(xml, xml.contains("<sample_rate units=\"kilohertz\">48.0</sample_rate>"));
        // The first timecode sits at position 0 and reads all zeros.
        assertTrue(xml, xml.contains("<time at=\"0\">00:00:00:00</time>"));
        // the MCA label that follows the sound descriptor
        assertTrue(xml, xml.contains("<channel language=\"fr\" name=\"Left\">chL</channel>"));
    }

    @Test
    public void aFileCutInItsFooterIndexIsStillDescribed() throws Exception {
        // cut inside the footer's index segment, so the demuxer's last read comes up short
        String xml = describe(Mpeg2TestFiles.truncated("tiny-prores.mxf.gz", 12500, tmp.getRoot()));
        // Enough of the file survives at 12,500 bytes for the picture codec to still be described.
        assertTrue(xml, xml.contains("<codec>PRORES</codec>"));
    }

    @Test
    public void describesEveryChannelLabelThatFollowsTheSoundDescriptor() throws Exception {
        File file = Mpeg2TestFiles.copy("tiny-prores.mxf.gz", tmp.getRoot());
        byte[] mxf = Files.readAllBytes(file.toPath());
        // a second label (chR, Right) right after the first one (68 bytes at 0x1659), its 70 bytes
        // taken from the fill item (246 bytes at 0x16f6) that ends the header metadata
        ByteBuffer label = ByteBuffer.allocate(70).put(mxf, 0x1659, 16).putInt(0x83000032)
                .putInt(0x3c0a0010).put(new byte[15]).put((byte) 1)
                .putInt(0xffd00006).put("chR".getBytes(StandardCharsets.UTF_16BE))
                .putInt(0xffd1000a).put("Right".getBytes(StandardCharsets.UTF_16BE))
                .putInt(0xffd20002).put("fr".getBytes(StandardCharsets.US_ASCII));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 0x1659 + 68 = 0x169d, the end of the first label. Everything before that point is kept,
        // and the new label goes right after it.
        out.write(mxf, 0, 0x169d);
        out.write(label.array());
        // The original bytes resume and run up to the end of the fill item's 16-byte key.
        out.write(mxf, 0x169d, 0x16f6 + 16 - 0x169d);
        // The fill item's 4-byte length becomes 246 - 70 = 176, shrinking it by the 70 bytes the
        // label added.
        out.write(new byte[] {(byte) 0x83, 0, 0, (byte) (246 - 70)});
        // Skipping the old 20 bytes of key and length plus the first 70 fill bytes leaves the file
        // exactly as long as before. Every later offset therefore stays where it was.
        out.write(mxf, 0x16f6 + 20 + 70, mxf.length - (0x16f6 + 20 + 70));
        Files.write(file.toPath(), out.toByteArray());
        String xml = describe(file);
        assertTrue(xml, xml.contains("<channel language=\"fr\" name=\"Left\">chL</channel>"));
        assertTrue(xml, xml.contains("<channel language=\"fr\" name=\"Right\">chR</channel>"));
    }

    @Test
    public void aFileThatIsNoMxfIsReportedCorrupt() throws Exception {
        File notMxf = Mpeg2TestFiles.copy("tiny.h264", tmp.getRoot());
        // An H.264 elementary stream is not accepted as MXF.
        assertFalse(new MxfDescriberVerifier().verifyContainerType(notMxf.toURI(), MXF, null));
        String xml = describe(notMxf);
        // Description still yields a document, with a fatal corrupt-file notification and no track
        // list.
        assertTrue(xml, xml.contains("code=\"mediaValidation.file.corrupt\" level=\"FATAL\""));
        assertFalse(xml, xml.contains("<tracks>"));
    }
}
