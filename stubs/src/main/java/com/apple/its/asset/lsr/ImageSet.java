/*
 * Stands in for the maker's layered-image (LSR) library (com.apple.its.asset.lsr), which is not
 * available. It reads a layered image kept as a zip of an image stack in the asset-catalogue
 * layout: Contents.json at the top naming the layers in order, and for each layer a folder
 * NAME.imagestacklayer holding Content.imageset/Contents.json and the image files it lists.
 */
package com.apple.its.asset.lsr;

import com.apple.its.asset.lsr.io.ImageBuffer;
import com.apple.its.asset.lsr.json.Contents;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The image set of a layer (Content.imageset): its Contents.json and the images it lists, in order.
 */
public class ImageSet implements Iterable<ImageSet.Entry> {

    /**
     * One image of the set.
     */
    public static class Entry {
        private final String filename;
        private final ImageBuffer imageBuffer;

        Entry(String filename, ImageBuffer imageBuffer) {
            this.filename = filename;
            this.imageBuffer = imageBuffer;
        }

        public String filename() {
            return filename;
        }

        public ImageBuffer imageBuffer() {
            return imageBuffer;
        }
    }

    private final Contents contents;
    private final List<Entry> entries;

    ImageSet(Contents contents, List<Entry> entries) {
        this.contents = contents;
        this.entries = Collections.unmodifiableList(entries);
    }

    public Contents getContents() {
        return contents;
    }

    @Override
    public Iterator<Entry> iterator() {
        return entries.iterator();
    }
}
