/*
 * Gives two ways to read a sample table container. Cursor is a thin per-call lookup of single
 * child tables. SampleCursor walks samples one at a time, combining the sample-to-chunk map, chunk
 * offsets and sample sizes into each sample's byte position and length. parseAtom reads nothing
 * and only keeps the input stream, which SampleCursor hands back to callers. Validation adds a
 * composition timeline check to the inherited checks; it reports samples that share a display time
 * as one alert.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.Container;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.SampleDescription;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.Map;

import javax.annotation.Nonnull;

public class SampleTableAtom extends QTContainerAtom
{
    /**
     * Leads the alert text built by getOverlaps.
     */
    private final String DISPLAY_TIME_OVERLAP_PREFIX_STRING = "DisplayTimeOverlaps: ";
    /**
     * Cap passed to getOverlappingSamples, so an alert lists at most this many overlapping pairs.
     */
    private final int MAX_OVERLAPS_TO_BE_REPORTED = 3;
    
    /**
     * Searches the children on every call and caches nothing, so results follow any later change
     * to the child list.
     */
    public class Cursor {
      
        public SampleToTimeAtom getSampleToTimeAtom() {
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
        
        public SampleSizeAtom getSampleSizeAtom() {
            return Container.Searcher.findSingleChildOfType(SampleSizeAtom.class, true, false, true, SampleTableAtom.this);
        }
        
        public SampleDescriptionsAtom getSampleDescriptions()
        {
            return Container.Searcher.findSingleChildOfType(SampleDescriptionsAtom.class, false, false, true, SampleTableAtom.this);
        }
    }
    
    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        // No bytes are read and the file pointer is not moved; the stream is kept only so
        // SampleCursor.getSeekableDataInput can return it.
        sdi = movieFile;        
    }    

    @Override
    public String toString()
    {
        return super.toString();
    }
    
    /**
     * Null until parseAtom has run.
     */
    SeekableDataInput sdi;
    
    /**
     * Sample numbers are 1-based; a new cursor sits at sample 0, before the first sample, so
     * nextSample moves it to sample 1.
     */
    public class SampleCursor implements com.apple.jingle.leghorn.quicktime.atoms.Cursor {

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

        public SampleCursor() {
            // All tables are resolved once, here, so the cursor does not see children added later.
            stsz = Container.Searcher.findSingleChildOfType(SampleSizeAtom.class, true, true, true, SampleTableAtom.this);
            stsc = Container.Searcher.findSingleChildOfType(SampleToChunk.class, true, true, true, SampleTableAtom.this);
            stts = Container.Searcher.findSingleChildOfType(SampleToTimeAtom.class, true, true, true, SampleTableAtom.this);
            ctts = Container.Searcher.findSingleChildOfType(CompositionOffsetTableAtom.class, true, false, true, SampleTableAtom.this);
            cslg = Container.Searcher.findSingleChildOfType(CompositionShiftLeastGreatestAtom.class, true, false, true, SampleTableAtom.this);
            // The chunk cursor is created from the sample-to-chunk atom found just above, so this
            // line needs that atom to be non-null.
            chunkCursor = stsc.new ChunkCursor();
            // The 32-bit chunk offset table is preferred; the 64-bit one is looked up only when it
            // is absent, and either one is stored in stco.
            ChunkOffsetAtom tmpStco = Container.Searcher.findSingleChildOfType(ChunkOffsetAtom.class, true, false, true, SampleTableAtom.this);
            if(tmpStco == null) {
                tmpStco = Container.Searcher.findSingleChildOfType(ChunkOffset64Atom.class, true, true, true, SampleTableAtom.this);
            }
            
            stco = tmpStco;
            stsd = Container.Searcher.findSingleChildOfType(SampleDescriptionsAtom.class, true, true, true, SampleTableAtom.this);
        }        
        
        /**
         * Converts a media time to a sample number through the time-to-sample table, then returns
         * whatever gotoSample returns for that number.
         */
        public boolean gotoTime(long time) {
            long targetSample = stts.getSampleForTime(time);
            return gotoSample(targetSample);
        }
        
        public SeekableDataInput getSeekableDataInput() {
            return sdi;
        }
      
        /**
         * Accepts only numbers from 1 to the sample count; anything else returns false before any
         * field changes, so the cursor stays where it was.
         */
        public boolean gotoSample(long specifiedsampleNumber) {

            if (specifiedsampleNumber > stsz.getSampleCount())
                return false;            
            if (specifiedsampleNumber < 1)
                return false;

            // Find what chunk the sample lives in
            chunkCursor.gotoChunkForSample(specifiedsampleNumber);
            
            // Get the offset
            long chunkOffset = stco.getChunkOffset(chunkCursor.getChunkNumber());

            sampleNumber = specifiedsampleNumber;
            // Position starts at the chunk's offset and grows by the sizes of earlier samples in
            // the same chunk; for example, with a chunk at 1000 whose first sample is 5, going to
            // sample 7 with sizes 200 and 300 for samples 5 and 6 gives 1500.
            samplePosition = chunkOffset;           
                        
            // Note: chunk cursor has a description
            sampleDescription = stsd.get((int)chunkCursor.getSampleDescriptionId());

            // Shift up to the start of our sample (in the chunk)
            for (long index = chunkCursor.getFirstSample(); index < specifiedsampleNumber; index++) {            
                samplePosition += stsz.getSampleSize(index);
            }
            sampleLength = stsz.getSampleSize(specifiedsampleNumber);
            return true;
        }
        
        @Override
        public boolean nextSample() {
            // At the last sample this asks for count+1, which gotoSample rejects, so it returns
            // false and the cursor stays on the last sample.
            return gotoSample(getSampleNumber() + 1);
        }
        
        public boolean hasNextSample(){
            // Compares the next number with the sample count only and does not move the cursor.
            return ((sampleNumber + 1) <= stsz.getSampleCount());
        }        
        
        public boolean previousSample() {
            // At sample 1 this asks for 0, which gotoSample rejects, so it returns false.
            return gotoSample(getSampleNumber() - 1);
        }        
        
        @Override
        public long getSampleNumber() { 
            return sampleNumber;
        }
        
        @Override
        public long getSamplePosition() { 
            return samplePosition;
        }
        
        @Override
        public long getSampleLength() { 
            return sampleLength;
        }        
        
        @Override
        public SampleDescription getSampleDescription() { 
            return sampleDescription;
        }        
        
        public long getSampleTime() {
            // The time-to-sample table is indexed from 0 while the cursor counts from 1, hence the
            // minus one; getSampleDuration does the same.
            return stts.getTimeForSample(sampleNumber - 1);
        }
        
        @Override
        public long getSampleDuration() {
            return stts.getDurationForSample(sampleNumber - 1);
        }
        
        
        public long getChunkNumber() {
            return chunkCursor.getChunkNumber();
        }
        
        @Override
        public String toString()
        {
            // Builds the string through getSampleTime and getSampleDuration, so each call queries
            // the time-to-sample table.
            return "SampleCursor: [" + getSampleNumber() + "/" + stsz.getSampleCount() + "] " + getSamplePosition() + "-" + getSampleLength() + "b " + getSampleTime() + "-" + getSampleDuration();
        }
    }


    /**
     * True when every time-to-sample entry has the same duration, when the table is empty, or when
     * there is no such atom; durations 1001,1001 give true, 1001,1000 give false.
     */
    public boolean isHomogeneousRate() {
        Cursor cursor = this.new Cursor();
        SampleToTimeAtom sttsAtom = cursor.getSampleToTimeAtom();
        
        if (null != sttsAtom) {
            if (sttsAtom.getCountToTimeTable().isEmpty()) {
                // Handle a pathological case
                return true;
            }
            
            final long duration = sttsAtom.getCountToTimeTable().get(0).getSampleDuration();
            for (SampleToTimeAtom.TableEntry entry : sttsAtom.getCountToTimeTable()) {
                if (entry.getSampleDuration() != duration) {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * Joins each overlap as "Sample a and b @ time offset t" after the prefix, separated by
     * commas, and returns null for an empty map.
     */
    private String getOverlaps(@Nonnull SampleToTimeAtom sttsAtom, 
                               @Nonnull Map<CompositionOffsetTableAtom.OffsetTableEntry, CompositionOffsetTableAtom.Overlap> overlaps) {
        if (!overlaps.isEmpty()) {
            StringBuilder msg = new StringBuilder(DISPLAY_TIME_OVERLAP_PREFIX_STRING);
            int cnt = 0;
            for (Map.Entry<CompositionOffsetTableAtom.OffsetTableEntry, CompositionOffsetTableAtom.Overlap> overlap : overlaps.entrySet()) {
                if (cnt > 0) {
                    msg.append(", ");
                }
                msg.append(String.format("Sample %d and %d @ time offset %d", 
                                         overlap.getValue().firstSampleIndex, overlap.getValue().secondSampleIndex, overlap.getValue().displayTime));
                cnt ++;
            }
         
            return msg.toString();
        }
        return null;
    }
     
    /**
     * Passes when either the time-to-sample or the composition offset atom is missing; otherwise
     * any overlap found, capped at the report limit, adds one alert and makes this return false.
     */
    public boolean hasConsistentCompositionTimeline(@Nonnull LeghornValidationContext ctx) {
        Cursor cursor = this.new Cursor();
        SampleToTimeAtom sttsAtom = cursor.getSampleToTimeAtom();
        if (null != sttsAtom) {
            CompositionOffsetTableAtom cttsAtom = cursor.getCTTSAtom();
            if (null != cttsAtom) {
                Map<CompositionOffsetTableAtom.OffsetTableEntry, CompositionOffsetTableAtom.Overlap> overlaps = 
                    cttsAtom.getOverlappingSamples(sttsAtom, MAX_OVERLAPS_TO_BE_REPORTED);
                if(!overlaps.isEmpty() ) {
                    ctx.addCheckAlert(MediaValidationCode.MOV_IDENTICAL_DISPLAY_TIME_FOR_TWO_SAMPLES, new SimpleDictionary().add("message", getOverlaps(sttsAtom,overlaps)));
                    return false;
                }
            }
        }
        return true;
    }
    
    @Override
    public boolean validate(@Nonnull LeghornValidationContext ctx, SeekableDataInput movieFile) throws IOException {
        // The inherited checks run first, and the timeline check runs even when they fail, so its
        // alert is still recorded.
        boolean validationResult = super.validate(ctx, movieFile);
        
        if(!hasConsistentCompositionTimeline(ctx)) {
            validationResult = false;
        }
        
        return validationResult;
    }
}
