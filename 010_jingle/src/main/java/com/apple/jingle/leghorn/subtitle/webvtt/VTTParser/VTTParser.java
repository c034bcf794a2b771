/*
 * Reads a WebVTT subtitle stream line by line and reports what it finds to a VTTParserAction
 * instead of building a result itself. The header line is checked first. After that, each line is
 * routed by a small state machine: curState 0 waits for a cue ID or timing line, and curState 1
 * collects settings and text until a blank line ends the cue. Separate flags track STYLE blocks,
 * NOTE comments and whether cue text has begun. parseTimeCue and parseTimeStamp turn timing lines
 * into milliseconds, checkPayload keeps a running ruby count, and failures surface as
 * VTTParserException.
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

public class VTTParser
{
    /**
     * Placement labels for a cue, each with a text value and an index; INVALID has an empty value
     * and index -1.
     */
    public static enum CueElementModifier {
        START("start",0), END("end",1), LEFT("left",2), RIGHT("right",3), MIDDLE("middle",4), INVALID("", -1);

        public final String value;
        public final int index;

        CueElementModifier(@Nonnull String _value, int _index) {
            this.value = _value;
            this.index = _index;
        }

    };
    private static enum state { init, header, body};

    private state _state = state.init;

    /**
     * Receives every callback; parse returns nothing, so all results reach callers through this
     * object.
     */
    private VTTParserAction _action;

    public VTTParser(VTTParserAction action)
    {
        this._action = action;
    }

    /**
     * The first line must be the WEBVTT header; lines are then consumed until readLine returns
     * null, after which any open cue is closed and endDocument is called.
     */
    public void parse(SeekableDataInput sdi) throws FileNotFoundException, IOException
    {
        boolean done = false;
        String aline = sdi.readLine();
        // Each char of the line is taken as one byte and the bytes are decoded as UTF-8; a
        // byte-order mark is then dropped so the header pattern can match.
        String vttHeader = new String(aline.getBytes("ISO-8859-1"),"UTF-8").replace("\uFEFF", "");
        Matcher headerMatcher = headerPattern.matcher(vttHeader);

        if(!headerMatcher.matches())
        {
            throw new VTTParserException("bad header:"+vttHeader,1L);
        }
        try
        {
            // Text after WEBVTT in group 1 becomes the header message.
            captureMagicNote(headerMatcher.group(1));
        }
        catch (IndexOutOfBoundsException ex)
        {
            throw new VTTParserException("bad vtt file",ex);
        }

        // Next-state table: from 0 (waiting for a cue) to 1 (inside a cue), and from 1 back to 0.
        final int[] transition = {1, 0};
        boolean parsingStyles = false;
        boolean parsingContent = false;
        boolean parsingCueText = false;
        boolean parsingComment = false;
        int curState = 0;
        long [] cueTiming = {0,0};
        int lineNumber = 1;


        // STYLE lines are joined here with no separator until their braces balance; bracketDepth
        // holds opening minus closing braces across those lines.
        String multiLineStyleBlock = "";
        int bracketDepth = 0;


        while (!done)
        {
            aline = sdi.readLine();
            lineNumber++;
            if(aline == null){
                done = true;
            }
            else {
                if(aline != null && aline.startsWith("X-TIMESTAMP-MAP")){
                    // Skips the key and the one character after it, so "X-TIMESTAMP-MAP=abc" hands
                    // "abc" to the action; this test comes before all others, so it applies in any
                    // state.
                    String hlsSyncMD = aline.substring(("X-TIMESTAMP-MAP").length() + 1);
                    _action.foundExtraMetadata("X-TIMESTAMP-MAP", hlsSyncMD);
                    continue;
                }
                else if (aline.isEmpty())
                {
                    // A blank line ends whatever block is open: a style block, a comment, or a
                    // cue, where endCue fires only if a cue is open and curState returns to 0.
                    if(parsingStyles){
                        parsingStyles = false;
                    }

                    if(parsingContent && curState == 1) {
                        curState = transition[curState];
                        _action.endCue();
                    }
                    parsingCueText = false;
                    parsingComment = false;
                    continue;
                }
                else if (parsingComment || (curState == 0 && !parsingStyles
                        && (aline.equals("NOTE") || aline.startsWith("NOTE ") || aline.startsWith("NOTE\t"))))
                {
                    // A NOTE block is a comment and runs until the next blank line.
                    parsingComment = true;
                    continue;
                }
                else if (!parsingContent)
                    if ("STYLE".equals(aline))
                    {
                        parsingStyles = true;
                        continue;
                    }

                if (parsingStyles) {
                    // handle multi-line styles
                    bracketDepth += StringUtils.countMatches(aline, "{");
                    bracketDepth -= StringUtils.countMatches(aline, "}");
                    multiLineStyleBlock += aline;
                    // Example: "::cue {" raises depth to 1 and waits; a later "}" brings it back
                    // to 0, and the joined text is then matched.
                    if (bracketDepth > 0) {
                        // continue parsing style block
                        continue;
                    }

                    // The same byte-to-UTF-8 re-decoding as the header, applied to the whole
                    // joined block.
                    String vttStyle = new String(multiLineStyleBlock.getBytes("ISO-8859-1"), "UTF-8");
                    multiLineStyleBlock = "";

                    Matcher styleMatcher = vttStylePattern.matcher(vttStyle);
                    if (!styleMatcher.matches()) {
                        throw new VTTParserException("bad style:" + vttStyle, lineNumber);
                    } else {
                        try {
                            String selector = styleMatcher.group("selector");
                            String selectorName = styleMatcher.group("selectorName");

                            // Without a parenthesized name, a bare ::cue maps to one fixed name,
                            // while :past and :future keep the selector itself; with a name, its
                            // parentheses are stripped, so "::cue(.yellow)" yields ".yellow".
                            if (Strings.isNullOrEmpty(selectorName)) {
                                if (selector.equals("::cue")) {
                                    selectorName = "allCuesSelectorITunesStore201687387357";
                                } else {
                                    selectorName = selector;
                                }
                            } else {
                                selectorName = StringUtils.strip(selectorName, "()");
                            }

                            _action.foundStyle(selectorName, styleMatcher.group("styleString"));
                            continue;
                        } catch (IndexOutOfBoundsException ex) {
                            throw new VTTParserException("bad style:" + vttStyle, ex);
                        }
                    }
                }

                // The same byte-to-UTF-8 re-decoding as the header.
                String line = new String(aline.getBytes("ISO-8859-1"),"UTF-8");
                try {
                    if (curState == 0) {
                        // A line holding "-->" is a timing line; any other non-empty line seen
                        // while waiting for a cue is reported as that cue's ID.
                        if (StringUtils.contains(line, "-->")) {
                            if (parsingCueText) {
                                // Cue text cannot contain the time arrow; once cue text has started, a line with "-->" is an error.
                                throw new VTTParserException("Cue text cannot include time arrow ('-->'):" + line);
                            }
                            cueTiming = parseTimeCue(line); // throws on an invalid format or a missing time arrow
                            // curState becomes 1, so the curState == 1 branch below also runs on
                            // this same line and reports its settings.
                            curState = transition[curState];
                            _action.foundCueTiming(cueTiming[0], cueTiming[1], line);
                            parsingContent = true;
                        } else if (!line.isEmpty()) {
                            _action.foundCueID(line);
                            parsingContent = true;
                        }
                    }
                    if (curState == 1) {
                        if (StringUtils.contains(line, "-->")) {
                            if (parsingCueText) {
                                // see above for reasoning on this error
                                throw new VTTParserException("Cue text cannot include time arrow ('-->'):" + line);
                            }
                            // The whitespace split puts start, arrow and end at indexes 0 to 2,
                            // and the rest is the settings text; for example "00:01.000 -->
                            // 00:02.000 line:0 align:start" gives "line:0 align:start".
                            String[] parts = line.split("\\s+");
                            String cueSettingsString = Joiner.on(" ").join(Arrays.copyOfRange(parts, 3, parts.length));
                            _action.foundCueSettings(VTTSettings.CueSetting.fromString(cueSettingsString), cueSettingsString);

                            parsingContent = true;
                            parsingCueText = true;  // Now we know that we have found cue text, if we run into a time arrow in this block of text, it's an error
                            continue;
                        } else if (!line.isEmpty()) {
                            // Each later non-empty line in the cue is text, passed on one line at
                            // a time and checked for ruby markup.
                            _action.foundCueText(line);
                            parsingContent = true;
                            checkPayload(line);
                        }
                    }
                }
                catch (Exception ex) {
                    // Any failure in cue handling, including index errors from timing lines with
                    // too few tokens, is wrapped together with the line number and text.
                    throw new VTTParserException(String.format("Error parsing line number %d:\"%s\"\n", lineNumber, line), ex);
                }

            }
        }
        // A file that ends without a trailing blank line still has its last cue closed before
        // endDocument.
        if (curState == 1)
        {
            _action.endCue();
        }
        _action.endDocument();
    }

    public void parse(URI uri) throws IOException, URISyntaxException
    {
        parse(SeekableDataInput.Factory.fromURI(uri));
    }

    public void parse(File file) throws IOException, URISyntaxException
    {
        // Made absolute first, so a relative path resolves against the working directory before
        // the URI is built.
        URI fileURI = file.getAbsoluteFile().toURI();
        parse(SeekableDataInput.Factory.fromURI(fileURI));
    }

    private boolean checkMagic(String line)
    {
        return false;
    }

    /**
     * Forwards the header text as the action's header message when the group is present.
     */
    private void captureMagicNote(String line)
    {
        if (line != null)
        {
            _action.setHeaderMessage(line);
        }
    }

    private long [] parseTimeCue(String input) throws VTTParserException
    {
        // The arrow must be its own whitespace-separated token, so "00:01.000-->00:02.000" fails
        // here.
        String[] parts = input.split("\\s+");

        // verifies there is a valid time arrow with whitespace buffer on either side (we only detect this arrow in the isolated form)
        if(!"-->".equals(parts[1])) throw new VTTParserException("Missing '-->' in the cue header");

        long start = parseTimeStamp(parts[0]);
        long end = parseTimeStamp(parts[2]);
        return new long []{start, end};
    }

    /**
     * Accepts mm:ss.fff or hh:mm:ss.fff with one to three fraction digits. For example,
     * "01:02:03.5" becomes 3500 + 2 × 60000 + 1 × 3600000 = 3723500 ms, and "00:09.842" has no
     * hour group and gives 9842.
     */
    public static long parseTimeStamp(String input) throws VTTParserException
    {
        Matcher match = timeStampPattern.matcher(input);
        if (!match.matches())
        {
            throw new VTTParserException("Invalid time string:" + input);
        }
        long hh = match.group(2) != null ? Long.valueOf(match.group(2)) : 0;
        long mm = Long.valueOf(match.group(3));
        double ss = Double.valueOf(match.group(4));
        long milliseconds = Math.round(ss * 1000);
        milliseconds += 60000 * mm;
        milliseconds += 3600000 * hh;
        return milliseconds;
    }

    @Nonnull
    private String[] parseCueSettingValues(@Nonnull String cueSetting)
    {
        return cueSetting.split(",");
    }

    /**
     * Only the first comma-separated part of the value is used: a percentage is taken as is, and a
     * plain number is multiplied by 100. Above 50 gives END (LEFT for vertical text), otherwise
     * START (RIGHT). For example, "30%" gives START, and "1" becomes 100 and gives END.
     */
    protected CueElementModifier determineCueModifier(String value, boolean hasVerticals) throws NumberFormatException
    {
        float linePercentage;
        String[] lineAttributes = value.split(",");

        String lineValue = lineAttributes[0];
        if(lineValue.endsWith("%"))
             linePercentage = parsePercentage(lineValue);
        else
            linePercentage = Integer.parseInt(lineValue) * 100;
        boolean moreThanHalfLinePercentage = linePercentage > 50;

        CueElementModifier cueElementModifier;
        if(hasVerticals) {
            cueElementModifier = moreThanHalfLinePercentage ? CueElementModifier.LEFT : CueElementModifier.RIGHT;
        }
        else {
            cueElementModifier = moreThanHalfLinePercentage ? CueElementModifier.END : CueElementModifier.START;
        }

        return cueElementModifier;
    }

    /**
     * Strips the trailing % and parses the rest, so "62.5%" gives 62.5; input without % throws
     * NumberFormatException.
     */
    private float parsePercentage(String s) throws NumberFormatException
    {
        if(!s.endsWith("%"))
            throw new NumberFormatException("Percentages must end with %");
        s = s.substring(0,s.length()-1);
        return  Float.parseFloat(s);
    }

    /**
     * Each matching line raises the running total, and the action receives the new total every
     * time.
     */
    private void checkPayload(String line) throws VTTParserException {
        if(line == null) return;


        if(isThereRubyContent(line))
        {
            _numRuby += 1;
            _action.setNumRuby(_numRuby);
        }
    }

    /**
     * The pattern must match the whole line, needing ruby>, <rt>, rt> and ruby> in that order,
     * each with text before it.
     */
    private boolean isThereRubyContent(String line)
    {
        return rubyPattern.matcher(line).matches();
    }



    //WEBVTT magic note etc.
    private static Pattern headerPattern = Pattern.compile("\r?\n?\\s*WEBVTT\\s?(.*)?");
    //can look like 00:00:09.842 or 00:09.842
    private static Pattern timeStampPattern = Pattern.compile("(([0-9]{2}):)?([0-9]{2}):([0-9]{2}[.][0-9]{1,3})|([0-9]{2})");
    private static Pattern sampleIndexPattern = Pattern.compile("\\d+");

    // TODO: find a better regex?
    private static Pattern rubyPattern = Pattern.compile("(?i)\\p{all}+\\bruby\\b>\\p{all}+<\\brt\\b>\\p{all}+\\brt\\b>\\p{all}+\\bruby\\b>.*");
    /**
     * Captures the selector, an optional run of parenthesized names (only the last one is kept in
     * selectorName), and the declarations between the braces as styleString.
     */
    private static Pattern vttStylePattern = Pattern.compile("(?<selector>::cue|:past|:future)(?<selectorName>\\([\\w|.|\\-]+\\))*\\s*\\{(?<styleString>\\s*[\\w|#|%|\\-|\\:|\\s|,|;|\"|\\.|\\(|\\)]+)\\}\\s*");

    /**
     * Count of cue text lines with ruby markup seen by this parser; it is only ever increased.
     */
    private long _numRuby;
}
