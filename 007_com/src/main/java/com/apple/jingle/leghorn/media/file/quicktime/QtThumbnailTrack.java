/*
 * Represents a QuickTime thumbnail track, which holds no parsed fields of its own. It reports no
 * locale, always gives the THUMBNAILS kind, and prints as the media name followed by empty
 * brackets.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.locale.LocaleCode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class QtThumbnailTrack extends QuickTimeTrack<Track> {
    /**
     * Static because every thumbnail track reports the same kind.
     */
    private static final MediaTrackKind trackKind = MediaTrackKind.THUMBNAILS;

    public QtThumbnailTrack(@Nonnull final QuickTimeMediaFile mediaFile, @Nonnull final Track track) {
        super(mediaFile, track);
    }

    @Override @Nullable
    public LocaleCode getLocale() {
        return null;
    }

    @Override
    public String toString() {
        return getMediaName() + "[]";
    }

    @Override @Nonnull
    public MediaTrackKind getMediaTrackKind() {
        return trackKind;
    }
}
