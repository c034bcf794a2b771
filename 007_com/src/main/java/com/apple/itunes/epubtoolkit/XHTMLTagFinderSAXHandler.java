package com.apple.itunes.epubtoolkit;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Handler for determining whether one of a set of tags exists in the XHTML handler.
 *
 * Once one of the desired tags is found, further elements are ignored.
 */
public class XHTMLTagFinderSAXHandler extends XHTMLSAXHandler {
  
  /**
   * Tags are stored lower-cased so matching ignores case. The element names are lower-cased the
   * same way before comparing.
   */
  private List<String> tagList;
  private boolean exists = false;
  
  /**
   * Tags in the list can be either localNames, or they can be qNames, or related to one another
   *  (i.e, foo and foo:bar are related).  Don't add both to the list or matches will be
   *  less than aggressive.
   * 
   * @param tags
   */
  public XHTMLTagFinderSAXHandler(String... tags) {
    super();
    this.tagList = new ArrayList<String>();
    for (String tag : tags) {
      this.tagList.add(tag.toLowerCase());
    }
  }

  /*
   * (non-Javadoc)
   * @see com.apple.itunes.epubtoolkit.XHTMLSAXHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
   */
  @Override
  public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
    // Only the first match matters, so every later element is skipped cheaply.
    if (this.exists) {
      return;
    }
    
    String localNameLower = (localName == null) ? "" : localName.toLowerCase();
    String qNameLower = (qName == null) ? "" : qName.toLowerCase();
    // lastIndexOf gives -1 when there is no colon, so substring(0) keeps the whole name. For
    // example "epub:switch" gives "switch" and "div" stays "div".
    String baseLocalName = localNameLower.substring(localNameLower.lastIndexOf(":") + 1);
    String baseQName = qNameLower.substring(qNameLower.lastIndexOf(":") + 1);
    
    for (String tag : this.tagList) {
      if (tag == null) {
        continue;
      } else if (tag.indexOf(":") >= 0) {
        // Tag in the list is a qName, not a localName
        if (tag.equals(localNameLower) || tag.equals(qNameLower)) {
          this.exists = true;
          break;
        }
      } else {
        // Tag is a localName, so allow mismatches between localNames and qNames.
        if (tag.equals(baseLocalName) || tag.equals(baseQName)) {
          this.exists = true;
          break;
        }
      }
    }
  }
  
  /**
   * Indicates whether any of the tags which were passed into the handler
   * exist in the content.
   * @return Whether any of the tags exist in the XHTML.
   */
  public boolean hasTag() {
    return this.exists;
  }
}
