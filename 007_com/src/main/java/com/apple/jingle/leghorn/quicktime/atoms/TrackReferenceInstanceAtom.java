/*
 * Reads one track reference atom: after the header, the rest of the atom is a run of unsigned
 * 32-bit track ids, collected in file order. parseAtom must run before getTrackReferences,
 * toString or getProperties, because the list is created only there; getProperties then flattens
 * it into display rows.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 *
 * <p>
 *
 * From QTFF:
 * <blockquote><pre>
 * Specifies the type and targets of a track reference. Components immediately follow this atom.
 *
 *              Bit Field Size Constants
 *
 *  Constant                Description                  Value
 *  SizeOfLong32bits         Size of a long (32 bits)     4
 *
 * </pre></blockquote>
 *
 */
public class TrackReferenceInstanceAtom extends QTAtom
{
    /**
     * Null until parseAtom runs; afterwards holds the ids in file order, possibly none.
     */
    private List < Long > trackReferences;

    @Override
    public void parseAtom(
            final LeghornValidationContext ctx,
            final BaseParser quickTimeParser,
            final SeekableDataInput movieFile)
            throws IOException, QtFileCorruptException
    {
        // The count depends on the atom's size alone: a 16-byte atom runs with i = 2 and 3 and
        // reads two ids, while an 8-byte atom reads none.
        trackReferences = new LinkedList< Long >();
        // the first two 32-bit words are the atom header; each further word is a track id
        for (int i = 2; (i * 4) < size; ++i)
        {
            trackReferences.add(BitstreamReader.readU32(movieFile));
        }
    }

    public List < Long >  getTrackReferences()
    {
        return trackReferences;
    }

    @Override
    public String toString()
    {
        return '[' +  atomType + ']' +
                " size="+ size +
                "; trackReferences="+ trackReferences;
    }

    @Override
    public List < KeyValuePair > getProperties()
    {
        List < KeyValuePair > properties = super.getProperties();

        boolean isFirst = true;
        // The first id is labelled "trackReferences" and later ones get an empty key, so they show
        // as continuation rows under that label; with no ids no row is added, and before parseAtom
        // the loop throws a NullPointerException.
        for(Long trackNumber : trackReferences)
        {
            if(isFirst)
            {
                properties.add(new KeyValuePair("trackReferences", trackNumber.toString()));
                isFirst = false;
            }
            else
                properties.add(new KeyValuePair("",  trackNumber.toString()));
        }
        return properties;
    }
}
