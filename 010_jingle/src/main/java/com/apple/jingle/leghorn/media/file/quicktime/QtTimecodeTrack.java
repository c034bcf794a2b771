/*
 * Wraps one parsed timecode track and works out its duration and timecode format string once, in
 * the constructor, then returns them through getters. The kind is a static TIME_CODE constant
 * shared by every instance, and the locale is always null.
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
    @Nonnull
    private final static MediaTrackKind trackKind = MediaTrackKind.TIME_CODE;
    @Nonnull
    private final MediaValue<MediaTime> duration;
    private final @Nonnull MediaValue<String> timeCodeFormat;

    public QtTimecodeTrack(@Nonnull final QuickTimeMediaFile mediaFile, @Nonnull TimecodeTrack track){
        super(mediaFile, track);
        duration = calcDuration(track, MediaValidationCode.TIMECODE_DURATION_MISSING.getBaseCode());
        // When the track has no times element, null is passed instead of dereferenced, so building
        // the track does not throw here; the null and the validation code go to MediaValueUtility.
        timeCodeFormat = MediaValueUtility.toMediaString(getMediaFileMetaData(),
                (track.getTimes() == null? null : track.getTimes().getFormat()),
                MediaValidationCode.TIMECODE_DURATION_MISSING.getBaseCode());
    }

    public MediaValue<MediaTime> duration() {
        return duration;
    }

    @Nullable
    public String getTimeCodeFormat(){
        return timeCodeFormat.tryGet();
    }

    @Override
    @Nullable
    public LocaleCode getLocale(){
        return null;
    }

    @Override
    public String toString() {
        // Uses the simple name of the runtime class, so a subclass prints under its own name.
        // Locale and format are left out of the string.
        return this.getClass().getSimpleName() +
                "[name=" + getMediaName() + ", " +
                "dur=" + duration + "]";
    }


    @Override
    @Nonnull
    public MediaTrackKind getMediaTrackKind() {
        return trackKind;
    }
}
