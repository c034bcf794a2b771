package com.apple.jingle.leghorn.fileformat.impl.types;

import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.RandomAccessFile;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageDescriberVerifierTest {

    private static final ContainerType PNG = new UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier.PUBLIC_PNG);
    private static final ContainerType JPEG = new UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier.PUBLIC_JPEG);

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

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
        String png = describe(image(BufferedImage.TYPE_INT_ARGB, "png", "a.png"), PNG);
        assertTrue(png, png.contains("<height>16</height>") && png.contains("<width>32</width>"));
        assertTrue(png, png.contains("<color_space>RGB</color_space>") && png.contains("<alpha_channel>true</alpha_channel>"));
        String jpeg = describe(image(BufferedImage.TYPE_INT_RGB, "jpg", "a.jpg"), JPEG);
        assertTrue(jpeg, jpeg.contains("<sample_precision>8</sample_precision>") && jpeg.contains("<color_space>RGB</color_space>"));
    }

    @Test
    public void thePngColorTypeGivesTheColorSpaceAndTheColorMap() throws Exception {
        String indexed = describe(image(BufferedImage.TYPE_BYTE_INDEXED, "png", "i.png"), PNG);
        assertTrue(indexed, indexed.contains("<color_space>Indexed</color_space>") && indexed.contains("<color_map>true</color_map>"));
        String gray = describe(image(BufferedImage.TYPE_BYTE_GRAY, "png", "g.png"), PNG);
        assertTrue(gray, gray.contains("<color_space>Grayscale</color_space>") && gray.contains("<alpha_channel>false</alpha_channel>"));
    }

    @Test(expected = DescriptionException.class)
    public void aPngWithABadChunkCrcIsNotDescribed() throws Exception {
        File png = image(BufferedImage.TYPE_INT_RGB, "png", "c.png");
        try (RandomAccessFile file = new RandomAccessFile(png, "rw")) {
            // the first byte of the IHDR width
            file.seek(16);
            file.write(0x7F);
        }
        describe(png, PNG);
    }
}
