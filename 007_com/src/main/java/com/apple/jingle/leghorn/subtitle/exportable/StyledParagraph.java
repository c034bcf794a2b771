/*
 * A styled element with begin and end time codes. beginComparator orders paragraphs by begin time
 * using TimeCode's compareTo.
 */
package com.apple.jingle.leghorn.subtitle.exportable;

import com.apple.jingle.leghorn.timecode.TimeCode;

import java.util.Comparator;

public interface StyledParagraph extends StyledElement {

    TimeCode getBegin();


    TimeCode getEnd();


    Comparator<StyledParagraph> beginComparator = new Comparator<StyledParagraph>() {
        @Override
        public int compare(StyledParagraph o1, StyledParagraph o2) {
            return o1.getBegin().compareTo(o2.getBegin());
        }
    };
}
