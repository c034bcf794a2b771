/*
 * Holds one timed subtitle cue as an ordered list of styled text segments with show and hide time
 * codes. Cleanup passes trim text, remove words, merge same-style runs, drop empty segments and
 * fold breaks into the preceding text; they rewrite or replace the list and return this so they
 * can be chained. Exporters then read the segments through the iterator and ask for unique style
 * and region names and small style numbers. styleToIdx caches its numbering on first use and never
 * rebuilds it, so any pass that changes the list belongs before it.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.TimeCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

/// A timed subtitle element made up of a list of styled text segments.
public class TextElement
    implements Iterable<StyledString> {
    /**
     * collapseStyles, removeEmptySegments and collapseBreaks replace this list with a new one
     * rather than editing it, so iterators obtained before those calls still walk the old list.
     */
    List<StyledString> _segments = new ArrayList<>();

    /**
     * Both stay UNDEFINED until setPresentationTimes is called.
     */
    private TimeCode _showTime = SMPTETimeCode.UNDEFINED;
    private TimeCode _hideTime = SMPTETimeCode.UNDEFINED;
    /**
     * Built lazily by styleToIdx and kept afterwards.
     */
    private Map<String, Integer> _styleToIdx;

    // position, writing-mode, origin, extent
    public static final String FONTCOLOR = "fontColor";

    public static final String FONTFAMILY = "fontFamily";

    public static final String FONTSIZE = "fontSize";

    public static final String FONTSTYLE = "fontStyle";

    public static final String FONTWEIGHT = "fontWeight";

    public static final String ORIGIN = "origin";

    public static final String EXTENT = "extent";

    public static final String TEXTALIGN = "textAlign";

    public static final String DISPLAYALIGN = "displayAlign";

    public static final String WRITINGMODE = "writingMode";

    /**
     * The argument is not stored; both constructors start with no segments.
     */
    public TextElement(String text) {
    }

    public TextElement() {
    }

    /**
     * For segments [A, Break, B], A gets trimRight and B gets trimLeft around the break, and A and
     * B also get trimLeft and trimRight as the first and last segments; every segment, breaks
     * included, is sanitized exactly once.
     */
    public TextElement santizeText() {
        if (_segments.isEmpty()) {
            return this;
        }

        /*
         * Sanitize each of the text elements first, as well as trimming the spaces
         * right before breaks
         */
        for (int ii = 0; ii < _segments.size() - 1; ii++) {
            StyledString ss = _segments.get(ii);
            ss.sanitizeText();
            if (_segments.get(ii + 1) instanceof BreakStyledText) {
                ss.trimRight();
            }
        }

        /* Now trim the spaces after breaks */
        for (int ii = 1; ii < _segments.size(); ii++) {
            if (_segments.get(ii - 1) instanceof BreakStyledText) {
                _segments.get(ii).trimLeft();
            }
        }
        // The first loop stops before the last index, so the last segment is sanitized and trimmed
        // here.
        _segments.get(_segments.size() - 1).sanitizeText();
        _segments.get(_segments.size() - 1).trimRight();
        _segments.get(0).trimLeft();

        return this;
    }

	/**
	 * Removes each of the words in wordsToRemove from the text of every segment.
	 * Words are matched case-insensitively and only as whole words, not as a
	 * prefix or suffix of a longer word.
	 */
    public TextElement removeWords(List<String> wordsToRemove) {
        if (_segments.isEmpty()) {
            return this;
        }

        for (int ii = 0; ii < _segments.size(); ii++) {
            StyledString ss = _segments.get(ii);
            for (String wordToRemove : wordsToRemove) {
                // Pattern.quote makes characters like . or ? in a word literal. Spaces around a
                // removed word stay, so removing "um" from "well um yes" leaves "well  yes" with
                // two spaces.
                String newText = ss._text.replaceAll("(?i)\\b" +  Pattern.quote(wordToRemove) + "\\b", "");
                if (!newText.equals(ss._text)) {
                    System.out.println("Sanitizing subtitles: removing \"" + wordToRemove + "\" from \"" + ss._text + "\" --> \"" + newText + "\"");
                    // The segment is edited in place, and later words are matched against the
                    // already shortened text.
                    ss._text = newText;
                }
            }
        }

        return this;
    }

    public TextElement collapseStyles() {
        if (_segments.isEmpty()) {
            return this;
        }

        String prevStyleName = null;
        long prevTimestampMs = -1;
        List<StyledString> collapsedSegments = new ArrayList<>();
        // A new segment starts on a style change, a null style, a ruby segment, a class differing
        // from the last collapsed copy, or a different word-by-word timestamp. On the first pass
        // the null test is true before get is reached, so the empty list is never indexed.
        for (StyledString ss : _segments) {
            //TODO: RubyContent is subclassed from StyledString, additional cases not handled here.
            if ( (!Objects.equals(prevStyleName, ss.styleName()) || prevStyleName == null)
                || (ss instanceof RubyContent)
                || !collapsedSegments.get(collapsedSegments.size()-1).getClass().equals(ss.getClass())
                || prevTimestampMs != ss.wordByWordTimestampMs()) {
                    // Copies are added instead of the originals, so cat below extends the copy;
                    // e.g. segments styled s1, s1, s2 with equal class and timestamp become two,
                    // the first two joined by cat and then a copy of the third.
                    StyledString newString = null;
                    if (ss instanceof RubyContent) {
                        newString = new RubyContent((RubyContent) ss);
                    }
                    else {
                        newString = new StyledString(ss.export(), ss.styleName(), ss.regionName(), ss.wordByWordTimestampMs());
                    }
                    collapsedSegments.add(newString);
                }
            else {
                collapsedSegments.get(collapsedSegments.size()-1).cat(ss);
            }

            prevStyleName = ss.styleName();
            prevTimestampMs = ss.wordByWordTimestampMs();
        }

        _segments = collapsedSegments;
        return this;
    }

    public  TextElement removeEmptySegments() {
        if (_segments.isEmpty()) {
            return this;
        }

        List<StyledString> nonEmptySegments = new ArrayList<>();
        for (StyledString ss : _segments) {
            // Keeps segments whose length is above zero, as copies built the same way as in
            // collapseStyles.
            if (ss.length() > 0) {
                StyledString newString;
                if (ss instanceof RubyContent) {
                    newString = new RubyContent((RubyContent) ss);
                }
                else {
                    newString = new StyledString(ss.export(), ss.styleName(), ss.regionName(), ss.wordByWordTimestampMs());
                }
                nonEmptySegments.add(newString);
            }
        }

        _segments = nonEmptySegments;
        return this;
    }

    public TextElement collapseBreaks() {
        if (_segments.isEmpty()) {
            return this;
        }

        List<StyledString> collapsedSegments = new ArrayList<>();

        for (int ii = 0; ii < _segments.size()-1; ii++) {
            StyledString ss = _segments.get(ii);
            // A break right after a segment is appended to it with cat and skipped by the extra
            // ii++, e.g. [A, Break, B] becomes [A+Break, B] and [A, B, Break] becomes [A,
            // B+Break].
            if (_segments.get(ii+1) instanceof BreakStyledText) {
                ss.cat((BreakStyledText) _segments.get(ii+1));
                ii++;
            }
            collapsedSegments.add(ss);
        }

        // The last segment is kept unless it is a break, which has then either been absorbed above
        // or, when it is the only segment, is dropped.
        StyledString ss = _segments.get(_segments.size()-1);
        if (!(ss instanceof BreakStyledText)) {
            collapsedSegments.add(ss);
        }

        _segments = collapsedSegments;
        return this;
    }

    public void appendStyledStrings(Collection<? extends StyledString> segments) {
        for (StyledString segment : segments) {
            appendStyledString(segment);
        }
    }

    /**
     * The caller's object is sanitized and stored itself, not copied, and its order is set to its
     * index in the list.
     */
    public void appendStyledString(StyledString segment) {
        StyledString inSegment = segment;

        inSegment.sanitizeText();
        _segments.add(inSegment);
        inSegment.setOrder(_segments.size() - 1);
    }

    public void setPresentationTimes(TimeCode show, TimeCode hide) {
        _showTime = show;
        _hideTime = hide;
    }

    public TimeCode showTime() {
        return _showTime;
    }

    public TimeCode hideTime() {
        return _hideTime;
    }

    /**
     * Hide media time minus show media time.
     */
    public MediaTime duration() {
        final MediaTime begin = _showTime.getMediaTime();
        final MediaTime end = _hideTime.getMediaTime();
        return end.timeBySubtractingTime(begin);
    }

    /**
     * As part of the exporters we might need a reference to styles.
     *
     * @param styleName the style name requested
     * @return a small integer that represents the style reference.
     */
    public int styleToIdx(String styleName) {
        // Any name maps to 1 when there is exactly one segment.
        if (_segments.size() == 1) {
            return 1;
        }

        // Otherwise names are numbered from 1 in order of first appearance, e.g. s1, s2, s1 gives
        // s1=1 and s2=2, the same order as styles(); a name not in the map returns null, and
        // unboxing it throws NullPointerException.
        if (_styleToIdx == null) {
            _styleToIdx = new HashMap<String, Integer>();

            for (StyledString ss : _segments) {
                if (_styleToIdx.containsKey(ss.styleName()) == false) {
                    _styleToIdx.put(ss.styleName(), _styleToIdx.size() + 1);
                }
            }
        }
        return (_styleToIdx.get(styleName));
    }

    @Override
    public String toString() {
        // One header line with the segment count and both times, then one line per segment, with
        // no trailing newline.
        final StringBuilder builder = new StringBuilder();
        builder.append("Segments:" + _segments.size() + " ");
        builder.append("Begin:").append(_showTime.getMediaTime().toString()).append(" End:")
               .append(_hideTime.getMediaTime().toString()).append("\n");
        final ListIterator<StyledString> iter = _segments.listIterator();

        if (iter.hasNext()) {
            builder.append(iter.next().toString());
        }

        while (iter.hasNext()) {
            builder.append("\n").append(iter.next().toString());
        }
        return (builder.toString());
    }

    // unique style names in segment order; a single segment is handled directly.

    public String[] styles() {
        if (_segments.size() == 1) {
            return (new String[] {
                _segments.get(0).styleName()
            });
        } else {
            final List<String> unique = new ArrayList<>();

            // The list lookup keeps first-appearance order, the order styleToIdx numbers from 1;
            // zero segments give an empty array.
            for (StyledString ss : _segments) {
                if (unique.contains(ss.styleName()) == false) {
                    unique.add(ss.styleName());
                }
            }
            return (unique.toArray(new String[0]));
        }
    }

    public String[] regions() {
        if (_segments.size() == 1) {
            return (new String[] {
                _segments.get(0).regionName()
            });
        } else {
            final List<String> unique = new ArrayList<>();

            // The first entry is the first segment's region, which the exporter uses for the text
            // box.
            for (StyledString ss : _segments) {
                if (unique.contains(ss.regionName()) == false) {
                    unique.add(ss.regionName());
                }
            }
            return (unique.toArray(new String[0]));
        }
    }

    public int segmentCount() {
        return (_segments.size());
    }

    @Override
    public Iterator<StyledString> iterator() {
        return (_segments.iterator());
    }

    public StyledString segment(int index) {
        return (_segments.get(index));
    }

    public boolean isEmpty() {
        // Also true for zero segments; a single segment with non-empty text makes it false.
        for (StyledString ss : _segments) {
            if (ss.text().isEmpty() == false) {
                return (false);
            }
        }
        return (true);
    }

    /**
     * Applies the post-break chidori adjustment to every segment that follows a
     * break.
     */
    public void applyPostBreakChidori() {
        // Starts at 1 because the first segment has nothing before it; a segment that follows a
        // break is adjusted even when it is itself a break.
        for (int i = 1; i < _segments.size(); i++) {
            if (_segments.get(i - 1) instanceof BreakStyledText) {
                _segments.get(i).applyPostBreakChidori();
            }
        }
    }
}
