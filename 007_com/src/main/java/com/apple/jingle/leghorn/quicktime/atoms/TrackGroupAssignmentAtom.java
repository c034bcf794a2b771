/*
 * Reads one 16-bit alternate group number after the shared header and exposes it through
 * toAlternateGroup and the property list.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.List;

public class TrackGroupAssignmentAtom extends QTAtom {
    /**
     * Stays 0 until parseAtom runs.
     */
    int _toAlternateGroup = 0;

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        super.parseAtom(ctx, quickTimeParser, movieFile);
        _toAlternateGroup = BitstreamReader.read16(movieFile);
    }

    @Override
    public List<KeyValuePair> getProperties() {
        List<KeyValuePair> l = super.getProperties();
        l.add(new KeyValuePair("toAlternateGroup", this._toAlternateGroup + ""));
        return l;
    }

    /**
     * Adds nothing to the superclass text, so the group number appears only in getProperties.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    public int toAlternateGroup() {
        return _toAlternateGroup;
    }
}
