/*
 * Media file with no tracks, built from a context and a file type. Its track lists are empty,
 * hasTrack returns false, and both single-track lookups throw NoSuchElementException. The name and
 * the uniform type identifier are fetched from the context on each call, so they follow whatever
 * that context returns. Duration is a MediaValueImpl wrapping null.
 */
package com.apple.jingle.leghorn.media.file;

import com.apple.jingle.leghorn.media.MediaTrackCriteria;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;

/**
 * A media file without any tracks.
 */
public class NullMediaFile implements MediaFile {


    @Nonnull
    private final MediaFileContext metaData;

    @Nonnull
    private final MediaFileType fileType;

    /**
     * Keeps both references as given; the context is consulted on each call to getMediaName and
     * getUniformTypeIdentifier.
     */
    public NullMediaFile(
            @Nonnull final MediaFileContext metaData,
            @Nonnull final MediaFileType fileType
    ) {
        this.metaData = metaData;
        this.fileType = fileType;
    }

    @Override
    public MediaFileType getMediaFileType() {
        return this.fileType;
    }



    @Override
    public String getMediaName() {
        return this.metaData.getMediaName();
    }

    @Override
    public List<? extends MediaTrack> getTracks() {
        return Collections.emptyList();
    }

    @Override
    public <T extends MediaTrack> List<T> getTracks(Class<T> trackType, MediaTrackCriteria... criteria) {
        return Collections.emptyList();
    }

    @Override
    public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria) {
        // False even for zero criteria, since there are no tracks to match.
        return false;
    }

    @Override
    public <T extends MediaTrack> T getFirstTrack(Class<T> trackType, MediaTrackCriteria... criteria) throws NoSuchElementException {
        // The message is the simple name of the requested type, e.g. "MediaSoundTrack"; a null
        // trackType throws NullPointerException here.
        throw new NoSuchElementException(trackType.getSimpleName());
    }

    @Override
    public MediaValue<MediaTime> duration() {
        return new MediaValueImpl<>(null);
    }

    @Override
    public MediaTrack getTrackById(BigInteger mediaTrackId) throws NoSuchElementException {
        // e.g. id 42 gives the message "Track[42]".
        throw new NoSuchElementException("Track["+mediaTrackId+"]");
    }



    @Override
    public UniformTypeIdentifier getUniformTypeIdentifier() {
        return this.metaData.getUniformTypeIdentifier();
    }

}
