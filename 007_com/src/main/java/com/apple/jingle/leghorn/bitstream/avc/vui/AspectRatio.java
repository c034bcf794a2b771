/*
 * Models a sample aspect ratio read from an RBSP. Defined.read takes an 8-bit code: 255 is
 * followed by two 16-bit values and yields Extended, and codes listed in Defined yield their
 * constant. Any other code yields Undefined, which carries the raw number. All three implement
 * AspectRatio, so callers get getCode whichever kind was read.
 */
package com.apple.jingle.leghorn.bitstream.avc.vui;

import com.apple.jingle.leghorn.bitstream.avc.RawByteSequencePayloadReader;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Following Annex E aspect ratio designations
 */
public interface AspectRatio {

	int getCode();

	enum Defined implements AspectRatio {

		unspecified(0, "Unspecified"),
		_1x1(1, "1:1"),
		_12x11(2, "12:11"),
		_10x11(3, "10:11"),
		_16x11(4, "16:11"),
		_40x33(5, "40:33"),
		_24x11(6, "24:11"), 
		_20x11(7, "20:11"),
		extended(255, "Extended_SAR");

		private final int code;
		private final String humanReadable;

		Defined(int code, String humanReadable) {
			this.code = code;
			this.humanReadable = humanReadable;
		}

		public int getCode() {
			return code;
		}

		public String toString() {
			return humanReadable;
		}

		/**
		 * Built once, keyed by code. An enum's static fields initialize after its constants, so
		 * values() is already filled when map() runs.
		 */
		static Map<Integer, AspectRatio> valueMap = Collections
				.unmodifiableMap(map());

		private static Map<Integer, AspectRatio> map() {
			AspectRatio.Defined[] values = AspectRatio.Defined.values();
			HashMap<Integer, AspectRatio> map = new HashMap<>(
					values.length);
			for (AspectRatio.Defined v : values) {
				map.put(v.getCode(), v);
			}
			return map;
		}

		@Nonnull
		public static AspectRatio read(@Nonnull RawByteSequencePayloadReader reader) throws IOException {
			int code = reader.readBits(8);
			
			// Checked before the map lookup, because the extended constant in the map carries no
			// width or height.
			if(code == 255) {
				return new Extended(255, reader.readBits(16), reader.readBits(16));
			}
			
			AspectRatio aspectRatio = valueMap.get(code);

			if (null != aspectRatio) {
				return aspectRatio;
			}
			
			// Example: code 20 is not in the map, so the result is an Undefined whose toString is
			// AspectRatio[20].
			return new Undefined(code);
		}
	}

	/**
	 * Holder for codes not listed in Defined; its equality and hash depend only on the code.
	 */
	class Undefined implements AspectRatio {

		private final int code;

		/**
		 * Private, so instances come only from Defined.read inside this interface.
		 */
		private Undefined(int code) {
			this.code = code;
		}

		@Override
		public int getCode() {
			return code;
		}

		@Override
		public int hashCode() {
			return code;
		}

		@Override
		public boolean equals(Object obj) {
			return (obj instanceof AspectRatio.Undefined) && (((Undefined) obj).code == this.code); 
		}

		@Override
		public String toString() {
			return "AspectRatio[" + code + "]";
		}
	}
	
	/**
	 * Aspect ratio given explicitly as width and height; toString prints 4:3 for w 4 and h 3.
	 */
	class Extended implements AspectRatio {

		private final int code;
		private final int w, h;

		private Extended(int code, int w, int h) {
			this.code = code;
			this.w = w;
			this.h = h;
		}

		@Override
		public int getCode() {
			return code;
		}

		@Override
		public int hashCode() {
			// Hashing only the code stays consistent with equals, because equal instances always
			// share their code.
			return code;
		}

		@Override
		public boolean equals(Object obj) {
			return (obj instanceof AspectRatio.Extended) && (((AspectRatio.Extended) obj).code == this.code)
					&& (((AspectRatio.Extended) obj).w == this.w) && (((AspectRatio.Extended) obj).h == this.h);
		}

		@Override
		public String toString() {
			return w + ":" + h;
		}
		
		public int getWidth() {
			return w;
		}
		
		public int getHeight() {
			return h;
		}
	}

}
