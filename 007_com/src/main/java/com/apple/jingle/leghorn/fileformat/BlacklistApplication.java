/*
 * Checks one file, named by the first argument, against every conformance profile of its container
 * type under the "blacklist" verifier environment. For each profile the file conforms to, it
 * prints that profile's blacklist explanation. The container type comes from the utiToUse system
 * property when set; otherwise it comes from the file extension, retried with the roleToUse
 * property as a prefix. Exit status is 1 only when an exception is thrown, so a file that matches
 * profiles still exits 0.
 */
package com.apple.jingle.leghorn.fileformat;

import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.leghorn.fileformat.impl.ConformanceProfile;
import com.apple.jingle.leghorn.fileformat.impl.ConformanceResultGatherer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class BlacklistApplication extends DescribeApplication {

	public static void main(String[] args) {
			
		int exitCode = 0;
		File f = new File(args[0]);
		String roleToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.roleToUse");
		String utiToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.utiToUse");
			
		try {
			Logger.getRootLogger().setLevel(Level.ERROR);
			BasicConfigurator.configure();
			
			Verifier verifierToUse = Verifier.getVerifier("blacklist");
	
			
			ContainerType ct;
			if (utiToUse != null)
				ct = verifierToUse.getContainerTypeFactory().getTypeForUTI(utiToUse);
			else {
				// A name without a dot maps to "?"; otherwise the suffix from the last dot is
				// kept, so "clip.tar.mov" gives ".mov".
				String extension = f.getName().lastIndexOf(".") == -1 ? "?" : f.getName().substring(f.getName().lastIndexOf("."));
				try {
					ct = verifierToUse.getContainerTypeFactory().getTypeForExtension(extension);
				} catch (UnknownTypeException ute) {
					if (roleToUse != null) {
						// With roleToUse "r" the lookup retries as "r.mov"; without a role the
						// original UnknownTypeException propagates to the outer catch.
						ct = verifierToUse.getContainerTypeFactory().getTypeForExtension(roleToUse + extension);
					} else
						throw ute;
				}
			}
			
			List<String> conformancesToTest = new ArrayList<String>(ct.getConformanceProfileNames());

			// Sorting makes the printed explanations come out in alphabetical profile order.
			Collections.sort(conformancesToTest);

			for (String cName : conformancesToTest) {
				ConformanceResultGatherer crg = new ConformanceResultGatherer();
				
				// Only profiles the file conforms to produce output.
				if (verifierToUse.verifyConformance(f.toURI(), ct, cName, crg)) {
					ConformanceProfile conf = ct.getConformanceProfile(cName);
					System.out.println(args[0] + ": " + conf.getBlacklist().getExplanation());
				}
			}
		} catch (Exception e) {
			exitCode = 1;
			e.printStackTrace();
		}
		if (exitCode != 0)
			System.exit(1);
		else
			System.exit(0);
	}


}
