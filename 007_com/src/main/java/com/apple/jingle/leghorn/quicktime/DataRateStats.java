/*
 * Computes a track's peak data rate in kilobits per second from its QuickTime sample tables. The
 * constructor walks the track, media, media information and sample table atoms through their
 * cursors and does all the work once. It flags non-contiguous edit lists and non-homogeneous
 * rates, estimates how many samples fit in one second, then either multiplies a constant sample
 * size or slides a window over per-sample lengths. The fields it fills are read back by the
 * getters, copied into a JAXB DataContentTrack by addToTrack, and printed by toString.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.quicktime.atoms.EditListAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaHeaderAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaInformationAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleToTimeAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackAtom;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import com.apple.jingle.leghorn.jaxb.quicktime.DataContentTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.DataRateStatistics;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.math.stat.descriptive.DescriptiveStatistics;

public class DataRateStats {
    private boolean nonContinuousEditList;
    private boolean nonHomogeneousRate;
    
    /**
     * Times of the samples at which the window sum equals the current maximum, in cursor order;
     * the constant-size path stores only 0.
     */
    protected List<Long> maxOccurrences;
    protected double maxPeakRate;
    
    /**
     * Find the maximum peak data rate, that is: the highest data rate for any 1 second
     * window of samples. If there are rate ties the sample times are recorded.
     * 
     * @param trackAtom
     */
    public DataRateStats(TrackAtom trackAtom){
        TrackAtom.Cursor trackCursor = trackAtom.new Cursor();
        trackCursor.getTrackHeaderAtom();
        EditListAtom elstAtom = trackCursor.getEditListAtom();
        MediaAtom mediaAtom = trackCursor.getMediaAtom();
        MediaAtom.Cursor mediaCursor = mediaAtom.new Cursor();
        MediaHeaderAtom mdhdAtom = mediaCursor.getMediaHeaderAtom();
        MediaInformationAtom minfAtom = mediaCursor.getMediaInformationAtom();
        MediaInformationAtom.Cursor mediaInformationCursor = minfAtom.new Cursor();
        SampleTableAtom sampleTableAtom = mediaInformationCursor.getSampleTableAtom();
      
        // These flags are informational only; the peak is still computed the same way when either
        // is set.
        if(elstAtom != null && !elstAtom.isEditListContinuous()){
            // play sequence of non contig edit lists ... ignore as non-understandable
            nonContinuousEditList = true;
        }
        
        if(!sampleTableAtom.isHomogeneousRate()){
            // flag non-homogeneous rate (step function)
            nonHomogeneousRate = true;
        }
        
        SampleTableAtom.Cursor stCursor = sampleTableAtom.new Cursor();
        SampleToTimeAtom sttsAtom = stCursor.getSampleToTimeAtom();
        
        List<SampleToTimeAtom.TableEntry> countToTimeTable = sttsAtom.getCountToTimeTable();
        // number of samples in one second, based on the first sample duration (no entries in a fragmented file's moov)
        int sampleCount = 1;
        // Samples per second is the time scale divided by the first entry's duration, for example
        // 600 / 20 = 30; Math.max keeps it at least 1 when one sample lasts longer than a second.
        if(!countToTimeTable.isEmpty() && countToTimeTable.get(0).getSampleDuration() > 0){
            sampleCount =  Math.max(1, (int) Math.floor( mdhdAtom.getTimeScale() / countToTimeTable.get(0).getSampleDuration() ));
        }
       
        this.maxOccurrences = new ArrayList<Long>(1);
     
        // A nonzero global size means every sample has that size, so any one-second window holds
        // size × sampleCount bytes, for example 4096 × 30 × 8 / 1024 = 960 Kb/s.
        if(stCursor.getSampleSizeAtom().getGlobalSampleSize() != 0){
            // constant sample sizes, easier to use algo
            
            maxPeakRate =  stCursor.getSampleSizeAtom().getGlobalSampleSize() * sampleCount * 8 / 1024;
            // Every window has the same sum here, so the start of the media stands for all
            // occurrences.
            maxOccurrences.add(0l);
        
        }else{
            // sliding window sum, could be better done at instant time using an atree or similar
       
            DescriptiveStatistics stats = new DescriptiveStatistics(sampleCount);
            
            // sliding window
            SampleTableAtom.SampleCursor scursor = sampleTableAtom.new SampleCursor();
            
            // Duration is a budget in media time-scale units, so the loop stops once the summed
            // sample durations use it up or the samples run out.
            long duration = mdhdAtom.getDuration();
            double maxsum = 0;
            
            while( duration > 0  && scursor.hasNextSample() ){
            
                scursor.nextSample();
                
                // The statistics object was built with window size sampleCount, so it keeps only
                // the last sampleCount lengths and getSum is the byte total of the current window.
                stats.addValue(scursor.getSampleLength());
                double sum = stats.getSum() ;
                // A strictly larger sum discards earlier ties; the equality check below then
                // records this sample as the first occurrence of the new maximum.
                if(sum > maxsum){
                    maxsum = sum;
                
                    maxOccurrences.clear();
                }
                
                
                if(sum == maxsum ){
                    // The time recorded is that of the sample that closes the window, not the
                    // window's first sample.
                    maxOccurrences.add(scursor.getSampleTime());
                }
                
                 duration -= scursor.getSampleDuration();
            }
            
            // Dividing by 1024.0 keeps the fraction, so bytes become kilobits without truncation.
            this.maxPeakRate = maxsum * 8 / 1024.0;

        }
             
    }
   
    public boolean isNonContinuousEditList() {
        return nonContinuousEditList;
    }

    public boolean isNonHomogeneousRate() {
        return nonHomogeneousRate;
    }

    public List<Long> getOccurrences() {
        return this.maxOccurrences;
    }

    public double getMaxPeakRate() {
        return maxPeakRate;
    }
    
    public void addToTrack(DataContentTrack track){
        DataRateStatistics drs = new DataRateStatistics();
        track.setDataRateStatistics(drs);
        drs.setUnits("Kb/s");
        DataRateStatistics.Peak peak = new DataRateStatistics.Peak();
        drs.setPeak(peak);
        // The peak is rounded to the nearest whole Kb/s, so 960.4 is stored as 960.
        peak.setValue(BigInteger.valueOf(Math.round(getMaxPeakRate())));
        
        List<Long> l = getOccurrences();
        // The list is empty only when the sliding loop processed no samples, for example when the
        // media duration is zero.
        if(!l.isEmpty()){
            // Tell me the first and last rate start times at which we reach this peak:
            Long first = l.get(0);
            Long last = l.get(l.size()-1);
        
            peak.setFirstMediaDTS(BigInteger.valueOf(first));
            peak.setLastMediaDTS(BigInteger.valueOf(last));
        }
    }
    
    @Override
    public String toString(){
        return new ToStringBuilder(this).
        append("maxPeakRate", getMaxPeakRate()).
        
        append("isNonContinuousEditList", Boolean.toString(isNonContinuousEditList())).
       
        append("isNonHomogeneousRate", Boolean.toString(isNonHomogeneousRate())).
        
        append("occurrences", getOccurrences()).
        
        toString();
    }

       
}
