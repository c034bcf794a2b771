/*
 * Parses the text display settings of a subtitle sample description and the font table extension
 * that its factory creates. parseSampleDescription reads a fixed 30-byte block in order, filling
 * the color and box helper objects in place. It does so only when dataFormat is one of two
 * accepted codes, so setSampleDescriptionAttributes must run first. The 'ftab' extension reads a
 * 16-bit count of font records, each holding an ID and a length-prefixed ASCII name.
 * getProperties, toString and dumpData report the parsed values, with colors and several numbers
 * shown as hex text.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The Subtitle Description Entry holds the text display settings of 'tx3g' and 'drmt' subtitle tracks.
 */
public class SubtitleSampleDescription extends SampleDescription {

    // Font table ('ftab') extension of a subtitle sample description
    public class ftabSampleDescriptionExtension extends SampleDescriptionExtension {
        /**
         * Number of records, read from the extension's leading unsigned 16-bit field, so 0 to
         * 65535.
         */
        int entryCount;
        List <Tx3gFontRecord> fontEntries;

        public ftabSampleDescriptionExtension() {
            // The list is created here so that getters and getProperties see an empty list, not
            // null, before parsing.
            fontEntries = new ArrayList<Tx3gFontRecord>();
        }

        public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {
            entryCount = BitstreamReader.readU16(movieFile);
            Tx3gFontRecord rec;
            // A count of 0 leaves the list empty; each record is read straight after the previous
            // one, in file order.
            for (int i = 0; i < entryCount; i++) {
                rec = new Tx3gFontRecord();
                // Every record gets the same parentMaxOffset, and each record advances the stream
                // by 3 bytes plus its name length.
                rec.parse(quickTimeParser, movieFile, parentMaxOffset);
                fontEntries.add(rec);
            }
        }

        public List<KeyValuePair> getProperties() {
            List<KeyValuePair> l = super.getProperties();
            l.add(new KeyValuePair("entryCount", entryCount+""));
            // The concatenation uses the list's toString, which shows each record through
            // Tx3gFontRecord.toString.
            l.add(new KeyValuePair("fontEntries", fontEntries+""));
            return l;
        }

        public String toString() {
            // Appends the text that propsToString builds from the properties to the base extension
            // text.
            return super.toString() +
                   propsToString(getProperties());
        }

        public int getEntryCount() { return entryCount; }
        public List<Tx3gFontRecord> getFontEntries() { return fontEntries; }
    }
    
    /**
     * Holds the 32-bit display flags; this field and the others below keep their defaults when
     * dataFormat is not accepted.
     */
    long displayFlags;
    byte horizontalJustification;
    byte verticalJustification;
    Tx3gRBGAColor backgroundColor;
    Rect defaultTextBox; 
    int startChar; 
    int endChar;
    int fontID;
    int fontFace;
    int fontSize;
    Tx3gRBGAColor fontColor;

    public SubtitleSampleDescription() {
        // The helper objects are made up front so that parse can fill them in place, and so that
        // getters, getProperties and dumpData never see null, even when parsing returns early.
        backgroundColor = new Tx3gRBGAColor();
        defaultTextBox = new Rect();
        fontColor = new Tx3gRBGAColor();
    }

    public void parseSampleDescription(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException {
        // The displayFlags, horizontalJustification, and verticalJustification can be empty / not be included,
        // so the fields are only parsed if dataFormat is the sort of data we are expecting.
        if (!dataFormat.equals("tx3g") && !dataFormat.equals("drmt")) {
            // A null dataFormat would already have thrown NullPointerException at the equals call
            // above, so dataFormat must be set before this runs.
            return;
        }

        displayFlags=BitstreamReader.readU32(movieFile);
        // The field is a Java byte, so a stored 0xFF shows as -1 in properties and in the dump.
        horizontalJustification=movieFile.readByte();
        verticalJustification=movieFile.readByte();
        // The background color takes 4 bytes and the box 8, so with the 6 bytes before them the
        // style fields start 18 bytes in.
        backgroundColor.parse(quickTimeParser, movieFile);
        defaultTextBox.parse(quickTimeParser, movieFile);
        // Start and end character offsets and the font ID are unsigned 16-bit values, then face
        // and size are single unsigned bytes, and the 4-byte font color ends the 30-byte block.
        startChar=BitstreamReader.readU16(movieFile);
        endChar=BitstreamReader.readU16(movieFile);
        fontID=BitstreamReader.readU16(movieFile);
        fontFace=BitstreamReader.readU8(movieFile);
        fontSize=BitstreamReader.readU8(movieFile);
        fontColor.parse(quickTimeParser, movieFile);
    }

    public List<KeyValuePair> getProperties() {
        List<KeyValuePair> l = super.getProperties();
        l.add(new KeyValuePair("displayFlags", displayFlags+""));
        l.add(new KeyValuePair("horizontalJustification", horizontalJustification+""));
        l.add(new KeyValuePair("verticalJustification", verticalJustification+""));
        l.add(new KeyValuePair("backgroundColor", backgroundColor+""));
        l.add(new KeyValuePair("defaultTextBox", defaultTextBox+""));
        l.add(new KeyValuePair("startChar", startChar+""));
        l.add(new KeyValuePair("endChar", endChar+""));
        l.add(new KeyValuePair("fontID", fontID+""));
        l.add(new KeyValuePair("fontFace", fontFace+""));
        l.add(new KeyValuePair("fontSize", fontSize+""));
        l.add(new KeyValuePair("fontColor", fontColor+""));
        return l;
    }

    public static String toHex(long i, int padding) {
        // Left-pads the hex text with zeros up to padding but never truncates: toHex(10, 2) gives
        // 0a and toHex(300, 2) gives 12c. A negative value gives 16 hex digits from
        // Long.toHexString.
        String result = Long.toHexString(i);
        while (result.length() < padding) {
            result = "0" + result;
        }
        return result;
    }
    public String toString() {
        return super.toString() +
               propsToString(getProperties());
    }

    /**
     * Note that this overrides the stub function in SampleDescription. There is only one sdext type for this format
     * which is 'ftab'
     */
    public SampleDescriptionExtension createSampleDescriptionExtension(String extensionType, long sdeSize, long sdeOffset) {
        SampleDescriptionExtension extension = new SampleDescriptionExtension();
        if (extensionType.equals("ftab")) {
            // Any type other than the exact code 'ftab' keeps the generic extension, which parses
            // nothing.
            extension = new ftabSampleDescriptionExtension();
        }
        extension.setAttributes(sdeOffset, sdeSize, extensionType);
        return extension;
    }

    public static class Tx3gRBGAColor {
        int red; 
        int green;
        int blue;
        int alpha;

        public void parse(BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException {
            // Each channel is one unsigned byte, 0 to 255, read in red, green, blue, alpha order.
            red=BitstreamReader.readU8(movieFile);
            green=BitstreamReader.readU8(movieFile);
            blue=BitstreamReader.readU8(movieFile);
            alpha=BitstreamReader.readU8(movieFile);
        }

        public String toString() {
            return "red=" + red + "; " +
                   "green=" + green + "; " +
                   "blue=" + blue + "; " + 
                   "alpha=" + alpha;
        }
        public String getHexString() {
            // Each channel is padded to two digits, so 255, 0, 0, 255 gives ff0000ff.
            return toHex(red,2) + toHex(green,2) + toHex(blue,2) + toHex(alpha,2);
        }

        public int getRed() { return red; }
        public int getGreen() { return green; }
        public int getBlue() { return blue; }
        public int getAlpha() { return alpha; }
    }

    public static class Rect {
        int top;
        int left;
        int bottom;
        int right;

        public void parse(BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException {
            // Four signed 16-bit values in top, left, bottom, right order, 8 bytes in all.
            top=BitstreamReader.read16(movieFile);
            left=BitstreamReader.read16(movieFile);
            bottom=BitstreamReader.read16(movieFile);
            right=BitstreamReader.read16(movieFile);
        }
        public String toString() {
            return "top=" + top + "; " +
                   "left=" + left + "; " +
                   "bottom=" + bottom + "; " + 
                   "right=" + right;
        }

        public int getTop() { return top; }
        public int getLeft() { return left; }
        public int getBottom() { return bottom; }
        public int getRight() { return right; }
    }

    public static class Tx3gFontRecord {
        int fontID;
        int nameLength;
        String name;

        // The font id and name length are read with range checking against parentMaxOffset, because the
        // extension is created with the length extensionSize and must not be read outside of that.
        public void parse(BaseParser quickTimeParser, SeekableDataInput movieFile, long parentMaxOffset) throws IOException {
            fontID=BitstreamReader.readU16(movieFile, parentMaxOffset);
            nameLength=BitstreamReader.readU8(movieFile, parentMaxOffset);
            // nameLength is an unsigned byte, so the name holds 0 to 255 bytes, and 0 gives an
            // empty string.
            byte[] stringBytes = new byte[nameLength];
            // readFully fills the whole array, so the stream ends up just past the name.
            movieFile.readFully(stringBytes);
            // The ASCII charset maps bytes above 0x7F to the replacement character.
            name = new String(stringBytes, 0, nameLength, "ASCII");
        }

        public String toString() {
            return "fontID=" + fontID + "; " +
                   "nameLength=" + nameLength + "; " +
                   "name=" + name;
        }

        public int getFontID() { return fontID; }
        public String getName() { return name; }
    }

    public long getDisplayFlags() { return displayFlags; }
    public byte getHorizontalJustification() { return horizontalJustification; }
    public byte getVerticalJustification() { return verticalJustification; }
    public Tx3gRBGAColor getBackgroundColor() { return backgroundColor; }
    public Rect getDefaultTextBox() { return defaultTextBox; }
    public int getStartChar() { return startChar; }
    public int getEndChar() { return endChar; }
    public int getFontID() { return fontID; }
    public int getFontFace() { return fontFace; }
    public int getFontSize() { return fontSize; }
    public Tx3gRBGAColor getFontColor() { return fontColor; }

    public void dumpData(@Nonnull DataDump dump) {
        super.dumpData(dump);
        // Display flags are lowercase hex without padding, and colors are 8-digit hex from
        // getHexString. The character offsets use %02x, so 5 gives 05 while 300 gives 12c.
        dump.write("displayFlags", (displayFlags != 0), String.format("%x", displayFlags))
            .write("horizontalJustification", (horizontalJustification != 0), horizontalJustification)
            .write("verticalJustification", (verticalJustification != 0), verticalJustification)
            .write("backgroundColor", backgroundColor.getHexString())
            .write("defaultTextBox", defaultTextBox)
            .write("startChar", String.format("%02x", startChar))
            .write("endChar", String.format("%02x", endChar))
            .write("fontId", (0 != fontID), fontID)
            .write("fontFace", (0 != fontFace), fontFace)
            .write("fontSize", (0 != fontSize), fontSize)
            .write("fontColor", fontColor.getHexString());
    }
}
