/*
 * Unchecked exception for VTT parse errors that can carry a line and a column number, each -1 when
 * unknown.
 */
package com.apple.jingle.leghorn.subtitle.webvtt.VTTParser;

public class VTTParserException extends RuntimeException {
    private static final long serialVersionUID = -5690410673716811924L;
    private long _line = -1;
    private long _col = -1;
    public VTTParserException(String content, long line, long col) {
        super(content);
        this._line = line;
        this._col = col;
    }

    public VTTParserException(String content, Throwable cause) {
        super(content, cause);
    }

    public VTTParserException(long line, long col) {
        this("", line, col);
    }

    public VTTParserException(String content, long line) {
        this(content, line, -1);
    }

    /**
     * Sets only the line number; the column stays -1.
     */
    public VTTParserException(String content, long _line, Throwable cause) {
        super(content, cause);
        this._line = _line;
    }

    public VTTParserException(String content) {
        this(content,-1,-1);
    }

    @Override
    public String toString() {
        String s = "VTTParserException{message='" + super.getMessage().trim();
        if (_line != -1) {
            s += (", _line=" + _line);
            if (_col != -1) {
                s += (", _col=" + _col);
            }
        }
        s += "}";
        return s;
    }
}
