/*
 * Builds a key of the form "part1|part2" that groups video encodings: part one classes a
 * VideoGrade by its SDR HEVC, HDR and trick-play flags, and part two keeps a burned-in feature
 * kind's name while folding every other kind into VIDEO.
 */
package com.apple.jingle.leghorn.media.feature;

import com.apple.jingle.g5.VideoGrade;

import java.io.Serializable;
import java.util.function.Predicate;

import javax.annotation.Nonnull;

public class EncodingGroupingKey implements Serializable {
    public static final Predicate<VideoGrade> IS_SDR_HEVC_HLS = g -> g.isSdrHevcHls();
    /**
     * True when the grade is neither SDR HEVC HLS nor HDR HLS, or is I-frame trick play, or is
     * HLS30, so an SDR HEVC grade that is also I-frame trick play matches here.
     */
    public static final Predicate<VideoGrade> IS_SDR_OR_IFRAME_TRICKPLAY = g -> (!IS_SDR_HEVC_HLS.test(g) && !g.isHdrHls()) || g.isIframeTrickPlay() || g == VideoGrade.HLS30;

    public static String encodingGroupingKey(@Nonnull VideoGrade videoGrade, @Nonnull FeatureKind videoFeatureKind) {
        String  groupKeyPart1;
        // Tested first, so SDR_HEVC is reached only for grades this predicate rejects.
        if (IS_SDR_OR_IFRAME_TRICKPLAY.test(videoGrade)) {
            groupKeyPart1 = "SDR_OR_IFRAME_TRICKPLAY";
        }
        else if (IS_SDR_HEVC_HLS.test(videoGrade)) {
            groupKeyPart1 = "SDR_HEVC";
        }
        else {
            groupKeyPart1 = "HDR_OR_OTHER";
        }
        String  groupKeyPart2;
        // Example: an SDR grade with VIDEO_WITH_BURNED_IN_SUBTITLES gives
        // "SDR_OR_IFRAME_TRICKPLAY|VIDEO_WITH_BURNED_IN_SUBTITLES", while VIDEO_HDR_MAPPING gives
        // "...|VIDEO".
        if (videoFeatureKind.isBurnedIn()) {
            groupKeyPart2 = videoFeatureKind.name();
        }
        else {
            groupKeyPart2 = FeatureKind.VIDEO.name();
        }
        return String.join("|", groupKeyPart1, groupKeyPart2);
    }
}
