package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationListener;

import java.io.IOException;
import java.net.URI;

/**
 * Implementations provide validation for a certain type of file. While the verification process can happen
 * locally (with File objects), this interface provides support for any kind of Uniform Resource
 * Identifier, which can be consumed. Implementations can require specific URI types (file, http), or be more
 * generic.
 */
public interface ContainerVerifier extends VersionedContainerTool {

    /**
     * Returns true when the resource is of the given type, reporting conformance checks to
     * validationListener.
     */
    public boolean verifyContainerType(URI uri, ContainerType type, ValidationListener validationListener)
        throws IOException;
 
}
