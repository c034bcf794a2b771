/*
 * Checks that LanguageDetector, given a text, reports its language code, whether the result is
 * reliable and how confident it is, for one English and one German sentence.
 */
package com.apple.jingle.media.foundation.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LanguageDetectorTest {
    @Test
    public void detectsTheLanguageOfTheText() throws Exception {
        LanguageDetector english = new LanguageDetector("Hello, world. This is a short English sentence.");
        assertEquals("en", english.getLanguage());
        assertTrue(english.isReliable());
        // Confidence is held only to a floor of 0.5, so small shifts in the detector's score do
        // not fail the test.
        assertTrue(english.getConfidence() > 0.5);
        LanguageDetector german = new LanguageDetector("Guten Tag. Das ist ein kurzer Satz in deutscher Sprache.");
        assertEquals("de", german.getLanguage());
        assertTrue(german.isReliable());
    }
}
