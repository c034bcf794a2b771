package com.apple.jingle.leghorn.epub.beans;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EPUBToolkitDescription complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="EPUBToolkitDescription">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="internal_error" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mime_type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="root_file_tag_count" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" minOccurs="0"/>
 *         &lt;element name="all_manifest_documents_found" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="all_spine_documents_found" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="has_rights_xml" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="has_encryption_xml" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="encryption_xml" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="opf_xml" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ncx_xml" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="xhtml_nav" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="files" type="{}EPUBToolkitDescriptionFileList" minOccurs="0"/>
 *         &lt;element name="apple_display_options" type="{}AppleDisplayOptions" minOccurs="0"/>
 *         &lt;element name="apple_printables" type="{}ApplePrintables" minOccurs="0"/>
 *         &lt;element name="epub_messages" type="{}EPUBMessages" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EPUBToolkitDescription", propOrder = { "internalError", "mimeType", "rootFileTagCount",
		"allManifestDocumentsFound", "allSpineDocumentsFound", "hasRightsXml", "hasEncryptionXml", "encryptionXml", "opfXml",
		"ncxXml", "xhtmlNav", "files", "appleDisplayOptions", "applePrintables", "epubMessages" })
public class EPUBToolkitDescription {

	// Every element of this type is optional, so any field may be null, and its element is then
	// left out. propOrder must name every mapped field exactly; JAXB rejects the class when a
	// mapped field is missing from it. The XML names use underscores and come from each
	// @XmlElement name, not from the Java name.
	@XmlElement(name = "internal_error")
	protected String internalError;
	@XmlElement(name = "mime_type")
	protected String mimeType;
	// Schema type positiveInteger, so values start at 1. BigInteger puts no upper bound on the
	// count.
	@XmlElement(name = "root_file_tag_count")
	@XmlSchemaType(name = "positiveInteger")
	protected BigInteger rootFileTagCount;
	// Boolean rather than boolean, so null can mean "not set" and leave the element out. The
	// getter is named isAllManifestDocumentsFound but returns Boolean. Unboxing a null result into
	// boolean throws NullPointerException. Bean introspection treats the is prefix as a getter
	// only for primitive boolean, so bean tools may not see these getters as properties. JAXB does
	// not use them either, because access is by field.
	@XmlElement(name = "all_manifest_documents_found")
	protected Boolean allManifestDocumentsFound;
	// Same rule as above: null leaves the element out, and unboxing null throws.
	@XmlElement(name = "all_spine_documents_found")
	protected Boolean allSpineDocumentsFound;
	// Same Boolean rule. It is set on its own and is not derived from any other field.
	@XmlElement(name = "has_rights_xml")
	protected Boolean hasRightsXml;
	// Set independently of encryptionXml. Nothing here keeps the two consistent.
	@XmlElement(name = "has_encryption_xml")
	protected Boolean hasEncryptionXml;
	// Holds XML text as a plain string. JAXB escapes it on output, so it is written as character
	// data, not as nested elements. The same holds for opfXml, ncxXml and xhtmlNav.
	@XmlElement(name = "encryption_xml")
	protected String encryptionXml;
	@XmlElement(name = "opf_xml")
	protected String opfXml;
	@XmlElement(name = "ncx_xml")
	protected String ncxXml;
	@XmlElement(name = "xhtml_nav")
	protected String xhtmlNav;
	// These four child holders are not created on demand. getFiles(), getAppleDisplayOptions(),
	// getApplePrintables() and getEpubMessages() return null until set.
	protected EPUBToolkitDescriptionFileList files;
	@XmlElement(name = "apple_display_options")
	protected AppleDisplayOptions appleDisplayOptions;
	@XmlElement(name = "apple_printables")
	protected ApplePrintables applePrintables;
	// The XML name is epub_messages. It is last in propOrder, so it is written after
	// apple_printables.
	@XmlElement(name = "epub_messages")
	protected EPUBMessages epubMessages;

	/**
	 * Gets the value of the internalError property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getInternalError() {
		return internalError;
	}

	/**
	 * Sets the value of the internalError property.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setInternalError(String value) {
		internalError = value;
	}

	/**
	 * Gets the value of the mimeType property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getMimeType() {
		return mimeType;
	}

	/**
	 * Sets the value of the mimeType property.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setMimeType(String value) {
		mimeType = value;
	}

	/**
	 * Gets the value of the rootFileTagCount property.
	 *
	 * @return possible object is {@link BigInteger }
	 *
	 */
	public BigInteger getRootFileTagCount() {
		return rootFileTagCount;
	}

	/**
	 * Sets the value of the rootFileTagCount property.
	 *
	 * @param value
	 *          allowed object is {@link BigInteger }
	 *
	 */
	public void setRootFileTagCount(BigInteger value) {
		rootFileTagCount = value;
	}

	/**
	 * Gets the value of the allManifestDocumentsFound property.
	 *
	 * @return possible object is {@link Boolean }
	 *
	 */
	public Boolean isAllManifestDocumentsFound() {
		return allManifestDocumentsFound;
	}

	/**
	 * Sets the value of the allManifestDocumentsFound property.
	 *
	 * @param value
	 *          allowed object is {@link Boolean }
	 *
	 */
	public void setAllManifestDocumentsFound(Boolean value) {
		allManifestDocumentsFound = value;
	}

	/**
	 * Gets the value of the allSpineDocumentsFound property.
	 *
	 * @return possible object is {@link Boolean }
	 *
	 */
	public Boolean isAllSpineDocumentsFound() {
		return allSpineDocumentsFound;
	}

	/**
	 * Sets the value of the allSpineDocumentsFound property.
	 *
	 * @param value
	 *          allowed object is {@link Boolean }
	 *
	 */
	public void setAllSpineDocumentsFound(Boolean value) {
		allSpineDocumentsFound = value;
	}

	/**
	 * Gets the value of the hasRightsXml property.
	 *
	 * @return possible object is {@link Boolean }
	 *
	 */
	public Boolean isHasRightsXml() {
		return hasRightsXml;
	}

	/**
	 * Sets the value of the hasRightsXml property.
	 *
	 * @param value
	 *          allowed object is {@link Boolean }
	 *
	 */
	public void setHasRightsXml(Boolean value) {
		hasRightsXml = value;
	}

	/**
	 * Gets the value of the hasEncryptionXml property.
	 *
	 * @return possible object is {@link Boolean }
	 *
	 */
	public Boolean isHasEncryptionXml() {
		return hasEncryptionXml;
	}

	/**
	 * Sets the value of the hasEncryptionXml property.
	 *
	 * @param value
	 *          allowed object is {@link Boolean }
	 *
	 */
	public void setHasEncryptionXml(Boolean value) {
		hasEncryptionXml = value;
	}

	/**
	 * Gets the value of the encryptionXml property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getEncryptionXml() {
		return encryptionXml;
	}

	/**
	 * Sets the value of the encryptionXml property.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setEncryptionXml(String value) {
		encryptionXml = value;
	}

	/**
	 * Gets the value of the opfXml property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getOpfXml() {
		return opfXml;
	}

	/**
	 * Sets the value of the opfXml property.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setOpfXml(String value) {
		opfXml = value;
	}

	/**
	 * Gets the value of the ncxXml property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getNcxXml() {
		return ncxXml;
	}

	/**
	 * Sets the value of the ncxXml property.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setNcxXml(String value) {
		ncxXml = value;
	}

	/**
	 * Gets the value of the xhtmlNav property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getXhtmlNav() {
		return xhtmlNav;
	}

	/**
	 * Sets the value of the xhtmlNav property.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setXhtmlNav(String value) {
		xhtmlNav = value;
	}

	/**
	 * Gets the value of the files property.
	 *
	 * @return possible object is {@link EPUBToolkitDescriptionFileList }
	 *
	 */
	public EPUBToolkitDescriptionFileList getFiles() {
		return files;
	}

	/**
	 * Sets the value of the files property.
	 *
	 * @param value
	 *          allowed object is {@link EPUBToolkitDescriptionFileList }
	 *
	 */
	public void setFiles(EPUBToolkitDescriptionFileList value) {
		files = value;
	}

	/**
	 * Gets the value of the appleDisplayOptions property.
	 *
	 * @return possible object is {@link AppleDisplayOptions }
	 *
	 */
	public AppleDisplayOptions getAppleDisplayOptions() {
		return appleDisplayOptions;
	}

	/**
	 * Sets the value of the appleDisplayOptions property.
	 *
	 * @param value
	 *          allowed object is {@link AppleDisplayOptions }
	 *
	 */
	public void setAppleDisplayOptions(AppleDisplayOptions value) {
		appleDisplayOptions = value;
	}

	/**
	 * Gets the value of the applePrintables property.
	 *
	 * @return possible object is {@link ApplePrintables }
	 *
	 */
	public ApplePrintables getApplePrintables() {
		return applePrintables;
	}

	/**
	 * Sets the value of the applePrintables property.
	 *
	 * @param value
	 *          allowed object is {@link ApplePrintables }
	 *
	 */
	public void setApplePrintables(ApplePrintables value) {
		applePrintables = value;
	}

	/**
	 * Gets the value of the epubMessages property.
	 *
	 * @return possible object is {@link EPUBMessages }
	 *
	 */
	public EPUBMessages getEpubMessages() {
		return epubMessages;
	}

	/**
	 * Sets the value of the epubMessages property.
	 *
	 * @param value
	 *          allowed object is {@link EPUBMessages }
	 *
	 */
	public void setEpubMessages(EPUBMessages value) {
		epubMessages = value;
	}

}
