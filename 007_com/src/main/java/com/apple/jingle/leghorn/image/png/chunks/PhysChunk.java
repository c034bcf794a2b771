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
 * The pHYs chunk (physical pixel dimensions) speci. if present, pHYs contains:
 * </p>
 * <dl>
 * 
 * <dt>Pixels per unit, X axis</dt>
 * <dd>4 bytes (unsigned integer)</dd>
 * <dt>Pixels per unit, Y axis</dt>
 * <dd>4 bytes (unsigned integer)</dd>
 * <dt>Unit specifier</dt>
 * <dd>1 byte</dd>
 * </dl>
 * <p>
 * The following values are legal for the unit specifier: 0 unit is unknown 1
 * unit is the meter
 * </p>
 * <p>
 * When the unit specifier is 0, the physical pixel dimensions indicated by
 * these fields are for informational purposes only. When the unit specifier is
 * 1, the physical pixel dimensions indicated by these fields are the actual
 * physical dimensions of the pixel. In either case, the pixel aspect ratio
 * (rather than the actual data density) is considered to be locked; the display
 * application will typically scale the pixel aspect ratio to maximize the
 * image's resolution on the display device. Conversion example: For PNG pixels
 * per unit = 39.3701, PNG unit specifier = 1. = 39.3701/(1/0.0254 m-p-inch)
 * ppi or dpi. If the unit specifier is 0, then PNG pixels per unit X and Y =
 * simple aspect ratio, not resolution.
 * </p>
 * <p>
 * If this chunk is not present, the pixel aspect ratio is assumed to be 1:1
 * with unspecified dimension units. Applications that cannot make use of an
 * image's pixel aspect ratio should simply render the image as if the aspect
 * ratio were 1:1.
 * </p>
 * 
 *
 */
public class PhysChunk extends Chunk {

    /**
     * Each density is an unsigned 32-bit value held in a long. With unit 1 (meter), 2835 pixels
     * per meter is about 72 dpi (2835 × 0.0254 ≈ 72.0).
     */
    long pixelsPerUnitX;
    long pixelsPerUnitY;
    long unitSpecifier;

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.apple.jingle.leghorn.image.png.Chunk#parse(com.apple.jingle.leghorn
     * .image.png.PNGHeader, java.util.List)
     */
    @Override
    public void parse( PNGHeader iHeader, List<ValidationIssue> iIssues ) throws IOException {
        ByteArraySeekableDataInput basdi = new ByteArraySeekableDataInput(data, data.length);
        // The payload is 9 bytes: 4 for X, 4 for Y and 1 for the unit. On a mismatch all three
        // fields stay 0.
        if (data.length != 9) {
            iIssues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The size of this chunk is " + size + " it should be 9."));
        }
        else {
            pixelsPerUnitX = PNGParser.readU32(basdi);
            pixelsPerUnitY = PNGParser.readU32(basdi);
            // readByte is signed and then widened to long. Stored 0 and 1 keep their values, and
            // bytes above 127 become negative.
            unitSpecifier = basdi.readByte();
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
    public List<ValidationIssue> validate( List<ValidationIssue> iIssues, PNGHeader iHeader ) {

        // No check is made that unitSpecifier is 0 or 1, and no check on the densities.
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
        // The fields are printed one per line after the base description.
        String value = "Pixels Per Unit X: " + pixelsPerUnitX + "\nPixels Per Unit Y: " + pixelsPerUnitY + "\nUnit Specifier: " + unitSpecifier;

        return super.toString() + value;
    }

}
