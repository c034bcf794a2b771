/*
 * Holds one target display of a content-mapping description as fifteen MediaValue fields: a
 * numeric id, a sanitized name, a diagonal size, and the same colour encoding values that
 * DolbyCmColorEncoding keeps. The JSON constructor reads the id first and uses it to pick a child
 * parser for every other key. The XML constructor instead reads every value from a single node
 * through DolbyContentMappingParser. After construction nothing changes. dumpData and toString
 * render all fields, and the accessors unwrap values with get() or with the nullable tryGet().
 */
package com.apple.jingle.leghorn.dolby.contentmapping;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.g5.util.StringDataDump;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.xml.JsonMediaParser;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.w3c.dom.Node;

import static com.apple.jingle.leghorn.media.MediaValidationCode.*;

public class DolbyCmDisplay implements DataDumpable {

    /**
     * Every field is a non-null MediaValue wrapper; whether an absent value is tolerated is
     * decided by each accessor, not by the field.
     */
    @Nonnull
    private final MediaValue<BigDecimal> id;

    @Nonnull
    private final MediaValue<String> name;

    @Nonnull
    private final MediaValue<BigDecimal> diagonalSize;

    @Nonnull
    private final MediaValue<BigDecimal> bitDepth;

    @Nonnull
    private final MediaValue<String> colorSpace;

    @Nonnull
    private final MediaValue<String> chromaFormat;

    @Nonnull
    private final MediaValue<String> signalRange;

    /**
     * The primaries and the white point are decimal lists, and both constructors build them with
     * both size arguments set to 2.
     */
    @Nonnull
    private final MediaValue<List<BigDecimal>> redPrimary;

    @Nonnull
    private final MediaValue<List<BigDecimal>> greenPrimary;

    @Nonnull
    private final MediaValue<List<BigDecimal>> bluePrimary;

    @Nonnull
    private final MediaValue<List<BigDecimal>> whitePoint;

    @Nonnull
    private final MediaValue<BigDecimal> minBrightness;

    @Nonnull
    private final MediaValue<BigDecimal> peakBrightness;

    @Nonnull
    private final MediaValue<String> encoding;

    @Nonnull
    private final MediaValue<BigDecimal> gamma;

    /**
     * Only id is read from the incoming parser. The parameter is then reassigned to a child parser
     * keyed by "d" joined with MediaUtil.coalesce over "" and the parsed id, so every later key is
     * looked up inside that child. Moving any read above the reassignment would change where it is
     * read from, so id must stay first.
     */
    public DolbyCmDisplay(@Nonnull JsonMediaParser parser) {
        id = parser.toMediaDecimal("id", null, HDR_MAPPING_DISPLAY_ID_MISSING.getBaseCode());

        parser = parser.childParser("d" + MediaUtil.coalesce("", id.tryGet()));
        // Only the name goes through sanitizeUserProvidedString, in both constructors; every other
        // string is kept as parsed.
        name = MediaValueUtility.sanitizeUserProvidedString(parser.toMediaString("name", HDR_MAPPING_DISPLAY_NAME_MISSING.getBaseCode()));
        diagonalSize = parser.toMediaDecimal("diagonalSize", null, HDR_MAPPING_DISPLAY_DIAGONALSIZE_MISSING.getBaseCode());
        bitDepth = parser.toMediaDecimal("bitDepth", null, HDR_MAPPING_DISPLAY_BITDEPTH_MISSING.getBaseCode());
        colorSpace = parser.toMediaString("colorSpace", HDR_MAPPING_DISPLAY_COLORSPACE_MISSING.getBaseCode());
        chromaFormat = parser.toMediaString("chromaFormat", HDR_MAPPING_DISPLAY_CHROMAFORMAT_MISSING.getBaseCode());
        signalRange = parser.toMediaString("signalRange", HDR_MAPPING_DISPLAY_SIGNALRANGE_MISSING.getBaseCode());
        encoding = parser.toMediaString("encoding", HDR_MAPPING_DISPLAY_ENCODING_MISSING.getBaseCode());
        whitePoint = parser.toMediaDecimalList( "whitePoint", 2, 2,  HDR_MAPPING_DISPLAY_WHITEPOINT_MISSING.getBaseCode());

        minBrightness = parser.toMediaDecimal("minBrightness", null, HDR_MAPPING_DISPLAY_MINBRIGHTNESS_MISSING.getBaseCode());
        peakBrightness = parser.toMediaDecimal("peakBrightness", null, HDR_MAPPING_DISPLAY_PEAKBRIGHTNESS_MISSING.getBaseCode());
        // Gamma alone is paired with an INVALID code rather than a MISSING one, here and in the
        // XML constructor.
        gamma = parser.toMediaDecimal("gamma", null, HDR_MAPPING_DISPLAY_GAMMA_INVALID.getBaseCode());

        redPrimary = parser.toMediaDecimalList("r", 2, 2, HDR_MAPPING_DISPLAY_RED_PRIMARY_MISSING.getBaseCode());
        greenPrimary = parser.toMediaDecimalList("g", 2, 2, HDR_MAPPING_DISPLAY_GREEN_PRIMARY_MISSING.getBaseCode());
        bluePrimary = parser.toMediaDecimalList("b", 2, 2,  HDR_MAPPING_DISPLAY_BLUE_PRIMARY_MISSING.getBaseCode());
    }

    /**
     * No child parser step is needed here: id, name and the colour values all come from the same
     * node, converted against ctx with the whole validation constants.
     */
    public DolbyCmDisplay(@Nonnull MediaFileContext ctx, @Nonnull DolbyContentMappingParser parser, @Nonnull Node node) {
        // When isVersion402OrNewer is set, bit depth is built from the literal "0" instead of the
        // node, so the field still holds a value and bitDepth() yields 0.
        if (!parser.isVersion402OrNewer) {
            bitDepth = MediaValueUtility.toMediaDecimal(parser.getBitDepth(node), ctx, HDR_MAPPING_DISPLAY_BITDEPTH_MISSING);
        } else {
            bitDepth = MediaValueUtility.toMediaDecimal("0", ctx, HDR_MAPPING_DISPLAY_BITDEPTH_MISSING);
        }
        id = MediaValueUtility.toMediaDecimal(parser.getID(node), ctx, HDR_MAPPING_DISPLAY_ID_MISSING);
        name = MediaValueUtility.sanitizeUserProvidedString(MediaValueUtility.fromValue(parser.getName(node), ctx, HDR_MAPPING_DISPLAY_NAME_MISSING));
        diagonalSize = MediaValueUtility.toMediaDecimal(parser.getDiagonalSize(node), ctx, HDR_MAPPING_DISPLAY_DIAGONALSIZE_MISSING);
        colorSpace = MediaValueUtility.fromValue(parser.getColorSpace(node), ctx, HDR_MAPPING_DISPLAY_COLORSPACE_MISSING);
        chromaFormat = MediaValueUtility.fromValue(parser.getChromaFormat(node), ctx, HDR_MAPPING_DISPLAY_CHROMAFORMAT_MISSING);
        signalRange = MediaValueUtility.fromValue(parser.getSignalRange(node), ctx, HDR_MAPPING_DISPLAY_SIGNALRANGE_MISSING);
        encoding = MediaValueUtility.fromValue(parser.getEncoding(node), ctx, HDR_MAPPING_DISPLAY_ENCODING_MISSING);
        whitePoint = MediaValueUtility.toMediaDecimalList(parser.getWhitePoint(node), 2, 2, ctx, HDR_MAPPING_DISPLAY_WHITEPOINT_MISSING);

        minBrightness = MediaValueUtility.toMediaDecimal(parser.getMinimumBrightness(node), ctx, HDR_MAPPING_DISPLAY_MINBRIGHTNESS_MISSING);
        peakBrightness = MediaValueUtility.toMediaDecimal(parser.getPeakBrightness(node), ctx, HDR_MAPPING_DISPLAY_PEAKBRIGHTNESS_MISSING);
        gamma = MediaValueUtility.toMediaDecimal(parser.getGamma(node), ctx, HDR_MAPPING_DISPLAY_GAMMA_INVALID);

        redPrimary = MediaValueUtility.toMediaDecimalList(parser.getPrimariesRed(node), 2, 2, ctx, HDR_MAPPING_DISPLAY_RED_PRIMARY_MISSING);
        greenPrimary = MediaValueUtility.toMediaDecimalList(parser.getPrimariesGreen(node), 2, 2, ctx, HDR_MAPPING_DISPLAY_GREEN_PRIMARY_MISSING);
        bluePrimary = MediaValueUtility.toMediaDecimalList(parser.getPrimariesBlue(node), 2, 2, ctx, HDR_MAPPING_DISPLAY_BLUE_PRIMARY_MISSING);
    }

    /**
     * Writes id, name and diagonal size first, then the colour fields in the same order the colour
     * encoding class uses; tryGet hands null for any absent value.
     */
    @Override
    public void dumpData(DataDump dump) {
        dump.write("id", id.tryGet())
            .write("name", name.tryGet())
            .write("diagonalSize", diagonalSize.tryGet())
            .write("bitDepth", bitDepth.tryGet())
            .write("colorSpace", colorSpace.tryGet())
            .write("chromaFormat", chromaFormat.tryGet())
            .write("signalRange", signalRange.tryGet())
            .write("r", redPrimary.tryGet())
            .write("g", greenPrimary.tryGet())
            .write("b", bluePrimary.tryGet())
            .write("gamma", gamma.tryGet())
            .write("whitePoint", whitePoint.tryGet())
            .write("minBrightness", minBrightness.tryGet())
            .write("peakBrightness", peakBrightness.tryGet())
            .write("encoding", encoding.tryGet());
    }

    @Override
    public String toString() {
        return StringDataDump.toString(this);
    }

    public BigDecimal getId() {
        return id.get();
    }

    public String getName() {
        return name.get();
    }

    @Nullable
    public BigDecimal diagonalSize() {
        return diagonalSize.tryGet();
    }

    /**
     * BigDecimal.intValue drops any fraction, so a bit depth parsed as 12.9 gives 12.
     */
    public int bitDepth() {
        return bitDepth.get().intValue();
    }

    @Nullable
    public String colorSpace() {
        return colorSpace.tryGet();
    }

    @Nullable
    public String chromaFormat() {
        return chromaFormat.tryGet();
    }

    @Nullable
    public String signalRange() {
        return signalRange.tryGet();
    }

    public String encoding() {
        return encoding.get();
    }

    /**
     * Joins the elements with commas and no spaces: a list of 0.68 and 0.32 gives "0.68,0.32". An
     * empty collection gives "" and null gives null.
     */
    @Nullable
    private static final String toString(Collection<?> c) {
        if (c != null) {
            StringBuilder sb = new StringBuilder();
            for (Object o : c) {
                if (sb.length() != 0) {
                    sb.append(',');
                }
                sb.append(o.toString());
            }
            return sb.toString();
        } else {
            return null;
        }
    }

    /**
     * Yields null when the primary is absent; the green and blue variants below work the same way.
     */
    @Nullable
    public String redPrimaryString() {
        return toString(redPrimary.tryGet());
    }

    @Nullable
    public String greenPrimaryString() {
        return toString(greenPrimary.tryGet());
    }

    @Nullable
    public String bluePrimaryString() {
        return toString(bluePrimary.tryGet());
    }

    @Nonnull
    public List<BigDecimal> redPrimary() {
        return redPrimary.get();
    }

    @Nonnull
    public List<BigDecimal> greenPrimary() {
        return greenPrimary.get();
    }

    @Nonnull
    public List<BigDecimal> bluePrimary() {
        return bluePrimary.get();
    }

    @Nullable
    public BigDecimal minBrightness() { return minBrightness.tryGet(); }

    @Nullable
    public BigDecimal peakBrightness() {
        return peakBrightness.tryGet();
    }

    public List<BigDecimal> whitePoint() { return whitePoint.tryGet(); }

    public BigDecimal gamma() { return gamma.tryGet(); }

    /**
     * Returns the wrapper itself rather than the nullable decimal that peakBrightness() yields.
     */
    @Nonnull
    public MediaValue<BigDecimal> getPeakBrightness() {
        return peakBrightness;
    }
}
