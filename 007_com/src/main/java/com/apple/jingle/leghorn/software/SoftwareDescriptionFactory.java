/*
 * Turns one software file into a one-element collection of MediaDescriptionResult by running a
 * SoftwareDescriber with a container type adapted from the file's UTI. The result carries the
 * describer's tool name and version, an asset built from the adaptor name and the UTI identifier,
 * and either the description document or its serialized string.
 */
package com.apple.jingle.leghorn.software;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.DescriptionWrapper;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.media.MediaDescriptionResult;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

public class SoftwareDescriptionFactory {

    public static final String PROP_SHOULD_GENERATE_DESCRIPTION = "SoftwareDescriptionFactory.shouldGenerateSoftwareDescription"; //$NON-NLS-1$

    public static Collection<MediaDescriptionResult> createDescription(File fileToDescribe, SoftwareDescriber<DescriptionWrapper> softwareDescriber, UniformTypeIdentifier uti) throws DescriptionException {
        UniformTypeIdentiferContainerTypeAdaptor containerTypeAdaptor = new UniformTypeIdentiferContainerTypeAdaptor(uti);
        ContainerDescription<DescriptionWrapper> containerDescription;
        try {
            // IOException is rethrown unchecked as IllegalStateException, while
            // DescriptionException from the describer passes through to the caller.
            containerDescription = softwareDescriber.describe(fileToDescribe.toURI(), containerTypeAdaptor);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }

        Collection<MediaDescriptionResult> assetDescriptions = Lists.newArrayList();
        MediaDescriptionResult mediaDescriptionResult;
        Object softwareDescriptionDocument = containerDescription.getDescriptionDocument();
        // A DescriptionWrapper document is stored as is; any other document, null included, takes
        // the else branch and is stored as the container description's serialized string.
        if (softwareDescriptionDocument instanceof DescriptionWrapper) {
            mediaDescriptionResult = new MediaDescriptionResult(softwareDescriber.getToolName(), softwareDescriber.getToolVersion(), new MediaDescriptionResult.Asset(containerTypeAdaptor.getName(), uti.getIdentifier(), null), (DescriptionWrapper) softwareDescriptionDocument);
        } else {
        		try {
					mediaDescriptionResult = new MediaDescriptionResult(softwareDescriber.getToolName(), softwareDescriber.getToolVersion(), new MediaDescriptionResult.Asset(containerTypeAdaptor.getName(), uti.getIdentifier(), null), containerDescription.serializeToString());
				} catch (Exception e) {
					throw new DescriptionException(e);
				}
        }
        assetDescriptions.add(mediaDescriptionResult);
        return assetDescriptions;
    }

}
