package com.apple.jingle.leghorn.jaxb.wav;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ADMSummaryContentDs complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ADMSummaryContentDs", propOrder = {
    "object"
})
public class ADMSummaryContentDs
    extends NameAndID
{

    // Repeated "object" elements with no wrapper; empty and null both marshal to no elements.
    protected List<ADMSummaryObjectDs> object;

    /**
     * Gets the value of the object property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the object property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getObject().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ADMSummaryObjectDs }
     * 
     * 
     */
    public List<ADMSummaryObjectDs> getObject() {
        // Lazily created, and returned live: changes to it are changes to this object.
        if (object == null) {
            object = new ArrayList<ADMSummaryObjectDs>();
        }
        return this.object;
    }

}
