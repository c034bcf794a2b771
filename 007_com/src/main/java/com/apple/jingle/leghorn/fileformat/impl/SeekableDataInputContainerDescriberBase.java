/*
 * Routes the URI and Describable forms of describe through Util, so subclasses implement only the
 * seekable-input form. The URI form is final; the Describable form can be overridden.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;

import java.io.IOException;
import java.net.URI;

public abstract class SeekableDataInputContainerDescriberBase<T> implements SeekableDataInputContainerDescriber<T> {

    @Override
    public final ContainerDescription<T> describe(final URI uri, final ContainerType type) throws IOException,
                    DescriptionException {
        return SeekableDataInputContainerDescriber.Util.describe(this, uri, type);
    }

    @Override
    public ContainerDescription<T> describe(final Verifier.Describable describable, final ContainerType type)
                    throws IOException, DescriptionException {
        return SeekableDataInputContainerDescriber.Util.describe(this, describable, type);
    }

}
