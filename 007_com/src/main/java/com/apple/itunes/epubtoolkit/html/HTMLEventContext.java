/*
 * HTMLParser builds one of these from each token it reports, so both numbers are 1-based.
 */
package com.apple.itunes.epubtoolkit.html;

/**
 * Where in the input an event begins.
 */
public interface HTMLEventContext {
    public int getColumnNumber();

    public int getLineNumber();
}
