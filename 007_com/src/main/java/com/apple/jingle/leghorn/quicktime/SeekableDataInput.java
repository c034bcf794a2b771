/*
 * Declares random-access reading, adding position, length, seek and close to DataInput, with a
 * factory that picks a reader by URL protocol.
 */
package com.apple.jingle.leghorn.quicktime;

import java.io.DataInput;
import java.io.IOException;
import java.net.URL;

/**
 * com.apple.jingle.leghorn.quicktime.SeekableDataInput
 *
 * Interface is similar to java.io.RandomAccessFile
 */
public interface SeekableDataInput extends DataInput {
    public long getFilePointer() throws IOException;
    public long length() throws IOException;
    public void seek(long location) throws IOException;
    public void close() throws IOException;

    static class Factory {
        private Factory() {
        }
        
        public static SeekableDataInput fromURL(URL url) throws IOException {
            SeekableDataInput dataInput;

            // Only http, in any letter case, gets the network reader; other URLs open the path
            // read-only. URL splits '#' off as a reference, so it is re-joined: /a/b#c.mov stays
            // whole.
            if (url.getProtocol().equalsIgnoreCase("http")) {
                dataInput = new HttpSeekableDataInput(url.toString());
            } else {
                String urlString = url.getPath();

                if (url.getRef() != null) {
                    urlString += "#"+ url.getRef();
                }

                dataInput = new FileSeekableDataInput(urlString, "r");
            }

            return dataInput;
        }
    }
}
