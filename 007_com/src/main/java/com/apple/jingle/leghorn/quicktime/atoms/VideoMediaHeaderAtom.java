/*
 * Reads a video media header: after the inherited parsing, four 16-bit fields follow in this
 * order. They are the graphics mode, converted through GraphicsMode.fromQuickTimeInt, and three
 * opcolor components. The reads are strictly sequential, so their order must match the stream
 * layout.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.GraphicsMode;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

/**
 *
 * <p>
 *
 * From QTFF:
 * <blockquote><pre>
 * A video media information (vmhd) atom contains all the video-specific data handler information.
 *
 *                    Size Constants
 *
 *  Constant 	            Value
 *  SizeOfAtomHeader        8
 *
 * </pre></blockquote>
 *
 */
public class VideoMediaHeaderAtom extends QTAtom
{
    private GraphicsMode graphicsMode;
    /**
     * Holds the three opcolor components in read order, indices 0 to 2.
     */
    private int[] opColor = new int[3];

    @Override
    public void parseAtom(
            final LeghornValidationContext ctx,
            final BaseParser quickTimeParser,
            final SeekableDataInput movieFile)
            throws IOException, QtFileCorruptException
    {
        // Runs first so the stream sits past whatever the base class consumes before the four
        // 16-bit fields are read.
        super.parseAtom(ctx, quickTimeParser, movieFile);
        graphicsMode = GraphicsMode.fromQuickTimeInt(BitstreamReader.read16(movieFile));
        opColor[0] = BitstreamReader.read16(movieFile);
        opColor[1] = BitstreamReader.read16(movieFile);
        opColor[2] = BitstreamReader.read16(movieFile);
    }

    @Override
    public String toString() {
        // Delegates entirely, so neither the graphics mode nor the opcolor values appear in the
        // text.
        return super.toString();
    }

    public GraphicsMode getGraphicsMode() {
        return graphicsMode;
    }

    public void setGraphicsMode(GraphicsMode graphicsMode) {
        this.graphicsMode = graphicsMode;
    }
}
