/*
 * Builds a read-only view of one audio track from its parsed sound track element. All the work
 * happens in the constructor. It parses the data rate through the inherited calcDataRate and the
 * sample rate through calcSampleRate, then reads duration, locale, codec, bit depth, version and
 * Atmos complexity. It then scans user data for a name that is a channel label, maps each channel
 * in the layout to a MediaAudioChannel, picks the described-video or plain audio kind from a
 * characteristic, and copies the edit list. The accessors afterwards only return the stored
 * fields; nothing is recomputed.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.Channel;
import com.apple.jingle.leghorn.jaxb.quicktime.EditList;
import com.apple.jingle.leghorn.jaxb.quicktime.SampleRate;
import com.apple.jingle.leghorn.jaxb.quicktime.SoundTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.UserDataAtoms;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;
import com.sshtools.j2ssh.util.InvalidStateException;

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

public class QtSoundTrack
    	extends QtDataContentTrack<SoundTrack>
   		implements MediaSoundTrack
{
	/**
	 * Keyed by channel type, so a repeated type keeps only its last Channel. For a layout of L, R,
	 * L, the list below is [L, R, L] while this map holds two entries.
	 */
	private final EnumMap<MediaAudioChannel, Channel> channelMap =
		new EnumMap<>(MediaAudioChannel.class);
	/**
	 * Holds every layout channel in layout order, including duplicates and Unknown entries.
	 */
	@Nonnull
	private final List<MediaAudioChannel> channels =
		new LinkedList<>();
	@Nonnull
	private final MediaValue<MediaTime> duration;
	@Nonnull
	private final MediaValue<String> codec;
	@Nonnull
	private final MediaValue<BigDecimal> dataRateInBps;
	@Nonnull
	private final MediaValue<BigDecimal> sampleRateInHz;
	@Nonnull
	private final MediaValue<LocaleCode> locale;
	@Nonnull
	private final MediaValue<BigDecimal> bitDepth;
	@Nonnull
	private final MediaTrackKind trackKind;
	@Nonnull
	private final String channelLayoutName;
	@Nonnull
	private final MediaValue<String> userDataChannelLayoutName;
	@Nonnull
	private final MediaValue<Map<String, Double>> loudness;
	@Nonnull
	private final List<QtEditListEntry> editListEntries;
	@Nonnull
	private final MediaValue<BigDecimal> version;
	@Nonnull
	private final MediaValue<BigDecimal> atmosComplexity;

	//=================================================
	public
	QtSoundTrack(
		@Nonnull final QuickTimeMediaFile mediaFile,
		@Nonnull final SoundTrack soundTrack)
	{
		super(mediaFile, soundTrack);
		// Base codes are passed; calcDataRate and calcSampleRate add ".missing" or ".invalid" to
		// them to find the specific code.
		this.dataRateInBps = calcDataRate(soundTrack, MediaValidationCode.AUDIO_DATARATE_MISSING.getBaseCode());
		this.sampleRateInHz = calcSampleRate(soundTrack, MediaValidationCode.AUDIO_SAMPLERATE_MISSING.getBaseCode());
		this.duration = calcDuration(soundTrack, MediaValidationCode.AUDIO_DURATION_MISSING.getBaseCode());
		this.locale   = calcLocale(soundTrack, MediaValidationCode.AUDIO_LOCALE_MISSING.getBaseCode());

		// A missing codec element or codec value gives a media value holding null, not a
		// validation error. A present value is trimmed of surrounding whitespace.
		if ((soundTrack.getCodec() != null) && (null != soundTrack.getCodec().getValue()))
			this.codec = MediaValueUtility.toMediaValue(soundTrack.getCodec().getValue().trim());
		else this.codec = MediaValueUtility.toMediaValue(null);

		if (soundTrack.getBitDepth() != null)
			this.bitDepth = MediaValueUtility.toMediaValue(new BigDecimal(soundTrack.getBitDepth()));
		else this.bitDepth = MediaValueUtility.toMediaValue(null);

		// Loudness is never parsed from the element; it is always an empty map.
		this.loudness = MediaValueUtility.toMediaValue(Collections.emptyMap());

		// Version and Atmos complexity follow the same pattern: null when absent, otherwise
		// converted to BigDecimal.
		this.version = MediaValueUtility.toMediaValue((soundTrack.getVersion() == null) ? null : new BigDecimal(soundTrack.getVersion()));

		this.atmosComplexity = MediaValueUtility.toMediaValue((soundTrack.getAtmosComplexity() == null) ? null : new BigDecimal(soundTrack.getAtmosComplexity()));

		// When the file supplies a skip set, the add below changes that returned set itself. When
		// it is null, a local set is used, so the added code affects only this constructor.
		Set<MediaValidationCode> skipValidatons = metaFile.getSkipValidations() != null ? metaFile.getSkipValidations() : new HashSet<>();
		String trackName = null;
		Set<String> channelNames = MediaAudioChannel.labelToChannelMap.keySet();
		// Only user data entries of type "name" whose value is a known channel label count. If
		// several match, the last one becomes the layout name. Any match turns off channel-label
		// errors for the loop below.
		for (UserDataAtoms.UserData udata : soundTrack.getUserDataAtoms().getUserData()) {
			if (udata.getType().equals("name") && channelNames.contains(udata.getValue())) {
				trackName = udata.getValue();
				skipValidatons.add(MediaValidationCode.AUDIO_CHLABEL_INVALID);
			}
		}
		this.userDataChannelLayoutName = MediaValueUtility.toMediaValue(trackName);
		
		this.channelLayoutName =
				soundTrack.getChannelLayout().getName();

		for (Channel ch : soundTrack.getChannelLayout().getChannel()) {
			// Unrecognised channel names become MediaAudioChannel.Unknown and are still added to
			// both collections.
			MediaAudioChannel chType =
				MediaAudioChannel.get(ch.getName(), MediaAudioChannel.Unknown);

            if ((chType == MediaAudioChannel.Unknown) && !skipValidatons.contains(MediaValidationCode.AUDIO_CHLABEL_INVALID))
				MediaValueUtility.mediaError(
					MediaValidationCode.AUDIO_CHLABEL_INVALID,
					MediaUtil.dictionary.add(
						"channelName",
						ch.getName()),
					getMediaFileMetaData());

            channels.add(chType);
			this.channelMap.put(chType, ch);
		}

		// A track carrying the describes-video accessibility characteristic is classed as DVS; any
		// other track is plain audio.
		if (this.hasCharacteristic("public.accessibility.describes-video"))
			 this.trackKind = MediaTrackKind.DVS;
		else this.trackKind = MediaTrackKind.AUDIO;


		editListEntries = new LinkedList<>();
		// The edit list is optional. Without one the list stays empty; with one, each entry's
		// media time, track duration and rate are copied in order.
		if (soundTrack.getEditList() != null) {
			for (EditList.EditListEntry e : soundTrack.getEditList().getEditListEntry()) {
				editListEntries.add(new QtEditListEntry(e.getMediaTime(), e.getTrackDuration(), e.getMediaRate()));
			}
		}
	}

	public @Nullable String getChannelLayoutName()
	{
		return this.channelLayoutName;
	}
	
	//=================================================
	@Nonnull
	protected MediaValue<BigDecimal>
	calcSampleRate(
		@Nonnull SoundTrack xmlObject,
		@Nullable String featureValidationCodePrefix)
	{
		// Works like calcDataRate but only knows hertz and kilohertz, and it requires the units to
		// be present before it reads the value.
		MediaValidationCode missingCode =
			MediaValidationCode.
				valueOfStringCodeWithPrefix(
					featureValidationCodePrefix,
					".missing");

		MediaValidationCode badValue =
			MediaValidationCode.
				valueOfStringCodeWithPrefix(
					featureValidationCodePrefix,
					".invalid");

		SampleRate sampleRate = xmlObject.getSampleRate();

		if (null != sampleRate && sampleRate.getUnits() != null) {
			// Lowercasing lets "kHz", "KHZ" and "khz" all match.
			String units = sampleRate.getUnits().toLowerCase();
			try {
				float value = sampleRate.getValue();
				// The kilohertz value is multiplied as a float and then widened to double for
				// BigDecimal.valueOf. For example, 48 kHz gives 48000.0.
				if ("kilohertz".equals(units) || "khz".equals(units))
					return MediaValueUtility.toMediaValue(BigDecimal.valueOf(value * 1000.0F));
				
				if ("hertz".equals(units) || "hz".equals(units))
					return MediaValueUtility.toMediaValue(BigDecimal.valueOf(value));

				// An unknown unit such as "mhz" reports the unit text. With no invalid code for
				// the prefix, it falls through to the missing-value error.
				if (null != badValue) {
					return MediaValueUtility.mediaError(
						badValue,
						MediaUtil.dictionary.add(
							"value",
							units),
						getMediaFileMetaData());
				}
			} catch (NumberFormatException ex) {
				// BigDecimal.valueOf raises NumberFormatException for NaN or infinite floats; this
				// branch reports the raw value in that case.
				if (null != badValue) {
					return MediaValueUtility.mediaError(
						badValue,
						MediaUtil.dictionary.add(
							"value",
							Float.toString(sampleRate.getValue())),
						getMediaFileMetaData());
				}
			}
		}
		return MediaValueUtility.mediaError(missingCode, MediaUtil.dictionary, getMediaFileMetaData());
	}

	//=========================================
	 @Override public String
	 toString()
	 {
		 // Channels are printed from the map's key set, so they appear in enum order with
		 // duplicates collapsed, unlike the channels() list.
		 return this.getMediaName() +
				 "[type=" + this.trackKind +
				 ", bits=" + this.bitDepth +
				 ", lang=" + this.locale +
				 ", dur=" + this.duration +
				 ", ch=" + this.channelMap.keySet() +
				 "]";
	 }

	/**
	 * @inheritDoc
	 */
	@Override
	@Nonnull
	public MediaValue<MediaTime>
	duration()
    {
        return this.duration;
    }

	/**
	 * @inheritDoc
	 */
	@Override
    @Nonnull
    public MediaValue<String>
    codec()
    {
        return this.codec;
    }

    /**
     * @inheritDoc
     */
    @Override
    @Nonnull
    public List<MediaAudioChannel>
    channels()
    {
        return this.channels;
    }

    public long
    getDataRateInBps()
    {
        // longValue drops any fractional part: a rate of 0.5 kbps, stored as 500, stays 500, but a
        // fractional number of bits per second is cut off.
        return this.dataRateInBps.get().longValue();
    }

	/**
	 * @inheritDoc
	 */
	@Override
    @Nonnull
    public MediaValue<BigDecimal>
    dataRateInBps()
    {
        return this.dataRateInBps;
    }

	/**
	 * @inheritDoc
	 */
	@Override
    @Nonnull
    public MediaValue<BigDecimal>
    bitDepth()
    {
        return this.bitDepth;
    }

    @Nonnull
    public MediaValue<BigDecimal>
    sampleRateInHz()
    {
        return this.sampleRateInHz;
    }

    @Override
    public BigDecimal getSampleRate()
    	throws InvalidStateException
    {
        // Calls get on the sample-rate value, which is why this method declares
        // InvalidStateException. The non-throwing sampleRateInHz returns the media value itself.
        return this.sampleRateInHz.get();
    }

    /**
     * @inheritDoc
     */
    @Override
    @Nullable
    public LocaleCode
    getLocale()
    {
        return this.locale.tryGet();
    }

    /**
     * @inheritDoc
     */
    @Override
    public MediaTrackKind
    getMediaTrackKind()
    {
        return this.trackKind;
    }

    @Nonnull
	public List<QtEditListEntry> getEditListEntries()
	{
		// Returns the stored list itself, so any change a caller makes is seen by every later
		// caller.
		return editListEntries;
	}

    @Override
    public MediaValue<Map<String, Double>> loudness()
    {
        return this.loudness;
	}

    @Nonnull
    public MediaValue<BigDecimal> version()
    {
        return this.version;
	}

    @Nonnull
    public Boolean isAtmos()
    {
        // True only when an Atmos complexity value was present in the element.
        return this.atmosComplexity.hasNonNullValue();
	}

    @Nullable
    public MediaValue<BigDecimal> getAtmosComplexity()
    {
        return this.atmosComplexity;
	}

    @Nullable
    public String getUserDataChannelLayoutName()
    {
        // Null when no user data name matched a channel label.
        return this.userDataChannelLayoutName.tryGet();
    }
}
