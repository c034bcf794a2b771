/*
 * Output container types, each printing as its file extension. MPEG_2PS and MPEG_2TS both print
 * "mpg".
 */
package com.apple.jingle.foghorn.media.types;

public enum FileContainerType
{
	QUICKTIME  ("mov" ),
	AC3        ("ac3" ),
	MPEG_4     ("m4v" ),
	MPEG_2PS   ("mpg" ),
	MPEG_2TS   ("mpg" ),
	WAV        ("wav" ),
	JPEG       ("jpg" );

	private String extension;
	
	private FileContainerType (String extension)
	{
		// The extension must be lowercase; this is checked only when assertions are enabled.
		assert (extension.equals(extension.toLowerCase()));
		this.extension = extension;
	}
	
	@Override
	public String toString() { return extension; }
	
}
