/*
 * Gives a path and an invoker for each external tool in Tool.
 */
package com.apple.jingle.leghorn.software;

public interface SoftwareSupportService {
	public enum Tool { ProductUtil, SWINFO }
	public String getToolPath(Tool tool);
	public ToolInvoker getToolInvoker(Tool tool);
}
