package com.apple.jingle.leghorn.media.file;

import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.timecode.MediaTime;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Attributes on a sound track.
 *
 * No access to underlying data stream, though...
 */
public interface MediaSoundTrack extends MediaTrack {
    /**
     * Returns the set of audio channels on this track.
     *
     * @return
     *      list of channels
     */
    @Nonnull
    public List<MediaAudioChannel> channels ();

    /**
     * Duration of the track.
     */
    @Nonnull
    public MediaValue<MediaTime> duration ();

    /**
     * Sample rate of the sound.
     */
    @Nonnull
    public BigDecimal getSampleRate ();

    /**
     * The data rate in bits per second.
     */
    @Nonnull
    public MediaValue<BigDecimal> dataRateInBps ();

    /**
     * The bit depth per channel.
     */
    @Nonnull
    public MediaValue<BigDecimal> bitDepth ();

    /**
     * Returns the codec used for this specific audio track.
     *
     * @return
     *      the codec
     */
    @Nonnull
    public MediaValue<String> codec ();

    /**
     * Returns the loudness of the sound.
     *
     * @return
     *      the loudness
     */
    @Nonnull
    public MediaValue<Map<String,Double>> loudness ();


    /**
     * Returns a boolean indicating if the track is enabled.
     *
     * @return
     *      true if track is enabled.
     */
    public boolean isTrackEnabled();
}
