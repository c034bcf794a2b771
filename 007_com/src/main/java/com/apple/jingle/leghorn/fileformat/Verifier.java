package com.apple.jingle.leghorn.fileformat;

import com.apple.jingle.leghorn.fileformat.exceptions.DescriberNotFoundException;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionParseException;
import com.apple.jingle.leghorn.fileformat.exceptions.VerifierNotFoundException;
import com.apple.jingle.leghorn.fileformat.impl.ConformanceProfile;
import com.apple.jingle.leghorn.fileformat.impl.ConformanceResultGatherer;
import com.apple.jingle.leghorn.fileformat.impl.ContainerDescriber;
import com.apple.jingle.leghorn.fileformat.impl.ContainerTypeFactory;
import com.apple.jingle.leghorn.fileformat.impl.ContainerVerifier;
import com.apple.jingle.leghorn.fileformat.impl.FormatTypeFactory;
import com.apple.jingle.leghorn.fileformat.impl.VerifierBuilder;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URI;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Wrapper to allow clients to easily validate conformance and containers
 */
public class Verifier implements ContainerTypeVerifier, ConformanceVerifier {
	
	/**
	 * Verifier and describer lookups on an instance go through this factory, so it must be set
	 * before verifyContainerType, descriptionFromURI or describe is called.
	 */
	private ContainerTypeFactory containerTypeFactory;

	private FormatTypeFactory formatTypeFactory;

	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	private String environment;

	// ==============================================
	// VerifierBuilder and Factories
	// ==============================================
	
	public static Verifier getDefaultVerifier() throws VerifierBuilder.UnableToBuildVerifierException {
		// Each call asks VerifierBuilder for a verifier; no instance is cached in this class.
		return _defaultVerifier();
	}
	
	/**
	 * @param environment	The name of the environment
	 * @return	The verifier for the given environment
	 * @throws VerifierBuilder.UnableToBuildVerifierException
	 */
	public static Verifier getVerifier(String environment) throws VerifierBuilder.UnableToBuildVerifierException {
		return VerifierBuilder.buildVerifier(environment);
	}
	
	
	// ==============================================
	// ContainerTypeVerifier Methods
	// ==============================================
	
	@Override
	public boolean verifyContainerType(URI uri, ContainerType containerType, ValidationListener recordingListener) throws VerifierNotFoundException, IOException {
		// An unknown container type is reported as VerifierNotFoundException rather than a false
		// result, so false always means the verifier ran and rejected the file.
		ContainerVerifier verifier = containerTypeFactory.getVerifierForType(containerType);
		if(verifier != null) {
			return verifier.verifyContainerType(uri, containerType, recordingListener);
		}
		throw new VerifierNotFoundException(containerType);
	}
	
	public boolean verifyContainerType(File file, ContainerType containerType, ValidationListener recordingListener) throws VerifierNotFoundException, IOException {
		return verifyContainerType(file.toURI(), containerType, recordingListener);
	}

	public boolean verifyContainerType(File file, ContainerType containerType) throws VerifierNotFoundException, IOException {
		// Same check, but without a listener to receive validation events.
		return verifyContainerType(file.toURI(), containerType, null);
	}

	
	// ==============================================
	// ConformanceVerifier Methods
	// ==============================================
	
	/**
	 * Verifies a URI against a ContainerType and a conformance profile
	 *
	 * @param uri           location of a container file to to validate
	 * @param containerType the type of the container file
	 * @param profileName   name of the conformance profile to verify against
	 * @param gatherer      optional conformance result gatherer
	 * @return true if the file is valid
	 * @throws IOException                  throws on io failure
	 * @throws DescriptionException throws on a description failure
	 * @throws DescriberNotFoundException   when describer cannot be found to decode the container
	 */
	@Override
	public boolean verifyConformance(URI uri, ContainerType containerType, String profileName, @Nullable ConformanceResultGatherer gatherer) throws IOException, DescriptionException, DescriberNotFoundException {
		// If the describer's document is not a DOM Node, this is null and the check below returns
		// false instead of throwing.
		Node descriptionDocument = descriptionFromURI(uri, containerType);
		return verifyConformance(descriptionDocument, containerType, profileName, gatherer);
	}

	private Node descriptionFromURI(URI uri, ContainerType containerType) throws IOException, DescriptionException, DescriberNotFoundException {
		// A missing describer is reported by describe as DescriberNotFoundException.
		Object descriptionDocument = describe(uri, containerType).getDescriptionDocument();
		Node node = null;
		if (descriptionDocument instanceof Node) {
			node = (Node) descriptionDocument;
		}
		return node;
	}

	
	/**
	 * Verifies the XML string against a ContainerType and a conformance profile
	 * 
	 * @param description	the string containing the XML describing the container
	 * @param containerType	The type of the container
	 * @param profileName	name of the conformance profile to verify against
	 * @param gatherer		optional ConformanceResultGatherer
	 * @return				True if the content is conforms
	 * @throws DescriptionException	throws on parse failure
	 */
	@Override
	public boolean verifyConformance(String description, ContainerType containerType, String profileName, @Nullable ConformanceResultGatherer gatherer) throws DescriptionException {
		return _verifyConformance(description, containerType, profileName, gatherer);
	}
	
	/**
	 * Parses the XML description and verifies it against the conformance profile
	 * 
	 * @throws DescriptionParseException if the description cannot be parsed
	 */
	private static boolean _verifyConformance(String description, ContainerType containerType, String profileName, @Nullable ConformanceResultGatherer gatherer) throws DescriptionParseException {
		Node descriptionDocument = parseXML(description);
		// Parse errors surface as DescriptionParseException before any profile is consulted, so a
		// bad profile name is only reported for well-formed XML.
		return verifyConformance(descriptionDocument, containerType, profileName, gatherer);
	}

    /**
     * Same thing as verifyConformance(Node descriptionDocument, ContainerType containerType, String profileName, ConformanceResultGatherer gatherer) <br/>
     * But no gatherer
     * 
     * @param descriptionDocument
     * @param containerType
     * @param profileName
     */
	public static boolean verifyConformance(Node descriptionDocument, ContainerType containerType, String profileName) {
		return verifyConformance(descriptionDocument, containerType, profileName, null);
	}
	
	/**
	 * Static, so it needs no factories and works on any Verifier state. A null document returns
	 * false; an unknown profile name throws IllegalArgumentException naming the profile and the
	 * type's UTI name.
	 */
	public static boolean verifyConformance(Node descriptionDocument, ContainerType containerType, String profileName, @Nullable ConformanceResultGatherer gatherer) {
		if (null != descriptionDocument) {
			ConformanceProfile conformanceProfile = containerType.getConformanceProfile(profileName);
			if(conformanceProfile == null) {
				throw new IllegalArgumentException(String.format("Unknown conformance profileName '%s' for type: %s", profileName, containerType.getUTITypeName()));
			}
			return conformanceProfile.testNode(descriptionDocument, gatherer);
		}
		return false;
	}

	/**
	 * Same rules as the Node variant. Media files not backed by an XML description also give
	 * false, through ConformanceProfile.testNode.
	 */
	public static boolean verifyConformance(MediaFile mediaFile, ContainerType containerType, String profileName, @Nullable ConformanceResultGatherer gatherer) {
		if (null != mediaFile) {
			ConformanceProfile conformanceProfile = containerType.getConformanceProfile(profileName);
			if(conformanceProfile == null) {
				throw new IllegalArgumentException(String.format("Unknown conformance profileName '%s' for type: %s", profileName, containerType.getUTITypeName()));
			}
			return conformanceProfile.testNode(mediaFile, gatherer);
		}
		return false;
	}
	
	// =============================================
	// UTIL
	// =============================================
	
	private static Document parseXML(String description) throws DescriptionParseException {
		try {
			// Any exception, including a null description or malformed XML, is wrapped in
			// DescriptionParseException, so callers handle one checked type.
			return XMLUtil.getDocumentBuilderDisabledXXE().newDocumentBuilder().parse(new InputSource(new StringReader(description)));
		}catch(Exception e) {
			throw new DescriptionParseException(e);
		}	
	}
	

	
	// ==============================================
	// Mime Type Checker Methods
	// ==============================================
	

	
	/**
	 * @param uri The asset in question
	 * @return    Attempts to determine the mime type of the media file from its content.
	 */
	public String getMimeTypeBasedOnContent(@Nonnull URI uri) {
		// A new checker is created for every call, so these methods share no state between calls.
		return new TikaBasedMimeTypeChecker().getMimeType(uri);
	}

	/**
		* @param uri           The asset in question
		* @param containerType The asset's container type
		* @return MimeTypeMatchResult determining if the actual mimetype matches
		*/
	public ContentBasedMimeTypeChecker.MimeTypeMatchResult mimeTypeMatches(@Nonnull URI uri, @Nonnull ContainerType containerType) {
		return new TikaBasedMimeTypeChecker().mimeTypeMatches(uri, containerType);
	}
	
	/**
	 * @param file the file in question
	 * @return the content mime type 
	 */
	public String getMimeTypeBasedOnContent(@Nonnull File file) {
		return new TikaBasedMimeTypeChecker().getMimeType(file);
	}

	/**
	 * @param file			The file in question
	 * @param containerType	Its asserted container type
	 * @return	MimeTypeMatchResult determining if the actual mimetype matches
	 */
	public ContentBasedMimeTypeChecker.MimeTypeMatchResult mimeTypeMatches(@Nonnull File file, @Nonnull ContainerType containerType) {
		return new TikaBasedMimeTypeChecker().mimeTypeMatches(file, containerType);
	}
	
	// ==============================================
	// ContainerDescriber Methods
	// ==============================================
	
	public <T> ContainerDescription<T> describe(File file, ContainerType containerType) throws IOException, DescriptionException, DescriberNotFoundException {
		return describe(file.toURI(), containerType);
	}
	
	@SuppressWarnings("unchecked")
	public <T> ContainerDescription<T> describe(URI uri, ContainerType containerType) throws DescriberNotFoundException, DescriptionException, IOException {
		// The unchecked cast lets the caller choose T. A wrong T does not fail here; it shows up
		// as a ClassCastException where the description document is used.
		ContainerDescriber<T> describer = (ContainerDescriber<T>) getContainerTypeFactory().getDescriberForType(containerType);
		if (describer != null) {
			return describer.describe(uri, containerType);
		}
		// A missing describer is always an exception, never a null description.
		throw new DescriberNotFoundException(containerType);
	}
	
	@SuppressWarnings("unchecked")
	public <T> ContainerDescription<T> describe(Describable describable, ContainerType containerType) throws DescriberNotFoundException, DescriptionException, IOException {
		// Same lookup and failure rule as the URI variant, but the describable supplies the
		// content.
		ContainerDescriber<T> describer = (ContainerDescriber<T>) getContainerTypeFactory().getDescriberForType(containerType);
		if(describer != null) {
			return describer.describe(describable, containerType);
		} 
		throw new DescriberNotFoundException(containerType);
	}
	
	
	// ====================================================
	// Accessors
	// ====================================================
	
	public ContainerTypeFactory getContainerTypeFactory() {
		return containerTypeFactory;
	}
	
	public void setContainerTypeFactory(ContainerTypeFactory containerTypeFactory) {
		this.containerTypeFactory = containerTypeFactory;
	}
	
	public FormatTypeFactory getFormatTypeFactory() {
		return formatTypeFactory;
	}
	
	public void setFormatTypeFactory(FormatTypeFactory formatTypeFactory) {
		this.formatTypeFactory = formatTypeFactory;
	}
	
	public String getEnvironment() {
		return environment;
	}

	public void setEnvironment(String environment) {
		this.environment = environment;
	}

	// ======================================
	// Describable Interface
	// ======================================
	
	public interface Describable {

    /**
     * @return A unique name for this object. Preferably filename + extension
     */
    @Nonnull
    String getName();

		/**
		 * @return The URI (not necessarily a file) of this object
		 */
		@Nonnull
		URI getUri();
		
		/**
		 * @return File pointer to the asset on local file system.
		 * @throws IOException	if the asset cannot be found or retrieved
		 */
		@Nonnull
		File getLocalFile() throws IOException;
		
		/**
		 * @return The inputstream for the file. The caller is responsible for closing!!!!
		 * @throws IOException	if the asset cannot be found or retrieved
		 */
		@Nonnull
		InputStream getInputStream() throws IOException;
	}

	/**
	 * =================================================
	 * Static Methods
	 * =================================================
	 */
	private static Verifier _defaultVerifier() throws VerifierBuilder.UnableToBuildVerifierException {
		// Kept apart from getDefaultVerifier so the public entry point only delegates.
		return VerifierBuilder.buildDefault();
	}

}
