package com.apple.jingle.leghorn.jaxb.chaptersv1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.apple.jingle.leghorn.jaxb.chaptersv1 package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The empty namespace makes title and picture unqualified names, matching the Chapter
     * elements, which carry no namespace.
     */
    private final static QName _Title_QNAME = new QName("", "title");
    private final static QName _Picture_QNAME = new QName("", "picture");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.apple.jingle.leghorn.jaxb.chaptersv1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Chapter }
     * 
     */
    public Chapter createChapter() {
        return new Chapter();
    }

    /**
     * Create an instance of {@link Chapters }
     * 
     */
    public Chapters createChapters() {
        return new Chapters();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "title")
    public JAXBElement<String> createTitle(String value) {
        // The null scope declares title as a global element. The wrapper lets a bare String be
        // marshalled under the title name, which a plain String cannot do alone.
        return new JAXBElement<String>(_Title_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "picture")
    public JAXBElement<String> createPicture(String value) {
        // Same as createTitle, but for the picture element.
        return new JAXBElement<String>(_Picture_QNAME, String.class, null, value);
    }

}
