package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.leghorn.fileformat.impl.VerifierBuilder;

import java.net.URI;

/**
 * Bits and pieces useful to Leghorn "applications".
 */
public class LeghornApplicationUtils {
	
	/**
	 * A null environment selects the default verifier. A build failure for a named environment
	 * becomes an IllegalArgumentException that names the environment.
	 */
	public static Verifier getVerifier(String environmentToUse) throws VerifierBuilder.UnableToBuildVerifierException {
		Verifier verifier = null;
		try {
			if (environmentToUse != null) {
				verifier = Verifier.getVerifier(environmentToUse);
			}
		} catch (VerifierBuilder.UnableToBuildVerifierException utbve) {
			throw new IllegalArgumentException(String.format("Could not build verifier for the environment (%s) you specified.", environmentToUse));
		}
		
		// Covers both a null environment and Verifier.getVerifier returning null.
		if (verifier == null) {
			verifier = Verifier.getDefaultVerifier();
		}

		return verifier;
	}

	
	/**
	 * Try to get the container type from the verifier, doing your level best.
	 * Based on a UTI, a MIME type, or the extension of the URI (optionally prefixed with a file role).
	 * @throws UnknownTypeException if no container type matches
	 */
	public static ContainerType getContainerType(Verifier verifier, URI toDescribe, String roleToUse, String utiToUse, String mimeToUse) throws UnknownTypeException {
		ContainerType containerType;
		
		// Order of precedence: UTI, then MIME type, then extension. The role only affects the
		// extension lookup.
		if (utiToUse != null) {
			containerType = verifier.getContainerTypeFactory().getTypeForUTI(utiToUse);
		} else if (mimeToUse != null) {
			containerType = verifier.getContainerTypeFactory().getTypeForMimeType(mimeToUse);
		} else {
			String extension;
			// The extension keeps its leading dot, so "/a/b.c.scc" gives ".scc". A path with no
			// dot looks up "?".
			if (toDescribe.getPath().lastIndexOf(".") == -1) {
				extension = "?";
			} else {
				extension = toDescribe.getPath().substring(toDescribe.getPath().lastIndexOf("."));
			}
			// Prefer the role-qualified extension, falling back to the plain extension.
			if (roleToUse == null) {
				containerType = verifier.getContainerTypeFactory().getTypeForExtension(extension);
			} else {
				try {
					// Role and extension are joined directly: role R with ".scc" looks up "R.scc".
					containerType = verifier.getContainerTypeFactory().getTypeForExtension(roleToUse + extension);
				} catch (UnknownTypeException ute) {
					// If the plain extension is also unknown, that UnknownTypeException
					// propagates.
					containerType = verifier.getContainerTypeFactory().getTypeForExtension(extension);
				}
			}
		}
		
		return containerType;
	}
	
	
	/**
	 * Try to get the container type from the verifier, doing your level best.  Based on a UTI, a MIME type,
	 * or the extension of the URI (optionally prefixed with a file role).
	 * This version takes the role, UTI and MIME type from the System Properties.
	 * @throws UnknownTypeException if no container type matches
	 */
	public static ContainerType getContainerType(Verifier verifier, URI toDescribe) throws UnknownTypeException {
		// Same property keys as DescribeApplication. The environment is not read here.
		String roleToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.roleToUse");
		String UTIToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.utiToUse");
		String MIMETypeToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.mimeToUse");
	
		return getContainerType(verifier, toDescribe, roleToUse, UTIToUse, MIMETypeToUse);
	}
}
