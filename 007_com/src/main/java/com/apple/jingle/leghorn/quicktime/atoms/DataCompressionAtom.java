/*
 * Reads the compression type four-character code and rejects anything but zlib, the only algorithm
 * the compressed movie data is inflated with.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import org.apache.log4j.Logger;

public class DataCompressionAtom extends Atom {

	private static Logger logger = Logger.getLogger(DataCompressionAtom.class);
	public static final String ZLIB = "zlib";
	
	// Compression type: four-character code naming the compression algorithm.
	private String compressionType;
	
	public String getCompressionType() {
		return compressionType;
	}

	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile)
			throws IOException, QtFileCorruptException {
		// parseAtom does not call the superclass parse, so this reads straight from the current
		// stream position.
		compressionType = BitstreamReader.readFourCC(movieFile);
		if (!ZLIB.equals(compressionType))
		{
			// Subtracting 4 points the reported offset back at the start of the code just read.
			throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Compressed metadata must use 'zlib' and not " + compressionType, movieFile.getFilePointer() - 4);
			
		}
		logger.debug("comp type: " + compressionType);
	}

}
