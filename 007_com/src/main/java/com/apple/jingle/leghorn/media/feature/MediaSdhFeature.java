/*
 * Marker subtype of subtitle-like features that adds no members.
 */
package com.apple.jingle.leghorn.media.feature;

public interface MediaSdhFeature extends MediaSubtitleLikeFeature {

}
