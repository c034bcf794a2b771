package com.apple.jingle.leghorn.media.feature;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.foghorn.media.types.FieldOrdering;
import com.apple.jingle.leghorn.quicktime.GraphicsMode;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SampleRate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Common accessors for video features, shared by MediaVideoFeature and MediaHDRVideoFeature.
 */
public interface MediaVideoLikeFeature extends MediaFeature {

	/**
	 * The display-dimensions are the output width, height after scaling (including with {@link #getVideoPasp})
	 */
	public @Nonnull FrameGeometry.Dimensions getVideoDisplayDimensions();
	/**
	 * The encoded dimensions are the encoded width, height before scaling/cropping (presented without {@link #getVideoPasp})
	 */
	public @Nonnull FrameGeometry.Dimensions getVideoEncodedDimensions();

	public @Nonnull GraphicsMode getGraphicsMode();
	public @Nonnull SampleRate getNominalFrameRate();
	public boolean getUniformFrameRate();

	/**
	 * The time scale of the video.
	 */
	public long getTimeScale();

	public @Nullable FrameGeometry.Pasp getVideoPasp();
	public @Nonnull FrameGeometry getVideoFrameGeometry();
	public @Nonnull FieldOrdering getFieldOrdering();
	
	/**
	 * The value may be <code>null</code>.
	 */
	public @Nullable ColorSpace colorSpace();
	public boolean isProgressive();
	/**
	 * Util.is4k gives a display-size rule that implementations can use.
	 */
	public boolean is4k();

	/**
	 * The gamma of the video.
	 */
	public double getGamma();

	/**
	 * The duration of the video.
	 */
	public @Nonnull MediaTime getDuration();
	/**
	 * Report the sample count.
	 */
	public long getSampleCount(); 
	/**
	 * The count of sample descriptions.
	 */
	public int getSampleDescriptionCount();
	/**
	 * The codec identifier for the video.
	 */
	public @Nonnull String getCodecName();

	public long getFieldCount();
	
	/**
	 * Some reusable utility functions for the {@link MediaVideoLikeFeature}.
	 */
	public final class Util {
		/**
		 * True when the longer display side exceeds 1920.
		 */
		public static boolean is4k(MediaVideoLikeFeature feature) {
			FrameGeometry.Dimensions d = feature.getVideoDisplayDimensions();
			// Uses the display size, not the encoded size, and takes the longer side, so a
			// 1080x2160 portrait frame counts; 3840x2160 gives true, and 1920x1080 gives false
			// since 1920 is not above 1920.
			return Math.max(d.getWidth(), d.getHeight()) > 1920L;
		}
	}

}
