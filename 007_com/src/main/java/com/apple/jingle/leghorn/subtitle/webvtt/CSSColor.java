/*
 * Parses CSS color strings in rgb, rgba, hex or named-keyword form into integer red, green, blue
 * and alpha components, and exports them as ARGB fractions. colorFromString cleans the input and
 * dispatches on its prefix to fromRGBAString or fromHexString. Named colors go through fromNumber
 * with the six-digit layout. Alpha defaults to opaque.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class CSSColor {
    static final String kPrefix_RGB="rgb(";
    static final String kPrefix_RGBA="rgba(";
    static final String kPrefix_HEX="#";
    static final String kPrefix_HSL="hsl(";
    static final String kPrefix_HSLA="hsla(";

    private int _r = 0;
    private int _g = 0;
    private int _b = 0;
    /**
     * Stays 0xff when the input gives no alpha, as for rgb(...) or six-digit hex.
     */
    private int _a = 0xff;

    public static CSSColor colorFromString(String colorString) {
        // Trimming and lowercasing let ' RGB(1,2,3) ' and 'Red' match the prefixes and keyword
        // keys; a null argument throws NullPointerException here.
        final String cleanString = colorString.trim().toLowerCase();
        if(cleanString.startsWith(kPrefix_RGB) && cleanString.endsWith(")")) {
            // Only the text between the parentheses is passed on, e.g. 'rgb(255, 0, 0)' gives
            // '255, 0, 0'.
            return fromRGBAString(cleanString.substring(kPrefix_RGB.length(), cleanString.length() - 1));
        } else if(cleanString.startsWith(kPrefix_RGBA) && cleanString.endsWith(")")) {
            return fromRGBAString(cleanString.substring(kPrefix_RGBA.length(), cleanString.length() - 1));
        } else if(cleanString.startsWith(kPrefix_HEX)) {
            return fromHexString(cleanString.substring(kPrefix_HEX.length()));
        } else if((cleanString.startsWith(kPrefix_HSL) && cleanString.endsWith(")")) ||
                (cleanString.startsWith(kPrefix_HSLA) && cleanString.endsWith(")"))) {
            // hsl and hsla forms return null rather than throwing, so callers must handle a null
            // color.
            return null;
            // TODO: add support hsla
        } else if(CSSNamedColors.containsKey(cleanString)) {
            // named colors are stored as 6-digit RGB values
            return fromNumber(CSSNamedColors.get(cleanString), 6);
        } else {
            throw new IllegalArgumentException("Invalid color string:" + cleanString);
        }
    }

    public static CSSColor fromRGBAString(String colorString) {
        final List<String> parts = new ArrayList<>();
        for(String ss:colorString.split(",")) {
            parts.add(ss.trim());
        }
        // Only three or four parts are accepted; the part count, not the function name, decides
        // whether alpha is read.
        if(parts.size() != 3 && parts.size() != 4) {
            throw new IllegalArgumentException("Invalid color string:" + colorString);
        }
        final CSSColor ret = new CSSColor();
        // Components are parsed as plain integers with no range check; '50%' throws
        // NumberFormatException.
        ret._r = Integer.parseInt(parts.get(0));
        ret._g = Integer.parseInt(parts.get(1));
        ret._b = Integer.parseInt(parts.get(2));
        if(parts.size() == 4) {
            // Alpha is a 0 to 1 fraction scaled and floored, e.g. 0.5 * 255 = 127.5 gives 127.
            ret._a = (int)Math.floor(Double.parseDouble(parts.get(3)) * 0xff);
        }
        return ret;
    }

    public static CSSColor fromHexString(String hexColor) {
        // The digit count picks the layout, e.g. 'f80' parses to 0xf80 with length 3.
        return fromNumber(Long.parseLong(hexColor, 16), hexColor.length());
    }

    public static CSSColor fromNumber(long hexColor, int srcStringLen) {
        if(srcStringLen != 6 && srcStringLen != 3 && srcStringLen != 8) {
            throw new IllegalArgumentException("Invalid color string:" + hexColor);
        }
        final CSSColor ret = new CSSColor();
        if(srcStringLen == 6) {
            ret._r = (int)((hexColor >> 16) & 0xff);
            ret._g = (int)((hexColor >> 8) & 0xff);
            ret._b = (int)(hexColor & 0xff);
        } else if(srcStringLen == 3) {
            // Each nibble is doubled by multiplying by 0x11, e.g. 0xf80 gives r=0xff, g=0x88,
            // b=0x00.
            ret._r = (int)((hexColor >> 8) & 0xf) * 0x11;
            ret._g = (int)((hexColor >> 4) & 0xf) * 0x11;
            ret._b = (int)(hexColor & 0xf) * 0x11;
        } else if(srcStringLen == 8) {
            // Eight digits are read as RRGGBBAA, with alpha in the low byte.
            ret._r = (int)((hexColor >> 24) & 0xff);
            ret._g = (int)((hexColor >> 16) & 0xff);
            ret._b = (int)((hexColor >> 8) & 0xff);
            ret._a = (int)((hexColor) & 0xff);
        } else {
            throw new IllegalArgumentException("Invalid color string:" + hexColor);
        }
        return ret;
    }

    public List<Double> asFloatARGBList() {
        // Alpha comes first and each channel is divided by 255, e.g. opaque red gives [1.0, 1.0,
        // 0.0, 0.0].
        return Lists.newArrayList(_a/255.0, _r/255.0, _g/255.0, _b/255.0);
    }
}
