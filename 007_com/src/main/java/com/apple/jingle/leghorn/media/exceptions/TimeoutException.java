package com.apple.jingle.leghorn.media.exceptions;

/**
 * General exception class that indicates that some operation has been executing for too long and has been terminated.
 *
 */
public class TimeoutException extends Exception
{
    private static final long serialVersionUID = 4579775922262079377L;

    /**
     * Constructs an instance of {@link TimeoutException} with the specified detail message.
     *
     * @param msg the detail message.
     */
    public TimeoutException(String msg) {
        // Only a message is kept; no underlying cause is attached.
        super(msg);
    }
}
