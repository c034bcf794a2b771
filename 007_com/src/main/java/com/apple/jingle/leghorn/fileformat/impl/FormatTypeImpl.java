/*
 * A FormatType that simply reports the name it was built with.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.FormatType;

/**
 * A FormatType that is only its name, such as the track type of a stream.
 */
public class FormatTypeImpl implements FormatType {
	/**
	 * Fixed at construction; null is stored as given.
	 */
	private final String name;

	public FormatTypeImpl(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}
}
