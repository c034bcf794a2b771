/*
 * Builds a single AAC audio track from an ADTS XML description and exposes it through the
 * sound-track interface. The nested Builder reads the duration, the first format's sample rate and
 * channel layout, and the data rate from the description. Rates are converted with unit factors
 * and rounded to whole numbers. A missing sample rate becomes a validation error tied to the file
 * context, whereas a missing duration or data rate just leaves an empty value. Bit depth and
 * loudness are always empty, and the track ID, kind and enabled flag are constants.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.jaxb.aac.Adts;
import com.apple.jingle.leghorn.jaxb.aac.Channel;
import com.apple.jingle.leghorn.jaxb.aac.ChannelLayout;
import com.apple.jingle.leghorn.jaxb.aac.DataRate;
import com.apple.jingle.leghorn.jaxb.aac.Duration;
import com.apple.jingle.leghorn.jaxb.aac.Format;
import com.apple.jingle.leghorn.jaxb.aac.Formats;
import com.apple.jingle.leghorn.jaxb.aac.SampleRate;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AACMediaTrackImpl implements MediaSoundTrack {

    @Nonnull
    private String name;
    @Nonnull
    private MediaFileContext metaFile;
    @Nonnull
    private MediaValue<MediaTime> _duration;
    @Nonnull
    private MediaValue<BigDecimal> _sampleRate;
    @Nonnull
    private MediaValue<String> _codec;
    @Nonnull
    private MediaValue<BigDecimal> _dataRateInBps;
    @Nonnull
    private List<MediaAudioChannel> _channels;
    /**
     * Never set from the description, so bit depth is always reported as an empty value.
     */
    @Nonnull
    private final MediaValue<BigDecimal> _bitDepth = new MediaValueImpl<>(null);
    /**
     * Loudness is never read here and is always reported as an empty map.
     */
    @Nonnull
    private final MediaValue<Map<String, Double>> _loudness = new MediaValueImpl<>(Collections.emptyMap());

    private static final String CODEC_NAME = "AAC";

    /**
     * Private so that instances come only from Builder.build, which supplies every value already
     * converted.
     */
    private AACMediaTrackImpl(@Nonnull String name
                              , @Nonnull MediaFileContext metaFile
                              , @Nonnull MediaValue<MediaTime> _duration
                              , @Nonnull MediaValue<BigDecimal> _sampleRate
                              , @Nonnull MediaValue<String> _codec
                              , @Nonnull MediaValue<BigDecimal> _dataRateInBps
                              , @Nonnull List<MediaAudioChannel> _channels) {
        this.name = name;
        this.metaFile = metaFile;
        this._duration = _duration;
        this._sampleRate = _sampleRate;
        this._codec = _codec;
        this._dataRateInBps = _dataRateInBps;
        this._channels = _channels;
    }

    @Nonnull
    @Override
    public List<MediaAudioChannel> channels() {
        return _channels;
    }

    @Nonnull
    @Override
    public MediaValue<MediaTime> duration() {
        return _duration;
    }

    @Nonnull
    @Override
    public BigDecimal getSampleRate() {
        // Unwraps the sample-rate MediaValue, which holds a validation error instead of a number
        // when the description lacked the rate or its units.
        return _sampleRate.get();
    }

    @Nonnull
    @Override
    public MediaValue<BigDecimal> dataRateInBps() {
        return _dataRateInBps;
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
        return _loudness;
    }

    @Override
    public boolean isTrackEnabled() {
        return true;
    }

    @Nonnull
    @Override
    public String getMediaName() {
        return name;
    }

    @Nonnull
    @Override
    public MediaTrackKind getMediaTrackKind() {
        return MediaTrackKind.AUDIO;
    }

    @Nonnull
    @Override
    public BigInteger getTrackId() {
        // Always one; AACMediaFileImpl.getTrackById matches requested IDs against this constant.
        return BigInteger.ONE;
    }

    @Nullable
    @Override
    public LocaleCode getLocale() {
        // No language is read for the track, so the locale is always null.
        return null;
    }

    /**
     * Holds the description and file context, and fills the fields below only when build runs.
     */
    public static class Builder {
        @Nonnull
        private final Adts adtsDescription;
        @Nonnull
        private final MediaFileContext metaFile;

        private String name;
        private MediaValue<MediaTime> duration;
        private MediaValue<BigDecimal> sampleRate;
        private MediaValue<String> codec;
        private MediaValue<BigDecimal> dataRateInBps;
        private List<MediaAudioChannel> channels;


        public Builder(@Nonnull Adts adtsDescription, @Nonnull MediaFileContext metaFile) {
            this.adtsDescription = Objects.requireNonNull(adtsDescription);
            this.metaFile = Objects.requireNonNull(metaFile);
        }

        /**
         * Looks up the unit name's conversion factor; a null unit name, or a lookup that returns
         * null, gives an empty Optional.
         */
        private Optional<BigDecimal> computeRateUnits(@Nullable String unitName, @Nonnull MediaValueUtility.MediaValueUnit mediaValueUnit) {
            return Optional.ofNullable(unitName).map(mediaValueUnit.getConversionFactor()).map(BigDecimal::valueOf);
        }

        private MediaValue<BigDecimal> buildMediaValueDecimal(@Nonnull BigDecimal value, @Nonnull BigDecimal multiplicationFactor) {
            Objects.requireNonNull(value);
            Objects.requireNonNull(multiplicationFactor);

            // Scales the value by the factor and rounds half up to zero decimal places; for
            // example, 2.5 times 3 is 7.5, which becomes 8.
            return new MediaValueImpl<>(value.multiply(multiplicationFactor).setScale(0, RoundingMode.HALF_UP));
        }

        private MediaValue<BigDecimal> buildMediaValueDecimalMaybeError(@Nullable BigDecimal value, @Nullable BigDecimal multiplicationFactor, @Nonnull MediaValidationCode mediaValidationCode) {
            // If either part is missing the rate cannot be computed, so a validation error with an
            // empty detail dictionary is recorded against the file context.
            if ((value == null) || (multiplicationFactor == null)) {
                return MediaValueUtility.mediaError(mediaValidationCode, new SimpleDictionary(), metaFile);
            }

            return buildMediaValueDecimal(value, multiplicationFactor);
        }

        private MediaValue<BigDecimal> buildMediaValueDecimalMaybeNull(@Nullable BigDecimal value, @Nullable BigDecimal multiplicationFactor, @Nonnull MediaValidationCode mediaValidationCode) {
            // Unlike the error variant, a missing value or unit factor yields an empty value and
            // records no validation error.
            if ((value == null) || (multiplicationFactor == null)) {
                return new MediaValueImpl<>(null);
            }

            return buildMediaValueDecimal(value, multiplicationFactor);
        }

        private Optional<Format> getFirstFormat(Adts adtsDescription) {
            // Absent formats or an absent format list both become an empty list, so the result is
            // an empty Optional rather than an exception.
            List<Format> formats = Optional.of(adtsDescription).map(Adts::getFormats).map(Formats::getFormat).orElse(Collections.emptyList());

            // Only the first format is used, and any later formats are ignored.
            return formats.stream().findFirst();
        }

        private List<MediaAudioChannel> buildChannels(@Nullable Format format) {
            // No format, or no channel layout, yields an empty channel list.
            List<Channel> xmlChannels = Optional.ofNullable(format).map(Format::getChannelLayout).map(ChannelLayout::getChannel).orElse(Collections.emptyList());

            return xmlChannels
                .stream()
                .map(ch -> Optional.ofNullable(MediaAudioChannel.tryGet(ch.getName())).orElse(MediaAudioChannel.Unknown))
                .collect(Collectors.toList());
        }

        private MediaValue<MediaTime> computeDuration() {
            // The duration value is turned into a whole-number string through longValue before
            // conversion.
            String durationString = Optional.ofNullable(adtsDescription.getDuration()).map(Duration::getValue).map(x -> Long.toString(x.longValue())).orElse(null);
            String durationUnits = (adtsDescription.getDuration() != null) ? adtsDescription.getDuration().getUnits() : null;
            // Both value and units are required; without either one the duration is an empty value
            // rather than an error.
            if ((durationString == null) || (durationUnits == null)) {
                return new MediaValueImpl<>(null);
            }

            return MediaValueUtility.toMediaDuration(durationString, durationUnits, null, metaFile);
        }

        /**
         * A null format leaves both value and units null, which the error variant turns into
         * AUDIO_SAMPLERATE_MISSING.
         */
        private MediaValue<BigDecimal> computeSampleRate(Format format) {
            Optional<SampleRate> sampleRateDesc = Optional.ofNullable(format).map(Format::getSampleRate);
            // Missing units or value give a validation error.
            BigDecimal sampleRateUnits = computeRateUnits(sampleRateDesc.map(SampleRate::getUnits).orElse(null), MediaValueUtility.MediaValueUnit.SampleRate).orElse(null);
            BigDecimal sampleRateVal = sampleRateDesc.map(SampleRate::getValue).map(BigDecimal::valueOf).orElse(null);
            return buildMediaValueDecimalMaybeError(sampleRateVal, sampleRateUnits, MediaValidationCode.AUDIO_SAMPLERATE_MISSING);
        }

        private MediaValue<BigDecimal> computeDataRate() {
            // The data rate is read from the top-level description, not from the format.
            Optional<DataRate> dataRateDesc = Optional.ofNullable(adtsDescription.getDataRate());
            BigDecimal dataRateVal = dataRateDesc.map(DataRate::getValue).map(BigDecimal::valueOf).orElse(null);
            BigDecimal dataRateUnits = computeRateUnits(dataRateDesc.map(DataRate::getUnits).orElse(null), MediaValueUtility.MediaValueUnit.BitRate).orElse(null);
            return buildMediaValueDecimalMaybeNull(dataRateVal, dataRateUnits, MediaValidationCode.AUDIO_DATARATE_MISSING);
        }

        AACMediaTrackImpl build() {
            // The track name is the file's media name plus #1; for example, a media name song
            // gives song#1.
            name = metaFile.getMediaName() +  "#1";
            duration = computeDuration();
            // The first format is looked up once and shared by the sample-rate and channel steps;
            // a missing format is passed on as null.
            Format format = getFirstFormat(adtsDescription).orElse(null);
            sampleRate = computeSampleRate(format);
            // The codec is always the constant AAC, not a value read from the description.
            codec = MediaValueUtility.fromValue(CODEC_NAME, metaFile, null);
            dataRateInBps = computeDataRate();
            channels = buildChannels(format);

            return new AACMediaTrackImpl(name, metaFile, duration, sampleRate, codec, dataRateInBps, channels);
        }
    }
}
