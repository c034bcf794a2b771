/*
 * Models one video track of an MXF file, adding picture and timing properties to the shared
 * MxfTrack fields. The constructor reads field dominance, display and encoded dimensions, frame
 * geometry and frame rate from the description entry. From the frame rate and the duration set up
 * by the superclass it derives the time scale and a sample count. When the frame rate is absent,
 * both the rate and the time scale hold an error value instead. Colour space, gamma and HDR10
 * metadata are always empty, and the frame rate is always reported as uniform.
 */
package com.apple.jingle.leghorn.media.file.mxf;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.foghorn.media.types.HDR10Metadata;
import com.apple.jingle.leghorn.jaxb.mxf.VideoTrack;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.file.MediaVideoTrack;
import com.apple.jingle.leghorn.timecode.SampleRate;

import java.math.BigDecimal;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MxfVideoTrack extends MxfTrack implements MediaVideoTrack {

    private final boolean isProgressive;

    @Nonnull
    private final MediaValue<FrameGeometry.Dimensions> displayDimensions;
    @Nonnull
    private final MediaValue<FrameGeometry.Dimensions> encodedDimensions;
    @Nonnull
    private final MediaValue<FrameGeometry> frameGeometry;
    @Nonnull
    private final MediaValue<SampleRate> frameRate;
    @Nonnull
    private final MediaValue<Long> timeScale;
    /**
     * Number of frames in the track, rounded up; null when the description gives no duration or no
     * frame rate.
     */
    private final Long sampleCount;
    @Nonnull
    private final MediaValue<HDR10Metadata> hdr10Metadata;

    public MxfVideoTrack(@Nonnull MXFMediaFile mediaFile, @Nonnull VideoTrack track) {
        super(mediaFile, track);

        // True only when the field dominance text equals "progressive", ignoring case; any other
        // text, or a null value, gives false.
        this.isProgressive = track.getFieldDominance().value() != null && track.getFieldDominance().value().equalsIgnoreCase("progressive");

        displayDimensions = MediaValueUtility.toMediaDimensions(track.getDisplayDimensions().getWidth().toString(),
                track.getDisplayDimensions().getHeight().toString(), null, mediaFile.getMediaFileMetaData());

        // The encoded dimensions pair the stored width with the sampled height.
        encodedDimensions = MediaValueUtility.toMediaDimensions(track.getStoredDimensions().getWidth().toString(),
                track.getSampledDimensions().getHeight().toString(), null, mediaFile.getMediaFileMetaData());

        // The frame geometry takes both stored dimensions as the encoded size, plus the display
        // dimensions when present.
        frameGeometry = toMediaFrameGeometry(track, mediaFile.getMediaFileMetaData());

        Float frameRate = track.getFrameRate();
        if (null != frameRate) {
            this.frameRate = MediaValueUtility.toMediaFrameRate(frameRate.doubleValue(), mediaFile.getMediaFileMetaData());
            this.timeScale = MediaValueUtility.toMediaTimeScale(frameRate.doubleValue(), mediaFile.getMediaFileMetaData());
        } else {
            // The rate and the time scale carry the same VIDEO_FRAMERATE_MISSING error, built with
            // the file's metadata context.
            this.frameRate = MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_MISSING, MediaUtil.dictionary,
                    mediaFile.getMediaFileMetaData());
            this.timeScale = MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_MISSING, MediaUtil.dictionary,
                    mediaFile.getMediaFileMetaData());
        }

        // Uses the duration already built by MxfTrack, multiplied by the float frame rate and
        // rounded up; for example 10 seconds at 23.976 gives 239.76, stored as 240.
        this.sampleCount = (track.getDuration() != null && track.getFrameRate() != null)
                ? (long) Math.ceil(this.duration.get().getSeconds() * track.getFrameRate())
                : null;

        hdr10Metadata = MediaValueUtility.toMediaValue((HDR10Metadata) null);
    }

    @Nonnull
    private static MediaValue<FrameGeometry> toMediaFrameGeometry(@Nonnull VideoTrack track,
            @Nonnull MediaFileContext mediaFileContext) {
        String encodedWidth = track.getStoredDimensions().getWidth().toString();
        String encodedHeight = track.getStoredDimensions().getHeight().toString();

        // Display width and height are passed as null when the description has no display
        // dimensions.
        String displayWidth = (track.getDisplayDimensions() != null) ? track.getDisplayDimensions().getWidth().toString() : null;
        String displayHeight = (track.getDisplayDimensions() != null) ? track.getDisplayDimensions().getHeight().toString() : null;

        return MediaValueUtility.toMediaFrameGeometry(encodedWidth, encodedHeight, displayWidth, displayHeight, mediaFileContext);
    }

    @Nonnull
    @Override
    public MediaTrackKind getMediaTrackKind() {
        return MediaTrackKind.VIDEO;
    }

    @Override
    public boolean isProgressive() {
        return isProgressive;
    }

    @Nullable
    @Override
    public BigDecimal getGamma() {
        return null;
    }

    @Nonnull
    @Override
    public MediaValue<ColorSpace> colorSpace() {
        // Each call returns a new empty value.
        return new MediaValueImpl<>(null);
    }

    @Nonnull
    @Override
    public MediaValue<ColorSpace> computeColorSpace() {
        return new MediaValueImpl<>(null);
    }

    @Nonnull
    @Override
    public MediaValue<BigDecimal> sampleDescriptionCount() {
        Long sampleCount = null;
        // Recomputed on every call from the duration and frame rate media values, using the exact
        // sample rate instead of the float read in the constructor; for instance 10 seconds at 25
        // fps gives 250. If either value is missing, the result is empty.
        if (duration.hasNonNullValue() && frameRate.hasNonNullValue()) {
            sampleCount = (long) Math.ceil(duration.get().getSeconds() * frameRate.get().exactSampleRate());
        }
        return (sampleCount != null) ? MediaValueUtility.toMediaValue(new BigDecimal(sampleCount))
                : MediaValueUtility.toMediaValue((BigDecimal) null);
    }

    @Nonnull
    @Override
    public MediaValue<SampleRate> nominalFrameRate() {
        return frameRate;
    }

    @Nonnull
    @Override
    public MediaValue<Boolean> uniformFrameRate() {
        return new MediaValueImpl<>(true);
    }

    @Nonnull
    @Override
    public MediaValue<FrameGeometry.Dimensions> displayDimensions() {
        return displayDimensions;
    }

    @Nonnull
    @Override
    public MediaValue<FrameGeometry.Dimensions> encodedDimensions() {
        return encodedDimensions;
    }

    @Nonnull
    @Override
    public MediaValue<FrameGeometry> frameGeometry() {
        return frameGeometry;
    }

    @Override
    public boolean hasTimeScale() {
        return timeScale.hasNonNullValue();
    }

    @Override
    public long getTimeScale() {
        // Returns a primitive, so callers should check hasTimeScale first, because the stored
        // value is unboxed on return.
        return timeScale.get();
    }

    @Override
    public Long getSampleCount() {
        // Returns the count computed in the constructor, not the one from sampleDescriptionCount.
        return sampleCount;
    }

    @Nonnull
    @Override
    public MediaValue<HDR10Metadata> hdr10Metadata() {
        return hdr10Metadata;
    }
}
