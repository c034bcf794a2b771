/*
 * Exercises LayerImageArchive: importing loose files, writing an archive file, reading it back
 * from a File or a ZipInputStream, exporting an entry, and parsing its stack.json into an
 * ImageStack. It also checks that writing refuses an archive whose layers name images it does not
 * hold, and that ImageStack parsing rejects a color with too few components.
 */
package com.apple.its.asset.liar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LayerImageArchiveTest {

    /**
     * Two layers whose contents name front.png and back.png; a write succeeds only when both
     * images have been imported.
     */
    private static final String STACK = "{\"size\":[400,240],\"color\":[10,20,30,255],\"layers\":["
            + "{\"contents\":\"front.png\",\"destinationRect\":[0,0,400,240]},"
            + "{\"contents\":\"back.png\",\"text\":{\"string\":\"Title\",\"size\":12,\"color\":[255,255,255,255]}}]}";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes the bytes to a file of that name in the temporary folder so that importFromFile can
     * read it.
     */
    private File file(String name, byte[] bytes) throws Exception {
        File file = new File(tmp.getRoot(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void anArchiveWrittenWithItsLayersIsReadBack() throws Exception {
        LayerImageArchive archive = new LayerImageArchive();
        archive.importFromFile(file("stack.json", STACK.getBytes(StandardCharsets.UTF_8)));
        archive.importFromFile(file("front.png", new byte[] {1, 2, 3}));
        archive.importFromFile(file("back.png", new byte[] {4, 5}));
        File lir = new File(tmp.getRoot(), "poster.lir");
        archive.writeToZipFile(lir);

        LayerImageArchive read = new LayerImageArchive(lir);
        // Imported as stack, front, back but listed back, front, stack, so names() comes back
        // sorted.
        assertEquals(Arrays.asList("back.png", "front.png", "stack.json"), read.names());
        // remaining() is 3, the length of the bytes imported for front.png.
        assertEquals(3, read.getBytes("front.png").remaining());
        ImageStack stack = read.imageStack();
        assertEquals(new Size(400, 240), stack.getSize());
        assertEquals(new Color(10, 20, 30, 255), stack.getColor());
        assertEquals(new Rect(0, 0, 400, 240), stack.getLayers().get(0).getDestinationRect());
        assertEquals("Title", stack.getLayers().get(1).getText().getString());
        String json = stack.toJSONString();
        // Re-serializing keeps the size and color arrays in their compact JSON form.
        assertTrue(json, json.contains("\"size\":[400,240]") && json.contains("\"color\":[10,20,30,255]"));
    }

    /** The deflated entries this class writes carry their sizes after the data; a zip stream reads them all the same. */
    @Test
    public void anArchiveIsReadFromAZipStreamAndExportedIntoSubfolders() throws Exception {
        LayerImageArchive archive = new LayerImageArchive();
        archive.importFromFile(file("stack.json", "{\"layers\":[{\"contents\":\"img/front.png\"}]}".getBytes(StandardCharsets.UTF_8)));
        // The second argument stores the file under img/front.png, the path that the stack's layer
        // names.
        archive.importFromFile(file("front.png", new byte[] {1, 2, 3}), "img/front.png");
        File lir = new File(tmp.getRoot(), "poster.lir");
        archive.writeToZipFile(lir);

        LayerImageArchive read;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(lir))) {
            read = new LayerImageArchive(in);
        }
        assertEquals(3, read.getBytes("img/front.png").remaining());
        File out = tmp.newFolder("out");
        assertTrue(read.exportToFile("img/front.png", out));
        // The export recreates the img subfolder under out, and the file holds all 3 bytes.
        assertEquals(3, new File(out, "img/front.png").length());
    }

    @Test
    public void anArchiveMissingALayerImageIsNotWritten() throws Exception {
        LayerImageArchive archive = new LayerImageArchive();
        archive.importFromFile(file("stack.json", STACK.getBytes(StandardCharsets.UTF_8)));
        archive.importFromFile(file("front.png", new byte[] {1}));
        File lir = new File(tmp.getRoot(), "poster.lir");
        try {
            archive.writeToZipFile(lir);
            fail();
        } catch (LayerImageArchiveException e) {
            // Only front.png was imported, so back.png is the one named as missing.
            assertEquals("missing images for layer.contents: back.png", e.getMessage());
        }
        // A failed check leaves no partial archive on disk.
        assertEquals(false, lir.exists());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aColorNeedsFourComponents() throws Exception {
        // Three components instead of four must end in IllegalArgumentException once the wrapper
        // is peeled off.
        try {
            ImageStack.fromJSON("{\"color\":[1,2,3]}");
        } catch (Exception e) {
            // the mapper wraps what the deserializer throws
            throw (Exception) (e.getCause() != null ? e.getCause() : e);
        }
    }

    @Test
    public void anImageStackWithoutLayersHasNoLayerImages() throws Exception {
        ImageStack stack = ImageStack.fromJSON("{\"size\":[400,240]}");
        // With no layers key the image list is empty rather than null.
        assertTrue(stack.getLayerImages().isEmpty());
        assertTrue(stack.toJSONString(), stack.toJSONString().contains("\"size\":[400,240]"));
    }
}
