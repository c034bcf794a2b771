/*
 * Catalogues the audio encodings a media item can be graded at. Each constant fixes a codec, a
 * surround flag, a data rate, a sample rate, a channel count, a channel layout, a sort weight and
 * a bitrate allocation strategy. As a MediaGrade, each constant lazily builds one index key, which
 * filter uses to narrow a value set through an IndexedMap, and meetsCriteria matches features by
 * identity. gradeAudio picks a grade from a sound file's tracks, the static name helpers map
 * strings back to constants, and the instance predicates classify grades by layout, codec and
 * sample rate.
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
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum AudioGrade implements MediaGrade, Serializable {
	/**
	 * Arguments run codec, surround flag, data rate, sample rate, channel count, channel layout,
	 * weight and, where given, allocation strategy; constants without the last argument get
	 * UNRECOGNIZED through the seven-argument constructor.
	 */
	MonoUSAC32w48(AudioCodec.XHEAAC, false, 				32, 48000, 1, AudioFormat.mono, 0.1, BitrateAllocationStrategy.VBR),
	MonoUSAC64w48(AudioCodec.XHEAAC, false, 				64, 48000, 1, AudioFormat.mono, 0.1, BitrateAllocationStrategy.VBR),
	MonoUSAC128w48(AudioCodec.XHEAAC, false, 				128, 48000, 1, AudioFormat.mono, 0.1, BitrateAllocationStrategy.ABR),
	
	MonoUSAC32w441(AudioCodec.XHEAAC, false, 				32, 44100, 1, AudioFormat.mono, 0.1, BitrateAllocationStrategy.ABR),
	MonoUSAC64w441(AudioCodec.XHEAAC, false, 				64, 44100, 1, AudioFormat.mono, 0.1, BitrateAllocationStrategy.VBR),
	MonoUSAC128w441(AudioCodec.XHEAAC, false, 				128, 44100, 1, AudioFormat.mono, 0.1, BitrateAllocationStrategy.ABR),
	
	MonoHEAAC1_32(AudioCodec.HEAAC, false,					32, 44100, 1, AudioFormat.mono, 0.5, BitrateAllocationStrategy.VBR),
	MonoHEAAC1_32w48(AudioCodec.HEAAC, false,					32, 48000, 1, AudioFormat.mono, 0.501, BitrateAllocationStrategy.VBR),
	Mono64(AudioCodec.AAC, false,							64, 44100, 1, AudioFormat.mono, 0.502, BitrateAllocationStrategy.VBR),
	Mono64w48(AudioCodec.AAC, false,						64, 48000, 1, AudioFormat.mono, 0.503, BitrateAllocationStrategy.VBR),
	Mono128(AudioCodec.AAC, false,							128, 44100, 1, AudioFormat.mono, 0.504, BitrateAllocationStrategy.ABR),
	Mono128w48(AudioCodec.AAC, false,						128, 48000, 1, AudioFormat.mono, 0.505, BitrateAllocationStrategy.ABR),
	Stereo32w32(AudioCodec.HEAACv2, false,					32, 32000, 2, AudioFormat.stereo, 1, BitrateAllocationStrategy.VBR),
	Stereo32w441(AudioCodec.HEAACv2, false,					32, 44100, 2, AudioFormat.stereo, 1.001, BitrateAllocationStrategy.ABR),
	StereoUSAC32w441(AudioCodec.XHEAAC, false,				32, 44100, 2, AudioFormat.stereo, 1.0011, BitrateAllocationStrategy.ABR),
	Stereo64HEAAC1(AudioCodec.HEAAC, false,					64, 44100, 2, AudioFormat.stereo, 1.002, BitrateAllocationStrategy.VBR),
	StereoUSAC64w441(AudioCodec.XHEAAC, false,				64, 44100, 2, AudioFormat.stereo, 1.0021, BitrateAllocationStrategy.VBR),
	StereoUSAC128w441(AudioCodec.XHEAAC, false,				128, 44100, 2, AudioFormat.stereo, 1.0022, BitrateAllocationStrategy.ABR),
	StereoUSAC32w48(AudioCodec.XHEAAC, false,				32, 48000, 2, AudioFormat.stereo, 1.0023, BitrateAllocationStrategy.VBR),
	Stereo64HEAAC1w48(AudioCodec.HEAAC, false,				64, 48000, 2, AudioFormat.stereo, 1.003, BitrateAllocationStrategy.VBR),
	Stereo64(AudioCodec.AAC, false,							64, 44100, 2, AudioFormat.stereo, 1.004, BitrateAllocationStrategy.VBR),
	Stereo64w48(AudioCodec.AAC, false,						64, 48000, 2, AudioFormat.stereo, 1.005, BitrateAllocationStrategy.VBR),
	StereoUSAC64w48(AudioCodec.XHEAAC, false,				64, 48000, 2, AudioFormat.stereo, 1.0051, BitrateAllocationStrategy.VBR),
	Stereo128(AudioCodec.AAC, false,						128, 44100, 2, AudioFormat.stereo, 1.006, BitrateAllocationStrategy.ABR),
	Stereo128w48(AudioCodec.AAC, false,						128, 48000, 2, AudioFormat.stereo, 1.007, BitrateAllocationStrategy.ABR),
	StereoUSAC128w48(AudioCodec.XHEAAC, false,				128, 48000, 2, AudioFormat.stereo, 1.0071, BitrateAllocationStrategy.ABR),
	Stereo160(AudioCodec.AAC, false,						160, 48000, 2, AudioFormat.stereo, 1.008, BitrateAllocationStrategy.ABR),
	Stereo256w441(AudioCodec.AAC, false,					256, 44100, 2, AudioFormat.stereo, 1.0089, BitrateAllocationStrategy.ABR),
	Stereo256(AudioCodec.AAC, false,						256, 48000, 2, AudioFormat.stereo, 1.01, BitrateAllocationStrategy.ABR),
	StereoAC3160(AudioCodec.AC3, false,						160, 48000, 2, AudioFormat.stereo, 1.02, BitrateAllocationStrategy.ABR),
	StereoEC3160(AudioCodec.EC3, false,						160, 48000, 2, AudioFormat.stereo, 1.021, BitrateAllocationStrategy.ABR),
	StereoALAC16w441(AudioCodec.ALAC, false,                1411, 44100, 2, AudioFormat.stereo, 1.5),
	StereoALAC16w48(AudioCodec.ALAC, false,                 1536, 48000, 2, AudioFormat.stereo, 1.501),
	StereoALACw441(AudioCodec.ALAC, false,                  2116, 44100, 2, AudioFormat.stereo, 1.502), // 24bit_44.1
	StereoALACw48(AudioCodec.ALAC, false,                   2304, 48000, 2, AudioFormat.stereo, 1.503), // 24bit_48
	StereoALAC16w882(AudioCodec.ALAC, false,                2822, 88200, 2, AudioFormat.stereo, 1.504),
	StereoALAC16w96(AudioCodec.ALAC, false,                 3072, 96000, 2, AudioFormat.stereo, 1.505),
	StereoALACw882(AudioCodec.ALAC, false,                  4233, 88200, 2, AudioFormat.stereo, 1.506), // 24bit_88.2
	StereoALACw96(AudioCodec.ALAC, false,                   4608, 96000, 2, AudioFormat.stereo, 1.507), // 24bit_96
	StereoALAC16w1764(AudioCodec.ALAC, false,               5644, 176400, 2, AudioFormat.stereo, 1.508),
	StereoALAC16w192(AudioCodec.ALAC, false,                6144, 192000, 2, AudioFormat.stereo, 1.509),
	StereoALACw1764(AudioCodec.ALAC, false,                 8467, 176400, 2, AudioFormat.stereo, 1.51), // 24bit_176.4
	StereoALACw192(AudioCodec.ALAC, false,                  9216, 192000, 2, AudioFormat.stereo, 1.511), // 24bit_192
	Surround192(AudioCodec.AC3, true,						192, 48000, 6, AudioFormat.surround_5_1, 2),
	Surround384(AudioCodec.AC3, true,						384, 48000, 6, AudioFormat.surround_5_1, 2.001),
	Surround640(AudioCodec.EC3, true,						640, 48000, 8, AudioFormat.surround_7_1, 2.002),
	Surround51DDP(AudioCodec.EC3, true,						384, 48000, 6, AudioFormat.surround_5_1, 2.003),
	Surround51DD(AudioCodec.AC3, true,						384, 48000, 6, AudioFormat.surround_5_1, 2.004),
	Surround51DD71SRC(AudioCodec.AC3, true,					384, 48000, 6, AudioFormat.surround_5_1, 2.005),
	Surround51DDw448(AudioCodec.AC3, true,					448, 48000, 6, AudioFormat.surround_5_1, 2.006),
	Surround71DDPw448(AudioCodec.EC3, true,					448, 48000, 8, AudioFormat.surround_7_1, 2.007),
	Surround71DDP(AudioCodec.EC3, true,						640, 48000, 8, AudioFormat.surround_7_1, 2.008),
	ATMOS(AudioCodec.EC3, true,								768, 48000, 16, AudioFormat.objectBased, 3),
	ATMOSRenderedInStereo(AudioCodec.LPCM, false,			24*8000, 48000, 2, AudioFormat.stereo, 3.001),
	ATMOSRenderedIn51(AudioCodec.LPCM, false,				3*24*8000, 48000, 6, AudioFormat.surround_5_1, 3.002),
	ATMOS384(AudioCodec.EC3, true,							384, 48000, 16, AudioFormat.objectBased, 3.003),
	ATMOS448(AudioCodec.EC3, true,							448, 48000, 16, AudioFormat.objectBased, 3.004),
	ObjectAudio_APAC_512(AudioCodec.APAC, true,				660, 48000, 16, AudioFormat.objectBased, 3.005),
	ObjectAudio_APAC_1024(AudioCodec.APAC, true,			1300, 48000, 16, AudioFormat.objectBased, 3.006),
	ObjectAudio_APAC_1536(AudioCodec.APAC, true, 			2048, 48000, 16, AudioFormat.objectBased, 3.007),
	/**
	 * ANY has zero rates and channels, a stereo layout and the highest weight, 4, so it sorts last
	 * by weight and first by channel count in the loudness comparator.
	 */
	ANY(AudioCodec.ANY, false,								0, 0, 0, AudioFormat.stereo, 4);

	/**
	 * gradeAudio never compares against these fields; it works in bits per second on the tracks'
	 * own data rates.
	 */
	public final long dataRate, sampleRate;
	/**
	 * Set from the constructor flag, not from audioFormat, so it can disagree with isSurround():
	 * ATMOS has this true, yet isSurround() returns false because its layout is objectBased.
	 */
	public final boolean isSurround;
	public final AudioCodec codec;
	public final int channelCount;
	/**
	 * Held per grade and returned by getBitrateAllocationStrategy; UNRECOGNIZED is filled in for
	 * every constant declared without a strategy.
	 */
	public enum BitrateAllocationStrategy {
		INVALID_Strategy,
		CBR,
		ABR,
		VBR_constrained,
		VBR,
		UNRECOGNIZED,
	}
	@Nonnull public final AudioFormat audioFormat;
	/**
	 * The integer part groups constants: 0 for mono, 1 for lossy stereo, 1.5 for stereo ALAC, 2
	 * for surround, 3 for object-based grades and the two LPCM rendered grades, and 4 for ANY. The
	 * fraction orders grades within a group, though the six mono XHEAAC grades all share 0.1.
	 */
	private final double weight;
	public final BitrateAllocationStrategy bitRateAllocationStrategy;

	// Orders by channel count first, then by declaration order
	public static final Comparator<AudioGrade> loudnessAnalysisGradeCompator = new Comparator<AudioGrade>() {
		@Override
		public int compare(AudioGrade e1, AudioGrade e2) {
			// Channel counts here run from 0 to 16, so the difference stays small. Ties fall back
			// to ordinal, so reordering the constants changes the sort. For Stereo64 against
			// Surround192, 2 - 6 = -4 and stereo comes first.
			int diff = e1.channelCount - e2.channelCount;
			if (diff == 0) {
				diff = e1.ordinal() - e2.ordinal();
			}
			return diff;
		}
	};

	AudioGrade(final AudioCodec codec, final boolean surround, final long dataRate, final long sampleRate, final int channelCount, @Nonnull final AudioFormat mediaFormat, final double weight) {
		this(codec, surround, dataRate, sampleRate, channelCount, mediaFormat, weight, BitrateAllocationStrategy.UNRECOGNIZED);
	}
	
	/**
	 * Values are stored as given with no checks, so the surround flag and the layout are
	 * independent inputs.
	 */
	AudioGrade(final AudioCodec codec, final boolean surround, final long dataRate, final long sampleRate, final int channelCount, @Nonnull final AudioFormat mediaFormat, final double weight, BitrateAllocationStrategy bitRateAllocationStrategy) {
		this.codec = codec;
		isSurround = surround;
		this.dataRate = dataRate;
		this.sampleRate = sampleRate;
		this.channelCount = channelCount;
		this.audioFormat = mediaFormat;
		this.weight = weight;
		this.bitRateAllocationStrategy = bitRateAllocationStrategy;
	}

	@Override
	public IndexedMapKey<MediaGrade> indexKey()
	{
		// The key is built on first use and cached, so later calls return the same instance; the
		// field is transient, so the key is rebuilt after deserialization.
		if (indexKey == null)
		{
			indexKey = new IndexedMapKey<MediaGrade>(indexKeyType, this);
		}
		return indexKey;
	}

	@Override
	@Nonnull
	public void filter(@Nonnull IndexedMap<? extends Object> indexedMap, ValueSet<? extends Object> values){
		// Keeps in values only the entries the map lists under this grade's key; values changes in
		// place and nothing is returned.
		values.retainAll(indexedMap.getValuesForKey(indexKey()));
	}
	
	public double getWeight() {
		return weight;
	}
	
	public BitrateAllocationStrategy getBitrateAllocationStrategy() {
		return bitRateAllocationStrategy;
	}

	@Override
	public boolean meetsCriteria( @Nonnull final MediaFeature feature) {
		// Enum constants are singletons, so reference equality is enough; a feature whose grade is
		// null never matches.
		return (feature.getMediaGrade() == this);
	}

	@Nonnull
	public static final AudioGrade gradeAudio(@Nonnull final EnumMap<MediaAudioChannel, ? extends MediaSoundTrack> audioTracks, @Nonnull final AudioGrade defaultGrade) {
		// Only the number of channel keys picks the branch below; the channel counts inside the
		// tracks are never read.
		final Set<MediaAudioChannel> audioChannels = audioTracks.keySet();

		long dataRate = -1;
		long sampleRate = -1;

		// Keeps the highest sample rate and the highest known data rate across all tracks. Tracks
		// without a data rate are skipped, so if none has one, dataRate stays -1 and no stereo
		// threshold is met.
		for (final MediaSoundTrack track : audioTracks.values()) {
			final long trackSampleRate = track.getSampleRate().longValue();
			if ( (sampleRate == -1) || (sampleRate < trackSampleRate) ) {
				sampleRate = trackSampleRate;
			}

			final BigDecimal trackDataRate = track.dataRateInBps().tryGet();
			if ( (trackDataRate != null) && ((dataRate == -1) || (dataRate < trackDataRate.longValue())) ) {
				dataRate = trackDataRate.longValue();
			}
		}

		AudioGrade grade = defaultGrade;

		// Six or more keys give Surround384 whatever the rates; one key, three to five keys, or an
		// empty map keep defaultGrade. For example, two tracks at 96000 and 130000 bps, sampled at
		// 44100 and 48000, leave dataRate at 130000, which passes 115200 but not 144000 and gives
		// Stereo128.
		if (audioChannels.size() >= 6) {
			// This is what we refer to as 5.1 at work
			grade = AudioGrade.Surround384;
		} else if (audioChannels.size() == 2) {
			// Thresholds are in bits per second
			if (dataRate >= 230400) {
				// Each threshold is 0.9 × 1000 × the dataRate field of the grade it selects; for
				// Stereo256 that is 0.9 × 256 × 1000 = 230400, so a track slightly under the
				// nominal rate still reaches the grade.
				grade = AudioGrade.Stereo256;
			} else if (dataRate >= 144000) {
				grade = AudioGrade.Stereo160;
			} else if (dataRate >= 115200) {
				grade = AudioGrade.Stereo128;
			} else if (dataRate >= 57600) {
				grade = AudioGrade.Stereo64;
			} else if (dataRate >= 28800) {
				// Below 28800 bps, including the -1 case, the result stays defaultGrade; in this
				// lowest band the highest sample rate picks the 44.1 kHz or the 32 kHz variant.
				grade = sampleRate >= 44100 ? AudioGrade.Stereo32w441 : AudioGrade.Stereo32w32;
			}
		}

		return grade;
	}



	@Nullable
	public static final AudioGrade audioGradeForName(@Nonnull final String name)
	{
		// valueOf is case-sensitive and throws IllegalArgumentException on an unknown name instead
		// of returning null; gradeOf is the form that returns null.
		return valueOf(name);
	}

	@Override
	public int getMediaGradeTypeId(){
		// Every audio grade reports this same id; getName below returns the exact constant
		// identifier, so passing its result to gradeOf returns the grade.
		return MEDIA_GRADE_TYPE_ID;
	}
	@Override
	public String getName(){
		return name();
	}

	public static AudioGrade gradeOf(String gradeName) {
		// Null, empty and unmatched names all give null, so callers can't tell them apart;
		// matching is case-sensitive.
		if (gradeName == null || gradeName.isEmpty()) {
			return null;
		} else {
			try	{
				return AudioGrade.valueOf(gradeName);
			}catch (Exception e){
				return null;
			}
		}
	}

	public static boolean isSurround51(String gradeName) {
		AudioGrade audioGrade = gradeOf(gradeName);
		// Bad names reach here as null and give false; any constant with the 5.1 layout counts,
		// including ATMOSRenderedIn51.
		return audioGrade == AudioGrade.Surround51DD71SRC || (audioGrade != null && audioGrade.audioFormat == AudioFormat.surround_5_1);
	}

	public static boolean isAtmos(String gradeName) {
		AudioGrade audioGrade = gradeOf(gradeName);
		// Matches only these three constants, whereas the instance isAtmos() also accepts the
		// three APAC grades, because they share the objectBased layout.
		return audioGrade == AudioGrade.ATMOS || audioGrade == AudioGrade.ATMOS384 || audioGrade == AudioGrade.ATMOS448;
	}

	public static boolean isApac(String gradeName) {
		AudioGrade audioGrade = gradeOf(gradeName);
		// True only for the three ObjectAudio_APAC constants; null or unknown names give false.
		return (audioGrade != null && audioGrade.codec == AudioCodec.APAC);
	}

	public boolean isAtmos() {
		return audioFormat == AudioFormat.objectBased;
	}
	public boolean isSurround() {
		// Follows the layout rather than the isSurround field, so ATMOSRenderedIn51, whose flag is
		// false, returns true here.
		return audioFormat == AudioFormat.surround_5_1 || audioFormat == AudioFormat.surround_7_1;
	}
	public boolean isLossless() {
		return codec.isLossless();
	}
	public boolean isHiResLossless() {
		// Among codecs that report lossless, only rates strictly above 48000 pass: StereoALACw48
		// fails and StereoALAC16w882 passes.
		return codec.isLossless() && sampleRate > 48000;
	}
	public boolean isLossyStereo() {
		// For ANY and the LPCM stereo grade, the result rests on what their codecs report from
		// isLossless().
		return !isAtmos() && !isSurround() && !isLossless();
	}

	@Nonnull
	public static List<String> selectedAudioGradesInOrderForAmpVision() {
		// A new mutable list is built on each call, so callers may change it freely; the order is
		// fixed as written, not sorted by weight or rate.
		return Lists.newArrayList(Stereo128.name(), Stereo64.name(), Stereo32w441.name(), Stereo160.name());
	}


	/**
	 * Left null until indexKey() first runs, and not serialized.
	 */
	@Nullable private transient IndexedMapKey<MediaGrade> indexKey;

	private static final int MEDIA_GRADE_TYPE_ID = 2;
	
}
