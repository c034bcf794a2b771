/*
 * Builds broadcast WAVE and RF64 inputs, either through AudioTestFiles or byte by byte in
 * little-endian ByteBuffers, and checks what BWFParser.parseFile records in a BWFFile and its
 * BWFValidationContext. Each test wraps a new validation context in a fresh BWFFile and has the
 * parser fill it. It then reads sizes, chunk contents or recorded MediaValidationCode values back.
 * Inputs are passed either as a File or as a ByteArraySeekableDataInput, whose second argument
 * gives the length the parser sees.
 */
package com.apple.jingle.leghorn.audio.BWF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.audio.AudioTestFiles;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BWFParserTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mainParsesABroadcastWaveWithChnaAndAxml() throws Exception {
        // main runs first on the same file and its output is not checked. The file is then parsed
        // again so the result can be inspected.
        File wav = AudioTestFiles.bwf(tmp.newFile("adm.wav"));
        BWFParser.main(new String[] {wav.getAbsolutePath()});

        BWFFile file = new BWFParser().parseFile(new BWFFile(new BWFValidationContext(wav.getName())), wav);
        assertEquals(48000, file.sampleRate());
        assertEquals(0.1, file.durationSeconds(), 1e-9);
        assertEquals(2, file.getTrackCount());
        // Index 1 is the second chna entry, so the list holds an entry for each of the two tracks.
        assertEquals("AP_00010002", file.channelAllocationList().get(1).PackRef);
        // the axml chunk is found but its ADM document is not read
        assertFalse(file.hasADMData());
        assertTrue(file.hasUnreadADMData());
        // The generated file has no dbmd chunk, so its absence is recorded, while the axml chunk
        // counts as present.
        assertTrue(file.validationContext().hasValidations(MediaValidationCode.BWF_DBMD_MISSING));
        assertFalse(file.validationContext().hasValidations(MediaValidationCode.BWF_AXML_MISSING));
    }

    @Test
    public void aBlankChnaEntryIsReadAsAWholeEntry() throws Exception {
        // chna: 2 tracks, 2 entries of 40 bytes, the second one blank
        ByteBuffer chna = ByteBuffer.allocate(84).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 2).putShort((short) 2);
        // Each entry is 40 bytes: a 2-byte track index, then 37 ASCII bytes for the 12-byte UID,
        // the 14-byte track reference and the 11-byte pack reference, then one zero pad byte. 4
        // header bytes plus two entries give the 84 allocated.
        chna.putShort((short) 1).put("ATU_00000001AT_00010001_01AP_00010002".getBytes(StandardCharsets.US_ASCII)).put((byte) 0);
        // The second entry keeps index 2 but all 38 text bytes are zero, so its fields read as
        // empty strings. The duration check at the end passes only if the rest of the file is
        // still read correctly after it.
        chna.putShort((short) 2).put(new byte[38]);
        File wav = AudioTestFiles.wav(tmp.newFile("chna.wav"), AudioTestFiles.riffChunk("chna", chna.array()));
        BWFFile file = new BWFParser().parseFile(new BWFFile(new BWFValidationContext(wav.getName())), wav);
        assertEquals("AP_00010002", file.channelAllocationList().get(0).PackRef);
        assertEquals("", file.channelAllocationList().get(1).UID);
        assertEquals(0.1, file.durationSeconds(), 1e-9);
    }

    @Test
    public void aFileWithoutRiffMagicIsReported() throws Exception {
        BWFFile file = new BWFFile(new BWFValidationContext("bad.wav"));
        // The 12 bytes start with FORM rather than RIFF, so the magic check fails.
        new BWFParser().parseFile(file, new ByteArraySeekableDataInput("FORM....AIFF".getBytes(StandardCharsets.US_ASCII), 12));
        assertTrue(file.validationContext().hasValidations(MediaValidationCode.BWF_MAGIC_MISSING));
    }

    @Test
    public void rf64SizesComeFromTheDs64Chunk() throws Exception {
        // 12 bytes of RF64 header, an 8-byte ds64 header with its 28-byte body, and an 8-byte data
        // header with 16 sample bytes: 72 bytes in all.
        ByteBuffer rf64 = ByteBuffer.allocate(12 + 8 + 28 + 8 + 16).order(ByteOrder.LITTLE_ENDIAN);
        // putInt(-1) writes 0xFFFFFFFF as the RIFF size, so the real size has to come from ds64.
        rf64.put("RF64".getBytes(StandardCharsets.US_ASCII)).putInt(-1).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        // The ds64 body holds RIFF size 64 (72 minus the 8-byte RF64 header), data size 16, sample
        // count 4 and a zero table count: 8 + 8 + 8 + 4 = 28 bytes.
        rf64.put("ds64".getBytes(StandardCharsets.US_ASCII)).putInt(28).putLong(64).putLong(16).putLong(4).putInt(0);
        rf64.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(-1).put(new byte[16]);
        BWFFile file = new BWFFile(new BWFValidationContext("rf64.wav"));
        new BWFParser().parseFile(file, new ByteArraySeekableDataInput(rf64.array(), rf64.capacity()));
        assertEquals(64, file.riffSize());
        assertEquals(16, file.dataSize());
        // No fmt chunk is written, so its absence is reported even though the sizes are still
        // taken from ds64.
        assertTrue(file.validationContext().hasValidations(MediaValidationCode.BWF_FORMAT_MISSING));

        // without a ds64 chunk the RIFF size stays unknown
        ByteBuffer noDs64 = ByteBuffer.allocate(12 + 8 + 16).order(ByteOrder.LITTLE_ENDIAN);
        noDs64.put("RF64".getBytes(StandardCharsets.US_ASCII)).putInt(-1).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        // A 16-byte JUNK chunk stands where a ds64 chunk would be.
        noDs64.put("JUNK".getBytes(StandardCharsets.US_ASCII)).putInt(16).put(new byte[16]);
        file = new BWFFile(new BWFValidationContext("rf64.wav"));
        new BWFParser().parseFile(file, new ByteArraySeekableDataInput(noDs64.array(), noDs64.capacity()));
        assertTrue(file.validationContext().hasValidations(MediaValidationCode.BWF_DS64CHUNK_MISSING));
    }

    @Test
    public void aPlaceholderAxmlSizeWithoutDs64IsReported() throws Exception {
        // an axml chunk with the placeholder size in a file long enough to hold it, but no ds64
        ByteBuffer riff = ByteBuffer.allocate(12 + 8).order(ByteOrder.LITTLE_ENDIAN);
        riff.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(-1).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        // Only the 8-byte axml header is present, and its size field is 0xFFFFFFFF.
        riff.put("axml".getBytes(StandardCharsets.US_ASCII)).putInt(-1);
        BWFFile file = new BWFFile(new BWFValidationContext("big.wav"));
        // The input claims 5,000,000,000 bytes, more than a 32-bit size can hold. The placeholder
        // is therefore plausible, but nothing supplies the real size.
        new BWFParser().parseFile(file, new ByteArraySeekableDataInput(riff.array(), 5_000_000_000L));
        assertTrue(file.validationContext().hasValidations(MediaValidationCode.BWF_DS64CHUNK_LOCATION_INVALID));
    }

    @Test
    public void aDolbyDigitalPlusSegmentOf96BytesIsReadToItsEnd() throws Exception {
        // dbmd: version, a DD+ segment (id 7, 96 bytes), a reserved segment (id 9, 3 bytes), each
        // followed by its checksum, then the end marker
        ByteBuffer dbmd = ByteBuffer.allocate(112).order(ByteOrder.LITTLE_ENDIAN).putInt(0x01000006);
        // Segment 7 is an id byte, a 2-byte size of 96, 96 zero payload bytes, then the checksum
        // byte. The checksum is -96, the negated size, since the size is the only nonzero value in
        // the segment.
        dbmd.put((byte) 7).putShort((short) 96).put(new byte[96]).put((byte) -96);
        // Segment 9 has 3 payload bytes and checksum -3, and the trailing 0 ends the list. 4 + 100
        // + 7 + 1 = 112 bytes fill the buffer exactly.
        dbmd.put((byte) 9).putShort((short) 3).put(new byte[3]).put((byte) -3).put((byte) 0);
        File wav = AudioTestFiles.wav(tmp.newFile("dbmd.wav"), AudioTestFiles.riffChunk("dbmd", dbmd.array()));
        BWFFile file = new BWFParser().parseFile(new BWFFile(new BWFValidationContext(wav.getName())), wav);
        // The DD+ metadata is found, and the duration still comes out right, so reading the dbmd
        // chunk did not disturb the chunks after it.
        assertTrue(file.getDDPlusMetadata().isPresent());
        assertEquals(0.1, file.durationSeconds(), 1e-9);
    }
}
