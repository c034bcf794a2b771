package com.apple.jingle.leghorn.subtitle.prerendered;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

/**
 * Holds a colour as four BigDecimal fractions from 0 through 1, whatever constructor built it.
 * Equality allows a small tolerance, so colours built from ints and from text can compare equal.
 */
public class Color implements Serializable {

    private static final long serialVersionUID = -5888816897701160338L;

    /**
     * 255 is used in both directions. It divides 0–255 ints into fractions and multiplies
     * fractions back into 0–255 ints for the hex and CSS output.
     */
    private static final BigDecimal MAX_HEX_COLOR_VALUE = BigDecimal.valueOf(255);

    /**
     * This matches the 10 decimal places used by the int constructor. For example, 128/255 is
     * stored as 0.5019607843, and 0.50196078431 still counts as equal to it.
     */
    private static final BigDecimal EQUALITY_TOLERANCE = new BigDecimal("0.0000000001");

    private BigDecimal red;

    private BigDecimal green;

    private BigDecimal blue;

    private BigDecimal alpha;

    /**
     * Constructor with BigDecimal parameters
     *
     * @param  red     The red component. Accepted values are 0 through 1.
     * @param  green   The green component. Accepted values are 0 through 1.
     * @param  blue    The blue component. Accepted values are 0 through 1.
     * @param  alpha   The alpha component. Accepted values are 0 through 1.
     */
    public Color(@Nonnull BigDecimal red, @Nonnull BigDecimal green, @Nonnull BigDecimal blue, @Nonnull BigDecimal alpha) {
        // Both bounds are inclusive. compareTo ignores scale, so "1.00" passes. A null component
        // throws NullPointerException here, not IllegalArgumentException.
        if (red.compareTo(BigDecimal.ONE) <= 0 && green.compareTo(BigDecimal.ONE) <= 0 && blue.compareTo(BigDecimal.ONE) <= 0 && alpha.compareTo(BigDecimal.ONE) <= 0 &&
                red.compareTo(BigDecimal.ZERO) >= 0 && green.compareTo(BigDecimal.ZERO) >= 0 && blue.compareTo(BigDecimal.ZERO) >= 0 && alpha.compareTo(BigDecimal.ZERO) >= 0) {
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.alpha = alpha;
        } else {
            // The message covers the int constructors too, since they delegate here. For example,
            // 256 becomes 1.0039215686 and -1 becomes a negative fraction, and both fail this
            // check.
            throw new IllegalArgumentException("BigDecimal constructor parameter values should be between BigDecimal.ZERO and BigDecimal.ONE inclusive, and integer constructor values should be between 0 and 255 inclusive.");
        }
    }

    /**
     * Constructor using the default alpha value of 1. Sees {@link Color(BigDecimal, BigDecimal, BigDecimal, BigDecimal) for parameter requirements.}
     *
     * @param  red     The red component. Accepted values are 0 through 1.
     * @param  green   The green component. Accepted values are 0 through 1.
     * @param  blue    The blue component. Accepted values are 0 through 1.
     */
    public Color(@Nonnull BigDecimal red, @Nonnull BigDecimal green, @Nonnull BigDecimal blue) {
        // Alpha defaults to exactly one, which is fully opaque.
        this(red, green, blue, BigDecimal.ONE);
    }

    /**
     * Constructor with int parameters
     *
     * @param  red     The red component. Accepted values are 0 through 255.
     * @param  green   The green component. Accepted values are 0 through 255.
     * @param  blue    The blue component. Accepted values are 0 through 255.
     * @param  alpha   The alpha component. Accepted values are 0 through 255.
     */
    public Color(int red, int green, int blue, int alpha) {
        // Each int is divided by 255, rounded HALF_UP to 10 places. So 255 gives 1.0000000000, 0
        // gives 0 at scale 10, and 128 gives 0.5019607843. Range checking happens only in the
        // delegated constructor, after the division.
        this(BigDecimal.valueOf(red).divide(MAX_HEX_COLOR_VALUE, 10, RoundingMode.HALF_UP),
                BigDecimal.valueOf(green).divide(MAX_HEX_COLOR_VALUE, 10, RoundingMode.HALF_UP),
                BigDecimal.valueOf(blue).divide(MAX_HEX_COLOR_VALUE, 10, RoundingMode.HALF_UP),
                BigDecimal.valueOf(alpha).divide(MAX_HEX_COLOR_VALUE, 10, RoundingMode.HALF_UP)
        );
    }

    /**
     * Constructor with int parameters using the default alpha value of 255. Sees {@link Color(BigDecimal, BigDecimal, BigDecimal, BigDecimal) for parameter requirements.}
     *
     * @param  red     The red component. Accepted values are 0 through 255.
     * @param  green   The green component. Accepted values are 0 through 255.
     * @param  blue    The blue component. Accepted values are 0 through 255.
     */
    public Color(int red, int green, int blue) {
        // 255 becomes alpha 1.0000000000.
        this(red, green, blue, 255);
    }

    /**
     * Creates a {@link Color} from the string representation expected in the JSON object passed to the renderer. This
     * string representation is merely the four components, red, green, blue, and alpha separated by a comma with no spaces.
     *
     * @param  captionsRendererParam         The string to pull the color data from
     * @return Color                         The {@link Color} that was parsed
     */
    public static Color fromCaptionsRendererParam(String captionsRendererParam) {
        // Only digits and dots are accepted, so minus signs and exponent forms do not match.
        // find() takes the first match anywhere in the string and ignores the surrounding text. A
        // run like "1.2.3" matches here but then fails in the BigDecimal constructor with
        // NumberFormatException.
        Pattern pattern = Pattern.compile("([.\\d]+),([.\\d]+),([.\\d]+),([.\\d]+)");
        Matcher matcher = pattern.matcher(captionsRendererParam);
        // If nothing matches, the group() calls below throw IllegalStateException.
        matcher.find();

        // Parsed values still go through the range check, so "1.5,0,0,1" throws
        // IllegalArgumentException. The scale written in the text is kept, so "0.50" is stored
        // with scale 2.
        return new Color(new BigDecimal(matcher.group(1)), new BigDecimal(matcher.group(2)), new BigDecimal(matcher.group(3)), new BigDecimal(matcher.group(4)));
    }

    /**
     * Gets a value that indicates the red component of this color.
     *
     * @return The red component of this color. Values range from 0 through {@link BigDecimal.ONE}.
     */
    public BigDecimal getRed() {
        return red;
    }

    /**
     * Gets a value that indicates the green component of this color.
     *
     * @return The green component of this color. Values range from 0 through {@link BigDecimal.ONE}.
     */
    public BigDecimal getGreen() {
        return green;
    }

    /**
     * Gets a value that indicates the blue component of this color.
     *
     * @return The blue component of this color. Values range from 0 through {@link BigDecimal.ONE}.
     */
    public BigDecimal getBlue() {
        return blue;
    }

    /**
     * Gets a value that indicates the alpha component of this color.
     *
     * @return The alpha component of this color. Values range from 0 through {@link BigDecimal.ONE}.
     */
    public BigDecimal getAlpha() {
        return alpha;
    }

    /**
     * Outputs the hex string for the current component color, without the alpha. For example: #FFCC22
     *
     * @return The hex representation of this color
     */
    public String toHex() {
        // Each channel is scaled to 0–255 and rounded HALF_UP. For example, 0.5019607843 × 255 =
        // 127.9999999965, which rounds to 128 and prints as "80". %02X pads to two uppercase
        // digits. Alpha is not included.
        return String.format("#%s%s%s", String.format("%02X", red.multiply(MAX_HEX_COLOR_VALUE).setScale(0, RoundingMode.HALF_UP).intValue()), String.format("%02X", green.multiply(MAX_HEX_COLOR_VALUE).setScale(0, RoundingMode.HALF_UP).intValue()), String.format("%02X", blue.multiply(MAX_HEX_COLOR_VALUE).setScale(0, RoundingMode.HALF_UP).intValue()));
    }

    /**
     * Outputs a rgba() string for the current component color
     *
     * @return The rgba() representation of this color
     */
    public String toCssRgba() {
        // Alpha is written as the same rounded 0–255 integer as the colour channels. For example,
        // alpha 1 becomes 255.
        return String.format("rgba(%d,%d,%d,%d)", red.multiply(MAX_HEX_COLOR_VALUE).setScale(0, RoundingMode.HALF_UP).intValue(), green.multiply(MAX_HEX_COLOR_VALUE).setScale(0, RoundingMode.HALF_UP).intValue(), blue.multiply(MAX_HEX_COLOR_VALUE).setScale(0, RoundingMode.HALF_UP).intValue(), alpha.multiply(MAX_HEX_COLOR_VALUE).setScale(0, RoundingMode.HALF_UP).intValue());
    }

    /**
     * Outputs a rgb() string for the current component color. Ignores the alpha component.
     *
     * @return The rgb() representation of this color
     */
    public String toCssRgb() {
        return String.format("rgb(%d,%d,%d)", red.multiply(MAX_HEX_COLOR_VALUE).setScale(0, RoundingMode.HALF_UP).intValue(), green.multiply(MAX_HEX_COLOR_VALUE).setScale(0, RoundingMode.HALF_UP).intValue(), blue.multiply(MAX_HEX_COLOR_VALUE).setScale(0, RoundingMode.HALF_UP).intValue());
    }

    /**
     * Outputs the string in the expected format to be sent to the renderer
     *
     * @return  The string representation of the color, with components separated by commas and no spaces
     */
    public String toCaptionsRendererParam() {
        // toPlainString keeps values like zero at scale 10 as "0.0000000000" instead of "0E-10".
        // The exponent form would not match the digits-and-dots pattern in
        // fromCaptionsRendererParam.
        return String.format("%s,%s,%s,%s", red.toPlainString(), green.toPlainString(), blue.toPlainString(), alpha.toPlainString());
    }

    /**
     * True only when the absolute difference is strictly below the tolerance. It reads no instance
     * state. A null argument throws NullPointerException.
     */
    public boolean relativelyEqual(BigDecimal b1, BigDecimal b2) {
        return b1.subtract(b2).abs().compareTo(EQUALITY_TOLERANCE) < 0;
    }

    /**
     * All four components, including alpha, are compared within the tolerance. Any object that is
     * not a Color, including null, gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof Color) {
            Color otherColor = (Color) other;

            return relativelyEqual(red, otherColor.red) &&
                    relativelyEqual(green, otherColor.green) &&
                    relativelyEqual(blue, otherColor.blue) &&
                    relativelyEqual(alpha, otherColor.alpha);
        }

        return false;
    }

    /**
     * Equality allows a tolerance, so nearby component values cannot be split into buckets
     * safely. Every Color shares one hash code to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Alias for {@link toHex}.
     *
     * @return The hex representation of this color
     */
    public String toString() {
        // Alpha is dropped, so colours that differ only in alpha print the same.
        return toHex();
    }
}
