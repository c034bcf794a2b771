/*
 * Command-line tool that loads an SCC file, validates it and prints each rendered closed caption
 * event on its own line. A missing argument, an unreadable file or validation errors each end the
 * run with status 1 before anything is rendered.
 */
package com.apple.jingle.leghorn.scc;

import com.apple.jingle.leghorn.quicktime.SCCValidationContext;
import com.apple.jingle.leghorn.scc.bizobjs.ClosedCaptionRenderingEvent;

import java.io.File;
import java.io.IOException;

public class DumpSCCFileApplication {
	public final static String appName= "sccdump";
	
	public static void main(String[] args) {
		if(args.length < 1) {
			System.out.println("usage: " + appName + " [" + "sccfile]");
			System.exit(1);
		}
		
		SCCDocument doc= new SCCDocument();
		
		try {
			doc= SCCDocument.createSCCDocument(new File(args[0]));
		} catch(IOException e) {
			System.out.println("Unable to access SCC file \"" + args[0] + "\"");
			e.printStackTrace();
			
			System.exit(1);
		}
		
		SCCValidationContext validationContext= doc.getValidationContext();
		
		// Rendering is reached only for documents with no validation errors.
		if(validationContext.hasValidationErrors()) {
			System.out.println("Unable to parse \"" + args[0] + "\"; this file is not well-formed SCC.");
			
			System.out.println(validationContext);
			
			System.exit(1);
		}
		
		// Prints events in the order render returns them.
		for(ClosedCaptionRenderingEvent e: doc.render()) {
			System.out.println(e.toString());
		}
	}
}
