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
}
