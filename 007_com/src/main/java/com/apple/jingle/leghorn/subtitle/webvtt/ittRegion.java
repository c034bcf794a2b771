/*
 * Plain holder for a subtitle region: an id, a style, and optional begin, end and duration
 * strings. It offers a readable dump that omits empty fields and a loose comparison.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

public class ittRegion {
    public String _id;
    public ittStyle _style;
    public String _begin;
    public String _end;
    public String _dur;

    public ittRegion()
    {
    	_id = "";
    	_begin = "";
    	_end = "";
    	_dur = "";
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("id:" + _id);

        // _style must be assigned before toString, as the constructor leaves it null.
        String styleString = _style.toString();
        if (! styleString.isEmpty()) {
        	s.append(",style:{" + styleString + "}");
        }

        if (! _begin.isEmpty()) {
        	s.append(",begin:" + _begin);
        }
        if (! _end.isEmpty()) {
        	s.append(",end:" + _end);
        }
        if (! _dur.isEmpty()) {
        	s.append(",dur:" + _dur);
        }
        return s.toString();
    }
    
    /**
     * Compares style and timing but not id. A timing field that is empty on either side matches
     * anything, and non-empty ones compare case-insensitively; e.g. begin "" against "00:00:01:00"
     * counts as equal.
     */
    public boolean weakEquals(ittRegion o) {
    	if ( ! _style.weakEquals(o._style)) {
    		return false;
    	}
    	if ( ! weakEqualsHelper(this._begin, o._begin)) {
    		return false;
    	}
    	if ( ! weakEqualsHelper(this._end, o._end)) {
    		return false;
    	}
    	if ( ! weakEqualsHelper(this._dur, o._dur)) {
    		return false;
    	}
    	return true;
    }

    private boolean weakEqualsHelper(String s1, String s2) {
    	if ( ( ! s1.isEmpty() && ( ! s2.isEmpty()))) {
    		if ( ! s1.equalsIgnoreCase(s2)) {
    			return false;
    		}
    	}
    	return true;
    }
}
