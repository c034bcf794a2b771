/*
 * Reads a parsed FLAC StreamDescription once in the constructor and exposes it as the single audio
 * track of a FlacAudioMediaFileImpl. File size and duration come from the overview section, sample
 * rate, bit depth, channel count and MD5 from the metadata's stream-info block, and errors and
 * notifications from the validation report. The constructor null-checks each of those three
 * sections before reading it. Derived values are a data rate from sample rate and bit depth, and a
 * channel list with one Unknown entry per channel. The raw stream-info, audio-frame and report
 * objects are kept and returned unchanged by extra getters.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.jaxb.flac.AudioFrame;
import com.apple.jingle.leghorn.jaxb.flac.FloatWithUnits;
import com.apple.jingle.leghorn.jaxb.flac.Metadata;
import com.apple.jingle.leghorn.jaxb.flac.NotificationList;
import com.apple.jingle.leghorn.jaxb.flac.Overview;
import com.apple.jingle.leghorn.jaxb.flac.SampleRate;
import com.apple.jingle.leghorn.jaxb.flac.StreamDescription;
import com.apple.jingle.leghorn.jaxb.flac.StreamInfoBlock;
import com.apple.jingle.leghorn.jaxb.flac.ValidationReport;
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

public class FlacAudioMediaTrackImpl
extends XmlObjectMediaBase
        implements MediaSoundTrack {
    @Nonnull
    private final FlacAudioMediaFileImpl    _mediaFile;
    @Nonnull
    private final MediaValue<MediaTime>     _duration;
    @Nonnull
    private final MediaValue<Long>          _fileSize;
    /**
     * A plain value rather than a MediaValue; zero when the stream info has no sample rate.
     */
    @Nonnull
    private final BigDecimal                _sampleRate;
    @Nonnull
    private final MediaValue<BigDecimal>    _bitDepth;
    @Nonnull
    private final MediaValue<BigDecimal>    dataRateInBps;
    @Nonnull
    private final MediaValue<String>        _codec;
    @Nonnull
    private final MediaValue<String>        _md5;
    /**
     * Null, not an empty MediaValue, when there is no stream-info block; channels() checks for
     * this.
     */
    @Nonnull
    private final MediaValue<Integer>        _channelCount;
    @Nonnull
    private final List<String>              _errors;
    @Nonnull
    private final StreamInfoBlock           _streamInfo;
    @Nonnull
    private final AudioFrame                _audioFrameInfo;
    /**
     * Taken from the report's own count, not computed from the error list; zero without a report.
     */
    private final int _errorCount;
    private final NotificationList _notifications;

    public FlacAudioMediaTrackImpl(final FlacAudioMediaFileImpl               mediaFile,
                                   final StreamDescription streamDescription)
    {
        // As with the CAF track, the name is the file name plus "#1".
        super(mediaFile.getMediaFileMetaData(), mediaFile.getMediaName() + "#1");
        _mediaFile = mediaFile;

        final MediaFileContext ctx = _mediaFile.getMediaFileMetaData();

        // Size
        final Overview overview = streamDescription.getOverview();
        final Long fileSize = (overview == null ? null : overview.getFileSize());
        // A missing overview or file size yields a MediaValueImpl holding null rather than a null
        // field.
        _fileSize = (fileSize == null) ? new MediaValueImpl<>(null)
                : new MediaValueImpl<>(fileSize);

        // Duration
        final FloatWithUnits duration = (overview == null ? null : overview.getDuration());
        // The float duration is turned back into text for parsing, e.g. 12.5 becomes "12.5", and
        // is passed with the description's units.
        _duration = (duration == null) ? new MediaValueImpl<>(null)
                : MediaValueUtility.toMediaDuration(Float.toString(duration.getValue()), duration.getUnits(), null, ctx);

        // Stream Info
        final Metadata metadata         = streamDescription.getMetadata();
        // Without a metadata section the stream info is null, and every value derived from it
        // below falls back.
        this._streamInfo                = (metadata == null ? null : streamDescription.getMetadata().getStreamInfo());
        // Stored as given, with no null check, and only returned by getAudioFrameInfo.
        this._audioFrameInfo            = streamDescription.getAudioframes();

        // SampleRate, Bit Depth & Data Rate
        final SampleRate sampleRate     = (_streamInfo == null ? null : _streamInfo.getSampleRate());
        this._sampleRate = sampleRate == null ? BigDecimal.valueOf(0L) : BigDecimal.valueOf(sampleRate.getValue());

        final Integer bitDepth          = (_streamInfo == null ? null : _streamInfo.getBitDepth());
        this._bitDepth = (bitDepth == null) ? new MediaValueImpl<>(null)
                : MediaValueUtility.toMediaDecimal(bitDepth.toString(), ctx, null);

        // The rate is set only when both inputs exist and is otherwise null; e.g. 44100 with a bit
        // depth of 16 gives 44100 * 16 / 8 = 88200. The channel count plays no part.
        if(sampleRate != null && bitDepth != null) {
            this.dataRateInBps = new MediaValueImpl<>(BigDecimal.valueOf(sampleRate.getValue() * bitDepth / 8));
        } else {
            this.dataRateInBps = null;
        }

        // The codec is fixed and does not depend on the description.
        this._codec = new MediaValueImpl<>("fLaC");

        // Channel Count, MD5 Sum
        this._channelCount              = _streamInfo == null ? null : MediaValueUtility.fromValue(_streamInfo.getChannels(), ctx, null);
        // Unlike the channel count, the MD5 falls back to a MediaValueImpl holding null, so getMD5
        // can always call tryGet.
        this._md5                       = _streamInfo == null ? new MediaValueImpl<>(null) : MediaValueUtility.fromValue(_streamInfo.getMd5(), ctx, null);

        // Error & Warning Report related data
        final ValidationReport report = streamDescription.getValidationreport();
        // With no report, errors and notifications are null and the count is zero.
        this._errors = report == null ? null : report.getError();
        this._errorCount = report == null ? 0 : report.getErrors();
        this._notifications = report == null ? null : report.getNotifications();
    }

    /**
     * The identifier/name of a media file. For example "MyMovie.mov". The format of this will vary with the file.
     * For example, it can be a path relative to the root of a contact sheet, or the file name in an MXF file.
     */
    @Override
    public String getMediaName() {
        return name;
    }

    @Nonnull
    @Override
    public MediaTrackKind getMediaTrackKind() {
        return MediaTrackKind.AUDIO;
    }

    /**
     * For flac Files, the track number will always be 1.
     */
    @Nonnull
    @Override
    public BigInteger getTrackId() {
        return BigInteger.ONE;
    }

    @Override
    public LocaleCode getLocale() {
        return null;
    }

    @Override
    @Nonnull
    public List<MediaAudioChannel> channels() {
        // A null field, a null value or a count of zero all give an empty list.
        if(this._channelCount == null || this._channelCount.tryGet() == null || this._channelCount.tryGet() == 0) {
            return Collections.emptyList();
        }

        List<MediaAudioChannel> channels = new ArrayList<>();
        // The stream info gives no channel layout, so each channel is Unknown; e.g. a count of 2
        // gives [Unknown, Unknown].
        for(int i = 0; i < this._channelCount.tryGet(); i++) {
            channels.add(MediaAudioChannel.Unknown);
        }

        return channels;
    }

    @Override
    @Nonnull
    public MediaValue<MediaTime> duration() {
        return _duration;
    }

    @Override
    @Nonnull
    public BigDecimal getSampleRate() {
        // Zero when the description had no sample rate.
        return _sampleRate;
    }

    @Override
    public MediaValue<BigDecimal> dataRateInBps() {
        // Null when sample rate or bit depth was missing.
        return this.dataRateInBps;
    }

    @Override
    public MediaValue<BigDecimal> bitDepth() {
        return _bitDepth;
    }

    @Override
    public MediaValue<String> codec() {
        return this._codec;
    }

    @Override
    public MediaValue<Map<String, Double>> loudness() {
        // A new empty map on each call; loudness is not read from the FLAC description.
        return new MediaValueImpl<>(Collections.emptyMap());
    }

    public String getMD5() {
        // The field is always set, so this unwraps a value that is absent only when the stream
        // info or its MD5 is.
        return this._md5.tryGet();
    }

    /**
     *
     * @return If errorCount is greater than 0, this will have a list of errors.
     */
    public List<String> getErrors() {
        // The report's list returned as-is, or null when the description had no validation report.
        return this._errors;
    }

    /**
     *
     * @return This should match the size of the errors list
     */
    public int getErrorCount() {
        return this._errorCount;
    }

    /**
     *
     * @return The list of notifications.
     */
    public NotificationList getNotifications() {
        // Null without a report; the same list the owning file adapts and processes at
        // construction.
        return this._notifications;
    }

    /**
     *
     * @return The raw stream info block.
     */
    public StreamInfoBlock getStreamInfo() {
        // Null when the description had no metadata section.
        return this._streamInfo;
    }

    /**
     *
     * @return The raw audio frame info.
     */
    public AudioFrame getAudioFrameInfo() {
        return this._audioFrameInfo;
    }

    @Override
    public boolean isTrackEnabled() {
        // Flac tracks are always enabled
        return true;
    }
}
