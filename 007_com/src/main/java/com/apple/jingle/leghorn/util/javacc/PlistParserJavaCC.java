/*
 * parse() opens a StAX stream reader over the chosen Reader and walks it by recursive descent.
 * value() dispatches on the current start tag and recurses for dict and array content, while
 * nextElementOrEnd moves the cursor past white space and comments to the next tag. Each value
 * reader leaves the cursor on its own end tag, so the enclosing loop can step to the next sibling.
 * The xml field is set by parse() and shared by all the helpers, so it holds the state of one
 * parse at a time.
 */
package com.apple.jingle.leghorn.util.javacc;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.Normalizer;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Parses an XML property list into plain Java objects: dict gives a Map (keys in document order),
 * array a List, string and key a String, integer a BigInteger, real a BigDecimal, true and false a
 * Boolean, date a Date and data a byte[]. An empty integer or real element gives null. Strings and
 * keys are normalized to the normalizer form when one is set. The DTD named by the DOCTYPE is not
 * loaded. Any error in the input is a ParseException.
 */
public class PlistParserJavaCC implements PlistParserJavaCCConstants {

  private final Reader reader;
  /**
   * Null means strings and keys are returned exactly as read.
   */
  private Normalizer.Form normalizerForm;
  private XMLStreamReader xml;

  /**
   * An unknown encoding name fails here, at construction, as IllegalArgumentException rather than
   * later in parse.
   */
  public PlistParserJavaCC(InputStream stream, String encoding, int bufferSize) {
    try {
      this.reader = new InputStreamReader(new BufferedInputStream(stream, bufferSize), encoding);
    } catch (UnsupportedEncodingException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public PlistParserJavaCC(Reader reader) {
    this.reader = reader;
  }

  public void setNormalizerForm(Normalizer.Form normalizerForm) {
    this.normalizerForm = normalizerForm;
  }

  /**
   * Reads the document: a plist element holding one value, or a single value on its own.
   */
  public Object parse() throws ParseException {
    try {
      XMLInputFactory factory = XMLInputFactory.newInstance();
      // Coalescing merges adjacent text and CDATA into one event, so getElementText and the
      // white-space check see the whole text.
      factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
      factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
      factory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
      xml = factory.createXMLStreamReader(reader);
      // Moves to the root element; a document with no element fails here with "unexpected end of
      // document".
      nextElement();
      Object value;
      if ("plist".equals(xml.getLocalName())) {
        nextElement();
        value = value();
        // nextEnd requires </plist> right after the value, so a second value inside plist is an
        // error; nothing after </plist> is read.
        nextEnd("plist");
      } else {
        value = value();
      }
      return value;
    } catch (XMLStreamException | RuntimeException e) {
      ParseException pe = new ParseException(e.getMessage());
      pe.initCause(e);
      throw pe;
    }
  }

  /**
   * Reads the value whose start tag is the current event, up to and including its end tag.
   */
  private Object value() throws XMLStreamException, ParseException {
    String name = xml.getLocalName();
    switch (name) {
      case "dict": {
        Map<String, Object> dict = new LinkedHashMap<String, Object>();
        // Ends on the dict's end tag. getElementText leaves the cursor on </key>, so the next step
        // lands on the start tag of the value.
        while (nextElementOrEnd()) {
          if (!"key".equals(xml.getLocalName())) {
            throw error("expected <key> in <dict>, got <" + xml.getLocalName() + ">");
          }
          String key = normalize(xml.getElementText());
          if (!nextElementOrEnd()) {
            throw error("no value for key " + key);
          }
          // A repeated key keeps the later value, at the position where the key first appeared.
          dict.put(key, value());
        }
        return dict;
      }
      case "array": {
        List<Object> array = new ArrayList<Object>();
        while (nextElementOrEnd()) {
          array.add(value());
        }
        return array;
      }
      case "string":
        return normalize(xml.getElementText());
      case "integer": {
        // "<integer> 42 </integer>" gives 42 and "<integer/>" gives null; getElementText throws if
        // the element contains child elements.
        String text = xml.getElementText().trim();
        return text.isEmpty() ? null : new BigInteger(text);
      }
      case "real": {
        String text = xml.getElementText().trim();
        return text.isEmpty() ? null : new BigDecimal(text);
      }
      case "true":
        // true and false must be empty: any child element or text before the end tag is an error.
        nextEnd(name);
        return Boolean.TRUE;
      case "false":
        nextEnd(name);
        return Boolean.FALSE;
      case "date":
        // The text must carry an offset or Z, as ISO-8601 offset date-times do; without one,
        // parsing throws and surfaces as a ParseException.
        return Date.from(OffsetDateTime.parse(xml.getElementText().trim()).toInstant());
      case "data":
        // The MIME decoder skips line breaks and other characters outside the base64 alphabet, so
        // wrapped or indented data still decodes.
        return Base64.getMimeDecoder().decode(xml.getElementText());
      default:
        throw error("unknown element <" + name + ">");
    }
  }

  private String normalize(String text) {
    return normalizerForm == null ? text : Normalizer.normalize(text, normalizerForm);
  }

  /** Moves to the next start tag. */
  private void nextElement() throws XMLStreamException, ParseException {
    if (!nextElementOrEnd()) {
      throw error("expected an element, got </" + xml.getLocalName() + ">");
    }
  }

  /** Moves to the next start tag (true) or end tag (false), skipping white space and comments. */
  private boolean nextElementOrEnd() throws XMLStreamException, ParseException {
    // Processing instructions and the DOCTYPE event are skipped along with comments and
    // white-space text.
    while (xml.hasNext()) {
      int event = xml.next();
      if (event == XMLStreamConstants.START_ELEMENT) {
        return true;
      } else if (event == XMLStreamConstants.END_ELEMENT) {
        return false;
      } else if (event == XMLStreamConstants.CHARACTERS && !xml.isWhiteSpace()) {
        throw error("unexpected text \"" + xml.getText().trim() + "\"");
      }
    }
    // Reached when the document ends while a value or an end tag is still expected.
    throw error("unexpected end of document");
  }

  private void nextEnd(String name) throws XMLStreamException, ParseException {
    // Fails both when a new element starts and when a different end tag comes, e.g. </dict> where
    // </plist> was expected.
    if (nextElementOrEnd() || !name.equals(xml.getLocalName())) {
      throw error("expected </" + name + ">, got " + xml.getLocalName());
    }
  }

  private ParseException error(String message) {
    // The line is that of the event the cursor was on when the check failed.
    return new ParseException(message + " at line " + xml.getLocation().getLineNumber());
  }
}
