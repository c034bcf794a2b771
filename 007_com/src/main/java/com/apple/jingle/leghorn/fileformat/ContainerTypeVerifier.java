package com.apple.jingle.leghorn.fileformat;

import com.apple.jingle.leghorn.fileformat.exceptions.VerifierNotFoundException;

import java.io.IOException;
import java.net.URI;

/**
 * This checks only that the file parses as the container type, apart from any conformance profile.
 * ContainerType.getContainerVerifier may return null; VerifierNotFoundException is the declared
 * outcome when no verifier is available.
 */
public interface ContainerTypeVerifier {
	/**
	 *	"Verifies" the file associated with the given <code> URI </code>
	 *	returning <code> true </code> if the file is correctly parsed
	 *	and <code> false </code> otherwise.
	 *
	 *	@param fileURI			The location of the file to be verified
	 *
	 *	@param containerType	The <code> ContainerType </code> being verified against
	 *
	 *	@param listener			For receiving errors, warnings, and other information
	 *							regarding the verification
	 *
	 *	@return					<code> true </code> if the file was successfully parsed 
	 *							and <code> false </code> otherwise
	 *
	 *	@throws					IOException if the file cannot be read
	 *
	 *	@throws					VerifierNotFoundException if no verifier is available
	 *							for the container type
	 */
	public boolean verifyContainerType(URI fileURI, ContainerType containerType, ValidationListener listener)
			throws VerifierNotFoundException, IOException;
}
