/*
 * Reads the nine entries of a 3x3 transform from the input in stored order and keeps them as
 * doubles. The 16.16 entries go through BitstreamReader.readFixed32 and the 2.30 entries through
 * readFixed2_30. The constructor is the only place the fields are set, so the getters, isIdentity
 * and toString only read values fixed at construction.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

/**
 * The 3x3 display matrix of a movie or track header, stored as a, b, u, c, d, v, tx, ty, w.
 * a, b, c, d, tx and ty are 16.16 fixed point; u, v and w are 2.30 fixed point.
 */
public class Matrix {

	private final double a, b, u, c, d, v, tx, ty, w;

	public Matrix(BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException {
		a = BitstreamReader.readFixed32(movieFile);
		b = BitstreamReader.readFixed32(movieFile);
		u = readFixed2_30(movieFile);
		c = BitstreamReader.readFixed32(movieFile);
		d = BitstreamReader.readFixed32(movieFile);
		v = readFixed2_30(movieFile);
		tx = BitstreamReader.readFixed32(movieFile);
		ty = BitstreamReader.readFixed32(movieFile);
		w = readFixed2_30(movieFile);
	}

	private static double readFixed2_30(SeekableDataInput movieFile) throws IOException {
		// Divides the raw 32-bit value by 2^30, so a raw 0x40000000 gives 1.0 and 0x20000000 gives
		// 0.5.
		return BitstreamReader.read32(movieFile) / (double) (1 << 30);
	}

	public boolean isIdentity() {
		// Compares exactly, with no tolerance. A 32-bit integer divided by a power of two, as
		// readFixed2_30 does, is an exact double. Any nonzero translation or any off-diagonal term
		// makes this false.
		return a == 1 && b == 0 && u == 0 && c == 0 && d == 1 && v == 0 && tx == 0 && ty == 0 && w == 1;
	}

	public double getA() {
		return a;
	}

	public double getB() {
		return b;
	}

	public double getU() {
		return u;
	}

	public double getC() {
		return c;
	}

	public double getD() {
		return d;
	}

	public double getV() {
		return v;
	}

	public double getTx() {
		return tx;
	}

	public double getTy() {
		return ty;
	}

	public double getW() {
		return w;
	}

	@Override
	public String toString() {
		// Prints the three stored groups of three separated by bars, with tx, ty and w in the last
		// group.
		return "[" + a + " " + b + " " + u + " | " + c + " " + d + " " + v + " | " + tx + " " + ty + " " + w + "]";
	}
}
