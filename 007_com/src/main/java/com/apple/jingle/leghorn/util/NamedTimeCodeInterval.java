/*
 * A TimeCodeInterval that also carries a name, given at construction and returned by name(), while
 * the bounds and all interval logic come from the superclass.
 */
package com.apple.jingle.leghorn.util;

import com.apple.jingle.leghorn.timecode.TimeCode;

public class NamedTimeCodeInterval extends TimeCodeInterval {

    private String _name = "";

    public NamedTimeCodeInterval(TimeCode begin, TimeCode end, String name) {
        super(begin, end);
        _name = name;
    }

    public String name() {
        return _name;
    }

    @Override
    public String toString() {
        return "NamedTimeCodeInterval{" +
                "_begin=" + _begin +
                ", _end=" + _end +
                "_name='" + _name + '\'' +
                '}';
    }

}
