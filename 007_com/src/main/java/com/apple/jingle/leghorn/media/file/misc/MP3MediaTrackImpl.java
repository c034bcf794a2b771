/*
 * Presents the audio properties of an MP3File as the one sound track of its owning MP3 media file.
 * The constructor reads each measurement from the MP3File once and stores it as a MediaValue or a
 * list. Later calls read none of it again and only return those fields. The media name is taken
 * from the owning file, and the track kind, id and enabled flag are fixed constants.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.audio.mp3.MP3File;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MP3MediaTrackImpl
  implements MediaSoundTrack
{
  @Nonnull
  private final MP3MediaFileImpl	  _mediaFile;
  @Nonnull
  private final MediaValue<MediaTime> _duration;
  @Nonnull
  private final MediaValue<BigDecimal> _dataSize;
  @Nonnull
  private final MediaValue<BigDecimal> _sampleRate;
  @Nonnull
  private final MediaValue<String> _codec;
  @Nonnull
  private final MediaValue<BigDecimal> dataRateInBps;
  @Nonnull
  private final List<MediaAudioChannel> channels;
  @Nullable
  private final MediaValue<BigDecimal> quantizedDataRateInBps;
  @Nullable
  private final MediaValue<MediaTime> quantizedDuration;

  MP3MediaTrackImpl(MP3MediaFileImpl mediaFile, MP3File mp3File)
  {
    _mediaFile = mediaFile;
    // The millisecond duration is rounded to a whole number and given a timescale of 1000, so
    // 1234.6 ms becomes 1235 samples at 1000 per second.
    _duration = new MediaValueImpl<>(new MediaTime(Math.round(mp3File.getDurationMS()), 1000L));
    // Size and sample rate pass through double before becoming BigDecimal, so the stored value
    // takes its scale from the double's string form.
    _dataSize = new MediaValueImpl<>(BigDecimal.valueOf((double) mp3File.getFileSize()));
    _sampleRate = new MediaValueImpl<>(BigDecimal.valueOf((double) mp3File.getSampleRateHz()));
    _codec = new MediaValueImpl(mp3File.getCodec());
    dataRateInBps = new MediaValueImpl<>(BigDecimal.valueOf(mp3File.getApproximateAvgBitRate().doubleValue()));
    // Only a count of exactly one maps to Mono. Any other count, including zero or more than two,
    // maps to the L and R pair.
    channels = mp3File.getNumChannels() == 1 ? Arrays.asList(MediaAudioChannel.Mono) : Arrays.asList(MediaAudioChannel.L, 
      MediaAudioChannel.R);
    quantizedDataRateInBps = new MediaValueImpl<>(BigDecimal.valueOf(mp3File.getQuantizedBitRate().doubleValue()));
    // This uses the same rounding and timescale as the plain duration, applied to the quantized
    // milliseconds.
    quantizedDuration = new MediaValueImpl<>(new MediaTime(Math.round(mp3File.getQuantizedDurationMS().doubleValue()), 
      1000L));
  }

  @Override
  @Nonnull
  public List<MediaAudioChannel> channels()
  {
    return channels;
  }

  @Override
  @Nonnull
  public MediaValue<MediaTime> duration()
  {
    return _duration;
  }

  @Nullable
  public MediaValue<MediaTime> quantizedDuration()
  {
    return quantizedDuration;
  }

  @Override
  @Nonnull
  public BigDecimal getSampleRate()
  {
    return _sampleRate.get();
  }

  @Override
  @Nonnull
  public MediaValue<BigDecimal> dataRateInBps()
  {
    return dataRateInBps;
  }

  @Nullable
  public MediaValue<BigDecimal> quantizedDataRateInBps()
  {
    return quantizedDataRateInBps;
  }

  @Override
  @Nonnull
  public MediaValue<BigDecimal> bitDepth()
  {
    return null;
  }

  @Override
  @Nonnull
  public MediaValue<String> codec()
  {
    return _codec;
  }

  @Override
  @Nonnull
  public MediaValue<Map<String, Double>> loudness()
  {
    return null;
  }

  @Override
  public boolean isTrackEnabled()
  {
    return true;
  }

  @Override
  @Nonnull
  public String getMediaName()
  {
    // The track shares the owning file's name rather than keeping its own.
    return _mediaFile.getMediaName();
  }

  @Override
  @Nonnull
  public MediaTrackKind getMediaTrackKind()
  {
    return MediaTrackKind.AUDIO;
  }

  @Override
  @Nonnull
  public BigInteger getTrackId()
  {
    // The id is fixed at 1.
    return BigInteger.ONE;
  }

  @Override
  @Nullable
  public LocaleCode getLocale()
  {
    return null;
  }
}
