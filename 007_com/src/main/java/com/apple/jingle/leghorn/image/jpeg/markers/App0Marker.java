/*
 * Parses the payload of a JPEG APP0 segment, held in the inherited data array. The first five
 * bytes become the identifier. Only when the identifier equals the JFIF identifier constant are
 * the version, density units, 16-bit densities, thumbnail size and thumbnail pixels read.
 * Otherwise those fields stay at zero and null.
 */
package com.apple.jingle.leghorn.image.jpeg.markers;

import com.apple.jingle.leghorn.image.jpeg.JPEGConstants;
import com.apple.jingle.leghorn.image.jpeg.JPEGParser;
import com.apple.jingle.leghorn.image.jpeg.Marker;
import com.apple.jingle.leghorn.image.png.ValidationIssue;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;

public class App0Marker extends Marker
{
    String identifier;
    int majorVersion;
    int minorVersion;
    int unitsForXAndYDensity;
    int xDensity;
    int yDensity;
    int xThumbnail;
    int yThumbnail;


    /**
     * Holds 3 bytes per thumbnail pixel, so its length is 3 * xThumbnail * yThumbnail; it stays
     * null unless the identifier matched.
     */
    byte[] rgbValuesForThumbnail;

    @Override
    public String toString()
    {
        return "App0Marker{" +
                "identifier='" + identifier + '\'' +
                ", majorVersion=" + majorVersion +
                ", minorVersion=" + minorVersion +
                ", unitsForXAndYDensity=" + unitsForXAndYDensity +
                ", xDensity=" + xDensity +
                ", yDensity=" + yDensity +
                ", xThumbnail=" + xThumbnail +
                ", yThumbnail=" + yThumbnail +
                ", rgbValuesForThumbnail=" + rgbValuesForThumbnail +
                '}';
    }

    public @Nonnull
    String getIdentifier() {
        return identifier;
    }

    @Override
    public void parse(List<ValidationIssue> issues) throws IOException
    {
        ByteArraySeekableDataInput basdi=new ByteArraySeekableDataInput(data, data.length);
        byte[] b= new byte[5];
        basdi.readFully(b);
        // All five bytes take part in the comparison, so the constant must also be five characters
        // long for any payload to match.
        identifier = new String(b,"ASCII");
        if (identifier.equals(JPEGConstants.JFIF_IDENTIFIER))
        {
            majorVersion = basdi.readUnsignedByte();
            minorVersion = basdi.readUnsignedByte();
            unitsForXAndYDensity = basdi.readUnsignedByte();
            xDensity = JPEGParser.readU16(basdi);
            yDensity = JPEGParser.readU16(basdi);
            xThumbnail = basdi.readUnsignedByte();
            yThumbnail = basdi.readUnsignedByte();
            // Each thumbnail dimension comes from one unsigned byte (0 to 255), so the array holds
            // at most 3*255*255 = 195075 bytes. For example, a 2x3 thumbnail gives 18 bytes, and a
            // 0 in either dimension gives an empty array with no reads.
            rgbValuesForThumbnail = new byte[3*xThumbnail*yThumbnail];
            for (int i=0; i<3*xThumbnail*yThumbnail; ++i)
            {
                rgbValuesForThumbnail[i]= basdi.readByte();
            }
        }
    }
}
