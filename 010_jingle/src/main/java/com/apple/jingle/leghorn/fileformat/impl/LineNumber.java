package com.apple.jingle.leghorn.fileformat.impl;

import org.xml.sax.SAXParseException;

/**
 * Class representing a line and column number. 
 * <p>
 * Can be constructed from a {@link SAXParseException}.
 * @see SAXParseException
 */
public class LineNumber {
	/**
	 * -1 means unknown. No constructor sets offset, so it stays -1.
	 */
	private int line = -1;
	private int column = -1;
	private int offset = -1;
	
	public LineNumber(int line, int column) {
		this.line = line;
		this.column = column;
	}
	
	public static LineNumber fromSAXParseException(SAXParseException parseException) {
		// SAX reports -1 when the position is not available, which keeps the same meaning.
		return new LineNumber(parseException.getLineNumber(), parseException.getColumnNumber());
	}
	
	/**
	 * @see #line
	 * @return the line number, or -1 if unknown.
	 */
	public int getLine() {
		return line;
	}
	
	/**
	 * @see #column
	 * @return the column number, or -1 if unknown.
	 */
	public int getColumn() {
		return column;
	}

	/** 
	 * @see #offset
	 * @return the offset, always -1 as it is never set.
	 */
	public int getOffset() {
		return offset;
	}
}
