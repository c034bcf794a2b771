/*
 * Defines a fixed catalog of video output grades. Each grade pairs a tier set with encoding
 * parameters: data rate, optional peak rate, frame size, profile, level, audio grade, color space
 * and encoder variant. It also carries a private tag set that drives most classification queries.
 * Overloaded constructors fill in defaults and all funnel into one master constructor, which
 * stores either a geometry computer built from a target device or one built from a fixed height
 * and width. Static predicates wrap the tag queries, and static builders run them over values() to
 * return fresh EnumSets. Name-based helpers first resolve a string through gradeOf, then classify
 * the grade by tags, tier set or height.
 */
package com.apple.jingle.g5;

import com.apple.jingle.foghorn.media.ComputeOutputGeometry;
import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.foghorn.media.types.TargetDevice;
import com.apple.jingle.leghorn.media.feature.MediaFeature;
import com.apple.jingle.leghorn.media.index.IndexedMap;
import com.apple.jingle.leghorn.media.index.IndexedMapKey;
import com.apple.jingle.leghorn.media.index.ValueSet;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Constants are singletons, so identity comparison with == is enough, as meetsCriteria relies on.
 * Declaration order fixes each ordinal and therefore the iteration order of every EnumSet the
 * builders below return. Reordering the list changes that order even when set contents stay the
 * same.
 */
public enum VideoGrade implements MediaGrade {
    /**
     * VOD grades built from a target device leave width and height null, so the height-based
     * helpers such as isSD and isHD classify them by tags alone. iTunesSD and AtvSD are the only
     * grades carrying doesNotSupportHFR, so they are the only ones for which supportsHFR returns
     * false. iTunesSD and AtvSD share tier VOD and rate 1500, so each is the other's equivalent
     * grade.
     */
    iTunesSD(VideoTierSet.VOD, AudioGrade.Stereo128, TargetDevice.IPOD, ColorSpace.BT601, EncoderVariant.LC, 1500L, Constants.VOD_GRADE_NOT_SUPPORTING_HFR_TAGS, 1.0),
    AtvSD(VideoTierSet.VOD, AudioGrade.Stereo128, TargetDevice.APPLE_TV_SD, ColorSpace.BT709, EncoderVariant.ATV, 1500L, Constants.VOD_GRADE_NOT_SUPPORTING_HFR_TAGS, 1.001),
    Carob480p(VideoTierSet.VOD, AudioGrade.Stereo160, TargetDevice.APPLE_TV_SD, ColorSpace.BT709, EncoderVariant.Carob, 1800L, Constants.VOD_TAGS, 1.002),
    /**
     * AtvHD, HDMusicVideo and Carob720p share tier VOD and rate 4000. equivalentVideoGrades for
     * any one of them therefore returns the other two. Their HD_VOD_TAGS add hdVideoOnDemand,
     * which moves them from sdVodGrades into hdVodGrades.
     */
    AtvHD(VideoTierSet.VOD, AudioGrade.Stereo160, TargetDevice.APPLE_TV_HD, ColorSpace.BT709, EncoderVariant.ATV, 4000L, Constants.HD_VOD_TAGS, 1.003),
    HDMusicVideo(VideoTierSet.VOD, AudioGrade.Stereo256, TargetDevice.APPLE_TV_HD, ColorSpace.BT709, EncoderVariant.ATV, 4000L, Constants.HD_VOD_TAGS, 1.004),
    Carob720p(VideoTierSet.VOD, AudioGrade.Stereo160, TargetDevice.APPLE_TV_HD, ColorSpace.BT709, EncoderVariant.Carob, 4000L, Constants.HD_VOD_TAGS, 1.005),
    /**
     * Chocolate and HFR720p differ only in weight, so each is the other's only equivalent grade.
     * They use the device constructor that also stores peak rate, profile and level. The four
     * following arguments fill the rate 5109, peak 14500, profile and level slots in that order.
     */
    Chocolate(VideoTierSet.VOD, AudioGrade.Stereo160, TargetDevice.ABBY, ColorSpace.BT709, EncoderVariant.Chocolate, 5109L, 14500L, "high", "4.0", Constants.HD_VOD_TAGS, 1.006),
    HFR720p(VideoTierSet.VOD, AudioGrade.Stereo160, TargetDevice.ABBY, ColorSpace.BT709, EncoderVariant.Chocolate, 5109L, 14500L, "high", "4.0", Constants.HD_VOD_TAGS, 1.007),
    /**
     * iTunesPlusSD goes through the four-argument constructor. That constructor supplies a data
     * rate of 0 and passes no target device, color space or encoder variant.
     */
    iTunesPlusSD(VideoTierSet.VOD, AudioGrade.Stereo256, Constants.VOD_TAGS, 1.008),
    /**
     * ProxyEncode has the nine-argument signature (tier, audio, color space, encoder, rate, width,
     * height, tags, weight). It is the only VOD-tier grade that stores a frame size, 672 by 378.
     * It also uses the HLS geometry computer, and isSD accepts it on both its tags and its height
     * of 378.
     */
    ProxyEncode(VideoTierSet.VOD, AudioGrade.Stereo64, null , EncoderVariant.HLS, 350L, 672L, 378L, Constants.VOD_TAGS, 1.009),
    /**
     * Shares rate, peak, size, profile, level, tags and weight with HLS210; only the
     * IFRAME_TRICKPLAY tier set differs. That tier set is the one thing isIframeTrickPlay tests.
     * Because the tiers differ, equivalentVideoGrades never pairs the two grades. Its tags still
     * put it in averageBWBasedHlsVideoGrades and make isTrickPlay true.
     */
    HLS210_IFrameTrickPlay(VideoTierSet.IFRAME_TRICKPLAY, 750L, 1275L, 672L, 378L, "high", "3.1", Constants.AVERAGE_BW_BASED_HLS_INCLUDES_TRICKPLAY_TAGS, 2.014),

    /**
     * H264_SDR_PEAK grades are the only constants tagged regularHlsVideo; HLS05 and HLS07 add
     * cellularHlsVideo. Arguments run (rate, width, height), so HLS05 stores rate 360 and a 544 by
     * 306 frame. This tier set is outside the two-dimensional SDR list, so isTwoDimensionalSDR
     * returns false for all of these.
     */
    HLS05(VideoTierSet.H264_SDR_PEAK, 360L, 544L, 306L, Constants.CELLULAR_HLS_TAGS, 2.0),
    HLS07(VideoTierSet.H264_SDR_PEAK, 600L, 544L, 306L, Constants.CELLULAR_HLS_TAGS, 2.001),
    HLS10(VideoTierSet.H264_SDR_PEAK, 772L, 544L, 306L, Constants.REGULAR_HLS_TAGS, 2.002),
    HLS20(VideoTierSet.H264_SDR_PEAK, 1072L, 640L, 360L, Constants.REGULAR_HLS_TAGS, 2.003),
    HLS30(VideoTierSet.H264_SDR_PEAK, 1672L, 736L, 414L, Constants.REGULAR_HLS_TAGS, 2.004),
    HLS40(VideoTierSet.H264_SDR_PEAK, 2240L, 864L, 486L, Constants.REGULAR_HLS_TAGS, 2.005),
    HLS50(VideoTierSet.H264_SDR_PEAK, 3340L, 1280L, 720L, Constants.REGULAR_HLS_TAGS, 2.006),
    HLS60(VideoTierSet.H264_SDR_PEAK, 4340L, 1280L, 720L, Constants.REGULAR_HLS_TAGS, 2.007),
    /**
     * HLS70 through HLS90 have a height of 1080, so isHD accepts them. HLS50 and HLS60 have a
     * height of exactly 720, which still passes the isSD limit of 720 or less.
     */
    HLS70(VideoTierSet.H264_SDR_PEAK, 5816L, 1920L, 1080L, Constants.REGULAR_HLS_TAGS, 2.008),
    HLS80(VideoTierSet.H264_SDR_PEAK, 7616L, 1920L, 1080L, Constants.REGULAR_HLS_TAGS, 2.009),
    HLS90(VideoTierSet.H264_SDR_PEAK, 11616L, 1920L, 1080L, Constants.REGULAR_HLS_TAGS, 2.01),


    /**
     * This group uses the (average rate, peak rate, width, height, profile, level) order: HLS203
     * averages 250, peaks at 425 and stores 480 by 270. boundedGrade is set on HLS230, HLS265,
     * HLS270, HLS280 and HLS290. trickPlay is set on HLS210, HLS230, HLS250 and HLS265.
     */
    HLS203(VideoTierSet.H264_SDR, 250L, 425L, 480L, 270L, "high", "3.1", Constants.AVERAGE_BW_BASED_HLS_TAGS, 2.011),
    HLS205(VideoTierSet.H264_SDR, 350L, 600L, 544L, 306L, "high", "3.1", Constants.AVERAGE_BW_BASED_HLS_TAGS, 2.012),
    HLS207(VideoTierSet.H264_SDR, 500L, 850L, 608L, 342L, "high", "3.1", Constants.AVERAGE_BW_BASED_HLS_TAGS, 2.013),
    HLS210(VideoTierSet.H264_SDR, 750L, 1275L, 672L, 378L, "high", "3.1", Constants.AVERAGE_BW_BASED_HLS_INCLUDES_TRICKPLAY_TAGS, 2.014),
    HLS220(VideoTierSet.H264_SDR, 1100L, 1850L, 768L, 432L, "high", "3.1", Constants.AVERAGE_BW_BASED_HLS_TAGS, 2.015),
    HLS230(VideoTierSet.H264_SDR, 1500L, 2500L, 864L, 486L, "high", "3.1", Constants.BB_AVERAGE_BW_BASED_HLS_INCLUDES_TRICKPLAY_TAGS, 2.016),
    HLS240(VideoTierSet.H264_SDR, 2100L, 3500L, 1024L, 576L, "high", "3.1", Constants.AVERAGE_BW_BASED_HLS_TAGS, 2.017),
    HLS250(VideoTierSet.H264_SDR, 2800L, 4500L, 1280L, 720L, "high", "3.1", Constants.AVERAGE_BW_BASED_HLS_INCLUDES_TRICKPLAY_TAGS, 2.018),
    /**
     * HLS260 and HLS265 both average 3800 in H264_SDR, so equivalentVideoGrades pairs them even
     * though their frame sizes and levels differ.
     */
    HLS260(VideoTierSet.H264_SDR, 3800L, 6000L, 1280L, 720L, "high", "3.1", Constants.AVERAGE_BW_BASED_HLS_TAGS, 2.019),
    HLS265(VideoTierSet.H264_SDR, 3800L, 6000L, 1920L, 1080L, "high", "4.0", Constants.BB_AVERAGE_BW_BASED_HLS_INCLUDES_TRICKPLAY_TAGS, 2.02),
    HLS270(VideoTierSet.H264_SDR, 5000L, 8000L, 1920L, 1080L, "high", "4.0", Constants.BB_AVERAGE_BW_BASED_HLS_TAGS, 2.021),
    HLS280(VideoTierSet.H264_SDR, 6500L, 10500L, 1920L, 1080L, "high", "4.0", Constants.BB_AVERAGE_BW_BASED_HLS_TAGS, 2.022),
    HLS290(VideoTierSet.H264_SDR, 9700L, 14500L, 1920L, 1080L, "high", "4.0", Constants.BB_AVERAGE_BW_BASED_HLS_TAGS, 2.023),

    /**
     * The 60 fps H264 grades store no peak, profile or level. Most carry both the
     * interlaced-source and progressive-source HFR tags. HLS385 has only the progressive tag and
     * HLS390 only the interlaced one, so each is missing from one of the two HFR source builders.
     */
    HLS305(VideoTierSet.H264_SDR_60FPS, 350L, 480L, 270L, Constants.AVERAGE_BW_BASED_HFR_HLS_TAGS, 2.024),
    HLS307(VideoTierSet.H264_SDR_60FPS, 500L, 544L, 306L, Constants.AVERAGE_BW_BASED_HFR_HLS_TAGS, 2.025),
    HLS310(VideoTierSet.H264_SDR_60FPS, 750L, 608L, 342L, Constants.AVERAGE_BW_BASED_HFR_HLS_TAGS, 2.026),
    HLS320(VideoTierSet.H264_SDR_60FPS, 1100L, 672L, 378L, Constants.AVERAGE_BW_BASED_HFR_HLS_INCLUDES_TRICKPLAY_TAGS, 2.027),
    HLS330(VideoTierSet.H264_SDR_60FPS, 1500L, 768L, 432L, Constants.AVERAGE_BW_BASED_HFR_HLS_TAGS, 2.028),
    HLS340(VideoTierSet.H264_SDR_60FPS, 2100L, 864L, 486L, Constants.BB_AVERAGE_BW_BASED_HFR_HLS_INCLUDES_TRICKPLAY_TAGS, 2.029),
    HLS350(VideoTierSet.H264_SDR_60FPS, 2800L, 1024L, 576L, Constants.AVERAGE_BW_BASED_HFR_HLS_TAGS, 2.03),
    HLS360(VideoTierSet.H264_SDR_60FPS, 3800L, 1024L, 576L, Constants.AVERAGE_BW_BASED_HFR_HLS_TAGS, 2.031),
    HLS370(VideoTierSet.H264_SDR_60FPS, 5000L, 1280L, 720L, Constants.AVERAGE_BW_BASED_HFR_HLS_INCLUDES_TRICKPLAY_TAGS, 2.032),
    HLS380(VideoTierSet.H264_SDR_60FPS, 6500L, 1280L, 720L, Constants.AVERAGE_BW_BASED_HFR_HLS_TAGS, 2.033),
    /**
     * HLS385, HLS390 and HLS393 all have rate 9700 in this tier set. equivalentVideoGrades(HLS390)
     * therefore returns HLS385 and HLS393.
     */
    HLS385(VideoTierSet.H264_SDR_60FPS, 9700L, 1280L, 720L, Constants.AVERAGE_BW_BASED_PROGRESSIVE_SOURCE_HFR_HLS_TAGS, 2.034),
    HLS390(VideoTierSet.H264_SDR_60FPS, 9700L, 1920L, 1080L, Constants.BB_AVERAGE_BW_BASED_INTERLACED_SOURCE_HFR_HLS_INCLUDES_TRICKPLAY_TAGS, 2.035),
    HLS393(VideoTierSet.H264_SDR_60FPS, 9700L, 1920L, 1080L, Constants.AVERAGE_BW_BASED_HFR_HLS_INCLUDES_TRICKPLAY_TAGS, 2.036),
    HLS395(VideoTierSet.H264_SDR_60FPS, 11000L, 1920L, 1080L, Constants.AVERAGE_BW_BASED_HFR_HLS_TAGS, 2.037),

    /**
     * VT_HLS211 is the only grade tagged motionJpegTrickPlay. Its tags lack trickPlay and
     * averageBWBasedHLSVideo, so isTrickPlay is false for it and no average-bandwidth builder
     * returns it.
     */
    VT_HLS211(VideoTierSet.MOTION_JPEG_TRICKPLAY, 750L, 1275L, 400L, 224L, "high", "3.1", Constants.MOTION_JPEG_SDR_HLS_TRICKPLAY_TAGS, 2.036),

    /**
     * The clip grades span two tier sets, and isSdrClip tests exactly those two. SDR_CLIP_TAGS
     * carries both source tags, so those grades appear in both source builders. The SOURCE1080 and
     * SOURCE720 sets each carry one source tag. Every clip set includes averageBWBasedHLSVideo, so
     * the clips are also in averageBWBasedHlsVideoGrades.
     */
    SDR_CLIP_HLS2701(VideoTierSet.H264_SDR_CLIPS, 4890L, 1920L, 1080L, Constants.SDR_CLIP_SOURCE1080_TAGS, 2.037),
    SDR_CLIP_HLS2601(VideoTierSet.H264_SDR_CLIPS, 4028L, 1280L, 720L, Constants.SDR_CLIP_TAGS, 2.038),
    SDR_CLIP_HLS2501(VideoTierSet.H264_SDR_CLIPS, 3099L, 1280L, 720L, Constants.SDR_CLIP_TAGS, 2.039),
    SDR_CLIP_HLS2401(VideoTierSet.H264_SDR_CLIPS, 2411L, 1024L, 576L, Constants.SDR_CLIP_TAGS, 2.04),
    SDR_CLIP_HLS2301(VideoTierSet.H264_SDR_CLIPS, 1963L, 853L, 480L, Constants.SDR_CLIP_TAGS, 2.041),
    SDR_CLIP_HLS2201(VideoTierSet.H264_SDR_CLIPS, 1483L, 768L, 432L, Constants.SDR_CLIP_TAGS, 2.042),
    SDR_CLIP_HLS2101(VideoTierSet.H264_SDR_CLIPS, 852L, 640L, 360L, Constants.SDR_CLIP_TAGS, 2.043),
    SDR_CLIP_HLS2031(VideoTierSet.H264_SDR_CLIPS, 308L, 480L, 270L, Constants.SDR_CLIP_TAGS, 2.044),
    SDR_CLIP_HLS3901(VideoTierSet.H264_SDR_60FPS_CLIPS, 7946L, 1920L, 1080L, Constants.SDR_CLIP_SOURCE1080_TAGS, 2.045),
    /**
     * SDR_CLIP_HLS3902 and SDR_CLIP_HLS3921 share rate 6112 in H264_SDR_60FPS_CLIPS, so they are
     * equivalent grades. SDR_CLIP_HLS3922 at 4890 does not match SDR_CLIP_HLS2701 at 4890, because
     * they sit in different tier sets.
     */
    SDR_CLIP_HLS3902(VideoTierSet.H264_SDR_60FPS_CLIPS, 6112L, 1920L, 1080L, Constants.SDR_CLIP_SOURCE1080_TAGS, 2.046),
    SDR_CLIP_HLS3921(VideoTierSet.H264_SDR_60FPS_CLIPS, 6112L, 1280L, 720L, Constants.SDR_CLIP_SOURCE720_TAGS, 2.047),
    SDR_CLIP_HLS3922(VideoTierSet.H264_SDR_60FPS_CLIPS, 4890L, 1280L, 720L, Constants.SDR_CLIP_SOURCE720_TAGS, 2.048),
    /**
     * The four clips from here down use trick-play tag sets, so isTrickPlay is true for them.
     * SDR_CLIP_HLS2652 is limited to the 1080 source builder.
     */
    SDR_CLIP_HLS2652(VideoTierSet.H264_SDR_CLIPS, 3800L, 1920L, 1080L, Constants.SDR_CLIP_SOURCE1080_TRICKPLAY_TAGS, 2.049),
    SDR_CLIP_HLS2502(VideoTierSet.H264_SDR_CLIPS, 2800L, 1280L, 720L, Constants.SDR_CLIP_TRICKPLAY_TAGS, 2.05),
    SDR_CLIP_HLS2302(VideoTierSet.H264_SDR_CLIPS, 1500L, 864L, 486L, Constants.SDR_CLIP_TRICKPLAY_TAGS, 2.051),
    SDR_CLIP_HLS2102(VideoTierSet.H264_SDR_CLIPS, 750L, 672L, 378L, Constants.SDR_CLIP_TRICKPLAY_TAGS, 2.052),


    /**
     * HEVC grades store main10 with level 4.1 up to 1080 rows and 5.0 for 1440 and 2160 rows. A
     * trailing true selects a constructor that marks the grade deprecated. A trailing long literal
     * cannot bind to boolean, so it is boxed and selects the constructor that sets the
     * reduced-tier rate.
     */
    HEVCHLS505(VideoTierSet.HEVC_SDR_24FPS, 250L, 450L, 480L, 270L, "main10", "4.1", Constants.SDR_HEVC_HLS_TAGS, 3.0),
    HEVCHLS507(VideoTierSet.HEVC_SDR_24FPS, 400L, 720L, 608L, 342L, "main10", "4.1", Constants.SDR_HEVC_HLS_TAGS, 3.001),
    HEVCHLS510(VideoTierSet.HEVC_SDR_24FPS, 575L, 1000L, 672L, 378L, "main10", "4.1", Constants.SDR_HEVC_HLS_TAGS, 3.002),

    HEVCHLS520(VideoTierSet.HEVC_SDR_24FPS, 825L, 1500L, 768L, 432L, "main10", "4.1", Constants.SDR_HEVC_HLS_TAGS, 3.003),
    HEVCHLS530(VideoTierSet.HEVC_SDR_24FPS, 1100L, 1800L, 864L, 486L, "main10", "4.1", Constants.BB_SDR_HEVC_HLS_INCLUDES_TRICKPLAY_TAGS, 3.004),
    HEVCHLS540(VideoTierSet.HEVC_SDR_24FPS, 1500L, 2500L, 1024L, 576L, "main10", "4.1", Constants.SDR_HEVC_HLS_INCLUDES_TRICKPLAY_TAGS, 3.005),
    HEVCHLS550(VideoTierSet.HEVC_SDR_24FPS, 2100L, 3600L, 1280L, 720L, "main10", "4.1", Constants.SDR_HEVC_HLS_TAGS, 3.006),
    HEVCHLS560(VideoTierSet.HEVC_SDR_24FPS, 2700L, 4600L, 1280L, 720L, "main10", "4.1", Constants.SDR_HEVC_HLS_INCLUDES_TRICKPLAY_TAGS, 3.007),
    /**
     * HEVCHLS563 is deprecated and shares rate 2100 with HEVCHLS550 in this tier set, so the two
     * are equivalent grades despite their different frame sizes.
     */
    HEVCHLS563(VideoTierSet.HEVC_SDR_24FPS, 2100L, 3600L, 1920L, 1080L, "main10", "4.1", Constants.BB_SDR_HEVC_HLS_TAGS, 3.008, true),
    HEVCHLS565(VideoTierSet.HEVC_SDR_24FPS, 2700L, 4600L, 1920L, 1080L, "main10", "4.1", Constants.BB_SDR_HEVC_HLS_TAGS, 3.009),
    HEVCHLS570(VideoTierSet.HEVC_SDR_24FPS, 3800L, 6500L, 1920L, 1080L, "main10", "4.1", Constants.BB_SDR_HEVC_HLS_TAGS, 3.01),
    HEVCHLS580(VideoTierSet.HEVC_SDR_24FPS, 4800L, 8100L, 1920L, 1080L, "main10", "4.1", Constants.BB_SDR_HEVC_HLS_TAGS, 3.011),
    HEVCHLS585(VideoTierSet.HEVC_SDR_24FPS, 6800L, 11500L, 1920L, 1080L, "main10", "4.1", Constants.BB_SDR_HEVC_HLS_INCLUDES_TRICKPLAY_TAGS, 3.012),
    HEVCHLS587(VideoTierSet.HEVC_SDR_24FPS, 3800L, 6500L, 2560L, 1440L, "main10", "5.0", Constants.SDR_HEVC_HLS_TAGS, 3.013, true),
    HEVCHLS589(VideoTierSet.HEVC_SDR_24FPS, 4800L, 8100L, 2560L, 1440L, "main10", "5.0", Constants.SDR_HEVC_HLS_TAGS, 3.014, true),
    HEVCHLS590(VideoTierSet.HEVC_SDR_24FPS, 6800L, 11500L, 2560L, 1440L, "main10", "5.0", Constants.SDR_HEVC_HLS_TAGS, 3.015, true),
    /**
     * With a reduced-tier rate of 11600, dataRate() and dataRate(true) return 9700, while
     * dataRate(false) returns 11600. equivalentVideoGrades compares only the stored 9700.
     */
    HEVCHLS591(VideoTierSet.HEVC_SDR_24FPS, 9700L, 14500L, 2560L, 1440L, "main10", "5.0", Constants.SDR_HEVC_HLS_TAGS, 3.016, 11600L),
    HEVCHLS592(VideoTierSet.HEVC_SDR_24FPS, 4800L, 8100L, 3840L, 2160L, "main10", "5.0", Constants.BB_SDR_HEVC_HLS_TAGS, 3.017, true),
    HEVCHLS593(VideoTierSet.HEVC_SDR_24FPS, 6800L, 11500L, 3840L, 2160L, "main10", "5.0", Constants.BB_SDR_HEVC_HLS_TAGS, 3.018),
    HEVCHLS595(VideoTierSet.HEVC_SDR_24FPS, 9700L, 14500L, 3840L, 2160L, "main10", "5.0", Constants.BB_SDR_HEVC_HLS_TAGS, 3.019, true),
    HEVCHLS597(VideoTierSet.HEVC_SDR_24FPS, 14000L, 21000L, 3840L, 2160L, "main10", "5.0", Constants.BB_SDR_HEVC_HLS_TAGS, 3.02, 11600L),
    HEVCHLS598(VideoTierSet.HEVC_SDR_24FPS, 20000L, 30000L, 3840L, 2160L, "main10", "5.0", Constants.BB_SDR_HEVC_HLS_TAGS, 3.021),

    /**
     * The 30 fps HEVC tag sets add thirtyFpsVideo. That excludes these grades from
     * sdrHevcHlsVideoGrades and places them in sdrHevc30FpsHlsVideoGrades instead. Their weights
     * run from 3.022 to 3.043, values the 60 fps group below reuses.
     */
    HEVCHLS605(VideoTierSet.HEVC_SDR_30FPS, 300L, 540L, 480L, 270L, "main10", "4.1", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.022),
    HEVCHLS607(VideoTierSet.HEVC_SDR_30FPS, 480L, 850L, 608L, 342L, "main10", "4.1", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.023),
    HEVCHLS610(VideoTierSet.HEVC_SDR_30FPS, 690L, 1200L, 672L, 378L, "main10", "4.1", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.024),
    HEVCHLS620(VideoTierSet.HEVC_SDR_30FPS, 1000L, 1800L, 768L, 432L, "main10", "4.1", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.025),
    HEVCHLS630(VideoTierSet.HEVC_SDR_30FPS, 1300L, 2200L, 864L, 486L, "main10", "4.1", Constants.BB_SDR_HEVC_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 3.026),
    HEVCHLS640(VideoTierSet.HEVC_SDR_30FPS, 1800L, 3000L, 1024L, 576L, "main10", "4.1", Constants.SDR_HEVC_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 3.027),
    HEVCHLS650(VideoTierSet.HEVC_SDR_30FPS, 2500L, 4200L, 1280L, 720L, "main10", "4.1", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.028),
    HEVCHLS660(VideoTierSet.HEVC_SDR_30FPS, 3200L, 5400L, 1280L, 720L, "main10", "4.1", Constants.SDR_HEVC_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 3.029),
    HEVCHLS663(VideoTierSet.HEVC_SDR_30FPS, 2500L, 4200L, 1920L, 1080L, "main10", "4.1", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.03, true),
    HEVCHLS665(VideoTierSet.HEVC_SDR_30FPS, 3200L, 5400L, 1920L, 1080L, "main10", "4.1", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.031),
    HEVCHLS670(VideoTierSet.HEVC_SDR_30FPS, 4500L, 7500L, 1920L, 1080L, "main10", "4.1", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.032),
    HEVCHLS680(VideoTierSet.HEVC_SDR_30FPS, 5800L, 9800L, 1920L, 1080L, "main10", "4.1", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.033),
    /**
     * HEVCHLS685 is the single member returned by immersiveTrickPlayGradesForLetterBox. Its tags
     * are sdrHevcHLSVideo, thirtyFpsVideo, boundedGrade, trickPlay and anyHls, so isTrickPlay is
     * true for it.
     */
    HEVCHLS685(VideoTierSet.HEVC_SDR_30FPS, 8100L, 13500L, 1920L, 1080L, "main10", "4.1", Constants.BB_SDR_HEVC_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 3.034),
    HEVCHLS687(VideoTierSet.HEVC_SDR_30FPS, 4500L, 7500L, 2560L, 1440L, "main10", "5.0", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.035, true),
    HEVCHLS689(VideoTierSet.HEVC_SDR_30FPS, 5800L, 9800L, 2560L, 1440L, "main10", "5.0", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.036, true),
    HEVCHLS690(VideoTierSet.HEVC_SDR_30FPS, 8100L, 13500L, 2560L, 1440L, "main10", "5.0", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.037, true),
    HEVCHLS691(VideoTierSet.HEVC_SDR_30FPS, 11600L, 17500L, 2560L, 1440L, "main10", "5.0", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.038, 14000L),
    
    
    HEVCHLS692(VideoTierSet.HEVC_SDR_30FPS, 5800L, 9800L, 3840L, 2160L, "main10", "5.0", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.039, true),
    HEVCHLS693(VideoTierSet.HEVC_SDR_30FPS, 8100L, 13500L, 3840L, 2160L, "main10", "5.0", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.04),
    HEVCHLS695(VideoTierSet.HEVC_SDR_30FPS, 11600L, 17500L, 3840L, 2160L, "main10", "5.0", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.041, true),
    
    
    HEVCHLS697(VideoTierSet.HEVC_SDR_30FPS, 16800L, 25000L, 3840L, 2160L, "main10", "5.0", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.042, 14000L),
    HEVCHLS698(VideoTierSet.HEVC_SDR_30FPS, 24000L, 30000L, 3840L, 2160L, "main10", "5.0", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.043),


    /**
     * The 60 fps HEVC grades carry sixtyFpsVideo and have no deprecated or reduced-rate entries.
     * HEVCHLS405 and HEVCHLS605 share weight 3.022, so weight alone does not identify a grade.
     */
    HEVCHLS405(VideoTierSet.HEVC_SDR_60FPS, 375L, 675L, 480L, 270L, "main10", "4.1", Constants.SDR_HEVC_60FPS_HLS_TAGS, 3.022),
    HEVCHLS407(VideoTierSet.HEVC_SDR_60FPS, 600L, 1063L, 608L, 342L, "main10", "4.1", Constants.SDR_HEVC_60FPS_HLS_TAGS, 3.023),
    HEVCHLS410(VideoTierSet.HEVC_SDR_60FPS, 850L, 1478L, 672L, 378L, "main10", "4.1", Constants.SDR_HEVC_60FPS_HLS_TAGS, 3.024),
    HEVCHLS420(VideoTierSet.HEVC_SDR_60FPS, 1250L, 2250L, 768L, 432L, "main10", "4.1", Constants.SDR_HEVC_60FPS_HLS_TAGS, 3.025),
    HEVCHLS430(VideoTierSet.HEVC_SDR_60FPS, 1650L, 2792L, 864L, 486L, "main10", "4.1", Constants.BB_SDR_HEVC_60FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 3.026),
    HEVCHLS440(VideoTierSet.HEVC_SDR_60FPS, 2250L, 3750L, 1024L, 576L, "main10", "4.1", Constants.SDR_HEVC_60FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 3.027),
    HEVCHLS450(VideoTierSet.HEVC_SDR_60FPS, 3150L, 5292L, 1280L, 720L, "main10", "4.1", Constants.SDR_HEVC_60FPS_HLS_TAGS, 3.028),
    HEVCHLS460(VideoTierSet.HEVC_SDR_60FPS, 4000L, 6750L, 1280L, 720L, "main10", "4.1", Constants.SDR_HEVC_60FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 3.029),
    HEVCHLS465(VideoTierSet.HEVC_SDR_60FPS, 4000L, 6750L, 1920L, 1080L, "main10", "4.1", Constants.BB_SDR_HEVC_60FPS_HLS_TAGS, 3.031),
    HEVCHLS470(VideoTierSet.HEVC_SDR_60FPS, 5700L, 9500L, 1920L, 1080L, "main10", "4.1", Constants.BB_SDR_HEVC_60FPS_HLS_TAGS, 3.032),
    HEVCHLS480(VideoTierSet.HEVC_SDR_60FPS, 7200L, 12165L, 1920L, 1080L, "main10", "4.1", Constants.BB_SDR_HEVC_60FPS_HLS_TAGS, 3.033),
    HEVCHLS485(VideoTierSet.HEVC_SDR_60FPS, 10000L, 16667L, 1920L, 1080L, "main10", "4.1", Constants.BB_SDR_HEVC_60FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 3.034),
    HEVCHLS491(VideoTierSet.HEVC_SDR_60FPS, 17500L, 26400L, 2560L, 1440L, "main10", "5.0", Constants.SDR_HEVC_60FPS_HLS_TAGS, 3.038),
    
    
    HEVCHLS493(VideoTierSet.HEVC_SDR_60FPS, 10000L, 16667L, 3840L, 2160L, "main10", "5.0", Constants.BB_SDR_HEVC_60FPS_HLS_TAGS, 3.04),
    HEVCHLS497(VideoTierSet.HEVC_SDR_60FPS, 17500L, 26400L, 3840L, 2160L, "main10", "5.0", Constants.BB_SDR_HEVC_60FPS_HLS_TAGS, 3.042),
    HEVCHLS498(VideoTierSet.HEVC_SDR_60FPS, 30000L, 37500L, 3840L, 2160L, "main10", "5.0", Constants.BB_SDR_HEVC_60FPS_HLS_TAGS, 3.043),
    


    /**
     * HDR grades use the (rate, width, height) constructors, so their peak rate, profile and level
     * stay null. As in the HEVC groups, a trailing true marks a grade deprecated and a trailing
     * long sets the reduced-tier rate. HDRHLS791 stores 11600 but dataRate(false) returns 14000.
     */
    HDRHLS705(VideoTierSet.HDR_24FPS, 300L, 480L, 270L, Constants.HDR_HLS_TAGS, 4.0),
    HDRHLS707(VideoTierSet.HDR_24FPS, 480L, 608L, 342L, Constants.HDR_HLS_TAGS, 4.001),
    HDRHLS710(VideoTierSet.HDR_24FPS, 690L, 672L, 378L, Constants.HDR_HLS_TAGS, 4.002),
    HDRHLS720(VideoTierSet.HDR_24FPS, 1000L, 768L, 432L, Constants.HDR_HLS_TAGS, 4.003),
    HDRHLS730(VideoTierSet.HDR_24FPS, 1300L, 864L, 486L, Constants.BB_HDR_HLS_INCLUDES_TRICKPLAY_TAGS, 4.004),
    HDRHLS740(VideoTierSet.HDR_24FPS, 1800L, 1024L, 576L, Constants.HDR_HLS_INCLUDES_TRICKPLAY_TAGS, 4.005),
    HDRHLS750(VideoTierSet.HDR_24FPS, 2500L, 1280L, 720L, Constants.HDR_HLS_TAGS, 4.006),
    HDRHLS760(VideoTierSet.HDR_24FPS, 3200L, 1280L, 720L, Constants.HDR_HLS_INCLUDES_TRICKPLAY_TAGS, 4.007),
    HDRHLS763(VideoTierSet.HDR_24FPS, 2500L, 1920L, 1080L, Constants.BB_HDR_HLS_TAGS, 4.008, true),
    HDRHLS765(VideoTierSet.HDR_24FPS, 3200L, 1920L, 1080L, Constants.BB_HDR_HLS_TAGS, 4.009),
    HDRHLS770(VideoTierSet.HDR_24FPS, 4500L, 1920L, 1080L, Constants.BB_HDR_HLS_TAGS, 4.01),
    HDRHLS780(VideoTierSet.HDR_24FPS, 5800L, 1920L, 1080L, Constants.BB_HDR_HLS_TAGS, 4.011),
    HDRHLS785(VideoTierSet.HDR_24FPS, 8100L, 1920L, 1080L, Constants.BB_HDR_HLS_INCLUDES_TRICKPLAY_TAGS, 4.012),
    HDRHLS787(VideoTierSet.HDR_24FPS, 4500L, 2560L, 1440L, Constants.HDR_HLS_TAGS, 4.013, true),
    HDRHLS789(VideoTierSet.HDR_24FPS, 5800L, 2560L, 1440L, Constants.HDR_HLS_TAGS, 4.014, true),
    HDRHLS790(VideoTierSet.HDR_24FPS, 8100L, 2560L, 1440L, Constants.HDR_HLS_TAGS, 4.015, true),
    HDRHLS791(VideoTierSet.HDR_24FPS, 11600L, 2560L, 1440L, Constants.HDR_HLS_TAGS, 4.016, 14000L),
    HDRHLS792(VideoTierSet.HDR_24FPS, 5800L, 3840L, 2160L, Constants.BB_HDR_HLS_TAGS, 4.017, true),
    HDRHLS793(VideoTierSet.HDR_24FPS, 8100L, 3840L, 2160L, Constants.BB_HDR_HLS_TAGS, 4.018),
    HDRHLS795(VideoTierSet.HDR_24FPS, 11600L, 3840L, 2160L, Constants.BB_HDR_HLS_TAGS, 4.019, true),
    HDRHLS797(VideoTierSet.HDR_24FPS, 16800L, 3840L, 2160L, Constants.BB_HDR_HLS_TAGS, 4.02, 14000L),
    HDRHLS798(VideoTierSet.HDR_24FPS, 24000L, 3840L, 2160L, Constants.BB_HDR_HLS_TAGS, 4.021),

    /**
     * Reduced-tier rates in this group go both ways. HDRHLS807 drops from 580 to 575 and HDRHLS897
     * from 20000 to 16800. HDRHLS810 rises from 830 to 850 and HDRHLS830 from 1560 to 1600.
     */
    HDRHLS805(VideoTierSet.HDR_30FPS, 360L, 480L, 270L, Constants.HDR_30FPS_HLS_TAGS, 4.022),
    HDRHLS807(VideoTierSet.HDR_30FPS, 580L, 608L, 342L, Constants.HDR_30FPS_HLS_TAGS, 4.023, 575L),
    HDRHLS810(VideoTierSet.HDR_30FPS, 830L, 672L, 378L, Constants.HDR_30FPS_HLS_TAGS, 4.024, 850L),
    HDRHLS820(VideoTierSet.HDR_30FPS, 1200L, 768L, 432L, Constants.HDR_30FPS_HLS_TAGS, 4.025),
    HDRHLS830(VideoTierSet.HDR_30FPS, 1560L, 864L, 486L, Constants.BB_HDR_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 4.026, 1600L),
    HDRHLS840(VideoTierSet.HDR_30FPS, 2200L, 1024L, 576L, Constants.HDR_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 4.027),
    HDRHLS850(VideoTierSet.HDR_30FPS, 3000L, 1280L, 720L, Constants.HDR_30FPS_HLS_TAGS, 4.028),
    HDRHLS860(VideoTierSet.HDR_30FPS, 3850L, 1280L, 720L, Constants.HDR_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 4.029),
    HDRHLS863(VideoTierSet.HDR_30FPS, 3000L, 1920L, 1080L, Constants.BB_HDR_30FPS_HLS_TAGS, 4.03, true),
    HDRHLS865(VideoTierSet.HDR_30FPS, 3850L, 1920L, 1080L, Constants.BB_HDR_30FPS_HLS_TAGS, 4.031),
    HDRHLS870(VideoTierSet.HDR_30FPS, 5400L, 1920L, 1080L, Constants.BB_HDR_30FPS_HLS_TAGS, 4.032),
    HDRHLS880(VideoTierSet.HDR_30FPS, 7000L, 1920L, 1080L, Constants.BB_HDR_30FPS_HLS_TAGS, 4.033),
    HDRHLS885(VideoTierSet.HDR_30FPS, 9700L, 1920L, 1080L, Constants.BB_HDR_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 4.034),

    HDRHLS887(VideoTierSet.HDR_30FPS, 5400L, 2560L, 1440L, Constants.HDR_30FPS_HLS_TAGS, 4.035, true),
    HDRHLS889(VideoTierSet.HDR_30FPS, 7000L, 2560L, 1440L, Constants.HDR_30FPS_HLS_TAGS, 4.036, true),
    HDRHLS890(VideoTierSet.HDR_30FPS, 9700L, 2560L, 1440L, Constants.HDR_30FPS_HLS_TAGS, 4.037, true),
    HDRHLS891(VideoTierSet.HDR_30FPS, 13900L, 2560L, 1440L, Constants.HDR_30FPS_HLS_TAGS, 4.038),
    HDRHLS892(VideoTierSet.HDR_30FPS, 7000L, 3840L, 2160L, Constants.BB_HDR_30FPS_HLS_TAGS, 4.039, true),
    HDRHLS893(VideoTierSet.HDR_30FPS, 9700L, 3840L, 2160L, Constants.BB_HDR_30FPS_HLS_TAGS, 4.04),
    HDRHLS895(VideoTierSet.HDR_30FPS, 13900L, 3840L, 2160L, Constants.BB_HDR_30FPS_HLS_TAGS, 4.041, true),
    HDRHLS897(VideoTierSet.HDR_30FPS, 20000L, 3840L, 2160L, Constants.BB_HDR_30FPS_HLS_TAGS, 4.042, 16800L),
    HDRHLS898(VideoTierSet.HDR_30FPS, 28800L, 3840L, 2160L, Constants.BB_HDR_30FPS_HLS_TAGS, 4.043),
    /**
     * The 60 fps HDR grades carry sixtyFpsVideo. That keeps them out of hdrHlsVideoGrades and puts
     * them in hdr60FpsHlsVideoGrades; this group has no deprecated or reduced-rate entries.
     */
    HDRHLS905(VideoTierSet.HDR_60FPS, 450L, 480L, 270L, Constants.HDR_60FPS_HLS_TAGS, 4.022),
    HDRHLS907(VideoTierSet.HDR_60FPS, 720L, 608L, 342L, Constants.HDR_60FPS_HLS_TAGS, 4.023),
    HDRHLS910(VideoTierSet.HDR_60FPS, 1050L, 672L, 378L, Constants.HDR_60FPS_HLS_TAGS, 4.024),
    HDRHLS920(VideoTierSet.HDR_60FPS, 1500L, 768L, 432L, Constants.HDR_60FPS_HLS_TAGS, 4.025),
    HDRHLS930(VideoTierSet.HDR_60FPS, 1950L, 864L, 486L, Constants.BB_HDR_60FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 4.026),
    HDRHLS940(VideoTierSet.HDR_60FPS, 2700L, 1024L, 576L, Constants.HDR_60FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 4.027),
    HDRHLS950(VideoTierSet.HDR_60FPS, 3750L, 1280L, 720L, Constants.HDR_60FPS_HLS_TAGS, 4.028),
    HDRHLS960(VideoTierSet.HDR_60FPS, 4800L, 1280L, 720L, Constants.HDR_60FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 4.029),
    HDRHLS965(VideoTierSet.HDR_60FPS, 4800L, 1920L, 1080L, Constants.BB_HDR_60FPS_HLS_TAGS, 4.031),
    HDRHLS970(VideoTierSet.HDR_60FPS, 6800L, 1920L, 1080L, Constants.BB_HDR_60FPS_HLS_TAGS, 4.032),
    HDRHLS980(VideoTierSet.HDR_60FPS, 8700L, 1920L, 1080L, Constants.BB_HDR_60FPS_HLS_TAGS, 4.033),
    HDRHLS985(VideoTierSet.HDR_60FPS, 12000L, 1920L, 1080L, Constants.BB_HDR_60FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 4.034),
    HDRHLS991(VideoTierSet.HDR_60FPS, 21000L, 2560L, 1440L, Constants.HDR_60FPS_HLS_TAGS, 4.038),
    HDRHLS993(VideoTierSet.HDR_60FPS, 12000L, 3840L, 2160L, Constants.BB_HDR_60FPS_HLS_TAGS, 4.04),
    HDRHLS997(VideoTierSet.HDR_60FPS, 21000L, 3840L, 2160L, Constants.BB_HDR_60FPS_HLS_TAGS, 4.042),
    HDRHLS998(VideoTierSet.HDR_60FPS, 36000L, 3840L, 2160L, Constants.BB_HDR_60FPS_HLS_TAGS, 4.043),

    /**
     * The stereo tag sets carry no thirty or sixty fps tag, so both the 24 and 48 fps stereo SDR
     * groups land in sdrHevcHlsVideoGrades. S_HEVCHLS3505 adds lowTierStereoscopic. That makes
     * isStereoscopic false and isStereoscopicLowerTier true for it, and leaves it out of
     * stereoscopicGrades.
     */
    S_HEVCHLS3505(VideoTierSet.STEREO_SDR_24FPS, 430L, 770L, 480L, 270L, "main10", "4.1", Constants.STEREO_SDR_HEVC_LOW_TIER_HLS_TAGS, 3.0),
    S_HEVCHLS3507(VideoTierSet.STEREO_SDR_24FPS, 680L, 1220L, 608L, 342L, "main10", "4.1", Constants.STEREO_SDR_HEVC_HLS_TAGS, 3.001),
    S_HEVCHLS3510(VideoTierSet.STEREO_SDR_24FPS, 980L, 1760L, 672L, 378L, "main10", "4.1", Constants.STEREO_SDR_HEVC_HLS_TAGS, 3.002),
    S_HEVCHLS3520(VideoTierSet.STEREO_SDR_24FPS, 1400L, 2520L, 768L, 432L, "main10", "4.1", Constants.STEREO_SDR_HEVC_HLS_TAGS, 3.003),
    S_HEVCHLS3530(VideoTierSet.STEREO_SDR_24FPS, 1900L, 3180L, 864L, 486L, "main10", "4.1", Constants.STEREO_BB_SDR_HEVC_HLS_TAGS, 3.004),
    S_HEVCHLS3540(VideoTierSet.STEREO_SDR_24FPS, 2600L, 4340L, 1024L, 576L, "main10", "4.1", Constants.STEREO_SDR_HEVC_HLS_TAGS, 3.005),
    S_HEVCHLS3550(VideoTierSet.STEREO_SDR_24FPS, 3600L, 6070L, 1280L, 720L, "main10", "4.1", Constants.STEREO_SDR_HEVC_HLS_TAGS, 3.006),
    S_HEVCHLS3560(VideoTierSet.STEREO_SDR_24FPS, 4600L, 7800L, 1280L, 720L, "main10", "4.1", Constants.STEREO_SDR_HEVC_HLS_TAGS, 3.007),
    S_HEVCHLS3565(VideoTierSet.STEREO_SDR_24FPS, 4600L, 7800L, 1920L, 1080L, "main10", "4.1", Constants.STEREO_BB_SDR_HEVC_HLS_TAGS, 3.009),
    S_HEVCHLS3570(VideoTierSet.STEREO_SDR_24FPS, 6500L, 11000L, 1920L, 1080L, "main10", "4.1", Constants.STEREO_BB_SDR_HEVC_HLS_TAGS, 3.01),
    S_HEVCHLS3580(VideoTierSet.STEREO_SDR_24FPS, 8200L, 13900L, 1920L, 1080L, "main10", "4.1", Constants.STEREO_BB_SDR_HEVC_HLS_TAGS, 3.011),
    S_HEVCHLS3585(VideoTierSet.STEREO_SDR_24FPS, 11600L, 19700L, 1920L, 1080L, "main10", "4.1", Constants.STEREO_BB_SDR_HEVC_HLS_TAGS, 3.012),
    S_HEVCHLS3591(VideoTierSet.STEREO_SDR_24FPS, 19700L, 33500L, 2560L, 1440L, "main10", "5.0", Constants.STEREO_SDR_HEVC_HLS_TAGS, 3.016),
    S_HEVCHLS3593(VideoTierSet.STEREO_SDR_24FPS, 11600L, 19700L, 3840L, 2160L, "main10", "5.0", Constants.STEREO_BB_SDR_HEVC_HLS_TAGS, 3.018),
    S_HEVCHLS3597(VideoTierSet.STEREO_SDR_24FPS, 19700L, 33500L, 3840L, 2160L, "main10", "5.0", Constants.STEREO_BB_SDR_HEVC_HLS_TAGS, 3.02),
    S_HEVCHLS3598(VideoTierSet.STEREO_SDR_24FPS, 34000L, 51000L, 3840L, 2160L, "main10", "5.0", Constants.STEREO_BB_SDR_HEVC_HLS_TAGS, 3.021),

    /**
     * S_HDRHLS3705 is the low-tier member of this group. The stereo HDR tag sets carry no fps tag,
     * so these grades, and the 48 fps ones below, appear in hdrHlsVideoGrades.
     */
    S_HDRHLS3705(VideoTierSet.STEREO_HDR_24FPS, 510L, 480L, 270L, Constants.STEREO_HDR_LOW_TIER_HLS_TAGS, 4.0),
    S_HDRHLS3707(VideoTierSet.STEREO_HDR_24FPS, 820L, 608L, 342L, Constants.STEREO_HDR_HLS_TAGS, 4.001),
    S_HDRHLS3710(VideoTierSet.STEREO_HDR_24FPS, 1200L, 672L, 378L, Constants.STEREO_HDR_HLS_TAGS, 4.002),
    S_HDRHLS3720(VideoTierSet.STEREO_HDR_24FPS, 1700L, 768L, 432L, Constants.STEREO_HDR_HLS_TAGS, 4.003),
    S_HDRHLS3730(VideoTierSet.STEREO_HDR_24FPS, 2200L, 864L, 486L, Constants.STEREO_BB_HDR_HLS_TAGS, 4.004),
    S_HDRHLS3740(VideoTierSet.STEREO_HDR_24FPS, 3060L, 1024L, 576L, Constants.STEREO_HDR_HLS_TAGS, 4.005),
    S_HDRHLS3750(VideoTierSet.STEREO_HDR_24FPS, 4250L, 1280L, 720L, Constants.STEREO_HDR_HLS_TAGS, 4.006),
    S_HDRHLS3760(VideoTierSet.STEREO_HDR_24FPS, 5450L, 1280L, 720L, Constants.STEREO_HDR_HLS_TAGS, 4.007),
    S_HDRHLS3765(VideoTierSet.STEREO_HDR_24FPS, 5450L, 1920L, 1080L, Constants.STEREO_BB_HDR_HLS_TAGS, 4.009),
    S_HDRHLS3770(VideoTierSet.STEREO_HDR_24FPS, 7650L, 1920L, 1080L, Constants.STEREO_BB_HDR_HLS_TAGS, 4.01),
    S_HDRHLS3780(VideoTierSet.STEREO_HDR_24FPS, 9900L, 1920L, 1080L, Constants.STEREO_BB_HDR_HLS_TAGS, 4.011),
    S_HDRHLS3785(VideoTierSet.STEREO_HDR_24FPS, 13800L, 1920L, 1080L, Constants.STEREO_BB_HDR_HLS_TAGS, 4.012),
    S_HDRHLS3791(VideoTierSet.STEREO_HDR_24FPS, 24000L, 2560L, 1440L, Constants.STEREO_HDR_HLS_TAGS, 4.016),
    S_HDRHLS3793(VideoTierSet.STEREO_HDR_24FPS, 13800L, 3840L, 2160L, Constants.STEREO_BB_HDR_HLS_TAGS, 4.018),
    S_HDRHLS3797(VideoTierSet.STEREO_HDR_24FPS, 24000L, 3840L, 2160L, Constants.STEREO_BB_HDR_HLS_TAGS, 4.02),
    S_HDRHLS3798(VideoTierSet.STEREO_HDR_24FPS, 41000L, 3840L, 2160L, Constants.STEREO_BB_HDR_HLS_TAGS, 4.021),

    /**
     * The 48 fps stereo SDR grades use the same tag sets as the 24 fps group; only their tier set
     * separates them. S_HEVCHLS5505 is the low-tier member.
     */
    S_HEVCHLS5505(VideoTierSet.STEREO_SDR_48FPS, 650L, 770L, 480L, 270L, "main10", "4.1", Constants.STEREO_SDR_HEVC_LOW_TIER_HLS_TAGS, 3.022),
    S_HEVCHLS5507(VideoTierSet.STEREO_SDR_48FPS, 1020L, 1220L, 608L, 342L, "main10", "4.1", Constants.STEREO_SDR_HEVC_HLS_TAGS, 3.023),
    S_HEVCHLS5510(VideoTierSet.STEREO_SDR_48FPS, 1470L, 1760L, 672L, 378L, "main10", "4.1", Constants.STEREO_SDR_HEVC_HLS_TAGS, 3.024),
    S_HEVCHLS5520(VideoTierSet.STEREO_SDR_48FPS, 2100L, 2520L, 768L, 432L, "main10", "4.1", Constants.STEREO_SDR_HEVC_HLS_TAGS, 3.025),
    S_HEVCHLS5530(VideoTierSet.STEREO_SDR_48FPS, 2850L, 3180L, 864L, 486L, "main10", "4.1", Constants.STEREO_BB_SDR_HEVC_HLS_TAGS, 3.026),
    S_HEVCHLS5540(VideoTierSet.STEREO_SDR_48FPS, 3900L, 4340L, 1024L, 576L, "main10", "4.1", Constants.STEREO_SDR_HEVC_HLS_TAGS, 3.027),
    S_HEVCHLS5550(VideoTierSet.STEREO_SDR_48FPS, 5400L, 6070L, 1280L, 720L, "main10", "4.1", Constants.STEREO_SDR_HEVC_HLS_TAGS, 3.028),
    S_HEVCHLS5560(VideoTierSet.STEREO_SDR_48FPS, 6900L, 7800L, 1280L, 720L, "main10", "4.1", Constants.STEREO_SDR_HEVC_HLS_TAGS, 3.029),
    S_HEVCHLS5565(VideoTierSet.STEREO_SDR_48FPS, 6900L, 7800L, 1920L, 1080L, "main10", "4.1", Constants.STEREO_BB_SDR_HEVC_HLS_TAGS, 3.03),
    S_HEVCHLS5570(VideoTierSet.STEREO_SDR_48FPS, 9750L, 11000L, 1920L, 1080L, "main10", "4.1", Constants.STEREO_BB_SDR_HEVC_HLS_TAGS, 3.031),
    S_HEVCHLS5580(VideoTierSet.STEREO_SDR_48FPS, 12300L, 13900L, 1920L, 1080L, "main10", "4.1", Constants.STEREO_BB_SDR_HEVC_HLS_TAGS, 3.032),
    S_HEVCHLS5585(VideoTierSet.STEREO_SDR_48FPS, 17400L, 19700L, 1920L, 1080L, "main10", "4.1", Constants.STEREO_BB_SDR_HEVC_HLS_TAGS, 3.033),
    S_HEVCHLS5591(VideoTierSet.STEREO_SDR_48FPS, 29550L, 33500L, 2560L, 1440L, "main10", "5.0", Constants.STEREO_SDR_HEVC_HLS_TAGS, 3.034),
    S_HEVCHLS5593(VideoTierSet.STEREO_SDR_48FPS, 17400L, 19700L, 3840L, 2160L, "main10", "5.0", Constants.STEREO_BB_SDR_HEVC_HLS_TAGS, 3.035),
    S_HEVCHLS5597(VideoTierSet.STEREO_SDR_48FPS, 29550L, 33500L, 3840L, 2160L, "main10", "5.0", Constants.STEREO_BB_SDR_HEVC_HLS_TAGS, 3.036),
    S_HEVCHLS5598(VideoTierSet.STEREO_SDR_48FPS, 50000L, 51000L, 3840L, 2160L, "main10", "5.0", Constants.STEREO_BB_SDR_HEVC_HLS_TAGS, 3.037),

    /**
     * S_HDRHLS5705 is the low-tier member. None of these tier sets is in the two-dimensional SDR
     * list, so isTwoDimensionalSDR is false for every stereo grade.
     */
    S_HDRHLS5705(VideoTierSet.STEREO_HDR_48FPS, 770L, 480L, 270L, Constants.STEREO_HDR_LOW_TIER_HLS_TAGS, 4.022),
    S_HDRHLS5707(VideoTierSet.STEREO_HDR_48FPS, 1220L, 608L, 342L, Constants.STEREO_HDR_HLS_TAGS, 4.023),
    S_HDRHLS5710(VideoTierSet.STEREO_HDR_48FPS, 1760L, 672L, 378L, Constants.STEREO_HDR_HLS_TAGS, 4.024),
    S_HDRHLS5720(VideoTierSet.STEREO_HDR_48FPS, 2550L, 768L, 432L, Constants.STEREO_HDR_HLS_TAGS, 4.025),
    S_HDRHLS5730(VideoTierSet.STEREO_HDR_48FPS, 3320L, 864L, 486L, Constants.STEREO_BB_HDR_HLS_TAGS, 4.026),
    S_HDRHLS5740(VideoTierSet.STEREO_HDR_48FPS, 4590L, 1024L, 576L, Constants.STEREO_HDR_HLS_TAGS, 4.027),
    S_HDRHLS5750(VideoTierSet.STEREO_HDR_48FPS, 6380L, 1280L, 720L, Constants.STEREO_HDR_HLS_TAGS, 4.028),
    S_HDRHLS5760(VideoTierSet.STEREO_HDR_48FPS, 8160L, 1280L, 720L, Constants.STEREO_HDR_HLS_TAGS, 4.029),
    S_HDRHLS5765(VideoTierSet.STEREO_HDR_48FPS, 8160L, 1920L, 1080L, Constants.STEREO_BB_HDR_HLS_TAGS, 4.03),
    S_HDRHLS5770(VideoTierSet.STEREO_HDR_48FPS, 11480L, 1920L, 1080L, Constants.STEREO_BB_HDR_HLS_TAGS, 4.031),
    S_HDRHLS5780(VideoTierSet.STEREO_HDR_48FPS, 14790L, 1920L, 1080L, Constants.STEREO_BB_HDR_HLS_TAGS, 4.032),
    S_HDRHLS5785(VideoTierSet.STEREO_HDR_48FPS, 20660L, 1920L, 1080L, Constants.STEREO_BB_HDR_HLS_TAGS, 4.033),
    S_HDRHLS5791(VideoTierSet.STEREO_HDR_48FPS, 35700L, 2560L, 1440L, Constants.STEREO_HDR_HLS_TAGS, 4.034),
    S_HDRHLS5793(VideoTierSet.STEREO_HDR_48FPS, 20660L, 3840L, 2160L, Constants.STEREO_BB_HDR_HLS_TAGS, 4.035),
    S_HDRHLS5797(VideoTierSet.STEREO_HDR_48FPS, 35700L, 3840L, 2160L, Constants.STEREO_BB_HDR_HLS_TAGS, 4.036),
    S_HDRHLS5798(VideoTierSet.STEREO_HDR_48FPS, 50000L, 3840L, 2160L, Constants.STEREO_BB_HDR_HLS_TAGS, 4.037),

    /**
     * IT_ grades carry both immersive and trickPlay. isImmersiveTrickPlay is therefore true for
     * them, and both isTrickPlay and isImmersive are false. Their square heights decide the size
     * helpers: 864 and 1024 count as HD, and 1280 and 1920 count as 4K under is4K.
     */
    IT_HEVCHLS3811(VideoTierSet.IT_SDR, 2314L, 864L, 864L, Constants.IM_SDR_HLS_TRICKPLAY_TAGS, 3.003),
    IT_HEVCHLS3841(VideoTierSet.IT_SDR, 3204L, 1024L, 1024L, Constants.IM_SDR_HLS_TRICKPLAY_TAGS, 3.004),
    IT_HEVCHLS3871(VideoTierSet.IT_SDR, 5696L, 1280L, 1280L, Constants.IM_SDR_HLS_TRICKPLAY_TAGS, 3.005),
    IT_HEVCHLS3886(VideoTierSet.IT_SDR, 14418L, 1920L, 1920L, Constants.IM_SDR_HLS_TRICKPLAY_TAGS, 3.006),
    /**
     * IM_ grades have heights of 3600 or 4320, above the 2160 limit, so isSD, isHD and is4K all
     * return false for them. They are tagged sdrHevcHLSVideo, so isHEVC returns true.
     */
    IM_HEVCHLS3905(VideoTierSet.IM_SDR, 16000L, 3600L, 3600L, Constants.IM_SDR_HLS_TAGS, 3.001),
    IM_HEVCHLS3906(VideoTierSet.IM_SDR, 20000L, 3600L, 3600L, Constants.IM_SDR_HLS_TAGS, 3.002),
    IM_HEVCHLS3911(VideoTierSet.IM_SDR, 25000L, 4320L, 4320L, Constants.IM_SDR_HLS_TAGS, 3.003),
    IM_HEVCHLS3931(VideoTierSet.IM_SDR, 32000L, 4320L, 4320L, Constants.IM_SDR_HLS_TAGS, 3.004),
    IM_HEVCHLS3961(VideoTierSet.IM_SDR, 40000L, 4320L, 4320L, Constants.IM_SDR_HLS_TAGS, 3.005),
    IM_HEVCHLS3991(VideoTierSet.IM_SDR, 50000L, 4320L, 4320L, Constants.IM_SDR_HLS_TAGS, 3.006),
    IM_HEVCHLS3995(VideoTierSet.IM_SDR, 80000L, 4320L, 4320L, Constants.IM_SDR_HLS_TAGS, 3.007),
    IM_HEVCHLS3997(VideoTierSet.IM_SDR, 100000L, 4320L, 4320L, Constants.IM_SDR_HLS_TAGS, 3.008),

    /**
     * The IM_HDR grades carry hdrHlsVideo with no fps tag. They are therefore included in
     * hdrHlsVideoGrades as well as immersiveGrades, and isHDR and isHEVC accept them by name.
     */
    IM_HDRHLS4011(VideoTierSet.IM_HDR, 31250L, 4320L, 4320L, Constants.IM_HDR_HLS_TAGS, 3.003),
    IM_HDRHLS4031(VideoTierSet.IM_HDR, 37500L, 4320L, 4320L, Constants.IM_HDR_HLS_TAGS, 3.004),
    IM_HDRHLS4061(VideoTierSet.IM_HDR, 50000L, 4320L, 4320L, Constants.IM_HDR_HLS_TAGS, 3.005),
    IM_HDRHLS4091(VideoTierSet.IM_HDR, 62500L, 4320L, 4320L, Constants.IM_HDR_HLS_TAGS, 3.006),
    
    /**
     * ANY is built with a null audio grade, a data rate of 0 and plain VOD tags. It therefore
     * lands in regularVODVideoGrades and sdVodGrades, and isSD("ANY") returns true.
     */
    ANY(VideoTierSet.VOD, null, Constants.VOD_TAGS, 6.0);
    
    /**
     * Returned unchanged by getMediaGradeTypeId for every constant.
     */
    private final static int MEDIA_GRADE_TYPE_ID = 3;
    
    /**
     * Built lazily by indexKey() and then reused. It is transient, so it is excluded from default
     * serialization.
     */
    @Nullable
    private transient IndexedMapKey<MediaGrade> indexKey;

    /**
     * Never null for any declared constant. equivalentVideoGrades calls equals on it, and
     * isTwoDimensionalSdrGrade looks it up in the tier whitelist.
     */
    public final VideoTierSet videoTierSet;
    /**
     * Set only by the device-based constructors and the nine-argument one. HLS-size grades, and
     * ANY, leave it null.
     */
    public final AudioGrade stereoGrade;
    public final ColorSpace transcodeColorSpace;
    /**
     * Every HLS-size constructor fixes this to EncoderVariant.HLS, whatever the tier set.
     */
    public final EncoderVariant encoderVariant;
    /**
     * Created once per constant at construction: from a target device through the VOD factory, or
     * from height then width through the HLS factory.
     */
    public final ComputeOutputGeometry.Computer computer;
    /**
     * Private so that callers read it through dataRate(boolean), which can substitute the
     * reduced-tier rate. equivalentVideoGrades reads this field directly.
     */
    private final long dataRate;
    @Nonnull
    private final EnumSet<GradeTag> gradeTags;
    @Nullable
    public final Long width;
    @Nullable
    public final Long height;

    @Nullable
    public final String profile;
    @Nullable
    public final String level;
    @Nullable
    public final Long peakDataRate;

    private final double weight;
    private final boolean deprecated;
    /**
     * Null unless a constant passes a trailing long. dataRate(false) returns it when present.
     */
    private final Long dataRateInReducedHLSTiers;
    
    /**
     * Each predicate returns false for null before calling an instance method, so they can be
     * applied to collections that might hold nulls.
     */
    public static Predicate<VideoGrade> isVod = 
    		grade ->
    			grade != null && grade.isVideoOnDemand();
    /**
     * A VOD grade without hdVideoOnDemand counts as SD here, even though ANY and iTunesPlusSD
     * store no frame size.
     */
    public static Predicate<VideoGrade> isSDVod = 
    		grade ->
    			grade != null && grade.isVideoOnDemand()
    				&& !grade.isHDVOD();
    public static Predicate<VideoGrade> isHDVod = 
    		grade ->
    			grade != null && grade.isVideoOnDemand()
    				&& grade.isHDVOD();
    /**
     * The HLS tag sets all include anyHls and the three VOD tag sets do not. This therefore
     * matches exactly the grades outside the VOD tier set.
     */
    public static Predicate<VideoGrade> isAnyHls = 
        grade ->
            grade != null
                && grade.isAnyHls();
    /**
     * Tests the same videoOnDemand tag as isVod, so the two predicates accept the same grades.
     */
    public static Predicate<VideoGrade> isRegularVODVideo =
    		grade -> 
    		    grade != null 
    		        && grade.isVideoOnDemand();
    public static Predicate<VideoGrade> isRegularHlsVideo =
    		grade -> 
    		    grade != null
    		        && grade.isRegularHls();
    public static Predicate<VideoGrade> isTestHlsVideo =
            grade ->
                grade != null
                	&& grade.isTestHls();
    public static Predicate<VideoGrade> isHdrHlsVideo =
    		grade -> 
    		    grade != null
    		        && grade.isHdrHls();
    /**
     * A grade passes only if it has hdrHlsVideo and neither fps tag. The stereo and immersive HDR
     * grades qualify because their tag sets carry no fps tag.
     */
    public static Predicate<VideoGrade> isHdrHlsVideoExcluding30And60Fps =
            grade ->
                grade != null
                    && grade.isHdrHls()
                	&& !grade.isHdr30FpsHls()
                	&& !grade.isHdr60FpsHls();
    public static Predicate<VideoGrade> isHdr30FpsHlsVideo =
    		grade -> 
    		    grade != null
    		        && grade.isHdr30FpsHls();
    public static Predicate<VideoGrade> isHdr60FpsHlsVideo =
    		grade -> 
    		    grade != null
    		        && grade.isHdr60FpsHls();
    /**
     * Same pattern as the HDR variant: the 24 fps, stereo, IT_ and IM_HEVC grades pass, while the
     * 30 and 60 fps HEVC grades are filtered out.
     */
    public static Predicate<VideoGrade> isSdrHevcHlsVideoExcluding30And60Fps =
            grade ->
                grade != null
                    && grade.isSdrHevcHls()
                    && !grade.isSdrHevc30FpsHls()
                    && !grade.isSdrHevc60FpsHls();
    public static Predicate<VideoGrade> isSdrHevcHlsVideo =
            grade ->
                grade != null
                    && grade.isSdrHevcHls();
    public static Predicate<VideoGrade> isSdrHevc30FpsHlsVideo =
            grade ->
                grade != null
                    && grade.isSdrHevc30FpsHls();
    public static Predicate<VideoGrade> isSdrHevc60FpsHlsVideo =
            grade ->
                grade != null
                    && grade.isSdrHevc60FpsHls();
    public static Predicate<VideoGrade> isForCellular =
    		grade ->
    		    grade != null
    		        && grade.isCellularHls();
    /**
     * Checks only averageBWBasedHLSVideo. That covers the H264_SDR group, HLS210_IFrameTrickPlay
     * and all the clip grades, but not the 60 fps H264 group, which uses the HFR tags instead.
     */
    public static Predicate<VideoGrade> isAverageBWBasedHls =
            grade ->
                grade != null
                    && grade.isAverageBWBasedHls();
    public static Predicate<VideoGrade> isAverageBWBasedHlsExcludingTestHLS =
            grade ->
                grade != null
                    && grade.isAverageBWBasedHlsExcludingTestHLS();
    /**
     * Delegates to isAverageBWBasedHFRHls, which accepts either HFR source tag, so HLS385 and
     * HLS390 both pass.
     */
    public static Predicate<VideoGrade> isAverageBWBasedHFRHls =
            grade ->
                grade != null
                    && grade.isAverageBWBasedHFRHls();
    public static Predicate<VideoGrade> isAverageBWBasedInterlacedSourceHFRHls =
            grade ->
                grade != null
                    && grade.isAverageBWBasedInterlacedSourceHFRHls();
    public static Predicate<VideoGrade> isAverageBWBasedProgressiveSourceHFRHls =
            grade ->
                grade != null
                    && grade.isAverageBWBasedProgressiveSourceHFRHls();
    
    /**
     * Tests regularHlsVideo, the same tag as isRegularHlsVideo, so it accepts only the
     * H264_SDR_PEAK grades.
     */
    public static Predicate<VideoGrade> isPeakBWHLSVideo =
            grade ->
                grade != null
                    && grade.isRegularHls();

    /**
     * The union of the plain average-bandwidth tag and either HFR source tag. This covers both the
     * H264_SDR and H264_SDR_60FPS groups and the clips.
     */
    public static Predicate<VideoGrade> isAverageBWHLSVideo =
            grade ->
                grade != null
                    && (grade.isAverageBWBasedHls() || grade.isAverageBWBasedHFRHls());
	
	/**
	 * Decided by tier set rather than tags. H264_SDR_PEAK, VOD, trick-play, stereo, immersive and
	 * HDR tier sets all fail.
	 */
	public static Predicate<VideoGrade> isTwoDimensionalSdrGrade =
	        grade -> 
	            grade != null
	                && Constants.TWO_DIMENSIONAL_SDR_VIDEO_TIER_SET.contains(grade.videoTierSet);

    /**
     * Device-based VOD constructor. Frame size, profile, level, peak and reduced rate stay null,
     * and deprecated is false. The geometry computer comes from the VOD factory for the given
     * target device, which may be null.
     */
    VideoGrade(VideoTierSet videoTierSet, AudioGrade stereoGrade, @Nullable TargetDevice targetDevice,
               @Nullable ColorSpace transcodeColorSpace,
               @Nullable EncoderVariant encoderVariant,
               long dataRate,
               @Nonnull EnumSet<GradeTag> grades,
               double weight) {
        this(videoTierSet,
                stereoGrade, 
                transcodeColorSpace,
                encoderVariant,
                ComputeOutputGeometry.VOD.createComputer(targetDevice),
                dataRate,
                null,
                null,
                grades, null, null, null, weight, false, null);
    }
    
    /**
     * Adds peak rate, profile and level to the device-based form. Note that the master constructor
     * takes peak rate after level, so the arguments are reordered when passed on.
     */
    VideoGrade(VideoTierSet videoTierSet, AudioGrade stereoGrade, @Nullable TargetDevice targetDevice, 
            @Nullable ColorSpace transcodeColorSpace,
            @Nullable EncoderVariant encoderVariant,
            long dataRate, long peakDataRate, String profile, String level,
            @Nonnull EnumSet<GradeTag> grades, double weight) {
        this(videoTierSet,
                stereoGrade, 
                transcodeColorSpace,
                encoderVariant,
                ComputeOutputGeometry.VOD.createComputer(targetDevice),
                dataRate,
                null,
                null,
                grades, profile, level, peakDataRate, weight, false, null);
    }

    /**
     * Same as the previous constructor plus an explicit deprecated flag.
     */
    VideoGrade(VideoTierSet videoTierSet, AudioGrade stereoGrade, @Nullable TargetDevice targetDevice,
               @Nullable ColorSpace transcodeColorSpace,
               @Nullable EncoderVariant encoderVariant,
               long dataRate, long peakDataRate, String profile, String level,
               @Nonnull EnumSet<GradeTag> grades, double weight, boolean deprecated) {
        this(videoTierSet,
                stereoGrade,
                transcodeColorSpace,
                encoderVariant,
                ComputeOutputGeometry.VOD.createComputer(targetDevice),
                dataRate,
                null,
                null,
                grades, profile, level, peakDataRate, weight, deprecated, null);
    }

    /**
     * HLS-size constructor with no audio grade or color space. The stored width and height feed
     * ComputeOutputGeometry.HLS.createComputer, which takes height first and then width.
     */
    VideoGrade(VideoTierSet videoTierSet, long dataRate, long width, long height,
               @Nonnull EnumSet<GradeTag> grades, double weight) {
        this(videoTierSet,
                null, 
                null,
                EncoderVariant.HLS,
                ComputeOutputGeometry.HLS.createComputer(height, width),
                dataRate,
                width,
                height,
                grades, null, null, null, weight, false, null);
    }

    /**
     * Chosen when a constant ends with a boolean; that boolean becomes the deprecated flag.
     */
    VideoGrade(VideoTierSet videoTierSet, long dataRate, long width, long height,
               @Nonnull EnumSet<GradeTag> grades, double weight, boolean deprecated) {
        this(videoTierSet,
                null,
                null,
                EncoderVariant.HLS,
                ComputeOutputGeometry.HLS.createComputer(height, width),
                dataRate,
                width,
                height,
                grades, null, null, null, weight, deprecated, null);
    }


    /**
     * Chosen when a constant ends with a long literal. Boolean cannot accept it, so the literal is
     * boxed to Long and stored as the reduced-tier rate, with deprecated left false.
     */
    VideoGrade(VideoTierSet videoTierSet, long dataRate, long width, long height,
               @Nonnull EnumSet<GradeTag> grades, double weight,  @Nonnull Long dataRateInReducedHLSTiers) {
        this(videoTierSet,
                null,
                null,
                EncoderVariant.HLS,
                ComputeOutputGeometry.HLS.createComputer(height, width),
                dataRate,
                width,
                height,
                grades, null, null, null, weight, false, dataRateInReducedHLSTiers);
    }
    
    /**
     * Peak-rate HLS constructor: average rate first, then peak, then width and height, then
     * profile and level.
     */
    VideoGrade(VideoTierSet videoTierSet, long dataRate, long peakDataRate, long width, long height, String profile, String level,
            @Nonnull EnumSet<GradeTag> grades, double weight) {
        this(videoTierSet,
                null, 
                null,
                EncoderVariant.HLS,
                ComputeOutputGeometry.HLS.createComputer(height, width),
                dataRate,
                width,
                height,
                grades, profile, level, peakDataRate, weight, false, null);
    }

    /**
     * The peak-rate form with a trailing deprecated flag, used by the deprecated HEVC grades.
     */
    VideoGrade(VideoTierSet videoTierSet, long dataRate, long peakDataRate, long width, long height, String profile, String level,
               @Nonnull EnumSet<GradeTag> grades, double weight, boolean deprecated) {
        this(videoTierSet,
                null,
                null,
                EncoderVariant.HLS,
                ComputeOutputGeometry.HLS.createComputer(height, width),
                dataRate,
                width,
                height,
                grades, profile, level, peakDataRate, weight, deprecated, null);
    }

    /**
     * The peak-rate form with a trailing reduced-tier rate, used by HEVCHLS591, HEVCHLS597,
     * HEVCHLS691 and HEVCHLS697.
     */
    VideoGrade(VideoTierSet videoTierSet, long dataRate, long peakDataRate, long width, long height, String profile, String level,
            @Nonnull EnumSet<GradeTag> grades, double weight, @Nonnull Long dataRateInReducedHLSTiers) {
        this(videoTierSet,
                null,
                null,
                EncoderVariant.HLS,
                ComputeOutputGeometry.HLS.createComputer(height, width),
                dataRate,
                width,
                height,
                grades, profile, level, peakDataRate, weight, false, dataRateInReducedHLSTiers);
    }

    /**
     * Keeps an audio grade, color space and encoder variant but builds the HLS geometry computer
     * from the given size. ProxyEncode is the constant that uses it.
     */
    VideoGrade(VideoTierSet videoTierSet, 
            AudioGrade stereoGrade, 
            ColorSpace transcodeColorSpace,
            EncoderVariant encoderVariant,
            long dataRate,
            long width,
            long height,
            @Nonnull EnumSet<GradeTag> grades,
            double weight) {
        this(videoTierSet,
                stereoGrade,
                transcodeColorSpace,
                encoderVariant,
                ComputeOutputGeometry.HLS.createComputer(height, width),
                dataRate,
                width,
                height,
                grades, null, null, null, weight, false, null);
    }

    /**
     * Delegates to the device-based constructor with no target device, color space or encoder, and
     * a data rate of 0.
     */
    VideoGrade(VideoTierSet videoTierSet,
            AudioGrade audioGrade,
               @Nonnull EnumSet<GradeTag> grades, double weight) {
        this(videoTierSet,audioGrade, null,null,null,0L, grades, weight);
    }

    /**
     * Master constructor reached by every other overload. It only assigns fields and validates
     * nothing, so the nullability annotations are the only guard on its arguments.
     */
    VideoGrade(VideoTierSet videoTierSet,
                AudioGrade stereoGrade, 
                ColorSpace transcodeColorSpace,
                EncoderVariant encoderVariant,
                ComputeOutputGeometry.Computer computer,
                long dataRate, 
                @Nullable Long width,
                @Nullable Long height, 
               @Nonnull EnumSet<GradeTag> gradeTags,
                @Nullable String profile, 
                @Nullable String level, 
                @Nullable Long peakDataRate,
                double weight,
                boolean deprecated,
                @Nullable Long dataRateInReducedHLSTiers) {
        this.videoTierSet = videoTierSet;
        this.stereoGrade = stereoGrade;
        this.transcodeColorSpace = transcodeColorSpace;
        this.encoderVariant = encoderVariant;
        this.dataRate = dataRate;
        this.width = width;
        this.height = height;
        this.gradeTags = gradeTags;
        this.computer = computer;
        this.profile = profile;
        this.level = level;
        this.peakDataRate = peakDataRate;
        this.weight = weight;
        this.deprecated = deprecated;
        this.dataRateInReducedHLSTiers = dataRateInReducedHLSTiers;
    }

    /**
     * The key is created on first call and reused afterwards. The check and the assignment are not
     * synchronized, so concurrent first calls may each build a key before one of them is kept.
     */
    @Override
    public IndexedMapKey<MediaGrade> indexKey()
    {
        if (indexKey == null) {
            indexKey = new IndexedMapKey<>(indexKeyType, this);
        }
        return indexKey;
    }

    @Override
    @Nonnull
    public void filter(@Nonnull IndexedMap<? extends Object> indexedMap, ValueSet<? extends Object> values)
    {
        // Narrows values in place to the entries the index holds under this grade's key, so
        // anything not indexed under this grade is removed.
        values.retainAll(indexedMap.getValuesForKey(indexKey()));
    }

    public boolean isAnyHls() {
        return hasTag(GradeTag.anyHls);
    }
    
    public boolean isRegularHls() {
        return hasTag(GradeTag.regularHlsVideo);
    }
    public boolean isTestHls() {
        return hasTag(GradeTag.testHlsVideo);
    }
    public boolean isCellularHls() {
		return hasTag(GradeTag.cellularHlsVideo);
	}
    public boolean isHdrHls() {
        return hasTag(GradeTag.hdrHlsVideo);
    }
    
    public boolean isHdr30FpsHls() {
        // HDR at 30 fps needs both tags; a 30 fps HEVC grade lacks hdrHlsVideo and fails here.
        return hasTag(GradeTag.hdrHlsVideo) && hasTag(GradeTag.thirtyFpsVideo);
    }
    
    public boolean isHdr60FpsHls() {
        return hasTag(GradeTag.hdrHlsVideo) && hasTag(GradeTag.sixtyFpsVideo);
    }
    
    public boolean isSdrHevcHls() {
        return hasTag(GradeTag.sdrHevcHLSVideo);
    }
    
    public boolean isSdrHevc30FpsHls() {
        return hasTag(GradeTag.sdrHevcHLSVideo) && hasTag(GradeTag.thirtyFpsVideo);
    }
    
    public boolean isSdrHevc60FpsHls() {
        return hasTag(GradeTag.sdrHevcHLSVideo) && hasTag(GradeTag.sixtyFpsVideo);
    }

    public boolean isAverageBWBasedHls() {
        return hasTag(GradeTag.averageBWBasedHLSVideo);
    }
    
    public boolean isAverageBWBasedHlsExcludingTestHLS() {
        return hasTag(GradeTag.averageBWBasedHLSVideo) && !hasTag(GradeTag.testHlsVideo);
    }
    
    /**
     * True if either HFR source tag is present. For the 60 fps H264 group that is every member,
     * including HLS385 and HLS390, which carry only one of the two tags.
     */
    public boolean isAverageBWBasedHFRHls() {
        return isAverageBWBasedInterlacedSourceHFRHls() 
        			|| isAverageBWBasedProgressiveSourceHFRHls();
    }
    
    public boolean isAverageBWBasedInterlacedSourceHFRHls() {
        return hasTag(GradeTag.averageBWBasedInterlacedSourceHFRHLSVideo);
    }
    
    public boolean isAverageBWBasedProgressiveSourceHFRHls() {
        return hasTag(GradeTag.averageBWBasedProgressiveSourceHFRHLSVideo);
    }
    
    public boolean isVideoOnDemand() {
    	return hasTag(GradeTag.videoOnDemand);
    }
    
    public boolean isHDVOD() {
        return hasTag(GradeTag.hdVideoOnDemand);
    }

    public boolean supportsHFR() {
        return !hasTag(GradeTag.doesNotSupportHFR);
    }

    public boolean isBounded() {
        return hasTag(GradeTag.boundedGrade);
    }

    public boolean isTrickPlay() {
        // Immersive grades are excluded even when tagged trickPlay. For example, IT_HEVCHLS3811 is
        // false here and true for isImmersiveTrickPlay.
        return hasTag(GradeTag.trickPlay) && !hasTag(GradeTag.immersive);
    }
    
    public boolean isStereoscopic() {
        // Excludes the low-tier stereo grades, which isStereoscopicLowerTier covers instead. The
        // two methods never agree on one grade.
        return hasTag(GradeTag.stereoscopic) && !hasTag(GradeTag.lowTierStereoscopic);
    }
    
    public boolean isStereoscopicLowerTier() {
        return hasTag(GradeTag.stereoscopic) && hasTag(GradeTag.lowTierStereoscopic);
    }
    
    public boolean isImmersiveTrickPlay() {
    	return hasTag(GradeTag.immersive) && hasTag(GradeTag.trickPlay);
    }
    
    public boolean isImmersive() {
        // True only for the IM_ grades. The IT_ grades also carry trickPlay, so they fail this
        // check.
        return hasTag(GradeTag.immersive) && !hasTag(GradeTag.trickPlay);
    }
    
    public boolean isMotionJpegTrickPlay() {
    	return hasTag(GradeTag.motionJpegTrickPlay);
    }
    
    public boolean isIframeTrickPlay() {
    	// Decided by tier set rather than tags, so HLS210, which shares HLS210_IFrameTrickPlay's
    	// tags, returns false.
    	return videoTierSet == VideoTierSet.IFRAME_TRICKPLAY;
    }
    
    public boolean isSdrClip() {
        // Decided by tier set. The source-size tags are checked separately by the two source
        // methods below.
        return (videoTierSet == VideoTierSet.H264_SDR_CLIPS)
                || (videoTierSet == VideoTierSet.H264_SDR_60FPS_CLIPS);
    }
    
    public boolean isSdrClipForSource1080() {
        return hasTag(GradeTag.sdrClipForSource1080);
    }
    
    public boolean isSdrClipForSource720() {
        return hasTag(GradeTag.sdrClipForSource720);
    }
    
    
    private boolean hasTag(@Nullable final GradeTag tag) {
        // EnumSet.contains returns false for null, so a null tag simply reads as absent.
        return gradeTags.contains(tag);
    }
    
    public double getWeight() {
    	return weight;
    }
    
    public boolean isDeprecated() {
    	return deprecated;
    }

    public long dataRate() {
        // Defaults to true, so callers that pass no flag always get the stored rate and never the
        // reduced-tier rate.
        return dataRate(true);
    }

    public long dataRate(boolean generateDeprecatedTiers) {
        // With true, or with no reduced-tier rate stored, this returns dataRate. With false and a
        // stored reduced rate, it returns the reduced rate. For example, HDRHLS807 gives 580 for
        // true and 575 for false.
        return generateDeprecatedTiers ?
                dataRate :
                dataRateInReducedHLSTiers != null ? dataRateInReducedHLSTiers :
                dataRate;
    }

    @Override
    public boolean meetsCriteria(@Nonnull MediaFeature feature) {
        // Matches only when the feature's grade is this exact constant. Any other grade, including
        // an equivalent one with the same rate, fails.
        return feature.getMediaGrade() == this;
    }

    /**
     * EnumSet.copyOf throws IllegalArgumentException when given an empty collection that is not an
     * EnumSet. So each builder built on copyOf requires its filter to match at least one grade. Each
     * call returns a fresh set that is independent of the filtered view.
     */
    public static EnumSet<VideoGrade> regularVODVideoGrades() {
    	// Matches the VOD tier constants, ANY included. The copy holds no reference to the
    	// filtered view.
    	return EnumSet.copyOf(
    			Collections2.filter(java.util.Arrays.asList(values()), isRegularVODVideo)); 
    }
    
    
    public static EnumSet<VideoGrade> regularHlsVideoGrades() {
        return EnumSet.copyOf(
                Collections2.filter(java.util.Arrays.asList(values()), isRegularHlsVideo)); 
    }
    
    /**
     * Built with noneOf and addAll instead of copyOf. An empty match therefore yields an empty
     * set, which is currently the case because no constant carries testHlsVideo.
     */
    public static EnumSet<VideoGrade> testHlsVideoGrades() {
        EnumSet<VideoGrade> result = EnumSet.noneOf(VideoGrade.class);
        result.addAll(Collections2.filter(java.util.Arrays.asList(values()), isTestHlsVideo));
        return result;
    }


    /**
     * Uses the predicate that also rejects testHlsVideo, so it returns the H264_SDR group,
     * HLS210_IFrameTrickPlay and all the clip grades.
     */
    public static EnumSet<VideoGrade> averageBWBasedHlsVideoGrades() {
        return EnumSet.copyOf(
                Collections2.filter(java.util.Arrays.asList(values()), isAverageBWBasedHlsExcludingTestHLS)); 
    }
    
    public static EnumSet<VideoGrade> averageBWBasedHFRHlsVideoGrades() {
        return EnumSet.copyOf(
                Collections2.filter(java.util.Arrays.asList(values()), isAverageBWBasedHFRHls)); 
    }
    
    public static EnumSet<VideoGrade> averageBWBasedInterlacedSourceHFRHlsVideoGrades() {
        return EnumSet.copyOf(
                Collections2.filter(java.util.Arrays.asList(values()), isAverageBWBasedInterlacedSourceHFRHls)); 
    }
    
    public static EnumSet<VideoGrade> averageBWBasedProgressiveSourceHFRHlsVideoGrades() {
        return EnumSet.copyOf(
                Collections2.filter(java.util.Arrays.asList(values()), isAverageBWBasedProgressiveSourceHFRHls)); 
    }
    
    /**
     * Despite the short name, this returns the 24 fps, stereo and immersive HDR grades. The 30 and
     * 60 fps HDR grades come from the two builders below.
     */
    public static EnumSet<VideoGrade> hdrHlsVideoGrades() {
        return EnumSet.copyOf(
                Collections2.filter(java.util.Arrays.asList(values()), isHdrHlsVideoExcluding30And60Fps)); 
    }
    
    public static EnumSet<VideoGrade> hdr30FpsHlsVideoGrades() {
        return EnumSet.copyOf(
                Collections2.filter(java.util.Arrays.asList(values()), isHdr30FpsHlsVideo)); 
    }
    
    public static EnumSet<VideoGrade> hdr60FpsHlsVideoGrades() {
        return EnumSet.copyOf(
                Collections2.filter(java.util.Arrays.asList(values()), isHdr60FpsHlsVideo)); 
    }
    
    /**
     * Returns the 24 fps, stereo, IT_ and IM_HEVC grades; the 30 and 60 fps HEVC groups are
     * excluded.
     */
    public static EnumSet<VideoGrade> sdrHevcHlsVideoGrades() {
        return EnumSet.copyOf(
                Collections2.filter(java.util.Arrays.asList(values()), isSdrHevcHlsVideoExcluding30And60Fps)); 
    }
    
    public static EnumSet<VideoGrade> sdrHevc30FpsHlsVideoGrades() {
        return EnumSet.copyOf(
                Collections2.filter(java.util.Arrays.asList(values()), isSdrHevc30FpsHlsVideo)); 
    }
    
    public static EnumSet<VideoGrade> sdrHevc60FpsHlsVideoGrades() {
        return EnumSet.copyOf(
                Collections2.filter(java.util.Arrays.asList(values()), isSdrHevc60FpsHlsVideo)); 
    }
    
	public static EnumSet<VideoGrade> sdVodGrades() {
		// Returns iTunesSD, AtvSD, Carob480p, iTunesPlusSD, ProxyEncode and ANY.
		return EnumSet.copyOf(
				Collections2.filter(java.util.Arrays.asList(values()), isSDVod));
	}
	
	public static EnumSet<VideoGrade> hdVodGrades() {
        // Returns AtvHD, HDMusicVideo, Carob720p, Chocolate and HFR720p.
        return EnumSet.copyOf(
                Collections2.filter(java.util.Arrays.asList(values()), isHDVod));
    }
    
	public static EnumSet<VideoGrade> hlsVideoGradesForNonCellular() {
		// The regular HLS grades minus the two cellular ones, HLS05 and HLS07, which leaves HLS10
		// through HLS90.
		return EnumSet.copyOf(
				Collections2.filter(java.util.Arrays.asList(values()),
						Predicates.and(isRegularHlsVideo, Predicates.not(isForCellular))));
	}

    public static EnumSet<VideoGrade> grades(@Nonnull Predicate<VideoGrade> predicate) {
        // A general-purpose builder. A predicate that matches nothing makes copyOf throw
        // IllegalArgumentException, so callers that may match no grade need a fallback.
        return EnumSet.copyOf(Collections2.filter(java.util.Arrays.asList(values()), predicate));
    }
    
    public static EnumSet<VideoGrade> stereoscopicGrades() {
    	// Excludes the four low-tier stereo grades, because isStereoscopic rejects
    	// lowTierStereoscopic.
    	return EnumSet.copyOf(
    			Collections2.filter(java.util.Arrays.asList(values()),
    					VideoGrade::isStereoscopic));
	}
    
    public static EnumSet<VideoGrade> immersiveTrickPlayGrades() {
        return EnumSet.copyOf(
                Collections2.filter(java.util.Arrays.asList(values()),
                        VideoGrade::isImmersiveTrickPlay));
    }
    
    public static EnumSet<VideoGrade> immersiveTrickPlayGradesForLetterBox() {
        // A fixed single-element set, rebuilt on every call, that does not use the immersive tags.
        return EnumSet.of(VideoGrade.HEVCHLS685);
    }
    
    public static EnumSet<VideoGrade> immersiveGrades() {
        return EnumSet.copyOf(
                Collections2.filter(java.util.Arrays.asList(values()),
                        VideoGrade::isImmersive));
    }
    
    public static EnumSet<VideoGrade> motionJpegTrickPlayGrades() {
        // A fixed single-element set holding VT_HLS211, the only grade with the
        // motionJpegTrickPlay tag.
        return EnumSet.of(VideoGrade.VT_HLS211);
    }
    
    public static EnumSet<VideoGrade> sdrClipGradesForSource1080() {
        // Matches the grades whose tags carry the 1080 source tag, including the clips whose
        // SDR_CLIP_TAGS carry both source tags.
        return EnumSet.copyOf(
                Collections2.filter(java.util.Arrays.asList(values()),
                        VideoGrade::isSdrClipForSource1080));
    }
    
    public static EnumSet<VideoGrade> sdrClipGradesForSource720() {
        return EnumSet.copyOf(
                Collections2.filter(java.util.Arrays.asList(values()),
                        VideoGrade::isSdrClipForSource720));
    }

    @Nonnull
    public static VideoGrade videoGradeForName(@Nonnull String name)
    {
        // Enum.valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException for null. Use gradeOf when a missing grade should become null.
        return VideoGrade.valueOf(name);
    }

    @Override
    public int getMediaGradeTypeId()
    {
        return MEDIA_GRADE_TYPE_ID;
    }

    @Override
    public String getName()
    {
        return this.name();
    }
    
    public static VideoGrade gradeOf(String gradeName) {
		// Null or empty input returns null without attempting a lookup.
		if(gradeName != null && !gradeName.isEmpty()) {
			try {
				return VideoGrade.valueOf(gradeName);
			} catch(Exception e) {
				return null;
			}
		}
		return null;
	}
	
	/**
	 * Height limits used by the size helpers below. The ranges are half-open from above: at most
	 * 720 is SD, 721 to 1080 is HD, and 1081 to 2160 is 4K.
	 */
	private static final long MAX_SD_HEIGHT = 720L;
	private static final long MAX_HD_HEIGHT = 1080L;
	private static final long MAX_4K_HEIGHT = 2160L;
	
	public static boolean isSD(String gradeName) {
		VideoGrade videoGrade = gradeOf(gradeName);
		// SD if the grade is VOD without the HD tag, or if its height is at most 720. For example,
		// HLS50 at 720 qualifies, HEVCHLS563 at 1080 does not, and ProxyEncode passes on both
		// counts.
		return videoGrade != null && (videoGrade.isVideoOnDemand() && !videoGrade.isHDVOD() 
								|| (videoGrade.height != null && videoGrade.height <= MAX_SD_HEIGHT));
	}
	
	public static boolean isHD(String gradeName) {
		VideoGrade videoGrade = gradeOf(gradeName);
		// HD if the grade is tagged HD VOD, or if its height is above 720 and at most 1080. For
		// example, HDRHLS765 at 1080 and IT_HEVCHLS3811 at 864 qualify.
		return videoGrade != null && (videoGrade.isHDVOD() 
								|| (videoGrade.height != null
									&& (videoGrade.height > MAX_SD_HEIGHT) 
									&& videoGrade.height <= MAX_HD_HEIGHT));
	}
	
	public static boolean is4K(String gradeName) {
		VideoGrade videoGrade = gradeOf(gradeName);
		// VOD grades built from a device have no height and always fail. A 2560 by 1440 grade such
		// as HEVCHLS591 passes because 1440 lies between 1081 and 2160, while IM_ grades at 4320
		// fail.
		return videoGrade != null 
					&& videoGrade.height != null
					&& videoGrade.height > MAX_HD_HEIGHT
					&& videoGrade.height <= MAX_4K_HEIGHT;
	}
	
	public static boolean isHEVC(String gradeName) {
		VideoGrade videoGrade = gradeOf(gradeName);
		// Decided by tags rather than tier set, so HDR grades count as HEVC while the H264 groups
		// and clips do not.
		return videoGrade != null 
				&& (videoGrade.isHdrHls() 
							|| videoGrade.isSdrHevcHls());
	}
	
	public static boolean isHDR(String gradeName) {
		VideoGrade videoGrade = gradeOf(gradeName);
		return videoGrade != null && videoGrade.isHdrHls();
	}
	
	public static boolean isTwoDimensionalSDR(String gradeName) {
		VideoGrade videoGrade = gradeOf(gradeName);
		// Once the name resolves to a non-null grade, the result depends only on its tier set.
		return videoGrade != null && isTwoDimensionalSdrGrade.test(videoGrade);
	}
	
	public static boolean isTrickPlay(String gradeName) {
		VideoGrade videoGrade = gradeOf(gradeName);
		// Uses the instance check, so immersive trick-play grades such as IT_HEVCHLS3811 return
		// false here.
		return videoGrade != null && videoGrade.isTrickPlay();
	}
	
	public static boolean isImmersiveTrickPlay(String gradeName) {
	    VideoGrade videoGrade = gradeOf(gradeName);
	    return videoGrade != null && videoGrade.isImmersiveTrickPlay();
	}

    @Nonnull
    public static List<String> selectedVideoGradesInOrderForAmpVision() {
        // Returns a new mutable list on every call. The order HLS230, HLS220, HLS240, HLS210 is
        // fixed here and is not sorted by rate.
        return Lists.newArrayList(HLS230.name(), HLS220.name(), HLS240.name(), HLS210.name());
    }
    
    @Nonnull
    public static Set<VideoGrade> equivalentVideoGrades(@Nonnull final VideoGrade videoGrade) {
    	// Matches grades on tier set and the stored rate, ignoring peak rate, size, tags and
    	// reduced-tier rate, and excludes the argument itself. The result is empty when no other
    	// grade shares both. For example, HLS390 yields HLS385 and HLS393.
    	return Arrays.stream(values())
    			.filter(g -> g.videoTierSet.equals(videoGrade.videoTierSet))
    			.filter(g -> g.dataRate == videoGrade.dataRate)
    			.filter(g -> g != videoGrade)
    			.collect(Collectors.toSet());
    }

    /**
     * Private, so callers classify grades only through the boolean queries. A new tag has effect
     * only once it is added to Constants sets and tested by some query.
     */
    private enum GradeTag {
        regularHlsVideo,
        cellularHlsVideo,
        hdrHlsVideo,
        averageBWBasedHLSVideo,
        averageBWBasedHFRHLSVideo,
        averageBWBasedInterlacedSourceHFRHLSVideo,
        averageBWBasedProgressiveSourceHFRHLSVideo,
        sdrHevcHLSVideo,
        anyHls,
        videoOnDemand,
        hdVideoOnDemand,
        doesNotSupportHFR,
        testHlsVideo,
        thirtyFpsVideo,
        sixtyFpsVideo,
        boundedGrade,
        trickPlay,
        motionJpegTrickPlay,
        stereoscopic,
        lowTierStereoscopic,
        immersive,
        sdrClipForSource1080,
        sdrClipForSource720
    }

    /**
     * The enum's own static fields are initialized after its constants. The tag sets therefore
     * live in this holder class, whose initialization runs when the first constant's arguments are
     * evaluated. The holder refers only to GradeTag and VideoTierSet, so it does not depend on
     * VideoGrade being initialized.
     */
    private final static class Constants {

        private static final EnumSet<GradeTag> VOD_TAGS = EnumSet.of(GradeTag.videoOnDemand);

        private static final EnumSet<GradeTag> HD_VOD_TAGS = EnumSet.of(GradeTag.videoOnDemand, GradeTag.hdVideoOnDemand);

        private static final EnumSet<GradeTag> VOD_GRADE_NOT_SUPPORTING_HFR_TAGS = EnumSet.of(GradeTag.videoOnDemand, GradeTag.doesNotSupportHFR);

        /**
         * Only regularHlsVideo separates these two sets from the average-bandwidth ones;
         * CELLULAR_HLS_TAGS adds cellularHlsVideo for the two lowest peak grades.
         */
        private static final EnumSet<GradeTag> REGULAR_HLS_TAGS = EnumSet.of(GradeTag.regularHlsVideo, GradeTag.anyHls);

        private static final EnumSet<GradeTag> CELLULAR_HLS_TAGS = EnumSet.of(GradeTag.regularHlsVideo, GradeTag.cellularHlsVideo, GradeTag.anyHls);

        private static final EnumSet<GradeTag> TEST_HLS_TAGS = EnumSet.<GradeTag>of(GradeTag.testHlsVideo, GradeTag.averageBWBasedHLSVideo, GradeTag.anyHls);

        private static final EnumSet<GradeTag> HDR_HLS_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.anyHls);

        private static final EnumSet<GradeTag> HDR_30FPS_HLS_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.thirtyFpsVideo, GradeTag.anyHls);

        private static final EnumSet<GradeTag> HDR_60FPS_HLS_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.sixtyFpsVideo, GradeTag.anyHls);

        private static final EnumSet<GradeTag> SDR_HEVC_HLS_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.anyHls);

        private static final EnumSet<GradeTag> SDR_HEVC_30FPS_HLS_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.thirtyFpsVideo, GradeTag.anyHls);

        private static final EnumSet<GradeTag> SDR_HEVC_60FPS_HLS_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.sixtyFpsVideo, GradeTag.anyHls);
        
        private static final EnumSet<GradeTag> AVERAGE_BW_BASED_HLS_TAGS = EnumSet.of(GradeTag.averageBWBasedHLSVideo, GradeTag.anyHls);
        
        /**
         * The HFR sets carry both source tags, so grades using them satisfy both the
         * interlaced-source and the progressive-source predicates.
         */
        private static final EnumSet<GradeTag> AVERAGE_BW_BASED_HFR_HLS_TAGS = EnumSet.of(GradeTag.averageBWBasedInterlacedSourceHFRHLSVideo, GradeTag.averageBWBasedProgressiveSourceHFRHLSVideo, GradeTag.anyHls);
        
        private static final EnumSet<GradeTag> AVERAGE_BW_BASED_INTERLACED_SOURCE_HFR_HLS_TAGS = EnumSet.of(GradeTag.averageBWBasedInterlacedSourceHFRHLSVideo, GradeTag.anyHls);
        
        private static final EnumSet<GradeTag> AVERAGE_BW_BASED_PROGRESSIVE_SOURCE_HFR_HLS_TAGS = EnumSet.of(GradeTag.averageBWBasedProgressiveSourceHFRHLSVideo, GradeTag.anyHls);

        private static final EnumSet<GradeTag> BB_TEST_HLS_TAGS = EnumSet.of(GradeTag.testHlsVideo, GradeTag.averageBWBasedHLSVideo, GradeTag.boundedGrade, GradeTag.anyHls);
        
        /**
         * A BB_ prefix marks sets that add boundedGrade, which is what isBounded tests.
         */
        private static final EnumSet<GradeTag> BB_HDR_HLS_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.boundedGrade, GradeTag.anyHls);

        private static final EnumSet<GradeTag> BB_HDR_30FPS_HLS_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.thirtyFpsVideo, GradeTag.boundedGrade, GradeTag.anyHls);
        
        private static final EnumSet<GradeTag> BB_HDR_60FPS_HLS_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.sixtyFpsVideo, GradeTag.boundedGrade, GradeTag.anyHls);

        private static final EnumSet<GradeTag> BB_SDR_HEVC_HLS_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.boundedGrade, GradeTag.anyHls);

        private static final EnumSet<GradeTag> BB_SDR_HEVC_30FPS_HLS_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.thirtyFpsVideo, GradeTag.boundedGrade, GradeTag.anyHls);

        private static final EnumSet<GradeTag> BB_SDR_HEVC_60FPS_HLS_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.sixtyFpsVideo, GradeTag.boundedGrade, GradeTag.anyHls);

        private static final EnumSet<GradeTag> BB_AVERAGE_BW_BASED_HLS_TAGS = EnumSet.of(GradeTag.averageBWBasedHLSVideo, GradeTag.boundedGrade, GradeTag.anyHls);
        
        private static final EnumSet<GradeTag> BB_AVERAGE_BW_BASED_HFR_HLS_TAGS = EnumSet.of(GradeTag.averageBWBasedInterlacedSourceHFRHLSVideo, GradeTag.averageBWBasedProgressiveSourceHFRHLSVideo, GradeTag.boundedGrade, GradeTag.anyHls);
        
        private static final EnumSet<GradeTag> BB_AVERAGE_BW_BASED_INTERLACED_SOURCE_HFR_HLS_TAGS = EnumSet.of(GradeTag.averageBWBasedInterlacedSourceHFRHLSVideo, GradeTag.boundedGrade, GradeTag.anyHls);
        
        private static final EnumSet<GradeTag> BB_AVERAGE_BW_BASED_PROGRESSIVE_SOURCE_HFR_HLS_TAGS = EnumSet.of(GradeTag.averageBWBasedProgressiveSourceHFRHLSVideo, GradeTag.boundedGrade, GradeTag.anyHls);

        /**
         * INCLUDES_TRICKPLAY sets add trickPlay to the matching base set, and that tag alone
         * drives isTrickPlay for non-immersive grades.
         */
        private static final EnumSet<GradeTag> AVERAGE_BW_BASED_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.averageBWBasedHLSVideo, GradeTag.trickPlay, GradeTag.anyHls);
        
        private static final EnumSet<GradeTag> BB_AVERAGE_BW_BASED_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.averageBWBasedHLSVideo, GradeTag.boundedGrade, GradeTag.trickPlay, GradeTag.anyHls);
        
        private static final EnumSet<GradeTag> AVERAGE_BW_BASED_HFR_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.averageBWBasedInterlacedSourceHFRHLSVideo, GradeTag.averageBWBasedProgressiveSourceHFRHLSVideo, GradeTag.trickPlay, GradeTag.anyHls);
        
        private static final EnumSet<GradeTag> BB_AVERAGE_BW_BASED_HFR_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.averageBWBasedInterlacedSourceHFRHLSVideo, GradeTag.averageBWBasedProgressiveSourceHFRHLSVideo, GradeTag.boundedGrade, GradeTag.trickPlay, GradeTag.anyHls);
        
        private static final EnumSet<GradeTag> AVERAGE_BW_BASED_PROGRESSIVE_SOURCE_HFR_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.averageBWBasedProgressiveSourceHFRHLSVideo, GradeTag.trickPlay, GradeTag.anyHls);
        
        private static final EnumSet<GradeTag> BB_AVERAGE_BW_BASED_INTERLACED_SOURCE_HFR_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.averageBWBasedInterlacedSourceHFRHLSVideo, GradeTag.boundedGrade, GradeTag.trickPlay, GradeTag.anyHls);
        
        private static final EnumSet<GradeTag> SDR_HEVC_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.trickPlay, GradeTag.anyHls);

        private static final EnumSet<GradeTag> BB_SDR_HEVC_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.boundedGrade, GradeTag.trickPlay, GradeTag.anyHls);

        private static final EnumSet<GradeTag> SDR_HEVC_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.thirtyFpsVideo, GradeTag.trickPlay, GradeTag.anyHls);

        private static final EnumSet<GradeTag> SDR_HEVC_60FPS_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.sixtyFpsVideo, GradeTag.trickPlay, GradeTag.anyHls);

        private static final EnumSet<GradeTag> BB_SDR_HEVC_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.thirtyFpsVideo, GradeTag.boundedGrade, GradeTag.trickPlay, GradeTag.anyHls);

        private static final EnumSet<GradeTag> BB_SDR_HEVC_60FPS_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.sixtyFpsVideo, GradeTag.boundedGrade, GradeTag.trickPlay, GradeTag.anyHls);
        
        private static final EnumSet<GradeTag> HDR_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.trickPlay, GradeTag.anyHls);
        
        private static final EnumSet<GradeTag> BB_HDR_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.boundedGrade, GradeTag.trickPlay, GradeTag.anyHls);
        
        private static final EnumSet<GradeTag> HDR_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.thirtyFpsVideo, GradeTag.trickPlay, GradeTag.anyHls);
        
        private static final EnumSet<GradeTag> HDR_60FPS_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.sixtyFpsVideo, GradeTag.trickPlay, GradeTag.anyHls);

        private static final EnumSet<GradeTag> BB_HDR_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.thirtyFpsVideo, GradeTag.boundedGrade, GradeTag.trickPlay, GradeTag.anyHls);

        private static final EnumSet<GradeTag> BB_HDR_60FPS_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.sixtyFpsVideo, GradeTag.boundedGrade, GradeTag.trickPlay, GradeTag.anyHls);

        /**
         * Stereo sets add stereoscopic but no fps tag. LOW_TIER sets also add lowTierStereoscopic
         * to split the lowest grade off.
         */
        private static final EnumSet<GradeTag> STEREO_SDR_HEVC_HLS_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.anyHls, GradeTag.stereoscopic);

        private static final EnumSet<GradeTag> STEREO_SDR_HEVC_LOW_TIER_HLS_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.anyHls, GradeTag.stereoscopic, GradeTag.lowTierStereoscopic);

        private static final EnumSet<GradeTag> STEREO_BB_SDR_HEVC_HLS_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.boundedGrade, GradeTag.anyHls, GradeTag.stereoscopic);

        private static final EnumSet<GradeTag> STEREO_HDR_HLS_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.anyHls, GradeTag.stereoscopic);

        private static final EnumSet<GradeTag> STEREO_HDR_LOW_TIER_HLS_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.anyHls, GradeTag.stereoscopic, GradeTag.lowTierStereoscopic);


        private static final EnumSet<GradeTag> STEREO_BB_HDR_HLS_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.boundedGrade, GradeTag.anyHls, GradeTag.stereoscopic);
        
        /**
         * Immersive sets carry immersive. Only this trick-play variant adds trickPlay, which is
         * what separates the IT_ grades from the IM_ grades in the immersive queries.
         */
        private static final EnumSet<GradeTag> IM_SDR_HLS_TRICKPLAY_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.anyHls, GradeTag.immersive, GradeTag.trickPlay);
        
        private static final EnumSet<GradeTag> IM_SDR_HLS_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.anyHls, GradeTag.immersive);

        private static final EnumSet<GradeTag> IM_HDR_HLS_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.anyHls, GradeTag.immersive);
        
        /**
         * Holds anyHls and motionJpegTrickPlay only, so the single grade using it matches no
         * codec, dynamic-range or average-bandwidth query.
         */
        private static final EnumSet<GradeTag> MOTION_JPEG_SDR_HLS_TRICKPLAY_TAGS = EnumSet.of(GradeTag.anyHls, GradeTag.motionJpegTrickPlay);
        
        /**
         * The plain clip set carries both source tags, so these clips count as suitable for both
         * 1080 and 720 sources.
         */
        private static final EnumSet<GradeTag> SDR_CLIP_TAGS = EnumSet.<GradeTag>of(GradeTag.anyHls, GradeTag.averageBWBasedHLSVideo, GradeTag.sdrClipForSource1080, GradeTag.sdrClipForSource720);
        
        private static final EnumSet<GradeTag> SDR_CLIP_TRICKPLAY_TAGS = EnumSet.<GradeTag>of(GradeTag.anyHls, GradeTag.averageBWBasedHLSVideo, GradeTag.sdrClipForSource1080, GradeTag.sdrClipForSource720, GradeTag.trickPlay);
        
        private static final EnumSet<GradeTag> SDR_CLIP_SOURCE720_TAGS = EnumSet.<GradeTag>of(GradeTag.anyHls, GradeTag.averageBWBasedHLSVideo, GradeTag.sdrClipForSource720);
        
        private static final EnumSet<GradeTag> SDR_CLIP_SOURCE1080_TAGS = EnumSet.<GradeTag>of(GradeTag.anyHls, GradeTag.averageBWBasedHLSVideo, GradeTag.sdrClipForSource1080);
        
        private static final EnumSet<GradeTag> SDR_CLIP_SOURCE1080_TRICKPLAY_TAGS = EnumSet.<GradeTag>of(GradeTag.anyHls, GradeTag.averageBWBasedHLSVideo, GradeTag.sdrClipForSource1080, GradeTag.trickPlay);
        
		/**
		 * Tier sets accepted by isTwoDimensionalSdrGrade. The peak H264, VOD, trick-play, stereo,
		 * immersive and HDR tier sets are deliberately absent, so adding a tier set here widens
		 * isTwoDimensionalSDR.
		 */
		private static final EnumSet<VideoTierSet> TWO_DIMENSIONAL_SDR_VIDEO_TIER_SET = EnumSet.of(VideoTierSet.H264_SDR,
						VideoTierSet.H264_SDR_60FPS,
						VideoTierSet.HEVC_SDR_24FPS, 
						VideoTierSet.HEVC_SDR_30FPS, 
						VideoTierSet.HEVC_SDR_60FPS,
						VideoTierSet.H264_SDR_60FPS_CLIPS,
						VideoTierSet.H264_SDR_CLIPS); 
    }

}
