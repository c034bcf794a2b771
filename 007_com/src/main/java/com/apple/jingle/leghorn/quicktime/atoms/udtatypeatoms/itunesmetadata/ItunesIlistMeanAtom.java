/*
 * Reads a mean atom's whole payload (size minus the 8 byte header) as UTF-8, passes it through
 * UserDataUtil.sanitize and keeps the result as value. ItunesIlistMetadataItem joins this value
 * with its sibling name value to build a freeform item's meaning.
 */
package com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.itunesmetadata;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.atoms.UserDataListAtom;
import com.apple.jingle.leghorn.util.UserDataUtil;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

public class ItunesIlistMeanAtom extends UserDataListAtom {

  /* 
   * This atom stores a string identifier (ex. com.apple.iTunes).
   **/
  public void parseAtom(LeghornValidationContext ctx, BaseParser quicktimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
    byte b[] = new byte[(int)size - 8];
    movieFile.readFully(b);
    value = UserDataUtil.sanitize(new String(b, "UTF-8"));
  }

  public String toString() {
    return "[" + this.atomType + "] " + value;
  }

}
