/*
 * Combines container verification from InputStreamContainerVerifier with description into DOM Node
 * results. Both describe entry points are routed through InputStreamContainerDescriber.Util, which
 * buffers the source, invokes the subclass's stream-based describe and closes the stream.
 * Subclasses supply both the stream verifier and the stream describer.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;

import java.io.IOException;
import java.net.URI;

import org.w3c.dom.Node;

public abstract class InputStreamContainerDescriberVerifier extends InputStreamContainerVerifier implements InputStreamContainerDescriber<Node> {

	@Override
	public final ContainerDescription<Node> describe(URI uri, ContainerType containerType) throws IOException, DescriptionException {
		return InputStreamContainerDescriber.Util.describe(this, uri, containerType);
	}
	
	@Override
	public ContainerDescription<Node> describe(Verifier.Describable describable, ContainerType containerType) throws IOException, DescriptionException {
		return InputStreamContainerDescriber.Util.describe(this, describable, containerType);
	}
}
