/*
 * Describes a software file through the ToolInvoker that the location spec's tool support returns
 * for Tool.SWINFO, then wraps the resulting DescriptionWrapper in a container description with no
 * streams. The describe overloads form one chain. A Describable becomes its local file's URI, and
 * the URI becomes a location spec built by the configured factory. The spec's file path goes to
 * the invoker, and the invoker's result is wrapped with the requested container type. Subclasses
 * only supply a tool name.
 */
package com.apple.jingle.leghorn.software;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.DescriptionWrapper;
import com.apple.jingle.leghorn.fileformat.FormatDescription;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public abstract class AbstractSoftwareDescriber implements SoftwareDescriber<DescriptionWrapper> {

	@Override
	public String getToolVersion() {
		return Configuration.getVersion();
	}

	/**
	 * A fresh factory is loaded by class name on every call, so a misconfigured factory fails here
	 * with IllegalStateException rather than when the describer is built.
	 */
	protected static SoftwareDescriberLocationSpec createSoftwareDescriberLocationSpec(URI uri) {
		return SoftwareDescriberLocationSpecFactoryUtil.createSoftwareDescriberLocationSpecFactory().createLocationSpec(uri);
	}

	/**
	 * Final so every URI request passes through the location-spec factory; subclasses change
	 * behaviour by overriding the spec overload instead.
	 */
	@Override
	public final ContainerDescription<DescriptionWrapper> describe(URI uri, ContainerType type) throws IOException, DescriptionException {
		return describe(createSoftwareDescriberLocationSpec(uri), type);
	}

	@Override
	public ContainerDescription<DescriptionWrapper> describe(Verifier.Describable describable, ContainerType type) throws IOException, DescriptionException {
		return describe(describable.getLocalFile().toURI(), type);
	}

	@Override
	public ContainerDescription<DescriptionWrapper> describe(SoftwareDescriberLocationSpec softwareDescriptionSpec, ContainerType type) throws IOException,
		DescriptionException {
		return createContainerDescription(describe(softwareDescriptionSpec), type);
	}

	/**
	 * Only exceptions thrown by invoke are wrapped in DescriptionException; failures while getting
	 * the invoker or adding the path propagate unchanged.
	 */
	protected DescriptionWrapper describe(SoftwareDescriberLocationSpec softwareDescriptionSpec) throws DescriptionException {
		String softwareFilePath = softwareDescriptionSpec.getSoftwareFilePath();
		SoftwareSupportService toolSupport = softwareDescriptionSpec.getToolSupport();
		ToolInvoker swinfoInvoker = toolSupport.getToolInvoker(SoftwareSupportService.Tool.SWINFO).addTargetFilePath(softwareFilePath);
		try {
			return swinfoInvoker.invoke();
		} catch (Exception e) {
			throw new DescriptionException(e);
		}
		
	}

	/**
	 * The returned description reports no streams: empty identifiers, hasMultipleStreams false and
	 * a null format for any identifier, so the whole result lives in the description document.
	 */
	protected ContainerDescription<DescriptionWrapper> createContainerDescription(DescriptionWrapper description, ContainerType containerType) {
		return new ContainerDescription<DescriptionWrapper>() {

			@Override
			public ContainerType getType() {
				return containerType;
			}

			@Override
			public DescriptionWrapper getDescriptionDocument() {
				return description;
			}

			@Override
			public List<String> getStreamIdentifiers() {
				return Collections.emptyList();
			}

			@Override
			public boolean hasMultipleStreams() {
				return false;
			}

			@Override
			public FormatDescription<DescriptionWrapper> getStreamFormatDescription(String streamIdentifier) {
				return null;
			}

			@Override
			public String serializeToString() throws Exception {
				return getDescriptionDocument().serializeToString();
			}

		};
	}
}
