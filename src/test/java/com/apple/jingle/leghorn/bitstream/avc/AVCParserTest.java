/*
 * Tests AVC byte-stream parsing through AVCParser.main and NALUByteStream.parse, on a small H.264
 * file, variants of it, and byte arrays built in the tests. The checks cover how many NAL units
 * are found, parsing up to the end of the input, a unit after an SVC prefix unit, trailing zero
 * bytes, a truncated stream, picture parameter set fields read back from their toString dump, and
 * a SEI message that consumes exactly its payload.
 */
package com.apple.jingle.leghorn.bitstream.avc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.bitstream.avc.sei.SubSeqLayerCharacteristics;
import com.apple.jingle.leghorn.mpeg2.Mpeg2TestFiles;
import com.apple.jingle.leghorn.mpeg2.ProgramStreamValidationContext;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.EOFException;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AVCParserTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void parsesEveryNalUnitUpToTheEndOfTheStream() throws Exception {
        File h264 = Mpeg2TestFiles.copy("tiny.h264", tmp.getRoot());
        // main runs over the file first; the file is then parsed again so the stream can be
        // inspected.
        AVCParser.main(new String[] {h264.getPath()});

        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(h264.toURI());
        try {
            NALUByteStream stream = new NALUByteStream();
            stream.parse(new ProgramStreamValidationContext(sdi.getFileName()), sdi);
            // SPS, PPS, then the IDR slice and the P slice of the two frames; the last unit ends
            // at the end of the input, not at a start code
            assertEquals(4, stream.parsedNalUnits.size());
            assertEquals(100, stream.getSPS().getProfileIdc());
            assertTrue(stream.getPPS() != null);
            // The pointer at the file length shows that parsing consumed all of the input.
            assertEquals(sdi.length(), sdi.getFilePointer());
        } finally {
            sdi.close();
        }
    }

    @Test
    public void theUnitAfterAnSvcPrefixUnitIsStillFound() throws Exception {
        // a prefix unit (type 14) with its three-byte SVC header extension, then a picture parameter set
        File h264 = tmp.newFile("svc.h264");
        // A four-byte start code, header 0x0E (type 14 in its low five bits), three extension
        // bytes, a three-byte start code, then header 0x68 (type 8) and the PPS payload.
        Files.write(h264.toPath(), new byte[] {0, 0, 0, 1, 0x0E, (byte) 0x80, 0x11, 0x22, 0, 0, 1, 0x68, (byte) 0xCE, 0x3C, (byte) 0x80});

        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(h264.toURI());
        try {
            NALUByteStream stream = new NALUByteStream();
            stream.parse(new ProgramStreamValidationContext(sdi.getFileName()), sdi);
            assertEquals(2, stream.parsedNalUnits.size());
            assertTrue(stream.getPPS() != null);
        } finally {
            sdi.close();
        }
    }

    @Test(expected = EOFException.class)
    public void aStreamCutInsideTheSequenceParameterSetFails() throws Exception {
        // The file keeps only its first 20 bytes, and the expected EOFException comes out of main.
        File cut = Mpeg2TestFiles.truncated("tiny.h264", 20, tmp.getRoot());
        AVCParser.main(new String[] {cut.getPath()});
    }

    @Test
    public void zeroBytesAfterTheLastUnitEndTheStream() throws Exception {
        File h264 = Mpeg2TestFiles.copy("tiny.h264", tmp.getRoot());
        // Three zero bytes are appended; the count below stays 4, so they do not form another
        // unit.
        Files.write(h264.toPath(), new byte[3], StandardOpenOption.APPEND);

        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(h264.toURI());
        try {
            NALUByteStream stream = new NALUByteStream();
            stream.parse(new ProgramStreamValidationContext(sdi.getFileName()), sdi);
            assertEquals(4, stream.parsedNalUnits.size());
        } finally {
            sdi.close();
        }
    }

    @Test
    public void readsTheFieldsAfterASliceGroupMapOfType2() throws Exception {
        // two slice groups, map type 2: one top-left and bottom-right pair, then weighted_bipred_idc 1
        String pps = pictureParameterSet(0xC4, 0xFC, 0xF9);
        assertTrue(pps, pps.contains("sliceGroupMapType: 2"));
        assertTrue(pps, pps.contains("weightedBiPredIdc: 1"));
    }

    @Test
    public void aParameterSetEndingAfterTheRedundantCountFlagHasNoTransform8x8Mode() throws Exception {
        // baseline: every field 0 or 1, and the stop bit right after redundant_pic_cnt_present_flag
        String pps = pictureParameterSet(0xCE, 0x3C, 0x80);
        assertFalse(pps, pps.contains("transform8x8Mode"));
    }

    @Test
    public void aSubSequenceLayerCharacteristicsMessageReadsItsOwnPayload() throws Exception {
        // one layer: accurate_statistics_flag 1, average_bit_rate 1, average_frame_rate 1
        byte[] payload = {(byte) 0xC0, 0x00, 0x40, 0x00, 0x40};
        SeekableDataInput sdi = new ByteArraySeekableDataInput(payload, payload.length);
        SubSeqLayerCharacteristics message = new SubSeqLayerCharacteristics();
        // The payload size given here equals the array length, which the pointer check below
        // relies on.
        message.setAttributes(null, 11, payload.length);

        message.parse(sdi);

        // The message must stop exactly at the end of its payload, not before or after it.
        assertEquals(payload.length, sdi.getFilePointer());
    }

    /** The dump of the picture parameter set with the given payload, as a one-unit byte stream. */
    private static String pictureParameterSet(int... payload) throws Exception {
        // Bytes 0 to 2 stay zero and byte 3 is 1, a four-byte start code; byte 4 is header 0x68
        // (nal_ref_idc 3, type 8), then the payload follows.
        byte[] bytes = new byte[5 + payload.length];
        bytes[3] = 1;
        bytes[4] = 0x68;
        for (int i = 0; i < payload.length; i++) {
            bytes[5 + i] = (byte) payload[i];
        }
        NALUByteStream stream = new NALUByteStream();
        stream.parse(new ProgramStreamValidationContext("pps"), new ByteArraySeekableDataInput(bytes, bytes.length));
        // The stream holds just this one unit, so getPPS returns it; tests search the dump for
        // text such as "sliceGroupMapType: 2".
        return stream.getPPS().toString();
    }
}
