/*
 * Tests CAFParser on a CAF file generated with sound check plist data. It covers the output main
 * prints, the description, layout and info read into a CAFFile, and the validation recorded for
 * input that is not CAF. It also checks how CAChannelLayoutTag and CAAudioChannelLabel turn
 * numeric values into names. A QuickTimeValidationContext collects the parser's validations and
 * must stay empty for the well-formed file.
 */
package com.apple.jingle.leghorn.audio.caf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.audio.AudioTestFiles;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.quicktime.QuickTimeValidationContext;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CAFParserTest {

    /**
     * The plist written into the file, which main is expected to print back verbatim.
     */
    static final String SOUND_CHECK = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<plist version=\"1.0\"><dict>"
            + "<key>main loudness parameters</key><dict><key>aa itu loudness</key><real>-23.5</real></dict></dict></plist>";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mainPrintsTheSoundCheckData() throws Exception {
        File caf = AudioTestFiles.caf(tmp.newFile("tone.caf"), SOUND_CHECK);
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            CAFParser.main(new String[] {caf.getAbsolutePath()});
        } finally {
            System.setOut(out);
        }
        // main prints a SoundCheckData= line, then the plist as stored, then a newline, and the
        // whole output must match exactly.
        assertEquals("SoundCheckData=\n" + SOUND_CHECK + "\n", buffer.toString("UTF-8"));
    }

    @Test
    public void readsTheDescriptionLayoutAndInfo() throws Exception {
        File caf = AudioTestFiles.caf(tmp.newFile("tone.caf"), SOUND_CHECK);
        QuickTimeValidationContext ctx = new QuickTimeValidationContext(caf.getName());
        CAFFile file = new CAFParser().parseFile(ctx, caf);

        assertTrue(file.hasValidDescriptionChunk());
        assertEquals("lpcm", file.formatID());
        assertFalse(file.isCompressedFormat());
        // The generated file describes uncompressed linear PCM stored as big-endian integers.
        assertEquals("integer big endian", file.getSampleFormat());
        assertEquals(0.1, file.durationSeconds(), 1e-9);
        assertEquals(1411.2, file.dataRate(), 1e-9);
        // every channel bit of the bitmap is listed
        assertEquals("channel bitmap: L R", file.channelLayout());
        assertEquals("Tone", file.info().get("title"));
        // If anything was recorded, the validation list is shown as the assertion message.
        assertTrue(ctx.getValidations().toString(), ctx.getValidations().isEmpty());
    }

    @Test
    public void aFileWithoutCaffMagicIsReported() throws Exception {
        QuickTimeValidationContext ctx = new QuickTimeValidationContext("bad.caf");
        // RIFF....WAVE is a WAVE header, so the magic check fails, no description chunk is taken
        // and the packet count stays at -1.
        CAFFile file = new CAFParser().parseFile(ctx, new ByteArraySeekableDataInput("RIFF....WAVE".getBytes(StandardCharsets.US_ASCII), 12));
        assertTrue(ctx.hasValidations(MediaValidationCode.CAFF_MAGIC_MISSING));
        assertFalse(file.hasValidDescriptionChunk());
        assertEquals(-1, file.numberPackets());
    }

    @Test
    public void layoutTagsAreNamedByTheirValue() {
        // The tag value is shifted into the upper 16 bits and the channel count sits in the lower
        // 16, so 101 << 16 | 2 names Stereo.
        assertEquals("Stereo", CAChannelLayoutTag.nameFromLong((101L << 16) | 2));
        // the channel count of DiscreteInOrder varies
        assertEquals("DiscreteInOrder", CAChannelLayoutTag.nameFromLong((147L << 16) | 4));
        // An unlisted tag value gives Unknown rather than an exception.
        assertEquals("Unknown", CAChannelLayoutTag.nameFromLong((999L << 16) | 2));
        assertEquals("Rls", CAAudioChannelLabel.fromLong(33).cname());
        // The value 1 << 16 | 7 maps to the Discrete label rather than to one of the named labels.
        assertEquals(CAAudioChannelLabel.Discrete, CAAudioChannelLabel.fromLong((1L << 16) | 7));
    }
}
