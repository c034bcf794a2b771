/*
 * Describes one video stream of an MPEG-2 program stream file, built from a parsed Stream element
 * on top of the shared fields set by the superclass. Optional stream elements, such as pixel
 * format, display size and sample aspect ratio, become a MediaValue holding null when they are
 * absent. A missing frame rate instead becomes an error value with VIDEO_FRAMERATE_MISSING, for
 * both the frame rate and the time scale. Two results are derived on request: the sample count
 * comes from duration times frame rate, and the progressive flag comes from the raw
 * field-dominance text. Gamma, color space, HDR10 metadata and the sample description count carry
 * no data here.
 */
package com.apple.jingle.leghorn.media.file.mpeg2ps;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.foghorn.media.types.FieldOrdering;
import com.apple.jingle.foghorn.media.types.HDR10Metadata;
import com.apple.jingle.leghorn.jaxb.mpeg2.FrameRate;
import com.apple.jingle.leghorn.jaxb.mpeg2.Stream;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.file.MediaVideoTrack;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Mpeg2psVideoTrack extends Mpeg2psTrack implements MediaVideoTrack
{
  @Nonnull
  private final MediaValue<String>              originalVideoFormat;
  @Nonnull
  private final MediaValue<String>              pixelFormat;
  @Nonnull
  private final MediaValue<String>              aspectRatio;
  @Nonnull
  private final MediaValue<FrameGeometry.Dimensions>   encodedDim;
  @Nonnull
  private final MediaValue<FrameGeometry.Dimensions>   displayDim;
  @Nonnull
  private final MediaValue<FrameGeometry>              frameGeometry;
  @Nullable
  private final Boolean                         cabacEnabled;
  @Nullable
  private final String                          chromaFormat;
  @Nullable
  private final String                          videoFormat;
  @Nonnull
  private final MediaValue<SampleRate>          frameRate;
  @Nonnull
  private final MediaValue<Long>                timeScale;
  @Nonnull
  private final MediaValue<FieldOrdering>       fieldOrdering;
  @Nonnull
  private final MediaValue<BigDecimal>          sampleDescriptionCount;
  @Nonnull
  private final MediaValue<String>              fieldDom;
  @Nonnull
  private final MediaValue<HDR10Metadata>       hdr10Metadata;

  public Mpeg2psVideoTrack(@Nonnull Mpeg2psMediaFile mediaFile, @Nonnull Stream stream)
  {
    super(mediaFile, stream);
    // Each optional element is null-checked before its value is read; an absent element yields a
    // value holding null rather than an exception.
    this.originalVideoFormat = (stream.getOriginalVideoFormat() != null) ?
        MediaValueUtility.toMediaValue(stream.getOriginalVideoFormat().getValue()) : MediaValueUtility.toMediaValue(null);
    this.pixelFormat = (stream.getPixelFormat() != null) ?
        MediaValueUtility.toMediaValue(stream.getPixelFormat().getValue()) : MediaValueUtility.toMediaValue(null);
    // Width and height are read without a null check, so the stream must carry both elements.
    this.encodedDim = MediaValueUtility.toMediaDimensions(stream.getWidth().getValue().toString(), stream.getHeight().getValue().toString(), null, mediaFile.getMediaFileMetaData());

    // Display dimensions are built only when both display width and display height are present; if
    // either is missing, both are treated as unknown.
    if((stream.getDisplayHeight() != null) && (stream.getDisplayWidth() != null))
    {
      this.displayDim = MediaValueUtility.toMediaDimensions(stream.getDisplayWidth().getValue().toString(), stream.getDisplayHeight().getValue().toString(), null, mediaFile.getMediaFileMetaData());
    }
    else
      this.displayDim = MediaValueUtility.toMediaValue(null);

    this.aspectRatio = (stream.getSampleAspectRatio() != null) ?
        MediaValueUtility.toMediaValue(stream.getSampleAspectRatio().getValue()) : MediaValueUtility.toMediaValue(null);

    // The field dominance element is used twice: it is parsed into a FieldOrdering here, and it is
    // kept as raw text in fieldDom for isProgressive.
    this.fieldOrdering = MediaValueUtility.toMediaFieldOrdering(stream.getFieldDominance().getValue(), mediaFile.getMediaFileMetaData());
    // The frame geometry is built from the same width and height elements, plus the display sizes
    // when present; see toMediaFrameGeometry.
    this.frameGeometry = toMediaFrameGeometry(stream, mediaFile.getMediaFileMetaData());
    this.videoFormat = stream.getVideoFormat();
    this.chromaFormat = stream.getChromaFormat();
    this.fieldDom = MediaValueUtility.toMediaValue(stream.getFieldDominance().getValue());
    this.cabacEnabled = stream.isCabacEnabled();
    FrameRate frameRate = stream.getFrameRate();
    if (null != frameRate)
    {
      // Frame rate and time scale are both derived from the same frame-rate value, so they are
      // either both present or both error values.
      this.frameRate = MediaValueUtility.toMediaFrameRate(frameRate.getValue(), mediaFile.getMediaFileMetaData());
      this.timeScale = MediaValueUtility.toMediaTimeScale(frameRate.getValue(), mediaFile.getMediaFileMetaData());
    }
    else
    {
      this.frameRate = MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_MISSING, MediaUtil.dictionary, mediaFile.getMediaFileMetaData());
      this.timeScale = MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_MISSING, MediaUtil.dictionary, mediaFile.getMediaFileMetaData());
    }

    // The stream element offers no sample description count or HDR10 metadata, so both hold null.
    this.sampleDescriptionCount = MediaValueUtility.toMediaValue(null);
    this.hdr10Metadata = MediaValueUtility.toMediaValue(null);
  }

  @Nonnull
  @Override
  public MediaValue<FrameGeometry.Dimensions> displayDimensions()
  {
    return this.displayDim;
  }

  @Nonnull
  @Override
  public MediaValue<FrameGeometry.Dimensions> encodedDimensions()
  {
    return encodedDim;
  }

  @Nonnull
  public MediaValue<FieldOrdering> fieldOrdering()
  {
    return fieldOrdering;
  }

  @Nonnull
  @Override
  public MediaValue<MediaTime> duration()
  {
    return duration;
  }

  @Nonnull
  public MediaValue<SampleRate> frameRate()
  {
    return frameRate;
  }

  @Nonnull
  public MediaValue<Long> timeScale()
  {
    return timeScale;
  }

  @Override
  public boolean hasTimeScale()
  {
    // Callers should check hasTimeScale before getTimeScale. If get() yields null, unboxing it to
    // long throws NullPointerException.
    return timeScale().hasNonNullValue();
  }

  @Override
  public long getTimeScale()
  {
    return timeScale().get();
  }

  @Nonnull
  public MediaValue<String> pixelFormat()
  {
    return pixelFormat;
  }

  @Nonnull
  @Override
  public MediaValue<String> codecName()
  {
    return codecName;
  }

  @Nullable
  @Override
  public BigDecimal getGamma()
  {
    return null;
  }

  @Override
  public Long getSampleCount()
  {
    // Returns null unless both duration and frame rate have values. Otherwise it multiplies
    // seconds by the exact rate and rounds up. For example, 10 seconds at 29.97 gives 299.7, which
    // becomes 300.
    if (duration.hasNonNullValue() && frameRate.hasNonNullValue())
      return (long) Math.ceil((duration.get()).getSeconds() * frameRate.get().exactSampleRate());
    return null;
  }

  @Override
  public String toString()
  {
    // The text includes the frame count computed by getSampleCount, so printing a track with a
    // duration and frame rate performs that calculation.
    return getClass().getSimpleName() + "[name=" + getMediaName() + ", type=" + type + ", track=" + trackId.toString(16) + ", enabled=" + enabled + ", codecId=" + codecId + ", codec=" + codecName + ", dataSize=" + dataSize + ", dataRate=" + dataRate + ", videoFormat=" + originalVideoFormat + ", pixelFormat=" + pixelFormat + ", encDim=" + encodedDim + ", dispDim=" + displayDim + ", dur=" + duration + ", frameRate=" + frameRate + ", avgFrameCount=" + getSampleCount() + ", fields=" + fieldOrdering + ", aspectRatio=" + aspectRatio + "]";
  }

  @Nonnull
  @Override
  public MediaTrackKind getMediaTrackKind()
  {
    return MediaTrackKind.VIDEO;
  }

  @Override
  @Nullable
  public LocaleCode getLocale()
  {
    return null;
  }

  @Override
  public boolean isProgressive()
  {
    // Top or bottom field first, matched without regard to case, means interlaced and returns
    // false. Only the exact lowercase "progressive" returns true. Any other text, or a missing
    // value, returns false.
    String fieldDom = this.fieldDom.tryGet();
    if (fieldDom != null)
    {
      if ("Top Field First".equalsIgnoreCase(fieldDom) ||
          "Bottom Field First".equalsIgnoreCase(fieldDom))
        return false;
      if ("progressive".equals(fieldDom))
        return true;
    }
    return false;
  }

  @Nonnull
  public MediaValue<SampleRate> nominalFrameRate()
  {
    return frameRate;
  }

  @Nonnull
  public MediaValue<Boolean> uniformFrameRate()
  {
    // A new value holding true is created on each call, whatever the stream contains.
    return new MediaValueImpl<>(true);
  }

  @Nonnull
  public MediaValue<BigDecimal> sampleDescriptionCount()
  {
    return this.sampleDescriptionCount;
  }

  @Nonnull
  public MediaValue<FrameGeometry> frameGeometry()
  {
    return frameGeometry;
  }

  /**
   * Display width and height are passed as null when their elements are absent, and the utility
   * receives all four sizes as strings.
   */
  @Nonnull
  protected static MediaValue<FrameGeometry> toMediaFrameGeometry(@Nonnull Stream stream, @Nonnull MediaFileContext mediaFileContext)
  {
    String encodedWidth = stream.getWidth().getValue().toString();
    String encodedHeight = stream.getHeight().getValue().toString();
    String displayWidth = stream.getDisplayWidth() != null ? stream.getDisplayWidth().getValue().toString() : null;
    String displayHeight = stream.getDisplayHeight() != null ? stream.getDisplayHeight().getValue().toString() : null;

    return MediaValueUtility.toMediaFrameGeometry(encodedWidth, encodedHeight, displayWidth, displayHeight, mediaFileContext);
  }

  @Nonnull
  public MediaValue<ColorSpace> colorSpace()
  {
    // Both color space methods return a new value holding null on each call.
    return new MediaValueImpl<>(null);
  }

  @Nonnull
  public MediaValue<ColorSpace> computeColorSpace()
  {
    return new MediaValueImpl<>(null);
  }

  @Nonnull
  @Override
  public MediaValue<HDR10Metadata> hdr10Metadata()
  {
    return hdr10Metadata;
  }
}
