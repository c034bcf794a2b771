/*
 * Tests ImageDescriberVerifier on PNG and JPEG files written with ImageIO from blank
 * BufferedImages, so the size and color type are known in advance. describe turns the description
 * document into text for matching. Two tests change the PNG bytes: one inserts a bKGD chunk with a
 * correct CRC and parses it directly, and the other corrupts IHDR so that describe must throw.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.image.ImageDescriptionGenerator;
import com.apple.jingle.leghorn.image.png.PNGParser;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageDescriberVerifierTest {

    private static final ContainerType PNG = new UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier.PUBLIC_PNG);
    private static final ContainerType JPEG = new UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier.PUBLIC_JPEG);

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a blank 32 by 16 image of the given BufferedImage type, so the expected size is
     * always width 32 and height 16.
     */
    private File image(int imageType, String format, String name) throws Exception {
        File file = tmp.newFile(name);
        ImageIO.write(new BufferedImage(32, 16, imageType), format, file);
        return file;
    }

    private static String describe(File file, ContainerType type) throws Exception {
        return XMLUtil.nodeToString(new ImageDescriberVerifier().describe(file.toURI(), type).getDescriptionDocument());
    }

    @Test
    public void describesPngAndJpegImages() throws Exception {
        // An ARGB image is written as an RGB PNG with an alpha channel.
        String png = describe(image(BufferedImage.TYPE_INT_ARGB, "png", "a.png"), PNG);
        assertTrue(png, png.contains("<height>16</height>") && png.contains("<width>32</width>"));
        assertTrue(png, png.contains("<color_space>RGB</color_space>") && png.contains("<alpha_channel>true</alpha_channel>"));
        // An RGB image is written as a JPEG with 8-bit samples.
        String jpeg = describe(image(BufferedImage.TYPE_INT_RGB, "jpg", "a.jpg"), JPEG);
        assertTrue(jpeg, jpeg.contains("<sample_precision>8</sample_precision>") && jpeg.contains("<color_space>RGB</color_space>"));
    }

    @Test
    public void thePngColorTypeGivesTheColorSpaceAndTheColorMap() throws Exception {
        // An indexed image becomes a palette PNG, which is described as Indexed with a color map.
        String indexed = describe(image(BufferedImage.TYPE_BYTE_INDEXED, "png", "i.png"), PNG);
        assertTrue(indexed, indexed.contains("<color_space>Indexed</color_space>") && indexed.contains("<color_map>true</color_map>"));
        // A gray image becomes a grayscale PNG without an alpha channel.
        String gray = describe(image(BufferedImage.TYPE_BYTE_GRAY, "png", "g.png"), PNG);
        assertTrue(gray, gray.contains("<color_space>Grayscale</color_space>") && gray.contains("<alpha_channel>false</alpha_channel>"));
    }

    @Test
    public void aTruecolorBackgroundChunkOfSixBytesIsNoIssue() throws Exception {
        byte[] png = Files.readAllBytes(image(BufferedImage.TYPE_INT_RGB, "png", "b.png").toPath());
        // bKGD with red 10, green 20 and blue 30, put right after the signature and the IHDR chunk
        byte[] typeAndData = {'b', 'K', 'G', 'D', 0, 10, 0, 20, 0, 30};
        // The CRC covers the chunk type and data but not the length, as PNG requires.
        CRC32 crc = new CRC32();
        crc.update(typeAndData);
        // Adds 18 bytes: 4 for the length, 10 for the type and data, and 4 for the CRC.
        ByteBuffer withBkgd = ByteBuffer.allocate(png.length + 4 + typeAndData.length + 4);
        // Offset 33 is the end of the 8-byte signature and the 25-byte IHDR chunk (4 length, 4
        // type, 13 data, 4 CRC). The length written is 6 because it counts only the data, not the
        // type.
        withBkgd.put(png, 0, 33).putInt(6).put(typeAndData).putInt((int) crc.getValue()).put(png, 33, png.length - 33);
        // Parses the bytes in memory rather than through describe, so the parser's own issues and
        // its text can be inspected.
        PNGParser parser = ImageDescriptionGenerator.parsePNG(new ByteArraySeekableDataInput(withBkgd.array(), withBkgd.capacity()));
        // Six bytes, one 16-bit value for each of the three channels, is the expected size of a
        // truecolor bKGD chunk, so no issue is recorded.
        assertEquals("[]", parser.getValidationIssues().toString());
        assertTrue(parser.toString(), parser.toString().contains("RGB Components: [10, 20, 30]"));
    }

    @Test(expected = DescriptionException.class)
    public void aPngWithABadChunkCrcIsNotDescribed() throws Exception {
        File png = image(BufferedImage.TYPE_INT_RGB, "png", "c.png");
        try (RandomAccessFile file = new RandomAccessFile(png, "rw")) {
            // the first byte of the IHDR width
            file.seek(16);
            // 16 is the 8-byte signature plus IHDR's 4-byte length and 4-byte type. 0x7F replaces
            // the width's top byte, which is 0 for a width of 32, so the stored IHDR CRC no longer
            // matches.
            file.write(0x7F);
        }
        describe(png, PNG);
    }
}
