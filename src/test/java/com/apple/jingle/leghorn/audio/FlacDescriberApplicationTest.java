/*
 * Runs FlacDescriberApplication.main on a generated FLAC file and reads the XML description it
 * writes into the working directory. It checks that any verbose argument other than the exact
 * string true only prints the usage text. It also checks that FlacDescriberVerifier rejects a
 * stream that starts with an Ogg page header. The console and description-file helpers come from
 * WavDescriberVerifierTest.
 */
package com.apple.jingle.leghorn.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.impl.ValidationsCollector;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FlacDescriberApplicationTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesTheFlacDescription() throws Exception {
        File flac = AudioTestFiles.flac(tmp.newFile("tone.flac"));
        // The second argument true selects verbose mode. The description file is found by its
        // _description.xml suffix and deleted once it has been read.
        String xml = WavDescriberVerifierTest.descriptionWrittenBy(() -> FlacDescriberApplication.main(new String[] {flac.getPath(), "true"}));
        assertTrue(xml, xml.contains("<sample_rate units=\"Hz\">44100</sample_rate>"));
        assertTrue(xml, xml.contains("<frames>2</frames>"));
        assertTrue(xml, xml.contains("<errors>0</errors>"));
    }

    @Test
    public void anyOtherVerboseValueOnlyPrintsTheUsage() throws Exception {
        File flac = AudioTestFiles.flac(tmp.newFile("tone.flac"));
        // The comparison is case-sensitive, so TRUE falls through to the usage message.
        String printed = WavDescriberVerifierTest.printed(() -> FlacDescriberApplication.main(new String[] {flac.getPath(), "TRUE"}));
        assertTrue(printed, printed.startsWith("Usage is java FlacDescriberApplication"));
    }

    @Test
    public void aStreamWithoutFlacMarkerFailsVerification() throws Exception {
        ValidationsCollector listener = new ValidationsCollector();
        // OggS page header bytes, with no fLaC marker at the start.
        byte[] ogg = "OggS\0\2\0\0\0\0\0\0\0\0".getBytes(StandardCharsets.US_ASCII);
        assertFalse(new FlacDescriberVerifier().verifyContainerType(new ByteArraySeekableDataInput(ogg, ogg.length),
                new UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier.ORG_XIPH_FLAC), listener));
        // The first recorded error carries the incompatible-container code.
        assertEquals(MediaValidationCode.AUD_CONTAINER_INCOMPATIBLE, listener.getValidationErrors().get(0).getCode());
    }
}
