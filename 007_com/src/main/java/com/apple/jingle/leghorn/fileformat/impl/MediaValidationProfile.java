/*
 * Runs the same media validation checks as the conformance profile but negates each result. A
 * testNode variant therefore returns true when the checks added at least one ERROR-level result.
 * Each call builds a fresh MediaValidationChecker from the profile's container type and name; the
 * gatherer still receives every result.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.media.file.MediaFile;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.w3c.dom.Node;

public class MediaValidationProfile extends ConformanceProfile {
	
	@Override
	public void setContainerType(ContainerType containerType) {
		this.containerType = containerType;
	}

	@Override
	public Blacklist getBlacklist() {
		return blacklist;
	}

	public String toString() {
		return "MediaValidation[" + getName() + "]";
	}
	
	@Override
	public final boolean testNode(@Nonnull Node node, @Nullable ConformanceResultGatherer gatherer) {
		// An exception while wrapping the node makes the checker return false, which becomes true
		// here.
		return !new MediaValidationChecker(getContainerType(), getName()).testNode(node, gatherer);
	}
	
	@Override
	public boolean testNode(@Nonnull MediaFile mediaFile, @Nullable ConformanceResultGatherer gatherer) {
		return !new MediaValidationChecker(getContainerType(), getName()).testNode(mediaFile, gatherer);
	}
	
	@Override
	public boolean testNode(@Nonnull MediaFile mediaFile, @Nullable ConformanceResultGatherer gatherer, boolean isSubscriptionVideo) {
		return !new MediaValidationChecker(getContainerType(), getName()).testNode(mediaFile, gatherer, isSubscriptionVideo);
	}	
}
