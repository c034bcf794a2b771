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
 * JaxbMarshallingUtility provides methods to transfer a JAXB object to XML or
 * org.w3c.dom.Node.
 * 
 *
 */
public class JaxbMarshallingUtility {
    /**
     * Failures in the toX methods are logged at ERROR and rethrown; failures in the unmarshall
     * methods are logged at INFO and return null.
     */
    private static Logger logger = LoggerFactory.getLogger(JaxbMarshallingUtility.class);

    /**
     * Given a JAXB object, return an XML org.w3c.dom.Node.
     * 
     * @param jaxbObject
     * @param prefixMapper
     * @return an org.w3c.dom.Node
     */
    public static Node toNode(Object jaxbObject, NamespacePrefixMapper prefixMapper) {
        try {
            DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Document document = db.newDocument();
            // The marshaller is chosen by the object's runtime class, not the declared type, so a
            // subclass instance is marshalled as the subclass.
            Marshaller marshaller = JaxbMarshallerFactory.newInstance(jaxbObject.getClass());
            if (prefixMapper != null) {
                // This property name is specific to the JAXB reference implementation; a provider
                // that does not recognize it throws a PropertyException, which is a JAXBException
                // and ends in the RuntimeException below.
                marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", prefixMapper);
            }
            // Marshalling into an empty Document adds the root element as its child, and the
            // returned Node is the Document itself, not that element.
            marshaller.marshal(jaxbObject, document);
            return document;
        } catch (ParserConfigurationException | JAXBException e) {
            logger.error("An exception occurred while transforming the JAXB object to a description org.w3c.dom.Node", e);
            throw new RuntimeException(
                    "An exception occurred while transforming the JAXB object to a description org.w3c.dom.Node", e);
        }
    }

    /**
     * Given a JAXBElement, return an XML org.w3c.dom.Node.
     * 
     * @param jaxbElement
     * @return an org.w3c.dom.Node
     */
    public static <T> Node toNode(JAXBElement<T> jaxbElement) {
        try {
            DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Document document = db.newDocument();
            // The class comes from the element's value, so a JAXBElement with a null value throws
            // NullPointerException here, outside the catch.
            Marshaller marshaller = JaxbMarshallerFactory.newInstance(jaxbElement.getValue().getClass());
            marshaller.marshal(jaxbElement, document);
            return document;
        } catch (ParserConfigurationException | JAXBException e) {
            logger.error("An exception occurred while transforming the JAXBElement to a description org.w3c.dom.Node",
                    e);
            throw new RuntimeException(
                    "An exception occurred while transforming the JAXBElement to a description org.w3c.dom.Node", e);
        }
    }

    /**
     * Given a JAXB object, return an XML org.w3c.dom.Node.
     * 
     * @param jaxbObject
     * @return an org.w3c.dom.Node
     */
    public static Node toNode(Object jaxbObject) {
        return toNode(jaxbObject, null);
    }

    /**
     * Given a JAXB object, return an XML org.w3c.dom.Node.
     * 
     * Use this method instead of {@link #toNode(Object)} to gain deeper control
     * by limiting the JAXB classes used. E.g., use this method when the JAXB
     * classes use the namespace for more than one package or when the
     * {@code @XmlType(name = "")} attribute is used,
     * 
     * @param jaxbObject
     * @param prefixMapper
     * @param jaxbClasses
     * @return an org.w3c.dom.Node
     */
    public static Node toNodeClasses(Object jaxbObject, NamespacePrefixMapper prefixMapper,
            @SuppressWarnings("rawtypes") Class... jaxbClasses) {

        try {
            // A new context is built on every call from exactly these classes; a type reachable
            // only outside them makes marshal fail with a JAXBException, rethrown as
            // RuntimeException.
            JAXBContext jc = JAXBContext.newInstance(jaxbClasses);
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Marshaller marshaller = jc.createMarshaller();

            if (prefixMapper != null) {
                marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", prefixMapper);
            }
            marshaller.marshal(jaxbObject, document);
            return document;
        } catch (ParserConfigurationException | JAXBException e) {
            logger.error("An exception occurred while transforming the JAXB object to a description org.w3c.dom.Node",
                    e);
            throw new RuntimeException(
                    "An exception occurred while transforming the JAXB object to a description org.w3c.dom.Node", e);
        }
    }

    /**
     * Given a JAXB object, return an XML org.w3c.dom.Node.
     * 
     * Use this method instead of {@link #toNode(Object)} to gain deeper control
     * by limiting the JAXB classes used. E.g., use this method when the JAXB
     * classes use the namespace for more than one package or when the
     * {@code @XmlType(name = "")} attribute is used,
     * 
     * @param jaxbObject
     * @param jaxbClasses
     * @return an org.w3c.dom.Node
     */
    public static Node toNodeClasses(Object jaxbObject, @SuppressWarnings("rawtypes") Class... jaxbClasses) {
        return toNodeClasses(jaxbObject, null, jaxbClasses);
    }

    /**
     * Transform a JAXB object into an XML string.
     * 
     * @param jaxbObject
     * @param prefixMapper
     * @return String
     */
    public static String toString(Object jaxbObject, NamespacePrefixMapper prefixMapper) {
        // StringWriter.close has no effect; IOException is caught only because close declares it.
        try (StringWriter xmlWriter = new StringWriter()) {
            Marshaller marshaller = JaxbMarshallerFactory.newInstance(jaxbObject.getClass());
            if (prefixMapper != null) {
                marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", prefixMapper);
            }
            marshaller.marshal(jaxbObject, xmlWriter);
            return xmlWriter.toString();
        } catch (JAXBException | IOException e) {
            logger.error("An exception occurred while transforming the JAXB object to an XML string", e);
            throw new RuntimeException(
                    "An exception occurred while transforming the JAXB object to an XML string", e);
        }
    }

    /**
     * Transform a JAXB object into an XML string.
     * 
     * @param jaxbObject
     * @return String
     */
    public static String toString(Object jaxbObject) {
        return JaxbMarshallingUtility.toString(jaxbObject, null);
    }

    /**
     * Transform a JAXBElement object into an XML string.
     * 
     * @param jaxbObjectFactory
     * @param jaxbElement
     * @return String
     */
    public static <T> String toString(Class<?> jaxbObjectFactory, JAXBElement<T> jaxbElement) {
        try (StringWriter xmlWriter = new StringWriter()) {
            // The marshaller comes from the given class, not the element value, so that class must
            // make the element's type known to the context.
            Marshaller marshaller = JaxbMarshallerFactory.newInstance(jaxbObjectFactory);
            marshaller.marshal(jaxbElement, xmlWriter);
            return xmlWriter.toString();
        } catch (JAXBException | IOException e) {
            logger.error("An exception occurred while transforming the JAXB object to an XML string", e);
            throw new RuntimeException(
                    "An exception occurred while transforming the JAXB object to an XML string", e);
        }
    }
    
    /**
     * Given a class type and an inputStream, return an object of the same class after unmarshalling.
     * 
     * If anything failed during the unmarshalling operation, log it as an INFO message, and return null. Do not throw.
     * 
     * @param <T>
     * @param clazz
     * @param inputStream
     * @return an object of the same class
     */
    public static <T> T unmarshall(Class<T> clazz, InputStream inputStream) {
        try {
            JAXBContext jc = JAXBContext.newInstance(clazz);
            Unmarshaller u = jc.createUnmarshaller();
            // clazz.cast turns a root of another type, including a JAXBElement wrapper for a type
            // without a root element, into ClassCastException, which yields null.
            return clazz.cast(u.unmarshal(hardenedSource(new InputSource(inputStream))));
        } catch (JAXBException | ClassCastException | SAXException | ParserConfigurationException e) {
            logger.info(String.format("Error unmarshalling object of type %s from InputStream", clazz.getCanonicalName()), e);
            return null;
        }
    }
    
    /**
     * Given a class type and an XML node, return an object of the same class after unmarshalling.
     * 
     * If anything failed during the unmarshalling operation, log it as an INFO message, and return null. Do not throw.
     * 
     * @param <T>
     * @param clazz
     * @param node
     * @return an object of the same class
     */
    @SuppressWarnings("unchecked")
    public static <T> T unmarshall(Class<T> clazz, Node node) {
        try {
            JAXBContext jc = JAXBContext.newInstance(clazz);
            Unmarshaller u = jc.createUnmarshaller();
            return clazz.cast(u.unmarshal(node));
        } catch (JAXBException | ClassCastException e) {
            logger.info(String.format("Error unmarshalling object of type %s from org.w3c.dom.Node", clazz.getCanonicalName()), e);
            return null;
        }
    }
    
    /**
     * Given a class type and an XML string, return an object of the same class after unmarshalling.
     * 
     * If anything failed during the unmarshalling operation, log it as an INFO message, and return null. Do not throw.
     * 
     * @param <T>
     * @param jaxbObjectFactoryClazz
     * @param clazz
     * @param xmlString
     * @return an object of the same class
     */
    public static <T> T unmarshall(Class<?> jaxbObjectFactoryClazz, Class<T> clazz, String xmlString) {
        try {
            JAXBContext jc = JAXBContext.newInstance(jaxbObjectFactoryClazz);
            Unmarshaller u = jc.createUnmarshaller();

            // The context is built from the factory class and the root must come back as a
            // JAXBElement, or this cast throws ClassCastException and the call returns null; clazz
            // is used only in the log message.
            @SuppressWarnings("unchecked")
            JAXBElement<T> jaxbElement = (JAXBElement<T>) u.unmarshal(hardenedSource(new InputSource(new StringReader(xmlString))));
            return jaxbElement.getValue();
        } catch (JAXBException | ClassCastException | SAXException | ParserConfigurationException e) {
            // The whole input string is written to the log on failure, so large inputs produce
            // large log entries.
            logger.info(
                    String.format("Error unmarshalling object of type %s from XML string %s", clazz.getCanonicalName(), xmlString), e);
            return null;
        }
    }
    
    /**
     * Given a class type and a Reader, return an object of the same class after unmarshalling.
     * 
     * If anything failed during the unmarshalling operation, log it as an INFO message, and return null. Do not throw.
     * 
     * @param <T>
     * @param clazz
     * @param reader
     * @return an object of the same class
     */
    public static <T> T unmarshall(Class<T> clazz, Reader reader) {
        try {
            JAXBContext jc = JAXBContext.newInstance(clazz);
            Unmarshaller u = jc.createUnmarshaller();
            return clazz.cast(u.unmarshal(hardenedSource(new InputSource(reader))));
        } catch (JAXBException | ClassCastException | SAXException | ParserConfigurationException e) {
            logger.info(String.format("Error unmarshalling object of type %s from Reader", clazz.getCanonicalName()), e);
            return null;
        }
    }

    private static SAXSource hardenedSource(InputSource inputSource) throws SAXException, ParserConfigurationException {
        SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
        saxParserFactory.setNamespaceAware(true);
        // Keep external entities and DTDs from being resolved
        saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        saxParserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return new SAXSource(saxParserFactory.newSAXParser().getXMLReader(), inputSource);
    }

    /**
     * Given a class type and an XML string, return an object of the same class after unmarshalling.
     * 
     * If anything failed during the unmarshalling operation, log it as an INFO message, and return null. Do not throw.
     * 
     * @param <T>
     * @param clazz
     * @param xmlString
     * @return an object of the same class
     */
    public static <T> T unmarshall(Class<T> clazz, String xmlString) {
        // A null xmlString throws NullPointerException from StringReader, outside the catch of the
        // called method.
        return unmarshall(clazz, new StringReader(xmlString));
    }
    
    /**
     * Given a class type and an XML extracted from a Reader, return an object of the same class after unmarshalling.
     * 
     * Use this method to gain deeper control by filtering the XML before unmarshalling.
     * E.g., use this method to remove problematic characters from XML input.
     * 
     * If anything failed during the unmarshalling operation, log it as an INFO message, and return null. Do not throw.
     * 
     * @param <T>
     * @param clazz
     * @param xmlFilter
     * @param reader
     * @return an object of the same class
     */
    public static <T> T unmarshall(Class<T> clazz, Reader reader, XMLFilter xmlFilter) {
        try {
            JAXBContext jaxbContext = JAXBContext.newInstance(clazz);
            Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

            // Wire the XMLFilter as the parent of an XMLReader
            SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
            saxParserFactory.setNamespaceAware(true);
            // Do not resolve external entities
            saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            // If the parser rejects either feature, setFeature throws a SAXException subtype,
            // caught below, so every call through this method returns null.
            saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

            // A new factory and parser are created per call, so no parser state is shared between
            // calls.
            SAXParser saxParser = saxParserFactory.newSAXParser();
            XMLReader xmlReader = saxParser.getXMLReader();
            // The filter wraps the reader: parsing through the filter drives this reader and
            // passes each event through the filter first.
            xmlFilter.setParent(xmlReader);

            // Use an UnmarshallerHandler to unmarshal the filtered XMLReader
            // events
            UnmarshallerHandler unmarshallerHandler = unmarshaller.getUnmarshallerHandler();
            // The handler is set on the filter, not on xmlReader; setting it on the reader would
            // skip the filter entirely.
            xmlFilter.setContentHandler(unmarshallerHandler);

            // Parse the input through the filter
            BufferedReader bufferedReader = new BufferedReader(reader);
            // Neither the caller's reader nor this wrapper is closed here; the caller keeps
            // ownership of the stream.
            xmlFilter.parse(new InputSource(bufferedReader));

            // The result is read only after parse returns; a root of another type gives
            // ClassCastException and null.
            return clazz.cast(unmarshallerHandler.getResult());
        } catch (IOException | ClassCastException | SAXException | ParserConfigurationException | JAXBException e) {
            logger.info(String.format("Error unmarshalling object of type %s from Reader", clazz.getCanonicalName()), e);
            return null;
        }
    }
    
    /**
     * Given a class type and an XML string, return an object of the same class after unmarshalling.
     * 
     * Use this method to gain deeper control by filtering the XML before unmarshalling.
     * E.g., use this method to remove problematic characters from XML input.
     * 
     * If anything failed during the unmarshalling operation, log it as an INFO message, and return null. Do not throw.
     * 
     * @param <T>
     * @param clazz
     * @param xmlString
     * @param xmlFilter
     * @return an object of the same class
     */
    public static <T> T unmarshall(Class<T> clazz, String xmlString, XMLFilter xmlFilter) {
        return unmarshall(clazz, new StringReader(xmlString), xmlFilter);
    }
    
    /**
     * Given a class type and an XML extracted from an InputStream, return an object of the same class after unmarshalling.
     * 
     * Use this method to gain deeper control by filtering the XML before unmarshalling.
     * E.g., use this method to remove problematic characters from XML input.
     * 
     * If anything failed during the unmarshalling operation, log it as an INFO message, and return null. Do not throw.
     * 
     * @param <T>
     * @param clazz
     * @param inputStream
     * @param xmlFilter
     * @return an object of the same class
     */
    public static <T> T unmarshall(Class<T> clazz, InputStream inputStream, XMLFilter xmlFilter) {
        // The stream is decoded as UTF-8; because the parser receives characters, an encoding
        // named in the XML declaration does not change this.
        return unmarshall(clazz, new InputStreamReader(inputStream, StandardCharsets.UTF_8), xmlFilter);
    }

    /**
     * Transform a JAXB object to an XML String, and back again to a JAXB object by using unmarshalling.
     *
     * @param <T>
     * @param clazz
     * @param jaxbObject
     * @param xmlFilter
     * @return a JAXB object as a clone of the jaxbObject
     */
    public static <T> T clone(Class<T> clazz, T jaxbObject, XMLFilter xmlFilter) {
        // Marshalling failures throw a RuntimeException, while unmarshalling failures return null,
        // so a clone call can either throw or return null.
        String xmlString = JaxbMarshallingUtility.toString(jaxbObject);
        
        // Without a filter the plain path is used, which does not set the external-entity features
        // of the filtered path.
        if (xmlFilter == null) {
            return JaxbMarshallingUtility.unmarshall(clazz, xmlString);
        }
        
        return JaxbMarshallingUtility.unmarshall(clazz, xmlString, xmlFilter);
    }

    /**
     * Transform a JAXB object to an XML String, and back again to a JAXB object by using unmarshalling.
     * 
     * @param clazz
     * @param jaxbObject
     * @return a JAXB object as a clone of the jaxbObject
     */
    public static <T> T clone(Class<T> clazz, T jaxbObject) {
        return clone(clazz, jaxbObject, null);
    }
}
