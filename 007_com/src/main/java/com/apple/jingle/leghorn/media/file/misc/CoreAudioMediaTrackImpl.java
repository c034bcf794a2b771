/*
 * Builds the single audio track of a CAF file by converting each field of the description into a
 * MediaValue once, in the constructor, so the getters only return stored values. A missing
 * description element becomes a null input to the MediaValueUtility converters, an empty loudness
 * map, or a bit depth of zero. The data rate is always an AUDIO_DATARATE_MISSING error value. Some
 * answers are fixed: channels L and R, track id 1, kind AUDIO, and enabled true.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.jaxb.caf.CafDescription;
import com.apple.jingle.leghorn.jaxb.caf.DialogueAnchor;
import com.apple.jingle.leghorn.jaxb.caf.SoundcheckInfo;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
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

public class CoreAudioMediaTrackImpl extends XmlObjectMediaBase implements MediaSoundTrack {

    @Nonnull private final CoreAudioMediaFileImpl _mediaFile;
    @Nonnull private final MediaValue<MediaTime> _duration;
    @Nonnull private final MediaValue<BigDecimal> _dataSize;
    @Nonnull private final MediaValue<BigDecimal> _sampleRate;
    @Nonnull private final MediaValue<String> _codec;
    @Nonnull private final MediaValue<BigDecimal> _bitdepth;
    @Nonnull private final MediaValue<Map<String, Double>> _soundcheck;
    @Nonnull private final MediaValue<Map<String, Double>> _dialogueAnchor;
    @Nonnull private final MediaValue<BigDecimal> dataRateInBps;

    CoreAudioMediaTrackImpl(CoreAudioMediaFileImpl mediaFile, CafDescription cafDescription) {
        // For a file named "song.caf" the track is named "song.caf#1".
        super(mediaFile.getMediaFileMetaData(), mediaFile.getMediaName() + "#1"); // names are fileName#trackNumber
        _mediaFile = mediaFile;

        // dataSize
        BigInteger dataSize = (cafDescription.getDataSize()!=null?cafDescription.getDataSize().getValue():null);
        // The same null check as the line above keeps value and units consistent: both are null
        // when the data size element is absent.
        String dataSizeUnits = (cafDescription.getDataSize()!=null?cafDescription.getDataSize().getUnits():null);
        // The BigInteger is passed as text, so 1048576 becomes "1048576". A null value stays null
        // for the converter to handle.
        _dataSize = MediaValueUtility.toMediaValue(dataSize != null ? dataSize.toString() : null, dataSizeUnits, MediaValueUtility.MediaValueUnit.DataSize, null, mediaFile.getMediaFileMetaData());

        // duration
        String duration = (cafDescription.getDuration()!=null?cafDescription.getDuration().getValue():null);
        // Both duration value and units are null when the duration element is absent.
        String durationUnits = (cafDescription.getDuration()!=null?cafDescription.getDuration().getUnits():null);
        _duration = MediaValueUtility.toMediaDuration(duration, durationUnits, null, mediaFile.getMediaFileMetaData());

        // sampleRate
        String sampleRate = (cafDescription.getSampleRate()!=null?Float.toString(cafDescription.getSampleRate().getValue()):null);
        // The sample rate float is first rendered with Float.toString, so 44100f reaches this
        // converter as "44100.0".
        _sampleRate = MediaValueUtility.toMediaDecimal(sampleRate, mediaFile.getMediaFileMetaData(), null);

        // codec
        _codec = MediaValueUtility.fromValue(cafDescription.getCodec(), mediaFile.getMediaFileMetaData(), null);

        // soundcheck data
        _soundcheck = new MediaValueImpl<>(calcSoundcheck(cafDescription));
        // Built from the description's dialogue anchor. Absent data gives an empty map rather than
        // an error value.
        _dialogueAnchor = new MediaValueImpl<>(calcDialogueAnchor(cafDescription));

        // bitrate is not in CafDescription, so it is reported as missing
        dataRateInBps = MediaValueUtility.mediaError(MediaValidationCode.AUDIO_DATARATE_MISSING, MediaUtil.dictionary, mediaFile.getMediaFileMetaData());

        // bitdepth
        BigDecimal bitdepth = BigDecimal.ZERO;  // default when no bit depth is given
        // Without a bit depth the value stays at zero instead of becoming an error value, so a
        // reading of 0 means "not given".
        if (cafDescription.getBitDepth()!=null) {
            bitdepth = new BigDecimal(cafDescription.getBitDepth());
        }
        _bitdepth = new MediaValueImpl<>(bitdepth);

    }

    /**
     * Copies each non-null field of the six SoundcheckInfo loudness fields into a HashMap under a
     * fixed key. If only ITU loudness and true peak are set, the map has those two entries. With
     * no SoundcheckInfo at all, the immutable empty map is returned instead.
     */
    private static Map<String, Double> calcSoundcheck(CafDescription cafDescription) {
        SoundcheckInfo scinfo = cafDescription.getSoundcheckInfo();
        if (scinfo == null) {
            return Collections.emptyMap();
        }
        Map<String, Double> scmap = new HashMap<>();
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
     * Works like calcSoundcheck, but over three dialogue-anchor fields. Two of the keys match
     * soundcheck key names, so they must be looked up in the right map.
     */
    private static Map<String, Double> calcDialogueAnchor(CafDescription cafDescription) {
        DialogueAnchor dialogueAnchor = cafDescription.getDialogueAnchor();
        if (dialogueAnchor == null) {
            return Collections.emptyMap();
        }
        Map<String, Double> anchorMap = new HashMap<>();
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

    @Nonnull
    @Override
    public List<MediaAudioChannel> channels() {
        // The description is not consulted: every CAF track reports stereo left and right. A new
        // fixed-size list is returned on each call.
        return Arrays.asList(MediaAudioChannel.L, MediaAudioChannel.R);
    }

    @Nonnull
    @Override
    public MediaValue<MediaTime> duration() {
        return _duration;
    }

    @Nonnull
    @Override
    public BigDecimal getSampleRate() {
        // Unwraps the decimal held by the MediaValue built in the constructor.
        return _sampleRate.get();
    }

    @Nonnull
    @Override
    public MediaValue<BigDecimal> dataRateInBps() {
        return dataRateInBps;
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
    /** Only one audio track for a CAF file. */
    public BigInteger getTrackId() {
        // Constant id that CoreAudioMediaFileImpl.getTrackById compares against.
        return BigInteger.ONE;
    }

    @Nullable
    @Override
    public LocaleCode getLocale() {
        // @todo: implement this
        return null;
    }

    @Nonnull
    @Override
    public MediaValue<BigDecimal> bitDepth() {
        return _bitdepth;
    }

    @Nonnull
    @Override
    public MediaValue<String> codec() {
        return _codec;
    }

    @Override
    public MediaValue<Map<String, Double>> loudness() {
        // Exposes the soundcheck measurements only, keyed by the names set in calcSoundcheck.
        return _soundcheck;
    }

    /**
     * Core Audio Files are assumed to be logically active.
     * @return always true
     */
    @Override
    public boolean isTrackEnabled() {
        return true;
    }
}
