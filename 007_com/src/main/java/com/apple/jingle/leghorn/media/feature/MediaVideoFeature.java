/*
 * Marker subtype of video-like features that adds no members.
 */
package com.apple.jingle.leghorn.media.feature;

public interface MediaVideoFeature extends MediaVideoLikeFeature {

}
