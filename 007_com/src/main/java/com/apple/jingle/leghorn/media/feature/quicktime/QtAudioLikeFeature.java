/*
 * Merges the sound tracks mapped to audio channels into a single audio-like feature, and files
 * issues on the shared context when the tracks disagree. The constructor first drops duplicate
 * tracks, then derives the locale, the duration, the sample rate and the data rate, in that order.
 * The locale and duration steps read the deduplicated tracks field, so that field must be set
 * first. For both rates, the first track with a value sets the start, each track more than about 2
 * kHz or 2 kb/s away from the running maximum is flagged, and the highest value is kept.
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
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Mostly used to share code between QtAudioFeature and QtDvsFeature;
 */
public abstract class QtAudioLikeFeature extends QtTimeFeatureBase 
implements MediaAudioLikeFeature
{
	private static final long serialVersionUID = 1L;
	/**
	 * Maps each channel to its sound track. Several channels may share one track, and the key set
	 * is what channels() returns.
	 */
	protected final @Nonnull EnumMap<MediaAudioChannel, QtSoundTrack> chTrackMap;
	/**
	 * Holds the distinct tracks from chTrackMap in map-value order. The list cannot be modified.
	 */
	protected final @Nonnull List<QtSoundTrack> tracks;
	/**
	 * Highest sample rate found across the tracks, or -1 when there are no tracks.
	 */
	protected final long sampleRateInHz;
	/**
	 * Highest data rate among tracks that report one, or -1 when none does.
	 */
	protected final long dataRateInBps;
	protected final @Nullable LocaleCode locale;
	protected final @Nonnull MediaValue<MediaTime> duration;

	QtAudioLikeFeature(
			@Nonnull MediaFileContext ctx, 
			@Nonnull QuickTimeMediaFile mediaFile,
			EnumMap<MediaAudioChannel, QtSoundTrack> chTrackMap,
			@Nonnull MediaScope scope,
			@Nonnull FeatureKind featureKind,
			@Nonnull MediaGrade grade)
	{
		super(ctx, mediaFile, scope, featureKind, grade);
		this.chTrackMap = chTrackMap;
		// contains() uses equals, so a track mapped to several channels, such as left and right,
		// is listed only once.
		ArrayList<QtSoundTrack> tracks = new ArrayList<>(chTrackMap.size());
		for (QtSoundTrack t : this.chTrackMap.values()) {
			if (!tracks.contains(t)) {
				tracks.add(t);
			}
		}
		// The field must be assigned before calcLocale and calcDuration run, because both of them
		// loop over this.tracks.
		this.tracks = Collections.unmodifiableList(tracks);
		
		// set languages
		this.locale = MediaUtil.parseLocaleCode(ctx, this.calcLocale(ctx));

		// set duration
		this.duration = calcDuration(ctx);

		// calculate sample rate
		{
			long sampleRate = -1L;
			for (QtSoundTrack track : tracks) {
				long trackSampleRate = track.getSampleRate().longValue();
				if (sampleRate == -1L) {
					sampleRate = trackSampleRate;
				}
				// Integer division means a gap must reach 2000 Hz to be reported. 48000 against
				// 44100 gives 3900/1000 = 3, which is flagged; 48000 against 47000 gives 1, which
				// is not.
				if (Math.abs(trackSampleRate - sampleRate) / 1000L > 1L) {
					ctx.addIssue(
							MediaValidationCode.AUDIO_SAMPLERATE_MISMATCH, 
							track.getMediaName(),
							MediaUtil.dictionary.add("value", ((double) sampleRate / 1000.0D)+"kHz").add("expectedValue", ((double) trackSampleRate / 1000.0D)+"kHz"));
				}
				// Every later track is compared with the running maximum, not with the first
				// track.
				if (sampleRate < trackSampleRate) {
					sampleRate = trackSampleRate;
				}
			}
			this.sampleRateInHz = sampleRate;
		}
		
		// calculate data rate in bps between all tracks, flag tracks whose data rate differs
		{
			long dataRate = -1L;
			for (QtSoundTrack track : tracks) {
				// Tracks with no data rate are skipped entirely. They neither seed the value nor
				// get flagged.
				if (track.dataRateInBps().hasNonNullValue()) {
					long trackDataRate = ((BigDecimal) track.dataRateInBps().get()).longValue();
					if (dataRate == -1L) {
						dataRate = trackDataRate;
					}
					if (Math.abs(trackDataRate - dataRate) / 1000L > 1L) {
						ctx.addIssue(
								MediaValidationCode.AUDIO_DATARATE_MISMATCH, 
								track.getMediaName(), 
								MediaUtil.dictionary.add("value", ((double) trackDataRate / 1000.0D)+"kb/s").add("expectedValue", ((double) dataRate / 1000.0D)+"kb/s"));
					}
					if (dataRate < trackDataRate) {
						dataRate = trackDataRate;
					}
				}
			}
			this.dataRateInBps = dataRate;
		}
	}

	@Override
	public @Nullable LocaleCode getLocale() {
		return this.locale;
	}

	/**
	 * Flags a track whose locale differs from the first locale found.  Returns
	 * null if no locales are found
	 */
	protected final @Nullable LocaleCode calcLocale(@Nonnull MediaFileContext ctx) {
		LocaleCode locale = null;
		for (QtSoundTrack track : tracks) {
			LocaleCode trackLocale = track.getLocale();
			if (null != trackLocale) {
				// The first non-null track locale becomes the reference. Each later track with a
				// different locale files its own issue, and tracks without a locale are ignored.
				if (null == locale) {
					locale = trackLocale;
				} else {
					if (!locale.equals(trackLocale)) {
						ctx.addIssue(
								MediaValidationCode.AUDIO_LOCALE_MISMATCH, 
								track.getMediaName(),
								MediaUtil.dictionary.add("localeCode", trackLocale.toString()).add("expectedLocaleCode", locale.toString()));
					}
				}
			}
		}
		return locale;
	}
	
	/**
	 * Calculates the longest track duration, errors if a track's duration deviates
	 * by more than 50% from the longest one so far (ignoring null durations)
	 */
	protected @Nonnull MediaValue<MediaTime> calcDuration(@Nonnull MediaFileContext ctx) {
		MediaTime duration = null;
		for (QtSoundTrack track : tracks) {
			MediaTime trackDuration = (MediaTime) track.duration().tryGet();
			if (null != trackDuration) {
				if (null == duration) {
					duration = trackDuration;
				} else {
					// relative deviation against this track's duration
					double delta = Math.abs(duration.getTotalMilliseconds() - trackDuration.getTotalMilliseconds());
					// The deviation is divided by this track's duration, not by the longest one. A
					// 60 s track against 100 s gives 40/60 ≈ 0.67 and is flagged, while a 200 s
					// track against 100 s gives exactly 0.5 and passes.
					delta /= (double) trackDuration.getTotalMilliseconds();
					if (delta > 0.5D) {
						ctx.addIssue(
								MediaValidationCode.AUDIO_DURATION_MISMATCH, 
								track.getMediaName(), 
								MediaUtil.dictionary.add("duration", trackDuration.toString()).add("expectedDuration", duration.toString()));
					}
				}
				// This keeps the longest duration, which becomes the reference for the tracks that
				// follow.
				if (duration.compareTo(trackDuration) < 0) {
					duration = trackDuration;
				}
			}
		}
		if (null == duration) {
			// If no track has a duration, an error value wrapping the filed issue is returned
			// instead of null.
			return new MediaValueError<MediaTime>(ctx.addIssue(
					MediaValidationCode.AUDIO_DURATION_MISSING, 
					getMediaName(),
					MediaUtil.dictionary));
		} else {
			return new MediaValueImpl<MediaTime>(duration);
		}
	}

	@Override
	public @Nonnull String getMediaName() {
		// Builds a name of the form file#scope.kind.grade. The feature key uses this name as its
		// instance.
		return this.mediaFile.getMediaName()+"#"+this.scope+"."+this.getFeatureKind()+"."+this.grade;
	}

	@Override
	public String toString() {
		return getFeatureKind() + "["+this.grade+", scope="+this.scope+", rate="+(double)this.dataRateInBps/1000.0D+"kbps @ "+(double)this.sampleRateInHz/1000.0D+"kHz, "+
				"lang="+this.locale+", dur="+this.duration+", chs="+this.chTrackMap.keySet()+"]";
	}

	@Override
	public @Nonnull Set<MediaAudioChannel> channels() {
		// Returns the map's key set view, which is backed by chTrackMap, in channel enum order.
		return this.chTrackMap.keySet();
	}

}
