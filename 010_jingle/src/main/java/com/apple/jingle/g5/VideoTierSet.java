/*
 * Enumerates video tiers, each fixed with a tier type and a frame rate, and offers two predicates
 * that pick out the H.264 SDR default tiers and the clip tiers.
 */
package com.apple.jingle.g5;

/**
 * Grouping of the video tiers, each with its {@link VideoTierType} (VOD, HLS, etc) and default frame rate.
 */
public enum VideoTierSet {
    VOD(VideoTierType.VOD),
    IFRAME_TRICKPLAY(VideoTierType.HLS),
    H264_SDR_PEAK(VideoTierType.HLS),
    H264_SDR(VideoTierType.HLS),
    H264_SDR_60FPS(VideoTierType.HLS_HFR,60),
    HEVC_SDR_24FPS(VideoTierType.HLS),
    HEVC_SDR_30FPS(VideoTierType.HLS,30),
    HEVC_SDR_60FPS(VideoTierType.HLS_HFR,60),
    HDR_24FPS(VideoTierType.HLS),
    HDR_30FPS(VideoTierType.HLS,30),
    HDR_60FPS(VideoTierType.HLS_HFR,60),
    STEREO_SDR_24FPS(VideoTierType.HLS),
    STEREO_SDR_48FPS(VideoTierType.HLS,48),
    STEREO_HDR_24FPS(VideoTierType.HLS),
    STEREO_HDR_48FPS(VideoTierType.HLS,48),
    IT_SDR(VideoTierType.HLS),
    IM_SDR(VideoTierType.HLS_HFR),
    IM_HDR(VideoTierType.HLS_HFR),
    H264_SDR_CLIPS(VideoTierType.HLS,30),
    H264_SDR_60FPS_CLIPS(VideoTierType.HLS,60),
    MOTION_JPEG_TRICKPLAY(VideoTierType.HLS);

    public final VideoTierType videoTierType;
    public final int fps;

    /**
     * Stores the rate exactly as given, with no range check.
     */
    VideoTierSet(final VideoTierType videoTyperType, final int fps) {
        videoTierType = videoTyperType;
        this.fps = fps;
    }

    /**
     * Tiers built without a rate get 24 fps, for example VOD, HDR_24FPS and IM_HDR.
     */
    VideoTierSet(final VideoTierType videoTyperType) {
        videoTierType = videoTyperType;
        fps = 24;
    }

    /**
     * True only for H264_SDR and H264_SDR_60FPS; H264_SDR_PEAK and both clip tiers return false.
     */
    public boolean isH264SdrDefault() {
        return this == H264_SDR || this == H264_SDR_60FPS;
    }

    /**
     * True only for the two clip tiers, both of HLS type even at 60 fps.
     */
    public boolean isH264SdrSportsClips() {
        return this == H264_SDR_CLIPS || this == H264_SDR_60FPS_CLIPS;
    }
}
