/*
 * Reads a WebVTT stream line by line and reports what it finds to a VTTParserAction: the header
 * note, X-TIMESTAMP-MAP metadata, STYLE block rules, cue IDs, cue timings, cue settings, text
 * lines and a ruby flag for each text line. parse checks the first line as the header and then
 * runs a two-state loop, outside or inside a cue. A timing line opens a cue; the next timing line,
 * a digit-only line or the end of input closes it through endCue. Timestamps are turned into
 * milliseconds, and errors surface as VTTParserException.
 */
package com.apple.jingle.leghorn.subtitle.webvtt.VTTParser;

import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings.CueSetting;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;

public class VTTParser {
    private static Pattern headerPattern = Pattern.compile("\r?\n?\\s*WEBVTT(\\s-\\s.*)?");
    /**
     * Hours are optional and two digits, minutes are two digits, and seconds have one to three
     * fractional digits; groups 1 to 3 hold hours, minutes and seconds.
     */
    private static Pattern timeStampPattern = Pattern.compile("(?:([0-9]{2}):)?([0-9]{2}):([0-9]{2}[.][0-9]{1,3})");
    /**
     * A line counts as a cue ID only when it is made entirely of digits.
     */
    private static Pattern sampleIndexPattern = Pattern.compile("\\d+");
    /**
     * Matches a line holding ruby, rt, rt and ruby tokens in that order, each followed by '>',
     * such as <ruby>a<rt>b</rt></ruby>; the final .* allows trailing text.
     */
    private static Pattern rubyPattern = Pattern.compile("(?i)\\p{all}+\\bruby\\b>\\p{all}+<\\brt\\b>\\p{all}+\\brt\\b>\\p{all}+\\bruby\\b>.*");
    /**
     * Each rule must fit on one line: group 1 is the optional parenthesised selector and group 2
     * is the declarations between the braces.
     */
    private static Pattern vttStylePattern = Pattern.compile("::cue(\\([\\w|.|\\-]+\\))*\\s*\\{(\\s*[\\w|#|\\-|\\:|\\s|,|;|\"|\\.|\\(|\\)]+)\\}\\s*");


    /**
     * Alignment chosen by determineCueModifier; index is a numeric slot and INVALID uses -1.
     */
    public enum CueElementModifier {
        START("start", 0),
        END("end", 1),
        LEFT("left", 2),
        RIGHT("right", 3),
        MIDDLE("middle", 4),
        INVALID("", -1);
        
        public final String value;
        public final int index;

        CueElementModifier(@Nonnull String _value, int _index) {
            this.value = _value;
            this.index = _index;
        }
    }

    private enum state { init, header, body }

    private VTTParserAction _action;

    private state _state = state.init;

    public VTTParser(VTTParserAction action) {
        _action = action;
    }

    public void parse(SeekableDataInput sdi) throws FileNotFoundException, IOException {
        String aline = sdi.readLine();
        // Treats each char as one ISO-8859-1 byte and decodes those bytes as UTF-8, so a line
        // whose chars each hold one raw byte comes out as UTF-8 text; style and cue lines are
        // decoded the same way.
        String vttHeader = new String(aline.getBytes("ISO-8859-1"), "UTF-8");
        Matcher headerMatcher = headerPattern.matcher(vttHeader);
        if (!headerMatcher.matches()) {
            throw new VTTParserException("bad header:" + vttHeader, 1);
        }
        try {
            // For "WEBVTT - Test" group 1 is " - Test"; with no note it is null, and either value
            // is passed to setHeaderMessage unchanged.
            captureMagicNote(headerMatcher.group(1));
        } catch (IndexOutOfBoundsException ex) {
            throw new VTTParserException("bad vtt file", ex);
        }

        boolean done = false;

        // Maps state 0 (outside a cue) to 1 (inside a cue) and back again, so each lookup toggles
        // curState.
        int transition[] = new int[] { 1, 0 };
        boolean parsingStyles = false;
        int curState = 0;
        long cueTiming[] = { 0, 0 };
        int lineNumber = 1;
        while (!done) {
            aline = sdi.readLine();
            ++lineNumber;
            if (aline == null) {
                done = true;
                continue;
            }

            if (aline != null && aline.startsWith("X-TIMESTAMP-MAP")) {
                // Skips the key and one separator char, so
                // "X-TIMESTAMP-MAP=MPEGTS:900000,LOCAL:00:00:00.000" yields
                // "MPEGTS:900000,LOCAL:00:00:00.000". This check runs before the blank-line and
                // style checks, so it applies both inside and outside cues.
                String hlsSyncMD = aline.substring(("X-TIMESTAMP-MAP".length() + 1));
                _action.foundExtraMetadata("X-TIMESTAMP-MAP", hlsSyncMD);
                continue;
            }

            // A blank line ends a STYLE block but does not close a cue; cues close only on the
            // next timing line, a digit-only line or the end of input.
            if (aline.isEmpty()) {
                if (parsingStyles) {
                    parsingStyles = false;
                }
                continue;
            }

            if ("STYLE".equals(aline)) {
                parsingStyles = true;
                continue;
            }

            // Inside a STYLE block every non-blank line must be a complete rule, or parsing stops
            // with that line number.
            if (parsingStyles) {
                String vttStyle = new String(aline.getBytes("ISO-8859-1"), "UTF-8");
                Matcher styleMatcher = vttStylePattern.matcher(vttStyle);
                if (!styleMatcher.matches()) {
                    throw new VTTParserException("bad style:" + vttStyle, lineNumber);
                }
                try {
                    // For "::cue(.yellow) { color: yellow; }" the selector becomes ".yellow" and
                    // the style " color: yellow; "; a rule without parentheses is filed under a
                    // fixed selector name used for all cues.
                    String selectorName = styleMatcher.group(1);
                    if (Strings.isNullOrEmpty(selectorName)) {
                        selectorName = "allCuesSelectorITunesStore201687387357";     // selector name for styles that apply to all cues
                    } else {
                        selectorName = StringUtils.strip(selectorName, "()");
                    }
                    _action.foundStyle(selectorName, styleMatcher.group(2));
                } catch (IndexOutOfBoundsException ex) {
                    throw new VTTParserException("bad style:" + vttStyle, ex);
                }

                continue;
            }

            String line = new String(aline.getBytes("ISO-8859-1"), "UTF-8");
            try {
                // A timing line seen while a cue is open first closes that cue and drops to state
                // 0, so the branch below starts the new cue from the same line.
                if (curState == 1 && StringUtils.contains(line, "-->")) {
                    _action.endCue();
                    curState = transition[curState];
                }
                if (curState == 0) {
                    if (StringUtils.contains(line, "-->")) {
                        // "00:01.000 --> 00:02.500 align:start" gives [1000, 2500].
                        cueTiming = parseTimeCue(line);
                        curState = transition[curState];
                        _action.foundCueTiming(cueTiming[0], cueTiming[1]);
                    } else if (sampleIndexPattern.matcher(line).matches()) {
                        _action.foundCueID(line);
                    }
                }
                // This also runs in the same pass right after a timing line switched to state 1,
                // so the settings are read from that timing line.
                if (curState == 1) {
                    if (StringUtils.contains(line, "-->")) {
                        String [] parts = line.split("\\s+");
                        // Tokens from the fourth one on are the settings: for "00:01.000 -->
                        // 00:02.500 align:start line:90%" this is "align:start line:90%", and with
                        // no settings it is empty.
                        String cueSettingsString = Joiner.on(" ").join(Arrays.copyOfRange(parts, 3, parts.length));
                        _action.foundCueSettings(CueSetting.fromString(cueSettingsString), cueSettingsString);
                    } else if (sampleIndexPattern.matcher(line).matches()) {
                        _action.foundCueID(line);
                        curState = transition[curState];
                        _action.endCue();
                    } else if (!line.isEmpty()) {
                        _action.foundCueText(line);
                        // The ruby check runs on each text line and reports true or false every
                        // time.
                        checkPayload(line);
                    }
                }
            } catch (Exception ex) {
                // Any failure in the cue section, including runtime errors thrown by the
                // callbacks, is rethrown with the line number and the line's text in the message.
                throw new VTTParserException(String.format("Error parsing line number %d:\"%s\"\n", lineNumber, line), ex);
            }
        }
        // Also called when no cue is open, for example after a trailing ID line or in a file with
        // no cues, so endCue implementations must handle that case.
        _action.endCue();
        _action.endDocument();
    }

    public void parse(URI uri) throws IOException, URISyntaxException {
        parse(SeekableDataInput.Factory.fromURI(uri));
    }

    public void parse(File file) throws IOException, URISyntaxException {
        // The absolute path makes a relative file resolve against the working directory before it
        // becomes a file URI.
        URI fileURI = file.getAbsoluteFile().toURI();
        parse(SeekableDataInput.Factory.fromURI(fileURI));
    }

    private boolean checkMagic(String line) {
        return false;
    }

    private void captureMagicNote(String line) {
        _action.setHeaderMessage(line);
    }

    private long[] parseTimeCue(String input) throws VTTParserException {
        // The split is on whitespace, so the arrow must stand apart from both timestamps; the
        // third token is the end time and any later tokens are ignored here.
        String [] parts = input.split("\\s+");
        if (!"-->".equals(parts[1])) {
            throw new VTTParserException("Missing '-->' in the cue header");
        }
        long t1 = parseTimeStamp(parts[0]);
        long t2 = parseTimeStamp(parts[2]);
        long[] p = { t1, t2 };
        return p;
    }

    private long parseTimeStamp(String input) throws VTTParserException {
        Matcher match = timeStampPattern.matcher(input);
        if (!match.matches()) {
            throw new VTTParserException("Invalid time string:" + input);
        }
        long hh = match.group(1) == null ? 0 : Long.valueOf(match.group(1));
        long mm = Long.valueOf(match.group(2));
        double ss = Double.valueOf(match.group(3));
        // Seconds are rounded to whole milliseconds, then minutes and hours are added:
        // "01:02:03.5" gives 3500 + 120000 + 3600000 = 3723500.
        long milliseconds = Math.round(ss * 1000);
        milliseconds += (mm * 60 * 1000);
        milliseconds += (hh * 60 * 60 * 1000);
        return milliseconds;
    }

    @Nonnull
    private String[] parseCueSettingValues(@Nonnull String cueSetting) {
        return cueSetting.split(",");
    }

    /**
     * Uses only the first comma-separated part of the value. A percentage is taken as written and
     * a bare integer is multiplied by 100, so "60%" and "1" are above half while "50%" and "0" are
     * not. Above half gives END, or LEFT when hasVerticals is set; otherwise it gives START, or
     * RIGHT. Non-numeric input throws NumberFormatException.
     */
    protected CueElementModifier determineCueModifier(String value, boolean hasVerticals) throws NumberFormatException {
        String [] lineAttributes = value.split(",");
        String lineValue = lineAttributes[0];
        float linePercentage;
        if (lineValue.endsWith("%")) {
            linePercentage = parsePercentage(lineValue);
        } else {
            linePercentage = Integer.parseInt(lineValue) * 100;
        }
        boolean moreThanHalfLinePercentage = linePercentage > 50;

        CueElementModifier cueElementModifier;
        if (hasVerticals) {
            cueElementModifier = moreThanHalfLinePercentage ? CueElementModifier.LEFT : CueElementModifier.RIGHT;
        } else {
            cueElementModifier = moreThanHalfLinePercentage ? CueElementModifier.END : CueElementModifier.START;
        }

        return cueElementModifier;
    }

    /**
     * "37.5%" yields 37.5; input without a trailing % is rejected.
     */
    private float parsePercentage(String s) throws NumberFormatException {
        if (!s.endsWith("%")) {
            throw new NumberFormatException("Percentages must end with %");
        }
        s = s.substring(0, s.length() - 1);
        return Float.parseFloat(s);
    }

    private void checkPayload(String line) throws VTTParserException {
        if (line == null) {
            return;
        }
        _action.setHasRuby(isThereRubyContent(line));
    }

    private boolean isThereRubyContent(String line) {
        return rubyPattern.matcher(line).matches();
    }
}
