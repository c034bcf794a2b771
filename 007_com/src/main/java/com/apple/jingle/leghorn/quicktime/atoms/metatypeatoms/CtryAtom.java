/*
 * Parses a country list atom into lists of two-character codes. A 32-bit entry count is followed,
 * for each entry, by a 16-bit code count and that many 2-byte codes. Outer and inner lists keep
 * file order.
 */
package com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * <p>
 *
 * From QTFF:
 * <blockquote><pre>
 * Country list atom.
 * </pre></blockquote>
 *
 */
public class CtryAtom extends QTAtom
{
    private int entryCount;
    private List < List < String > > countryLists;

    @Override
    public void parseAtom(
            final LeghornValidationContext ctx,
            final BaseParser quickTimeParser,
            final SeekableDataInput movieFile)
            throws IOException, QtFileCorruptException
    {
        super.parseAtom(ctx, quickTimeParser, movieFile);
        // A count of zero or below leaves the outer list empty; e.g. count 2 with code counts 1
        // and 3 reads (2+2) + (2+6) = 12 bytes after this word.
        entryCount = BitstreamReader.read32(movieFile);
        countryLists = new ArrayList<>();
        for (int i = 0; i < entryCount; i++) {
            int countryCount = BitstreamReader.read16(movieFile);
            countryLists.add(i, new ArrayList<>());
            for (int j = 0; j < countryCount; j++) {
                byte[] bytes = new byte[2];
                movieFile.readFully(bytes);
                // Each byte becomes one character under ISO-8859-1; a rejected charset name raises
                // UnsupportedEncodingException, an IOException already covered by the throws
                // clause.
                countryLists.get(i).add(new String(bytes, "ISO8859_1"));
            }
        }
    }
    public List < List < String > > getCountryLists() {
        return countryLists;
    }

    public List < String > getCountryListAtIndex(int i) {
        return countryLists.get(i);
    }

    public int getEntryCount() {
        return entryCount;
    }
}
