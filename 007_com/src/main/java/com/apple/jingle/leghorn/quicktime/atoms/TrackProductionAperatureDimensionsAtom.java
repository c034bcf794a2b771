/*
 * Reads a track's production aperture width and height, two 32-bit fixed-point values after the
 * shared atom header. It holds them as floats for the getters, toString and the property list.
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

public class TrackProductionAperatureDimensionsAtom extends QTAtom {
    private float productionAperatureWidth;
    private float productionAperatureHeight;

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        super.parseAtom(ctx, quickTimeParser, movieFile);

        // Order matters: the first value is stored as the width and the second as the height.
        this.productionAperatureWidth = BitstreamReader.readFixed32(movieFile);
        this.productionAperatureHeight = BitstreamReader.readFixed32(movieFile);
    }

    @Override
    public String toString() {
        // Appends both dimensions to the superclass text.
        return super.toString() +
                ", productionAperatureWidth=" + productionAperatureWidth +
                ", productionAperatureHeight=" + productionAperatureHeight;
    }

    public float getProductionAperatureWidth() {
        return productionAperatureWidth;
    }

    public float getProductionAperatureHeight() {
        return productionAperatureHeight;
    }

    @Override
    public List<KeyValuePair> getProperties() {
        // Adds productionAperatureWidth and productionAperatureHeight after the inherited
        // properties, turning each float into a string by concatenation.
        List<KeyValuePair> l = super.getProperties();
        l.add(new KeyValuePair("productionAperatureWidth", this.productionAperatureWidth + ""));
        l.add(new KeyValuePair("productionAperatureHeight", this.productionAperatureHeight + ""));
        return l;
    }
}
