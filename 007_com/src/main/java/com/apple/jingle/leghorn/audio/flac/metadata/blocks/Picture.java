/*
 * Reads a FLAC PICTURE metadata block one field at a time. It checks only that the picture type
 * indexes a known type name. It skips the variable-length MIME string, description and image
 * bytes, so the reader ends just past the block. Numeric fields are 4-byte big-endian values read
 * in stream order. The lengths and dimensions go to the description writer, with null in place of
 * the MIME and description text, because those bytes are skipped and never decoded.
 */
package com.apple.jingle.leghorn.audio.flac.metadata.blocks;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.metadata.Metadata;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.io.IOException;

import org.apache.log4j.Logger;

class Picture implements Metadata {
    private static final Logger log = Logger.getLogger(Picture.class);
    /**
     * The picture type code read from the stream is used as the index, so entry order must match
     * codes 0 to 20; adding or reordering entries changes which codes are accepted and what gets
     * logged.
     */
    private static final String pictureTypes[] = {
            "Other",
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
            "Publisher/Studio logotype",
    };
    /**
     * Every field in the block is four bytes wide; these are byte counts passed to
     * bigEndianBytesAsInt, not bit counts.
     */
    private static final int PICTURE_TYPE = 4;
    private static final int MIME_LENGTH = 4;
    private static final int DESCRIPTION_LENGTH = 4;
    private static final int PICTURE_WIDTH = 4;
    private static final int PICTURE_HEIGHT = 4;
    private static final int NUMBER_OF_COLORS = 4;
    private static final int COLOR_DEPTH = 4;
    private static final int PICTURE_SIZE = 4;
    private ValidationService service;
    private FlacDescriptionWriter writer;

    public Picture(ValidationService service) {
        this.service = service;
        // The cast needs the service to hold a FLAC description writer; with any other writer,
        // construction fails with ClassCastException.
        this.writer = (FlacDescriptionWriter)service.getWriter();
    }

    @Override
    public void checkBlock(BitReader bitReader) throws IOException {
        log.trace("Picture block: Checking data");
        int pictureType = bitReader.bigEndianBytesAsInt(PICTURE_TYPE);
        // The range check is done by indexing the table, so any value outside 0-20, negative ones
        // included, throws and is reported. For example, type 21 raises FLAC_PIC_TYPE_INVALID, and
        // parsing then carries on with the remaining fields.
        try {
            log.trace("Picture type: " + pictureTypes[pictureType]);
        }catch (ArrayIndexOutOfBoundsException e) {
            service.errorOn(true,
                    "Invalid picture type. Picture type should be in the range 0-20");
            service.alertOnCondition(true,
                    MediaValidationCode.FLAC_PIC_TYPE_INVALID,
                    MediaUtil.dictionary);
        }
        int mimeLength = bitReader.bigEndianBytesAsInt(MIME_LENGTH);
        log.trace("Skipping MIME type info of length: " + mimeLength);
        // The skip uses the length just read, which keeps the reader aligned for the description
        // length that follows; a wrong length shifts every later field.
        bitReader.skipBytes(mimeLength);
        int descrLength = bitReader.bigEndianBytesAsInt(DESCRIPTION_LENGTH);
        log.trace("Skipping picture description of length: " + descrLength);
        bitReader.skipBytes(descrLength);
        int pictureWidth = bitReader.bigEndianBytesAsInt(PICTURE_WIDTH);
        log.trace("Picture width: " + pictureWidth + " in pixels");
        int pictureHeight = bitReader.bigEndianBytesAsInt(PICTURE_HEIGHT);
        log.trace("Picture height: " + pictureHeight + " in pixels");
        // Depth is read before the color count because that is their order in the block.
        int colorDepth = bitReader.bigEndianBytesAsInt(COLOR_DEPTH);
        log.trace("color depth of the picture in bits-per-pixel: " + colorDepth);
        int numberOfColors = bitReader.bigEndianBytesAsInt(NUMBER_OF_COLORS);
        log.trace("Number of colors used (0 for non-indexed pictures): " + numberOfColors);
        int picSize = bitReader.bigEndianBytesAsInt(PICTURE_SIZE);
        log.trace("Piture size in bytes: " + picSize);
        log.trace("Skipping over picture data");
        // Skipping the image bytes leaves the reader at the start of whatever follows this block.
        bitReader.skipBytes(picSize);
        writer.writePicture(mimeLength,null,descrLength,null,pictureWidth,
                pictureHeight,colorDepth,numberOfColors,picSize);
    }
}
