/*
 * Walks a metadata item list. Each child begins with a 32-bit size and a 32-bit key number, and
 * becomes a MetadataItemAtom carrying that number under the synthesized type "mdti". The number
 * can be matched against MdtaItemKey.getKeyNumber, which KeysAtom assigns from 1 in file order.
 */
package com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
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
 * Contains a set of metadata items without using a handler atom.
 *
 * Bit Field Size Constants
 * Constant           Description                  Value
 * SizeOfAtomHeader           size of an atom header       8
 * </pre></blockquote>
 *
 */
public class IlstAtom extends QTContainerAtom
{
    @Override
    public void parseAtom(
        final LeghornValidationContext ctx,
        final BaseParser quickTimeParser,
        final SeekableDataInput movieFile)
            throws IOException, QtFileCorruptException
    {
        // Stops once 4 or fewer bytes of this atom remain, using this atom's fields, not the
        // locals. Each child parses from just past its 8 header bytes and must end at its own end.
        while (movieFile.getFilePointer() < (offset + size - 4))
        {
            long           offset   = movieFile.getFilePointer();
            long           mySize   = BitstreamReader.readU32(movieFile);
            String         myType   = "mdti";
            long myKeyNumber = BitstreamReader.readU32(movieFile);
            Atom atom = new MetadataItemAtom(myKeyNumber);

            //parse the atom then and add it to the list as parsed
            atom.setAttributes(offset, mySize, myType);
            atom.setParent(this);
            atom.parseAtom(ctx, quickTimeParser, movieFile);
            atoms.add(atom);
        }
    }
}
