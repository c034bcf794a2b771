/*
 * Wraps one parsed WebVTT subtitle track and works out its duration and locale once, in the
 * constructor, then returns them through getters. Unlike the QuickTime subtitle track, it reads no
 * sample descriptions or characteristics, so its kind is always WEBVTT. Ruby and vertical text are
 * always reported as absent, and the subtitle location count is a fresh value made for each
 * instance that this class never changes.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.VttTrack;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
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
    @Nonnull
    private final MediaTrackKind trackKind = MediaTrackKind.WEBVTT;
    @Nonnull
    private final MediaValue<SubtitleLocationCount> subtitleLocationCount =
            new MediaValueImpl<>(new SubtitleLocationCount());

    public QtWebVttTrack(@Nonnull final QuickTimeMediaFile mediaFile, @Nonnull VttTrack track) {
        super(mediaFile, track);
        duration = calcDuration(track, MediaValidationCode.AUDIO_DURATION_MISSING.getBaseCode());
        locale = calcLocale(track, MediaValidationCode.AUDIO_LOCALE_MISSING.getBaseCode());
    }

    public MediaValue<MediaTime> duration() {
        return duration;
    }

    @Override
    @Nullable
    public LocaleCode getLocale(){
        return locale.tryGet();
    }

    @Override
    public String toString() {
        // Unlike the QuickTime subtitle track, the string has no type field, because every
        // instance has the same kind.
        return getMediaName() + "[lang=" + locale +  ", dur=" + duration + "]";
    }

    @Override
    public MediaTrackKind getMediaTrackKind() {
        return trackKind;
    }

    @Override
    public boolean hasRuby(){ return false; }

    @Override
    public boolean hasVertical(){ return false; }

    @Override
    public
    MediaValue<SubtitleLocationCount> getSubtitleLocationCount(){
        return subtitleLocationCount;
    }
}
