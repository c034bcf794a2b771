/*
 * Models each video output grade as an enum constant that carries its encode settings: audio
 * pairing, color space, encoder variant, geometry computer, data rates, frame size, codec profile
 * and level, plus a private tag set. Overloaded constructors fill in defaults for each kind of row
 * and all delegate to one full constructor. Classification is driven by tags: the isXxx methods
 * test the tag set, the static Guava predicates wrap those tests and reject nulls, and the static
 * set builders filter values() through the predicates into EnumSets. The name-based helpers
 * resolve a string with gradeOf, then classify the grade by its tags or its height.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * EnumSet iteration follows declaration order, so every set built below lists VOD rows first, then
 * the H.264 HLS, HEVC and HDR groups, and ANY last; reordering constants changes what callers
 * iterate.
 */
public enum VideoGrade implements MediaGrade {

    /**
     * The first six rows use the seven-argument VOD form: their computer comes from the VOD
     * factory for the given target device, and width, height, profile, level and peak rate all
     * stay null.
     */
    iTunesSD        (AudioGrade.Stereo128,  TargetDevice.IPOD,              ColorSpace.BT601,   EncoderVariant.LC,        1500,   Constants.VOD_GRADE_NOT_SUPPORTING_HFR_TAGS,               1.0),
    AtvSD           (AudioGrade.Stereo128,  TargetDevice.APPLE_TV_SD,       ColorSpace.BT709,   EncoderVariant.ATV,       1500,   Constants.VOD_GRADE_NOT_SUPPORTING_HFR_TAGS,               1.001),
    Carob480p       (AudioGrade.Stereo160,  TargetDevice.APPLE_TV_SD,       ColorSpace.BT709,   EncoderVariant.Carob,     1800,   Constants.VOD_TAGS,                                          1.002),
    AtvHD           (AudioGrade.Stereo160,  TargetDevice.APPLE_TV_HD,       ColorSpace.BT709,   EncoderVariant.ATV,       4000,   Constants.HD_VOD_TAGS,                                       1.003),
    HDMusicVideo    (AudioGrade.Stereo256,  TargetDevice.APPLE_TV_HD,       ColorSpace.BT709,   EncoderVariant.ATV,       4000,   Constants.HD_VOD_TAGS,                                       1.004),
    Carob720p       (AudioGrade.Stereo160,  TargetDevice.APPLE_TV_HD,       ColorSpace.BT709,   EncoderVariant.Carob,     4000,   Constants.HD_VOD_TAGS,                                       1.005),
    /**
     * Adding a peak rate (14500 here, against a dataRate of 5109) and profile/level strings
     * selects the ten-argument VOD overload, which boxes the peak into peakDataRate.
     */
    Chocolate       (AudioGrade.Stereo160,  TargetDevice.ABBY,              ColorSpace.BT709,   EncoderVariant.Chocolate, 5109, 14500, "high",  "4.0",                                          Constants.HD_VOD_TAGS,                 1.006),
    HFR720p         (AudioGrade.Stereo160,  TargetDevice.ABBY,              ColorSpace.BT709,   EncoderVariant.Chocolate, 5109, 14500, "high",  "4.0",                                          Constants.HD_VOD_TAGS,                 1.007),
    /**
     * Three-argument form: it goes through the seven-argument VOD constructor with no target
     * device, color space or encoder variant and a rate of 0, so dataRate() returns 0 for this
     * row.
     */
    iTunesPlusSD    (AudioGrade.Stereo256, Constants.VOD_TAGS,     1.008),
    /**
     * Matches the eight-argument mixed overload: it keeps an audio grade and VOD_TAGS like the
     * rows above, but its computer comes from the HLS factory at 672x378, so width and height are
     * set while transcodeColorSpace is null.
     */
    ProxyEncode     (AudioGrade.Stereo64,                           null,                               EncoderVariant.HLS,         350, 672, 378, Constants.VOD_TAGS,                                  1.009),

    /**
     * Five-argument HLS form: no audio grade or color space, EncoderVariant.HLS, and an HLS
     * computer built from the frame size. HLS05 and HLS07 carry CELLULAR_HLS_TAGS, so they count
     * as regular HLS but are left out of hlsVideoGradesForNonCellular; HLS10 onward stay in.
     */
    HLS05   (360,   544, 306,   Constants.CELLULAR_HLS_TAGS,                  2.0),
    HLS07   (600,   544, 306,   Constants.CELLULAR_HLS_TAGS,                  2.001),
    HLS10   (772,   544, 306,   Constants.REGULAR_HLS_TAGS,                   2.002),
    HLS20   (1072,  640, 360,   Constants.REGULAR_HLS_TAGS,                   2.003),
    HLS30   (1672,  736, 414,   Constants.REGULAR_HLS_TAGS,                   2.004),
    HLS40   (2240,  864, 486,   Constants.REGULAR_HLS_TAGS,                   2.005),
    HLS50   (3340, 1280, 720,   Constants.REGULAR_HLS_TAGS,                   2.006),
    HLS60   (4340, 1280, 720,   Constants.REGULAR_HLS_TAGS,                   2.007),
    HLS70   (5816, 1920, 1080,  Constants.REGULAR_HLS_TAGS,                   2.008),
    HLS80   (7616, 1920, 1080,  Constants.REGULAR_HLS_TAGS,                   2.009),
    HLS90   (11616, 1920, 1080, Constants.REGULAR_HLS_TAGS,                   2.010),

    /**
     * Columns are dataRate, peakDataRate, width, height, profile, level. For HLS203, dataRate() is
     * 250, peakDataRate is 425 and the frame is 480x270. INCLUDES_TRICKPLAY tag sets (HLS210,
     * HLS230, HLS250, HLS265) make isTrickPlay true, and BB_ sets add boundedGrade.
     */
    HLS203  (250,   425,    480,  270,  "high", "3.1", Constants.AVERAGE_BW_BASED_HLS_TAGS,                             2.011),
    HLS205  (350,   600,    544,  306,  "high", "3.1", Constants.AVERAGE_BW_BASED_HLS_TAGS,                             2.012),
    HLS207  (500,   850,    608,  342,  "high", "3.1", Constants.AVERAGE_BW_BASED_HLS_TAGS,                             2.013),
    HLS210  (750,   1275,   672,  378,  "high", "3.1", Constants.AVERAGE_BW_BASED_HLS_INCLUDES_TRICKPLAY_TAGS,         2.014),
    HLS220  (1100,  1850,   768,  432,  "high", "3.1", Constants.AVERAGE_BW_BASED_HLS_TAGS,                             2.015),
    HLS230  (1500,  2500,   864,  486,  "high", "3.1", Constants.BB_AVERAGE_BW_BASED_HLS_INCLUDES_TRICKPLAY_TAGS,      2.016),
    HLS240  (2100,  3500,   1024, 576,  "high", "3.1", Constants.AVERAGE_BW_BASED_HLS_TAGS,                             2.017),
    HLS250  (2800,  4500,   1280, 720,  "high", "3.1", Constants.AVERAGE_BW_BASED_HLS_INCLUDES_TRICKPLAY_TAGS,         2.018),
    HLS260  (3800,  6000,   1280, 720,  "high", "3.1", Constants.AVERAGE_BW_BASED_HLS_TAGS,                             2.019),
    HLS265  (3800,  6000,   1920, 1080, "high", "4.0", Constants.BB_AVERAGE_BW_BASED_HLS_INCLUDES_TRICKPLAY_TAGS,      2.020),
    HLS270  (5000,  8000,   1920, 1080, "high", "4.0", Constants.BB_AVERAGE_BW_BASED_HLS_TAGS,                            2.021),
    HLS280  (6500,  10500,  1920, 1080, "high", "4.0", Constants.BB_AVERAGE_BW_BASED_HLS_TAGS,                            2.022),
    HLS290  (9700,  14500,  1920, 1080, "high", "4.0", Constants.BB_AVERAGE_BW_BASED_HLS_TAGS,                            2.023),

    /**
     * AVERAGE_BW_BASED_HFR_HLS_TAGS holds both the interlaced-source and progressive-source tags,
     * so these rows pass both source predicates. HLS385 carries only the progressive tag and
     * HLS390 only the interlaced one, yet both still satisfy isAverageBWBasedHFRHls.
     */
    HLS305  (350,   480,     270, Constants.AVERAGE_BW_BASED_HFR_HLS_TAGS,              2.024),
    HLS307  (500,   544,     306, Constants.AVERAGE_BW_BASED_HFR_HLS_TAGS,              2.025),
    HLS310  (750,   608,     342, Constants.AVERAGE_BW_BASED_HFR_HLS_TAGS,              2.026),
    HLS320  (1100,  672,     378, Constants.AVERAGE_BW_BASED_HFR_HLS_INCLUDES_TRICKPLAY_TAGS,  2.027),
    HLS330  (1500,  732,     432, Constants.AVERAGE_BW_BASED_HFR_HLS_TAGS,              2.028),
    HLS340  (2100,  864,     486, Constants.BB_AVERAGE_BW_BASED_HFR_HLS_INCLUDES_TRICKPLAY_TAGS,       2.029),
    HLS350  (2800,  1024,    576, Constants.AVERAGE_BW_BASED_HFR_HLS_TAGS,              2.030),
    HLS360  (3800,  1024,    576, Constants.AVERAGE_BW_BASED_HFR_HLS_TAGS,              2.031),
    HLS370  (5000,  1280,    720, Constants.AVERAGE_BW_BASED_HFR_HLS_INCLUDES_TRICKPLAY_TAGS,  2.032),
    HLS380  (6500,  1280,    720, Constants.AVERAGE_BW_BASED_HFR_HLS_TAGS,              2.033),
    HLS385  (9700,  1280,    720, Constants.AVERAGE_BW_BASED_PROGRESSIVE_SOURCE_HFR_HLS_TAGS,   2.034),
    HLS390  (9700,  1920,   1080, Constants.BB_AVERAGE_BW_BASED_INTERLACED_SOURCE_HFR_HLS_INCLUDES_TRICKPLAY_TAGS,  2.035),

    /**
     * SDR HEVC rows use the same peak-rate column layout as HLS203. A trailing true, as on
     * HEVCHLS563, selects an overload that sets deprecated; rows without it are not deprecated.
     */
    HEVCHLS505  (250,   450,    480,  270,  "main10", "4.1", Constants.SDR_HEVC_HLS_TAGS,                                3.0),
    HEVCHLS507  (400,   720,    608,  342,  "main10", "4.1", Constants.SDR_HEVC_HLS_TAGS,                                3.001),
    HEVCHLS510  (575,   1000,   672,  378,  "main10", "4.1", Constants.SDR_HEVC_HLS_TAGS,                                3.002),
    HEVCHLS520  (825,   1500,   768,  432,  "main10", "4.1", Constants.SDR_HEVC_HLS_TAGS,                                3.003),
    HEVCHLS530  (1100,  1800,   864,  486,  "main10", "4.1", Constants.BB_SDR_HEVC_HLS_INCLUDES_TRICKPLAY_TAGS,         3.004),
    HEVCHLS540  (1500,  2500,   1024, 576,  "main10", "4.1", Constants.SDR_HEVC_HLS_INCLUDES_TRICKPLAY_TAGS,            3.005),
    HEVCHLS550  (2100,  3600,   1280, 720,  "main10", "4.1", Constants.SDR_HEVC_HLS_TAGS,                                3.006),
    HEVCHLS560  (2700,  4600,   1280, 720,  "main10", "4.1", Constants.SDR_HEVC_HLS_INCLUDES_TRICKPLAY_TAGS,            3.007),
    HEVCHLS563  (2100,  3600,   1920, 1080, "main10", "4.1", Constants.BB_SDR_HEVC_HLS_TAGS,                             3.008, true),
    HEVCHLS565  (2700,  4600,   1920, 1080, "main10", "4.1", Constants.BB_SDR_HEVC_HLS_TAGS,                             3.009),
    HEVCHLS570  (3800,  6500,   1920, 1080, "main10", "4.1", Constants.BB_SDR_HEVC_HLS_TAGS,                             3.010),
    HEVCHLS580  (4800,  8100,   1920, 1080, "main10", "4.1", Constants.BB_SDR_HEVC_HLS_TAGS,                             3.011),
    HEVCHLS585  (6800,  11500,  1920, 1080, "main10", "4.1", Constants.BB_SDR_HEVC_HLS_INCLUDES_TRICKPLAY_TAGS,          3.012),

    HEVCHLS587  (3800,  6500,   2560, 1440, "main10", "5.0", Constants.SDR_HEVC_HLS_TAGS, 3.013, true),
    HEVCHLS589  (4800,  8100,   2560, 1440, "main10", "5.0", Constants.SDR_HEVC_HLS_TAGS, 3.014, true),
    HEVCHLS590  (6800,  11500,  2560, 1440, "main10", "5.0", Constants.SDR_HEVC_HLS_TAGS, 3.015, true),
    /**
     * Long.valueOf is required: an int literal does not convert to Long, and only a Long last
     * argument selects the overload that fills dataRateInReducedHLSTiers, while a boolean would
     * select the deprecated overload. No overload sets both a reduced rate and deprecated.
     */
    HEVCHLS591  (9700,  14500,  2560, 1440, "main10", "5.0", Constants.SDR_HEVC_HLS_TAGS, 3.016, Long.valueOf(11600)),

    HEVCHLS592  (4800,  8100,   3840, 2160, "main10", "5.0", Constants.BB_SDR_HEVC_HLS_TAGS, 3.017, true),
    HEVCHLS593  (6800,  11500,  3840, 2160, "main10", "5.0", Constants.BB_SDR_HEVC_HLS_TAGS, 3.018),
    HEVCHLS595  (9700,  14500,  3840, 2160, "main10", "5.0", Constants.BB_SDR_HEVC_HLS_TAGS, 3.019, true),
    HEVCHLS597  (14000, 21000,  3840, 2160, "main10", "5.0", Constants.BB_SDR_HEVC_HLS_TAGS, 3.020, Long.valueOf(11600)),
    HEVCHLS598  (20000, 30000,  3840, 2160, "main10", "5.0", Constants.BB_SDR_HEVC_HLS_TAGS, 3.021),

    /**
     * The 30FPS tag sets add thirtyFpsVideo. These rows therefore pass isSdrHevc30FpsHlsVideo and
     * are excluded from sdrHevcHlsVideoGrades, while rows 505 through 598 go the other way.
     */
    HEVCHLS605  (300,   540,    480,  270,  "main10", "4.1", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.022),
    HEVCHLS607  (480,   850,    608,  342,  "main10", "4.1", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.023),
    HEVCHLS610  (690,   1200,   672,  378,  "main10", "4.1", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.024),
    HEVCHLS620  (1000,  1800,   768,  432,  "main10", "4.1", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.025),
    HEVCHLS630  (1300,  2200,   864,  486,  "main10", "4.1", Constants.BB_SDR_HEVC_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 3.026),
    HEVCHLS640  (1800,  3000,   1024, 576,  "main10", "4.1", Constants.SDR_HEVC_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 3.027),
    HEVCHLS650  (2500,  4200,   1280, 720,  "main10", "4.1", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.028),
    HEVCHLS660  (3200,  5400,   1280, 720,  "main10", "4.1", Constants.SDR_HEVC_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 3.029),
    HEVCHLS663  (2500,  4200,   1920, 1080, "main10", "4.1", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.030, true),
    HEVCHLS665  (3200,  5400,   1920, 1080, "main10", "4.1", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.031),
    HEVCHLS670  (4500,  7500,   1920, 1080, "main10", "4.1", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.032),
    HEVCHLS680  (5800,  9800,   1920, 1080, "main10", "4.1", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.033),
    HEVCHLS685  (8100,  13500,  1920, 1080, "main10", "4.1", Constants.BB_SDR_HEVC_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 3.034),

    HEVCHLS687  (4500,  7500,   2560, 1440, "main10", "5.0", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.035, true),
    HEVCHLS689  (5800,  9800,   2560, 1440, "main10", "5.0", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.036, true),
    HEVCHLS690  (8100,  13500,  2560, 1440, "main10", "5.0", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.037, true),
    HEVCHLS691  (11600, 17500,  2560, 1440, "main10", "5.0", Constants.SDR_HEVC_30FPS_HLS_TAGS, 3.038, Long.valueOf(14000)),

    HEVCHLS692  (5800,  9800,   3840, 2160, "main10", "5.0", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.039, true),
    HEVCHLS693  (8100,  13500,  3840, 2160, "main10", "5.0", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.040),
    HEVCHLS695  (11600, 17500,  3840, 2160, "main10", "5.0", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.041, true),
    HEVCHLS697  (16800, 25000,  3840, 2160, "main10", "5.0", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.042, Long.valueOf(14000)),
    HEVCHLS698  (24000, 30000,  3840, 2160, "main10", "5.0", Constants.BB_SDR_HEVC_30FPS_HLS_TAGS, 3.043),

    /**
     * HDR rows have no peak rate, profile or level, so they use the five- and six-argument HLS
     * forms: a trailing true marks a row deprecated and a trailing Long sets its reduced-tier
     * rate.
     */
    HDRHLS705   (300,   480,    270,    Constants.HDR_HLS_TAGS,                               4.0),
    HDRHLS707   (480,   608,    342,    Constants.HDR_HLS_TAGS,                               4.001),
    HDRHLS710   (690,   672,    378,    Constants.HDR_HLS_TAGS,                               4.002),
    HDRHLS720   (1000,  768,    432,    Constants.HDR_HLS_TAGS,                               4.003),
    HDRHLS730   (1300,  864,    486,    Constants.BB_HDR_HLS_INCLUDES_TRICKPLAY_TAGS,         4.004),
    HDRHLS740   (1800,  1024,   576,    Constants.HDR_HLS_INCLUDES_TRICKPLAY_TAGS,            4.005),
    HDRHLS750   (2500,  1280,   720,    Constants.HDR_HLS_TAGS,                               4.006),
    HDRHLS760   (3200,  1280,   720,    Constants.HDR_HLS_INCLUDES_TRICKPLAY_TAGS,            4.007),
    HDRHLS763   (2500,  1920,   1080,   Constants.BB_HDR_HLS_TAGS,                           4.008, true),
    HDRHLS765   (3200,  1920,   1080,   Constants.BB_HDR_HLS_TAGS,                           4.009),
    HDRHLS770   (4500,  1920,   1080,   Constants.BB_HDR_HLS_TAGS,                           4.010),
    HDRHLS780   (5800,  1920,   1080,   Constants.BB_HDR_HLS_TAGS,                           4.011),
    HDRHLS785   (8100,  1920,   1080,   Constants.BB_HDR_HLS_INCLUDES_TRICKPLAY_TAGS,        4.012),

    HDRHLS787   (4500,  2560,   1440,   Constants.HDR_HLS_TAGS, 4.013, true),
    HDRHLS789   (5800,  2560,   1440,   Constants.HDR_HLS_TAGS, 4.014, true),
    HDRHLS790   (8100,  2560,   1440,   Constants.HDR_HLS_TAGS, 4.015, true),
    HDRHLS791   (11600, 2560,   1440,   Constants.HDR_HLS_TAGS, 4.016, Long.valueOf(14000)),

    HDRHLS792   (5800,  3840,   2160,   Constants.BB_HDR_HLS_TAGS, 4.017, true),
    HDRHLS793   (8100,  3840,   2160,   Constants.BB_HDR_HLS_TAGS, 4.018),
    HDRHLS795   (11600, 3840,   2160,   Constants.BB_HDR_HLS_TAGS, 4.019, true),
    HDRHLS797   (16800, 3840,   2160,   Constants.BB_HDR_HLS_TAGS, 4.020, Long.valueOf(14000)),
    HDRHLS798   (24000, 3840,   2160,   Constants.BB_HDR_HLS_TAGS, 4.021),

    HDRHLS805   (360,   480,     270,     Constants.HDR_30FPS_HLS_TAGS, 4.022),
    /**
     * Reduced-tier example: dataRate() and dataRate(true) return 580, while dataRate(false)
     * returns 575. HDRHLS805 above has no reduced rate, so both calls return 360 for it.
     */
    HDRHLS807   (580,   608,     342,     Constants.HDR_30FPS_HLS_TAGS, 4.023, Long.valueOf(575)),
    HDRHLS810   (830,   672,     378,     Constants.HDR_30FPS_HLS_TAGS, 4.024, Long.valueOf(850)),
    HDRHLS820   (1200,  768,     432,     Constants.HDR_30FPS_HLS_TAGS, 4.025),
    HDRHLS830   (1560,  864,     486,     Constants.BB_HDR_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 4.026, Long.valueOf(1600)),
    HDRHLS840   (2200,  1024,    576,     Constants.HDR_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 4.027),
    HDRHLS850   (3000,  1280,    720,     Constants.HDR_30FPS_HLS_TAGS, 4.028),
    HDRHLS860   (3850,  1280,    720,     Constants.HDR_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 4.029),
    HDRHLS863   (3000,  1920,    1080,    Constants.BB_HDR_30FPS_HLS_TAGS, 4.030, true),
    HDRHLS865   (3850,  1920,    1080,    Constants.BB_HDR_30FPS_HLS_TAGS, 4.031),
    HDRHLS870   (5400,  1920,    1080,    Constants.BB_HDR_30FPS_HLS_TAGS, 4.032),
    HDRHLS880   (7000,  1920,    1080,    Constants.BB_HDR_30FPS_HLS_TAGS, 4.033),
    HDRHLS885   (9700,  1920,    1080,    Constants.BB_HDR_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS, 4.034),

    HDRHLS887   (5400,  2560,    1440,    Constants.HDR_30FPS_HLS_TAGS, 4.035, true),
    HDRHLS889   (7000,  2560,    1440,    Constants.HDR_30FPS_HLS_TAGS, 4.036, true),
    HDRHLS890   (9700,  2560,    1440,    Constants.HDR_30FPS_HLS_TAGS, 4.037, true),
    HDRHLS891   (13900, 2560,    1440,    Constants.HDR_30FPS_HLS_TAGS, 4.038),

    HDRHLS892   (7000,  3840,    2160,    Constants.BB_HDR_30FPS_HLS_TAGS, 4.039, true),
    HDRHLS893   (9700,  3840,    2160,    Constants.BB_HDR_30FPS_HLS_TAGS, 4.040),
    HDRHLS895   (13900, 3840,    2160,    Constants.BB_HDR_30FPS_HLS_TAGS, 4.041, true),
    HDRHLS897   (20000, 3840,    2160,    Constants.BB_HDR_30FPS_HLS_TAGS, 4.042, Long.valueOf(16800)),
    HDRHLS898   (28800, 3840,    2160,    Constants.BB_HDR_30FPS_HLS_TAGS, 4.043),

    /**
     * Catch-all row built with the three-argument form and a null audio grade. It carries VOD_TAGS
     * without hdVideoOnDemand, so it appears in sdVodGrades and isSD("ANY") is true.
     */
    ANY (null, Constants.VOD_TAGS, 6.0);

    /**
     * Null on every row built with the HLS-only constructors, and on ANY.
     */
    public final AudioGrade stereoGrade;
    /**
     * Null on the HLS-only rows, on ProxyEncode, and on the rows built with the three-argument
     * form.
     */
    public final ColorSpace transcodeColorSpace;
    /**
     * EncoderVariant.HLS on every row built with the HLS-only constructors; null on the
     * three-argument rows, which pass no variant.
     */
    public final EncoderVariant encoderVariant;
    /**
     * Every constructor path sets this from a createComputer call. The VOD factory takes the
     * target device, which is null for the three-argument rows; the HLS factory takes height and
     * then width.
     */
    public final ComputeOutputGeometry.Computer computer;

    /**
     * Read through dataRate(boolean); 0 on the rows built with the three-argument form.
     */
    private final long dataRate;
    /**
     * Holds the Constants set by reference, so all rows built from the same Constants field share
     * one instance; changing the set would change every one of those grades.
     */
    @Nonnull
    private final EnumSet<GradeTag> gradeTags;
    /**
     * Width and height are set only by constructors that build an HLS computer, ProxyEncode
     * included. They stay null on VOD-computer rows, so isSD and isHD classify those rows by tag
     * instead.
     */
    @Nullable
    public final Long width;
    /**
     * Unboxed by the name-based height checks only after a null test.
     */
    @Nullable
    public final Long height;
    /**
     * Built on the first indexKey() call and returned on every later call.
     */
    @Nullable
    private transient IndexedMapKey<MediaGrade> indexKey; // Do not serialize.

    /**
     * Returned unchanged by getMediaGradeTypeId for every constant.
     */
    private static final int MEDIA_GRADE_TYPE_ID = 3;

    /**
     * Profile and level are set only by the overloads that also take a peak rate; they are null
     * everywhere else.
     */
    @Nullable
    public final String profile;
    @Nullable
    public final String level;
    /**
     * Boxed from a primitive long in the peak-rate overloads; for the rows above it is null
     * exactly when profile and level are null.
     */
    @Nullable
    public final Long peakDataRate;
    /**
     * Returned by getWeight; nothing in this enum compares or sorts by it.
     */
    private final double weight;
    /**
     * Set only through the overloads that end in a boolean; read by isDeprecated.
     */
    private final boolean deprecated;
    /**
     * Rate returned by dataRate(false) in place of dataRate; null unless the row passes a trailing
     * Long.
     */
    private final Long dataRateInReducedHLSTiers;


    /**
     * VOD form: the geometry computer comes from the VOD factory and the target device, and every
     * HLS-only field (width, height, profile, level, peak, reduced rate) stays null.
     */
    VideoGrade(AudioGrade stereoGrade,
               @Nullable TargetDevice targetDevice,
               @Nullable ColorSpace transcodeColorSpace,
               @Nullable EncoderVariant encoderVariant,
               long dataRate,
               @Nonnull EnumSet<GradeTag> grades,
               double weight) {
        this(stereoGrade, transcodeColorSpace, encoderVariant, ComputeOutputGeometry.VOD.createComputer(targetDevice),
             dataRate, null, null, grades, null, null, null, weight, false, null);
    }

    /**
     * Adds a peak rate and profile/level to the VOD form. The primitive peak is boxed so the full
     * constructor can store it as a nullable Long.
     */
    VideoGrade(AudioGrade stereoGrade,
               @Nullable TargetDevice targetDevice,
               @Nullable ColorSpace transcodeColorSpace,
               @Nullable EncoderVariant encoderVariant,
               long dataRate,
               long peakDataRate,
               String profile, String level,
               @Nonnull EnumSet<GradeTag> grades,
               double weight) {
        this(stereoGrade, transcodeColorSpace, encoderVariant, ComputeOutputGeometry.VOD.createComputer(targetDevice),
             dataRate, null, null, grades, profile, level, Long.valueOf(peakDataRate), weight, false, null);
    }

    /**
     * Same as the previous overload, plus an explicit deprecated flag.
     */
    VideoGrade(AudioGrade stereoGrade,
               @Nullable TargetDevice targetDevice,
               @Nullable ColorSpace transcodeColorSpace,
               @Nullable EncoderVariant encoderVariant,
               long dataRate,
               long peakDataRate,
               String profile, String level,
               @Nonnull EnumSet<GradeTag> grades,
               double weight,
               boolean deprecated) {
        this(stereoGrade, transcodeColorSpace, encoderVariant, ComputeOutputGeometry.VOD.createComputer(targetDevice),
             dataRate, null, null, grades, profile, level, Long.valueOf(peakDataRate), weight, deprecated, null);
    }

    /**
     * HLS form with a fixed EncoderVariant.HLS and no audio grade or color space. createComputer
     * receives height before width, the reverse of this constructor's parameter order.
     */
    VideoGrade(long dataRate,
               long width,
               long height,
               @Nonnull EnumSet<GradeTag> grades,
               double weight) {
        this(null, null, EncoderVariant.HLS, ComputeOutputGeometry.HLS.createComputer(height, width),
             dataRate, Long.valueOf(width), Long.valueOf(height), grades, null, null, null, weight, false, null);
    }
    /**
     * Differs from the next overload only in the type of its last parameter: a boolean here for
     * deprecated, a Long there for the reduced-tier rate.
     */
    VideoGrade(long dataRate,
               long width,
               long height,
               @Nonnull EnumSet<GradeTag> grades,
               double weight,
               boolean deprecated) {
        this(null, null, EncoderVariant.HLS, ComputeOutputGeometry.HLS.createComputer(height, width),
             dataRate, Long.valueOf(width), Long.valueOf(height), grades, null, null, null, weight, deprecated, null);
    }
    /**
     * The reduced rate passes through unchanged and is what dataRate(false) returns.
     */
    VideoGrade(long dataRate,
               long width,
               long height,
               @Nonnull EnumSet<GradeTag> grades,
               double weight,
               @Nonnull Long dataRateInReducedHLSTiers) {
        this(null, null, EncoderVariant.HLS, ComputeOutputGeometry.HLS.createComputer(height, width),
             dataRate, Long.valueOf(width), Long.valueOf(height), grades, null, null, null, weight, false, dataRateInReducedHLSTiers);
    }

    /**
     * HLS form with a peak rate, profile and level. Arguments are dataRate, peak, width, height,
     * so HEVCHLS505 gets rates 250 and 450 and a 480x270 frame.
     */
    VideoGrade(long dataRate,
               long peakDataRate,
               long width,
               long height,
               String profile, String level,
               @Nonnull EnumSet<GradeTag> grades,
               double weight) {
        this(null, null, EncoderVariant.HLS, ComputeOutputGeometry.HLS.createComputer(height, width),
             dataRate, Long.valueOf(width), Long.valueOf(height), grades, profile, level, Long.valueOf(peakDataRate), weight, false, null);
    }
    VideoGrade(long dataRate,
               long peakDataRate,
               long width,
               long height,
               String profile, String level,
               @Nonnull EnumSet<GradeTag> grades,
               double weight,
               boolean deprecated) {
        this(null, null, EncoderVariant.HLS, ComputeOutputGeometry.HLS.createComputer(height, width),
             dataRate, Long.valueOf(width), Long.valueOf(height), grades, profile, level, Long.valueOf(peakDataRate), weight, deprecated, null);
    }
    /**
     * Peak-rate HLS form with a reduced-tier rate. For HEVCHLS591, dataRate(false) gives 11600
     * where dataRate() gives 9700.
     */
    VideoGrade(long dataRate,
               long peakDataRate,
               long width,
               long height,
               String profile, String level,
               @Nonnull EnumSet<GradeTag> grades,
               double weight,
               @Nonnull Long dataRateInReducedHLSTiers) {
        this(null, null, EncoderVariant.HLS, ComputeOutputGeometry.HLS.createComputer(height, width),
             dataRate, Long.valueOf(width), Long.valueOf(height), grades, profile, level, Long.valueOf(peakDataRate), weight, false, dataRateInReducedHLSTiers);
    }

    /**
     * Mixed form that keeps audio and color-space arguments but builds an HLS computer with a
     * fixed frame size; ProxyEncode is the only row that uses it.
     */
    VideoGrade(AudioGrade stereoGrade,
               ColorSpace transcodeColorSpace,
               EncoderVariant encoderVariant,
               long dataRate,
               long width,
               long height,
               @Nonnull EnumSet<GradeTag> grades,
               double weight) {
        this(stereoGrade, transcodeColorSpace, encoderVariant, ComputeOutputGeometry.HLS.createComputer(height, width),
             dataRate, Long.valueOf(width), Long.valueOf(height), grades, null, null, null, weight, false, null);
    }

    /**
     * Delegates to the seven-argument VOD constructor with a null target device, color space and
     * encoder variant and a rate of 0.
     */
    VideoGrade(AudioGrade audioGrade,
               @Nonnull EnumSet<GradeTag> grades,
               double weight) {
        this(audioGrade, null, null, null,
             0, grades, weight);
    }

    // This is the "real" constructor; all others delegate to it.
    VideoGrade(AudioGrade stereoGrade,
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
        // Assigns each argument directly; which fields end up null is decided entirely by the
        // delegating overloads.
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

    @Override
    public IndexedMapKey<MediaGrade> indexKey() {
        // The key pairs indexKeyType with this grade; it is created once and returned on every
        // later call.
        if (indexKey == null)
            indexKey = new IndexedMapKey<MediaGrade>(indexKeyType, this);
        return indexKey;
    }

    @Override
    @Nonnull
    public void filter(@Nonnull IndexedMap<? extends Object> indexedMap, ValueSet<? extends Object> values) {
        // Looks up the values stored under this grade's key in the indexed map and passes them to
        // retainAll. The method returns nothing, so any narrowing happens on the caller's set.
        values.retainAll(indexedMap.getValuesForKey(indexKey()));
    }

    /**
     * Each predicate below returns false for a null grade before calling the tag method, so a null
     * element in a filtered list is rejected rather than dereferenced.
     */
    public static Predicate<VideoGrade> isVod = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isVideoOnDemand();
        }
    };

    /**
     * VOD without hdVideoOnDemand: AtvHD fails because it carries HD_VOD_TAGS, while ProxyEncode
     * and ANY pass.
     */
    public static Predicate<VideoGrade> isSDVod = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isVideoOnDemand() && !grade.isHDVOD();
        }
    };

    public static Predicate<VideoGrade> isHDVod = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isVideoOnDemand() && grade.isHDVOD();
        }
    };

    /**
     * anyHls appears in every HLS tag set and in none of the VOD sets, so ProxyEncode fails
     * despite its HLS encoder variant.
     */
    public static Predicate<VideoGrade> isAnyHls = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isAnyHls();
        }
    };

    /**
     * Tests only videoOnDemand, so both HD and SD VOD rows match; regularVODVideoGrades is built
     * from this.
     */
    public static Predicate<VideoGrade> isRegularVODVideo = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isVideoOnDemand();
        }
    };

    public static Predicate<VideoGrade> isRegularHlsVideo = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isRegularHls();
        }
    };

    public static Predicate<VideoGrade> isTestHlsVideo = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isTestHls();
        }
    };

    public static Predicate<VideoGrade> isHdrHlsVideo = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isHdrHls();
        }
    };

    /**
     * HDRHLS705 (HDR_HLS_TAGS) passes; HDRHLS805 fails because it also carries thirtyFpsVideo.
     * hdrHlsVideoGrades is built from this predicate.
     */
    public static Predicate<VideoGrade> isHdrHlsVideoExcluding30Fps = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isHdrHls() && !grade.isHdr30FpsHls();
        }
    };

    public static Predicate<VideoGrade> isHdr30FpsHlsVideo = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isHdr30FpsHls();
        }
    };

    /**
     * HEVCHLS505 passes and HEVCHLS605 fails; sdrHevcHlsVideoGrades is built from this predicate.
     */
    public static Predicate<VideoGrade> isSdrHevcHlsVideoExcluding30Fps = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isSdrHevcHls() && !grade.isSdrHevc30FpsHls();
        }
    };

    public static Predicate<VideoGrade> isSdrHevcHlsVideo = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isSdrHevcHls();
        }
    };

    public static Predicate<VideoGrade> isSdrHevc30FpsHlsVideo = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isSdrHevc30FpsHls();
        }
    };

    /**
     * Only CELLULAR_HLS_TAGS carries cellularHlsVideo, so only HLS05 and HLS07 pass.
     */
    public static Predicate<VideoGrade> isForCellular = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isCellularHls();
        }
    };

    public static Predicate<VideoGrade> isAverageBWBasedHls = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isAverageBWBasedHls();
        }
    };

    /**
     * None of the rows tagged averageBWBasedHLSVideo also carries testHlsVideo, so HLS203 through
     * HLS290 all pass.
     */
    public static Predicate<VideoGrade> isAverageBWBasedHlsExcludingTestHLS = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isAverageBWBasedHlsExcludingTestHLS();
        }
    };

    public static Predicate<VideoGrade> isAverageBWBasedHFRHls = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isAverageBWBasedHFRHls();
        }
    };

    public static Predicate<VideoGrade> isAverageBWBasedInterlacedSourceHFRHls = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isAverageBWBasedInterlacedSourceHFRHls();
        }
    };

    public static Predicate<VideoGrade> isAverageBWBasedProgressiveSourceHFRHls = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isAverageBWBasedProgressiveSourceHFRHls();
        }
    };

    /**
     * Tests regularHlsVideo, so it matches the same rows as isRegularHlsVideo: HLS05 through
     * HLS90.
     */
    public static Predicate<VideoGrade> isPeakBWHLSVideo = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && grade.isRegularHls();
        }
    };

    /**
     * Union of the plain and HFR average-bandwidth tests: HLS203 passes the first, HLS305 the
     * second.
     */
    public static Predicate<VideoGrade> isAverageBWHLSVideo = new Predicate<VideoGrade>() {
        @Override
        public boolean apply(@Nullable VideoGrade grade) {
            return grade != null && (grade.isAverageBWBasedHls() || grade.isAverageBWBasedHFRHls());
        }
    };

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
        // Both tags are required: HEVCHLS605 has thirtyFpsVideo but no hdrHlsVideo, so it returns
        // false.
        return hasTag(GradeTag.hdrHlsVideo) && hasTag(GradeTag.thirtyFpsVideo);
    }

    public boolean isSdrHevcHls() {
        return hasTag(GradeTag.sdrHevcHLSVideo);
    }

    public boolean isSdrHevc30FpsHls() {
        return hasTag(GradeTag.sdrHevcHLSVideo) && hasTag(GradeTag.thirtyFpsVideo);
    }

    public boolean isAverageBWBasedHls() {
        return hasTag(GradeTag.averageBWBasedHLSVideo);
    }

    public boolean isAverageBWBasedHlsExcludingTestHLS() {
        return hasTag(GradeTag.averageBWBasedHLSVideo) && !hasTag(GradeTag.testHlsVideo);
    }

    public boolean isAverageBWBasedHFRHls() {
        // True when either source tag is present, so rows with only one of them still count as
        // HFR.
        return isAverageBWBasedInterlacedSourceHFRHls() || isAverageBWBasedProgressiveSourceHFRHls();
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

    public boolean supportsHFR()
    {
        // Only the two rows built with VOD_GRADE_NOT_SUPPORTING_HFR_TAGS return false; every other
        // row, each HLS row and ANY included, lacks the tag and returns true.
        return !hasTag(GradeTag.doesNotSupportHFR);
    }

    /**
     * True for rows whose tag set is one of the BB_ constants.
     */
    public boolean isBounded() { return hasTag(GradeTag.boundedGrade); }

    public boolean isTrickPlay() { return hasTag(GradeTag.trickPlay); }

    public boolean hasTag(@Nullable GradeTag tag) {
        // EnumSet.contains returns false for null, so hasTag(null) is false rather than an
        // exception.
        return gradeTags.contains(tag);
    }

    public double getWeight() {
        return weight;
    }

    public boolean isDeprecated() {
        return deprecated;
    }

    public long dataRate() {
        // Defaults to the full rate, so callers that do not ask for reduced tiers get the declared
        // dataRate.
        return dataRate(true);
    }

    public long dataRate(boolean generateDeprecatedTiers) {
        // With false, a row's reduced-tier rate wins when it has one: HEVCHLS597 yields 11600
        // instead of 14000. Rows without a reduced rate return dataRate either way.
        return generateDeprecatedTiers ? dataRate : (dataRateInReducedHLSTiers != null ? dataRateInReducedHLSTiers.longValue() : dataRate);
    }

    @Override
    public boolean meetsCriteria(@Nonnull MediaFeature feature) {
        // Reference comparison is enough because each enum constant is a single instance; a
        // feature whose grade is null simply does not match.
        return feature.getMediaGrade() == this;
    }

    /**
     * EnumSet.copyOf on a filtered collection (not an EnumSet) throws IllegalArgumentException
     * when nothing matches. Each helper built on copyOf relies on its predicate matching at least
     * one constant. A fresh, modifiable set is returned on every call.
     */
    public static EnumSet<VideoGrade> regularVODVideoGrades() {
        // Matches every videoOnDemand row, HD and SD alike, including ProxyEncode and ANY, in
        // declaration order.
        return EnumSet.copyOf(Collections2.filter(Arrays.asList(VideoGrade.values()), isRegularVODVideo));
    }

    public static EnumSet<VideoGrade> regularHlsVideoGrades() {
        // HLS05 through HLS90 are the only rows tagged regularHlsVideo.
        return EnumSet.copyOf(Collections2.filter(Arrays.asList(VideoGrade.values()), isRegularHlsVideo));
    }

    public static EnumSet<VideoGrade> testHlsVideoGrades() {
        // noneOf followed by addAll turns an empty match into an empty set instead of an
        // exception. No row above carries testHlsVideo, so with these constants the result is
        // empty.
        EnumSet<VideoGrade> result = EnumSet.noneOf(VideoGrade.class);
        result.addAll(Collections2.filter(Arrays.asList(VideoGrade.values()), isTestHlsVideo));
        return result;
    }

    public static EnumSet<VideoGrade> averageBWBasedHlsVideoGrades() {
        // The test-excluding predicate gives HLS203 through HLS290.
        return EnumSet.copyOf(Collections2.filter(Arrays.asList(VideoGrade.values()), isAverageBWBasedHlsExcludingTestHLS));
    }

    public static EnumSet<VideoGrade> averageBWBasedHFRHlsVideoGrades() {
        // Every HFR row carries at least one source tag, so this returns HLS305 through HLS390.
        return EnumSet.copyOf(Collections2.filter(Arrays.asList(VideoGrade.values()), isAverageBWBasedHFRHls));
    }

    public static EnumSet<VideoGrade> averageBWBasedInterlacedSourceHFRHlsVideoGrades() {
        // Every HFR row except HLS385, which has only the progressive tag.
        return EnumSet.copyOf(Collections2.filter(Arrays.asList(VideoGrade.values()), isAverageBWBasedInterlacedSourceHFRHls));
    }

    public static EnumSet<VideoGrade> averageBWBasedProgressiveSourceHFRHlsVideoGrades() {
        // Every HFR row except HLS390, which has only the interlaced tag.
        return EnumSet.copyOf(Collections2.filter(Arrays.asList(VideoGrade.values()), isAverageBWBasedProgressiveSourceHFRHls));
    }

    public static EnumSet<VideoGrade> hdrHlsVideoGrades() {
        // Only the non-30fps HDR rows, HDRHLS705 through HDRHLS798; the 800 series goes to
        // hdr30FpsHlsVideoGrades.
        return EnumSet.copyOf(Collections2.filter(Arrays.asList(VideoGrade.values()), isHdrHlsVideoExcluding30Fps));
    }

    public static EnumSet<VideoGrade> hdr30FpsHlsVideoGrades() {
        return EnumSet.copyOf(Collections2.filter(Arrays.asList(VideoGrade.values()), isHdr30FpsHlsVideo));
    }

    public static EnumSet<VideoGrade> sdrHevcHlsVideoGrades() {
        // HEVCHLS505 through HEVCHLS598; the 600 series goes to sdrHevc30FpsHlsVideoGrades.
        return EnumSet.copyOf(Collections2.filter(Arrays.asList(VideoGrade.values()), isSdrHevcHlsVideoExcluding30Fps));
    }

    public static EnumSet<VideoGrade> sdrHevc30FpsHlsVideoGrades() {
        return EnumSet.copyOf(Collections2.filter(Arrays.asList(VideoGrade.values()), isSdrHevc30FpsHlsVideo));
    }

    public static EnumSet<VideoGrade> sdVodGrades() {
        // Returns the non-HD VOD rows, including ProxyEncode and ANY.
        return EnumSet.copyOf(Collections2.filter(Arrays.asList(VideoGrade.values()), isSDVod));
    }

    public static EnumSet<VideoGrade> hdVodGrades() {
        // Returns the five rows tagged HD_VOD_TAGS, from AtvHD through HFR720p.
        return EnumSet.copyOf(Collections2.filter(Arrays.asList(VideoGrade.values()), isHDVod));
    }

    public static EnumSet<VideoGrade> hlsVideoGradesForNonCellular() {
        // Regular HLS minus cellular gives HLS10 through HLS90; Predicates.and tests
        // isRegularHlsVideo first.
        return EnumSet.copyOf(Collections2.filter(Arrays.asList(VideoGrade.values()), Predicates.and(isRegularHlsVideo, Predicates.not(isForCellular))));
    }

    public static EnumSet<VideoGrade> grades(@Nonnull Predicate<VideoGrade> predicate) {
        // values() builds a new array on each call, so every call scans all constants again.
        return EnumSet.copyOf(Collections2.filter(Arrays.asList(VideoGrade.values()), predicate));
    }

    @Nonnull
    public static VideoGrade videoGradeForName(@Nonnull String name) {
        // Enum.valueOf needs an exact, case-sensitive match: an unknown name throws
        // IllegalArgumentException and null throws NullPointerException, where gradeOf returns
        // null instead.
        return VideoGrade.valueOf(name);
    }

    /**
     * Tags are the only input to the isXxx tests, so a row's classification depends entirely on
     * which Constants set it receives.
     */
    private enum GradeTag {
        regularHlsVideo, cellularHlsVideo, hdrHlsVideo, averageBWBasedHLSVideo, averageBWBasedHFRHLSVideo, averageBWBasedInterlacedSourceHFRHLSVideo, averageBWBasedProgressiveSourceHFRHLSVideo, sdrHevcHLSVideo,
        anyHls,
        videoOnDemand, hdVideoOnDemand, doesNotSupportHFR,
        testHlsVideo, thirtyFpsVideo, boundedGrade, trickPlay
    }

    /**
     * Kept in a nested class because enum constants are constructed before the enum's own static
     * fields are initialized. Referencing a nested class initializes it first, so these sets exist
     * by the time each constant's arguments are evaluated.
     */
    private static final class Constants {
        private static final EnumSet<GradeTag> VOD_TAGS = EnumSet.of(GradeTag.videoOnDemand);
        private static final EnumSet<GradeTag> HD_VOD_TAGS = EnumSet.of(GradeTag.videoOnDemand, GradeTag.hdVideoOnDemand);
        private static final EnumSet<GradeTag> VOD_GRADE_NOT_SUPPORTING_HFR_TAGS = EnumSet.of(GradeTag.videoOnDemand, GradeTag.doesNotSupportHFR);

        private static final EnumSet<GradeTag> REGULAR_HLS_TAGS = EnumSet.of(GradeTag.regularHlsVideo, GradeTag.anyHls);
        private static final EnumSet<GradeTag> CELLULAR_HLS_TAGS = EnumSet.of(GradeTag.regularHlsVideo, GradeTag.cellularHlsVideo, GradeTag.anyHls);
        private static final EnumSet<GradeTag> TEST_HLS_TAGS = EnumSet.of(GradeTag.testHlsVideo, GradeTag.averageBWBasedHLSVideo, GradeTag.anyHls);
        private static final EnumSet<GradeTag> HDR_HLS_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.anyHls);
        private static final EnumSet<GradeTag> HDR_30FPS_HLS_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.thirtyFpsVideo, GradeTag.anyHls);
        private static final EnumSet<GradeTag> SDR_HEVC_HLS_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.anyHls);
        private static final EnumSet<GradeTag> SDR_HEVC_30FPS_HLS_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.thirtyFpsVideo, GradeTag.anyHls);
        private static final EnumSet<GradeTag> AVERAGE_BW_BASED_HLS_TAGS = EnumSet.of(GradeTag.averageBWBasedHLSVideo, GradeTag.anyHls);
        private static final EnumSet<GradeTag> AVERAGE_BW_BASED_HFR_HLS_TAGS = EnumSet.of(GradeTag.averageBWBasedInterlacedSourceHFRHLSVideo, GradeTag.averageBWBasedProgressiveSourceHFRHLSVideo, GradeTag.anyHls);
        private static final EnumSet<GradeTag> AVERAGE_BW_BASED_INTERLACED_SOURCE_HFR_HLS_TAGS = EnumSet.of(GradeTag.averageBWBasedInterlacedSourceHFRHLSVideo, GradeTag.anyHls);
        private static final EnumSet<GradeTag> AVERAGE_BW_BASED_PROGRESSIVE_SOURCE_HFR_HLS_TAGS = EnumSet.of(GradeTag.averageBWBasedProgressiveSourceHFRHLSVideo, GradeTag.anyHls);

        /**
         * BB_ variants add boundedGrade, which isBounded reports.
         */
        private static final EnumSet<GradeTag> BB_TEST_HLS_TAGS = EnumSet.of(GradeTag.testHlsVideo, GradeTag.averageBWBasedHLSVideo, GradeTag.boundedGrade, GradeTag.anyHls);
        private static final EnumSet<GradeTag> BB_HDR_HLS_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.boundedGrade, GradeTag.anyHls);
        private static final EnumSet<GradeTag> BB_HDR_30FPS_HLS_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.thirtyFpsVideo, GradeTag.boundedGrade, GradeTag.anyHls);
        private static final EnumSet<GradeTag> BB_SDR_HEVC_HLS_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.boundedGrade, GradeTag.anyHls);
        private static final EnumSet<GradeTag> BB_SDR_HEVC_30FPS_HLS_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.thirtyFpsVideo, GradeTag.boundedGrade, GradeTag.anyHls);
        private static final EnumSet<GradeTag> BB_AVERAGE_BW_BASED_HLS_TAGS = EnumSet.of(GradeTag.averageBWBasedHLSVideo, GradeTag.boundedGrade, GradeTag.anyHls);
        private static final EnumSet<GradeTag> BB_AVERAGE_BW_BASED_HFR_HLS_TAGS = EnumSet.of(GradeTag.averageBWBasedInterlacedSourceHFRHLSVideo, GradeTag.averageBWBasedProgressiveSourceHFRHLSVideo, GradeTag.boundedGrade, GradeTag.anyHls);
        private static final EnumSet<GradeTag> BB_AVERAGE_BW_BASED_INTERLACED_SOURCE_HFR_HLS_TAGS = EnumSet.of(GradeTag.averageBWBasedInterlacedSourceHFRHLSVideo, GradeTag.boundedGrade, GradeTag.anyHls);
        private static final EnumSet<GradeTag> BB_AVERAGE_BW_BASED_PROGRESSIVE_SOURCE_HFR_HLS_TAGS = EnumSet.of(GradeTag.averageBWBasedProgressiveSourceHFRHLSVideo, GradeTag.boundedGrade, GradeTag.anyHls);

        /**
         * INCLUDES_TRICKPLAY variants add trickPlay, which both isTrickPlay methods read.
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
        private static final EnumSet<GradeTag> BB_SDR_HEVC_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.sdrHevcHLSVideo, GradeTag.thirtyFpsVideo, GradeTag.boundedGrade, GradeTag.trickPlay, GradeTag.anyHls);
        private static final EnumSet<GradeTag> HDR_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.trickPlay, GradeTag.anyHls);
        private static final EnumSet<GradeTag> BB_HDR_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.boundedGrade, GradeTag.trickPlay, GradeTag.anyHls);
        private static final EnumSet<GradeTag> HDR_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.thirtyFpsVideo, GradeTag.trickPlay, GradeTag.anyHls);
        private static final EnumSet<GradeTag> BB_HDR_30FPS_HLS_INCLUDES_TRICKPLAY_TAGS = EnumSet.of(GradeTag.hdrHlsVideo, GradeTag.thirtyFpsVideo, GradeTag.boundedGrade, GradeTag.trickPlay, GradeTag.anyHls);
    }


    @Override
    public int getMediaGradeTypeId() {
        return MEDIA_GRADE_TYPE_ID;
    }

    @Override
    public String getName() {
        // name() returns the constant's identifier, so gradeOf(getName()) returns this grade
        // again.
        return name();
    }

    public static VideoGrade gradeOf(String gradeName) {
        // Null or empty input returns null before reaching valueOf, which would throw on null.
        if (gradeName == null || gradeName.isEmpty()) {
            return null;
        }

        // Any lookup failure, such as a misspelled or wrongly cased name, becomes null, so callers
        // must check the result for null.
        try {
            return VideoGrade.valueOf(gradeName);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isSD(String gradeName) {
        VideoGrade videoGrade = gradeOf(gradeName);
        // SD means non-HD VOD or a height up to 720. HLS50 (height 720) is SD and HLS70 (1080) is
        // not; ANY is SD through its VOD tag even though it has no height.
        return videoGrade != null && ((videoGrade.isVideoOnDemand() && !videoGrade.isHDVOD()) || (videoGrade.height != null && videoGrade.height <= MAX_SD_HEIGHT));
    }

    public static boolean isHD(String gradeName) {
        VideoGrade videoGrade = gradeOf(gradeName);
        // HD means tagged hdVideoOnDemand, or a height above 720 and up to 1080. AtvHD qualifies
        // by its tag with no height, HLS70 by its 1080 height, and HLS50 at 720 does not.
        return videoGrade != null && (videoGrade.isHDVOD() || (videoGrade.height != null && videoGrade.height > MAX_SD_HEIGHT && videoGrade.height <= MAX_HD_HEIGHT));
    }

    public static boolean is4K(String gradeName) {
        VideoGrade videoGrade = gradeOf(gradeName);
        // Decided by height alone: above 1080 and up to 2160. HEVCHLS592 at 2160 qualifies, and so
        // does HEVCHLS587 at 1440; VOD rows without a height never do.
        return videoGrade != null && (videoGrade.height != null && videoGrade.height > MAX_HD_HEIGHT && videoGrade.height <= MAX_4K_HEIGHT);
    }

    public static boolean isHEVC(String gradeName) {
        VideoGrade videoGrade = gradeOf(gradeName);
        // HDR and SDR HEVC rows both count: HDRHLS705 and HEVCHLS505 return true, HLS203 returns
        // false.
        return videoGrade != null && (videoGrade.isHdrHls() || videoGrade.isSdrHevcHls());
    }

    public static boolean isHDR(String gradeName) {
        VideoGrade videoGrade = gradeOf(gradeName);
        return videoGrade != null && videoGrade.isHdrHls();
    }

    public static boolean isTrickPlay(String gradeName) {
        VideoGrade videoGrade = gradeOf(gradeName);
        // Resolves the name, then delegates to the instance isTrickPlay; an unknown name returns
        // false.
        return videoGrade != null && videoGrade.isTrickPlay();
    }

    /**
     * Inclusive upper bounds, so a height equal to a bound falls in the lower class.
     */
    private static final long MAX_SD_HEIGHT = 720;
    private static final long MAX_HD_HEIGHT = 1080;
    private static final long MAX_4K_HEIGHT = 2160;

    @Nonnull
    public static List<String> selectedVideoGradesInOrderForAmpVision() {
        // Returns a new, modifiable list on each call, in the fixed order HLS230, HLS220, HLS240,
        // HLS210, which is not sorted by data rate.
        return Lists.newArrayList(HLS230.name(), HLS220.name(), HLS240.name(), HLS210.name());
    }
}
