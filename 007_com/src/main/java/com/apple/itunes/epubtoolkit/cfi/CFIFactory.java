package com.apple.itunes.epubtoolkit.cfi;

import java.util.ArrayList;
import java.util.List;

import org.jdom2.Content;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

/**
 * Convenience methods for creating {@link CFI} objects.
 * 
 *
 */
public class CFIFactory {
  /**
   * Creates a new {@link CFI} by parsing the specified string.
   * @param input
   * @return A CFI object represented by the specified string.
   */
  public static CFI create(String input) {
    // The checked CFISyntaxException is rethrown unchecked, so callers passing known-good strings
    // need no try block.
    try {
      return new CFI(input);
    } catch (CFISyntaxException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * Creates a new {@link CFI} pointing to the specified element.
   * The specified element must be attached to a parent (usually true),
   *  and it is __not__ required that it have an id.
   * 
   * @param element The jsoup element to which this CFI will point.
   * @return A CFI pointing to the specified element.
   */
  public static CFI create(Element element) {
    if (element == null) {
      throw new IllegalArgumentException("Parameter element cannot be null.");
    }
    Element parent = element.parent();
    // An element whose parent is the Document is the root element. The root is refused because the
    // steps stop just below it.
    if (parent == null || (parent instanceof Document)) {
      throw new IllegalArgumentException("Parameter element must be attached to a parent element.");
    }
    
    // Steps run from the target up to the child of the root element. invStepsToCFI reverses them
    // into document order.
    List<CFI.Step> steps = new ArrayList<CFI.Step>();  // Builds CFI steps in the wrong order, from last to first.
    CFIFactory.addToInvSteps(element, steps);
    return CFIFactory.invStepsToCFI(steps);
  }
  
  /**
   * Creates a new {@link CFI} object which represents a CFI range from the beginning to
   *  the end of the specified element.  The returned CFI therefore points both before
   *  and the end tag of the element.
   * The specified element must be attached to a parent (usually true),
   *  and it is __not__ required that it have an id.
   */
  public static CFI createRange(Element element) {
    if (element == null) {
      throw new IllegalArgumentException("Parameter element cannot be null.");
    }
    Element parent = element.parent();
    if (parent == null || (parent instanceof Document)) {
      throw new IllegalArgumentException("Parameter element must be attached to a parent element.");
    }
    
    List<CFI.Step> steps = new ArrayList<CFI.Step>();  // Builds CFI steps in the wrong order, from last to first.
    CFIFactory.addToInvSteps(element, steps);
    CFI before = CFIFactory.invStepsToCFI(steps);
    
    // Must set range to just after the specified object so that even empty elements
    //  are included in the range.
    steps.set(0, new CFI.Text(steps.get(0).index() + 1));  // Create a CFI step that points after the end of the specified element.
    CFI after = CFIFactory.invStepsToCFI(steps);
    
    // The range runs from the element's own step to the position just past it. This keeps the
    // range non-empty even when the element has no content.
    return new CFI(before, after);
  }

  /**
   * Creates a CFI pointing to before the first character in the specified text node.
   * The specified textNode must be attached to a parent element (usually true).
   * 
   * @param textNode The jsoup text node to which this CFI will point.
   * @return A CFI pointing to the beginning of the specified text node.
   */
  public static CFI create(TextNode textNode) {
    return CFIFactory.create(textNode, 0);
  }
  
  /**
   * Creates a CFI pointing to before the character at the specified offset of the specified text node.
   * When offset is textNode.text().length(), the CFI points to after the end of the specified text node.
   * The specified textNode must be attached to a parent element (usually true).
   * 
   * @param textNode The jsoup text node to which this CFI will point.
   * @param offset The offset from the beginning of the text node, in characters,
   * 	where the pointer will be placed.  This value must be 0 or more.
   *  An offset of zero points just before the first character in the textNode.
   *  An offset of 1 points just before the second character, etc.
   *  A value of textNode.text().length() points just after the last character in the textNode.
   * @return A CFI pointing to before the character described by offset in the specified textNode.
   */
  public static CFI create(TextNode textNode, int offset) {
    if (textNode == null) {
      throw new IllegalArgumentException("Parameter textNode cannot be null.");
    }
    Node jNodeParent = textNode.parent();
    if (jNodeParent == null || (jNodeParent instanceof Document)) {
      throw new IllegalArgumentException("Parameter textNode must be attached to a parent element.");
    } else if (offset < 0) {
      throw new IllegalArgumentException("Parameter offset must be non-negatove.");
    }
    
    List<CFI.Step> steps = new ArrayList<CFI.Step>();  // Builds CFI steps in the wrong order, from last to first.
    
    // Append original; index counts the preceding text siblings.
    int index = 0;
    // Only preceding TextNode siblings are counted; elements and other nodes between them are not.
    // With siblings text, <b>, text, <i>, target, index is 2.
    Node sibling = textNode.previousSibling();
    while (sibling != null) {
      if (sibling instanceof TextNode) {
        index++;
      }
      sibling = sibling.previousSibling();
    }
    // offset is not checked against the text length, so a value past the end is stored as given.
    steps.add(new CFI.Text(index, offset));
    
    // Append ancestors of original.
    Node jNodeParent2 = textNode.parent();
    // The parent was already checked to be non-null and not the Document. Only element ancestors
    // are appended.
    if (jNodeParent2 instanceof Element) {
      CFIFactory.addToInvSteps((Element)jNodeParent2, steps);
    }
    
    return CFIFactory.invStepsToCFI(steps);
  }
  
  /**
   * Redirects the specified cfiDoc to point to the specified element.
   * The element must be a child of the document that cfiDoc is pecified in.
   * 
   * @param docCfi The CFI document pointing to the document to which element belongs.
   * @param element The jsoup element to which the specified cfiDoc will point.
   * @return A CFI that points to the specified element in the specified document. 
   */
  public static CFI create(CFI docCfi, Element element) {
    if (docCfi == null) {
      throw new IllegalArgumentException("Parameter cfiDoc cannot be null.");
    }
    // The element path is built relative to its document first, then redirect combines it with
    // docCfi.
    return docCfi.redirect(CFIFactory.create(element));
  }
  
  /**
   * Creates a new {@link CFI} object which represents a CFI range from the beginning to
   *  the end of the specified element.  The returned CFI therefore points both before
   *  and the end tag of the element.
   * The element must be a child of the document that cfiDoc is pecified in.
   * 
   * @param docCfi The CFI document pointing to the document to which element belongs.
   * @return A CFI that points to the specified element in the specified document. 
   */
  public static CFI createRange(CFI docCfi, Element element) {
    if (docCfi == null) {
      throw new IllegalArgumentException("Parameter cfiDoc cannot be null.");
    }
    return docCfi.redirect(CFIFactory.createRange(element));
  }
  
  /**
   * Redirects the specified cfiDoc to point to the specified text node.
   * The text node must be a child of the document that cfiDoc is pecified in.
   * The CFI will point to before the first character of the specified text node.
   * 
   * @param docCfi The CFI document pointing to the document to which text node belongs.
   * @return A CFI that points to the specified text noe in the specified document. 
   */
  public static CFI create(CFI docCfi, TextNode textNode) {
    if (docCfi == null) {
      throw new IllegalArgumentException("Parameter cfiDoc cannot be null.");
    }
    return docCfi.redirect(create(textNode));
  }
  
  /**
   * This appends the element and then each ancestor, innermost first. It stops before the root
   * element, so the root never gets a step. elementSiblingIndex counts element siblings only, and
   * a missing id is stored as "".
   */
  private static void addToInvSteps(Element element, List<CFI.Step> steps) {
    Element parent = element;
    do {
      int index = parent.elementSiblingIndex();
      String id = parent.hasAttr("id")  ?  parent.attr("id")  :  "";
      
      steps.add(new CFI.Element(index, id));
      
      parent = parent.parent();
      if (parent != null) {
        // Check whether parent is the root document element.
        Element root = parent.parent();
        // parent's own parent being null or the Document means parent is the root element, so the
        // walk ends here.
        if (root == null || (root instanceof Document)) {
          parent = null;
        }
      }
    } while (parent != null);
  }
  
  
  // MARK: JDom factories
  

  /**
   * Creates a new {@link CFI} pointing to the specified element.
   * The specified element must be attached to a parent (usually true),
   *  and it is __not__ required that it have an id.
   * 
   * @param element The JDOM element to which this CFI will point.
   * @return A CFI pointing to the specified element.
   */
  public static CFI create(org.jdom2.Element element) {
    if (element == null) {
      throw new IllegalArgumentException("Parameter element cannot be null.");
    } else if (element.getParentElement() == null) {
      throw new IllegalArgumentException("Parameter element must be attached to a parent element.");
    }
  
    List<CFI.Step> steps = new ArrayList<CFI.Step>();  // Builds CFI steps in the wrong order, from last to first.
    CFIFactory.addToInvSteps(element, steps);
    return CFIFactory.invStepsToCFI(steps);
  }
  /**
   * Creates a new {@link CFI} object which represents a CFI range from the beginning to
   *  the end of the specified element.  The returned CFI therefore points both before
   *  and the end tag of the element.
   * The specified element must be attached to a parent (usually true),
   *  and it is __not__ required that it have an id.
   */
  public static CFI createRange(org.jdom2.Element element) {
    if (element == null) {
      throw new IllegalArgumentException("Parameter element cannot be null.");
    } else if (element.getParentElement() == null) {
      throw new IllegalArgumentException("Parameter element must be attached to a parent element.");
    }
    
    List<CFI.Step> steps = new ArrayList<CFI.Step>();  // Builds CFI steps in the wrong order, from last to first.
    CFIFactory.addToInvSteps(element, steps);
    CFI before = CFIFactory.invStepsToCFI(steps);
    
    // Must set range to just after the specified object so that even empty elements
    //  are included in the range.
    steps.set(0, new CFI.Text(steps.get(0).index() + 1));  // Create a CFI step that points after the end of the specified element.
    CFI after = CFIFactory.invStepsToCFI(steps);
    
    return new CFI(before, after);
  }
  /**
   * Creates a CFI pointing to before the first character in the specified text node.
   * The specified textNode must be attached to a parent element (usually true).
   * 
   * @param textNode The JDOM text node to which this CFI will point.
   * @return A CFI pointing to the beginning of the specified text node.
   */
  public static CFI create(org.jdom2.Text textNode) {
    return CFIFactory.create(textNode, 0);
  }
  /**
   * Creates a CFI pointing to before the character at the specified offset of the specified text node.
   * When offset is the length of the text, the CFI points to after the end of the specified text node.
   * The specified textNode must be attached to a parent element (usually true).
   * 
   * @param textNode The JDOM text node to which this CFI will point.
   * @param offset The offset from the beginning of the text node, in characters,
   * 	where the pointer will be placed.  This value must be 0 or more.
   *  An offset of zero points just before the first character in the textNode.
   *  An offset of 1 points just before the second character, etc.
   *  A value of the text length points just after the last character in the textNode.
   * @return A CFI pointing to before the character described by offset in the specified textNode.
   */
  public static CFI create(org.jdom2.Text textNode, int offset) {
    if (textNode == null) {
      throw new IllegalArgumentException("Parameter textNode cannot be null.");
    }
    org.jdom2.Element jElementParent = textNode.getParentElement();
    if (jElementParent == null) {
      throw new IllegalArgumentException("Parameter textNode must be attached to a parent element.");
    } else if (offset < 0) {
      throw new IllegalArgumentException("Parameter offset must be non-negative.");
    }
    
    // Append original; index counts the preceding text siblings.
    int index = 0;
    // This counts Text content that comes before textNode under the same parent. CDATA counts as
    // well, since it extends org.jdom2.Text in JDOM.
    for (Content childContent : jElementParent.getContent()) {
      if (childContent instanceof org.jdom2.Text) {
        if (childContent.equals(textNode)) {
          break;
        }
        index++;
      }
    }
    
    List<CFI.Step> steps = new ArrayList<CFI.Step>();  // Builds CFI steps in the wrong order, from last to first.
    steps.add(new CFI.Text(index, offset));
    
    // Append ancestors of original.
    if (jElementParent.getParentElement() != null) {
      CFIFactory.addToInvSteps(jElementParent, steps);
    }
    
    return CFIFactory.invStepsToCFI(steps);
  }
  /**
   * Redirects the specified cfiDoc to point to the specified element.
   * The element must be a child of the document that cfiDoc is pecified in.
   * 
   * @param docCfi The CFI document pointing to the document to which element belongs.
   * @param element The JDOM element to which the specified cfiDoc will point.
   * @return A CFI that points to the specified element in the specified document. 
   */
  public static CFI create(CFI docCfi, org.jdom2.Element element) {
    if (docCfi == null) {
      throw new IllegalArgumentException("Parameter cfiDoc cannot be null.");
    }
    return docCfi.redirect(CFIFactory.create(element));
  }
  public static CFI createRange(CFI docCfi, org.jdom2.Element element) {
    if (docCfi == null) {
      throw new IllegalArgumentException("Parameter cfiDoc cannot be null.");
    }
    return docCfi.redirect(CFIFactory.createRange(element));
  }
  /**
   * Redirects the specified cfiDoc to point to the specified text node.
   * The text node must be a child of the document that cfiDoc is pecified in.
   * The CFI will point to before the first character of the specified text node.
   * 
   * @param docCfi The CFI document pointing to the document to which text node belongs.
   * @return A CFI that points to the specified text noe in the specified document. 
   */
  public static CFI create(CFI docCfi, org.jdom2.Text textNode) {
    if (docCfi == null) {
      throw new IllegalArgumentException("Parameter cfiDoc cannot be null.");
    }
    return docCfi.redirect(CFIFactory.create(textNode));
  }

  /**
   * The caller must pass an element that has a parent element, or getChildren() is called on null.
   * Unlike the jsoup version, a missing id is stored as null rather than "".
   */
  private static void addToInvSteps(org.jdom2.Element element, List<CFI.Step> steps) {
    org.jdom2.Element child = element;
    do {
      org.jdom2.Element parent = child.getParentElement();
      
      // Count child siblings.
      int count = 0;
      // Only element children are counted, so text between elements does not shift the index.
      for (org.jdom2.Element c : parent.getChildren()) {
        if (c.equals(child)) {
          break;
        }
        count++;
      }
      
      String id = child.getAttributeValue("id");
      steps.add(new CFI.Element(count, id));
      
      child = parent;
      // Once parent has no parent element it is the root, and it gets no step of its own.
      if (child.getParentElement() == null) {
        child = null;
      }
    } while (child != null);
  }
  
  /**
   * This starts from an empty base CFI and appends the steps from last to first, so the outermost
   * ancestor comes first.
   */
  private static CFI invStepsToCFI(List<CFI.Step> invSteps) {
    CFI cfi = new CFI();  // Base doc.
    for (int i = invSteps.size() - 1; i >= 0; i--) {
      cfi.add(invSteps.get(i));
    }
    return cfi;
  }
}
