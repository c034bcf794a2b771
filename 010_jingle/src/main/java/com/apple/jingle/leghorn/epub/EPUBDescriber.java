/*
 * Describes an EPUB container as an XML DOM document for the container-describer framework this
 * class extends. describe first reads the package through EPUBInfoExtractor, which unpacks it into
 * a temporary directory that is deleted afterwards. It copies manifest, spine, file,
 * display-option and printable facts into an EPUBToolkitDescription and gathers numbered
 * EPUBMessage entries from its own checks, from the extra verifiers and from the toolkit's error
 * list. It then runs EpubCheckRunner, unless the file count reaches a limit, and collects its
 * alerts into an EPUBCheckDescription. Both parts go into one EPUBDescription, which JAXB marshals
 * into a namespace-aware DOM wrapped in a single-stream SimpleContainerDescription.
 */
package com.apple.jingle.leghorn.epub;

import com.apple.its.epubcheck.EpubCheckRunner;
import com.apple.itunes.epubtoolkit.EPUBException;
import com.apple.itunes.epubtoolkit.EPUBInfo;
import com.apple.itunes.epubtoolkit.EPUBInfoError;
import com.apple.itunes.epubtoolkit.EPUBInfoErrorEnum;
import com.apple.itunes.epubtoolkit.EPUBInfoExtractor;
import com.apple.itunes.epubtoolkit.EPUBInternalsValidator;
import com.apple.itunes.epubtoolkit.model.EPUBModel;
import com.apple.itunes.epubtoolkit.util.FileUtilities;
import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.epub.beans.AppleDisplayOptions;
import com.apple.jingle.leghorn.epub.beans.AppleDisplayOptionsPlatform;
import com.apple.jingle.leghorn.epub.beans.AppleDisplayOptionsPlatformOption;
import com.apple.jingle.leghorn.epub.beans.ApplePrintable;
import com.apple.jingle.leghorn.epub.beans.ApplePrintables;
import com.apple.jingle.leghorn.epub.beans.EPUBCheckDescription;
import com.apple.jingle.leghorn.epub.beans.EPUBDescription;
import com.apple.jingle.leghorn.epub.beans.EPUBMessage;
import com.apple.jingle.leghorn.epub.beans.EPUBMessageInstance;
import com.apple.jingle.leghorn.epub.beans.EPUBMessageInstances;
import com.apple.jingle.leghorn.epub.beans.EPUBMessages;
import com.apple.jingle.leghorn.epub.beans.EPUBToolkitDescription;
import com.apple.jingle.leghorn.epub.beans.EPUBToolkitDescriptionFileItem;
import com.apple.jingle.leghorn.epub.beans.EPUBToolkitDescriptionFileList;
import com.apple.jingle.leghorn.epub.beans.ObjectFactory;
import com.apple.jingle.leghorn.epub.verifiers.BooleanHTML5AttributeChecker;
import com.apple.jingle.leghorn.epub.verifiers.IBASearchIndexChecker;
import com.apple.jingle.leghorn.epub.verifiers.ImageSizeCollector;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.fileformat.impl.ContainerTypeImpl;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberBase;
import com.apple.jingle.leghorn.fileformat.impl.SimpleContainerDescription;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableInputStream;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Use this class to invoke the epub file describer facilities
 * <p>
 * You can analyze an epub file from the command line:
 * 
 * <pre>
 * java com.apple.jingle.leghorn.epub.EPUBDescriber foo.epub
 * </pre>
 */
public class EPUBDescriber extends SeekableDataInputContainerDescriberBase<Node> {

	private static final Logger log = LoggerFactory.getLogger(EPUBDescriber.class);
	/**
	 * These three identifiers are written into the ContainerTypeImpl that createContainerType
	 * attaches to each returned description.
	 */
	private static final String CONTAINER_NAME = "EPUB";
	private static final String UTI = "org.idpf.epub-container";
	private static final String MIME_TYPE = "application/epub+zip";
	// In the form : before,after,before,after,... (regex, replacement pairs)
	private static final String[] REPLACE_TEXT_IN_DESCRIBER_MESSAGES = new String[]{"<!\\[CDATA\\[", "**CDATA**", "\\]\\]>",
			"**"};

	/**
	 * Numbers in the 9000 range tag describer messages; this one is the fallback
	 * convertToEPUBMessage uses for any EPUBInfoErrorEnum value it has no branch for.
	 */
	public static final BigInteger EPUB_MESSAGE_UNKNOWN = BigInteger.valueOf(9000L);
	/**
	 * Used only when the toolkit throws an EPUBException with error code 1; the message then
	 * carries that exception's file name and text.
	 */
	public static final BigInteger EPUB_MESSAGE_INVALID_XML_CHARS = BigInteger.valueOf(9001L);
	

    /* **
     * Jingle customizations
     */
    public static final BigInteger EPUB_MESSAGE_COVER_ONLY_LINEAR_SPINE_ITEM = BigInteger.valueOf(9002L);

    /**
     * Epubtoolkit Reported Description Error
     */
    public static final BigInteger EPUB_INFO_NCX_NOT_NCX_DOCUMENT = BigInteger.valueOf(9003L);
    
    /**
     * This number and the following ones through 9018 are each chosen by convertToEPUBMessage for
     * the EPUBInfoErrorEnum value with the matching suffix; 9002 and 9021 instead come from checks
     * in this class.
     */
    public static final BigInteger EPUB_INFO_NO_ANCHOR_TAG_FOR_DATA_ANCHOR_REF = BigInteger.valueOf(9004L);

    public static final BigInteger EPUB_INFO_NO_OBJECT_CHILD_WITH_ANCHORED_GUTTER = BigInteger.valueOf(9005L);
    
    public static final BigInteger EPUB_INFO_CANNOT_CREATE_DOC_FOR_NCX_EXTENSIONS = BigInteger.valueOf(9006L);
    
    public static final BigInteger EPUB_INFO_NCX_EXTENSIONS_INVALID_NAV_POINT_ENTRY = BigInteger.valueOf(9007L);
    
    public static final BigInteger EPUB_INFO_NO_NCX_EXTENSIONS_DOCUMENT_FILE = BigInteger.valueOf(9008L);
    
    public static final BigInteger EPUB_INFO_NO_NCX_EXTENSIONS_DOCUMENT_SPECIFIED = BigInteger.valueOf(9009L);
    
    public static final BigInteger EPUB_INFO_NO_NCX_EXTENSION_FOUND_FOR_NAVPOINT = BigInteger.valueOf(9010L);
    
    public static final BigInteger EPUB_MESSAGE_JDOM_EXCEPTION_IN_PARSING_XML = BigInteger.valueOf(9014L);
    
    public static final BigInteger EPUB_MESSAGE_IO_EXCEPTION_IN_PARSING_XML = BigInteger.valueOf(9015L);
    
    public static final BigInteger EPUB_MESSAGE_ILLEGAL_RUNTIME_EXCEPTION_IN_PARSING_XML = BigInteger.valueOf(9016L);
    
    public static final BigInteger EPUB_MESSAGE_MANIFESTED_DIRECTORY_FOUND = BigInteger.valueOf(9017L);
    
    public static final BigInteger EPUB_MESSAGE_REFERENCED_FILE_NOT_FOUND = BigInteger.valueOf(9018L);
    
    /**
     * Jingle customization to check for problem files
     */
    public static final BigInteger EPUB_MESSAGE_FILENAME_NORMALIZATION_PROBLEM = BigInteger.valueOf(9021L);

	/**
	 * Only stored and returned by the accessors below; describe does not read it.
	 */
	private String schemaName;

	/**
	 * Works in two guarded phases, so a failure in one still leaves the other's result. A toolkit
	 * EPUBException other than code 1 becomes the toolkit part's internal error, and any exception
	 * in the checker phase is logged and, if its bean already exists, stored as that bean's
	 * internal error. A JAXBException while marshalling is raised as DescriptionException.
	 */
	@Override
	public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type) throws IOException,
			DescriptionException {
		//--- Initialize local data objects
		ObjectFactory factory = new ObjectFactory();
		// One shared list: the cover check, the additional checks and the toolkit errors all
		// append to it, in that order.
		EPUBMessages messages = factory.createEPUBMessages(); // describer messages
		EPUBToolkitDescription epubtoolkitDescription = factory.createEPUBToolkitDescription();
		epubtoolkitDescription.setEpubMessages(messages);
		// Epubcheck may be given a file, if SeekableDataInput- is a FileSeekableDataInput, so get a File
		FileSeekableDataInput fsdi = null;
		// Stays null unless the checker phase gets as far as creating it, and the final
		// EPUBDescription then carries null for that part.
		EPUBCheckDescription epubcheckDescription = null;
		//--- Get EPUBInfo element and get info from it
		// (support for SeekableDataInput not FileSeekableDataInput)
		sdi.seek(0);
		// The stream wraps sdi itself and is reused later for the checker when sdi is not
		// file-backed.
		SeekableInputStream sis = new SeekableInputStream(sdi);
		EPUBInfoExtractor extractor;
		// A file-backed input lets the extractor open the path directly; any other input is read
		// through the stream.
		if (sdi instanceof FileSeekableDataInput) {
			fsdi = (FileSeekableDataInput) sdi;
			fsdi.getFilePath();
			extractor = new EPUBInfoExtractor(new File(fsdi.getFilePath()));
		} else {
			extractor = new EPUBInfoExtractor(sis);
		}

		// Stays 0 if extraction throws before the file list is built, which keeps the checker's
		// size limit from skipping the run.
		int fileCount = 0;
		File tempDir = null;
		try {
			// The prefix is the current time in milliseconds plus a dot; getModel unpacks into
			// this directory, and the finally block removes it however the try ends.
			tempDir = FileUtilities.createTempDirectory(System.currentTimeMillis() + ".", "unpacked");
			EPUBModel model = extractor.getModel(tempDir);
			EPUBInfo info = extractor.extract(model);

			//--- Check for cover only linear spine item
			EPUBMessage epubMessage = checkForCoverOnlyLinearSpineItem(model);
			// checkForCoverOnlyLinearSpineItem returns null when the model is not flagged, so
			// nothing is added then.
			if (epubMessage != null) {
				messages.getMessage().add(epubMessage);
			}

			// Grab information from info element
			String mimeType = info.getMimeType();
			epubtoolkitDescription.setMimeType(mimeType);

			int rootTagCount = info.getRootTagCount();
			epubtoolkitDescription.setRootFileTagCount(BigInteger.valueOf(rootTagCount));

			boolean hasAllManifestItems = info.hasAllManifestItems();
			epubtoolkitDescription.setAllManifestDocumentsFound(hasAllManifestItems);

			boolean hasAllSpineItems = info.hasAllSpineItems();
			epubtoolkitDescription.setAllSpineDocumentsFound(hasAllSpineItems);

			boolean hasRightsXml = info.isSignaturesXmlPresent();
			epubtoolkitDescription.setHasRightsXml(hasRightsXml);

			boolean hasEncryptionXml = info.isEncryptionXmlPresent();
			epubtoolkitDescription.setHasEncryptionXml(hasEncryptionXml);

			String encryptionXmlContents = info.getEncryptionXmlContents();
			// The encryption text is set only when the toolkit returned some.
			if (encryptionXmlContents != null) {
				epubtoolkitDescription.setEncryptionXml(encryptionXmlContents);
			}

			String opfContents = info.getOpfContents();
			epubtoolkitDescription.setOpfXml(opfContents);

			String ncxContents = info.getNCXNavContents();
			epubtoolkitDescription.setNcxXml(ncxContents);

			String xhtmlNavContents = info.getXHTMLNavContents();
			epubtoolkitDescription.setXhtmlNav(xhtmlNavContents);

			// Inspect all the epubtoolkit files
			EPUBToolkitDescriptionFileList fileList = factory.createEPUBToolkitDescriptionFileList();
			epubtoolkitDescription.setFiles(fileList);

			// Build up file information from the epubInfo files collection
			Collection<EPUBInfo.EPUBFile> epubFiles = info.getFiles();
			// The number of entries the toolkit listed, later compared with the checker's file
			// limit.
			fileCount = epubFiles.size();
			for (EPUBInfo.EPUBFile epubFile : epubFiles) {
				EPUBToolkitDescriptionFileItem fileItem = factory
						.createEPUBToolkitDescriptionFileItem();
				fileList.getFile().add(fileItem);

				String path = epubFile.getPath();
				fileItem.setFile(path);

				boolean isManifestItem = epubFile.isManifestItem();
				fileItem.setManifested(isManifestItem);

				boolean isPresent = epubFile.isPresent();
				fileItem.setPresent(isPresent);

				boolean isXml = epubFile.isXml();
				fileItem.setXml(isXml);

				String namespace = epubFile.getNamespace();
				fileItem.setNamespce(namespace);

				String doctypePublicId = epubFile.getDocTypePublicId();
				fileItem.setPublicId(doctypePublicId);

				String ftyp = epubFile.getFtyp();
				fileItem.setFtyp(ftyp);

				String id = epubFile.getManifestId();
				fileItem.setManifestId(id);

				List<EPUBInfo.FileProperties> properties = epubFile.fileProperties();
				// A file with no property list gets no properties value; otherwise each value is
				// followed by a space, so values nav and scripted give "nav scripted " and an
				// empty list gives an empty string.
				if (properties != null) {
					String props = "";
					for (EPUBInfo.FileProperties property : properties) {
						props += property.getValue() + " ";
					}
					fileItem.setProperties(props);
				}
			}

			//*** Apple display options ***
			Map<String, Map<String, String>> adoMap = info.getAppleDisplayOptions();
			// Each outer key becomes one platform element holding one name/value option per inner
			// entry; a null or empty map adds nothing. Output order follows each map's key
			// iteration order.
			if (adoMap != null && !adoMap.isEmpty()) {
				AppleDisplayOptions ado = factory.createAppleDisplayOptions();
				for (String platform : adoMap.keySet()) {
					AppleDisplayOptionsPlatform platformWrap = factory.createAppleDisplayOptionsPlatform();
					platformWrap.setName(platform);
					Map<String, String> platformMap = adoMap.get(platform);
					for (String key : platformMap.keySet()) {
						AppleDisplayOptionsPlatformOption platformOptionWrap = factory.createAppleDisplayOptionsPlatformOption();
						platformOptionWrap.setName(key);
						platformOptionWrap.setValue(platformMap.get(key));
						platformWrap.getOption().add(platformOptionWrap);
					}
					ado.getPlatform().add(platformWrap);
				}
				epubtoolkitDescription.setAppleDisplayOptions(ado);
			}

			//*** Apple printables ***
			Map<String, Boolean> printablesMap = info.getApplePrintables();
			// Each entry maps a spine idref to its printable flag; as above, nothing is added for
			// a null or empty map.
			if (printablesMap != null && !printablesMap.isEmpty()) {
				ApplePrintables printables = factory.createApplePrintables();
				for (String idref : printablesMap.keySet()) {
					ApplePrintable printable = factory.createApplePrintable();
					printable.setIdref(idref);
					printable.setPrintable(printablesMap.get(idref));
					printables.getApplePrintable().add(printable);
				}
				epubtoolkitDescription.setApplePrintables(printables);
			}

			//*** Run additional checks
			runAdditionalChecks(model, info, tempDir, messages);
			epubtoolkitDescription.setEpubMessages(messages);

			// Pick up EPUBInfoErrors
			List<EPUBInfoError> epubInfoErrorList = info.getEPUBInfoErrorList();
			// Each toolkit error becomes its own message with count 1, appended after all messages
			// from the additional checks.
			for (EPUBInfoError error : epubInfoErrorList) {
				EPUBMessage message = convertToEPUBMessage(error);
				messages.getMessage().add(message);
			}
		} catch (EPUBException e) {
			// Code 1 is reported as an ordinary message numbered 9001 with a single instance; any
			// other code keeps the messages collected so far and records only the exception text
			// as the internal error.
			if (e.getErrorCode() == 1) { // reported as invalid XML characters
				EPUBMessage message = new EPUBMessage();
				message.setMessageCount(BigInteger.ONE);
				message.setMessageNumber(EPUB_MESSAGE_INVALID_XML_CHARS);
				EPUBMessageInstances instances = new EPUBMessageInstances();
				message.setMessageInstances(instances);
				messages.getMessage().add(message);
				EPUBMessageInstance instance = new EPUBMessageInstance();
				instance.setFile(e.getFileName());
				instance.setMessageText(e.getMessage());
				instances.getMessageInstance().add(instance);
			} else { // other error types
				epubtoolkitDescription.setInternalError(e.getMessage());
			}
		} finally {
			// tempDir is still null only when creating it failed, so cleanup runs only when a
			// directory was assigned.
			if (tempDir != null) {
				FileUtilities.deleteRecursively(tempDir);
			}
		}

		//--- Try to do an EpubCheckRunner and put results in a EPUBCheckDescription object as specified in schema
		try {
			// Starts as skipped; only the limit test below clears it.
			boolean skipFileCheck = true;
			String describeLargeFiles = System
					.getProperty("com.apple.jingle.importer.publication.epubcheckLargeAssets");
			
			String fileCountMaxProp = 
					System.getProperty("com.apple.jingle.importer.publication.epubcheckLargeAssets.fileCount");
			// Default limit of 60000 files, replaced by the fileCount system property when set; a
			// non-numeric value makes parseInt throw, which the catch below only logs because the
			// check bean does not exist yet.
			int fileCountMax = 60000;
			if (fileCountMaxProp != null) {
				fileCountMax = Integer.parseInt(fileCountMaxProp);
			}
			
			/** 
			 * check if allowed to run on large assets
			 * or if small enough.
			 */
			if (fileCount < fileCountMax
                || "true".equals(describeLargeFiles)) {	
				// Runs when the count is strictly below the limit or the large-assets property is
				// exactly "true". With the default, 59999 files run; 60000 files are skipped
				// unless that property is set, and the check part then stays null in the output.
				skipFileCheck = false;
			}
			/**
			 * Run epubcheck.
			 */
			if (! skipFileCheck) {	
				// Create the description-schema bean
				if (epubcheckDescription == null) {
					// Created before the runner so the catch below can record a runner failure on
					// it.
					epubcheckDescription = factory.createEPUBCheckDescription();
				}
				// The collector fills epubcheckDescription with the runner's alerts while
				// validate() runs.
				EPUBCheckAlertCollector collector =
                        new EPUBCheckAlertCollector(factory, epubcheckDescription);
				EpubCheckRunner epubcheck =  null;
				// A file path is used when available; otherwise the stream built earlier is
				// reused, with ".epub" passed alongside it.
				if (fsdi != null) {
					epubcheck = new EpubCheckRunner(new File(fsdi.getFilePath()),
							collector);
				} else {
					// Rewinds the shared input, which the extractor has already read, so the
					// stream wrapping it starts again from the beginning.
					sdi.seek(0);
					epubcheck = new EpubCheckRunner(sis,
							collector, ".epub");
				}
				// Run epubcheck
				epubcheck.validate();
			}
		}
		catch (Exception e) {
			// Any failure in this phase, including a bad property value, is logged at info level
			// and never rethrown.
			log.info("Exception from EpubCheckRunner", e); 
			if (epubcheckDescription != null) {
				// String.valueOf turns a null exception message into the text "null" instead of
				// throwing; when ExceptionUtils finds a root cause, its class and message are
				// appended, e.g. "x (caused by: java.io.IOException: y)".
				StringBuilder buf = new StringBuilder(String.valueOf(e.getMessage()));
				Throwable rootCause = ExceptionUtils.getRootCause(e);
				if (rootCause != null) {
					buf.append(" (caused by: ").append(rootCause.getClass().getName()).
						append(": ").append(rootCause.getMessage()).append(')');
				}
				epubcheckDescription.setInternalError(buf.toString());
			}
		}

		//--- Build the describer "top level" bean
		EPUBDescription description = factory.createEPUBDescription();

		// The check part may be null here when it was skipped or failed before its bean was
		// created.
		description.setEpubcheck(epubcheckDescription);
		description.setEpubtoolkit(epubtoolkitDescription);

		return createContainerDescription(factory, description);
	}

	/**
	 * Maps one toolkit error to a message with count 1 and a single instance; equals is called on
	 * the error type, so it must be non-null, and unmatched types get 9000. The instance text
	 * passes through replaceDangerousSubstrings.
	 */
	private EPUBMessage convertToEPUBMessage(EPUBInfoError error) {
		EPUBMessage message = new EPUBMessage();
		message.setMessageCount(BigInteger.ONE);
		if (error.getErrorType().equals(EPUBInfoErrorEnum.NCX_NOT_NCX_DOCUMENT)) {
			message.setMessageNumber(EPUB_INFO_NCX_NOT_NCX_DOCUMENT);
		} else if (error.getErrorType().equals(EPUBInfoErrorEnum.NO_ANCHOR_TAG_FOR_DATA_ANCHOR_REF)) {
			message.setMessageNumber(EPUB_INFO_NO_ANCHOR_TAG_FOR_DATA_ANCHOR_REF);
		} else if (error.getErrorType().equals(EPUBInfoErrorEnum.NO_OBJECT_CHILD_WITH_ANCHORED_GUTTER)) {
			message.setMessageNumber(EPUB_INFO_NO_OBJECT_CHILD_WITH_ANCHORED_GUTTER);
		} else if (error.getErrorType().equals(EPUBInfoErrorEnum.CANNOT_CREATE_DOC_FOR_NCX_EXTENSIONS)) {
			message.setMessageNumber(EPUB_INFO_CANNOT_CREATE_DOC_FOR_NCX_EXTENSIONS);
		} else if (error.getErrorType().equals(EPUBInfoErrorEnum.NCX_EXTENSIONS_INVALID_NAV_POINT_ENTRY)) {
			message.setMessageNumber(EPUB_INFO_NCX_EXTENSIONS_INVALID_NAV_POINT_ENTRY);
		} else if (error.getErrorType().equals(EPUBInfoErrorEnum.NO_NCX_EXTENSIONS_DOCUMENT_FILE)) {
			message.setMessageNumber(EPUB_INFO_NO_NCX_EXTENSIONS_DOCUMENT_FILE);
		} else if (error.getErrorType().equals(EPUBInfoErrorEnum.NO_NCX_EXTENSIONS_DOCUMENT_SPECIFIED)) {
			message.setMessageNumber(EPUB_INFO_NO_NCX_EXTENSIONS_DOCUMENT_SPECIFIED);
		} else if (error.getErrorType().equals(EPUBInfoErrorEnum.NO_NCX_EXTENSION_FOUND_FOR_NAVPOINT)) {
			message.setMessageNumber(EPUB_INFO_NO_NCX_EXTENSION_FOUND_FOR_NAVPOINT);
		} else if (error.getErrorType().equals(EPUBInfoErrorEnum.JDOM_EXCEPTION_IN_PARSING_XML)) {
			message.setMessageNumber(EPUB_MESSAGE_JDOM_EXCEPTION_IN_PARSING_XML);
		} else if (error.getErrorType().equals(EPUBInfoErrorEnum.IO_EXCEPTION_IN_PARSING_XML)) {
			message.setMessageNumber(EPUB_MESSAGE_IO_EXCEPTION_IN_PARSING_XML);
		} else if (error.getErrorType().equals(EPUBInfoErrorEnum.ILLEGAL_RUNTIME_EXCEPTION_IN_PARSING_XML)) {
			message.setMessageNumber(EPUB_MESSAGE_ILLEGAL_RUNTIME_EXCEPTION_IN_PARSING_XML);
		} else if (error.getErrorType().equals(EPUBInfoErrorEnum.MANIFESTED_DIRECTORY_FOUND)) {
			message.setMessageNumber(EPUB_MESSAGE_MANIFESTED_DIRECTORY_FOUND);
		} else if (error.getErrorType().equals(EPUBInfoErrorEnum.REFERENCED_FILE_NOT_FOUND)) {
			message.setMessageNumber(EPUB_MESSAGE_REFERENCED_FILE_NOT_FOUND);
		} else {
			message.setMessageNumber(EPUB_MESSAGE_UNKNOWN);
		}
		EPUBMessageInstances instances = new EPUBMessageInstances();
		message.setMessageInstances(instances);
		EPUBMessageInstance instance = new EPUBMessageInstance();
		instance.setFile(error.getErrorFileName());
		instance.setMessageText(replaceDangerousSubstrings(error.getErrorMessage()));
		instances.getMessageInstance().add(instance);
		return message;
	}

	/**
	 * Replaces CDATA markers embedded in target text
	 * ( getErrorMessage() ).
	 * 
	 * <br><br>Replacements are in the form : before,after,before,after,... and so on
	 * 
	 * @param errorMessage
	 * @return the message with the markers replaced, or null if errorMessage is null
	 */
	private String replaceDangerousSubstrings(final String errorMessage) {
		//--- filter only valid values
		if ( null == errorMessage ) {
			return(null);
		}
		//--- Replace All in Pairs, skipping odd item as desired replacements check has 2 items
		final int max = REPLACE_TEXT_IN_DESCRIBER_MESSAGES.length;
		String strModified = errorMessage;
		// Steps by two through the before/after pairs, so the array length must stay even or loop
		// + 1 runs past the end. Entries are regexes: with the current pairs, "<![CDATA[a]]>"
		// first becomes "**CDATA**a]]>" and then "**CDATA**a**".
		for (int loop = 0; loop < max; loop += 2) {
			strModified = strModified.replaceAll( REPLACE_TEXT_IN_DESCRIBER_MESSAGES[loop], REPLACE_TEXT_IN_DESCRIBER_MESSAGES[loop + 1] );
		}
		return( strModified );
	}

	/**
	 * Returns a single message numbered 9002, with no file and a fixed text, when the model flags
	 * a cover-only linear spine item, and null otherwise.
	 */
	private EPUBMessage checkForCoverOnlyLinearSpineItem(EPUBModel model) throws EPUBException {
		if (model.isCoverOnlyLinearSpineItem()) {
			EPUBMessage message = new EPUBMessage();
			message.setMessageCount(BigInteger.ONE);
			message.setMessageNumber(EPUB_MESSAGE_COVER_ONLY_LINEAR_SPINE_ITEM);
			EPUBMessageInstances instances = new EPUBMessageInstances();
			message.setMessageInstances(instances);
			EPUBMessageInstance instance = new EPUBMessageInstance();
			instance.setFile(null);
			instance.setMessageText("Cover only spine item that is linear");
			instances.getMessageInstance().add(instance);
			return message;
		}
		return null;
	}

	/**
	 * Registers exactly one rule with the validator, chosen by whether info.iBooksAuthorVersion()
	 * is non-null, and runs it over the unpacked files. tempDir must therefore still exist;
	 * describe calls this inside its try, before the finally block deletes the directory.
	 */
	private EPUBMessages runAdditionalChecks(EPUBModel model, EPUBInfo info, File tempDir,
			EPUBMessages messages) throws EPUBException {
		EPUBInternalsValidator validator = new EPUBInternalsValidator(info, tempDir);

		ImageSizeCollector isc = new ImageSizeCollector();

		// iBooks Author books get the boolean attribute check, all others the image size check.
		BooleanHTML5AttributeChecker bhac = new BooleanHTML5AttributeChecker();
		if (info.iBooksAuthorVersion() != null) {
			validator.addRule(bhac);
		} else {
			validator.addRule(isc);
		}
		validator.execute();

		// Both collectors are queried whether or not they were registered, and each non-null
		// message is appended.
		EPUBMessage message = isc.getDescriptionMessage();
		if (message != null) {
			messages.getMessage().add(message);
		}

		message = bhac.getDescriptionMessage();
		if (message != null) {
			messages.getMessage().add(message);
		}

		// Check the search index of iBooks Author books.
		if (info.iBooksAuthorVersion() != null) {
			// Runs only in the same non-null version case and may add several messages at once.
			IBASearchIndexChecker sic = new IBASearchIndexChecker(model);
			List<EPUBMessage> searchIndexMessages = sic.validateSearchIndex();
			messages.getMessage().addAll(searchIndexMessages);
		}

		// Appends the normalization message only when the Optional holds one.
		checkOPFItemsForNormalizationProblems(model).ifPresent(messages.getMessage()::add);

		// Returns the same list object passed in, or null when it holds nothing at all, counting
		// messages describe added before the call.
		if (messages.getMessage().isEmpty())
			return null;
		else
			return messages;
	}

    /**
     * Builds one message numbered 9021 whose count equals the number of flagged manifest URIs,
     * with one instance per URI: 3 URIs give a count of 3 and 3 instances. When nothing is
     * flagged, the result is an empty Optional.
     */
    private Optional<EPUBMessage> checkOPFItemsForNormalizationProblems(EPUBModel model) throws EPUBException {
		List<String> normalizationProblems =
				model.getOPF().getLocalManifestItemsUrisWithPotentialNormalizationProblems(model.getOPFFile());
		if (!normalizationProblems.isEmpty()) {
			ObjectFactory factory = new ObjectFactory();
			EPUBMessage message = factory.createEPUBMessage();
			EPUBMessageInstances messageInstances = factory.createEPUBMessageInstances();
			message.setMessageInstances(messageInstances);
			message.setMessageCount(new BigInteger(String.valueOf(normalizationProblems.size())));
			message.setMessageNumber(EPUB_MESSAGE_FILENAME_NORMALIZATION_PROBLEM);
			for (String normalizationProblem : normalizationProblems) {
				EPUBMessageInstance messageInstance = factory.createEPUBMessageInstance();
				messageInstance.setFile(normalizationProblem);
				messageInstance.setMessageText("Filename normalization problem");
				messageInstances.getMessageInstance().add(messageInstance);
			}
			return Optional.of(message);
		}
		return Optional.empty();
	}

	/**
	 * Wraps a JAXBException as DescriptionException; a failure while building the DOM propagates
	 * as an unchecked exception.
	 */
	private ContainerDescription<Node> createContainerDescription(ObjectFactory factory,
			EPUBDescription description) throws DescriptionException {
		Document document = null;
		try {
			document = createDocument(description, factory);
		} catch (JAXBException e) {
			throw new DescriptionException(e);
		}
		return (this.createContainerDescription(document));
	}

	/**
	 * Swaps the thread's context class loader for the one that loaded JAXBContext, or for
	 * EPUBDescription's when that is null, while the context is created. The finally block
	 * restores the previous loader even when marshalling throws.
	 */
	private Document createDocument(EPUBDescription description, ObjectFactory factory)
			throws JAXBException {
		ClassLoader oldClassLoader = Thread.currentThread().getContextClassLoader();

		// Use the classloader of a JAXB object.
		ClassLoader jaxbClassLoader = (null != JAXBContext.class.getClassLoader()) ? JAXBContext.class
				.getClassLoader() : EPUBDescription.class.getClassLoader();
		if (null != jaxbClassLoader) {
			Thread.currentThread().setContextClassLoader(jaxbClassLoader);
		}
		try {
			ClassLoader cl = ObjectFactory.class.getClassLoader();
			// The context is built from the bean classes' package name using ObjectFactory's
			// loader, so the generated beans must sit in that package.
			JAXBContext jc = JAXBContext.newInstance(EPUBDescription.class.getPackage().getName(),
					cl);
			Marshaller m = jc.createMarshaller();
			JAXBElement<EPUBDescription> jd = factory.createEpubDescription(description);
			Document document = createDocument(m, jd);
			Thread.currentThread().setContextClassLoader(oldClassLoader);
			return document;

		} finally {
			// Restore old classloader when done
			Thread.currentThread().setContextClassLoader(oldClassLoader);

		}
	}

	/**
	 * Marshals into a fresh namespace-aware DOM document; any failure, including a marshalling
	 * error, becomes a RuntimeException with a fixed message.
	 */
	private Document createDocument(Marshaller m, JAXBElement<EPUBDescription> jd) {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		try {
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.newDocument();
			m.marshal(jd, doc);
			return doc;
		} catch (Exception e) {
			throw new RuntimeException("Unable to create document builder.", e);
		}
	}

	/**
	 * A single-stream description with an empty identifier list, the container type built below
	 * and the marshalled document.
	 */
	private ContainerDescription<Node> createContainerDescription(Document document) {
		ContainerTypeImpl containerType = createContainerType();

		SimpleContainerDescription result = new SimpleContainerDescription();
		result.setHasMultipleStreams(false);
		result.setStreamIdentifiers(Collections.<String> emptyList());
		result.setType(containerType);
		result.setDescriptionDocument(document);

		return (result);
	}

	/**
	 * Points back at this describer and leaves the verifier and matcher unset.
	 */
	private ContainerTypeImpl createContainerType() {
		ContainerTypeImpl containerType = new ContainerTypeImpl();
		containerType.setCanHaveMultipleStreams(Boolean.FALSE.toString());
		containerType.setContainerDescriber(this);
		containerType.setContainerVerifier(null);
		containerType.setMatcher(null);
		containerType.setMIMETypeName(MIME_TYPE);
		containerType.setName(CONTAINER_NAME);
		containerType.setUTITypeName(UTI);
		return (containerType);
	}

	/**
	 * Get schemaName
	 * 
	 * @return the schemaName
	 * @see {@link EPUBDescriber#setSchemaName(String)}
	 */
	public String getSchemaName() {
		return (this.schemaName);
	}

	/**
	 * Specify the schema name to use
	 * 
	 * @param schemaName
	 *            the schema name
	 * @see EPUBDescriber#getSchemaName()
	 */
	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	@Override
	public String getToolName() {
		return "Leghorn epub describer";
	}

	@Override
	public String getToolVersion() {
		return Configuration.getVersion();
	}

	/**
	 * Use this main to run the describer from the command line
	 * 
	 * @param args
	 */
	public static void main(String[] args) throws Exception {
		// Hands argument handling to the shared runner with a new describer, passing null as its
		// second argument.
		ContainerContainerDescriberRunner.main(new EPUBDescriber(), null, args);
	}
}
