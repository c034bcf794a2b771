/*
 * Segment tagged with the Dolby Digital type; base parse checksums and skips its payload.
 */
package com.apple.jingle.leghorn.audio.dbmd;

public class DolbyDigitalSegment extends DBMDSegment
{
	public DolbyDigitalSegment(int size) {
		super(DBMDSegmentType.DolbyDigitalSegmentType, size);
	}
}
