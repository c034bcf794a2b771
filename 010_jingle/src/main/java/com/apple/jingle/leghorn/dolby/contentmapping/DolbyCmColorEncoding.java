/*
 * Holds the colour encoding part of a content-mapping description as twelve values, each wrapped
 * in a MediaValue: bit depth, colour space, chroma format, signal range, encoding, gamma, minimum
 * and peak brightness, the red, green and blue primaries, and the white point. Either of two
 * constructors fills every field: one reads a JSON parser, the other reads an XML node through
 * DolbyContentMappingParser. Each field is paired with a code from MediaValidationCode. After
 * construction the object does not change. dumpData and toString render all fields, and the
 * accessors unwrap values either with get() or with the nullable tryGet().
 */
package com.apple.jingle.leghorn.dolby.contentmapping;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.g5.util.StringDataDump;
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

public class DolbyCmColorEncoding implements DataDumpable {

    /**
     * Each field is a non-null MediaValue wrapper, so a missing key still leaves an object behind;
     * each accessor decides whether an absent value is tolerated.
     */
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
     * Reads each value by its JSON key and passes the base code of the matching validation
     * constant for that key; every numeric field also passes null as its second argument.
     */
    public DolbyCmColorEncoding(@Nonnull JsonMediaParser parser) {
        bitDepth = parser.toMediaDecimal("bitDepth", null, HDR_MAPPING_COLOR_ENCODING_BITDEPTH_MISSING.getBaseCode());
        colorSpace = parser.toMediaString("colorSpace", HDR_MAPPING_COLOR_ENCODING_COLORSPACE_MISSING.getBaseCode());
        chromaFormat = parser.toMediaString( "chromaFormat", HDR_MAPPING_COLOR_ENCODING_CHROMAFORMAT_MISSING.getBaseCode());
        signalRange = parser.toMediaString( "signalRange", HDR_MAPPING_COLOR_ENCODING_SIGNALRANGE_MISSING.getBaseCode());
        encoding = parser.toMediaString( "encoding", HDR_MAPPING_COLOR_ENCODING_ENCODING_MISSING.getBaseCode());
        whitePoint = parser.toMediaDecimalList("whitePoint", 2, 2, HDR_MAPPING_COLOR_ENCODING_WHITEPOINT_MISSING.getBaseCode());
        minBrightness = parser.toMediaDecimal("minBrightness", null, HDR_MAPPING_COLOR_ENCODING_MINBRIGHTNESS_MISSING.getBaseCode());
        peakBrightness = parser.toMediaDecimal("peakBrightness", null, HDR_MAPPING_COLOR_ENCODING_PEAKBRIGHTNESS_MISSING.getBaseCode());
        gamma = parser.toMediaDecimal("gamma", null, HDR_MAPPING_COLOR_ENCODING_GAMMA_INVALID.getBaseCode());

        // The primaries use the short keys "r", "g" and "b", the same names dumpData writes, while
        // every other field uses its full name.
        redPrimary = parser.toMediaDecimalList("r", 2, 2,  HDR_MAPPING_COLOR_ENCODING_RED_PRIMARY_MISSING.getBaseCode());
        greenPrimary = parser.toMediaDecimalList("g", 2, 2, HDR_MAPPING_COLOR_ENCODING_GREEN_PRIMARY_MISSING.getBaseCode());
        bluePrimary = parser.toMediaDecimalList("b", 2, 2, HDR_MAPPING_COLOR_ENCODING_BLUE_PRIMARY_MISSING.getBaseCode());
    }

    /**
     * Builds the same fields from an XML node. Each parser getter extracts the raw value from
     * node, and MediaValueUtility converts it against ctx using the whole validation constant, not
     * its base code as the JSON path does.
     */
    public DolbyCmColorEncoding(@Nonnull MediaFileContext ctx, @Nonnull DolbyContentMappingParser parser, @Nonnull Node node) {
        // When isVersion402OrNewer is set, bit depth is not read from the node; it is built from
        // the literal "0", so the field still holds a value and bitDepth() yields 0.
        if (!parser.isVersion402OrNewer) {
            bitDepth = MediaValueUtility.toMediaDecimal(parser.getBitDepth(node), ctx, HDR_MAPPING_COLOR_ENCODING_BITDEPTH_MISSING);
        } else {
            bitDepth = MediaValueUtility.toMediaDecimal("0", ctx, HDR_MAPPING_COLOR_ENCODING_BITDEPTH_MISSING);
        }
        colorSpace = MediaValueUtility.fromValue(parser.getColorSpace(node), ctx, HDR_MAPPING_COLOR_ENCODING_COLORSPACE_MISSING);
        chromaFormat = MediaValueUtility.fromValue(parser.getChromaFormat(node), ctx, HDR_MAPPING_COLOR_ENCODING_CHROMAFORMAT_MISSING);
        signalRange = MediaValueUtility.fromValue(parser.getSignalRange(node), ctx, HDR_MAPPING_COLOR_ENCODING_SIGNALRANGE_MISSING);
        encoding = MediaValueUtility.fromValue(parser.getEncoding(node), ctx, HDR_MAPPING_COLOR_ENCODING_ENCODING_MISSING);

        whitePoint = MediaValueUtility.toMediaDecimalList(parser.getWhitePoint(node), 2, 2, ctx, HDR_MAPPING_COLOR_ENCODING_WHITEPOINT_MISSING);
        minBrightness = MediaValueUtility.toMediaDecimal(parser.getMinimumBrightness(node), ctx, HDR_MAPPING_COLOR_ENCODING_MINBRIGHTNESS_MISSING);
        peakBrightness = MediaValueUtility.toMediaDecimal(parser.getPeakBrightness(node), ctx, HDR_MAPPING_COLOR_ENCODING_PEAKBRIGHTNESS_MISSING);
        gamma = MediaValueUtility.toMediaDecimal(parser.getGamma(node), ctx, HDR_MAPPING_COLOR_ENCODING_GAMMA_INVALID);

        redPrimary = MediaValueUtility.toMediaDecimalList(parser.getPrimariesRed(node), 2, 2, ctx, HDR_MAPPING_COLOR_ENCODING_RED_PRIMARY_MISSING);
        greenPrimary = MediaValueUtility.toMediaDecimalList(parser.getPrimariesGreen(node), 2, 2, ctx, HDR_MAPPING_COLOR_ENCODING_GREEN_PRIMARY_MISSING);
        bluePrimary = MediaValueUtility.toMediaDecimalList(parser.getPrimariesBlue(node), 2, 2, ctx, HDR_MAPPING_COLOR_ENCODING_BLUE_PRIMARY_MISSING);
    }

    /**
     * Passes every field through tryGet, so an absent value is handed to the dump as null instead
     * of being unwrapped strictly; the keys match those the JSON constructor reads.
     */
    @Override
    public void dumpData(DataDump dump) {
        dump.write("bitDepth", bitDepth.tryGet())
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

    /**
     * Unwraps with get() rather than tryGet(), and BigDecimal.intValue drops any fraction, so a
     * parsed 10.5 gives 10.
     */
    public int bitDepth() {
        return bitDepth.get().intValue();
    }

    public String encoding() {
        return encoding.get();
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

    /**
     * Joins the elements' toString values with commas and no spaces: a list of 0.708 and 0.292
     * gives "0.708,0.292". An empty collection gives "" and null gives null. A comma is added only
     * once the builder already holds text.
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
     * Yields null when the red primary is absent, through tryGet and the helper's null branch; the
     * green and blue variants work the same way.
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

    public List<BigDecimal> whitePoint() {
        return whitePoint.get();
    }

    @Nullable
    public BigDecimal minBrightness() {
        return minBrightness.tryGet();
    }

    @Nullable
    public BigDecimal gamma() {
        return gamma.tryGet();
    }

    @Nullable
    public BigDecimal peakBrightness() {
        return peakBrightness.tryGet();
    }

    /**
     * Returns the wrapper itself rather than the nullable decimal that peakBrightness() yields.
     */
    @Nonnull
    public MediaValue<BigDecimal> getPeakBrightness() {
        return peakBrightness;
    }
}
