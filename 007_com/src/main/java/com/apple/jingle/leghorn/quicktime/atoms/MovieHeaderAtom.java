/*
 * Reads the movie header's fixed-layout fields into instance fields and exposes them through
 * getters, a short summary string and a key-value property list. Every field is read in file order
 * right after the base class parse, so the sequence of reads is the layout: moving, adding or
 * removing one read shifts every later field. Numeric fields start at -1, and that value shows in
 * toString and the properties when parseAtom has not run.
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

public class MovieHeaderAtom extends QTAtom {

    Date creationTime;
    Date modificationTime;
    long timeScale = -1;
    long duration = -1;
    float preferredRate = -1;
    long preferredVolume = -1;
    /**
     * Ten bytes filled by readFully during parsing; getReserved hands out this same array, so a
     * caller's changes show up here.
     */
    byte[] reserved = new byte[10];
    Matrix matrix;
    long previewTime = -1;
    long previewDuration = -1;
    long posterTime = -1;
    long selectionTime = -1;
    long selectionDuration = -1;
    long currentTime = -1;
    long nextTrackId = -1;

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        // The base class parse runs first, so the date reads begin wherever it left the file
        // pointer.
        super.parseAtom(ctx, quickTimeParser, movieFile);

        creationTime = BitstreamReader.readDate(movieFile);
        modificationTime = BitstreamReader.readDate(movieFile);
        // Unsigned 32-bit values are held in long so values above 2^31-1 stay positive.
        timeScale = BitstreamReader.readU32(movieFile);
        duration = BitstreamReader.readU32(movieFile);
        preferredRate = BitstreamReader.readFixed32(movieFile);
        preferredVolume = BitstreamReader.readU16(movieFile);
        movieFile.readFully(reserved);
        // The matrix reads its own bytes from the current position, so every read after it depends
        // on how many bytes it consumes.
        matrix = new Matrix(quickTimeParser, movieFile);
        previewTime = BitstreamReader.readU32(movieFile);
        previewDuration = BitstreamReader.readU32(movieFile);
        posterTime = BitstreamReader.readU32(movieFile);
        selectionTime = BitstreamReader.readU32(movieFile);
        selectionDuration = BitstreamReader.readU32(movieFile);
        currentTime = BitstreamReader.readU32(movieFile);

        nextTrackId = BitstreamReader.readU32(movieFile);
    }

    @Override
    public String toString() {
        // The summary covers only a subset of fields; getProperties lists all of them except the
        // matrix and the reserved bytes.
        return                 "[" +  atomType
                + "] timeScale=" + timeScale 
                + "; duration=" + duration 
                + "; preferredRate=" + preferredRate 
                + "; modificationTime=" + modificationTime
                + "; nextTrackId=" + nextTrackId
                ;
    }

    @Override
    public List<KeyValuePair> getProperties() {
        
        // Appends to the base class list. Both dates go through toString, so this needs a parsed
        // header in which creationTime and modificationTime are set.
        List<KeyValuePair> l = super.getProperties();
        l.add(new KeyValuePair("creationTime",creationTime.toString()));
        l.add(new KeyValuePair("modificationTime",modificationTime.toString()));
        l.add(new KeyValuePair("timeScale",timeScale+""));
        l.add(new KeyValuePair("duration",duration+""));
        l.add(new KeyValuePair("preferredRate",preferredRate+""));
        l.add(new KeyValuePair("preferredVolume",preferredVolume+""));
        l.add(new KeyValuePair("previewTime",previewTime +""));
        l.add(new KeyValuePair("previewDuration",previewDuration+""));
        l.add(new KeyValuePair("posterTime",posterTime+""));
        l.add(new KeyValuePair("selectionTime",selectionTime+""));
        l.add(new KeyValuePair("selectionDuration",selectionDuration+""));
        l.add(new KeyValuePair("currentTime", currentTime+""));
        l.add(new KeyValuePair("nextTrackId", nextTrackId+""));

        return l;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public Date getModificationTime() {
        return modificationTime;
    }

    public long getTimeScale() {
        return timeScale;
    }

    public long getDuration() {
        return duration;
    }

    public float getPreferredRate() {
        return preferredRate;
    }

    public long getPreferredVolume() {
        return preferredVolume;
    }

    public byte[] getReserved() {
        return reserved;
    }

    public long getPreviewTime() {
        return previewTime;
    }

    public long getPreviewDuration() {
        return previewDuration;
    }

    public long getPosterTime() {
        return posterTime;
    }

    public long getSelectionTime() {
        return selectionTime;
    }

    public long getSelectionDuration() {
        return selectionDuration;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public long getNextTrackId() {
        return nextTrackId;
    }


}
