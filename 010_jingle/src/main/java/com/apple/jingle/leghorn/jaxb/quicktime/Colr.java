/*
 * Records color parameters as a type string plus three integer index elements, marshalled in the
 * propOrder sequence.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "colr", propOrder = {
    "colorParameterType",
    "matrixIndex",
    "primariesIndex",
    "transferFunctionIndex"
})
public class Colr {

    // The only reference field; it is required, but null until set.
    @XmlElement(name = "color_parameter_type", required = true)
    protected String colorParameterType;
    // Primitive int, so a missing element reads as 0, which is the same as an explicit index of 0;
    // the two fields below behave the same way.
    @XmlElement(name = "matrix_index")
    protected int matrixIndex;
    @XmlElement(name = "primaries_index")
    protected int primariesIndex;
    @XmlElement(name = "transfer_function_index")
    protected int transferFunctionIndex;

    public String getColorParameterType() {
        return colorParameterType;
    }

    public void setColorParameterType(String value) {
        this.colorParameterType = value;
    }

    // Returns the stored integer unchanged; no range is checked on get or set.
    public int getMatrixIndex() {
        return matrixIndex;
    }

    public void setMatrixIndex(int value) {
        this.matrixIndex = value;
    }

    public int getPrimariesIndex() {
        return primariesIndex;
    }

    public void setPrimariesIndex(int value) {
        this.primariesIndex = value;
    }

    public int getTransferFunctionIndex() {
        return transferFunctionIndex;
    }

    public void setTransferFunctionIndex(int value) {
        this.transferFunctionIndex = value;
    }

}
