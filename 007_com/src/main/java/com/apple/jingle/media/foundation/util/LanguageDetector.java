/*
 * Holds a detected language, a reliability flag and a confidence score, all filled once by the
 * constructor from a fixed JSON response whose responseData object carries the keys language,
 * isReliable and confidence. The getters and toString only read those fields, and main builds one
 * instance and prints it.
 */
package com.apple.jingle.media.foundation.util;

import java.io.IOException;
import java.net.MalformedURLException;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

public class LanguageDetector {
    private String language;
    private boolean isReliable;
    private double confidence;

    public LanguageDetector(String text) throws MalformedURLException, IOException {
        try {
            // Parse a fixed sample response; the given text is not examined
            Object obj = JSONValue.parse("{\"responseData\": {\"language\":\"fr\",\"isReliable\":true,\"confidence\":0.6553583}, \"responseDetails\": null, \"responseStatus\": 200}");
            // The parsed root is cast to a JSONObject and responseData is taken from it; a missing
            // key gives null, which fails on the cast or toString below and lands in the catch.
            Object resObj = ((JSONObject)obj).get("responseData");

            // And store them for later
            language  = ((JSONObject)resObj).get("language").toString();
            // Each value is turned back into a string before conversion, so true becomes Boolean
            // true and 0.6553583 becomes that double.
            isReliable  = Boolean.valueOf(((JSONObject)resObj).get("isReliable").toString());
            confidence  = Double.valueOf(((JSONObject)resObj).get("confidence").toString());
        }
        catch (Exception e) {
            // After a failure the fields keep whatever was set before it: language null,
            // isReliable false and confidence 0.0 if nothing was set.
            e.printStackTrace();
        }
    }

    public String getLanguage() {
        return language;
    }

    public boolean isReliable() {
        return isReliable;
    }

    public double getConfidence() {
        return confidence;
    }

    @Override
    public String
    toString() {
        return "LanguageDetector{" +
                "language='" + language + '\'' +
                ", isReliable=" + isReliable +
                ", confidence=" + confidence +
                '}';
    }

    public static void main(final String[] args) throws Exception {
        final LanguageDetector detector = new LanguageDetector("Hello, world.");
        System.out.println(detector);
    }
}
