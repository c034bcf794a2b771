/*
 * Derives the audio properties of an AC-3 stream from an XML description. Byte count, sample rate
 * and duration are read from attributes under /container/stream, and the data rate is computed
 * from the size and duration. Codec, bit depth, loudness and the six-entry channel layout are
 * fixed rather than read from the XML. Every value is built once in the constructor and the
 * accessors return the stored results; the owning Ac3MediaFileImpl takes its duration from this
 * track.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.XmlBeansObjectMediaBase;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.xml.XmlObjectMediaParser;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.xmlbeans.XmlObject;

public class Ac3MediaTrackImpl extends XmlBeansObjectMediaBase<XmlObject> implements MediaSoundTrack
{

	@Nonnull private final Ac3MediaFileImpl mediaFile;
	@Nonnull private final MediaValue<BigDecimal> dataSize;
	@Nonnull private final MediaValue<MediaTime> duration;
	@Nonnull private final MediaValue<BigDecimal> durationMillis;
	@Nonnull private final MediaValue<BigDecimal> dataRate;
	@Nonnull private final MediaValue<BigDecimal> sampleRate;
	@Nonnull private final MediaValue<String> codec;
	@Nonnull private final MediaValue<BigDecimal> bitDepth;
	@Nonnull private final MediaValue<Map<String, Double>> loudness;
	/**
	 * A fixed six-entry layout in this order, reported for every track whatever the XML holds.
	 */
	@Nonnull private final List<MediaAudioChannel> ac3ChannelMap = Arrays.asList(MediaAudioChannel.L, MediaAudioChannel.R, MediaAudioChannel.C, MediaAudioChannel.LFE, MediaAudioChannel.Ls, MediaAudioChannel.Rs);


Ac3MediaTrackImpl(Ac3MediaFileImpl mediaFile, XmlObject xmlObject)
	{
		super(mediaFile.getMediaFileMetaData(), mediaFile.getMediaName()+"#1", xmlObject);
		// Built after super, so this.getMediaName() already returns the file name plus the "#1"
		// suffix.
		XmlObjectMediaParser parser = new XmlObjectMediaParser(mediaFile.getMediaFileMetaData(), this.getMediaName(), xmlObject);
		this.mediaFile = mediaFile;
		this.codec = new MediaValueImpl("AC-3");
		// Bit depth and loudness are constants wrapped as media values: zero and an empty map.
		this.bitDepth = parser.toMediaValue(BigDecimal.ZERO);
		this.loudness = parser.toMediaValue(Collections.<String,Double>emptyMap());
		this.dataSize = parser.toMediaDecimal("/container/stream/@bytes", null);
		this.sampleRate = parser.toMediaDecimal("/container/stream/sound/@sample_rate", null);
		// The duration attribute is read as a decimal; a MediaTime is built from it only when a
		// value is present, because get() is called on it.
		this.durationMillis = parser.toMediaDecimal("/container/stream/@duration", null);
		if (durationMillis.hasNonNullValue()) {
			// longValue() drops any fraction, so 1500.7 becomes 1500 before it is paired with
			// 1000L.
			this.duration = parser.toMediaValue(new MediaTime(durationMillis.get().longValue(),1000L));
		} else {
			this.duration = parser.toMediaValue((MediaTime)null);
		}
		// The data rate needs both size and duration; if either is absent it stays a null-valued
		// media value. Bytes divided by seconds, times eight, gives bits per second: 240000 bytes
		// over 10 seconds gives 24000 * 8 = 192000.
		if (dataSize.hasNonNullValue() && duration.hasNonNullValue()) {
			this.dataRate = parser.toMediaValue(new BigDecimal((dataSize.get().doubleValue()/duration.get().getSeconds())*8d));
		} else {
			this.dataRate = parser.toMediaValue((BigDecimal)null);
		}
	}

	@Override
	@Nonnull
	public MediaValue<BigDecimal> dataRateInBps() {
		return dataRate;
	}

	@Nonnull
	public MediaValue<BigDecimal> durationMillis() {return durationMillis;}

	@Override
	@Nonnull
	public MediaValue<MediaTime> duration() {return this.duration;	}

	@Override
	public String getMediaName()
	{
		return this.name;
	}

	@Override
	public MediaTrackKind getMediaTrackKind() {
		return MediaTrackKind.AUDIO;
	}

	@Override
	public BigInteger getTrackId() {
		// Always one, since the file holds a single track; Ac3MediaFileImpl.getTrackById matches
		// against this value.
		return BigInteger.ONE;
	}

	@Override
	@Nullable
	public LocaleCode getLocale()
	{
		return null;
	}


	@Override
	public List<MediaAudioChannel> channels()
	{
		return ac3ChannelMap;
	}

	@Override
	public BigDecimal getSampleRate()
	{
		// Unwraps the stored value, unlike the other accessors, which return the media value
		// itself.
		return sampleRate.get();
	}


	@Override
	public MediaValue<BigDecimal> bitDepth() {
		return this.bitDepth;
	}

	@Override
	public MediaValue<String> codec() {
		return this.codec;
	}

	@Override
	public MediaValue<Map<String, Double>> loudness() {
		return this.loudness;
	}

	@Override
	public boolean isTrackEnabled() {
		return true;
	}
}
