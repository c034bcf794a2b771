/*
 * Represents a QuickTime track whose kind is supplied by the caller rather than read from the
 * track data. That one kind is stored and is used both as the reported kind and in the text form.
 * No locale is ever reported.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.media.file.MediaCaptionsTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.locale.LocaleCode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class QtUnknownTrack extends QuickTimeTrack<Track> implements MediaCaptionsTrack {
    @Nonnull
    private final MediaTrackKind trackKind;

    /**
     * The kind comes from the caller, so one class can stand for several kinds of track that have
     * no dedicated wrapper.
     */
    public QtUnknownTrack(@Nonnull final QuickTimeMediaFile mediaFile, @Nonnull final MediaTrackKind trackKind, @Nonnull final Track track) {
        super(mediaFile, track);
        this.trackKind = trackKind;
    }

    @Override @Nullable
    public LocaleCode getLocale() {
        return null;
    }

    @Override
    public String toString() {
        // The text form starts with the kind rather than a class name, so tracks of different
        // kinds can be told apart in logs.
        return trackKind + "[name=" + getMediaName() + "]";
    }

    @Override @Nonnull
    public MediaTrackKind getMediaTrackKind() {
        return trackKind;
    }
}
