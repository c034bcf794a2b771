/*
 * Reports whether the SCC file named by the first argument reads and validates without errors. A
 * missing argument, an IOException or any validation error prints a message and exits with status
 * 1; otherwise the program prints a success line and returns normally.
 */
package com.apple.jingle.leghorn.scc;

import com.apple.jingle.leghorn.quicktime.SCCValidationContext;

import java.io.File;
import java.io.IOException;

public class ValidateSCCFileApplication {
	public static final String appName = "sccparse";
	
	public static void main(String[] args) {
		// This placeholder is replaced on success, and the exit in the catch keeps it from ever
		// being checked.
		SCCDocument sccDocument = new SCCDocument();
		if (args.length < 1) {
			System.out.println("usage: " + appName + " [sccfile]");
			System.exit(1);
		}
		try {
			sccDocument = SCCDocument.createSCCDocument(new File(args[0]));
		} catch (IOException ioe) {
			System.out.println("Unable to access SCC file \"" + args[0] + "\"");
			ioe.printStackTrace();
			System.exit(1);
		}
		
		SCCValidationContext validationContext = sccDocument.getValidationContext();
		if (validationContext.hasValidationErrors()) {
			System.out.println("Unable to parse \"" + args[0] + "\"; this file is not well-formed SCC.");
			// The tool name is set only on this failure path, just before the context is printed.
			validationContext.setToolName("ValidateSCCFileApplication");
			System.out.println(validationContext);
			System.exit(1);
		}
		
		System.out.println("Successfully parsed \"" + args[0] + "\"; this file is well-formed SCC.");
	}

}
