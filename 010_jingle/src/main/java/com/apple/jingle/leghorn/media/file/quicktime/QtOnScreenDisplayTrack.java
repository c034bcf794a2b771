/*
 * Shared helpers for QuickTime on-screen display tracks. They turn the encoded, display and track
 * dimension entries into Dimensions values. Each helper uses the same rule: when the entry and
 * both its width and height are present, they are parsed and validated under the caller's code
 * prefix. Otherwise the helper returns a prefix + ".missing" error. Subclasses choose the prefix
 * for each feature they expose.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.leghorn.jaxb.quicktime.OnScreenDisplayTrack;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

abstract class QtOnScreenDisplayTrack<XMLO extends OnScreenDisplayTrack> extends QuickTimeTrack<XMLO> implements MediaTrack {
    /**
     * Holds the same object that is passed to the base class, typed as OnScreenDisplayTrack so the
     * dimension getters are available.
     */
    private OnScreenDisplayTrack onScreenDisplayTrack;

    public QtOnScreenDisplayTrack(@Nonnull QuickTimeMediaFile mediaFile, @Nonnull XMLO track) {
        super(mediaFile, track);
        this.onScreenDisplayTrack = track;
    }


    @Nonnull
    protected MediaValue<FrameGeometry.Dimensions> calcEncodedDimensions(@Nullable String featureValidationCodePrefix) {
        // The entry, its width and its height must all be non-null; if any one of them is missing,
        // the helper reports the dimensions as missing.
        if (onScreenDisplayTrack.getEncodedDimensions() != null && onScreenDisplayTrack.getEncodedDimensions().getWidth() != null && onScreenDisplayTrack.getEncodedDimensions().getHeight() != null) {
            // Width and height are passed as text so the utility can parse them and report
            // problems under the given prefix.
            return MediaValueUtility.toMediaDimensions(onScreenDisplayTrack.getEncodedDimensions().getWidth().toString(), onScreenDisplayTrack.getEncodedDimensions().getHeight().toString(), featureValidationCodePrefix, getMediaFileMetaData());
        }

        return MediaValueUtility.mediaError(MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing"), new SimpleDictionary(), getMediaFileMetaData());
    }

    @Nonnull
    protected MediaValue<FrameGeometry.Dimensions> calcDisplayDimensions(@Nullable String featureValidationCodePrefix) {
        // Follows the same rule as calcEncodedDimensions but reads the display dimensions.
        if (onScreenDisplayTrack.getDisplayDimensions() != null && onScreenDisplayTrack.getDisplayDimensions().getWidth() != null && onScreenDisplayTrack.getDisplayDimensions().getHeight() != null) {
            return MediaValueUtility.toMediaDimensions(onScreenDisplayTrack.getDisplayDimensions().getWidth().toString(), onScreenDisplayTrack.getDisplayDimensions().getHeight().toString(), featureValidationCodePrefix, getMediaFileMetaData());
        }

        return MediaValueUtility.mediaError(MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing"), new SimpleDictionary(), getMediaFileMetaData());
    }

    @Nonnull
    protected MediaValue<FrameGeometry.Dimensions> calcTrackDimensions(@Nullable String featureValidationCodePrefix) {
        // Follows the same rule as calcEncodedDimensions but reads the track dimensions.
        if (onScreenDisplayTrack.getTrackDimensions() != null && onScreenDisplayTrack.getTrackDimensions().getWidth() != null && onScreenDisplayTrack.getTrackDimensions().getHeight() != null) {
            return MediaValueUtility.toMediaDimensions(onScreenDisplayTrack.getTrackDimensions().getWidth().toString(), onScreenDisplayTrack.getTrackDimensions().getHeight().toString(), featureValidationCodePrefix, getMediaFileMetaData());
        }

        MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
        return MediaValueUtility.mediaError(MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing"), new SimpleDictionary(), getMediaFileMetaData());
    }
}
