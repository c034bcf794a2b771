/*
 * Reads a single flag byte from its payload and exposes it as a boolean through getPlayAllFrames,
 * toString and the property list.
 */
package com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.Dumpsterable;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.atoms.UserDataListAtom;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.List;

public class UserDataListAllFAtom extends UserDataListAtom implements Dumpsterable {
    protected boolean allF = false;

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        final int frames = BitstreamReader.readU8(movieFile);
        // Only a byte of exactly 1 gives true; 0, 2 or 255 all give false.
        allF = (frames == 1);
    }

    @Override
    public String toString() {
        // Prints, for example, "[type] true".
        return "[" + atomType + "] " + allF;
    }

    public boolean getPlayAllFrames() {
        return allF;
    }

    @Override
    public List<KeyValuePair> getProperties() {
        // Appends allF after the entries the superclass list already holds.
        List<KeyValuePair> props = super.getProperties();
        props.add(new KeyValuePair("allF", getPlayAllFrames()));
        return props;
    }
}
