/*
 * Builds the single audio track of an AC-3 file. The constructor reads the byte count, sample rate
 * and duration in milliseconds from the stream element of the XML description once. From them it
 * derives the duration as a MediaTime and a bit rate. Codec, bit depth, loudness, channel layout,
 * track id, kind and enabled flag are fixed values rather than read from the document. Getters
 * return only values stored at construction or constants, so the object does not change after it
 * is built.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.w3c.dom.Document;

public class Ac3MediaTrackImpl extends XmlObjectMediaBase implements MediaSoundTrack {
    @Nonnull
    private final Ac3MediaFileImpl mediaFile;
    @Nonnull
    private final MediaValue<BigDecimal> dataSize;
    @Nonnull
    private final MediaValue<MediaTime> duration;
    @Nonnull
    private final MediaValue<BigDecimal> durationMillis;
    @Nonnull
    private final MediaValue<BigDecimal> dataRate;
    @Nonnull
    private final MediaValue<BigDecimal> sampleRate;
    @Nonnull
	private final MediaValue<String> codec;
    @Nonnull
    private final MediaValue<BigDecimal> bitDepth;
    // Loudness is not read; always empty.
    @Nonnull
    private final MediaValue<Map<String, Double>> loudness;

    /**
     * A fixed six-channel layout, reported whatever the document holds. channels() hands out this
     * same list, which Arrays.asList makes fixed-size.
     */
    @Nonnull
    private final List<MediaAudioChannel> ac3ChannelMap = Arrays.asList(
            MediaAudioChannel.L,
            MediaAudioChannel.R,
            MediaAudioChannel.C,
            MediaAudioChannel.LFE,
            MediaAudioChannel.Ls,
            MediaAudioChannel.Rs);

    /**
     * Package-private. It needs a file whose metadata and name are already set, since super()
     * reads both from it.
     */
    Ac3MediaTrackImpl(Ac3MediaFileImpl mediaFile, Document xmlDocument) {
        // #1 hard coded index here ... there is only 1 index
        super(mediaFile.getMediaFileMetaData(), mediaFile.getMediaName()+"#1");
        this.mediaFile = mediaFile;
        this.codec = new MediaValueImpl<String>("AC-3");
        // Bit depth is reported as zero, not read from the document.
        this.bitDepth = MediaValueUtility.toMediaValue(BigDecimal.ZERO);
        this.loudness = MediaValueUtility.toMediaValue(Collections.emptyMap());

        final String dataSizeStr = XMLUtil.xPathStringOrNull(xmlDocument,"/container/stream/@bytes");
        // A missing attribute gives a null string that is passed on to toMediaDecimal. The later
        // hasNonNullValue checks decide whether the derived values can be built.
        this.dataSize = MediaValueUtility.toMediaDecimal(dataSizeStr,null,null);

        final String sampleRate = XMLUtil.xPathStringOrNull(xmlDocument,"/container/stream/sound/@sample_rate");
        this.sampleRate = MediaValueUtility.toMediaDecimal(sampleRate,null,null);

        final String durationMillis = XMLUtil.xPathStringOrNull(xmlDocument,"/container/stream/@duration");
        this.durationMillis = MediaValueUtility.toMediaDecimal(durationMillis,null,null);
        if (this.durationMillis.hasNonNullValue()) {
            // Milliseconds over a timescale of 1000: a duration attribute of 4000 gives
            // MediaTime(4000, 1000). longValue() drops any fractional milliseconds, so 4000.7
            // becomes 4000.
            this.duration = MediaValueUtility.toMediaValue(new MediaTime(this.durationMillis.get().longValue(), 1000L));
        } else {
            this.duration = MediaValueUtility.toMediaValue(null);
        }
        if (this.dataSize.hasNonNullValue() && this.duration.hasNonNullValue()) {
            // Bits per second are the bytes divided by the duration's seconds, times 8. For
            // example, 1,000,000 bytes over a duration whose getSeconds() is 4 gives 2,000,000.
            // Both inputs must be present, otherwise the rate is left empty.
            this.dataRate = MediaValueUtility.toMediaValue(new BigDecimal(dataSize.get().doubleValue()/duration.get().getSeconds()*8));
        } else {
            this.dataRate = MediaValueUtility.toMediaValue(null);
        }
    }

    @Override
    @Nonnull
    public MediaValue<BigDecimal> dataRateInBps() {
        return dataRate;
    }

    @Nonnull
    public MediaValue<BigDecimal> durationMillis() {
        return durationMillis;
    }

    @Override
    @Nonnull
    public MediaValue<MediaTime> duration() {
        return duration;
    }

    @Override
    public String getMediaName() {
    	return name;
    }

    @Override
    public MediaTrackKind getMediaTrackKind() {
        return MediaTrackKind.AUDIO;
    }

    @Override
    public BigInteger getTrackId() {
        // A constant id of one, which Ac3MediaFileImpl.getTrackById matches against.
        return BigInteger.ONE;
    }


    /** @return the overall track locale ... null is ok. */
    @Override
    @Nullable
    public LocaleCode getLocale() {
        return null;
    }

    @Override
    public List<MediaAudioChannel> channels() {
        // Returns the same list instance on each call, not a copy.
        return ac3ChannelMap;
    }

    @Override
    public BigDecimal getSampleRate() {
        // Unwraps the stored value instead of returning the MediaValue the way the other getters
        // do.
        return sampleRate.get();
    }

    @Override
    public MediaValue<BigDecimal> bitDepth() {
        return bitDepth;
    }

    @Override
    public MediaValue<String> codec() {
		return codec;
	}

  
	@Override
	public MediaValue<Map<String, Double>> loudness() {
		return loudness;
	}
	
	@Override
	public boolean isTrackEnabled() {
		return true;
	}
}
