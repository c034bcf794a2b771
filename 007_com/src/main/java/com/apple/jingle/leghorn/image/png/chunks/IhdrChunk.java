package com.apple.jingle.leghorn.image.png.chunks;

import com.apple.jingle.leghorn.image.png.Chunk;
import com.apple.jingle.leghorn.image.png.PNGHeader;
import com.apple.jingle.leghorn.image.png.ValidationIssue;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;

import java.io.IOException;
import java.util.List;

/**
 * <p>
 * The IHDR chunk must appear FIRST. It contains:
 * </p>
 * <dl>
 * <dt>Width</dt>
 * <dd>4 bytes</dd>
 * <dt>Height</dt>
 * <dd>4 bytes</dd>
 * <dt>Bit depth</dt>
 * <dd>1 byte</dd>
 * <dt>Color type</dt>
 * <dd>1 byte</dd>
 * <dt>Compression method</dt>
 * <dd>1 byte</dd>
 * <dt>Filter method</dt>
 * <dd>1 byte</dd>
 * <dt>Interlace method</dt>
 * <dd>1 byte</dd>
 * </dl>
 * <p>
 * Width and height give the image dimensions in pixels. They are 4-byte
 * integers. Zero is an invalid value. The maximum for each is (2^31)-1 in order
 * to accommodate languages that have difficulty with unsigned 4-byte values.
 * </p>
 * <p>
 * Bit depth is a single-byte integer giving the number of bits per sample or
 * per palette index (not per pixel). Valid values are 1, 2, 4, 8, and 16,
 * although not all values are allowed for all color types.
 * </p>
 * <p>
 * Color type is a single-byte integer that describes the interpretation of the
 * image data. Color type codes represent sums of the following values: 1
 * (palette used), 2 (color used), and 4 (alpha channel used). Valid values are
 * 0, 2, 3, 4, and 6.
 * </p>
 * <p>
 * Bit depth restrictions for each color type are imposed to simplify
 * implementations and prohibit combinations that do not compress well.
 * Decoders must support all legal combinations of bit depth and color type. The
 * allowed combinations are:
 * </p>
 * <p>
 * Color Type Allowed Bit Depths Interpretation 0 1, 2, 4, 8, 16 Each pixel is a
 * grayscale sample. 2 8, 16 Each pixel is an R,G,B triple. 3 1, 2, 4, 8 Each
 * pixel is a palette index; a PLTE chunk must appear. 4 8, 16 Each pixel is a
 * grayscale sample, followed by an alpha sample. 6 8, 16 Each pixel is an
 * R,G,B triple, followed by an alpha sample. The sample depth is the same as
 * the bit depth except in case of color type 3, where the sample depth is
 * always 8 bits. Bit depth 16 is allowed for the benefit of future extensions;
 * no current encoders produce 16-bit PNGs, and current decoders are not
 * required to handle them.
 * </p>
 * <p>
 * Compression method is a single-byte integer that indicates the method used to
 * compress the image data. At present, only compression method 0 (deflate/
 * inflate compression with a 32K sliding window) is defined. All standard PNG
 * images must be compressed with this scheme. The compression method field is
 * provided for possible future expansion or proprietary variants. Decoders must
 * check this byte and report an unknown compression method as an error.
 * </p>
 * <p>
 * Filter method is a single-byte integer that indicates the preprocessing
 * method applied to the image data before compression. At present, only filter
 * method 0 (adaptive filtering with five basic filter types) is defined. As
 * with the compression method field, decoders must check this byte and report
 * an unknown filter method as an error.
 * </p>
 * <p>
 * Interlace method is a single-byte integer that indicates the transmission
 * order of the image data. Two values are currently defined: 0 (no interlace) or
 * 1 (Adam7 interlace). See Interlaced data order below.
 * </p>
 * <p>
 * A program should not attempt to display a PNG image until it has seen
 * and decoded the IHDR chunk. Decoders should check for unrecognized
 * values of compression method, filter method, and interlace method, and
 * should report an error if any undefined method value is found.
 * Decoders must also check for unrecognized color type/bit depth
 * combinations.
 * </p>
 * 
 *  
 */
public class IhdrChunk extends Chunk {

	/**
	 * Every field starts at 0, so a value that is never assigned shows up in validate. A width or
	 * height of 0 is flagged, and so is a bit depth of 0.
	 */
	private int width = 0;
	private int height = 0;
	private byte bitDepth = 0;
	private byte colorType = 0;
	private byte compressionMethod = 0;
	private byte filterMethod = 0;
	private byte interlaceMethod = 0;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.apple.jingle.leghorn.image.png.Chunk#parse(com.apple.jingle.leghorn.image.png.PNGHeader,
	 * java.util.List)
	 */
	@Override
	public void parse(PNGHeader iHeader, List<ValidationIssue> iIssues) throws IOException {
		// The reads must follow the 13-byte layout: width 4, height 4, then five single bytes. No
		// length check is made here. The finally block closes the reader even if a read throws.
		ByteArraySeekableDataInput basdi = new ByteArraySeekableDataInput(data, data.length);
		try {
			// readInt returns a signed int, so a stored width or height of 2^31 or more comes back
			// negative. The "< 1" checks in validate then reject it.
			width = basdi.readInt();
			height = basdi.readInt();
			// Java bytes are signed, so a stored 200 reads as -56. The messages in validate will
			// then show the negative number.
			bitDepth = basdi.readByte();
			colorType = basdi.readByte();
			compressionMethod = basdi.readByte();
			filterMethod = basdi.readByte();
			interlaceMethod = basdi.readByte();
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
		// The base checks run first. Each check below is independent, so one bad header can add
		// several MAJOR issues.
		iIssues = super.validate(iIssues, iHeader);

		if (height < 1) {
			iIssues.add(new ValidationIssue(ValidationIssue.Severity.MAJOR, "Image height is invalid.", MediaValidationCode.IMG_APPEARS_CORRUPT));
		}

		if (width < 1) {
			iIssues.add(new ValidationIssue(ValidationIssue.Severity.MAJOR, "Image width is invalid.", MediaValidationCode.IMG_APPEARS_CORRUPT));
		}

		// Color types 2, 4 and 6 need at least 8 bits per sample. Depths 1, 2 and 4 fail this
		// test.
		if ((colorType == 2 || colorType == 4 || colorType == 6) && (bitDepth < 8)) {
			iIssues.add(new ValidationIssue(ValidationIssue.Severity.MAJOR, "Sample precision " + bitDepth + " and color type " + colorType + " are not consistent.", MediaValidationCode.IMG_APPEARS_CORRUPT));
		}

		if (compressionMethod != 0) {
			iIssues.add(new ValidationIssue(ValidationIssue.Severity.MAJOR, "Compression method is " + compressionMethod + ". It should be 0.", MediaValidationCode.IMG_APPEARS_CORRUPT));
		}

		if (filterMethod != 0) {
			iIssues.add(new ValidationIssue(ValidationIssue.Severity.MAJOR, "Filter method is " + filterMethod + ". It should be 0.", MediaValidationCode.IMG_APPEARS_CORRUPT));
		}

		// 0 means no interlace and 1 means Adam7. Any other byte is rejected.
		if (interlaceMethod != 0 && interlaceMethod != 1) {
			iIssues.add(new ValidationIssue(ValidationIssue.Severity.MAJOR, "Interlace method is " + interlaceMethod + ". It should be 0 or 1.", MediaValidationCode.IMG_APPEARS_CORRUPT));
		}

		// Valid types are the sums of the flags 1 (palette), 2 (color) and 4 (alpha) that the
		// format defines: 0, 2, 3, 4 and 6.
		if ((colorType != 0) && (colorType != 2) && (colorType != 3) && (colorType != 4) && (colorType != 6)) {
			iIssues.add(new ValidationIssue(ValidationIssue.Severity.MAJOR, "Color type is " + colorType + ". It should be 0, 2, 3, 4, or 6.", MediaValidationCode.IMG_APPEARS_CORRUPT));
		}

			if(	(bitDepth != 1) && (bitDepth != 2) && (bitDepth != 4) && (bitDepth != 8) && (bitDepth != 16)) {
			iIssues.add(new ValidationIssue(ValidationIssue.Severity.MAJOR, "Bit depth is " + bitDepth + ". It should be 1, 2, 4, 8, or 16.", MediaValidationCode.IMG_APPEARS_CORRUPT));
		}

		// Type 6 is further limited to 8 or 16, so one depth can raise two issues. Depth 4 trips
		// this test and the "< 8" test above; depth 12 trips this test and the general depth test.
		if (colorType == 6) {
			if (bitDepth != 8 && bitDepth != 16) {
				iIssues.add(new ValidationIssue(ValidationIssue.Severity.MAJOR, "Bit depth is " + bitDepth + ". It should be 1, 2, 4, 8, or 16.",
														MediaValidationCode.IMG_APPEARS_CORRUPT));
			}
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

		// The base description comes first, and each field after it ends with a newline.
		return super.toString() + "width: " + width + "\nheight: " + height + "\nbitDepth: " + bitDepth + "\ncolorType: " +

		colorType + "\ncompressionMethod: " + compressionMethod + "\nfilterMethod: " + filterMethod + "\ninterlaceMethod: " + interlaceMethod + "\n";
	}

	/**
	 * @return the width
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * @param iWidth
	 *            the width to set
	 */
	public void setWidth(int iWidth) {
		// The setters do not re-check anything; call validate again after changing a field.
		width = iWidth;
	}

	/**
	 * @return the height
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * @param iHeight
	 *            the height to set
	 */
	public void setHeight(int iHeight) {
		height = iHeight;
	}

	/**
	 * @return the bitDepth
	 */
	public byte getBitDepth() {
		return bitDepth;
	}

	/**
	 * @param iBitDepth
	 *            the bitDepth to set
	 */
	public void setBitDepth(byte iBitDepth) {
		bitDepth = iBitDepth;
	}

	/**
	 * @return the colorType
	 */
	public byte getColorType() {
		return colorType;
	}

	/**
	 * @param iColorType
	 *            the colorType to set
	 */
	public void setColorType(byte iColorType) {
		colorType = iColorType;
	}

	/**
	 * @return the compressionMethod
	 */
	public byte getCompressionMethod() {
		return compressionMethod;
	}

	/**
	 * @param iCompressionMethod
	 *            the compressionMethod to set
	 */
	public void setCompressionMethod(byte iCompressionMethod) {
		compressionMethod = iCompressionMethod;
	}

	/**
	 * @return the filterMethod
	 */
	public byte getFilterMethod() {
		return filterMethod;
	}

	/**
	 * @param iFilterMethod
	 *            the filterMethod to set
	 */
	public void setFilterMethod(byte iFilterMethod) {
		filterMethod = iFilterMethod;
	}

	/**
	 * @return the interlaceMethod
	 */
	public byte getInterlaceMethod() {
		return interlaceMethod;
	}

	/**
	 * @param iInterlaceMethod
	 *            the interlaceMethod to set
	 */
	public void setInterlaceMethod(byte iInterlaceMethod) {
		interlaceMethod = iInterlaceMethod;
	}

}
