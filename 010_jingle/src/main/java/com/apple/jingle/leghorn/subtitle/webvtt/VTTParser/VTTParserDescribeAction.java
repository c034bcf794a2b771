/*
 * Turns parser callbacks into summary statistics stored on a VTTDocument. foundCueTiming records
 * the first and latest start times and flags cues whose end is not after their start. endCue reads
 * the inherited per-cue state in _ctx to count samples, empty samples, text lines, word-by-word
 * timing and screen placement. endDocument then writes the placement and word-by-word totals,
 * while styles, header text and ruby counts go straight to the document.
 */
package com.apple.jingle.leghorn.subtitle.webvtt.VTTParser;

import com.apple.jingle.leghorn.subtitle.VTTDocument;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings.CueSetting;

import java.util.regex.Pattern;

public class VTTParserDescribeAction extends VTTParserActionBase
{
    private final VTTDocument _doc;

    /**
     * Running counters; most reach _doc only in endDocument, while _sampleCount is written on
     * every cue.
     */
    private long _sampleCount = 0;
    /**
     * Stays -1 until the first timing line, and endCue ignores cues while it is negative.
     */
    private long _firstSample = -1;
    private long _topSamples = 0;
    private long _bottomSamples = 0;
    private long _leftSamples = 0;
    private long _rightSamples = 0;
    private long _wordByWordSamples = 0;
    private long _currentCueStartMs = 0;
    private long _currentCueEndMs = 0;

    public VTTParserDescribeAction(VTTDocument doc)
    {
        _doc = doc;
    }

    @Override
    public void foundStyle(String selectorName, String styleString) {
        _doc.addStyle(selectorName, styleString);
    }

    @Override
    public void setNumRuby(long n) {
        // The parser passes a running total; max keeps the document's count from dropping if it
        // already holds a larger value.
        _doc.setNumRuby(Math.max(_doc.numRuby(), n));
    }

    @Override
    public void setHeaderMessage( String message)
    {
        _doc.setHeaderMessage(message);
    }

    @Override
    public void foundCueID( String id)
    {

    }
    @Override
    public void foundCueTiming(long start,  long end,  String line)
    {
        // The first cue sets both first and last sample time, and each later cue moves the last
        // time to its own start, so the last sample time is the final cue's start, not its end.
        if (_firstSample < 0)
        {
            _firstSample = start;
            _doc.setFirstSampleTime(_firstSample);
            _doc.setLastSampleTime(_firstSample);
        }
        else
        {
            _doc.setLastSampleTime(start);
        }
        // A zero or negative length, for example 5000 to 5000, is recorded together with the raw
        // timing line.
        if (start >= end)
        {
            _doc.addNonpositiveDurationSample(line);
        }

        _currentCueStartMs = start;
        _currentCueEndMs = end;
    }

    @Override
    public void foundExtraMetadata(String key, String message) {

    }

    @Override
    public void endCue() {
        if (_firstSample >= 0)
        {
            _sampleCount++;
            _doc.setNumberOfSamples(_sampleCount);
            // No entries in _ctx.msg counts as an empty sample; otherwise size minus one is
            // passed, so a two-line cue reports 1.
            if (_ctx.msg.size() == 0)
            {
                _doc.setNumberOfEmptySamples(_doc.numberOfEmptySamples() + 1);
            }
            else
            {
                _doc.countSampleTextLine(_ctx.msg.size() - 1);
            }

            // A cue counts once as word-by-word if any entry holds an inline timestamp tag such as
            // <00:01.500>.
            if(_ctx.msg.stream().filter(it-> vttWordByWordPattern.matcher(it).matches()).findAny().isPresent())
                _wordByWordSamples += 1;

            updateLocationCounts(_ctx.settings);
        }
        // Runs after the counting, so _ctx is read before the base class handles the end of the
        // cue.
        super.endCue();
    }

    private void updateLocationCounts(CueSetting setting)
    {
        if(setting == CueSetting.NONE) return;

        // Primary Axis
        if(setting.line.percentage.value() == 0 && setting.position.value() == 0) {
            if(setting.vertical == VTTSettings.VerticalValue.lr) {
                // TOP LEFT
                _leftSamples += 1;
            }
            else if(setting.vertical == VTTSettings.VerticalValue.rl){
                //TOP RIGHT
                _rightSamples += 1;
            }
        }
        // Secondary Axis
        else if (setting.line.percentage.value() == 100 && setting.position.value() == 0) {
            if(setting.vertical == VTTSettings.VerticalValue.lr) {
                // BOTTOM RIGHT
                _rightSamples += 1 ;
            }
            else if(setting.vertical == VTTSettings.VerticalValue.rl){
                //BOTTOM LEFT
                _leftSamples += 1;
            }
        }
        else if (0 <= setting.line.percentage.value() && setting.line.percentage.value() <= 50) {
            _topSamples += 1;
        }
        else {
            _bottomSamples += 1;
        }
    }

    @Override
    public void endDocument()
    {
        super.endDocument();
        _doc.setTopSamplesCount(_topSamples);
        _doc.setBottomSamplesCount(_bottomSamples);
        _doc.setLeftSamplesCount(_leftSamples);
        _doc.setRightSamplesCount(_rightSamples);
        // The vertical count is the sum of left and right samples.
        _doc.setNumVerticals(_leftSamples + _rightSamples);
        _doc.setNumWordByWord(_wordByWordSamples);
    }

    /**
     * Matches text containing a timestamp in angle brackets, in the same time forms that
     * parseTimeStamp accepts.
     */
    private static Pattern vttWordByWordPattern = Pattern.compile(".*<((([0-9]{2}):)?([0-9]{2}):([0-9]{2}[.][0-9]{1,3})|([0-9]{2}))>.*");
}
