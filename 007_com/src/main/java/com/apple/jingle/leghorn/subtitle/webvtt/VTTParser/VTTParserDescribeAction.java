/*
 * Fills a VTTDocument with summary data as the parser calls back: first and last cue start times,
 * the number of cues and of empty cues, text-line counts, ruby presence, styles and placement
 * counts. Each cue's settings and lines come from the inherited context, which endCue reads before
 * the base class clears it. endDocument then writes the four placement totals and sets
 * hasVerticals when any cue counted as left or right.
 */
package com.apple.jingle.leghorn.subtitle.webvtt.VTTParser;

import com.apple.jingle.leghorn.subtitle.VTTDocument;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings.CueSetting;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings.VerticalValue;

public class VTTParserDescribeAction extends VTTParserActionBase {
    private final VTTDocument _doc;
    private long _sampleCount = 0;
    /**
     * -1 means no timing line has been seen yet; endCue counts nothing until then, so endCue calls
     * before the first cue add nothing.
     */
    private long _firstSample = -1;
    private long _topSamples = 0;
    private long _bottomSamples = 0;
    private long _leftSamples = 0;
    private long _rightSamples = 0;

    public VTTParserDescribeAction(VTTDocument doc) {
        this._doc = doc;
    }

    @Override
    public void setHasRuby(boolean v) {
        // OR-ing keeps the flag true once any line had ruby, because the parser reports false for
        // each later plain line.
        _doc.setHasRuby(_doc.hasRuby() || v);
    }

    @Override
    public void setHeaderMessage(String message) {
        _doc.setHeaderMessage(message);
    }

    @Override
    public void foundCueID(String id) {

    }

    @Override
    public void foundCueTiming(long start, long end) {
        if(_firstSample < 0) {
            // The first timing sets both first and last to its start; later timings move only the
            // last, so the last time is the final cue's start, not its end.
            _doc.setFirstSampleTime(_firstSample = start);
            _doc.setLastSampleTime(start);
        } else {
            _doc.setLastSampleTime(start);
        }
    }

    @Override
    public void endCue() {
        if (_firstSample >= 0) {
            _doc.setNumberOfSamples(++_sampleCount);
            if (_ctx.msg.size() == 0) {
                _doc.setNumberOfEmptySamples(_doc.numberOfEmptySamples() + 1);
            } else {
                // Passes the line count minus one, so a cue with 2 text lines gives 1.
                _doc.countSampleTextLine(_ctx.msg.size() - 1);
            }
            updateLocationCounts(_ctx.settings);
        }

        super.endCue();
    }

    private void updateLocationCounts(CueSetting setting) {
        if (setting == CueSetting.NONE) {
            return;
        }

        if (setting.line.percentage.value() == 0 && setting.position.value() == 0) {
            if (setting.vertical == VerticalValue.lr) {
                ++_leftSamples;
            } else if (setting.vertical == VerticalValue.rl) {
                ++_rightSamples;
            } // else it doesn't count towards vertical or horizontal
        } else if (setting.line.percentage.value() == 100 && setting.position.value() == 0) {
            if (setting.vertical == VerticalValue.lr) {
                ++_rightSamples;
            } else if (setting.vertical == VerticalValue.rl) {
                ++_leftSamples;
            }
        } else if (0 <= setting.line.percentage.value() && setting.line.percentage.value() <= 50) {
            ++_topSamples;
        } else {
            ++_bottomSamples;
        }
    }

    @Override
    public void endDocument() {
        super.endDocument();
        _doc.setTopSamplesCount(_topSamples);
        _doc.setBottomSamplesCount(_bottomSamples);
        _doc.setLeftSamplesCount(_leftSamples);
        _doc.setRightSamplesCount(_rightSamples);
        _doc.setHasVerticals(_leftSamples > 0 || _rightSamples > 0);
    }

    @Override
    public void foundStyle(String selectorName, String styleString) {
        _doc.addStyle(selectorName, styleString);
    }

    @Override
    public void foundExtraMetadata(String key, String message) {

    }
}
