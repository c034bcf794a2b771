/*
 * Reads consecutive international text entries until the file pointer reaches offset + size. Each
 * entry is parented to this atom and kept in file order. toString joins their texts.
 */
package com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.atoms.UserDataListAtom;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Parses a sequence of international text entries into an
 * internal List for external retrieval.
 */
public class UserDataListInternationalTextContainer extends UserDataListAtom {
    protected List<UserDataInternationalText> internationalTextAtomList;

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        // A fresh list on each parse, so parsing again does not append to old entries.
        internationalTextAtomList = new LinkedList<UserDataInternationalText>();
        // Each entry reads at least its four header bytes, so the pointer moves forward on every
        // pass. offset and size must be set before parseAtom runs.
        while (movieFile.getFilePointer() < offset + size) {
            UserDataInternationalText atom = new UserDataInternationalText();
            atom.setParent(this);
            atom.parseAtom(ctx, quickTimeParser, movieFile);
            internationalTextAtomList.add(atom);
        }
    }

    /**
     * Returns the list instance parseAtom built, not a copy.
     */
    public List<UserDataInternationalText> getInternationlTextAtomList() {
        return internationalTextAtomList;
    }

    @Override
    public String toString() {
        // Entries are joined with "; ", for example "[type]  eng: a;  fra: b".
        String output = "[" + atomType + "] ";
        Iterator<UserDataInternationalText> itr = internationalTextAtomList.iterator();
        while (itr.hasNext()) {
            output += itr.next();
            if (itr.hasNext()) {
                output += "; ";
            }
        }
        return output;
    }
}
