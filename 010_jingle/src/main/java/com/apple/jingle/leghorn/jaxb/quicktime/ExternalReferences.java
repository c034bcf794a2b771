/*
 * Collects ExternalReference items in order as repeated reference elements; the list is the only
 * state and is changed in place through getReference.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ExternalReferences complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalReferences", propOrder = {
    "reference"
})
public class ExternalReferences {

    // Stays null until unmarshalling fills it or getReference first runs.
    protected List<ExternalReference> reference;

    /**
     * Gets the value of the reference property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reference property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExternalReference }
     * 
     */
    public List<ExternalReference> getReference() {
        // Creating the list on first use means getReference never returns null. Adding to the
        // returned list is how callers attach references, since there is no setter.
        if (reference == null) {
            reference = new ArrayList<ExternalReference>();
        }
        return this.reference;
    }

}
