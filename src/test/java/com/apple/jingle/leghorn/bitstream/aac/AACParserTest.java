/*
 * Generates an ADTS file with one junk byte before the first frame header and runs AACParser.main
 * on it. It then parses the header directly with ADTSByteStream to check its fields and where
 * reading stops. A file with no sync word makes the scan run off the end and throw EOFException.
 */
package com.apple.jingle.leghorn.bitstream.aac;

import static org.junit.Assert.assertEquals;

import com.apple.jingle.leghorn.audio.AudioTestFiles;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.EOFException;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AACParserTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsTheFirstAdtsHeaderAfterLeadingJunk() throws Exception {
        File aac = AudioTestFiles.adts(tmp.newFile("tone.aac"));
        AACParser.main(new String[] {aac.getPath()});

        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(aac.toURI());
        try {
            ADTSByteStream adts = new ADTSByteStream();
            // parse has to step past the leading junk byte to reach the header.
            adts.parse(sdi);
            assertEquals(1, adts.getProtectionAbsent());
            assertEquals(1, adts.getProfile());
            assertEquals(4, adts.getSamplingFreqeuncyIndex());
            assertEquals(2, adts.getChannelConfiguration());
            assertEquals(17, adts.getFrameLength());
            assertEquals(0x7FF, adts.getAdtsBufferFullness());
            // the junk byte, then the 9 bytes read for the header
            assertEquals(10, sdi.getFilePointer());
        } finally {
            sdi.close();
        }
    }

    @Test(expected = EOFException.class)
    public void aFileWithoutSyncWordEndsTheScan() throws Exception {
        File noAdts = tmp.newFile("silence.aac");
        // 32 zero bytes never contain the sync word.
        Files.write(noAdts.toPath(), new byte[32]);
        AACParser.main(new String[] {noAdts.getPath()});
    }
}
