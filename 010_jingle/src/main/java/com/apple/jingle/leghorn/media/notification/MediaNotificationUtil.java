package com.apple.jingle.leghorn.media.notification;

import com.apple.jingle.leghorn.media.MediaDescriptionResult;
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

/**
 * Static helpers that turn an XML validation document into ValidationResult objects, plus small
 * DOM lookups; every lookup returns null or an empty list instead of throwing on missing input.
 */
public class MediaNotificationUtil {
    /**
     * Extracts all messages from the given XML Document.
     * @param XMLDescription XML Validation Document for the given media asset
     * @return the media notifications found in the document, empty if there are none
     */
    public static Collection<ValidationResult> getNotifications(Document XMLDescription) {
        List<ValidationResult> list = new ArrayList<>();

        // A null document yields an empty, mutable list rather than null, so callers can always
        // iterate the result.
        if (XMLDescription == null) {
            return list;
        }

        // find all notifications
        Node notificationsNode = getFirstNodeByTagName(XMLDescription, "notifications");

        // Only the first "notifications" element, in any namespace and anywhere in the document,
        // is read; later ones are ignored.
        if (notificationsNode == null) {
            return list;
        }

        // record each notification
        for (Element notificationElement : getChildElements(notificationsNode) ) {
            // Under DOM a missing attribute comes back as an empty string, not null, and is handed
            // to the parsers below as such.
            String validationLevel = notificationElement.getAttribute("level");
            String validationCode = notificationElement.getAttribute("code");

            // record each param
            SimpleDictionary sd = new SimpleDictionary();
            // The lookup searches all descendants, not just direct children, so a "parameters"
            // element nested deeper inside the notification can also match.
            Element parameters = getFirstElementByTagName(notificationElement, "parameters");
            if (parameters != null) {
                for (Element entry : getChildElements(parameters)) {
                    // This uses contains rather than equals, so any tag whose qualified name
                    // includes "entry", such as a prefixed one, is accepted.
                    if (!entry.getTagName().contains("entry")) {
                        continue;
                    }
                    String key = entry.getAttribute("key");
                    String value = entry.getTextContent();

                    // A repeated key overwrites the earlier value but keeps its first position in
                    // iteration order.
                    sd = sd.add(key, value);
                }
            }


            // The second arguments are the fallbacks given to the parsers; the resource id is
            // always empty here, so two parsed notifications with the same level and code are
            // equal.
            ValidationResult vr = new ValidationResult(
                    ValidationLevel.valueOfString(validationLevel, ValidationLevel.NONE),
                    MediaValidationCode.valueOfStringCode(validationCode, MediaValidationCode.FILE_FAILS_CONFORMANCE_CHECK),
                    "", sd);
            list.add(vr);
        }

        return list;
    }

    /**
     * See {@link #getNotifications(Document)}.
     * @param XMLDescription XML Validation Document for the given media asset
     * @param validationLevel validation level to filter against
     * @return the set of media notifications at or exceeding the given {@code validationLevel}
     */
    public static Collection<ValidationResult> getNotifications(Document XMLDescription, ValidationLevel validationLevel) {
        List<ValidationResult> list = new ArrayList<>();

        // record each notification
        for (ValidationResult n : getNotifications(XMLDescription)) {
            // Filtering keeps the order of the unfiltered list.
            if (n.getValidationLevel().asSevereAs(validationLevel)) {
                list.add(n);
            }
        }

        return list;
    }


    /**
     * The message comes from the "message" parameter, then "errorMessage", then fixed text; all
     * other parameters are dropped.
     */
    public static MediaDescriptionResult.Exception notificationToException(ValidationResult notification) {
        String message = notification.getMediaNotificationParameterMap().get("message");

        if (message == null) {
            message = notification.getMediaNotificationParameterMap().get("errorMessage");
        }

        if (message == null) {
            message = "Default Notification Message";
        }
        return new MediaDescriptionResult.Exception(message, "Not Applicable - See message", 0);
    }


    /**
     * One exception per notification, in the same order.
     */
    public static Collection<MediaDescriptionResult.Exception> notificationToException(Collection<ValidationResult> notifications) {
        List<MediaDescriptionResult.Exception> list = new ArrayList<>();

        for (ValidationResult n : notifications) {
            list.add(notificationToException(n));
        }

        return list;
    }

    /**
     * Finds the first element in the given Document 'd' with the given 'tagName' in the given 'nameSpace'.
     * @return first matching child with given {@code tagName} and {@code nameSpace} or null.
     */
    public static Node getFirstNodeByTagName(Document d, String nameSpace, String tagName) {
        if (d == null) {
            return null;
        }

        // "*" is the DOM namespace wildcard; item(0) returns null when nothing matches, in
        // document order.
        return d.getElementsByTagNameNS(nameSpace, tagName).item(0);
    }


    /**
     * Finds the first element in the given Document 'd' with the given 'tagName' in any name-space. 
     * @return first matching child with given {@code tagName} in any {@code nameSpace} or null.
     */
    public static Node getFirstNodeByTagName(Document d, String tagName) {
        return getFirstNodeByTagName(d, "*", tagName);
    }

    /**
     * Finds the first element in the given Element 'e' with the given 'tagName' in the given 'nameSpace'.
     * @return first matching child with given {@code tagName} and {@code nameSpace} or null.
     */
    public static Node getFirstNodeByTagName(Element e, String nameSpace, String tagName) {
        if (e == null) {
            return null;
        }

        return e.getElementsByTagNameNS(nameSpace, tagName).item(0);
    }


    /**
     * Finds the first element in the given Element 'e' with the given 'tagName' in any name-space. 
     * @return first matching child with given {@code tagName} in any {@code nameSpace} or null.
     */
    public static Node getFirstNodeByTagName(Element e, String tagName) {
        return getFirstNodeByTagName(e, "*", tagName);
    }


    public static Element getFirstElementByTagName(Element e, String nameSpace, String tagName) {
        Node n = getFirstNodeByTagName(e, nameSpace, tagName);
        // instanceof also rejects null, so no separate check is needed.
        if (n instanceof Element) {
            return (Element)n;
        }

        return null;
    }


    public static Element getFirstElementByTagName(Element e, String tagName) {
        return getFirstElementByTagName(e, "*", tagName);
    }



    public static List<Node> getChildNodes(Node n) {

        // Copies the live NodeList into a snapshot, so later DOM edits do not change the returned
        // list; n must not be null.
        NodeList childNodes = n.getChildNodes();
        List<Node> childNodeList = new ArrayList<>();
        for (int i = 0; i < childNodes.getLength(); i++) {
            childNodeList.add(childNodes.item(i));
        }
        return childNodeList;
    }

    public static List<Element> getChildElements(Node n) {
        List<Element> childElements = new ArrayList<>();
        for(Node child : getChildNodes(n)) {
            // Text, comment and whitespace nodes are skipped.
            if (child instanceof Element) {
                childElements.add((Element)child);
            }
        }
        return childElements;
    }
}
