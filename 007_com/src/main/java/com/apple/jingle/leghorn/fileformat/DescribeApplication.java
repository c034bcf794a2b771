/*
 * Resolves a verifier and container type for a file and returns the verifier's description of it;
 * main prints that description as a UTF-8 string. describeFile takes the verifier for the named
 * environment, or the default one. It resolves the type by UTI if one is given, else by extension,
 * else by role-prefixed extension.
 */
package com.apple.jingle.leghorn.fileformat;

import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerDescriberBase;
import com.apple.jingle.leghorn.fileformat.impl.VerifierBuilder;

import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.w3c.dom.Node;

public class DescribeApplication implements FileDescriber {

	public ContainerDescription describeFile(File f, String roleToUse, String utiToUse, String environment) throws Exception {
		Verifier v = null;
		try {
			// A null environment skips getVerifier, so the default verifier is chosen below.
			if (environment != null) {
				v = Verifier.getVerifier(environment);
			}
		} catch (VerifierBuilder.UnableToBuildVerifierException e) {
			// The build failure is rethrown as IllegalArgumentException without the original
			// exception attached.
			throw new IllegalArgumentException("Could not build verifier for the environment you specified.");
		}

		if (v == null) {
			v = Verifier.getDefaultVerifier();
		}

		ContainerType ct;
		if (utiToUse != null)
			ct = v.getContainerTypeFactory().getTypeForUTI(utiToUse);
		else {
			// "notes" gives "?" and "a.b.mov" gives ".mov"; a role "r" retry below would look up
			// "r.mov".
			String extension = f.getName().lastIndexOf(".") == -1 ? "?" : f.getName().substring(f.getName().lastIndexOf("."));
			try {
				ct = v.getContainerTypeFactory().getTypeForExtension(extension);
			} catch (UnknownTypeException ute) {
				if (roleToUse != null) {
					ct = v.getContainerTypeFactory().getTypeForExtension(roleToUse + extension);
				} else
					throw ute;
			}
		}
		
		return v.describe(f, ct);
	} 
	
	/**
	 * Equivalent to null role, UTI and environment: default verifier and extension-only lookup.
	 */
	public ContainerDescription describeFile(File f) throws Exception {
		return this.describeFile(f, null, null, null);
	} 

	public static void main(String[] args) {
		File f = new File(args[0]);

		DescribeApplication da = new DescribeApplication();

		try {
			Logger.getRootLogger().setLevel(Level.ERROR);
			BasicConfigurator.configure();

			// Each setting comes from a system property; an unset one arrives as null and takes
			// the default path in describeFile.
			ContainerDescription<Node> cd = da.describeFile(f, System.getProperty("com.apple.jingle.leghorn.fileformat.applications.roleToUse"),
					System.getProperty("com.apple.jingle.leghorn.fileformat.applications.utiToUse"),
					System.getProperty("com.apple.jingle.leghorn.fileformat.applications.environment"));
			String s = ContainerDescriberBase.nodeToString(cd.getDescriptionDocument());
			
			PrintStream out = null;
			try {
				// Wrapping System.out with UTF-8 makes the output encoding independent of the
				// platform default.
				out = new PrintStream(System.out, true, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				System.err.println(e);
				System.exit(0);
			}
			out.print(s);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
