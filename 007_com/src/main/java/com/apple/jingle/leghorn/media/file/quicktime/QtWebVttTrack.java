/*
 * Represents a QuickTime WebVTT subtitle track. The constructor works out its duration and locale
 * through the base-class helpers, and the getters then return those stored values. The locale
 * getter unwraps its value to a nullable result. The reported kind is always WEBVTT.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.VttTrack;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.file.MediaSubtitleTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class QtWebVttTrack extends QuickTimeTrack<VttTrack> implements MediaSubtitleTrack {

    @Nonnull
    private final MediaValue<LocaleCode> locale;

    @Nonnull
    private final MediaValue<MediaTime> duration;

    /**
     * An instance field with a fixed value, so every WebVTT track reports the same kind.
     */
    @Nonnull
    private final MediaTrackKind trackKind = MediaTrackKind.WEBVTT;

    public QtWebVttTrack(@Nonnull final QuickTimeMediaFile mediaFile, @Nonnull final VttTrack track) {
        super(mediaFile, track);
        this.duration = calcDuration(track, MediaValidationCode.AUDIO_DURATION_MISSING.getBaseCode());
        // The locale is worked out right after the duration, using its own validation code.
        this.locale = calcLocale(track, MediaValidationCode.AUDIO_LOCALE_MISSING.getBaseCode());
    }

    public MediaValue<MediaTime> duration() {
        return duration;
    }

    @Override @Nullable
    public LocaleCode getLocale() {
        return locale.tryGet();
    }

    @Override
    public String toString() {
        return getMediaName() + "[lang=" + locale + ", dur=" + duration + "]";
    }

    /**
     * Always returns the fixed WEBVTT value, never null.
     */
    @Override
    public MediaTrackKind getMediaTrackKind() {
        return trackKind;
    }
}
