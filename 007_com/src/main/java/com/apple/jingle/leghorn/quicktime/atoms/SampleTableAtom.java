/*
 * Holds one track's sample table and, through its cursor classes, turns a sample number or media
 * time into the sample's byte position, length, description and timing in the movie file.
 * parseAtom only keeps the input stream. The child atoms are found on demand by Container.Searcher
 * each time a cursor is built or queried. A SampleCursor combines the sample sizes,
 * sample-to-chunk runs, chunk offsets, time-to-sample table and sample descriptions to locate a
 * sample. Validation adds a check that no two samples share a display time under the composition
 * offsets.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.Container;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.atoms.CompositionOffsetTableAtom.OffsetTableEntry;
import com.apple.jingle.leghorn.quicktime.atoms.CompositionOffsetTableAtom.Overlap;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.SampleDescription;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.Map;

import javax.annotation.Nonnull;

/*Contains information for converting from media time to sample number to sample location. This atom also indicates how to interpret the sample 
 (for example, whether to decompress the video data and, if so, how).*/
public class SampleTableAtom extends QTContainerAtom
{
    /**
     * Starts the alert message built by getOverlaps; each overlap found is appended after it,
     * separated by ", ".
     */
    private final String DISPLAY_TIME_OVERLAP_PREFIX_STRING = "DisplayTimeOverlaps: ";
    /**
     * Upper bound passed to getOverlappingSamples, so at most this many overlapping pairs go into
     * one alert message.
     */
    private final int MAX_OVERLAPS_TO_BE_REPORTED = 3;
    
    /**
     * Stream handed to parseAtom; SampleCursor.getSeekableDataInput returns it so callers can read
     * the bytes at getSamplePosition. It stays null until parseAtom has run.
     */
    SeekableDataInput sdi;
    
    // These are cursors working over this sampleTableAtom
    public class Cursor
    {
        /**
         * Each getter searches the children again on every call rather than caching, so a Cursor
         * always reflects the current child list. It may return null when the child is absent,
         * which callers such as isHomogeneousRate check for.
         */
        public SampleToTimeAtom getSampleToTimeAtom()
        {
            return Container.Searcher.findSingleChildOfType(SampleToTimeAtom.class, true, false, true, SampleTableAtom.this);
        }
        
        public CompositionShiftLeastGreatestAtom getCSLGAtom()
        {
            return Container.Searcher.findSingleChildOfType(CompositionShiftLeastGreatestAtom.class, true, false, true, SampleTableAtom.this);
        }
        
        public CompositionOffsetTableAtom getCTTSAtom()
        {
            return Container.Searcher.findSingleChildOfType(CompositionOffsetTableAtom.class, true, false, true, SampleTableAtom.this);
        }
        
        public SampleSizeAtom getSampleSizeAtom()
        {
            return Container.Searcher.findSingleChildOfType(SampleSizeAtom.class, true, false, true, SampleTableAtom.this);
        }
        
        public SampleDescriptionsAtom getSampleDescriptions()
        {
            return Container.Searcher.findSingleChildOfType(SampleDescriptionsAtom.class, false, false, true, SampleTableAtom.this);
        }
    }
    
    /**
     * Nothing is read from the stream here; the child atoms are parsed by the container machinery,
     * and only the stream reference is kept for later sample reads.
     */
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws java.io.IOException, QtFileCorruptException
    {
        sdi = movieFile;
    }
    
    public String toString()
    {
        return super.toString();
    }
    
    /**
     * Position starts before the first sample (sampleNumber 0) with zero position and length. A
     * gotoSample, gotoTime or nextSample call is needed before the getters mean anything. The
     * ChunkCursor it owns keeps its place between calls, so stepping through samples in order
     * moves the chunk search forward incrementally.
     */
    public class SampleCursor
    {
        protected long samplePosition = 0;
        protected long sampleLength = 0;
        protected long sampleNumber = 0;
        protected SampleDescription sampleDescription;
        protected SampleSizeAtom stsz;
        protected CompositionOffsetTableAtom ctts;
        protected CompositionShiftLeastGreatestAtom cslg;
        protected SampleToChunk stsc;
        protected ChunkOffsetAtom stco;
        protected SampleDescriptionsAtom stsd;
        protected SampleToChunk.ChunkCursor chunkCursor;
        protected SampleToTimeAtom stts;

        /**
         * All tables are looked up once here and held for the cursor's lifetime; ctts and cslg are
         * fetched the same way but only the others are read by the methods shown.
         */
        public SampleCursor() {
        	this.stsz = (SampleSizeAtom)Container.Searcher.findSingleChildOfType(SampleSizeAtom.class, true, true, true, SampleTableAtom.this);
            this.stsc = Container.Searcher.findSingleChildOfType(SampleToChunk.class, true, true, true, SampleTableAtom.this);
            this.stts = Container.Searcher.findSingleChildOfType(SampleToTimeAtom.class, true, true, true, SampleTableAtom.this);
            this.ctts = Container.Searcher.findSingleChildOfType(CompositionOffsetTableAtom.class, true, false, true, SampleTableAtom.this);
            this.cslg = Container.Searcher.findSingleChildOfType(CompositionShiftLeastGreatestAtom.class, true, false, true, SampleTableAtom.this);
            this.chunkCursor = this.stsc.new ChunkCursor();
            // Chunk offsets may come from either the 32-bit or the 64-bit offset atom. The 64-bit
            // one is tried only when the 32-bit one is absent, and it can be stored in the same
            // field because it is a ChunkOffsetAtom.
            ChunkOffsetAtom tmpStco = Container.Searcher.findSingleChildOfType(ChunkOffsetAtom.class, true, false, true, SampleTableAtom.this);
            if (tmpStco == null) {
            	tmpStco = Container.Searcher.findSingleChildOfType(ChunkOffset64Atom.class, true, true, true, SampleTableAtom.this);
            }
            this.stco = tmpStco;
            this.stsd = Container.Searcher.findSingleChildOfType(SampleDescriptionsAtom.class, true, true, true, SampleTableAtom.this);
        }

        /**
         * Maps the media time to a sample number through the time-to-sample table, then moves
         * there; the result is false when that number falls outside 1..sample count.
         */
        public boolean gotoTime(long time)
        {
            long targetSample = this.stts.getSampleForTime(time);
            return gotoSample(targetSample);
        }
        
        public SeekableDataInput getSeekableDataInput()
        {
            return sdi;
        }
        
        /**
         * Valid sample numbers are 1 through the sample count; outside that range the cursor is
         * left unchanged and false is returned.
         */
        public boolean gotoSample(long specifiedSampleNumber)
        {
            if (specifiedSampleNumber > this.stsz.getSampleCount()) {
                return false;
            } else if (specifiedSampleNumber < 1) {
                return false;
            } else {
                // The chunk must be located first, because the chunk number selects the base
                // offset and the chunk's first sample starts the size summation below.
                this.chunkCursor.gotoChunkForSample(specifiedSampleNumber);
                long chunkOffset = this.stco.getChunkOffset(this.chunkCursor.getChunkNumber());
                this.sampleNumber = specifiedSampleNumber;
                this.samplePosition = chunkOffset;
                this.sampleDescription = this.stsd.get((int)this.chunkCursor.getSampleDescriptionId());
                // Position is the chunk offset plus the sizes of the earlier samples in the same
                // chunk. For example, with chunk offset 1000, first sample 5 and target 7, where
                // samples 5 and 6 are 100 and 200 bytes, the position is 1300.
                for(long sampleIndex = this.chunkCursor.getFirstSample(); sampleIndex < specifiedSampleNumber; sampleIndex++) {
                    this.samplePosition += this.stsz.getSampleSize(sampleIndex);
                }
                this.sampleLength = this.stsz.getSampleSize(specifiedSampleNumber);
                return true;
            }
        }
        
        public boolean nextSample()
        {
            return gotoSample(getSampleNumber() + 1);
        }
        
        /**
         * The start state counts too: at sampleNumber 0 this is true whenever the table has at
         * least one sample, so a nextSample loop begins at sample 1.
         */
        public boolean hasNextSample()
        {
            return (this.sampleNumber + 1) <= this.stsz.getSampleCount();
        }
        
        public boolean previousSample()
        {
            return gotoSample(getSampleNumber() - 1);
        }
        
        public long getSampleNumber()
        {
            return this.sampleNumber;
        }
        
        public long getSamplePosition()
        {
            return this.samplePosition;
        }
        
        public long getSampleLength()
        {
            return this.sampleLength;
        }
        
        public SampleDescription getSampleDescription()
        {
            return this.sampleDescription;
        }
        
        /**
         * The time table is indexed from zero while sample numbers start at 1, hence the
         * subtraction; the same holds for getSampleDuration.
         */
        public long getSampleTime()
        {
            return this.stts.getTimeForSample(this.sampleNumber - 1);
        }
        
        public long getSampleDuration()
        {
           return this.stts.getDurationForSample(this.sampleNumber - 1);
        }
        
        public long getChunkNumber()
        {
            return this.chunkCursor.getChunkNumber();
        }
        
        public String toString()
        {
            return "SampleCursor: [" + getSampleNumber() + "/" + this.stsz.getSampleCount() + "] " + getSamplePosition() + "-" + getSampleLength() + "b " + getSampleTime() + "-" + getSampleDuration();
        }
    }
    
    /**
     * True when every time-to-sample entry has the same sample duration as the first. A missing
     * time-to-sample atom also counts as homogeneous.
     */
    public boolean isHomogeneousRate()
    {
        Cursor cursor = new Cursor();
        SampleToTimeAtom sttsAtom = cursor.getSampleToTimeAtom();
        if(null != sttsAtom) 
        {
            if (sttsAtom.getCountToTimeTable().isEmpty()) {
                // no samples, so there's nothing to report in terms of sample rates, so we'll call it 
                // homogeneous.
                return true;
            }
            // The first entry's duration is the reference; comparing it with itself in the loop
            // always passes.
            long duration = sttsAtom.getCountToTimeTable().get(0).getSampleDuration();
            for (SampleToTimeAtom.TableEntry entry : sttsAtom.getCountToTimeTable())
            {
                if (entry.getSampleDuration() != duration)
                {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * Builds one line listing each overlapping pair as its two sample indices and the shared
     * display time. It returns null for an empty map, although the caller only passes a non-empty
     * one.
     */
    private String getOverlaps(@Nonnull SampleToTimeAtom sttsAtom, @Nonnull Map<OffsetTableEntry, Overlap> overlaps)
	{    
    	if (!overlaps.isEmpty())
    	{
	    	StringBuilder msg = new StringBuilder(DISPLAY_TIME_OVERLAP_PREFIX_STRING);
	    	int cnt = 0;
	        for (Map.Entry<OffsetTableEntry, Overlap> overlap : overlaps.entrySet()) 
	        {
	        	if (cnt > 0)
	        		msg.append(", ");
	        	msg.append(String.format("Sample %d and %d @ time offset %d", overlap.getValue().firstSampleIndex, overlap.getValue().secondSampleIndex, overlap.getValue().displayTime));
	        	cnt++;
	        }
	        return msg.toString();
    	}
		return null;
	}	
    
    /**
     * Returns false, and records one alert, when the composition offsets give two samples the same
     * display time. If either the time-to-sample or the composition offset atom is missing, there
     * is nothing to compare and the result is true.
     */
    public boolean hasConsistentCompositionTimeline(@Nonnull LeghornValidationContext ctx)
    {
    	Cursor cursor = new Cursor();
        SampleToTimeAtom sttsAtom = cursor.getSampleToTimeAtom();
        if(null != sttsAtom) 
        {
        	CompositionOffsetTableAtom cttsAtom = cursor.getCTTSAtom();
            if(null != cttsAtom) 
            {
            	// Overlap detection needs both tables: the time-to-sample durations give decode
            	// times, and the offsets shift them to display times.
            	Map<OffsetTableEntry, Overlap> overlaps = cttsAtom.getOverlappingSamples(sttsAtom, MAX_OVERLAPS_TO_BE_REPORTED);	
            	if (!overlaps.isEmpty())
            	{					
					ctx.addCheckAlert(MediaValidationCode.MOV_IDENTICAL_DISPLAY_TIME_FOR_TWO_SAMPLES, MediaUtil.dictionary.add("message", getOverlaps(sttsAtom, overlaps)));
            		return false;
            	}
            }
        }
        return true;
    }

    /**
     * Runs the container's own validation first and then the timeline check. Both always run, so
     * an alert is recorded even when the base validation already failed.
     */
    public boolean validate(@Nonnull LeghornValidationContext ctx, SeekableDataInput movieFile) throws IOException
    {
        boolean validationResult = super.validate(ctx, movieFile);

        // add more specific validations:
        if(!hasConsistentCompositionTimeline(ctx)) 
        {
            validationResult = false;
        }
        return validationResult;
    }
}
