/*
 * Verifies a container by handing the opened seekable input to the type's own matcher, whose
 * answer becomes the result. It has no tool name or version, and asking for either throws
 * UnsupportedOperationException.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

public class ContainerVerifierImpl extends SeekableDataInputContainerVerifier {

    @Override
    protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type, ValidationListener validationListener) throws IOException {
        return type.getMatcher().matches(sdi, validationListener);
    }

    @Override
    public String getToolName() {
        throw new UnsupportedOperationException("Called getToolName() on ContainerVerifierImpl");
    }

    @Override
    public String getToolVersion() {
        throw new UnsupportedOperationException("Called getToolVersion() on ContainerVerifierImpl");
    }
}
