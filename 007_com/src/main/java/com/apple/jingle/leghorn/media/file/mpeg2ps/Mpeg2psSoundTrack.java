/*
 * Describes one audio stream of an MPEG-2 program stream file, built from a parsed Stream element.
 * The superclass constructor runs first and fills the shared track fields such as codec, data
 * size, data rate and duration. This constructor then adds the sample rate and picks a channel
 * layout from the stream's channel count and mode. Bit depth and loudness get fixed placeholder
 * values, because the stream element supplies neither. The locale is always null, and the track
 * always reports itself as enabled.
 */
package com.apple.jingle.leghorn.media.file.mpeg2ps;

import com.apple.jingle.leghorn.jaxb.mpeg2.Stream;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Mpeg2psSoundTrack extends Mpeg2psTrack implements MediaSoundTrack
{
  private final List<MediaAudioChannel> channels;
  @Nonnull
  private final MediaValue<BigDecimal>            sampleRateInHz;
  @Nonnull
  private final MediaValue<BigDecimal> bitDepth;
  @Nonnull
  private final MediaValue<Map<String, Double>> loudness;

  /**
   * Instance initializers run after super() and before the rest of the constructor body, so these
   * lists already exist when the channel count is examined below.
   */
  @Nonnull
  private final List<MediaAudioChannel> stereoChannelMap = Arrays.asList(MediaAudioChannel.L, MediaAudioChannel.R);

  @Nonnull
  private final List<MediaAudioChannel> surroundChannelMap_5_1_A = Arrays.asList(MediaAudioChannel.L,
      MediaAudioChannel.R, MediaAudioChannel.C, MediaAudioChannel.LFE, MediaAudioChannel.Ls, MediaAudioChannel.Rs);

  @Nonnull
  private final List<MediaAudioChannel> surroundChannelMap_5_1_C = Arrays.asList(MediaAudioChannel.L, MediaAudioChannel.C,
      MediaAudioChannel.R, MediaAudioChannel.LFE, MediaAudioChannel.Ls, MediaAudioChannel.Rs);

  public Mpeg2psSoundTrack(@Nonnull Mpeg2psMediaFile mediaFile, @Nonnull Stream stream)
  {
    super(mediaFile, stream);

    // The numeric sample rate is turned into a string and passed with its units and the SampleRate
    // unit kind, and the file metadata serves as context; getSampleRate later unwraps it with
    // get().
    this.sampleRateInHz = MediaValueUtility.toMediaValue(Double.toString(stream.getSampleRate().getValue()), stream.getSampleRate().getUnits(), MediaValueUtility.MediaValueUnit.SampleRate, null, mediaFile.getMediaFileMetaData());

    // The count is compared as a string: "2" gives L, R; "6" gives a 5.1 map; any other value,
    // including null, gives an empty list.
    String channels = stream.getChannels().getValue();
    if ("2".equals(channels))
      this.channels = stereoChannelMap;
    else if ("6".equals(channels))
    {
      // A missing mode or a missing mode value falls through to the A ordering. For example, 6
      // channels with mode MPEG_5_1_C give L, C, R, LFE, Ls, Rs, and any other mode gives L, R, C,
      // LFE, Ls, Rs.
      if (stream.getMode() != null
          && stream.getMode().getValue() != null
          && stream.getMode().getValue().equals("MPEG_5_1_C"))
        this.channels = surroundChannelMap_5_1_C;
      else
        this.channels = surroundChannelMap_5_1_A;
    }
    else
      this.channels = Collections.emptyList();

    // The stream element carries no bit depth or loudness, so these hold zero and an empty map.
    bitDepth = MediaValueUtility.toMediaValue(BigDecimal.ZERO);
    loudness = MediaValueUtility.toMediaValue(Collections.emptyMap());
  }

  @Override
  @Nonnull
  public MediaTrackKind getMediaTrackKind()
  {
    return MediaTrackKind.AUDIO;
  }

  @Override
  @Nullable
  public LocaleCode getLocale()
  {
    return null;
  }

  @Override
  public String toString()
  {
    return getClass().getSimpleName() + "[name=" + getMediaName() + ", type=" + type + ", track=" + trackId.toString(16) + ", enabled=" + enabled + ", codecId=" + codecId + ", codec=" + codecName + ", dataSize=" + dataSize + ", dataRate=" + dataRate + ", dur=" + duration + "]";
  }

  @Override
  public List<MediaAudioChannel> channels()
  {
    return channels;
  }

  @Override
  public BigDecimal getSampleRate()
  {
    return sampleRateInHz.get();
  }

  @Nonnull
  @Override
  public MediaValue<BigDecimal> bitDepth()
  {
    return this.bitDepth;
  }

  @Override
  public MediaValue<String> codec()
  {
    return codecName;
  }

  @Nonnull
  @Override
  public MediaValue<Map<String, Double>> loudness()
  {
    return this.loudness;
  }

  @Override
  public boolean isTrackEnabled()
  {
    // Returns true no matter what the stream's enabled flag, held in the inherited enabled field,
    // says.
    return true;
  }
}
