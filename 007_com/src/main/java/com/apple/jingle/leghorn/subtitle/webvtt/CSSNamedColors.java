/*
 * Holds a table from lowercase CSS color keywords to 24-bit RGB values, filled once by the static
 * initializer when the class loads. Static methods forward queries to that one shared map, so
 * callers use the class like a map without an instance. CSSColor calls containsKey and then get,
 * passing the value to fromNumber with the six-digit layout.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CSSNamedColors {
    /**
     * Keys match only when lowercase and trimmed, since lookups compare the string exactly; values
     * fit in 24 bits as 0xRRGGBB with no alpha byte, e.g. 0xff0000 splits into r=255, g=0, b=0.
     */
    private static Map<String, Long> _namedColor = new HashMap<String, Long>();
    static {
        // The first group holds the basic keywords; black at zero decodes to all channels 0, and
        // CSSColor supplies the opaque alpha.
        _namedColor.put("black", 0x000000L);
        _namedColor.put("silver", 0xc0c0c0L);
        _namedColor.put("gray", 0x808080L);
        _namedColor.put("white", 0xffffffL);
        _namedColor.put("maroon", 0x800000L);
        _namedColor.put("red", 0xff0000L);
        _namedColor.put("purple", 0x800080L);
        _namedColor.put("fuchsia", 0xff00ffL);
        _namedColor.put("green", 0x008000L);
        _namedColor.put("lime", 0x00ff00L);
        _namedColor.put("olive", 0x808000L);
        _namedColor.put("yellow", 0xffff00L);
        _namedColor.put("navy", 0x000080L);
        _namedColor.put("blue", 0x0000ffL);
        _namedColor.put("teal", 0x008080L);
        _namedColor.put("aqua", 0x00ffffL);
        // orange, 0xffa500, decodes to r=255, g=165, b=0.
        _namedColor.put("orange", 0xffa500L);

        // The remaining keywords follow in blocks by first letter; order has no effect, since a
        // HashMap does not keep insertion order.
        _namedColor.put("aliceblue", 0xf0f8ffL);
        _namedColor.put("antiquewhite", 0xfaebd7L);
        _namedColor.put("aquamarine", 0x7fffd4L);
        _namedColor.put("azure", 0xf0ffffL);
        _namedColor.put("beige", 0xf5f5dcL);
        _namedColor.put("bisque", 0xffe4c4L);
        _namedColor.put("blanchedalmond", 0xffe4c4L);
        _namedColor.put("blueviolet", 0x8a2be2L);
        _namedColor.put("brown", 0xa52a2aL);
        _namedColor.put("burlywood", 0xdeb887L);
        _namedColor.put("cadetblue", 0x5f9ea0L);
        _namedColor.put("chartreuse", 0x7fff00L);
        _namedColor.put("chocolate", 0xd2691eL);
        _namedColor.put("coral", 0xff7f50L);
        _namedColor.put("cornflowerblue", 0x6495edL);
        _namedColor.put("cornsilk", 0xfff8dcL);
        _namedColor.put("crimson", 0xdc143cL);

        // Gray keywords appear in both spellings with equal values, so darkgray and darkgrey both
        // map to 0xa9a9a9.
        _namedColor.put("darkblue", 0x00008bL);
        _namedColor.put("darkcyan", 0x008b8bL);
        _namedColor.put("darkgoldenrod", 0xb8860bL);
        _namedColor.put("darkgray", 0xa9a9a9L);
        _namedColor.put("darkgreen", 0x006400L);
        _namedColor.put("darkgrey", 0xa9a9a9L);
        _namedColor.put("darkkhaki", 0xbdb76bL);
        _namedColor.put("darkmagenta", 0x8b008bL);
        _namedColor.put("darkolivegreen", 0x556b2fL);
        _namedColor.put("darkorange", 0xff8c00L);
        _namedColor.put("darkorchid", 0x9932ccL);
        _namedColor.put("darkred", 0x8b0000L);
        _namedColor.put("darksalmon", 0xe9967aL);
        _namedColor.put("darkseagreen", 0x8fbc8fL);
        _namedColor.put("darkslateblue", 0x483d8bL);
        _namedColor.put("darkslategray", 0x2f4f4fL);
        _namedColor.put("darkslategrey", 0x2f4f4fL);
        _namedColor.put("darkturquoise", 0x00ced1L);
        _namedColor.put("darkviolet", 0x9400d3L);
        _namedColor.put("deeppink", 0xff1493L);
        _namedColor.put("deepskyblue", 0x00bfffL);
        _namedColor.put("dimgray", 0x696969L);
        _namedColor.put("dimgrey", 0x696969L);
        _namedColor.put("dodgerblue", 0x1e90ffL);
        _namedColor.put("firebrick", 0xb22222L);
        _namedColor.put("floralwhite", 0xfffaf0L);
        _namedColor.put("forestgreen", 0x228b22L);

        _namedColor.put("gainsboro", 0xdcdcdcL);
        _namedColor.put("ghostwhite", 0xf8f8ffL);
        _namedColor.put("gold", 0xffd700L);
        _namedColor.put("goldenrod", 0xdaa520L);
        _namedColor.put("greenyellow", 0xadff2fL);
        // grey repeats the value of gray, 0x808080, so either spelling decodes to r=g=b=128.
        _namedColor.put("grey", 0x808080L);
        _namedColor.put("honeydew", 0xf0fff0L);
        _namedColor.put("hotpink", 0xff69b4L);
        _namedColor.put("indianred", 0xcd5c5cL);
        _namedColor.put("indigo", 0x4b0082L);
        _namedColor.put("ivory", 0xfffff0L);
        _namedColor.put("khaki", 0xf0e68cL);

        _namedColor.put("lavender", 0xe6e6faL);
        _namedColor.put("lavenderblush", 0xfff0f5L);
        _namedColor.put("lawngreen", 0x7cfc00L);
        _namedColor.put("lemonchiffon", 0xfffacdL);
        _namedColor.put("lightblue", 0xadd8e6L);
        _namedColor.put("lightcoral", 0xf08080L);
        _namedColor.put("lightcyan", 0xe0ffffL);
        _namedColor.put("lightgoldenrodyellow", 0xfafad2L);
        // lightgray and lightgrey share 0xd3d3d3, which decodes to 211 in each channel.
        _namedColor.put("lightgray", 0xd3d3d3L);
        _namedColor.put("lightgreen", 0x90ee90L);
        _namedColor.put("lightgrey", 0xd3d3d3L);
        _namedColor.put("lightpink", 0xffb6c1L);
        _namedColor.put("lightsalmon", 0xffa07aL);
        _namedColor.put("lightseagreen", 0x20b2aaL);
        _namedColor.put("lightskyblue", 0x87cefaL);
        _namedColor.put("lightslategray", 0x778899L);
        _namedColor.put("lightslategrey", 0x778899L);
        _namedColor.put("lightsteelblue", 0xb0c4deL);
        _namedColor.put("lightyellow", 0xffffe0L);
        _namedColor.put("limegreen", 0x32cd32L);
        _namedColor.put("linen", 0xfaf0e6L);

        _namedColor.put("mediumaquamarine", 0x66cdaaL);
        _namedColor.put("mediumblue", 0x0000cdL);
        _namedColor.put("mediumorchid", 0xba55d3L);
        _namedColor.put("mediumpurple", 0x9370dbL);
        _namedColor.put("mediumseagreen", 0x3cb371L);
        _namedColor.put("mediumslateblue", 0x7b68eeL);
        _namedColor.put("mediumspringgreen", 0x00fa9aL);
        _namedColor.put("mediumturquoise", 0x48d1ccL);
        _namedColor.put("mediumvioletred", 0xc71585L);
        _namedColor.put("midnightblue", 0x191970L);
        _namedColor.put("mintcream", 0xf5fffaL);
        _namedColor.put("mistyrose", 0xffe4e1L);
        _namedColor.put("moccasin", 0xffe4b5L);

        _namedColor.put("navajowhite", 0xffdeadL);
        _namedColor.put("oldlace", 0xfdf5e6L);
        _namedColor.put("olivedrab", 0x6b8e23L);
        _namedColor.put("orangered", 0xff4500L);
        _namedColor.put("orchid", 0xda70d6L);

        _namedColor.put("palegoldenrod", 0xeee8aaL);
        _namedColor.put("palegreen", 0x98fb98L);
        _namedColor.put("paleturquoise", 0xafeeeeL);
        _namedColor.put("palevioletred", 0xdb7093L);
        _namedColor.put("papayawhip", 0xffefd5L);
        _namedColor.put("peachpuff", 0xffdab9L);
        _namedColor.put("peru", 0xcd853fL);
        _namedColor.put("pink", 0xffc0cbL);
        _namedColor.put("plum", 0xdda0ddL);
        _namedColor.put("powderblue", 0xb0e0e6L);

        _namedColor.put("rosybrown", 0xbc8f8fL);
        _namedColor.put("royalblue", 0x4169e1L);
        _namedColor.put("saddlebrown", 0x8b4513L);
        _namedColor.put("salmon", 0xfa8072L);
        _namedColor.put("sandybrown", 0xf4a460L);
        _namedColor.put("seagreen", 0x2e8b57L);
        _namedColor.put("seashell", 0xfff5eeL);
        _namedColor.put("sienna", 0xa0522dL);
        _namedColor.put("skyblue", 0x87ceebL);
        _namedColor.put("slateblue", 0x6a5acdL);
        _namedColor.put("slategray", 0x708090L);
        _namedColor.put("slategrey", 0x708090L);
        _namedColor.put("snow", 0xfffafaL);
        _namedColor.put("springgreen", 0x00ff7fL);
        _namedColor.put("steelblue", 0x4682b4L);

        _namedColor.put("tan", 0xd2b48cL);
        _namedColor.put("thistle", 0xd8bfd8L);
        _namedColor.put("tomato", 0xff6347L);
        _namedColor.put("turquoise", 0x40e0d0L);
        _namedColor.put("violet", 0xee82eeL);

        _namedColor.put("wheat", 0xf5deb3L);
        _namedColor.put("whitesmoke", 0xf5f5f5L);

        _namedColor.put("yellowgreen", 0x9acd32L);
        // Placed after yellowgreen, out of letter order, which a hash map does not mind; 0x663399
        // gives r=102, g=51, b=153.
        _namedColor.put("rebeccapurple", 0x663399L);
    }


    /**
     * Counts keys, so spellings that share a value, such as gray and grey, each count once.
     */
    public static int size() {
        return _namedColor.size();
    }


    /**
     * Matches with Long.equals, so the argument must be a Long: the Integer 0xff0000 returns false
     * even though red holds that number.
     */
    public static boolean containsValue(Object value) {
        return _namedColor.containsValue(value);
    }

    /**
     * Returns the map's own entry view, not a copy; changes made through it, such as
     * Entry.setValue, alter the table for every caller.
     */
    public static Set<Map.Entry<String, Long>> entrySet() {
        return _namedColor.entrySet();
    }


    /**
     * Live view of every value, with repeats such as 0x808080 for both gray and grey; iteration
     * order is unspecified.
     */
    public static Collection<Long> values() {
        return _namedColor.values();
    }


    /**
     * Returns null for unknown or mixed-case keys such as 'Red'; CSSColor lowercases and calls
     * containsKey first, so it does not unbox a null.
     */
    public static Long get(Object key) {
        return _namedColor.get(key);
    }


    /**
     * False once the static initializer has run, unless entries are removed through a returned
     * view.
     */
    public static boolean isEmpty() {
        return _namedColor.isEmpty();
    }

    /**
     * An exact, case-sensitive lookup; a null key returns false, since the table never stores one.
     */
    public static boolean containsKey(Object key) {
        return _namedColor.containsKey(key);
    }

    /**
     * Live key view; removing a key through it makes CSSColor reject that name with
     * IllegalArgumentException.
     */
    public static Set<String> keySet() {
        return _namedColor.keySet();
    }
}
