/*
 * Reads a Vorbis comment block, whose lengths and counts are little-endian 4-byte integers, unlike
 * the big-endian fields of the other blocks. It decodes the vendor string, then reads the stated
 * number of length-prefixed comments, each decoded as UTF-8. The vendor, the count and the comment
 * list are then passed to the description writer without further validation.
 */
package com.apple.jingle.leghorn.audio.flac.metadata.blocks;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.metadata.Metadata;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Vorbis comment metadata block parser. Reads the vendor string and the
 * comments and passes them to the description writer.
 * 
 */
class VorbisComment implements Metadata {

    // Validation stub for storing the received comment size    
    private int vendorNameLength; // The vendor length of the vendor string, in bytes

    // Validation stub for storing the received comments count
    private int comments;

    private static final Logger log = LoggerFactory.getLogger(VorbisComment.class);
    private final int VENDOR_NAME_LENGTH_BYTES = 4;
    private final int COMMENT_LENGTH_BYTES = 4;
    private String vendor = "";
    private ValidationService service;
    private FlacDescriptionWriter writer;

    public VorbisComment(ValidationService service) {
        this.service = service;
        this.writer = (FlacDescriptionWriter) this.service.getWriter();
    }

    @Override
    public void checkBlock(BitReader bitReader) throws IOException {
        log.trace("Vorbis comment bock. Checking data");
        // A negative length makes the array allocation below throw NegativeArraySizeException.
        vendorNameLength = bitReader.littleEndianBytesAsInt(VENDOR_NAME_LENGTH_BYTES);
        byte[] vendorBytes = new byte[vendorNameLength];
        for (int i = 0; i < vendorNameLength; i++) {
            // Each byte is read separately. The cast keeps only the low 8 bits of the returned
            // int.
            vendorBytes[i] = (byte)bitReader.littleEndianBytesAsInt(1);
        }
        // vendor starts empty, so after one call it equals the decoded string. The String
        // constructor replaces malformed UTF-8 sequences rather than failing.
        vendor += new String(vendorBytes, "UTF-8");
        log.trace("Vendor: " + vendor);
        // Read as the same 4-byte little-endian width as a comment length. A count of zero
        // produces an empty array for the writer.
        comments = bitReader.littleEndianBytesAsInt(COMMENT_LENGTH_BYTES);
        log.trace("Number of comments " + comments);
        List<String> vorbisComments = new ArrayList<>();
        for (int i = 0; i < comments; i++) {
            String comment = "";
            int commentLength = bitReader.littleEndianBytesAsInt(COMMENT_LENGTH_BYTES);
            byte[] commentBytes = new byte[commentLength];
            for (int j = 0; j < commentLength; j++) {
                commentBytes[j] = (byte)bitReader.littleEndianBytesAsInt(1);
            }
            comment += new String(commentBytes, "UTF-8");
            log.trace("Comment length in bytes: " + commentLength);
            log.trace("Comment " + (i + 1) + ": " + comment);
            vorbisComments.add(comment);
        }

        // Describe the VORBIS_COMMENT block
        this.writer.writeVorbisComments(this.vendor, this.comments,
                vorbisComments.toArray(new String[0]));
    }

}
