/*
 * Builds an XML description of an EPUB file from two independent analyses. describe first fills a
 * toolkit description from EPUBInfoExtractor results (flags, per-file list, display options,
 * printables), then an EpubCheck description through an alert collector that writes into it. A
 * failure in either step is stored as that half's internal error message instead of stopping the
 * run, so both halves reach the combined bean. That bean is marshalled by JAXB to text, reparsed
 * into a namespace-aware DOM and wrapped in a single-stream container description whose type
 * points back to this describer.
 */
package com.apple.jingle.leghorn.epub;

import com.adobe.epubcheck.api.EpubCheck;
import com.apple.itunes.epubtoolkit.EPUBException;
import com.apple.itunes.epubtoolkit.EPUBInfo;
import com.apple.itunes.epubtoolkit.EPUBInfoExtractor;
import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.epub.beans.AppleDisplayOptions;
import com.apple.jingle.leghorn.epub.beans.AppleDisplayOptionsPlatform;
import com.apple.jingle.leghorn.epub.beans.AppleDisplayOptionsPlatformOption;
import com.apple.jingle.leghorn.epub.beans.ApplePrintable;
import com.apple.jingle.leghorn.epub.beans.ApplePrintables;
import com.apple.jingle.leghorn.epub.beans.EPUBCheckDescription;
import com.apple.jingle.leghorn.epub.beans.EPUBDescription;
import com.apple.jingle.leghorn.epub.beans.EPUBToolkitDescription;
import com.apple.jingle.leghorn.epub.beans.EPUBToolkitDescriptionFileItem;
import com.apple.jingle.leghorn.epub.beans.EPUBToolkitDescriptionFileList;
import com.apple.jingle.leghorn.epub.beans.ObjectFactory;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerDescriber;
import com.apple.jingle.leghorn.fileformat.impl.ContainerTypeImpl;
import com.apple.jingle.leghorn.fileformat.impl.SimpleContainerDescription;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Analyzes EPUBs using EPUBCheck and the EPUBToolkit. 
 *
 */
public class EPUBDescriber implements ContainerDescriber {
	
	/**
	 * These three constants are copied into every ContainerTypeImpl built by createContainerType.
	 */
	private static final String CONTAINER_NAME = "EPUB";
	private static final String UTI = "org.idpf.epub-container";
	private static final String MIME_TYPE = "application/epub+zip";
	
	private String schemaName;
	
	
	/** {@inheritDoc} */
	public ContainerDescription describe(File file, ContainerType type) throws IOException, DescriptionException {
		// One factory creates every bean below, is handed to the alert collector, and later wraps
		// the root element for marshalling.
		ObjectFactory factory = new ObjectFactory();
		EPUBToolkitDescription toolkitDescription = factory.createEPUBToolkitDescription();
		try {
			// If extraction or any getter throws EPUBException, the fields already set stay set,
			// the rest stay unset, and only the error message is added.
			EPUBInfo epubInfo = new EPUBInfoExtractor(file).extract();
			toolkitDescription.setMimeType(epubInfo.getMimeType());
			// The bean stores the root tag count as a BigInteger, so a count of 1 becomes
			// BigInteger.ONE.
			toolkitDescription.setRootFileTagCount(BigInteger.valueOf(epubInfo.getRootTagCount()));
			toolkitDescription.setAllManifestDocumentsFound(epubInfo.hasAllManifestItems());
			toolkitDescription.setAllSpineDocumentsFound(epubInfo.hasAllSpineItems());
			toolkitDescription.setHasRightsXml(epubInfo.isSignaturesXmlPresent());
			toolkitDescription.setHasEncryptionXml(epubInfo.isEncryptionXmlPresent());
			toolkitDescription.setOpfXml(epubInfo.getOpfContents());
			toolkitDescription.setNcxXml(epubInfo.getNcxContents());
			
			EPUBToolkitDescriptionFileList fileList = factory.createEPUBToolkitDescriptionFileList();
			// The list is attached before it is filled; items are added to the live list that
			// getFile() returns.
			toolkitDescription.setFiles(fileList);
			for(EPUBInfo.EPUBFile epubFile : epubInfo.getFiles()) {
				EPUBToolkitDescriptionFileItem fileItem = factory.createEPUBToolkitDescriptionFileItem();
				// The item joins the list before its fields are set, which works because the list
				// holds the same object.
				fileList.getFile().add(fileItem);
				fileItem.setPath(epubFile.getPath());
				fileItem.setIsManifestItem(epubFile.isManifestItem());
				fileItem.setIsPresent(epubFile.isPresent());
				fileItem.setIsXml(epubFile.isXml());
				fileItem.setNamespace(epubFile.getNamespace());
			}
			
			// Platform name maps to option name and value; for example {"*": {"fixed-layout":
			// "true"}} yields one platform "*" with one option. Output order follows the maps' key
			// iteration order, and the element is left out when the map is null or empty.
			Map<String, Map<String, String>> displayOptions = epubInfo.getAppleDisplayOptions();
			
			if(displayOptions != null && !displayOptions.isEmpty()) {
				AppleDisplayOptions options = factory.createAppleDisplayOptions();
				for(String platform : displayOptions.keySet()) {
					AppleDisplayOptionsPlatform optionPlatform = factory.createAppleDisplayOptionsPlatform();
					optionPlatform.setName(platform);
					Map<String,String> platformOptions = displayOptions.get(platform);
					// Each platform must map to a non-null inner map; a NullPointerException here
					// is not an EPUBException and would leave describe.
					for(String optionKey: platformOptions.keySet()) {
						AppleDisplayOptionsPlatformOption option = factory.createAppleDisplayOptionsPlatformOption();
						option.setName(optionKey);
						option.setValue(platformOptions.get(optionKey));
						optionPlatform.getOption().add(option);
					}
					options.getPlatform().add(optionPlatform);
				}
				toolkitDescription.setAppleDisplayOptions(options);
			
			}
			
			// Maps each spine idref to its printable flag; no printables element is written when
			// this is null or empty.
			Map<String, Boolean> applePrintables = epubInfo.getApplePrintables();
			if(applePrintables != null && !applePrintables.isEmpty()) {
				ApplePrintables printables = factory.createApplePrintables();
				for(String idref : applePrintables.keySet()) {
					ApplePrintable printable = factory.createApplePrintable();
					printable.setIdref(idref);
					printable.setPrintable(applePrintables.get(idref));
					printables.getApplePrintable().add(printable);
				}
				toolkitDescription.setApplePrintables(printables);
			}
			
		} catch (EPUBException e) {
			// Processing goes on to EpubCheck, so a partly filled toolkit description is still
			// part of the result.
			toolkitDescription.setInternalError(e.getMessage());
		}
		
		EPUBCheckDescription epubCheckDescription = factory.createEPUBCheckDescription();
		try {
			// The collector adds alerts to epubCheckDescription while validate runs; the boolean
			// validate returns is not used, so the outcome is whatever the collector recorded.
			EPUBCheckAlertCollector alertCollector = new EPUBCheckAlertCollector(
					factory, epubCheckDescription);
			EpubCheck epubCheck = new EpubCheck(file, alertCollector);
			epubCheck.validate();
		} catch (Exception e) {
			// The broad catch turns any failure, including runtime exceptions from EpubCheck, into
			// a recorded message.
			epubCheckDescription.setInternalError(e.getMessage());
		}
		
		EPUBDescription epubDescription = factory.createEPUBDescription();
		epubDescription.setEpubcheck(epubCheckDescription);
		epubDescription.setEpubtoolkit(toolkitDescription);
		
		
		return createContainerDescription(factory, epubDescription);
		
	}
	
	/**
	 * Turns a JAXB marshalling failure into the DescriptionException that describe declares.
	 */
	private ContainerDescription createContainerDescription(ObjectFactory factory, EPUBDescription epubDescription) throws DescriptionException {
		Document descriptionDocument;
		try {
			descriptionDocument = createDocument(epubDescription, factory);
		} catch (JAXBException exception) {
			throw new DescriptionException(exception);
		}
		return createContainerDescription(descriptionDocument);
	}
	
	private Document createDocument(EPUBDescription epubDescription, ObjectFactory factory) throws JAXBException {
		// Saved so the finally block can put the thread's original loader back.
		ClassLoader oldLoader = Thread.currentThread().getContextClassLoader();
		
		// build the document for the description
		ClassLoader newLoader;
		// Uses JAXB's own loader unless it is the bootstrap loader (null), then falls back to the
		// bean package's loader; if that is also null the context loader is left unchanged.
		if (JAXBContext.class.getClassLoader() == null)
			newLoader = EPUBDescription.class.getClassLoader();
		else 
			newLoader = JAXBContext.class.getClassLoader();

		if (newLoader != null)
			Thread.currentThread().setContextClassLoader(newLoader);

		try {
			ClassLoader jaxbLoader = ObjectFactory.class.getClassLoader();
			// The context is created from the bean package name, so JAXB looks up that package's
			// factory or index through the beans' own loader.
			JAXBContext context = JAXBContext.newInstance(
					EPUBDescription.class.getPackage().getName(), jaxbLoader);
			Marshaller marshaler = context.createMarshaller();
			StringWriter stringWriter = new StringWriter();
			JAXBElement<EPUBDescription> ed = factory.createEpubDescription(epubDescription);
			// Formatted output indents the text, and the parser keeps that whitespace as text
			// nodes in the document.
			marshaler.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			marshaler.marshal(ed, stringWriter);
			String documentText = stringWriter.toString();
			
			Document document = createDocument(documentText);
			return document;
		} finally {
			// Runs on success and on failure, so a marshalling error never leaves the thread with
			// the swapped loader.
			Thread.currentThread().setContextClassLoader(oldLoader);			
		}
	}
	
	private Document createDocument(String textDocument) {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		try {
			DocumentBuilder builder = factory.newDocumentBuilder();
			// The marshalled text is encoded as UTF-8 bytes and parsed; any parse or builder
			// failure becomes an unchecked RuntimeException, which describe does not declare.
			return builder.parse(new ByteArrayInputStream(textDocument.getBytes("UTF-8")));
		} catch (Exception e) {
			throw new RuntimeException("Unable to create document builder.", e);
		}
	}
	
	private ContainerDescription createContainerDescription(Document descriptionDocument) {
		ContainerTypeImpl containerType = createContainerType();
		SimpleContainerDescription containerDescription = new SimpleContainerDescription();
		// An EPUB is described as one stream, so the identifier list is empty.
		containerDescription.setHasMultipleStreams(false);
		containerDescription.setStreamIdentifiers(Collections.<String>emptyList());
		containerDescription.setType(containerType);
		containerDescription.setDescriptionDocument(descriptionDocument);
		return containerDescription;
	}
	
	private ContainerTypeImpl createContainerType() {
		ContainerTypeImpl containerType = new ContainerTypeImpl();
		// The type stores this flag as the string "false" rather than a boolean.
		containerType.setCanHaveMultipleStreams(Boolean.FALSE.toString());
		containerType.setContainerDescriber(this);
		// Neither a verifier nor a matcher is attached to the type built here.
		containerType.setContainerVerifier(null);
		containerType.setMatcher(null);
		containerType.setMIMETypeName(MIME_TYPE);
		containerType.setName(CONTAINER_NAME);
		containerType.setUTITypeName(UTI);
		return containerType;
	}

	/** 
	 * Unsupported operation, only here because of interface.
	 * 
	 * @throws UnsupportedOperationException
	 */
	public ContainerDescription containerDescriptionForXml(Document xmlDescription, ContainerType type) {
		// Throws on every call; an EPUB description cannot be rebuilt from its XML here.
		throw new UnsupportedOperationException(this.getClass() 
				+ " cannot turn a Node into a ContainerDescription");
	}
	
	public String getSchemaName() {
		return schemaName;
	}
	
	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}
	
	/* (non-Javadoc)
	 * @see com.apple.jingle.leghorn.fileformat.impl.ContainerDescriber#getToolName()
	 */
	public String getToolName() {
		return "Leghorn epub describer";
	}
	
	/* (non-Javadoc)
	 * @see com.apple.jingle.leghorn.fileformat.impl.ContainerDescriber#getToolVersion()
	 */
	public String getToolVersion() {
		// The version comes from Configuration, not from either analysis library.
		return Configuration.getVersion();
	}
}
