/*
 * Describes a container with exactly one stream, whose id is "0". Its format description is built
 * on demand from the container's own description document, a fixed language and a fixed type name.
 * The stream-id setter and the multi-stream setter throw IllegalStateException.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.FormatDescription;
import com.apple.jingle.leghorn.fileformat.FormatType;
import com.apple.jingle.locale.LocaleCode;

import java.util.Collections;
import java.util.List;

import org.w3c.dom.Node;

public class SingleStreamContainerDescription extends SimpleContainerDescription {
    private String streamTypeName;
    private LocaleCode streamLanguage;

    public SingleStreamContainerDescription(final Node descriptionDocument, final String streamTypeName,
                    final LocaleCode streamLanguage, final ContainerType type) {
        super();

        setDescriptionDocument(descriptionDocument);
        setType(type);

        this.streamTypeName = streamTypeName;
        this.streamLanguage = streamLanguage;
    }

    @Override
    public FormatDescription<Node> getStreamFormatDescription(final String streamId) {
        // Each call builds a new object. The object reads getDescriptionDocument when asked, so a
        // later setDescriptionDocument is reflected. streamId is not checked against "0" and only
        // feeds the presentable text; for example, "7" gives "Stream 7".
        return new FormatDescription<Node>() {
            @Override
            public Node getDescriptionNode() {
                return getDescriptionDocument();
            }

            @Override
            public LocaleCode getLanguage() {
                return streamLanguage;
            }

            @Override
            public FormatType getType() {
                return new FormatType() {
                    @Override
                    public String getName() {
                        return streamTypeName;
                    }
                };
            }

            @Override
            public String getPresentableDescription() {
                return "Stream " + streamId;
            }
        };
    }

    @Override
    public List<String> getStreamIdentifiers() {
        // The list is immutable, so callers cannot add streams through it.
        return Collections.singletonList("0");
    }

    @Override
    public boolean hasMultipleStreams() {
        return false;
    }

    @Override
    public boolean isHasMultipleStreams() {
        return false;
    }

    @Override
    public void setHasMultipleStreams(final boolean hasMultipleStreams) {
        throw new IllegalStateException("Cannot call setHasMultipleStreams on a SingleStreamContainerDescription");
    }

    @Override
    public void setStreamIdentifiers(final List<String> streamIdentifiers) {
        throw new IllegalStateException("Cannot call setStreamIdentifiers on a SingleStreamContainerDescription");
    }
}
