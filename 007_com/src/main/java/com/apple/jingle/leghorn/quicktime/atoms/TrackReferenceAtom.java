/*
 * Models a track reference container atom in the parsed QuickTime atom tree, inheriting child-list
 * and attribute handling from QTContainerAtom.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

/**
 *
 * <p>
 *
 * From QTFF:
 * <blockquote><pre>
 * Defines the relationship between this track and other tracks in the movie.
 *
 *                    Size Constants
 *
 *  Constant                                        Value
 *  SizeOfAtomHeader                                 8
 *
 * </pre></blockquote>
 *
 */
public class TrackReferenceAtom extends QTContainerAtom
{
    /**
     * The override reads nothing, so the stream position is unchanged on return and no children
     * are added; skipping past this atom's bytes is left to the caller.
     */
    @Override
    public void parseAtom(
        final LeghornValidationContext ctx,
        final BaseParser quickTimeParser,
        final SeekableDataInput movieFile)
        throws IOException, QtFileCorruptException
    {
        //TODO we need an object that can hold the track references
    }
}
