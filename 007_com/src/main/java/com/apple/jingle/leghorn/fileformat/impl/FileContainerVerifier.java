package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationListener;

import java.io.File;
import java.io.IOException;
import java.net.URI;

/**
 * Implementation doesn't care about anything but a file -- this is a type of URI that can be
 * resolved entirely locally (not over http or nio)
 */
public abstract class FileContainerVerifier implements ContainerVerifier {

    /**
     * Final so every URI goes through the File overload. A non-file URI throws
     * IllegalArgumentException from new File(uri) before subclass code runs.
     */
    @Override
    public final boolean verifyContainerType(URI uri, ContainerType type, ValidationListener validationListener) throws IOException {
        return verifyContainerType(new File(uri), type, validationListener);
    }

    /**
     * Determines whether this File is (really) of the given type.
     *
     * @param file to determine the type of
     * @param type what Leghorn thinks the file type is.
     * @param validationListener to listen for the results of the conformance checks.
     * @return true if the file is of the given type, false otherwise
     */
    protected abstract boolean verifyContainerType(File file, ContainerType type, ValidationListener validationListener) throws IOException;
}
