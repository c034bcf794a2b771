/*
 * Carries the source position, a column and a line, passed with each HTML parse event.
 */
package com.apple.itunes.epubtoolkit.html;

class HTMLEventContextImpl implements HTMLEventContext {

    private int columnNumber;
    private int lineNumber;

    /**
     * Takes the column before the line. The Token constructor passes beginColumn and beginLine in
     * that order.
     */
    public HTMLEventContextImpl(int columnNumber, int lineNumber) {
        super();
        this.columnNumber = columnNumber;
        this.lineNumber = lineNumber;
    }

    public HTMLEventContextImpl(Token token) {
        this(token.beginColumn, token.beginLine);
    }

    public int getColumnNumber() {
        return this.columnNumber;
    }

    public int getLineNumber() {
        return this.lineNumber;
    }
}
