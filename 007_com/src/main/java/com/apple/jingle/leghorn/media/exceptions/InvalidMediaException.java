package com.apple.jingle.leghorn.media.exceptions;

/**
 * A file handled by the media operation is invalid and unprocessable because it is missing data, contains bad data, etc.
 */
public class InvalidMediaException extends Exception {

    /**
     * Checked exception: every caller must catch or declare it.
     */
    public InvalidMediaException(String s) {
        super(s);
    }

    /**
     * The cause, when given, keeps the underlying failure reachable.
     */
    public InvalidMediaException(String s, Throwable cause) {
        super(s, cause);
    }

    public InvalidMediaException(Throwable cause) {
        super(cause);
    }
}
