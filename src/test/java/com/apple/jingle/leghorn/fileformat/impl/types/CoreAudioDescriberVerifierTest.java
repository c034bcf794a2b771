/*
 * Tests CoreAudioDescriberVerifier on CAF files from AudioTestFiles. main's printed description is
 * captured with TinyMovies.runMain and searched for codec, channel layout, data rate, title and
 * loudness values. One test splices an extra ldsc chunk into the bytes before the final data
 * chunk. Another checks that a WAV file under a .caf name fails verification.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.audio.AudioTestFiles;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.impl.ValidationsCollector;
import com.apple.jingle.leghorn.quicktime.TinyMovies;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CoreAudioDescriberVerifierTest {

    /**
     * A property list with an ITU loudness of -23.5 and a true peak of -1.25; the test expects
     * both numbers in main's output.
     */
    private static final String SOUND_CHECK = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<plist version=\"1.0\"><dict>"
            + "<key>main loudness parameters</key><dict><key>aa itu loudness</key><real>-23.5</real>"
            + "<key>aa itu true peak</key><real>-1.25</real></dict></dict></plist>";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mainPrintsTheCafDescription() throws Exception {
        // AudioTestFiles.caf writes a CAF file that embeds SOUND_CHECK, and runMain returns what
        // main prints for it.
        File caf = AudioTestFiles.caf(tmp.newFile("tone.caf"), SOUND_CHECK);
        String xml = TinyMovies.runMain(CoreAudioDescriberVerifier::main, caf.getAbsolutePath());
        assertTrue(xml, xml.contains("<codec>lpcm</codec>"));
        assertTrue(xml, xml.contains("<channel_layout>channel bitmap: L R</channel_layout>"));
        assertTrue(xml, xml.contains("<data_rate units=\"Kb/s\">1411.2</data_rate>"));
        assertTrue(xml, xml.contains("name=\"title\">Tone</entry>"));
        assertTrue(xml, xml.contains("-23.5"));
        assertTrue(xml, xml.contains("-1.25"));
    }

    @Test
    public void anExtraDescriptionListLeavesTheMainChannelLayout() throws Exception {
        File caf = AudioTestFiles.caf(tmp.newFile("tone.caf"), SOUND_CHECK);
        byte[] bytes = Files.readAllBytes(caf.toPath());
        // One ldsc entry, 5.1 AAC at 44.1 kHz, put before the data chunk, which comes last.
        int dataChunk = bytes.length - (12 + 4 + 17640);
        // Makes room for one more chunk: a 12-byte header plus a 36-byte body.
        ByteBuffer withLdsc = ByteBuffer.allocate(bytes.length + 12 + 36);
        withLdsc.put(bytes, 0, dataChunk);
        // The 36 body bytes are an eight-byte sample rate, a four-byte format, five four-byte
        // fields and one four-byte layout field: 8 + 4 + 20 + 4 = 36. The description is expected
        // to show that layout field as MPEG_5_1_A.
        withLdsc.put("ldsc".getBytes(StandardCharsets.US_ASCII)).putLong(36).putDouble(44100.0)
                .put("aac ".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putInt(1024).putInt(6).putInt(0)
                .putInt((121 << 16) | 6);
        // Copies the original data chunk after the new chunk, so the file still ends with the data
        // chunk.
        withLdsc.put(bytes, dataChunk, bytes.length - dataChunk);
        Files.write(caf.toPath(), withLdsc.array());
        String xml = TinyMovies.runMain(CoreAudioDescriberVerifier::main, caf.getAbsolutePath());
        // The main channel layout stays L R, and the extra entry's layout is reported beside it.
        assertTrue(xml, xml.contains("<channel_layout>channel bitmap: L R</channel_layout>"));
        assertTrue(xml, xml.contains("<channel_layout>MPEG_5_1_A</channel_layout>"));
    }

    @Test
    public void aFileThatIsNoCafFailsVerification() throws Exception {
        ValidationsCollector listener = new ValidationsCollector();
        // WAV content under a .caf name, so only the content can make the check fail.
        File wav = AudioTestFiles.wav(tmp.newFile("tone.caf"));
        FileSeekableDataInput sdi = new FileSeekableDataInput(wav);
        try {
            assertFalse(new CoreAudioDescriberVerifier().verifyContainerType(sdi,
                    new UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier.COM_APPLE_COREAUDIO_FORMAT), listener));
        } finally {
            // The input is closed in the finally block even when verification or the assertion
            // throws.
            sdi.close();
        }
        assertFalse(listener.getValidationErrors().isEmpty());
    }
}
