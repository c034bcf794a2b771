/*
 * Wraps JAXP parsing, serialization and XPath for DOM nodes. Parsing goes through factories with
 * external entities and external DTD loading switched off; one variant builds the DOM by hand from
 * SAX events so each element carries its source line and column as user data. Serialization runs a
 * Transformer into a Writer, and the string form then turns decimal references to forbidden
 * control characters into "?". All XPath calls share one static XPath object; the typed helpers
 * cast the result of xPathObject, and the OrNull forms log the error and return null instead of
 * throwing.
 */
package com.apple.jingle.media.foundation.util;

import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableInputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Stack;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import net.sf.saxon.xpath.XPathFactoryImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/*
 * Utility methods for interacting with XML data
 */
public class XMLUtil {

	private static final Logger logger = LoggerFactory.getLogger(XMLUtil.class);

	/**
	 * Shared by every XPath call; xPathEvaluate and the compile step in xPathObject lock on this
	 * object, so callers never use it at the same time.
	 */
	private static XPath xPath;

	static {
		// prefer Saxon for XPath, fall back to the default implementation
		try {
			// Any exception while building the Saxon XPath leaves the JAXP default in its place.
			xPath = new XPathFactoryImpl().newXPath();
		} catch (Exception e) {
			xPath = XPathFactory.newInstance().newXPath();
		}
	}

	/**
	 * User data key holding the line number of an element
	 */
	public static final String LINE_NUMBER_ATTRIBUTE = "leghornXmlLineNumber";

	/**
	 * User data key holding the column number of an element
	 */
	public static final String COLUMN_NUMBER_ATTRIBUTE = "leghornXmlColumnNumber";

	/**
	 * Decimal character references to control characters that XML 1.0 forbids. Tab, LF and CR (9,
	 * 10, 13) are left out because they are allowed. Hex forms such as &#x1; are not matched.
	 */
	private static final Pattern[] ILLEGAL_XML_PATTERNS = new Pattern[] {
			Pattern.compile("\\&\\#[0-8]\\;"), // &#0; - &#8;
			Pattern.compile("\\&\\#1[12456789]\\;"), // &#11;, &#12;, &#14; - &#19;
			Pattern.compile("\\&\\#2\\d\\;"), // &#20; - &#29;
			Pattern.compile("\\&\\#3[01]\\;") // &#30; - &#31;
		};

	/**
	 * Convert a node into a string the simple XSLT way
	 */
	public static String nodeToString(Node node) throws TransformerException {
		// An indent of 2 turns pretty printing on; see serializeNode.
		return nodeToString(node, 2);
	}

	/**
	 * Convert a node into a string the simple XSLT way
	 */
	public static String nodeToString(Node node, int indent)
			throws TransformerException {
		StringWriter sw = new StringWriter();
		serializeNode(node, indent, sw);
		String xml = sw.toString();
		for (Pattern pattern : ILLEGAL_XML_PATTERNS) {
			// For example "a&#7;b" becomes "a?b", while "&#9;" and "&#13;" are kept because no
			// pattern matches 9, 10 or 13.
			xml = pattern.matcher(xml).replaceAll("?");
		}
		return xml;
	}

	/**
	 * Serialize a node into a writer using XSLT
	 */
	public static void serializeNode(Node node, int indent, Writer writer)
			throws TransformerException {
		serializeNode(node, indent, writer, false);
	}

	/**
	 * Serialize a node into a writer using XSLT
	 */
	public static void serializeNode(Node node, int indent, Writer writer,
			boolean forceFragmentOutput) throws TransformerException {
		// explicitly set the TransformerFactory implementation
		System.setProperty("javax.xml.transform.TransformerFactory",
				"com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl");
		// The system property set just above is process-wide, so every later
		// TransformerFactory.newInstance in this JVM also gets that implementation, not only this
		// call.
		Transformer trans = TransformerFactory.newInstance().newTransformer();
		trans.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		trans.setOutputProperty(OutputKeys.METHOD, "xml");
		// An indent of zero or less sets no indent properties, so output has no added line breaks.
		if (indent > 0) {
			trans.setOutputProperty(OutputKeys.INDENT, "yes");
			trans.setOutputProperty(
					"{http://xml.apache.org/xslt}indent-amount",
					Integer.toString(indent));
		}
		// A Document keeps its XML declaration unless forceFragmentOutput is set; any other node,
		// such as an Element, is always written without one.
		if (forceFragmentOutput || !(node instanceof Document)) {
			trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		}
		trans.transform(new DOMSource(node), new StreamResult(writer));
	}

	public static Document parseXML(Reader reader) throws SAXException,
			IOException, ParserConfigurationException {
		// Same hardened factory as the InputStream overload; namespace awareness is switched on
		// per call.
		DocumentBuilderFactory dbf = getDocumentBuilderDisabledXXE();
		dbf.setNamespaceAware(true);

		DocumentBuilder documentBuilder = dbf.newDocumentBuilder();
		return documentBuilder.parse(new InputSource(reader));
	}

	public static Document parseXML(InputStream inputStream)
			throws SAXException, IOException, ParserConfigurationException {
		DocumentBuilderFactory dbf = getDocumentBuilderDisabledXXE();
		dbf.setNamespaceAware(true);

		DocumentBuilder documentBuilder = dbf.newDocumentBuilder();
		return documentBuilder.parse(inputStream);
	}

	public static Document parseXML(SeekableDataInput sdi) throws SAXException,
			IOException, ParserConfigurationException {
		// The SeekableDataInput is read through a stream wrapper, so parsing starts at its current
		// position.
		return parseXML(new SeekableInputStream(sdi));
	}

	/**
	 * Shortcut for XML parse
	 */
	public static Document parseXML(String xmlString) throws SAXException,
			IOException, ParserConfigurationException {
		return XMLUtil.parseXML(new StringReader(xmlString));
	}

	/**
	 * A SAX parser that embeds line numbers into DOM output
	 * 
	 * @param xmlString
	 *            Input xml
	 * @return DOM Document with line numbers in user data of
	 *         {@link #LINE_NUMBER_ATTRIBUTE} on each element.
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 */
	public static Document parseXMLWithLineNumbers(String xmlString)
			throws ParserConfigurationException, SAXException {
		SAXParserFactory spf = SAXParserFactory.newInstance();
		// do not resolve external entities or DTDs
		spf.setFeature("http://xml.org/sax/features/external-general-entities",
				false);
		spf.setFeature(
				"http://xml.org/sax/features/external-parameter-entities",
				false);
		spf.setFeature(
				"http://apache.org/xml/features/nonvalidating/load-external-dtd",
				false);
		SAXParser parser = spf.newSAXParser();
		// This builder only creates the empty target Document. Elements come from
		// createElement(qName), so prefixes stay in the names but no namespace URIs are recorded.
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder db = dbf.newDocumentBuilder();
		final Document doc = db.newDocument();
		// Holds the elements that are open but not yet closed. An element is attached to its
		// parent only when it closes.
		final Stack<Element> elementStack = new Stack<Element>();
		final StringBuilder textBuffer = new StringBuilder();
		DefaultHandler handler = new DefaultHandler() {
			// Set by the parser before the first element event; startElement reads the position
			// from it.
			private Locator locator;

			@Override
			public void setDocumentLocator(Locator locator) {
				super.setDocumentLocator(locator);
				this.locator = locator;
			}

			@Override
			public void startElement(String uri, String localName,
					String qName, Attributes attributes) throws SAXException {
				super.startElement(uri, localName, qName, attributes);
				// Text seen before this tag belongs to the enclosing element. Flushing it before
				// the push keeps it out of the new child.
				addTextIfNeeded();
				Element el = doc.createElement(qName);
				for (int i = 0; i < attributes.getLength(); i++) {
					el.setAttribute(attributes.getQName(i),
							attributes.getValue(i));
				}
				// Stored as user data, not as attributes, so serialization does not output them.
				// The null handler means the data is not carried over when the node is cloned or
				// imported.
				el.setUserData(LINE_NUMBER_ATTRIBUTE,
						this.locator.getLineNumber(), null);
				el.setUserData(COLUMN_NUMBER_ATTRIBUTE,
						this.locator.getColumnNumber(), null);
				elementStack.push(el);
			}

			@Override
			public void endElement(String uri, String localName, String qName)
					throws SAXException {
				super.endElement(uri, localName, qName);
				// Trailing text goes to the closing element before it is popped. Example:
				// "<a>x<b/>y</a>" gives a the text "x", then b, then "y", in document order.
				addTextIfNeeded();
				Element closedEl = elementStack.pop();
				// An empty stack after the pop means the element just closed has no parent, so it
				// becomes the document's child.
				if (elementStack.isEmpty()) { // Is this the root element?
					doc.appendChild(closedEl);
				} else {
					Element parentEl = elementStack.peek();
					parentEl.appendChild(closedEl);
				}
			}

			@Override
			public void characters(char ch[], int start, int length)
					throws SAXException {
				super.characters(ch, start, length);
				// The parser may split one text run into several calls. The buffer joins them
				// until the next start or end tag flushes it.
				textBuffer.append(ch, start, length);
			}

			// Outputs text accumulated under the current node
			private void addTextIfNeeded() {
				if (textBuffer.length() > 0) {
					Element el = elementStack.peek();
					Node textNode = doc.createTextNode(textBuffer.toString());
					el.appendChild(textNode);
					textBuffer.delete(0, textBuffer.length());
				}
			}
		};
		try {
			// getBytes() encodes with the platform default charset, which the parser then has to
			// detect or assume.
			parser.parse(new ByteArrayInputStream(xmlString.getBytes()),
					handler);
		} catch (IOException e) {
			// On an IOException the partly built document is still returned. A SAXException is not
			// caught and reaches the caller.
			logger.info("Cannot parse document with line number attributes.", e);
		}
		return doc;
	}

	/**
	 * Shortcut for extracting value of an xml tag at an XPath
	 */
	public static String textValueAtXPath(Node document, String XPath)
			throws XPathExpressionException {
		// Never throws; an expression that fails to compile or evaluate gives null.
		return xPathStringOrNull(document, XPath);
	}

	public static DocumentBuilderFactory getDocumentBuilderDisabledXXE()
			throws ParserConfigurationException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Disabling happens before the factory is returned, so every builder made from it has
		// these features off.
		disableDocTypeXXE(dbf);
		return dbf;
	}

	public static String xPathEvaluate(Node node, String expression)
			throws XPathExpressionException {
		// Uses the shared XPath under its lock, with no separate compile step.
		synchronized (xPath) {
			return xPath.evaluate(expression, node);
		}
	}

	public static void disableDocTypeXXE(DocumentBuilderFactory dbf)
			throws ParserConfigurationException {
		// setFeature throws ParserConfigurationException if the parser does not support one of
		// these names, so callers can fail before parsing anything.
		dbf.setFeature("http://xml.org/sax/features/external-general-entities",
				false);
		dbf.setFeature(
				"http://xml.org/sax/features/external-parameter-entities",
				false);
		dbf.setFeature(
				"http://apache.org/xml/features/nonvalidating/load-external-dtd",
				false);
		dbf.setXIncludeAware(false);
		dbf.setExpandEntityReferences(false);
	}

	public static Node getAttribute(Node node, String attributeName) {
		// Only Element nodes have an attribute map; other node types return null here, and so does
		// this method.
		if (node.getAttributes() != null) {
			return node.getAttributes().getNamedItem(attributeName);
		}
		return null;
	}

	public static String getAttributeAsString(Node node, String attributeName) {
		Node attribute = getAttribute(node, attributeName);
		if (attribute != null) {
			// getTextContent of an Attr node is its value. A missing attribute gives null, not an
			// empty string.
			return attribute.getTextContent();
		}
		return null;
	}

	/**
	 * Compiles an XPath expression and evaluates it against a node.
	 */
	public static Object xPathObject(Node node, String expression,
			QName returnType) throws XPathExpressionException {
		XPathExpression expressionC;
		synchronized (xPath) {
			// Only compilation needs the shared XPath. The compiled expression is evaluated
			// outside the lock, so evaluations can run at once.
			expressionC = xPath.compile(expression);
		}
		return expressionC.evaluate(node, returnType);
	}

	public static Object xPathObjectOrNull(Node node, String expression,
			QName returnType) {
		try {
			return xPathObject(node, expression, returnType);
		} catch (XPathExpressionException e) {
			// Logged at info level with the wanted return type and the expression, then null is
			// returned to the caller.
			logger.info(String.format(
					"Cannot get value of type %s from XPath expression %s",
					returnType.getLocalPart(), expression), e);
			return null;
		}
	}

	public static Boolean xPathBoolean(Node node, String expression)
			throws XPathExpressionException {
		// BOOLEAN always evaluates to a java.lang.Boolean, so this cast does not fail.
		return (Boolean) xPathObject(node, expression, XPathConstants.BOOLEAN);
	}

	public static Boolean xPathBooleanOrNull(Node node, String expression) {
		return (Boolean) xPathObjectOrNull(node, expression,
				XPathConstants.BOOLEAN);
	}

	public static Double xPathDouble(Node node, String expression)
			throws XPathExpressionException {
		return (Double) xPathObject(node, expression, XPathConstants.NUMBER);
	}

	/**
	 * XPath turns a non-numeric value into NaN, so null here only means the expression failed.
	 */
	public static Double xPathDoubleOrNull(Node node, String expression) {
		return (Double) xPathObjectOrNull(node, expression, XPathConstants.NUMBER);
	}

	public static String xPathString(Node node, String expression)
			throws XPathExpressionException {
		return (String) xPathObject(node, expression, XPathConstants.STRING);
	}

	/**
	 * An expression that matches no node yields "" as its string value; null only signals an
	 * error.
	 */
	public static String xPathStringOrNull(Node node, String expression) {
		return (String) xPathObjectOrNull(node, expression, XPathConstants.STRING);
	}

	public static Node xPathNode(Node node, String expression)
			throws XPathExpressionException {
		return (Node) xPathObject(node, expression, XPathConstants.NODE);
	}

	public static Node xPathNodeOrNull(Node node, String expression) {
		return (Node) xPathObjectOrNull(node, expression, XPathConstants.NODE);
	}

	public static NodeList xPathNodeList(Node node, String expression)
			throws XPathExpressionException {
		// NODESET results are NodeList instances, so the cast holds for any expression that
		// returns a node-set.
		return (NodeList) xPathObject(node, expression, XPathConstants.NODESET);
	}

	public static NodeList xPathNodeListOrNull(Node node, String expression) {
		return (NodeList) xPathObjectOrNull(node, expression,
				XPathConstants.NODESET);
	}
}
