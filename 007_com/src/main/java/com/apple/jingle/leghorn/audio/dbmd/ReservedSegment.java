/*
 * Generic segment that keeps the raw numeric id it was built with alongside the catch-all type
 * tag.
 */
package com.apple.jingle.leghorn.audio.dbmd;

public class ReservedSegment extends DBMDSegment
{
	private int _segid = 0;
	public ReservedSegment(int segmentId, int size) {
		super(DBMDSegmentType.AnySegmentType, size);
		_segid = segmentId;
	}
}
