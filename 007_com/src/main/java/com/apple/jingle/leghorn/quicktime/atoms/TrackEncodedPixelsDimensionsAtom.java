/*
 * Reads a track's encoded pixel width and height, two 32-bit fixed-point values after the shared
 * atom header. It reports them as floats through getters, toString and the property list.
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
import java.util.List;

public class TrackEncodedPixelsDimensionsAtom extends QTAtom {
    private float encodedPixelsWidth;
    private float encodedPixelsHeight;

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        // Runs the shared header parse first; the two fixed-point fields are then read in width,
        // height order.
        super.parseAtom(ctx, quickTimeParser, movieFile);

        this.encodedPixelsWidth = BitstreamReader.readFixed32(movieFile);
        this.encodedPixelsHeight = BitstreamReader.readFixed32(movieFile);
    }

    @Override
    public String toString() {
        return super.toString() +
                ", encodedPixelsWidth=" + encodedPixelsWidth +
                ", encodedPixelsHeight=" + encodedPixelsHeight;
    }

    public float getEncodedPixelsWidth() {
        return encodedPixelsWidth;
    }

    public float getEncodedPixelsHeight() {
        return encodedPixelsHeight;
    }

    @Override
    public List<KeyValuePair> getProperties() {
        // Extends the inherited property list in place and returns it, adding encodedPixelsWidth
        // and encodedPixelsHeight as decimal strings.
        List<KeyValuePair> l = super.getProperties();
        l.add(new KeyValuePair("encodedPixelsWidth", this.encodedPixelsWidth + ""));
        l.add(new KeyValuePair("encodedPixelsHeight", this.encodedPixelsHeight + ""));
        return l;
    }
}
