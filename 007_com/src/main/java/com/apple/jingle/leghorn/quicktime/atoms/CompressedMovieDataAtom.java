/*
 * Reads a compressed movie data atom: an unsigned uncompressed size followed by zlib-compressed
 * bytes filling the rest of the atom. It checks that both sizes fit in an int, reads the
 * compressed bytes, then inflates them in chunks up to the declared uncompressed size. Both byte
 * arrays are kept for the getters.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.apache.log4j.Logger;

public class CompressedMovieDataAtom extends Atom
{
	private static Logger logger = Logger.getLogger(CompressedMovieDataAtom.class);
	private long uncompressedSize;
	private byte[] compressedData;
	private byte[] uncompressedData;
	
	public long getUncompressedSize() {
		return uncompressedSize;
	}

	public byte[] getCompressedData() {
		return compressedData;
	}

	public byte[] getUncompressedData() {
		return uncompressedData;
	}

	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser parser, SeekableDataInput movieFile)
			throws IOException, QtFileCorruptException {
		// Start of the payload, kept so every exception below points at where this atom's data
		// begins.
		long offset = movieFile.getFilePointer();
		// Uncompressed size: U32. Where: The total size, in bytes, of the uncompressed data.
		uncompressedSize = BitstreamReader.readU32(movieFile);
		// Compressed data. A variable number of bytes of compressed data that contains the 'moov', ('rmra', and) sometimes 'udta' atoms.
		long compressedSize = size - 12; // Total leaf atom size is 12 bytes for header and uncomp size
		// The size becomes an array length, so it must be non-negative and fit in an int.
		if (compressedSize < 0 || compressedSize > Integer.MAX_VALUE)
		{
			throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, 
					"Invalid cmov compressed data size", offset)
					.put("compressedSize", Long.toString(compressedSize));
		}
		// Checked for the same reason, since the loop casts the remaining byte count to int.
		if (uncompressedSize > Integer.MAX_VALUE)
		{
			throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, 
					"Invalid cmov uncompressed data size", offset)
					.put("uncompressedSize", Long.toString(uncompressedSize));
		}
		compressedData = new byte[(int) compressedSize];
		movieFile.readFully(compressedData);
		Inflater inflater = new Inflater();
		inflater.setInput(compressedData);
		ByteArrayOutputStream inflated = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int bytesInflated = 0;
		try
		{
			// The loop never writes more than uncompressedSize bytes and stops early when the zlib
			// stream ends.
			while (bytesInflated < uncompressedSize && !inflater.finished())
			{
				int count = inflater.inflate(buffer, 0, (int) Math.min(buffer.length, uncompressedSize - bytesInflated));
				// No output while wanting more input or a dictionary means the data ran out, so
				// the loop stops and keeps what it has rather than spinning.
				if (count == 0 && (inflater.needsInput() || inflater.needsDictionary()))
					break;
				inflated.write(buffer, 0, count);
				bytesInflated += count;
			}
			// May hold fewer bytes than uncompressedSize when the stream ended or was cut short.
			uncompressedData = inflated.toByteArray();
		}
		catch (DataFormatException dfe)
		{
			// Malformed zlib data is reported as file corruption at the payload offset.
			throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, 
					"Error decompressing cmov data", offset)
					.put("errorMessage", dfe.getMessage());
		}
		logger.debug("comp/uncomp/inflate: " + compressedSize + "/" + uncompressedSize + "/" + bytesInflated);
	}

}
