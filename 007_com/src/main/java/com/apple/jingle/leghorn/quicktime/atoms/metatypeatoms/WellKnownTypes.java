/*
 * Maps type-indicator numbers to readable names in a static table filled once at class load. It
 * holds the numbers ValueAtom decodes, plus 28, which ValueAtom reports as unsupported. Looking up
 * any other number returns null.
 */
package com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms;

import java.util.HashMap;
import java.util.Map;

public class WellKnownTypes {
    public static final Map<Integer, String> WELL_KNOWN_TYPE_MAP = new HashMap<Integer, String>();

    static {
        WELL_KNOWN_TYPE_MAP.put(0,  "reserved");
        WELL_KNOWN_TYPE_MAP.put(1,  "UTF-8");
        WELL_KNOWN_TYPE_MAP.put(2,  "UTF-16");
        WELL_KNOWN_TYPE_MAP.put(3,  "SJIS");
        WELL_KNOWN_TYPE_MAP.put(4,  "UTF-8-sort");
        WELL_KNOWN_TYPE_MAP.put(5,  "UTF-16-sort");
        WELL_KNOWN_TYPE_MAP.put(13, "JPEG");
        WELL_KNOWN_TYPE_MAP.put(14, "PNG");
        WELL_KNOWN_TYPE_MAP.put(21, "BE Signed Integer");
        WELL_KNOWN_TYPE_MAP.put(22, "BE Unsigned Integer");
        WELL_KNOWN_TYPE_MAP.put(23, "BE Float32");
        WELL_KNOWN_TYPE_MAP.put(24, "BE Float64");
        WELL_KNOWN_TYPE_MAP.put(27, "BMP" );
        WELL_KNOWN_TYPE_MAP.put(28, "QuickTime Metadata Atom");
    }

}
