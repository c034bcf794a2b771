/*
 * Builds the single audio track of a BWF/WAV file from an XML stream description. The constructor
 * reads the data, RIFF and format chunks, the overview and the validation report. Each piece of
 * metadata is stored once, mostly as a MediaValue that is empty when its source chunk or attribute
 * is absent, and the getters return these stored values. The format chunk supplies sample rate,
 * codec, bit depth, channel count and data rate, while the overview supplies file size, duration
 * and the ADM flag. Validation errors and notifications are kept as read for callers to inspect.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.jaxb.wav.DataChunk;
import com.apple.jingle.leghorn.jaxb.wav.FloatWithUnits;
import com.apple.jingle.leghorn.jaxb.wav.FormatChunk;
import com.apple.jingle.leghorn.jaxb.wav.IntegerWithUnits;
import com.apple.jingle.leghorn.jaxb.wav.LongWithUnits;
import com.apple.jingle.leghorn.jaxb.wav.NotificationList;
import com.apple.jingle.leghorn.jaxb.wav.Overview;
import com.apple.jingle.leghorn.jaxb.wav.RiffChunk;
import com.apple.jingle.leghorn.jaxb.wav.StreamDescription;
import com.apple.jingle.leghorn.jaxb.wav.ValidationReport;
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

/**
 * Container for MediaFile metadata for BWFAudio/WAV style files
 */
public class BWFAudioMediaTrackImpl extends XmlObjectMediaBase implements MediaSoundTrack  {

    @Nonnull
    private final BWFAudioMediaFileImpl _mediaFile;
    @Nonnull
    private final MediaValue<MediaTime> _duration;
    @Nonnull
    private final MediaValue<Long> _dataSize;
    @Nonnull
    private final MediaValue<Long> _riffSize;
    @Nonnull
    private final MediaValue<Long> _fileSize;
    /**
     * True when the stream description has a format chunk; every format-derived value below
     * depends on it.
     */
    private final boolean _hasFmtChunk;
    /**
     * Not wrapped in a MediaValue, so it always holds a number, even when no format chunk exists.
     */
    private final BigDecimal _sampleRate;
    @Nonnull
    private final MediaValue<String> _codec;
    @Nonnull
    private final MediaValue<BigDecimal> _bitDepth;
    @Nonnull
    private final MediaValue<BigDecimal> _dataRateInBps;
    @Nonnull
    private final MediaValue<Integer> _channelCount;
    @Nonnull
    private final List<String> _errors;
    private final NotificationList _notifications;
    private final int _errorCount;
    private static final String EXTENSIBLE_FORMAT_TYPE = "Extensible";
    private final boolean _hasDataChunk;
    private final boolean _hasAdm;

    BWFAudioMediaTrackImpl(BWFAudioMediaFileImpl mediaFile, StreamDescription streamDescription) {
        // The base class receives the file context and a track name made of the media name plus
        // #1.
        super(mediaFile.getMediaFileMetaData(), (mediaFile.getMediaName() + "#1"));
        this._mediaFile = mediaFile;
        MediaFileContext mediaFileContext = _mediaFile.getMediaFileMetaData();
        DataChunk dataChunk = streamDescription.getDataChunk();
        _hasDataChunk = (dataChunk != null);
        // The data size is taken only when a data chunk exists and its size element is present.
        LongWithUnits rawDataSize = (_hasDataChunk) ? dataChunk.getChunkSize() : null;
        _dataSize = (rawDataSize == null) ? (new MediaValueImpl<>(null)) : new MediaValueImpl<>(rawDataSize.getValue());
        RiffChunk riffChunk = streamDescription.getRiffChunk();
        _riffSize = (riffChunk == null) ? (new MediaValueImpl<>(null)) : new MediaValueImpl<>(riffChunk.getChunkSize().getValue());
        Overview overview = streamDescription.getOverview();
        _fileSize = (overview == null) ? (new MediaValueImpl<>(null)) : new MediaValueImpl<>(overview.getFileSize());
        FloatWithUnits duration = (overview == null) ? null : overview.getDuration();
        if (duration == null) {
            _duration = new MediaValueImpl<>(null);
        } else {
            // The float duration is converted from its Float string form together with its units;
            // a missing overview or duration leaves an empty value instead.
            _duration = MediaValueUtility.toMediaDuration(Float.toString(duration.getValue()), duration.getUnits(), null, mediaFileContext);
        }
        FormatChunk fmtChunk = streamDescription.getFormatChunk();
        _hasFmtChunk = (fmtChunk != null);
        // Without a format chunk the sample rate falls back to zero rather than an empty value.
        _sampleRate = (_hasFmtChunk) ? BigDecimal.valueOf(fmtChunk.getSampleRate().getValue()) : BigDecimal.valueOf(0);
        _codec = computeCodec(_hasFmtChunk, fmtChunk, mediaFileContext);
        // Bit depth and channel count are empty values when the format chunk is missing.
        _bitDepth = (_hasFmtChunk) ? MediaValueUtility.toMediaDecimal(Integer.toString(fmtChunk.getBitDepth()), mediaFileContext, null) : new MediaValueImpl(null);
        _channelCount = (_hasFmtChunk) ? MediaValueUtility.fromValue(fmtChunk.getChannels(), mediaFileContext, null) : new MediaValueImpl(null);
        IntegerWithUnits dataRate = (_hasFmtChunk) ?  fmtChunk.getDataRate() : null;
        // The integer data rate and its units are converted to bits per second; a missing data
        // rate element leaves an empty value.
        _dataRateInBps = (dataRate == null) ? (new MediaValueImpl<>(null)) : MediaValueUtility.toMediaValue(Integer.toString(dataRate.getValue()), dataRate.getUnits(), MediaValueUtility.MediaValueUnit.BitRate, null, mediaFileContext);
        ValidationReport report = streamDescription.getValidationReport();
        _errors = (report == null) ? null : report.getError();
        // The count is read from the report separately from the error list, and is zero when there
        // is no report.
        _errorCount = (report == null) ? 0 : report.getErrors();
        _notifications = streamDescription.getNotifications();
        // ADM presence is true only when an overview exists and its ADM flag equals Boolean.TRUE.
        _hasAdm = (overview != null) && (overview.isHasADM() == Boolean.TRUE);
    }

    /**
     * Picks the codec name from the format chunk, or returns an empty value when there is no
     * format chunk.
     */
    private MediaValue<String> computeCodec(boolean _hasFmtChunk, FormatChunk fmtChunk, MediaFileContext mediaFileContext) {
        if (_hasFmtChunk) {
            String codecOrFmt;
            // override Extensible with the subformat field value; otherwise fall back to format type
            if (fmtChunk.getFormatType().equalsIgnoreCase(EXTENSIBLE_FORMAT_TYPE)) {
                codecOrFmt = fmtChunk.getSubFormat();
            } else
                codecOrFmt = fmtChunk.getFormatType();

            return MediaValueUtility.fromValue(codecOrFmt, mediaFileContext, null);
        }

        return new MediaValueImpl<>(null);
    }

    @Nonnull
    @Override
    public List<MediaAudioChannel> channels() {
        // A null or zero channel count gives an empty immutable list.
        if ((_channelCount.tryGet() != null) && (_channelCount.tryGet() != 0)) {
            List<MediaAudioChannel> channels = new ArrayList<>();
            // Adds one Unknown entry per counted channel; for example, a count of 2 gives two
            // Unknown channels, and a negative count leaves the list empty.
            for (int i = 0; i < _channelCount.tryGet(); i++)
                channels.add(MediaAudioChannel.Unknown);

            return channels;
        }
        return Collections.emptyList();
    }

    @Nonnull
    @Override
    public MediaValue<MediaTime> duration() { return _duration;}

    /**
     * Return the sample rate for this track.
     */
    @Nonnull
    @Override
    public BigDecimal getSampleRate() { return _sampleRate;}

    /**
     * Returns the value of the dataRate attribute.
     */
    @Nonnull
    @Override
    public MediaValue<BigDecimal> dataRateInBps() {
        return _dataRateInBps;
    }

    @Nonnull
    @Override
    public String getMediaName() { return name;}

    @Nonnull
    @Override
    public MediaTrackKind getMediaTrackKind() {
        return MediaTrackKind.AUDIO;
    }

    @Nonnull
    @Override
    public BigInteger getTrackId() {
        // Always one, because this track is the file's only track.
        return BigInteger.ONE;
    }

    @Nullable
    @Override
    public LocaleCode getLocale() {
        return null;
    }

    @Nonnull
    @Override
    public MediaValue<BigDecimal> bitDepth() {
        return _bitDepth;
    }

    @Nonnull
    @Override
    public MediaValue<String> codec() {
        return _codec;
    }

    @Nonnull
    @Override
    public MediaValue<Map<String, Double>> loudness() {
        // Loudness is never read from the description, so each call returns a new empty map.
        return new MediaValueImpl<>(Collections.emptyMap());
    }

    @Override
    public boolean isTrackEnabled() {
        return true;
    }

    public boolean hasDataChunk() {
        return _hasDataChunk;
    }

    public boolean hasAdm() { return _hasAdm;}

    public boolean hasFmtChunk() {
        return _hasFmtChunk;
    }

    /**
     * Returns the size of the DataChunk.
     */
    public MediaValue<Long> getDataSize() {
        return _dataSize;
    }

    /**
     * Returns the value of the fileSize attribute.
     */
    public MediaValue<Long> getFileSize() {
        return _fileSize;
    }

    @Nonnull
    public MediaValue<Long> getRiffSize() {
        return _riffSize;
    }

    /**
     * Gets the value of the channelCount property.
     *
     * @return
     *     possible object is
     *     {@link MediaValue <}{@link Integer }{@code >}
     */
    public MediaValue<Integer> getChannelCount() {
        return _channelCount;
    }

    /**
     * Gets the value of the errors property.
     *
     * @return
     *     possible object is
     *     {@link List <}{@link String }{@code >}
     */
    public List<String> getErrors() {
        return _errors;
    }

    /**
     * Gets the number of errors.
     */
    public int getErrorCount() {
        return _errorCount;
    }

    /**
     * Gets the value of the notifications property.
     *
     * @return
     *     possible object is
     *     {@link NotificationList }
     */
    public NotificationList getNotifications() {
        return _notifications;
    }
}
