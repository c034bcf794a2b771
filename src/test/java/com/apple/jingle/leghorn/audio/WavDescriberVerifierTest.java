/*
 * Tests WavDescriberVerifier and WavDescriberApplication on WAV files: plain PCM and broadcast
 * wave from AudioTestFiles, and RF64 or malformed fmt chunks built here. The verifier's main
 * prints its description, which printed captures; the application writes a file ending in
 * _description.xml into the working directory, which descriptionWrittenBy reads and deletes.
 * Direct calls check container verification of an AIFF header and the root of the document that
 * describe returns.
 */
package com.apple.jingle.leghorn.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.impl.ValidationsCollector;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Node;

public class WavDescriberVerifierTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The container type passed to verifyContainerType and describe.
     */
    private static final ContainerType WAV = new UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier.COM_MICROSOFT_WAVEFORM_AUDIO);

    /**
     * Swaps System.out for a UTF-8 buffer and restores it in the finally even if main throws, then
     * returns what was printed.
     */
    static String printed(ThrowingRunnable main) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            main.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString("UTF-8");
    }

    /**
     * Lets lambdas that throw checked exceptions be passed in, which Runnable does not allow.
     */
    interface ThrowingRunnable {
        void run() throws Exception;
    }

    /** Runs main, which writes a description file into the working directory, and returns it. */
    static String descriptionWrittenBy(ThrowingRunnable main) throws Exception {
        File cwd = new File(".").getAbsoluteFile();
        // Only files that are new after the run and end in _description.xml count; each is read
        // and deleted. With several, the last one read is returned, and with none, null.
        Set<String> before = new HashSet<>(Arrays.asList(cwd.list()));
        main.run();
        String description = null;
        for (File f : cwd.listFiles()) {
            if (!before.contains(f.getName()) && f.getName().endsWith("_description.xml")) {
                description = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                Files.delete(f.toPath());
            }
        }
        return description;
    }

    @Test
    public void mainDescribesABroadcastWaveThroughTheBwfParser() throws Exception {
        File bwf = AudioTestFiles.bwf(tmp.newFile("adm.wav"));
        String xml = printed(() -> WavDescriberVerifier.main(new String[] {bwf.getAbsolutePath()}));
        assertTrue(xml, xml.contains("<hasADM>true</hasADM>"));
        // The sample rate comes from the fmt chunk that AudioTestFiles.bwf writes.
        assertTrue(xml, xml.contains("<sample_rate units=\"hertz\">48000</sample_rate>"));
    }

    @Test
    public void mainReadsTheChunksAfterAnExtensibleFormatChunk() throws Exception {
        // RF64 with ds64, a 40-byte WAVE_FORMAT_EXTENSIBLE fmt (24-bit stereo PCM at 48 kHz) and 0.1 s of data
        ByteBuffer rf64 = ByteBuffer.allocate(12 + 8 + 28 + 8 + 40 + 8 + 28800).order(ByteOrder.LITTLE_ENDIAN);
        // A size of -1 (0xFFFFFFFF) leaves the real sizes to the ds64 chunk.
        rf64.put("RF64".getBytes(StandardCharsets.US_ASCII)).putInt(-1).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        // ds64: RIFF size (the total minus 8), data size 28800, sample count 4800, and an empty
        // table.
        rf64.put("ds64".getBytes(StandardCharsets.US_ASCII)).putInt(28).putLong(rf64.capacity() - 8).putLong(28800).putLong(4800).putInt(0);
        // Format tag 0xFFFE, 2 channels, 48000 Hz, 288000 bytes per second (48000 × 6), block
        // align 6, 24 bits, extension size 22, 24 valid bits, channel mask 3 (left and right),
        // then the PCM sub-format GUID.
        rf64.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(40).putShort((short) 0xFFFE).putShort((short) 2).putInt(48000).putInt(288000)
                .putShort((short) 6).putShort((short) 24).putShort((short) 22).putShort((short) 24).putInt(3)
                .putInt(1).putShort((short) 0).putShort((short) 0x10).put(new byte[] {(byte) 0x80, 0, 0, (byte) 0xAA, 0, 0x38, (byte) 0x9B, 0x71});
        // The data size is -1 too, so the 28800 reported below can only come from ds64.
        rf64.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(-1);
        File wav = tmp.newFile("extensible.wav");
        Files.write(wav.toPath(), rf64.array());

        String xml = printed(() -> WavDescriberVerifier.main(new String[] {wav.getAbsolutePath()}));
        // The duration is 4800 samples / 48000 Hz.
        assertTrue(xml, xml.contains("<duration units=\"seconds\">0.1</duration>"));
        assertTrue(xml, xml.contains("<chunk_size units=\"bytes\">28800</chunk_size>"));
        assertFalse(xml, xml.contains("mediaValidation.bwf.data.missing"));
    }

    @Test
    public void mainReadsTheDataChunkAfterALongerExtensibleFormatChunk() throws Exception {
        // a 44-byte WAVE_FORMAT_EXTENSIBLE fmt (16-bit stereo PCM at 48 kHz): 4 bytes follow the 22-byte extension
        byte[] fmt = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 0xFFFE).putShort((short) 2).putInt(48000).putInt(192000)
                .putShort((short) 4).putShort((short) 16).putShort((short) 26).putShort((short) 16).putInt(3)
                .putInt(1).putShort((short) 0).putShort((short) 0x10).put(new byte[] {(byte) 0x80, 0, 0, (byte) 0xAA, 0, 0x38, (byte) 0x9B, 0x71}).array();
        File wav = AudioTestFiles.wavWithFormat(tmp.newFile("extensible44.wav"), fmt);

        String xml = printed(() -> WavDescriberVerifier.main(new String[] {wav.getAbsolutePath()}));
        assertTrue(xml, xml.contains("<chunk_size units=\"bytes\">19200</chunk_size>"));
    }

    @Test
    public void theDescriptionListsTheNotificationsOfTheChecks() throws Exception {
        // a 20-byte PCM fmt whose extension size is 2, where it should be 0
        byte[] fmt = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 1).putShort((short) 2).putInt(48000).putInt(192000)
                .putShort((short) 4).putShort((short) 16).putShort((short) 2).array();
        // The verifier's printed description and the application's written file should both report
        // the same key.
        File wav = AudioTestFiles.wavWithFormat(tmp.newFile("cbsize.wav"), fmt);

        String xml = printed(() -> WavDescriberVerifier.main(new String[] {wav.getAbsolutePath()}));
        assertTrue(xml, xml.contains("mediaValidation.audio.wav.chunkSize.missing"));
        xml = descriptionWrittenBy(() -> WavDescriberApplication.main(new String[] {wav.getPath()}));
        assertTrue(xml, xml.contains("mediaValidation.audio.wav.chunkSize.missing"));
    }

    @Test
    public void applicationWritesThePlainWavDescription() throws Exception {
        File wav = AudioTestFiles.wav(tmp.newFile("tone.wav"));
        String xml = descriptionWrittenBy(() -> WavDescriberApplication.main(new String[] {wav.getPath()}));
        assertTrue(xml, xml.contains("<duration units=\"seconds\">0.1</duration>"));
        assertTrue(xml, xml.contains("<format_type>PCM</format_type>"));
        // This WAV has no bext, chna or axml chunks, and the description leaves out the hasADM
        // element entirely.
        assertFalse(xml, xml.contains("hasADM"));
    }

    @Test
    public void aFileThatIsNoRiffFailsVerification() throws Exception {
        ValidationsCollector listener = new ValidationsCollector();
        // A 12-byte AIFF FORM header; verification returns false, and the first recorded error
        // carries the incompatible-container code.
        byte[] aiff = "FORM\0\0\0\4AIFF".getBytes(StandardCharsets.US_ASCII);
        assertFalse(new WavDescriberVerifier().verifyContainerType(new ByteArraySeekableDataInput(aiff, aiff.length), WAV, listener));
        assertEquals(MediaValidationCode.WAV_AUD_CONTAINER_INCOMPATIBLE, listener.getValidationErrors().get(0).getCode());
    }

    @Test
    public void describeGivesTheDescriptionDocument() throws Exception {
        File wav = AudioTestFiles.wav(tmp.newFile("tone.wav"));
        // Closed in the finally even if describe throws.
        FileSeekableDataInput sdi = new FileSeekableDataInput(wav);
        try {
            Node description = new WavDescriberVerifier().describe(sdi, WAV).getDescriptionDocument();
            assertEquals("stream_description", description.getFirstChild().getNodeName());
        } finally {
            sdi.close();
        }
    }
}
