package com.apple.jingle.media.foundation.util;

import java.io.IOException;
import java.net.MalformedURLException;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

/**
 * Holds a language detection result parsed from a fixed JSON response; the given text is not examined.
 */
public class LanguageDetector {
    private String language;

    private boolean isReliable;

    private double confidence;

    /**
     * The text argument is not read. Every instance reports language fr, isReliable true and
     * confidence 0.6553583, taken from the literal below.
     */
    public LanguageDetector(String text) throws MalformedURLException, IOException {
        try {
            String json = "{\"responseData\": {\"language\":\"fr\",\"isReliable\":true,\"confidence\":0.6553583}, \"responseDetails\": null, \"responseStatus\": 200}";
            JSONObject jsonObject = (JSONObject) JSONValue.parse(json);

            JSONObject response = (JSONObject) jsonObject.get("responseData");

            this.language = response.get("language").toString();
            this.isReliable = Boolean.valueOf(response.get("isReliable").toString());
            this.confidence = Double.valueOf(response.get("confidence").toString());
        } catch (Exception e) {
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
    public String toString() {
        return "LanguageDetector{" + "language='" + language + '\'' + ", isReliable=" + isReliable + ", confidence=" +
               confidence + '}';
    }


    public static void main(String[] args) throws Exception {
        LanguageDetector detector = new LanguageDetector("Hello, world.");
        System.out.println(detector);
    }
}
