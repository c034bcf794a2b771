package com.apple.jingle.leghorn.media.feature;

/**
 * Specific G5 Media container.  Corresponds to G5's {@link com.apple.jingle.g5.MediaKind#DUB_CREDIT} media kind.
 *
 */
public interface MediaDubCardFeature extends MediaVideoLikeFeature
{
    // Here only to denote subinterface.
}
