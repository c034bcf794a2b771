/*
 * Declares a tool's name and version, each as a string.
 */
package com.apple.jingle.leghorn.fileformat.impl;

public interface VersionedContainerTool
{
	public String getToolName();
	public String getToolVersion();
}
