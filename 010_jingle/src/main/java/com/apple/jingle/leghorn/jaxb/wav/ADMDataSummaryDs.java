package com.apple.jingle.leghorn.jaxb.wav;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ADMDataSummaryDs complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ADMDataSummaryDs", propOrder = {
    "program"
})
public class ADMDataSummaryDs {

    // No @XmlElement, so each entry is a repeated "program" element with no wrapper; an empty list
    // and a null list both marshal to nothing.
    protected List<ADMSummaryProgramDs> program;

    /**
     * Gets the value of the program property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the program property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProgram().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ADMSummaryProgramDs }
     * 
     * 
     */
    public List<ADMSummaryProgramDs> getProgram() {
        // Created lazily so callers never see null. The returned list is the live field, so adding
        // to it changes what is marshalled.
        if (program == null) {
            program = new ArrayList<ADMSummaryProgramDs>();
        }
        return this.program;
    }

}
