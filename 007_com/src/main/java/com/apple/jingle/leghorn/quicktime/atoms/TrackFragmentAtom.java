/*
 * Holds one track's header and sample runs inside a movie fragment and adds no fields of its own.
 * MovieFragmentAtom.getFragmentInfo reaches its tfhd and trun children through the QTContainerAtom
 * child lookups.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

/**
 * The track fragment ('traf') atom of a movie fragment: a header ('tfhd') and its runs ('trun').
 */
public class TrackFragmentAtom extends QTContainerAtom
{

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile)
        throws IOException, QtFileCorruptException
    {
    }

}
