package com.apple.jingle.leghorn.jaxb.dolby;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OutputsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputsType", propOrder = {
    "output"
})
public class OutputsType {

    // Every entry is written as a repeated Output element with no wrapper. required calls for at
    // least one only in the schema, and an empty list simply writes nothing.
    @XmlElement(name = "Output", required = true)
    protected List<OutputType> output;

    /**
     * Gets the value of the output property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the output property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OutputType }
     * 
     * 
     * @return
     *     the live <code>output</code> list, created if null.
     */
    public List<OutputType> getOutput() {
        // There is no setter, so callers add outputs through this returned live reference.
        if (output == null) {
            output = new ArrayList<OutputType>();
        }
        return this.output;
    }

}
