package com.apple.jingle.leghorn.scc;

import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.quicktime.SCCValidationContext;
import com.apple.jingle.leghorn.scc.bizobjs.ClosedCaptionRenderingEvent;
import com.apple.jingle.leghorn.scc.bizobjs.PopOnCaption;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * This class represents a CEA-608 SCC Document
 *
 */
public class SCCDocument {

    /**
     * The parsed lines of the SCC document.
     */
    private List<SCCLine> lines;

    /**
     * Whether the parsed input ended with a newline character.
     */
    private boolean endsWithNewline = true;

    /**
     * validationContext used for the lines in the SCC File
     */
    private SCCValidationContext validationContext;

    // Class constants used to render lines to closed caption strings
    /**
     * CC File width in pixels
     */
    final int sccWidthPx = 576;
    /**
     * CC File height in pixels
     */
    final int sccHeightPx = 384;
    /**
     * Rendered Title Width left/right padding in pixels
     */
    final int sccLeftRightPaddingPx = 72;
    /**
     * Rendered Title Height top/bottom padding in pixels
     */
    final int sccTopBottomPaddingPx = 48;
    /**
     * Number of maximum caption rows in SCC File (use for memory buffer calculations)
     */
    final int sccMaxCaptionRows = 15;
    /**
     * Number of maximum caption columns in SCC File (use for memory buffer calculations)
     */
    final int sccMaxCaptionColumns = 32;

    /**
     * Size of the full space surrounding the caption area
     */
    final int sccFullWidthPx = 720;
    /**
     * The 576x384 caption area is centred in this frame: (720 - 576) / 2 = 72 and (480 - 384) / 2
     * = 48, which are the padding values above.
     */
    final int sccFullHeightPx = 480;

    /**
     * Caption area divided by maximum columns/rows
     */
    final double sccPixPerColumn = sccWidthPx / (double) sccMaxCaptionColumns;
    /**
     * Row height is 384 / 15 = 25.6 px. The column width above is 576 / 32 = 18.0 px.
     */
    final double sccPixPerRow = sccHeightPx / (double) sccMaxCaptionRows;

    /**
     * Uses a placeholder context; createSCCDocument replaces the file name with the input's name.
     */
    public SCCDocument() {
        this(new SCCValidationContext("SCCDocumentClass_DefaultFile", "SCCDocumentClass_DefaultApplication", "DummyVersionNumber"));
    }

    /**
     * Lines are kept in a LinkedList, so the index lookups in getLastTimeCode walk the list.
     */
    public SCCDocument(SCCValidationContext ctx) {
        lines = new LinkedList<>();
        validationContext = ctx;
    }

    public SCCValidationContext getValidationContext() {
        return validationContext;
    }

    /**
     * This returns the document's live list, so changes made by callers alter the document.
     */
    public List<SCCLine> getLines() {
        return lines;
    }

    public void addLine(SCCLine sccLine) {
        lines.add(sccLine);
    }

    /**
     * The input is closed once parsing ends. Parity errors are not ignored.
     */
    public static SCCDocument createSCCDocument(File f) throws IOException  {
        try (SeekableDataInput sdi = new FileSeekableDataInput(f)) {
            return createSCCDocument(sdi, false);
        }
    }

    public static SCCDocument createSCCDocument(File f, boolean ignoreParity) throws IOException {
        try (SeekableDataInput sdi = new FileSeekableDataInput(f)) {
            return createSCCDocument(sdi, ignoreParity);
        } 
    }

    public static SCCDocument createSCCDocument(SeekableDataInput sdi) throws IOException {
        return createSCCDocument(sdi, false);
    }

    /**
     * Parse the SeekableDataInput and return an SCCDocument containing all of
     * the lines. If Scenarist_SCC_V1.0 line is missing or is not in the
     * first position an alert is raised.
     * <p>
     * Note: the goal of this method is to absorb/parse as many captions as
     * possible. If parse errors occur, then the invalid SCCLines are marked
     * as such. Lines that are marked as invalid are not stored.
     * </p>
     *
     * @param sdi the SeekableDataInput to parse
     * @param ignoreParity whether or not to ignore parity errors in the SCC
     * document
     * @return A valid SCC document Object
     * @throws java.io.IOException
     */
    public static SCCDocument createSCCDocument(SeekableDataInput sdi, boolean ignoreParity) throws IOException {

        SCCDocument sccDocument = new SCCDocument();
        sccDocument.validationContext.setFileName(sdi.getFileName());

        int lineNumber = 1;
        String lineText = sdi.readLine();

        // Empty input returns a document with no lines, and endsWithNewline keeps its default of
        // true.
        if (null == lineText) {
            sccDocument.validationContext.addCheckAlert(MediaValidationCode.CC_FIRSTTIMECODE_MISSING, new SimpleDictionary().add("SCCDocument", "Line 1: EOF detected"));
            // Early Exit
            return sccDocument;
        }

        // there may be a blank line before the "Scenarist_SCC V1.0" line
        if (lineText.trim().isEmpty()) {
            // Only one leading blank line is tolerated. A second blank line is taken as the header
            // and fails the match.
            lineNumber++;
            lineText = sdi.readLine();
            if (null == lineText) {
                sccDocument.validationContext.addCheckAlert(MediaValidationCode.CC_FIRSTTIMECODE_MISSING, new SimpleDictionary().add("SCCDocument", "Line 1: EOF detected"));
                // Early Exit
                return sccDocument;
            }
        }

        //body start
        if (!lineText.trim().matches("Scenarist_SCC V1.0")) {
            // The header is matched as a regular expression, so the dot accepts any character
            // there. A mismatch only raises an alert; the line is still consumed as the header.
            sccDocument.validationContext.addCheckAlert(MediaValidationCode.CC_SCENARIST_SCC_MISSING, new SimpleDictionary().add("javaClass", "SCCDocument").add("lineNumber", Integer.toString(lineNumber)));
        }

        lineNumber++;

        SCCTimeCode beginningOfLastSCCLine = null;
        SCCTimeCode endOfLastSCCLine = null;

        while (true) {
            lineText = sdi.readLine();
            if (null == lineText) {
                break;
            }

            // First CC file line does not have to be blank, but all others do.
            if (lineText.trim().isEmpty() == false) {
                // A non-blank line where a blank line is expected is alerted, then parsed as a
                // caption line under the same line number.
                sccDocument.validationContext.addCheckAlert(MediaValidationCode.CC_BLANK_LINE_EXPECTED, new SimpleDictionary().add("javaClass", "SCCDocument").add("lineNumber", Integer.toString(lineNumber)));
            } else {
                lineNumber++;
                lineText = sdi.readLine();
            }

            // Encountered EOF
            if (null == lineText) {
                break;
            }

            // convert the line to an SCCLine.
            SCCLine sccLine = SCCLine.createFromSCCLineString(sccDocument.validationContext, lineText.trim(), lineNumber, ignoreParity);

            // Lines with parse exceptions are neither stored nor used for the ordering checks.
            // They still advance the line counter, so reported numbers match the file.
            if (sccLine.hasParseExceptions() == false) {
                // add the line as valid
                sccDocument.addLine(sccLine);
                // start times should be strictly increasing
                if (beginningOfLastSCCLine != null && beginningOfLastSCCLine.compareTo(sccLine.getTimeCode()) != -1) {
                    sccDocument.validationContext.addCheckAlert(MediaValidationCode.CC_START_TIME_INVALID, new SimpleDictionary().add("javaClass", "SCCDocument").add("startTime", sccLine.getTimeCode().toString()).add("compareToType", "start").add("compareToTime", beginningOfLastSCCLine.toString()).add("line", Integer.toString(lineNumber)));
                }

                // check for overlap
                if (endOfLastSCCLine != null) {
                    // The previous line's last frame overlaps the new start. Within 15 frames this
                    // is reported as an overlap; at 15 frames or more it is reported as an invalid
                    // start. For example, a previous end of 00:00:02:00 against a start of
                    // 00:00:01:10 gives 01:10 + 15 = 01:25, which is at or before 02:00, so the
                    // start is reported as invalid.
                    if (endOfLastSCCLine.compareTo(sccLine.getTimeCode()) >= 0) {
                        final int overlapTolerance = 15;        // overlap tolerance in frames
                        if (endOfLastSCCLine.compareTo(sccLine.getTimeCode().addFrames(overlapTolerance)) >= 0) {
                            sccDocument.validationContext.addCheckAlert(MediaValidationCode.CC_START_TIME_INVALID, new SimpleDictionary().add("javaClass", "SCCDocument").add("startTime", sccLine.getTimeCode().toString()).add("compareToType", "end").add("compareToTime", endOfLastSCCLine.toString()).add("line", Integer.toString(lineNumber)));
                        } else {
                            sccDocument.validationContext.addCheckAlert(MediaValidationCode.CC_SAMPLE_OVERLAP, new SimpleDictionary().add("javaClass", "SCCDocument").add("startTime", sccLine.getTimeCode().toString()).add("compareToTime", endOfLastSCCLine.toString()).add("line", Integer.toString(lineNumber)));
                        }
                    }
                }

                // Ensure all timecodes are in DF or NDF
                if (beginningOfLastSCCLine != null) {
                    // Drop mode is compared only with the previous kept line, so a document that
                    // alternates modes raises one alert per change.
                    if (beginningOfLastSCCLine.isDropFrame() != sccLine.getTimeCode().isDropFrame()) {
                        sccDocument.validationContext.addCheckAlert(MediaValidationCode.CC_DROP_MODE_MISMATCH, new SimpleDictionary().add("javaClass", "SCCDocument").add("currentTimeCode", sccLine.getTimeCode().toString()).add("previousTimeCode", beginningOfLastSCCLine.toString()).add("line", Integer.toString(lineNumber)));
                    }
                }

                beginningOfLastSCCLine = sccLine.getTimeCode();
                if (beginningOfLastSCCLine != null) {
                    // The end is inclusive: a 4-frame duration starting at 00:00:01:00 ends at
                    // 00:00:01:03. Only lines without parse exceptions update these two values, so
                    // dropped lines are never compared against.
                    endOfLastSCCLine = beginningOfLastSCCLine.addFrames(sccLine.getDurationInFrames() - 1);
                }
            } // Else, line had parse exceptions. Don't store.
            lineNumber++;
        } // While EOF not encountered.

        // Only the final byte is checked for LF (10), so a CRLF ending counts as a newline and a
        // lone CR does not. Empty input returns before this point.
        sdi.seek(sdi.length() - 1);
        // reading last byte from end of the file
        int b = sdi.readByte();
        // byte value of new line is 10
        if (b != 10) {
            sccDocument.endsWithNewline = false;
        }
        return sccDocument;
    }

    /**
     * Writes this loaded scc object to the specified stream as a properly
     * ordered SCC file.
     * 
     * @param out
     */
    public void export(OutputStream out) {
        // Closing the PrintWriter also closes the caller's stream. Lines use CRLF, and a blank
        // line separates captions but does not follow the last one.
        PrintWriter pw = new PrintWriter(out);
        pw.print("Scenarist_SCC V1.0\r\n");
        pw.print("\r\n");
        int i = 0;
        for (SCCLine line : lines) {
            i++;
            pw.write(line.getTimeCode().toString());
            pw.print('\t');
            pw.write(line.getPayloadAsString());
            pw.print("\r\n");
            if (lines.size() != i) {
                // add extra blank lines if you are not the last line
                pw.print("\r\n");
            }
        }
        pw.flush();
        pw.close();
    }

    /**
     * This method filters the current SCC document's lines to just those that
     * rely within the period of interest.
     *
     * @param periodStartMediaTime the beginning of the timeline period of
     * interest.
     * @param durationMediaTime the duration of the timeline period of interest.
     * @param applyOffset if the timecodes in the lines needs to offset such
     * that the lines beginning at the periodStartTimeCode begin at 00:00:00:00
     * or not. If true, a reset line at the 00:00:00:00 timecode is inserted
     * before the first kept line.
     * @return a List of lines that rely within the period of interest if any.
     * Otherwise, a list holding a single reset line.
     */
    private List<SCCLine> linesInPeriod(MediaTime periodStartMediaTime, MediaTime durationMediaTime, boolean applyOffset) {

        SampleRate sampleRate = SMPTETimeCode.ntsc2997;
        SMPTETimeCode.Mode mode = null; // to be derived from 1st line of document
        MediaTime startOffset = null;   // to be derived by 1st line of the document
        MediaTime threeFrames = null;   // applyOffset

        long startMilliseconds = periodStartMediaTime.getTotalMilliseconds();
        long endMilliseconds = (periodStartMediaTime.getTotalMilliseconds() + durationMediaTime.getTotalMilliseconds());

        List<SCCLine> newLines = new LinkedList<>();

        for (SCCLine line : lines) {

            String lineStartSccTimeCode = line.getTimeCode().toString();
            String lineEndSccTimeCode = line.getTimeCode().addFrames(line.getDurationInFrames() - 1).toString();

            if (null == mode) {
                // The mode comes from the first line of the document whether or not that line is
                // kept. It is also needed by the fallback reset line, so callers pass a non-empty
                // document.
                mode = SMPTETimeCode.guessMode(lineStartSccTimeCode);
            }

            MediaTime lineStartMediaTime = SMPTETimeCode.parseTimeCode(lineStartSccTimeCode, sampleRate, mode).getMediaTime();
            MediaTime lineEndMediaTime = SMPTETimeCode.parseTimeCode(lineEndSccTimeCode, sampleRate, mode).getMediaTime();

            // The offset and the three-sample threshold are computed once, at the rate of the
            // first line's media time. Every later line is assumed to use that rate.
            if (null == startOffset) {
                MediaTime scaledStartTime = periodStartMediaTime.timeByScalingSampleRate(lineStartMediaTime.getRate());
                if (applyOffset) {
                    startOffset = new MediaTime(-1 * scaledStartTime.getSampleCount(), scaledStartTime.getRate());
                } else {
                    startOffset = new MediaTime(0, scaledStartTime.getRate());
                }
                threeFrames = new MediaTime(3, scaledStartTime.getRate());
            }

            // Do both the start and end point of the current line fall within the period
            long lineStartMilliseconds = lineStartMediaTime.getTotalMilliseconds();
            // A line is kept only if both its first and last frame lie in [start, start +
            // duration], with both bounds inclusive. For a period starting at 60000 ms, a line
            // spanning 59900-60200 ms is dropped.
            long lineEndMilliseconds = lineEndMediaTime.getTotalMilliseconds();
            // Yes -> then its a good CC time line add it to the newly time corrected set
            if (lineStartMilliseconds >= startMilliseconds && lineStartMilliseconds <= endMilliseconds
                    && lineEndMilliseconds >= startMilliseconds && lineEndMilliseconds <= endMilliseconds) {

                MediaTime adjustedLineMediaTime = lineStartMediaTime.timeByAddingTime(startOffset);

                // If it is the first line, add a reset at the beginning
                if (applyOffset && newLines.isEmpty() && (adjustedLineMediaTime.getTotalMilliseconds() >= threeFrames.getTotalMilliseconds())) {

                    // A reset line at 00:00:00 is inserted only before the first kept line, and
                    // only when that line starts at least three samples after zero. This keeps it
                    // from landing on the caption's own frame. It reuses that line's number.
                    SCCLine resetLine = SCCLine.createFromSCCLineString(validationContext, String.format("00:00:00%s00\t942c", mode.getIndicatorString()), line.getLineNumber(), false);
                    newLines.add(resetLine);
                }

                SMPTETimeCode finalTimeCode = new SMPTETimeCode(adjustedLineMediaTime.timeByScalingSampleRate(lineStartMediaTime.getRate()), mode);
                SCCTimeCode finalSccTimecode = new SCCTimeCode(finalTimeCode.getHoursComponent(), finalTimeCode.getMinutesComponent(), finalTimeCode.getSecondsComponent(), finalTimeCode.getFramesComponent(), finalTimeCode.isDropFrame());
                // This rewrites the document's own SCCLine objects. Their time codes change even
                // when no offset is applied, because the time is reparsed and rebuilt from the
                // mode.
                line.setTimeCode(finalSccTimecode);
                newLines.add(line);

            }
        }

        // if no CC was added just push a reset line
        if (newLines.isEmpty()) {
            // With nothing in the period, the result is a single reset line.
            // applyOffsetForDuration then leaves the document with only that line.
            SCCLine resetLine = SCCLine.createFromSCCLineString(validationContext, String.format("00:00:00%s00\t942c", mode.getIndicatorString()), 1, false);
            newLines.add(resetLine);
        }

        return (newLines);
    }

    /**
     * This is a method that examines the SCC document and extracts free-form
     * timeranges of up to maxNumberOfRanges, of written text that occur
     * between the beginning of the periodStart and then extending for the
     * duration of durationMediaTime.
     *
     * @param periodStartMediaTime
     * @param durationMediaTime
     * @param maxNumberOfRanges
     * @return
     */
    public String timerangesWithinPeriod(MediaTime periodStartMediaTime, MediaTime durationMediaTime, int maxNumberOfRanges) {

        SampleRate sampleRate = SMPTETimeCode.ntsc2997;
        SMPTETimeCode.Mode mode = null; // to be derived from 1st line of document

        // An empty string is returned for an empty document, negative times or a non-positive
        // range limit.
        String timeranges = "";

        // Return only if requested by argument and if the line can be looped over
        if ((lines.isEmpty() != true)
                && (periodStartMediaTime.getSampleCount() >= 0)
                && (durationMediaTime.getSampleCount() >= 0)
                && (maxNumberOfRanges > 0)) {

            // Even without an offset, linesInPeriod rewrites the time codes of the kept lines in
            // place.
            List<SCCLine> newLines = linesInPeriod(periodStartMediaTime, durationMediaTime, false/*do NOT apply an offset*/);

            List<ClosedCaptionRenderingEvent> renderingEvents = linesToRenderingEvents(newLines, false, false);

            // sort the renderingEvents so the longest captions come first
            Collections.sort(renderingEvents, new Comparator<ClosedCaptionRenderingEvent>() {
                @Override
                public int compare(ClosedCaptionRenderingEvent o1, ClosedCaptionRenderingEvent o2) {
                    // Longer text sorts first. Text is compared after trimming and collapsing
                    // whitespace runs to one space. Collections.sort is stable, so equal lengths
                    // keep render order.
                    return Integer.compare(o2.toString().trim().replaceAll("\\s+", " ").length(),
                            o1.toString().trim().replaceAll("\\s+", " ").length());
                }

            });

            int numberOfRanges = 0;

            StringBuilder sb = new StringBuilder("");
            for (ClosedCaptionRenderingEvent event : renderingEvents) {
                if (numberOfRanges < maxNumberOfRanges) {
                    // linesToRenderingEvents only ever adds PopOnCaption objects, so this cast
                    // holds for its output.
                    PopOnCaption popOnCaption = (PopOnCaption) event;

                    if (popOnCaption != null) {
                        String lineStartSccTimeCode = popOnCaption.getStartTimeCode().toString();
                        String lineEndSccTimeCode = popOnCaption.getEndTimeCode().toString();

                        if (null == mode) {
                            mode = SMPTETimeCode.guessMode(lineStartSccTimeCode);
                        }

                        MediaTime lineStartMediaTime = SMPTETimeCode.parseTimeCode(lineStartSccTimeCode, sampleRate, mode).getMediaTime();
                        MediaTime lineEndMediaTime = SMPTETimeCode.parseTimeCode(lineEndSccTimeCode, sampleRate, mode).getMediaTime();

                        if (sb.length() > 0) {
                            sb.append(";");
                        }

                        // Ranges are written as start:end in milliseconds, separated by
                        // semicolons, for example "1000:3500;4000:6000".
                        sb.append(String.format("%d:%d", lineStartMediaTime.getTotalMilliseconds(), lineEndMediaTime.getTotalMilliseconds()));

                        numberOfRanges += 1;

                    }
                }
            }

            timeranges = sb.toString();
        }
        return (timeranges);
    }

    /**
     * This method adds or subtracts an offset from each of the scc lines such
     * that the line initially at the periodStartMediaTime now start at the
     * 00:00:00:00 timecode.
     *
     * @param periodStartMediaTime the start offset value. The lines that fall
     * between this offset and the duration of the offset are preserved, the
     * rest are deleted.
     * @param durationMediaTime the duration of the period that we need to keep.
     */
    public void applyOffsetForDuration(MediaTime periodStartMediaTime, MediaTime durationMediaTime) {

        // An empty document or a negative start or duration leaves the lines unchanged.
        if ((lines.isEmpty() == false) && (periodStartMediaTime.getSampleCount() >= 0) && (durationMediaTime.getSampleCount() >= 0)) {

            List<SCCLine> newLines = linesInPeriod(periodStartMediaTime, durationMediaTime, true/*apply-offset*/);
            // The list object is kept and refilled, so references obtained from getLines see the
            // filtered, shifted lines.
            lines.clear();
            lines.addAll(newLines);
        }
    }

    /**
     * Inserts a space between a hyphen and a following double quote.
     */
    public void insertSpaceBetweenHyphenAndQuote() {
        for (SCCLine line : lines) {
            String payload = line.getPayloadString();
            StringBuffer sb = new StringBuffer();

            int pos = 0;
            // counts inserted spaces so the following control code stays word-aligned
            int space = 0;
            while (pos <= payload.length() - 4) {
                String word = payload.charAt(pos + 0) + "" + payload.charAt(pos + 1) + "" + payload.charAt(pos + 2) + "" + payload.charAt(pos + 3);
                //search for a hyphen followed by a double quote

                if (word.toLowerCase().equals("ada2")) {
                    // A hyphen followed by a quote becomes hyphen, space, quote. The inserted byte
                    // shifts everything after it by two hex digits, off the 4-digit word grid.
                    sb.append("ad20a2");
                    space++;
                    pos += 4;
                }
                else if (word.charAt(0) == '1' || word.charAt(0) == '9') {
                    // control code: pad first if an odd number of spaces was inserted
                    if (space % 2 == 1) {
                        // A control code must start on a word boundary, so one padding byte is
                        // added after an odd number of inserted spaces. For example, "ada29420"
                        // becomes "ad20a2" + "20" + "9420".
                        sb.append("20");
                        space = 0;
                    }
                    sb.append(word);
                    pos += 4;
                } else {
                    // Any other text byte is copied lowercased, two hex digits at a time, so the
                    // window can realign after an insertion.
                    sb.append((payload.charAt(pos + 0) + "" + payload.charAt(pos + 1)).toLowerCase());
                    pos += 2;
                }
            }

            // This appends a single trailing byte that the 4-digit window could not reach.
            if (pos == payload.length() - 2) {
                sb.append((payload.charAt(pos + 0) + "" + payload.charAt(pos + 1)).toLowerCase());
            }

            // The result is padded with one byte so the payload is a whole number of words.
            if (sb.toString().length() % 4 != 0) {
                sb.append("20");
            }

            line.setPayloadString(sb.toString());
        }
    }

    /**
     * This method adds/subtracts, to the time stamp of all scc lines, a
     * user-specified offset. The mode of the adjusted time stamps is derived
     * from the first line.
     *
     * @param offset the time code offset to add/subtract from the current
     * scclines in the document.
     */
    public void applyTimeCodeOffset(String offset) {
        //The default sample rate for SCC files is ntsc2997
        SampleRate sampleRate = SMPTETimeCode.ntsc2997;
        SMPTETimeCode offsetTimecode = null;
        SMPTETimeCode.Mode mode = null;

        for (SCCLine line : lines) {
            String sccTimeCode = line.getTimeCode().toString();
            // Derive/initialize offset
            if (null == mode) {
                mode = SMPTETimeCode.guessMode(sccTimeCode);
                // The offset is parsed once, using the mode of the first line. An empty document
                // leaves the offset unparsed and changes nothing.
                offsetTimecode = SMPTETimeCode.parseTimeCodeWithSwapFrameMode(offset, sampleRate, mode);
            }
            SMPTETimeCode timeCode = SMPTETimeCode.parseTimeCode(sccTimeCode, sampleRate, mode);
            // The offset is added in media time, and the sum is converted back to hours, minutes,
            // seconds and frames in the first line's mode.
            MediaTime lineMediaTime = timeCode.getMediaTime().timeByAddingTime(offsetTimecode.getMediaTime());
            SMPTETimeCode finalTimeCode = new SMPTETimeCode(lineMediaTime.timeByScalingSampleRate(lineMediaTime.getRate()), mode);
            SCCTimeCode finalSccTimecode = new SCCTimeCode(finalTimeCode.getHoursComponent(), finalTimeCode.getMinutesComponent(), finalTimeCode.getSecondsComponent(), finalTimeCode.getFramesComponent(), finalTimeCode.isDropFrame());
            line.setTimeCode(finalSccTimecode);
        }
    }

    public SCCTimeCode getFirstTimeCode() {
        if (getLines() == null || getLines().isEmpty()) {
            return null;
        }
        return getLines().get(0).getTimeCode();
    }

    public SCCTimeCode getLastTimeCode() {
        if (getLines() == null || getLines().isEmpty()) {
            return null;
        }
        return getLines().get(getLines().size() - 1).getTimeCode();
    }

    public int getNumberOfSamples() {
        if (getLines() != null) {
            return getLines().size();
        }
        return 0;
    }

    public List<String> getRenderedParityCaptions() {
        List<String> captions = new ArrayList<>();
        for (SCCLine sccLine : getLines()) {
            StringBuffer sb = new StringBuffer();
            // Words are split on single spaces. A word that is neither a break command nor a
            // special or extended character is looked up one byte at a time.
            for (String hexCode : sccLine.getParityCCHex().split(" ")) {
                if (SccConstants.BREAK_COMMANDS.contains(hexCode)) {
                    sb.append("\n");
                } else if (SccConstants.SPECIAL_CHARS.containsKey(hexCode)) {
                    sb.append(SccConstants.SPECIAL_CHARS.get(hexCode));
                } else if (SccConstants.EXTENDED_CHARS.containsKey(hexCode)) {
                    sb.append(SccConstants.EXTENDED_CHARS.get(hexCode));
                } else {
                    // Bytes that are not in CHARACTERS are dropped silently.
                    String hexCode01 = hexCode.substring(0, 2);
                    if (SccConstants.CHARACTERS.containsKey(hexCode01)) {
                        sb.append(SccConstants.CHARACTERS.get(hexCode01));
                    }
                    String hexCode02 = hexCode.substring(2);
                    if (SccConstants.CHARACTERS.containsKey(hexCode02)) {
                        sb.append(SccConstants.CHARACTERS.get(hexCode02));
                    }
                }
            }
            captions.add(sb.toString());
        }
        return captions;
    }

    /**
     * This method is called after a buffered caption memory has been fully
     * populated and is ready to be rendered, i.e. converted to plain text
     * output buffer. Parameters should be the data structures that hold the
     * current state of the buffered caption data. The return value should be
     * the rendered caption text.
     *
     * @param ccMemory
     * @return
     */
    private String renderCaptionMemory(char[][] ccMemory) {

        StringBuilder captionBuffer = new StringBuilder();

        for (int row = 0; row < sccMaxCaptionRows/*15*/; row++) {

            int indent = 0;
            for (int column = 0; column < sccMaxCaptionColumns/*32*/; column++) {
                // Empty cells before a character become spaces, which preserves indentation and
                // gaps. Trailing empty cells on a row produce nothing.
                if (ccMemory[row][column] != '\0') {
                    for (int space = 0; space < indent; space++) {
                        captionBuffer.append(' ');
                    }
                    captionBuffer.append(ccMemory[row][column]);
                    indent = 0;
                } else {
                    indent++;
                }
            }

            // row is always below sccMaxCaptionRows here, so all 15 rows end with a newline, empty
            // ones included.
            if (row != sccMaxCaptionRows) {
                captionBuffer.append("\n");
            }
        }

        return captionBuffer.toString();
    }

    /**
     * This method is called after a buffered caption memory has been fully
     * populated and is ready to be rendered, i.e. converted to plain text
     * output buffer. Parameters should be the data structures that hold the
     * current state of the buffered caption data. The return value should be a
     * BoundingBox object. Normalized units.
     *
     * @param ccMemory
     * @return
     */
    private PopOnCaption.BoundingBox getCaptionMemoryBoundingBox(char[][] ccMemory) {

        // With no characters, the box stays at left/top 100 and right/bottom 0, so an empty
        // caption has left greater than right.
        PopOnCaption.BoundingBox boundingBox = new PopOnCaption.BoundingBox();

        // Initialize with out of bounds values
        boundingBox.left = 100.0;
        boundingBox.top = 100.0;
        boundingBox.right = 0.0;
        boundingBox.bottom = 0.0;

        // Find the range of chars present
        for (int row = 0; row < sccMaxCaptionRows/*15*/; row++) {
            for (int column = 0; column < sccMaxCaptionColumns/*32*/; column++) {
                if (ccMemory[row][column] != '\0') {

                    // Coordinates are normalized to the 720x480 frame. Column 0, row 0 gives left
                    // 72 / 720 = 0.1, top 48 / 480 = 0.1, right 90 / 720 = 0.125 and bottom 73.6 /
                    // 480 ≈ 0.153. Column 31 gives right 648 / 720 = 0.9.
                    double left = (sccLeftRightPaddingPx + column * sccPixPerColumn) / sccFullWidthPx;
                    double top = (sccTopBottomPaddingPx + row * sccPixPerRow) / sccFullHeightPx;
                    double right = (sccLeftRightPaddingPx + (column + 1) * sccPixPerColumn) / sccFullWidthPx;
                    double bottom = (sccTopBottomPaddingPx + (row + 1) * sccPixPerRow) / sccFullHeightPx;

                    // Expand BoundingBox
                    if (left < boundingBox.left) {
                        boundingBox.left = left;
                    }
                    if (top < boundingBox.top) {
                        boundingBox.top = top;
                    }
                    if (right > boundingBox.right) {
                        boundingBox.right = right;
                    }
                    if (bottom > boundingBox.bottom) {
                        boundingBox.bottom = bottom;
                    }
                }
            }
        }

        return boundingBox;
    }

    /**
     * This method renders captions lines in memory and outputs a list of
     * renderingEvents. CC data is processed line by line starting at the
     * beginning of the program stream.
     *
     * @param sccLines
     * @param accuratePositions
     * @param showControlCodes
     * @return
     */
    private List<ClosedCaptionRenderingEvent> linesToRenderingEvents(List<SCCLine> sccLines, Boolean accuratePositions, Boolean showControlCodes) {

        List<ClosedCaptionRenderingEvent> renderList = new LinkedList<>();

        PopOnCaption currentCaption = null;     // Pointer to caption in the process of being built
        PopOnCaption previousCaption = null;    // Pointer to previous caption - needed to set end time of last caption before a new one is created
        SCCTimeCode currentTimeCode = null;     // Current time code to set the onTime and offTime caption attributes

        // Iterate lines
        Iterator<SCCLine> it = sccLines.iterator();

        // Simulate real caption memory: starts off as initialized
        StringBuilder captionBuffer = new StringBuilder(); // for captions as string
        // A '\0' cell means empty. renderCaptionMemory and getCaptionMemoryBoundingBox both skip
        // such cells.
        char[][] ccMemory = new char[sccMaxCaptionRows][sccMaxCaptionColumns]; // for the buffer
        //initialized all character to zero by default
        int lastSelectedRow = 0;
        int lastSelectedColumn = 0;
        int currentRow = 0;
        int currentColumn = 0;
        int currentRollup = 0;
        // Flag for when direct captioning has started
        boolean directCaptioning = false;
        // Previous CC chars just to remove a possible duplicate of current line
        int prevCC = 0;
        int prevCC2 = 0;
        // Flag for when we've detected a possible duplicate
        boolean redundantSkipped = false;
        // Length of each line
        int[] rowLengths = new int[sccMaxCaptionRows];

        // Iterate through the lines to construct renderingEvents
        while (it.hasNext()) {

            SCCLine sccLine = it.next();
            // The copy keeps later addFrames results from changing time codes already stored in a
            // caption. Every setter below copies again for the same reason.
            currentTimeCode = new SCCTimeCode(sccLine.getTimeCode()); // pass by value, NOT reference!
            boolean rowLengthWarned = true;

            // Get the actual CC chars from the line
            String parityFreeCCHex = sccLine.getParityFreeCCHex(false); // Parity-free, no color
            boolean spaceAdded = true;
            // Each 4-hex-digit word is one frame. The time code advances one frame per word, so on
            // a line at 00:00:01:00 the fifth word is handled at 00:00:01:04.
            for (int i = 0; i < (parityFreeCCHex.length() / 4); i++) {
                // get 2 chars at a time
                String currentCCHex = parityFreeCCHex.substring(i * 4, (i * 4) + 2);
                String currentCCHex2 = parityFreeCCHex.substring((i * 4) + 2, (i * 4) + 4);
                // get numeric values for comparison purposes
                int currentCC = Integer.parseInt(currentCCHex, 16);
                int currentCC2 = Integer.parseInt(currentCCHex2, 16);
                // control codes start with 0x1: parse the command or character
                if (currentCCHex.startsWith("1")) {
                    // If the code pair is the same as the previous one, skip it.
                    // Also need to check if we've already skipped one; ie skip only the first
                    if ((currentCC == prevCC && currentCC2 == prevCC2) && (redundantSkipped == false)) {
                        // Set it
                        redundantSkipped = true;
                        // And skip it
                        continue;
                    }
                    // Unset it
                    redundantSkipped = false;
                    // Parse the command or character
                    if (currentCC >= 16 && currentCC <= 23 && currentCC2 >= 64 && currentCC2 <= 127) {
                        // Preamble Address Code
                        int[] rowCodes = {11, 1, 3, 12, 14, 5, 7, 9};
                        // The row comes from the first byte's table entry, plus one for second
                        // bytes 0x60-0x7F, minus one to make it zero-based. For example, 0x14 with
                        // 0x70 gives rowCodes[4] = 14, plus 1, minus 1, which is row 14, the last
                        // row.
                        currentRow = rowCodes[currentCC - 16] + ((((currentCC2 & 0x60) == 0x60) || ((currentCC2 & 0x70) == 0x70)) ? 1 : 0) - 1;
                        if (((currentCC2 & 0xF0) == 0x40) || ((currentCC2 & 0xF0) == 0x60)) {
                            currentColumn = 0;
                            // ONLY hard column reset for Preamble Address Codes
                        } else if (((currentCC2 & 0xF0) == 0x50) || ((currentCC2 & 0xF0) == 0x70)) {
                            // An indent code puts the column at (low nibble / 2) * 4. For example,
                            // 0x5E gives (14 / 2) * 4 = column 28.
                            currentColumn = ((currentCC2 & 0xF) / 2) * 4;
                            // NO hard column reset otherwise
                        }
                        // Add control
                        if (showControlCodes && captionBuffer != null) {
                            // Also need to specify row for each PAC
                            captionBuffer.append("<PAC[" + String.valueOf(currentRow) + "," + String.valueOf(currentColumn) + "]>");
                        }
                        // rowLengths counts the PAC indent as part of the row. A row that starts
                        // at column 28 with two characters has length 30.
                        lastSelectedRow = currentRow;
                        lastSelectedColumn = currentColumn;
                        rowLengths[currentRow] = currentColumn;
                    } else if (currentCC == 23 && currentCC2 >= 33 && currentCC2 <= 35) {
                        // Tab offset: advance to column essentially fills buffer with blanks
                        currentColumn = currentColumn + (currentCC2 - 32);
                        if (showControlCodes && captionBuffer != null) {
                            // Add control
                            captionBuffer.append("<TO" + String.valueOf(currentCC2 - 32) + ">");
                        }
                        lastSelectedRow = currentRow;
                        lastSelectedColumn = currentColumn;
                        rowLengths[currentRow] = currentColumn;
                    } else if (currentCCHex.equalsIgnoreCase("14") && currentCCHex2.equalsIgnoreCase("20")) {
                        // An RCL that arrives while direct captioning emits the current caption
                        // the same way an EDM would, before a new pop-on caption is started.
                        if (directCaptioning) {
                            // Fix: We were in direct captioning mode, now we have a
                            // RCL -> so an EOC is implied (AKA may have been dropped)
                            // so we need to treat this as an EOC
                            // So create an EOC Rendering Event (see EOC below)
                            if (currentCaption != null && (captionBuffer != null && !captionBuffer.toString().isEmpty())) {
                                // Set the caption's ending time
                                currentCaption.setEndTimeCode(new SCCTimeCode(currentTimeCode));
                                if (accuratePositions) {
                                    currentCaption.setTextContents(renderCaptionMemory(ccMemory));
                                } else {
                                    if (captionBuffer != null) {
                                        currentCaption.setTextContents(captionBuffer.toString());
                                    }
                                }
                                // Set the bounding box, and row lengths
                                currentCaption.setBoundingBox(getCaptionMemoryBoundingBox(ccMemory));
                                currentCaption.setRowLengths(rowLengths);
                                // Add the rendering event to the list
                                renderList.add(currentCaption);
                                previousCaption = currentCaption;
                            }
                            captionBuffer = null;
                            directCaptioning = false;
                        }
                        // A null buffer means the previous caption was already emitted. Row,
                        // column, memory and row lengths all start over for the new caption.
                        if (captionBuffer == null) {
                            // Fix: if captionBuffer is null that means that an EOC has been encountered
                            // without a prior EDM -- so reset the buffer

                            // reset                            
                            captionBuffer = new StringBuilder(); // for captions as string
                            currentRow = 0;
                            currentColumn = 0;
                            ccMemory = new char[sccMaxCaptionRows][sccMaxCaptionColumns]; // for the buffer
                            rowLengths = new int[sccMaxCaptionRows];
                        }
                        // Create new caption
                        currentCaption = new PopOnCaption();
                        // Reset rollup
                        currentRollup = 0;
                        // Add control
                        if (showControlCodes && captionBuffer != null) {
                            captionBuffer.append("<RCL>");
                        }
                    } else if (currentCCHex.equalsIgnoreCase("14") && currentCCHex2.equalsIgnoreCase("29")) {
                        if (captionBuffer == null) {
                            // Fix: if captionBuffer is null that means that an EOC has been encountered
                            // without a prior EDM -- so reset the buffer
                            captionBuffer = new StringBuilder(); // for captions as string
                            currentRow = 0;
                            currentColumn = 0;
                            ccMemory = new char[sccMaxCaptionRows][sccMaxCaptionColumns]; // for the buffer
                            rowLengths = new int[sccMaxCaptionRows];
                        }
                        // Create new caption
                        // For Direct captioning, don't EOC, we just start here
                        currentCaption = new PopOnCaption();
                        // Direct captioning is visible as soon as it starts, so the start time is
                        // taken at RDC and not at a later EOC.
                        currentCaption.setStartTimeCode(new SCCTimeCode(currentTimeCode));
                        // Set off rollup
                        currentRollup = 0;
                        directCaptioning = true;
                        // Add control
                        if (showControlCodes && captionBuffer != null) {
                            captionBuffer.append("<RDC>");
                        }
                    } else if (currentCCHex.equalsIgnoreCase("14") && currentCCHex2.equalsIgnoreCase("21")) {
                        // Add control
                        if (showControlCodes && captionBuffer != null) {
                            captionBuffer.append("<BS>");
                        }
                        // BackSpace
                        if (currentColumn > 0) {
                            // Backspace clears the cell in ccMemory only. captionBuffer keeps the
                            // character, so text output without accurate positions still contains
                            // it.
                            ccMemory[currentRow][--currentColumn] = '\0';
                        }
                    } else if (currentCCHex.equalsIgnoreCase("14") && currentCCHex2.equalsIgnoreCase("2c")) {
                        // If previous was a captionRenderingEvent, set it's end time
                        if (previousCaption != null) {
                            // An EDM closes whichever caption was shown last, then forgets it. A
                            // second EDM therefore does not move that end time again.
                            previousCaption.setEndTimeCode(new SCCTimeCode(currentTimeCode));
                            previousCaption = null;
                        }
                        // Create new caption
                        // For EDM, EOC
                        if (directCaptioning) {
                            // EDM: EOC
                            if (currentCaption != null && (captionBuffer != null && (!captionBuffer.toString().isEmpty()))) {
                                currentCaption.setEndTimeCode(new SCCTimeCode(currentTimeCode));
                                if (accuratePositions) {
                                    currentCaption.setTextContents(renderCaptionMemory(ccMemory));
                                } else {
                                    if (captionBuffer != null) {
                                        currentCaption.setTextContents(captionBuffer.toString());
                                    }
                                }
                                // Set the bounding box, and row lengths
                                currentCaption.setBoundingBox(getCaptionMemoryBoundingBox(ccMemory));
                                currentCaption.setRowLengths(rowLengths);
                                // Add the rendering event to the list
                                renderList.add(currentCaption);
                                previousCaption = currentCaption;
                            }
                            captionBuffer = null;
                            directCaptioning = false;
                        }
                        // Add control
                        if (showControlCodes && captionBuffer != null) {
                            captionBuffer.append("<EDM>");
                        }
                    } else if (currentCCHex.equalsIgnoreCase("14") && currentCCHex2.equalsIgnoreCase("2e")) {
                        // Add control
                        if (showControlCodes && captionBuffer != null) {
                            captionBuffer.append("<ENM>");
                        }
                        // Erase Non-displayed Memory (clear invisible buffer)
                        // and reset buffer
                        captionBuffer = new StringBuilder(); // for captions as string
                        // ENM resets text, cursor and memory but keeps rowLengths, so lengths from
                        // earlier rows still reach the next emitted caption.
                        currentRow = 0;
                        currentColumn = 0;
                        ccMemory = new char[sccMaxCaptionRows][sccMaxCaptionColumns]; // for the buffer

                    } else if (currentCCHex.equalsIgnoreCase("14") && currentCCHex2.equalsIgnoreCase("2f")) {
                        // Just assume there was a RCL prior
                        // Add control
                        if (showControlCodes && captionBuffer != null) {
                            captionBuffer.append("<EOC>");
                        }

                        // FIXME: if startTime is the same as previous captions
                        // start and value is the same, we should replace the previous one
                        if (currentCaption != null) {
                            // A pop-on caption becomes visible at EOC, so its start time is taken
                            // here rather than at RCL. Its end time is set later by the next EDM,
                            // CR or implied EOC.
                            currentCaption.setStartTimeCode(new SCCTimeCode(currentTimeCode));
                            if (accuratePositions) {
                                currentCaption.setTextContents(renderCaptionMemory(ccMemory));
                            } else {
                                if (captionBuffer != null) {
                                    currentCaption.setTextContents(captionBuffer.toString());
                                }
                            }
                            // Set the bounding box, and row lengths
                            currentCaption.setBoundingBox(getCaptionMemoryBoundingBox(ccMemory));
                            currentCaption.setRowLengths(rowLengths);
                            // Add the rendering event to the list
                            renderList.add(currentCaption);
                            // After an EOC, captionBuffer is null. Character pairs are then
                            // dropped until an RCL, RDC, ENM or CR creates a new buffer.
                            previousCaption = currentCaption;
                            // Unset the caption
                            currentCaption = null;
                            // Clear the buffer after an EOC only... not before
                            captionBuffer = null;
                            // Clear the onscreen character buffer
                            ccMemory = new char[sccMaxCaptionRows][sccMaxCaptionColumns]; // for the buffer
                            rowLengths = new int[sccMaxCaptionRows];
                            currentRow = 0;
                            currentColumn = 0;
                        }

                    } else if (currentCC == 20 && currentCC2 >= 37 && currentCC2 <= 39) {
                        // ROLL-UP CAPTIONS - 2 ROWS
                        // ROLL-UP CAPTIONS - 3 ROWS
                        // ROLL-UP CAPTIONS - 4 ROWS
                        currentRollup = currentCC2 - 35;
                        // Second bytes 37-39 map to roll-up 2-4.
                        if (showControlCodes && captionBuffer != null) {
                            captionBuffer.append("<RU" + String.valueOf(currentRollup) + ">");
                        }
                    } else if (currentCC == 20 && currentCC2 == 45) {
                        // add control
                        if (showControlCodes && captionBuffer != null) {
                            captionBuffer.append("<CR>");
                        }
                        // If a caption is ALREADY set, then yes, ROLL and add a space, etc, otherwise don't bother
                        if (currentCaption != null && (captionBuffer != null && (!captionBuffer.toString().isEmpty()))) {
                            // Set the caption's ending time
                            currentCaption.setEndTimeCode(new SCCTimeCode(currentTimeCode));
                            if (accuratePositions) {
                                currentCaption.setTextContents(renderCaptionMemory(ccMemory));
                            } else {
                                if (captionBuffer != null) {
                                    currentCaption.setTextContents(captionBuffer.toString());
                                }
                            }
                            // Set the bounding box, and row lengths
                            currentCaption.setBoundingBox(getCaptionMemoryBoundingBox(ccMemory));
                            currentCaption.setRowLengths(rowLengths);
                            // Add the rendering event to the list
                            renderList.add(currentCaption);
                            previousCaption = currentCaption;
                        }
                        // CR emits the current caption with this frame as its end. It then starts
                        // a new caption at the same frame, so consecutive roll-up captions share a
                        // boundary time.
                        currentColumn = 0; // CR sets the cursor back to the beginning of the row
                        // Roll the buffer
                        // Reset the buffer (clear lower row for next write)
                        captionBuffer = new StringBuilder();
                        // Create a roll-up caption
                        currentCaption = new PopOnCaption();
                        // Set the caption's starting time
                        currentCaption.setStartTimeCode(new SCCTimeCode(currentTimeCode));
                        // Scroll visible buffer up by one line
                        for (int row = 0; row < sccMaxCaptionRows; row++) {
                            for (int column = 0; column < sccMaxCaptionColumns; column++) {
                                // Only rows above currentRow - currentRollup shift up by one row,
                                // and the bottom row is cleared. With currentRow 14 and roll-up 3,
                                // rows 12 and 13 take the contents of rows 13 and 14, and rows
                                // 0-11 and 14 are cleared. With roll-up 0, every row is cleared.
                                if (row > currentRow - currentRollup && row < sccMaxCaptionRows - 1) {
                                    ccMemory[row][column] = ccMemory[row + 1][column];
                                } else {
                                    ccMemory[row][column] = '\0';
                                }
                            }
                            // rowLengths shift for every row, not just the roll-up window. Rows
                            // outside the window therefore keep lengths whose characters were
                            // cleared.
                            if (row < (sccMaxCaptionRows - 1)) {
                                rowLengths[row] = rowLengths[row + 1];
                            } else {
                                rowLengths[row] = 0;
                            }
                        }
                    } else if (currentCC == 17 && currentCC2 >= 32 && currentCC2 <= 47) {
                        // FIXME: Nothing has been implemented for Mid-Row styling
                        if (showControlCodes && captionBuffer != null) {
                            // MidRows
                            switch (currentCC2) {
                                case 32:
                                    // WHITE
                                    captionBuffer.append("<WHITE>");
                                    break;
                                case 33:
                                    // WHITE + UNDERLINE
                                    captionBuffer.append("<WHITE+UNDERLINE>");
                                    break;
                                case 34:
                                    // GREEN
                                    captionBuffer.append("<GREEN>");
                                    break;
                                case 35:
                                    // GREEN + UNDERLINE
                                    captionBuffer.append("<GREEN+UNDERLINE>");
                                    break;
                                case 36:
                                    // BLUE
                                    captionBuffer.append("<BLUE>");
                                    break;
                                case 37:
                                    // BLUE + UNDERLINE
                                    captionBuffer.append("<BLUE+UNDERLINE>");
                                    break;
                                case 38:
                                    // CYAN
                                    captionBuffer.append("<CYAN>");
                                    break;
                                case 39:
                                    // CYAN + UNDERLINE
                                    captionBuffer.append("<CYAN+UNDERLINE>");
                                    break;
                                case 40:
                                    // RED
                                    captionBuffer.append("<RED>");
                                    break;
                                case 41:
                                    // RED + UNDERLINE
                                    captionBuffer.append("<RED+UNDERLINE>");
                                    break;
                                case 42:
                                    // YELLOW
                                    captionBuffer.append("<YELLOW>");
                                    break;
                                case 43:
                                    // YELLOW + UNDERLINE
                                    captionBuffer.append("<YELLOW+UNDERLINE>");
                                    break;
                                case 44:
                                    // MAGENTA
                                    captionBuffer.append("<MAGENTA>");
                                    break;
                                case 45:
                                    // MAGENTA + UNDERLINE
                                    captionBuffer.append("<MAGENTA+UNDERLINE>");
                                    break;
                                case 46:
                                    // ITALIC
                                    captionBuffer.append("<ITALIC>");
                                    break;
                                case 47:
                                    // ITALIC + UNDERLINE
                                    captionBuffer.append("<ITALIC+UNDERLINE>");
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else if (((currentCC == 18) && (currentCC2 >= 32) && (currentCC2 <= 63))
                            || ((currentCC == 19) && (currentCC2 >= 32) && (currentCC2 <= 63))
                            || ((currentCC == 17) && (currentCC2 >= 48) && (currentCC2 <= 63))) {
                        // Special and extended characters
                        if (captionBuffer != null) {
                            // Extended chars replace the previous character -- need to append and remove previous character
                            String str = SCCLine.readableStringForExtendedCCHex(currentCC, currentCC2);
                            if (!str.isEmpty()) {
                                captionBuffer.append(str);
                                if (currentCC == 17) {
                                    // A special character takes a cell of its own
                                    rowLengths[currentRow] = rowLengths[currentRow] + 1;
                                }
                                // Note: This is only tested for length when adding text
                                if (currentColumn >= sccMaxCaptionColumns/*32*/) {
                                    ccMemory[currentRow][sccMaxCaptionColumns/*32*/ - 1] = str.charAt(0);
                                    if (rowLengthWarned == false) {
                                        System.out.println(String.format("Caption line [%s]: \"%s\", at address %d,%d exceeds max caption buffer columns (32).", currentTimeCode, captionBuffer.toString(), lastSelectedRow, lastSelectedColumn));
                                        rowLengthWarned = true;
                                    }
                                } else {
                                    // An extended character replaces the one before it. The buffer
                                    // character ahead of it is dropped and the column backs up one
                                    // cell before the new character is written.
                                    if (currentCC != 17) {
                                        if (captionBuffer.length() > str.length()) {
                                            captionBuffer.deleteCharAt(captionBuffer.length() - str.length() - 1);
                                        }
                                        if (currentColumn > 0) {
                                            ccMemory[currentRow][--currentColumn] = '\0';
                                        }
                                    }
                                    ccMemory[currentRow][currentColumn++] = str.charAt(0);
                                }
                            }
                        }
                        // The next control code that falls to the generic branch will insert one
                        // separating space after this character.
                        spaceAdded = false;
                    } else {
                        // White space at the beginning after/of a control code
                        if (spaceAdded == false && captionBuffer != null) {
                            // Only one space is added per run of control codes after text.
                            // spaceAdded starts true on each line, so a control code at the start
                            // of a line adds no space.
                            captionBuffer.append(" ");
                            spaceAdded = true;
                        }
                        // Add control
                        if (showControlCodes && captionBuffer != null) {
                            captionBuffer.append("<" + currentCCHex + currentCCHex2 + ">");
                        }
                    }
                } else {
                    // There is a valid character pair
                    if (captionBuffer != null) {
                        // Note: This is only tested for length when adding text
                        String str1 = SCCLine.readableStringForCCHex(currentCCHex);
                        String str2 = SCCLine.readableStringForCCHex(currentCCHex2);
                        // CHARACTER 1
                        captionBuffer.append(str1);
                        if (!str1.isEmpty()) {
                            // rowLengths keeps counting past 32 even though ccMemory clamps.
                            // getLongestLineLength can therefore report rows longer than the
                            // buffer.
                            rowLengths[currentRow] = rowLengths[currentRow] + 1;
                            if (currentColumn >= sccMaxCaptionColumns/*32*/) {
                                // Past the last column, every further character overwrites column
                                // 31 instead of indexing out of bounds. A tab offset can also push
                                // currentColumn past 31.
                                ccMemory[currentRow][sccMaxCaptionColumns/*32*/ - 1] = str1.charAt(0);
                                if (rowLengthWarned == false) {
                                    System.out.println(String.format("Caption line [%s]: \"%s\", at address %d,%d exceeds max caption buffer columns (32).", currentTimeCode, captionBuffer.toString(), lastSelectedRow, lastSelectedColumn));
                                    rowLengthWarned = true;
                                }
                            } else {
                                ccMemory[currentRow][currentColumn++] = str1.charAt(0);
                            }
                        }
                        // CHARACTER 2
                        captionBuffer.append(str2);
                        if (!str2.isEmpty()) {
                            rowLengths[currentRow] = rowLengths[currentRow] + 1;
                            if (currentColumn >= sccMaxCaptionColumns/*32*/) {
                                ccMemory[currentRow][sccMaxCaptionColumns/*32*/ - 1] = str2.charAt(0);
                                if (rowLengthWarned == false) {
                                    System.out.println(String.format("Caption line [%s]: \"%s\", at address %d,%d exceeds max caption buffer columns (32).", currentTimeCode, captionBuffer.toString(), lastSelectedRow, lastSelectedColumn));
                                    rowLengthWarned = true;
                                }
                            } else {
                                ccMemory[currentRow][currentColumn++] = str2.charAt(0);
                            }
                        }
                    }
                    spaceAdded = false;
                }

                // Increment timecode & store previous commands or chars
                currentTimeCode = currentTimeCode.addFrames(1);
                // prevCC carries over from one word and one line to the next. A skipped duplicate
                // control pair hits continue before this point, so it neither advances
                // currentTimeCode nor becomes prevCC. Only the second of two identical pairs is
                // dropped; a third identical pair is processed.
                prevCC = currentCC;
                prevCC2 = currentCC2;
            }
        }

        // Put the pending last caption
        if (currentCaption != null && currentCaption.getTextContents() != null) {
            // Update start and current time code for offset
            currentCaption.setStartTimeCode(new SCCTimeCode(currentTimeCode));
            // Test for last pop caption and set it's off time
            if (previousCaption != null) {
                // The pending caption starts at the frame after the last processed word, and the
                // previous caption ends one frame before that.
                previousCaption.setEndTimeCode(new SCCTimeCode(currentTimeCode).addFrames(-1));
            }
            if (accuratePositions) {
                currentCaption.setTextContents(renderCaptionMemory(ccMemory));
            } else {
                if (captionBuffer != null) {
                    currentCaption.setTextContents(captionBuffer.toString());
                }
            }
            // Set the bounding box and row lengths
            currentCaption.setBoundingBox(getCaptionMemoryBoundingBox(ccMemory));
            currentCaption.setRowLengths(rowLengths);
            // Add the rendering event to the list
            renderList.add(currentCaption);
        } else if (previousCaption != null && previousCaption.getEndTimeCode() == null) {
            previousCaption.setEndTimeCode(new SCCTimeCode(currentTimeCode).addFrames(-1));
        }

        return renderList;
    }

    /**
     * This method renders closed caption lines, outputting rendered caption
     * text with timecodes in a list of rendering events.
     *
     * @param accuratePositions If true, includes caption position data.
     * @param showControlCodes If true, includes CC control codes (unparsed,
     * probably not very readable); If false, it is more readable, but those
     * characters have been added to the output stream. It is the caller's
     * responsibility to either remove those chars, or use a font that gets rid
     * of them.
     * @return List of ClosedCaptionRenderingEvents. For PopOnCaption, holds
     * caption start and stop times, text contents, etc.
     */
    public List<ClosedCaptionRenderingEvent> render(Boolean accuratePositions, Boolean showControlCodes) {
        return linesToRenderingEvents(getLines(), accuratePositions, showControlCodes);
    }

    /**
     * Renders closed caption lines with no accurate positions or any control
     * codes.
     *
     * @return
     */
    public List<ClosedCaptionRenderingEvent> render() {
        return linesToRenderingEvents(getLines(), false, false);
    }

    /**
     * Get the maximum frame index for a sccDocument.
     *
     * @return the largest frames component among the time codes of all lines.
     */
    public int getMaximumFrameIndex() {
        // An empty document gives 0.
        long maximumFrameIndex = 0;
        for (SCCLine line : getLines()) {
            maximumFrameIndex = Math.max(line.getTimeCode().getFramesComponent(), maximumFrameIndex);
        }
        return (int) maximumFrameIndex;
    }

    /**
     * Check if any lines with a time code in Drop-frame format
     *
     * @return true if there are lines with Drop-frame time codes
     */
    public boolean hasDropFrame() {
        // If hasDropFrame and hasNonDropFrame are both true, the document mixes modes; both are
        // false when it is empty.
        for (SCCLine line : getLines()) {
            if (line.getTimeCode().isDropFrame()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check if any lines with a time code in non-Drop-frame format
     *
     * @return true if there are lines with non-Drop-frame time codes
     */
    public boolean hasNonDropFrame() {
        for (SCCLine line : getLines()) {
            if (!line.getTimeCode().isDropFrame()) {
                return true;
            }
        }
        return false;
    }

    public boolean endsWithNewline() {
        return this.endsWithNewline;
    }

    /**
     * Renders the document and returns the longest rendered row length.
     *
     * @return the length of the longest caption row
     */
    public int getLongestLineLength() {
        final Boolean accuratePositions = true;
        final Boolean showControlCodes = false;
        // Row lengths do not depend on accuratePositions, which only changes the text contents.
        List<ClosedCaptionRenderingEvent> renderingEvents = render(accuratePositions, showControlCodes);
        int longestRenderLine = 0;
        for (ClosedCaptionRenderingEvent event : renderingEvents) {
            if (event instanceof PopOnCaption) {
                for (int length : ((PopOnCaption) event).getRowLengths()) {
                    if (length > longestRenderLine) {
                        longestRenderLine = length;
                    }
                }
            }
        }
        return longestRenderLine;
    }

    public static void main(String[] args) {

        File inputFile = new File(args[0]);
        File outputFile = new File(args[1]);
        try {
            SCCDocument sccDocument = createSCCDocument(inputFile);

            // this code fragment is to write the scc modified to another file on disk
            try (OutputStream os = new FileOutputStream(outputFile)) {
                // The offset is applied before export, so the file written holds only the shifted
                // lines from the period.
                sccDocument.applyOffsetForDuration(new MediaTime(60, 1), new MediaTime(10 * 60, 1));
                sccDocument.export(os);
            }

            // This runs on lines already shifted by applyOffsetForDuration, not on the original
            // times.
            String timeranges = sccDocument.timerangesWithinPeriod(new MediaTime(0, 1), new MediaTime(10 * 60, 1), 10);
            System.out.println("Timeranges for 0 to 10 minutes : " + timeranges);
            System.out.println("Longest line: " + sccDocument.getLongestLineLength());

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
