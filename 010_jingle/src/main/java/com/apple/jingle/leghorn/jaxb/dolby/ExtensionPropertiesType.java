/*
 * JAXB binding for an open-content element: each child element, of any name or namespace, is kept
 * as a raw DOM Element in document order instead of being bound to a class.
 */
package com.apple.jingle.leghorn.jaxb.dolby;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * <p>Java class for ExtensionPropertiesType complex type: any elements, kept as they are.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionPropertiesType", propOrder = {
    "any"
})
public class ExtensionPropertiesType {

    // Without lax set, JAXB never maps known children to classes, and text between children is
    // dropped. Callers walk the DOM themselves.
    @XmlAnyElement
    protected List<Element> any;

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Element }
     * 
     * 
     */
    public List<Element> getAny() {
        // Created on first call, so the getter never returns null; changes go through this live
        // list.
        if (any == null) {
            any = new ArrayList<Element>();
        }
        return this.any;
    }

}
