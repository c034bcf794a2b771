/*
 * Turns a data atom's body into ValueAtom children, adding each to the inherited atoms list. Each
 * pass creates a ValueAtom with the synthesized type "valu", sized as this atom's size minus its
 * 8-byte header, and lets it parse from the current position. Passes repeat until the stream
 * reaches this atom's end.
 */
package com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

/**
 *
 * <p>
 *
 * From QTFF:
 * <blockquote><pre>
 * Contains the metadata item’s value. Apple recommends using this atom instead of a data atom.
 *
 * Bit Field Size Constants
 *
 *  Constant        Description                  Value
 * SizeOfAtomHeader        size of an atom header       8
 * <p>
 * The type field for this atom is often reserved.
 *
 */
public class DataAtom extends QTContainerAtom
{
    @Override
    public void parseAtom(
        final LeghornValidationContext ctx,
        final BaseParser quickTimeParser,
        final SeekableDataInput movieFile)
            throws IOException, QtFileCorruptException
    {
        // The condition uses the fields offset and size, this atom's bounds, while the body-local
        // offset shadows the field. Each ValueAtom parse must advance the stream or the loop never
        // ends; e.g. a 24-byte data atom yields a 16-byte child.
        while (movieFile.getFilePointer() < (offset + size))
        {
            long           offset   = movieFile.getFilePointer();
            long           mySize   = size - 8L;
            String         myType   = "valu";

            Atom atom = new ValueAtom();

            //parse the atom then and add it to the list as parsed
            atom.setAttributes(offset, mySize, myType);
            atom.setParent(this);
            atom.parseAtom(ctx, quickTimeParser, movieFile);
            atoms.add(atom);
        }
    }
}
