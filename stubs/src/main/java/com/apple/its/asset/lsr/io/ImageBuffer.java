/*
 * Stands in for the maker's layered-image (LSR) library (com.apple.its.asset.lsr), which is not
 * available. It reads a layered image kept as a zip of an image stack in the asset-catalogue
 * layout: Contents.json at the top naming the layers in order, and for each layer a folder
 * NAME.imagestacklayer holding Content.imageset/Contents.json and the image files it lists.
 */
package com.apple.its.asset.lsr.io;

import java.nio.ByteBuffer;

/**
 * The bytes of one image of a layered image.
 */
public class ImageBuffer {

    /**
     * Where the bytes are kept: on the Java heap.
     */
    public enum Strategy { heap }

    private final ByteBuffer buffer;

    public ImageBuffer(byte[] bytes, Strategy strategy) {
        this.buffer = ByteBuffer.wrap(bytes);
    }

    /**
     * A copy of the image bytes.
     */
    public byte[] toBytes() {
        final ByteBuffer bb = buffer.duplicate();
        bb.rewind();
        final byte[] bytes = new byte[bb.remaining()];
        bb.get(bytes);
        return bytes;
    }
}
