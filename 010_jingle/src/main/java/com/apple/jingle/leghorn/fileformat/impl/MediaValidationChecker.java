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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

public class MediaValidationChecker {
	private static final Logger logger = LoggerFactory.getLogger(MediaValidationChecker.class);
	/**
	 * Shared by every checker instance and every call.
	 */
	public static final Feature51Verification           checks      = new Feature51Verification();
	
	@Nonnull
	private final String              name;
	@Nonnull
	private final UniformTypeIdentifier         uti;
	
	public MediaValidationChecker(final @Nonnull ContainerType containerType, final @Nonnull String name) {
		this.name  = name;
		// The type is looked up from the container type's UTI name when the checker is built.
		this.uti   = UniformTypeIdentifier.findByIdentifier( containerType.getUTITypeName() );
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * Tell if the node conformed to the profile.
	 * @param node The root DOM node to test; its owner document is used if it has one.
	 * @param gatherer A ConformanceResultGatherer which holds the results to the lint.  
	 * Passing in gatherer lets you access the lint results.
	 * @return true if no errors were found, or false if errors were found or the check failed.
	 */
	final public boolean testNode(@Nonnull Node node, @Nullable ConformanceResultGatherer gatherer) {
		// A gatherer is made so the checks can still run, but its results are not returned to the
		// caller.
		if (null == gatherer) {
			gatherer = new ConformanceResultGatherer();
		}
		try {
			MediaFileContext metaData = new MediaFileMetaDataImpl("XmlFragement", 
					this.uti, 
					new ValidationResultSet(), 
					MediaProperties.nullProperties, 
					Collections.emptyMap(),
					null,
					"unknown",
					"unknown");
			// The owner document, not the given fragment, is wrapped, so the checks see the whole
			// document.
			if ( node.getOwnerDocument() != null ) { 
				node = node.getOwnerDocument();
			}
			if ( node.getOwnerDocument() != null ) { 
				node = node.getOwnerDocument();
			}
			MediaFile  mediaFile    = MediaFactory.newMediaFile( metaData, node );
			
			return testNode(mediaFile, gatherer);
		}
		catch (Exception e){
			// Any failure while building or checking the file gives false; the gatherer may still
			// hold results added before it.
			e.printStackTrace();
			return false;
		}
	}

	/** 
	 * The MediaFile based testNode()-method to tell if the file conforms to the profile.
	 * 
	 * @param mediaFile The MediaFile instance, which is going to be checked by the 'testNode'
	 * @param gatherer A ConformanceResultGatherer which holds the results to the lint.
	 * @return true if no new errors were found.
	 */
	public boolean testNode(final @Nonnull MediaFile mediaFile, final @Nullable ConformanceResultGatherer gatherer ) {
		// Runs the audio checks as not subscription video.
		return testNode(mediaFile, gatherer, false);
	}
	
	/** 
	 * The MediaFile based testNode()-method to tell if the file conforms to the profile.
	 * 
	 * @param mediaFile The MediaFile instance, which is going to be checked by the 'testNode'
	 * @param gatherer A ConformanceResultGatherer which holds the results to the lint.
	 * @param isSubcriptionVideo passed on to the audio conformance checks
	 * @return true if no new errors were found.
	 */
	public boolean testNode(final @Nonnull MediaFile mediaFile, @Nullable ConformanceResultGatherer gatherer, boolean isSubcriptionVideo) {
		if (null == gatherer) {
			gatherer = new ConformanceResultGatherer();
		}
		// Counting errors first means errors already in a reused gatherer do not fail this call.
		int beforeCount = gatherer.getValidationResults().getValidations(ValidationLevel.ERROR).size();
		checks.validate(mediaFile, gatherer.getValidationResults(), getName());
		// A new audio check object is made on each call with the given flag.
		new AudioConformanceChecks(mediaFile, isSubcriptionVideo).validate(mediaFile, gatherer.getValidationResults(), getName());
		int afterCount = gatherer.getValidationResults().getValidations(ValidationLevel.ERROR).size();

		int idx = 0;
		for (ValidationResult vr : gatherer.getValidationResults().getValidations()) {
			if (idx++ >= beforeCount) {
			    String message = vr.getValidationLevel().name() + "[" + vr.getValidationCode() + "]@" + vr.getValidatedResourceId() + ": " + vr.getValidationMessage();
				logger.info(message);
			}
		}
		// Only new ERROR-level results fail the check; other levels are logged but do not change
		// the result.
		return afterCount == beforeCount;
	}
}
