package com.apple.jingle.leghorn.media.file;

import com.apple.jingle.leghorn.media.Media;
import com.apple.jingle.leghorn.media.MediaTrackCriteria;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.math.BigInteger;
import java.util.List;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;

/**
 * Represents a media file and the tracks it contains.
 */
public interface MediaFile extends Media {
    /**
     * Returns the uniform type identifier for this media.
     */
    @Nonnull
    public UniformTypeIdentifier getUniformTypeIdentifier ();

    /**
     * The file type as one of the fixed MediaFileType constants, as opposed to the open-ended
     * identifier returned by getUniformTypeIdentifier.
     */
    @Nonnull
    public MediaFileType getMediaFileType ();

    /**
     * Returns the name of this media.
     *
     * @return
     *      The name of the media.
     */
    @Override
    @Nonnull
    public String getMediaName ();

    /**
     * Returns the list of all tracks.
     */
    @Nonnull
    public List<? extends MediaTrack> getTracks ();

    /**
     * Is there a track meeting specified criteria.
     *
     * @param criteria
     *      zero or more criteria
     * @return
     *      true if track exists
     */
    public boolean hasTrack(
            @Nonnull final MediaTrackCriteria ... criteria
    );

    /**
     * Returns a list of tracks matching the specified criteria.
     *
     * @param criteria
     *      zero or more criteria
     * @return
     *      list of matching tracks
     */
    @Nonnull
    public <T extends MediaTrack> List<T> getTracks (
            final Class<T> trackType,
            @Nonnull final MediaTrackCriteria ... criteria
    );

    /**
     * Returns the first track meeting the specified set of criteria.
     *
     * @param criteria
     *      criteria to select a track, includes type of track
     */
    @Nonnull
    public <T extends MediaTrack> T getFirstTrack (
            final Class<T> trackType,
            @Nonnull final MediaTrackCriteria ... criteria
    ) throws NoSuchElementException;

    /**
     * Returns the duration of the piece of media.
     */
    @Nonnull
    public MediaValue<MediaTime> duration ();

    /**
     * Looks up a track by its track id. Throws NoSuchElementException rather than returning null
     * when no track has that id, so callers that only probe should use getTracks with criteria
     * instead.
     */
    @Nonnull
    public MediaTrack getTrackById(
            @Nonnull final BigInteger mediaTrackId
    ) throws NoSuchElementException;
}
