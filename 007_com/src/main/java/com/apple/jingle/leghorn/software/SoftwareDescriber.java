/*
 * Extends ContainerDescriber with a describe overload that takes a location spec, a software file
 * path plus tool support, instead of a URI, and returns a container description typed by T.
 */
package com.apple.jingle.leghorn.software;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerDescriber;

import java.io.IOException;

public interface SoftwareDescriber<T> extends ContainerDescriber<T> {
	public ContainerDescription<T> describe(SoftwareDescriberLocationSpec softwareDescriptionSpec, ContainerType type) throws IOException, DescriptionException;
}
