/*
 * Parses a language list atom. After a skipped 4-byte word, a 32-bit entry count is followed, for
 * each entry, by a 16-bit count and that many packed 16-bit language codes. unpack expands each
 * code into a three-character string, giving one inner list per entry in file order.
 */
package com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * <p>
 *
 * From QTFF:
 * <blockquote><pre>
 * Language list atom.
 * </pre></blockquote>
 *
 */
public class LangAtom extends QTAtom
{
    private int entryCount;
    private List < List < String > > languageLists;

    @Override
    public void parseAtom(
            final LeghornValidationContext ctx,
            final BaseParser quickTimeParser,
            final SeekableDataInput movieFile)
            throws IOException, QtFileCorruptException
    {
        // Skips a 4-byte word in place of calling the inherited parseAtom.
        movieFile.skipBytes(4);
        entryCount = BitstreamReader.read32(movieFile);
        languageLists = new ArrayList<>();
        for (int i = 0; i < entryCount; i++) {
            int languageCount = BitstreamReader.read16(movieFile);
            languageLists.add(new ArrayList<>());
            for (int j = 0; j < languageCount; j++) {
                languageLists.get(i).add(unpack(BitstreamReader.readU16(movieFile)));
            }
        }
    }

    public List < List < String > > getLanguageLists() {
        return languageLists;
    }

    public List < String > getLanguageListAtIndex(int i) {
        return languageLists.get(i);
    }

    public int getEntryCount() {
        return entryCount;
    }

    /**
     * Splits the low 15 bits into three 5-bit fields, bits 14-10, 9-5 and 4-0, and adds 96 to
     * each, so values 1 to 26 become a to z. E.g. 5575 gives fields 5, 14 and 7, which become
     * bytes 101, 110 and 103, the string "eng". Bit 15 is ignored.
     */
    private String unpack(int languageCode) throws UnsupportedEncodingException {
        int firstCharMask       = 31744;
        int secondCharMask      = 992;
        int thirdCharMask       = 31;

        int firstChar   = ((languageCode & firstCharMask) >>> 10)   + 96;
        int secondChar  = ((languageCode & secondCharMask) >>> 5)   + 96;
        int thirdChar   = (languageCode & thirdCharMask) + 96;
        byte[] bytes = new byte[3];
        bytes[0] = (byte)firstChar;
        bytes[1] = (byte)secondChar;
        bytes[2] = (byte)thirdChar;
        return new String(bytes, "ISO_8859_1");
    }
}
