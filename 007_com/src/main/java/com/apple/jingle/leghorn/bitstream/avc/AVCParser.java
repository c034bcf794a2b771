/*
 * Command-line entry: opens the file named in the first argument, builds a validation context from
 * its name, and runs the NAL unit parser over the input, closing it in every case.
 */
package com.apple.jingle.leghorn.bitstream.avc;

import com.apple.jingle.leghorn.mpeg2.ProgramStreamValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.File;
import java.io.IOException;

public class AVCParser {

	public static void main(String[] args) throws IOException {
		final File file = new File(args[0]);
		
		final SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(file.toURI());
		
		try{
			final ProgramStreamValidationContext ctx =  new ProgramStreamValidationContext(sdi.getFileName());
			
			final NALUByteStream naluByteStream = new NALUByteStream();
			naluByteStream.parse(ctx, sdi);
			
		} finally {
			sdi.close();
		}
	}
}
