/*
 * Stands in for the maker's layered-image (LSR) library (com.apple.its.asset.lsr), which is not
 * available. It reads a layered image kept as a zip of an image stack in the asset-catalogue
 * layout: Contents.json at the top naming the layers in order, and for each layer a folder
 * NAME.imagestacklayer holding Content.imageset/Contents.json and the image files it lists.
 */
package com.apple.its.asset.lsr;

/**
 * The bytes are not a layered image, or one of its parts is missing.
 */
public class LSRException extends Exception {

    private static final long serialVersionUID = 1L;

    public LSRException(String message) {
        super(message);
    }

    public LSRException(String message, Throwable cause) {
        super(message, cause);
    }
}
