/*
 * Immutable pair of an ONIX product record's reference and its XML text.
 */
package com.apple.transporter.operation.onix;

/**
 * One ONIX product record, as XML text, with its record reference.
 */
public class Onixling {
	private final String recordReference;
	private final String content;

	public Onixling(final String recordReference, final String content) {
		this.recordReference = recordReference;
		this.content = content;
	}

	public String getRecordReference() {
		return recordReference;
	}

	public String getContent() {
		return content;
	}

	@Override
	public String toString() {
		// Only the reference is returned, so logging a record never prints its XML content.
		return recordReference;
	}
}
