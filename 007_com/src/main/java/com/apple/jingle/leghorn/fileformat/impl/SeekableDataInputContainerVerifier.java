/*
 * Checks a container type by opening a seekable input from the URI, passing it to the abstract
 * method, and closing it in finally. Subclasses therefore neither open nor close the input, and
 * must not keep it after returning.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.net.URI;

public abstract class SeekableDataInputContainerVerifier implements ContainerVerifier {

    @Override
    public final boolean verifyContainerType(final URI uri, final ContainerType type,
                    final ValidationListener listener) throws IOException {
        final SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(uri);
        try {
            return verifyContainerType(sdi, type, listener);
        } finally {
            sdi.close();
        }
    }

    protected abstract boolean verifyContainerType(SeekableDataInput sdi, ContainerType type,
                    ValidationListener listener) throws IOException;
}
