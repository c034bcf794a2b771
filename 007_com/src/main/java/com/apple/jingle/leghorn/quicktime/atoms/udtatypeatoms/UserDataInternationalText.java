/*
 * Parses one international text entry that carries its own four-byte header: a 16-bit text length
 * and a 16-bit language code, followed by that many bytes of text. The language code picks both
 * the label kept in atomType and the charset used to decode the text. The decoded text is
 * sanitized and stored in value. Entries sit back to back, and the container class reads them one
 * after another.
 */
package com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.Dumpsterable;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.atoms.MediaHeaderAtom;
import com.apple.jingle.leghorn.quicktime.atoms.UserDataListAtom;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.leghorn.util.UserDataUtil;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class UserDataInternationalText extends UserDataListAtom implements Dumpsterable {
    protected int languageCode = 0;
    protected String encoding = "UTF-8";

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        offset = movieFile.getFilePointer();
        // size here counts only the text bytes; the four header bytes are not part of it.
        size = BitstreamReader.readU16(movieFile);
        languageCode = BitstreamReader.readU16(movieFile);
        // Codes below 0x0421 are looked up in the Mac language table and decoded as ISO-8859-1.
        // Higher codes are packed three-letter codes, so 0x15C7 gives "eng".
        if (languageCode < 0x0421) {
            atomType = MediaHeaderAtom.macOsIntegerToLanguage.get(languageCode);
            encoding = "ISO8859_1";
        } else {
            atomType = unpack(languageCode);
            byte[] bom = new byte[2];
           movieFile.readFully(bom);
            if ((bom[0] == (byte) 0xFE) && (bom[1] == (byte) 0xFF)) {
                encoding = "UTF-16";
            } else {
                encoding = "UTF-8";   // default assumption
            }
            // The two peeked bytes are pushed back so they stay in the decoded text. There the
            // UTF-16 decoder uses a byte-order mark to choose byte order.
            movieFile.seek(movieFile.getFilePointer() - 2);
        }
        byte[] bytes = new byte[(int) size];
        movieFile.readFully(bytes);
        value = UserDataUtil.sanitize(new String(bytes, encoding));
    }

    // Unpacks three 5-bit letters (offset from 0x60) into a language code.
    private String unpack(int i) throws UnsupportedEncodingException {
        final int mask1 = 0x0000_7C00;
        final int mask2 = 0x0000_03E0;
        final int mask3 = 0x0000_001F;

        final int char1 = ((i & mask1) >>> 10) + 0x0060;
        final int char2 = ((i & mask2) >>> 5) + 0x0060;
        final int char3 = (i & mask3) + 0x0060;

        byte[] bytes = new byte[3];
        bytes[0] = (byte) char1;
        bytes[1] = (byte) char2;
        bytes[2] = (byte) char3;
        return new String(bytes, "ISO8859_1");
    }

    @Override
    public String toString() {
        // Prints, for example, " eng: hello". The container joins these strings.
        return " " + atomType + ": " + value;
    }

    public long getSize() {
        return size;
    }

    public int getLanguageCode() {
        return languageCode;
    }

    public String getEncoding() {
        return encoding;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public List<KeyValuePair> getProperties() {
        List<KeyValuePair> props = super.getProperties();
        props.add(new KeyValuePair("size", getSize()));
        props.add(new KeyValuePair("encoding", getEncoding()));
        props.add(new KeyValuePair("languageCode", getLanguageCode()));
        props.add(new KeyValuePair("value", getValue()));
        return props;
    }
}
