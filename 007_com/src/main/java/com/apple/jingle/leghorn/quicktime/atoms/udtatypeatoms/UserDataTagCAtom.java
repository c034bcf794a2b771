/*
 * Reads a user data tag atom's payload as ISO-8859-1 text into the inherited value field, and
 * prints it as the bracketed atom type followed by that text.
 */
package com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.Dumpsterable;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.atoms.UserDataListAtom;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

/**
 * User data tag atom whose payload (everything after the 8 byte header) is read as an ISO-8859-1 string.
 */
public class UserDataTagCAtom extends UserDataListAtom implements Dumpsterable {

  public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
    // The payload length is size minus the 8 byte header, so a 20 byte atom gives 12 bytes.
    // ISO-8859-1 maps every byte to one char, so any byte sequence decodes.
    byte b[] = new byte[(int)size - 8];
    movieFile.readFully(b);
    this.value = new String(b, "ISO8859_1");
  }


  public String toString() {
    return "[" + atomType + "] " + value;
  }


}
