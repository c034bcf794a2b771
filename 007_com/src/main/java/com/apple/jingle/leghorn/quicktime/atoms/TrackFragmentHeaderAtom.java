/*
 * Decodes the 24-bit flags from the common header, then reads the track id. Each optional field
 * whose flag bit is set is read next, in the order of the if statements. A field whose bit is
 * clear keeps its initial 0. MovieFragmentAtom matches track fragments to a track through
 * getTrackId, and the other getters expose the optional values.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.List;

/**
 * The track fragment header ('tfhd') atom. The flags say which optional defaults follow the
 * track id; a default that is absent reads as 0.
 */
public class TrackFragmentHeaderAtom extends QTAtom
{
	/**
	 * Each mask selects one optional field. Every present field shifts the position of the fields
	 * after it, so the reads below must keep this order.
	 */
	static final int BASE_DATA_OFFSET_PRESENT = 0x01;
	static final int SAMPLE_DESCRIPTION_INDEX_PRESENT = 0x02;
	static final int DEFAULT_SAMPLE_DURATION_PRESENT = 0x08;
	static final int DEFAULT_SAMPLE_SIZE_PRESENT = 0x10;
	static final int DEFAULT_SAMPLE_FLAGS_PRESENT = 0x20;

	/**
	 * The fields are long, so unsigned 32-bit values stay non-negative.
	 */
	private long trackId;
	private long baseDataOffset;
	private long sampleDescriptionIndex;
	private long defaultSampleDuration;
	private long defaultSampleSize;
	private long defaultSampleFlags;

	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException
	{
		super.parseAtom(ctx, quickTimeParser, movieFile);
		byte[] f = getFlags();
		// Joins the first three flag bytes big-endian, so getFlags must supply at least three
		// bytes. The bytes 0x02, 0x00, 0x39 give 0x020039, which has bits 0x01, 0x08, 0x10 and
		// 0x20 set.
		int flags = ((f[0] & 0xff) << 16) | ((f[1] & 0xff) << 8) | (f[2] & 0xff);

		trackId = BitstreamReader.readU32(movieFile);
		// The base data offset is the only 64-bit field. With flags 0x09, the body after the
		// common header is 4 + 8 + 4 = 16 bytes: the track id, the offset and the default
		// duration.
		if ((flags & BASE_DATA_OFFSET_PRESENT) != 0)
			baseDataOffset = BitstreamReader.readU64(movieFile);
		if ((flags & SAMPLE_DESCRIPTION_INDEX_PRESENT) != 0)
			sampleDescriptionIndex = BitstreamReader.readU32(movieFile);
		if ((flags & DEFAULT_SAMPLE_DURATION_PRESENT) != 0)
			defaultSampleDuration = BitstreamReader.readU32(movieFile);
		if ((flags & DEFAULT_SAMPLE_SIZE_PRESENT) != 0)
			defaultSampleSize = BitstreamReader.readU32(movieFile);
		if ((flags & DEFAULT_SAMPLE_FLAGS_PRESENT) != 0)
			defaultSampleFlags = BitstreamReader.readU32(movieFile);
	}

	public long getTrackId() { return trackId; }

	public long getBaseDataOffset() { return baseDataOffset; }

	public long getSampleDescriptionIndex() { return sampleDescriptionIndex; }

	public long getDefaultSampleDuration() { return defaultSampleDuration; }

	public long getDefaultSampleSize() { return defaultSampleSize; }

	public long getDefaultSampleFlags() { return defaultSampleFlags; }

	@Override
	public List<KeyValuePair> getProperties()
	{
		List<KeyValuePair> l = super.getProperties();
		l.add(new KeyValuePair("trackID", trackId));
		l.add(new KeyValuePair("defaultSampleDuration", defaultSampleDuration));
		l.add(new KeyValuePair("defaultSampleSize", defaultSampleSize));
		return l;
	}

	@Override
	public String toString()
	{
		return "[" + atomType + "] trackID=" + trackId + " defaultSampleDuration=" + defaultSampleDuration + " defaultSampleSize=" + defaultSampleSize;
	}
}
