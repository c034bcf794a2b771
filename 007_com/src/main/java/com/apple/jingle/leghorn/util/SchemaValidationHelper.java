/*
 * Validates an XML document read from an InputStream against a schema stored as a class-path
 * resource, either a RELAX NG compact schema through the Jing ValidationDriver or an XML Schema
 * through the platform's javax.xml.validation API. Both paths turn a SAXException into a
 * DescriptionException via ErrorListener, carrying line and column when it is a SAXParseException,
 * while a schema that will not load or a document reported invalid without an exception becomes a
 * RuntimeException. For XSD, SchemaResourceResolver and SchemaInput let imported or included
 * schema files load from the main schema's resource directory.
 */
package com.apple.jingle.leghorn.util;

import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.thaiopensource.util.PropertyMapBuilder;
import com.thaiopensource.validate.SchemaReader;
import com.thaiopensource.validate.ValidateProperty;
import com.thaiopensource.validate.ValidationDriver;
import com.thaiopensource.validate.prop.rng.RngProperty;
import com.thaiopensource.validate.rng.CompactSchemaReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.log4j.Logger;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSResourceResolver;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class SchemaValidationHelper {
    /**
     * Static so the nested listener and input classes can log through it.
     */
    private static final Logger logger = Logger.getLogger(SchemaValidationHelper.class);

    /**
     * Load and parse RNG Compact schema; parse document and validate against the schema
     * @param is - InputStream handle for xml document to parse
     * @param schemaLocation - file location for rnc schema in resource directory tree (example: "/schemas/timed-metadata.rnc")
     * @throws IOException (if there was an I/O error parsing input document)
     * @throws com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException (if schema failed to load or document fails validation)
     */
    public static void validateWithRNCSchema(InputStream is, String schemaLocation)
            throws IOException, DescriptionException {
        PropertyMapBuilder        properties;
        SchemaReader              schemaReader;

        properties   = new PropertyMapBuilder();
        // One property map configures the driver, so these listeners act both while the schema
        // loads and while the document is validated.
        properties.put(ValidateProperty.ERROR_HANDLER, new ErrorListener());
        properties.put(ValidateProperty.ENTITY_RESOLVER, new EntityListener());
        properties.put(ValidateProperty.URI_RESOLVER, new URIListener());
        // Adds ID and IDREF checking, so duplicate IDs or dangling references count as validation
        // errors.
        RngProperty.CHECK_ID_IDREF.add(properties);

        // The compact-syntax reader means schemaLocation must name a schema in RELAX NG compact
        // syntax, not the XML syntax.
        schemaReader = CompactSchemaReader.getInstance();

        ValidationDriver validationDriver =
                new ValidationDriver(properties.toPropertyMap(), schemaReader);
        InputSource schemaSource =
                new InputSource(SchemaValidationHelper.class.getResourceAsStream(schemaLocation));

        try {
            if (!validationDriver.loadSchema(schemaSource)) {
                // loadSchema returning false without throwing is reported as a RuntimeException
                // rather than a DescriptionException.
                throw new RuntimeException("Schema failed to load from " + schemaLocation);
            }
        } catch (SAXException se) {
            throw ErrorListener.getDescriptionException(se);
        }
        InputSource inputSource = new InputSource(is);
        try {
            // The document stream is read only after the schema has loaded, and validation stops
            // at the first error because ErrorListener throws.
            if (!validationDriver.validate(inputSource)) {
                throw new RuntimeException("Document not valid. Schema: " + schemaLocation);
            }
        } catch (SAXException se) {
            throw ErrorListener.getDescriptionException(se);
        }
    }

    /**
     * Load and parse xmlschema from resource directory tree, then validate document against schema
     * @param is - InputStream for document to parse
     * @param schemaLocation - file location for xsd schema in resource directory tree (example: "/schemas/timed-metadata.xsd")
     * @throws IOException (if there was an I/O error parsing input document)
     * @throws DescriptionException (if schema failed to load or document does not conform to schema)
     */
    public static void validateWithXsdSchema(InputStream is,
                                             String schemaLocation) throws IOException, DescriptionException {
        // The platform's own factory: an older XML Schema implementation on the class path would
        // not know the external-DTD property set on the validator below.
        SchemaFactory factory = SchemaFactory.newDefaultInstance();
        // Keeps everything before the last '/': "/schemas/timed-metadata.xsd" gives "/schemas"; a
        // location without any '/' makes lastIndexOf return -1 and substring throw.
        String schemaDirectory = schemaLocation.substring(0, schemaLocation.lastIndexOf('/'));
        // Schema files that the main schema includes or imports are looked up in that directory by
        // their systemId.
        factory.setResourceResolver(new SchemaResourceResolver(schemaDirectory));
        Schema schema;
        try {
            StreamSource streamSource = new StreamSource(SchemaValidationHelper.class.getResourceAsStream(schemaLocation));
            schema = factory.newSchema(streamSource);
        } catch (SAXException se) {
            throw ErrorListener.getDescriptionException(se);
        } catch (Exception e) {
            throw new RuntimeException(String.format("Schema failed to load from %s. Exception: %s",
                    schemaLocation, e.getMessage()));
        }
        Validator validator = schema.newValidator();
        try {
            // the validated document must not pull in external DTDs or entities
            validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            validator.validate(new StreamSource(is));
        } catch (SAXException se) {
            throw ErrorListener.getDescriptionException(se);
        } catch (Exception e) {
            throw new RuntimeException(String.format("Unexpected exception error validating against schema %s. Exception: %s",
                    schemaLocation, e.getMessage()));
        }
    }

    /**
     * Maps each referenced resource to the class-path resource schemaDirectory + "/" + systemId,
     * so "/schemas" and "common.xsd" give "/schemas/common.xsd"; type, namespace and baseURI play
     * no part in the lookup.
     */
    public static class SchemaResourceResolver implements LSResourceResolver {
        private String schemaDirectory;

        public SchemaResourceResolver(String schemaDirectory) {
            this.schemaDirectory = schemaDirectory;
        }

        @Override
        public LSInput resolveResource(String type, String namespaceURI, String publicId, String systemId, String baseURI) {
            return new SchemaInput(publicId, systemId, baseURI,
                    SchemaValidationHelper.class.getResourceAsStream(schemaDirectory + "/" +systemId));
        }
    }

    /**
     * Supplies a resolved schema file only as string data: the character and byte stream getters
     * return null, so the parser reads getStringData. The setters for streams, string data, base
     * URI, encoding and certified text do nothing, while the system and public ids can be
     * replaced.
     */
    public static class SchemaInput implements LSInput {
        private InputStream inputStream;
        private String     baseURI;
        private String     publicId;
        private String     systemId;
        private String     stringData = null;

        public SchemaInput(String publicId, String sysId, String baseURI, InputStream input) {
            this.baseURI = baseURI;
            this.publicId = publicId;
            this.systemId = sysId;
            this.inputStream = input;
        }

        @Override
        public Reader getCharacterStream() {
            return null;
        }

        @Override
        public void setCharacterStream(Reader characterStream) {
        }

        @Override
        public InputStream getByteStream() {
            return null;
        }

        @Override
        public void setByteStream(InputStream byteStream) {
        }

        @Override
        public String getStringData() {
            // The stream is read only once, and later calls return the cached text without
            // touching the stream.
            if (stringData != null) {
                return stringData;
            }
            synchronized (inputStream) {
                try {
                    byte[] input = inputStream.readAllBytes();
                    // Bytes are decoded with the platform default charset, since no charset is
                    // given.
                    stringData = new String(input);
                    return stringData;
                } catch (IOException e) {
                    // On a read failure the error is logged and null returned, leaving stringData
                    // unset so a later call reads the stream again.
                    logger.error(String.format("Error reading schema file %s", systemId), e);
                    return null;
                }
            }
        }

        @Override
        public void setStringData(String stringData) {
        }

        @Override
        public String getSystemId() {
            return systemId;
        }

        @Override
        public void setSystemId(String systemId) {
            this.systemId = systemId;
        }

        @Override
        public String getPublicId() {
            return publicId;
        }

        @Override
        public void setPublicId(String publicId) {
            this.publicId = publicId;
        }

        @Override
        public String getBaseURI() {
            return baseURI;
        }

        @Override
        public void setBaseURI(String baseURI) {
        }

        @Override
        public String getEncoding() {
            return null;
        }

        @Override
        public void setEncoding(String encoding) {
        }

        @Override
        public boolean getCertifiedText() {
            return false;
        }

        @Override
        public void setCertifiedText(boolean certifiedText) {
        }
    }

    /**
     * error and fatalError rethrow, so the first violation ends schema loading or validation,
     * whereas warnings are only logged and processing continues.
     */
    private static class ErrorListener implements ErrorHandler {

        @Override
        public void error(SAXParseException exception) throws SAXException {
            throw exception;
        }

        @Override
        public void fatalError(SAXParseException exception) throws SAXException {
            throw exception;
        }

        @Override
        public void warning(SAXParseException exception) throws SAXException {
            logger.warn("SAX Warning", exception);
        }

        /**
         * A SAXParseException becomes a DescriptionException whose message is the exception's
         * toString and whose ValidationError holds the message, -1L, and the reported line and
         * column; any other SAXException is wrapped as the cause.
         */
        public static DescriptionException getDescriptionException(SAXException se) {
            if (se instanceof SAXParseException) {
                SAXParseException spe = (SAXParseException)se;
                return new DescriptionException(spe.toString(),
                        new ValidationError(spe.getMessage(),
                                -1L, spe.getLineNumber(), spe.getColumnNumber()));
            }
            return new DescriptionException(se);
        }
    }

    /**
     * Answers every external entity, whatever its public or system id, with an empty InputSource,
     * so DTDs and entities referenced from the schema or document add no text.
     */
    private static class EntityListener implements EntityResolver {

        @Override
        public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
            return new InputSource(new StringReader(""));
        }
    }

    /**
     * Answers every href with an empty byte stream, so URI-based references resolve to nothing.
     */
    private static class URIListener implements URIResolver {

        @Override
        public Source resolve(String href, String base) throws TransformerException {
            return new StreamSource(new ByteArrayInputStream("".getBytes()));
        }
    }
}
