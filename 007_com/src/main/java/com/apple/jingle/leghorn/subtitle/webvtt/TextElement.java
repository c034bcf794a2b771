/*
 * Holds one subtitle cue as an ordered list of StyledString segments with show and hide times,
 * where BreakStyledText segments mark line breaks. The cleanup methods return this so they can be
 * chained. santizeText and appendStyledString act on segment objects in place, while
 * collapseStyles, removeEmptySegments and collapseBreaks replace _segments with a new list.
 * styleToIdx builds and caches a style-name index map the first time it needs one.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.TimeCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

//            <!--
//                Text Element Structure
//                <div class="text-element-framework">
//                    <p>Text element</p>
//                    <div class="framework">
//                        <p>region</p>
//                        <div class="framework">
//                            <p>style</p>
//                            <p>pt1, pt2</p>
//                            <p>text...</p>
//                        </div>
//                        <div class="framework">
//                            <p>style</p>
//                            <p>pt1, pt2</p>
//                            <p>text...</p>
//                        </div>
//                        <p>...</p>
//                    </div>
//                    <div class="framework">
//                        <p>region</p>
//                        <p>...</p>
//                    </div>
//                    <p>...</p>
//                </div>
//            -->

public class TextElement implements Iterable<StyledString>{


    // -------------------------------------------------
    // --- Constants (move these to a constants class --
    // -------------------------------------------------
    public final static String FONTCOLOR = "fontColor";
    public final static String FONTFAMILY = "fontFamily";
    public final static String FONTSIZE = "fontSize";
    public final static String FONTSTYLE = "fontStyle";
    public final static String FONTWEIGHT = "fontWeight";

    public final static String ORIGIN = "origin";  // HORIZONTAL_PERCENT, VERTICAL_PERCENT
    public final static String EXTENT = "extent"; // HORIZONTAL_PERCENT, VERTICAL_PERCENT;


    public final static String TEXTALIGN = "textAlign";
    public final static String DISPLAYALIGN="displayAlign";
    public final static String WRITINGMODE="writingMode";


    public TextElement() {
    }

    public TextElement(String text) {
    }

    //---------------------------------------------
    // --- Accessors
    //---------------

    public TextElement santizeText() {
        // Every segment is sanitized. trimRight is applied to each segment followed by a break and
        // to the last segment, and trimLeft to each segment after a break and to the first.
        if (_segments.isEmpty()) {
            return this;
        }
        for(int ii=0; ii < _segments.size()-1; ii++) {
            StyledString ss = _segments.get(ii);
            ss.sanitizeText();
            // trim the text if it's the last for that line
            if (_segments.get(ii+1) instanceof BreakStyledText) {
                ss.trimRight();
            }
        }
        for(int ii=1; ii < _segments.size(); ii++){
            // trim the text first text after linebreak
            if (_segments.get(ii-1) instanceof BreakStyledText) {
                _segments.get(ii).trimLeft();
            }
        }
        // The first loop stops before the last segment, so that segment is handled here. The empty
        // check above guarantees the index exists; with a single segment, only these three lines
        // act.
        _segments.get(_segments.size()-1).sanitizeText(); // at least one segment in list
        _segments.get(_segments.size()-1).trimRight();
        _segments.get(0).trimLeft();

        return this;
    }

    /**
     * Merges runs of adjacent segments that share a style name, so segments styled A, A, B become
     * two. The first segment of each run is rebuilt as a new object, and later ones in the run are
     * passed to its cat. Nothing is ever passed to cat on a RubyContent, so a segment after ruby
     * always starts a new entry.
     */
    public TextElement collapseStyles() {
        if (_segments.isEmpty()) {
            return this;
        }
        // Holds the previous input segment's style; the isEmpty check keeps this starting value
        // from ever merging the first segment.
        String prevStyleName = "";
        List<StyledString> collapsedSegments = new ArrayList<>();
        for (StyledString ss : _segments) {
            if (!collapsedSegments.isEmpty() && prevStyleName.equals(ss.styleName()) && !(collapsedSegments.get(collapsedSegments.size()-1) instanceof RubyContent)) {
                collapsedSegments.get(collapsedSegments.size()-1).cat(ss);
            } else {
                StyledString newString = null;
                if (ss instanceof RubyContent) {
                    newString = new RubyContent((RubyContent)ss);
                } else {
                    newString = new StyledString(ss.export(), ss.styleName(), ss.regionName());
                }
                collapsedSegments.add(newString);
            }
            prevStyleName = ss.styleName();
        }
        _segments = collapsedSegments;
        return this;
    }

    /**
     * Keeps, in order, only segments whose length() is above zero, each rebuilt as a new object
     * the same way collapseStyles builds them.
     */
    public TextElement removeEmptySegments() {
        if (_segments.isEmpty()) {
            return this;
        }
        List<StyledString> nonEmptySegments = new ArrayList<>();
        for (StyledString ss : _segments) {
            if (ss.length()>0) {
                StyledString newString;
                if (ss instanceof RubyContent) {
                    newString = new RubyContent((RubyContent)ss);
                } else {
                    newString = new StyledString(ss.export(),ss.styleName(),ss.regionName());
                }
                nonEmptySegments.add(newString);
            }
        }
        _segments = nonEmptySegments;
        return this;
    }

    /**
     * Folds each break into the segment before it by passing the break to that segment's cat, and
     * reuses the same segment objects in the new list. For example a, break, b becomes two
     * entries.
     */
    public TextElement collapseBreaks() {
        if (_segments.isEmpty()) {
            return this;
        }
        List<StyledString> collapsedSegments = new ArrayList<>();
        for(int ii=0; ii < _segments.size() -1; ii++) {
            StyledString ss = _segments.get(ii);  // TODO; fix this method, copy each element
            if (_segments.get(ii + 1) instanceof BreakStyledText) {
                ss.cat((BreakStyledText) _segments.get(ii + 1));
                // This step and the loop's own increment together move past the break that was
                // just consumed.
                ii++;    // we know next el is a break, skip
            }
            collapsedSegments.add(ss);
        }
        // add last element
        StyledString ss = _segments.get(_segments.size()-1);

        // The loop stops before the last index, so a last segment that isn't a break is added only
        // here. A trailing break was already passed to cat with the segment before it: a, b, break
        // gives a and then b.
        if (!(ss instanceof BreakStyledText)) {    // if last item wasn't a break
            collapsedSegments.add(ss);
        }

        _segments = collapsedSegments;
        return this;
    }

    /**
     * Sanitizes the caller's own object and sets its order to its list index at append time. The
     * cleanup methods later do not renumber these orders.
     */
    public void appendStyledString(StyledString segment) {
        StyledString inSegment = segment;
        inSegment.sanitizeText();
        _segments.add(inSegment);
        inSegment.setOrder(_segments.size()-1);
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

    public MediaTime duration() {
        MediaTime begin = _showTime.getMediaTime();
        MediaTime end = _hideTime.getMediaTime();
        return end.timeBySubtractingTime(begin);
    }

    /**
     * Returns 1-based indexes in first-appearance order, so styles s1, s2, s1, s3 give s1=1, s2=2
     * and s3=3. With one segment it returns 1 and builds no map. The map is built once, from the
     * segments present at that first call. A style missing from it yields null, which throws
     * NullPointerException on unboxing.
     */
    public int styleToIdx(String styleName) {
        if (_segments.size() == 1) {
            return 1;
        }
        if (_styleToIdx == null) {
            _styleToIdx = new HashMap<>();
            for(StyledString ss: _segments) {
                if  (!_styleToIdx.containsKey(ss.styleName())) {
                    _styleToIdx.put(ss.styleName(), _styleToIdx.size()+ 1); // index accessing
                }
            }
        }
        return _styleToIdx.get(styleName);
    }

    //---------------------------------------------
    // --- Object Functions
    //---------------------------------------------
    @Override
    public String toString() {
        // Writes a header with the segment count and both media times, then one segment per line,
        // with no trailing newline.
        StringBuilder builder = new StringBuilder();
        builder.append("Segments:"+ _segments.size()+" ");
        builder.append("Begin:").append(_showTime.getMediaTime().toString())
                .append(" End:").append(_hideTime.getMediaTime().toString());
                builder.append("\n");

        ListIterator<StyledString> iter = _segments.listIterator();
        if (iter.hasNext()) {
            builder.append(iter.next().toString());
        }
        while(iter.hasNext()) {
            builder.append("\n").append(iter.next().toString());
        }

        return builder.toString();
    }

    /**
     * Lists distinct style names in first-appearance order; with no segments, it returns an empty
     * array.
     */
    public String[] styles() {
        if (_segments.size() == 1) {
            return new String[]{_segments.get(0).styleName()};
        }

        List<String> unique = new ArrayList<>();
        for (StyledString ss : _segments) {
            if (!unique.contains(ss.styleName())) {
                unique.add(ss.styleName());
            }
        }
        return unique.toArray(new String[0]);
    }

    public String[] regions() {
        if (_segments.size() == 1) {
            return new String[]{_segments.get(0).regionName()};
        }

        List<String> unique = new ArrayList<>();
        for (StyledString ss : _segments) {
            if (!unique.contains(ss.regionName())) {
                unique.add(ss.regionName());
            }
        }
        return unique.toArray(new String[0]);
    }

    public int segmentCount() {
        return _segments.size();
    }

    @Override
    public Iterator<StyledString> iterator() {
        // The collapse methods swap in a new list, so an iterator taken before them keeps walking
        // the old one.
        return _segments.iterator();
    }

    public StyledString segment(int index) {
        return _segments.get(index);
    }

    /**
     * Also true when there are no segments. Only zero-length text() counts as empty, so
     * whitespace-only text makes this false.
     */
    public boolean isEmpty() {
        for(StyledString ss : _segments) {
            if(!ss.text().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------
    // --- Private instance varibables -------
    // ---------------------------------------

    List<StyledString> _segments = new ArrayList<>();

    // the times at which the element will be displayed and actually presented
    private TimeCode _showTime = SMPTETimeCode.UNDEFINED;
    /**
     * Both times stay SMPTETimeCode.UNDEFINED until setPresentationTimes replaces them.
     */
    private TimeCode _hideTime = SMPTETimeCode.UNDEFINED;

    /**
     * Null until styleToIdx first runs with more than one segment.
     */
    private Map<String, Integer> _styleToIdx;
}
