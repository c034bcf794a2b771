/*
 * Base class for QT audio-like features that join one or more sound tracks, each mapped to an
 * audio channel, into one channel group. The constructor first collapses the channel-to-track map
 * into a list of distinct tracks. It then derives the group's locale, duration, sample rate and
 * data rate from that list, reporting disagreements between tracks as issues on the
 * MediaFileContext instead of failing. All derived values are held in final fields, so the
 * accessors and toString only read them. Because calcLocale and calcDuration walk the tracks list,
 * that list must be filled before either is called.
 */
package com.apple.jingle.leghorn.media.feature.quicktime;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueError;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.feature.MediaAudioLikeFeature;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.quicktime.QtSoundTrack;
import com.apple.jingle.leghorn.media.file.quicktime.QuickTimeMediaFile;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Some audio files, such as MXF, can have N-to-1 arrangements where N different
 * files represent different "channels" and need to be coalesced into a "channel group".
 * However QuickTime can only have 1-to-1 arrangements between an "audio file" and
 * its channels. Hence each sub-file will have a single channel, and the owning clip
 * carries the full 1:N channel relationship
 */
public abstract class QtAudioLikeFeature extends QtTimeFeatureBase implements MediaAudioLikeFeature {

    @SuppressWarnings("unused")
	private static final long serialVersionUID = 1L;

	/** Map of tracks for this channel group, indexed by each channel */
    @Nonnull
    protected final EnumMap<MediaAudioChannel, QtSoundTrack> chTrackMap;
    
    /**
     * Distinct tracks in channel order; one track may serve several channels.
     */
    @Nonnull
    protected final List<QtSoundTrack> tracks;

    /**
     * The highest sample rate among the tracks, or -1 when there are no tracks.
     */
    protected final long sampleRateInHz; // Sample Rate
    /**
     * The highest data rate reported by any track, or -1 when no track reports one.
     */
    protected final long dataRateInBps;

    /**
     * The first non-null track locale, as passed through MediaUtil.parseLocaleCode.
     */
    @Nullable
    protected final LocaleCode locale;
    
    /**
     * The longest track duration, or an error value when no track has a duration.
     */
    @Nonnull
    protected final MediaValue<MediaTime> duration;

    QtAudioLikeFeature(@Nonnull MediaFileContext mfc, @Nonnull QuickTimeMediaFile qtf,
                       EnumMap<MediaAudioChannel, QtSoundTrack> chTrackMap, 
                       @Nonnull MediaScope scope, @Nonnull FeatureKind featureKind, @Nonnull MediaGrade grade) {
        super(mfc, qtf, scope, featureKind, grade);

        this.chTrackMap = chTrackMap;
        // EnumMap iterates in channel enum order, so the tracks keep that order; a track mapped to
        // several channels is added only once, with contains checking by equals.
        ArrayList<QtSoundTrack> tracks = new ArrayList<QtSoundTrack>(chTrackMap.size());
        for (QtSoundTrack t : this.chTrackMap.values()) {
            if (!tracks.contains(t)) {
                tracks.add(t);
            }
        }
        // Assigned before calcLocale and calcDuration run, because both iterate this field.
        this.tracks = Collections.unmodifiableList(tracks);
        this.locale = MediaUtil.parseLocaleCode(mfc, calcLocale(mfc));

        this.duration = calcDuration(mfc);
        
        // -1 means no track has been seen yet; the first track seeds the maximum, so it is only
        // ever compared with itself.
        long highestSampleRate = -1;
        for (QtSoundTrack track : tracks) {
            long trackSampleRate = track.getSampleRate().longValue();
            if (highestSampleRate == -1) { highestSampleRate = trackSampleRate; }
            // Integer division means two rates must differ by at least 2000 Hz to be reported:
            // 48000 against 44100 gives 3900/1000 = 3, an issue, while 48000 against 46500 gives
            // 1, no issue. Each track is compared with the highest rate seen so far, not with the
            // first track.
            if ((Math.abs(trackSampleRate - highestSampleRate) / 1000) > 1) {
            	mfc.addIssue(MediaValidationCode.AUDIO_SAMPLERATE_MISMATCH, track.getMediaName(), 
                        new SimpleDictionary()
                        .add("value", highestSampleRate/1000.0 + "kHz")
                        .add("expectedValue", trackSampleRate/1000.0 + "kHz"));
            }
            // The running maximum is raised only after the comparison, so the issue reports the
            // rate the track was checked against.
            if (highestSampleRate < trackSampleRate) {
                highestSampleRate = trackSampleRate;
            }
        }
        this.sampleRateInHz = highestSampleRate;
        
        long highestDataRate = -1;
        for (QtSoundTrack track : tracks) {
            // Tracks without a data rate are skipped, so they neither seed nor raise the maximum.
            if (track.dataRateInBps().hasNonNullValue()) {
                long trackDataRate = track.dataRateInBps().get().longValue();
                if (highestDataRate == -1) { highestDataRate = trackDataRate; }
                // Uses the same 2000 threshold as the sample-rate check; here "value" is the
                // track's rate and "expectedValue" is the running maximum, the reverse of the
                // sample-rate issue.
                if ((Math.abs(trackDataRate - highestDataRate) / 1000) > 1) {
                    mfc.addIssue(MediaValidationCode.AUDIO_DATARATE_MISMATCH, track.getMediaName(), 
                                 new SimpleDictionary()
                                 .add("value", trackDataRate/1000.0 + "kb/s")
                                 .add("expectedValue", highestDataRate/1000.0 + "kb/s"));
                }
                if (highestDataRate < trackDataRate ) {
                    highestDataRate = trackDataRate;
                }
            }
        }     
        this.dataRateInBps = highestDataRate;

    }

    @Override
    @Nullable
    public LocaleCode getLocale() {
        return locale;
    }

    
    /**
     *  Determine the language code from constituent sound tracks 
     */
    @Nullable
    protected final LocaleCode calcLocale(@Nonnull MediaFileContext mfc) {
        LocaleCode locale = null;
        // Tracks with no locale are ignored. The first locale found wins, and each later track
        // with a different locale raises a mismatch against it; for example, tracks en, fr, en
        // report fr once.
        for(QtSoundTrack track : tracks) {
            LocaleCode trackLocale = track.getLocale();
            if (null != trackLocale) {
                if (null == locale) {
                    locale = trackLocale;
                } else if (!locale.equals(trackLocale)) {
                    mfc.addIssue(MediaValidationCode.AUDIO_LOCALE_MISMATCH, track.getMediaName(),
                                 new SimpleDictionary()
                                 .add("localeCode", trackLocale.toString())
                                 .add("expectedLocaleCode", locale.toString()));
                }
            }
        }
        return locale;
    }

    @Nonnull
    protected MediaValue<MediaTime> calcDuration(@Nonnull MediaFileContext mfc) {
        MediaTime duration = null;
        for(QtSoundTrack track : tracks) {
            MediaTime trackDuration = track.duration().tryGet();
            if (null != trackDuration) {
                if (null == duration) {
                    duration = trackDuration;
                } else {
                    // The gap is measured relative to the current track, not to the longest so
                    // far. Longest 100 s against a 60 s track gives 40/60 ≈ 0.67, an issue. 100 s
                    // against a 150 s track gives 50/150 ≈ 0.33, no issue, and 150 s becomes the
                    // new longest.
                    double delta = Math.abs(duration.getTotalMilliseconds() - trackDuration.getTotalMilliseconds());
                    delta /= trackDuration.getTotalMilliseconds();
                    if (delta > 0.50d) {
                        mfc.addIssue(MediaValidationCode.AUDIO_DURATION_MISMATCH, track.getMediaName(),
                                     new SimpleDictionary()
                                     .add("duration", trackDuration.toString())
                                     .add("expectedDuration", duration.toString()));
                    }
                }

                // Also runs for the first duration, where it compares the value with itself and
                // changes nothing.
                if (duration.compareTo(trackDuration) < 0) { // trackDuration is bigger than duration
                    duration = trackDuration;
                }
            }
        }
        if (null == duration) {
            // When no track has a duration, the issue returned by addIssue becomes the error value
            // in place of a time.
            return new MediaValueError<MediaTime>(mfc.addIssue(MediaValidationCode.AUDIO_DURATION_MISSING, getMediaName(), new SimpleDictionary()));
        } 
        return new MediaValueImpl<MediaTime>(duration);
    }

    @Override
    @Nonnull
    public String getMediaName() {
        // Joins the file name with scope, feature kind and grade in the form
        // file#scope.kind.grade.
        return mediaFile.getMediaName() + "#" + scope + "." + getFeatureKind() + "." + grade;
    }
    
    @Override
    public String toString() {
        // Rates are shown divided by 1000, so a -1 placeholder appears as -0.001.
        return this.getFeatureKind() + "[" + grade + ", scope=" + scope
                + ", rate=" + (this.dataRateInBps / 1000.0) + "kbps @ " + (this.sampleRateInHz / 1000.0) + "kHz"
                + ", lang=" + locale
                + ", dur=" + duration
                + ", chs=" + chTrackMap.keySet() + "]";
    }

    @Override
    @Nonnull
    public Set<MediaAudioChannel> channels() {
        // Returns the EnumMap's live key view, in channel enum order.
        return chTrackMap.keySet();
    }

}
