/*
 * Read-only view of a stereoscopic disparity track. It reports which placements the track carries,
 * whether it is sparse, and its frame count, frame rate and duration, with the last two wrapped as
 * MediaValues.
 */
package com.apple.jingle.leghorn.media.file.SteroscopicDisparity;

import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SampleRate;

public interface MediaStereoscopicDisparityTrack extends MediaTrack {
    PlacementTypeEnum placementType();

    boolean hasSubtitlePlacement();

    boolean hasVideoPlacement();

    boolean isSparse();

    long frameCount();

    MediaValue<SampleRate> frameRate();

    MediaValue<MediaTime> duration();

    /**
     * Placement kinds, including a combined subtitle-and-video value and an invalid marker.
     */
    public static enum PlacementTypeEnum {
        INVALID_PLACEMENT,
        SUBTITLE_PLACEMENT,
        VIDEO_PLACEMENT,
        SUBTITLE_AND_VIDEO_PLACEMENT,
    }
}
