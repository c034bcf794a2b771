/*
 * Decodes the payload of a PNG zTXt chunk. The payload holds a keyword up to the first zero byte,
 * then a compression-method byte, then deflate data that is inflated into text. parse fills the
 * fields that toString prints. A keyword with no terminator throws EOFException, while an inflate
 * format error is added to the issues list instead of being thrown.
 */
package com.apple.jingle.leghorn.image.png.chunks;

import com.apple.jingle.leghorn.image.png.Chunk;
import com.apple.jingle.leghorn.image.png.PNGHeader;
import com.apple.jingle.leghorn.image.png.ValidationIssue;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * The chunk data for a compressed text "zTXt" chunk.
 */
public class ZtxtChunk extends Chunk {
    String keyword;
	String decompressedText;
    /**
     * Read as a signed byte. parse stores it but does not check it.
     */
    int compressionMethod;

	public void parse(PNGHeader header, List<ValidationIssue> issues) throws IOException {
		try (ByteArraySeekableDataInput basdi = new ByteArraySeekableDataInput(data, data.length)) {
			int index = 0;
			boolean foundNullTerminator = false;
			// Scans the raw array for the keyword terminator, so index ends up equal to the
			// keyword's length.
			while (index < data.length) {
				if (data[index] == 0) {
					foundNullTerminator = true;
					break;
				}
				index++;
			}
			if (!foundNullTerminator) {
				throw new EOFException("zTXt keyword is not null-terminated.");
			}

			byte[] b = new byte[index];

			basdi.readFully(b, 0, index);
			// Both the keyword and the text are decoded as ISO-8859-1, one char per byte.
			keyword = new String(b, "ISO8859-1");

			// skip the next byte:
			basdi.readByte();

			// Read after the terminator has been consumed, so this is the byte right after the
			// keyword's zero.
			compressionMethod = basdi.readByte();

			// The compressed part is everything after the keyword, the terminator and the method
			// byte. Example: 20 bytes of data with a 4-byte keyword leave 20 - 4 - 2 = 14 bytes.
			b = new byte[data.length - index - 2];
			basdi.readFully(b);

			// Now decompress the data:
			try {
				// Create the decompresser and give it the data to decompress
				Inflater decompresser = new Inflater();
				decompresser.setInput(b, 0, b.length);

				// Decompress the data
				decompressedText = "";
				// The output buffer is the size of the input and is drained again on each call.
				// Since ISO-8859-1 maps each byte to one char, appending the pieces gives the same
				// text as decoding everything at once.
				byte[] result = new byte[b.length];
				int resultLength;
				// The loop stops at the first inflate call that produces no bytes.
				do {
					resultLength = decompresser.inflate(result);
					decompressedText += new String(result, 0, resultLength, "ISO8859-1");
				} while (resultLength != 0);
				decompresser.end();
			} catch (DataFormatException e) {
				// On a format error, decompressedText keeps whatever was decoded before it, and
				// the problem is recorded as minor.
				issues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "Text compressed with an invalid data format."));
			}
		}
	}


	/**
	 * Basic validation of the chunk.
	 * @return A list of issues found while validating.
	 */
	@Override
	public List<ValidationIssue> validate(List<ValidationIssue> issues, PNGHeader header) {
		// Only the base class checks are applied to this chunk.
		issues = super.validate(issues, header);

		return issues;
	}

	/**
	 * Both values print as null if parse has not run.
	 */
	public String toString() {
		String value =
				"Keyword: " + keyword + "\n" +
				"Text: " + decompressedText;
		return super.toString() + value;
	}
}
