package com.apple.its.jingle.leghorn.jaxb;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.UnmarshallerHandler;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLFilter;
import org.xml.sax.XMLReader;

/**
 * Static helpers that marshal JAXB objects to DOM or strings and back. Unmarshalling failures are
 * logged and return null, while marshalling failures are rethrown as RuntimeException.
 */
public class JaxbMarshallingUtility {
    private static Logger logger = LoggerFactory.getLogger(JaxbMarshallingUtility.class);

    /**
     * Takes a jaxb annotated object and transforms it into a org.w3c.dom.Node object.
     *
     * @param jaxbObject The jaxb annotated object.
     *
     * @return The description org.w3c.dom.Node object of the jaxb object.
     */
    public static Node toNode(final Object jaxbObject, NamespacePrefixMapper namespacePrefixMapper) {
        try {
            // A new factory and builder are made on each call, since DocumentBuilder is not
            // thread-safe. The returned node is the whole Document, with the marshalled element as
            // its root.
            final DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            final Document document = db.newDocument();
            final Marshaller marshaller = JaxbMarshallerFactory.newInstance(jaxbObject.getClass());
            if (namespacePrefixMapper != null) {
                // This property name belongs to the JAXB reference implementation; another
                // implementation rejects it with a PropertyException, which surfaces as the
                // RuntimeException below.
                marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", namespacePrefixMapper);
            }
            marshaller.marshal(jaxbObject, document);
            return document;
        } catch (final ParserConfigurationException | JAXBException e) {
            logger.error("An exception occurred while transforming the JAXB object to a description org.w3c.dom.Node", e);
            throw new RuntimeException("An exception occurred while transforming the JAXB object to a description org.w3c.dom.Node", e);
        }
    }

    /**
     * Takes a typed jaxb element and transforms it into a java DOM node.
     *
     * @param jaxbElement The typed jaxb element.
     *
     * @param <T> The type jaxb element holds.
     *
     * @return The DOM node.
     */
    public static <T> Node toNode(final JAXBElement<T> jaxbElement) {
        try {
            final DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            final Document document = db.newDocument();
            // The marshaller is chosen by the wrapped value's runtime class, so a null value
            // causes a NullPointerException that is not caught here.
            final Marshaller marshaller = JaxbMarshallerFactory.newInstance(jaxbElement.getValue().getClass());
            marshaller.marshal(jaxbElement, document);
            return document;
        } catch (final ParserConfigurationException | JAXBException e) {
            logger.error("An exception occurred while transforming the JAXBElement to a description org.w3c.dom.Node", e);
            throw new RuntimeException("An exception occurred while transforming the JAXBElement to a description org.w3c.dom.Node", e);
        }
    }

    /**
     * Takes a jaxb annotated object and transforms it into a org.w3c.dom.Node object.
     *
     * @param jaxbObject The jaxb annotated object.
     *
     * @return The description org.w3c.dom.Node object of the jaxb object.
     */
    public static Node toNode(final Object jaxbObject) {
        return toNode(jaxbObject, null);
    }

    /**
     * Takes a jaxb annotated object and transforms it into a org.w3c.dom.Node object.
     * This method gives the caller the ability to specify the classes that need to be bound to the JAXBContext which
     * may be needed when you have nested these classes.
     * <p>
     * <b>NOTE: It is ENTIRELY the responsibility of the caller to make sure all the classes that require the JAXB
     * annotation are properly labeled.</b>
     *
     * @param jaxbObject The jaxb annotated object.
     * @param classes    The classes that are to be bound to the JAXBContext.
     *
     * @return The description org.w3c.dom.Node object of the jaxb object.
     */
    public static Node toNodeClasses(final Object jaxbObject, NamespacePrefixMapper namespacePrefixMapper, final Class... classes) {
        try {
            // The context is created on each call from exactly these classes and is not cached.
            final JAXBContext jc = JAXBContext.newInstance(classes);
            final Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            final Marshaller marshaller = jc.createMarshaller();
            if (namespacePrefixMapper != null) {
                marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", namespacePrefixMapper);
            }
            marshaller.marshal(jaxbObject, document);
            return document;
        } catch (final ParserConfigurationException | JAXBException e) {
            logger.error("An exception occurred while transforming the JAXB object to a description org.w3c.dom.Node", e);
            throw new RuntimeException("An exception occurred while transforming the JAXB object to a description org.w3c.dom.Node", e);
        }
    }

    /**
     * Takes a jaxb annotated object and transforms it into a org.w3c.dom.Node object.
     * This method gives the caller the ability to specify the classes that need to be bound to the JAXBContext which
     * may be needed when you have nested these classes.
     * <p>
     * <b>NOTE: It is ENTIRELY the responsibility of the caller to make sure all the classes that require the JAXB
     * annotation are properly labeled.</b>
     *
     * @param jaxbObject The jaxb annotated object.
     * @param classes    The classes that are to be bound to the JAXBContext.
     *
     * @return The description org.w3c.dom.Node object of the jaxb object.
     */
    public static Node toNodeClasses(final Object jaxbObject, final Class... classes) {
        return toNodeClasses(jaxbObject, null, classes);
    }

    public static String toString(final Object jaxbObject, NamespacePrefixMapper namespacePrefixMapper) {
        // StringWriter.close declares IOException, which is why it is caught below; closing a
        // StringWriter has no effect on its content.
        try (StringWriter xmlWriter = new StringWriter()) {
            final Marshaller marshaller = JaxbMarshallerFactory.newInstance(jaxbObject.getClass());
            if (namespacePrefixMapper != null) {
                marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", namespacePrefixMapper);
            }
            marshaller.marshal(jaxbObject, xmlWriter);
            return xmlWriter.toString();
        } catch (final JAXBException | IOException e) {
            logger.error("An exception occurred while transforming the JAXB object to an XML string", e);
            throw new RuntimeException("An exception occurred while transforming the JAXB object to an XML string", e);
        }
    }

    public static String toString(final Object jaxbObject) {
        return toString(jaxbObject, null);
    }

    public static <T> String toString(final Class<?> jaxbObjectFactory, final JAXBElement<T> jaxbElement) {
        try (final StringWriter xmlWriter = new StringWriter()) {
            // The marshaller comes from the given class, not from the element's value, so that
            // class must make the element's value type known to JAXB.
            final Marshaller marshaller = JaxbMarshallerFactory.newInstance(jaxbObjectFactory);
            marshaller.marshal(jaxbElement, xmlWriter);
            return xmlWriter.toString();
        } catch (final JAXBException | IOException e) {
            logger.error("An exception occurred while transforming the JAXB object to an XML string", e);
            throw new RuntimeException("An exception occurred while transforming the JAXB object to an XML string", e);
        }
    }

    public static <T> T unmarshall(final Class<T> clazz, final InputStream inputStream) {
        try {
            final JAXBContext jc = JAXBContextFactory.jaxbContext(clazz);
            Unmarshaller u = jc.createUnmarshaller();

            // A root of another type, including a JAXBElement wrapper, fails the cast and yields
            // null instead of an exception.
            return clazz.cast(u.unmarshal(hardenedSource(new InputSource(inputStream))));
        } catch (final JAXBException | ClassCastException | SAXException | ParserConfigurationException e) {
            logger.info(String.format("Error unmarshalling object of type %s from InputStream", clazz.getCanonicalName()), e);
            return null;
        }
    }

    public static <T> T unmarshall(final Class<T> clazz, final Node node) {
        try {
            final JAXBContext jc = JAXBContextFactory.jaxbContext(clazz);
            Unmarshaller u = jc.createUnmarshaller();

            // A root of another type, including a JAXBElement wrapper, fails the cast and yields
            // null instead of an exception.
            return clazz.cast(u.unmarshal(node));
        } catch (final JAXBException | ClassCastException e) {
            logger.info(String.format("Error unmarshalling object of type %s from org.w3c.dom.Node", clazz.getCanonicalName()), e);
            return null;
        }
    }

    public static <T> T unmarshall(Class<?> jaxbObjectFactoryClazz, Class<T> clazz, String xml) {
        try {
            final JAXBContext jc = JAXBContextFactory.jaxbContext(jaxbObjectFactoryClazz);
            Unmarshaller u = jc.createUnmarshaller();
            // The document root must unmarshal to a JAXBElement. Only that wrapper is checked, not
            // its value's type against clazz, which serves only the log message.
            final JAXBElement<T> jaxbElement = (JAXBElement<T>) u.unmarshal(hardenedSource(new InputSource(new StringReader(xml))));
            return jaxbElement.getValue();
        } catch (final JAXBException | ClassCastException | SAXException | ParserConfigurationException e) {
            logger.info(String.format("Error unmarshalling object of type %s from XML string %s", clazz.getCanonicalName(), xml), e);
            return null;
        }
    }

    public static <T> T unmarshall(final Class<T> clazz, final Reader reader) {
        try {
            final JAXBContext jc = JAXBContextFactory.jaxbContext(clazz);
            Unmarshaller u = jc.createUnmarshaller();
            return clazz.cast(u.unmarshal(hardenedSource(new InputSource(reader))));
        } catch (final JAXBException | ClassCastException | SAXException | ParserConfigurationException e) {
            logger.info(String.format("Error unmarshalling object of type %s from Reader", clazz.getCanonicalName()), e);
            return null;
        }
    }

    private static SAXSource hardenedSource(final InputSource inputSource) throws SAXException, ParserConfigurationException {
        return new SAXSource(hardenedXmlReader(), inputSource);
    }

    private static XMLReader hardenedXmlReader() throws SAXException, ParserConfigurationException {
        final SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
        saxParserFactory.setNamespaceAware(true);
        // Keep external entities and DTDs from being resolved
        saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        saxParserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // The features above are set before the parser is created so that they apply to it. A
        // parser that does not recognise one throws a SAXException, which ends in a null
        // return.
        final SAXParser saxParser = saxParserFactory.newSAXParser();
        return saxParser.getXMLReader();
    }

    /**
     * This will unmarshall the jaxb object from the xml string.
     * Note:: If your class contains more than one root annotation for the class in the file, this method cannot be used.
     */
    public static <T> T unmarshall(final Class<T> clazz, final String xml) {
        return unmarshall(clazz, new StringReader(xml));
    }

    public static <T> T unmarshall(final Class<T> clazz, final Reader reader, XMLFilter xmlFilter) {
        try {
            final JAXBContext jaxbContext = JAXBContextFactory.jaxbContext(clazz);
            final Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

            final XMLReader xmlReader = hardenedXmlReader();

            // Filter hooked up to xml reader
            xmlFilter.setParent(xmlReader);

            final UnmarshallerHandler handler = unmarshaller.getUnmarshallerHandler();

            // Events flow from the parser through the filter into the unmarshaller handler. The
            // filter is rewired on each call, so one instance cannot serve two calls at once.
            xmlFilter.setContentHandler(handler);

            final BufferedReader bufferedReader = new BufferedReader(reader);
            // Parsing is started on the filter rather than the reader so that every event passes
            // through the filter first.
            xmlFilter.parse(new InputSource(bufferedReader));

            // The handler's result is only available once parsing has finished, so this must
            // follow the parse call.
            return clazz.cast(handler.getResult());
        } catch (final IOException | ClassCastException | SAXException | ParserConfigurationException | JAXBException e) {
            logger.info(String.format("Error unmarshalling object of type %s from Reader", clazz.getCanonicalName()), e);
            return null;
        }
    }

    public static <T> T unmarshall(final Class<T> clazz, final String xml, XMLFilter xmlFilter) {
        return unmarshall(clazz, new StringReader(xml), xmlFilter);
    }

    public static <T> T unmarshall(final Class<T> clazz, final InputStream xml, XMLFilter xmlFilter) {
        // Bytes are decoded as UTF-8; the encoding named in the XML declaration is not used,
        // since the parser receives characters.
        return unmarshall(clazz, new InputStreamReader(xml, StandardCharsets.UTF_8), xmlFilter);
    }

    /**
     * This will take a JAXB object and clone it into a new object of the same type. It converts the object to an XML
     * string then converts back to an object.
     * If an XMLFilter is supplied, the XML is passed through it while unmarshalling.
     *
     * @param xmlFilter An XMLFilter to apply while unmarshalling, or null
     *
     * @return A clone of the provided JAXB object
     */
    public static <T> T clone(final Class<T> clazz, final T jaxbObject, XMLFilter xmlFilter) {
        // Marshals with the runtime class of jaxbObject and no prefix mapper. A marshalling
        // failure throws, while an unmarshalling failure returns null.
        final String xmlString = toString(jaxbObject);
        if (xmlFilter == null) {
            return unmarshall(clazz, xmlString);
        } else {
            return unmarshall(clazz, xmlString, xmlFilter);
        }
    }

    /**
     * This will take a JAXB object and clone it into a new object of the same type. It converts the object to an XML
     * string then converts back to an object.
     */
    public static <T> T clone(final Class<T> clazz, final T jaxbObject) {
        return clone(clazz, jaxbObject, null);
    }
}
