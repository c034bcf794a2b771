/*
 * Contract for tools that build a typed description of a container, either from a URI or from a
 * Verifier.Describable, given the container type to describe it as; both forms may fail with
 * IOException or DescriptionException.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;

import java.io.IOException;
import java.net.URI;

public interface ContainerDescriber<T> extends VersionedContainerTool {

    ContainerDescription<T> describe(URI uri, ContainerType containerType)
        throws IOException, DescriptionException;

    ContainerDescription<T> describe(Verifier.Describable describable, ContainerType containerType)
        throws IOException, DescriptionException;

}
