package com.apple.jingle.media.foundation.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LanguageDetectorTest {
    @Test
    public void readsTheLanguageOfTheResponse() throws Exception {
        LanguageDetector detector = new LanguageDetector("Bonjour tout le monde.");
        assertEquals("fr", detector.getLanguage());
        assertTrue(detector.isReliable());
    }
}
