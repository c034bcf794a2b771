/*
 * Segment tagged with the audio info type; base parse checksums and skips its payload.
 */
package com.apple.jingle.leghorn.audio.dbmd;

public class AudioInfoSegment extends DBMDSegment
{
	public AudioInfoSegment(int size) {
		super(DBMDSegmentType.AudioInfoSegmentType, size);
	}
}
