/*
 * Macroblock edge length in pixels, shared by the ProRes parsers.
 */
package com.apple.jingle.leghorn.bitstream.prores;

public class ProresConst {
    public static final int MB_SIZE = 16;
}
