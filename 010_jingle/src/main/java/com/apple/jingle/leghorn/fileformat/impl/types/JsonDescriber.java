/*
 * Base for describers that read JSON from a seekable input and return their description as a DOM
 * Node. It adds only the tool version, which it takes from the shared configuration.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberBase;

import org.w3c.dom.Node;

/**
 * Base of the describers of JSON documents: each reads the JSON from a SeekableDataInput and
 * returns its description as a DOM node. The tool version is the product version.
 */
public abstract class JsonDescriber extends SeekableDataInputContainerDescriberBase<Node> {

    @Override
    public String getToolVersion() {
        return Configuration.getVersion();
    }
}
