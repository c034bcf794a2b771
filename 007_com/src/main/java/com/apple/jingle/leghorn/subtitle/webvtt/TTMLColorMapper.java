/*
 * Converts TTML color expressions into one packed int per color, with red in the top byte, then
 * green and blue, and alpha in the lowest byte. It can also render that int as four percentages.
 * ColorStringToInteger tries the rgb(), rgba() and hex patterns in turn and then falls back to the
 * name table, which build() fills when the class loads.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TTMLColorMapper {

    /**
     * Each value is 0xRRGGBBAA with alpha 0xFF, except transparent, which is all zero. Fuchsia and
     * magenta pack to the same value, as do aqua and cyan. Calling this again only puts the same
     * values back.
     */
    static public void build() {
        // TTML colors are the same mapped definition as HTML colors
        _nameToVal.put(TRANSPARENT, 0x00000000); // not part of HTML spec
        // HTML mapped colors
        _nameToVal.put(BLACK, 0x000000FF);
        _nameToVal.put(SILVER, 0xc0c0c0FF);
        _nameToVal.put(GRAY, 0x808080FF);
        _nameToVal.put(WHITE, 0xFFFFFFFF);
        _nameToVal.put(YELLOW, 0xFFFF00FF);
        _nameToVal.put(MAROON, 0x800000FF);
        _nameToVal.put(RED, 0xFF0000FF);
        _nameToVal.put(PURPLE, 0x800080FF);
        _nameToVal.put(FUCHSIA, 0xFF00FFFF);
        _nameToVal.put(MAGENTA, 0xFF00FFFF);
        _nameToVal.put(GREEN, 0x008000FF);
        _nameToVal.put(LIME, 0x00FF00FF);
        _nameToVal.put(OLIVE, 0x808000FF);
        _nameToVal.put(NAVY, 0x000080FF);
        _nameToVal.put(BLUE, 0x0000FFFF);
        _nameToVal.put(TEAL, 0x008080FF);
        _nameToVal.put(AQUA, 0x00FFFFFF);
        _nameToVal.put(CYAN, 0x00FFFFFF);
    }

    /**
     * The argument is lowercased here before delegating, so null throws NullPointerException
     * instead of the IllegalArgumentException below. For example, "Gray" gives 0x808080FF and then
     * "51%, 51%, 51%, 100%".
     */
    static public String ColorStringToPercentString(String nameClr) {
        String name = nameClr.toLowerCase();

        return intToPercentString(ColorStringToInteger(name));
    }

    static public int ColorStringToInteger(String nameClr) {
        if (nameClr == null || nameClr.isEmpty()) {
            throw new IllegalArgumentException("Invalid color:" + nameClr);
        }
        String name = nameClr.toLowerCase();
        // The patterns allow no spaces, so "rgb(255,0,0)" yields 0xFF0000FF but "rgb(255, 0, 0)"
        // falls through every check and throws. Lowercasing first lets "#FFAA00" match the
        // lowercase hex pattern and lets names match the lowercase keys.
        Matcher matcher = RGB_PATTERN.matcher(name);
        if (matcher.matches()) {
            return parseRGB(matcher);
        }
        matcher = RGBA_PATTERN.matcher(name);
        if (matcher.matches()) {
            return parseRGBA(matcher);
        }
        matcher = HEX_PATTERN.matcher(name);
        if (matcher.matches()) {
            return parseHex(matcher);
        }
        if (_nameToVal.containsKey(name)) {
            return _nameToVal.get(name);
        }
        throw new IllegalArgumentException("Invalid color:" + nameClr);
    }

    static public String intToPercentString(int val) {
        // Extract Components
        // assuming rgba packed int
        int nTransparency = val & 0xFF;
        // Each byte is scaled by value*100/255 and rounded up, so 128 gives 50.2, which becomes
        // 51, while 255 gives 100 and 0 stays 0.
        nTransparency  = (int) Math.ceil(((nTransparency * 100) / 255.0));


        int nBlue = val>>>8 & 0xFF;
        nBlue  = (int) Math.ceil((nBlue * 100) / 255.0);


        int nGreen = val>>>16 & 0xFF;
        nGreen  = (int) Math.ceil((nGreen * 100) / 255.0);


        // Red in the top byte makes the int negative once red reaches 128; the mask still recovers
        // 255 from white, which is -1.
        int nRed = val>>>24 & 0xFF;
        nRed  = (int) Math.ceil((nRed * 100) / 255.0);

        return String.format("%d%%, %d%%, %d%%, %d%%", nRed, nGreen, nBlue, nTransparency);
    }

    static private int parseRGB(Matcher matcher) {
        // rgb() has no alpha, so it is filled in as opaque 255.
        String [] color = {matcher.group(1), matcher.group(2), matcher.group(3), "255"}; // RGB
        return parseRGBAHelper(color);
    }

    static private int parseRGBA(Matcher matcher) {
        String [] color = {matcher.group(1), matcher.group(2), matcher.group(3), matcher.group(4)}; // RGBA
        return parseRGBAHelper(color);
    }

    /**
     * Each component is clamped to 255 because \d{1,3} admits up to 999, so rgba(300,0,0,128)
     * packs as 0xFF000080. The shifted bytes never overlap, so the additions act as a bitwise OR.
     */
    static private int parseRGBAHelper(String[] color) {
        if (color.length != 4) {
            throw new IllegalArgumentException("Arguments needs to have components per color");
        }
        int nRed = Integer.parseInt(color[0]);
        nRed = Math.min(nRed, 255);
        int nGreen = Integer.parseInt(color[1]);
        nGreen = Math.min(nGreen, 255);
        int nBlue = Integer.parseInt(color[2]);
        nBlue = Math.min(nBlue, 255);
        int nTransparency = Integer.parseInt(color[3]);
        nTransparency = Math.min(nTransparency, 255);
        return (nRed<<24) + (nGreen<<16) + (nBlue<<8) + nTransparency;
    }

    static private int parseHex(Matcher matcher) {
        String r = matcher.group(1);
        String g = matcher.group(2);
        String b = matcher.group(3);
        // Group 4 is null for six-digit input, which is then opaque; for example "#00ff00" gives
        // 0x00FF00FF.
        String a = matcher.group(4) != null ? matcher.group(4) : "ff";
        int nRed = Integer.parseInt(r, 16);
        nRed = Math.min(nRed, 255);
        int nGreen = Integer.parseInt(g, 16);
        nGreen = Math.min(nGreen, 255);
        int nBlue = Integer.parseInt(b, 16);
        nBlue = Math.min(nBlue, 255);
        int nTransparency = Integer.parseInt(a, 16);
        nTransparency = Math.min(nTransparency, 255);
        return (nRed<<24) + (nGreen<<16) + (nBlue<<8) + nTransparency;
    }

    static Map<String, Integer> _nameToVal = new HashMap<>();

    /** Colors. */
    public static final String TRANSPARENT= "transparent"; // not part of HTML spec
    public static final String BLACK = "black";
    public static final String SILVER = "silver";
    public static final String GRAY = "gray";
    public static final String WHITE = "white";
    public static final String YELLOW = "yellow";
    public static final String MAROON = "maroon";
    public static final String RED = "red";
    public static final String PURPLE = "purple";
    public static final String FUCHSIA = "fuchsia";
    public static final String MAGENTA = "magenta";
    public static final String GREEN = "green";
    public static final String LIME = "lime";
    public static final String OLIVE = "olive";
    public static final String NAVY = "navy";
    public static final String BLUE = "blue";
    public static final String TEAL = "teal";
    public static final String AQUA = "aqua";
    public static final String CYAN = "cyan";

    private static final Pattern RGB_PATTERN = Pattern.compile("rgb\\((\\d{1,3}),(\\d{1,3}),(\\d{1,3})\\)");
    private static final Pattern RGBA_PATTERN = Pattern.compile("rgba\\((\\d{1,3}),(\\d{1,3}),(\\d{1,3}),(\\d{1,3})\\)");
    /**
     * Only six or eight hex digits after '#' match.
     */
    private static final Pattern HEX_PATTERN = Pattern.compile("#([a-f\\d]{2})([a-f\\d]{2})([a-f\\d]{2})([a-f\\d]{2})?");

    static { // map colors
        // Static initializers run in textual order, so this block must stay after the _nameToVal
        // initializer or build() would find the map null.
        build();
    }
}
