/*
 * Reads a track header atom's fields in stream order after the base atom parse, and exposes them
 * through getters. The atom version picks 32-bit or 64-bit widths for the two times and the
 * duration. toString and getProperties only show parsed data once parseAtom has run. Before that,
 * the fields keep their defaults and the reserved arrays stay zero-filled.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.Matrix;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public class TrackHeaderAtom extends QTAtom {

	Date creationTime; // When the track was created
	Date modificationTime;  // When the track was last modified
	long trackId; // Unique id for the track
	/**
	 * The reserved arrays match the byte counts stepped over in the stream (4, 8 and 2) and are
	 * filled by readFully. Their getters return these same arrays.
	 */
	byte[] reserved = new byte[4];
	long duration; // 32 bits in version 0, 64 bits otherwise
	byte[] reserved2 = new byte[8];
	int layer; // layer of the track, signed
	int alternateGroup; // Alternate tracks have the same alternate group. (Like audio in different language)
	float volume; // Playback volume of the track
	Matrix matrix;
	float width; //Display width of track
	float height; //Display height of track
	byte[] reserved3 = new byte[2];

	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
		// The base parse runs before any field is read, and the version tests below come after it.
		// The reads that follow assume the position sits right after what the base parse consumed.
		super.parseAtom(ctx, quickTimeParser, movieFile);

		// Version 0 stores both times in 32 bits. Any other version, not only 1, uses the 64-bit
		// readers, so the two times take 8 or 16 bytes together.
		if (getVersion() == 0) {
			creationTime = BitstreamReader.readDate(movieFile);
			modificationTime = BitstreamReader.readDate(movieFile);
		} else {
			creationTime = BitstreamReader.readDate64(movieFile);
			modificationTime = BitstreamReader.readDate64(movieFile);
		}

		trackId = BitstreamReader.readU32(movieFile);

		movieFile.readFully(reserved);

		// Duration follows the same version rule. For version 0, an unsigned 32-bit value fits in
		// the long without going negative.
		if (getVersion() == 0) {
			duration = BitstreamReader.readU32(movieFile);
		} else {
			duration = BitstreamReader.read64(movieFile);
		}

		movieFile.readFully(reserved2);
		// Layer is read as signed 16 bits and the alternate group as unsigned 16 bits. Volume is
		// 16-bit fixed point.
		layer = BitstreamReader.read16(movieFile);
		alternateGroup = BitstreamReader.readU16(movieFile);
		volume = BitstreamReader.readFixed16(movieFile);

		movieFile.readFully(reserved3);

		// The matrix constructor reads from the current position, so width and height, both 32-bit
		// fixed point, must be read after it.
		matrix = new Matrix(quickTimeParser, movieFile);
		width = BitstreamReader.readFixed32(movieFile);
		height = BitstreamReader.readFixed32(movieFile);
	}

	@Override
	public String toString() {
		return "[" + atomType + "] trackID=" + trackId + "; duration=" + duration + "; layer=" + layer
				+ "; alternateGroup=" + alternateGroup + "; volume=" + volume + "; width=" + width + "; height=" + height;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public Date getModificationTime() {
		return modificationTime;
	}

	public long getTrackId() {
		return trackId;
	}

	public byte[] getReserved() {
		return reserved;
	}

	public long getDuration() {
		return duration;
	}

	public byte[] getReserved2() {
		return reserved2;
	}

	public int getLayer() {
		return layer;
	}

	public int getAlternateGroup() {
		return alternateGroup;
	}

	public float getVolume() {
		return volume;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public byte[] getReserved3() {
		return reserved3;
	}

	public Matrix getMatrix() {
		return matrix;
	}
    
    /**
     * Only the track id is added to the base properties. The other header fields appear in
     * toString but not here.
     */
    @Override
    public List<KeyValuePair> getProperties() {
        List<KeyValuePair> l = super.getProperties();
        l.add(new KeyValuePair("trackID", trackId+""));
        return l;
    }

}
