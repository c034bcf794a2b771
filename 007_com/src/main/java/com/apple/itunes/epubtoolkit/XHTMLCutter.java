package com.apple.itunes.epubtoolkit;

import com.apple.itunes.epubtoolkit.util.DocumentInputSource;
import com.apple.itunes.epubtoolkit.util.FileUtilities;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.xml.parsers.SAXParser;

/**
 * A class for cutting or removing anchors from XHTML file.
 *
 */
final class XHTMLCutter {
  /**
   * The end-anchor-only constructor leaves this at -1. Only cut() passes it on, to
   * XHTMLCutterSAXHandler.
   */
  private int wordLimit = -1;
  private File spineItemFile;
  private List<String> endAnchors;
  
  /**
   * Creates a cutter that will cut out content after the specified number of words into its spineItemFile.
   * 
   * @param wordLimit The maximum number of words to keep in the resulting spineItemFile.
   * @param spineItemFile The spineItemFile to cut.
   */
  XHTMLCutter(int wordLimit, File spineItemFile, List<String> endAnchors) {
    this.wordLimit = wordLimit;
    this.spineItemFile = spineItemFile;
    this.endAnchors = endAnchors;
  }
  
  /**
   * Creates a cutter that will keep only terminating anchors from the specified spineItemFile.
   * 
   * @param spineItemFile The spineItemFile to cut.
   */
  XHTMLCutter(File spineItemFile, List<String> endAnchors) {
    this.spineItemFile = spineItemFile;
    this.endAnchors = endAnchors;
  }
  
  /**
   * Cuts the spineItemFile based on the word limit set in this cutter's constructor.
   * @return The list of removed terminating anchors which were encountered. 
   * 		Returns an empty, but non-null, list if no terminating anchors were encountered.
   * 		The list contains terminating anchors only, not referencing anchors.
   * @throws EPUBException If the file cannot be parsed or the cut content cannot be written.
   */
  public List<String> cut() throws EPUBException {
    // The handler collects the kept content while it parses. getOutput() and getEncoding() are
    // read only after cutContent has returned.
    XHTMLCutterSAXHandler handler = new XHTMLCutterSAXHandler(this.wordLimit, this.endAnchors);
    this.cutContent(handler);
    String output = handler.getOutput();
    try {
      // This overwrites spineItemFile in place, using the encoding reported by the parse. If the
      // parse fails, cutContent throws first and the file is left as it was.
      FileUtilities.write(this.spineItemFile, output, handler.getEncoding());
    } catch (IOException e) {
      // The message includes the whole cut output, so it can be recovered after a failed write.
      throw new EPUBException("Unable to write cut " + this.spineItemFile.getName() + " to disk:\n" + output, e);
    }
    return handler.getDeletedAnchorNames();
  }
  
  /**
   * Cuts the spineItemFile by keeping only up to the last terminating anchor.
   */
  public void cutAtEnd() throws EPUBException {
    XHTMLFileEndCutterSAXHandler handler = new XHTMLFileEndCutterSAXHandler(this.endAnchors);
    cutContent(handler);
    String output = handler.getOutput();
    try {
      // This overwrites spineItemFile in place, as in cut(). It is reached only after a complete
      // parse.
      FileUtilities.write(this.spineItemFile, output, handler.getEncoding());
    } catch (IOException e) {
      throw new EPUBException("Unable to write cut " + this.spineItemFile.getName() + " to disk:\n" + output, e);
    }
  }

  /**
   * A failure to build the parser becomes an unchecked RuntimeException. Failures while reading or
   * parsing the file become EPUBException, naming the file.
   */
  private void cutContent(XHTMLSAXHandler handler) throws EPUBException, RuntimeException {
    SAXParser parser;
    try {
      parser = handler.createParser();
    } catch (Exception e) {
      throw new RuntimeException("Internal error while trying to create parser to cut: " + this.spineItemFile.getName(), e);
    }
    
    try {
      DocumentInputSource source = new DocumentInputSource(this.spineItemFile);
      try {
        parser.parse(source, handler);
      } finally {
        if (source != null) {
          // cleanup() runs whether parse succeeds or throws, and before any exception is wrapped.
          source.cleanup();
        }
      }
    } catch (Exception e) {
      throw new EPUBException("Unable to cut: " + this.spineItemFile.getName(), e);
    }
  }
}
