/*
 * Checked exception for chapter picture file problems; it is a ChaptersDocumentException built
 * from a message and an optional cause.
 */
package com.apple.jingle.leghorn.chapters;

public class ChaptersPictureFileException extends ChaptersDocumentException
{
	private static final long serialVersionUID = -575048858446673005L;

	public ChaptersPictureFileException(String message, Exception cause)
	{
		super(message, cause);
	}

	public ChaptersPictureFileException(String message)
	{
		super(message);
	}

}
