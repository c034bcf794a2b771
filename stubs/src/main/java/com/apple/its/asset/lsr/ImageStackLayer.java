/*
 * Stands in for the maker's layered-image (LSR) library (com.apple.its.asset.lsr), which is not
 * available. It reads a layered image kept as a zip of an image stack in the asset-catalogue
 * layout: Contents.json at the top naming the layers in order, and for each layer a folder
 * NAME.imagestacklayer holding Content.imageset/Contents.json and the image files it lists.
 */
package com.apple.its.asset.lsr;

import com.apple.its.asset.lsr.json.Contents;

/**
 * One layer of the stack: its name, its Contents.json and its image set.
 */
public class ImageStackLayer {

    private final String name;
    private final Contents contents;
    private final ImageSet imageSet;

    ImageStackLayer(String name, Contents contents, ImageSet imageSet) {
        this.name = name;
        this.contents = contents;
        this.imageSet = imageSet;
    }

    /**
     * The layer's folder name, for example Front.imagestacklayer.
     */
    public String name() {
        return name;
    }

    /**
     * The layer's Contents.json.
     */
    public Contents createJSON() {
        return contents;
    }

    public ImageSet getImageSet() {
        return imageSet;
    }
}
