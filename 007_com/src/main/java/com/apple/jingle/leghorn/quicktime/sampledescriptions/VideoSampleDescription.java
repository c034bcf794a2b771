/*
 * Parses the video part of a QuickTime sample description, then builds and decodes its typed
 * extension boxes. parseSampleDescription reads the fixed video fields from the movie input's
 * current position in a fixed order. createSampleDescriptionExtension maps a four-character box
 * type to one of the inner extension classes, or to a plain SampleDescriptionExtension. Each
 * extension's parseSampleDescriptionExtension reads its body and passes parentMaxOffset along with
 * the input. Each extension keeps its decoded values in fields and exposes them through getters,
 * toString, getProperties string pairs, dumpData and value-based equals and hashCode. The
 * extensions are inner, not static, classes, so each instance is tied to the
 * VideoSampleDescription that created it.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Holds the video fields of one sample description. All of them are assigned only by
 * parseSampleDescription and keep Java defaults (zero or null) until it runs.
 */
public class VideoSampleDescription extends SampleDescription {
    /**
     * Read as an unsigned 16-bit value; dumpData passes a nonzero test alongside it.
     */
    int version;
    int revisionLevel;
    String vendor;
    long temporalQuality; // un
    long spatialQuality; // un
    int width;
    int height;
    /**
     * readFixed32 converts the fixed-point word to float, so the 16.16 word 0x00480000 becomes
     * 72.0.
     */
    float hRes; // 16.16 fixed
    float vRes; // 16.16 fixed
    int frameCount; // un
    /**
     * Read through quickTimeParser.readString with 31 as its length argument, between frameCount
     * and depth.
     */
    String compressorName;
    int depth;
    /**
     * Read with read16, whereas the other 16-bit fields here use readU16; dumpData compares it
     * with -1.
     */
    int colorTableID;

    /**
     * Reads the video fields in stored order from the input's current position. Each read advances
     * the position, so reordering, adding or dropping a read shifts every later field. Unlike the
     * extension parsers, none of these reads is given a parentMaxOffset limit.
     */
    @Override
    public void parseSampleDescription(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException {
        version = BitstreamReader.readU16(movieFile);
        revisionLevel = BitstreamReader.readU16(movieFile);
        vendor = BitstreamReader.readFourCC(movieFile);
        temporalQuality = BitstreamReader.readU32(movieFile);
        spatialQuality = BitstreamReader.readU32(movieFile);
        width = BitstreamReader.readU16(movieFile);
        height = BitstreamReader.readU16(movieFile);
        hRes = BitstreamReader.readFixed32(movieFile);
        vRes = BitstreamReader.readFixed32(movieFile);
        // The 32-bit word between vRes and frameCount is handed to quickTimeParser.always with 0
        // and is not stored. It must still be read so that frameCount and everything after it line
        // up.
        quickTimeParser.always((int)BitstreamReader.readU32(movieFile),0); // expected to be 0
        frameCount = BitstreamReader.readU16(movieFile);
        // Uses the parser's string reader rather than BitstreamReader, so how many bytes this
        // consumes is decided by readString.
        compressorName = quickTimeParser.readString(movieFile,31);
        depth = BitstreamReader.readU16(movieFile);
        // This is the last field read here; anything after it in the description is left at the
        // input's position for the caller.
        colorTableID = BitstreamReader.read16(movieFile);
    }

    /**
     * Chooses an extension object for a box type. The match is exact and case-sensitive, so "avcC"
     * gives AvccSampleDescriptionExtension but "avcc" falls to the default. Null and unrecognised
     * types get a plain SampleDescriptionExtension, so every box still records its type, offset
     * and size.
     */
    @Override
    public SampleDescriptionExtension createSampleDescriptionExtension(String extensionType, long sdeSize, long sdeOffset) {
        SampleDescriptionExtension extension;
        // A switch on a null String throws NullPointerException, so null is sent to the else
        // branch before the switch.
        if (extensionType != null) {
            switch (extensionType) {
                case "gama":
                    // Creating an inner class with new here binds the extension to this
                    // description instance.
                    extension = new gamaSampleDescriptionExtension();
                    break;
                case "pasp":
                    extension = new paspSampleDescriptionExtension();
                    break;
                case "colr":
                    extension = new colrSampleDescriptionExtension();
                    break;
                case "fiel":
                    extension = new fielSampleDescriptionExtension();
                    break;
                case "clap":
                    extension = new clapSampleDescriptionExtension();
                    break;
                case "avcC":
                    extension = new AvccSampleDescriptionExtension();
                    break;
                case "uuid":
                    extension = new uuidSampleDescriptionExtension();
                    break;
                case "mdcv":
                    extension = new mdcvSampleDescriptionExtension();
                    break;
                case "clli":
                    extension = new clliSampleDescriptionExtension();
                    break;
                case "hvcC":
                    extension = new HvccSampleDescriptionExtension();
                    break;
                case "dvcC":
                    extension = new DvccSampleDescriptionExtension();
                    break;
                default:
                    extension = new SampleDescriptionExtension();
                    break;
            }
        } else {
            extension = new SampleDescriptionExtension();
        }

        // Offset is passed before size, the reverse of this method's parameter order.
        extension.setAttributes(sdeOffset,sdeSize,extensionType);
        return extension;
    }

    @Override
    public String toString() {
        // Combines trackType and dataFormat, inherited from SampleDescription, with a subset of
        // the video fields. Depth, resolutions, vendor and the quality values are not included.
        return "[" + this.trackType + "] dataFormat=" + this.dataFormat + "; width=" + this.width + "; height=" + this.height + "; frameCount="
            + this.frameCount + "; compressorName=" + this.compressorName;
    }

    /**
     * Decodes a gama box whose body is a single 16.16 fixed-point gamma value, converted to float.
     */
    public class gamaSampleDescriptionExtension extends SampleDescriptionExtension {
        float gama; // 16.16 fixed

        @Override
        public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser,
                                                    SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {
            // The read is given parentMaxOffset, as is every BitstreamReader read in the extension
            // parsers here.
            gama = BitstreamReader.readFixed32(movieFile,parentMaxOffset);
        }

        @Override
        public String toString() {
            return "[" + this.getExtensionType() + "] gama=" + this.gama;
        }

        public float getGama() {
            return gama;
        }

        @Override
        public List<KeyValuePair> getProperties() {
            List<KeyValuePair> l = super.getProperties();
            // Appends to the list built by the superclass, so the base properties come first. The
            // float is turned into text by string concatenation, e.g. 2.2f gives "2.2".
            l.add(new KeyValuePair("gama",gama + ""));
            return l;
        }

        @Override
        public void dumpData(@Nonnull DataDump dump) {
            super.dumpData(dump);
            dump.write("gama",gama);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Comparing getClass rather than using instanceof means a subclass instance never
            // equals a plain gama extension.
            if (o == null || getClass() != o.getClass()) return false;

            gamaSampleDescriptionExtension that = (gamaSampleDescriptionExtension) o;

            // Float.compare is used instead of ==, so two NaN values compare equal while 0.0 and
            // -0.0 do not.
            return Float.compare(that.gama, gama) == 0;
        }

        @Override
        public int hashCode() {
            // Returns 0 for 0.0f and the raw float bits otherwise. -0.0f also gives 0 because
            // -0.0f != 0.0f is false, so it agrees with equals.
            return (gama != 0.0f ? Float.floatToIntBits(gama) : 0);
        }
    }

    /**
     * Decodes a pasp box as two 32-bit spacing values read with readU32.
     */
    public class paspSampleDescriptionExtension extends SampleDescriptionExtension {
        // hSpacing:vSpacing=aspectX:Y
        long hSpacing; // un
        long vSpacing; // un

        @Override
        public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {
            hSpacing = BitstreamReader.readU32(movieFile,parentMaxOffset);
            vSpacing = BitstreamReader.readU32(movieFile,parentMaxOffset);
            // When hSpacing is not positive and vSpacing is zero, both are replaced with 1, so a
            // stored 0:0 reads back as 1:1. A box of 0:5 or 4:0 is kept exactly as read.
            if (0 >= hSpacing && vSpacing == 0) {
                hSpacing = 1;
                vSpacing = 1;
            }
        }

        @Override
        public void dumpData(@Nonnull DataDump dump) {
            super.dumpData(dump);
            dump.write("hSpacing",hSpacing)
                .write("vSpacing",vSpacing);
        }

        @Override
        public String toString() {
            return "[" + this.getExtensionType() + "] hSpacing=" + this.hSpacing + "; vSpacing=" + this.vSpacing;
        }

        @Override
        public int hashCode() {
            // Folds each long to int the way Long.hashCode does and weights hSpacing by 3. For
            // example, 2:1 gives 2*3 + 1 = 7, and 1:2 gives 3 + 2 = 5, so swapped spacings usually
            // hash apart.
            return (int)(hSpacing ^ (hSpacing >>> 32)) * 3 + (int)(vSpacing ^ (vSpacing >>> 32)) * 1;
        }

        @Override
        public boolean equals(Object obj) {
            // Uses instanceof rather than a class comparison, so a subclass instance with the same
            // spacings also compares equal. Null fails the instanceof test and returns false.
            if (obj instanceof paspSampleDescriptionExtension) {
                paspSampleDescriptionExtension comp = (paspSampleDescriptionExtension) obj;
                return comp.hSpacing == hSpacing && comp.vSpacing == vSpacing;
            } else {
                return false;
            }
        }

        public long getHSpacing() {
            return hSpacing;
        }

        public long getVSpacing() {
            return vSpacing;
        }

        @Override
        public List<KeyValuePair> getProperties() {
            List<KeyValuePair> l = super.getProperties();
            l.add(new KeyValuePair("hSpacing",hSpacing + ""));
            l.add(new KeyValuePair("vSpacing",vSpacing + ""));
            return l;
        }
    }

    /**
     * Decodes a colr box into a four-character parameter type followed by three 16-bit indices:
     * primaries, transfer function and matrix.
     */
    public class colrSampleDescriptionExtension extends SampleDescriptionExtension {
        String colorParameterType;
        int primariesIndex;
        int transferFunctionIndex;
        int matrixIndex;

        @Override
        public void dumpData(@Nonnull DataDump dump) {
            super.dumpData(dump);
            dump.write("colorParameterType",colorParameterType)
                .write("primariesIndex",primariesIndex)
                .write("transferFunctionIndex",transferFunctionIndex)
                .write("matrixIndex",matrixIndex);
        }

        @Override
        public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser,
                SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {
            // All four fields are always read. The parameter type does not change how many values
            // follow in this parser.
            colorParameterType = BitstreamReader.readFourCC(movieFile,parentMaxOffset);
            primariesIndex = BitstreamReader.readU16(movieFile,parentMaxOffset);
            transferFunctionIndex = BitstreamReader.readU16(movieFile,parentMaxOffset);
            matrixIndex = BitstreamReader.readU16(movieFile,parentMaxOffset);
        }

        @Override
        public String toString() {
            return "[" + this.getExtensionType() + "] colorParameterType=" + this.colorParameterType + "; primariesIndex=" + this.primariesIndex +
                "; transferFunctionIndex=" + this.transferFunctionIndex + "; matrixIndex=" + this.matrixIndex;
        }

        public String getColorParameterType() {
            return colorParameterType;
        }

        public int getPrimariesIndex() {
            return primariesIndex;
        }

        public int getTransferFunctionIndex() {
            return transferFunctionIndex;
        }

        public int getMatrixIndex() {
            return matrixIndex;
        }

        @Override
        public List<KeyValuePair> getProperties() {
            List<KeyValuePair> l = super.getProperties();
            // The type string is added as is; the three indices are stringified by concatenation.
            l.add(new KeyValuePair("colorParameterType",colorParameterType));
            l.add(new KeyValuePair("primariesIndex",primariesIndex + ""));
            l.add(new KeyValuePair("transferFunctionIndex",transferFunctionIndex + ""));
            l.add(new KeyValuePair("matrixIndex",matrixIndex + ""));
            return l;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            colrSampleDescriptionExtension that = (colrSampleDescriptionExtension) o;

            // The int indices are checked before the string comparison on the last line.
            if (primariesIndex != that.primariesIndex) return false;
            if (transferFunctionIndex != that.transferFunctionIndex) return false;
            if (matrixIndex != that.matrixIndex) return false;
            return colorParameterType.equals(that.colorParameterType);
        }

        @Override
        public int hashCode() {
            // Uses a 31-multiplier chain over the same four fields that equals compares, so equal
            // objects get equal hashes.
            int result = colorParameterType.hashCode();
            result = 31 * result + primariesIndex;
            result = 31 * result + transferFunctionIndex;
            result = 31 * result + matrixIndex;
            return result;
        }
    }

    /**
     * Holds three display primaries as parallel X and Y arrays. The getters read index 0 as green,
     * 1 as blue and 2 as red. The white point and two luminance limits follow.
     */
    public class mdcvSampleDescriptionExtension extends SampleDescriptionExtension {
        // Mastering Display Color Volume box
        int[] displayPrimaryX = new int[3]; // un
        int[] displayPrimaryY = new int[3]; // un
        int whitePointX; // un
        int whitePointY; // un
        long maxMasteringDisplayLuminance; // un
        long minMasteringDisplayLuminance; // un

        /**
         * Primaries are written by colour name through the getters, so the index-to-colour mapping
         * is defined only in those getters.
         */
        @Override
        public void dumpData(@Nonnull DataDump dump) {
            super.dumpData(dump);

            dump.write("greenPrimaryX",getGreenPrimaryX())
                .write("greenPrimaryY",getGreenPrimaryY())
                .write("bluePrimaryX",getBluePrimaryX())
                .write("bluePrimaryY",getBluePrimaryY())
                .write("redPrimaryX",getRedPrimaryX())
                .write("redPrimaryY",getRedPrimaryY())
                .write("whitePointX",whitePointX)
                .write("whitePointY",whitePointY)
                .write("maxMasteringDisplayLuminance",maxMasteringDisplayLuminance)
                .write("minMasteringDisplayLuminance",minMasteringDisplayLuminance);
        }

        @Override
        public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser,
                                                    SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {
            // X and Y are interleaved per primary: the six 16-bit reads fill X[0], Y[0], X[1],
            // Y[1], X[2], Y[2] in that order. With the white point and the two 32-bit luminances,
            // the body read here is 6*2 + 2*2 + 2*4 = 24 bytes.
            for (int i = 0;i < 3;i++) {
                displayPrimaryX[i] = BitstreamReader.readU16(movieFile,parentMaxOffset);
                displayPrimaryY[i] = BitstreamReader.readU16(movieFile,parentMaxOffset);
            }
            whitePointX = BitstreamReader.readU16(movieFile,parentMaxOffset);
            whitePointY = BitstreamReader.readU16(movieFile,parentMaxOffset);
            maxMasteringDisplayLuminance = BitstreamReader.readU32(movieFile,parentMaxOffset);
            minMasteringDisplayLuminance = BitstreamReader.readU32(movieFile,parentMaxOffset);
        }

        @Override
        public String toString() {
            // Unlike the other extensions' toString, this one has no "[type]" prefix.
            return "[greenPrimaryX=" + getGreenPrimaryX() + "; greenPrimaryY=" + getGreenPrimaryY() +
                "bluePrimaryX=" + getBluePrimaryX() + "; bluePrimaryY=" + getBluePrimaryY() +
                "redPrimaryX=" + getRedPrimaryX() + "; redPrimaryY=" + getRedPrimaryY() +
                "whitePointX=" + this.whitePointX + "; whitePointY=" + this.whitePointY +
                "maxMasteringDisplayLuminance=" + this.maxMasteringDisplayLuminance +
                "minMasteringDisplayLuminance=" + this.minMasteringDisplayLuminance;
        }

        /**
         * Index 0 is reported as green; the blue and red getters below use indices 1 and 2.
         */
        public int getGreenPrimaryX() {
            return displayPrimaryX[0];
        }

        public int getGreenPrimaryY() {
            return displayPrimaryY[0];
        }

        public int getBluePrimaryX() {
            return displayPrimaryX[1];
        }

        public int getBluePrimaryY() {
            return displayPrimaryY[1];
        }

        public int getRedPrimaryX() {
            return displayPrimaryX[2];
        }

        public int getRedPrimaryY() {
            return displayPrimaryY[2];
        }

        public int getWhitePointX() {
            return whitePointX;
        }

        public int getWhitePointY() {
            return whitePointY;
        }

        public long getMaxMasteringDisplayLuminance() {
            return maxMasteringDisplayLuminance;
        }

        public long getMinMasteringDisplayLuminance() {
            return minMasteringDisplayLuminance;
        }

        @Override
        public List<KeyValuePair> getProperties() {
            List<KeyValuePair> l = super.getProperties();
            l.add(new KeyValuePair("greenPrimaryX",getGreenPrimaryX() + ""));
            l.add(new KeyValuePair("greenPrimaryY",getGreenPrimaryY() + ""));
            l.add(new KeyValuePair("bluePrimaryX",getBluePrimaryX() + ""));
            l.add(new KeyValuePair("bluePrimaryY",getBluePrimaryY() + ""));
            l.add(new KeyValuePair("redPrimaryX",getRedPrimaryX() + ""));
            l.add(new KeyValuePair("redPrimaryY",getRedPrimaryY() + ""));
            l.add(new KeyValuePair("whitePointX",whitePointX + ""));
            l.add(new KeyValuePair("whitePointY",whitePointY + ""));
            l.add(new KeyValuePair("maxMasteringDisplayLuminance",maxMasteringDisplayLuminance + ""));
            l.add(new KeyValuePair("minMasteringDisplayLuminance",minMasteringDisplayLuminance + ""));
            return l;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            mdcvSampleDescriptionExtension that = (mdcvSampleDescriptionExtension) o;

            // Walks the three entries of both arrays, relying on each holding the three slots
            // allocated with the object.
            for (int i = 0;i < 3;i++) {
                if (displayPrimaryX[i] != that.displayPrimaryX[i]) return false;
                if (displayPrimaryY[i] != that.displayPrimaryY[i]) return false;
            }
            if (whitePointX != that.whitePointX) return false;
            if (whitePointY != that.whitePointY) return false;
            if (maxMasteringDisplayLuminance != that.maxMasteringDisplayLuminance) return false;
            return minMasteringDisplayLuminance == that.minMasteringDisplayLuminance;
        }

        @Override
        public int hashCode() {
            // Arrays.hashCode matches the element-by-element comparison that equals performs.
            int result = Arrays.hashCode(displayPrimaryX);
            result = 31 * result + Arrays.hashCode(displayPrimaryY);
            result = 31 * result + whitePointX;
            result = 31 * result + whitePointY;
            // (int)(v ^ (v >>> 32)) mixes the high and low halves of each long, as Long.hashCode
            // does.
            result = 31 * result + (int) (maxMasteringDisplayLuminance ^ (maxMasteringDisplayLuminance >>> 32));
            result = 31 * result + (int) (minMasteringDisplayLuminance ^ (minMasteringDisplayLuminance >>> 32));
            return result;
        }
    }

    /**
     * Holds the two light-level values of a clli box.
     */
    public class clliSampleDescriptionExtension extends SampleDescriptionExtension {
        // content light level information box
        int maxContentLightLevel; // un
        int maxFrameAverageLightLevel; // un

        @Override
        public void dumpData(@Nonnull DataDump dump) {
            super.dumpData(dump);

            dump.write("maxContentLightLeveL",maxContentLightLevel)
                .write("maxFrameAverageLightLeveL",maxFrameAverageLightLevel);
        }

        @Override
        public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser,
                                                    SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {
            // Each level is read as an unsigned 16-bit value, so this extension consumes four bytes.
            maxContentLightLevel = BitstreamReader.readU16(movieFile,parentMaxOffset);
            maxFrameAverageLightLevel = BitstreamReader.readU16(movieFile,parentMaxOffset);
        }

        @Override
        public String toString() {
            return "[" + this.getExtensionType() + "] maxContentLightLevel=" + this.maxContentLightLevel +
                "; maxFrameAverageLightLevel=" + this.maxFrameAverageLightLevel;
        }

        public int getMaxContentLightLevel() {
            return maxContentLightLevel;
        }

        public int getMaxFrameAverageLightLevel() {
            return maxFrameAverageLightLevel;
        }

        @Override
        public List<KeyValuePair> getProperties() {
            List<KeyValuePair> l = super.getProperties();
            // Values are stringified by concatenation after the base properties.
            l.add(new KeyValuePair("maxContentLightLevel",maxContentLightLevel + ""));
            l.add(new KeyValuePair("maxFrameAverageLightLevel",maxFrameAverageLightLevel + ""));
            return l;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            clliSampleDescriptionExtension that = (clliSampleDescriptionExtension) o;

            if (maxContentLightLevel != that.maxContentLightLevel) return false;
            return maxFrameAverageLightLevel == that.maxFrameAverageLightLevel;
        }

        @Override
        public int hashCode() {
            // Combines the two levels as 31 * maxContentLightLevel + maxFrameAverageLightLevel, so
            // levels 1000 and 400 give 31400.
            int result = maxContentLightLevel;
            result = 31 * result + maxFrameAverageLightLevel;
            return result;
        }
    }

    /**
     * Decodes a fiel box as two single unsigned bytes.
     */
    public class fielSampleDescriptionExtension extends SampleDescriptionExtension {
        // interlacing and field rendering information
        int fieldCount; // un
        int fieldOrdering; // un

        @Override
        public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser,
                                                    SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {
            // The two readU8 calls make this extension consume two bytes, count first and ordering
            // second.
            fieldCount = BitstreamReader.readU8(movieFile,parentMaxOffset);
            fieldOrdering = BitstreamReader.readU8(movieFile,parentMaxOffset);
        }

        @Override
        public void dumpData(@Nonnull DataDump dump) {
            super.dumpData(dump);
            dump.write("fieldCount",fieldCount)
                .write("fieldOrdering",fieldOrdering);
        }

        @Override
        public String toString() {
            return "[" + this.getExtensionType() + "] fieldCount=" + this.fieldCount + "; fieldOrdering=" + this.fieldOrdering;
        }

        public int getFieldCount() {
            return fieldCount;
        }

        public int getFieldOrdering() {
            return fieldOrdering;
        }

        @Override
        public List<KeyValuePair> getProperties() {
            List<KeyValuePair> l = super.getProperties();
            l.add(new KeyValuePair("fieldCount",fieldCount+""));
            l.add(new KeyValuePair("fieldOrdering",fieldOrdering + ""));
            return l;
        }

        @Override
        public int hashCode() {
            // For a count of 2 and an ordering of 9, this gives 31 * 2 + 9 = 71.
            return 31 * fieldCount + fieldOrdering;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            fielSampleDescriptionExtension that = (fielSampleDescriptionExtension) o;

            if (fieldCount != that.fieldCount) return false;
            return fieldOrdering == that.fieldOrdering;
        }
    }

    /**
     * Holds four rationals: aperture width, aperture height, horizontal offset and vertical
     * offset. Each is split into a numerator (_N) field and a denominator (_D) field.
     */
    public class clapSampleDescriptionExtension extends SampleDescriptionExtension {
        // clean aperture
        long apertureWidth_N;
        long apertureWidth_D;
        long apertureHeight_N;
        long apertureHeight_D;
        long horizOff_N;
        long horizOff_D;
        long vertOff_N;
        long vertOff_D;

        @Override
        public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {
            // Eight values are read with read32 rather than readU32. For each quantity the
            // numerator comes before its denominator. No division is done here, so a zero
            // denominator is stored exactly as read.
            apertureWidth_N = BitstreamReader.read32(movieFile,parentMaxOffset);
            apertureWidth_D = BitstreamReader.read32(movieFile,parentMaxOffset);
            apertureHeight_N = BitstreamReader.read32(movieFile,parentMaxOffset);
            apertureHeight_D = BitstreamReader.read32(movieFile,parentMaxOffset);
            horizOff_N = BitstreamReader.read32(movieFile,parentMaxOffset);
            horizOff_D = BitstreamReader.read32(movieFile,parentMaxOffset);
            vertOff_N = BitstreamReader.read32(movieFile,parentMaxOffset);
            vertOff_D = BitstreamReader.read32(movieFile,parentMaxOffset);
        }

        public long getApertureWidth_N() {
            return apertureWidth_N;
        }

        public long getApertureWidth_D() {
            return apertureWidth_D;
        }

        public long getApertureHeight_N() {
            return apertureHeight_N;
        }

        public long getApertureHeight_D() {
            return apertureHeight_D;
        }

        public long getHorizOff_N() {
            return horizOff_N;
        }

        public long getHorizOff_D() {
            return horizOff_D;
        }

        public long getVertOff_N() {
            return vertOff_N;
        }

        public long getVertOff_D() {
            return vertOff_D;
        }

        @Override
        public void dumpData(@Nonnull DataDump dump) {
            super.dumpData(dump);
            // Keys follow the field names, numerator before denominator, in the same order as the
            // parse.
            dump.write("apertureWidth_N",apertureWidth_N)
                .write("apertureWidth_D",apertureWidth_D)
                .write("apertureHeight_N",apertureHeight_N)
                .write("apertureHeight_D",apertureHeight_D)
                .write("horizOff_N",horizOff_N)
                .write("horizOff_D",horizOff_D)
                .write("vertOff_N",vertOff_N)
                .write("vertOff_D",vertOff_D);
        }

        @Override
        public List<KeyValuePair> getProperties() {
            List<KeyValuePair> l = super.getProperties();
            l.add(new KeyValuePair("apertureWidth_N",apertureWidth_N + ""));
            l.add(new KeyValuePair("apertureWidth_D",apertureWidth_D + ""));
            l.add(new KeyValuePair("apertureHeight_N",apertureHeight_N + ""));
            l.add(new KeyValuePair("apertureHeight_D",apertureHeight_D + ""));
            l.add(new KeyValuePair("horizOff_N",horizOff_N + ""));
            l.add(new KeyValuePair("horizOff_D",horizOff_D + ""));
            l.add(new KeyValuePair("vertOff_N",vertOff_N + ""));
            l.add(new KeyValuePair("vertOff_D",vertOff_D + ""));
            return l;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            clapSampleDescriptionExtension that = (clapSampleDescriptionExtension) o;

            if (apertureWidth_N != that.apertureWidth_N) return false;
            if (apertureWidth_D != that.apertureWidth_D) return false;
            if (apertureHeight_N != that.apertureHeight_N) return false;
            if (apertureHeight_D != that.apertureHeight_D) return false;
            if (horizOff_N != that.horizOff_N) return false;
            if (horizOff_D != that.horizOff_D) return false;
            if (vertOff_N != that.vertOff_N) return false;
            return vertOff_D == that.vertOff_D;
        }

        @Override
        public int hashCode() {
            // Each long is folded with (int)(v ^ (v >>> 32)) and chained with 31 in the same field
            // order that equals uses.
            int result = (int) (apertureWidth_N ^ (apertureWidth_N >>> 32));
            result = 31 * result + (int) (apertureWidth_D ^ (apertureWidth_D >>> 32));
            result = 31 * result + (int) (apertureHeight_N ^ (apertureHeight_N >>> 32));
            result = 31 * result + (int) (apertureHeight_D ^ (apertureHeight_D >>> 32));
            result = 31 * result + (int) (horizOff_N ^ (horizOff_N >>> 32));
            result = 31 * result + (int) (horizOff_D ^ (horizOff_D >>> 32));
            result = 31 * result + (int) (vertOff_N ^ (vertOff_N >>> 32));
            result = 31 * result + (int) (vertOff_D ^ (vertOff_D >>> 32));
            return result;
        }
    }

    /**
     * Holds the 16-byte identifier that opens a uuid extension body.
     */
    public class uuidSampleDescriptionExtension extends SampleDescriptionExtension {
        /**
         * The array is allocated with the object, so parsing overwrites it in place, and
         * readFully's length of 16 comes from this allocation.
         */
        byte[] uuid = new byte[16];

        @Override
        public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser,
                                                    SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {
            // readFully fills all 16 bytes or throws. Only afterwards is the position checked
            // against parentMaxOffset, whereas the other extensions hand the limit to each
            // individual read.
            movieFile.readFully(uuid);
            BitstreamReader.checkOffsetLimit(movieFile,parentMaxOffset);
        }

        @Override
        public void dumpData(@Nonnull DataDump dump) {
            super.dumpData(dump);
            dump.write("uuid",getUUIDAsHex());
        }

        @Override
        public String toString() {
            return "[" + this.getExtensionType() + "] " + getUUIDAsHex();
        }

        /**
         * Groups the 16 bytes as 4-2-2-2-6 with dashes between groups. Each byte is masked with &
         * 0xFF before Integer.toHexString, so a byte of -1 prints as "ff" rather than "ffffffff".
         */
        public String getUUIDAsHex() {
            return Integer.toHexString(uuid[0] & 0xFF) + Integer.toHexString(uuid[1] & 0xFF) + Integer.toHexString(uuid[2] & 0xFF) + Integer.toHexString(uuid[3] & 0xFF) + "-" +
                Integer.toHexString(uuid[4] & 0xFF) + Integer.toHexString(uuid[5] & 0xFF) + "-" +
                Integer.toHexString(uuid[6] & 0xFF) + Integer.toHexString(uuid[7] & 0xFF) + "-" +
                Integer.toHexString(uuid[8] & 0xFF) + Integer.toHexString(uuid[9] & 0xFF) + "-" +
                Integer.toHexString(uuid[10] & 0xFF) + Integer.toHexString(uuid[11] & 0xFF) + Integer.toHexString(uuid[12] & 0xFF) +
                Integer.toHexString(uuid[13] & 0xFF) + Integer.toHexString(uuid[14] & 0xFF) + Integer.toHexString(uuid[15] & 0xFF);
        }

        @Override
        public List<KeyValuePair> getProperties() {
            List<KeyValuePair> l = super.getProperties();
            // The property value is formatted by Atom.bytesAsHex, not by getUUIDAsHex as toString
            // and dumpData use.
            l.add(new KeyValuePair("uuid",Atom.bytesAsHex(uuid)));
            return l;
        }
    }

    /**
     * This getter and those below return the values set by parseSampleDescription, or zero and
     * null before it has run.
     */
    public int getVersion() {
        return version;
    }

    public int getRevisionLevel() {
        return revisionLevel;
    }

    public String getVendor() {
        return vendor;
    }

    public long getTemporalQuality() {
        return temporalQuality;
    }

    public long getSpatialQuality() {
        return spatialQuality;
    }

    /**
     * Width and height come from readU16 calls, read width first.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Both resolutions are floats converted from 16.16 fixed-point words.
     */
    public float getHRes() {
        return hRes;
    }

    public float getVRes() {
        return vRes;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public String getCompressorName() {
        return compressorName;
    }

    public int getDepth() {
        return depth;
    }

    public int getColorTableID() {
        return colorTableID;
    }

    /**
     * Writes the base fields first, then the video fields in parse order. version and
     * revisionLevel use the three-argument write with a nonzero test, and colorTableID uses it
     * with a not -1 test. Every other field uses the two-argument form. The key for colorTableID
     * is spelled "colorTableId".
     */
    @Override
    public void dumpData(@Nonnull DataDump dump) {
        super.dumpData(dump);
        dump.write("version",version != 0,version)
            .write("revisionLevel",revisionLevel != 0,revisionLevel)
            .write("vendor",vendor)
            .write("temporalQuality",temporalQuality)
            .write("spatialQuality",spatialQuality)
            .write("width",width)
            .write("height",height)
            .write("hRes",hRes)
            .write("vRes",vRes)
            .write("frameCount",frameCount)
            .write("compressorName",compressorName)
            .write("depth",depth)
            .write("colorTableId",colorTableID != -1,colorTableID);
    }
}
