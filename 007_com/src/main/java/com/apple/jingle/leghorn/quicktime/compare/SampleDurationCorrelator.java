/*
 * Checks that two tracks give their samples the same durations, using each track's sample-to-time
 * table. Missing track atoms or sample tables on either side count as success, as does a
 * sample-to-time table missing on both sides; a table on only one side fails. A's run-length
 * entries are expanded in place while SttsCursor hands out B's durations one sample at a time. A
 * failure reports both sample counts, the number of mismatched samples and their share of the
 * smaller count.
 */
package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.quicktime.MediaDescriptionGenerator;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleToTimeAtom;

import java.util.List;

public class SampleDurationCorrelator extends Correlator {

    @Override
    public CorrelatorResult compare(Track trackA, Track trackB) {
        MediaDescriptionGenerator.TrackAtoms taA = getTrackAtoms(getCorrelationModel().getComparer().getQtfA(), trackA);
        MediaDescriptionGenerator.TrackAtoms taB = getTrackAtoms(getCorrelationModel().getComparer().getQtfB(), trackB);
        if ((taA == null) || (taB == null)) {
            return CorrelatorResult.success(trackA,trackB,this);
        }
        SampleTableAtom stblA = taA.stblAtom;
        SampleTableAtom stblB = taB.stblAtom;
        if ((stblA == null) || (stblB == null)) {
            return CorrelatorResult.success(trackA,trackB,this);
        }
        SampleToTimeAtom sttsA = stblA.findSingleChildOfType(SampleToTimeAtom.class, false, false);
        SampleToTimeAtom sttsB = stblB.findSingleChildOfType(SampleToTimeAtom.class, false, false);
        if (sttsA == null && sttsB == null) {
            return CorrelatorResult.success(trackA,trackB,this);
        }
        if ((sttsA == null && sttsB != null) || (sttsA != null && sttsB == null)) {
            CorrelatorResult result = CorrelatorResult.failure(trackA,trackB,this,"Sample durations do not match, one track missing stts atom: %s vs %s ");
            result.addArgument("stts.A",sttsA);
            result.addArgument("stts.B",sttsB);
            return result;
        }
        long notMatched = 0;
        long samplesA = 0;
        long samplesB = 0;
        List<SampleToTimeAtom.TableEntry> durationsA = sttsA.getCountToTimeTable();
        List<SampleToTimeAtom.TableEntry> durationsB = sttsB.getCountToTimeTable();
        // In the fast path with one entry per side, a duration difference marks every sample the
        // tracks share as mismatched. Example: A has 100 samples of 512 and B has 90 samples of
        // 1024, giving notMatched 90. A difference in sample count alone leaves notMatched at zero
        // on this path.
        if (durationsA.size() == 1 && durationsB.size() == 1) {
            SampleToTimeAtom.TableEntry teA = durationsA.get(0);
            SampleToTimeAtom.TableEntry teB = durationsB.get(0);
            samplesA = teA.getSampleCount();
            samplesB = teB.getSampleCount();
            if (teA.getSampleDuration() != teB.getSampleDuration()) {
                notMatched = Math.min(samplesA, samplesB);
            }
        } else {
        	// Iterate over both track's durations at the same time, given
        	// that a track may be broken up differently on each side
            SttsCursor cursorB = new SttsCursor(sttsB);
            for (SampleToTimeAtom.TableEntry te : durationsA) {
                long cnt = te.getSampleCount();
                long durA = te.getSampleDuration();
                for (int i=0; i<cnt; i++) {
                    // Once B's table is used up the cursor returns -1 on every call, so the
                    // remaining A samples are compared against -1 and samplesB stops growing.
                    long durB = cursorB.nextSampleDuration();
                    if (durA != durB) {
                        ++notMatched;
                    }
                    ++samplesA;
                    if (!cursorB.beyondTable) ++samplesB;
                }
            }
            // Count any additional samples in track B (that are not in track A)
            cursorB.nextSampleDuration();
            while (!cursorB.beyondTable) {
                ++notMatched;
                ++samplesB;
                cursorB.nextSampleDuration();
            }
        }

        if (notMatched != 0) {
            CorrelatorResult result = CorrelatorResult.failure(trackA,trackB,this,"Sample durations do not match. Sample counts: %s vs %s. Samples not matching: %s (%.1f %%)");
            result.addArgument("sampleCount.A",samplesA);
            result.addArgument("sampleCount.B",samplesB);
            result.addArgument("notMatched",notMatched);
            // The share is taken of the smaller count; with A 3, B 5 and 2 mismatches it is 100 *
            // 2 / 3, printed as 66.7.
            result.addArgument("percentage", 100. * notMatched / Math.min(samplesA,samplesB));
            return result;
        }
        return CorrelatorResult.success(trackA,trackB,this);
    }

    /**
     * Hands out one duration per call by stepping through the table's count-and-duration entries;
     * sampleIdx counts the samples already taken from the current entry, and listIdx indexes that
     * entry. Example: entries of 2 samples at 10 and 1 sample at 20 yield 10, 10, 20, then -1 with
     * beyondTable set, and -1 on every later call.
     */
    private static class SttsCursor {
        private List<SampleToTimeAtom.TableEntry> durations;
        private SampleToTimeAtom.TableEntry currentEntry;
        private long sampleIdx;
        private int listIdx;
        public boolean beyondTable = false;

        public SttsCursor(SampleToTimeAtom stts) {
            durations = stts.getCountToTimeTable();
            // An empty table gets a fresh entry, so currentEntry is never null when
            // nextSampleDuration reads its count.
            if (durations.isEmpty()) {
                currentEntry = new SampleToTimeAtom.TableEntry();
            } else {
                currentEntry = durations.get(0);
            }
        }

        public long nextSampleDuration() {
            long result = -1;
            if (beyondTable) {
                return result;
            }
            if (sampleIdx < currentEntry.getSampleCount()) {
                result = currentEntry.getSampleDuration();
            } else {
                ++listIdx;
                if (listIdx < durations.size()) {
                    currentEntry = durations.get(listIdx);
                    sampleIdx = 0;
                    result = currentEntry.getSampleDuration();
                } else {
                    beyondTable = true;
                }
            }
            ++sampleIdx;
            return result;
        }
    }

}
