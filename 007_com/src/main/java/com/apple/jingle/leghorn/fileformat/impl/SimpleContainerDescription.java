/*
 * Plain holder for the DOM description document, container type, stream ids and multi-stream flag.
 * Serializing turns the description document into string text. Subclasses change behavior by
 * overriding the accessors.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.FormatDescription;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.util.Collections;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Mutable description filled by setters. The stream identifiers start empty and the multi-stream
 * flag false until set.
 */
public class SimpleContainerDescription implements ContainerDescription<Node> {
    private Node descriptionDocument;

    /**
     * This is the shared immutable empty list. Adding to the returned list before
     * setStreamIdentifiers is called throws UnsupportedOperationException.
     */
    private List<String> streamIdentifiers = Collections.<String>emptyList();

    private ContainerType type;

    private boolean hasMultipleStreams;

    @Override
    public boolean hasMultipleStreams() {
        // Goes through isHasMultipleStreams, so a subclass that overrides that method changes both
        // answers.
        return isHasMultipleStreams();
    }

    @Override
    public Node getDescriptionDocument() {
        return descriptionDocument;
    }

    public void setDescriptionDocument(final Node descriptionDocument) {
        this.descriptionDocument = descriptionDocument;
    }

    @Override
    public FormatDescription<Node> getStreamFormatDescription(final String streamId) {
        // The base class keeps no per-stream format data and returns null for any id.
        return null;
    }

    public boolean isHasMultipleStreams() {
        return hasMultipleStreams;
    }

    public void setHasMultipleStreams(final boolean hasMultipleStreams) {
        this.hasMultipleStreams = hasMultipleStreams;
    }

    @Override
    public List<String> getStreamIdentifiers() {
        return streamIdentifiers;
    }

    public void setStreamIdentifiers(final List<String> streamIdentifiers) {
        // The list is stored by reference, so later changes by the caller show through
        // getStreamIdentifiers.
        this.streamIdentifiers = streamIdentifiers;
    }

    @Override
    public ContainerType getType() {
        return type;
    }

    public void setType(final ContainerType type) {
        this.type = type;
    }

    @Override
    public String serializeToString() throws Exception {
        return XMLUtil.nodeToString(getDescriptionDocument());
    }
}
