/*
 * Stands in for a metadata handler atom: parseAtom skips the whole body unread, and getHandlerType
 * returns the field's initializer because nothing reassigns it.
 */
package com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms;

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
 * Media datahandler reference atom.
 * </pre></blockquote>
 *
 */
public class HdlrAtom extends QTContainerAtom
{
    private String handlerType = "mdta";
    @Override
    public void parseAtom(
        final LeghornValidationContext ctx,
        final BaseParser quickTimeParser,
        final SeekableDataInput movieFile)
        throws IOException, QtFileCorruptException
    {
        // Expects the stream just past the 8-byte header; for a 33-byte atom it skips 25 bytes.
        movieFile.skipBytes((int)(size - 8));
    }
    public String getHandlerType() {
        return handlerType;
    }
}
