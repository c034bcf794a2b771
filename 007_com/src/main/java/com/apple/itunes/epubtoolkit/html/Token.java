/*
 * Plain holder that HTMLParser fills once in take(); image is the exact substring, delimiters
 * included.
 */
package com.apple.itunes.epubtoolkit.html;

/**
 * One piece of the input read by {@link HTMLParser}, with the 1-based line and column where it
 * begins.
 */
class Token {
    public String image;
    public int beginLine;
    public int beginColumn;

    Token(String image, int beginLine, int beginColumn) {
        this.image = image;
        this.beginLine = beginLine;
        this.beginColumn = beginColumn;
    }
}
