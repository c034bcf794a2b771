/*
 * Builds a JDOM XML document for a publication package: a root "package" element with a version
 * attribute, a provider element and a book element. One constructor fills the book with a vendor
 * id and an assets list of typed file references built by createAsset. The other parses an
 * Onixling's XML content, moves every element of it into the ONIX namespace, and embeds it under
 * book metadata, with the record reference as vendor id. Both put the publication namespace on the
 * elements they create: the first in one recursive pass at the end, the second by naming it on
 * each new element.
 */
package com.apple.transporter.operation.onix;

import java.io.File;
import java.io.Reader;
import java.io.StringReader;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;

public class OutputPublicationMetadataDocument extends Document {

	protected static final String PACKAGE_ELEMENT_NAME = "package";
	protected static final String PUBLICATION_NAMESPACE = "http://apple.com/itunes/importer/publication";
	protected static final String VERSION_ATTRIBUTE_NAME = "version";
	protected static final String PACKAGE_VERSION_VALUE_PUBLICATION = "publication4.3";
	protected static final String ASSET_ELEMENT_NAME = "asset";
	protected static final String ONIX_NAMESPACE = "http://www.editeur.org/onix/2.1/reference";

	protected static final String EMBED_ELEMENT_NAME = "embed";
	protected static final String FORMAT_ATTRIBUTE_NAME = "format";
	protected static final String ONIX2_1_EMBED_ATTRIBUTE_VALUE = "onix2.1-reference";
	protected static final String METADATA_ELEMENT_NAME = "metadata";
	protected static final String VENDOR_ID_ELEMENT_NAME = "vendor_id";
	protected static final String BOOK_ELEMENT_NAME = "book";
	protected static final String PROVIDER_ELEMENT_NAME = "provider";
	protected static final String BOOK_ASSETS_ELEMENT_NAME = "assets";

	protected static final String ASSET_TYPE_FULL = "full";
	protected static final String ASSET_TYPE_ARTWORK = "artwork";
	protected static final String ASSET_TYPE_PREVIEW = "preview";

	/**
	 * Builds a document with no root element set.
	 */
	protected OutputPublicationMetadataDocument() {
	}

	/**
	 * Any of the three files may be null, and a null file leaves that asset out, so with all three
	 * null the assets element is empty. Assets appear in the order full, artwork, preview.
	 */
	public OutputPublicationMetadataDocument(
			final String provider,
			final String vendorIdentifier,
			final File bookManifestFile,
			final File coverImageFile,
			final File previewManifestFile) {

		//Assets
		Element assets = new Element(BOOK_ASSETS_ELEMENT_NAME);
		if (bookManifestFile != null)
			assets.addContent(createAsset(ASSET_TYPE_FULL, bookManifestFile));
		if (coverImageFile != null)
			assets.addContent(createAsset(ASSET_TYPE_ARTWORK, coverImageFile));
		if (previewManifestFile != null)
			assets.addContent(createAsset(ASSET_TYPE_PREVIEW, previewManifestFile));


		//Vendor ID
		Element vendorIdElement = new Element(VENDOR_ID_ELEMENT_NAME);
		vendorIdElement.setText(vendorIdentifier);

		//Book
		Element bookElement = new Element(BOOK_ELEMENT_NAME);
		bookElement.addContent(vendorIdElement);
		bookElement.addContent(assets);

		//Provider
		Element providerElement = new Element(PROVIDER_ELEMENT_NAME);
		providerElement.setText(provider);

		//Package
		Element packageElement = new Element(PACKAGE_ELEMENT_NAME);
		packageElement.setAttribute(VERSION_ATTRIBUTE_NAME, PACKAGE_VERSION_VALUE_PUBLICATION);
		packageElement.addContent(providerElement);
		packageElement.addContent(bookElement);

		// Every element above was created with no namespace, so this pass moves package and all
		// its descendants into the publication namespace, including the data-file elements from
		// DataFileElementUtilities. It has to run after all children are attached, or later
		// additions would stay in no namespace.
		setNamespaceRecursively(
				packageElement,
				Namespace.getNamespace(PUBLICATION_NAMESPACE));

		setRootElement(packageElement);
	}

	/**
	 * Wraps the element DataFileElementUtilities builds for the file inside an asset element whose
	 * type attribute holds the given value; a cover image, for example, gets type "artwork".
	 */
	protected static Element createAsset(
			final String type,
			final File file) {

		Element dataFileElement = DataFileElementUtilities.createElement(file);

		Element asset = new Element(ASSET_ELEMENT_NAME);
		asset.setAttribute("type", type);
		asset.addContent(dataFileElement);
		return asset;

	}

	public OutputPublicationMetadataDocument(
			final String provider,
			final Onixling onixling) {

		// The onixling content is parsed as XML, and any parse failure is rethrown as an unchecked
		// RuntimeException whose message includes the onixling.
		Reader onixlingReader = new StringReader(onixling.getContent());
		SAXBuilder builder = new SAXBuilder();
		// These features turn off external general entities, external parameter entities and
		// external DTD loading, so the parser neither fetches nor expands outside resources named
		// in the content.
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);


		Document onixlingDocument;
		try{ onixlingDocument = builder.build(onixlingReader); }
		catch (Exception e){ throw new RuntimeException("Cannot parse onixling: " + onixling, e); }

		// The root is cloned so it is detached from its parsed document, because JDOM will not add
		// an element that already has a parent.
		Element onixlingElement = (Element) onixlingDocument.getRootElement().clone();
		Namespace onixlingNamespace = Namespace.getNamespace(ONIX_NAMESPACE);
		// Replaces whatever namespace the parse gave the root and each descendant element with the
		// ONIX namespace.
		setNamespaceRecursively(onixlingElement, onixlingNamespace);

		//Embed
		Element embedElement = new Element(EMBED_ELEMENT_NAME, PUBLICATION_NAMESPACE);
		embedElement.setAttribute(FORMAT_ATTRIBUTE_NAME, ONIX2_1_EMBED_ATTRIBUTE_VALUE);
		embedElement.addContent(onixlingElement);

		//Metadata
		Element metadataElement = new Element(METADATA_ELEMENT_NAME, PUBLICATION_NAMESPACE);
		metadataElement.addContent(embedElement);

		//Vendor ID
		Element vendorIdElement = new Element(VENDOR_ID_ELEMENT_NAME, PUBLICATION_NAMESPACE);
		vendorIdElement.setText(onixling.getRecordReference());

		//Book
		Element bookElement = new Element(BOOK_ELEMENT_NAME, PUBLICATION_NAMESPACE);
		bookElement.addContent(vendorIdElement);
		bookElement.addContent(metadataElement);

		//Provider
		Element providerElement = new Element(PROVIDER_ELEMENT_NAME, PUBLICATION_NAMESPACE);
		providerElement.setText(provider);

		//Package
		Element packageElement = new Element(PACKAGE_ELEMENT_NAME, PUBLICATION_NAMESPACE);
		packageElement.setAttribute(VERSION_ATTRIBUTE_NAME, PACKAGE_VERSION_VALUE_PUBLICATION);
		packageElement.addContent(providerElement);
		packageElement.addContent(bookElement);

		setRootElement(packageElement);
	}


	/**
	 * Works depth-first: it sets the namespace on the element and then on each child element in
	 * turn. A null element is ignored. Only element namespaces change; attribute namespaces are
	 * left as they are.
	 */
	public static void setNamespaceRecursively(
			final Element element,
			final Namespace namespace) {

		if (element == null)
			return;

		element.setNamespace(namespace);
		List children = element.getChildren();
		Iterator childrenIterator = children.iterator();
		while (childrenIterator.hasNext()) {
			Object child = childrenIterator.next();
			if (child instanceof Element)
				setNamespaceRecursively((Element) child, namespace);
		}
	}

}
