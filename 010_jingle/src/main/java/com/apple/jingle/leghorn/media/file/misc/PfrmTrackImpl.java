/*
 * Models the single track of a PFRM file. It always reports id 1, kind PFRM, no locale, zero frame
 * count and not sparse. Its frame rate and duration are read once in the constructor, and only
 * from the description's timed metadata. The duration is a zero-sample MediaTime at that rate.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.jaxb.json.PfrmMetadataDescription;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.file.Pfrm.MediaPfrmTrack;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.Rational;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PfrmTrackImpl extends XmlObjectMediaBase implements MediaPfrmTrack {
    /**
     * These defaults wrap null and are kept when the description has no timed metadata, so
     * frameRate() and duration() then hand back a null-wrapping value instead of a rate or time.
     */
    private MediaValue<SampleRate> _sampleRate = MediaValueUtility.toMediaValue((SampleRate)null);
    private MediaValue<MediaTime> _duration = MediaValueUtility.toMediaValue((MediaTime) null);

    PfrmTrackImpl(PfrmFileImpl mediaFile, PfrmMetadataDescription pfrmDescription) {
        // For a file named "clip.pfrm" the track is named "clip.pfrm#1".
        super(mediaFile.getMediaFileMetaData(), mediaFile.getMediaName() + "#1");

        PfrmMetadataDescription.PfrmTimedMetadata pfrm = pfrmDescription.getPfrmTimedMetadata();
        pfrmDescription.getPfrmTimedMetadata();

        //until its possible to parse data from pfrm timed meta data, duration will be 0
        if (pfrm != null) {
            //compute sample rate and duration
            final int num = pfrm.getSampleRate().getNumerator();
            final int den = pfrm.getSampleRate().getDenominator();
            // Example: a timed-metadata rate of 24000/1001 becomes Rational 24000/1001 inside the
            // SampleRate, and the value is created against the inherited metaFile.
            _sampleRate = MediaValueUtility.fromValue(new SampleRate(1, new Rational(num, den)), metaFile, null);
            long sampleCount = 0;
            // With sampleCount fixed at 0 the result is zero time expressed at the rate just
            // built. This line reads _sampleRate, so that field must be assigned first.
            _duration = MediaValueUtility.toMediaValue(new MediaTime(sampleCount, _sampleRate.get()));
        }
    }

    @Override
    @Nonnull
    public String getMediaName() {
        return name;
    }

    @Override
    @Nonnull
    public MediaTrackKind getMediaTrackKind() {
        return MediaTrackKind.PFRM;
    }

    @Override
    @Nonnull
    public BigInteger getTrackId() {
        return BigInteger.ONE;
    }

    @Override
    @Nullable
    public LocaleCode getLocale() {
        return null;
    }

    @Override
    public MediaValue<MediaTime> duration() {
        return _duration;
    }

    @Override
    public boolean isSparse() {
        return false;
    }

    @Override
    public long frameCount() {
        return 0;
    }

    @Override
    public MediaValue<SampleRate> frameRate() {
        return _sampleRate;
    }
}
