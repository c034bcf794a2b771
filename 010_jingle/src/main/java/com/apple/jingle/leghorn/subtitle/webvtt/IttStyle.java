/*
 * Holds one named subtitle style as a set of string properties, where an empty string means "not
 * set". The no-arg constructor fills a few defaults, and styleFromNamedStyle copies each non-null
 * property of a TTStyleElement over those defaults. weakEquals compares two styles property by
 * property and lets an empty value match anything. The static name sets answer whether an
 * attribute name is one of the recognised TTML, ruby-extension or vertical-extension style names.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.subtitle.TTStyleElement;

import java.util.HashSet;
import java.util.Set;

/**
 * This is generated from a named style from one TTML document.
 *
 */
public class IttStyle {
    /**
     * Empty here, but both constructors overwrite it: the no-arg constructor sets "_default" and
     * the copy constructor takes the source's id.
     */
    public String _id = "";

    public String _fontFamily = "";
    public String _genericFontFamily = "";
    public String _fontWeight = "";
    public String _fontStyle = "";
    public String _fontSize = "";
    public String _fontSizeDisplay = "";
    public String _color = "";
    public String _bgColor = "";
    public String _textAlign = "";
    public String _textDecoration = "";
    public String _textEdgeStyle = "";
    public String _displayAlign = "";

    public String _extent = "";
    public String _origin = "";

    public String _writingMode = "";

    public String _rubyPosition = "";
    public String _rubyAlign = "";
    public String _rubyOffset = "";
    public String _verticalCombine = "";

    /**
     * Bare attribute names with no namespace prefix; the isKnown* lookups are exact and
     * case-sensitive.
     */
    private static Set<String> _ttmlKnownStyles = new HashSet<>();
    /**
     * Ruby-extension names are stored as local names, such as "position" rather than
     * "rubyPosition".
     */
    private static Set<String> _rubyExtKnownStyles = new HashSet<>();
    private static Set<String> _verticalExtKnownStyles = new HashSet<>();
    /**
     * A plain default-valued instance with id "_default", created at the end of the static block.
     */
    public final static IttStyle INVALID_STYLE;

    static {
        _ttmlKnownStyles.add("backgroundColor");
        _ttmlKnownStyles.add("color");
        _ttmlKnownStyles.add("direction");
        _ttmlKnownStyles.add("display");
        _ttmlKnownStyles.add("displayAlign");
        _ttmlKnownStyles.add("extent");
        _ttmlKnownStyles.add("fontFamily");
        _ttmlKnownStyles.add("fontSize");
        _ttmlKnownStyles.add("fontStyle");
        _ttmlKnownStyles.add("fontWeight");
        _ttmlKnownStyles.add("lineHeight");
        _ttmlKnownStyles.add("opacity");
        _ttmlKnownStyles.add("origin");
        _ttmlKnownStyles.add("overflow");
        _ttmlKnownStyles.add("padding");
        _ttmlKnownStyles.add("showBackground");
        _ttmlKnownStyles.add("textAlign");
        _ttmlKnownStyles.add("textDecoration");
        _ttmlKnownStyles.add("textOutline");
        _ttmlKnownStyles.add("unicodeBidi");
        _ttmlKnownStyles.add("visibility");
        _ttmlKnownStyles.add("wrapOption");
        _ttmlKnownStyles.add("writingMode");
        _ttmlKnownStyles.add("zIndex");

        _rubyExtKnownStyles.add("position");
        _rubyExtKnownStyles.add("align");
        _rubyExtKnownStyles.add("offset");

        _verticalExtKnownStyles.add("combine");

        INVALID_STYLE = new IttStyle();
    }

    /**
     * Returns false for any name not added in the static block, including differently cased names
     * and null.
     */
    public static boolean isKnownTTMLStyle(String style) {
        return _ttmlKnownStyles.contains(style);
    }

    public static boolean isKnownRubyExtensionStyle(String style) {
        return _rubyExtKnownStyles.contains(style);
    }

    public static boolean isKnownVerticalExtensionStyle(String style) {
        return _verticalExtKnownStyles.contains(style);
    }

    /**
     * With no named style, a style renders white, normal-weight, normal-style sansSerif text at
     * 100% size, and every other property stays empty.
     */
    public IttStyle() {
        _id = "_default";

        // Default values for styles not specified by TTML
        _color = "white";
        _fontSize = "100%";
        _fontStyle = "normal";
        _fontWeight = "normal";
        _fontFamily = "sansSerif";
    }

    @Override
    public String toString() {
        // Always writes the id first, then a ",label:value" pair for each non-empty property. A
        // default instance gives
        // "id:_default,fontFamily:sansSerif,fontWeight:normal,fontStyle:normal,fontSize:100%,fontColor:white".
        StringBuilder sb = new StringBuilder();
        sb.append("id:").append(_id);
        if (!_fontFamily.isEmpty()) {
            sb.append(",fontFamily:").append(_fontFamily);
        }
        if (!_genericFontFamily.isEmpty()) {
            sb.append(",genericFontFamily:").append(_genericFontFamily);
        }
        if (!_fontWeight.isEmpty()) {
            sb.append(",fontWeight:").append(_fontWeight);
        }
        if (!_fontStyle.isEmpty()) {
            sb.append(",fontStyle:").append(_fontStyle);
        }
        if (!_fontSize.isEmpty()) {
            sb.append(",fontSize:").append(_fontSize);
        }
        if (!_fontSizeDisplay.isEmpty()) {
            sb.append(",fontSizeDisplay:").append(_fontSizeDisplay);
        }
        if (!_color.isEmpty()) {
            sb.append(",fontColor:").append(_color);
        }
        if (!_bgColor.isEmpty()) {
            sb.append(",bgColor:").append(_bgColor);
        }
        if (!_textAlign.isEmpty()) {
            sb.append(",textAlign:").append(_textAlign);
        }

        if (!_textDecoration.isEmpty()) {
            sb.append(",textDecoration:").append(_textDecoration);
        }
        if (!_textEdgeStyle.isEmpty()) {
            sb.append(",textEdgeStyle:").append(_textEdgeStyle);
        }
        if (!_displayAlign.isEmpty()) {
            sb.append(",displayAlign:").append(_displayAlign);
        }
        if (!_extent.isEmpty()) {
            sb.append(",extend:").append(_extent);
        }
        if (!_origin.isEmpty()) {
            sb.append(",origin:").append(_origin);
        }
        if (!_writingMode.isEmpty()) {
            sb.append(",writingMode:").append(_writingMode);
        }
        if (!_rubyPosition.isEmpty()) {
            sb.append(",position:").append(_rubyPosition);
        }
        if (!_rubyAlign.isEmpty()) {
            sb.append(",align:").append(_rubyAlign);
        }
        if (!_rubyOffset.isEmpty()) {
            sb.append(",offset:").append(_rubyOffset);
        }
        if (!_verticalCombine.isEmpty()) {
            sb.append(",combine:").append(_verticalCombine);
        }
        return sb.toString();
    }

    /**
     * The id is not compared. Two styles match when every property pair passes weakEqualsHelper.
     * Because an empty value matches anything, the relation is not transitive: "" matches both
     * "bold" and "normal", but those two do not match each other.
     */
    public boolean weakEquals(IttStyle other) {
        if (weakEqualsHelper(_fontFamily, other._fontFamily) &&
                weakEqualsHelper(_genericFontFamily, other._genericFontFamily) &&
                weakEqualsHelper(_fontWeight, other._fontWeight) &&
                weakEqualsHelper(_fontStyle, other._fontStyle) &&
                weakEqualsHelper(_fontSize, other._fontSize) &&
                weakEqualsHelper(_fontSizeDisplay, other._fontSizeDisplay) &&
                weakEqualsHelper(_color, other._color) &&
                weakEqualsHelper(_bgColor, other._bgColor) &&
                weakEqualsHelper(_textAlign, other._textAlign) &&
                weakEqualsHelper(_textDecoration, other._textDecoration) &&
                weakEqualsHelper(_textEdgeStyle, other._textEdgeStyle) &&
                weakEqualsHelper(_displayAlign, other._displayAlign) &&
                weakEqualsHelper(_extent, other._extent) &&
                weakEqualsHelper(_origin, other._origin) &&
                weakEqualsHelper(_writingMode, other._writingMode) &&
                weakEqualsHelper(_rubyPosition, other._rubyPosition) &&
                weakEqualsHelper(_rubyAlign, other._rubyAlign) &&
                weakEqualsHelper(_rubyOffset, other._rubyOffset) &&
                weakEqualsHelper(_verticalCombine, other._verticalCombine)) {

            return true;
        }
        return false;
    }

    /**
     * Empty on either side counts as a match; otherwise case is ignored, so "Bold" matches "bold"
     * but not "normal".
     */
    private boolean weakEqualsHelper(String lhs, String rhs) {
        if ((lhs.isEmpty() || rhs.isEmpty())) {
            return true;
        }
        return lhs.equalsIgnoreCase(rhs);
    }

    /**
     * Copies every field, including the id. Strings are immutable, so sharing the references does
     * not tie the two instances together.
     */
    public IttStyle(IttStyle another) {
        _id = another._id;

        _fontFamily = another._fontFamily;
        _genericFontFamily = another._genericFontFamily;
        _fontWeight = another._fontWeight;
        _fontStyle = another._fontStyle;
        _fontSize = another._fontSize;
        _fontSizeDisplay = another._fontSizeDisplay;
        _color = another._color;
        _bgColor = another._bgColor;
        _textAlign = another._textAlign;
        _textDecoration = another._textDecoration;
        _textEdgeStyle = another._textEdgeStyle;
        _displayAlign = another._displayAlign;
        _extent = another._extent;
        _origin = another._origin;
        _writingMode = another._writingMode;
        _rubyPosition = another._rubyPosition;
        _rubyAlign = another._rubyAlign;
        _rubyOffset = another._rubyOffset;
        _verticalCombine = another._verticalCombine;
    }

    /**
     * Starts from the no-arg defaults, so a named style without fontFamily, color, fontSize,
     * fontStyle or fontWeight keeps sansSerif, white, 100% or normal. _genericFontFamily,
     * _fontSizeDisplay and _textEdgeStyle are never set here and stay empty.
     */
    public static IttStyle styleFromNamedStyle(String id, TTStyleElement namedStyle) {
        IttStyle style = new IttStyle();
        style._id = id;

        if (namedStyle.fontFamily != null) {
            style._fontFamily = namedStyle.fontFamily;
        }

        if (namedStyle.fontWeight != null) {
            // Enumerated properties are stored through value(), while string properties such as
            // fontFamily and color are copied as they are.
            style._fontWeight = namedStyle.fontWeight.value();
        }

        if (namedStyle.fontStyle != null) {
            style._fontStyle = namedStyle.fontStyle.value();
        }

        if (namedStyle.color != null) {
            style._color = namedStyle.color;
        }

        if (namedStyle.fontSize != null) {
            style._fontSize = namedStyle.fontSize;
        }

        // Origin and extent are wrapper objects, so both the wrapper and its value must be
        // non-null; otherwise the property stays empty.
        if (namedStyle.origin != null && namedStyle.origin.value != null) {
            style._origin = namedStyle.origin.value;
        }

        if (namedStyle.extent != null && namedStyle.extent.value != null) {
            style._extent = namedStyle.extent.value;
        }

        if (namedStyle.textAlign != null) {
            style._textAlign = namedStyle.textAlign.value();
        }

        if (namedStyle.displayAlign != null) {
            style._displayAlign = namedStyle.displayAlign.value();
        }

        if (namedStyle.writingMode != null) {
            style._writingMode = namedStyle.writingMode.value();
        }

        if (namedStyle.backgroundColor != null) {
            style._bgColor = namedStyle.backgroundColor;
        }

        if (namedStyle.textDecoration != null) {
            style._textDecoration = namedStyle.textDecoration.value();
        }

        if (namedStyle.rubyPosition != null) {
            style._rubyPosition = namedStyle.rubyPosition.value();
        }

        if (namedStyle.rubyAlign != null) {
            style._rubyAlign = namedStyle.rubyAlign.value();
        }

        if (namedStyle.rubyOffset != null) {
            style._rubyOffset = namedStyle.rubyOffset;
        }

        if (namedStyle.textCombine != null) {
            // The source's textCombine property feeds the vertical-combine field.
            style._verticalCombine = namedStyle.textCombine.value();
        }

        return style;
    }
}
