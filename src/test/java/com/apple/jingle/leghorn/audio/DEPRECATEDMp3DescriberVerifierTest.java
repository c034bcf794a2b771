/*
 * Exercises DEPRECATEDMp3DescriberVerifier through its main method, its verifyContainerType check
 * and its describe method. Inputs are byte strings wrapped by sdi, checked against a ContainerType
 * for public MP3 audio. Console output is captured with the printed helper from
 * WavDescriberVerifierTest.
 */
package com.apple.jingle.leghorn.audio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.impl.ValidationsCollector;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DEPRECATEDMp3DescriberVerifierTest {

    private static final ContainerType MP3 = new UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier.PUBLIC_MP3_AUDIO);

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mainDescribesAnMp3AsAnEmptyDocument() throws Exception {
        File mp3 = AudioTestFiles.mp3(tmp.newFile("tone.mp3"));
        // main's output contains no '<', so whatever it prints has no XML elements.
        String printed = WavDescriberVerifierTest.printed(() -> DEPRECATEDMp3DescriberVerifier.main(new String[] {mp3.getAbsolutePath()}));
        assertFalse(printed, printed.contains("<"));
    }

    @Test
    public void id3TagsAndFrameHeadersAreMp3AndOtherBytesAreNot() throws Exception {
        DEPRECATEDMp3DescriberVerifier verifier = new DEPRECATEDMp3DescriberVerifier();
        // ID3 followed by version byte 3 and revision byte 0 opens an ID3v2 tag.
        assertTrue(verifier.verifyContainerType(sdi("ID3\3\0"), MP3, new ValidationsCollector()));
        // 0xFF then 0xF3 sets the first eleven bits, the MPEG audio frame sync.
        assertTrue(verifier.verifyContainerType(sdi("\u00ff\u00f3\u0090"), MP3, new ValidationsCollector()));
        ValidationsCollector listener = new ValidationsCollector();
        assertFalse(verifier.verifyContainerType(sdi("RIFF"), MP3, listener));
        // A rejected stream also leaves at least one validation error in the listener.
        assertFalse(listener.getValidationErrors().isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void describingAnotherTypeIsRefused() throws Exception {
        // The bytes start with fLaC, so describe refuses the stream even though the MP3 type is
        // passed.
        new DEPRECATEDMp3DescriberVerifier().describe(sdi("fLaC"), MP3);
    }

    private static ByteArraySeekableDataInput sdi(String bytes) {
        byte[] b = bytes.getBytes(StandardCharsets.ISO_8859_1);
        return new ByteArraySeekableDataInput(b, b.length);
    }
}
