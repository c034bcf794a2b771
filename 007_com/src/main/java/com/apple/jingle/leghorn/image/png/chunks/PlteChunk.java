package com.apple.jingle.leghorn.image.png.chunks;

import com.apple.jingle.leghorn.image.png.Chunk;
import com.apple.jingle.leghorn.image.png.PNGHeader;
import com.apple.jingle.leghorn.image.png.ValidationIssue;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;

import java.io.IOException;
import java.util.List;

/**
 * <p>
 * The PLTE chunk contains from 1 to 256 palette entries, each a three-byte
 * series of the form: Red: 1 byte (0 = black, 255 = red) Green: 1 byte (0 =
 * black, 255 = green) Blue: 1 byte (0 = black, 255 = blue)
 * </p>
 * <p>
 * The number of entries is determined from the chunk length. A chunk length not
 * divisible by 3 is an error. This chunk must appear for color
 * type 3,and may appear for color types 2 and 6; it must not appear for color
 * types 0 and 4. If this chunk does appear, it must precede the first IDAT
 * chunk. There must not be more than one PLTE chunk. For color
 * type 3 (indexed color), the PLTE chunk is required. The first entry in PLTE
 * is referenced by pixel value 0, the second by pixel value 1, etc. The number
 * of palette entries must not exceed the range that can be represented in the
 * image bit depth (for example, 24 = 16 for a 4 bitdepth). It is permissible to
 * have fewer entries than the bit depth would allow. In that case, any
 * out-of-range pixel value found in the image data is an error. For color type
 * 2 and 6 (truecolor and truecolor with alpha), the PLTE chunk is optional. If
 * present, it provides a suggested set of from 1 to 256 colors to which the
 * truecolor image can be quantized if the viewer cannot display truecolor
 * directly. If PLTE is not present, such a viewer must quantize the image on
 * its own. Note that the palette uses 8 bits (1 byte) per sample regardless of
 * the image bit depth specification. In particular, the palette is 8 bits deep
 * even when it is a suggested quantization of a 16-bit truecolor image. There
 * is no requirement that the palette entries all be used by the image, nor that
 * they all be different.
 * </p>
 * 
 *  
 */

public class PlteChunk extends Chunk {
	/**
	 * paletteEntries is set in parse and read by validate and toString, so parse must run first.
	 */
	private int paletteEntries; // Number of palette entries.
	private byte[] red; // Red component of each palette entry.
	private byte[] green;
	private byte[] blue;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.apple.jingle.leghorn.image.png.Chunk#parse(com.apple.jingle.leghorn.image.png.PNGHeader,
	 * java.util.List)
	 */
	@Override
	public void parse(PNGHeader iHeader, List<ValidationIssue> iIssues) throws IOException {
		ByteArraySeekableDataInput basdi = new ByteArraySeekableDataInput(data, data.length);
		// The entry count uses integer division, so one or two trailing bytes are dropped: 769
		// bytes gives 256 entries. The header receives the count before any check, and tRNS
		// parsing later reads it from there.
		try {

			/*
			 * Number of palette entries is the byte length of data divided by 3
			 * (red, green, blue).
			 */
			paletteEntries = data.length / 3;

			// set the number of palette entries in the header object.
			iHeader.setNumPaletteEntries(paletteEntries);

			// Allocate arrays for each pixel.
			red = new byte[paletteEntries];
			// The arrays are allocated before the size check, so toString can always index up to
			// paletteEntries. If the parse returns early, they stay zero-filled.
			green = new byte[paletteEntries];
			blue = new byte[paletteEntries];

			/*
			 * If this record specifies more data (thus pixels) than can be
			 * represented in the number of bits set in the header then this is
			 * an error and a MINOR issue should be generated.
			 */
			if (paletteEntries > (int) Math.pow(2, iHeader.getBitDepth())) {
				// The limit is 2^bitDepth: bit depth 4 allows 16 entries and 8 allows 256. When it
				// is exceeded the colors are not read, but the header still holds the count.
				iIssues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The number of data bytes in this PLTE chunk is > than 2^bitdepth (" + iHeader.getBitDepth() + ")"));
				return;
			}

			// Loop through and get however many red, green, and blue values we
			// can.
			for (int i = 0; i < (data.length / 3); i++) {
				// Each entry is three consecutive bytes, R then G then B. Bytes are signed, so
				// values above 127 print as negative in toString.
				red[i] = basdi.readByte();
				green[i] = basdi.readByte();
				blue[i] = basdi.readByte();
			}

		}
		finally {
			basdi.close();
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.apple.jingle.leghorn.image.png.Chunk#validate(java.util.List,
	 * com.apple.jingle.leghorn.image.png.PNGHeader)
	 */
	@Override
	public List<ValidationIssue> validate(List<ValidationIssue> iIssues, PNGHeader iHeader) {
		iIssues = super.validate(iIssues, iHeader);
		/*
		 * Chunk length must be non-zero and divisible by 3
		 */
		if (((data.length % 3) != 0) || (data.length == 0)) {
			// An empty chunk passes the modulo test (0 % 3 == 0), so the second test is what
			// catches it.
			iIssues.add(new ValidationIssue(ValidationIssue.Severity.MAJOR, "The number of bytes" + data.length + " in the PLTE Chunk is not a multiple of 3."));
		}

		/*
		 * This record must not appear for colorType 0 and 4.
		 */
		if (iHeader.getColorType() == 0 || iHeader.getColorType() == 4) {

			// PLTE with grayscale color types 0 or 4 is reported as MINOR, not MAJOR.
			iIssues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The image color type is grayscale or grayscale with alpha"));
		}

		/*
		 * We must not have more entries than the bit depth allows.
		 */
		if (paletteEntries > (int) Math.pow(2, iHeader.getBitDepth())) {
			// This repeats the limit used in parse, so an oversized palette adds one issue there
			// and another here.
			iIssues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "THe number of entries (" + data.length + ") in the PLTE chunk is greater than 2^bitDepth (" + (int) Math.pow(2, iHeader.getBitDepth()) + ")"));
		}

		return iIssues;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.apple.jingle.leghorn.image.png.Chunk#toString()
	 */
	@Override
	public String toString() {
		String value = super.toString();

		value += "Red [";
		for (int i = 0; i < paletteEntries; i++) {
			value += red[i] + ", ";
		}
		value += "]\nGreen [";
		for (int i = 0; i < paletteEntries; i++) {
			value += green[i] + ", ";
		}
		value += "]\nBlue [";
		for (int i = 0; i < paletteEntries; i++) {
			value += blue[i] + ", ";
		}
		value += "]\n";
		return value;
	}
}
