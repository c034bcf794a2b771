/*
 * Software describer that only names its tool; describing is inherited.
 */
package com.apple.jingle.leghorn.software;

public class IOSAppDescriber extends AbstractSoftwareDescriber {

	@Override
	public String getToolName() {
		return "iOS App Describer";
	}
}
