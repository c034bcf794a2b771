/*
 * Parses a JPEG start-of-frame payload: a sample precision byte, 16-bit height then width, a
 * component count, and three bytes per component. Each Component.parse call reads the next three
 * bytes of the same input, so components are listed in payload order. The public setters overwrite
 * parsed values, and parse does not use them.
 */
package com.apple.jingle.leghorn.image.jpeg.markers;

import com.apple.jingle.leghorn.image.jpeg.JPEGParser;
import com.apple.jingle.leghorn.image.jpeg.Marker;
import com.apple.jingle.leghorn.image.png.ValidationIssue;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;

import java.io.DataInput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StartOfFrameMarker extends Marker
{
    int samplePrecision;
    int imageHeight;
    int imageWidth;
    int numberOfComponents;
    /**
     * Null until parse runs; each parse replaces it with a fresh list rather than appending.
     */
    List<Component> components;

    @Override
    public void parse(List<ValidationIssue> issues) throws IOException
    {
        ByteArraySeekableDataInput basdi=new ByteArraySeekableDataInput(data, data.length);
        samplePrecision=basdi.readUnsignedByte();
        // Height is read before width, following the field order of a JPEG frame header.
        imageHeight=JPEGParser.readU16(basdi);
        imageWidth=JPEGParser.readU16(basdi);
        // The count is an unsigned byte from 0 to 255, and the payload must hold 6 + 3*n bytes;
        // three components need 15 bytes.
        numberOfComponents=basdi.readUnsignedByte();
        components = new ArrayList<Component>();
        for (int i=0; i<numberOfComponents; ++i)
        {
            // Component is an inner class, so each instance is tied to the enclosing marker that
            // creates it here.
            StartOfFrameMarker.Component currentComponent = new StartOfFrameMarker.Component();
            currentComponent.parse(basdi);
            components.add(currentComponent);
        }
    }

    @Override
    public String toString()
    {
        return "StartOfFrameMarker{" +
                "samplePrecision=" + samplePrecision +
                ", imageHeight=" + imageHeight +
                ", imageWidth=" + imageWidth +
                ", numberOfComponents=" + numberOfComponents +
                ", components=" + components +
                '}';
    }

    public class Component
    {
        int identifier;
        /**
         * This is the raw byte. In a JPEG frame header, its high four bits are the horizontal
         * sampling factor and its low four bits the vertical one, so 0x22 means 2x2.
         */
        byte sampling;
        byte quantizationTableIdentifier;

        public int getIdentifier()
        {
            return identifier;
        }

        public void setIdentifier(int identifier)
        {
            this.identifier = identifier;
        }

        public byte getSampling()
        {
            return sampling;
        }

        public void setSampling(byte sampling)
        {
            this.sampling = sampling;
        }

        public byte getQuantizationTableIdentifier()
        {
            return quantizationTableIdentifier;
        }

        public void setQuantizationTableIdentifier(byte quantizationTableIdentifier)
        {
            this.quantizationTableIdentifier = quantizationTableIdentifier;
        }

        @Override
        public String toString()
        {
            return "Component{" +
                    "identifier=" + identifier +
                    ", sampling=" + sampling +
                    ", quantizationTableIdentifier=" + quantizationTableIdentifier +
                    '}';
        }

        /**
         * Reads exactly three bytes from the caller's input and leaves the position just after
         * them for the next component.
         */
        public void parse(DataInput basdi) throws IOException
        {
            // readByte is signed, so identifiers 128 to 255 are stored as -128 to -1.
            identifier=basdi.readByte();
            sampling=basdi.readByte();
            quantizationTableIdentifier=basdi.readByte();
        }
    }

    public int getSamplePrecision()
    {
        return samplePrecision;
    }

    public void setSamplePrecision(int samplePrecision)
    {
        this.samplePrecision = samplePrecision;
    }

    public int getImageHeight()
    {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight)
    {
        this.imageHeight = imageHeight;
    }

    public int getImageWidth()
    {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth)
    {
        this.imageWidth = imageWidth;
    }

    public int getNumberOfComponents()
    {
        return numberOfComponents;
    }

    public void setNumberOfComponents(int numberOfComponents)
    {
        this.numberOfComponents = numberOfComponents;
    }

    public List<Component> getComponents()
    {
        return components;
    }

    public void setComponents(List<Component> components)
    {
        this.components = components;
    }
}
