package com.apple.itunes.epubtoolkit;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.ext.Locator2;

/**
 * SAX Handler that re-emits the document and appends the end anchors
 * just before the body end tag
 */
class XHTMLFileEndCutterSAXHandler extends XHTMLAnalyzerSAXHandler {

    // Patterns
    protected static final Pattern ENTITY_PATTERN = Pattern.compile("([a-zA-Z]+)|([#][a-fA-F0-9]+)");

    // Constant vars
    private static Set<String> DEFAULT_XML_ENTITIES = null;

    // Member vars
    private Map<String,String> prefixMap = new HashMap<String,String>();
    /**
     * Holds the whole re-emitted document; every event handler below appends to it in parse order.
     */
    private StringBuilder outputBuffer = new StringBuilder();

    private Locator locator = null;
    private String xmlVersion = null;
    private String encoding = null;
    /**
     * While true, characters() appends text unescaped, because it sits between the CDATA start and
     * end markers.
     */
    private boolean isInCDATA = false;
    private List<String> endAnchors;

    static {

        // Set up constants
        DEFAULT_XML_ENTITIES = new HashSet<String>();
        // Names are kept in lower case because startEntity lowercases before looking them up. For
        // these names startEntity writes no reference.
        DEFAULT_XML_ENTITIES.add("amp");
        DEFAULT_XML_ENTITIES.add("apos");
        DEFAULT_XML_ENTITIES.add("gt");
        DEFAULT_XML_ENTITIES.add("lt");
        DEFAULT_XML_ENTITIES.add("quot");
    }

    /*==============================================================
    Constructor
    ==============================================================*/
    /**
     * Constructor
     */
    public XHTMLFileEndCutterSAXHandler(List<String> endAnchors) {

        // Initialize member vars
        this.endAnchors = endAnchors;
    }

    /*==============================================================
    Public methods
    ==============================================================*/
    /**
     * Returns the emitted document
     */
    public String getOutput() {
        // Complete only after the parser has delivered endDocument; during a parse it holds a
        // prefix of the document.
        return outputBuffer.toString();
    }

    /**
     * Returns the encoding
     */
    public String getEncoding() {

        // Initialize, if we need to
        if(encoding == null) {
            // When the locator reported no encoding, UTF-8 is used and kept for later calls.
            encoding = "UTF-8";
        }

        return encoding;
    }

    /**
     * Called on locator
     */
    @Override
    public void setDocumentLocator(Locator locator) {

        // Parent
        super.setDocumentLocator(locator);

        // Set locator
        this.locator = locator;

        // Only a Locator2 reports the version and encoding. With a plain Locator both stay null,
        // so startDocument writes no XML declaration.
        if(locator instanceof Locator2) {
            Locator2 locator2 = (Locator2)locator;
            xmlVersion = locator2.getXMLVersion();
            encoding = locator2.getEncoding();
        }
    }

    /**
     * Called on prefix mapping
     */
    @Override
    public void startPrefixMapping(String prefix, String namespace) throws SAXException {

        // Parent
        super.startPrefixMapping(prefix, namespace);

        // Record
        prefixMap.put(namespace, prefix);
    }

    /**
     * Called on start document
     */
    @Override
    public void startDocument() throws SAXException {

        // Emit XML string if specified
        if(xmlVersion != null && encoding != null) {
            // Written only when both values are known. SAX delivers setDocumentLocator before
            // startDocument, so they are already set here.
            outputBuffer.append("<?xml version=\"");
            outputBuffer.append(xmlVersion);
            outputBuffer.append("\" encoding=\"");
            outputBuffer.append(encoding);
            outputBuffer.append("\"?>\n");
        }
    }

    /**
     * Called on start DTD
     */
    @Override
    public void startDTD(String name, String publicId, String systemId) throws SAXException {

        // Emit
        outputBuffer.append("<!DOCTYPE ");
        // Written in the PUBLIC or SYSTEM form with the identifiers the source DOCTYPE gave, or
        // with the name alone when it gave none.
        outputBuffer.append(name);
        if(publicId != null) {
            outputBuffer.append(" PUBLIC \"");
            outputBuffer.append(publicId);
            outputBuffer.append("\"");
        } else if(systemId != null) {
            outputBuffer.append(" SYSTEM");
        }
        if(systemId != null) {
            outputBuffer.append(" \"");
            outputBuffer.append(systemId);
            outputBuffer.append("\"");
        }
        outputBuffer.append(">\n");
    }

    /**
     * Called on start element
     */
    @Override
    public void startElement(String namespaceURI, String localName, String qualifiedName, Attributes attributes) throws SAXException {

        // Parent
        super.startElement(namespaceURI, localName, qualifiedName, attributes);

        // Emit element
        outputBuffer.append("<");
        // The qualified name is used so that prefixes appear exactly as they did in the source.
        outputBuffer.append(qualifiedName);

        // Append attributes
        appendElementAttributes(outputBuffer, namespaceURI, localName, qualifiedName, attributes);

        // Close
        outputBuffer.append(">");
    }

    /**
     * Appends the attributes of an element to the output. Subclasses can
     * override this method to modify attribute values before they are output.
     */
    protected void appendElementAttributes(StringBuilder outputBuffer, String namespaceURI, String localName, String qualifiedName, Attributes attributes) {
        // Go through attributes
        for (int i = 0; i < attributes.getLength(); i++) {
            // SAX hands over attribute values with entities already resolved, so each value is
            // escaped again before it is written.
            String attributeQualifiedName = attributes.getQName(i);
            String attributeValue = attributes.getValue(i);

            // Separate from previous content
            outputBuffer.append(" ");

            // Append name
            outputBuffer.append(attributeQualifiedName);

            // Append quote
            outputBuffer.append("=\"");

            // Append value
            outputBuffer.append(escapeAttributeEntities(attributeValue));

            // Close quote
            outputBuffer.append("\"");
        }
    }

    /**
     * Called on end element
     */
    @Override
    public void endElement(String namespaceURI, String localName, String qualifiedName) throws SAXException {

        // Parent
        super.endElement(namespaceURI, localName, qualifiedName);

        // If this is the body end tag and we have end anchors, append them
        if(this.isBodyContainer(localName, qualifiedName) && endAnchors != null) {
            // Open paragraph
            outputBuffer.append("<p>");

            // Go through anchors and append
            for(String endAnchor : endAnchors) {
                // Emit anchor start, id name, and end
                outputBuffer.append("<a id=\"");
                // The paragraph of anchors is appended before emitEndElement, so the anchors land
                // inside body. They keep list order, and each id is escaped. An empty list still
                // yields an empty p; a null list adds nothing.
                outputBuffer.append(escapeAttributeEntities(endAnchor));
                outputBuffer.append("\"/>");
            }

            // Close paragraph
            outputBuffer.append("</p>");
        }

        // Emit end element
        emitEndElement(qualifiedName);
    }

    /**
     * Returns true if this is the body tag
     */
    private boolean isBodyContainer(String localName, String qualifiedName) {

        // Check
        return isTag(localName, qualifiedName, "body");
    }

    /**
     * Emits end element
     */
    private void emitEndElement(String qualifiedName) {

        outputBuffer.append("</");
        outputBuffer.append(qualifiedName);
        outputBuffer.append(">");
    }

    /**
     * Called on characters
     */
    @Override
    public void characters(final char[] ch, final int start, final int length) throws SAXException {

        // Convenience variables
        String segment = new String(ch, start, length);

        // Parent
        super.characters(ch, start, length);

        // If we are in a CDATA
        if(isInCDATA) {
            // Emit without changes
            outputBuffer.append(segment);
        } else {
            // Emit with escaping
            outputBuffer.append(escapeElementEntities(segment));
        }
    }

    /**
     * Called on ignorable whitespace
     */
    @Override
    public void ignorableWhitespace(final char[] ch, int start, int length) throws SAXException {

        // Retrieve segment
        String segment = new String(ch, start, length);
        // Whitespace is written as received, without escaping.
        outputBuffer.append(segment);
    }

    /**
     * Called on start of CDATA
     */
    @Override
    public void startCDATA() throws SAXException {
        // Set before any CDATA text arrives so characters() does not escape it.
        isInCDATA = true;

        // Emit CDATA start
        outputBuffer.append("<![CDATA[");
    }

    /**
     * Called at end of CDATA
     */
    @Override
    public void endCDATA() throws SAXException {
        isInCDATA = false;

        // Emit CDATA end
        outputBuffer.append("]]>");
    }

    /**
     * Start of entity
     */
    @Override
    public void startEntity(String name) throws SAXException {

        // Emit, if we have a valid entity name
        if(ENTITY_PATTERN.matcher(name).matches()) {
            // If this is a default entity name, we don't emit
            if(DEFAULT_XML_ENTITIES.contains(name.toLowerCase())) {
                // Do nothing
                return;
            }
            // Otherwise go!
            else {
                // Emit
                outputBuffer.append("&");
                // Only names that are all letters, such as "nbsp", or "#" followed by hex digits
                // are written back as references. Names like "[dtd]" or "%param" write nothing.
                outputBuffer.append(name);
                outputBuffer.append(";");
            }
        }
    }

    /**
     * Skipped entity
     */
    @Override
    public void skippedEntity(String name) throws SAXException {

        // Emit
        outputBuffer.append("&");
        // Unlike startEntity, a skipped entity is written back with no check on its name.
        outputBuffer.append(name);
        outputBuffer.append(";");
    }

} // end XHTMLFileEndCutterSAXHandler
