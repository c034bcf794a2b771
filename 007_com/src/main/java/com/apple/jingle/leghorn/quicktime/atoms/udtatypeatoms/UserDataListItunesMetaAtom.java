/*
 * Walks the children of an iTunes-style metadata atom. After skipping the header and four bytes of
 * version and flags, it reads each child's size and four-character type, checks the size, and
 * builds a child atom. Only "ilst" gets a dedicated class; other types become generic atoms whose
 * bodies are skipped. Children are added to the inherited atoms list in file order.
 */
package com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.Dumpsterable;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.atoms.UserDataListAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.itunesmetadata.ItunesMetaIlist;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Metadata atom as used by iTunes.
 */
public class UserDataListItunesMetaAtom extends QTContainerAtom implements Dumpsterable {
    String value;
    protected static final Map<String, Class<? extends Atom>> TYPE_CLASS_MAP = new HashMap<String, Class<? extends Atom>>();
    static {
        TYPE_CLASS_MAP.put("ilst", ItunesMetaIlist.class);
    }

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        movieFile.seek(offset + 12); // jump over the size, the atom header & 4 bytes of version + flags
        // With offset 100 and size 60, reading starts at 112 and goes on while the pointer is
        // below 156.
        while (movieFile.getFilePointer() < offset + size - 4) {
            // These locals hide the offset and size fields for the rest of the loop body.
            long offset = movieFile.getFilePointer();
            long size = BitstreamReader.readU32(movieFile);
            String type = BitstreamReader.readFourCC(movieFile);
            size = validateAtomSize(ctx, movieFile, "UserData iTunes meta atom", offset, size, type);
            // A 0 from validateAtomSize ends the scan of the remaining children.
            if (size == 0) {
                break; // Break out of while loop
            }

            Atom atom = null;
            if (TYPE_CLASS_MAP.containsKey(type)) {
                try {
                    // Built through the no-argument constructor; any failure there falls back to
                    // the generic atom below.
                    atom = TYPE_CLASS_MAP.get(type).newInstance();
                } catch (Exception e) {
                    // Do nothing; just use the default
                }
            }
            if (atom == null) {
                atom = new UserDataListAtom();
                // Generic children are skipped to their end here. An "ilst" child instead starts
                // parsing right after its eight-byte header and must leave the pointer where the
                // next child begins.
                movieFile.seek(offset + size);
            }
            atom.setAttributes(offset, size, type);
            atom.setParent(this);
            atom.parseAtom(ctx, quickTimeParser, movieFile);
            atoms.add(atom);
        }
    }

    @Override
    public String toString() {
        return "[" + atomType + "]";
    }

    public String getValue() {
        return value;
    }

    @Override
    public List<KeyValuePair> getProperties() {
        List<KeyValuePair> props = super.getProperties();
        props.add(new KeyValuePair("value", getValue()));
        return props;
    }
}
