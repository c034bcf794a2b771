/*
 * Checks that two tracks carry byte-identical samples by walking both sample tables in step and
 * reading each sample from the source files. compare returns success when either track's atoms are
 * unavailable or both tracks lack a sample table. It fails on the first difference: a sample table
 * on only one side, unequal counts in the sample size atoms, unequal sample lengths, or unequal
 * bytes. The public millisecond fields split a call's time among advancing cursors, allocating
 * buffers, reading and comparing, and are reset at the start of each call.
 */
package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.quicktime.MediaDescriptionGenerator;
import com.apple.jingle.leghorn.quicktime.atoms.SampleSizeAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.Arrays;

import org.apache.log4j.Logger;

public class SampleBytesCorrelator extends Correlator {

	private static Logger logger = Logger.getLogger(SampleBytesCorrelator.class);

    public long totalMillis;
    public long cursorMillis;
    public long allocateMillis;
    public long readMillis;
    public long compareMillis;

    @Override
    public CorrelatorResult compare(Track trackA, Track trackB) {
        // The timing totals are per call and accumulate milliseconds. totalMillis is only updated when
        // every sample matches.
        totalMillis = 0;
        cursorMillis = 0;
        allocateMillis = 0;
        readMillis = 0;
        compareMillis = 0;
        long totalStart = System.currentTimeMillis();
        // Each track's atoms are looked up in the parsed file of its own side, which the comparer
        // took from init.
        MediaDescriptionGenerator.TrackAtoms taA = getTrackAtoms(getCorrelationModel().getComparer().getQtfA(), trackA);
        MediaDescriptionGenerator.TrackAtoms taB = getTrackAtoms(getCorrelationModel().getComparer().getQtfB(), trackB);
        if ((taA == null) || (taB == null)) {
            return CorrelatorResult.success(trackA,trackB,this);
        }
        SampleTableAtom stblA = taA.stblAtom;
        SampleTableAtom stblB = taB.stblAtom;
        if (stblA == null && stblB == null) {
            return CorrelatorResult.success(trackA,trackB,this);
        }
        if ((stblA == null && stblB != null) || (stblA != null && stblB == null)) {
            CorrelatorResult result = CorrelatorResult.failure(trackA,trackB,this,"Cannot compare sample bytes, one track missing stbl atom: %s vs %s ");
            result.addArgument("stsz.A",stblA);
            result.addArgument("stsz.B",stblB);
            return result;
        }
        SampleSizeAtom stszA = taA.stszAtom;
        SampleSizeAtom stszB = taB.stszAtom;
        // The count check runs only when both sample size atoms exist; otherwise the loop below
        // goes straight to comparing sample by sample.
        if (stszA != null && stszB != null) {
            if (stszA.getSampleCount() != stszB.getSampleCount()) {
                CorrelatorResult result = CorrelatorResult.failure(trackA,trackB,this,"Sample counts do not match: %s vs %s ");
                result.addArgument("sampleCount.A",stszA.getSampleCount());
                result.addArgument("sampleCount.B",stszB.getSampleCount());
                return result;
            }
        }
        // The loop calls nextSample before reading any position or length, so each cursor is moved
        // onto a sample first.
        SampleTableAtom.SampleCursor curA = stblA.new SampleCursor();
        SampleTableAtom.SampleCursor curB = stblB.new SampleCursor();
        try {
            // The files are opened again here because init closed the inputs it used for parsing;
            // each sample is read by seeking to its stored position.
            SeekableDataInput sdiA = new FileSeekableDataInput(getCorrelationModel().getComparer().getFileA());
            SeekableDataInput sdiB = new FileSeekableDataInput(getCorrelationModel().getComparer().getFileB());
            try {
                // Track A drives the loop and B is advanced once per A sample, so sample n of A is
                // always compared with sample n of B. The step at the bottom of the loop advances
                // A, and its time counts as cursor work.
                for (boolean hasSample = curA.nextSample(); hasSample; ) {
                    boolean success = true;
                    long cursorStart = System.currentTimeMillis();
                    curB.nextSample();
                    cursorMillis += (System.currentTimeMillis() - cursorStart);
                    // Unequal lengths fail without reading any bytes; for example, an A sample of
                    // 4096 bytes against a B sample of 4100 reports sizes 4096 vs 4100.
                    if (curA.getSampleLength() != curB.getSampleLength()) {
                        success = false;
                    } else {
                        long allocateStart = System.currentTimeMillis();
                        // Each buffer holds exactly one sample, sized by the length cast to int.
                        byte[] bytesA = new byte[(int)curA.getSampleLength()];
                        byte[] bytesB = new byte[(int)curB.getSampleLength()];
                        allocateMillis += (System.currentTimeMillis()-allocateStart);
                        long readStart = System.currentTimeMillis();
                        sdiA.seek(curA.getSamplePosition());
                        sdiB.seek(curB.getSamplePosition());
                        sdiA.readFully(bytesA);
                        sdiB.readFully(bytesB);
                        readMillis += (System.currentTimeMillis() - readStart);
                        long compareStart = System.currentTimeMillis();
                        success = Arrays.equals(bytesA, bytesB);
                        compareMillis += (System.currentTimeMillis() - compareStart);
                    }
                    if (!success) {
                        // Comparison stops at the first differing sample, and the result reports
                        // A's sample number with both sizes.
                        CorrelatorResult result = CorrelatorResult.failure(trackA,trackB,this,"Sample bytes do not match for sample %s, size %s vs %s");
                        result.addArgument("sampleNumber.A", curA.getSampleNumber());                    	
                        result.addArgument("sampleSize.A", curA.getSampleLength());
                        result.addArgument("sampleSize.B", curB.getSampleLength());
                        return result;
                    }
                    cursorStart = System.currentTimeMillis();
                    hasSample = curA.nextSample();
                    cursorMillis += (System.currentTimeMillis() - cursorStart);
                }
            } finally {
            	// Close errors are swallowed so that they can't replace the result being returned
            	// or an IOException thrown inside the loop.
            	try {
                    sdiA.close();
            	} catch (Exception e) {}
            	try {
                    sdiB.close();
            	} catch (Exception e) {}
            }
        } catch (IOException ioe) {
            // An IOException from opening, seeking or reading becomes a failure result instead of
            // propagating to the comparer.
            logger.error("Sample byte comparison failed",ioe);
            return CorrelatorResult.failure(trackA,trackB,this,"Exception during sample byte compare "+ioe);
        }
        totalMillis += (System.currentTimeMillis() - totalStart);

        if (logger.isDebugEnabled()) {
        }
        return CorrelatorResult.success(trackA,trackB,this);
    }

}
