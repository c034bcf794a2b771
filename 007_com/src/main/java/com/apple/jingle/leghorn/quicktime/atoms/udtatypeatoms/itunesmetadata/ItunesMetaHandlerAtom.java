/*
 * Represents a metadata handler atom by its type alone. parseAtom reads nothing, so the file
 * pointer stays where the caller left it, and toString prints only the bracketed type.
 */
package com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.itunesmetadata;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.atoms.UserDataListAtom;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

/* Not parsed. */
public class ItunesMetaHandlerAtom extends UserDataListAtom {


  /**
   * This field hides the inherited value field for code in this class.
   */
  String value = "";

  public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
    // do nothing
  }

  public String toString() {
    return "[" + this.atomType + "]";
  }
}
