/*
 * Turns a JAXB StreamDescription of a BWF file into the properties of its single audio track.
 * These are the data, RIFF and file sizes and the duration, along with the errors from the
 * validation report. When the format chunk is present they also include the sample rate, codec,
 * bit depth, channel count and data rate. Every value is computed once in the constructor. When
 * the data or format chunk is missing, the related values hold null, except the sample rate, which
 * holds zero. Channels are reported as Unknown entries counted by the channel count, and loudness
 * is always empty.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.jaxb.wav.DataChunk;
import com.apple.jingle.leghorn.jaxb.wav.FloatWithUnits;
import com.apple.jingle.leghorn.jaxb.wav.FormatChunk;
import com.apple.jingle.leghorn.jaxb.wav.IntegerWithUnits;
import com.apple.jingle.leghorn.jaxb.wav.Overview;
import com.apple.jingle.leghorn.jaxb.wav.StreamDescription;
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
import javax.annotation.Nullable;

public class BWFAudioMediaTrackImpl extends XmlObjectMediaBase implements MediaSoundTrack
{

    @Nonnull private final BWFAudioMediaFileImpl _mediaFile;
    @Nonnull private final MediaValue<MediaTime> _duration;
    @Nonnull private final MediaValue<Integer> _dataSize;
    @Nonnull private final MediaValue<Integer> _riffSize;
    @Nonnull private final MediaValue<Long> _fileSize;
    /**
     * Records whether the format chunk exists; the fields derived from it fall back to null
     * values, or to zero for the sample rate, when it does not.
     */
    private final boolean _hasFmtChunk;
    /**
     * A plain BigDecimal rather than a media value, so a missing format chunk is reported as zero,
     * not null.
     */
    private final BigDecimal _sampleRate;
    @Nonnull private final MediaValue<String> _codec;
    @Nonnull private final MediaValue<BigDecimal> _bitDepth;
    @Nonnull private final MediaValue<BigDecimal> _dataRateInBps;
    @Nonnull private final MediaValue<Integer> _channelCount;
    /**
     * The error texts and the error count both come from the validation report but are read
     * separately; the count is not taken from the list size.
     */
    @Nonnull private final List<String> _errors;
    private final int _errorCount;
    private final boolean _hasDataChunk;

    BWFAudioMediaTrackImpl(BWFAudioMediaFileImpl mediaFile, StreamDescription streamDescription)
    {
        // The name is the file name with a "#1" suffix, matching the single track id of one.
        super(mediaFile.getMediaFileMetaData(), mediaFile.getMediaName()+"#1");
        _mediaFile = mediaFile;

        MediaFileContext mediaFileContext = _mediaFile.getMediaFileMetaData();

        DataChunk dataChunk = streamDescription.getDataChunk();
        _hasDataChunk = dataChunk != null;
        // The data chunk and its size are both optional; if either is missing, the data size holds
        // a null value.
        IntegerWithUnits rawDataSize = _hasDataChunk ? dataChunk.getChunkSize() : null;
        this._dataSize = rawDataSize == null ? new MediaValueImpl(null) : new MediaValueImpl(rawDataSize.getValue());
        // The RIFF chunk, the overview, its duration and the validation report are used without
        // null checks, so the description must contain all of them.
        this._riffSize = new MediaValueImpl(streamDescription.getRiffChunk().getChunkSize().getValue());

        Overview overview = streamDescription.getOverview();
        this._fileSize = new MediaValueImpl(overview.getFileSize());


        FloatWithUnits duration = overview.getDuration();
        // The float duration is turned into text and handed over together with its units to be
        // converted into a MediaTime value.
        this._duration = MediaValueUtility.toMediaDuration(Float.toString(duration.getValue()), duration.getUnits(), null, mediaFileContext);
        FormatChunk fmtChunk = streamDescription.getFormatChunk();
        this._hasFmtChunk = fmtChunk != null;
        this._sampleRate = _hasFmtChunk ? BigDecimal.valueOf(fmtChunk.getSampleRate().getValue()) : BigDecimal.valueOf(0);
        this._codec = _hasFmtChunk ? MediaValueUtility.fromValue(fmtChunk.getFormatType(), mediaFileContext, null) : new MediaValueImpl(null);
        // Bit depth arrives as an int and passes through its decimal text; for example, 24 becomes
        // "24" and then a decimal value.
        this._bitDepth = _hasFmtChunk ? MediaValueUtility.toMediaDecimal(Integer.toString(fmtChunk.getBitDepth()), mediaFileContext, null) : new MediaValueImpl(null);
        this._channelCount = _hasFmtChunk ? MediaValueUtility.fromValue(fmtChunk.getChannels(), mediaFileContext, null) : new MediaValueImpl(null);

        IntegerWithUnits dataRate = _hasFmtChunk ? fmtChunk.getDataRate() : null;
        // The rate is converted from its stated units using the BitRate unit kind; a missing
        // format chunk or a missing rate gives a null value.
        this._dataRateInBps = dataRate == null ? new MediaValueImpl(null) : MediaValueUtility.toMediaValue(Integer.toString(dataRate.getValue()), dataRate.getUnits(), MediaValueUtility.MediaValueUnit.BitRate, null, mediaFileContext);
        this._errors = streamDescription.getValidationReport().getError();
        this._errorCount = streamDescription.getValidationReport().getErrors();

    }

    @Override
    @Nonnull
    public List<MediaAudioChannel> channels() {
        // A null or zero channel count gives an empty list; otherwise the list holds one Unknown
        // entry per channel, so a count of 2 gives [Unknown, Unknown].
        if (_channelCount.tryGet() == null || _channelCount.tryGet() == 0)
            return Collections.emptyList();
        else {
            List<MediaAudioChannel> channels = new ArrayList<>();
            for (int i = 0; i < _channelCount.tryGet(); i++) {
                channels.add(MediaAudioChannel.Unknown);
            }
            return channels;
        }
    }

    @Override
    @Nonnull
    public MediaValue<MediaTime> duration() {return this._duration;    }

    @Nonnull
    @Override
    public BigDecimal getSampleRate()
    {
        return _sampleRate;
    }

    @Override
    @Nonnull
    public MediaValue<BigDecimal> dataRateInBps() {
        return _dataRateInBps;
    }

    @Override
    @Nonnull
    public String getMediaName()
    {
        return this.name;
    }

    @Override
    @Nonnull
    public MediaTrackKind getMediaTrackKind() {
        return MediaTrackKind.AUDIO;
    }

    @Override
    @Nonnull
    public BigInteger getTrackId() {
        return BigInteger.ONE;
    }

    @Override
    @Nullable
    public LocaleCode getLocale()
    {
        return null;
    }

    @Nonnull
    @Override
    public MediaValue<BigDecimal> bitDepth() {
        return this._bitDepth;
    }

    @Nonnull
    @Override
    public MediaValue<String> codec() {
        return this._codec;
    }

    @Nonnull
    @Override
    public MediaValue<Map<String, Double>> loudness() {
        // Builds a new empty-map value on each call, so this track never reports loudness.
        return new MediaValueImpl(Collections.emptyMap());
    }

    @Override
    public boolean isTrackEnabled() {
        return true;
    }

    public boolean hasDataChunk() {
        return _hasDataChunk;
    }

    public boolean hasFmtChunk() {
        return _hasFmtChunk;
    }

    public MediaValue<Integer> getDataSize() {
        return _dataSize;
    }

    public MediaValue<Long> getFileSize() {
        return _fileSize;
    }

    @Nonnull
    public MediaValue<Integer> getRiffSize() {
        return _riffSize;
    }

    public MediaValue<Integer> getChannelCount() {
        return _channelCount;
    }

    public List<String> getErrors() {
        return _errors;
    }

    public int getErrorCount() {
        return _errorCount;
    }

}
