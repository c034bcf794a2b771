package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

/**
 * Thrown by mapToState and the state actions when a paragraph holds an element or an order of tags
 * they do not accept. Every throw in the shown code uses the message "Malformed paragraph tag", so
 * the message alone does not tell which tag or state failed.
 */
@SuppressWarnings("javadoc")
public class TTMLException extends Exception
{

	/**
	 * Fixed serial version; keep it unchanged while serialized forms must stay compatible.
	 */
	private static final long serialVersionUID = 7285589446919863559L;

    /**
     * Constructs a new exception with the specified detail message.  The
     * cause is not initialized.
     *
     * @param   message   the detail message. The detail message is saved for
     *          later retrieval by the {@link #getMessage()} method.
     */
    public TTMLException(String message) {
        super(message);
    }

    /**
     * Constructs a new exception with the specified detail message and
     * cause.
     *
     * @param  message
     *         the detail message (which is saved for later retrieval
     *         by the {@link #getMessage()} method).
     *
     * @param cause
     *         the cause (which is saved for later retrieval by the {@link
     *         #getCause()} method).  (A null value is permitted, and indicates that
     *         the cause is nonexistent or unknown.)
     */
    public TTMLException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a new exception with the specified cause and a
     * detail message of <tt>(cause==null ? null : cause.toString())</tt>
     * (which typically contains the class and detail message of <tt>cause</tt>).
     * This constructor is useful for exceptions that are little more than
     * wrappers for other Throwables.
     *
     * @param  cause
     *         the cause (which is saved for later retrieval by the {@link
     *         #getCause()} method).  (A null value is permitted, and indicates that the
     *         cause is nonexistent or unknown.)
     */
    public TTMLException(Throwable cause) {
        super(cause);
    }
}
