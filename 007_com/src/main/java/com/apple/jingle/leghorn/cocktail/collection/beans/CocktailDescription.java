package com.apple.jingle.leghorn.cocktail.collection.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CocktailDescription complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="CocktailDescription">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="files" type="{http://apple.com/itunes/import/cocktail/description}CocktailFileList" minOccurs="0"/>
 *         &lt;element name="debugLevel" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="hasControllers" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="missingReferences" type="{http://apple.com/itunes/import/cocktail/description}CocktailReferenceList" minOccurs="0"/>
 *         &lt;element name="controllers" type="{http://apple.com/itunes/import/cocktail/description}CocktailControllersList" minOccurs="0"/>
 *         &lt;element name="dataFiles" type="{http://apple.com/itunes/import/cocktail/description}CocktailDataFileList" minOccurs="0"/>
 *         &lt;element name="errors" type="{http://apple.com/itunes/import/cocktail/description}CocktailErrors" minOccurs="0"/>
 *         &lt;element name="nestedDescriptions" type="{http://apple.com/itunes/import/cocktail/description}CocktailNestedDescriptionList" minOccurs="0"/>
 *         &lt;element name="manifest" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CocktailDescription", propOrder = { "files", "debugLevel",
		"hasControllers", "missingReferences", "controllers", "dataFiles",
		"errors", "nestedDescriptions", "manifest" })
public class CocktailDescription {

	// Every field here is optional. A null value is left out when marshalling and stays null when
	// its element is absent on input, so any getter can return null. Field order must match
	// propOrder.
	protected CocktailFileList files;
	// Boolean wrapper, so three states: true, false, or absent as null. Unboxing it in a condition
	// throws NullPointerException when the element was missing.
	protected Boolean debugLevel;
	// Nothing here keeps this flag in step with controllers. Setting one does not change the
	// other.
	protected Boolean hasControllers;
	// For the list wrappers, null means the element is omitted. An empty wrapper still writes an
	// empty element. The two are distinct on output.
	protected CocktailReferenceList missingReferences;
	protected CocktailControllersList controllers;
	protected CocktailDataFileList dataFiles;
	protected CocktailErrors errors;
	protected CocktailNestedDescriptionList nestedDescriptions;
	// Last in propOrder, so it is written after every other element.
	protected String manifest;

	/**
	 * Gets the value of the files property.
	 * 
	 * @return possible object is {@link CocktailFileList }
	 * 
	 */
	public CocktailFileList getFiles() {
		return files;
	}

	/**
	 * Sets the value of the files property.
	 * 
	 * @param value
	 *            allowed object is {@link CocktailFileList }
	 * 
	 */
	public void setFiles(CocktailFileList value) {
		this.files = value;
	}

	/**
	 * Gets the value of the debugLevel property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isDebugLevel() {
		// Uses the "is" prefix with a Boolean wrapper, which java.beans introspection does not
		// treat as a getter. JAXB is unaffected because it maps fields directly.
		return debugLevel;
	}

	/**
	 * Sets the value of the debugLevel property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setDebugLevel(Boolean value) {
		this.debugLevel = value;
	}

	/**
	 * Gets the value of the hasControllers property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isHasControllers() {
		// Same Boolean-with-"is" pattern as isDebugLevel. Callers must handle null before
		// unboxing.
		return hasControllers;
	}

	/**
	 * Sets the value of the hasControllers property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setHasControllers(Boolean value) {
		this.hasControllers = value;
	}

	/**
	 * Gets the value of the missingReferences property.
	 * 
	 * @return possible object is {@link CocktailReferenceList }
	 * 
	 */
	public CocktailReferenceList getMissingReferences() {
		return missingReferences;
	}

	/**
	 * Sets the value of the missingReferences property.
	 * 
	 * @param value
	 *            allowed object is {@link CocktailReferenceList }
	 * 
	 */
	public void setMissingReferences(CocktailReferenceList value) {
		this.missingReferences = value;
	}

	/**
	 * Gets the value of the controllers property.
	 * 
	 * @return possible object is {@link CocktailControllersList }
	 * 
	 */
	public CocktailControllersList getControllers() {
		return controllers;
	}

	/**
	 * Sets the value of the controllers property.
	 * 
	 * @param value
	 *            allowed object is {@link CocktailControllersList }
	 * 
	 */
	public void setControllers(CocktailControllersList value) {
		this.controllers = value;
	}

	/**
	 * Gets the value of the dataFiles property.
	 * 
	 * @return possible object is {@link CocktailDataFileList }
	 * 
	 */
	public CocktailDataFileList getDataFiles() {
		return dataFiles;
	}

	/**
	 * Sets the value of the dataFiles property.
	 * 
	 * @param value
	 *            allowed object is {@link CocktailDataFileList }
	 * 
	 */
	public void setDataFiles(CocktailDataFileList value) {
		this.dataFiles = value;
	}

	/**
	 * Gets the value of the errors property.
	 * 
	 * @return possible object is {@link CocktailErrors }
	 * 
	 */
	public CocktailErrors getErrors() {
		return errors;
	}

	/**
	 * Sets the value of the errors property.
	 * 
	 * @param value
	 *            allowed object is {@link CocktailErrors }
	 * 
	 */
	public void setErrors(CocktailErrors value) {
		this.errors = value;
	}

	/**
	 * Gets the value of the nestedDescriptions property.
	 * 
	 * @return possible object is {@link CocktailNestedDescriptionList }
	 * 
	 */
	public CocktailNestedDescriptionList getNestedDescriptions() {
		return nestedDescriptions;
	}

	/**
	 * Sets the value of the nestedDescriptions property.
	 * 
	 * @param value
	 *            allowed object is {@link CocktailNestedDescriptionList }
	 * 
	 */
	public void setNestedDescriptions(CocktailNestedDescriptionList value) {
		this.nestedDescriptions = value;
	}

	/**
	 * Gets the value of the manifest property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getManifest() {
		return manifest;
	}

	/**
	 * Sets the value of the manifest property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setManifest(String value) {
		this.manifest = value;
	}

}
