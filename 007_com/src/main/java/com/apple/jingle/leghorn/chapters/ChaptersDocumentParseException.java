package com.apple.jingle.leghorn.chapters;

/**
 * Represents an error parsing a Chapters.XML document. 
 * This should generally occur if the XML form of the chaptering metadata is incorrect 
 * in some way, or does not conform to the XML schema. 
 *
 */
public class ChaptersDocumentParseException extends ChaptersDocumentException {
	
	private static final long serialVersionUID = 9102934268229600807L;

	public ChaptersDocumentParseException(String reason) {
		super(reason);
	}

	/**
	 * BaseChaptersDocument throws this when V1 parsing raises SAXException; catching
	 * ChaptersDocumentException also catches it.
	 */
	public ChaptersDocumentParseException(String reason, Exception cause) {
		super(reason, cause);
	}
}
