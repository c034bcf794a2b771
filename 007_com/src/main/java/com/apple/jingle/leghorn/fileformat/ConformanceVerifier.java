package com.apple.jingle.leghorn.fileformat;

import com.apple.jingle.leghorn.fileformat.exceptions.DescriberNotFoundException;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ConformanceResultGatherer;

import java.io.IOException;
import java.net.URI;

import javax.annotation.Nullable;

public interface ConformanceVerifier {
	/**
	 *	"Verifies" the file at <code> fileLocation </code> against the
	 *	conformance profile named <code> conformanceProfileName </code> of <code> containerType </code>.
	 *
	 *	@param fileLocation				The URI of a file or directory
	 *
	 *	@param containerType			The ContainerType to be used for the verification
	 *
	 *	@param conformanceProfileName	The name of the conformance profile to verify against
	 *
	 *	@param resultGatherer			A ConformanceResultGatherer who will be informed of
	 *									the validation information
	 *
	 *	@return							<code> true </code> if the verification succeeded and 
	 *									<code> false </code> otherwise
	 *
	 *	@throws DescriptionException	If there is an error obtaining the description of the file
	 *									to verify
	 *
	 *	@throws DescriberNotFoundException	If no describer is available for the file
	 *
	 *	@throws IOException				If the specified file or directory could not be found
	 */
	public boolean verifyConformance(
			URI fileLocation,
			ContainerType containerType,
			String conformanceProfileName,
			@Nullable ConformanceResultGatherer resultGatherer)
				throws IOException, DescriptionException, DescriberNotFoundException;

	/**
	 *	"Verifies" the file at <code> fileLocation </code> against the
	 *	conformance profile named <code> conformanceProfileName </code> of <code> containerType </code>.
	 *
	 *	@param fileLocation				The string representation of a URL which points to a
	 *									file or directory
	 *
	 *	@param containerType			The ContainerType to be used for verification
	 *
	 *	@param conformanceProfileName	The name of the conformance profile to verify against
	 *
	 *	@param resultGatherer			A ConformanceResultGatherer who will be informed of the
	 *									validation information
	 *
	 *	@return							<code> true </code> if the verification succeeded and
	 *									<code> false </code> otherwise
	 *
	 *	@throws DescriptionException	If there is an error obtaining the description of the file
	 *									to verify
	 */
	public boolean verifyConformance(
			String fileLocation,
			ContainerType containerType,
			String conformanceProfileName,
			@Nullable ConformanceResultGatherer resultGatherer)
				throws DescriptionException;
}
