/*
 * Builds per-track duration statistics from the run-length sample-to-time table. The constructor
 * expands every (count, duration) entry into single samples and fills the summary and frequency
 * objects once. The getters only read those objects, and addToTrack creates an instance and copies
 * its results into the Track's DurationStatistics.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.DurationStatistics;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.quicktime.atoms.MediaHeaderAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleToTimeAtom;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.math.stat.Frequency;
import org.apache.commons.math.stat.descriptive.SummaryStatistics;

// class to derive some statistics about the sample times from the sampleToTime atom
// note: we pull out the first and last sample durations, then generate statistics for the rest of the samples
public class SampleTimeStats {

	private SummaryStatistics summaryStats;
	private Frequency frequency;
	private long firstDuration;
	private long lastDuration;
	private SampleToTimeAtom stts;
	
	public SampleTimeStats(SampleToTimeAtom stts) {
		summaryStats = new SummaryStatistics();
		frequency = new Frequency();
		
		this.stts = stts;
		
		boolean first = true;
		List<SampleToTimeAtom.TableEntry> durationTable = stts.getCountToTimeTable();
		
		int tableSize = durationTable.size();
		long middleDurations = 0;
		
		// Example: entries (3, 100) and (1, 50) give firstDuration 100, middle values 100 and 100,
		// and lastDuration 50.
		for (int i = 0; i < tableSize; i++) {
			SampleToTimeAtom.TableEntry te = durationTable.get(i);

			long cnt = te.getSampleCount();
			long dur = te.getSampleDuration();
			
			for (long n = 0; n < cnt; n++) {
				boolean skip = false;
				
				if (first) {
					firstDuration = dur;
					first = false;
					skip = true;
				}
				else if (n+1 == cnt && i+1 == tableSize) {
					lastDuration = dur;
					skip = true;
				}
				if (!skip) {
					summaryStats.addValue(dur);
					frequency.addValue(dur);
					middleDurations++;
				}
			}
		}
		// With two or fewer samples nothing reaches the middle, so a 0 is added to keep min, max,
		// mean and mode defined; it adds nothing to the sum.
		if (middleDurations < 1) {
			summaryStats.addValue(0);
			frequency.addValue(0);
		}
	}
	
	public long getFirstDuration() { return this.firstDuration; }
	public long getLastDuration() { return this.lastDuration; }
	
	public long getMin() { return (long) summaryStats.getMin(); }
	public long getMax() { return (long) summaryStats.getMax(); }
	public double getMean() { return summaryStats.getMean(); }
	public double getStdDev() { return summaryStats.getStandardDeviation(); }
	
	public long getMode() {
		// Picks the value with the largest share. The strict comparison keeps the earlier value on
		// a tie, and Frequency iterates values in ascending order, so the smallest tied value
		// wins.
		Iterator<?> iter = frequency.valuesIterator();
		double maxPct = -1;
		long maxValue = -1;
		while (iter.hasNext()) {
			Long v = (Long) iter.next();
			double pct = frequency.getPct(v);
			if (pct > maxPct) {
				maxPct = pct;
				maxValue = v;
			}
		}
		return maxValue;
	}
	
	/**
	 * Adds the set-aside first and last durations back: 200 + 100 + 50 = 350 for the example
	 * above.
	 */
	public long getTotal() { return (long) summaryStats.getSum() + firstDuration + lastDuration; }

	public boolean getUniform() {
		// Needs first and last equal and, when middle values were recorded, min and max equal to
		// firstDuration.
		return firstDuration == lastDuration && (summaryStats.getN() == 0 || (getMax()==getMin() && firstDuration==getMax()));
	}
	
	
	public static DurationStatistics addToTrack(Track track, SampleToTimeAtom stts, MediaHeaderAtom mdhdAtom) {
		DurationStatistics durStats = new DurationStatistics();
		// The stats object is attached before the null check, so a track without a sample-to-time
		// or media header atom still gets an empty one.
		track.setDurationStatistics(durStats);
		
		if ((stts==null)||(mdhdAtom==null)) {
			return durStats;
		}
		
		SampleTimeStats sts = new SampleTimeStats(stts);
		durStats.setMeanDuration(sts.getMean());
		durStats.setUniform(sts.getUniform());
		durStats.setTotalDuration( BigInteger.valueOf(sts.getTotal()) );
		durStats.setTimeScale( BigInteger.valueOf(mdhdAtom.getTimeScale()) );
		durStats.setMode( BigInteger.valueOf(sts.getMode()) );
		// Detail fields are filled only for non-uniform tracks; uniform ones carry just mean
		// duration, mode, total and time scale.
		if (!sts.getUniform()) {
			durStats.setMean(sts.getMean());
			durStats.setStddev(sts.getStdDev());
			durStats.setFirst( BigInteger.valueOf(sts.getFirstDuration()) );
			durStats.setLast( BigInteger.valueOf(sts.getLastDuration()) );
			durStats.setMin( BigInteger.valueOf(sts.getMin()) );
			durStats.setMax( BigInteger.valueOf(sts.getMax()) );
		}
		
		return durStats;
	}
	
	@Override
	public String toString() {
		return "summaryStats "+summaryStats+", frequency "+frequency+", firstDuration "+firstDuration+", lastDuration "+lastDuration;
	}
}
