package com.apple.jingle.leghorn.media.feature;

import com.apple.jingle.foghorn.media.types.HDR10Metadata;

import javax.annotation.Nullable;

/**
 * A video feature with associated HDR type metadata.
 * Not every such feature has HDR10 metadata; when it is available,
 * it may be accessed using this interface.
 */
public interface MediaHDRVideoFeature extends MediaVideoLikeFeature {

	/**
	 * Gets the HDR10 Metadata if it is available for this feature.
	 */
	public @Nullable HDR10Metadata hdr10Metadata();

}
