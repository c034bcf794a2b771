/*
 * Wraps an ADTS (AAC) XML description as a media file with exactly one audio track. The
 * constructor hands the description and file context to the track builder. Every track query then
 * tests that single track against the requested type and criteria. File-level facts such as the
 * type identifier and name come from the context, while duration is delegated to the track.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.jaxb.aac.Adts;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import javax.annotation.Nonnull;

public class AACMediaFileImpl implements MediaFile {
    @Nonnull
    private final MediaFileType mediaFileType = MediaFileType.aac;

    @Nonnull
    private final MediaFileContext metaFile;
    @Nonnull
    private final AACMediaTrackImpl track;

    public AACMediaFileImpl(@Nonnull MediaFileContext metaFile, @Nonnull Adts adtsDescription) {
        // Both arguments are null-checked up front, so a bad call fails here rather than inside
        // the builder.
        this.metaFile = Objects.requireNonNull(metaFile);
        track = new AACMediaTrackImpl.Builder(Objects.requireNonNull(adtsDescription), metaFile).build();
    }

    @Nonnull
    @Override
    public UniformTypeIdentifier getUniformTypeIdentifier() {
        return metaFile.getUniformTypeIdentifier();
    }

    @Nonnull
    @Override
    public MediaFileType getMediaFileType() {
        // Derived from the context's type identifier, falling back to unknown when no file type
        // matches it.
        return MediaFileType.lookupByUti(getUniformTypeIdentifier(), MediaFileType.unknown);
    }

    @Nonnull
    @Override
    public String getMediaName() {
        return metaFile.getMediaName();
    }

    @Nonnull
    @Override
    public List<? extends MediaTrack> getTracks() {
        // Immutable one-element list, so callers cannot add tracks through it.
        return Collections.singletonList(track);
    }

    @Override
    public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria) {
        // With a single track, the answer is simply whether that track meets the given criteria as
        // judged by MediaUtil.
        if (MediaUtil.meetsCriteria(track, criteria))
            return true;

        return false;
    }

    @Nonnull
    @Override
    public <T extends MediaTrack> List<T> getTracks(Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) {
        // The track must be an instance of the requested type before the criteria are checked;
        // otherwise the result is an empty list, never null.
        if ((trackType.isInstance(track)) && MediaUtil.meetsCriteria(track, criteria))
            return Collections.singletonList(trackType.cast(track));

        return Collections.emptyList();
    }

    @Nonnull
    @Override
    public <T extends MediaTrack> T getFirstTrack(Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) throws
            NoSuchElementException {
        if ((trackType.isInstance(track)) && MediaUtil.meetsCriteria(track, criteria))
            return trackType.cast(track);

        // The message names the requested type and criteria; for example, a call for
        // MediaSoundTrack with no criteria gives MediaSoundTrack[].
        throw new NoSuchElementException(trackType.getSimpleName() + Arrays.toString(criteria));
    }

    @Nonnull
    @Override
    public MediaValue<MediaTime> duration() {
        return track.duration();
    }

    @Nonnull
    @Override
    public MediaTrack getTrackById(@Nonnull BigInteger mediaTrackId) throws NoSuchElementException {
        // The track's ID is fixed at one, so only an ID equal to BigInteger.ONE succeeds and any
        // other value throws.
        if (track.getTrackId().equals(mediaTrackId))
            return track;

        throw new NoSuchElementException(AACMediaTrackImpl.class.getSimpleName() + "[" + mediaTrackId + "]");
    }

}
