/*
 * Verifies a container's type from a file URI. The file is opened as a stream buffered to 8192
 * bytes and handed to the subclass's stream-based check, which decides the result and reports
 * through the listener.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;

public abstract class InputStreamContainerVerifier implements ContainerVerifier {

	@Override
	public final boolean verifyContainerType(final URI uri, final ContainerType containerType, ValidationListener validationListener) throws IOException {
		BufferedInputStream bis = new BufferedInputStream(new FileInputStream(new File(uri)), InputStreamContainerDescriber.Util.BUFFERED_INPUT_STREAM_DEFAULT_SIZE);
		// The finally block closes the stream whether the check returns or throws, so the file
		// handle is released either way.
		try {
			return verifyContainerType(bis, containerType, validationListener);
		}
		finally {
			bis.close();
		}
	}
	
	protected abstract boolean verifyContainerType(final BufferedInputStream inputstream, final ContainerType containerType, final ValidationListener validationListener) throws IOException;
}
