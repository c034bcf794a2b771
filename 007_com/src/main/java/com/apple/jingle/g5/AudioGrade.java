/*
 * Enumerates fixed audio classes, each bundling codec, surround flag, data rate, sample rate,
 * channel count, format and weight, so a feature table can key entries by class instead of by
 * file. gradeAudio derives a class from a track map's channel count and peak rates; gradeOf,
 * audioGradeForName and isSurround51 resolve classes by constant name. Each constant lazily builds
 * one index key, which filter uses to narrow a value set taken from an indexed map.
 */
package com.apple.jingle.g5;

import com.apple.jingle.foghorn.media.types.AudioCodec;
import com.apple.jingle.leghorn.media.feature.AudioFormat;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.feature.MediaFeature;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.index.IndexedMap;
import com.apple.jingle.leghorn.media.index.IndexedMapKey;
import com.apple.jingle.leghorn.media.index.ValueSet;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

// A media grade lets one entry in a feature table represent a class of files
public enum AudioGrade implements MediaGrade, Serializable {
	/**
	 * Arguments run codec, surround flag, data rate, sample rate, channel count, format, weight;
	 * the weight's whole part groups constants: 1 stereo, 2 surround, 3 from ATMOS onward, 4 ANY.
	 */
	Stereo32w32(AudioCodec.HEAACv2, false, 32, 32000, 2, AudioFormat.stereo, 1.0),
	Stereo32w441(AudioCodec.HEAACv2, false, 32, 44100, 2, AudioFormat.stereo, 1.001),
	Stereo64(AudioCodec.AAC, false, 64, 44100, 2, AudioFormat.stereo, 1.002),
	Stereo128(AudioCodec.AAC, false, 128, 44100, 2, AudioFormat.stereo, 1.003),
	Stereo160(AudioCodec.AAC, false, 160, 48000, 2, AudioFormat.stereo, 1.004),
	Stereo256(AudioCodec.AAC, false, 256, 48000, 2, AudioFormat.stereo, 1.005),
	StereoAC3160(AudioCodec.AC3, false, 160, 48000, 2, AudioFormat.stereo, 1.01),
	StereoEC3160(AudioCodec.EC3, false, 160, 48000, 2, AudioFormat.stereo, 1.011),

	Surround192(AudioCodec.AC3, true, 192, 48000, 6, AudioFormat.surround_5_1, 2.0),
	Surround384(AudioCodec.AC3, true, 384, 48000, 6, AudioFormat.surround_5_1, 2.001),
	Surround640(AudioCodec.EC3, true, 640, 48000, 8, AudioFormat.surround_7_1, 2.002),
	Surround51DDP(AudioCodec.EC3, true, 384, 48000, 6, AudioFormat.surround_5_1, 2.003),
	Surround51DD(AudioCodec.AC3, true, 384, 48000, 6, AudioFormat.surround_5_1, 2.004),
	Surround51DD71SRC(AudioCodec.AC3, true, 384, 48000, 8, AudioFormat.surround_7_1, 2.005),
	Surround71DDP(AudioCodec.EC3, true, 640, 48000, 8, AudioFormat.surround_7_1, 2.006),

	ATMOS(AudioCodec.EC3, true, 768, 48000, 16, AudioFormat.objectBased, 3.0),
	ATMOSRenderedInStereo(AudioCodec.LPCM, false, 192000, 48000, 2, AudioFormat.stereo, 3.001),
	ATMOSRenderedIn51(AudioCodec.LPCM, false, 576000, 48000, 6, AudioFormat.surround_5_1, 3.002),
	ATMOS384(AudioCodec.EC3, true, 384, 48000, 16, AudioFormat.objectBased, 3.003),
	ATMOS448(AudioCodec.EC3, true, 448, 48000, 16, AudioFormat.objectBased, 3.004),

	ANY(AudioCodec.ANY, false, 0, 0, 0, AudioFormat.stereo, 4.0);

	public final AudioCodec codec;
	public final long dataRate;
	public final long sampleRate;
	public final boolean isSurround;
	public final int channelCount;
	@Nonnull public final AudioFormat audioFormat;

	private final double weight;

	/**
	 * Built on the first indexKey call and reused afterwards; transient keeps it out of serialized
	 * form.
	 */
	@Nullable
	private transient IndexedMapKey<MediaGrade> indexKey;

	private static final int MEDIA_GRADE_TYPE_ID = 2;

	AudioGrade(AudioCodec codec, boolean isSurround, long dataRate, long sampleRate, int channelCount, @Nonnull AudioFormat audioFormat, double weight){
		this.codec = codec;
		this.isSurround = isSurround;
		this.dataRate = dataRate;
		this.sampleRate = sampleRate;
		this.channelCount = channelCount;
		this.audioFormat = audioFormat;
		this.weight = weight;
	}
	
	@Override
	public IndexedMapKey<MediaGrade> indexKey() {
		if(indexKey == null) {
			indexKey = new IndexedMapKey<MediaGrade>(indexKeyType, this);
		}
		return indexKey;
	}
	
	@Override
	@Nonnull public void filter(@Nonnull IndexedMap<? extends Object> indexedMap, ValueSet<? extends Object> values) {
		// retainAll changes the caller's set in place, keeping only values the map holds under
		// this grade's key.
		values.retainAll(indexedMap.getValuesForKey(indexKey()));
	}

	public double getWeight() {
		return weight;
	}
	
	@Override
	public boolean meetsCriteria(@Nonnull final MediaFeature feature) {
		// Identity test, so ANY matches only features whose grade is ANY itself, not every grade.
		return feature.getMediaGrade() == this;
	}
	
	@Nonnull static public final AudioGrade gradeAudio(@Nonnull EnumMap<MediaAudioChannel, ? extends MediaSoundTrack> audioTracks, @Nonnull AudioGrade defaultAudioGrade) {
		AudioGrade audioGrade = defaultAudioGrade;
		
		// The number of channel keys, not any track's own channel count, picks the grade below.
		final Set<MediaAudioChannel> audioChannels = audioTracks.keySet();
		// -1 means no rate seen yet; both become maxima over all tracks, and tracks without a
		// known data rate are skipped for dataRate.
		long dataRate = -1;
		long sampleRate = -1;
		
		for (final MediaSoundTrack track : audioTracks.values()) {
			final long trackSampleRate = track.getSampleRate().longValue();
			
			if ((sampleRate == -1) || (sampleRate < trackSampleRate)) {
				sampleRate = trackSampleRate;
			}
			
			final BigDecimal trackDataRate = track.dataRateInBps().tryGet();
			
			if (trackDataRate != null && ((dataRate == -1) || (dataRate < trackDataRate.longValue()))) {
				dataRate = trackDataRate.longValue();
			}
		}
		
		// Six or more channels always give Surround384; other counts except two, and stereo below
		// 28800 bps including no known rate, keep the default.
		if (audioChannels.size() >= 6) {
			audioGrade = Surround384;
		} else if (audioChannels.size() == 2) {
			// Each threshold is 0.9 × 1000 × the chosen grade's dataRate, e.g. 256 gives 230400; a
			// stereo peak of 128000 clears 115200 but not 144000, giving Stereo128.
			if (dataRate >= 230400) {
				audioGrade = Stereo256;
			} else if (dataRate >= 144000) {
				audioGrade = Stereo160;
			} else if (dataRate >= 115200) {
				audioGrade = Stereo128;
			} else if (dataRate >= 57600) {
				audioGrade = Stereo64;
			} else if (dataRate >= 28800) {
				if (sampleRate >= 44100) {
					audioGrade = Stereo32w441;
				} else {
					audioGrade = Stereo32w32;
				}
			}
		}
		
		return audioGrade;
	}
	
	@Nullable static public final AudioGrade audioGradeForName(@Nonnull String name) {
		// valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
		// null, unlike gradeOf.
		return AudioGrade.valueOf(name);
	}

	// Fixed type id identifying audio grades among media grades
	@Override
	public int getMediaGradeTypeId() {
		return MEDIA_GRADE_TYPE_ID;
	}
	
	@Override
	public String getName() {
		return this.name();
	}

	public static final Comparator<AudioGrade> loudnessAnalysisGradeCompator = new Comparator<AudioGrade>() {
		@Override
		public int compare(AudioGrade e1, AudioGrade e2) {
			// Orders by channel count, then declaration order: ANY (0 channels) sorts first, and
			// Surround640 precedes Surround51DD71SRC though both have 8; counts are small, so
			// subtraction cannot overflow.
			int diff = e1.channelCount - e2.channelCount;
			if (diff == 0) {
				diff = e1.ordinal() - e2.ordinal();
			}
			return diff;
		}
	};

	public static AudioGrade gradeOf(String gradeName) {
		// Null, empty and unknown names all return null instead of throwing.
		if (gradeName == null || gradeName.isEmpty())
			return null;
		
		try {
			return AudioGrade.valueOf(gradeName);
		} catch (Exception e) {
			return null;
		}
	}
	
	public static boolean isSurround51(String audioGradeName) {
		AudioGrade grade = AudioGrade.gradeOf(audioGradeName);
		// Surround51DD71SRC counts as 5.1 although its format is 7.1; an unknown name gives false.
		return (grade == Surround51DD71SRC || (grade != null && grade.audioFormat == AudioFormat.surround_5_1));
	}
	
}
