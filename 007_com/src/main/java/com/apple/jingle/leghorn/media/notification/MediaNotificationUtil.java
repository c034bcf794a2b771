/*
 * Turns a DOM document's notifications element into validation results, and those results into
 * description exceptions, with small DOM helpers. getNotifications finds the first element named
 * notifications in any namespace. For each child element it reads the level and code attributes
 * and the entries under parameters, and builds one result. The filtered overload then keeps only
 * results at or above a given severity. The tag lookups default to the wildcard namespace and
 * return null when the document, element or match is absent, so callers check for null before
 * going deeper.
 */
package com.apple.jingle.leghorn.media.notification;

import com.apple.jingle.leghorn.media.MediaDescriptionResult;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MediaNotificationUtil {

  public static Collection<ValidationResult> getNotifications(Document XMLDescription) {
    List<ValidationResult> list = new ArrayList<ValidationResult>();
    // A null document yields an empty, modifiable list rather than an error.
    if (XMLDescription == null) {
      return list;
    }

    Node notificationsNode = getFirstNodeByTagName(XMLDescription, "notifications");
    if (notificationsNode == null) {
      return list;
    }
    for (Element notificationElement : getChildElements(notificationsNode)) {
      String validationLevel = notificationElement.getAttribute("level");
      String validationCode = notificationElement.getAttribute("code");
      // Each notification's parameters are built on top of MediaUtil.dictionary. sd is reassigned
      // from every add because add may return a different dictionary object.
      SimpleDictionary sd = MediaUtil.dictionary;

      Element parameters = getFirstElementByTagName(notificationElement, "parameters");
      if (parameters != null) {
        for (Element entry : getChildElements(parameters)) {

          // The test uses contains on the qualified tag name, so a prefixed tag such as ns:entry
          // also counts.
          if (!entry.getTagName().contains("entry")) {
            continue;
          }
          sd = sd.add(entry.getAttribute("key"), entry.getTextContent());
        }
      }
      // An unrecognised level becomes NONE and an unrecognised code becomes
      // FILE_FAILS_CONFORMANCE_CHECK, and the resource id is always empty.
      ValidationResult vr = new ValidationResult(ValidationLevel.valueOfString(validationLevel, ValidationLevel.NONE),
          MediaValidationCode.valueOfStringCode(validationCode, MediaValidationCode.FILE_FAILS_CONFORMANCE_CHECK), "",
          sd);

      list.add(vr);
    }
    return list;
  }

  public static Collection<ValidationResult> getNotifications(Document XMLDescription, ValidationLevel validationLevel) {
    List<ValidationResult> list = new ArrayList<ValidationResult>();
    for (ValidationResult n : getNotifications(XMLDescription)) {
      // asSevereAs keeps the given level and every more severe one, e.g. WARNING keeps FATAL,
      // ERROR and WARNING.
      if (n.getValidationLevel().asSevereAs(validationLevel)) {
        list.add(n);
      }
    }
    return list;
  }

  public static Collection<MediaDescriptionResult.Exception> notificationToException(Collection<ValidationResult> notifications) {
    List<MediaDescriptionResult.Exception> list = new ArrayList<MediaDescriptionResult.Exception>();
    for (ValidationResult n : notifications) {
      list.add(notificationToException(n));
    }
    return list;
  }

  public static MediaDescriptionResult.Exception notificationToException(ValidationResult notification) {
    // The message is taken from the message parameter, then errorMessage, then a fixed fallback
    // text. The other two exception arguments are fixed values.
    String message = notification.getMediaNotificationParameterMap().get("message");
    if (message == null) {
      message = notification.getMediaNotificationParameterMap().get("errorMessage");
    }
    if (message == null) {
      message = "Default Notification Message";
    }
    return new MediaDescriptionResult.Exception(message, "Not Applicable - See message", Integer.valueOf(0));
  }

  public static Node getFirstNodeByTagName(Document d, String nameSpace, String tagName) {
    if (d == null) {
      return null;
    }
    // item(0) on an empty NodeList gives null, so no match returns null.
    return d.getElementsByTagNameNS(nameSpace, tagName).item(0);
  }

  public static Node getFirstNodeByTagName(Document d, String tagName) {
    return getFirstNodeByTagName(d, "*", tagName);
  }

  public static Node getFirstNodeByTagName(Element e, String nameSpace, String tagName) {
    if (e == null) {
      return null;
    }
    return e.getElementsByTagNameNS(nameSpace, tagName).item(0);

  }

  public static Node getFirstNodeByTagName(Element e, String tagName) {
    return getFirstNodeByTagName(e, "*", tagName);
  }

  public static Element getFirstElementByTagName(Element e, String nameSpace, String tagName) {
    Node n = getFirstNodeByTagName(e, nameSpace, tagName);
    // A first match that is not an Element, or no match at all, gives null instead of a failed
    // cast.
    if (n instanceof Element) {
      return (Element) n;
    }
    return null;
  }

  public static Element getFirstElementByTagName(Element e, String tagName) {
    return getFirstElementByTagName(e, "*", tagName);
  }

  public static List<Node> getChildNodes(Node n) {
    // Copies the live NodeList into a plain list so callers can use for-each; n must not be null.
    NodeList childNodes = n.getChildNodes();
    List<Node> childNodeList = new ArrayList<Node>();
    for (int i = 0; i < childNodes.getLength(); i++) {
      childNodeList.add(childNodes.item(i));
    }
    return childNodeList;
  }

  public static List<Element> getChildElements(Node n) {
    List<Element> childElements = new ArrayList<Element>();
    for (Node child : getChildNodes(n)) {
      if (child instanceof Element) {
        childElements.add((Element) child);
      }
    }
    return childElements;
  }

}
