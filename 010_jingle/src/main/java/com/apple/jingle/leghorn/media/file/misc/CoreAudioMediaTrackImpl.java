/*
 * Builds the single audio track of a CAF-described file by reading a parsed CafDescription once in
 * the constructor and turning each field into a MediaValue, a map, a channel list or a bit depth.
 * The MediaSoundTrack accessors then return those fixed values, and nothing changes after
 * construction. Absent description fields become MediaValueUtility results with a null default,
 * empty maps, an empty channel list or a zero bit depth. A missing data rate becomes a media error
 * coded AUDIO_DATARATE_MISSING, raised against the owning file's metadata.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.jaxb.caf.CafDescription;
import com.apple.jingle.leghorn.jaxb.caf.DialogueAnchor;
import com.apple.jingle.leghorn.jaxb.caf.SoundcheckInfo;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Track level information on a CoreAudio file.
 */
public class CoreAudioMediaTrackImpl
extends XmlObjectMediaBase
        implements MediaSoundTrack {
    /**
     * Owning file; the constructor reads its metadata, which goes to the base class and every
     * MediaValueUtility call, and its name.
     */
    @Nonnull
    private final CoreAudioMediaFileImpl _mediaFile;
    @Nonnull
    private final MediaValue<MediaTime>     _duration;
    @Nonnull
    private final MediaValue<BigDecimal>    _dataSize;
    @Nonnull
    private final MediaValue<BigDecimal>    _sampleRate;
    @Nonnull
    private final MediaValue<String>        _codec;
    @Nonnull
    private final MediaValue<BigDecimal>    _bitdepth;
    /**
     * Soundcheck measurements keyed by fixed text keys such as "aa itu loudness"; this is what
     * loudness() returns.
     */
    @Nonnull
    private final MediaValue<Map<String, Double>>    _soundcheck;
    /**
     * Dialogue-anchor measurements, keyed like the soundcheck map and adding a speech activity
     * percentage key.
     */
    @Nonnull
    private final MediaValue<Map<String, Double>>    _dialogueAnchor;
    /**
     * The description's data rate multiplied by 1024, or a media error when the description has
     * none.
     */
    @Nonnull
    private final MediaValue<BigDecimal> dataRateInBps;
    /**
     * Fixed at construction: Mono, L and R, or empty, depending on the described channel count.
     */
    @Nonnull
    private final List<MediaAudioChannel> channels;


    CoreAudioMediaTrackImpl(CoreAudioMediaFileImpl         mediaFile,
                            CafDescription cafDescription)
    {
        // The track name is the file name with "#1" appended, e.g. "song.caf#1", matching the
        // constant track id of one.
        super(mediaFile.getMediaFileMetaData(), mediaFile.getMediaName() + "#1");
        _mediaFile = mediaFile;

        // DataSize
        BigInteger dataSize = null;
        // Value and units are read separately, so both stay null when the description has no data
        // size and toMediaValue receives nulls.
        if (cafDescription.getDataSize() != null) {
            dataSize = cafDescription.getDataSize().getValue();
        }
        String dataSizeUnits = null;
        if (cafDescription.getDataSize() != null) {
            dataSizeUnits = cafDescription.getDataSize().getUnits();
        }
        // The BigInteger is passed as text so toMediaValue can parse it together with its units
        // against the DataSize unit.
        _dataSize = MediaValueUtility.toMediaValue(
                (dataSize != null) ? dataSize.toString() : null,    // value
                dataSizeUnits,                                      // units
                MediaValueUtility.MediaValueUnit.DataSize,          // expected unit
                null,                                               // default
                mediaFile.getMediaFileMetaData());                  // validation system

        // Duration
        String duration = null;
        if (cafDescription.getDuration() != null) {
            duration = cafDescription.getDuration().getValue();
        }
        String durationUnits = null;
        if (cafDescription.getDuration() != null) {
            durationUnits = cafDescription.getDuration().getUnits();
        }
        _duration = MediaValueUtility.toMediaDuration(
                duration,                          // value to parse and transfer to MediaTime. Can be null
                durationUnits,                     // The units of the value parameter. Can be null
                null,             // In case the specified value is missing or not a number, return this value
                mediaFile.getMediaFileMetaData());  // The media file metadata. Used for logging


        // SampleRate
        String sampleRate = null;
        if (cafDescription.getSampleRate() != null) {
            // Float.toString gives the text toMediaDecimal parses, e.g. 44100.0f becomes
            // "44100.0"; without a sample rate the null string falls back to the null default.
            sampleRate = Float.toString(cafDescription.getSampleRate().getValue());
        }

        _sampleRate = MediaValueUtility.toMediaDecimal(
                sampleRate,                          // value to parse and transfer to BigDecimal. Can be null
                mediaFile.getMediaFileMetaData(),     // The media file metadata. Used for logging and media validator.
                null);                                // In case the specified value is missing or not a number, return this value


        // Codec
        _codec = MediaValueUtility.fromValue(cafDescription.getCodec(),
                                             mediaFile.getMediaFileMetaData(),
                                             null);

        // Soundcheck
        this._soundcheck = new MediaValueImpl<>(calcSoundcheck(cafDescription));

        // DialogueAnchor
        this._dialogueAnchor = new MediaValueImpl<>(calcDialogueAnchor(cafDescription));

        // Data Rate
        if (cafDescription.getDataRate() != null) {
            // The float product is widened to double before BigDecimal.valueOf, e.g. a described
            // rate of 256.0 gives 256.0 * 1024 = 262144.0.
            this.dataRateInBps = new MediaValueImpl<>(BigDecimal.valueOf(cafDescription.getDataRate().getValue() * 1024.0f));
        } else {
            // An absent data rate is not left null: it becomes an error value with an empty
            // parameter dictionary, so dataRateInBps() always returns an object.
            this.dataRateInBps = MediaValueUtility.mediaError(MediaValidationCode.AUDIO_DATARATE_MISSING,
                                                              new SimpleDictionary(),
                                                              mediaFile.getMediaFileMetaData());
        }

        // Channels
        final BigInteger descriptionChannelCount = cafDescription.getChannelCount();
        if (descriptionChannelCount != null) {
            // longValueExact throws ArithmeticException for counts outside the long range; a count
            // of 1 gives Mono, and every other count, including 0 or 6, gives the two-entry L, R
            // list.
            this.channels = descriptionChannelCount.longValueExact() == 1
                    ? Arrays.asList(MediaAudioChannel.Mono)
                    : Arrays.asList(MediaAudioChannel.L, MediaAudioChannel.R);
        } else {
            // No channel count in the description means no channels, not an error value.
            this.channels = Collections.emptyList();
        }

        // A missing bit depth is reported as zero rather than as an absent value.
        BigDecimal bitdepth = BigDecimal.ZERO;
        if(cafDescription.getBitDepth() != null) {
            bitdepth = new BigDecimal(cafDescription.getBitDepth());
        }
        this._bitdepth = new MediaValueImpl<>(bitdepth);
    }

    /**
     * Copies each non-null SoundcheckInfo measurement under its own fixed text key. Absent info
     * returns an immutable empty map, while info whose fields are all null returns an empty
     * HashMap.
     */
    private static Map<String,Double> calcSoundcheck(final CafDescription cafDescription) {
        final SoundcheckInfo scinfo = cafDescription.getSoundcheckInfo();
        if (scinfo == null) {
            return Collections.emptyMap();
        }
        final Map<String, Double> scmap = new HashMap<>();
        if (scinfo.getEbuLoudnessRangeTopKey() != null) {
            scmap.put("aa ebu top of loudness range", scinfo.getEbuLoudnessRangeTopKey());
        }
        if (scinfo.getEbuMaxMomentaryLoudnessKey() != null) {
            scmap.put("aa ebu max momentary loudness", scinfo.getEbuMaxMomentaryLoudnessKey());
        }
        if (scinfo.getEbuMaxShortTermLoudnessKey() != null) {
            scmap.put("aa ebu max short-term loudness", scinfo.getEbuMaxShortTermLoudnessKey());
        }
        if (scinfo.getEbuLoudnessRangeKey() != null) {
            scmap.put("aa ebu loudness range", scinfo.getEbuLoudnessRangeKey());
        }
        if (scinfo.getItuLoudnessKey() != null) {
            scmap.put("aa itu loudness", scinfo.getItuLoudnessKey());
        }
        if (scinfo.getItuTruePeakKey() != null) {
            scmap.put("aa itu true peak", scinfo.getItuTruePeakKey());
        }
        return scmap;
    }

    /**
     * Like calcSoundcheck, but for the dialogue anchor: two of its keys, "aa ebu loudness range"
     * and "aa itu loudness", are the same strings the soundcheck map uses, with "aa speech
     * activity percentage" added.
     */
    private static Map<String,Double> calcDialogueAnchor(final CafDescription cafDescription) {
        final DialogueAnchor dialogueAnchor = cafDescription.getDialogueAnchor();
        if (dialogueAnchor == null) {
            return Collections.emptyMap();
        }
        final Map<String,Double> anchorMap = new HashMap<>();
        if (dialogueAnchor.getEbuLoudnessRangeKey() != null) {
            anchorMap.put("aa ebu loudness range", dialogueAnchor.getEbuLoudnessRangeKey());
        }
        if (dialogueAnchor.getItuLoudnessKey() != null) {
            anchorMap.put("aa itu loudness", dialogueAnchor.getItuLoudnessKey());
        }
        if (dialogueAnchor.getSpeechActivityPercentageKey() != null) {
            anchorMap.put("aa speech activity percentage", dialogueAnchor.getSpeechActivityPercentageKey());
        }
        return anchorMap;
    }

    @Override
    @Nonnull
    public List<MediaAudioChannel> channels() {
        return this.channels;
    }

    @Override
    @Nonnull
    public MediaValue<MediaTime> duration() {
        return _duration;
    }

    @Override
    @Nonnull
    public BigDecimal getSampleRate() {
        // Unwraps the value parsed by toMediaDecimal in the constructor; the FLAC track, by
        // contrast, stores a plain BigDecimal.
        return _sampleRate.get();
    }

    @Override
    @Nonnull
    public MediaValue<BigDecimal> dataRateInBps() {
        return this.dataRateInBps;
    }

    @Override
    @Nonnull
    public String getMediaName() {
        // The inherited name set in the constructor, i.e. the file name plus "#1".
        return name;
    }

    @Override
    @Nonnull
    public MediaTrackKind getMediaTrackKind() {
        return MediaTrackKind.AUDIO;
    }

    @Override
    @Nonnull
    public BigInteger getTrackId() {
        // A CAF description yields one track, so the id is constant and agrees with the "#1" name
        // suffix.
        return BigInteger.ONE;
    }

    @Override
    @Nullable
    public LocaleCode getLocale() {
        return null;
    }

    @Override
    @Nonnull
    public MediaValue<BigDecimal> bitDepth() {
        return this._bitdepth;
    }

    @Override
    @Nonnull
    public MediaValue<String> codec() {
        return this._codec;
    }
    @Override
    public MediaValue<Map<String, Double>> loudness() {
        // Returns the soundcheck measurements; the dialogue-anchor map is not part of this result.
        return this._soundcheck;
    }

    @Override
    public boolean isTrackEnabled() {
        // CoreAudio tracks are always enabled
        return true;
    }
}
