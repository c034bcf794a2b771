package com.apple.jingle.media.foundation.io;

import com.apple.jingle.media.foundation.io.multisource.HttpClientSource;

import java.io.Closeable;
import java.io.DataInput;
import java.io.IOException;
import java.net.URI;

/**
 * A DataInput object that supports seeking
 *
 */
public interface SeekableDataInput
    extends DataInput, ByteSequence, Closeable {
    /**
     * Current position in bytes from the start.
     */
    public abstract long getFilePointer()
        throws IOException;

    public String getFileName();

    public abstract long length()
        throws IOException;

    public abstract void seek(long pos)
        throws IOException;

    @Override
    public abstract void close()
            throws IOException;

    /**
     * Static helpers only; the private constructor blocks instances.
     */
    public static class Factory {
        private Factory() { }

        /**
         * @param anyContentUri local file or any remote resource (http).
         * @return SeekableDataInput for the given file.
         * @throws java.io.IOException the operation failed
         */
        public static SeekableDataInput fromURI(final URI anyContentUri)
                throws IOException {
            // The URI must be absolute, because getScheme() returns null for a relative one. Only
            // http and https, in any case, are read over HTTP; every other scheme is opened as a
            // local file.
            if (anyContentUri.getScheme().equalsIgnoreCase("http")
                    || anyContentUri.getScheme().equalsIgnoreCase("https")) {
                return new HttpClientSource(anyContentUri.toURL()).openSeekableSourceDataInput();

            }

            // Only the path part is used; host and query are ignored.
            return new FileSeekableDataInput(anyContentUri.getPath());
        }
    }
}
