package com.apple.jingle.leghorn.media.feature;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SourceAudioGradeTest {

    @Test
    public void everyGradeMapsToTheAudioFormatOfTheSameNameAndBack() {
        for (SourceAudioGrade grade : SourceAudioGrade.values()) {
            AudioFormat format = grade.toAudioFormat();
            assertEquals(grade.name(), format.name());
            assertEquals(grade, SourceAudioGrade.valueOf(format));
        }
        assertEquals(AudioFormat.values().length, SourceAudioGrade.values().length);
    }
}
