package com.apple.jingle.leghorn.epub.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EPUBToolkitDescriptionFileItem complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="EPUBToolkitDescriptionFileItem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="path" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="is_manifest_item" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="is_present" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="is_xml" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="namespace" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="doctype_public_id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EPUBToolkitDescriptionFileItem", propOrder = { "path", "isManifestItem", "isPresent", "isXml", "namespace",
		"doctypePublicId" })
public class EPUBToolkitDescriptionFileItem {

	// Required by the schema. The following elements are optional, and they are left out of the
	// XML when null.
	@XmlElement(required = true)
	protected String path;
	// Boolean field with a setter that takes boolean. Once set through setIsManifestItem it cannot
	// be cleared back to null that way. isPresent and isXml follow the same rule.
	@XmlElement(name = "is_manifest_item")
	protected Boolean isManifestItem;
	@XmlElement(name = "is_present")
	protected Boolean isPresent;
	@XmlElement(name = "is_xml")
	protected Boolean isXml;
	@XmlElement(name = "namespace")
	protected String namespace;
	@XmlElement(name = "doctype_public_id")
	protected String doctypePublicId;

	// The fields from here on are XML attributes, so they stay outside propOrder. Several carry
	// values under names close to the elements above, such as file, present, xml and publicId.
	// They are separate fields: setting one never sets the other.
	@XmlAttribute(name = "file")
	protected String file;

	// Primitive boolean attributes default to false and have no unset state, unlike the Boolean
	// elements above.
	@XmlAttribute(name = "manifested")
	protected boolean manifested;

	@XmlAttribute(name = "present")
	protected boolean present;

	@XmlAttribute(name = "xml")
	protected boolean xml;

	// The attribute name is namespce, spelled as written. It is a different field and XML name
	// from the namespace element.
	@XmlAttribute(name = "namespce")
	protected String namespce;

	@XmlAttribute(name = "publicId")
	protected String publicId;

	@XmlAttribute(name = "properties")
	protected String properties;

	@XmlAttribute(name = "ftyp")
	protected String ftyp;

	@XmlAttribute(name = "manifestId")
	protected String manifestId;

	/**
	 * Gets the value of the path property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Sets the value of the path property.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setPath(String value) {
		path = value;
	}

	/**
	 * Gets the value of the isManifestItem property.
	 *
	 * @return possible object is {@link Boolean }
	 *
	 */
	public Boolean isIsManifestItem() {
		return isManifestItem;
	}

	/**
	 * Sets the value of the isManifestItem property.
	 *
	 */
	public void setIsManifestItem(boolean value) {
		// Autoboxing stores a non-null Boolean, so after this call the is_manifest_item element is
		// always written.
		isManifestItem = value;
	}

	/**
	 * Gets the value of the isPresent property.
	 *
	 * @return possible object is {@link Boolean }
	 *
	 */
	public Boolean isIsPresent() {
		return isPresent;
	}

	/**
	 * Sets the value of the isPresent property.
	 *
	 */
	public void setIsPresent(boolean value) {
		isPresent = value;
	}

	/**
	 * Gets the value of the isXml property.
	 *
	 * @return possible object is {@link Boolean }
	 *
	 */
	public Boolean isIsXml() {
		return isXml;
	}

	/**
	 * Sets the value of the isXml property.
	 *
	 */
	public void setIsXml(boolean value) {
		isXml = value;
	}

	/**
	 * Gets the value of the namespace property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getNamespace() {
		return namespace;
	}

	/**
	 * Sets the value of the namespace property.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setNamespace(String value) {
		namespace = value;
	}

	/**
	 * Gets the value of the doctypePublicId property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getDoctypePublicId() {
		return doctypePublicId;
	}

	/**
	 * Sets the value of the doctypePublicId property.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setDoctypePublicId(String value) {
		doctypePublicId = value;
	}

	// Reads the file attribute, not an element.
	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public boolean isManifested() {
		return manifested;
	}

	public void setManifested(boolean manifested) {
		this.manifested = manifested;
	}

	// Reads the present attribute. The is_present element is read through isIsPresent() instead.
	public boolean isPresent() {
		return present;
	}

	public void setPresent(boolean present) {
		this.present = present;
	}

	// Reads the xml attribute. The is_xml element is read through isIsXml() instead.
	public boolean isXml() {
		return xml;
	}

	public void setXml(boolean xml) {
		this.xml = xml;
	}

	// Reads the publicId attribute. It is a separate field from the doctype_public_id element.
	public String getPublicId() {
		return publicId;
	}

	public void setPublicId(String publicId) {
		this.publicId = publicId;
	}

	public String getProperties() {
		return properties;
	}

	public void setProperties(String properties) {
		this.properties = properties;
	}

	public String getNamespce() {
		return namespce;
	}

	public void setNamespce(String value) {
		namespce = value;
	}

	public void setFtyp(String ftyp) {
		this.ftyp = ftyp;
	}

	public String getFtyp() {
		return ftyp;
	}

	public void setManifestId(String manifestId) {
		this.manifestId = manifestId;
	}

	public String getManifestId() {
		return manifestId;
	}

}
