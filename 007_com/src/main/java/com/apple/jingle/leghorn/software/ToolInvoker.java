/*
 * Chained tool call: add target file paths, then invoke for a description.
 */
package com.apple.jingle.leghorn.software;

import com.apple.jingle.leghorn.fileformat.DescriptionWrapper;

public interface ToolInvoker {
	public ToolInvoker addTargetFilePath(String filePath);
	public DescriptionWrapper invoke() throws Exception;
}
