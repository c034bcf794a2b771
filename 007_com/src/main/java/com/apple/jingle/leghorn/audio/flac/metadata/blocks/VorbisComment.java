/*
 * Reads a FLAC VORBIS_COMMENT block: a length-prefixed vendor string, then a count, then that many
 * length-prefixed comment strings. All strings are decoded as UTF-8 and passed in order to the
 * description writer. Unlike the other blocks' fields, these lengths and counts are little-endian.
 */
package com.apple.jingle.leghorn.audio.flac.metadata.blocks;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.metadata.Metadata;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Vendor String -   n bytes   Vendor string. It should be String
 * in UTF-8 format.
 * Number of Comments -   4 bytes   Integer number indicating the number of
 * comments.
 * Comment [0] Length -   4 bytes   Length of string comment one.
 * Comment [0] String -   n bytes   The string, from which you can read name
 * of comment.
 *
 */
class VorbisComment implements Metadata {
    private static final Logger log = Logger.getLogger(VorbisComment.class);
    private final int VENDOR_NAME_LENGTH_BYTES = 4;
    private final int COMMENT_LENGTH_BYTES = 4;
    private int comments;
    private int vendorNameLength;
    private String vendor = "";
    private ValidationService service;
    private FlacDescriptionWriter writer;

    public VorbisComment(ValidationService service) {
        this.service = service;
        this.writer = (FlacDescriptionWriter)service.getWriter();
    }

    @Override
    public void checkBlock(BitReader bitReader) throws IOException {
        log.trace("Vorbis comment bock. Checking data");
        // Lengths here are 4-byte little-endian values; for example, bytes 0d 00 00 00 give 13.
        vendorNameLength = bitReader.littleEndianBytesAsInt(VENDOR_NAME_LENGTH_BYTES);
        byte[] vendorBytes = new byte[vendorNameLength];
        // Bytes are read one at a time and narrowed to byte, so values 128-255 become negative
        // Java bytes that UTF-8 decoding reads back as the original octets.
        for (int i = 0; i < vendorNameLength; i++) {
            vendorBytes[i] = (byte)bitReader.littleEndianBytesAsInt(1);
        }
        vendor += new String(vendorBytes, "UTF-8");
        log.trace("Vendor: " + vendor);
        comments = bitReader.littleEndianBytesAsInt(COMMENT_LENGTH_BYTES);
        log.trace("Number of comments " + comments);
        List<String> vorbisComments = new ArrayList<String>();
        // Each comment is read as its length and then its bytes, so one wrong length shifts every
        // later comment.
        for (int i = 0; i < comments; i++) {
            String comment = "";
            int commentLength = bitReader.littleEndianBytesAsInt(COMMENT_LENGTH_BYTES);
            byte[] commentBytes = new byte[commentLength];
            for (int j = 0; j < commentLength; j++) {
                commentBytes[j] = (byte)bitReader.littleEndianBytesAsInt(1);
            }
            comment += new String(commentBytes, "UTF-8");
            log.trace("Comment length in bytes: " + commentLength);
            log.trace("Comment " + (i+1) + ": " + comment);
            vorbisComments.add(comment);
        }
        // The declared count passed here equals the array size, because the loop adds exactly one
        // string per iteration.
        writer.writeVorbisComments(vendor,comments,
                vorbisComments.toArray(new String[vorbisComments.size()]));
    }
}
