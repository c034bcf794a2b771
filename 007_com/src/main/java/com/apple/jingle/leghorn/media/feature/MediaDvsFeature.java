package com.apple.jingle.leghorn.media.feature;

/**
 * Specific G5 DVS Media container
 *
 */
public interface MediaDvsFeature extends MediaAudioLikeFeature
{
    // Only here to denote a subinterface
}
