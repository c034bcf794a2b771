/*
 * Turns one parsed sound-track description into MediaValue results for codec, bit depth, version,
 * rates, duration and locale, and reports problems through mediaError. The constructor does all
 * the work in order: superclass setup, the rate, duration and locale helpers, a user-data scan
 * that may turn off channel-label checks, and then the channel loop that fills both the ordered
 * channel list and the enum-keyed map. After that the accessors only return the stored values,
 * apart from hasEmptyEdit, which scans the copied edit-list entries.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.Channel;
import com.apple.jingle.leghorn.jaxb.quicktime.EditList;
import com.apple.jingle.leghorn.jaxb.quicktime.SampleRate;
import com.apple.jingle.leghorn.jaxb.quicktime.SoundTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.UserDataAtoms;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.apple.jingle.leghorn.media.MediaValidationCode.AUDIO_CHLABEL_INVALID;
import static com.apple.jingle.leghorn.media.MediaValidationCode.AUDIO_DATARATE_MISSING;
import static com.apple.jingle.leghorn.media.MediaValidationCode.AUDIO_DURATION_MISSING;
import static com.apple.jingle.leghorn.media.MediaValidationCode.AUDIO_LOCALE_MISSING;
import static com.apple.jingle.leghorn.media.MediaValidationCode.AUDIO_SAMPLERATE_MISSING;
import static com.apple.jingle.leghorn.media.MediaValueUtility.mediaError;

public class QtSoundTrack extends QtDataContentTrack<SoundTrack> implements MediaSoundTrack {
    /**
     * Keyed by channel enum, so a repeated label keeps only the last Channel seen and every
     * unrecognised label collapses onto the one Unknown key; toString lists these keys in enum
     * order, not file order.
     */
    private final EnumMap<MediaAudioChannel, Channel> channelMap = new EnumMap<MediaAudioChannel, Channel>(MediaAudioChannel.class);
    /**
     * Holds every channel in file order, with duplicates and Unknown entries kept, unlike
     * channelMap.
     */
    @Nonnull private final List<MediaAudioChannel> channels      = new LinkedList<MediaAudioChannel>();
    @Nonnull private final MediaValue<MediaTime> duration;
    @Nonnull private final MediaValue<String> codec;
    @Nonnull private final MediaValue<BigDecimal> dataRateInBps;
    @Nonnull private final MediaValue<BigDecimal> sampleRateInHz;
    @Nonnull private final MediaValue<LocaleCode> locale;
    @Nonnull private final MediaValue<BigDecimal> bitDepth;
    @Nonnull private final MediaTrackKind trackKind;
    @Nonnull private final String channelLayoutName;
    @Nonnull private final MediaValue<String> userDataChannelLayoutName;
    @Nonnull private final MediaValue<Map<String,Double>> loudness;
    @Nonnull private final List<QtEditListEntry> editListEntries;
    @Nonnull private final MediaValue<BigDecimal> version;
    @Nonnull private final MediaValue<BigDecimal> atmosComplexity;


    public QtSoundTrack(@Nonnull QuickTimeMediaFile mediaFile, @Nonnull SoundTrack track) {
        super(mediaFile, track);
        // Each helper gets the base code of a missing-value code as a prefix; calcSampleRate, for
        // one, builds its ".missing" and ".invalid" codes from that prefix.
        dataRateInBps = calcDataRate(track, AUDIO_DATARATE_MISSING.getBaseCode());
        sampleRateInHz = calcSampleRate(track, AUDIO_SAMPLERATE_MISSING.getBaseCode());
        duration = calcDuration(track, AUDIO_DURATION_MISSING.getBaseCode());
        locale = calcLocale(track, AUDIO_LOCALE_MISSING.getBaseCode());
        // The codec is stored as null when either the codec element or its value is absent, and
        // trimmed otherwise.
        if (track.getCodec() == null || null == track.getCodec().getValue()) {
            codec = MediaValueUtility.toMediaValue(null);
        } else {
            codec = MediaValueUtility.toMediaValue(track.getCodec().getValue().trim());
        }

        if(track.getBitDepth() != null) {
            bitDepth = MediaValueUtility.toMediaValue(new BigDecimal(track.getBitDepth()));
        } else {
            bitDepth = MediaValueUtility.toMediaValue(null);
        }

        // Loudness is always an empty map for these tracks.
        loudness = MediaValueUtility.toMediaValue(Collections.<String, Double> emptyMap());

        version = MediaValueUtility.toMediaValue(track.getVersion() == null ? null : new BigDecimal(track.getVersion()));
        atmosComplexity = MediaValueUtility.toMediaValue(track.getAtmosComplexity() == null ? null : new BigDecimal(track.getAtmosComplexity()));
        // A fresh set stands in when the meta file gives null, so the add below and the contains
        // check in the channel loop never meet null.
        final Set<MediaValidationCode> skipValidatons = metaFile.getSkipValidations() != null ? metaFile.getSkipValidations() : new HashSet<MediaValidationCode>();
        String trackName = null;

        // A user data "name" matching a known channel label marks the track, and channel label checks are skipped
        final Set<String> channelNames = MediaAudioChannel.labelToChannelMap.keySet();
        final UserDataAtoms udtaAtoms = track.getUserDataAtoms();
        if(udtaAtoms != null) {
            for (UserDataAtoms.UserData udata : udtaAtoms.getUserData()) {
                // Every matching "name" entry adds the skip code, and when several match, the last
                // one becomes trackName.
                if(udata.getType().equals("name") && channelNames.contains(udata.getValue())) {
                    trackName = udata.getValue();
                    skipValidatons.add(MediaValidationCode.AUDIO_CHLABEL_INVALID);
                }
            }
        }

        userDataChannelLayoutName = MediaValueUtility.toMediaValue(trackName);
        // getChannelLayout() is read without a null check, so the track must carry a channel
        // layout.
        channelLayoutName = track.getChannelLayout().getName();

        for (Channel ch : track.getChannelLayout().getChannel()) {
            // Labels not found in the lookup map to Unknown instead of failing.
            MediaAudioChannel chType = MediaAudioChannel.get(ch.getName(), MediaAudioChannel.Unknown);

            // An Unknown channel is reported unless label checks are skipped, but it is added to
            // channels and channelMap either way.
            if (chType == MediaAudioChannel.Unknown && ! skipValidatons.contains(AUDIO_CHLABEL_INVALID)) {
                mediaError(AUDIO_CHLABEL_INVALID, new SimpleDictionary().add("channelName", ch.getName()), getMediaFileMetaData());
            }
            channels.add(chType);
            channelMap.put(chType, ch);
        }
        if (hasCharacteristic("public.accessibility.describes-video")) {
            trackKind = MediaTrackKind.DVS;
        }
        else {
            trackKind = MediaTrackKind.AUDIO;
        }

        // Entries are copied in file order; with no edit list the list stays empty, so
        // hasEmptyEdit returns false.
        editListEntries = new LinkedList<QtEditListEntry>();
        if(track.getEditList() != null) {
            for (EditList.EditListEntry e : track.getEditList().getEditListEntry()) {
                editListEntries.add(new QtEditListEntry(e.getMediaTime(), e.getTrackDuration(), e.getMediaRate()));
            }
        }
    }

    @Nullable
    public String getChannelLayoutName() { return channelLayoutName; }

    @Nonnull
    protected MediaValue<BigDecimal> calcSampleRate(@Nonnull SoundTrack xmlObject, @Nullable String featureValidationCodePrefix) {
        // The prefix gets ".missing" or ".invalid" appended to find the code; when no invalid code
        // exists for the prefix, badValue is null and the bad-value branches below are skipped.
        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
        MediaValidationCode badValue = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".invalid");
        SampleRate sampleRate = xmlObject.getSampleRate();
        // A null sample rate or null units skips to the missing error at the end.
        if (null != sampleRate && sampleRate.getUnits() != null) {
            String units = sampleRate.getUnits().toLowerCase();
            try {
                final float value = sampleRate.getValue();
                // Units are matched after lowercasing, so "kHz" with value 48 becomes 48 * 1000 =
                // 48000 Hz, while "Hz" or "hertz" keeps the value as given.
                if("kilohertz".equals(units) || "khz".equals(units)) {
                    return MediaValueUtility.toMediaValue(BigDecimal.valueOf(value * 1000));
                } else if("hertz".equals(units) || "hz".equals(units)) {
                    return MediaValueUtility.toMediaValue(BigDecimal.valueOf(value));
                } else if (null != badValue) {
                    return mediaError(badValue, new SimpleDictionary().add("value", units), getMediaFileMetaData());
                }
            } catch (NumberFormatException e) {
                // A NumberFormatException while reading the value is reported as invalid, with the
                // value formatted as a float string.
                if (null != badValue) {
                    return mediaError(badValue, new SimpleDictionary().add("value", Float.toString(sampleRate.getValue())), getMediaFileMetaData());
                }
            }
        }
        return mediaError(missingCode, new SimpleDictionary(), getMediaFileMetaData());
    }

    @Override
    public String toString() {
        // Shows the channel set from channelMap, so duplicate labels show up once each.
        return getMediaName() + "[type=" + trackKind +
                ", bits=" + bitDepth + ", lang=" + locale + ", dur=" + duration + ", ch=" + channelMap.keySet() + "]";
    }

    @Override @Nonnull
    public MediaValue<MediaTime> duration() { return duration; }

    @Override @Nonnull
    public MediaValue<String> codec() {  return codec; }

    @Override @Nonnull
    public List<MediaAudioChannel> channels() {  return channels; }

    /**
     * longValue() drops any fractional part of the data rate.
     */
    public long getDataRateInBps() {  return dataRateInBps.get().longValue(); }

    @Override @Nonnull public MediaValue<BigDecimal> dataRateInBps() { return dataRateInBps; }

    @Override @Nonnull public MediaValue<BigDecimal> bitDepth() { return bitDepth; }

    @Nonnull
    public MediaValue<BigDecimal> sampleRateInHz() { return sampleRateInHz; }

    @Override
    public BigDecimal getSampleRate() { return sampleRateInHz.get(); }

    @Override
    @Nullable
    public LocaleCode getLocale() { return locale.tryGet(); }

    @Override
    public MediaTrackKind getMediaTrackKind() {  return trackKind; }

    @Nonnull
    public List<QtEditListEntry> getEditListEntries() { return editListEntries; }

    @Override
    public MediaValue<Map<String,Double>> loudness() { return loudness; }

    @Nonnull
    public MediaValue<BigDecimal> version() { return version; }

    /**
     * True only when the track had an atmos complexity attribute, since atmosComplexity gets a
     * non-null value only in that case.
     */
    @Nonnull
    public Boolean isAtmos() { return  atmosComplexity.hasNonNullValue(); }

    @Nullable
    public MediaValue<BigDecimal> getAtmosComplexity() { return atmosComplexity; }

    @Nullable
    public String getUserDataChannelLayoutName() { return userDataChannelLayoutName.tryGet(); }

    /**
     * Returns true as soon as any entry is an empty edit, and false for an empty list.
     */
    public boolean hasEmptyEdit() {
        for(QtEditListEntry entry : editListEntries) {
            if(entry.isEmptyEdit()) {
                return true;
            }
        }
        return false;
    }
}
