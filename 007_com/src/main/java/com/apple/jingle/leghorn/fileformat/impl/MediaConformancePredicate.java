/*
 * Adapts media validation to the predicate tree. resolveReferences stores the container type, and
 * evaluate runs a fresh MediaValidationChecker built from that type and this predicate's name.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerType;

import org.w3c.dom.Node;

/**
 * Predicate to invoke media validation checks during conformance tests.
 *
 */
public class MediaConformancePredicate extends Predicate {
	
	private ContainerType containerType;

	public String toString() {
		return "MediaConformance[" + getName() + "]";
	}

	/**
	 * Must run before evaluate, because the checker reads the UTI type name from the stored
	 * container type.
	 */
	public void resolveReferences(ContainerType containerType) {
		this.containerType = containerType;
		super.resolveReferences(containerType);
	}
	
	@Override
	public boolean evaluate(Node node, ConformanceResultGatherer gatherer) {
		return new MediaValidationChecker(containerType, getName()).testNode(node, gatherer);
	}
}
