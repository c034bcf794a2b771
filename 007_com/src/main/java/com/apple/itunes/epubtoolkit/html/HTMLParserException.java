/*
 * Thrown by HTMLParser.parse when the reader fails, with the IOException as cause, or when a
 * comment, DOCTYPE or declaration has no end.
 */
package com.apple.itunes.epubtoolkit.html;

/**
 * The input could not be read as HTML.
 */
public class HTMLParserException extends Exception {
    private static final long serialVersionUID = 1L;

    public HTMLParserException(String message) {
        super(message);
    }

    public HTMLParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
