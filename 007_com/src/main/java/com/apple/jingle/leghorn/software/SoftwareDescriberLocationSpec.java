/*
 * Pairs a software file path with the tool support used to describe it.
 */
package com.apple.jingle.leghorn.software;

public interface SoftwareDescriberLocationSpec {
	public String getSoftwareFilePath();
	public SoftwareSupportService getToolSupport();
}
