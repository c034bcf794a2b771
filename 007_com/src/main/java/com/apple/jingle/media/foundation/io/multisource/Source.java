package com.apple.jingle.media.foundation.io.multisource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Wraps various implementations of an underlying source to be used by 
 * {@link FailoverInputStream}.
 */
public interface Source {
    /**
     * Should be lightweight and used to configure internal state only on availability, etc.
     * Expensive resources should be acquired in {@link #getInputStreamWithRange(long, long)}
     */
    void prepare() throws IOException;
    
    /**
     * start and end are inclusive byte offsets. FailoverInputStream passes its resume offset and
     * minimumExpected - 1.
     */
    boolean isAvailable(long start, long end) throws IOException;
    
	long getLength();
    
    /**
     * The returned stream must begin at byte start. Implementations may deliver bytes beyond end.
     */
    InputStream getInputStreamWithRange(long start, long end) throws IOException;
    
    /**
     * Should free independent resources acquired by {@link #getInputStreamWithRange(long, long)}
     */
    void release() throws IOException;
    
    public class Factory {
		public static Source sourceForURL(URL url) {
			// A null name replaces the "unnamed" default used in toString.
			return sourceForURL(url, null);
		}
		
		public static Source sourceForURL(URL url, String name) {
			// The protocol is compared case-insensitively. Anything other than file, http or https
			// throws IllegalArgumentException.
			if ("file".equals(url.getProtocol().toLowerCase())) {
				// The file path is taken from the URL's decoded path, without any query.
				String path = null;
				try {
					path = url.toURI().getPath();
				} catch (URISyntaxException e) {
					// Left as null; the raw path is used below.
				}
				if (path == null) {
					path = url.getPath();
				}
				return new FileSource(new File(path), name);
			} else if ("http".equals(url.getProtocol().toLowerCase()) || "https".equals(url.getProtocol().toLowerCase())) {
				return new HttpClientSource(url, name);
			} else {
				throw new IllegalArgumentException("Protocol " + url.getProtocol() + " not supported");
			}
		}
    }
}
