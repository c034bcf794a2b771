/*
 * Software describer that only names its tool; describing is inherited.
 */
package com.apple.jingle.leghorn.software;

public class MacAppDescriber extends AbstractSoftwareDescriber {

	@Override
	public String getToolName() {
		return "Mac App Describer";
	}
}
