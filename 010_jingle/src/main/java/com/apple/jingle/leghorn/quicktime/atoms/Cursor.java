/*
 * Steps through samples one at a time: nextSample advances, and the getters describe the current
 * sample.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.quicktime.sampledescriptions.SampleDescription;

public interface Cursor {
	
	boolean nextSample();
	
	long getSampleNumber();
	public long getSamplePosition();
	public long getSampleLength();
	public long getSampleDuration();
	public SampleDescription getSampleDescription();
}
