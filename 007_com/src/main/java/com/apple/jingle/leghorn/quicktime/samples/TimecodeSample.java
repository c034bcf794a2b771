/*
 * Reads one timecode sample's frame counter and converts it to an SMPTE timecode. parseSample must
 * run first, because it stores the sample description that isTapeCounter and asSMPTETimeCode read.
 * The counter is 32 bits for the tmcd format and 64 bits otherwise. The conversion builds a sample
 * rate from the description's frame fields and offsets the counter by a media time.
 */
package com.apple.jingle.leghorn.quicktime.samples;

import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.TimecodeSampleDescription;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.Rational;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

public class TimecodeSample {
	TimecodeSampleDescription sampleDescription;
	/**
	 * Stays -1 until parseSample has read a counter.
	 */
	long counter= -1L;
	
	@SuppressWarnings("unused")
	int hours= -1;
	@SuppressWarnings("unused")
	int minutes= 1;
	@SuppressWarnings("unused")
	int seconds= -1;
	@SuppressWarnings("unused")
	int frames= -1;
	@SuppressWarnings("unused")
	boolean isNegative;

	public void parseSample(BaseParser parser, SeekableDataInput input,
			SampleTableAtom.SampleCursor cursor) throws IOException {
		this.sampleDescription= ((TimecodeSampleDescription)cursor.getSampleDescription());

		// Seeks to the sample start itself, with no length prefix skipped, because the counter is
		// the first field of the sample.
		input.seek(cursor.getSamplePosition());

		// Only the exact tmcd format is read as 32 bits, and every other format is read as 64
		// bits.
		if(this.sampleDescription.getDataFormat().equals("tmcd")) {
			this.counter= BitstreamReader.readU32(input);
		} else {
			this.counter= BitstreamReader.readU64(input);
		}
	}

	public boolean isTapeCounter() {
		return this.sampleDescription.isTapeCounter();
	}

	public long getCounter() {
		return this.counter;
	}

	/**
	 * Builds the rate from fps plus the reduced ratio timeScalePerFrame / (frameInRealTime * fps).
	 * It then rescales atTime to that rate and adds it to the counter. The drop-frame flag chooses
	 * the dropNTSC counting mode, and its absence chooses nonDrop.
	 */
	public SMPTETimeCode asSMPTETimeCode(MediaTime atTime) {
		SampleRate sampleRate= new SampleRate(this.sampleDescription.getFps(), new Rational(this.sampleDescription.getTimeScalePerFrame(), this.sampleDescription.getFrameInRealTime() * this.sampleDescription.getFps()).reduce());

		// The counter value offset by the given time:
		MediaTime time= new MediaTime(this.getCounter(), sampleRate).timeByAddingTime(atTime.timeByScalingSampleRate(sampleRate));

		// The mode of counting frames is different for non-drop frame timecodes vs. drop-frame timecodes:
		return new SMPTETimeCode(time, this.sampleDescription.isDropFrame() ? SMPTETimeCode.Mode.dropNTSC : SMPTETimeCode.Mode.nonDrop);
	}
}
