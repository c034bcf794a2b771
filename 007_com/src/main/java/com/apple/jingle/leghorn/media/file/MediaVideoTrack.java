package com.apple.jingle.leghorn.media.file;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.foghorn.media.types.HDR10Metadata;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SampleRate;

import java.math.BigDecimal;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Video track object with applicable attributes to video tracks, other than timed frame-level metadata / samples.
 */
public interface MediaVideoTrack extends MediaTrack {
    /**
     * True if the video is progressively encoded.
     */
    public boolean isProgressive ();

    /**
     * Returns, if available,  the gamma property for this video.
     */
    @Nullable
    public BigDecimal getGamma ();

    /**
     * Returns the color spaces for this video.
     *
     * If the track is known to have a color space associated with the a color space atom or
     * other out-of-band way, that values is returned. Otherwise, it is computed from the resolution and encoded format.
     */
    @Nonnull
    public MediaValue<ColorSpace> colorSpace ();

    /**
     * Computes a safe color space for this video for display of this video.  If a metadata-derived color space is available, that space is
     * returned.  Otherwise, that information is computed from the format.
     *
     * @return
     *      the color space
     */
    @Nonnull
    public MediaValue<ColorSpace> computeColorSpace ();

    /**
     * Wrapped in MediaValue like the other derived attributes, so absence is expressed by the
     * value rather than by null.
     */
    @Nonnull
    public MediaValue<BigDecimal> sampleDescriptionCount ();

    /**
     * Returns the name of the codec for this video.
     *
     * @return
     *      codec for this media
     */
    @Nonnull
    public MediaValue<String> codecName ();

    /**
     * Returns the nominal frame rate of the video.
     *
     * @return
     *      the nominal rate
     */
    @Nonnull
    public MediaValue<SampleRate> nominalFrameRate ();

    /**
     * True if there's a uniform frame rate.
     */
    @Nonnull
    public MediaValue<Boolean> uniformFrameRate ();

    /**
     * Duration of the track.
     */
    @Nonnull
    public MediaValue<MediaTime> duration ();

    /**
     * Dimensions of the video.
     */
    @Nonnull
    public MediaValue<FrameGeometry.Dimensions> displayDimensions ();

    /**
     * The encoded dimensions of the video.
     */
    @Nonnull
    public MediaValue<FrameGeometry.Dimensions> encodedDimensions();

    /**
     * The frame geometry of the video. This includes the display resolution, if different from the encoded resolution.
     */
    @Nonnull
    public MediaValue<FrameGeometry> frameGeometry ();

    /**
     * Indicates if the frame rate and sample count values are present (and non-zero).
     */
    public boolean hasTimeScale ();

    /**
     * Returns the timeScale
     */
    public long getTimeScale ();
    /**
     * Returns a boxed Long, unlike the primitive getTimeScale. hasTimeScale is documented as
     * reporting whether the sample count and frame rate are present and non-zero, so check it
     * before relying on either.
     */
    public Long getSampleCount ();

    /**
     * Returns the HDR 10 metadata.
     *
     * @return
     *      metadata, empty if unknown.
     */
    @Nonnull
    public MediaValue<HDR10Metadata> hdr10Metadata ();
}
