/*
 * Makes a conformance profile whose tests are the media validation checks. Each testNode variant
 * builds a new MediaValidationChecker from the profile's container type and name and returns its
 * result unchanged, so true means the checks added no ERROR-level results. The node, media file
 * and subscription-video variants differ only in what they pass on.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.media.file.MediaFile;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.w3c.dom.Node;

public class MediaConformanceProfile extends ConformanceProfile {
	
	@Override
	public void setContainerType(ContainerType containerType) {
		this.containerType = containerType;
	}

	@Override
	public Blacklist getBlacklist() {
		return blacklist;
	}

	public String toString() {
		return "MediaConformance[" + getName() + "]";
	}
	
	@Override
	public final boolean testNode(@Nonnull Node node, @Nullable ConformanceResultGatherer gatherer) {
		return new MediaValidationChecker(getContainerType(), getName()).testNode(node, gatherer);
	}
	
	@Override
	public boolean testNode(@Nonnull MediaFile mediaFile, @Nullable ConformanceResultGatherer gatherer) {
		return new MediaValidationChecker(getContainerType(), getName()).testNode(mediaFile, gatherer);
	}
	
	@Override
	public boolean testNode(@Nonnull MediaFile mediaFile, @Nullable ConformanceResultGatherer gatherer, boolean isSubscriptionVideo) {
		return new MediaValidationChecker(getContainerType(), getName()).testNode(mediaFile, gatherer, isSubscriptionVideo);
	}	
}
