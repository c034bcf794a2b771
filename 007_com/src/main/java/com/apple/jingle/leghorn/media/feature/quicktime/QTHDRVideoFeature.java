/*
 * Wraps a QuickTime video track as an HDR video feature and, while it is built, checks it against
 * its Dolby content-mapping track. The constructor first runs the video base constructor, then
 * builds the feature key and the index keys from it. It then files issues on the shared context:
 * one if the mapping track outlasts the video, and, for the source scope only, one if the colour
 * space is not HDR and one for each missing 100, 500 or 1000-nit target display. The accessors
 * return only the values fixed in the constructor, except HDR10 metadata, which is read from the
 * video track on each call.
 */
package com.apple.jingle.leghorn.media.feature.quicktime;

import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.foghorn.media.types.HDR10Metadata;
import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.dolby.contentmapping.DolbyCmDisplay;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.dolbymapping.file.DolbyContentMappingVideoTrack;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaHDRVideoFeature;
import com.apple.jingle.leghorn.media.feature.MediaInstance;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.quicktime.QtVideoTrack;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;
import com.apple.jingle.leghorn.timecode.MediaTime;

import java.math.BigDecimal;
import java.util.TreeSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class QTHDRVideoFeature extends QtVideoLikeFeature 
implements MediaHDRVideoFeature
{
	private static final long serialVersionUID = 1L;
	/**
	 * Dolby content-mapping track paired with the video. It supplies the end time and the target
	 * displays checked in the constructor.
	 */
	protected final @Nonnull DolbyContentMappingVideoTrack hdrMappingTrack;

	private final @Nonnull MediaFeatureKey mediaFeatureKey;
	private final @Nonnull IndexedMapKeySet indexKeys;
	
	public QTHDRVideoFeature(
			@Nonnull MediaFileContext ctx, 
			@Nonnull QtVideoTrack videoTrack, 
			@Nonnull MediaScope scope,
			@Nonnull MediaGrade grade,
			@Nonnull DolbyContentMappingVideoTrack hdrMappingTrack) 
	{
		super(ctx, videoTrack, scope, FeatureKind.VIDEO, grade);
		this.hdrMappingTrack = hdrMappingTrack;
		// The key is built after the super call because it uses the media name and locale that the
		// base class provides.
		this.mediaFeatureKey = new MediaFeatureKey(scope, featureKind, null, new MediaInstance.MediaInstanceString(this.getMediaName()), grade, getLocale());
		// The index keys come from the finished key, so this line must stay after the key is
		// assigned.
		this.indexKeys = this.mediaFeatureKey.buildIndexKey(new IndexedMapKeySet());
	
		// VALIDATIONS
		if (null != hdrMappingTrack) {
			MediaTime duration = this.getDuration();
			@Nullable MediaTime mapDuration = (MediaTime) hdrMappingTrack.endTime().tryGet();
			if (null != mapDuration) {
				// The check is one-sided: only a mapping track that ends more than one second
				// after the video is reported. For example, a map of 3601.5 s against a 3600.0 s
				// video gives a diff of 1.5, which files an issue, while a shorter map is never
				// flagged.
				double diff = mapDuration.getSeconds() - duration.getSeconds();
				if (diff > 1.0) {
					ctx.addIssue(
							MediaValidationCode.HDR_MAPPING_VIDEO_DURATION_MISMATCH, 
							hdrMappingTrack.getMediaName(),
							MediaUtil.dictionary.add("actualValue", String.format("%,.1f", mapDuration.getSeconds())).add("expectedValue", String.format("%,.1f", duration.getSeconds())));
				}
			}
		}

		// Only the source scope gets the colour-space and target-display checks. Every other scope
		// skips them.
		switch (scope) {
		case source :
			ColorSpace colorSpace = videoTrack.actualColorSpace().tryGet();
			// A colour space that cannot be read counts as not HDR and is reported with the text
			// "null".
			if (colorSpace == null || !colorSpace.isHDR()) {
				ctx.addIssue(
					MediaValidationCode.HDR_SOURCE_COLORSPACE_INVALID, 
					videoTrack.getMediaName(), 
					MediaUtil.dictionary.add("colorSpace", colorSpace != null ? colorSpace.getToolParameter() : "null"));
			}
			if (null != hdrMappingTrack) {
				boolean has100NitTarget = false;
				boolean has500NitTarget = false;
				boolean has1000NitTarget = false;
				// The sorted set holds each distinct truncated nit value in ascending order, so
				// duplicate displays appear once in the issue text.
				TreeSet<Integer> peakBrightnessValues = new TreeSet<>();
				for (DolbyCmDisplay display : hdrMappingTrack.targetDisplays()) {
					if (display.getPeakBrightness().hasNonNullValue()) {
						// intValue drops any fraction, so 99.9 nits counts as 99.
						int nits = ((BigDecimal) display.getPeakBrightness().get()).intValue();
						peakBrightnessValues.add(nits);
						// The bands have gaps. A 600-nit display counts as the 500 target, but
						// 200–249, 650–899, under 50 and 1100 or more match no band, though they
						// still appear in the reported values.
						if (nits >= 50 && nits < 200) {
							has100NitTarget = true;
						} else if (nits >= 250 && nits < 650) {
							has500NitTarget = true;
						} else if (nits >= 900 && nits < 1100) {
							has1000NitTarget = true;
						}
					}
				}
				// Each missing band files its own issue, and all of them carry the same list of
				// values.
				if (!has100NitTarget) {
					ctx.addIssue(
							MediaValidationCode.HDR_MAPPING_NO_100NIT_TARGET, 
							hdrMappingTrack.getMediaName(),
							MediaUtil.dictionary.add("values", peakBrightnessValues.toString()));
				}
				if (!has500NitTarget) {
					ctx.addIssue(
							MediaValidationCode.HDR_MAPPING_NO_500NIT_TARGET, 
							hdrMappingTrack.getMediaName(),
							MediaUtil.dictionary.add("values", peakBrightnessValues.toString()));
				}
				if (!has1000NitTarget) {
					ctx.addIssue(
							MediaValidationCode.HDR_MAPPING_NO_1000NIT_TARGET, 
							hdrMappingTrack.getMediaName(),
							MediaUtil.dictionary.add("values", peakBrightnessValues.toString()));
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public @Nonnull IndexedMapKeySet indexKeys() {
		return this.indexKeys;
	}

	@Override
	public @Nonnull MediaFeatureKey mediaFeatureKey() {
		return this.mediaFeatureKey;
	}

	public @Nullable DolbyContentMappingVideoTrack hdrMappingTrack() {
		return this.hdrMappingTrack;
	}
	
	@Override
	public String toString() {
		return getFeatureKind() + "["+videoTrack+", HDRMAP="+this.hdrMappingTrack+"]";
	}

	@Override
	public @Nullable HDR10Metadata hdr10Metadata() {
		// Delegates to the video track on each call. The value is not cached.
		return videoTrack.hdr10Metadata().tryGet();
	}

}
