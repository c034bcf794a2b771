/*
 * Counts the words and non-whitespace characters of body text as a SAX parser feeds it events,
 * records the word offset of each identified anchor, and notes whether any anchor links to a given
 * root artwork file. startElement and endElement maintain the inBody flag and the style nesting
 * depth that gate characters(), and every element boundary ends the current word. error and
 * fatalError store the line and column before passing the exception on. Results are read through
 * the getters once parsing has finished.
 */
package com.apple.itunes.epubtoolkit;

import com.apple.itunes.epubtoolkit.model.XHTMLAnchorMemento;
import com.apple.itunes.epubtoolkit.util.FileUtilities;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Used to analyze a an XHTML document. When calling <code>characters()</code> this class will
 * increment the word and character counts of the body text. Any anchor with an <code>id</code> or
 * <code>name</code> attribute will be recorded as an XHTMLAnchorMemento, and scheme-less anchor
 * <code>href</code> values are checked for a link to the iTunesArtwork file at root.
 *
 */
class XHTMLAnalyzerSAXHandler extends XHTMLSAXHandler {

    /**
     * Both stay -1 until error or fatalError reports a position; a later report overwrites an
     * earlier one.
     */
    private int saxParseExceptionLine = -1;
    private int saxParseExceptionColumn = -1;

    private static final Logger logger = Logger.getLogger(XHTMLAnalyzerSAXHandler.class);

    private static final Set<Character> PUNCTUATION_CHARSET = new HashSet<Character>();
    static {
        getPunctuationCharset();
    }

    private int wordCount;
    private long characterCount;
    private boolean inWord;
    /**
     * Nesting depth of style elements; text is counted only while the depth is zero or below.
     */
    private int excludedElementDepth = 0;
    private boolean hasITunesArtworkHrefAtRoot = false;
    private boolean inBody = false;
    private File xhtmlFile = null;
    private File iTunesArtworkAtRoot = null;

    /** Captures anchor in a Map, keyed by anchor id */
    private Map<String, XHTMLAnchorMemento> anchorMementos = new HashMap<String, XHTMLAnchorMemento>();

    public XHTMLAnalyzerSAXHandler() {
    }

    /**
     * The artwork link check in startElement runs only when both files are given; the no-argument
     * constructor skips it.
     */
    public XHTMLAnalyzerSAXHandler(File xhtmlFile, File iTunesArtworkAtRoot) {
        this.xhtmlFile = xhtmlFile;
        this.iTunesArtworkAtRoot = iTunesArtworkAtRoot;
    }

    public void startElement(String ns, String localName, String qName, Attributes attributes) throws SAXException {
        this.inWord = false;
        if(isExcludeElement(localName, qName)) {
            excludedElementDepth++;
        }

        if(isAnchor(localName, qName)) {
            String href = attributes.getValue("href");
            if(href != null && xhtmlFile != null && iTunesArtworkAtRoot != null) {
                // An href containing any colon is treated as having a scheme and skipped, so
                // absolute URLs never reach the file comparison.
                if(href.indexOf(":") < 0) {
                    try {
                        URI uri = new URI(href);
                        if(uri.getScheme() == null) {
                            // Need to find out if the href resolves to the iTunesArtwork at root
                            File artworkTest = new File(xhtmlFile.getParentFile(), FileUtilities.decodeURIPath(href));
                            if(iTunesArtworkAtRoot.getCanonicalPath().equals(artworkTest.getCanonicalPath())) {
                                hasITunesArtworkHrefAtRoot = true;
                            }
                        }
                    } catch (IOException e) {
                        // A failure is only logged, and the anchor's id is still recorded below.
                        logger.warn("CANNOT_GET_CANONICAL_PATH", e);
                    } catch (URISyntaxException e) {
                        // not a URI
                        logger.warn("CANNOT_GET_CANONICAL_PATH", e);
                    }
                }
            }

            // The id attribute wins, and name is used only when id is absent; an empty value
            // records nothing.
            String id = attributes.getValue("id");
            if(id == null) {
                id = attributes.getValue("name");
            }
            if(id != null && id.length() > 0) {
                // The memento stores the words counted so far, that is, the number of body words
                // before the anchor.
                this.addAnchorMemento(new XHTMLAnchorMemento(id, this.getWordCount()));
            }
        }

        // The body start tag is checked after anchor handling, and text before it is not counted.
        if(!inBody) {
            if(isTag(localName, qName, "body")) {
                inBody = true;
            }
        }
    }

    /**
     * A namespace prefix is stripped from qName before the comparison, so a prefixed style element
     * also counts as excluded.
     */
    private boolean isExcludeElement(String localName, String qName) {
        // Remove any prefix from qName
        if(qName != null && qName.contains(":")) {
            qName = qName.substring(qName.indexOf(":") + 1);
        }

        return isTag(localName, qName, "style");
    }

    public void endElement(String ns, String localName, String qName) throws SAXException {
        this.inWord = false;
        if(isExcludeElement(localName, qName)) {
            // Each style end tag undoes the increment made in startElement, which keeps the depth
            // balanced for well-formed input.
            excludedElementDepth--;
        }
        if(inBody) {
            if(isTag(localName, qName, "body")) {
                inBody = false;
            }
        }

    }

    /**
     * Whitespace ends a word and is not counted. Every other character adds one to characterCount.
     * A character from the punctuation set ends a word, and any other character starts a new word
     * when not already inside one. "Hi, you" gives 6 characters and 2 words, and "don't" gives 5
     * characters and 2 words because the apostrophe splits it. inWord carries over between calls,
     * so text split into chunks is not counted twice.
     */
    public void characters(char[] ch, int start, int length) throws SAXException {

        if(inBody && excludedElementDepth <= 0) {
            int end = start + length;
            for(int i = start; i < end; i++) {
                char c = ch[i];
                if(Character.isWhitespace(c)) {
                    inWord = false;
                    continue;
                }
                incrementCharacterCount();
                if(isPunctuation(c)) {
                    inWord = false;
                    continue;
                }

                if(!inWord) {
                    incrementWordCount();
                    inWord = true;
                }
            }
        }
    }

    protected void incrementCharacterCount(long count) {
        this.characterCount += count;
    }

    protected void incrementCharacterCount() {
        this.characterCount++;
    }

    protected void incrementWordCount() {
        this.wordCount++;
    }

    public int getWordCount() {
        return this.wordCount;
    }

    /**
     * The first memento for an id is kept, so a later duplicate id does not move the recorded
     * offset.
     */
    protected void addAnchorMemento(XHTMLAnchorMemento anchor) {
        if(!anchorMementos.containsKey(anchor.getId())) {
            anchorMementos.put(anchor.getId(), anchor);
        }
    }

    public Map<String, XHTMLAnchorMemento> getAnchorMementos() {
        return anchorMementos;
    }

    /**
     * Only characters in the set count as punctuation; letters, digits and any character outside
     * it continue or start a word.
     */
    private boolean isPunctuation(char c) {
        return getPunctuationCharset().contains(c);
    }

    /**
     * The static initializer fills the set once; the emptiness check makes every later call return
     * it unchanged.
     */
    private static Set<Character> getPunctuationCharset() {
        if(PUNCTUATION_CHARSET.isEmpty()) {
            PUNCTUATION_CHARSET.add('`');
            PUNCTUATION_CHARSET.add('~');
            PUNCTUATION_CHARSET.add('!');
            PUNCTUATION_CHARSET.add('#');
            PUNCTUATION_CHARSET.add('$');
            PUNCTUATION_CHARSET.add('%');
            PUNCTUATION_CHARSET.add('^');
            PUNCTUATION_CHARSET.add('&');
            PUNCTUATION_CHARSET.add('*');
            PUNCTUATION_CHARSET.add('(');
            PUNCTUATION_CHARSET.add(')');
            PUNCTUATION_CHARSET.add('-');
            PUNCTUATION_CHARSET.add('_');
            PUNCTUATION_CHARSET.add('=');
            PUNCTUATION_CHARSET.add('+');
            PUNCTUATION_CHARSET.add('{');
            PUNCTUATION_CHARSET.add('}');
            PUNCTUATION_CHARSET.add('\\');
            PUNCTUATION_CHARSET.add('|');
            PUNCTUATION_CHARSET.add(';');
            PUNCTUATION_CHARSET.add(':');
            PUNCTUATION_CHARSET.add('\'');
            PUNCTUATION_CHARSET.add('"');
            PUNCTUATION_CHARSET.add(',');
            PUNCTUATION_CHARSET.add('<');
            PUNCTUATION_CHARSET.add('.');
            PUNCTUATION_CHARSET.add('>');
            PUNCTUATION_CHARSET.add('/');
            PUNCTUATION_CHARSET.add('?');
            PUNCTUATION_CHARSET.add('?');
        }
        return PUNCTUATION_CHARSET;
    }

    public long getCharacterCount() {
        return characterCount;
    }

    @Override
    public void fatalError(SAXParseException exception) throws SAXException {
        // The position is stored before delegating, so it is kept even if the superclass rethrows.
        saxParseExceptionLine = exception.getLineNumber();
        saxParseExceptionColumn = exception.getColumnNumber();
        super.fatalError(exception);
    }

    @Override
    public void error(SAXParseException exception) throws SAXException {
        saxParseExceptionLine = exception.getLineNumber();
        saxParseExceptionColumn = exception.getColumnNumber();
        super.error(exception);
    }

    public int getSaxParseExceptionLine() {
        return saxParseExceptionLine;
    }

    public int getSaxParseExceptionColumn() {
        return saxParseExceptionColumn;
    }

    public boolean hasITunesArtworkHrefAtRoot() {
        return hasITunesArtworkHrefAtRoot;
    }

    public File getXhtmlFile() {
        return xhtmlFile;
    }

    public File getiTunesArtWorkAtRoot() {
        return iTunesArtworkAtRoot;
    }

}
