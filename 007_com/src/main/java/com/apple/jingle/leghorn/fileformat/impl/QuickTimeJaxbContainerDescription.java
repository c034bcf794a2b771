/*
 * Builds a container description from a parsed movie. Each track contributes its track id as a
 * stream id, in iteration order, plus a format description from the supplied generator, keyed by
 * that id. The stream list and the map are fixed at construction, and the setters that would
 * replace them throw.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.its.jingle.leghorn.jaxb.quicktime.QuickTimeUtil;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.FormatDescription;
import com.apple.jingle.leghorn.jaxb.quicktime.Movie;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

public class QuickTimeJaxbContainerDescription extends SimpleContainerDescription {
    private List<String> streamIdentifiers;
    private Map<String, FormatDescription<Node>> formatDescriptions;

    public QuickTimeJaxbContainerDescription(final Movie movie, final Node descriptionDocument,
                    final ContainerType containerType, final FormatDescriptionGenerator formatDescriptionGenerator) {
        super();

        setDescriptionDocument(descriptionDocument);
        setType(containerType);

        // just use stream IDs as identifiers
        streamIdentifiers = new LinkedList<String>();
        formatDescriptions = new HashMap<String, FormatDescription<Node>>();
        // With no tracks, the stream list stays empty, hasMultipleStreams is false and every
        // lookup returns null.
        if (movie.getTracks() != null) {
            for (final Track stream : QuickTimeUtil.movieTracksOfType(movie.getTracks(), Track.class)) {
                // If two tracks share an id, the list holds the id twice, while the map keeps the
                // format description from the later track.
                final String streamId = stream.getTrackId().toString();

                // get the format description for the stream
                final FormatDescription<Node> formatDescription =
                                formatDescriptionGenerator.getFormatDescriptionFromStream(stream);
                streamIdentifiers.add(streamId);
                formatDescriptions.put(streamId, formatDescription);
            }
        }
    }

    @Override
    public FormatDescription<Node> getStreamFormatDescription(final String streamId) {
        return formatDescriptions.get(streamId);
    }

    @Override
    public List<String> getStreamIdentifiers() {
        return streamIdentifiers;
    }

    @Override
    public boolean hasMultipleStreams() {
        // One track or none counts as single-stream; two or more counts as multiple.
        return streamIdentifiers.size() > 1;
    }

    @Override
    public void setHasMultipleStreams(final boolean hasMultipleStreams) {
        throw new RuntimeException("Cannot call setHasMultipleStreams on this object");
    }

    @Override
    public void setStreamIdentifiers(final List<String> streamIdentifiers) {
        throw new RuntimeException("Cannot call setStreamIdentifiers on this object");
    }

    /**
     * Supplies the format description for one track. It is called once per track, during
     * construction only.
     */
    public static interface FormatDescriptionGenerator {
        FormatDescription<Node> getFormatDescriptionFromStream(Track stream);
    }
}
