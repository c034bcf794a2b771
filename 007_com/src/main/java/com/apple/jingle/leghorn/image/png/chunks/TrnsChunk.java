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
 * The tRNS chunk specifies that the image uses simple transparency: either
 * alpha values associated with palette entries (for indexed-color images) or a
 * single transparent color(for grayscale and truecolor images). Although simple
 * transparency is not as elegant as the full alpha channel, it requires less
 * storage space and is sufficient for many common cases. For color type 3
 * (indexed color), the tRNS chunk contains:
 * </p>
 * <ul>
 * <li>Alpha values: 1 byte each The number of values must be less than or equal
 * to the number of palette entries of the PLTE chunk. Alpha values are
 * supplied for the first n palette entries; omitted alpha values are assumed to
 * equal 255. For color types 0 and 2 (grayscale and truecolor), the tRNS chunk
 * contains (for consistency, 2 bytes are used regardless of the image bit
 * depth):
 * </p>
 * <ul>
 * <li>Gray: 2 bytes, range 0 .. (2 ^ bitdepth)-1
 * <li>Red: 2 bytes, range 0 .. (2 ^ bitdepth)-1
 * <li>Green: 2 bytes, range 0 .. (2^bitdepth)-1
 * <li>Blue: 2 bytes, range 0 .. (2^bitdepth)-1
 * </ul>
 * </p>
 * 
 *
 */
public class TrnsChunk extends Chunk {

    /**
     * -1 marks a sample that was not read. Which fields get set depends on the header's color
     * type.
     */
    int greySampleValue = -1;
    int redSampleValue = -1;
    int greenSampleValue = -1;
    int blueSampleValue = -1;
    /**
     * alphaValueArray stays null unless the color type is 3 and the alpha count fits the palette.
     */
    byte[] alphaValueArray = null;

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.apple.jingle.leghorn.image.png.Chunk#parse(com.apple.jingle.leghorn
     * .image.png.PNGHeader, java.util.List)
     */
    @Override
    public void parse(PNGHeader header, List<ValidationIssue> issues) throws IOException {
        ByteArraySeekableDataInput basdi = new ByteArraySeekableDataInput(data, data.length);

        try {

            // grayscale, get gray
            if (header.getColorType() == 0) {
                // Grayscale takes exactly one 2-byte sample. The return skips the other branches,
                // and the finally block still closes the reader.
                if (size != 2) {

                    issues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The size of this chunk is " + size + " it should be 2."));
                    return;
                }
                else {
                    greySampleValue = PNGParser.readU16(basdi);
                }

            }
            // truecolor,get red,green,blue
            if (header.getColorType() == 2) {
                // Truecolor takes three 2-byte samples, 6 bytes in all, read in the order red,
                // green, blue.
                if (size != 6) {
                    issues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The size of this chunk is " + size + " it should be 6."));
                    return;
                }
                else {
                    redSampleValue = PNGParser.readU16(basdi);
                    greenSampleValue = PNGParser.readU16(basdi);
                    blueSampleValue = PNGParser.readU16(basdi);
                }

            }

            // The palette count comes from the header, which PlteChunk.parse sets. PLTE therefore
            // has to be parsed before tRNS, or the count is whatever the header held before.
            if (header.getColorType() == 3) {

                // If this is indexed we can only have as many Alpha values as
                // there are entries in the palette.
                if (data.length > header.getNumPaletteEntries()) {
                    // Each alpha value is one byte, so a payload longer than the palette count is
                    // rejected and no array is created.
                    issues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "There are more Alpha entries in the tRNS chunk than entries in the Palette."));
                    return;
                }

                // Define the array using the number of palette entries.
                if (data.length < header.getNumPaletteEntries()) {
                    alphaValueArray = new byte[header.getNumPaletteEntries()];
                    for(int i=0;i<alphaValueArray.length;i++){
                        for(;i<basdi.length();i++){
                            alphaValueArray[i] = basdi.readByte();
                        }
                        alphaValueArray[i] = (byte) 255;
                    }
                  //Otherwise, make the entry list the same size of the palette entry size.
                }else {
                    // When the lengths match, the array is sized to the palette count and filled
                    // entirely from the chunk.
                    alphaValueArray = new byte[header.getNumPaletteEntries()];
                    basdi.readFully(alphaValueArray);
                }

            }

        }
        finally {
            basdi.close();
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

        // Types 4 and 6 already carry a full alpha channel, so a tRNS chunk with them is reported.
        if (iHeader.getColorType() == 4 || iHeader.getColorType() == 6) {
            iIssues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The color type has an Alpha channel. A tRNS chunk exists shouldn't."));
            return iIssues;
        }

        return iIssues;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.apple.jingle.leghorn.image.png.Chunk#toString()
     */
    @Override
    public String toString() {
        // No sample or alpha values are appended to the description.
        String value = "";

        return super.toString() + value;
    }

}
