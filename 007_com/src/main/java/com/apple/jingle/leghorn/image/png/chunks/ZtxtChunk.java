/*
 * Parses a zTXt chunk body held in data. It finds the first zero byte and decodes the bytes before
 * it as the Latin-1 keyword. It then skips that zero, reads one compression-method byte and
 * inflates everything after it into decompressedText. Problems are reported by adding MINOR
 * ValidationIssue entries to the caller's list instead of throwing, and toString shows the keyword
 * and text after the base chunk text.
 */
package com.apple.jingle.leghorn.image.png.chunks;

import com.apple.jingle.leghorn.image.png.Chunk;
import com.apple.jingle.leghorn.image.png.PNGHeader;
import com.apple.jingle.leghorn.image.png.ValidationIssue;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;

import java.io.IOException;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * A zTXt chunk contains text in key-value pairs, compressed as a single entity.  The key and value should be regarded as
 * being the Latin1 encoding as parsed with strings.  The compression type is always zlib (RFC 1950).
 */
public class ZtxtChunk extends Chunk {

    String keyword;
    String decompressedText;
    int compressionMethod;

    @Override
    public void parse(final PNGHeader header,
                      final List<ValidationIssue> issues) throws IOException {
        try (ByteArraySeekableDataInput basdi = new ByteArraySeekableDataInput(data, data.length)) {
            int index;
            byte[] b;
            boolean foundNullTerminator = false;
            // The break leaves index on the zero byte itself, so index is also the keyword length;
            // for data beginning "Title\0", index is 5.
            for (index = 0; !foundNullTerminator && index < data.length; index++) {
                if (data[index] == 0) {
                    foundNullTerminator = true;
                    break;
                }
            }

            if (!foundNullTerminator) {
                issues.add(new ValidationIssue(
                        ValidationIssue.Severity.MINOR,
                        "Keyword is not null-terminated."));
                // Returning here leaves keyword, compressionMethod and decompressedText unset.
                return;
            }

            b = new byte[index];

            basdi.readFully(b, 0, index);
            keyword = new String(b, "ISO8859-1");
            basdi.readByte();
            compressionMethod = basdi.readByte();

            // What follows the keyword, the zero and the method byte is the compressed stream:
            // with a 5-byte keyword and 40 bytes of data, 40 - 5 - 2 = 33 bytes.
            b = new byte[data.length - index - 2];
            basdi.readFully(b);
            try {
                Inflater decompresser = new Inflater();
                decompresser.setInput(b, 0, b.length);
                decompressedText = "";
                b = new byte[b.length];
                int i;
                do {
                    // Each inflate call fills at most b.length bytes, and the loop stops when a
                    // call yields nothing. Decoding each piece separately as Latin-1 is sound
                    // because that charset maps every byte to exactly one character.
                    i = decompresser.inflate(b);
                    decompressedText += new String(b, 0, i, "ISO8859-1");
                } while (i != 0);

                decompresser.end();
            } catch (DataFormatException dataFormatException) {
                issues.add(new ValidationIssue(
                        ValidationIssue.Severity.MINOR,
                        "Text compressed with an invalid data format."));
            }

        }
    }

    @Override
    public List<ValidationIssue> validate(List<ValidationIssue> issues,
                                          final PNGHeader header) {
        issues = super.validate(issues, header);
        return issues;
    }

    @Override
    public String toString() {
        String value = "Keyword: " + keyword +
                "\nText: " + decompressedText;

        return super.toString() + value;
    }
}
