/*
 * Read-only view of a movie's timing, alerts and track makeup, with nested interfaces for the
 * primary sound and video tracks. The primary-track accessors may return null when no such track
 * exists.
 */
package com.apple.jingle.leghorn.media;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.foghorn.media.types.FieldOrdering;
import com.apple.jingle.leghorn.timecode.CMTime;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.locale.LocaleCode;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface VideoSoundInformation {


    @Nonnull MediaTime getDuration();
    @Nullable MediaTime getPosterTime();
    boolean movieHasNonAVTracks();
    boolean matrixIsIdentity();
    List<String> getAlerts();

    /**
     * Callers must handle null before asking any per-track question.
     */
    @Nullable VideoInformation getPrimaryVideoTrackInformation();
    @Nullable SoundInformation getPrimarySoundTrackInformation();

    public interface SoundInformation {
        int getTrackID();
        LocaleCode getLocale();
        long getSampleRate();
    }
    public interface VideoInformation {

        @Nonnull FrameGeometry.Dimensions getVideoDisplayDimensions();
        @Nonnull FrameGeometry.Dimensions getVideoEncodedDimensions();
        @Nonnull SampleRate getNominalFrameRate();
        long getTimeScale();
        @Nonnull FrameGeometry getVideoFrameGeometry();
        /**
         * Null when ordering is unknown; getEffectiveFieldOrdering gives the non-null form.
         */
        @Nullable FieldOrdering getActualFieldOrdering();
        @Nonnull FieldOrdering getEffectiveFieldOrdering();
        /**
         * Null when the colour information is absent or unrecognized.
         */
        @Nullable ColorSpace getActualNCLC();
        boolean isProgressive();
        double getGamma();
        boolean hasGamma();
        int getTrackID();
        long getDurationMillis();
        CMTime getDuration();
        long getSampleCount();
        int getSampleDescriptionCount();

    }
}
