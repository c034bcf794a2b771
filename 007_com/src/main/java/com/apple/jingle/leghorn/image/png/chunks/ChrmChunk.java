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
 * PNG streams provide the capability to describe the chromaticity coordinates
 * of the source primaries and the referenced viewing environment. The file
 * format provides a cHRM chunk. This chunk, if present, provides the 1931
 * CIE x,y coordinates in the order of white point, red, green,and blue
 * primaries used for the source image data. It specifies the white point and
 * primary colors for calorimetric interpretation through colormetric color
 * matching technology such as Colour Management Systems (CMS). These primary
 * chromaticity chunks allow for the possibility that animators, webdesigners or
 * others may design graphics to operate with non-standard sensitometric curves
 * or established substandard hardware systems. Two parts of the information in
 * the colour chunk are important colorimetric data of primary colors and white
 * point. A color primary can be represented by three CIE coordination values
 * XYZ.
 * </p>
 * 
 *
 */
public class ChrmChunk extends Chunk {

    /**
     * Held as long so that an unsigned 32-bit field above 2147483647 stays positive.
     */
    long whitePointX;
    long whitePointY;
    long redX;
    long redY;
    long greenX;
    long greenY;
    long blueX;
    long blueY;
    
    /* (non-Javadoc)
     * @see com.apple.jingle.leghorn.image.png.Chunk#parse(com.apple.jingle.leghorn.image.png.PNGHeader, java.util.List)
     */
    @Override
    public void parse( PNGHeader iHeader, List<ValidationIssue> iIssues ) throws IOException {
        ByteArraySeekableDataInput basdi = new ByteArraySeekableDataInput(data, data.length);
        // The length test uses data.length, while the message reports size. 32 bytes is eight
        // 4-byte fields. On a mismatch nothing is read and all eight values stay 0.
        if (data.length != 32) {
            iIssues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The size of this chunk is " + size + " it should be 32."));
        }
        else {
            // The read order must match the stored order (white point, red, green, blue, each x
            // before y). Reordering these lines swaps the coordinates.
            whitePointX = PNGParser.readU32(basdi);
            whitePointY = PNGParser.readU32(basdi);
            redX = PNGParser.readU32(basdi);
            redY = PNGParser.readU32(basdi);
            greenX = PNGParser.readU32(basdi);
            greenY = PNGParser.readU32(basdi);
            blueX = PNGParser.readU32(basdi);
            blueY = PNGParser.readU32(basdi);
        }
    }

    
    /* (non-Javadoc)
     * @see com.apple.jingle.leghorn.image.png.Chunk#validate(java.util.List, com.apple.jingle.leghorn.image.png.PNGHeader)
     */
    @Override
    public List<ValidationIssue> validate( List<ValidationIssue> iIssues, PNGHeader iHeader ) {
   
        iIssues = super.validate(iIssues, iHeader);
        // No range or consistency checks are made on the coordinates.
        return iIssues;
    }


    /* (non-Javadoc)
     * @see com.apple.jingle.leghorn.image.png.Chunk#toString()
     */
    @Override
    public String toString() {
        // Only the base description is printed; the coordinates are not included.
        return super.toString();
    }

}
