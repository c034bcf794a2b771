/*
 * Decodes one metadata value atom. Its header is a leading byte, a 3-byte type code, and 16-bit
 * country and language fields, followed by a payload that is turned into a display string by type.
 * Text types are decoded with their charset, integer types are built up byte by byte, floats come
 * from the big-endian readers, and images or unknown types get a placeholder. getLocales turns the
 * country and language fields into language-country strings, either directly or through indexed
 * lists in the enclosing meta atom's country and language children.
 */
package com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.atoms.MetaAtom;
import com.apple.jingle.leghorn.util.UserDataUtil;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ValueAtom extends QTAtom {
	/**
	 * The first header byte, kept as read and exposed only through getSetOfTypes.
	 */
	private byte setOfTypes;
	private byte[] type; //type is what value is (0 = reserved cannot be displayed, 1 = utf-8, 2 = utf-16, 3 = SJIS, 13 = jpg, 14 = png, 27 = bmp, 21 = bint, 22 = buint, 23 = bfloat32, 24 = bfloat64)
	private int country = 0; //0 means default, < 256 is use that 1 indexed in the ctry, otherwise is ISO 3166 country code
	private int language = 0; //0 means default, < 256 is use that 1 indexed in the lang, otherwise is ISO 639-2 code with 1 bit padded as first
	private String value;
	/**
	 * Set only for type 0, where value becomes an empty string.
	 */
	private byte[] reservedValue;

	public ValueAtom() {
	}


	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile)
			throws IOException, QtFileCorruptException {
						// Reads the 8 header bytes in stream order before the payload. type must
						// be filled before getTypeAsInt is called.
						setOfTypes = movieFile.readByte();
						type = new byte[3];
						movieFile.readFully(type);
						country = BitstreamReader.readU16(movieFile);
						language = BitstreamReader.readU16(movieFile);

						if (getTypeAsInt() == 0) { //reserved cannot be displayed
								// Every payload branch sizes its read through readLength, so an
								// oversized atom throws before any array is allocated.
								byte[] b = new byte[readLength(movieFile)];
								movieFile.readFully(b);
								reservedValue = b;
								value = "";
						} else if (getTypeAsInt() == 1) {   //utf-8
								byte[] b = new byte[readLength(movieFile)];
								movieFile.readFully(b);
								value = new String(b, "UTF-8");
						} else if (getTypeAsInt() == 2) {  //utf16
								byte[] b = new byte[readLength(movieFile)];
								movieFile.readFully(b);
								value = new String(b, "UTF-16");
						} else if (getTypeAsInt() == 3) {   //SJIS
								byte[] b = new byte[readLength(movieFile)];
								movieFile.readFully(b);
								value = new String(b, "SJIS");
						} else if (getTypeAsInt() == 4) {   //utf-8
								byte[] b = new byte[readLength(movieFile)];
								movieFile.readFully(b);
								value = new String(b, "UTF-8");
						} else if (getTypeAsInt() == 5) {  //utf16
								byte[] b = new byte[readLength(movieFile)];
								movieFile.readFully(b);
								value = new String(b, "UTF-16");
						} else if (getTypeAsInt() == 13 || getTypeAsInt() == 14 || getTypeAsInt() == 27) { // Images
								value = "[IMAGE]";

								movieFile.skipBytes(readLength(movieFile));
						} else if (getTypeAsInt() == 21) {
								int numBytes = readLength(movieFile);

								byte[] b = new byte[numBytes];

								movieFile.readFully(b);

								// big-endian signed: only the first byte carries the sign
								int intVal = 0;
								// Example with bytes FF FE: at i=0 the signed byte adds -1, and
								// the shift gives -256. The last byte then adds 254, giving -2.
								// With a single byte, the signed b[0] is used directly.
								for(int i = 0; i < numBytes - 1; i++) {
									intVal = intVal + (i == 0 ? b[i] : (b[i] & 0xFF));
									intVal = intVal << 8;
								}
								intVal = intVal + (numBytes == 1 ? b[0] : (b[numBytes - 1] & 0xFF));

								value = String.valueOf(intVal);
						} else if (getTypeAsInt() == 22) {
								int numBytes = readLength(movieFile);
								byte[] b = new byte[numBytes];

								movieFile.readFully(b);
								long intVal = 0;
								// Unsigned example: bytes 01 00 give 1, shifted to 256, plus 0, so
								// value becomes "256".
								for(int i = 0; i < numBytes - 1; i++) {
									intVal = intVal + (b[i] & 0xFF);
									intVal = intVal << 8;
								}
								intVal = intVal + (b[numBytes - 1] & 0xFF);

								value = String.valueOf(intVal);
						} else if (getTypeAsInt() == 23) {
								value = String.valueOf(BitstreamReader.readBEFloat32(movieFile));
						} else if (getTypeAsInt() == 24) {
								value = String.valueOf(BitstreamReader.readBEFloat64(movieFile));
						} else if (getTypeAsInt() == 82) {
								byte[] b = new byte[readLength(movieFile)];
								movieFile.readFully(b);
								value = new String(b, "UTF-8");
						} else {
								// Any other type leaves the payload unread, so the position stays
								// right after the 8 header bytes.
								value = "[UNSUPPORTED TYPE]";
						}
	}

	private int readLength(SeekableDataInput movieFile) throws IOException {
		// The payload length is the atom size minus 8. A negative length, one beyond int range, or
		// one past the remaining input throws EOFException.
		long length = size - 8;
		if (length < 0 || length > Integer.MAX_VALUE
				|| length > movieFile.length() - movieFile.getFilePointer()) {
			throw new EOFException("Value atom size " + size + " does not fit the available data");
		}
		return (int) length;
	}

	/**
	 * Joins the three type bytes big-endian, adding each byte as a signed value. Bytes 0, 0, 21
	 * give 21, matching the type numbers tested in parseAtom.
	 */
	public int getTypeAsInt() {
		int i = (int)type[0];
		i = i<<8;
		i += (int)(type[1]);
		i = i<<8;
		i += (int)(type[2]);
		return i;
	}

	public String getValue() throws UnsupportedEncodingException {
		// Returns value passed through UserDataUtil.sanitize, not the raw string.
		return UserDataUtil.sanitize(value);
	}

	public byte[] getReservedValue() {
		return reservedValue;
	}

	public int getSetOfTypes() {
		return setOfTypes;
	}

  public List<String> getLocales() {
    final String DEFAULT_COUNTRY = "US"; //if it's not set then it must be 'US'
    final String DEFAULT_LANGUAGE = "eng"; //if it's not set then it must be 'eng'

    List<String> countries = new ArrayList<String>();
    List<String> languages = new ArrayList<String>();
    // Country 0 gives the default. A value under 256 is a 1-based index into a list held by a ctry
    // child of the meta atom four parents up. Otherwise the two bytes become the country passed to
    // Locale.
    if (country == 0) {
      countries.add(DEFAULT_COUNTRY);
    } else if (country < 256) {
      // Casts the ancestor four levels up to MetaAtom. If several matching children exist, the
      // last one's list replaces the earlier ones.
      MetaAtom meta = (MetaAtom)getParent().getParent().getParent().getParent();
      List<QTAtom> metasChildren = (List<QTAtom>) meta.getChildren();
      for (QTAtom child : metasChildren) {
        if (child instanceof CtryAtom) {
          countries = ((CtryAtom)child).getCountryListAtIndex(country-1);
        } 
      }
    } else {
      // The high byte becomes the first character and the low byte the second.
      Locale c = new Locale("", new String(new char[] {(char) ((country >> 8) & 0xFF), (char) (country & 0xFF)}));
      countries.add(c.getCountry());
    }
    
    // Language follows the same three cases, except that a direct value is a packed code expanded
    // by unpack.
    if (language == 0) {
      languages.add(DEFAULT_LANGUAGE);
    } else if (language < 256) {

      MetaAtom meta = (MetaAtom)getParent().getParent().getParent().getParent();
      List<QTAtom> metasChildren = (List<QTAtom>) meta.getChildren();
      for (QTAtom child : metasChildren) {
        if (child instanceof LangAtom) {
          languages = ((LangAtom)child).getLanguageListAtIndex(language-1);
        } 
      }
    } else {
      languages.add(unpack(language));
    }

    List<String> locales = new ArrayList<String>();

    // Pairs every language with every country, with languages as the outer loop, so 2 languages
    // and 3 countries give 6 entries.
    for (int i = 0; i < languages.size(); i++) {
      for (int j = 0; j < countries.size(); j++) {
        locales.add(languages.get(i)+"-"+countries.get(j));
      }
    }
    return locales;
	}
  
  /**
   * Takes three 5-bit fields from bits 14-10, 9-5 and 4-0 and adds 0x60 to each. For example,
   * 0x15C7 yields 5, 14 and 7, which become bytes 0x65, 0x6E and 0x67. These are decoded as
   * ISO8859_1, falling back to the default charset.
   */
  private String unpack(int langCode) {
    int mask1 = 31744;         //0111 1100 0000 0000
    int mask2 = 992;          //0000 0011 1110 0000
    int mask3 = 31;            //0000 0000 0001 1111
   
    int char1 = ((langCode & mask1) >>> 10)  + 0x60; 
    int char2 = ((langCode & mask2) >>> 5)   + 0x60; 
    int char3 = (langCode & mask3)           + 0x60; 

    byte[] b = new byte[3];
    b[0] = (byte) char1;
    b[1] = (byte) char2;
    b[2] = (byte) char3;

    try {
      return new String(b, "ISO8859_1");
    } catch (Exception e) {
      return new String(b);
    }    
  }
}
