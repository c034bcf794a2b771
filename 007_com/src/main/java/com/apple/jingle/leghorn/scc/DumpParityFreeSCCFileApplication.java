/*
 * Command-line tool that loads the SCC file named by the first argument and prints one
 * tab-separated line per SCC line, with the timecode followed by the parity-free caption hex. It
 * exits with status 1 on a missing argument, an unreadable file or validation errors.
 */
package com.apple.jingle.leghorn.scc;

import com.apple.jingle.leghorn.quicktime.SCCValidationContext;

import java.io.File;
import java.io.IOException;

public class DumpParityFreeSCCFileApplication {
	public final static String appName= "sccparityfreecc";

	public static void main(String[] args) {
		if(args.length < 1) {
			System.out.println("usage: " + appName + " [" + "sccfile]");
			
			System.exit(1);
		}

		// The placeholder is replaced by the loaded document, and the load failure path exits
		// before it is used.
		SCCDocument doc= new SCCDocument();

		try {
			doc= SCCDocument.createSCCDocument(new File(args[0]));
		} catch(IOException e) {
			System.out.println("Unable to access SCC file \"" + args[0] + "\"");
			e.printStackTrace();

			System.exit(1);
		}

		SCCValidationContext validationContext= doc.getValidationContext();

		if(validationContext.hasValidationErrors()) {
			System.out.println("Unable to parse \"" + args[0] + "\"; this file is not well-formed SCC.");

			// Sets the tool name so the printed validation report identifies this tool.
			validationContext.setToolName("DumpParityFreeSCCFileApplication");

			System.out.println(validationContext);

			System.exit(1);
		}

		// Output keeps document line order.
		for(SCCLine line: doc.getLines()) {
			System.out.println(line.getTimeCode() + "\t" + line.getParityFreeCCHex());
		}
	}
}
