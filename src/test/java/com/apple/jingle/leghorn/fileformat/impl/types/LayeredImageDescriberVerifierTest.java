/*
 * Checks that LayeredImageDescriberVerifier describes a zipped layered image layer by layer, and
 * that it rejects an image with only one layer. layeredImage writes the zip: for each name, an
 * image-stack layer directory holding a Contents.json that names a 40×24 ARGB PNG, plus the PNG
 * itself. It finishes with a top-level Contents.json that lists every layer directory. lsr
 * supplies the container type that both tests pass to describe.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerTypeImpl;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LayeredImageDescriberVerifierTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A container type that carries only the UTI name public.lsr.
     */
    private static ContainerType lsr() {
        ContainerTypeImpl type = new ContainerTypeImpl();
        type.setUTITypeName("public.lsr");
        return type;
    }

    /** A layered image with one PNG layer per name, in the image-stack layout. */
    private File layeredImage(String... layers) throws Exception {
        // newFile with a fixed name fails if the file already exists, so this helper can be called
        // only once per test.
        File file = tmp.newFile("poster.lsr");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            // Collects the comma-separated layer entries. The comma is left out for the first
            // entry by checking whether anything has been appended yet.
            StringBuilder list = new StringBuilder();
            for (String layer : layers) {
                String dir = layer + ".imagestacklayer/Content.imageset/";
                put(zip, dir + "Contents.json", "{\"images\":[{\"idiom\":\"tv\",\"filename\":\"" + layer + ".png\"}]}");
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                // An empty 40×24 image of type TYPE_INT_ARGB, which is why the description reports
                // width 40 and an alpha channel.
                ImageIO.write(new BufferedImage(40, 24, BufferedImage.TYPE_INT_ARGB), "png", png);
                zip.putNextEntry(new ZipEntry(dir + layer + ".png"));
                zip.write(png.toByteArray());
                list.append(list.length() == 0 ? "" : ",").append("{\"filename\":\"").append(layer).append(".imagestacklayer\"}");
            }
            // The top-level listing is written after the loop because it needs every layer name.
            // Closing the stream at the end of the try finishes the archive before the file is
            // returned.
            put(zip, "Contents.json", "{\"layers\":[" + list + "]}");
        }
        return file;
    }

    private static void put(ZipOutputStream zip, String name, String text) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void describesEveryLayerAndItsImages() throws Exception {
        String xml = XMLUtil.nodeToString(new LayeredImageDescriberVerifier().describe(layeredImage("Front", "Back").toURI(), lsr()).getDescriptionDocument());
        assertTrue(xml, xml.contains("<image_layer filename=\"Front.imagestacklayer\">") && xml.contains("<image_layer filename=\"Back.imagestacklayer\">"));
        // Back.png and width 40 come from the second layer's image set, showing that every layer
        // is read and not just the first.
        assertTrue(xml, xml.contains("<image filename=\"Back.png\">") && xml.contains("<width>40</width>") && xml.contains("<alpha_channel>true</alpha_channel>"));
    }

    @Test(expected = DescriptionException.class)
    public void aSingleLayerIsNotALayeredImage() throws Exception {
        // The same layout with one layer must fail description with DescriptionException.
        new LayeredImageDescriberVerifier().describe(layeredImage("Front").toURI(), lsr());
    }
}
