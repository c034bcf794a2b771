/*
 * Verifies each file on the command line against conformance profiles and prints a CONFORMS or
 * DOES NOT CONFORM report per profile. Options set the profiles, environment, role and UTI, and
 * any left unset fall back to system properties. The profileName property adds one more profile.
 * For each file the verifier and container type are resolved, then every profile is checked with a
 * fresh ConformanceResultGatherer whose successes or failures feed the report. A failing profile
 * or an exception sets exit status 1, but later files are still processed.
 */
package com.apple.jingle.leghorn.fileformat;

import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.leghorn.fileformat.impl.AssertionExplanation;
import com.apple.jingle.leghorn.fileformat.impl.ConformanceResultGatherer;
import com.apple.jingle.leghorn.fileformat.impl.LineNumber;
import com.apple.jingle.leghorn.fileformat.impl.VerifierBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class ConformApplication {
	@SuppressWarnings("null")
	public static void main(String[] args) {
		int exitCode = 0;
		List<String> profileNames = new ArrayList<String>();
		List<File> files = new ArrayList<File>();
		String roleName = null;
		String utiName = null;
		String environment = null;
		
		// Each option consumes the following argument as its value; anything not recognised as an
		// option is taken as a file path.
		for (int i = 0; i < args.length; ++i) {
			if ("--profile".equals(args[i]) || "-p".equals(args[i])) {
				++i;
				profileNames.add(args[i]);
			} else if ("--environment".equals(args[i]) || "-e".equals(args[i])) {
				++i;
				environment = args[i];
			} else if ("--role".equals(args[i]) || "-r".equals(args[i])) {
				++i;
				roleName = args[i];
			} else if ("--uti".equals(args[i]) || "-t".equals(args[i])) {
				++i;
				utiName = args[i];
			} else if ("--help".equals(args[i]) || "-h".equals(args[i])) {
				System.err.println("USAGE: conform [(-h|--help)] [(-p|--profile) profileName]" +
						" [(-r|--role) roleToUse] [-t|--uti] utiType]" +
						" file1 file2 file3...");
				System.exit(1);
			} else {
				files.add(new File(args[i]));
			}
		}
		
		// Command-line values win because the properties are read only when the matching option
		// was absent.
		if (roleName == null)
			roleName = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.roleToUse");
		
		if (utiName == null)
			utiName = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.utiToUse");
		
		if (environment == null)
			environment = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.environment");
		String profileName;
		// The property profile is appended, not substituted, so it is tested alongside any -p
		// profiles.
		if ((profileName = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.profileName")) != null)
			profileNames.add(profileName);
		
		for (File f:  files) {
			try {
				Logger.getRootLogger().setLevel(Level.ERROR);
				BasicConfigurator.configure();
				Verifier verifierToUse = null;
				
				try {
					if (environment != null)
						verifierToUse = Verifier.getVerifier(environment);
				} catch (VerifierBuilder.UnableToBuildVerifierException utbve) {
					throw new IllegalArgumentException("Could not build verifier for the environment you specified.");
				}

				// The default verifier is used when no environment is set or getVerifier returned
				// null.
				if (verifierToUse == null)
					verifierToUse = Verifier.getDefaultVerifier();
				
				ContainerType ct;
				if (utiName != null)
					ct = verifierToUse.getContainerTypeFactory().getTypeForUTI(utiName);
				else {
					// "notes" gives "?" and "a.b.mov" gives ".mov", since only the text from the
					// last dot counts.
					String extension = f.getName().lastIndexOf(".") == -1 ? "?" : f.getName().substring(f.getName().lastIndexOf("."));
					try {
						ct = verifierToUse.getContainerTypeFactory().getTypeForExtension(extension);
					} catch (UnknownTypeException ute) {
						if (roleName != null) {
							// With role "r" and ".mov" the retry looks up "r.mov"; without a role
							// the UnknownTypeException ends this file.
							ct = verifierToUse.getContainerTypeFactory().getTypeForExtension(roleName + extension);
						} else
							throw ute;
					}
				}
				
				List<String> conformancesToTest;
				// Explicit profiles replace the type's own profile list; that shared list is then
				// sorted in place and reused for every file.
				if (profileNames.size() > 0)
					conformancesToTest = profileNames;
				else
					conformancesToTest = new ArrayList<String>(ct.getConformanceProfileNames());

				Collections.sort(conformancesToTest);

				for (String cName : conformancesToTest) {
					// Each profile gets its own gatherer so one profile's results never appear in
					// another profile's report.
					ConformanceResultGatherer crg = new ConformanceResultGatherer();
					if (verifierToUse.verifyConformance(f.toURI(), ct, cName, crg)) {
						System.out.println("CONFORMS: " + cName);
						for (AssertionExplanation ae : crg.getSuccesses()) {
							// Only successes that report stream locations are printed.
							if (ae.getLocations() != null && !ae.getLocations().isEmpty())
							System.out.println("  '" + ae.getAssertion().getName() + 
									"' returned stream location: " + ae.getLocations());
						}
					} else {
						// One failed profile on any file is enough to make the whole run exit 1.
						exitCode = 1;
						System.out.println("DOES NOT CONFORM:  " + cName);
						System.out.println("ERROR CODE: " + crg.getErrorCodes());
						for (AssertionExplanation ae : crg.getFailures()) {
							System.out.println("  Assertion '" + ae.getAssertion().getName() + "' failed because: ");
							System.out.println("    " + ae.getFormattedExplanation());
							// Highlights are preferred; the assertion's arguments are shown only
							// when it has no highlights.
							if (!ae.getAssertion().getHighlights().isEmpty()) {
								System.out.println("  Relevant Nodes: " + ae.getAssertion().getHighlights());
							} else if (!ae.getAssertion().getArguments().isEmpty()) {
								System.out.println("  Relevant Nodes: " + ae.getAssertion().getArguments());
							}
							System.out.print("  Line Numbers: ");
							// All line numbers go on one line, each followed by a space.
							for (LineNumber xln : ae.getLineNumbers()) {
								System.out.print(xln.getLine() + " ");
							}
							System.out.println();
						}
					}
				}
			} catch (Exception e) {
				exitCode = 1;
				e.printStackTrace();
			}
		}
		if (exitCode != 0)
			System.exit(1);
		else
			System.exit(0);
	}

}
