/*
 * Parses, checks, retimes, exports and renders a caption document made of timecoded lines of hex
 * caption words. The factory methods read a header line and then caption lines separated by blank
 * lines, and turn each line into an SCCLine. Ordering, overlap and frame-mode problems go into a
 * shared validation context as alerts, not exceptions. The stored line list is rewritten in place
 * by the retiming methods and written back in the same layout by export. Rendering runs the codes
 * through a caption-memory state machine that yields PopOnCaption events, which the time-range and
 * longest-line queries build on.
 */
package com.apple.jingle.leghorn.scc;

import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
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
 * Holds the parsed caption lines of one document and the validation context that collects alerts;
 * instances come from the factory methods or are filled through addLine.
 */
public class SCCDocument {

    /**
     * Uses a placeholder context with fixed file, application and version strings; the parsing
     * factory later replaces only the file name.
     */
    public SCCDocument()
    {
        this( new SCCValidationContext("SCCDocumentClass_DefaultFile","SCCDocumentClass_DefaultApplication","DummyVersionNumber") );
    }

    /**
     * Starts with an empty line list; the context given here receives every alert this instance
     * raises, including those from erase lines built while retiming.
     */
    public SCCDocument( SCCValidationContext ctx )
    {
        lines = new LinkedList<SCCLine>();
        validationContext = ctx;
    }

    public SCCValidationContext getValidationContext()
    {
        return validationContext;
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers alter what export,
     * render and the queries see.
     */
    public List<SCCLine> getLines()
    {
        return lines;
    }

    /**
     * Appends in order with no timecode checks; the ordering and overlap checks only run inside
     * the parsing factory.
     */
    public void addLine( SCCLine sccLine )
    {
        lines.add(sccLine);
    }
    
    /**
     * Parses with parity checking left on and closes the file input when done, also when parsing
     * throws.
     */
    public static SCCDocument createSCCDocument( File f )
    throws IOException
    {
        try( SeekableDataInput sdi = new FileSeekableDataInput(f) )
        {
            return createSCCDocument(sdi, false);
        }
    }

    /**
     * Same as the one-argument form, but passes the parity flag through to every line's parser.
     */
    public static SCCDocument createSCCDocument( File f, boolean ignoreParity )
    throws IOException
    {
        try( SeekableDataInput sdi = new FileSeekableDataInput(f) )
        {
            return createSCCDocument(sdi, ignoreParity);
        }
    }

    /**
     * Leaves the stream open; the caller owns it and must close it.
     */
    public static SCCDocument createSCCDocument( SeekableDataInput sdi )
    throws IOException
    {
        return createSCCDocument( sdi, false );
    }

    /**
     * Reads the header, then alternates between an expected blank line and a caption line, parses
     * each caption line, and compares it with the previous good line. Problems become alerts in
     * the document's context; only I/O failures throw. lineNumber holds the 1-based file line so
     * each alert points at the right place.
     */
    public static SCCDocument createSCCDocument( SeekableDataInput sdi, boolean ignoreParity )
    throws IOException
    {
        // Built with the default context, so the file name is taken from the input while
        // application and version stay placeholders.
        SCCDocument sccDocument = new SCCDocument();
        int lineNumber = 1;
        // Every alert raised below reports this file name through the context.
        sccDocument.validationContext.setFileName( sdi.getFileName() );

        // Parsing and validating the object
        String lineText = sdi.readLine( );

        // Empty input yields a document with no lines and a missing-first-timecode alert.
        // Returning here also skips the trailing-newline check, which would otherwise seek before
        // the first byte.
        if( null == lineText )
        {
            sccDocument.validationContext.addCheckAlert( MediaValidationCode.CC_FIRSTTIMECODE_MISSING, MediaUtil.dictionary.add("SCCDocument","Line 1: EOF detected"));
            return sccDocument;
        }

        // If the first line is a blank line, read the next
        // Lines will be 1's based for consistency with normal line numbers
        if( lineText.trim().isEmpty() )
        {
            // Only one leading blank line is tolerated; a second blank line would be tested as the
            // header and fail the check below.
            lineNumber++;
            lineText = sdi.readLine( );
            if( null == lineText )
            {
                sccDocument.validationContext.addCheckAlert( MediaValidationCode.CC_FIRSTTIMECODE_MISSING, MediaUtil.dictionary.add("SCCDocument","Line 1: EOF detected"));
                return sccDocument;
            }
        }

        // Now validate that the scenarist header is valid

        if( !lineText.trim().matches("Scenarist_SCC V1.0" ) )
        {
            // A wrong header only raises an alert. Parsing goes on, and the header line is never
            // stored as a caption.
            sccDocument.validationContext.addCheckAlert( MediaValidationCode.CC_SCENARIST_SCC_MISSING, MediaUtil.dictionary.add("javaClass","SCCDocument").add("lineNumber",Integer.toString(lineNumber)) );
        }

        // Next, we expect a following line to be a blank line.
        // It should be blank, but if it contains junk we should warn.

        lineNumber++;
        // Start and end of the last caption line that parsed cleanly. Both stay null until the
        // first good line, so that line skips the ordering, overlap and mode checks.
        SCCTimeCode beginningOfLastSCCLine = null;
        SCCTimeCode endOfLastSCCLine = null;
        
        // Each pass consumes a separator line and then a caption line. A separator that is not
        // blank is warned about and then parsed as the caption line itself, so a file with no
        // blank lines still loads, with one alert per line.
        while( null != ( lineText = sdi.readLine( ) ) )
        {
            if( !lineText.trim().isEmpty() )
            {
                sccDocument.validationContext.addCheckAlert( MediaValidationCode.CC_BLANK_LINE_EXPECTED, MediaUtil.dictionary.add("javaClass","SCCDocument").add("lineNumber", Integer.toString( lineNumber ) ) );
            }
            else
            {
                // Counts the blank line before reading the caption line that follows it.
                lineNumber++;
                lineText = sdi.readLine( );
            }

            // If the line that we get is null, then we've hit the end of the file, and
            // we can break

            if( null == lineText )
            {
                // A trailing blank line with nothing after it ends the loop without an alert.
                break;
            }

            // The text is trimmed first, so surrounding whitespace and a trailing carriage return
            // never reach the line parser.
            SCCLine sccLine = SCCLine.createFromSCCLineString( sccDocument.validationContext, lineText.trim(),lineNumber, ignoreParity);

            // Lines with parse exceptions are dropped and do not become the new reference, so the
            // next good line is compared with the last good one.
            if(!sccLine.hasParseExceptions())
            { 
            
	            sccDocument.addLine(sccLine);
	            // Flags any start that is not strictly after the previous start. The alert fires
	            // whenever compareTo does not return -1, so equal starts are flagged as well as
	            // earlier ones.
	            if( null != beginningOfLastSCCLine && ( beginningOfLastSCCLine.compareTo(sccLine.getTimeCode()) != -1 ) )
	            {
	                sccDocument.validationContext.addCheckAlert( MediaValidationCode.CC_START_TIME_INVALID, MediaUtil.dictionary.add("javaClass","SCCDocument").add("startTime", sccLine.getTimeCode().toString()).add("compareToType", "start").add("compareToTime", beginningOfLastSCCLine.toString()).add("line", Integer.toString(lineNumber)) );
	            }
	
	            // Determine if the end of the preceding caption reaches the start of this one
	            if( null != endOfLastSCCLine && endOfLastSCCLine.compareTo( sccLine.getTimeCode() ) >= 0  )
	            {
	            	// Overlaps shorter than 15 frames get the milder alert. If the previous
	            	// caption ends 5 frames after this start, its end is still before this start
	            	// plus 15, so a sample-overlap alert is raised. If it ends 20 frames after, it
	            	// reaches start plus 15 and becomes a start-time error measured against the
	            	// end.
	            	int overlapTolerance = 15;
	            	if ( endOfLastSCCLine.compareTo( sccLine.getTimeCode().addFrames(overlapTolerance) ) >= 0 )
	            		sccDocument.validationContext.addCheckAlert( MediaValidationCode.CC_START_TIME_INVALID, MediaUtil.dictionary.add("javaClass","SCCDocument").add("startTime", sccLine.getTimeCode().toString()).add("compareToType", "end").add("compareToTime", endOfLastSCCLine.toString()).add("line", Integer.toString(lineNumber) ) );
	            	else
	            		sccDocument.validationContext.addCheckAlert( MediaValidationCode.CC_SAMPLE_OVERLAP, MediaUtil.dictionary.add("javaClass","SCCDocument").add("startTime", sccLine.getTimeCode().toString()).add("compareToTime", endOfLastSCCLine.toString() ).add("line", Integer.toString(lineNumber)) );
	            }
	            
	            // Drop-frame and non-drop-frame codes are compared only between consecutive good
	            // lines, so a mode switch is reported once at the line where it happens.
	            if(beginningOfLastSCCLine != null && beginningOfLastSCCLine.isDropFrame() != sccLine.getTimeCode().isDropFrame()) {
	            	sccDocument.validationContext.addCheckAlert( MediaValidationCode.CC_DROP_MODE_MISMATCH, MediaUtil.dictionary.add("javaClass","SCCDocument").add("currentTimeCode", sccLine.getTimeCode().toString()).add("previousTimeCode", beginningOfLastSCCLine.toString()).add("line", Integer.toString(lineNumber)) );
	            }            
             
            // Take the timecode value from the current line and set it as the comparison value for the next cycle
            	beginningOfLastSCCLine = sccLine.getTimeCode();

            // Determine the timecode for the end of this caption, we will use this once we have another line to compare against
            	if (beginningOfLastSCCLine != null)
            		endOfLastSCCLine = beginningOfLastSCCLine.addFrames(sccLine.getDurationInFrames() - 1);
            	
            }
            // Counts the caption line, bad ones included. The end kept for the next overlap check
            // is this line's last occupied frame, start plus duration minus one: a 4-frame line
            // starting at frame 00 ends at frame 03.
            lineNumber++;
        }

        /*
         * Check if the last line ends with a newline character.
         */

        sdi.seek(sdi.length() - 1);
        // Getting this far means at least one line was read, so the input has a last byte to test.
        // Only a final line-feed byte counts as a trailing newline.
        if (sdi.readByte() != (byte) 10)
        {
            sccDocument.endsWithNewline = false;
        }

        return sccDocument;
    }

    /**
     * Writes the header, a blank line, then each line as its timecode, a tab and its payload, all
     * with CRLF endings. A blank line goes between lines but not after the last. Closing the
     * PrintWriter also closes the given stream, so callers cannot write to it afterwards.
     */
    public void export( OutputStream out )
    {
        PrintWriter pw = new PrintWriter( out );
        /*
         * Header
         */
        pw.print( "Scenarist_SCC V1.0\r\n" );
        pw.print( "\r\n" );

        /*
         * Content
         */
        int i = 0;
        for( SCCLine line : lines )
        {
            i++;
            // The timecode text comes from the stored SCCTimeCode, so lines retimed by the offset
            // methods are exported with their new codes.
            pw.write( line.getTimeCode().toString() );
            pw.print( '\t' );
            pw.write( line.getPayloadAsString() );
            pw.print( "\r\n" );
            // i counts the lines written so far; it equals the size only on the last line, which
            // is what suppresses the trailing blank line.
            if( lines.size() != i )
            {
                pw.print("\r\n");
            }
            
        }
        pw.flush( );
        pw.close( );
    }
    
    /***
     * Returns a subset of the lines in the current object, that occur within a given media time range.  Optionally
     * applies a time offset to all timecodes in the returned list.  
     * 
     * @param periodStartMediaTime a MediaTime object representing the time at which the section of the document should start from
     * @param durationMediaTime a MediaTime object representing the duration of time from the periodStartMediaTime that 
     * should be included into the subset that is returned.
     * @param applyOffset a boolean value that is used to configure whether offsets will be applied to the timecodes of the 
     * lines that are being returned.
     * @return the lines within the period, or a single erase line if none are found
     */
    private List<SCCLine> linesInPeriod( MediaTime periodStartMediaTime, MediaTime durationMediaTime, boolean applyOffset )
    {
        // Timecode text is always read at the fixed ntsc2997 rate here; only the drop or non-drop
        // mode is taken from the lines themselves.
        SampleRate sampleRate = SMPTETimeCode.ntsc2997;
        // mode, startOffset and threeFrames are set from the first line and reused for all later
        // lines, so every line is read in the first line's mode.
        SMPTETimeCode.Mode mode = null;
        
        MediaTime startOffset = null;
        MediaTime threeFrames = null;
        
        // The window is inclusive at both ends, in milliseconds. A period starting at 60 s that
        // lasts 600 s keeps lines from 60000 to 660000 ms.
        long startMilliseconds = periodStartMediaTime.getTotalMilliseconds();
        long endMilliseconds = periodStartMediaTime.getTotalMilliseconds() + durationMediaTime.getTotalMilliseconds();
        
        List<SCCLine> newLines = new LinkedList<SCCLine>();
        
        for( SCCLine line : lines )
        {
            // First parse the line's start time and end time into MediaTime objects
            
            String lineStartSccTimeCode = line.getTimeCode().toString();
            // A line's end is its last occupied frame: start plus duration minus one frame.
            String lineEndSccTimeCode = line.getTimeCode().addFrames(line.getDurationInFrames()-1).toString();
            
            if( null == mode )
            {
                // The mode is guessed once, from the text of the first line's start timecode.
                mode = SMPTETimeCode.guessMode( lineStartSccTimeCode );
            }
            
            MediaTime lineStartMediaTime = SMPTETimeCode.parseTimeCode( lineStartSccTimeCode, sampleRate, mode ).getMediaTime();
            MediaTime lineEndMediaTime = SMPTETimeCode.parseTimeCode( lineEndSccTimeCode, sampleRate, mode ).getMediaTime();
            
            // This chunk of logic needs to be here since we need to be able to parse the timecode to be able to calculate the startOffset timecode
            
            if( null == startOffset )
            {
                // Brings the period start to the lines' rate so the offset can be added sample by
                // sample.
                MediaTime scaledStartTime = periodStartMediaTime.timeByScalingSampleRate( lineStartMediaTime.getRate() );
                
                if( applyOffset )
                {
                    // The negated period start: adding it to a line's start moves the period start
                    // to zero.
                    startOffset = new MediaTime( -1 * scaledStartTime.getSampleCount(), scaledStartTime.getRate() );
                }
                else
                {
                    startOffset = new MediaTime( 0, scaledStartTime.getRate() );
                }
                // Three frames at the lines' rate, the threshold for putting an erase line in
                // front.
                threeFrames = new MediaTime( 3, scaledStartTime.getRate() );
            }
            
            // Now grab the millisecond values for the case so we can compare it against the millisecond values for the timerange defined
            
            long lineStartMilliseconds = lineStartMediaTime.getTotalMilliseconds();
            long lineEndMilliseconds = lineEndMediaTime.getTotalMilliseconds();
            
            // A line is kept only when both its first and its last frame fall inside the window. A
            // caption that straddles either edge is dropped whole.
            if( lineStartMilliseconds >= startMilliseconds && lineStartMilliseconds <= endMilliseconds )
            {
                if( lineEndMilliseconds >= startMilliseconds && lineEndMilliseconds <= endMilliseconds )
                {
                    // Apply the offset to the media time of the line
                    
                    MediaTime adjustedLineMediaTime = lineStartMediaTime.timeByAddingTime( startOffset );
                    
                    // When the lines are shifted to the period start and the first one starts three or more frames
                    // after zero, an erase line is put in front of it.
                    
                    if( applyOffset && newLines.isEmpty() && adjustedLineMediaTime.getTotalMilliseconds() >= threeFrames.getTotalMilliseconds() )
                    {
                        // We will reset the caption output buffer in order to clear any captions from the screen that otherwise would
                        // still be rendered
                        
                        SCCLine resetLine = SCCLine.createFromSCCLineString( validationContext, String.format("00:00:00%s00\t942c", mode.getIndicatorString() ), line.getLineNumber(), false );
                        // With a period starting at 60 s, a first kept line at 65 s shifts to 5 s,
                        // which is past three frames, so the erase line at zero goes ahead of it.
                        // A line that shifts to 1 frame gets none. The erase line borrows the kept
                        // line's line number and uses the guessed mode's separator.
                        newLines.add( resetLine );
                    }
                    
                    // Rebuilt at the line's own rate and split into hours, minutes, seconds and
                    // frames, so it can become an SCCTimeCode with the same drop-frame flag.
                    SMPTETimeCode finalTimeCode = new SMPTETimeCode( adjustedLineMediaTime.timeByScalingSampleRate( lineStartMediaTime.getRate() ), mode );

                    SCCTimeCode finalSccTimecode = new SCCTimeCode( finalTimeCode.getHoursComponent(), finalTimeCode.getMinutesComponent(), finalTimeCode.getSecondsComponent(), finalTimeCode.getFramesComponent(), finalTimeCode.isDropFrame() );

                    // The kept SCCLine objects themselves are retimed, so the document's own lines
                    // change even when the caller only reads the result. With applyOffset false
                    // the offset is zero and the time is only re-encoded.
                    line.setTimeCode( finalSccTimecode );
                    
                    newLines.add( line );
                }
            }
        }
        
        // If we have not found any lines in the given time range, then we return a single erase line

        if( newLines.isEmpty() )
        {
            // The result is never empty: with no kept lines it holds a single erase line at zero,
            // numbered 1.
            SCCLine resetLine = SCCLine.createFromSCCLineString( validationContext, String.format("00:00:00%s00\t942c", mode.getIndicatorString()), 1, false );
            newLines.add(resetLine);
        }
        return newLines;
    }
    
    /***
     * Returns a list of timeranges in the format startTime:endTime that indicate the presentation times where
     * the media object has caption renderings.  The returned times are in milliseconds.
     * 
     * @param periodStartMediaTime A MediaTime object that represents the time at which this method should start searching for captions
     * @param durationMediaTime A MediaTime object that represents the time after the periodStartMediaTime in which captions can 
     * be found. 
     * @param maxNumberOfRanges An integer that specifies the maximum number of timeranges that this function should return.
     * @return the timeranges separated by semicolons, or an empty string
     */
    public String timerangesWithinPeriod( MediaTime periodStartMediaTime, MediaTime durationMediaTime, int maxNumberOfRanges )
    {
        // Stays empty when there are no lines, when either time is negative, or when
        // maxNumberOfRanges is not positive.
        String timeranges = "";
        SampleRate sampleRate = SMPTETimeCode.ntsc2997;
        SMPTETimeCode.Mode mode = null;
        
        if( !lines.isEmpty() )
        {
          if( periodStartMediaTime.getSampleCount() >= 0 && durationMediaTime.getSampleCount() >= 0 && maxNumberOfRanges > 0  )  
          {
            // No offset is applied, so the reported ranges stay in the document's own time.
            List<SCCLine> newLines = linesInPeriod( periodStartMediaTime, durationMediaTime, false );
            
            // Rendered as plain text without control-code tags, since the sort below measures text
            // length.
            List<ClosedCaptionRenderingEvent> renderingEvents = linesToRenderingEvents( newLines, false, false );

          // Sort the renderingEvents collection in descending order, from longest caption to shortest

            Collections.sort( renderingEvents, new Comparator<ClosedCaptionRenderingEvent>() {
                public int compare( ClosedCaptionRenderingEvent o1, ClosedCaptionRenderingEvent o2)
                {
                    // The sort key is the length of the event's text form after trimming and
                    // collapsing whitespace runs to one space, longest first. The ranges returned
                    // are therefore those of the captions with the most text, not the earliest.
                    // Collections.sort is stable, so equal lengths keep render order.
                    return Integer.compare( o2.toString().trim().replaceAll("\\s+", " ").length(), o1.toString().trim().replaceAll("\\s+", " ").length() );
                }
            });

          int numberOfRanges = 0;
          StringBuilder sb = new StringBuilder("");
          
          for( ClosedCaptionRenderingEvent event : renderingEvents )
          {
              if( numberOfRanges < maxNumberOfRanges )
              {
                  // linesToRenderingEvents only ever creates PopOnCaption events, so this cast
                  // holds for its output.
                  PopOnCaption popOnCaption = (PopOnCaption) event;
                  
                  if( popOnCaption != null )
                  {
                      String lineStartSccTimeCode = popOnCaption.getStartTimeCode().toString();
                      String lineEndSccTimeCode = popOnCaption.getEndTimeCode().toString();
                      
                      if( null == mode )
                      {
                          // The mode comes from the first reported caption's start and is reused
                          // for every range.
                          mode = SMPTETimeCode.guessMode( lineStartSccTimeCode );
                      }
                      
                      MediaTime lineStartMediaTime = SMPTETimeCode.parseTimeCode( lineStartSccTimeCode, sampleRate, mode ).getMediaTime();
                      MediaTime lineEndMediaTime = SMPTETimeCode.parseTimeCode( lineEndSccTimeCode, sampleRate, mode ).getMediaTime();
                      if( sb.length() > 0 )
                      {
                          sb.append(";");
                      }
                      // Each range is start:end in whole milliseconds, and ranges are joined by
                      // semicolons, for example 1000:3000;5000:7500.
                      sb.append( String.format("%d:%d", lineStartMediaTime.getTotalMilliseconds(), lineEndMediaTime.getTotalMilliseconds() ) );
                      numberOfRanges++ ;
                  }
              }
          }
          timeranges = sb.toString();
        }
        }
        return timeranges;
    }
    
    /**
     * Replaces the document's lines with only those wholly inside the period, shifted so the
     * period start becomes 00:00:00. An erase line goes in front when the first kept caption
     * starts three or more frames later. If no line falls inside, a single erase line remains.
     * Negative times or an empty document leave the lines as they are.
     */
    public void applyOffsetForDuration( MediaTime periodStartMediaTime, MediaTime durationMediaTime )
    {	
        if( !lines.isEmpty() )
        {
          if( periodStartMediaTime.getSampleCount() >= 0 && durationMediaTime.getSampleCount() >= 0 )
          {
              List<SCCLine> newLines = linesInPeriod(periodStartMediaTime, durationMediaTime, true);
            
              // The kept lines are the same objects, already retimed by linesInPeriod, so clearing
              // the list before addAll does not lose them.
              lines.clear();
              lines.addAll( newLines );
          }
        }
    }
    
    /**
     * Adds an offset, given as timecode text, to every line. The mode is guessed from the first
     * line and the offset is parsed only once, in that mode, so every line is shifted by the same
     * amount and re-encoded in the first line's mode.
     */
    public void applyTimeCodeOffset( String offset )
    {
        SampleRate sampleRate = SMPTETimeCode.ntsc2997;
    	SMPTETimeCode offsetTimecode = null;
        SMPTETimeCode.Mode mode = null;
        
        for( SCCLine line : lines )
        {
            String sccTimeCode = line.getTimeCode().toString();
            
            if( null == mode )
            {
                mode = SMPTETimeCode.guessMode( sccTimeCode );
                offsetTimecode = SMPTETimeCode.parseTimeCodeWithSwapFrameMode( offset, sampleRate, mode);
            }

            SMPTETimeCode timeCode = SMPTETimeCode.parseTimeCode( sccTimeCode, sampleRate, mode );

            // The addition is done in media time and converted back, so carries between frames,
            // seconds and minutes are left to the timecode conversion rather than done field by
            // field.
            MediaTime lineMediaTime = timeCode.getMediaTime().timeByAddingTime( offsetTimecode.getMediaTime() );

            SMPTETimeCode finalTimeCode = new SMPTETimeCode( lineMediaTime.timeByScalingSampleRate( lineMediaTime.getRate() ), mode );

            SCCTimeCode finalSccTimecode = new SCCTimeCode( finalTimeCode.getHoursComponent(), finalTimeCode.getMinutesComponent(), finalTimeCode.getSecondsComponent(), finalTimeCode.getFramesComponent(), finalTimeCode.isDropFrame() );

            line.setTimeCode( finalSccTimecode );
        }
    }
    
    /**
     * Timecode of the first stored line, or null for an empty document. The list is kept in file
     * order, which is not checked to be time order.
     */
    public SCCTimeCode getFirstTimeCode()
    {
    	if(getLines() != null && !getLines().isEmpty())
    	{
    		return getLines().get(0).getTimeCode();
    	}
    	
    	return null;
    }
    
    /**
     * Timecode of the last stored line, or null when there are none; like the first, it follows
     * file order.
     */
    public SCCTimeCode getLastTimeCode()
    {
        if(getLines() != null && !getLines().isEmpty())
        {
            return getLines().get( getLines().size() -1 ).getTimeCode();
        }
        
        return null;
    }
    
    /**
     * One sample per stored line; lines dropped for parse errors and the header are not counted.
     */
    public int getNumberOfSamples()
    {
        if( getLines() != null )
        {
            return getLines().size();
        }
        
        return 0;
    }

    /**
     * Builds one rough text string per line straight from the parity-coded words, without the
     * caption-memory state machine. Break commands become newlines, and special and extended words
     * are mapped whole. Any other word is read as two one-byte halves looked up separately, so a
     * word abcd yields the characters for ab and then for cd; halves with no mapping are skipped.
     */
    public List<String> getRenderedParityCaptions()
    {
        List<String> captions = new ArrayList<>();
        
        for( SCCLine sccLine : getLines() )
        {
            StringBuffer sb = new StringBuffer();
        
            for( String hexCode : sccLine.getParityCCHex().split(" ") )
            {
                if( SccConstants.BREAK_COMMANDS.contains(hexCode) )
                {
                	sb.append( "\n" );
                }
                else
                {
                	if( SccConstants.SPECIAL_CHARS.containsKey(hexCode) )
                	{
                		sb.append( SccConstants.SPECIAL_CHARS.get(hexCode) );
                	}
                	else if( SccConstants.EXTENDED_CHARS.containsKey(hexCode) )
                	{
                		sb.append( SccConstants.EXTENDED_CHARS.get(hexCode) );
                	}
                	else
                	{
                		String hexCode01 = hexCode.substring(0,2);
                		if( SccConstants.CHARACTERS.containsKey( hexCode01 ) )
                		{
                			sb.append( SccConstants.CHARACTERS.get(hexCode01) );
                		}
                		
                		String hexCode02 = hexCode.substring(2);
                		if( SccConstants.CHARACTERS.containsKey( hexCode02 ) )
                		{
                			sb.append( SccConstants.CHARACTERS.get(hexCode02) );                		}
                	}
                	
                }
            }
            captions.add(sb.toString());
        }
        
        return captions;
    }
    
    public List<ClosedCaptionRenderingEvent> render()
    {      
		return linesToRenderingEvents(getLines(), false, false);
    }
    
    /**
     * Flattens the 15 by 32 caption memory into text, one output line per row. Empty cells before
     * a character become that many spaces and trailing empty cells are dropped, so a row with A at
     * column 2 and B at column 5 becomes two spaces, A, two spaces, B. Every row, empty or not, is
     * followed by a newline, so the result always has fifteen line breaks.
     */
    private String renderCaptionMemory(char[][] ccMemory)
    {
		StringBuilder captionBuffer = new StringBuilder();
		
		for(int row = 0; row < sccMaxCaptionRows; row++)
		{
			int indent = 0;
			
			for(int column = 0; column < sccMaxCaptionColumns; column++)
			{
				if(ccMemory[row][column] != 0)
				{
					for(int space=0; space < indent; space++)
						captionBuffer.append(' ');
					
					captionBuffer.append(ccMemory[row][column]);
					indent = 0;
				}
				else
				{
					indent++;
				}
			}
			
			if(row != sccMaxCaptionRows)
				captionBuffer.append("\n");
		}
		
		return captionBuffer.toString();
    }
    
    /**
     * Finds the smallest box around all non-empty cells, as fractions of the full 720 by 480
     * frame. A cell is 18 px wide and 25.6 px high, placed after the padding. The cell at row 0,
     * column 0 gives left 72/720 = 0.1, top 48/480 = 0.1, right 90/720 = 0.125 and bottom
     * 73.6/480, about 0.153.
     */
    private PopOnCaption.BoundingBox getCaptionMemoryBoundingBox( char[][] ccMemory )
    {
    	PopOnCaption.BoundingBox boundingBox = new PopOnCaption.BoundingBox();
    	// Starts inverted, with left and top at 100 and right and bottom at 0, so the first filled
    	// cell sets all four sides. An empty memory returns this inverted box unchanged.
    	boundingBox.left = 100.0;
    	boundingBox.top = 100.0;
    	boundingBox.right = 0.0;
    	boundingBox.bottom = 0.0;
    	
    	for( int row = 0; row < sccMaxCaptionRows; row++ )
    	{
    		for(int column = 0; column < sccMaxCaptionColumns; column++)
    		{
    			if( ccMemory[row][column] != 0 )
    			{
    				// If the character is not null, then we calculate the points and update the bounding box values.
    				
    				double left = ( (double) (sccPixPerColumn*column+sccLeftRightPaddingPx) ) / ( (double) sccFullWidthPx );
    				double top = ( (double) ( sccPixPerRow*row+sccTopBottomPaddingPx ) ) / ( (double) sccFullHeightPx );
    				double right = ( (double) ( sccPixPerColumn*(column+1)+sccLeftRightPaddingPx) ) / ( (double) sccFullWidthPx );
    				double bottom = ( (double) ( sccPixPerRow*(row+1) + sccTopBottomPaddingPx ) ) / ( (double) sccFullHeightPx );
    				
    				if ( left < boundingBox.left )
    				{
    					boundingBox.left = left;
    				}
    				
    				if ( top < boundingBox.top )
    				{
    					boundingBox.top = top;
    				}
    				
    				if( right > boundingBox.right )
    				{
    					boundingBox.right = right;
    				}
    				
    				if ( bottom > boundingBox.bottom )
    				{
    					boundingBox.bottom = bottom;
    				}
    			}
    		}
    	}
    	
    	return boundingBox;
    }

	/**
	 * Replays the lines' parity-free code words through a model of caption memory and returns one
	 * PopOnCaption per caption shown. Each word is two bytes and takes one frame, counted from the
	 * line's start. Words whose first byte's hex begins with 1 are control codes; all others are
	 * printable pairs, written into ccMemory at the cursor and appended to captionBuffer. A
	 * caption's text comes from ccMemory when accuratePositions is set and from captionBuffer
	 * otherwise; with showControlCodes the buffer also carries tags.
	 */
	private List<ClosedCaptionRenderingEvent> linesToRenderingEvents( List<SCCLine> sccLines, Boolean accuratePositions, Boolean showControlCodes )
	{
		List<ClosedCaptionRenderingEvent> renderList = new LinkedList<ClosedCaptionRenderingEvent>();
		
        // currentCaption is the caption being built. previousCaption is the last one emitted, kept
        // so a later erase or the end of the data can set its end time.
        PopOnCaption currentCaption = null;
        PopOnCaption previousCaption = null;
        
        SCCTimeCode currentTimeCode = null;
        
        Iterator<SCCLine> it = sccLines.iterator();
        
        // captionBuffer is null between a finished caption and the next load or direct-caption
        // command. Printable text that arrives while it is null is neither buffered nor written to
        // memory.
        StringBuilder captionBuffer = new StringBuilder();
        
        char[][] ccMemory = new char[sccMaxCaptionRows][sccMaxCaptionColumns]; 
        
    	// Cursor as last set by a PAC or tab offset, used only in the too-long-row message.
    	int lastSelectedRow = 0;
    	int lastSelectedColumn = 0;
    	
        int currentRow = 0;
        
        int currentColumn = 0;
        
        // Number of rows a roll-up keeps, 0 outside roll-up mode; RCL and RDC reset it.
        int currentRollup = 0;
        
        // True after RDC, until RCL or EDM finishes the direct caption.
        boolean directCaptioning = false;
        
        // The previous word's byte pair, used to skip the repeated copy of a control code.
        int prevCC = 0;
        int prevCC2 = 0;
        boolean redundantSkipped = false;
        
        // For each row, the starting column set by a PAC or tab offset plus one per character
        // written there; getLongestLineLength reads these.
        int[] rowLengths = new int[sccMaxCaptionRows];
        
        while (it.hasNext())
        {
            SCCLine sccLine = it.next();
            
            // Copied, so the per-word frame advance below leaves the line's own timecode
            // untouched.
            currentTimeCode = new SCCTimeCode(sccLine.getTimeCode());
            
            // Limits the too-long-row warning to one per line.
            boolean rowLengthWarned = false;
            String parityFreeCCHex = sccLine.getParityFreeCCHex(false);
            boolean spaceAdded = true;
            
            // Steps through the parity-free string four hex digits, two bytes, at a time; any
            // leftover shorter than four digits is ignored.
            for(int i=0; i < (parityFreeCCHex.length()/4); i++)
            {
            	String currentCCHex = parityFreeCCHex.substring(i*4, (i*4)+2);
            	
            	String currentCCHex2 = parityFreeCCHex.substring((i*4)+2, (i*4)+4);
            	
            	int currentCC = Integer.parseInt(currentCCHex, 16);
            	int currentCC2 = Integer.parseInt(currentCCHex2, 16);
            	
            	// Now we still need to know if we are dealing with caption data or a command
            	if(currentCCHex.startsWith("1"))
            	{
            		// A control pair identical to the one just before it is skipped once. A third
            		// copy in a row is processed again, because redundantSkipped flips back. The
            		// skipped word does not advance the frame count and does not update prevCC.
            		if(currentCC == prevCC && currentCC2 == prevCC2 && !redundantSkipped)
            		{
            			redundantSkipped = true;
            			continue;
            		}
            		else
            		{
            			redundantSkipped = false;
            		}
            		
                // Control Commands
                    
                // PAC Commands
                    
            		if(currentCC >= 0x10 && currentCC <= 0x17 && currentCC2 >= 0x40 && currentCC2 <= 0x7F)
            		{
            		// The row is looked up from the first byte in this table, plus one when the
            		// second byte has the 0x60 bits set, minus one to make it zero-based. For 0x11
            		// 0x41 that is rowCodes[1] = 1, plus 0, minus 1, so row 0; for 0x11 0x61 it is
            		// row 1. The results stay within rows 0 to 14.
            		int[] rowCodes = {11,1,3,12,14,5,7,9};
            		
            		currentRow = rowCodes[ (currentCC - 0x10) ] + (( ((currentCC2 & 0x60) == 0x60) || ((currentCC2 & 0x70) == 0x70) ) ? 1 : 0) - 1;
                    
            		// High nibble 4 or 6 puts the cursor at column 0. High nibble 5 or 7 indents
            		// by four columns for each step of the low nibble halved, so 0x52 or 0x53
            		// gives column 4 and 0x5E gives 28.
            		if ((currentCC2 & 0xF0) == 0x40 || (currentCC2 & 0xF0) == 0x60)
                    {
                        currentColumn = 0;
                    }
                    else if ((currentCC2 & 0xF0) == 0x50 || (currentCC2 & 0xF0) == 0x70)
                    {
                        currentColumn = ((currentCC2 & 0x0F) / 2) * 4;
                    }
                    
                    if(showControlCodes && captionBuffer != null)
                        captionBuffer.append("<PAC[" + String.valueOf(currentRow) + "," + String.valueOf(currentColumn) + "]>");
                    
                    lastSelectedRow = currentRow;
                    lastSelectedColumn = currentColumn;
                    
                    // The indent counts toward the row's length.
                    rowLengths[currentRow] = currentColumn;
        			}
            // TO (Tab Offset Commands) - 1-3 columns
            		else if(currentCC == 0x17 && currentCC2 >= 0x21 && currentCC2 <= 0x23)
            		{
            			// Moves the cursor right by 1 to 3 columns, for second bytes 0x21 to 0x23,
            			// without writing anything into memory.
            			currentColumn = currentColumn + (currentCC2 - 0x20);
                    if(showControlCodes && captionBuffer != null)
                        captionBuffer.append("<TO" + String.valueOf(currentCC2 - 0x20) + ">");
                    
                    lastSelectedRow = currentRow;
                    lastSelectedColumn = currentColumn;
                    
                     rowLengths[currentRow] = currentColumn;
            		}
            		
            // RCL (Resume Caption Loading)
                else if(currentCCHex.equalsIgnoreCase("14") && currentCCHex2.equalsIgnoreCase("20"))
                {
                    // RCL during direct captioning first closes the direct caption, ending it at
                    // this frame. If the buffer was then closed, or was never open, memory and
                    // cursor start over; otherwise text loaded so far stays in memory for the new
                    // caption.
                    if(directCaptioning)
                    {
                        if(currentCaption != null && captionBuffer != null && !captionBuffer.toString().isEmpty())
                        {
                            currentCaption.setEndTimeCode(new SCCTimeCode(currentTimeCode));
                            
                            // If we are rendering with accurate positioning, then we need to loop through the text buffer to scrape the line
                            
            	            if( accuratePositions )
            	            {
            					currentCaption.setTextContents( renderCaptionMemory( ccMemory ) );
            	            }
            	            else
            	            {
                                if(captionBuffer != null)
                                    currentCaption.setTextContents(captionBuffer.toString());
            	            }
                            
                            // Here we need to construct a bound box
                            
                            currentCaption.setBoundingBox( getCaptionMemoryBoundingBox( ccMemory ) );
                            
                            currentCaption.setRowLengths(rowLengths);
                            
                            renderList.add(currentCaption);
                            previousCaption = currentCaption;
                        }
                        captionBuffer = null;
                        directCaptioning = false;
                    }
                    if(captionBuffer == null)
                    {
                        captionBuffer = new StringBuilder();
                        currentRow = 0;
                        currentColumn = 0;
                        ccMemory = new char[sccMaxCaptionRows][sccMaxCaptionColumns]; 
                        rowLengths = new int[sccMaxCaptionRows];
                    }
                    // The new caption gets its start time only when EOC shows it.
                    currentCaption = new PopOnCaption();
                    currentRollup = 0;
                    if(showControlCodes && captionBuffer != null)
                        captionBuffer.append("<RCL>");
                }
            // RDC (Resume Direct Captioning)
                else if(currentCCHex.equalsIgnoreCase("14") && currentCCHex2.equalsIgnoreCase("29"))
                {
                    if(captionBuffer == null)
                    {
                        captionBuffer = new StringBuilder();
                        currentRow = 0;
                        currentColumn = 0;
                        ccMemory = new char[sccMaxCaptionRows][sccMaxCaptionColumns];
                        rowLengths = new int[sccMaxCaptionRows];
                    }
                    
                    // A direct caption starts at this word's frame; memory is reset only if no
                    // buffer was open.
                    currentCaption = new PopOnCaption();
                    currentCaption.setStartTimeCode(new SCCTimeCode(currentTimeCode));
                    currentRollup = 0;
                    directCaptioning = true;
                    
                    if(showControlCodes && captionBuffer != null)
                        captionBuffer.append("<RDC>");
                }
            // BS (Backspace)
                else if(currentCCHex.equalsIgnoreCase("14") && currentCCHex2.equalsIgnoreCase("21"))
                {
                    if(showControlCodes && captionBuffer != null)
                        captionBuffer.append("<BS>");
                    // Clamped first, so a cursor past the last column erases the last cell; at
                    // column 0 nothing happens.
                    if(currentColumn > 0)
                    {
                        currentColumn = Math.min(currentColumn, sccMaxCaptionColumns);
                        ccMemory[currentRow][--currentColumn] = 0;
                    }
                }
            // EDM (Erase Displayed Memory)
                else if(currentCCHex.equalsIgnoreCase("14") && currentCCHex2.equalsIgnoreCase("2C"))
                {
                    // Ends the caption on screen at this frame and forgets it, so no later erase
                    // moves its end again. A direct caption in progress is then emitted and
                    // becomes the new previousCaption.
                    if(previousCaption != null)
                    {
                        previousCaption.setEndTimeCode(new SCCTimeCode(currentTimeCode));
                        previousCaption = null;
                    }
                    if(directCaptioning)
                    {
                        if(currentCaption != null && captionBuffer != null &&!captionBuffer.toString().isEmpty())
                        {
                            currentCaption.setEndTimeCode(new SCCTimeCode(currentTimeCode));
                            
                            // If we are rendering with accurate positioning, then we need to loop through the text buffer to scrape the line
                            if( accuratePositions )
                            {
                                currentCaption.setTextContents( renderCaptionMemory( ccMemory ) );
                            }
                            else
                            {
                                if(captionBuffer != null)
                                    currentCaption.setTextContents(captionBuffer.toString());
                            }
                            
                            // Here we need to construct a bound box
                            
                            currentCaption.setBoundingBox( getCaptionMemoryBoundingBox( ccMemory ) );
                            
                            currentCaption.setRowLengths(rowLengths);
                            
                            renderList.add(currentCaption);
                            
                            previousCaption = currentCaption;
                        }
                        captionBuffer = null;
                        directCaptioning = false;
                    }
                    if(showControlCodes && captionBuffer != null)
                        captionBuffer.append("<EDM>");
                }
            // ENM (Erase Non-displayed Memory)
                else if(currentCCHex.equalsIgnoreCase("14") && currentCCHex2.equalsIgnoreCase("2E"))
                {
                    if(showControlCodes && captionBuffer != null)
                        captionBuffer.append("<ENM>");
                    // Clears the off-screen buffer and memory and homes the cursor; rowLengths is
                    // left as it is.
                    captionBuffer = new StringBuilder();
                    currentRow = 0;
                    currentColumn = 0;
                    ccMemory = new char[sccMaxCaptionRows][sccMaxCaptionColumns];
                }
            // EOC (End Of Caption)
                else if(currentCCHex.equalsIgnoreCase("14") && currentCCHex2.equalsIgnoreCase("2F"))
                {
                    if(showControlCodes && captionBuffer != null)
                        captionBuffer.append("<EOC>");
                    // The loaded caption is shown from this frame. Its end comes from a later EDM
                    // or, failing that, from the end of the data. Memory and buffer are then
                    // dropped, so no text is kept until the next load command opens a buffer.
                    if(currentCaption != null)
                    {
                        currentCaption.setStartTimeCode(new SCCTimeCode(currentTimeCode));
                        
                        // If we are rendering with accurate positioning, then we need to loop through the text buffer to scrape the line
        	            if( accuratePositions )
        	            {
        					currentCaption.setTextContents( renderCaptionMemory( ccMemory ) );
        	            }
        	            else
        	            {
        	                if(captionBuffer != null)
        	                    currentCaption.setTextContents(captionBuffer.toString());
        	            }
                        
                        
                        // Here we need to construct a bound box
                        
                        currentCaption.setBoundingBox( getCaptionMemoryBoundingBox( ccMemory ) );
                        
                        currentCaption.setRowLengths(rowLengths);
                        renderList.add(currentCaption);
                        previousCaption = currentCaption;
                        currentCaption = null;
                        captionBuffer = null;
                        ccMemory = new char[sccMaxCaptionRows][sccMaxCaptionColumns];rowLengths = new int[sccMaxCaptionRows];
                        currentRow = 0;
                        currentColumn = 0;
                    }
            // Roll-up captions
                }
            		else if(currentCC == 0x14 && currentCC2 >= 0x25 && currentCC2 <= 0x27)
                {
                    // Second bytes 0x25 to 0x27 select keeping 2, 3 or 4 rows.
                    currentRollup = currentCC2 - 0x23;
                    if(showControlCodes && captionBuffer != null)
                        captionBuffer.append("<RU" + String.valueOf(currentRollup) + ">");
                }
            // CR (Carriage Return)
                else if(currentCC == 0x14 && currentCC2 == 0x2D)
                {
                    if(showControlCodes && captionBuffer != null)
                        captionBuffer.append("<CR>");
                    // CR emits the current roll-up text, ending it at this frame, then opens a new
                    // caption starting here.
                    if(currentCaption != null && captionBuffer != null && !captionBuffer.toString().isEmpty())
                    {
                        currentCaption.setEndTimeCode(new SCCTimeCode(currentTimeCode));
                        
                        // If we are rendering with accurate positioning, then we need to loop through the text buffer
                        // to scrape the line
        	            if( accuratePositions )
        	            {
        					currentCaption.setTextContents( renderCaptionMemory( ccMemory ) );
        	            }
        	            else
        	            {
        	                if(captionBuffer != null)
        	                    currentCaption.setTextContents(captionBuffer.toString());
        	            }
                        
                        // Here we need to construct a bound box
                        
                        currentCaption.setBoundingBox( getCaptionMemoryBoundingBox( ccMemory ) );
                        currentCaption.setRowLengths(rowLengths);
                        renderList.add(currentCaption);
                        previousCaption = currentCaption;
                    }
                    currentColumn = 0;
                    captionBuffer = new StringBuilder();
                    currentCaption = new PopOnCaption();
                    currentCaption.setStartTimeCode(new SCCTimeCode(currentTimeCode));
                    // Scrolls rows up. Rows after currentRow - currentRollup, up to the
                    // second-to-last, take the row below them; all others, including the last row,
                    // are cleared. With currentRow 14 and a 3-row roll-up, rows 12 and 13 take
                    // rows 13 and 14 and everything else is blank. The ascending order copies each
                    // row before it is overwritten.
                    for(int row = 0; row < sccMaxCaptionRows; row++)
                    {
                        for(int column = 0; column < sccMaxCaptionColumns; column++)
                        {
                            if((row > (currentRow - currentRollup)) && (row < (sccMaxCaptionRows - 1)))
                                ccMemory[row][column] = ccMemory[row+1][column];
                            else
                                ccMemory[row][column] = 0;
                        }
                    }
                }
            		else if( currentCC == 0x11 && currentCC2 >= 0x20 && currentCC2 <= 0x2F )
            		{
                    // Style codes change nothing in memory; they appear only as tags when control
                    // codes are shown.
                    if(showControlCodes && captionBuffer != null)
                    {
                        switch(currentCC2)
                        {
                            case 0x20:
                                captionBuffer.append("<WHITE>");
                                break;
                            case 0x21:
                                captionBuffer.append("<WHITE+UNDERLINE>");
                                break;
                            case 0x22:
                                captionBuffer.append("<GREEN>");
                                break;
                            case 0x23:
                                captionBuffer.append("<GREEN+UNDERLINE>");
                                break;
                            case 0x24:
                                captionBuffer.append("<BLUE>");
                                break;
                            case 0x25:
                                captionBuffer.append("<BLUE+UNDERLINE>");
                                break;
                            case 0x26:
                                captionBuffer.append("<CYAN>");
                                break;
                            case 0x27:
                                captionBuffer.append("<CYAN+UNDERLINE>");
                                break;
                            case 0x28:
                                captionBuffer.append("<RED>");
                                break;
                            case 0x29:
                                captionBuffer.append("<RED+UNDERLINE>");
                                break;
                            case 0x2A:
                                captionBuffer.append("<YELLOW>");
                                break;
                            case 0x2B:
                                captionBuffer.append("<YELLOW+UNDERLINE>");
                                break;
                            case 0x2C:
                                captionBuffer.append("<MAGENTA>");
                                break;
                            case 0x2D:
                                captionBuffer.append("<MAGENTA+UNDERLINE>");
                                break;
                            case 0x2E:
                                captionBuffer.append("<ITALIC>");
                                break;
                            case 0x2F:
                                captionBuffer.append("<ITALIC+UNDERLINE>");
                                break;
                        }
                    }
                }
            	else if( ( currentCC == 0x12 && currentCC2 >= 0x20 && currentCC2 <= 0x3F )
                		||
                		( currentCC == 0x13 && currentCC2 >= 0x20 && currentCC2 <= 0x3F )
                		||
                		( currentCC == 0x11 && currentCC2 >= 0x30 && currentCC2 <= 0x3F ) )
            	{
                if(captionBuffer != null)
                {
                    // Special and extended characters; an empty result means the pair is not
                    // recognised and is ignored.
                    String str = SCCLine.readableStringForExtendedCCHex(currentCC, currentCC2);
                    
                    if(!str.isEmpty())
                    { 
	                    captionBuffer.append(str);
	                    rowLengths[currentRow]++;
	                    
	                    // Past the last column the character overwrites the final cell and the
	                    // cursor stays put, with one console warning per line.
	                    if(currentColumn >= sccMaxCaptionColumns)
	                    {
	                    	ccMemory[currentRow][sccMaxCaptionColumns-1] = str.charAt(0);
	                        if (!rowLengthWarned) {
	                        System.out.println(String.format("Caption line [%s]: \"%s\", at address %d,%d exceeds max caption buffer columns (%d).", currentTimeCode, captionBuffer.toString(), lastSelectedRow, lastSelectedColumn, sccMaxCaptionColumns));
	                        rowLengthWarned = true;
	                        }
	                    }
	                 else {
                		// An extended character takes the place of the one written just before it,
                		// both in the buffer and in memory.
                		if(currentCC != 0x11 && captionBuffer.length() > 0)
                		captionBuffer.setLength(captionBuffer.length()-1);
                		// Only first bytes 0x12 and 0x13 step back. Characters from 0x11 in this
                		// range are added without replacing anything.
                		if(currentCC != 0x11 && currentColumn > 0)
                			ccMemory[currentRow][--currentColumn] = 0;
		                ccMemory[currentRow][currentColumn++] = str.charAt(0);
		        }
		    }
    }
            			
                // Cleared after a character-producing control, so the next unknown control may
                // insert a space.
                spaceAdded = false;
            }
            else
            {
            	
            	// We should not be adding two spaces
                if(!spaceAdded && captionBuffer != null)
                {
                    // An unrecognised control code adds one space to the buffer text only, not to
                    // memory, and only if a character came since the last such space. spaceAdded
                    // starts true for each line, so an unknown code before any character on that
                    // line adds nothing.
                    captionBuffer.append(" ");
                    spaceAdded = true;
                }
                
                if(showControlCodes && captionBuffer != null)
                    captionBuffer.append("<" + currentCCHex + currentCCHex2 + ">");
            }
        }
        	else
        	{
                // A printable pair maps each byte on its own. A byte that maps to an empty string
                // takes no cell and adds nothing to the row length.
                if(captionBuffer != null)
                {
                    String str1 = SCCLine.readableStringForCCHex(currentCCHex);
                    String str2 = SCCLine.readableStringForCCHex(currentCCHex2);
                    
                    captionBuffer.append(str1);
                    
                    if(!str1.isEmpty())
                    {
                        rowLengths[currentRow]++;
                        
    	                // Same overflow rule as for extended characters: the last cell is
    	                // overwritten and the line is warned about once.
    	                if(currentColumn >= sccMaxCaptionColumns)
    	                {
    	                	ccMemory[currentRow][sccMaxCaptionColumns-1] = str1.charAt(0);
    	                    if (!rowLengthWarned)
    	                    {
    	                    System.out.println(String.format("Caption line [%s]: \"%s\", at address %d,%d exceeds max caption buffer columns (%d).", currentTimeCode, captionBuffer.toString(), lastSelectedRow, lastSelectedColumn, sccMaxCaptionColumns));
    	                    rowLengthWarned = true;
    	                    }
    	                }
    	                else
    	                {
                			ccMemory[currentRow][currentColumn++] = str1.charAt(0);
    	                }
                    }
                    
                    captionBuffer.append(str2);
                    
                    if(!str2.isEmpty())
                    {
                        rowLengths[currentRow]++;
                        
    	                if(currentColumn >= sccMaxCaptionColumns)
    	                {
    	                	ccMemory[currentRow][sccMaxCaptionColumns-1] = str2.charAt(0);
    	                    if (!rowLengthWarned)
    	                    {
    	                    System.out.println(String.format("Caption line [%s]: \"%s\", at address %d,%d exceeds max caption buffer columns (%d).", currentTimeCode, captionBuffer.toString(), lastSelectedRow, lastSelectedColumn, sccMaxCaptionColumns));
    	                    rowLengthWarned = true;
    	                    }
    	                }
    	                else
    	                {
                			ccMemory[currentRow][currentColumn++] = str2.charAt(0);
    	                }
                    }
                }
                
            	spaceAdded = false;
        	}
            
            // Controls and characters both take one frame; only a skipped duplicate control does
            // not.
            currentTimeCode = currentTimeCode.addFrames(1); // each pair of characters is a frame of video (2 characters = 1 frame)
            
            prevCC = currentCC;
            prevCC2 = currentCC2;
        }
        }
        
        // If the last line in the caption doc does not have an ENM, EDM, or EOC
        if( currentCaption != null && currentCaption.getTextContents() != null )
        {
            // The data ended with a caption still open. It is stamped as starting at the frame
            // after the last word, and the last caption shown ends one frame earlier, on the last
            // word's frame.
            currentCaption.setStartTimeCode(new SCCTimeCode(currentTimeCode));
            if (previousCaption != null) {
                previousCaption.setEndTimeCode(new SCCTimeCode(currentTimeCode).addFrames(-1));
            }
            // If we are rendering with accurate positioning, then we need to loop through the text buffer to scrape the line
            if( accuratePositions )
            {
				currentCaption.setTextContents( renderCaptionMemory( ccMemory ) );
            }
            else
            {
                if(captionBuffer != null)
                    currentCaption.setTextContents(captionBuffer.toString());
            }
            
            // Here we need to construct a bound box
            
            currentCaption.setBoundingBox( getCaptionMemoryBoundingBox( ccMemory ) );
            currentCaption.setRowLengths(rowLengths);
            renderList.add(currentCaption);
        }
        else if( previousCaption != null && previousCaption.getEndTimeCode() == null )
        {
            // Otherwise, a shown caption that no erase ended gets the last word's frame as its
            // end.
            previousCaption.setEndTimeCode(new SCCTimeCode(currentTimeCode).addFrames(-1));
        }
    
		return renderList;
	}
    
    /**
     * accuratePositions takes text from caption memory instead of the buffer, and showControlCodes
     * inserts tags such as <RCL> or <PAC[row,col]> into the buffer text.
     */
    public List<ClosedCaptionRenderingEvent> render( Boolean accuratePositions, Boolean showControlCodes )
    { 	    
		return linesToRenderingEvents(getLines(), accuratePositions, showControlCodes);
    }
    
    /**
     * Largest frames field across all line timecodes, for example 29 for frames 00 to 29; 0 when
     * there are no lines.
     */
    public int getMaximumFrameIndex(){
    	long maximumFrameIndex = 0;
    	
    	for(SCCLine line : getLines() ){
    		maximumFrameIndex = Math.max(line.getTimeCode().getFramesComponent(), maximumFrameIndex);
    	}
    	return (int)maximumFrameIndex;
    }
    
    /**
     * True as soon as any line is drop-frame. When this and hasNonDropFrame are both true, the
     * document mixes modes.
     */
    public boolean hasDropFrame() {
    	for(SCCLine line : getLines() ){
    		if(line.getTimeCode().isDropFrame()) {
    			return true;
    		}
    	}
    	return false;
    }
    
/**
 * True as soon as any line is non-drop-frame; false for an empty document.
 */
public boolean hasNonDropFrame() {
	for(SCCLine line : getLines() ){
		if(!line.getTimeCode().isDropFrame()) {
			return true;
		}
	}
	return false;
}
    
    /**
     * False only when parsing found that the input's last byte was not a line feed. Documents
     * built without the parsing factory report true.
     */
    public boolean endsWithNewline()
    {
        return this.endsWithNewline;
    }
    
    // Gets the length of the longest line in the closed captions, after rendering 
    
    public int getLongestLineLength()
    {
        // Renders with accuratePositions on, but only row lengths are read. The result counts a
        // row's PAC or tab indent plus its characters, so a row indented to column 4 holding 20
        // characters gives 24.
        List<ClosedCaptionRenderingEvent> renderingEvents = render( true, false );
        
        int longestRenderLine = 0;
        for( ClosedCaptionRenderingEvent event : renderingEvents )
        {
            // Rendering yields only PopOnCaption events, so this check keeps every event.
            if( event instanceof PopOnCaption )
            {
                for( int length : ((PopOnCaption) event).getRowLengths() )
                {
                    if( length > longestRenderLine )
                    {
                        longestRenderLine = length;
                    }
                }
            }
        }
        
        return longestRenderLine;
    }
    
    /**
     * Command-line run: reads args[0], keeps the captions in the window from 60 to 660 in
     * MediaTime(n,1) units shifted to zero, and writes them to args[1]. It then prints the time
     * ranges and the longest line of the retimed document. An I/O error prints a stack trace.
     */
    public static void main( String[] args )
    {
        File inputFile = new File( args[0] );
        File outputFile = new File( args[1] );
        try
        {
            SCCDocument sccDocument = createSCCDocument(inputFile);
            try( OutputStream os = new FileOutputStream( outputFile ) )
            {
                // The offset is applied before export, so the output file and both figures printed
                // below reflect the trimmed, shifted lines.
                sccDocument.applyOffsetForDuration(new MediaTime(60,1), new MediaTime(600,1));
                sccDocument.export( os );
            }
            // The ranges here are read from the already shifted lines, over the period the
            // printout labels as zero to ten minutes.
            String timeranges = sccDocument.timerangesWithinPeriod( new MediaTime(0,1), new MediaTime(600,1), 10 );
            System.out.println("Timeranges for 0 to 10 minutes : " + timeranges);
            System.out.println("Longest line: " + sccDocument.getLongestLineLength());
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Receives every alert raised while parsing and is handed to SCCLine when erase lines are
     * built.
     */
    private SCCValidationContext validationContext;
    /**
     * Lines in file order. The retiming methods change these same objects in place.
     */
    private List<SCCLine> lines;
    
    /**
     * Defaults to true; only the parsing factory can set it to false.
     */
    private boolean endsWithNewline = true;
    // Constants for determining the bounding box of a caption
    final int sccWidthPx = 32*18;
    /**
     * The text area is 32 columns of 18 px (576 px) by 15 rows of 25.6 px (384 px). Padding of 72
     * px on each side and 48 px at top and bottom fills the 720 by 480 frame: 576 + 2*72 = 720 and
     * 384 + 2*48 = 480.
     */
    final int sccHeightPx = 384;
    final int sccLeftRightPaddingPx = 72;
    final int sccTopBottomPaddingPx = 50-2;
    /**
     * Size of ccMemory in every render. PAC addressing yields rows 0 to 14 and columns up to 28,
     * inside these bounds.
     */
    final int sccMaxCaptionRows = 15;
    final int sccMaxCaptionColumns = 32;
    final int sccFullWidthPx = 720;
    final int sccFullHeightPx = 480;
    
    final double sccPixPerColumn = 18;
    final double sccPixPerRow = 25.6;

}
