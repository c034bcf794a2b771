/*
 * Represents a QuickTime timed-metadata track that has a fixed TIMED_METADATA kind, no locale, and
 * a toString built from its kind and media name.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.locale.LocaleCode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class QtMebxTrack extends QuickTimeTrack<Track> {

    @Nonnull
    private final MediaTrackKind trackKind = MediaTrackKind.TIMED_METADATA;

    public QtMebxTrack(@Nonnull QuickTimeMediaFile mediaFile, @Nonnull Track track) {
        super(mediaFile, track);
    }

    /**
     * MEBX tracks carry no locale.
     * @return null
     */
    @Nullable
    @Override
    public LocaleCode getLocale() {
        return null;
    }

    @Override
    public String toString() {
        // For example, a track whose media name is "m" prints as "TIMED_METADATA[name=m]".
        return this.trackKind + "[name=" + this.getMediaName() + "]";
    }

    @Nonnull
    @Override
    public MediaTrackKind getMediaTrackKind() {
        return trackKind;
    }
}
