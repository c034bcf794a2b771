/*
 * Parses one item of an iTunes metadata list by walking its children in file order. Data, mean and
 * name children decode their own payloads, and any other child is skipped. getMeaning yields the
 * item's type, or for freeform "----" items the mean and name values joined by a dot, and
 * shouldReport checks that meaning against a fixed list. getDatas returns the decoded data
 * children.
 */
package com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.itunesmetadata;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.Container;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ItunesIlistMetadataItem extends QTContainerAtom {

  /**
   * Meanings of items that get reported; freeform items appear here in the form mean "." name.
   */
  protected static final List<String> REPORTABLE_TYPES = new ArrayList<String>();

  static {
    REPORTABLE_TYPES.add("covr");

    REPORTABLE_TYPES.add("xid "); // iTunes store ID
    REPORTABLE_TYPES.add("\u00a9ART"); // Artist
    REPORTABLE_TYPES.add("\u00a9nam"); // Name
    REPORTABLE_TYPES.add("\u00a9alb"); // Album
    REPORTABLE_TYPES.add("\u00a9cmt"); // iTunes comments
    REPORTABLE_TYPES.add("\u00a9day"); // Date
    REPORTABLE_TYPES.add("\u00a9enc"); // Encoded-by
    REPORTABLE_TYPES.add("\u00a9gen"); // User-defined genre
    REPORTABLE_TYPES.add("\u00a9st3");
    REPORTABLE_TYPES.add("\u00a9too");
    REPORTABLE_TYPES.add("\u00a9wrt"); // Composer
    REPORTABLE_TYPES.add("aArt"); // Album Artist
    REPORTABLE_TYPES.add("grup");
    REPORTABLE_TYPES.add("com.apple.iTunes.iTunNORM"); // Sound check normalization value, a freeform item: mean "." name


    REPORTABLE_TYPES.add("\u00a9arg"); // Actor
    REPORTABLE_TYPES.add("\u00a9aut"); // Author
    REPORTABLE_TYPES.add("\u00a9cak"); // Category
    REPORTABLE_TYPES.add("\u00a9con"); // Conductor
    REPORTABLE_TYPES.add("\u00a9des"); // Description
    REPORTABLE_TYPES.add("cprt"); // Copyright

  }

  public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
    // Loops until the pointer reaches this item's end. The locals below shadow the offset and size
    // fields, which is why the bound uses this.
    while (movieFile.getFilePointer() < this.offset + this.size) {

      long offset = movieFile.getFilePointer();
      long size = BitstreamReader.readU32(movieFile);
      String type = BitstreamReader.readFourCC(movieFile);

      // validateAtomSize may replace the declared size. A result of 0 ends the walk, since seeking
      // to offset plus 0 would reread the same header forever.
      size = validateAtomSize(ctx, movieFile, "Itunes ilist metadata item", offset, size, type);

      if (size == 0) {
        break;
      }

      Atom atom = null;

      if (type.equals("data")) {
        atom = new ItunesIlistDataAtom();

      } else if (type.equals("mean")) {
        atom = new ItunesIlistMeanAtom();
      } else if (type.equals("name")) {
        atom = new ItunesIlistNameAtom();
      } else {
        atom = new Atom();
        // Children of any other type are skipped by seeking to their end before the generic
        // parseAtom call.
        movieFile.seek(offset + size);
      }

      // Offset, size, type and parent must be set before parseAtom, because the data, mean and
      // name parsers derive their payload lengths from size.
      atom.setAttributes(offset, size, type);
      atom.setParent(this);
      atom.parseAtom(ctx, quickTimeParser, movieFile);

      atoms.add(atom);
    }
  }

  public boolean shouldReport() {
    return REPORTABLE_TYPES.contains(getMeaning());
  }

  // Build out a meaning combining child '----' atoms name and mean values. for all othertypes, just return the atomType
  public String getMeaning() {
    String meaning = null;

    if (atomType.equals("----")) {
      // With mean "com.apple.iTunes" and name "iTunNORM", the meaning is
      // "com.apple.iTunes.iTunNORM", which is on the reportable list. With no mean child, string
      // concatenation makes the prefix "null". With neither child the result is null, which
      // shouldReport treats as not reportable.
      ItunesIlistMeanAtom mean = findSingleChildOfType(ItunesIlistMeanAtom.class, false, false);
      if ( mean!= null){
        meaning = mean.getValue();
      }
      ItunesIlistNameAtom name = findSingleChildOfType(ItunesIlistNameAtom.class, false, false);
      if (name != null) {
        meaning = meaning + "." + name.getValue();
      }
    } else {
      meaning = atomType;
    }
    return meaning;
  }

  public List<ItunesIlistDataAtom> getDatas() {
    return Container.Searcher.findChildrenOfType(ItunesIlistDataAtom.class, false, this);
  }

  public String toString() {
    return "[" + this.atomType + "] " ;
  }

}
