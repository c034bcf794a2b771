package com.apple.jingle.leghorn.audio.provide;

import java.io.InputStream;

/**
 * Factory for outputting the proper audio InputStream provider.
 * To get something working you just need to return a new instance.
 */
public class GetAProvider {

	/**
	 * Given inputStream, returns the BitReader.
	 */
	public static Provider getProvider(InputStream stream) {
		// Each call returns a new BitReader over the given stream.
		return new BitReader(stream);
	}
	
}
