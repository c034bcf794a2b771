package com.apple.jingle.leghorn.image.png.chunks;

import com.apple.jingle.leghorn.image.png.Chunk;
import com.apple.jingle.leghorn.image.png.PNGHeader;
import com.apple.jingle.leghorn.image.png.PNGParser;
import com.apple.jingle.leghorn.image.png.ValidationIssue;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;

import java.io.IOException;
import java.util.List;

/**
 * <p>
 * The bKGD chunk specifies a default background color to present the image
 * against. Note that viewers are not bound to honor this chunk; a viewer can
 * choose to use a different background. For color type 3 (indexed color), the
 * bKGD chunk contains: Palette index: 1 byte For color types 0 and 4
 * (grayscale, with or without alpha), bKGD contains: Gray: 2 bytes, range 0 ..
 * (2^bitdepth)-1 For color types 2 and 6 (truecolor, with or without alpha),
 * bKGD contains: Red: 2 bytes, range 0 .. (2^bitdepth)-1 Green: 2 bytes, range
 * 0 .. (2^bitdepth)-1 Blue: 2 bytes, range 0 .. (2^bitdepth)-1 (For consistency,
 * 2 bytes are used regardless of the image bit depth.) Unscaled original
 * component values should be stored. If the image uses a Lookup table, then the
 * storing program should just write the palette index to the bKGD chunk,
 * regardless of what color the palette entry entails.
 * </p>
 * 
 *
 */
public class BkgdChunk extends Chunk {

    /**
     * The color type is copied from the header during parse so that toString can take the same
     * branch later without the header.
     */
    int colorType;
    int colorPaletteIndex;
    int backgroundIntensity;
    int[] rgbComponents;

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.apple.jingle.leghorn.image.png.Chunk#parse(com.apple.jingle.leghorn
     * .image.png.PNGHeader, java.util.List)
     */
    @Override
    public void parse(PNGHeader iHeader, List<ValidationIssue> iIssues) throws IOException {
        // The reader starts at offset 0 of the chunk payload, and the reads below consume it in
        // order.
        ByteArraySeekableDataInput basdi = new ByteArraySeekableDataInput(data, data.length);

        colorType = iHeader.getColorType();
        // The payload layout follows the header's color type: one byte for indexed color, one
        // 2-byte gray value for grayscale, and 2-byte channels for truecolor. Any other color type
        // leaves every field at its default and adds no issue.
        if (colorType == 3) {
            // get palette index
            
            if (size != 1) {
                // On a size mismatch the field is not read and keeps its default of 0, so a 0 here
                // may mean either a real value or a rejected payload.
                iIssues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The size of this chunk is " + size + " it should be 1."));
            }
            else {
                colorPaletteIndex = basdi.readByte();
            }
        }
        else if (colorType == 0 || colorType == 4) {
            // grayscale, get gray
            if (size != 2) {
                iIssues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The size of this chunk is " + size + " it should be 2."));
            }
            else {
                backgroundIntensity = PNGParser.readU16(basdi);
            }
        }
        else if (colorType == 2 || colorType == 6) {
            // truecolor,get red,green,blue
            if (size != 6) {
                
                iIssues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The size of this chunk is " + size + " it should be 6."));
            }
            else {
                rgbComponents = new int[3];
                for (int i = 0; i < 3; i++) {
                    rgbComponents[i] = PNGParser.readU16(basdi);
                }
            }
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.apple.jingle.leghorn.image.png.Chunk#validate(java.util.List,
     * com.apple
     * .jingle.leghorn.image.png.PNGHeader)
     */
    @Override
    public List<ValidationIssue> validate(List<ValidationIssue> iIssues, PNGHeader iHeader) {
        iIssues = super.validate(iIssues, iHeader);

        // No bKGD-specific checks are made here; size problems are reported while parsing.
        return iIssues;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.apple.jingle.leghorn.image.png.Chunk#toString()
     */
    @Override
    public String toString() {

        String value = super.toString();

        // These branches mirror parse. A color type outside 0, 2, 3, 4 and 6 appends nothing.
        if (colorType == 3) {
            value += "Color Palette Index: " + colorPaletteIndex;
        }
        else if (colorType == 0 || colorType == 4) {
            // grayscale, get gray
            value += "Background Intensity: " + backgroundIntensity;
        }
        else if (colorType == 2 || colorType == 6) {
            // truecolor,get red,green,blue
            if (rgbComponents != null) {
                value += "RGB Components: [" + rgbComponents[0] + ", " + rgbComponents[1] + ", " + rgbComponents[2] + "]";
            }
        }
        return value;
    }

}
