/*
 * Represents a QuickTime timecode track. The constructor works out the duration and the timecode
 * format string from the parsed track and stores them as media values. The getters either return
 * these values or unwrap them, and the locale is always null. The track is exposed through the
 * captions-track interface and reports the fixed TIME_CODE kind.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.TimecodeTrack;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.file.MediaCaptionsTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class QtTimecodeTrack extends QtDataContentTrack<TimecodeTrack> implements MediaCaptionsTrack {

    /**
     * Shared by all instances, because the kind does not depend on the parsed track.
     */
    @Nonnull
    private final static MediaTrackKind trackKind = MediaTrackKind.TIME_CODE;

    @Nonnull
    private final MediaValue<MediaTime> duration;

    @Nonnull
    private final MediaValue<String> timeCodeFormat;

    public QtTimecodeTrack(@Nonnull final QuickTimeMediaFile mediaFile, @Nonnull final TimecodeTrack track) {
        super(mediaFile, track);
        this.duration = calcDuration(track, MediaValidationCode.AUDIO_DURATION_MISSING.getBaseCode());
        // If the track has no times element, null is passed on instead of dereferencing it, so
        // toMediaString receives the missing format together with the validation code.
        this.timeCodeFormat = MediaValueUtility.toMediaString(getMediaFileMetaData(), track.getTimes() == null ? null : track.getTimes().getFormat(), MediaValidationCode.AUDIO_DURATION_MISSING.getBaseCode());
    }

    public MediaValue<MediaTime> duration() {
        return duration;
    }

    @Nullable
    public String getTimeCodeFormat() {
        // Unwraps the stored format; the result is nullable, so callers must check it before use.
        return timeCodeFormat.tryGet();
    }

    @Override
    public @Nullable LocaleCode getLocale() {
        return null;
    }

    @Override
    public String toString() {
        // Uses the runtime class name, so a subclass would print under its own name.
        return getClass().getSimpleName() + "[name=" + getMediaName() + ", dur=" + duration + "]";
    }

    @Override @Nonnull
    public MediaTrackKind getMediaTrackKind() {
        return trackKind;
    }
}
