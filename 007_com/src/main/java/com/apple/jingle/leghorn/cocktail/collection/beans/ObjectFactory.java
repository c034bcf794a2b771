package com.apple.jingle.leghorn.cocktail.collection.beans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.apple.jingle.leghorn.cocktail.collection.beans package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Root element name used by the JAXBElement factory below. Its namespace must match the one in
	 * package-info, or documents written and read will disagree on the element name.
	 */
	private final static QName _CocktailDescription_QNAME = new QName(
			"http://apple.com/itunes/import/cocktail/description",
			"cocktail_description");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.apple.jingle.leghorn.cocktail.collection.beans
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link CocktailNestedDescriptionList }
	 * 
	 */
	public CocktailNestedDescriptionList createCocktailNestedDescriptionList() {
		return new CocktailNestedDescriptionList();
	}

	/**
	 * Create an instance of {@link CocktailNestedDescription }
	 * 
	 */
	public CocktailNestedDescription createCocktailNestedDescription() {
		return new CocktailNestedDescription();
	}

	/**
	 * Create an instance of {@link CocktailControllersList }
	 * 
	 */
	public CocktailControllersList createCocktailControllersList() {
		return new CocktailControllersList();
	}

	/**
	 * Create an instance of {@link CocktailDescription }
	 * 
	 */
	public CocktailDescription createCocktailDescription() {
		// Returns a bare bean. CocktailDescription has no @XmlRootElement, so marshalling it
		// directly fails. Wrap it with the createCocktailDescription(CocktailDescription) overload
		// first.
		return new CocktailDescription();
	}

	/**
	 * Create an instance of {@link CocktailFileList }
	 * 
	 */
	public CocktailFileList createCocktailFileList() {
		return new CocktailFileList();
	}

	/**
	 * Create an instance of {@link CocktailFile }
	 * 
	 */
	public CocktailFile createCocktailFile() {
		return new CocktailFile();
	}

	/**
	 * Create an instance of {@link CocktailError }
	 * 
	 */
	public CocktailError createCocktailError() {
		return new CocktailError();
	}

	/**
	 * Create an instance of {@link CocktailReferenceList }
	 * 
	 */
	public CocktailReferenceList createCocktailReferenceList() {
		return new CocktailReferenceList();
	}

	/**
	 * Create an instance of {@link CocktailController }
	 * 
	 */
	public CocktailController createCocktailController() {
		return new CocktailController();
	}

	/**
	 * Create an instance of {@link CocktailReference }
	 * 
	 */
	public CocktailReference createCocktailReference() {
		return new CocktailReference();
	}

	/**
	 * Create an instance of {@link CocktailErrors }
	 * 
	 */
	public CocktailErrors createCocktailErrors() {
		return new CocktailErrors();
	}

	/**
	 * Create an instance of {@link CocktailDataFile }
	 * 
	 */
	public CocktailDataFile createCocktailDataFile() {
		return new CocktailDataFile();
	}

	/**
	 * Create an instance of {@link CocktailDataFileList }
	 * 
	 */
	public CocktailDataFileList createCocktailDataFileList() {
		return new CocktailDataFileList();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CocktailDescription }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://apple.com/itunes/import/cocktail/description", name = "cocktail_description")
	public JAXBElement<CocktailDescription> createCocktailDescription(
			CocktailDescription value) {
		// A null scope declares a global element. Unmarshalling a "cocktail_description" root
		// yields this JAXBElement, so call getValue() for the bean.
		return new JAXBElement<CocktailDescription>(_CocktailDescription_QNAME,
				CocktailDescription.class, null, value);
	}

}
