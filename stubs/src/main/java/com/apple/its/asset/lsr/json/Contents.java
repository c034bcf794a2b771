/*
 * Stands in for the maker's layered-image (LSR) library (com.apple.its.asset.lsr), which is not
 * available. It reads a layered image kept as a zip of an image stack in the asset-catalogue
 * layout: Contents.json at the top naming the layers in order, and for each layer a folder
 * NAME.imagestacklayer holding Content.imageset/Contents.json and the image files it lists.
 */
package com.apple.its.asset.lsr.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;

/**
 * The JSON of a Contents.json file of the image stack.
 */
public class Contents {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final JsonNode node;

    public Contents(JsonNode node) {
        this.node = node;
    }

    /**
     * Parses Contents.json text; it must be a JSON object.
     */
    public static Contents parse(byte[] json) throws IOException {
        final JsonNode node = MAPPER.readTree(json);
        if (!(node instanceof ObjectNode)) {
            throw new IOException("Contents.json does not hold a JSON object");
        }
        return new Contents(node);
    }

    public JsonNode node() {
        return node;
    }

    /**
     * The JSON text.
     */
    @Override
    public String toString() {
        return node.toString();
    }
}
