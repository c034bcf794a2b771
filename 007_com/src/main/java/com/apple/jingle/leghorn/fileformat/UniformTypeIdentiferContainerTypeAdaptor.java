/*
 * Presents a UniformTypeIdentifier as a ContainerType, but only for identity data. The name, UTI
 * name, MIME type and extensions come from the wrapped identifier, and getName and getUTITypeName
 * both return its identifier string. The verifier, describer, matcher, profile and assertion
 * members return null or an empty set. canHaveMultipleStreams throws an exception.
 */
package com.apple.jingle.leghorn.fileformat;

import com.apple.jingle.leghorn.fileformat.impl.ConformanceProfile;
import com.apple.jingle.leghorn.fileformat.impl.ContainerDescriber;
import com.apple.jingle.leghorn.fileformat.impl.ContainerVerifier;
import com.apple.jingle.leghorn.fileformat.impl.Predicate;
import com.apple.jingle.leghorn.fileformat.matcher.Matcher;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UniformTypeIdentiferContainerTypeAdaptor implements ContainerType {
	private UniformTypeIdentifier uti;

	public UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier uti) {
		this.uti = uti;
	}

	@Override
	public String getName() {
		return uti.getIdentifier();
	}

	@Override
	public String getUTITypeName() {
		return uti.getIdentifier();
	}

	@Override
	public String getMIMETypeName() {
		return uti.getMimeTypeTag();
	}

	@Override
	public boolean canHaveMultipleStreams() {
		// Throws UnsupportedOperationException because the wrapped identifier holds no stream
		// information.
		throw new UnsupportedOperationException("UniformTypeIdentiferContainerTypeAdaptor doesn't know about multiple streams.");
	}

	@Override
	public List<String> getValidExtensions() {
		return this.uti.getExtensionTagsList();
	}

	@Override
	public ContainerVerifier getContainerVerifier() {
		return null;
	}

	@Override
	public Set<String> getConformanceProfileNames() {
		// The set is empty, and getConformanceProfile returns null for any name.
		return Collections.emptySet();
	}

	@Override
	public ConformanceProfile getConformanceProfile(String conformanceProfileName) {
		return null;
	}

	@Override
	public ContainerDescriber<?> getContainerDescriber() {
		return null;
	}

	@Override
	public Matcher getMatcher() {
		return null;
	}

	@Override
	public Map<String, Predicate> getAssertions() {
		return null;
	}

	/**
	 * The assertion is discarded, and getAssertions keeps returning null.
	 */
	@Override
	public void addAssertion(Predicate assertion) {
	}
}
