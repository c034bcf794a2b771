/*
 * Combines the seekable-input verifier with a DOM-node describer. Both describe overloads open and
 * close the input through Util, which leaves subclasses to implement verifyContainerType and
 * describe on an open input. Unlike the describer base class, the URI form here is not final.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;

import java.io.IOException;
import java.net.URI;

import org.w3c.dom.Node;

public abstract class SeekableDataInputContainerDescriberVerifier extends SeekableDataInputContainerVerifier implements
                SeekableDataInputContainerDescriber<Node> {

    @Override
    public ContainerDescription<Node> describe(final URI uri, final ContainerType type) throws IOException,
                    DescriptionException {
        return SeekableDataInputContainerDescriber.Util.describe(this, uri, type);
    }

    @Override
    public ContainerDescription<Node> describe(final Verifier.Describable describable, final ContainerType type)
                    throws IOException, DescriptionException {
        return SeekableDataInputContainerDescriber.Util.describe(this, describable, type);
    }
}
