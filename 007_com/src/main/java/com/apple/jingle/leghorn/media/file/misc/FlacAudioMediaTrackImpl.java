/*
 * Adapts a parsed FLAC stream description into the single audio track of a FLAC media file. The
 * constructor reads everything once and stores it in final fields. File size and duration come
 * from the description's overview. Sample rate, bit depth, channel count and checksum come from
 * the stream-info block. The audio-frame data and the validation report are kept as well. The
 * getters return only those stored values or fixed answers, so nothing is re-read from the
 * description after construction.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.jaxb.flac.AudioFrame;
import com.apple.jingle.leghorn.jaxb.flac.FloatWithUnits;
import com.apple.jingle.leghorn.jaxb.flac.SampleRate;
import com.apple.jingle.leghorn.jaxb.flac.StreamDescription;
import com.apple.jingle.leghorn.jaxb.flac.StreamInfoBlock;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class FlacAudioMediaTrackImpl extends XmlObjectMediaBase implements MediaSoundTrack
{

    @Nonnull
    private final FlacAudioMediaFileImpl _mediaFile;

    @Nonnull
    private final MediaValue<MediaTime> _duration;

    @Nonnull
    private final MediaValue<Long> _fileSize;

    @Nonnull
    private final BigDecimal _sampleRate;

    @Nonnull
    private final MediaValue<BigDecimal> _bitDepth;

    @Nonnull
    private final MediaValue<BigDecimal> dataRateInBps;

    @Nonnull
    private final MediaValue<String> _codec;

    @Nonnull
    private final MediaValue<String> _md5;

    @Nonnull
    private final MediaValue<Integer> _channelCount;

    @Nonnull
    private final List<String> _errors;

    @Nonnull
    private final StreamInfoBlock _streamInfo;

    @Nonnull
    private final AudioFrame _audioFrameInfo;

    private final int _errorCount;

    public FlacAudioMediaTrackImpl(FlacAudioMediaFileImpl mediaFile, StreamDescription streamDescription)
    {
        // The track name is the file's media name with "#1" appended, which lines up with the
        // fixed track id of one returned by getTrackId.
        super(mediaFile.getMediaFileMetaData(), mediaFile.getMediaName() + "#1");
        this._mediaFile = mediaFile;
        MediaFileContext ctx = this._mediaFile.getMediaFileMetaData();

        Long fileSize = streamDescription.getOverview().getFileSize();
        // The cast to Long selects the single-value constructor for a null, so a missing size
        // gives an empty media value instead of a failure.
        this._fileSize = fileSize == null
                           ? new MediaValueImpl<>((Long) null)
                           : new MediaValueImpl<>(fileSize);

        FloatWithUnits duration = streamDescription.getOverview().getDuration();
        // The duration float is turned back into text and passed with its units to the shared
        // parser, which builds the MediaTime; a missing duration gives an empty value.
        this._duration = duration == null
                           ? new MediaValueImpl<>((MediaTime) null)
                           : MediaValueUtility.toMediaDuration(Float.toString(duration.getValue()), duration.getUnits(), null, ctx);

        this._streamInfo = streamDescription.getMetadata().getStreamInfo();
        this._audioFrameInfo = streamDescription.getAudioframes();
        SampleRate sampleRate = this._streamInfo.getSampleRate();
        // A missing sample rate becomes zero here, not an empty value, so callers of getSampleRate
        // cannot tell an absent rate from a zero one.
        this._sampleRate = sampleRate == null ? BigDecimal.valueOf(0) : BigDecimal.valueOf(sampleRate.getValue());
        // Bit depth is read as a primitive int, so unlike the sample rate it has no null case to
        // handle.
        int bitDepth = this._streamInfo.getBitDepth();
        this._bitDepth = MediaValueUtility.toMediaDecimal(Integer.toString(bitDepth), ctx, null);
        // Derived as sample rate times bit depth divided by eight, computed before the conversion
        // to BigDecimal: 44100 and 16 give 44100 * 16 / 8 = 88200. Like the sample rate, it falls
        // back to zero when the rate is missing.
        this.dataRateInBps = new MediaValueImpl<>(sampleRate == null
                           ? BigDecimal.valueOf(0)
                           : BigDecimal.valueOf(sampleRate.getValue() * bitDepth / 8));
        this._codec = new MediaValueImpl<>("fLaC");
        this._channelCount = MediaValueUtility.fromValue(this._streamInfo.getChannels(), ctx, null);
        this._md5 = MediaValueUtility.fromValue(this._streamInfo.getMd5(), ctx, null);
        // The error list and the error count are read from two separate fields of the validation
        // report and are stored as they were read.
        this._errors = streamDescription.getValidationreport().getError();
        this._errorCount = streamDescription.getValidationreport().getErrors();
    }

    @Override
    public String getMediaName()
    {
        return this.name;
    }

    @Nonnull
    @Override
    public MediaTrackKind getMediaTrackKind()
    {
        return MediaTrackKind.AUDIO;
    }

    @Nonnull
    @Override
    public BigInteger getTrackId()
    {
        return BigInteger.ONE;
    }

    @Override
    public LocaleCode getLocale()
    {
        // The stream description carries no language here, so the locale is always null.
        return null;
    }

    @Nonnull
    @Override
    public List<MediaAudioChannel> channels()
    {
        // Returns no channels when the count is absent or zero. A negative count also yields an
        // empty list, because the loop below never runs.
        if (this._channelCount == null || this._channelCount.tryGet() == null || this._channelCount.tryGet() == 0)
        {
            return Collections.emptyList();
        }

        // The stream info gives only a count and no layout, so each counted channel is reported as
        // Unknown; a count of 2 gives [Unknown, Unknown].
        List<MediaAudioChannel> channels = new ArrayList<MediaAudioChannel>();

        for (int i = 0; i < this._channelCount.tryGet(); i++)
        {
            channels.add(MediaAudioChannel.Unknown);
        }

        return channels;
    }

    @Nonnull
    @Override
    public MediaValue<MediaTime> duration()
    {
        return this._duration;
    }

    @Nonnull
    @Override
    public BigDecimal getSampleRate()
    {
        return this._sampleRate;
    }

    @Override
    public MediaValue<BigDecimal> dataRateInBps()
    {
        return this.dataRateInBps;
    }

    @Override
    public MediaValue<BigDecimal> bitDepth()
    {
        return this._bitDepth;
    }

    @Override
    public MediaValue<String> codec()
    {
        return this._codec;
    }

    @Override
    public MediaValue<Map<String, Double>> loudness()
    {
        // No loudness data is read for FLAC, so each call returns a new value wrapping an empty
        // map.
        return new MediaValueImpl<>(Collections.<String, Double>emptyMap());
    }

    public String getMD5()
    {
        // Unwraps the checksum value that the constructor read from the stream-info block.
        return this._md5.tryGet();
    }

    public List<String> getErrors()
    {
        return this._errors;
    }

    public int getErrorCount()
    {
        return this._errorCount;
    }

    public StreamInfoBlock getStreamInfo()
    {
        return this._streamInfo;
    }

    public AudioFrame getAudioFrameInfo()
    {
        return this._audioFrameInfo;
    }

    @Override
    public boolean isTrackEnabled()
    {
        return true;
    }
}
