/*
 * Parse-failure type raised by the RFC 5646 parser, built either from a message or by wrapping
 * another exception.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.locale.BCP47TagParseException;

public class RFC5646TagParseException extends BCP47TagParseException {
    private static final long serialVersionUID = 1L;

    public RFC5646TagParseException(String message) {
        super(message);
    }

    public RFC5646TagParseException(Exception e) {
        super(e);
    }
 
}
