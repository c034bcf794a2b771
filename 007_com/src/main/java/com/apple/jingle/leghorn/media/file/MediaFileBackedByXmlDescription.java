package com.apple.jingle.leghorn.media.file;

import javax.annotation.Nonnull;

import org.w3c.dom.Node;

/**
 * A media file whose description is held as a raw XML DOM node.
 */
public interface MediaFileBackedByXmlDescription extends MediaFile {
    /**
     * Returns the node for this as a raw xml node for further processing.
     *
     * @return
     *      the node from the XML
     */
    @Nonnull
    public Node getXmlDescriptionNode ();

}
