package com.apple.itunes.epubtoolkit;

import java.util.ArrayList;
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
 * This SAX Handler class collects data to be cut from the document,
 * generating a String with the same content, plus the end anchors.
 * <p/>
 * As the SAX Parser runs through this document, we collect events
 * until we reach the target {@link #wordLimit}. After this, at the
 * end of the next paragraph, division or body element, all pending
 * tags are closed and the output stops.
 * <p/>
 * If this class gets a list of end anchors, a paragraph holding
 * all end anchors is inserted before the pending tags are closed.
 * <p/>
 * Without a list of end anchors, it only closes all unclosed
 * elements once the {@link #wordLimit} is reached.
 */
class XHTMLCutterSAXHandler extends XHTMLAnalyzerSAXHandler {

    /**
     * The pattern must match the whole entity name: letters only, or '#' followed by hex digits.
     * Names containing digits, such as frac12, and '#x' references do not match.
     */
    protected static final Pattern ENTITY_PATTERN;
    private static Set<String> DEFAULT_XML_ENTITIES;

    static {
        ENTITY_PATTERN = Pattern.compile("([a-zA-Z]+)|([#][a-fA-F0-9]+)");
    }

    private Map<String, String> prefixMap;
    private List<String> elementStack;
    private List<String> deletedAnchorNames;
    private StringBuilder outputBuffer;
    private boolean isOutputEnabled;
    private Locator locator;
    private int wordLimit;
    private List<String> endAnchors;
    private String xmlVersion;
    private String encoding;
    private boolean isInCDATA;

    static {
        // These are the five entities predefined by XML. Names are compared in lower case, so AMP
        // is treated like amp.
        DEFAULT_XML_ENTITIES = new HashSet<String>();
        DEFAULT_XML_ENTITIES.add("amp");
        DEFAULT_XML_ENTITIES.add("apos");
        DEFAULT_XML_ENTITIES.add("gt");
        DEFAULT_XML_ENTITIES.add("lt");
        DEFAULT_XML_ENTITIES.add("quot");
    }

    /**
     * Constructs a new SAX handler.
     * <p/>
     * After reaching the {@link #wordLimit}, all opened elementes
     * will be closed.
     *
     * @param wordLimit  The word limit.
     * @param endAnchors The anchors to insert at the cut point (can be null).
     */
    public XHTMLCutterSAXHandler(final int wordLimit,
                                 final List<String> endAnchors) {

        this.prefixMap = new HashMap<String, String>();
        this.elementStack = new ArrayList<String>();
        this.deletedAnchorNames = new ArrayList<String>();
        this.outputBuffer = new StringBuilder();
        this.isOutputEnabled = true;
        this.locator = null;
        this.wordLimit = 0;
        this.xmlVersion = null;
        this.encoding = null;
        this.isInCDATA = false;
        this.wordLimit = wordLimit;
        this.endAnchors = endAnchors;
    }

    /**
     * The test uses >=, so a limit of 0 or less ends output at the first closing p, div or body.
     */
    protected boolean hasReachedWordLimit() {
        if (getWordCount() >= this.wordLimit) {
            return true;
        }
        return false;
    }

    /**
     * The output content.
     *
     * @return The content.
     */
    public String getOutput() {
        return this.outputBuffer.toString();
    }

    /**
     * A list of anchors that were deleted during the parsing.
     *
     * @return The list.
     */
    public List<String> getDeletedAnchorNames() {
        // Returns a copy, so changes made by the caller do not reach the handler.
        return new ArrayList<String>(this.deletedAnchorNames);
    }

    /**
     * The encoding.
     *
     * @return The encoding.
     */
    public String getEncoding() {
        // Falls back to UTF-8 when the parser gave no Locator2 encoding, and stores that fallback.
        if (this.encoding == null) {
            this.encoding = "UTF-8";
        }
        return this.encoding;
    }

    public void setDocumentLocator(final Locator locator) {
        super.setDocumentLocator(locator);
        this.locator = locator;

        // Version and encoding are known only through Locator2; with a plain Locator,
        // startDocument writes no XML declaration. SAX calls this before startDocument, which is
        // what lets startDocument read them.
        if (locator instanceof Locator2) {
            Locator2 xmlLocator;
            xmlLocator = (Locator2) locator;
            this.xmlVersion = xmlLocator.getXMLVersion();
            this.encoding = xmlLocator.getEncoding();
        }
    }

    public void startPrefixMapping(final String prefix,
                                   final String uri)
            throws SAXException {
        super.startPrefixMapping(prefix, uri);
        this.prefixMap.put(uri, prefix);
    }

    public void startDocument()
            throws SAXException {
        // Both values are needed for the declaration. If either is missing, the output starts
        // without one.
        if (this.xmlVersion == null || this.encoding == null) {
            return;
        }

        this.outputBuffer.append("<?xml version=\"");
        this.outputBuffer.append(this.xmlVersion);
        this.outputBuffer.append("\" encoding=\"");
        this.outputBuffer.append(this.encoding);
        this.outputBuffer.append("\"?>\n");
    }

    public void startDTD(final String name,
                         final String publicId,
                         final String systemId)
            throws SAXException {
        // The doctype is written in PUBLIC or SYSTEM form, or bare, depending on the identifiers given.
        this.outputBuffer.append("<!DOCTYPE ");
        this.outputBuffer.append(name);
        if (publicId != null) {
            this.outputBuffer.append(" PUBLIC \"");
            this.outputBuffer.append(publicId);
            this.outputBuffer.append("\"");
            if (systemId != null) {
                this.outputBuffer.append(" \"");
                this.outputBuffer.append(systemId);
                this.outputBuffer.append("\"");
            }
        } else if (systemId != null) {
            this.outputBuffer.append(" SYSTEM \"");
            this.outputBuffer.append(systemId);
            this.outputBuffer.append("\"");
        }
        this.outputBuffer.append(">\n");
    }

    public void startElement(final String uri,
                             final String localName,
                             final String qName,
                             final Attributes attributes)
            throws SAXException {
        // super runs first in each callback, so the word count keeps advancing even after output
        // has stopped.
        super.startElement(uri, localName, qName, attributes);

        // After the cut, elements are no longer written, but each anchor's id or name is still
        // recorded in deletedAnchorNames.
        if (!this.isOutputEnabled) {
            this.appendDeletedAnchors(this.outputBuffer, uri, localName, qName, attributes);
            return;
        }

        // The stack mirrors the tags written to the output, so the tags can be closed in reverse
        // order at the cut point.
        pushElement(qName);
        this.outputBuffer.append("<");
        this.outputBuffer.append(qName);
        appendElementAttributes(this.outputBuffer, uri, localName, qName, attributes);
        this.outputBuffer.append(">");
    }

    protected void appendDeletedAnchors(final StringBuilder output,
                                        final String uri,
                                        final String localName,
                                        final String qName,
                                        final Attributes attributes) {
        String attributeName, value;

        if (!isAnchor(localName, qName)) {
            return;
        }

        for (int i = 0; i < attributes.getLength(); i++) {
            attributeName = attributes.getQName(i);
            // Both name and id are recorded, case-insensitively. An anchor carrying both adds two
            // entries.
            if ("name".equalsIgnoreCase(attributeName) ||
                    "id".equalsIgnoreCase(attributeName)) {
                value = attributes.getValue(i);
                this.deletedAnchorNames.add(value);
            }
        }
    }

    protected void appendElementAttributes(final StringBuilder output,
                                           final String uri,
                                           final String localName,
                                           final String qName,
                                           final Attributes attributes) {
        String attributeName, value;

        for (int i = 0; i < attributes.getLength(); i++) {
            attributeName = attributes.getQName(i);
            // Values arrive unescaped from the parser, so they are escaped again and always
            // written in double quotes.
            value = attributes.getValue(i);
            output.append(" ");
            output.append(attributeName);
            output.append("=\"");
            output.append(escapeAttributeEntities(value));
            output.append("\"");
        }
    }

    public void endElement(final String uri,
                           final String localName,
                           final String qName)
            throws SAXException {
        boolean wordContainer;
        boolean reachesWordLimit;
        boolean bodyContainer;

        super.endElement(uri, localName, qName);

        if (!this.isOutputEnabled) {
            return;
        }

        wordContainer = isWordContainer(localName, qName);
        bodyContainer = isBodyContainer(localName, qName);

        // Only the end of a p, div or body can become the cut point; all other elements close
        // normally.
        if (!wordContainer && !bodyContainer) {
            emitEndElement(qName);
            return;
        }

        reachesWordLimit = hasReachedWordLimit();
        if (reachesWordLimit == false) {
            emitEndElement(qName);
            return;
        }

        // Forcibly close all pending tags.
        if (this.endAnchors != null) {
            // If we are already within a wordContainer, close the active tag.
            if (wordContainer) {
                String containerQName;
                containerQName = popElement();
                this.outputBuffer.append("</");
                this.outputBuffer.append(containerQName);
                this.outputBuffer.append(">");
            }

            // We use the starting tag to differenciate this new tag apart,
            // so no attributes are required here.
            this.outputBuffer.append("<p>");
            for (String anchor : this.endAnchors) {
                this.outputBuffer.append("<a id=\"");
                this.outputBuffer.append(escapeAttributeEntities(anchor));
                this.outputBuffer.append("\"/>");
            }
            this.outputBuffer.append("</p>");
        }

        // popElement returns null on an empty stack, which ends this loop. Every element still
        // open, up to the root, is closed so the output stays well-formed.
        for (String ele = popElement(); ele != null; ele = popElement()) {
            this.outputBuffer.append("</");
            this.outputBuffer.append(ele);
            this.outputBuffer.append(">");
        }

        // Stop the output.
        this.isOutputEnabled = (reachesWordLimit == false);
    }

    private boolean isWordContainer(final String localName, final String qName) {
        boolean isParagraph;
        boolean isDiv;

        isParagraph = isTag(localName, qName, "p");
        isDiv = isTag(localName, qName, "div");

        return isParagraph || isDiv;
    }

    private boolean isBodyContainer(final String localName, final String qName) {
        return isTag(localName, qName, "body");
    }

    private void emitEndElement(final String qName) {

        this.outputBuffer.append("</");
        this.outputBuffer.append(qName);
        this.outputBuffer.append(">");

        // This assumes the closing tag matches the top of the stack, which holds for well-formed
        // input.
        popElement();
    }

    public void characters(final char ch[],
                           final int start,
                           final int length)
            throws SAXException {
        String s;

        super.characters(ch, start, length);

        if (!this.isOutputEnabled) {
            return;
        }

        // We parse the CDATA sections and use them as-is.
        s = new String(ch, start, length);
        // CDATA content is written raw between its own markers. Other text arrives unescaped and
        // is escaped again.
        if (this.isInCDATA) {
            this.outputBuffer.append(s);
        } else {
            this.outputBuffer.append(escapeElementEntities(s));
        }
    }

    public void ignorableWhitespace(final char ch[],
                                    final int start,
                                    final int length)
            throws SAXException {
        String s;

        // Unlike characters, this is not passed to super.
        if (!this.isOutputEnabled) {
            return;
        }

        s = new String(ch, start, length);
        this.outputBuffer.append(s);
    }

    public void startCDATA()
            throws SAXException {
        // The flag is updated even while output is off, so it always reflects the parser's
        // position.
        this.isInCDATA = true;

        if (!this.isOutputEnabled) {
            return;
        }

        this.outputBuffer.append("<![CDATA[");
    }

    public void endCDATA()
            throws SAXException {
        this.isInCDATA = false;

        if (!this.isOutputEnabled) {
            return;
        }

        this.outputBuffer.append("]]>");
    }

    public void startEntity(final String name)
            throws SAXException {
        if (!this.isOutputEnabled) {
            return;
        }

        // Only plain named entities and hex character references
        // are written back as entity references.
        if (!ENTITY_PATTERN.matcher(name).matches()) {
            return;
        }

        // It isn't required to expand XML entities.
        if (DEFAULT_XML_ENTITIES.contains(name.toLowerCase())) {
            return;
        }

        this.outputBuffer.append("&");
        this.outputBuffer.append(name);
        this.outputBuffer.append(";");
    }

    public void skippedEntity(final String name)
            throws SAXException {
        if (!this.isOutputEnabled) {
            return;
        }

        // The name is written back without the pattern or predefined-entity checks that
        // startEntity applies.
        this.outputBuffer.append("&");
        this.outputBuffer.append(name);
        this.outputBuffer.append(";");
    }

    private void pushElement(final String qName) {
        this.elementStack.add(qName);
    }

    private String peekElement() {
        String qName;
        int last;

        if (this.elementStack.isEmpty()) {
            return null;
        }

        last = this.elementStack.size() - 1;
        qName = this.elementStack.get(last);
        return qName;
    }

    private String popElement() {
        String qName;
        int last;

        if (this.elementStack.isEmpty()) {
            return null;
        }

        last = this.elementStack.size() - 1;
        qName = this.elementStack.get(last);
        this.elementStack.remove(last);
        return qName;
    }
}
