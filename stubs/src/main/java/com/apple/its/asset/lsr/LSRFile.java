/*
 * Stands in for the maker's layered-image (LSR) library (com.apple.its.asset.lsr), which is not
 * available. It reads a layered image kept as a zip of an image stack in the asset-catalogue
 * layout: Contents.json at the top naming the layers in order, and for each layer a folder
 * NAME.imagestacklayer holding Content.imageset/Contents.json and the image files it lists.
 */
package com.apple.its.asset.lsr;

import com.apple.its.asset.lsr.io.ImageBuffer;
import com.apple.its.asset.lsr.json.Contents;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A layered image read from its bytes. Iterating gives the layers in the order the top
 * Contents.json lists them ("layers": [{"filename": "Front.imagestacklayer"}, ...]).
 */
public class LSRFile implements Iterable<ImageStackLayer> {

    private static final String CONTENTS = "Contents.json";
    private static final String IMAGE_SET = "Content.imageset/";

    private final ImageBuffer.Strategy strategy;
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();
    private final Contents contents;
    private final List<ImageStackLayer> layers = new ArrayList<ImageStackLayer>();

    public LSRFile(byte[] bytes, ImageBuffer.Strategy strategy) throws LSRException {
        this.strategy = strategy;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (!entry.isDirectory()) {
                    files.put(entry.getName(), readAll(zip));
                }
            }
        } catch (IOException e) {
            throw new LSRException("cannot read layered image: " + e.getMessage(), e);
        }
        if (files.isEmpty()) {
            throw new LSRException("not a layered image: no entries");
        }
        contents = contents(CONTENTS);
        for (JsonNode layer : contents.node().path("layers")) {
            final String name = layer.path("filename").asText(null);
            if (name == null) {
                throw new LSRException("layer without filename in " + CONTENTS);
            }
            layers.add(layer(name));
        }
    }

    private ImageStackLayer layer(String name) throws LSRException {
        final String dir = name + "/";
        final Contents layerContents = files.containsKey(dir + CONTENTS)
                ? contents(dir + CONTENTS) : new Contents(JsonNodeFactory.instance.objectNode());
        final Contents setContents = contents(dir + IMAGE_SET + CONTENTS);
        final List<ImageSet.Entry> entries = new ArrayList<ImageSet.Entry>();
        for (JsonNode image : setContents.node().path("images")) {
            final String filename = image.path("filename").asText(null);
            if (filename != null) {
                final byte[] imageBytes = files.get(dir + IMAGE_SET + filename);
                if (imageBytes == null) {
                    throw new LSRException("missing image " + dir + IMAGE_SET + filename);
                }
                entries.add(new ImageSet.Entry(filename, new ImageBuffer(imageBytes, strategy)));
            }
        }
        return new ImageStackLayer(name, layerContents, new ImageSet(setContents, entries));
    }

    private Contents contents(String path) throws LSRException {
        final byte[] json = files.get(path);
        if (json == null) {
            throw new LSRException("missing " + path);
        }
        try {
            return Contents.parse(json);
        } catch (IOException e) {
            throw new LSRException("invalid " + path + ": " + e.getMessage(), e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Checks that the stack has at least two layers and that every layer has at least one image.
     */
    public void validate() throws LSRException {
        if (layers.size() < 2) {
            throw new LSRException("a layered image needs at least 2 layers, found " + layers.size());
        }
        for (ImageStackLayer layer : layers) {
            if (!layer.getImageSet().iterator().hasNext()) {
                throw new LSRException("layer " + layer.name() + " has no image");
            }
        }
    }

    /**
     * The top Contents.json.
     */
    public Contents createJson() {
        return contents;
    }

    @Override
    public Iterator<ImageStackLayer> iterator() {
        return layers.iterator();
    }
}
