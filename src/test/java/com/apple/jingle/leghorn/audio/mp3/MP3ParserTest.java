/*
 * Tests MP3Parser on a generated MP3 file. It covers main's printed dump and XML round trip, an
 * ID3v2.3 tag placed in front of the frames, and the refusal of a file of zero bytes. Each direct
 * parse goes through parseFile with an MP3ValidationContext named after the file's path.
 */
package com.apple.jingle.leghorn.audio.mp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.audio.AudioTestFiles;
import com.apple.jingle.leghorn.media.filevalidationcontext.MP3ValidationContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MP3ParserTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mainDumpsTheFileAndRoundTripsItThroughXml() throws Exception {
        File mp3 = AudioTestFiles.mp3(tmp.newFile("tone.mp3"));
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            MP3Parser.main(new String[] {mp3.getPath()});
        } finally {
            System.setOut(out);
        }
        String printed = buffer.toString("UTF-8");
        // The sample rate appears in the XML part of the printed output.
        assertTrue(printed, printed.contains("<sampleRateHz>44100</sampleRateHz>"));
        // the dump is printed before the XML and again after reading the XML back
        assertTrue(printed, printed.indexOf("numChannels: 2") < printed.indexOf("<MP3File>"));
        assertTrue(printed, printed.lastIndexOf("numChannels: 2") > printed.indexOf("</MP3File>"));
    }

    @Test
    public void anId3ValueIsKeptAsWritten() throws Exception {
        File mp3 = AudioTestFiles.mp3(tmp.newFile("tagged.mp3"));
        byte[] frames = Files.readAllBytes(mp3.toPath());
        // an ID3v2.3 tag holding one TPE1 (artist) frame, Latin-1 text "A&B"
        byte[] text = "\0A&B".getBytes(StandardCharsets.ISO_8859_1);
        // The buffer holds a 10-byte tag header, a 10-byte frame header, the 4 text bytes, then
        // the original frames. ByteBuffer is big-endian by default, which matches ID3 size fields.
        ByteBuffer tagged = ByteBuffer.allocate(20 + text.length + frames.length);
        // Tag size 14 counts the frame header and the text. Below 128, the syncsafe form of a size
        // equals a plain int.
        tagged.put("ID3".getBytes(StandardCharsets.US_ASCII)).put(new byte[] {3, 0, 0}).putInt(10 + text.length);
        // The frame is id TPE1, size 4, two zero flag bytes, then text encoding byte 0 (Latin-1)
        // followed by A&B.
        tagged.put("TPE1".getBytes(StandardCharsets.US_ASCII)).putInt(text.length).putShort((short) 0).put(text).put(frames);
        Files.write(mp3.toPath(), tagged.array());
        MP3File parsed = new MP3Parser().parseFile(new MP3ValidationContext(mp3.getPath()), mp3);
        // The & comes back as written, not escaped.
        assertEquals("A&B", parsed.getId3Tags().get("artist"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aFileThatIsNoMp3IsRefused() throws Exception {
        File notMp3 = tmp.newFile("noise.bin");
        // 2000 zero bytes hold neither an ID3 tag nor a frame sync.
        Files.write(notMp3.toPath(), new byte[2000]);
        new MP3Parser().parseFile(new MP3ValidationContext(notMp3.getPath()), notMp3);
    }
}
