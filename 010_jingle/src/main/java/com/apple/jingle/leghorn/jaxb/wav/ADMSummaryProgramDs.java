/*
 * Adds a list of ADMSummaryContentDs children and two String attributes, start and end, to the
 * inherited NameAndID fields. JAXB fills the list and the attributes through field access. content
 * has no setter, so callers change it only through the list that getContent returns.
 */
package com.apple.jingle.leghorn.jaxb.wav;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ADMSummaryProgramDs complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ADMSummaryProgramDs", propOrder = {
    "content"
})
public class ADMSummaryProgramDs
    extends NameAndID
{

    // The only element in propOrder; start and end are attributes, so their position has no effect
    // on output order.
    protected List<ADMSummaryContentDs> content;
    // Kept as raw text; this class does not parse it or check that start comes before end.
    @XmlAttribute(name = "start")
    protected String start;
    @XmlAttribute(name = "end")
    protected String end;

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
     * {@link ADMSummaryContentDs }
     * 
     * 
     */
    public List<ADMSummaryContentDs> getContent() {
        // Lazily created so callers never see null. A program with no content children gives an
        // empty list, and later calls return the same instance.
        if (content == null) {
            content = new ArrayList<ADMSummaryContentDs>();
        }
        return this.content;
    }

    /**
     * Gets the value of the start property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStart(String value) {
        this.start = value;
    }

    /**
     * Gets the value of the end property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnd(String value) {
        this.end = value;
    }

}
