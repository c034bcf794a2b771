/*
 * Checks the MXF media file against the ProRes/PCM sample in two ways. First it runs main and
 * requires that nothing reaches standard error. Then it opens the sample through the media factory
 * with a metadata context and expects one video and one audio track, with the audio channel and
 * locale taken from the sample's channel label. Each test unpacks its own copy into a fresh
 * temporary folder.
 */
package com.apple.jingle.leghorn.media.file.mxf;

import static org.junit.Assert.assertEquals;

import com.apple.jingle.leghorn.media.MediaFactory;
import com.apple.jingle.leghorn.media.MediaPropertiesBase;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.file.MediaFileMetaDataImpl;
import com.apple.jingle.leghorn.media.validator.ValidationResultSet;
import com.apple.jingle.leghorn.mpeg2.Mpeg2TestFiles;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MXFMediaFileTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mainRunsThroughAnMxf() throws Exception {
        File mxf = Mpeg2TestFiles.copy("tiny-prores.mxf.gz", tmp.getRoot());
        // main prints any failure as a stack trace; its own output goes to the console, as the
        // MXF describer resets System.out
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // The previous standard error is kept so the finally block can put it back even when main
        // throws; without that, later tests would write into this buffer.
        PrintStream stderr = System.err;
        System.setErr(new PrintStream(err, true, "UTF-8"));
        try {
            MXFMediaFile.main(new String[] {mxf.getPath()});
        } finally {
            System.setErr(stderr);
        }
        // An empty buffer means main printed no stack trace; any failure text makes the strings
        // differ.
        assertEquals("", err.toString(StandardCharsets.UTF_8.name()));
    }

    @Test
    public void theChannelAndLocaleComeFromTheChannelLabel() throws Exception {
        File mxf = Mpeg2TestFiles.copy("tiny-prores.mxf.gz", tmp.getRoot());
        MediaFileMetaDataImpl ctx = new MediaFileMetaDataImpl(mxf.getName(), UniformTypeIdentifier.PUBLIC_MXF,
                new ValidationResultSet(), MediaPropertiesBase.nullProperties, Collections.<String, String>emptyMap(),
                null, "test", "1.0");
        // The cast throws ClassCastException, failing the test, if the factory returns any other
        // media file type for this sample.
        MXFMediaFile mediaFile = (MXFMediaFile) MediaFactory.newMediaFile(ctx, mxf);

        List<MxfVideoTrack> video = mediaFile.getTracks(MxfVideoTrack.class);
        List<MxfAudioTrack> audio = mediaFile.getTracks(MxfAudioTrack.class);
        assertEquals(1, video.size());
        assertEquals(1, audio.size());
        // The label's symbol is expected to become the single left channel, and its language the
        // track locale.
        assertEquals(Collections.singletonList(MediaAudioChannel.L), audio.get(0).channels());
        assertEquals("fr", audio.get(0).getLocale().toString());
    }
}
