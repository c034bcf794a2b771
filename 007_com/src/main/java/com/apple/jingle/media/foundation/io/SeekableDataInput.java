package com.apple.jingle.media.foundation.io;

import java.io.DataInput;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * A DataInput that can be seek'ed.
 */
public interface SeekableDataInput extends DataInput, ByteSequence {
    /**
     * @return the current position inside of this Object
     * @throws java.io.IOException wnen something went wrong reading data
     */
    public long getFilePointer() throws java.io.IOException;
    /**
     * @return the length of the underlying data sources
     * @throws java.io.IOException wnen something went wrong reading data
     */
    public long length() throws java.io.IOException;

    /**
     * Seeks to a position inside of this Object so that it can be read right away
     * @param pos the position to seek to, in bytes
     * @see #getFilePointer()
     * @see #length()
     * @throws java.io.IOException when something went wrong
     */
    public void seek(long pos) throws java.io.IOException;
    /**
     * Closes the underlying DataInput stream entiredely
     * @throws java.io.IOException when something went wrong closing the stream
     */
    public void close() throws java.io.IOException;

    public static class Factory {
        /**
         * Holds only static factory methods and cannot be instantiated.
         */
        private Factory() {

        }

        public static SeekableDataInput fromURL(URL url)
                throws IOException {
            SeekableDataInput dataInput;
            // Only the http scheme, in any letter case, goes over HTTP. Every other URL is opened
            // read-only as a local path.
            if (url.getProtocol().equalsIgnoreCase("http")) {
                dataInput = new com.apple.jingle.media.foundation.io.HttpSeekableDataInput(url.toString());
            } else {
                String fileName = url.getPath();
                String ref = url.getRef();
                // Percent-escapes are decoded when the URL is a valid URI; otherwise the raw parts are kept.
                try {
                    URI uri = url.toURI();
                    if (!uri.isOpaque() && uri.getPath() != null) {
                        fileName = uri.getPath();
                        ref = uri.getFragment();
                    }
                } catch (URISyntaxException e) {
                    // keep the raw path and ref
                }
                // getPath drops the fragment, so the '#' part is added back to keep file names
                // that contain '#'.
                if (ref != null) {
                    fileName += "#" + ref;
                }
                dataInput = new com.apple.jingle.media.foundation.io.FileSeekableDataInput(fileName, "r");
            }
            return dataInput;
        }

        public static SeekableDataInput fromURI(URI uri)
                throws IOException {
            SeekableDataInput dataInput;
            if (uri.getScheme().equalsIgnoreCase("http")) {
                dataInput = new com.apple.jingle.media.foundation.io.HttpSeekableDataInput(uri.toString());
            } else {
                // Uses the decoded path. Unlike fromURL, no fragment is added back here.
                dataInput = new com.apple.jingle.media.foundation.io.FileSeekableDataInput(uri.getPath(), "r");
            }
            return dataInput;
        }
    }
}
