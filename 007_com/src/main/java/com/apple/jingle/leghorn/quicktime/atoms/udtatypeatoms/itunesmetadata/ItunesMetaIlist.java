/*
 * Walks the children of an iTunes metadata list atom. Every child, whatever its type, is treated
 * as an ItunesIlistMetadataItem that parses its own payload and leaves the pointer at its end.
 */
package com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.itunesmetadata;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

public class ItunesMetaIlist extends QTContainerAtom {

  public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
    // Stops once four or fewer bytes remain. For an atom at offset 100 with size 50, a new child
    // starts only while the pointer is below 146.
    while (movieFile.getFilePointer() < this.offset + this.size - 4) {

      long offset = movieFile.getFilePointer();
      long size = BitstreamReader.readU32(movieFile);
      String type = BitstreamReader.readFourCC(movieFile);

      size = validateAtomSize(ctx, movieFile, "Itunes ilist", offset, size, type);

      // A validated size of 0 ends the walk instead of rereading the same header.
      if (size == 0) {
        break;
      }

      Atom atom = new ItunesIlistMetadataItem();
      atom.setAttributes(offset, size, type);
      atom.setParent(this);
      atom.parseAtom(ctx, quickTimeParser, movieFile);
      atoms.add(atom);
    }
  }

  public String toString() {
    return "[" + this.atomType + "]";
  }
}
