/*
 * Holds an annotation element whose content the code never interprets: JAXB puts text and child
 * elements into one list and unknown attributes into a map, and writes both back from there.
 * Callers read or build the element through the live list and map returned by the two getters, so
 * changes land in the object without a setter.
 */
package com.apple.jingle.leghorn.jaxb.gossamer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * The schema leaves the content of annotation open: any text, child elements and attributes are
 * kept as read and written back unchanged. Usable as a document root named annotation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "content"
})
@XmlRootElement(name = "annotation")
public class Annotation {

    // Mixed content: text comes back as String items and child elements as DOM Element items, in
    // document order. Nothing inside is checked.
    @XmlMixed
    @XmlAnyElement
    protected List<Object> content;
    // Created with the object, so getOtherAttributes never returns null; keys carry the
    // attribute's namespace, e.g. a plain kind="x" is keyed by a QName "kind" with no namespace.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the content property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the content property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * {@link Element }
     * 
     * 
     */
    public List<Object> getContent() {
        // The list is created on first use, so content stays null on a new object until this
        // getter or unmarshalling fills it; callers may add without a null check.
        if (content == null) {
            content = new ArrayList<Object>();
        }
        return this.content;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        // The same map is returned every time, so puts and removes change what is written.
        return otherAttributes;
    }

}
