/*
 * Checks a PICTURE metadata block by reading its fixed-width big-endian fields and two
 * length-prefixed UTF-8 strings in stream order, then skipping the image bytes without decoding
 * them. The field lengths it reads are summed into an expected block size and compared with the
 * size the caller passed to the constructor, which raises size alerts on a mismatch. An
 * out-of-range picture type index also raises an alert, and parsing then carries on. The fields it
 * has read are finally handed to the shared description writer.
 */
package com.apple.jingle.leghorn.audio.flac.metadata.blocks;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.metadata.Metadata;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Picture metadata block parser according to FLAC specification.
 * This parser doesn't parse the contents of the image, it only knows about
 * its size.
 * 
 */
class Picture implements Metadata {

    private static final Logger log = LoggerFactory.getLogger(Picture.class);
    /**
     * Human-readable names indexed by the picture type value, so valid types are 0 to 20 (21
     * entries). The lookup only feeds a trace message, but any other index still raises an alert.
     */
    private static final String[] pictureTypes = { "Other",
            "32x32 pixels 'file icon' (PNG only",
            "Other file icon",
            "Cover (front)",
            "Cover (back)",
            "Leaflet page",
            "Media (e.g. label side of CD)",
            "Lead artist/lead performer/soloist",
            "Artist/performer",
            "Conductor",
            "Band/Orchestra",
            "Composer",
            "Lyricist/text writer",
            "Recording Location",
            "During recording",
            "During performance",
            "Movie/video screen capture",
            "A bright coloured fish",
            "Illustration",
            "Band/artist logotype",
            "Publisher/Studio logotype" };
    /**
     * Byte widths of the fixed fields, each read as a big-endian 4-byte integer in the order
     * checkBlock uses them.
     */
    private static final int PICTURE_TYPE = 4;
    private static final int MIME_LENGTH = 4;
    private static final int DESCRIPTION_LENGTH = 4;
    private static final int PICTURE_WIDTH = 4;
    private static final int PICTURE_HEIGHT = 4;
    private static final int NUMBER_OF_COLORS = 4;
    private static final int COLOR_DEPTH = 4;
    private static final int PICTURE_SIZE = 4;
    /**
     * Equals 2^24 - 1, the largest value a 24-bit length can hold. Only a computed size above it
     * produces the picture-size alert.
     */
    private static final int MAX_BLOCK_SIZE = 16777215;
    private ValidationService service;
    private FlacDescriptionWriter writer;
    /**
     * Block length supplied by the caller, used only to compare against the size computed from the
     * fields read here.
     */
    private final int blockSizeInBytes;

    public Picture(ValidationService service, int blockSizeInBytes) {
        this.service = service;
        // Throws ClassCastException at construction if the service's writer is not a
        // FlacDescriptionWriter.
        this.writer = (FlacDescriptionWriter) service.getWriter();
        this.blockSizeInBytes = blockSizeInBytes;
    }

    @Override
    public void checkBlock(BitReader bitReader) throws IOException {
        log.trace("Picture block: Checking data");
        int pictureType = bitReader.bigEndianBytesAsInt(PICTURE_TYPE);
        try {
        // The string concatenation runs before log.trace is called, so the array lookup happens
        // whatever the log level. An index of 21 or more (or a negative one) therefore always
        // reaches the catch below and becomes an FLAC_PIC_TYPE_INVALID alert, and reading
        // continues with the MIME length.
        log.trace("Picture type: " + pictureTypes[pictureType]);
        } catch (ArrayIndexOutOfBoundsException e) { // Invalid picture type index
            this.service.alertOnCondition(
                    true,
                    MediaValidationCode.FLAC_PIC_TYPE_INVALID,
                    new SimpleDictionary().add("fileName",
                            this.service.getFileName()));
        }
        int mimeLength = bitReader.bigEndianBytesAsInt(MIME_LENGTH);
        // The MIME and description strings are length-prefixed, so each length must be read
        // immediately before its string to keep the reader aligned.
        String mimeType = bitReader.readUtf8(mimeLength);
        log.trace("MIME type info of length " + mimeLength + ": " + mimeType);
        int descrLength = bitReader.bigEndianBytesAsInt(DESCRIPTION_LENGTH);
        String description = bitReader.readUtf8(descrLength);
        log.trace("Picture description of length " + descrLength + ": "
                + description);
        int pictureWidth = bitReader.bigEndianBytesAsInt(PICTURE_WIDTH);
        log.trace("Picture width: " + pictureWidth + " in pixels");
        int pictureHeight = bitReader.bigEndianBytesAsInt(PICTURE_HEIGHT);
        log.trace("Picture height: " + pictureHeight + " in pixels");
        int colorDepth = bitReader.bigEndianBytesAsInt(COLOR_DEPTH);
        log.trace("color depth of the picture in bits-per-pixel: " + colorDepth);
        int numberOfColors = bitReader.bigEndianBytesAsInt(NUMBER_OF_COLORS);
        log.trace("Number of colors used (0 for non-indexed pictures): " + numberOfColors);
        int picSize = bitReader.bigEndianBytesAsInt(PICTURE_SIZE);
        log.trace("Picture size in bytes: " + picSize);
        // The leading 8 covers the picture type and MIME length fields, and the five 4s cover
        // description length, width, height, depth and colour count. For example, a MIME length of
        // 9, an empty description and 1000 image bytes give 8+9+4+0+16+1000 = 1037.
        int pictureBlockSize = 8 + mimeLength + 4 + descrLength + 4 + 4 + 4 + 4
                + 4 + picSize;
        if (blockSizeInBytes != pictureBlockSize) {
            log.trace("Picture block size (" + blockSizeInBytes + ") doesn't "
                    + "match the actual size: " + pictureBlockSize);

            String fileName = this.service.getFileName();
            String blockSizeInBytesString = String.valueOf(blockSizeInBytes);
            String pictureBlockSizeString = String.valueOf(pictureBlockSize);
            String maxBlockSizeString = String.valueOf(MAX_BLOCK_SIZE);

            this.service.alertOnCondition(
                    true,
                    MediaValidationCode.FLAC_META_SIZE_MISMATCH,
                    new SimpleDictionary().add("fileName", fileName)
                            .add("reported", blockSizeInBytesString)
                            .add("size", pictureBlockSizeString));

            // Checked only inside the mismatch branch, so an oversized computed size whose
            // reported size agrees produces no alert here.
            if (pictureBlockSize > MAX_BLOCK_SIZE) {
                this.service
                        .alertOnCondition(
                                true,
                                MediaValidationCode.FLAC_PIC_SIZE_INVALID,
                                new SimpleDictionary().add("fileName", fileName)
                                        .add("max", maxBlockSizeString)
                                        .add("size", pictureBlockSizeString));
            }
        }
        log.trace("Skipping over picture data");
        // The skip uses picSize, not the reported block size. When the two sizes disagree, the
        // reader ends where the parsed fields say the block ends.
        bitReader.skipBytes(picSize);

        // Describe the PICTURE block
        this.writer.writePicture(mimeLength, mimeType, descrLength, description,
                pictureWidth, pictureHeight, colorDepth, numberOfColors, picSize);
    }

}
