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
 * Gamma can be defined as the ratio between the numerical value of a pixel and
 * its actual luminance. The RGB intensity used by CRT monitor is not directly
 * proportional to the voltage feed to them. Instead, they follow a curve called
 * gamma curve. The image file may contain gamma information. If any metadata is
 * available about the gamma correction on the maker's machine, it can be
 * included with the PNG file as an integer value specifying image_gamma *
 * 100,000. Such a gAMA (image gamma) chunk can be used on the receiver's system
 * to adjust the brightness level depending on the device used. Since:
 * </p>
 * <p>
 * (A) screen_gamma = 1. / disply_exponent
 * 
 * </p>
 * <p>
 * (B) image_gamma = 1. / (display_exponent * viewing_gamma) The receiver
 * 1-(intensity ^ (1 / screen_gamma)) equation, the combination of the gAMA
 * chunk and display exponent produces the same output intensity as the
 * 1-(intensity ^ (1 / (display_exponent * viewing_factor))) equation, where
 * intensity is the raw number in the frame buffer (0 - 255 for a byte, for
 * example) and screen_gamma = 1/display exponent. A PNG file producer makes a
 * calculated guess for the gamma correction table. For example, if, in equation
 * (A), display exponent is 2.2 desirable image gamma should be 1/2.2.while in
 * equation (B) the correction factor is 1/(2.2 * 1.25) = 0.364. This
 * denotes that the intensity of the original image is raised to the power 0.364
 * before it is recorded in the file. The display device, however, raises the
 * intensity in the file to the 2.2 power to adjust the contrast. The viewing
 * gamma correction extra factor may be performed to adjust the correction in
 * dark environment. Without any gamma information it is difficult to assign
 * meaning to the individual pixel values, and to reproduce the image faithfully
 * on another system.
 * </p>
 * <p>
 * Most UCOs will not need to understand the gAMA chunk, but it should be stored
 * unchanged if it is present and should be removed if input and output pixels
 * do not match. In addition, PNGs destined for UCOs of types 0, 1, and 2 may
 * want to include a guessed-in gAMA chunk if none is present.
 * </p>
 * 
 *  
 */
public class GamaChunk extends Chunk {

    /**
     * The gamma value.
     */
    long gammaValue;

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.apple.jingle.leghorn.image.png.Chunk#parse(com.apple.jingle.leghorn
     * .image.png.PNGHeader, java.util.List)
     */
    @Override
    public void parse(PNGHeader iHeader, List<ValidationIssue> iIssues) throws IOException {
        // The reader is used only when the payload is exactly 4 bytes long.
        ByteArraySeekableDataInput basdi = new ByteArraySeekableDataInput(data, data.length);
        // The gamma field is a single 4-byte value. Any other payload length is reported as MINOR
        // and gammaValue stays 0, so a 0 can also mean the payload was rejected.
        if (data.length != 4) {
           
            iIssues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The size of this chunk is " + size + " it should be 4."));
        }
        else {
            // Per the class comment, the value is image gamma times 100000, so a gamma of 1/2.2 is
            // stored as about 45455. It is kept in a long so the full unsigned 32-bit range stays
            // positive.
            gammaValue = PNGParser.readU32(basdi);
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
        // No range check is made on gammaValue, so 0 passes here as well.
        iIssues = super.validate(iIssues, iHeader);
        return iIssues;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.apple.jingle.leghorn.image.png.Chunk#toString()
     */
    @Override
    public String toString() {
        // The gamma value is not included in the description, only the base output.
        return super.toString();
    }

}
