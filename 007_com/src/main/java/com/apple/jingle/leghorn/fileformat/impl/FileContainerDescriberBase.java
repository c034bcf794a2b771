/*
 * Reduces both generic describe forms to the File-based one, so a subclass implements only
 * describe(File, ContainerType).
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;

import java.io.File;
import java.io.IOException;
import java.net.URI;

public abstract class FileContainerDescriberBase<T> implements FileContainerDescriber<T> {

    /**
     * Generic URI stuff in terms of "File" calls
     */
    @Override
    public ContainerDescription<T> describe(URI uri, ContainerType type) throws IOException, DescriptionException {
        // new File(uri) accepts only absolute, hierarchical file: URIs and throws
        // IllegalArgumentException for others, such as http ones.
        return describe(new File(uri), type);
    }

    @Override
    public ContainerDescription<T> describe(Verifier.Describable describable, ContainerType type) throws IOException, DescriptionException {
        return describe(describable.getLocalFile(), type);
    }

}
