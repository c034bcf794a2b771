/*
 * Describer contract that works on an already opened seekable input. The nested Util adapts URI
 * and Describable inputs to it: it opens the input, delegates, then closes it.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.net.URI;

public interface SeekableDataInputContainerDescriber<T> extends ContainerDescriber<T> {

    ContainerDescription<T> describe(SeekableDataInput sdi, ContainerType type) throws IOException, DescriptionException;

    static abstract class Util {

        protected static <T> ContainerDescription<T> describe(final SeekableDataInputContainerDescriber<T> seekableDataInputContainerDescriber,
                        final URI uri, final ContainerType type) throws IOException, DescriptionException {
            // The input is opened here and closed in finally, even when describe throws. A
            // describer must not use sdi after it returns.
            final SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(uri);
            try {
                return seekableDataInputContainerDescriber.describe(sdi, type);
            } finally {
                sdi.close();
            }
        }

        /**
         * Only the Describable's URI is used; the input is opened from it like any other URI.
         */
        public static <T> ContainerDescription<T> describe(
                        final SeekableDataInputContainerDescriber<T> seekableDataInputContainerDescriber,
                        final Verifier.Describable describable, final ContainerType type) throws IOException,
                        DescriptionException {
            return describe(seekableDataInputContainerDescriber, describable.getUri(), type);
        }

    }
}
