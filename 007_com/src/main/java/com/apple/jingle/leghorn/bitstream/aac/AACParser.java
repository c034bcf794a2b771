/*
 * Command-line entry: opens the file named in the first argument, parses one ADTS header from it,
 * and closes the input even if parsing throws.
 */
package com.apple.jingle.leghorn.bitstream.aac;

import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.File;
import java.io.IOException;

public class AACParser {

	public static void main(String[] args) throws IOException {
		SeekableDataInput sdi = null;
		try {
			
			File file = new File(args[0]);
			
			sdi = SeekableDataInput.Factory.fromURI(file.toURI());
		
			ADTSByteStream adtsByteStream = new ADTSByteStream();
			adtsByteStream.parse(sdi);
			
		} finally {
			if(null != sdi) {
				sdi.close();
			}
		}
	}
	
}
