/*
 * Turns one parsed MXF video-track description (a JAXB VideoTrack) into a video-track view. The
 * constructor resolves dimensions, geometry, frame rate, time scale, sample count and field
 * ordering once and stores them in final fields that the accessors return. A missing frame rate
 * produces error values. Missing or unrecognised field dominance is read as progressive, with
 * UNKNOWN ordering. Two frame counts exist: getSampleCount returns one fixed at construction from
 * the XML duration and the raw float rate, while sampleDescriptionCount recomputes one on each
 * call from the inherited duration and the parsed rate.
 */
package com.apple.jingle.leghorn.media.file.mxf;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.foghorn.media.types.FieldOrdering;
import com.apple.jingle.foghorn.media.types.HDR10Metadata;
import com.apple.jingle.leghorn.jaxb.mxf.VideoTrack;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.file.MediaVideoTrack;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MxfVideoTrack extends MxfTrack
  implements MediaVideoTrack
{
  /**
   * Every branch of the field-dominance check assigns this together with fieldOrdering, so the two
   * always agree.
   */
  private final boolean isProgressive;
  @Nonnull private final MediaValue<FrameGeometry.Dimensions> displayDimensions;
  @Nonnull private final MediaValue<FrameGeometry.Dimensions> encodedDimensions;
  @Nonnull private final MediaValue<FrameGeometry> frameGeometry;
  @Nonnull private final MediaValue<SampleRate> frameRate;
  @Nonnull private final MediaValue<Long> timeScale;
  /**
   * Null when the track has no duration or no frame rate.
   */
  private final Long sampleCount;
  @Nonnull private final MediaValue<HDR10Metadata> hdr10Metadata;
  private final FieldOrdering fieldOrdering;

  public MxfVideoTrack(@Nonnull MXFMediaFile mediaFile, @Nonnull VideoTrack track)
  {
    super(mediaFile, track);

    // Display dimensions are optional. The sampled (encoded) dimensions below are required and
    // dereferenced without a null check.
    if (track.getDisplayDimensions() != null)
      this.displayDimensions = MediaValueUtility.toMediaDimensions(
        track.getDisplayDimensions().getWidth().toString(), track.getDisplayDimensions().getHeight().toString(), null, mediaFile.getMediaFileMetaData());
    else
      this.displayDimensions = MediaValueUtility.toMediaValue((FrameGeometry.Dimensions) null);

    this.encodedDimensions = MediaValueUtility.toMediaDimensions(
      track.getSampledDimensions().getWidth().toString(), track.getSampledDimensions().getHeight().toString(), null, mediaFile.getMediaFileMetaData());

    this.frameGeometry = toMediaFrameGeometry(track, mediaFile.getMediaFileMetaData());

    // Kept boxed so that it can be null-checked here and again when the sample count is computed.
    Float frameRate = track.getFrameRate();
    if (null != frameRate)
    {
      this.frameRate = MediaValueUtility.toMediaFrameRate(frameRate.doubleValue(), mediaFile.getMediaFileMetaData());
      this.timeScale = MediaValueUtility.toMediaTimeScale(frameRate.doubleValue(), mediaFile.getMediaFileMetaData());
    }
    else
    {
      this.frameRate = MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_MISSING, new SimpleDictionary(), mediaFile.getMediaFileMetaData());
      this.timeScale = MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_MISSING, new SimpleDictionary(), mediaFile.getMediaFileMetaData());
    }
    
    // Converts milliseconds to seconds after truncating to a long. For example, 10010 ms becomes
    // 10.01 s, and at 29.97 fps the count is ceil(299.9997) = 300.
    Double durationSec = (track.getDuration() != null) ? (track.getDuration().getMilliseconds().longValue() / 1000.0) : null;
    this.sampleCount = (durationSec != null && frameRate != null) ? (long)Math.ceil(durationSec * frameRate) :null;

    this.hdr10Metadata = MediaValueUtility.toMediaValue((HDR10Metadata) null);

    // Labels are compared case-insensitively in their underscore form, such as "top_field_first".
    // Any text that is not one of the three known labels falls through to the final else.
    if (track.getFieldDominance() != null && track.getFieldDominance().value() != null)
    {
      if (track.getFieldDominance().value().equalsIgnoreCase("progressive"))
      {
        this.isProgressive = true;
        this.fieldOrdering = FieldOrdering.PROGRESSIVE;
      }
      else if (track.getFieldDominance().value().equalsIgnoreCase("top_field_first"))
      {
        this.isProgressive = false;
        this.fieldOrdering = FieldOrdering.TOP_FIELD_FIRST;
      }
      else if (track.getFieldDominance().value().equalsIgnoreCase("bottom_field_first"))
      {
        this.isProgressive = false;
        this.fieldOrdering = FieldOrdering.BOTTOM_FIELD_FIRST;
      }
      else
      {
        // unrecognized field dominance is treated as progressive
        this.isProgressive = true;
        this.fieldOrdering = FieldOrdering.UNKNOWN;
      }
    }
    else
    {
      // missing field dominance is treated as progressive
      this.isProgressive = true;
      this.fieldOrdering = FieldOrdering.UNKNOWN;
    }
  }
  
  /**
   * Same shape as the program-stream helper: sampled width and height are required, and display
   * width and height are passed as null when the track has none.
   */
  @Nonnull private static MediaValue<FrameGeometry> toMediaFrameGeometry(@Nonnull VideoTrack track,
                                                          @Nonnull MediaFileContext mediaFileContext)
  {

    final String encodedWidth = track.getSampledDimensions().getWidth().toString();
    final String encodedHeight = track.getSampledDimensions().getHeight().toString();
    final String displayWidth = track.getDisplayDimensions() != null ? track.getDisplayDimensions().getWidth().toString() : null;
    final String displayHeight = track.getDisplayDimensions() != null ? track.getDisplayDimensions().getHeight().toString() : null;

    return MediaValueUtility.toMediaFrameGeometry(encodedWidth, encodedHeight, displayWidth, displayHeight, mediaFileContext);
  }

  @Nonnull @Override public MediaTrackKind getMediaTrackKind()
  {
    return MediaTrackKind.VIDEO;
  }

  @Override public boolean isProgressive()
  {
    return isProgressive;
  }

  @Nullable @Override public BigDecimal getGamma()
  {
    return null;
  }

  @Nonnull @Override public MediaValue<ColorSpace> colorSpace()
  {
    return new MediaValueImpl<>(null);
  }

  @Nonnull @Override public MediaValue<ColorSpace> computeColorSpace()
  {
    return new MediaValueImpl<>(null);
  }

  /**
   * Unlike getSampleCount, this uses the inherited duration and the parsed frame rate's exact
   * sample rate, recomputing on each call. It returns an empty value when either input lacks a
   * value.
   */
  @Nonnull @Override public MediaValue<BigDecimal> sampleDescriptionCount()
  {
    // In order to get typical value, we multiply frame rate with the duration
    Long sampleCount = null;
    if (duration.hasNonNullValue() && frameRate.hasNonNullValue())
      sampleCount = (long) Math.ceil(duration.get().getSeconds() * frameRate.get().exactSampleRate());

    return sampleCount != null ?  MediaValueUtility.toMediaValue(new BigDecimal(sampleCount))
      : MediaValueUtility.toMediaValue((BigDecimal)null);
  }

  @Nonnull @Override public MediaValue<SampleRate> nominalFrameRate()
  {
    return frameRate;
  }

  @Nonnull @Override public MediaValue<SampleRate> modeAvgFrameRate()
  {
    return frameRate;
  }

  /**
   * The track carries one rate, so nominal and mode-average both return it, and uniformity is
   * always reported as true.
   */
  @Nonnull @Override public MediaValue<Boolean> uniformFrameRate()
  {
    return new MediaValueImpl<>(true);
  }

  @Nonnull @Override public MediaValue<FrameGeometry.Dimensions> displayDimensions()
  {
    return displayDimensions;
  }

  @Nonnull @Override public MediaValue<FrameGeometry.Dimensions> encodedDimensions()
  {
    return encodedDimensions;
  }

  @Nonnull @Override public MediaValue<FrameGeometry> frameGeometry()
  {
    return frameGeometry;
  }

  @Override public boolean hasTimeScale()
  {
    return timeScale.hasNonNullValue();
  }

  /**
   * Call hasTimeScale first; a missing frame rate leaves timeScale as an error value, and get() is
   * unboxed into a primitive long.
   */
  @Override public long getTimeScale()
  {
    return timeScale.get();
  }

  @Override public Long getSampleCount()
  {
     return sampleCount;
  }

  @Nonnull @Override public MediaValue<HDR10Metadata> hdr10Metadata()
  {
    return hdr10Metadata;
  }

  /**
   * Never null: it is UNKNOWN when field dominance is missing or unrecognised.
   */
  @Nonnull public FieldOrdering fieldOrdering()
  {
    return fieldOrdering;
  }

  @Nullable @Override public LocaleCode getLocale()
  {
    return null;
  }
}
