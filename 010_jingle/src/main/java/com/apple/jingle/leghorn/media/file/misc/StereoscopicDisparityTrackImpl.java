/*
 * Models the single track of a stereoscopic disparity file. Its constructor decides which
 * placements the parallax description supports and, when timed metadata is present, sets a rate
 * and a zero-length duration. Placement is one enum that combines both sources, and each
 * has-method also accepts the combined value. Identity is fixed: id 1, the file name plus "#1",
 * kind STEREO_DISPARITY, no locale, zero frame count.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.jaxb.json.ParallaxMetadataDescription;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.file.SteroscopicDisparity.MediaStereoscopicDisparityTrack;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.Rational;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class StereoscopicDisparityTrackImpl extends XmlObjectMediaBase implements MediaStereoscopicDisparityTrack {

    private MediaValue<SampleRate> _sampleRate = MediaValueUtility.toMediaValue((SampleRate)null);
    private MediaValue<MediaTime> _duration = MediaValueUtility.toMediaValue((MediaTime) null);
    /**
     * Stays INVALID_PLACEMENT only when the description has neither timed nor plain parallax
     * metadata.
     */
    private PlacementTypeEnum _placementType = PlacementTypeEnum.INVALID_PLACEMENT;

    StereoscopicDisparityTrackImpl(StereoscopicDisparityFileImpl mediaFile, ParallaxMetadataDescription parallaxDescription) {
        super(mediaFile.getMediaFileMetaData(), mediaFile.getMediaName() + "#1");

        // Timed parallax metadata supplies subtitle placement and the rate, while plain parallax
        // metadata supplies video placement.
        ParallaxMetadataDescription.ParallaxTimedMetadata subtitleDisparity = parallaxDescription.getParallaxTimedMetadata();
        ParallaxMetadataDescription.ParallaxMetadata videoMetadata = parallaxDescription.getParallaxMetadata();

        //find the best placement type possible
        if (subtitleDisparity != null) {
            _placementType = PlacementTypeEnum.SUBTITLE_PLACEMENT;

            //compute sample rate and duration
            final int num = subtitleDisparity.getSampleRate().getNumerator();
            final int den = subtitleDisparity.getSampleRate().getDenominator();
            // Example: a rate of 30/1 becomes Rational 30/1 in the SampleRate. With only plain
            // metadata this block is skipped, and rate and duration keep their null-wrapping
            // defaults.
            _sampleRate = MediaValueUtility.fromValue(new SampleRate(1, new Rational(num, den)), metaFile, null);
            long sampleCount = 0; //no sample count is available, so duration is 0
            _duration = MediaValueUtility.toMediaValue(new MediaTime(sampleCount, _sampleRate.get()));
        }

        // Runs after the timed block so it can upgrade SUBTITLE_PLACEMENT to the combined value.
        // Timed only gives SUBTITLE_PLACEMENT, plain only gives VIDEO_PLACEMENT, and both give
        // SUBTITLE_AND_VIDEO_PLACEMENT.
        if (videoMetadata != null) {
            if (subtitleDisparity != null) {
                _placementType = PlacementTypeEnum.SUBTITLE_AND_VIDEO_PLACEMENT;
            } else {
                _placementType = PlacementTypeEnum.VIDEO_PLACEMENT;
            }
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
        return MediaTrackKind.STEREO_DISPARITY;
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
    public PlacementTypeEnum placementType() {
        return _placementType;
    }

    @Override
    public boolean hasSubtitlePlacement() {
        // True for SUBTITLE_PLACEMENT and the combined value; false for VIDEO_PLACEMENT and
        // INVALID_PLACEMENT.
        return _placementType == PlacementTypeEnum.SUBTITLE_PLACEMENT || _placementType == PlacementTypeEnum.SUBTITLE_AND_VIDEO_PLACEMENT;
    }

    @Override
    public boolean hasVideoPlacement() {
        // True for VIDEO_PLACEMENT and the combined value; false for SUBTITLE_PLACEMENT and
        // INVALID_PLACEMENT.
        return _placementType == PlacementTypeEnum.VIDEO_PLACEMENT || _placementType == PlacementTypeEnum.SUBTITLE_AND_VIDEO_PLACEMENT;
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
        // Set only from timed metadata, so a description with plain metadata alone reports the
        // null-wrapping default.
        return _sampleRate;
    }

}
