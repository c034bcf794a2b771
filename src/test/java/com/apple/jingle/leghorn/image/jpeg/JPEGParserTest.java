/*
 * Builds JPEG files with ImageIO, optionally splices an APP1 segment after the APP0 segment, and
 * parses them through ImageDescriptionGenerator. The EXIF helpers lay out a TIFF header and one
 * directory byte by byte in either byte order. The tests check the decoded entries in the parser's
 * toString, its validation issues, the image description, and the incremental read loop driven by
 * ParserState.
 */
package com.apple.jingle.leghorn.image.jpeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.image.ImageDescriptionGenerator;
import com.apple.jingle.leghorn.image.png.ValidationIssue;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;

public class JPEGParserTest {

    /** A JPEG written by ImageIO, with the given APP1 payload put after its APP0 segment. */
    static byte[] jpeg(int imageType, byte[] app1Payload) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(20, 10, imageType), "jpg", out);
        byte[] plain = out.toByteArray();
        if (app1Payload == null) {
            return plain;
        }
        // Bytes 0-1 are the start-of-image marker and bytes 2-3 the APP0 marker. The big-endian
        // length at bytes 4-5 counts itself but not the marker, so APP0 ends at 4 + length.
        int afterApp0 = 4 + ((plain[4] & 0xFF) << 8 | (plain[5] & 0xFF));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        jpeg.write(plain, 0, afterApp0);
        // APP1 marker followed by a big-endian length of payload plus the two length bytes.
        jpeg.write(new byte[] {(byte) 0xFF, (byte) 0xE1, (byte) ((app1Payload.length + 2) >> 8), (byte) (app1Payload.length + 2)});
        jpeg.write(app1Payload);
        jpeg.write(plain, afterApp0, plain.length - afterApp0);
        return jpeg.toByteArray();
    }

    /**
     * An EXIF payload whose first directory holds Make "Acme" (ASCII, count 5, so stored at an
     * offset), Orientation 6 (SHORT) and X Resolution 72/1 (RATIONAL, at an offset).
     */
    static byte[] exif(ByteOrder order) {
        // The sizes are: 6 for the Exif header, 8 for the TIFF header, 2 for the entry count,
        // three 12-byte entries, 4 for the next-directory offset, 6 for the Make text and 8 for
        // the rational.
        ByteBuffer b = ByteBuffer.allocate(6 + 8 + 2 + 3 * 12 + 4 + 6 + 8).order(order);
        b.put("Exif\0\0".getBytes(StandardCharsets.US_ASCII));
        b.put(order == ByteOrder.BIG_ENDIAN ? new byte[] {'M', 'M'} : new byte[] {'I', 'I'});
        // Magic 42, first directory at offset 8 from the TIFF header, three entries.
        b.putShort((short) 42).putInt(8).putShort((short) 3);
        // Offsets are relative to the TIFF header: 8 + 2 + 36 + 4 = 50, where the out-of-line data
        // starts.
        int data = 8 + 2 + 3 * 12 + 4;
        // An ASCII count of 5 does not fit the 4-byte value field, so the field holds offset 50.
        b.putShort((short) 271).putShort((short) 2).putInt(5).putInt(data);
        // A single SHORT sits in the first two bytes of the value field, padded by a zero short.
        b.putShort((short) 274).putShort((short) 3).putInt(1).putShort((short) 6).putShort((short) 0);
        // The RATIONAL lives at 50 + 6 = 56, after the six bytes of text.
        b.putShort((short) 282).putShort((short) 5).putInt(1).putInt(data + 6);
        b.putInt(0);
        // Five text bytes including the terminator, plus one pad byte that puts the rational at
        // 56.
        b.put("Acme\0\0".getBytes(StandardCharsets.US_ASCII));
        b.putInt(72).putInt(1);
        return b.array();
    }

    /**
     * An EXIF payload whose first directory holds Image Width 20 (LONG, count 1, so inline) and
     * YCbCr Positioning with the FLOAT type 11, which IfdType does not list.
     */
    static byte[] exifWithInlineLongAndFloat(ByteOrder order) {
        // Same headers as above, with two entries and no out-of-line data.
        ByteBuffer b = ByteBuffer.allocate(6 + 8 + 2 + 2 * 12 + 4).order(order);
        b.put("Exif\0\0".getBytes(StandardCharsets.US_ASCII));
        b.put(order == ByteOrder.BIG_ENDIAN ? new byte[] {'M', 'M'} : new byte[] {'I', 'I'});
        b.putShort((short) 42).putInt(8).putShort((short) 2);
        b.putShort((short) 256).putShort((short) 4).putInt(1).putInt(20);
        // Type 11 is outside the types the parser lists, but it still occupies a 4-byte value
        // field, so the next entry stays aligned.
        b.putShort((short) 531).putShort((short) 11).putInt(1).putFloat(1f);
        b.putInt(0);
        return b.array();
    }

    static JPEGParser parse(byte[] jpeg) throws Exception {
        return ImageDescriptionGenerator.parseJPEG(new ByteArraySeekableDataInput(jpeg, jpeg.length));
    }

    @Test
    public void theExifDirectoryOfAnApp1SegmentIsRead() throws Exception {
        JPEGParser parser = parse(jpeg(BufferedImage.TYPE_INT_RGB, exif(ByteOrder.BIG_ENDIAN)));
        assertEquals("[]", parser.getValidationIssues().toString());
        assertEquals("20x10", parser.imageDescription().geometry());
        assertEquals("RGB", parser.imageDescription().getColorSpace());
        String markers = parser.toString();
        assertTrue(markers, markers.contains("ShortIfd{\nTag Name: Orientation\nValue: 6\n}"));
        assertTrue(markers, markers.contains("AsciiIfd{\nTag Name: Make\nValue: Acme\n}"));
        assertTrue(markers, markers.contains("RationalIfd{\nTag Name: X Resolution\nValue: 72/1\n}"));
    }

    @Test
    public void littleEndianValuesAreByteSwappedAndLongTextIsReadFromItsOffset() throws Exception {
        String markers = parse(jpeg(BufferedImage.TYPE_INT_RGB, exif(ByteOrder.LITTLE_ENDIAN))).toString();
        assertTrue(markers, markers.contains("ShortIfd{\nTag Name: Orientation\nValue: 6\n}"));
        assertTrue(markers, markers.contains("AsciiIfd{\nTag Name: Make\nValue: Acme\n}"));
    }

    @Test
    public void aSingleLongIsReadInlineAndAnUnknownTypeDoesNotStopTheDirectory() throws Exception {
        // Both byte orders must give the same entries.
        for (ByteOrder order : new ByteOrder[] {ByteOrder.BIG_ENDIAN, ByteOrder.LITTLE_ENDIAN}) {
            JPEGParser parser = parse(jpeg(BufferedImage.TYPE_INT_RGB, exifWithInlineLongAndFloat(order)));
            assertEquals("[]", parser.getValidationIssues().toString());
            String markers = parser.toString();
            assertTrue(markers, markers.contains("LongIfd{\nTag Name: Image Width\nValue: 20\n}"));
            // The entry with the unlisted type is kept as a plain Ifd with a null type rather than
            // ending the directory.
            assertTrue(markers, markers.contains("Ifd{\nTag Name: YCbCr Positioning\nType: null\nCount: 1\n}"));
        }
    }

    @Test
    public void anEndOfImageMarkerSplitBetweenTwoReadsIsFound() throws Exception {
        byte[] jpeg = jpeg(BufferedImage.TYPE_INT_RGB, null);
        // The end-of-image marker is assumed to be the last two bytes of what ImageIO wrote.
        int endMarker = jpeg.length - 2;
        JPEGParser parser = new JPEGParser();
        ParserState state = parser.initialize();
        int position = 0;
        // Requests of a fixed size are met exactly. The scan data is handed over up to and
        // including the 0xFF of the end of image marker, then its 0xD9 alone.
        while (state.isGood() && !state.isDone() && position < jpeg.length) {
            int count = state.getNumBytesToRead();
            if (count == -1) {
                // A count of -1 leaves the amount to the caller. The first such read ends at
                // endMarker + 1, taking the 0xFF. Since position then exceeds endMarker, the next
                // read is jpeg.length - position = 1 byte, the 0xD9.
                count = position <= endMarker ? endMarker + 1 - position : jpeg.length - position;
            }
            state = parser.didRead(Arrays.copyOfRange(jpeg, position, position + count), 0, count);
            position += count;
        }
        assertTrue(state.isDone());
        assertEquals("[]", parser.getValidationIssues().toString());
    }

    @Test
    public void anApp1SegmentThatIsNotExifIsLeftAlone() throws Exception {
        byte[] xmp = "http://ns.adobe.com/xap/1.0/\0<x:xmpmeta xmlns:x='adobe:ns:meta/'/>".getBytes(StandardCharsets.US_ASCII);
        JPEGParser parser = parse(jpeg(BufferedImage.TYPE_BYTE_GRAY, xmp));
        assertEquals("[]", parser.getValidationIssues().toString());
        assertEquals("Grayscale", parser.imageDescription().getColorSpace());
    }

    @Test
    public void dataAfterTheEndOfImageMarkerIsAnIssue() throws Exception {
        byte[] jpeg = jpeg(BufferedImage.TYPE_INT_RGB, null);
        // Three zero bytes follow the end-of-image marker.
        byte[] longer = new byte[jpeg.length + 3];
        System.arraycopy(jpeg, 0, longer, 0, jpeg.length);
        JPEGParser parser = parse(longer);
        assertEquals(1, parser.getValidationIssues().size());
        // Trailing data is reported as one minor issue, not a failure.
        assertEquals(ValidationIssue.Severity.MINOR, parser.getValidationIssues().get(0).getSeverity());
    }
}
