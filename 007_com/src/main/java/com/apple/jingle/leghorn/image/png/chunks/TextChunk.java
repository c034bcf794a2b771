package com.apple.jingle.leghorn.image.png.chunks;

import com.apple.jingle.leghorn.image.png.Chunk;
import com.apple.jingle.leghorn.image.png.PNGHeader;
import com.apple.jingle.leghorn.image.png.ValidationIssue;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;

import java.io.IOException;
import java.util.List;

/**
 * <p>
 * Textual information can be stored in PNG files in tEXt chunks, which contain
 * an uncompressed text string (in ISO 8859-1, Latin-1 encoding), and zTXt
 * chunks, which contain compressed text using the same compression method
 * specified for image data. b uncompressed Latin-1 text. ASCII text should not
 * contain characters in the ranges 0 to 8, and 14 to 31. Neither should the
 * delete character, 125 or the non-breaking-space, 160. These should be
 * escaped using the decimal String representation (e.g. &#8;) for
 * ISO8895 text. The tEXt chunk contains at least two fields, separated
 * by a zero-valued character (null): a keyword and the text itself. Keyword A
 * keyword provides a label for the following text data. Keywords must be from 1
 * to 79 characters long. It must contain only printable ISO 8859-1 characters
 * and spaces, excluding control characters, delete, and non-breaking space.
 * Multiple spaces are not permitted. This is true of all ancillary
 * chunks, but it is emphasized here because there may occasionally be
 * some confusion about what constitutes printable ISO 8859-1 if only English
 * text is being considered. The following keywords are predefined and should be
 * used as far as possible (note that the keywords are case-sensitive): Exactly
 * one of the following two keywords should be used to identify the status of
 * the image with respect to conversion from the original: This keyword can be
 * used to include hash information that uniquely identifies the specific
 * version of the software that used to produce the image. It is recommended
 * that the value be: 20 characters representing the SHA-1 hash value of the
 * file's text chunk. All characters of the chunk must be read into a string
 * before processing, and the text chunk keyword Checksum must be ignored. Only
 * (in ASCII 32 to 126) characters should be used. Additionally, the
 * elements in the drawing must be processed in a fixed and consistent order.
 * Text The second field of a tEXt chunk contains the text. It will be
 * interpreted according to the following table of rules.
 * </p>
 * 
 *   or zTXt chunk, which contain uncompressed ornIf the entire block of text has a consistent language, then it is suggested that this field contain the name of the language.  A standard scheme for the use of language tags in Internet protocol is described in Internet RFCs 1766 and 3066; in summary, the tag should be either the two‐character ISO 639 language code, or a subtag of the form “i‐NAME” or “x‐NAME”, where “NAME” is either an IANA‐approved language name as described in RFC 3066, or an informal non‐standard tag (by mutual agreement of the sender and the receiver).  The PNG 1.2 Specification limits these informal non‐standard tags to 1‐8 characters.  Multiple tags can be made by separating them with a comma.  Some examples are: Cds Ita‐it ssaml, x‐klingonIf the entire block of text has a consistent language and if the Comment, Description, and Title fields are all present in the block of text, then it is suggested that this field contain the translation of the keyword to which Comment, Description, or Title was mapped.  Identical words or phrases in different languages should be given the same translated keyword if at all possible, even if the untranslated keywords differed.  For example if the Comment/ Commentaire/ Kommentar keywords all mapped into the Comment keyword, then the French text should be translated to Comment and the German text should be translated to Comment (not Kommentar).ASCII text should contain only printable ISO 8859‐1 characters and spaces, excluding control characters, delete, escaped characters, and non‐breaking space (as noted above for keywords).escaped Latin‐1 text.ASCII text should not contain characters in the ranges 0 to 8, and 14 to 31.  Neither should the delete character, 125 or the non‐breaking‐space, 160.  These should be escaped using the decimal String representation (e.g. “&#8” for 0008).  Support for "&#" in text strings is optional, and the implementation may easily print the “&#...”escape sequence as is. It is not required that “&#” be interpreted as an escape character in PNG files.  (This escape format is compatible with HTML character escape sequences.)

 * The tEXt chunk contains at least two fields, separated
 * by a zero-valued character (null). The first field contains a keyword, the
 * second the text itself. A keyword must be 1 to 79 characters long. It must contain only 
 * only printable ISO 8859-1 characters and spaces, excluding control
 * characters, delete, and non-breaking space, and must not be left- or
 * right-justified or contain multiple spaces. This is true of all ancillary
 * chunks, but it is emphasized here because there may occasionally be
 * some confusion about what constitutes printable ISO 8859-1 if only 
 * English text is being considered.
 * </p>
 * 
 *
 */
public class TextChunk extends Chunk {

    /** The keyword. */
    String keyword;
    
    /** The text. */
    String text;
    
    /*
     * (non-Javadoc)
     * 
     * @see com.apple.jingle.leghorn.image.png.Chunk#parse(com.apple.jingle.leghorn.image.png.PNGHeader,
     * java.util.List)
     */
    @Override
    public void parse(PNGHeader iHeader, List<ValidationIssue> iIssues) throws IOException {
        ByteArraySeekableDataInput basdi = new ByteArraySeekableDataInput(data, data.length);

        try {
            // Read the keyword.
            boolean foundNullTerminator = false;
            // index ends at the position of the first zero byte, which is the keyword length. If
            // no zero byte exists, the chunk is reported and keyword and text both stay null.
            int index = 0;
            // Only the first zero byte ends the keyword. Any later zero bytes become part of the
            // text.
            while (!foundNullTerminator && index < data.length) {
                if (data[index] == 0) {
                    foundNullTerminator = true;
                    break;
                }
                index++;
            }

            if (!foundNullTerminator) {
                iIssues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The tEXt chunk does not contain a null separator between keyword and text."));
                return;
            }

            // A chunk that starts with a zero byte gives an empty keyword. The 1 to 79 character
            // rule is not checked anywhere here.
            byte b[] = new byte[index];
            basdi.readFully(b, 0, index);
            // ISO8859-1 maps each byte to exactly one char, so the keyword length equals index.
            keyword = new String(b, "ISO8859-1");

            // Skip the null separator, then read the rest of the data as the text.
            basdi.readByte();
            // Text length is the total minus the keyword minus the separator: a 10-byte chunk with
            // its zero at 4 leaves 5 text bytes. A separator in the last byte gives empty text.
            b = new byte[data.length - index - 1];
            basdi.readFully(b);
            text = new String(b, "ISO8859-1");

        }
        finally {
            // The reader is closed on every path, including the early return for a missing
            // separator.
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
    public List<ValidationIssue> validate( List<ValidationIssue> iIssues, PNGHeader iHeader ) {

        // The keyword and text content are not checked.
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
        // After a missing separator both fields are null, and string concatenation prints them as
        // "null".
        String value = "Keyword: " + keyword + "\nText: " + text;
        return super.toString() + value;
    }

}
