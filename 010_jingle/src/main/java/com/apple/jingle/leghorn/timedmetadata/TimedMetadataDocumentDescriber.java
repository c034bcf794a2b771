/*
 * Describes a buffered input stream as a container: TimedMetadataDocumentDescriberHelper builds a
 * DOM Document from the stream, and that document is wrapped in a SimpleContainerDescription. The
 * container type argument is not consulted. The tool reports a fixed name and the version from
 * Configuration.
 */
package com.apple.jingle.leghorn.timedmetadata;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.InputStreamContainerDescriberBase;
import com.apple.jingle.leghorn.fileformat.impl.SimpleContainerDescription;

import java.io.BufferedInputStream;
import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class TimedMetadataDocumentDescriber extends InputStreamContainerDescriberBase<Node> {

    @Override
    public ContainerDescription<Node> describe(BufferedInputStream bis, ContainerType type) throws IOException, DescriptionException {
        // IOException and DescriptionException from the helper are not caught here, so unreadable
        // input yields no description.
        Document document = TimedMetadataDocumentDescriberHelper.getTimedMetadataDescriptionDocument(bis);

        SimpleContainerDescription containerDescription = new SimpleContainerDescription();
        containerDescription.setDescriptionDocument(document);
        return containerDescription;
    }

    @Override
    public String getToolName() {
        return "Leghorn Timed Metadata Describer";
    }

    @Override
    public String getToolVersion() {
        return Configuration.getVersion();
    }
}
