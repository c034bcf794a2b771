/*
 * Holds the properties shared by every track of an MPEG-2 program stream file. The constructor
 * takes the owning file and a parsed Stream element, and names the track after the file's media
 * name plus the stream index. It converts type, codec, data size, data rate and duration into
 * MediaValue fields, using the file metadata as context for unit conversion. The sound and video
 * subclasses call this constructor first and then add their own fields. A base instance reports
 * the UNKNOWN kind and a null locale.
 */
package com.apple.jingle.leghorn.media.file.mpeg2ps;

import com.apple.jingle.leghorn.jaxb.mpeg2.Stream;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Mpeg2psTrack extends XmlObjectMediaBase implements MediaTrack
{
  @Nonnull
  protected final Mpeg2psMediaFile         mediaFile;

  @Nonnull
  protected final BigInteger               trackId;
  @Nonnull
  protected final MediaValue<String>       type;
  @Nonnull
  protected final MediaValue<Boolean>      enabled;
  @Nonnull
  protected final MediaValue<String>       codecName;
  @Nonnull
  protected final MediaValue<Integer>      codecId;
  @Nonnull
  protected final MediaValue<BigDecimal>   dataSize;
  @Nonnull
  protected final MediaValue<BigDecimal>   dataRate;
  @Nonnull
  protected final MediaValue<MediaTime>    duration;

  public Mpeg2psTrack(@Nonnull Mpeg2psMediaFile mediaFile, @Nonnull Stream stream)
  {
    // The track name is the file's media name, "#", and the stream index; for example index 1 of
    // "movie.mpg" gives "movie.mpg#1". getMediaName returns this name.
    super(mediaFile.getMediaFileMetaData(), mediaFile.getMediaName() + "#" +stream.getIndex());
    this.mediaFile = mediaFile;

    this.type = MediaValueUtility.toMediaValue(stream.getType());
    this.codecId = MediaValueUtility.toMediaValue(stream.getCodecId());
    this.enabled = MediaValueUtility.toMediaValue(stream.isEnabled());
    this.codecName = MediaValueUtility.toMediaValue(stream.getCodecName().getValue());
    // Size and rate values become strings and are tagged with their units and unit kind, DataSize
    // for bytes and BitRate for rate, so the utility can convert them.
    this.dataSize = MediaValueUtility.toMediaValue(Long.toString(stream.getDataSize().getValue()), stream.getDataSize().getUnits(), MediaValueUtility.MediaValueUnit.DataSize, null, mediaFile.getMediaFileMetaData());
    this.dataRate = MediaValueUtility.toMediaValue(Double.toString(stream.getDataRate().getValue()), stream.getDataRate().getUnits(), MediaValueUtility.MediaValueUnit.BitRate, null, mediaFile.getMediaFileMetaData());
    this.duration = MediaValueUtility.toMediaDuration(stream.getDuration().getValue(), stream.getDuration().getUnits(), null, mediaFile.getMediaFileMetaData());

    // A hexadecimal id such as "0xE0" is parsed without its prefix as base 16, giving 224. Any id
    // without the prefix, or a null id, falls back to the stream index. A bare "0x" or non-hex
    // digits make Integer.parseInt throw NumberFormatException.
    String trackId = stream.getTrackId().getValue();
    if ((null != trackId) && trackId.startsWith("0x"))
      this.trackId = BigInteger.valueOf(Integer.parseInt(trackId.substring(2), 16));
    else
      this.trackId = BigInteger.valueOf(stream.getIndex().intValue());
  }

  @Nonnull
  public MediaValue<MediaTime> duration()
  {
    return duration;
  }

  @Nonnull
  public final Mpeg2psMediaFile getMediaFile()
  {
    return mediaFile;
  }

  @Override
  @Nonnull
  public final BigInteger getTrackId()
  {
    return trackId;
  }

  @Override
  @Nonnull
  public final String getMediaName()
  {
    return name;
  }

  @Nonnull
  public final MediaValue<BigDecimal> dataRateInBps()
  {
    return dataRate;
  }

  @Override
  public String toString()
  {
    // The track id is printed in base 16, so id 224 appears as "e0".
    return getClass().getSimpleName() + "[name=" + getMediaName() + ", type=" + type + ", track=" + trackId.toString(16) + ", enabled=" + enabled + ", codecId=" + codecId + ", codec=" + codecName + ", dataSize=" + dataSize + ", dataRate=" + dataRate + ", dur=" + duration + "]";
  }

  @Override
  public MediaTrackKind getMediaTrackKind()
  {
    // Subclasses override this with AUDIO or VIDEO.
    return MediaTrackKind.UNKNOWN;
  }

  @Override
  @Nullable
  public LocaleCode getLocale()
  {
    return null;
  }
}
