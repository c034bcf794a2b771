/*
 * Writes a FLAC test file, builds metadata that labels it with the FLAC type identifier, and
 * checks which MediaFile implementation the factory returns for it.
 */
package com.apple.jingle.leghorn.media;

import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.audio.AudioTestFiles;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaFileMetaDataImpl;
import com.apple.jingle.leghorn.media.file.misc.FlacAudioMediaFileImpl;
import com.apple.jingle.leghorn.media.validator.ValidationResultSet;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.File;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MediaFactoryFlacTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aFlacDescriptionIsReadAsAFlacDescription() throws Exception {
        File flac = AudioTestFiles.flac(new File(tmp.getRoot(), "tone.flac"));
        // The metadata carries an empty validation result set, the null properties, no extra
        // entries, and a null argument.
        MediaFileMetaDataImpl ctx = new MediaFileMetaDataImpl(flac.getName(), UniformTypeIdentifier.ORG_XIPH_FLAC,
                new ValidationResultSet(), MediaPropertiesBase.nullProperties, Collections.<String, String>emptyMap(),
                null, "test", "1.0");
        MediaFile mediaFile = MediaFactory.newMediaFile(ctx, flac);
        // The failure message prints the returned object, so a wrong class shows up in the report.
        assertTrue(String.valueOf(mediaFile), mediaFile instanceof FlacAudioMediaFileImpl);
    }
}
