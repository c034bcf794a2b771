/*
 * Reads two consecutive unsigned 16-bit values into x and y, in that order, and exposes them
 * through getters, toString and the property list.
 */
package com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.Dumpsterable;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.atoms.UserDataListAtom;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.List;

public class UserDataListWLOCAtom extends UserDataListAtom implements Dumpsterable {
    int x = 0;
    int y = 0;

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        // Each read yields 0 to 65535, so neither coordinate is negative.
        x = movieFile.readUnsignedShort();
        y = movieFile.readUnsignedShort();
    }

    @Override
    public String toString() {
        // x 10 and y 20 print as "[type] (x,y) 10, 20".
        return "[" + atomType + "] (x,y) " + x + ", " + y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public List<KeyValuePair> getProperties() {
        // Adds x and then y after the superclass's entries.
        List<KeyValuePair> props = super.getProperties();
        props.add(new KeyValuePair("x", getX()));
        props.add(new KeyValuePair("y", getY()));
        return props;
    }

}
