/*
 * Wraps one parsed captions track and works out its duration, language and track dimensions once,
 * in the constructor. Each result is kept as a media value that holds either the parsed value or a
 * validation error tied to a captions-specific code. The accessors only return these stored
 * values. The track always reports itself as a captions track.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.leghorn.jaxb.quicktime.OnScreenDisplayTrack;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.file.MediaCaptionsTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class QtCaptionsTrack
    extends QtOnScreenDisplayTrack<OnScreenDisplayTrack>
    implements MediaCaptionsTrack
{
    @Nonnull
    private final MediaValue<LocaleCode> locale;
    @Nonnull
    private final MediaValue<MediaTime> duration;
    @Nonnull
    private final MediaValue<FrameGeometry.Dimensions> trackDim;
    @Nonnull
    private final MediaTrackKind trackKind = MediaTrackKind.CAPTIONS;

    //=================================================
    public
    QtCaptionsTrack(
        @Nonnull final QuickTimeMediaFile mediaFile,
        @Nonnull final OnScreenDisplayTrack track)
    {
        super(mediaFile, track);
        this.duration = calcDuration(track, MediaValidationCode.CAPTIONS_DURATION_MISSING.getBaseCode());
        this.locale   = calcLocale(track, MediaValidationCode.CAPTIONS_LOCALE_MISSING.getBaseCode());
        // The dimensions helper reads the track that the QtOnScreenDisplayTrack constructor
        // stores, so it can only run after the super call.
        this.trackDim = calcTrackDimensions(MediaValidationCode.CAPTIONS_TRACKDIM_MISSING.getBaseCode());
    }

    //===========================================
    public MediaValue<MediaTime>
    duration()
    {
        return duration;
    }

    //===========================================
    @Override
    @Nullable
    public LocaleCode
    getLocale()
    {
        // getLocale is declared nullable, so the locale is read through tryGet rather than get,
        // which getSampleRate in QtSoundTrack shows can throw.
        return locale.tryGet();
    }

    //===========================================
    @Override
    public String
    toString()
    {
        // Each media value appears through its own toString, so a field that failed validation
        // shows up here in whatever form MediaValue prints errors.
        return this.getMediaName() +
            "[lang=" + locale +
            ", dur=" + duration +
            ", trkDim=" + trackDim +
            "]";
    }

	/**
	 * @inheritDoc
	 */
	@Override
	public MediaTrackKind
	getMediaTrackKind(
	    )
    {
        return trackKind;
    }
}
