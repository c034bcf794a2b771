/*
 * Holds the IHDR fields that are read once, early in the file, and then passed to each later
 * chunk's parse and validate calls. The palette count is set separately once a PLTE chunk has been
 * read.
 */
package com.apple.jingle.leghorn.image.png;

/**
 * The image header of a PNG, as read from its IHDR chunk, plus the number of palette entries once
 * a PLTE chunk has been read. Later chunks are parsed and checked against it.
 */
public class PNGHeader {
	private int width;
	private int height;
	/**
	 * Java bytes are signed, so this byte and the ones below read back as negative when the stored
	 * value is above 127; for example, 200 reads back as -56.
	 */
	private byte bitDepth;
	private byte colorType;
	private byte compressionMethod;
	private byte filterMethod;
	private byte interlaceMethod;
	/**
	 * Stays 0 until a palette has been read, so any check made before that point sees an empty
	 * palette.
	 */
	private int numPaletteEntries;

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public byte getBitDepth() {
		return bitDepth;
	}

	public void setBitDepth(byte bitDepth) {
		this.bitDepth = bitDepth;
	}

	public byte getColorType() {
		return colorType;
	}

	public void setColorType(byte colorType) {
		this.colorType = colorType;
	}

	public byte getCompressionMethod() {
		return compressionMethod;
	}

	public void setCompressionMethod(byte compressionMethod) {
		this.compressionMethod = compressionMethod;
	}

	public byte getFilterMethod() {
		return filterMethod;
	}

	public void setFilterMethod(byte filterMethod) {
		this.filterMethod = filterMethod;
	}

	public byte getInterlaceMethod() {
		return interlaceMethod;
	}

	public void setInterlaceMethod(byte interlaceMethod) {
		this.interlaceMethod = interlaceMethod;
	}

	public int getNumPaletteEntries() {
		return numPaletteEntries;
	}

	public void setNumPaletteEntries(int numPaletteEntries) {
		this.numPaletteEntries = numPaletteEntries;
	}
}
