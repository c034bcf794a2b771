package com.apple.jingle.leghorn.media.file;

import com.apple.jingle.leghorn.media.Media;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Definition of a media track.
 *
 * A media track represents a specific piece of locator-addressable data contained by a media file. The representation of that data
 * is created from underlying input data (a file containing media) and returns that data in the most convenient format to the caller
 * for its nature.
 */
public interface MediaTrack extends Media {
    /**
     * Returns the name of the track
     *
     * @return
     *      name of the track
     */
    @Override
    @Nonnull
    String getMediaName ();

    /**
     * Returns the kind of track.
     *
     * @return
     *      kind of the track
     */
    @Nonnull
    MediaTrackKind getMediaTrackKind ();


    /**
     * Returns the unique track id for this track.
     */
    @Nonnull
    BigInteger getTrackId();


    /**
     * Returns the locale for the translation/language of this track, if available.
     *
     * @return Locale, or null;
     */
    @Nullable
    LocaleCode getLocale();
}
