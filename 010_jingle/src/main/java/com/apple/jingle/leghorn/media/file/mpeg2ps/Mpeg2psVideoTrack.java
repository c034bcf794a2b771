/*
 * Turns one parsed MPEG-2 program stream description (a JAXB Stream) into a video-track view. The
 * constructor reads each stream element once and wraps it in a MediaValue. When the frame rate is
 * absent, it stores an error value built with the file's metadata context instead. The accessors
 * only return these final fields, so nothing is parsed again after construction. Inherited state
 * such as duration, codecName and trackId is set by the Mpeg2psTrack constructor, which runs
 * first. The sample count is the one value computed on demand, from duration and frame rate.
 */
package com.apple.jingle.leghorn.media.file.mpeg2ps;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.foghorn.media.types.FieldOrdering;
import com.apple.jingle.foghorn.media.types.HDR10Metadata;
import com.apple.jingle.leghorn.jaxb.mpeg2.FrameRate;
import com.apple.jingle.leghorn.jaxb.mpeg2.Stream;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.file.MediaVideoTrack;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Mpeg2psVideoTrack extends Mpeg2psTrack implements MediaVideoTrack
{
  /**
   * Shown by toString under the label videoFormat; it is separate from the raw videoFormat string
   * stored below.
   */
  @Nonnull private final MediaValue<String> originalVideoFormat;
  @Nonnull private final MediaValue<String> pixelFormat;
  @Nonnull private final MediaValue<String> aspectRatio;
  @Nonnull private final MediaValue<FrameGeometry.Dimensions> encodedDim;
  @Nonnull private final MediaValue<FrameGeometry.Dimensions> displayDim;
  @Nonnull private final MediaValue<FrameGeometry> frameGeometry;
  @Nullable private final Boolean cabacEnabled;
  @Nullable private final String chromaFormat;
  @Nullable private final String videoFormat;
  @Nonnull private final MediaValue<SampleRate> frameRate;
  @Nonnull private final MediaValue<Long> timeScale;
  @Nonnull private final MediaValue<FieldOrdering> fieldOrdering;
  @Nonnull private final MediaValue<BigDecimal> sampleDescriptionCount;
  /**
   * Raw field-dominance text, kept beside the parsed fieldOrdering so that isProgressive can
   * compare the original strings.
   */
  @Nonnull private final MediaValue<String> fieldDom;
  @Nonnull private final MediaValue<HDR10Metadata> hdr10Metadata;

  public Mpeg2psVideoTrack(@Nonnull Mpeg2psMediaFile mediaFile, @Nonnull Stream stream)
  {
    super(mediaFile, stream);

    // This element is optional, so a missing element yields an empty value rather than an error;
    // pixel format and sample aspect ratio follow the same pattern.
    this.originalVideoFormat = (stream.getOriginalVideoFormat() != null) ?
      MediaValueUtility.toMediaValue(stream.getOriginalVideoFormat().getValue()) : MediaValueUtility.toMediaValue(null);

    this.pixelFormat = (stream.getPixelFormat() != null) ?
                         MediaValueUtility.toMediaValue(stream.getPixelFormat().getValue()) :
                         MediaValueUtility.toMediaValue(null);

    // Width and height are required: they are dereferenced without a null check, and both are
    // converted to strings before parsing.
    this.encodedDim = MediaValueUtility
                         .toMediaDimensions(stream.getWidth().getValue().toString(), stream.getHeight().getValue().toString(),
                                            null, mediaFile.getMediaFileMetaData());

    // Display dimensions are used only when both width and height are present; if either one is
    // missing, the whole value is left empty.
    if (stream.getDisplayHeight() != null && stream.getDisplayWidth() != null)
      this.displayDim = MediaValueUtility
                         .toMediaDimensions(stream.getDisplayWidth().getValue().toString(), stream.getDisplayHeight().getValue().toString(),
                                            null, mediaFile.getMediaFileMetaData());
    else
      this.displayDim = MediaValueUtility.toMediaValue((FrameGeometry.Dimensions) null);

    this.aspectRatio = stream.getSampleAspectRatio() != null ?
                         MediaValueUtility.toMediaValue(stream.getSampleAspectRatio().getValue()) : MediaValueUtility
                                                                                                      .toMediaValue((String) null);

    // Field dominance is also required. The same raw value is parsed here into a FieldOrdering and
    // stored unparsed in fieldDom further down.
    this.fieldOrdering = MediaValueUtility.toMediaFieldOrdering(stream.getFieldDominance().getValue(), mediaFile.getMediaFileMetaData());

    // Reads encoded and display sizes again from the stream through the static helper below,
    // rather than reusing encodedDim and displayDim.
    this.frameGeometry = toMediaFrameGeometry(stream, mediaFile.getMediaFileMetaData());

    this.videoFormat = stream.getVideoFormat();
    this.chromaFormat = stream.getChromaFormat();
    this.fieldDom = MediaValueUtility.toMediaValue(stream.getFieldDominance().getValue());
    this.cabacEnabled = stream.isCabacEnabled();

    // add frameRate and timeScale
    FrameRate frameRate = stream.getFrameRate();
    // Frame rate and time scale come from the same rate value. Without a rate, both become errors
    // with VIDEO_FRAMERATE_MISSING, so either accessor reports the gap.
    if (null != frameRate)
    {
      this.frameRate = MediaValueUtility.toMediaFrameRate(frameRate.getValue(), mediaFile.getMediaFileMetaData());
      this.timeScale = MediaValueUtility.toMediaTimeScale(frameRate.getValue(), mediaFile.getMediaFileMetaData());
    }
    else
    {
      this.frameRate = MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_MISSING, new SimpleDictionary(), mediaFile.getMediaFileMetaData());
      this.timeScale = MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_MISSING, new SimpleDictionary(), mediaFile.getMediaFileMetaData());
    }

    // The stream description supplies neither of these, so both are stored empty.
    this.sampleDescriptionCount = MediaValueUtility.toMediaValue(null);
    this.hdr10Metadata = MediaValueUtility.toMediaValue(null);
  }

  @Nonnull @Override public MediaValue<FrameGeometry.Dimensions> displayDimensions()
  {
    return displayDim;
  }

  @Nonnull @Override public MediaValue<FrameGeometry.Dimensions> encodedDimensions()
  {
    return encodedDim;
  }

  @Nonnull public MediaValue<FieldOrdering> fieldOrdering()
  {
    return fieldOrdering;
  }

  @Nonnull @Override public MediaValue<MediaTime> duration()
  {
    return duration;
  }

  @Nonnull public MediaValue<SampleRate> frameRate()
  {
    return frameRate;
  }

  @Nonnull public MediaValue<Long> timeScale()
  {
    return timeScale;
  }

  /**
   * Callers should check this before calling getTimeScale, which unboxes whatever get() returns
   * into a primitive long.
   */
  @Override public boolean hasTimeScale()
  {
    return timeScale().hasNonNullValue();
  }

  @Override public long getTimeScale()
  {
    return timeScale().get();
  }

  @Nonnull public MediaValue<String> pixelFormat()
  {
    return pixelFormat;
  }

  @Nonnull @Override public MediaValue<String> codecName()
  {
    return codecName;
  }

  @Nullable @Override public BigDecimal getGamma()
  {
    return null;
  }

  /**
   * Computed as ceil(seconds × exact rate). For example, 10.01 s at 29.97 fps gives 299.9997,
   * which rounds up to 300. It returns null unless both duration and rate hold values.
   */
  @Override public Long getSampleCount()
  {
    if (duration.hasNonNullValue() && frameRate.hasNonNullValue())
      return (long) Math.ceil(duration.get().getSeconds() * frameRate.get().exactSampleRate());
    return null;
  }

  /**
   * Calls getSampleCount, so the frame count is recomputed on every call.
   */
  @Override public String toString()
  {
    // The track id is printed in base 16.
    return getClass().getSimpleName() + "["
      + "name=" + getMediaName()
      + ", type=" + type
      + ", track=" + trackId.toString(16)
      + ", enabled=" + enabled
      + ", codecId=" + codecId
      + ", codec=" + codecName
      + ", dataSize=" + dataSize
      + ", dataRate=" + dataRate
      + ", videoFormat=" + originalVideoFormat
      + ", pixelFormat=" + pixelFormat
      + ", encDim=" + encodedDim
      + ", dispDim=" + displayDim
      + ", dur=" + duration
      + ", frameRate=" + frameRate
      + ", avgFrameCount=" + getSampleCount()
      + ", fields=" + fieldOrdering
      + ", aspectRatio=" + aspectRatio
      + "]";
  }

  @Nonnull @Override public MediaTrackKind getMediaTrackKind()
  {
    return MediaTrackKind.VIDEO;
  }

  @Nullable @Override public LocaleCode getLocale()
  {
    return null;
  }

  /**
   * The two interlaced labels match case-insensitively and return false. "progressive" matches
   * only in exact lowercase. Any other text, or a missing value, also returns false, so unknown
   * dominance counts as interlaced here.
   */
  @Override public boolean isProgressive()
  {
    String fieldDom = this.fieldDom.tryGet();
    if (fieldDom != null)
    {
      if ("Top Field First".equalsIgnoreCase(fieldDom) || "Bottom Field First".equalsIgnoreCase(fieldDom))
        return false;
      else if ("progressive".equals(fieldDom))
        return true;
    }
    return false;
  }

  /**
   * This format carries a single frame rate, so the nominal and mode-average rates both return it.
   * uniformFrameRate always reports true, as a new value on each call.
   */
  @Nonnull @Override public MediaValue<SampleRate> nominalFrameRate()
  {
    return frameRate;
  }

  @Nonnull @Override public MediaValue<SampleRate> modeAvgFrameRate()
  {
    return frameRate;
  }

  @Nonnull @Override public MediaValue<Boolean> uniformFrameRate()
  {
    return new MediaValueImpl<>(true);
  }

  @Nonnull @Override public MediaValue<BigDecimal> sampleDescriptionCount()
  {
    return sampleDescriptionCount;
  }

  @Nonnull @Override public MediaValue<FrameGeometry> frameGeometry()
  {
    return frameGeometry;
  }

  /**
   * Encoded width and height are required. Display width and height are passed as null when
   * absent, and the utility works out the combined geometry from these strings.
   */
  @Nonnull protected static MediaValue<FrameGeometry> toMediaFrameGeometry(@Nonnull Stream stream,
                                                        @Nonnull MediaFileContext mediaFileContext)
  {
    final String encodedWidth = stream.getWidth().getValue().toString();
    final String encodedHeight = stream.getHeight().getValue().toString();
    final String displayWidth = stream.getDisplayWidth() != null ? stream.getDisplayWidth().getValue().toString() : null;
    final String displayHeight = stream.getDisplayHeight() != null ? stream.getDisplayHeight().getValue().toString() : null;

    return MediaValueUtility.toMediaFrameGeometry(encodedWidth, encodedHeight, displayWidth, displayHeight, mediaFileContext);
  }

  /**
   * No colour information is read from the stream, so both colour-space methods return a new empty
   * value on each call.
   */
  @Nonnull @Override public MediaValue<ColorSpace> colorSpace()
  {
    return new MediaValueImpl<>(null);
  }

  @Nonnull @Override public MediaValue<ColorSpace> computeColorSpace()
  {
    return new MediaValueImpl<>(null);
  }

  @Nonnull @Override public MediaValue<HDR10Metadata> hdr10Metadata()
  {
    return hdr10Metadata;
  }
}
