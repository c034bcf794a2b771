/*
 * Reads one payload byte as a flag, true only when the byte is exactly 1. The flag is exposed
 * through getSelOValue, toString and the property list.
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

public class UserDataListSelOAtom extends UserDataListAtom implements Dumpsterable {
    boolean value;

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        final int selO = BitstreamReader.readU8(movieFile);
        // Any byte other than 1, such as 0 or 2, gives false.
        value = (selO == 1);
    }

    @Override
    public String toString() {
        return "[" + atomType + "] " + value;
    }

    public boolean getSelOValue() {
        return value;
    }

    @Override
    public List<KeyValuePair> getProperties() {
        // Appends the flag under the key "value" after the superclass's entries.
        List<KeyValuePair> props = super.getProperties();
        props.add(new KeyValuePair("value", getSelOValue()));
        return props;
    }
}
