/*
 * Turns a buffered input stream of regulatory timed metadata into a container description. A
 * helper builds a DOM Document from the stream, and that Document is set on a new
 * SimpleContainerDescription. The container type argument plays no part in the result. IOException
 * or DescriptionException from the helper pass straight to the caller.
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

/**
 * Describes input streams whose contents are regulatory timed metadata, and returns them in a DOM Document
 */
public class RegulatoryTimedMetadataDocumentDescriber extends InputStreamContainerDescriberBase<Node> {

  @Override
  public ContainerDescription<Node> describe(BufferedInputStream bis, ContainerType type) throws IOException, DescriptionException {
    Document document = TimedMetadataDocumentDescriberHelper.getRegulatoryTimedMetadataDescriptionDocument(bis);
    SimpleContainerDescription containerDescription = new SimpleContainerDescription();
    containerDescription.setDescriptionDocument(document);
    return containerDescription;
  }

  @Override
  public String getToolName() {
    return "Leghorn Regulatory Timed Metadata Describer";
  }

  @Override
  public String getToolVersion() {
    // Reports the shared program version from Configuration rather than a version of its own.
    return Configuration.getVersion();
  }
}
