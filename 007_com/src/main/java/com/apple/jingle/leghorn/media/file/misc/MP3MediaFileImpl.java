/*
 * Represents an MP3 file as a media file with exactly one track, built from the parsed MP3File
 * during construction. Every track query (listing, criteria matching, type filtering, lookup by id
 * and duration) checks or delegates to that single track. A query that doesn't match returns an
 * empty list or throws NoSuchElementException. The name and uniform type identifier come from the
 * media file context.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.audio.mp3.MP3File;
import com.apple.jingle.leghorn.media.MediaTrackCriteria;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaFileType;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;

import org.apache.mahout.math.Arrays;

/**
 * *INTERNAL* MP3MediaFileImpl
 *  - an impl of MediaFile for MP3 content
 *
 */
public class MP3MediaFileImpl implements MediaFile
{
    @Nonnull
    private final MediaFileType mediaFileType = MediaFileType.mp3;
    @Nonnull
    private final MP3MediaTrackImpl track;
    @Nonnull
    protected final String name;
    @Nonnull
    protected final MediaFileContext metaFile;

    public MP3MediaFileImpl(@Nonnull MediaFileContext metaData, MP3File mp3File)
    {
        // Name and context are assigned before the track is built, so a track that reads them
        // through the file passed to it finds them set.
        this.name = metaData.getMediaName();
        this.metaFile = metaData;
        track = new MP3MediaTrackImpl(this, mp3File);
    }

    @Override
    @Nonnull
    public UniformTypeIdentifier getUniformTypeIdentifier() {
        return metaFile.getUniformTypeIdentifier();
    }

    @Override
    @Nonnull
    public MediaFileType getMediaFileType() {
        // Always mp3, regardless of the context's uniform type identifier.
        return mediaFileType;
    }

    @Override
    @Nonnull
    public String getMediaName() {
        return name;
    }

    @Override
    @Nonnull
    public List<? extends MediaTrack> getTracks() {
        return Collections.singletonList(track);
    }

    @Override
    public boolean hasTrack(@Nonnull MediaTrackCriteria ... criteria) {
        // With only one track, the answer is simply whether that track meets the criteria as
        // judged by MediaUtil.meetsCriteria.
        if (MediaUtil.meetsCriteria(track, criteria))
            return true;
        else
            return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    @Nonnull
    public <T extends MediaTrack> List<T> getTracks(Class<T> trackType, @Nonnull MediaTrackCriteria ... criteria) {
        // The track is returned only when it is an instance of the requested type and also meets
        // the criteria; otherwise the list is empty.
        if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria))
            return Collections.singletonList((T)trackType.cast(track));
        return Collections.emptyList();
    }

    @SuppressWarnings("unchecked")
    @Override
    @Nonnull
    public <T extends MediaTrack> T getFirstTrack(Class<T> trackType, @Nonnull MediaTrackCriteria ... criteria)
            throws NoSuchElementException {
        if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria))
            return (T)trackType.cast(track);
        // The message combines the requested type's simple name with the criteria rendered as
        // text.
        throw new NoSuchElementException(trackType.getSimpleName() + Arrays.toString(criteria));
    }

    @Override
    @Nonnull
    public MediaValue<MediaTime> duration() {
        return track.duration();
    }

    @Override
    @Nonnull
    public MediaTrack getTrackById(@Nonnull BigInteger mediaTrackId)
            throws NoSuchElementException {
        // BigInteger.equals compares numeric value, so any id instance with the same value as the
        // track's id matches.
        if (track.getTrackId().equals(mediaTrackId))
            return track;
        throw new NoSuchElementException("MP3MediaTrack["+mediaTrackId+"]");
    }
}
