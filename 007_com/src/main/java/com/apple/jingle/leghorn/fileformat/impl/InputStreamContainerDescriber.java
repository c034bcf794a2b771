package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public interface InputStreamContainerDescriber<T> extends ContainerDescriber<T> {
	/**
	 * Describe a container of a specific type.
	 * 
	 * Specific implementations are responsible for providing any verification necessary to ensure that the container
	 * is of the provided type.
	 * 
	 * @param inputStream Contains bytes in the provided format.  The stream will not be closed by the implementation.
	 * @param containerType The <code>ContainerType</code> of the contaner.
	 * @return A <code>ContainerDescription</code> of the container.
	 * @throws IOException 
	 * @throws DescriptionException
	 */
	ContainerDescription<T> describe(final BufferedInputStream inputStream, final ContainerType containerType) throws IOException, DescriptionException;
	
	/**
	 * Opens and buffers the stream for a describer and always closes it afterwards, so describe
	 * implementations never close it themselves.
	 */
	static abstract class Util {
		public static final int	BUFFERED_INPUT_STREAM_DEFAULT_SIZE	=8192;

		/**
		 * The URI must be convertible to a File (a file: URI); otherwise File's constructor throws
		 * before any stream is opened.
		 */
		protected static <T> ContainerDescription<T> describe(InputStreamContainerDescriber<T> inputStreamContainerDescriber, final URI uri, final ContainerType containerType) throws IOException, DescriptionException {
			return describe(inputStreamContainerDescriber, containerType, new FileInputStream(new File(uri)));
		}

		/**
		 * The Describable's stream is owned and closed here once describing ends.
		 */
		protected static <T> ContainerDescription<T> describe(InputStreamContainerDescriber<T> inputStreamContainerDescriber, final Verifier.Describable describable, final ContainerType containerType) throws IOException, DescriptionException {
			return describe(inputStreamContainerDescriber, containerType, describable.getInputStream());
		}
		
		/**
		 * Closing the BufferedInputStream also closes the wrapped stream, even when describe
		 * throws.
		 */
		private static <T> ContainerDescription<T> describe(InputStreamContainerDescriber<T> inputStreamContainerDescriber, ContainerType containerType, InputStream inputStream) throws IOException, DescriptionException {
			BufferedInputStream bis = new BufferedInputStream(inputStream, BUFFERED_INPUT_STREAM_DEFAULT_SIZE);
			
			try {
				return inputStreamContainerDescriber.describe(bis, containerType);
			}
			finally {
				bis.close();
			}
		}
		
	}
}
