/*
 * Reads a track's clean aperture width and height as two 32-bit fixed-point numbers after the
 * shared atom header. It exposes them through getters, toString and the property list.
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

public class TrackCleanAperatureDimensionsAtom extends QTAtom {
    private float cleanAperatureWidth;
    private float cleanAperatureHeight;

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        super.parseAtom(ctx, quickTimeParser, movieFile);

        // Width is read before height; swapping these lines would swap the stored dimensions.
        this.cleanAperatureWidth = BitstreamReader.readFixed32(movieFile);
        this.cleanAperatureHeight = BitstreamReader.readFixed32(movieFile);
    }

    @Override
    public String toString() {
        return super.toString() +
                ", cleanAperatureWidth=" + cleanAperatureWidth +
                ", cleanAperatureHeight=" + cleanAperatureHeight;
    }

    public float getCleanAperatureWidth() {
        return cleanAperatureWidth;
    }

    public float getCleanAperatureHeight() {
        return cleanAperatureHeight;
    }

    @Override
    public List<KeyValuePair> getProperties() {
        // Appends to the superclass's list, so the base atom's properties come first, followed by
        // width and height as strings.
        List<KeyValuePair> l = super.getProperties();
        l.add(new KeyValuePair("cleanAperatureWidth", this.cleanAperatureWidth + ""));
        l.add(new KeyValuePair("cleanAperatureHeight", this.cleanAperatureHeight + ""));
        return l;
    }
}
