/*
 * Segment kinds, each carrying the numeric id returned by value(); AnySegmentType uses -1 as a
 * catch-all.
 */
package com.apple.jingle.leghorn.audio.dbmd;

public enum DBMDSegmentType 
{
	AnySegmentType(-1),
	DolbyESegmentType(1),
	DolbyDigitalSegmentType(3),
	DolbyDigitalPlusSegmentType(7),
	AudioInfoSegmentType(8);
	
	private int _val=-1;
	DBMDSegmentType(int v) { _val = v; }
	public int value() { return _val; }
}
