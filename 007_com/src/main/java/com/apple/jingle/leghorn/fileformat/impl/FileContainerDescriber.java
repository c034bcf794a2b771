/*
 * Adds to the describer contract a form that works on a local File, which
 * FileContainerDescriberBase uses as the target for the URI and Describable forms.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;

import java.io.File;
import java.io.IOException;

/*
 * File-specific descriptions typically derive from these objects
 */
public interface FileContainerDescriber<T> extends ContainerDescriber<T> {

    ContainerDescription<T> describe(File f, ContainerType type) throws IOException, DescriptionException;

}
