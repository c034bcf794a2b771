/*
 * Runs the static Feature51Verification checks and a new AudioConformanceChecks against a media
 * file, collecting results in a ConformanceResultGatherer. An XML node is first wrapped in a media
 * file built from the container type's UTI. Both paths end in the three-argument testNode, which
 * passes when no ERROR-level result was added.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.media.MediaFactory;
import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaFileMetaDataImpl;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.leghorn.media.validator.ValidationResultSet;
import com.apple.jingle.leghorn.media.validator.conformance.AudioConformanceChecks;
import com.apple.jingle.leghorn.media.validator.conformance.Feature51Verification;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.util.Collections;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

/**
 * Runs the media validation checks against a node or media file during conformance tests.
 *
 */
public class MediaValidationChecker {
	private static final Logger logger = Logger.getLogger(MediaValidationChecker.class);

	/**
	 * Static, so a single instance serves all checkers.
	 */
	public static final Feature51Verification checks = new Feature51Verification();

	@Nonnull
	private final String name;
	@Nonnull
	private final UniformTypeIdentifier uti;

	/**
	 * Resolves the UTI once from the container type's UTI type name; containerType must not be
	 * null.
	 */
	public MediaValidationChecker(@Nonnull ContainerType containerType, @Nonnull String name) {
		this.name = name;
		this.uti = UniformTypeIdentifier.findByIdentifier(containerType.getUTITypeName());
	}

	public String getName() {
		return name;
	}

	public final boolean testNode(@Nonnull Node node, @Nullable ConformanceResultGatherer gatherer) {
		// A null gatherer is replaced with a local one, so results are still counted but the
		// caller never sees them.
		if (null == gatherer)
			gatherer = new ConformanceResultGatherer();

		try {
			MediaFileContext metaData = new MediaFileMetaDataImpl(
					"XmlFragement",
					uti,
					new ValidationResultSet(),
					MediaProperties.nullProperties,
					Collections.emptyMap(),
					null,
					"unknown",
					"unknown");
			// Swaps any node for its owning document, so the media file is built from the whole
			// document; a Document node is kept as it is.
			if (node.getOwnerDocument() != null)
				node = node.getOwnerDocument();
			if (node.getOwnerDocument() != null)
				node = node.getOwnerDocument();
			MediaFile mediaFile = MediaFactory.newMediaFile(metaData, node);
			return testNode(mediaFile, gatherer);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean testNode(@Nonnull MediaFile mediaFile, @Nullable ConformanceResultGatherer gatherer) {
		return testNode(mediaFile, gatherer, false);
	}

	public boolean testNode(@Nonnull MediaFile mediaFile, @Nullable ConformanceResultGatherer gatherer, boolean isSubcriptionVideo) {
		if (null == gatherer)
			gatherer = new ConformanceResultGatherer();

		// Counting errors before and after means results already in a reused gatherer do not
		// affect the outcome; only errors added by this call make it fail.
		int beforeCount = gatherer.getValidationResults().getValidations(ValidationLevel.ERROR).size();

		checks.validate(mediaFile, gatherer.getValidationResults(), getName());

		new AudioConformanceChecks(mediaFile, isSubcriptionVideo).validate(mediaFile, gatherer.getValidationResults(), getName());

		int afterCount = gatherer.getValidationResults().getValidations(ValidationLevel.ERROR).size();

		int idx = 0;
		for (ValidationResult vr : gatherer.getValidationResults().getValidations()) {
			if (idx++ >= beforeCount) {
				String message = vr.getValidationLevel().name() + "[" + vr.getValidationCode() + "]@" + vr.getValidatedResourceId() + ": " + vr.getValidationMessage();
				logger.info(message);
			}
		}

		// For example, 2 errors before and 3 after returns false; warnings never change the
		// outcome.
		return afterCount == beforeCount;
	}
}
