package com.apple.jingle.media.foundation.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CharacterStatisticsTest {
    @Test
    public void countsCharactersByBlockDirectionAndControl() {
        CharacterStatistics stats = CharacterStatistics.generateStatistics("\u05E5\u05E5a");
        stats.addCharacters("\u0001");
        assertEquals(2, stats.getBlockStatistics().get(Character.UnicodeBlock.HEBREW).getCount());
        assertEquals(1, stats.getBlockStatistics().get(Character.UnicodeBlock.HEBREW).getUnique());
        assertEquals(2, stats.getBlockStatistics().get(Character.UnicodeBlock.BASIC_LATIN).getCount());
        assertEquals("\u0001", stats.getControlStatistics().getCharacters());
    }

    /** Text after a directional isolate is counted too. */
    @Test
    public void countsTheTextAroundDirectionalIsolates() {
        CharacterStatistics stats = CharacterStatistics.generateStatistics("\u2066ab\u2069c");
        assertEquals(3, stats.getDirectionalityStatistics().get(CharacterStatistics.Directionality.LEFT_TO_RIGHT).getCount());
        assertEquals(1, stats.getDirectionalityStatistics().get(CharacterStatistics.Directionality.POP_DIRECTIONAL_ISOLATE).getCount());
    }
}
