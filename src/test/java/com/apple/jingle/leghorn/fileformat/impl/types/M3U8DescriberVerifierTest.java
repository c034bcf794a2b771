/*
 * Verifies a minimal playlist that holds only the header and end-list tags, and expects the
 * verifier to hand at least one validation to the collector.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import static org.junit.Assert.assertNotNull;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.impl.ValidationsCollector;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class M3U8DescriberVerifierTest {

    /**
     * Container type for the playlist UTI, shared by every test in the class.
     */
    private static final ContainerType M3U8 = new UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier.PUBLIC_M3U8);

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aVerificationThatFailsHandsTheListenerAnError() throws Exception {
        File playlist = tmp.newFile("low.m3u8");
        Files.write(playlist.toPath(), "#EXTM3U\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8));
        ValidationsCollector validations = new ValidationsCollector();
        new M3U8DescriberVerifier().verifyContainerType(playlist.toURI(), M3U8, validations);
        // The assertion holds only if the collector has a first entry and that entry is not null.
        assertNotNull(validations.getValidations().get(0));
    }
}
