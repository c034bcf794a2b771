/*
 * Chooses the description writer for a stream type: the FLAC writer for the exact FLAC type
 * identifier, else the WAV writer.
 */
package com.apple.jingle.leghorn.audio.helpers;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.describe.WavDescriptionWriter;

public class DescriptionSetter
{
	public static StreamDescriptionWriter setWriter(String uti, String assetType)
	{
		// A null type identifier throws NullPointerException here.
		if (uti.equals("org.xiph.flac"))
		{

			return new FlacDescriptionWriter(uti, assetType);

		}

		return new WavDescriptionWriter();
	}
}
