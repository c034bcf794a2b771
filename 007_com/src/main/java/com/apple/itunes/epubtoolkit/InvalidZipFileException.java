/*
 * Signals an invalid ZIP archive as an EPUBException, built from a cause, a message, or both, each
 * passed straight to the superclass.
 */
package com.apple.itunes.epubtoolkit;

@SuppressWarnings("serial")
public class InvalidZipFileException extends EPUBException {

    public InvalidZipFileException(final Throwable cause) {
        super(cause);
    }

    public InvalidZipFileException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public InvalidZipFileException(final String message) {
        super(message);
    }
}
