/*
 * Declares the read contract for a video track on top of MediaTrack. Most properties come back
 * wrapped in MediaValue, while progressive scan, gamma, time scale and sample count are returned
 * directly. Gamma may be null, and the time scale is a primitive, so whether one exists is
 * reported separately by hasTimeScale.
 */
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

public interface MediaVideoTrack
    extends MediaTrack
{
    public boolean      isProgressive();
    public @Nullable BigDecimal   getGamma();

    public @Nonnull MediaValue<ColorSpace>    colorSpace();
    public @Nonnull MediaValue<ColorSpace>    computeColorSpace();

    public @Nonnull MediaValue<BigDecimal>    sampleDescriptionCount();
    public @Nonnull MediaValue<String>        codecName();

    public @Nonnull MediaValue<SampleRate>    nominalFrameRate();
    public @Nonnull MediaValue<SampleRate>    modeAvgFrameRate();

    public @Nonnull MediaValue<Boolean>       uniformFrameRate();

    public @Nonnull MediaValue<MediaTime>     duration();

    public @Nonnull MediaValue<FrameGeometry.Dimensions>  displayDimensions();
    public @Nonnull MediaValue<FrameGeometry.Dimensions>  encodedDimensions();

    public @Nonnull MediaValue<FrameGeometry>             frameGeometry();

    public boolean  hasTimeScale();
    /**
     * A primitive long has no null state, so absence of a time scale is visible only through
     * hasTimeScale.
     */
    public long     getTimeScale();
    /**
     * Returns a boxed Long with no nullability annotation, unlike the other accessors.
     */
    public Long     getSampleCount();

	/**
	 * Provides the logic necessary to calculate or parse the HDR10 Metadata value.
	 * <p/>
	 * @return the HDR10 Metadata value.
	 */
	public @Nonnull MediaValue<HDR10Metadata> hdr10Metadata();
}
