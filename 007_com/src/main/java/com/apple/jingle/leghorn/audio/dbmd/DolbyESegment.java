/*
 * Segment that only forwards its payload size; base parse checksums and skips the bytes.
 */
package com.apple.jingle.leghorn.audio.dbmd;

public class DolbyESegment extends DBMDSegment
{
	public DolbyESegment(int size) {
		super(DBMDSegmentType.AnySegmentType, size);
	}
}
