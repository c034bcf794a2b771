/*
 * Maps a chroma format code to a ChromaFormat, using the separate colour plane flag as well when
 * the code is 3. forCode takes both values from the caller. read pulls the code as an unsigned
 * Exp-Golomb value and reads the flag bit only for code 3. Codes with no matching constant produce
 * an Undefined that keeps the raw number.
 */
package com.apple.jingle.leghorn.bitstream.avc.vui;

import com.apple.jingle.leghorn.bitstream.avc.RawByteSequencePayloadReader;

import java.io.IOException;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

public interface ChromaFormat {
	int formatIdc();

	boolean separateColorPlane();

	enum Defined implements ChromaFormat {

		monochrome(0, false, "monochrome"),
		_4_2_0(1, false, "4:2:0"),
		_4_2_2(2, false, "4:2:2"),
		_4_4_4(3, false, "4:4:4"),
		_4_4_4_s(4, true, "4:4:4 w/separaeColorPlane"),
		_4_0_0(183, false, "4:0:0");

		private final int formatIdc;
		private final boolean separateColorPlane;
		private final String description;

		Defined(int formatIdc, boolean separateColorPlane, String description) {
			this.formatIdc = formatIdc;
			this.separateColorPlane = separateColorPlane;
			this.description = description;
		}

		public int formatIdc() {
			return formatIdc;
		}

		public boolean separateColorPlane() {
			return separateColorPlane;
		}

		public String toString() {
			return description;
		}

		@Nonnull
		public static ChromaFormat forCode(@Nonnegative int chromaFormatId, boolean separateColorPlane) {
			switch(chromaFormatId) {
				case 0:   return monochrome;
				case 1:   return _4_2_0;
				case 2:   return _4_2_2;
				case 3:   return separateColorPlane ? _4_4_4_s : _4_4_4;
				case 183: return _4_0_0;	
				default:  return new Undefined(chromaFormatId);
			}
		}
		
		@Nonnull
		public static ChromaFormat read(@Nonnull RawByteSequencePayloadReader reader) throws IOException {
			int chromaFormatIdc = reader.readUnsignedExponentialGolomb();
			switch(chromaFormatIdc) {
				case 0:   return monochrome;
				case 1:   return _4_2_0;
				case 2:   return _4_2_2;
				// The flag bit follows only code 3; reading it after any other code would shift
				// every later field in the stream.
				case 3:   return reader.readBoolean() ? _4_4_4_s : _4_4_4;
				case 183: return _4_0_0;	
				default:  return new Undefined(chromaFormatIdc);
			}
		}
	}

	class Undefined implements ChromaFormat {
		private final int formatIdc;

		private Undefined(int formatIdc) {
			this.formatIdc = formatIdc;
		}

		@Override
		public int formatIdc() {
			return formatIdc;
		}
		
		@Override
		public String toString() {
			return "VideoFormat[" + formatIdc + "]";
		}

		@Override
		public boolean separateColorPlane() {
			// Undefined formats always report no separate colour plane.
			return false;
		}
	}
}
