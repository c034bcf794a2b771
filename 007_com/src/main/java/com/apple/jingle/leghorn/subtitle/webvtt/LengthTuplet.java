/*
 * Parses a pair of whole-number percentages such as '10% 90%' into x and y values and marks the
 * result as not scalar.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LengthTuplet {
    private static final Pattern percent_tuple_pattern = Pattern.compile("^\\s*([0-9]+)%\\s*([0-9]+)%");


    static double[] parsePercentTuple(String input) {
        final Matcher m = percent_tuple_pattern.matcher(input);
        final double[] ret = new double[2];
        Arrays.fill(ret, 0.0);
        // Unmatched input leaves both values at 0.0, e.g. '10.5% 20%' fails at the decimal point
        // and gives (0, 0); any text after the second percent sign is ignored.
        if (m.find()) {
            ret[0] = Double.parseDouble(m.group(1));
            ret[1] = Double.parseDouble(m.group(2));
        }
        return ret;
    }


    private final double x;
    private final double y;
    private final boolean scalarValue;


    public boolean isScalarValue() {
        return scalarValue;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public LengthTuplet(String input) {
        final double[] p = parsePercentTuple(input);
        x = p[0];
        y = p[1];
        scalarValue = false;
    }
}
