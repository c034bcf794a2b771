/*
 * Maps the 3-bit video format code read from a bitstream to a VideoFormat value. Defined names
 * codes 0 through 7, and Undefined wraps any other number the reader returns. Defined.read reads
 * the bits, looks them up in a static code-to-constant map and otherwise falls back to a new
 * Undefined, so callers always get a non-null value whose getCode gives back the raw number.
 */
package com.apple.jingle.leghorn.bitstream.avc.vui;

import com.apple.jingle.leghorn.bitstream.avc.RawByteSequencePayloadReader;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public interface VideoFormat {
    enum Defined implements VideoFormat {
        component(0),
        pal(1),
        ntsc(2),
        secam(3),
        mac(4),
        unspecified(5),
        reserved6(6),
        reserved7(7);

        private final int code;
        /**
         * Java initialises enum constants before other static fields, so values() inside map()
         * already sees all eight constants here; the map is then wrapped read-only.
         */
        static Map<Integer, VideoFormat> valueMap = Collections.unmodifiableMap(map());

        Defined(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        private static Map<Integer, VideoFormat> map() {
            VideoFormat[] values = Defined.values();
            HashMap<Integer, VideoFormat> map = new HashMap<Integer, VideoFormat>(values.length);
            for (VideoFormat v : values) {
                map.put(v.getCode(), v);
            }
            return map;
        }

        @Nonnull
        public static VideoFormat read(@Nonnull RawByteSequencePayloadReader reader) throws IOException {
            int code = reader.readBits(3);
            // A miss returns null, which sends the code on to Undefined below.
            VideoFormat videoFormat = valueMap.get(code);
            if (null != videoFormat) {
                return videoFormat;
            }
            return new Undefined(code);
        }
    }

    int getCode();

    class Undefined implements VideoFormat {
        private final int code;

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
            // Equal only to another Undefined with the same code and never to a Defined constant,
            // which keeps it consistent with hashCode returning the code itself.
            return obj instanceof Undefined && ((Undefined)obj).code == code;
        }

        @Override
        public String toString() {
            return "VideoFormat[" + code + "]";
        }
    }
}
