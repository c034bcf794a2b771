/*
 * Represents a run of subtitle text that carries one style name and one region name, plus an
 * order, an attribute map and an optional word timestamp. Most text operations rewrite _text in
 * place and return this so calls can be chained, and line breaks are carried inside the text as
 * "\r". cat merges a following run into this one only when style and region match.
 * fromStyledElement is the factory that builds runs from StyledElements, returning a
 * BreakStyledText for breaks and null when there is no text.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.subtitle.exportable.StyledElement;
import com.apple.jingle.leghorn.util.ChidoriUtil;
import com.apple.jingle.leghorn.util.UnicodeUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * This class represents a chunk of styled text. It is normally styled with the same CSS identifier and class identifier.
 *
 */

public class StyledString {
    protected String _text;
    protected String _styleName;      // For STYLE
    protected String _regionName;     // For REGION
    /**
     * -1 until setOrder assigns a position.
     */
    protected int _order = -1;
    protected Map<String, String> _attr = new HashMap<>();
    /**
     * Stays -1 unless the four-argument constructor supplies a timestamp.
     */
    protected long _wordByWordTimestampMs = -1;

    public StyledString() { }

    public StyledString(String text, String styleName, String regionName) {
        _text = text;
        _styleName = styleName;
        _regionName = regionName;
    }

    public StyledString(String text, String styleName, String regionName, long wordByWordTimestampMs) {
        _text = text;
        _styleName = styleName;
        _regionName = regionName;
        _wordByWordTimestampMs = wordByWordTimestampMs;
    }

    public StyledString sanitizeText() {
        // A run that is exactly one space is left alone so a separating space survives; this guard
        // repeats in each trim method.
        if(_text.length() == 1 && " ".compareTo(_text) == 0) {
            return this;
        }

        // Source newlines are dropped and "<br/>" becomes the internal "\r" break, so "a\nb<br/>c"
        // becomes "ab\rc".
        _text = _text.replaceAll("\n", "").replaceAll("<br/>", "\r");
        return this;
    }

    /**
     * Ampersands are escaped before the angle brackets, otherwise "&lt;" would turn into
     * "&amp;lt;". Unescaping first keeps existing entities from being escaped twice: "x &amp; <"
     * becomes "x &amp; &lt;".
     */
    protected String escapeString(String in, boolean verifyValid) {
        if (verifyValid) {
            return StringEscapeUtils.unescapeXml(in).replaceAll("&", "&amp;").replaceAll("<","&lt;").replaceAll(">","&gt;");
        }

        return in.replaceAll("<","&lt;").replaceAll(">","&gt;");
    }

    /**
     * Escape a String to be valid WebVTT text line.
     * @param verifyValid
     * true: Unescape XML first, then escape all the '&' '<' '>'
     * false: Only escape '<' and '>'
     */
    public StyledString escapeText(boolean verifyValid) {
        _text = escapeString(_text, verifyValid);
        return this;
    }

    public StyledString trimLeft() {
        if(_text.length() == 1 && " ".compareTo(_text) == 0) {
            return this;
        }

        // \s includes "\r", so leading line breaks are removed along with spaces. A run of two or
        // more spaces trims to an empty string.
        _text = _text.replaceAll("^\\s+", "");

        return this;
    }

    public StyledString trimRight() {
        if(_text.length() == 1 && " ".compareTo(_text) == 0) {
            return this;
        }

        // Trailing "\r" breaks count as whitespace here, so a run ending "hi\r" becomes "hi".
        _text = _text.replaceAll("\\s+$", "");

        return this;
    }

    public StyledString trim() {
        if(_text.length() == 1 && " ".compareTo(_text) == 0) {
            return this;
        }

        _text = _text.replaceAll("^\\s+", "");
        _text = _text.replaceAll("\\s+$", "");

        return this;
    }

    public void trimTrailingNewLine() {
        // Removes only one trailing "\r"; "a\r\r" becomes "a\r".
        if (_text.length() > 0 && _text.endsWith("\r")) {
            _text = _text.substring(0, _text.length()-1);
        }
    }

    public void cat(StyledString ss) {
        if (!_styleName.equals(ss._styleName) || !_regionName.equals(ss._regionName)) {
            throw new IllegalArgumentException("Can not concatenate two StyledString with different styles or regions.");
        }

        // The argument's export() is used rather than its raw _text, so any subclass output is
        // what gets appended. Spaces at the join collapse to one: "foo  " joined with " bar" gives
        // "foo bar". Only spaces are collapsed, not tabs.
        if (_text.endsWith(" ") || ss.export().startsWith(" ")) {
            // Right trim the first and left trim the later then concatenate with a single space
            _text = _text.replaceAll(" *$", "") + " " + ss.export().replaceAll("^ *", "");
        } else {
            _text = _text + ss.export();
        }
    }

    /**
     * Overload choice follows the static type, so a BreakStyledText held in a StyledString
     * variable goes to the other cat. This overload appends "\r" and ignores the argument's
     * contents.
     */
    public void cat(BreakStyledText ss) {
        _text += "\r";
    }

    public String text() {
        return _text;
    }

    public String styleName() {
        return _styleName;
    }
    public void setStyleName(String styleName) { _styleName = styleName; }
    public String regionName() {
        return _regionName;
    }
    public void setOrder(int order) { _order = order; }

    public int order() { return _order; }

    public String export() {
        return _text;
    }

    public int length() { return _text.length(); }

    @Override
    public String toString() {
        return String.format("order:%d Style:%s Region:%s text:%s", _order, _styleName, _regionName, _text);
    }

    public Map<String, String> attributes() { return _attr; }
    /**
     * The map is copied into this run's own map, so later changes to the argument are not seen;
     * attributes() returns that live internal map.
     */
    public void setAttributes(Map<String, String> attr) {
        _attr.clear();
        _attr.putAll(attr);
    }
    public long wordByWordTimestampMs() { return _wordByWordTimestampMs; }

    public void applyPostBreakChidori() { _text = ChidoriUtil.applyPostBreakChidoriMapping(_text); }

    public static StyledString fromStyledElement(StyledElement element, Map<Predicate<StyledElement>, UnicodeUtil.UnicodeMapper> mappers) {
        String styleName = element.getReferencedStyleName();
        // A null style name becomes "" so that the equals checks in cat can compare runs without a
        // referenced style.
        if (styleName == null) {
            styleName = "";
        }

        if (StyledElement.Type.BREAK.equals(element.type())) {
            return new BreakStyledText(styleName, element.getRegion().getId());
        }

        String text = UnicodeUtil.getMappedString(element, mappers);
        // Callers must handle null: elements whose mapped text is null or empty produce no run.
        if (text == null || text.isEmpty()) {
            return null;
        }

        return new StyledString(text, styleName, element.getRegion().getId());
    }
}
