/*
 * Holds one layout region: an id, an IttStyle, and optional begin, end and dur strings, where an
 * empty string means unset. toString prints only the parts that are set, and weakEquals compares
 * two regions loosely and ignores their ids. Both methods call into _style, so it must be assigned
 * before either is used.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

public class IttRegion {
    public String _id = "";
    public IttStyle _style;
    public String _begin = "";
    public String _end = "";
    public String _dur = "";

    public IttRegion() { }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("id:").append(_id);
        String styleString = _style.toString();
        if (!styleString.isEmpty()) {
            builder.append(",style:{").append(styleString).append("}");
        }
        if (!_begin.isEmpty()) {
            builder.append(",begin:").append(_begin);
        }
        if (!_end.isEmpty()) {
            builder.append(",end:").append(_end);
        }
        if (!_dur.isEmpty()) {
            builder.append(",dur:").append(_dur);
        }
        return builder.toString();
    }

    /**
     * Ignores _id, so regions with different ids still match when their styles weakly match and
     * each timing string passes weakEqualsHelper.
     */
    public boolean weakEquals(IttRegion other) {
        if ((this._style.weakEquals(other._style)) &&
            (weakEqualsHelper(this._begin, other._begin)) &&
            (weakEqualsHelper(this._end, other._end)) &&
            (weakEqualsHelper(this._dur, other._dur))) {
            return true;
        } else {
            return false;
        }
    }

    // an empty value on either side matches anything
    private boolean weakEqualsHelper(String s1, String s2) {
        // Case is ignored, so 1S matches 1s, and two regions with no timing at all match on style
        // alone.
        if ((s1.isEmpty()) || (s2.isEmpty())) {
            return true;
        } else {
            return s1.equalsIgnoreCase(s2);
        }
    }
}
