/*
 * Gives stream-based describers their URI and Describable entry points by delegating both to
 * InputStreamContainerDescriber.Util. Util wraps the source in a buffered stream, calls the
 * subclass's BufferedInputStream describe and closes the stream in a finally block.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;

import java.io.IOException;
import java.net.URI;

public abstract class InputStreamContainerDescriberBase<T> implements InputStreamContainerDescriber<T> {
	/**
	 * Declared final, so subclasses cannot replace how a URI is opened and closed.
	 */
	@Override
	public final ContainerDescription<T> describe(final URI uri, final ContainerType containerType) throws IOException, DescriptionException {
		return InputStreamContainerDescriber.Util.describe(this, uri, containerType);
	}

	@Override
	public ContainerDescription<T> describe(final Verifier.Describable describable, final ContainerType containerType)	throws IOException, DescriptionException {
		return InputStreamContainerDescriber.Util.describe(this, describable, containerType);
	}
}
