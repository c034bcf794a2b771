package com.apple.jingle.media.foundation.util;

import java.io.IOException;
import java.net.MalformedURLException;

import org.apache.tika.langdetect.OptimaizeLangDetector;
import org.apache.tika.language.detect.LanguageResult;

/**
 * Holds the language detected in a text by Tika's Optimaize language detector.
 */
public class LanguageDetector {
    private String language;

    private boolean isReliable;

    private double confidence;

    /**
     * Detects the language of the text: its ISO 639 code, whether the detector is reasonably
     * certain of it, and the detector's score.
     */
    public LanguageDetector(String text) throws MalformedURLException, IOException {
        try {
            LanguageResult response = new OptimaizeLangDetector().loadModels().detect(text);

            this.language = response.getLanguage();
            this.isReliable = response.isReasonablyCertain();
            this.confidence = response.getRawScore();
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
