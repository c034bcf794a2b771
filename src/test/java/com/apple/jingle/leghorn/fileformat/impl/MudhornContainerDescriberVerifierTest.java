/*
 * Tests the container describer and verifier on small hand-built files with box headers. Each file
 * is a ByteBuffer that starts with an ftyp box built by ftyp and is written out by file. The tests
 * cover retyping a declared AAC file by its brand, turning error notifications into collected
 * validations, turning an error into a DescriptionException, and refusing URIs that are not local
 * files.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.File;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MudhornContainerDescriberVerifierTest {

    /**
     * Every test declares the file as AAC, so any other outcome must come from the file's content.
     */
    private static final ContainerType AAC = new UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier.PUBLIC_AAC_AUDIO);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the buffer's whole backing array whatever its position is, so the file length is
     * always the buffer's capacity.
     */
    private File file(String name, ByteBuffer data) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), data.array());
        return file;
    }

    /**
     * Puts a 16-byte ftyp box at the front: the size 16, the type, a four-byte brand and a minor
     * version of zero. The brand must be four ASCII characters to keep that size. The capacity
     * leaves room for what follows; for example, 24 leaves 8 bytes for one box header.
     */
    private static ByteBuffer ftyp(String brand, int capacity) {
        return ByteBuffer.allocate(capacity).putInt(16).put("ftyp".getBytes()).put(brand.getBytes()).putInt(0);
    }

    /** A file declared as AAC that turns out to be a movie is retyped by the movie's kind. */
    @Test
    public void aacThatIsAMovieIsRetyped() throws Exception {
        MudhornContainerDescriberVerifier verifier = new MudhornContainerDescriberVerifier();
        // Both files are an ftyp box followed by an empty 8-byte moov box, and they differ only in
        // brand.
        File m4a = file("a.aac", ftyp("M4A ", 24).putInt(8).put("moov".getBytes()));
        File mov = file("b.aac", ftyp("qt  ", 24).putInt(8).put("moov".getBytes()));

        // The brand decides the new type: the M4A brand gives MPEG-4 audio and the qt brand gives
        // the movie type.
        assertEquals(UniformTypeIdentifier.PUBLIC_MPEG_4_AUDIO.getIdentifier(), verifier.describe(m4a.toURI(), AAC).getType().getUTITypeName());
        assertEquals(UniformTypeIdentifier.COM_APPLE_QUICKTIME_MOVIE.getIdentifier(), verifier.describe(mov.toURI(), AAC).getType().getUTITypeName());
    }

    /** Every error notification fails verification, with the code's own message when none is given. */
    @Test
    public void anAtomPastTheEndFailsVerification() throws Exception {
        // The mdat header starts at offset 16 and claims 64 bytes, so it reaches offset 80, but
        // the file ends at 24.
        File truncated = file("t.mp4", ftyp("isom", 24).putInt(64).put("mdat".getBytes()));
        ValidationsCollector collector = new ValidationsCollector();

        // verifyContainerType reports the problem through the collector and returns false instead
        // of throwing.
        assertFalse(new MudhornContainerDescriberVerifier().verifyContainerType(truncated.toURI(), AAC, collector));

        // Exactly one error is expected, and its text is the default message of its code because
        // the notification gave no message.
        assertEquals(1, collector.getValidationErrors().size());
        assertEquals(MediaValidationCode.MOV_ATOM_EXTENDS_BEYOND_FILE_END, collector.getValidationErrors().get(0).getCode());
        assertEquals(MediaValidationCode.MOV_ATOM_EXTENDS_BEYOND_FILE_END.getDefaultMessage(), collector.getValidationErrors().get(0).getUserString());
    }

    /** No description: the first error notification, with its message parameter, is the failure. */
    @Test
    public void anEmptyFileIsNotDescribed() throws Exception {
        try {
            // A new, empty file makes describe throw a DescriptionException that carries the
            // error's message parameter and its code.
            new MudhornContainerDescriberVerifier().describe(folder.newFile("e.mp4").toURI(), AAC);
            fail("described an empty file");
        } catch (DescriptionException e) {
            assertEquals("The file is empty.", e.getError().getUserString());
            assertEquals(MediaValidationCode.FILE_APPEARS_CORRUPT, e.getError().getCode());
        }
    }

    @Test(expected = UnsupportedOperationException.class)
    public void onlyLocalFilesAreVerified() throws Exception {
        // Only local file URIs are accepted, so an https URI is expected to throw
        // UnsupportedOperationException.
        new MudhornContainerDescriberVerifier().verifyContainerType(new URI("https://media.example/a.mp4"), AAC, new ValidationsCollector());
    }
}
