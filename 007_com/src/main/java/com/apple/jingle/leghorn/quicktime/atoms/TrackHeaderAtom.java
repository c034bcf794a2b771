/*
 * Parses a track header field by field: two dates, the track ID, duration, layer, alternate group,
 * volume, a Matrix, and the width and height. Reserved byte runs between these fields are skipped.
 * Every read follows the one before it, so the order of the statements fixes which bytes land in
 * which field. The track ID read here is what TrackAtom.isChapter matches against chapter
 * references.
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
    Date creationTime;
    Date modificationTime;
    long trackId;
    /**
     * The array lengths set here, 4, 8 and 2, decide how many bytes readFully consumes at each
     * reserved gap, so resizing one shifts every later field.
     */
    byte reserved[] = new byte[4];
    long duration;
    byte reserved2[] = new byte[8];
    int layer;
    int alternateGroup;
    float volume;
    Matrix matrix;
    float width;
    float height;
    byte reserved3[] = new byte[2];

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        super.parseAtom(ctx, quickTimeParser, movieFile);

        this.creationTime = BitstreamReader.readDate(movieFile);
        this.modificationTime = BitstreamReader.readDate(movieFile);
        this.trackId = BitstreamReader.readU32(movieFile);
        movieFile.readFully(reserved);
        this.duration = BitstreamReader.readU32(movieFile);
        movieFile.readFully(reserved2);
        // Layer is read as a signed 16-bit value, alternateGroup as unsigned, and volume as a
        // 16-bit fixed-point number.
        this.layer = BitstreamReader.read16(movieFile);
        this.alternateGroup = BitstreamReader.readU16(movieFile);
        this.volume = BitstreamReader.readFixed16(movieFile);
        movieFile.readFully(reserved3);
        // The Matrix is built from the same stream, between the volume and width fields.
        this.matrix = new Matrix(quickTimeParser, movieFile);
        this.width = BitstreamReader.readFixed32(movieFile);
        this.height = BitstreamReader.readFixed32(movieFile);
    }

    @Override
    public String toString() {
        return "[" + this.atomType + "] trackID=" + this.trackId +
                "; duration=" + this.duration +
                "; layer=" + this.layer +
                "; alternateGroup=" + alternateGroup +
                "; volume=" + volume +
                "; width=" + width +
                "; height=" + height;
    }

    public Date getCreationTime() {
        return this.creationTime;
    }

    public Date getModificationTime() {
        return this.modificationTime;
    }

    public long getTrackId() {
        return this.trackId;
    }

    /**
     * The reserved getters return the internal arrays, not copies.
     */
    public byte[] getReserved() {
        return this.reserved;
    }

    public long getDuration() {
        return this.duration;
    }

    public byte[] getReserved2() {
        return this.reserved2;
    }

    public int getLayer() {
        return this.layer;
    }

    public int getAlternateGroup() {
        return this.alternateGroup;
    }

    public float getVolume() {
        return this.volume;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    public byte[] getReserved3() {
        return this.reserved3;
    }

    public Matrix getMatrix() {
        return this.matrix;
    }

    @Override
    public List<KeyValuePair> getProperties() {
        // Only trackID is added to the inherited property list; the other fields are reachable
        // through toString and the getters.
        List<KeyValuePair> l = super.getProperties();
        l.add(new KeyValuePair("trackID", this.trackId + ""));
        return l;
    }
}
