/*
 * Parses a user data container by walking its child atoms one after another. Each child's
 * four-character type picks a parser class, with a generic list atom as the fallback. Every child
 * gets its offset, size, type and this atom as parent before its own parseAtom runs, and is then
 * added to the inherited child list. After the walk, a trailing four-byte zero is consumed if one
 * is present.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.Dumpsterable;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListAllFAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListCopyrightAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListInternationalTextContainer;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListItunesMetaAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListNameAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListPlugAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListSelOAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListWLOCAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataTagCAtom;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.EOFException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDataAtom extends QTContainerAtom
        implements Dumpsterable {
    String value;
    
    /**
     * Maps a child's four-character type to a class that is created through its no-argument
     * constructor. Types missing from this map fall through to the other checks in parseAtom.
     */
    protected static final Map<String, Class<? extends QTContainerAtom>> TYPE_CLASS_MAP =
            new HashMap<String, Class<? extends QTContainerAtom>>();
            
    static {
        TYPE_CLASS_MAP.put("plug", UserDataListPlugAtom.class);
        TYPE_CLASS_MAP.put("AllF", UserDataListAllFAtom.class);
        TYPE_CLASS_MAP.put("name", UserDataListNameAtom.class);
        TYPE_CLASS_MAP.put("WLOC", UserDataListWLOCAtom.class);
        TYPE_CLASS_MAP.put("SelO", UserDataListSelOAtom.class);
        TYPE_CLASS_MAP.put("meta", UserDataListItunesMetaAtom.class);
        TYPE_CLASS_MAP.put("cprt", UserDataListCopyrightAtom.class);
        TYPE_CLASS_MAP.put("tagc", UserDataTagCAtom.class);
    }

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile)
            throws IOException, QtFileCorruptException {

        // A 12-byte atom holds only 4 bytes after its header, so skip them
        if (size == 12) {
            movieFile.skipBytes(4);
        }

        // read the child atoms
        while (movieFile.getFilePointer() < offset + size - 8) {
            long offset = movieFile.getFilePointer();
            long size = BitstreamReader.readU32(movieFile);
            String type = BitstreamReader.readFourCC(movieFile);
            size = validateAtomSize(ctx, movieFile, "UserData atom", offset, size, type);
            // A validated size of zero ends the walk, leaving the position just after that child's
            // 8-byte header.
            if (size == 0) {
                break;
            }
            QTAtom atom = null;

            // 1st, try to see if we have specific class for parsing the atom
            if (TYPE_CLASS_MAP.containsKey(type)) {
                try {
                    // If creating the class fails, atom stays null, so the child drops to the
                    // generic path instead of stopping the parse.
                    atom = TYPE_CLASS_MAP.get(type).newInstance();
                } catch (final Exception e) {
                }
            } else if (type.charAt(0) == 169) {
                try {
                    atom = (QTAtom)UserDataListInternationalTextContainer.class.newInstance();
                } catch (final Exception e) {
                }
            }

            // 2nd. go with a general atom for parsing the atom
            if (atom == null) {
                // The seek moves past the child's body first, so the generic atom's parse starts
                // at the child's end.
                atom = new UserDataListAtom();
                movieFile.seek(offset + size);
            }

            // Bounds and parent are set before parseAtom so that the child parses within its own
            // offset and size.
            atom.setAttributes(offset, size, type);
            atom.setParent(this);
            atom.parseAtom(ctx, quickTimeParser, movieFile);

            atoms.add(atom);
        }

        try {
            // Peeks at four bytes past the children. A zero value stays consumed, and a nonzero
            // value is given back by seeking 4 bytes back. With fewer than 4 bytes left, or at end
            // of input, the position is left alone.
            if ((movieFile.getFilePointer() + 4) <= movieFile.length() && movieFile.readInt() != 0) {
                movieFile.seek(movieFile.getFilePointer() - 4);
            }
        } catch (final EOFException e) {
        }
    }

    public String getValue() {
        return value;
    }
    
    @Override
    public List<KeyValuePair> getProperties() {
        // Appends the value field under the key "value" to the base properties.
        List<KeyValuePair> props = super.getProperties();
        props.add(new KeyValuePair("value", getValue()));
        return props;
    }
}
