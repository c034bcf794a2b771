/*
 * Loads the SCC file named by the first argument, passing true to createSCCDocument, and prints it
 * back as a header followed by each line's timecode, a tab and its getParityCCHex text. A missing
 * argument, an IOException or any validation error prints a message and exits with status 1 before
 * the header.
 */
package com.apple.jingle.leghorn.scc;

import com.apple.jingle.leghorn.quicktime.SCCValidationContext;

import java.io.File;
import java.io.IOException;

public class SetParitySCCFileApplication {
	public static final String appName = "sccsetparity";

	public static void main(String[] args) {
		if (args.length < 1) {
			System.out.println("usage: sccsetparity [sccfile]");
			System.exit(1);
		}

		SCCDocument sccDocument = new SCCDocument();
		try {
			sccDocument = SCCDocument.createSCCDocument(new File(args[0]), true);
		} catch (IOException ioe) {
			System.out.println("Unable to access SCC file \"" + args[0] + "\"");
			ioe.printStackTrace();
			System.exit(1);
		}
		
		SCCValidationContext validationContext = sccDocument.getValidationContext();
		if (validationContext.hasValidationErrors()) {
			System.out.println("Unable to parse \"" + args[0] + "\"; this file is not well-formed SCC.");
			System.out.println(validationContext);
			System.exit(1);
		}

		System.out.println("Scenarist_SCC V1.0");
		for (SCCLine sccLine : sccDocument.getLines()) {
			// The leading "\n" together with println leaves a blank line before each timecode
			// line.
			System.out.println("\n" + sccLine.getTimeCode() + "\t" + sccLine.getParityCCHex());
		}
	}

}
