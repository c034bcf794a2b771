/*
 * Describes a color space entirely as free-text strings, each a required child element written in
 * the propOrder sequence.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "color_space_textual", propOrder = {
    "colorSpaceName",
    "matrix",
    "primaries",
    "transferFunction"
})
public class ColorSpaceTextual {

    // Required in the schema, yet null until it is set or read; no value here is checked against a
    // fixed list.
    @XmlElement(name = "color_space_name", required = true)
    protected String colorSpaceName;
    @XmlElement(required = true)
    protected String matrix;
    @XmlElement(required = true)
    protected String primaries;
    // The element name uses underscores while the Java field is camel case, so renaming the field
    // does not change the XML.
    @XmlElement(name = "transfer_function", required = true)
    protected String transferFunction;

    public String getColorSpaceName() {
        return colorSpaceName;
    }

    public void setColorSpaceName(String value) {
        this.colorSpaceName = value;
    }

    public String getMatrix() {
        return matrix;
    }

    public void setMatrix(String value) {
        this.matrix = value;
    }

    public String getPrimaries() {
        return primaries;
    }

    public void setPrimaries(String value) {
        this.primaries = value;
    }

    public String getTransferFunction() {
        return transferFunction;
    }

    public void setTransferFunction(String value) {
        this.transferFunction = value;
    }

}
