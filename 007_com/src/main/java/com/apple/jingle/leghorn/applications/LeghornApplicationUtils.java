package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.leghorn.fileformat.impl.VerifierBuilder;

import java.net.URI;

/**
 * Leghorn File Format Library static utility methods and queries.
 */
public class LeghornApplicationUtils {
	/**
	 * Get Verifier for environment name.
	 * @param environment the environment.
	 * @return the verifier.
	 * @throws VerifierBuilder.UnableToBuildVerifierException exception building verifier.
	 */
	public static Verifier getVerifier( String environment ) throws VerifierBuilder.UnableToBuildVerifierException {
		
		// Get verifier (passed in environment takes precedence)
		Verifier verifier = null;
		// If a named environment cannot be built, the result is IllegalArgumentException instead
		// of the declared checked exception. If no environment is given, or none is obtained, the
		// default verifier is used.
		try {
			if (environment != null) {
				verifier = Verifier.getVerifier(environment);
			}
		} catch (VerifierBuilder.UnableToBuildVerifierException utbve) {
			throw new IllegalArgumentException(
					String.format("Could not build verifier for the environment (%s) you specified.", environment));
		}
		if (verifier == null) {
			verifier = Verifier.getDefaultVerifier();
		}
		
		return verifier;
	}
	
	/**
	 * Get a container type based on the URI, either via given parameters or based on the file extension.
	 * 
	 * If roleToUse is specified, and the file URI doesn't resolve, a second look up is performed by
	 * prepending the role to the URI extension before failing.
	 * 
	 * @param verifier the verifier to use.
	 * @param toDescribe the URI for which the container type is determined.
	 * @param roleToUse the role to use.
	 * @param utiToUse the UTI to use.
	 * @param mimeToUse the MIME to use.
	 * @return the container type.
	 * @throws UnknownTypeException the container type could not be determined.
	 */
	public static ContainerType getContainerType(Verifier verifier, URI toDescribe, String roleToUse, String utiToUse, String mimeToUse) throws UnknownTypeException {
		
		// Obtain container type from either values provided on command line or based on file extension
		ContainerType containerType = null;
		// Precedence is UTI, then MIME type, then the path extension. The role is used only in the
		// extension lookup.
		if (utiToUse != null) {
			containerType = verifier.getContainerTypeFactory().getTypeForUTI(utiToUse);
		} else if (mimeToUse != null) {
			containerType = verifier.getContainerTypeFactory().getTypeForMimeType(mimeToUse);
		} else {
			
			// The extension keeps its dot and is taken from the last dot anywhere in the path.
			// "/a/b.itt" gives ".itt", while "/v1.2/file" gives ".2/file". A path with no dot
			// gives "?".
			String extension = "?";
			if (toDescribe.getPath().lastIndexOf(".") != -1) {
				extension = toDescribe.getPath().substring(toDescribe.getPath().lastIndexOf("."));
			}
		
			try {
				containerType = verifier.getContainerTypeFactory().getTypeForExtension(extension);
			} catch (UnknownTypeException ute) {
				if (roleToUse != null) {
					// The role is prefixed with no separator. A failure in this second lookup
					// propagates its own UnknownTypeException.
					containerType = verifier.getContainerTypeFactory().getTypeForExtension(roleToUse + extension);
				} else {
					// rethrow!
					throw ute;
				}
			}
		}
		return containerType;
	}
	
	/**
	 * Get a container type based on the URI.
	 * @param verifier the verifier instance.
	 * @param toDescribe the URI for which the container type is determined.
	 * @return the container type.
	 * @throws UnknownTypeException the container type could not be determined.
	 * 
	 * @see LeghornApplicationUtils#getContainerType(Verifier, URI, String, String, String)
	 */
	public static ContainerType getContainerType(Verifier verifier, URI toDescribe) throws UnknownTypeException {
		// These are the same properties DescribeApplication reads. The environment property is not
		// used here.
		String roleToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.roleToUse");
		String utiToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.utiToUse");
		String mimeToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.mimeToUse");
		return getContainerType(verifier, toDescribe, roleToUse, utiToUse, mimeToUse);
	}
}
