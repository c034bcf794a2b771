/*
 * Decodes an iTunes metadata data atom according to the type code in its 8 byte prefix, storing
 * text in value and a format label taken from DATA_TYPE_MAP. Strict UTF-8, text in a mapped
 * charset, and small unhandled payloads (as base64) are read. Images and large unhandled payloads
 * are skipped by seeking to the atom's end. getLocale and getFormat return the prefix's locale and
 * the chosen label once parseAtom has run.
 */
package com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.itunesmetadata;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.atoms.UserDataListAtom;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;

public class ItunesIlistDataAtom extends UserDataListAtom {

  /*
   * Data atoms have a prefix before the data. This is read to keep the variable loadout consistent.
   */
  int reserved = 0; //"data atoms reserved"
  int typeSetIdentifier = 0;
  int typeCode = 0;
  int locale = 0;
  String format;


  /**
   * Maps type codes to a Java charset name for text types, or to a plain label for others. Codes
   * absent here leave format null until the default branch adds its base64 suffix.
   */
  protected static final Map<Integer,String> DATA_TYPE_MAP = new HashMap<Integer, String>();

  static {

    DATA_TYPE_MAP.put(0x00, "UTF-8");
    DATA_TYPE_MAP.put(0x01, "UTF-8");	// UTF-8
    DATA_TYPE_MAP.put(0x02, "UTF-16");	// UTF-16
    DATA_TYPE_MAP.put(0x06, "UTF-8");
    DATA_TYPE_MAP.put(0x07, "UTF-8");
    DATA_TYPE_MAP.put(0x08, "binarydata");
    DATA_TYPE_MAP.put(0x09, "UTF-8");
    DATA_TYPE_MAP.put(0x0a, "UTF-8");
    DATA_TYPE_MAP.put(0x0c, "GIF");
    DATA_TYPE_MAP.put(0x0d, "JPEG");
    DATA_TYPE_MAP.put(0x0e, "PNG");
    DATA_TYPE_MAP.put(0x0f, "UTF-8");
    DATA_TYPE_MAP.put(0x10, "32-bit Integer");

  }

  protected static final Charset utf8 = Charset.forName("UTF-8");

  public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
    reserved = movieFile.readShort(); //"data atoms reserved"
    typeSetIdentifier = movieFile.readByte();	//byte
    typeCode = movieFile.readByte();
    // The prefix is 2+1+1+4 = 8 bytes. Together with the 8 byte atom header, that is why every
    // payload length below is size minus 16.
    locale = movieFile.readInt();

    byte b[];

    format = DATA_TYPE_MAP.get(typeCode);

    switch (typeCode) {
    case 0:
      b = new byte[(int)size - 16];
      movieFile.readFully(b);

      try {

        // Strict decoding, so that invalid UTF-8 falls back to base64 instead of being silently replaced
        CharBuffer cb =  utf8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
            .decode(ByteBuffer.wrap(b));

        value = cb.toString();
      } catch (CharacterCodingException e) {
        // Bytes that fail strict decoding are kept as chunked base64 so value stays printable and
        // the bytes are not lost.
        this.value = new String(Base64.encodeBase64(b, true), utf8);
        format = "0/base64";
      }

      break;
    case 1:
    case 2:
    case 6:
    case 9:
    case 10:
    case 0xf:
      b = new byte[(int)size - 16];
      movieFile.readFully(b);

      // Decodes with the charset name from the map. Java's UTF-16 decoder follows a byte order
      // mark when present and reads big-endian otherwise.
      value = new String(b, DATA_TYPE_MAP.get(typeCode));
      break;
    case 0xc:
    case 0xd:
    case 0xe: 
      // The pointer sits at offset plus 16 here, so this seek lands exactly at offset plus size,
      // past the image bytes.
      movieFile.seek((movieFile.getFilePointer() + size - 16));
      value = "[IMAGE]";
      break;
    default:	// small payloads are kept as base64, larger ones are skipped
      // Also covers the mapped codes 0x08 and 0x10. A mapped 0x08 gives format "binarydata/base64"
      // and an unmapped code 21 gives "21/base64". At 2048 bytes or more, value is not set by this
      // method.
      if (size < 2048) {
        b = new byte[(int)size - 16];
        movieFile.readFully(b);
        value = new String(Base64.encodeBase64(b, true), utf8);
        if (null == format) {
          format = Integer.toString(typeCode) + "/base64";
        } else {
          format = format + "/base64";
        }
      } else {
        movieFile.seek((movieFile.getFilePointer() + size - 16));
      }
    }

  }


  public Integer getLocale() {
    return locale;
  }

  public String getFormat() {
    return format;
  }


  public String toString() {
    return "[" + this.atomType + "] " + value;
  }

}
