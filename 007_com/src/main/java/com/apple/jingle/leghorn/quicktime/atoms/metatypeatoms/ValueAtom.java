/*
 * Decodes a metadata value atom. parseAtom reads a one-byte set-of-types field, a three-byte type
 * indicator and 16-bit country and language fields, then turns the payload into a display string
 * chosen by the number from getTypeAsInt. Text types are decoded with a charset, integer types are
 * folded big-endian into a decimal string, floats are read directly, and image types are skipped
 * with a placeholder. getLocales later turns the country and language fields into
 * "language-country" strings, reading them either inline or through list atoms four parents up.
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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ValueAtom extends QTAtom {
    private byte[] type;
    private byte setOfTypes;
    private String value;
    /**
     * Set only for type 0; stays null for every other type.
     */
    private byte[] reservedValue;
    /**
     * getLocales treats 0, 1 to 255, and 256 or more as three different encodings of these 16-bit
     * fields.
     */
    private int country;
    private int language;

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        setOfTypes = movieFile.readByte();
        type = new byte[3];
        movieFile.readFully(type);
        country = BitstreamReader.readU16(movieFile);
        language = BitstreamReader.readU16(movieFile);
        // Each text branch reads size - 8 bytes of payload after the eight bytes read above. Types
        // 4 and 5 decode exactly like 1 and 2.
        if (getTypeAsInt() == 0) {
            byte[] bytes = readPayload(movieFile, size - 8);
            reservedValue = bytes;
            value = "";
        } else if (getTypeAsInt() == 1) {
            byte[] bytes = readPayload(movieFile, size - 8);
            value = new String(bytes, "UTF-8");
        } else if (getTypeAsInt() == 2) {
            byte[] bytes = readPayload(movieFile, size - 8);
            value = new String(bytes, "UTF-16");
        } else if (getTypeAsInt() == 3) {
            byte[] bytes = readPayload(movieFile, size - 8);
            value = new String(bytes, "SJIS");
        } else if (getTypeAsInt() == 4) {
            byte[] bytes = readPayload(movieFile, size - 8);
            value = new String(bytes, "UTF-8");
        } else if (getTypeAsInt() == 5) {
            byte[] bytes = readPayload(movieFile, size - 8);
            value = new String(bytes, "UTF-16");
        } else if ((getTypeAsInt() == 13) || (getTypeAsInt() == 14) || (getTypeAsInt() == 27)) {
            value = "[IMAGE]";
            movieFile.skipBytes((int) size - 8);
        } else if (getTypeAsInt() == 21) {
            byte[] bytes = readPayload(movieFile, size - 8);
            int numBytes = bytes.length;

            int intVal = 0;
            // Type 21 is signed: only the first byte keeps its sign, and the rest are masked to
            // 0..255. Example: FF 10 gives -1, shifted to -256, plus 0x10, for -240. A single byte
            // FE gives -2.
            for (int i = 0; i < numBytes - 1; i++) {
                intVal = intVal + (i == 0 ? bytes[i] : bytes[i] & 0xFF);
                intVal = intVal << 8;
            }
            if (numBytes > 0) {
                intVal += numBytes == 1 ? bytes[0] : bytes[numBytes - 1] & 0xFF;
            }
            value = String.valueOf(intVal);
        } else if (getTypeAsInt() == 22) {
            byte[] bytes = readPayload(movieFile, size - 8);
            int numBytes = bytes.length;

            long intVal = 0;
            for (int i = 0; i < numBytes - 1; i++) {
                // Every byte is masked, so FF 10 gives 0xFF10 = 65296. The long holds up to eight
                // bytes.
                intVal = intVal + (bytes[i] & 0xFF);
                intVal = intVal << 8;
            }
            if (numBytes > 0) {
                intVal += bytes[numBytes - 1] & 0xFF;
            }
            value = String.valueOf(intVal);
        } else if (getTypeAsInt() == 23) {
            // Float types read four or eight bytes straight from the stream, not through
            // readPayload.
            value = String.valueOf(BitstreamReader.readBEFloat32(movieFile));
        } else if (getTypeAsInt() == 24) {
            value = String.valueOf(BitstreamReader.readBEFloat64(movieFile));
        } else {
            value = "[UNSUPPORTED TYPE]";
        }
    }

    /**
     * Collects length bytes in chunks of at most 8192, so a length of 10000 reads 8192 and then
     * 1808. A length of 0 returns an empty array. A negative length, or one above
     * Integer.MAX_VALUE, throws before any read.
     */
    private static byte[] readPayload(SeekableDataInput in, long length) throws IOException {
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new IOException("Invalid atom payload length: " + length);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        long remaining = length;
        byte[] chunk = new byte[(int) Math.min(8192, length)];
        while (remaining > 0) {
            if (remaining < chunk.length) {
                chunk = new byte[(int) remaining];
            }
            in.readFully(chunk);
            out.write(chunk, 0, chunk.length);
            remaining -= chunk.length;
        }
        return out.toByteArray();
    }

    /**
     * Shifts the three type bytes into one big-endian number, so 00 00 15 gives 21. parseAtom must
     * have filled type first.
     */
    public int getTypeAsInt() {
        int i = (int) type[0];
        i <<= 8;
        i = i + (int) type[1];
        i <<= 8;
        i = i + (int) type[2];
        return i;
    }

    public String getValue() throws UnsupportedEncodingException {
        return UserDataUtil.sanitize(value);
    }

    public byte[] getReservedValue() {
        return reservedValue;
    }

    public int getSetOfTypes() {
        return setOfTypes;
    }

    /**
     * Pairs every language with every country, with languages in the outer loop: [eng] and [US,
     * CA] give eng-US and eng-CA. An empty list on either side yields no locales.
     */
    public List<String> getLocales() {
        final String DEFAULT_COUNTRY = "US";
        final String DEFAULT_LANGUAGE = "eng";
        List<String> countries = new ArrayList<String>();
        List<String> languages = new ArrayList<String>();

        if (country == 0) {
            countries.add(DEFAULT_COUNTRY);
        } else if (country < 256) {
            MetaAtom meta = (MetaAtom) getParent().getParent().getParent().getParent();
            List<QTAtom> metasChildren = (List<QTAtom>) meta.getChildren();
            for (QTAtom child : metasChildren) {
                if (child instanceof CtryAtom) {
                    countries = ((CtryAtom) child).getCountryListAtIndex(country - 1);
                }
            }
        } else {
            // Values of 256 or more hold two letters with the high byte first, so 0x5553 gives
            // "US".
            Locale l = new Locale("", new String(new char[] {(char) ((country >> 8) & 0xFF), (char) (country & 0xFF)}));
            countries.add(l.getCountry());
        }

        if (language == 0) {
            languages.add(DEFAULT_LANGUAGE);
        } else if (language < 256) {
            MetaAtom meta = (MetaAtom) getParent().getParent().getParent().getParent();
            List<QTAtom> metasChildren = (List<QTAtom>) meta.getChildren();
            for (QTAtom child : metasChildren) {
                if (child instanceof LangAtom) {
                    languages = ((LangAtom) child).getLanguageListAtIndex(language - 1);
                }
            }
        } else {
            languages.add(unpack(language));
        }

        List<String> locales = new ArrayList<String>();
        for (int i = 0; i < languages.size(); i++) {
            for (int j = 0; j < countries.size(); j++) {
                locales.add(languages.get(i) + "-" + countries.get(j));
            }
        }
        return locales;
    }

    // Unpacks three 5-bit letters (offset from 0x60) into a language code.
    private String unpack(int i) {
        final int mask1 = 0x0000_7C00;
        final int mask2 = 0x0000_03E0;
        final int mask3 = 0x0000_001F;

        // Example: 0x15C7 splits into 5, 14 and 7, and each plus 0x60 gives "eng".
        final int char1 = ((i & mask1) >>> 10) + 0x0060;
        final int char2 = ((i & mask2) >>> 5) + 0x0060;
        final int char3 = (i & mask3) + 0x0060;

        byte[] bytes = new byte[3];
        bytes[0] = (byte) char1;
        bytes[1] = (byte) char2;
        bytes[2] = (byte) char3;
        try {
            return new String(bytes, "ISO8859_1");
        } catch (Exception e) {
            return new String(bytes);
        }
    }
}
