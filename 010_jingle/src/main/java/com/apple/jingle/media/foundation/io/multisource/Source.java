package com.apple.jingle.media.foundation.io.multisource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;

import javax.annotation.Nonnull;

/**
 * Interface for abstraction of the physical source of data.
 */
public interface Source {
	
	/**
	 * Prepares the source for access
	 * 
	 * @throws IOException in case get length call fails
	 */
	void prepare() throws IOException;
	
	/**
	 * Determines if a source is available for a given range without attempting to actually
	 * read from it. This is useful for sources where an access may be successful in the
	 * case of attempting to open an input stream with the desired range, i.e. via an
	 * HTTP Range header, but will return an error from the native runtime.
	 * 
	 * @param startOffset Start read offset
	 * @param endOffset end read offset
	 * @return true if the source can be opened successfully at this range
	 */
	boolean isAvailable(long startOffset, long endOffset) throws IOException;

	/**
	 * Gets defined length of a given source.
	 * 
	 * @return Length of the source
	 */
	public long getLength();
	
	/**
	 * Retrieves an {@link InputStream} for a given range of a source.
	 * 
	 * @param startOffset Start, inclusive, offset of range
	 * @param endOffset End, inclusive, offset of range
	 * @return Valid input stream pointing to that range of the source
	 * @throws IOException If the requested range cannot be serviced
	 */
	public InputStream getInputStreamWithRange(long startOffset, long endOffset) throws IOException;
	
	/**
	 * Gracefully release all held resources associated with this source.
	 * 
	 * @throws IOException in case shutdown fails
	 */
	public void release() throws IOException;

	/**
	 * @return true if this source allows partial downloads
	 */
	public boolean allowPartial();
	
	/**
	 * Set partial download flag in the source
	 */
	public void setAllowPartial(boolean flag);
	
	/**
	 * Creates a new instance of a {@link SeekableSourceDataInput}.
	 * @return new instance
	 */
	
	@Nonnull
	public SeekableSourceDataInput openSeekableSourceDataInput() throws IOException;

	/* ============================================================ */
	
	/**
	 * A source factory which returns the appropriate type of source based on the URL scheme.
	 * 
	 */
	public static class Factory {
		/**
		 * Without a name, the source is created with a null name.
		 */
		public static Source sourceForURL(URL url) {
			return sourceForURL(url, null);
		}

		public static Source sourceForURL(URL url, String name) {
			String protocol = url.getProtocol();

			// Scheme matching ignores case, so FILE and file are treated alike.
			if ("file".equalsIgnoreCase(protocol)) {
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
			} else if ("http".equalsIgnoreCase(protocol) || "https".equalsIgnoreCase(protocol)) {
				// Both http and https are served by the same source type.
				return new HttpClientSource(url, name);
			} else {
				// Any other scheme is rejected with an unchecked exception rather than an
				// IOException.
				throw new IllegalArgumentException("Protocol " + protocol + " not supported");
			}
		}
	}
}
