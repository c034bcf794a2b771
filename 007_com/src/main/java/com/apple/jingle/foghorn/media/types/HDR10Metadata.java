/*
 * Holds the twelve integer values of an HDR10 metadata set: x/y chromaticity for the red, green
 * and blue primaries and the white point, maximum and minimum mastering display luminance, and
 * maximum content and frame-average light levels. Values are fixed at construction because the
 * fields are private and have no setters. attributesMap turns them into string key/value
 * attributes, and equals, hashCode and toString cover all twelve fields.
 */
package com.apple.jingle.foghorn.media.types;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents the list of attributes required to be embedded on a Video file as part of HDR10.
 */
public class HDR10Metadata implements Serializable {
    /**
     * Fixed serial version. Java serialization compares it on read, so changing it makes
     * previously serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 8528487800489797654L;

    /**
     * Chromaticity coordinates are stored as raw integers. Nothing in this class checks their
     * range or unit, so callers own the encoding.
     */
    private int redX;
    private int redY;
    private int greenX;
    private int greenY;
    private int blueX;
    private int blueY;
    private int whitePointX;
    private int whitePointY;
    /**
     * Luminance and light levels are stored as given, with no check that the minimum is below the
     * maximum.
     */
    private int maxMasteringDisplayLuminance;
    private int minMasteringDisplayLuminance;
    private int maxContentLightLevel;
    private int maxFrameAverageLightLevel;

    /**
     * Arguments map to fields by position in declaration order. All twelve are ints, so swapping
     * two arguments compiles silently and yields wrong metadata.
     */
    public HDR10Metadata(int redX, int redY, int greenX, int greenY, int blueX, int blueY, int whitepointX,
                         int whitePointY, int maxMasteringDisplayLuminance, int minMasteringDisplayLuminance,
                         int maxContentLightLevel, int maxFrameAverageLightLevel) {
        this.redX = redX;
        this.redY = redY;
        this.greenX = greenX;
        this.greenY = greenY;
        this.blueX = blueX;
        this.blueY = blueY;
        this.whitePointX = whitepointX;
        this.whitePointY = whitePointY;
        this.maxMasteringDisplayLuminance = maxMasteringDisplayLuminance;
        this.minMasteringDisplayLuminance = minMasteringDisplayLuminance;
        this.maxContentLightLevel = maxContentLightLevel;
        this.maxFrameAverageLightLevel = maxFrameAverageLightLevel;
    }

    public int getRedX() {
        return redX;
    }

    public int getRedY() {
        return redY;
    }

    public int getGreenX() {
        return greenX;
    }

    public int getGreenY() {
        return greenY;
    }

    public int getBlueX() {
        return blueX;
    }

    public int getBlueY() {
        return blueY;
    }

    public int getWhitePointX() {
        return whitePointX;
    }

    public int getWhitePointY() {
        return whitePointY;
    }

    public int getMaxMasteringDisplayLuminance() {
        return maxMasteringDisplayLuminance;
    }

    public int getMinMasteringDisplayLuminance() {
        return minMasteringDisplayLuminance;
    }

    public int getMaxContentLightLevel() {
        return maxContentLightLevel;
    }

    public int getMaxFrameAverageLightLevel() {
        return maxFrameAverageLightLevel;
    }

    /**
     * Builds a new map on every call, so callers may change the result freely. Each field becomes
     * one entry whose value is its decimal string: redX 100 gives "hdr.red.chroma.x" -> "100", and
     * a negative value keeps its minus sign.
     */
    public Map<String, String> attributesMap() {
        // The map is an anonymous HashMap subclass filled in its instance initializer. Its class
        // is therefore not HashMap itself, it keeps a reference to this instance, and its entry
        // order is undefined.
        return new HashMap<String, String>() {{
            put("hdr.red.chroma.x", String.valueOf(getRedX()));
            put("hdr.red.chroma.y", String.valueOf(getRedY()));

            put("hdr.green.chroma.x", String.valueOf(getGreenX()));
            put("hdr.green.chroma.y", String.valueOf(getGreenY()));

            put("hdr.blue.chroma.x", String.valueOf(getBlueX()));
            put("hdr.blue.chroma.y", String.valueOf(getBlueY()));

            put("hdr.whitepoint.chroma.x", String.valueOf(getWhitePointX()));
            put("hdr.whitepoint.chroma.y", String.valueOf(getWhitePointY()));

            put("hdr.max.display.luminance", String.valueOf(getMaxMasteringDisplayLuminance()));
            put("hdr.min.display.luminance", String.valueOf(getMinMasteringDisplayLuminance()));

            put("hdr.max.content.lightlevel", String.valueOf(getMaxContentLightLevel()));
            put("hdr.max.frame.avg.lightlevel", String.valueOf(getMaxFrameAverageLightLevel()));
        }};
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain HDR10Metadata, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        HDR10Metadata that = (HDR10Metadata) o;

        // Comparison stops at the first mismatching field. All twelve fields must match, the same
        // fields hashCode combines.
        if (redX != that.redX) return false;
        if (redY != that.redY) return false;
        if (greenX != that.greenX) return false;
        if (greenY != that.greenY) return false;
        if (blueX != that.blueX) return false;
        if (blueY != that.blueY) return false;
        if (whitePointX != that.whitePointX) return false;
        if (whitePointY != that.whitePointY) return false;
        if (maxMasteringDisplayLuminance != that.maxMasteringDisplayLuminance) return false;
        if (minMasteringDisplayLuminance != that.minMasteringDisplayLuminance) return false;
        if (maxContentLightLevel != that.maxContentLightLevel) return false;
        return maxFrameAverageLightLevel == that.maxFrameAverageLightLevel;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 polynomial over all fields in declaration order,
        // consistent with equals. Int overflow simply wraps, which still gives a valid hash.
        int result = redX;
        result = 31 * result + redY;
        result = 31 * result + greenX;
        result = 31 * result + greenY;
        result = 31 * result + blueX;
        result = 31 * result + blueY;
        result = 31 * result + whitePointX;
        result = 31 * result + whitePointY;
        result = 31 * result + maxMasteringDisplayLuminance;
        result = 31 * result + minMasteringDisplayLuminance;
        result = 31 * result + maxContentLightLevel;
        result = 31 * result + maxFrameAverageLightLevel;
        return result;
    }

    @Override
    public String toString() {
        return "HDR10Metadata{" +
                "redX=" + redX +
                ", redY=" + redY +
                ", greenX=" + greenX +
                ", greenY=" + greenY +
                ", blueX=" + blueX +
                ", blueY=" + blueY +
                ", whitePointX=" + whitePointX +
                ", whitePointY=" + whitePointY +
                ", maxMasteringDisplayLuminance=" + maxMasteringDisplayLuminance +
                ", minMasteringDisplayLuminance=" + minMasteringDisplayLuminance +
                ", maxContentLightLevel=" + maxContentLightLevel +
                ", maxFrameAverageLightLevel=" + maxFrameAverageLightLevel +
                '}';
    }
}
